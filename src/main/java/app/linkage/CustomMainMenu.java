package app.linkage;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.util.ResourceLocation;

/**
 * The mod's main menu: the game's title screen drawn over the background image the user picked,
 * shown in its place while enabled. The pictures picked in the file dialog (FileSaveCallback,
 * CacheFileHandler) are kept in resources; selectedIndex is the one shown. ConfigScreen switches
 * the menu on and off through enabled.
 */
public class CustomMainMenu extends GuiMainMenu {
   /** The background pictures picked so far. */
   public static final ArrayList<ResourceLocation> resources = new ArrayList<>();
   /** Past this many pictures, a new pick replaces the last one. */
   public static int maxResources = 10;
   /** The index in resources of the picture shown, or -1 for none. */
   public static int selectedIndex = -1;
   /** Whether the mod's main menu is used. */
   public static boolean enabled;

   /**
    * Loads a picture file as a texture of the game, named after the file (the picked pictures are
    * copied into the mod's folder, where the saved state finds them by that name), and gives that
    * name; null when the file can't be read as a picture.
    */
   public static ResourceLocation loadBackground(File file) {
      BufferedImage image;
      try {
         image = ImageIO.read(file);
      } catch (IOException e) {
         return null;
      }
      if (image == null) {
         return null;
      }
      ResourceLocation location = new ResourceLocation("linkage:" + file.getName().toLowerCase());
      MinecraftRef.minecraft.func_110434_K().func_110579_a(location, new DynamicTexture(image));
      return location;
   }

   /** While enabled, the game's title screen opens as this menu. */
   @EventHandler
   public void onScreenOpened(ParentScreenHolder event) {
      if (enabled && event.screen instanceof GuiMainMenu && !(event.screen instanceof CustomMainMenu)) {
         MinecraftRef.minecraft.func_147108_a(new CustomMainMenu());
      }
   }

   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      if (selectedIndex >= 0 && selectedIndex < resources.size()) {
         this.field_146297_k.func_110434_K().func_110577_a(resources.get(selectedIndex));
         Gui.func_146110_a(0, 0, 0.0F, 0.0F, this.field_146294_l, this.field_146295_m, (float) this.field_146294_l, (float) this.field_146295_m);
      }
      super.func_73863_a(mouseX, mouseY, partialTicks);
   }
}
