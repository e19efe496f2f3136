// Stand-in launcher (stubs/): the part Forge and LaunchWrapper play in real life. It boots Mixin
// with the mod's mixins.client.json and starts the stand-in Minecraft inside GameLoader.
package launcher;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;

public final class Launcher {
    private static GameLoader loader;

    private Launcher() {
    }

    public static void main(String[] args) throws Exception {
        Class<?> minecraft = boot().loadClass("net.minecraft.client.Minecraft");
        minecraft.getMethod("func_99999_d").invoke(minecraft.getConstructor().newInstance());
    }

    /** Boots Mixin once and returns the loader that defines the game, the mod and the stand-ins. */
    public static synchronized ClassLoader boot() {
        if (loader == null) {
            GameLoader game = new GameLoader(Launcher.class.getClassLoader());
            GameMixinService.loader = game;
            MixinBootstrap.init();
            MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
            Mixins.addConfiguration("mixins.client.json");
            GameMixinService.phases.accept(MixinEnvironment.Phase.DEFAULT);
            game.transformer = GameMixinService.transformer;
            loader = game;
        }
        Thread.currentThread().setContextClassLoader(loader);
        return loader;
    }
}
