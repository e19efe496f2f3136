package client.mixin;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.BlockRemapModule;
import app.linkage.FlightModule;
import app.linkage.LiquidWalkModule;
import app.linkage.MinecraftRef;
import app.linkage.Registry;
import app.linkage.XrayModule;

@Mixin(value = Block.class,priority = 9999)
public class BlockRenderMixin {
	/**
	 * Uses the render type of the block this block is remapped to.
	 */
    @Inject(method = "getRenderType", at = @At(value = "HEAD"), cancellable = true)
    public void overrideRenderType(IBlockState state, CallbackInfoReturnable<EnumBlockRenderType> callbackInfoReturnable){
    	if (Registry.instance.getModule(BlockRemapModule.class).isActive()){
    		if (BlockRemapModule.blockRemap.containsKey(Block.class.cast(this))){
    			// only update when needed
    			if (BlockRemapModule.blockRemap.get(Block.class.cast(this)) != Block.class.cast(this)){
    				callbackInfoReturnable.setReturnValue(BlockRemapModule.blockRemap.get(Block.class.cast(this)).func_149645_b(state));
    			}
    		}
    	}
    }
	/**
	 * Uses the render layer of the block this block is remapped to.
	 */
    @Inject(method = "getRenderLayer", at = @At(value = "HEAD"),cancellable = true)
    public void overrideRenderLayer(CallbackInfoReturnable<BlockRenderLayer> callbackInfoReturnable){
    	if (Registry.instance.getModule(BlockRemapModule.class).isActive()){
    		if (BlockRemapModule.blockRemap.containsKey(Block.class.cast(this))){
    			// only update when needed
    			if (BlockRemapModule.blockRemap.get(Block.class.cast(this)) != Block.class.cast(this)){
    				callbackInfoReturnable.setReturnValue(BlockRemapModule.blockRemap.get(Block.class.cast(this)).func_180664_k());
    			}
    		}
    	}
    }

	/**
	 * Reports no full cube while flight is active, and follows the X-Ray list while X-Ray is active.
	 */
    @Inject(method = "isFullCube", at = @At(value = "HEAD"), cancellable = true)
    public void overrideIsFullCube(IBlockState state, CallbackInfoReturnable<Boolean> callbackInfoReturnable){
    	try{
	    	if(Registry.instance.getModule(FlightModule.class).isActive()){
	    		callbackInfoReturnable.setReturnValue(false);
	    		callbackInfoReturnable.cancel();
	    	}
	    	if(Registry.instance.getModule(XrayModule.class).isActive()){
	    		callbackInfoReturnable.setReturnValue(XrayModule.isListedBlock(Block.class.cast(this)));
	    		callbackInfoReturnable.cancel();
	    	}
    	}catch(Exception e){
    			
    	}
    }
	/**
	 * Adds a full block collision box to liquid blocks below the player so that they can be walked on.
	 * 
	 * @param state the state of the Block
	 * @param worldIn the World that the Block is in
	 * @param pos the Position of the Block
	 * @param entityBox the Box for the Colliion
	 * @param collidingBoxes the other Boxes around the Block
	 * @param entityIn the Entity Box !might! be null
	 * @param info the informations about the whole CallBack inside Minecraft
	 */
    @Inject(method = "addCollisionBoxToList", at = @At(value = "HEAD"), cancellable = true)
    private void addLiquidCollisionBox(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean b, CallbackInfo info){
    	try{
    		if(Registry.instance.getModule(LiquidWalkModule.class).isActive()){
    			if(MinecraftRef.minecraft.field_71439_g != null){
    				if(state != null){
    					if(state.func_177230_c() instanceof BlockLiquid){
    						if(!(entityIn instanceof EntityBoat)){
    							if(!MinecraftRef.minecraft.field_71439_g.func_70093_af()){ //Is Not Sneaking?
    								if(MinecraftRef.minecraft.field_71439_g.field_70143_R < 3.0f){ //Is the Fall Distance below 3?
    									if(!LiquidWalkModule.isInLiquid(MinecraftRef.minecraft.field_71439_g)){ //Player MUST not be in the Liquid
    										if(LiquidWalkModule.isLiquidBelow(MinecraftRef.minecraft.field_71439_g, false) || (LiquidWalkModule.isLiquidBelow(MinecraftRef.minecraft.field_71439_g.func_184187_bx(), false) && MinecraftRef.minecraft.field_71439_g.func_184187_bx().field_70143_R < 3.0f)) { // is Liquid below the Player or below the ridden Entity?
    											if(LiquidWalkModule.isAboveBlock(MinecraftRef.minecraft.field_71439_g, pos)){ // Is Player Above it?
    												AxisAlignedBB newBox = LiquidWalkModule.fullBlockBox.func_186670_a(pos);
    												if(entityBox.func_72326_a(newBox)){
    													collidingBoxes.add(newBox);
    												}
    												info.cancel();
    											}
    										}
    									}
    								}

    							}
    						}
    					}
    				}
    			}
    		}
    	}catch(Exception e){
    		
    	}
    }
}
