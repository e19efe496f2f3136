package client.mixin;

import net.minecraft.block.BlockSoulSand;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.Registry;
import app.linkage.ShieldBlockModule;
import app.linkage.NamedSlot;

@Mixin(value = BlockSoulSand.class, priority = 9999)
public class SoulSandMixin {

    /**
     * Cancelling at HEAD skips vanilla soul sand collision handling for every entity that touches
     * the block, not just the player. This applies only while ShieldBlockModule is active.
     */
    @Inject(method = "onEntityCollision", at = @At("HEAD"), cancellable = true)
    public void cancelSoulSandCollision(World worldIn, BlockPos pos, IBlockState state, Entity entityIn, CallbackInfo ci) {
        boolean MF = NamedSlot.guardThree;
        if (MF || MF) {
            return;
        }
        if (!Registry.instance.getModule(ShieldBlockModule.class).isActive()) {
            return;
        }
        if (MF || MF) {
            return;
        }
        ci.cancel();
    }
}
