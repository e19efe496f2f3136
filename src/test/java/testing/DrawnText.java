package testing;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.ResourceLocation;

import app.linkage.MinecraftRef;

/**
 * The game's font renderer, keeping each string it is asked to draw (the stand-in draws no glyphs): install() puts
 * it in place of the game's and the mod's font renderer, uninstall() puts those back.
 */
public class DrawnText extends FontRenderer {
    /** One string drawn: the text, where, and its colour. */
    public static final class Line {
        public final String text;
        public final float x;
        public final float y;
        public final int color;

        Line(String text, float x, float y, int color) {
            this.text = text;
            this.x = x;
            this.y = y;
            this.color = color;
        }

        @Override
        public String toString() {
            return "\"" + text + "\" at " + x + "," + y + " colour " + Integer.toHexString(color);
        }
    }

    public final List<Line> lines = new ArrayList<>();
    private final FontRenderer game;
    private final FontRenderer mod;

    private DrawnText(FontRenderer game, FontRenderer mod) {
        super(Minecraft.func_71410_x().field_71474_y, new ResourceLocation("textures/font/ascii.png"), Minecraft.func_71410_x().field_71446_o, false);
        this.game = game;
        this.mod = mod;
    }

    public static DrawnText install() {
        Minecraft mc = Minecraft.func_71410_x();
        DrawnText text = new DrawnText(mc.field_71466_p, MinecraftRef.fontRenderer);
        mc.field_71466_p = text;
        MinecraftRef.fontRenderer = text;
        return text;
    }

    public void uninstall() {
        Minecraft.func_71410_x().field_71466_p = game;
        MinecraftRef.fontRenderer = mod;
    }

    @Override
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        lines.add(new Line(text, x, y, color));
        return super.func_175065_a(text, x, y, color, dropShadow);
    }

    /** The strings drawn, in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (Line line : lines) texts.add(line.text);
        return texts;
    }

    /** The last string drawn that equals text, or null. */
    public Line find(String text) {
        Line found = null;
        for (Line line : lines) {
            if (line.text.equals(text)) found = line;
        }
        return found;
    }
}
