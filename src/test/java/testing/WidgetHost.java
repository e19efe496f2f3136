package testing;

import java.io.IOException;
import java.util.function.Function;

import org.lwjgl.input.Mouse;

import app.linkage.ButtonWidget2;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;

/**
 * A plain game screen holding one of the mod's standalone widgets (a ButtonWidget2, which nothing in the mod places
 * yet) or a text field, handing it what a screen hands its parts: frames, presses, the wheel, ticks and typed keys.
 */
public class WidgetHost extends GuiScreen {
    private final Function<GuiScreen, ButtonWidget2> make;
    public ButtonWidget2 widget;
    public GuiTextField field;

    public WidgetHost(Function<GuiScreen, ButtonWidget2> make) {
        this.make = make;
    }

    public WidgetHost(GuiTextField field) {
        this.make = null;
        this.field = field;
    }

    @Override
    public void func_73866_w_() {
        if (this.widget == null && this.make != null) this.widget = this.make.apply(this);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        if (this.widget != null) this.widget.drawButton(this.field_146297_k, mouseX, mouseY, partialTicks);
        if (this.field != null) this.field.func_146194_f();
    }

    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        if (this.widget != null) this.widget.mouseClicked(mouseX, mouseY, mouseButton);
        if (this.field != null) this.field.func_146192_a(mouseX, mouseY, mouseButton);
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        int wheel = Mouse.getEventDWheel();
        if (wheel != 0 && this.widget != null) this.widget.onFrame(wheel);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (this.field != null && this.field.func_146201_a(typedChar, keyCode)) return;
        super.func_73869_a(typedChar, keyCode);
    }

    @Override
    public void func_73876_c() {
        if (this.widget != null) this.widget.tick();
        if (this.field != null) this.field.func_146178_a();
    }
}
