/*
 * Groups two ToggleState subclasses: one holds a single Entity reference, set at construction and
 * publicly writable, and the other holds no state. The outer class holds nothing itself.
 */
package app.linkage;

import net.minecraft.entity.Entity;

public class EntityWrappers {
   public static boolean guardFlag = false;

   public EntityWrappers() {
      boolean guard = guardFlag;
   }

   public static class EntityHolder extends ToggleState {
      public static boolean guardFlag = false;
      public Entity entity;

      public EntityHolder(Entity entityIn) {
         this.entity = entityIn;
      }
   }

   public static class EmptyHolder extends ToggleState {
      public static boolean guardFlag = false;
      public static boolean guardFlagB = false;

      public EmptyHolder() {
      }
   }
}
