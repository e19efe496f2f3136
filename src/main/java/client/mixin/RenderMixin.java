package client.mixin;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.scoreboard.ScorePlayerTeam;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import app.linkage.EntityTracker;
import app.linkage.EventBus;
import app.linkage.EntityWrappers;

@Mixin(value={Render.class}, priority=9999)
public abstract class RenderMixin<T extends Entity> {
    @Redirect(method={"doRender"}, at=@At(value="FIELD", target="Lnet/minecraft/client/renderer/entity/Render;renderOutlines:Z"))
    public boolean shouldRenderOutlines(Render render) {
        EntityWrappers.EmptyHolder event = new EntityWrappers.EmptyHolder();
        EventBus.post(event);
        return event.isEnabled();
    }

    @Inject(method={"renderLivingLabel"}, at={@At(value="HEAD")}, cancellable=true)
    public void onRenderLivingLabel(T entityIn, String str, double x, double y, double z, int maxDistance, CallbackInfo ci) {
        EntityWrappers.EntityHolder event = new EntityWrappers.EntityHolder(entityIn);
        EventBus.post(event);
        if (event.isEnabled()) {
            ci.cancel();
        }
    }

    @Inject(method={"getTeamColor"}, at={@At(value="RETURN")}, cancellable=true, locals=LocalCapture.CAPTURE_FAILSOFT)
    public void overrideTeamColor(Entity entityIn, CallbackInfoReturnable<Integer> cir, int i, ScorePlayerTeam playerteam) {
        EntityTracker event = new EntityTracker(entityIn, i);
        EventBus.post(event);
        if (event.isEnabled()) {
            cir.setReturnValue(event.trackedIndex);
        }
    }
}
