/*
 * Carries one Entity in a public field, alongside the enabled flag inherited from ToggleState.
 */
package app.linkage;

import net.minecraft.entity.Entity;

public class EntityWrapper extends ToggleState {
   public Entity entity;

   public EntityWrapper(Entity entity) {
      this.entity = entity;
   }
}
