package app.linkage;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen ConfigScreen's sixth button opens over itself: a panel that goes back to ConfigScreen
 * on Escape. What it shows is not in the tree.
 */
public class AvatarWidget extends ScreenBase {
   public AvatarWidget(GuiScreen parentScreen) {
      super(parentScreen, null, false);
   }
}
