package net.minecraft.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.opengl.Display;

import launcher.GameRunner;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.EnumDifficulty;
import testing.InGame;

@RunWith(GameRunner.class)
public class GameStartTest {
    @Test
    public void theGameOpensItsWindowAndRunsItsLoop() throws Exception {
        assertTrue(Display.isCreated());
        // set through createDisplay, where MinecraftMixin puts the mod's title (a hidden string, "" here)
        assertEquals("", Display.getTitle());

        Minecraft mc = Minecraft.func_71410_x();
        WorldClient world = new WorldClient(null, null, 0, EnumDifficulty.NORMAL, new Profiler());
        mc.field_71441_e = world;
        Method runGameLoop = Minecraft.class.getDeclaredMethod("func_71411_J");
        runGameLoop.setAccessible(true);
        long deadline = System.currentTimeMillis() + 5000;
        try {
            while (world.func_82737_E() < 3 && System.currentTimeMillis() < deadline) {
                runGameLoop.invoke(mc);
            }
        } finally {
            mc.field_71441_e = null;
        }
        assertTrue(world.func_82737_E() >= 3);
        assertTrue(mc.field_71425_J);
    }

    @Test
    public void aServerJoinedThroughTheConnectingScreenPutsThePlayerInItsWorld() throws Exception {
        Minecraft mc = Minecraft.func_71410_x();
        ServerData server = new ServerData("Home", "home.example:25565", false);
        try {
            mc.func_147108_a(new GuiConnecting(null, mc, server));
            InGame.tick();

            assertNull(mc.field_71462_r);
            assertSame(server, mc.func_147104_D());
            assertTrue(mc.field_71441_e.field_72996_f.contains(mc.field_71439_g));
            assertSame(mc.field_71439_g, mc.func_175606_aa());
            assertEquals(64.0, mc.field_71439_g.field_70163_u, 0.0);
            assertSame(Blocks.field_150348_b, mc.field_71441_e.func_180495_p(new BlockPos(0, 63, 0)).func_177230_c());
        } finally {
            InGame.leave();
        }
    }

    @Test
    public void eachTickTheCrosshairFindsTheBlockAheadOrNothingInTheSky() throws Exception {
        InGame.join();
        Minecraft mc = Minecraft.func_71410_x();
        try {
            BlockPos ahead = new BlockPos(0, 65, 2);
            mc.field_71441_e.func_175656_a(ahead, Blocks.field_150348_b.func_176223_P());
            InGame.tick();
            assertEquals(RayTraceResult.Type.BLOCK, mc.field_71476_x.field_72313_a);
            assertEquals(ahead, mc.field_71476_x.func_178782_a());
            assertEquals(EnumFacing.NORTH, mc.field_71476_x.field_178784_b);

            mc.field_71439_g.field_70125_A = -90.0F;
            InGame.tick();
            assertEquals(RayTraceResult.Type.MISS, mc.field_71476_x.field_72313_a);
        } finally {
            InGame.leave();
        }
    }
}
