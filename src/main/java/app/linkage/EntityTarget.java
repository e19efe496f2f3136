package app.linkage;

import net.minecraft.entity.EntityLivingBase;

/**
 * Posted before a living entity's hurt and brightness tint is set up (RenderLivingMixin); enabling
 * it leaves the entity untinted.
 */
public class EntityTarget extends ToggleState {
   public EntityLivingBase entity;

   public EntityTarget(EntityLivingBase entity) {
      this.entity = entity;
   }
}
