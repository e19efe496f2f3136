package net.minecraft.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.opengl.Display;

import launcher.GameRunner;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.profiler.Profiler;
import net.minecraft.world.EnumDifficulty;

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
}
