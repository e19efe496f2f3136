package app.linkage;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.IAnimals;

/**
 * The kinds of creature the render modules tell apart (EntityEsp's toggles and colours).
 */
public final class EntityKinds {
   private EntityKinds() {
   }

   /** A creature that does not attack: an animal, a golem, a villager and the like. */
   public static boolean isPassive(Entity entity) {
      return entity instanceof IAnimals && !(entity instanceof IMob);
   }

   /** A hostile creature (a monster). */
   public static boolean isHostile(Entity entity) {
      return entity instanceof IMob;
   }
}
