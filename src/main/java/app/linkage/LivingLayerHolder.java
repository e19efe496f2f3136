package app.linkage;

import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

/**
 * Posted before a layer (armour, held item, cape, ...) of a living entity is drawn
 * (RenderLivingMixin); enabling it skips that layer.
 */
public class LivingLayerHolder extends ToggleState {
   public EntityLivingBase entity;
   public LayerRenderer layer;

   public LivingLayerHolder(EntityLivingBase entity, LayerRenderer layer) {
      this.entity = entity;
      this.layer = layer;
   }

   /** Posted after a layer of a living entity has been drawn. */
   public static class LivingLayerHolderSub extends ToggleState {
      public EntityLivingBase entity;
      public LayerRenderer layer;

      public LivingLayerHolderSub(EntityLivingBase entity, LayerRenderer layer) {
         this.entity = entity;
         this.layer = layer;
      }
   }
}
