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
}
