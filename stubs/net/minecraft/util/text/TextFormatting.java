// Plain stand-in of Minecraft 1.12.2's TextFormatting (stubs/: the game can't be had here): the
// chat formatting codes; each prints as the section sign followed by its code.
package net.minecraft.util.text;

public enum TextFormatting {
    BLACK("BLACK", '0', 0),
    DARK_BLUE("DARK_BLUE", '1', 1),
    DARK_GREEN("DARK_GREEN", '2', 2),
    DARK_AQUA("DARK_AQUA", '3', 3),
    DARK_RED("DARK_RED", '4', 4),
    DARK_PURPLE("DARK_PURPLE", '5', 5),
    GOLD("GOLD", '6', 6),
    GRAY("GRAY", '7', 7),
    DARK_GRAY("DARK_GRAY", '8', 8),
    BLUE("BLUE", '9', 9),
    GREEN("GREEN", 'a', 10),
    AQUA("AQUA", 'b', 11),
    RED("RED", 'c', 12),
    LIGHT_PURPLE("LIGHT_PURPLE", 'd', 13),
    YELLOW("YELLOW", 'e', 14),
    WHITE("WHITE", 'f', 15),
    OBFUSCATED("OBFUSCATED", 'k', -1),
    BOLD("BOLD", 'l', -1),
    STRIKETHROUGH("STRIKETHROUGH", 'm', -1),
    UNDERLINE("UNDERLINE", 'n', -1),
    ITALIC("ITALIC", 'o', -1),
    RESET("RESET", 'r', -1);

    private final String field_175748_y;
    private final char field_96329_z;
    private final int field_175747_C;
    private final String field_96304_B;

    TextFormatting(String formattingName, char formattingCodeIn, int colorIndex) {
        this.field_175748_y = formattingName;
        this.field_96329_z = formattingCodeIn;
        this.field_175747_C = colorIndex;
        this.field_96304_B = "\u00a7" + formattingCodeIn;
    }

    @Override
    public String toString() {
        return this.field_96304_B;
    }
}
