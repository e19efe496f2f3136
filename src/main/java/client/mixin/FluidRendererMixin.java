package client.mixin;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BlockFluidRenderer;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.Registry;
import app.linkage.XrayModule;

@Mixin(value = BlockFluidRenderer.class,priority = 9999)
public class FluidRendererMixin {
	/**
	 * Skips rendering fluids that are not listed while X-Ray is active.
	 */
	@Inject(method = "renderFluid", at = @At("HEAD"), cancellable = true)
    public void cancelFluidRender(IBlockAccess blockAccess, IBlockState blockStateIn, BlockPos blockPosIn, BufferBuilder bufferBuilderIn, CallbackInfoReturnable<Boolean> callbackInfoReturnable){
		if(Registry.instance.getModule(XrayModule.class).isActive()){
			if (!XrayModule.isListedBlock(blockStateIn.func_177230_c())){
	    		callbackInfoReturnable.setReturnValue(false);
	    		callbackInfoReturnable.cancel();
			}
		}
    }

}
