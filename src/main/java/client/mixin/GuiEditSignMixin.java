package client.mixin;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.inventory.GuiEditSign;
import net.minecraft.tileentity.TileEntitySign;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.SignEditor;

/**
 * Hands the sign editor screen's work on to SignEditor: made with the screen's sign when the screen is laid
 * out, drawn over it, and given its clicks (on the line being edited), wheel turns, keys, buttons and close.
 */
@Mixin(GuiEditSign.class)
public abstract class GuiEditSignMixin extends GuiScreen {
    @Shadow
    @Final
    private TileEntitySign field_146848_f;
    @Shadow
    private int field_146851_h;

    private SignEditor signEditor;

    @Inject(method = {"initGui"}, at = {@At("RETURN")})
    public void onInitGui(CallbackInfo callbackInfo) {
        this.signEditor = new SignEditor(this.field_146848_f);
    }

    @Inject(method = {"drawScreen"}, at = {@At("RETURN")})
    public void onDrawScreen(int mouseX, int mouseY, float partialTicks, CallbackInfo callbackInfo) {
        this.signEditor.render(mouseX, mouseY, partialTicks);
    }

    @Inject(method = {"keyTyped"}, at = {@At("HEAD")})
    public void onKeyTyped(char typedChar, int keyCode, CallbackInfo callbackInfo) throws IOException {
        this.signEditor.keyTyped(typedChar, keyCode);
    }

    @Inject(method = {"actionPerformed"}, at = {@At("HEAD")})
    public void onActionPerformed(GuiButton button, CallbackInfo callbackInfo) throws IOException {
        this.signEditor.onButtonPressed(button);
    }

    @Inject(method = {"onGuiClosed"}, at = {@At("HEAD")})
    public void onClosed(CallbackInfo callbackInfo) {
        this.signEditor.onClosed();
    }

    // GuiEditSign does not declare these two; the mixin adds them over GuiScreen's.
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        this.signEditor.handleClick(mouseX, mouseY, mouseButton, this.field_146851_h);
    }

    @Override
    public void func_146274_d() throws IOException {
        super.func_146274_d();
        this.signEditor.handleMouseWheel();
    }
}
