package client.mixin;

import java.util.List;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.util.text.TextFormatting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.CallSiteLinker3;
import app.linkage.CameraAssist;
import app.linkage.MinecraftRef;
import app.linkage.Registry;
import app.linkage.StringDecoder;
import app.linkage.Stopwatch;

@Mixin(value = {GuiDisconnected.class}, priority = 9999)
public class GuiDisconnectedMixin extends GuiScreen {
    @Shadow
    private int field_175353_i;
    public Stopwatch reconnector = new Stopwatch();
    public GuiButton countdownButton;

    public GuiDisconnectedMixin() {
        this.reconnector = new Stopwatch();
    }

    @Inject(method = {"initGui"}, at = {@At(value = "RETURN")})
    public void onInitGui(final CallbackInfo callbackInfo) {
        if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
            return;
        }

        this.field_146292_n.add(countdownButton = new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + this.field_175353_i / 2 + this.field_146289_q.field_78288_b + 48, new StringBuilder().append(StringDecoder.decode("", 34867685)).append(Registry.enabled ? TextFormatting.GREEN + StringDecoder.decode("", -1443745239) : TextFormatting.RED + StringDecoder.decode("", 1527410943)).toString()));
        this.field_146292_n.add(new GuiButton(2, this.field_146294_l / 2 - 100, this.field_146295_m / 2 + this.field_175353_i / 2 + this.field_146289_q.field_78288_b + 24, StringDecoder.decode("", -191317965)));
        this.field_146292_n.add(new GuiButton(3, this.field_146294_l / 2 - 22, this.field_146295_m / 2 + this.field_175353_i / 2 + this.field_146289_q.field_78288_b + 72, 20, 20, StringDecoder.decode("", 1680468378)));
        this.field_146292_n.add(new GuiButton(4, this.field_146294_l / 2 + 2, this.field_146295_m / 2 + this.field_175353_i / 2 + this.field_146289_q.field_78288_b + 72, 20, 20, StringDecoder.decode("", 1986947280)));

        if (Registry.enabled) {
            reconnector.markEnd();
        }
    }

    @Inject(method = {"actionPerformed"}, at = {@At(value = "HEAD")})
    public void onActionPerformed(final GuiButton button, final CallbackInfo callbackInfo) {
        if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
            return;
        }

        if (button.field_146127_k == 1) {
            Registry.enabled = !Registry.enabled;

            MinecraftRef.getInstance().saveSettings();

            if (Registry.enabled) {
                reconnector.markEnd();
            }

            this.field_146292_n.clear();
            this.func_73866_w_();
        }

        if (button.field_146127_k == 2 && Registry.lastServer != null) {
            field_146297_k.func_147108_a(new GuiConnecting(CallSiteLinker3.getDisconnectParentScreen((GuiDisconnected) GuiDisconnected.class.cast(this)), field_146297_k, Registry.lastServer));
        }

        if (button.field_146127_k == 3) {
            Registry.delay -= 1;

            MinecraftRef.getInstance().saveSettings();
        }

        if (button.field_146127_k == 4) {
            Registry.delay += 1;

            MinecraftRef.getInstance().saveSettings();
        }
    }

    @Inject(method = {"drawScreen"}, at = {@At(value = "HEAD")})
    public void onDrawScreen(final int mouseX, final int mouseY, final float partialTicks, final CallbackInfo callbackInfo) {
        if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
            return;
        }

        if (Registry.enabled) {
            if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
                return;
            }

            reconnector.resetStart();

            if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
                return;
            }

            if (reconnector.hasElapsed(Registry.delay * 1000)) {
                if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
                    return;
                }

                if (Registry.lastServer != null) {
                    if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
                        return;
                    }

                    field_146297_k.func_147108_a(new GuiConnecting(CallSiteLinker3.getDisconnectParentScreen((GuiDisconnected) GuiDisconnected.class.cast(this)), field_146297_k, Registry.lastServer));

                    if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
                        return;
                    }

                    reconnector.markEnd();

                    if (CameraAssist.unusedFlag) {
                        return;
                    }
                }
            }

            if (CameraAssist.unusedFlag) {
                return;
            }

            if (countdownButton != null) {
                if (CameraAssist.unusedFlag || CameraAssist.unusedFlag) {
                    return;
                }

                countdownButton.field_146126_j = StringDecoder.decode("", -361077042) + reconnector.getElapsedTime() / 1000L + StringDecoder.decode("", 116176279) + Registry.delay;

                if (CameraAssist.unusedFlag) {
                    return;
                }
            }
        }
    }
}
