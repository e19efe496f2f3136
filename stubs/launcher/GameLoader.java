// Stand-in launcher (stubs/): the class loader that defines the game, the mod and the other
// stand-ins itself and runs each class through Mixin's transformer. The JDK, the real packages,
// JUnit and the launcher stay with the parent loader.
package launcher;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

final class GameLoader extends ClassLoader {
    private static final String[] PARENT_FIRST = {"java.", "javax.", "sun.", "jdk.", "com.sun.", "org.spongepowered.",
            "org.objectweb.asm.", "org.lwjgl.", "com.google.gson.", "com.google.common.", "com.google.thirdparty.",
            "io.netty.", "org.junit.", "junit.", "org.hamcrest.", "launcher."};

    static {
        registerAsParallelCapable();
    }

    IMixinTransformer transformer;

    GameLoader(ClassLoader parent) {
        super(parent);
    }

    @Override
    protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        for (String prefix : PARENT_FIRST) {
            if (name.startsWith(prefix)) return super.loadClass(name, resolve);
        }
        synchronized (getClassLoadingLock(name)) {
            Class<?> c = findLoadedClass(name);
            if (c == null) {
                byte[] bytes = bytesOf(name);
                if (bytes == null) throw new ClassNotFoundException(name);
                bytes = transformer.transformClassBytes(name, name, bytes);
                c = defineClass(name, bytes, 0, bytes.length);
            }
            if (resolve) resolveClass(c);
            return c;
        }
    }

    /** The class file as it stands on the class path, untransformed; null when there is none. */
    byte[] bytesOf(String name) {
        try (InputStream in = getParent().getResourceAsStream(name.replace('.', '/') + ".class")) {
            if (in == null) return null;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
