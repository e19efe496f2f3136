// Plain stand-in of Forge's ObfuscationReflectionHelper (stubs/: Forge can't be had here): reads or sets a
// private field by name through ReflectionHelper. The stand-in game carries its SRG names already,
// so the names need no remapping.
package net.minecraftforge.fml.common;

import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class ObfuscationReflectionHelper {
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String... fieldNames) {
        return ReflectionHelper.getPrivateValue(classToAccess, instance, fieldNames);
    }

    public static <T, E> void setPrivateValue(Class<? super T> classToAccess, T instance, E value, String... fieldNames) {
        ReflectionHelper.setPrivateValue(classToAccess, instance, value, fieldNames);
    }
}
