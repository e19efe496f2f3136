/*
 * Checks, once the game runner has started the game, what the shared Registry holds: the total
 * module count, a sample of module classes that getModule must find, and the command list with its
 * prefix. It reads static state only and joins no world.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;

@RunWith(GameRunner.class)
public class ModStartTest {
    @Test
    public void afterTheGamesInitTheRegistryHoldsEveryModuleAndCommand() {
        // 112 that HandlerRegistry always named, the 6 nothing registered, and the 3 others look up
        assertEquals(121, Registry.instance.getAll().size());
        // The classes go into an anonymous ArrayList subclass filled by an instance initializer; a
        // null from getModule fails with the class's name as the message.
        for (Class<? extends PanelState> module : new ArrayList<Class<? extends PanelState>>() {{
            add(AntiKnockbackModule.class); add(Speed.class); add(ReachHelper.class); add(wwe.Blink.class);
            add(ChatFilter.class); add(ChunkScanModule.class); add(EntityEsp.class); add(PlayerToggleModule.class);
            add(TickHook.class); add(BreakModule.class); add(MineModule.class); add(LiquidWalkModule.class);
        }}) {
            assertNotNull(module.getName(), Registry.instance.getModule(module));
        }
        List<Class<?>> commands = new ArrayList<>();
        for (ChatReporter command : Registry.Separators.commands) commands.add(command.getClass());
        assertEquals(12, commands.size());
        // A HashSet drops repeated classes, so equal sizes mean no command class is registered
        // twice.
        assertEquals(commands.size(), new java.util.HashSet<>(commands).size());
        assertEquals(".", Registry.Separators.prefix);
    }
}
