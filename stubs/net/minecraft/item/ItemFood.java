// Plain stand-in of Minecraft 1.12.2's ItemFood (stubs/: the game can't be had here): the hunger it
// restores and its saturation; right-clicked by a player who can eat it, eating starts (the hand is in
// use for 32 ticks).
package net.minecraft.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int field_77853_b;
    private final float field_77854_c;
    private final boolean field_77856_bY;
    private boolean field_77852_bZ;

    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        this.field_77853_b = amount;
        this.field_77854_c = saturation;
        this.field_77856_bY = isWolfFood;
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        if (playerIn.func_71043_e(this.field_77852_bZ)) {
            playerIn.func_184598_c(handIn);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    }

    /** Food that can be eaten even when not hungry (golden apples). */
    public ItemFood func_77848_i() {
        this.field_77852_bZ = true;
        return this;
    }
}
