package client.mixin;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.BlockStateHolder;
import app.linkage.EventBus;

@Mixin(value = BlockRendererDispatcher.class, priority = 9999)
public class BlockRendererDispatcherMixin {
    /**
     * Posts BlockStateHolder for each block the game puts in a render chunk as it builds it (the block search
     * finds its blocks there; reloading the renderers goes through every loaded block again).
     */
    @Inject(method = "renderBlock", at = @At("HEAD"))
    public void onRenderBlock(IBlockState state, BlockPos pos, IBlockAccess blockAccess, BufferBuilder bufferBuilderIn, CallbackInfoReturnable<Boolean> info) {
        EventBus.post(new BlockStateHolder(state, pos));
    }
}
