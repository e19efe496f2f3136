package app.linkage;

import net.minecraft.client.gui.FontRenderer;

/**
 * Draws text in the font the player picked (FontLoader.fallbackFont, set by the font picker), or in
 * the game's own font while none is picked.
 */
public class FontUtil {
   public static FontRenderer pickFontRenderer() {
      return FontLoader.fallbackFont != null ? FontLoader.fallbackFont : MinecraftRef.fontRenderer;
   }

   /** Draws text with its shadow at x, y in the picked font. */
   public static void drawString(String text, float x, float y, int color) {
      pickFontRenderer().func_175063_a(text, x, y, color);
   }
}
