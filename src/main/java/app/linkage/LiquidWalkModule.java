package app.linkage;

import net.minecraft.block.BlockLiquid;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;

/**
 * Walking on water and lava: while it is on, BlockRenderMixin gives the liquid under the player a
 * full block's collision box.
 */
public class LiquidWalkModule extends PanelState {
   /** The box a liquid block gets, at 0, 0, 0; offset to the block's position when added. */
   public static final AxisAlignedBB fullBlockBox = new AxisAlignedBB(0.0, 0.0, 0.0, 1.0, 1.0, 1.0);

   public LiquidWalkModule() {
      super("LiquidWalkModule", "", Category.MOVEMENT);
   }

   /** Whether the entity is in water or lava. */
   public static boolean isInLiquid(Entity entity) {
      return entity != null && (entity.func_70090_H() || entity.func_180799_ab());
   }

   /**
    * Whether liquid is under the entity's feet, within one block down: under some of its box, or,
    * if strict, under all of it.
    */
   public static boolean isLiquidBelow(Entity entity, boolean strict) {
      if (entity == null) {
         return false;
      }
      AxisAlignedBB box = entity.func_174813_aQ();
      int top = MathHelper.func_76128_c(box.field_72338_b - 0.01);
      int bottom = MathHelper.func_76128_c(box.field_72338_b - 1.0);
      boolean found = false;
      for (int x = MathHelper.func_76128_c(box.field_72340_a); x <= MathHelper.func_76128_c(box.field_72336_d); x++) {
         for (int z = MathHelper.func_76128_c(box.field_72339_c); z <= MathHelper.func_76128_c(box.field_72334_f); z++) {
            boolean liquid = false;
            for (int y = top; y >= bottom && !liquid; y--) {
               liquid = entity.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c() instanceof BlockLiquid;
            }
            if (liquid) {
               found = true;
            } else if (strict) {
               return false;
            }
         }
      }
      return found;
   }

   /** Whether the entity's feet are at or above the top of the block at pos. */
   public static boolean isAboveBlock(Entity entity, BlockPos pos) {
      return entity.func_174813_aQ().field_72338_b >= pos.func_177956_o() + fullBlockBox.field_72337_e - 0.001;
   }
}
