/*
 * Checks that the crystal module places a held crystal only on obsidian or bedrock under the
 * crosshair, and only while it is on. Each check rewrites the block at BASE with aimAt, turns the
 * player toward its top and ticks once. The test then gathers the use-item-on-block packets from
 * the connection's sent list with placements. The after-hook flips the module off if a test left
 * it on.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketPlayerTryUseItemOnBlock;
import net.minecraft.util.math.BlockPos;
import testing.InGame;

@RunWith(GameRunner.class)
public class AutoCrystalTest {
    /**
     * The single block every check aims at; aimAt replaces it before each tick.
     */
    private static final BlockPos BASE = new BlockPos(2, 63, 0);

    @After
    public void leave() {
        AutoCrystal module = Registry.instance.getModule(AutoCrystal.class);
        if (module.isActive()) module.reset();
        InGame.leave();
    }

    @Test
    public void aHeldCrystalIsPlacedOnTheObsidianOrBedrockUnderTheCrosshairEachTick() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        // The crystal goes into the first hotbar slot, the one held after joining.
        mc.field_71439_g.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_185158_cP));
        Registry.instance.getModule(AutoCrystal.class).reset();

        // One tick per base block, obsidian then bedrock, each expected to give one placement at
        // BASE.
        aimAt(mc, Blocks.field_150343_Z);
        InGame.tick();
        aimAt(mc, Blocks.field_150357_h);
        InGame.tick();

        List<CPacketPlayerTryUseItemOnBlock> placed = placements(connection);
        // Exactly two packets, so a tick places once and no more.
        assertEquals(2, placed.size());
        assertEquals(BASE, placed.get(0).func_187023_a());
        assertEquals(BASE, placed.get(1).func_187023_a());
    }

    @Test
    public void nothingIsPlacedOnOtherBlocksWithoutACrystalOrWhileOff() throws Exception {
        NetworkManager connection = InGame.join();
        Minecraft mc = InGame.mc();
        AutoCrystal module = Registry.instance.getModule(AutoCrystal.class);
        mc.field_71439_g.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_185158_cP));

        // The module has not been switched on yet, so this tick must place nothing.
        aimAt(mc, Blocks.field_150343_Z);
        InGame.tick();
        // From here the module is on, and each later tick breaks one condition.
        module.reset();
        // A block other than obsidian or bedrock under the crosshair.
        aimAt(mc, Blocks.field_150348_b);
        InGame.tick();
        aimAt(mc, Blocks.field_150343_Z);
        // The base block is right again, but the held item is no longer a crystal.
        mc.field_71439_g.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151112_aM));
        InGame.tick();
        // Looking straight up takes BASE out of the crosshair.
        mc.field_71439_g.field_70125_A = -90.0F;
        InGame.tick();

        assertTrue(placements(connection).isEmpty());
    }

    /** The block two blocks east on the floor, the player looking at the middle of its top from (0.5, 64, 0.5). */
    private static void aimAt(Minecraft mc, Block block) {
        // Only the client world is changed; yaw -90 faces east and pitch 39 tilts the view down
        // onto the block's top face.
        mc.field_71441_e.func_175656_a(BASE, block.func_176223_P());
        mc.field_71439_g.field_70177_z = -90.0F;
        mc.field_71439_g.field_70125_A = 39.0F;
    }

    /**
     * Keeps every use-item-on-block packet in send order.
     */
    private static List<CPacketPlayerTryUseItemOnBlock> placements(NetworkManager connection) {
        List<CPacketPlayerTryUseItemOnBlock> placed = new ArrayList<>();
        for (Packet<?> packet : connection.sentPackets) {
            if (packet instanceof CPacketPlayerTryUseItemOnBlock) placed.add((CPacketPlayerTryUseItemOnBlock) packet);
        }
        return placed;
    }
}
