package app.linkage;

import java.io.IOException;
import java.util.ArrayList;
import net.minecraft.client.gui.GuiScreen;
import org.lwjgl.input.Keyboard;

public class MainMenuScreen extends ScreenBase {

    public AnimatedButton returnButton;
    public static boolean isEditing = false;
    public static boolean guardFlag;

    public MainMenuScreen(GuiScreen parentScreen) {
        super(parentScreen, null, false);
    }

    public ArrayList<String> splitTextToWidth(String text, int width) {
        return wrapText(FontLoader.titleFont, text, width);
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        if (hasLayout) {
            // Position is taken from the panel only once layout exists; e.g. panelRight 300 and
            // padding 10 put the button at x 265, 5 below panelTop.
            returnButton.field_146128_h = panelRight - panelPadding - 25;
            returnButton.field_146129_i = panelTop + 5;
        }
        // The panel draws first so the return button is painted over it.
        super.func_73863_a(mouseX, mouseY, partialTicks);

        // Draw the return button
        drawButton(returnButton, MinecraftRef.minecraft, mouseX, mouseY, partialTicks);
    }

    @Override
    public void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == Keyboard.KEY_ESCAPE) {
            // Escape goes back to the parent screen
            isEditing = true;
            openScreen(MinecraftRef.minecraft, this.parentScreen);
        } else  {
            super.func_73869_a(typedChar, keyCode);
        }
    }

    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (isButtonHovered(returnButton)) {
            if (mouseButton == 0) { // Left click
                 playPressSound(returnButton, getSoundHandler(MinecraftRef.minecraft));

                 // Both exit paths, Escape and this click, set isEditing before switching to the
                 // parent screen.
                 isEditing = true;
                 showScreen(MinecraftRef.minecraft, this.parentScreen);

            }
        }
    }

}
