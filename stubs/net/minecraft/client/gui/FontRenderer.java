// Plain stand-in of Minecraft 1.12.2's FontRenderer (stubs/: the game can't be had here): no glyphs
// are drawn; every character is 6 pixels wide (formatting codes take none) and a line is
// FONT_HEIGHT pixels high, so measuring, trimming and wrapping work on those widths. Formatting
// codes give their colours as the game's do.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.util.ResourceLocation;

public class FontRenderer {
    public int field_78288_b = 9;
    private final int[] field_78285_g = new int[32];
    private final ResourceLocation field_111273_g;
    private final TextureManager field_78298_i;

    public FontRenderer(GameSettings gameSettingsIn, ResourceLocation location, TextureManager textureManagerIn, boolean unicode) {
        this.field_111273_g = location;
        this.field_78298_i = textureManagerIn;
        for (int i = 0; i < 32; ++i) {
            int j = (i >> 3 & 1) * 85;
            int k = (i >> 2 & 1) * 170 + j;
            int l = (i >> 1 & 1) * 170 + j;
            int i1 = (i >> 0 & 1) * 170 + j;
            if (i == 6) {
                k += 85;
            }
            if (i >= 16) {
                k /= 4;
                l /= 4;
                i1 /= 4;
            }
            this.field_78285_g[i] = (k & 255) << 16 | (l & 255) << 8 | i1 & 255;
        }
    }

    /** The colour of a formatting code character (0-9, a-f). */
    public int func_175064_b(char character) {
        int i = "0123456789abcdef".indexOf(character);
        return i >= 0 && i < 16 ? this.field_78285_g[i] : -1;
    }

    /** The formatting codes in the text, in order (a colour code drops the codes before it). */
    public static String func_78282_e(String text) {
        String s = "";
        int i = -1;
        int j = text.length();
        while ((i = text.indexOf(167, i + 1)) != -1) {
            if (i < j - 1) {
                char c0 = Character.toLowerCase(text.charAt(i + 1));
                if (c0 >= '0' && c0 <= '9' || c0 >= 'a' && c0 <= 'f') {
                    s = "\u00a7" + c0;
                } else if (c0 >= 'k' && c0 <= 'o' || c0 == 'r') {
                    s = s + "\u00a7" + c0;
                }
            }
        }
        return s;
    }

    public int func_175063_a(String text, float x, float y, int color) {
        return this.func_175065_a(text, x, y, color, true);
    }

    public int func_78276_b(String text, int x, int y, int color) {
        return this.func_175065_a(text, (float) x, (float) y, color, false);
    }

    /** Returns the x where the text ends, one more with a shadow, as the game does. */
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        if (text == null) {
            return 0;
        }
        return (int) x + this.func_78256_a(text) + (dropShadow ? 1 : 0);
    }

    public int func_78256_a(String text) {
        if (text == null) {
            return 0;
        }
        int width = 0;
        for (int i = 0; i < text.length(); ++i) {
            char c = text.charAt(i);
            if (c == '\u00a7' && i + 1 < text.length()) {
                ++i;
            } else {
                width += this.func_78263_a(c);
            }
        }
        return width;
    }

    public int func_78263_a(char character) {
        return character == '\u00a7' ? -1 : 6;
    }

    public String func_78269_a(String text, int width) {
        return this.func_78262_a(text, width, false);
    }

    /** The longest start (or end, when reverse) of the text that fits in the width. */
    public String func_78262_a(String text, int width, boolean reverse) {
        StringBuilder kept = new StringBuilder();
        int used = 0;
        for (int n = 0; n < text.length(); ++n) {
            char c = text.charAt(reverse ? text.length() - 1 - n : n);
            int w = c == '\u00a7' ? 0 : this.func_78263_a(c);
            if (used + w > width) {
                break;
            }
            used += w;
            if (reverse) {
                kept.insert(0, c);
            } else {
                kept.append(c);
            }
        }
        return kept.toString();
    }

    /** Splits the text into lines no wider than the width, breaking at spaces where it can. */
    public List<String> func_78271_c(String str, int wrapWidth) {
        List<String> lines = new ArrayList<>();
        for (String paragraph : str.split("\n", -1)) {
            String rest = paragraph;
            while (this.func_78256_a(rest) > wrapWidth) {
                String head = this.func_78262_a(rest, wrapWidth, false);
                int space = head.lastIndexOf(' ');
                int cut = space > 0 ? space : Math.max(1, head.length());
                lines.add(rest.substring(0, cut));
                rest = rest.substring(cut).replaceFirst("^ ", "");
            }
            lines.add(rest);
        }
        return lines;
    }
}
