package app.linkage;

import net.minecraft.client.gui.GuiScreen;

/**
 * The screen EspModule opens for one of its markers.
 */
public class TargetScreen extends GuiScreen {
   public ColoredMarker marker;

   public TargetScreen(ColoredMarker marker) {
      this.marker = marker;
   }
}
