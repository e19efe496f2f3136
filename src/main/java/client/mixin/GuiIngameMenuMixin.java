package client.mixin;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiIngameMenu;
import net.minecraft.client.gui.GuiScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ConfigScreen;
import app.linkage.FrameRecorder;
import app.linkage.MinecraftRef;
import app.linkage.StringDecoder;

@Mixin(value = {GuiIngameMenu.class}, priority = 9999)
public class GuiIngameMenuMixin extends GuiScreen {
    @Inject(method = {"initGui"}, at = {@At(value = "RETURN")})
    public void onInitGui(final CallbackInfo callbackInfo) {
        if (FrameRecorder.FrameSnapshot.skipMarker || FrameRecorder.FrameSnapshot.skipMarker) {
            return;
        }

        this.field_146292_n.add(new GuiButton(21, this.field_146294_l / 2 + 2, this.field_146295_m / 4 + 72 - 16, 98, 20, StringDecoder.decode("", -365413725)));

        if (FrameRecorder.FrameSnapshot.skipMarker || FrameRecorder.FrameSnapshot.skipMarker) {
            return;
        }

        for (int index = 0; index < this.field_146292_n.size(); ++index) {
            if (FrameRecorder.FrameSnapshot.skipMarker || FrameRecorder.FrameSnapshot.skipMarker) {
                return;
            }

            if (((GuiButton) this.field_146292_n.get(index)).field_146126_j.equalsIgnoreCase(StringDecoder.decode("", 1819855122))) {
                if (FrameRecorder.FrameSnapshot.skipMarker || FrameRecorder.FrameSnapshot.skipMarker) {
                    return;
                }

                ((GuiButton) this.field_146292_n.get(index)).field_146120_f = 98;

                if (FrameRecorder.FrameSnapshot.skipMarker) {
                    return;
                }
            }

            if (!FrameRecorder.FrameSnapshot.skipMarker) {
                continue;
            }

            throw null;
        }
    }

    @Inject(method = {"actionPerformed"}, at = {@At(value = "HEAD")})
    public void onActionPerformed(final GuiButton button, final CallbackInfo callbackInfo) {
        if (FrameRecorder.FrameSnapshot.skipMarker || FrameRecorder.FrameSnapshot.skipMarker) {
            return;
        }

        if (button.field_146127_k == 21) {
            MinecraftRef.minecraft.func_147108_a(new ConfigScreen(this));

            if (FrameRecorder.FrameSnapshot.skipMarker) {
                return;
            }
        }

        if (FrameRecorder.FrameSnapshot.skipMarker) {
            return;
        }
    }
}
