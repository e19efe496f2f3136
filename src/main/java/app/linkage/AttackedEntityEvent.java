package app.linkage;

import net.minecraft.entity.Entity;

/**
 * Posted after the player has attacked an entity (PlayerControllerMixin).
 */
public class AttackedEntityEvent extends ToggleState {
   public Entity entity;

   public AttackedEntityEvent(Entity entity) {
      this.entity = entity;
   }
}
