package app.linkage;

import java.awt.Color;
import java.io.IOException;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * The colour editor that a colour row (SlotWidget) opens for one ColorLabel: a titled panel with an
 * R, G and B slider, each with its text field, over an HSB picker (the disk, ColorPicker, when
 * ColorConfig.fillMode is set, else the square, ColorWheel). The sliders and the pickers write the
 * three fields; the fields are the colour, copied into the label every frame and saved on close.
 * Esc goes back to the screen it was opened from.
 */
public class BlockHighlight extends GuiScreen {
    public final GuiScreen parent;
    /** The colour being edited. */
    public final ColorLabel color;
    /** Top left of the panel, its inner margin and the height of its title bar. */
    public int left;
    public int top;
    public int padding = 5;
    public int contentHeight = 14;
    /** The colour follows the rainbow (the label's hidden flag) until it is picked by hand. */
    public boolean enabled;
    public GuiTextField redField;
    public GuiTextField greenField;
    public GuiTextField blueField;
    /** The pickers; the one ColorConfig.fillMode chooses is shown. */
    public ColorPicker fillTarget;
    public ColorWheel outlineTarget;
    private ColorSliderWidget[] sliders = new ColorSliderWidget[0];

    public BlockHighlight(GuiScreen parent, ColorLabel color) {
        this.parent = parent;
        this.color = color;
        this.enabled = color.hidden;
    }

    /** The colour the three fields hold; a field that is not a number keeps the label's value. */
    public Color getColor() {
        return new Color(channel(this.redField, this.color.red), channel(this.greenField, this.color.green),
                channel(this.blueField, this.color.blue));
    }

    /** The colour was picked by hand: it stops following the rainbow. */
    public void stopRainbow() {
        this.enabled = false;
    }

    private static int channel(GuiTextField field, int fallback) {
        if (field == null) {
            return fallback;
        }
        try {
            return Math.max(0, Math.min(255, Integer.parseInt(field.func_146179_b().trim())));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private GuiTextField field(int id, int y, int value) {
        GuiTextField field = new GuiTextField(id, this.field_146289_q, this.left + this.padding + 75, y, 25, 12);
        field.func_146203_f(3);
        field.func_146180_a(String.valueOf(value));
        return field;
    }

    @Override
    public void func_73866_w_() {
        int width = 100 + 2 * this.padding;
        int height = this.contentHeight + this.padding + 65 + 100 + 12 + this.padding;
        this.left = (this.field_146294_l - width) / 2;
        this.top = (this.field_146295_m - height) / 2;
        int rowY = this.top + this.contentHeight + this.padding;
        this.redField = field(0, rowY, this.color.red);
        this.greenField = field(1, rowY + 20, this.color.green);
        this.blueField = field(2, rowY + 40, this.color.blue);
        int sliderX = this.left + this.padding;
        this.sliders = new ColorSliderWidget[] {
                new ColorSliderWidget(sliderX, rowY, 70, 12, Color.red.getRGB(), this.redField, this),
                new ColorSliderWidget(sliderX, rowY + 20, 70, 12, Color.green.getRGB(), this.greenField, this),
                new ColorSliderWidget(sliderX, rowY + 40, 70, 12, Color.blue.getRGB(), this.blueField, this) };
        int centerX = this.left + this.padding + 50;
        int centerY = rowY + 65 + 50;
        this.fillTarget = new ColorPicker(centerX, centerY, this);
        this.outlineTarget = new ColorWheel(centerX, centerY, this);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        func_146276_q_();
        int width = 100 + 2 * this.padding;
        int height = this.contentHeight + this.padding + 65 + 100 + 12 + this.padding;
        Gui.func_73734_a(this.left, this.top, this.left + width, this.top + height, 0xE00F0F0F);
        Gui.func_73734_a(this.left, this.top, this.left + width, this.top + this.contentHeight, 0xFF1F1F1F);
        this.field_146289_q.func_175063_a(this.color.text, this.left + 3, this.top + 3, 0xFFFFFFFF);
        for (ColorSliderWidget slider : this.sliders) {
            slider.render(mouseX, mouseY, partialTicks);
        }
        this.redField.func_146194_f();
        this.greenField.func_146194_f();
        this.blueField.func_146194_f();
        if (ColorConfig.fillMode) {
            this.fillTarget.action(mouseX, mouseY, partialTicks);
        } else {
            this.outlineTarget.paint(mouseX, mouseY, partialTicks);
        }
        Color picked = getColor();
        this.color.red = picked.getRed();
        this.color.green = picked.getGreen();
        this.color.blue = picked.getBlue();
        this.color.hidden = this.enabled;
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.redField.func_146192_a(mouseX, mouseY, mouseButton);
        this.greenField.func_146192_a(mouseX, mouseY, mouseButton);
        this.blueField.func_146192_a(mouseX, mouseY, mouseButton);
        for (ColorSliderWidget slider : this.sliders) {
            slider.mouseClicked(mouseX, mouseY, mouseButton);
        }
        if (ColorConfig.fillMode) {
            this.fillTarget.handleClick(mouseX, mouseY, mouseButton);
        } else {
            this.outlineTarget.onPress(mouseX, mouseY, mouseButton);
        }
    }

    @Override
    protected void func_146286_b(int mouseX, int mouseY, int state) {
        super.func_146286_b(mouseX, mouseY, state);
        for (ColorSliderWidget slider : this.sliders) {
            slider.mouseReleased(mouseX, mouseY, state);
        }
        this.fillTarget.clearFlags(mouseX, mouseY, state);
        this.outlineTarget.onRelease(mouseX, mouseY, state);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            this.field_146297_k.func_147108_a(this.parent);
            return;
        }
        if (this.redField.func_146201_a(typedChar, keyCode) | this.greenField.func_146201_a(typedChar, keyCode)
                | this.blueField.func_146201_a(typedChar, keyCode)) {
            stopRainbow();
            Color typed = getColor();
            this.fillTarget.setFromColor(typed);
            this.outlineTarget.setFromColor(typed);
        }
    }

    @Override
    public void func_73876_c() {
        this.redField.func_146178_a();
        this.greenField.func_146178_a();
        this.blueField.func_146178_a();
    }

    @Override
    public void func_146281_b() {
        this.color.refresh();
    }
}
