package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityWolf;
import testing.InGame;

/** A typed line reaches the first registered command (every command's name is "", hidden), so this
 *  command is run as the dispatcher runs it. The web API's address is hidden (its parts are "" here), so
 *  the address built is the owner's id alone, which has no protocol: the lookup fails and the hidden
 *  error text ("") is printed, with the failure naming the address on the console. The path through the
 *  answer (the JSON array) is not reachable here. */
@RunWith(GameRunner.class)
public class OwnerLookupCommandTest {
    private List<ChatLine> chat;
    private ByteArrayOutputStream console;
    private PrintStream err;

    @Before
    public void join() throws Exception {
        InGame.join();
        chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        err = System.err;
        console = new ByteArrayOutputStream();
    }

    @After
    public void leave() {
        System.setErr(err);
        EventBus.unregisterAll(command());
        InGame.leave();
    }

    @Test
    public void runAsTheDispatcherDoes_theNextTickLooksUpTheOwnerOfTheTamedWolfUnderTheCrosshairOnce() throws Exception {
        UUID owner = UUID.fromString("4566e69f-c907-48ee-8d71-d7ba5aa00d20");
        EntityWolf wolf = new EntityWolf(InGame.mc().field_71441_e);
        wolf.func_184754_b(owner);
        lookAt(wolf);
        int lines = chat.size();

        command().printLines("", new String[0]);
        tickWatchingTheConsole();

        assertEquals(lines + 1, chat.size());
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());
        assertTrue(console.toString(), console.toString().contains(owner.toString()));
        // it stopped listening
        InGame.tick();
        assertEquals(lines + 1, chat.size());
    }

    @Test
    public void runAsTheDispatcherDoes_aTamedHorseIsLookedUpByItsOwnersIdToo() throws Exception {
        UUID owner = UUID.fromString("0f5c2d33-9b8e-4a07-b7f2-3a1f2c9d5e11");
        EntityHorse horse = new EntityHorse(InGame.mc().field_71441_e);
        horse.func_184779_b(owner);
        lookAt(horse);
        int lines = chat.size();

        command().printLines("", new String[0]);
        tickWatchingTheConsole();

        assertEquals(lines + 1, chat.size());
        assertTrue(console.toString(), console.toString().contains(owner.toString()));
    }

    @Test
    public void runAsTheDispatcherDoes_aWolfWithoutOwnerGivesTheErrorAndNoTamedAnimalGivesNothing() throws Exception {
        EntityWolf wolf = new EntityWolf(InGame.mc().field_71441_e);
        lookAt(wolf);
        int lines = chat.size();

        command().printLines("", new String[0]);
        tickWatchingTheConsole();
        assertEquals(lines + 1, chat.size());

        InGame.mc().field_71441_e.func_72900_e(wolf);
        lookAt(null);
        command().printLines("", new String[0]);
        InGame.tick();
        assertEquals(lines + 1, chat.size());
    }

    private void tickWatchingTheConsole() throws Exception {
        System.setErr(new PrintStream(console, true));
        try {
            InGame.tick();
        } finally {
            System.setErr(err);
        }
    }

    /** Puts the animal (if any) just in front of the player, who looks down at it; then works out what the
     *  crosshair is on, as the game does each frame. */
    private static void lookAt(Entity animal) {
        Minecraft mc = InGame.mc();
        if (animal != null) {
            animal.func_70107_b(0.5, 64.0, 2.0);
            mc.field_71441_e.func_72838_d(animal);
        }
        mc.field_71439_g.field_70177_z = 0F;
        mc.field_71439_g.field_70125_A = 35F;
        mc.func_175607_a(mc.field_71439_g);
        mc.field_71460_t.func_78473_a(1.0F);
    }

    private static OwnerLookupCommand command() {
        for (ChatReporter command : Registry.Separators.commands) {
            if (command instanceof OwnerLookupCommand) return (OwnerLookupCommand) command;
        }
        throw new AssertionError("not registered");
    }
}
