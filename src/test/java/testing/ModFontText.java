package testing;

import java.awt.Font;
import java.util.ArrayList;
import java.util.List;

import app.linkage.LinkedFontRenderer;

/** A mod font (LinkedFontRenderer, as FontLoader holds) that keeps each string it is asked to draw, with where and its colour. */
public class ModFontText extends LinkedFontRenderer {
    public final List<DrawnText.Line> lines = new ArrayList<>();

    public ModFontText() {
        super(new Font(Font.DIALOG, Font.PLAIN, 20), true, 8);
    }

    @Override
    public int func_175065_a(String text, float x, float y, int color, boolean dropShadow) {
        lines.add(new DrawnText.Line(text, x, y, color));
        return super.func_175065_a(text, x, y, color, dropShadow);
    }

    /** The strings drawn, in order. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (DrawnText.Line line : lines) texts.add(line.text);
        return texts;
    }
}
