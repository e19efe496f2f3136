// Plain stand-in of Minecraft 1.12.2's ChatAllowedCharacters (stubs/: the game can't be had here):
// what may be typed into chat and text fields (no section sign, no control characters).
package net.minecraft.util;

public class ChatAllowedCharacters {
    public static boolean func_71566_a(char character) {
        return character != 167 && character >= ' ' && character != 127;
    }

    public static String func_71565_a(String input) {
        StringBuilder builder = new StringBuilder();
        for (char c : input.toCharArray()) {
            if (func_71566_a(c)) {
                builder.append(c);
            }
        }
        return builder.toString();
    }
}
