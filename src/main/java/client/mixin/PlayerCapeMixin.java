package client.mixin;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.util.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.SkinLoader;
import app.linkage.StateSource;

@Mixin(value = AbstractClientPlayer.class,priority = 9999)
public abstract class PlayerCapeMixin extends EntityPlayerMixin implements StateSource{

	public SkinLoader cape;

	@Override
	public SkinLoader getSkinLoader(){
		return cape;
	}

    @Shadow
    protected abstract NetworkPlayerInfo func_175155_b();
	
	@Inject(method = "getLocationCape", at = @At("HEAD"), cancellable = true)
    public void overrideCape(final CallbackInfoReturnable<ResourceLocation> info){
        NetworkPlayerInfo networkPlayerInfo = this.func_175155_b();
        if (networkPlayerInfo != null && cape != null){
    		if (cape.altLocation != null){
            	info.setReturnValue(cape.altLocation);
    		}else if (cape.altImage != null){
        		cape.loadTexture();
    		}
		}
    }
	@Inject(method = "<init>", at = @At("RETURN"))
	public void initCape(final CallbackInfo info){
		AbstractClientPlayer player = AbstractClientPlayer.class.cast(this);
		cape = new SkinLoader(player);
	}
}
