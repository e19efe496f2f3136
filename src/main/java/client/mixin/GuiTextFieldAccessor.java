package client.mixin;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;
import org.spongepowered.asm.mixin.gen.Invoker;

/**
 * Reads the private state of the game's GuiTextField, for the text fields that draw themselves
 * (BoundedTextField, EnhancedTextField, HighlightTextField, HighlightTextField2): cast the field to
 * this interface.
 */
@Mixin(GuiTextField.class)
public interface GuiTextFieldAccessor {
    @Accessor("fontRenderer")
    FontRenderer getFontRenderer();

    @Accessor("text")
    String getCurrentText();

    @Accessor("cursorCounter")
    int getCursorCounter();

    @Accessor("enableBackgroundDrawing")
    boolean isBackgroundDrawing();

    @Accessor("isFocused")
    boolean isFieldFocused();

    @Accessor("isEnabled")
    boolean isFieldEnabled();

    @Accessor("lineScrollOffset")
    int getLineScrollOffset();

    @Accessor("cursorPosition")
    int getCursorPos();

    @Accessor("selectionEnd")
    int getSelectionPos();

    @Accessor("enabledColor")
    int getEnabledColor();

    @Accessor("disabledColor")
    int getDisabledColor();

    @Accessor("canLoseFocus")
    boolean getCanLoseFocus();

    @Invoker("drawSelectionBox")
    void callDrawSelectionBox(int startX, int startY, int endX, int endY);
}
