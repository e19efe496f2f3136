package app.linkage;

import net.minecraft.client.gui.GuiScreen;

/**
 * Posted when a screen opens.
 */
public class ParentScreenHolder extends ToggleState {
   public GuiScreen screen;

   public ParentScreenHolder(GuiScreen screen) {
      this.screen = screen;
   }
}
