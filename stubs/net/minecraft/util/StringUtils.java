// Plain stand-in of Minecraft 1.12.2's StringUtils (stubs/: the game can't be had here).
package net.minecraft.util;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern field_76339_a = Pattern.compile("(?i)\\u00A7[0-9A-FK-OR]");

    public static String func_76338_a(String text) {
        return field_76339_a.matcher(text).replaceAll("");
    }
}
