package client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.Entity;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.util.MovementInput;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.AntiPushModule;
import app.linkage.CallSiteBridge9;
import app.linkage.ColorUtil;
import app.linkage.EnderAura;
import app.linkage.EventBus;
import app.linkage.ListNotifier;
import app.linkage.MinecraftRef;
import app.linkage.PanelState;
import app.linkage.PlayerMoveEvent;
import app.linkage.PlayerPosition;
import app.linkage.Registry;
import app.linkage.RotationState;
import app.linkage.StringDecoder;
import app.linkage.TeleportConfirmBlocker;
import app.linkage.TextPacket;
import app.linkage.WarningModule;

@Mixin(value = EntityPlayerSP.class, priority = 9999)
public class ClientPlayerMixin extends EntityLivingBaseMixin {

    public ClientPlayerMixin() {
        super();
    }

    // Event posted at the start of onUpdateWalkingPlayer
    PlayerMoveEvent lastMoveEvent;

    @Inject(method = "onUpdateWalkingPlayer", at = @At("HEAD"), cancellable = true)
    public void captureWalkingHead(CallbackInfo ci) {
        // Create a PlayerMoveEvent with the current player state
        lastMoveEvent = new PlayerMoveEvent(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A, this.field_70122_E);

        // Post the event through the EventBus
        EventBus.post(lastMoveEvent);

        // Cancel the vanilla update when the event asks for it
        if (lastMoveEvent.isEnabled()) {
            ci.cancel();
        }
    }

    @Inject(method = "onUpdateWalkingPlayer", at = @At("RETURN"), cancellable = true)
    public void captureWalkingTail(CallbackInfo ci) {
        // Create a new RotationState
        RotationState rotationState = new RotationState();

        // Post the event through the EventBus
        EventBus.post(rotationState);
    }

    @Inject(method = "pushOutOfBlocks", at = @At("HEAD"), cancellable = true)
    public void cancelPushOut(double x, double y, double z, CallbackInfoReturnable<Boolean> cir) {
        // Check if the AntiPush module is active
        if (Registry.instance.getModule(AntiPushModule.class).isActive()) {
            cir.setReturnValue(false);  // Cancel the push-out logic
        }
    }

    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/client/entity/EntityPlayerSP;posX:D"))
    public double getSpoofedPosX(EntityPlayerSP player) {
        return lastMoveEvent.posX;  // Return the event-modified X value
    }

    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/client/entity/EntityPlayerSP;rotationPitch:F"))
    public float getSpoofedPitch(EntityPlayerSP player) {
        return lastMoveEvent.pitch;  // Return the event-modified pitch value
    }

    @Inject(method = "onUpdate", at = @At("HEAD"), cancellable = true)
    private void skipUnloadedChunkUpdate(CallbackInfo ci) {
        if (MinecraftRef.minecraft.field_71441_e.func_175667_e(new BlockPos(MinecraftRef.minecraft.field_71439_g.field_70165_t, 0.0, MinecraftRef.minecraft.field_71439_g.field_70161_v))) {
            // Proceed only if the chunk is loaded
            for (PanelState panel : Registry.instance.getAll()) {
                panel.tick();
            }
        }
    }

    @Override
    public void func_70082_c(float yaw, float pitch) {

        EnderAura module = Registry.instance.getModule(EnderAura.class);

        // Check if the EnderAura module is active
        if (module.isActive() && module.aimMode.getValue().equalsIgnoreCase(StringDecoder.decode("", 321942839)) && module.rotateMode.getValue().equalsIgnoreCase(StringDecoder.decode("", -1836205465))) {
            for (Entity entity : MinecraftRef.minecraft.field_71441_e.field_72996_f) { // Iterate over all entities
                if (entity instanceof EntityEnderman && ((EntityEnderman) entity).func_110143_aJ() > 0 && !entity.field_70128_L) { // Check if the entity is an alive EntityEnderman
                    float initialYaw = this.field_70177_z;
                    float initialPitch = this.field_70125_A;

                    // Apply the rotation using the fixed rotation strength of 0.15
                    double rotationStrength = 0.15;

                    float newYaw = (float) (initialYaw + yaw * rotationStrength);
                    float newPitch = (float) (initialPitch - pitch * rotationStrength);

                    // Clamp the pitch to valid range (-90 to 90 degrees)
                    newPitch = MathHelper.func_76131_a(newPitch, -90.0f, 90.0f);

                    // Calculate the direction vector based on the new rotation
                    Vec3d lookVec = ColorUtil.getVectorForRotation(newPitch, newYaw).func_72432_b();

                    // Calculate the direction towards the entity
                    double entityCenterY = entity.func_174813_aQ().field_72338_b + entity.func_70047_e(); // Entity's eye level
                    double playerEyeY = ((EntityPlayerSP) (Object) this).field_70163_u + ((EntityPlayerSP) (Object) this).func_70047_e(); // Player's eye level
                    Vec3d toEntity = new Vec3d(entity.field_70165_t - ((EntityPlayerSP) (Object) this).field_70165_t, entityCenterY - playerEyeY, entity.field_70161_v - ((EntityPlayerSP) (Object) this).field_70161_v);

                    // Calculate the angle between the look direction and the direction to the entity
                    double distance = toEntity.func_72433_c();
                    toEntity = toEntity.func_72432_b(); // Normalize the direction towards the entity
                    double dotProduct = lookVec.func_72430_b(toEntity); // Calculate the dot product between the look vector and the direction to the entity

                    double maxAngle = 0.025; // Maximum angle for the entity to be considered within the crosshair
                    if (dotProduct > 1.0 - maxAngle / distance && ((EntityPlayerSP) (Object) this).func_70685_l(entity)) {
                        // The entity is within the crosshair and visible, so stop rotating
                        return;
                    }
                }
            }
        }

        // No entity in the crosshair, proceed with the default behavior
        super.func_70082_c(yaw, pitch);
    }

    @Inject(method = "onUpdate", at = @At("RETURN"), cancellable = true)
    private void onUpdateTail(CallbackInfo ci) {
        if (MinecraftRef.minecraft.field_71441_e.func_175667_e(new BlockPos(MinecraftRef.minecraft.field_71439_g.field_70165_t, 0.0, MinecraftRef.minecraft.field_71439_g.field_70161_v))) {
            if (((EntityPlayerSP) (Object) this).func_184218_aH()) {
                PlayerMoveEvent event = new PlayerMoveEvent(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A, this.field_70122_E);
                EventBus.post(event);
                if (event.isEnabled()) {
                    ci.cancel();
                }
                RotationState rotationState = new RotationState();
                EventBus.post(rotationState);
            }
        }
    }

    @Override
    public void func_70664_aZ() {
        double motionX = ((EntityPlayerSP) (Object) this).field_70159_w;
        double motionZ = ((EntityPlayerSP) (Object) this).field_70179_y;
        super.func_70664_aZ();
        if (Registry.instance.getModule(WarningModule.class).isActive() && Registry.instance.getModule(WarningModule.class).warning.getValue().equalsIgnoreCase(StringDecoder.decode("", 392872784))) {
            MovementInput input = MinecraftRef.minecraft.field_71439_g.field_71158_b;
            float forward = input.field_192832_b;
            float strafe = input.field_78902_a;
            float moveYaw = MinecraftRef.minecraft.field_71439_g.field_70177_z;
            // Fold diagonal input into the yaw so the boost follows the input direction
            if (forward != 0.0) {
                if (strafe > 0.0) {
                    moveYaw = moveYaw + (forward > 0.0 ? -45 : 45);
                } else if (strafe < 0.0) {
                    moveYaw = moveYaw + (forward > 0.0 ? 45 : -45);
                }
                strafe = 0.0F;
                if (forward > 0.0) {
                    forward = 1.0F;
                } else if (forward < 0.0) {
                    forward = -1.0F;
                }
            }
            if (strafe > 0.0) {
                strafe = 1.0F;
            } else if (strafe < 0.0) {
                strafe = -1.0F;
            }
            ((EntityPlayerSP) (Object) this).field_70159_w = motionX
                    + (forward * 0.2 * Math.cos(Math.toRadians(moveYaw + 90.0F))
                    + strafe * 0.2 * Math.sin(Math.toRadians(moveYaw + 90.0F)));
            ((EntityPlayerSP) (Object) this).field_70179_y = motionZ
                    + (forward * 0.2 * Math.sin(Math.toRadians(moveYaw + 90.0F))
                    - strafe * 0.2 * Math.cos(Math.toRadians(moveYaw + 90.0F)));
        }
    }

    @Override
    public boolean func_184613_cA() {
        if (Registry.instance.getModule(CallSiteBridge9.class).isActive() && (Registry.instance.getModule(CallSiteBridge9.class).mode.getValue().equalsIgnoreCase(StringDecoder.decode("", -1413805385)) || Registry.instance.getModule(CallSiteBridge9.class).mode.getValue().equalsIgnoreCase(StringDecoder.decode("", -1195815570)))) {
            return false;
        }
        return super.func_184613_cA();
    }

    // Replace the bounding box minY read with the event-modified value
    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/util/math/AxisAlignedBB;minY:D"))
    public double getSpoofedMinY(AxisAlignedBB box) {
        return lastMoveEvent.posY;  // Return the event-modified Y value
    }

    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/client/entity/EntityPlayerSP;onGround:Z"))
    public boolean getSpoofedOnGround(EntityPlayerSP player) {
        return lastMoveEvent.onGround;  // Return the event-modified onGround state
    }

    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/client/entity/EntityPlayerSP;posZ:D"))
    public double getSpoofedPosZ(EntityPlayerSP player) {
        return lastMoveEvent.posZ;  // Return the event-modified Z value
    }

    @Redirect(method = "onUpdateWalkingPlayer", at = @At(value = "FIELD", target = "Lnet/minecraft/client/entity/EntityPlayerSP;rotationYaw:F"))
    public float getSpoofedYaw(EntityPlayerSP player) {
        return lastMoveEvent.yaw;  // Return the event-modified yaw value
    }

    @Redirect(method = "onLivingUpdate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/Minecraft;displayGuiScreen(Lnet/minecraft/client/gui/GuiScreen;)V"))
    public void suppressGuiOpen(Minecraft mc, GuiScreen screen) {
        // Close the GUI screen unless the module's setting keeps it open
        if (!(Registry.instance.getModule(TeleportConfirmBlocker.class).isActive() && Registry.instance.getModule(TeleportConfirmBlocker.class).modeSetting.getValue())) {
            Minecraft.func_71410_x().func_147108_a(null);
        }
    }

    @Redirect(method = "onLivingUpdate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/entity/EntityPlayerSP;closeScreen()V"))
    public void suppressCloseScreen(EntityPlayerSP player) {
        // Close the screen unless the module's setting keeps it open
        if (!(Registry.instance.getModule(TeleportConfirmBlocker.class).isActive() && Registry.instance.getModule(TeleportConfirmBlocker.class).modeSetting.getValue())) {
            Minecraft.func_71410_x().field_71439_g.func_71053_j();
        }
    }

    // Let listeners change the motion before it is applied
    @Redirect(method = "move", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/entity/AbstractClientPlayer;move(Lnet/minecraft/entity/MoverType;DDD)V"))
    public void redirectMove(AbstractClientPlayer player, MoverType type, double x, double y, double z) {
        PlayerPosition event = new PlayerPosition(x, y, z, MinecraftRef.minecraft.field_71439_g.field_70122_E);
        EventBus.post(event);
        super.func_70091_d(type, event.posX, event.posY, event.posZ);
    }

    @Redirect(method = "onLivingUpdate", at = @At(value = "INVOKE", target = "Lnet/minecraft/client/entity/EntityPlayerSP;setSprinting(Z)V", ordinal = 2))
    public void overrideSprinting(EntityPlayerSP player, boolean sprinting) {
        // Force sprinting when the module asks for it, otherwise keep the vanilla value
        if (Registry.instance.getModule(WarningModule.class).isActive() && Registry.instance.getModule(WarningModule.class).warning.getValue().equalsIgnoreCase(StringDecoder.decode("", 1910232815)) && Registry.instance.getModule(WarningModule.class).shouldAlert()) {
            player.func_70031_b(true);
        } else {
            player.func_70031_b(sprinting);
        }
    }

    @Inject(method = "sendChatMessage", at = @At("HEAD"), cancellable = true)
    public void handleChatCommand(String message, CallbackInfo ci) {
        // Forward matching messages over the open connection
        if (message.startsWith(StringDecoder.decode("", -2058379542)) && ListNotifier.state != null && ListNotifier.state.isConnected()) {
            ListNotifier.state.sendPacket(new TextPacket(message.substring(1)));
            ci.cancel();
        } else if (message.startsWith(Registry.Separators.prefix)) {
            // Pass the full message with the prefix to the command handler
            Registry.Separators.handleCommand(message); // Full message passed
            ci.cancel(); // Cancel the message from being sent to the server
        }
    }
}
