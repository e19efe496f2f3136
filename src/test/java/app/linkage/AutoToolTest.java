/*
 * Tests the tool module through the player controller. Starting to dig at STONE should select the
 * hotbar slot whose item breaks that block fastest. With silentSwitch on, the slot held before is
 * restored when digging is reset. It also checks that an attack causes no slot change here, that
 * creative mode and the off state leave the slot alone, and that switching on with silentSwitch
 * prints one chat notice unless BreakModule is on. hotbar fills slots 0, 2, 4 and 6, with the
 * pickaxe in slot 4 and the sword in 6. The after-hook flips the module off, clears silentSwitch
 * and sets the remembered slot back to -1.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ChatLine;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import net.minecraft.network.play.client.CPacketUseEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import testing.InGame;

@RunWith(GameRunner.class)
public class AutoToolTest {
    /**
     * The position each dig starts at.
     */
    private static final BlockPos STONE = new BlockPos(1, 63, 0);

    @After
    public void leave() {
        AutoTool module = Registry.instance.getModule(AutoTool.class);
        if (module.isActive()) module.reset();
        module.silentSwitch.setValue(false);
        module.originalSlot = -1;
        InGame.leave();
    }

    @Test
    public void startingToDigSelectsTheFastestHotbarToolAndSilentSwitchTakesTheOldSlotBack() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        InventoryPlayer inventory = hotbar(mc);
        AutoTool module = Registry.instance.getModule(AutoTool.class);
        module.reset();

        mc.field_71442_b.func_180511_b(STONE, EnumFacing.UP);
        // Of the four items, the pickaxe in slot 4 is chosen.
        assertEquals(4, inventory.field_70461_c);

        // Digging is reset and slot 1 is selected by hand before silentSwitch is tried.
        mc.field_71442_b.func_78767_c();
        inventory.field_70461_c = 1;
        module.silentSwitch.setValue(true);
        // With silentSwitch the module remembers slot 1 when it moves to 4, and the reset
        // afterwards puts slot 1 back.
        mc.field_71442_b.func_180511_b(STONE, EnumFacing.UP);
        assertEquals(4, inventory.field_70461_c);
        mc.field_71442_b.func_78767_c();
        assertEquals(1, inventory.field_70461_c);
    }

    @Test
    public void afterAnInstantBreakSilentSwitchStillTakesTheFirstSlotBack() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        InventoryPlayer inventory = hotbar(mc);
        inventory.field_70461_c = 1;
        AutoTool module = Registry.instance.getModule(AutoTool.class);
        module.reset();
        module.silentSwitch.setValue(true);

        // an instant break: the start is all that is sent
        mc.field_71439_g.field_71174_a.func_147297_a(new CPacketPlayerDigging(CPacketPlayerDigging.Action.START_DESTROY_BLOCK, STONE, EnumFacing.UP));
        assertEquals(4, inventory.field_70461_c);
        // The later dig start and reset must bring back slot 1, held before the first switch, not
        // slot 4.
        mc.field_71442_b.func_180511_b(STONE, EnumFacing.UP);
        mc.field_71442_b.func_78767_c();
        assertEquals(1, inventory.field_70461_c);
    }

    @Test
    public void inCreativeOrWhileOffTheSlotStays() throws Exception {
        InGame.join();
        Minecraft mc = InGame.mc();
        InventoryPlayer inventory = hotbar(mc);
        inventory.field_70461_c = 1;

        // The module is still off, so this dig and reset leave slot 1.
        mc.field_71442_b.func_180511_b(STONE, EnumFacing.UP);
        mc.field_71442_b.func_78767_c();
        Registry.instance.getModule(AutoTool.class).reset();
        // Now on, but in creative mode the dig does not switch.
        mc.field_71442_b.func_78746_a(GameType.CREATIVE);
        mc.field_71442_b.func_180511_b(STONE, EnumFacing.UP);

        assertEquals(1, inventory.field_70461_c);
    }

    @Test
    public void attackingWithTheHiddenModifierIdBlankSwitchesToNoWeapon() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        InventoryPlayer inventory = hotbar(mc);
        inventory.field_70461_c = 1;
        Registry.instance.getModule(AutoTool.class).reset();
        EntityEnderman target = new EntityEnderman(mc.field_71441_e);
        // One block east of the player, within reach for the attack.
        target.func_70107_b(1.5, 64.0, 0.5);
        mc.field_71441_e.func_72838_d(target);
        // the server already knows slot 1 is held
        mc.field_71442_b.func_78750_j();
        // Clearing here keeps only the packets the attack sends.
        connection.sentPackets.clear();

        mc.field_71442_b.func_78764_a(mc.field_71439_g, target);

        // the damage modifier's id is a hidden string, "" here, which is no id at all: the
        // handler stops at the first modifier, so the sword in slot 6 is not taken
        assertEquals(1, inventory.field_70461_c);
        // The attack packet goes out with no held-slot change before it.
        assertEquals(0, count(connection, CPacketHeldItemChange.class));
        assertEquals(1, count(connection, CPacketUseEntity.class));
    }

    @Test
    public void switchingOnWithSilentSwitchPrintsTheHiddenNoticeUnlessOnlyBreakModuleIsOn() throws Exception {
        InGame.join();
        List<ChatLine> chat = InGame.mc().field_71456_v.func_146158_b().printedLines();
        // The line count taken before lets each step check how many lines were added.
        int lines = chat.size();
        AutoTool module = Registry.instance.getModule(AutoTool.class);

        // Switching on and off without silentSwitch prints nothing.
        module.reset();
        module.reset();
        assertEquals(lines, chat.size());

        module.silentSwitch.setValue(true);
        // With silentSwitch on, switching on prints exactly one line.
        module.reset();
        assertEquals(lines + 1, chat.size());
        // the notice is a hidden string, "" here
        assertEquals("", chat.get(0).func_151461_a().func_150260_c());

        // Switched off so the module can be switched on again while BreakModule is on.
        module.reset();
        BreakModule breaking = Registry.instance.getModule(BreakModule.class);
        breaking.reset();
        try {
            module.reset();
            // Switching on now adds no line beyond the earlier one.
            assertEquals(lines + 1, chat.size());
        } finally {
            // BreakModule is switched off again even when the assert fails, so its state does not
            // carry into later tests.
            breaking.reset();
        }
    }

    /**
     * Four hotbar items with gaps at slots 1, 3, 5, 7 and 8, so slot 1 is an empty hand.
     */
    private static InventoryPlayer hotbar(Minecraft mc) {
        InventoryPlayer inventory = mc.field_71439_g.field_71071_by;
        inventory.func_70299_a(0, new ItemStack(Items.field_151153_ao));
        inventory.func_70299_a(2, new ItemStack(Items.field_151039_o));
        inventory.func_70299_a(4, new ItemStack(Items.field_151035_b));
        inventory.func_70299_a(6, new ItemStack(Items.field_151048_u));
        return inventory;
    }

    /**
     * Counts the sent packets of the given type.
     */
    private static int count(NetworkManager connection, Class<?> type) {
        int n = 0;
        for (Packet<?> packet : connection.sentPackets) {
            if (type.isInstance(packet)) n++;
        }
        return n;
    }
}
