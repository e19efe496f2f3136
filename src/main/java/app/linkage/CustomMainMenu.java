package app.linkage;

import java.util.ArrayList;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's main menu, drawn over the background image the user picked. The pictures picked in
 * the file dialog (FileSaveCallback, CacheFileHandler) are kept in resources; selectedIndex is
 * the one shown. ConfigScreen switches the menu on and off through enabled.
 */
public class CustomMainMenu extends GuiScreen {
   /** The background pictures picked so far. */
   public static final ArrayList<ResourceLocation> resources = new ArrayList<>();
   /** Past this many pictures, a new pick replaces the last one. */
   public static int maxResources = 10;
   /** The index in resources of the picture shown, or -1 for none. */
   public static int selectedIndex = -1;
   /** Whether the mod's main menu is used. */
   public static boolean enabled;

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      if (selectedIndex >= 0 && selectedIndex < resources.size()) {
         this.field_146297_k.func_110434_K().func_110577_a(resources.get(selectedIndex));
         Gui.func_146110_a(0, 0, 0.0F, 0.0F, this.field_146294_l, this.field_146295_m, (float) this.field_146294_l, (float) this.field_146295_m);
      }
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }
}
