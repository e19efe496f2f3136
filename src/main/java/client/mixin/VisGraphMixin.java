package client.mixin;

import net.minecraft.client.renderer.chunk.VisGraph;
import net.minecraft.util.math.BlockPos;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.Registry;
import app.linkage.TextEntryWidget;
import app.linkage.XrayModule;

@Mixin(value = {VisGraph.class}, priority = 9999)
public class VisGraphMixin {
    @Inject(method = {"setOpaqueCube"}, at = {@At("HEAD")}, cancellable = true)
    public void onSetOpaqueCube(final BlockPos pos, final CallbackInfo callbackInfo) {
        if (TextEntryWidget.unusedFlag) {
            return;
        }

        try {
            if (TextEntryWidget.unusedFlag) {
                return;
            }

            if (Registry.instance.getModule(XrayModule.class).isActive()) {
                if (TextEntryWidget.unusedFlag || TextEntryWidget.unusedFlag) {
                    return;
                }

                callbackInfo.cancel();

                if (TextEntryWidget.unusedFlag) {
                    return;
                }
            }
        } catch (Exception ex) {
            if (TextEntryWidget.unusedFlag) {
                return;
            }
        }

        if (TextEntryWidget.unusedFlag) {
            return;
        }
    }
}
