/*
 * Draws text with a java.awt.Font in place of the game's bitmap font. The constructor measures
 * characters 32 to 255, paints each into a 16-column grid image and builds a 32-entry colour
 * table. The first draw call uploads that image as a texture and drops the image. Each draw call
 * then emits one textured quad per glyph, scaled by lineHeight over the font's height, and moves
 * the pen by the measured advance. Width, trimming and wrapping use the same advance table and
 * scale, and they skip a section sign together with the character after it, as drawing does.
 */
package app.linkage;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.opengl.GL11;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.util.ResourceLocation;

/**
 * A FontRenderer that draws a java.awt.Font (a TrueType font) in place of the game's bitmap font.
 * The first 256 characters are drawn once, at the font's own size, into one image; that image
 * becomes a texture the first time text is drawn. Text is drawn from it scaled so that a line is
 * lineHeight pixels high, which is also FONT_HEIGHT. Colour codes (the section sign and a code)
 * change the colour as in the game's renderer; the other format codes are skipped.
 */
public class LinkedFontRenderer extends FontRenderer {
    /**
     * Glyph slots; slot maps any char at or above this to '?'.
     */
    private static final int CHARS = 256;
    private static final int COLUMNS = 16;
    /**
     * Empty pixels around each glyph keep its edge pixels inside its own cell.
     */
    private static final int PADDING = 2;
    private static final char FORMAT = '\u00a7';
    /**
     * Index in this string: 0-15 are colours, 16-20 are k to o (skipped), 21 is r (reset).
     */
    private static final String CODES = "0123456789abcdefklmnor";

    private final boolean antiAlias;
    private final float scale;
    /**
     * Pixel width at the font's own size; 0 for chars below 32 or not displayable, which also
     * keeps them from being drawn.
     */
    private final int[] advance = new int[CHARS];
    private final int cellWidth;
    private final int cellHeight;
    /**
     * Entries 0-15 are the normal colours; 16-31 are their shadow shades.
     */
    private final int[] colors = new int[32];
    private BufferedImage glyphs;
    /**
     * -1 until the first draw call creates the texture.
     */
    private int textureId = -1;

    public LinkedFontRenderer(Font font, boolean antiAlias, int lineHeight) {
        super(MinecraftRef.minecraft.field_71474_y, new ResourceLocation("textures/font/ascii.png"),
                MinecraftRef.minecraft.field_71446_o, false);
        this.antiAlias = antiAlias;

        // The 1x1 image only supplies a Graphics2D for reading metrics with the same hints used
        // for painting.
        BufferedImage scratch = new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB);
        Graphics2D measure = scratch.createGraphics();
        applyHints(measure);
        measure.setFont(font);
        FontMetrics metrics = measure.getFontMetrics();
        // Starts at 1 so the cell width is positive even if no character is displayable.
        int widest = 1;
        for (int c = 32; c < CHARS; c++) {
            if (font.canDisplay((char) c)) {
                advance[c] = metrics.charWidth((char) c);
                widest = Math.max(widest, advance[c]);
            }
        }
        measure.dispose();

        // Example: widest 10 and metrics height 12 give 14 x 16 cells and a 224 x 256 image.
        cellWidth = widest + PADDING * 2;
        cellHeight = metrics.getHeight() + PADDING * 2;
        // Example: lineHeight 9 over a metrics height of 18 gives 0.5, so a 10 px advance draws 5
        // px wide.
        scale = lineHeight / (float) metrics.getHeight();
        field_78288_b = lineHeight;

        glyphs = new BufferedImage(cellWidth * COLUMNS, cellHeight * (CHARS / COLUMNS), BufferedImage.TYPE_INT_ARGB);
        Graphics2D graphics = glyphs.createGraphics();
        applyHints(graphics);
        graphics.setFont(font);
        graphics.setColor(Color.WHITE);
        for (int c = 32; c < CHARS; c++) {
            if (advance[c] > 0) {
                // Char c goes to column c % 16 and row c / 16 (for example, 'A' = 65 goes to
                // column 1, row 4); the baseline sits ascent below the padded cell top.
                graphics.drawString(String.valueOf((char) c), (c % COLUMNS) * cellWidth + PADDING,
                        (c / COLUMNS) * cellHeight + PADDING + metrics.getAscent());
            }
        }
        graphics.dispose();

        // The same sixteen colours, and their shadow shades, as the game's renderer.
        for (int i = 0; i < 32; i++) {
            // Bit 3 adds 85 to every channel, and bits 2, 1 and 0 add 170 to red, green and blue.
            // Example: i = 12 gives 255, 85, 85; i = 6 gets red raised to 255, giving 255, 170, 0.
            int base = (i >> 3 & 1) * 85;
            int red = (i >> 2 & 1) * 170 + base;
            int green = (i >> 1 & 1) * 170 + base;
            int blue = (i & 1) * 170 + base;
            if (i == 6) {
                red += 85;
            }
            // Indices 16-31 repeat 0-15 with each channel quartered: 31 gives 63, 63, 63.
            if (i >= 16) {
                red /= 4;
                green /= 4;
                blue /= 4;
            }
            colors[i] = (red & 255) << 16 | (green & 255) << 8 | blue & 255;
        }
    }

    private void applyHints(Graphics2D graphics) {
        // The same hints go to both measuring and painting, so advances match the painted glyphs.
        Object text = antiAlias ? RenderingHints.VALUE_TEXT_ANTIALIAS_ON : RenderingHints.VALUE_TEXT_ANTIALIAS_OFF;
        Object shapes = antiAlias ? RenderingHints.VALUE_ANTIALIAS_ON : RenderingHints.VALUE_ANTIALIAS_OFF;
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, text);
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, shapes);
        graphics.setRenderingHint(RenderingHints.KEY_FRACTIONALMETRICS, RenderingHints.VALUE_FRACTIONALMETRICS_ON);
    }

    private static int slot(char c) {
        return c < CHARS ? c : '?';
    }

    @Override
    public int func_78276_b(String text, int x, int y, int color) {
        return func_175065_a(text, (float) x, (float) y, color, false);
    }

    @Override
    public int func_175063_a(String text, float x, float y, int color) {
        return func_175065_a(text, x, y, color, true);
    }

    /** Draws the text with its top left corner at x, y and returns the x where it ends. */
    @Override
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        if (text == null) {
            return 0;
        }
        // A colour whose top six alpha bits are zero is treated as opaque: 0xFFFFFF becomes
        // 0xFFFFFFFF and draws white, not invisible.
        if ((color & 0xFC000000) == 0) {
            color |= 0xFF000000;
        }
        // The texture is created lazily on the first draw; glyphs is then dropped, so the image is
        // never uploaded twice.
        if (textureId == -1) {
            textureId = TextureUtil.func_110996_a();
            TextureUtil.func_110989_a(textureId, glyphs, antiAlias, false);
            glyphs = null;
        }
        GlStateManager.func_179098_w();
        // Blending by source alpha lets the soft glyph edges mix with what is behind them.
        GlStateManager.func_179147_l();
        GlStateManager.func_179120_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
        GlStateManager.func_179144_i(textureId);
        float end;
        if (dropShadow) {
            // Quarters each channel and keeps alpha: 0xFFFFFFFF becomes 0xFF3F3F3F.
            int shadow = (color & 0xFCFCFC) >> 2 | color & 0xFF000000;
            // Offset 16 makes colour codes in the shadow pass pick the quartered shades.
            float shadowEnd = drawText(text, x + 1.0F, y + 1.0F, shadow, 16);
            end = Math.max(shadowEnd, drawText(text, x, y, color, 0));
        } else {
            end = drawText(text, x, y, color, 0);
        }
        return (int) end;
    }

    private float drawText(String text, float x, float y, int color, int colorOffset) {
        // Alpha comes from the caller's colour and is kept across colour codes.
        float alpha = (color >> 24 & 255) / 255.0F;
        setColor(color, alpha);
        GL11.glBegin(GL11.GL_QUADS);
        float textureWidth = cellWidth * COLUMNS;
        float textureHeight = cellHeight * (CHARS / COLUMNS);
        float drawWidth = cellWidth * scale;
        float drawHeight = cellHeight * scale;
        // Each quad starts PADDING (scaled) up and left of the pen, so the glyph inside the cell
        // lines up with x, y.
        float pad = PADDING * scale;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == FORMAT && i + 1 < text.length()) {
                // The pre-increment consumes the code char; a section sign at the very end is not
                // consumed and falls through as a glyph.
                int code = CODES.indexOf(Character.toLowerCase(text.charAt(++i)));
                // Codes k to o and unknown letters change nothing; r restores the caller's colour.
                if (code >= 0 && code < 16) {
                    setColor(colors[code + colorOffset], alpha);
                } else if (code == 21) {
                    setColor(color, alpha);
                }
                continue;
            }
            int glyph = slot(c);
            if (advance[glyph] == 0) {
                continue;
            }
            // Example: 14 x 16 cells, glyph 65: u = 14 / 224 = 0.0625 and v = 64 / 256 = 0.25.
            float u = (glyph % COLUMNS) * cellWidth / textureWidth;
            float v = (glyph / COLUMNS) * cellHeight / textureHeight;
            float u2 = u + cellWidth / textureWidth;
            float v2 = v + cellHeight / textureHeight;
            float left = x - pad;
            float top = y - pad;
            GL11.glTexCoord2f(u, v);
            GL11.glVertex2f(left, top);
            GL11.glTexCoord2f(u, v2);
            GL11.glVertex2f(left, top + drawHeight);
            GL11.glTexCoord2f(u2, v2);
            GL11.glVertex2f(left + drawWidth, top + drawHeight);
            GL11.glTexCoord2f(u2, v);
            GL11.glVertex2f(left + drawWidth, top);
            // The pen moves by the advance, not the cell width, so neighbouring quads overlap in
            // their padding.
            x += advance[glyph] * scale;
        }
        GL11.glEnd();
        return x;
    }

    // The colour goes through GlStateManager, so its cached colour stays right (glColor may be
    // called between glBegin and glEnd).
    private static void setColor(int rgb, float alpha) {
        GlStateManager.func_179131_c((rgb >> 16 & 255) / 255.0F, (rgb >> 8 & 255) / 255.0F, (rgb & 255) / 255.0F, alpha);
    }

    /**
     * Mirrors drawText's pen movement: a section sign and its code add nothing.
     */
    private float width(String text) {
        float total = 0.0F;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == FORMAT && i + 1 < text.length()) {
                i++;
                continue;
            }
            total += advance[slot(c)] * scale;
        }
        return total;
    }

    @Override
    public int func_78256_a(String text) {
        // Rounds up, so the reported width is never less than the drawn width.
        return text == null ? 0 : (int) Math.ceil(width(text));
    }

    @Override
    public int func_78263_a(char c) {
        // Rounds per character, so summing these can differ from func_78256_a.
        return c == FORMAT ? 0 : Math.round(advance[slot(c)] * scale);
    }

    @Override
    public String func_78269_a(String text, int width) {
        return func_78262_a(text, width, false);
    }

    /** The longest start (or, reversed, end) of the text that fits in width pixels. */
    @Override
    public String func_78262_a(String text, int width, boolean reverse) {
        float used = 0.0F;
        int length = text.length();
        int taken = 0;
        while (taken < length) {
            int index = reverse ? length - 1 - taken : taken;
            char c = text.charAt(index);
            // A format pair is taken whole at zero width. In reverse order, a char preceded by a
            // section sign is taken with that sign. Both checks keep taken at or below length.
            if (reverse ? index > 0 && text.charAt(index - 1) == FORMAT : c == FORMAT && index + 1 < length) {
                taken += 2;
                continue;
            }
            float next = c == FORMAT ? 0.0F : advance[slot(c)] * scale;
            // A character that ends exactly at width still fits. Example: with 3 px chars and
            // width 5, "§cab" gives "§ca".
            if (used + next > width) {
                break;
            }
            used += next;
            taken++;
        }
        return reverse ? text.substring(length - taken) : text.substring(0, taken);
    }

    /** Splits the text into lines no wider than width, at spaces where it can and at line breaks. */
    @Override
    public List<String> func_78271_c(String text, int width) {
        List<String> lines = new ArrayList<>();
        // The -1 limit keeps trailing empty pieces, so "a\n" yields "a" and "", and double spaces
        // keep an empty word.
        for (String paragraph : text.split("\n", -1)) {
            String line = "";
            for (String word : paragraph.split(" ", -1)) {
                String joined = line.isEmpty() ? word : line + " " + word;
                if (width(joined) <= width) {
                    line = joined;
                    continue;
                }
                // The line is empty when the first word alone is already too wide.
                if (!line.isEmpty()) {
                    lines.add(line);
                }
                line = word;
                // Breaks a too-wide word into pieces. If not even one char fits, one char is
                // forced so that the loop advances; a last single char stays even if too wide.
                while (line.length() > 1 && width(line) > width) {
                    String part = func_78262_a(line, width, false);
                    if (part.isEmpty()) {
                        part = line.substring(0, 1);
                    }
                    lines.add(part);
                    line = line.substring(part.length());
                }
            }
            // The remainder, empty for an empty paragraph, closes each paragraph.
            lines.add(line);
        }
        return lines;
    }
}
