package launcher;

import java.io.File;
import java.lang.reflect.Method;

import org.junit.runners.BlockJUnit4ClassRunner;
import org.junit.runners.model.InitializationError;

/**
 * Runs a test class inside the launcher's class loader, so that the test sees the woven game and
 * mod classes. The game is started once for the whole run, in an empty game folder: its window and the mod through init, no loop.
 */
public class GameRunner extends BlockJUnit4ClassRunner {
    public GameRunner(Class<?> test) throws InitializationError {
        super(inGame(test));
    }

    private static synchronized Class<?> inGame(Class<?> test) throws InitializationError {
        try {
            ClassLoader game = Launcher.boot();
            Class<?> minecraft = game.loadClass("net.minecraft.client.Minecraft");
            if (minecraft.getMethod("func_71410_x").invoke(null) == null) {
                deleteTree(new File(System.getProperty("minecraft.gameDir")));
                Method init = minecraft.getDeclaredMethod("func_71384_a");
                init.setAccessible(true);
                init.invoke(minecraft.getConstructor().newInstance());
            }
            return Class.forName(test.getName(), true, game);
        } catch (ReflectiveOperationException e) {
            throw new InitializationError(e);
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) deleteTree(child);
        }
        file.delete();
    }
}
