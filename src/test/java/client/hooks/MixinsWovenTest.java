/*
 * Reads the mixin config through the test's class loader and checks, for every listed mixin, that
 * each of its targets carries it. An interface mixin must be among the target's interfaces; any
 * other mixin must leave each of its own methods that are not special or shadow methods on the
 * target or one of its superclasses. targets reads @Mixin's value from the class bytes, isShadow
 * skips methods that only mirror the target, carries searches declared methods up the class chain,
 * and implementsByName compares interface names.
 */
package client.hooks;

import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import launcher.GameRunner;

@RunWith(GameRunner.class)
public class MixinsWovenTest {
    @Test
    public void everyConfiguredMixinIsWovenIntoItsTarget() throws Exception {
        // The config, the mixin class files and the targets are all read through this test's own
        // class loader.
        ClassLoader game = getClass().getClassLoader();
        JsonObject config;
        try (InputStream in = game.getResourceAsStream("mixins.client.json")) {
            config = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        String pkg = config.get("package").getAsString();
        int checked = 0;
        for (JsonElement name : config.getAsJsonArray("client")) {
            ClassNode mixin = new ClassNode();
            // Names in the config are relative to "package"; the joined name becomes a resource
            // path, so package a.b with name C gives a/b/C.class.
            try (InputStream in = game.getResourceAsStream((pkg + "." + name.getAsString()).replace('.', '/') + ".class")) {
                // With SKIP_CODE only the header, method names and annotations are read, not
                // method bodies.
                new ClassReader(in).accept(mixin, ClassReader.SKIP_CODE);
            }
            for (String target : targets(mixin)) {
                // Passing true initialises the target class as well as loading it.
                Class<?> woven = Class.forName(target, true, game);
                if ((mixin.access & org.objectweb.asm.Opcodes.ACC_INTERFACE) != 0) {
                    assertTrue(target + " implements " + mixin.name, implementsByName(woven, mixin.name.replace('/', '.')));
                } else {
                    for (MethodNode method : mixin.methods) {
                        // Methods whose names start with < (constructors and static initialisers)
                        // and shadow methods are skipped, since they are not added to the target
                        // under their own names.
                        if (method.name.startsWith("<") || isShadow(method)) continue;
                        assertTrue(target + " carries " + mixin.name + "." + method.name, carries(woven, method.name));
                    }
                }
                checked++;
            }
        }
        // checked counts targets, not mixins, so this only requires the total number of targets to
        // be at least the number of listed mixins.
        assertTrue(checked >= config.getAsJsonArray("client").size());
    }

    private static List<String> targets(ClassNode mixin) {
        List<String> out = new ArrayList<>();
        // Only invisibleAnnotations are read, meaning annotations kept in the class file but not
        // at runtime; when that list is null the mixin has no targets.
        for (AnnotationNode annotation : mixin.invisibleAnnotations == null ? new ArrayList<AnnotationNode>() : mixin.invisibleAnnotations) {
            if (!annotation.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;")) continue;
            // ASM keeps annotation values as a flat list of name, value, name, value, hence the
            // step of two; "value" holds a list of Type objects.
            for (int i = 0; i < annotation.values.size(); i += 2) {
                if (annotation.values.get(i).equals("value")) {
                    for (Object type : (List<?>) annotation.values.get(i + 1)) out.add(((Type) type).getClassName());
                }
            }
        }
        return out;
    }

    private static boolean isShadow(MethodNode method) {
        List<AnnotationNode> all = new ArrayList<>();
        if (method.visibleAnnotations != null) all.addAll(method.visibleAnnotations);
        if (method.invisibleAnnotations != null) all.addAll(method.invisibleAnnotations);
        for (AnnotationNode annotation : all) {
            if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/Shadow;")) return true;
        }
        return false;
    }

    private static boolean carries(Class<?> woven, String name) {
        for (Class<?> c = woven; c != null; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                // A method whose name ends in "$" + name also counts, which covers methods merged
                // into the target under a prefixed name.
                if (method.getName().equals(name) || method.getName().endsWith("$" + name)) return true;
            }
        }
        return false;
    }

    private static boolean implementsByName(Class<?> woven, String interfaceName) {
        // Only interfaces declared directly on the class are compared, not those of its
        // superclasses.
        for (Class<?> i : woven.getInterfaces()) {
            if (i.getName().equals(interfaceName)) return true;
        }
        return false;
    }
}
