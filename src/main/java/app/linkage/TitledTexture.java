package app.linkage;

import net.minecraft.util.ResourceLocation;

/**
 * A loaded texture with the title and subtitle it is found by (TextureCaches.entries, filled by
 * SkinLoader).
 */
public class TitledTexture {
   public String title;
   public String subtitle;
   public ResourceLocation texture;

   public TitledTexture(String title, String subtitle, ResourceLocation texture) {
      this.title = title;
      this.subtitle = subtitle;
      this.texture = texture;
   }
}
