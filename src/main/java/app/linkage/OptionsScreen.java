package app.linkage;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen ConfigScreen's first button opens over itself: a panel that goes back to ConfigScreen
 * on Escape. What it shows is not in the tree.
 */
public class OptionsScreen extends ScreenBase {
   public OptionsScreen(GuiScreen parentScreen) {
      super(parentScreen, null, false);
   }
}
