package app.linkage;

import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;

/**
 * Events posted by the player controller's hooks.
 */
public class EventTypes {
   /**
    * Posted when the player right-clicks a block (PlayerController.processRightClickBlock); enabling
    * it cancels the click.
    */
   public static class PacketReceive extends ToggleState {
      public BlockPos coords;
      public EnumHand hand;

      public PacketReceive(BlockPos coords, EnumHand hand) {
         this.coords = coords;
         this.hand = hand;
      }
   }

   /**
    * Posted when a block the player breaks is about to be removed
    * (PlayerController.onPlayerDestroyBlock); enabling it keeps the block.
    */
   public static class BlockEvent extends ToggleState {
      public BlockPos pos;

      public BlockEvent(BlockPos pos) {
         this.pos = pos;
      }
   }

   /**
    * Posted each time the player hits a block to mine it (PlayerController.onPlayerDamageBlock);
    * enabling it stops that hit.
    */
   public static class EntityEvent extends ToggleState {
      public BlockPos pos;

      public EntityEvent(BlockPos pos) {
         this.pos = pos;
      }
   }
}
