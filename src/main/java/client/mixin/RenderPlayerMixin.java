package client.mixin;

import net.minecraft.client.renderer.entity.RenderPlayer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ArmorLayer;

@Mixin(value = RenderPlayer.class,priority = 9999)
public class RenderPlayerMixin {
    public ArmorLayer playerLayer;
	@Inject(method = "<init>", at = @At("RETURN"))
	public void initLayer(final CallbackInfo info) {
		playerLayer = new ArmorLayer(RenderPlayer.class.cast(this));
		RenderPlayer.class.cast(this).func_177094_a(playerLayer);
	}
}
