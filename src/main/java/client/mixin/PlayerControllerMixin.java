package client.mixin;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.AttackedEntityEvent;
import app.linkage.EntityWrapper;
import app.linkage.EventBus;
import app.linkage.EventTypes;
import app.linkage.Registry;
import app.linkage.ToggleButton2;

@Mixin(value={PlayerControllerMP.class}, priority=9999)
public class PlayerControllerMixin {
    @Redirect(method={"onPlayerDestroyBlock"}, at=@At(value="INVOKE", target="Lnet/minecraft/block/Block;removedByPlayer(Lnet/minecraft/block/state/IBlockState;Lnet/minecraft/world/World;Lnet/minecraft/util/math/BlockPos;Lnet/minecraft/entity/player/EntityPlayer;Z)Z"))
    public boolean isBlockRemovedByPlayer(Block block, IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        return Registry.instance.getModule(ToggleButton2.class).isActive() ? false : block.removedByPlayer(state, world, pos, player, willHarvest);
    }

    @Inject(method={"attackEntity"}, at={@At(value="HEAD")}, cancellable=true)
    public void onAttackEntityHead(EntityPlayer playerIn, Entity targetEntity, CallbackInfo ci) {
        EntityWrapper event = new EntityWrapper(targetEntity);
        EventBus.post(event);
        if (event.isEnabled()) {
            ci.cancel();
        }
    }

    @Inject(method={"processRightClickBlock"}, at={@At(value="HEAD")}, cancellable=true)
    public void onRightClickBlock(EntityPlayerSP player, WorldClient worldIn, BlockPos pos, EnumFacing direction, Vec3d vec, EnumHand hand, CallbackInfoReturnable<EnumActionResult> cir) {
        EventTypes.PacketReceive event = new EventTypes.PacketReceive(pos, hand);
        EventBus.post(event);
        if (event.isEnabled()) {
            cir.cancel();
        }
    }

    @Inject(method={"attackEntity"}, at={@At(value="RETURN")}, cancellable=true)
    public void onAttackEntityReturn(EntityPlayer playerIn, Entity targetEntity, CallbackInfo ci) {
        AttackedEntityEvent event = new AttackedEntityEvent(targetEntity);
        EventBus.post(event);
    }

    @Inject(method={"onPlayerDestroyBlock"}, at={@At(value="INVOKE", target="Lnet/minecraft/world/World;playEvent(ILnet/minecraft/util/math/BlockPos;I)V")}, cancellable=true)
    public void onBreakBlockEvent(BlockPos pos, CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        EventTypes.BlockEvent blockEvent = new EventTypes.BlockEvent(pos);
        EventBus.post(blockEvent);
        if (blockEvent.isEnabled()) {
            callbackInfoReturnable.cancel();
        }
    }

    @Inject(method={"onPlayerDamageBlock"}, at={@At(value="HEAD")}, cancellable=true)
    public void onDamageBlock(BlockPos posBlock, EnumFacing directionFacing, CallbackInfoReturnable<Boolean> callbackInfoReturnable) {
        EventTypes.EntityEvent entityEvent = new EventTypes.EntityEvent(posBlock);
        EventBus.post(entityEvent);
        if (entityEvent.isEnabled()) {
            callbackInfoReturnable.cancel();
        }
    }
}
