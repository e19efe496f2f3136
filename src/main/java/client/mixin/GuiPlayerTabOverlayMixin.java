package client.mixin;

import java.util.List;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiPlayerTabOverlay;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StringUtils;
import net.minecraft.util.text.TextFormatting;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import app.linkage.CallSiteCache;
import app.linkage.ColorUtil;
import app.linkage.MinecraftRef;
import app.linkage.Registry;
import app.linkage.StringDecoder;

@Mixin(value = {GuiPlayerTabOverlay.class}, priority = 9999)
public abstract class GuiPlayerTabOverlayMixin {
    boolean shiftNames;

    @Shadow
    public abstract void func_175245_a(final int p0, final int p1, final int p2, final NetworkPlayerInfo p3);

    public GuiPlayerTabOverlayMixin() {
        this.shiftNames = false;
    }

    @Inject(method = {"renderPlayerlist"}, at = {@At(value = "HEAD")}, cancellable = true)
    public void onRenderPlayerlistHead(final int width, final Scoreboard scoreboard, final ScoreObjective scoreObjective, final CallbackInfo callbackInfo) {
        if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
            return;
        }

        this.shiftNames = false;

        if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
            return;
        }
    }

    @Inject(method = {"renderPlayerlist"}, at = {@At(value = "INVOKE", target = "Lnet/minecraft/client/gui/GuiPlayerTabOverlay;drawPing(IIILnet/minecraft/client/network/NetworkPlayerInfo;)V")}, cancellable = true)
    public void onDrawPing(final int width, final Scoreboard scoreboard, final ScoreObjective scoreObjective, final CallbackInfo callbackInfo) {
        if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
            return;
        }

        this.shiftNames = false;

        if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
            return;
        }
    }

    @Inject(method = {"renderPlayerlist"}, at = {@At(value = "INVOKE", target = "Lnet/minecraft/client/network/NetworkPlayerInfo;getGameProfile()Lcom/mojang/authlib/GameProfile;", ordinal = 1)}, locals = LocalCapture.CAPTURE_FAILSOFT, cancellable = true)
    public void onRenderPlayerlist(final int width, final Scoreboard scoreboard, final ScoreObjective scoreObjective, final CallbackInfo callbackInfo, final NetHandlerPlayClient netHandlerPlayClient, final List list, final int k, final int l, final int i1, final int j1, final int k2, final boolean flag, final int l2, final int i2, final int j2, final int k3, final int l3, final List list2, final List list3, final int k4, final int l4, final int i3, final int j3, final int k5, final NetworkPlayerInfo playerInfo) {
        if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
            return;
        }

        if (Registry.resolveName(playerInfo.func_178845_a().getName()) != null) {
            if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
                return;
            }

            this.shiftNames = (-221894559 ^ 0xF2E75B21) != 0;

            if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
                return;
            }

            MinecraftRef.minecraft.func_110434_K().func_110577_a(new ResourceLocation(StringDecoder.decode("", -342583616)));

            if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
                return;
            }

            Gui.func_152125_a(j3 + 9, k5, 8.0f, 8.0f, 8, 8, 8, 8, 8.0f, 8.0f);

            if (CallSiteCache.unusedFlag) {
                return;
            }
        }

        if (CallSiteCache.unusedFlag) {
            return;
        }
    }

    @Redirect(method = {"renderPlayerlist"}, at = @At(value = "INVOKE", target = "Lnet/minecraft/client/gui/FontRenderer;drawStringWithShadow(Ljava/lang/String;FFI)I"))
    public int drawPlayerName(final FontRenderer renderer, String text, final float x, final float y, int color) {
        if (CallSiteCache.unusedFlag) {
            return -1545179107;
        }

        try {
            if (CallSiteCache.unusedFlag) {
                return -1545179107;
            }

            final String name = Registry.resolveName(text);

            if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
                return -1545179107;
            }

            if (name != null) {
                if (CallSiteCache.unusedFlag || CallSiteCache.unusedFlag) {
                    return -1545179107;
                }

                text = new StringBuilder().append(name.equalsIgnoreCase(StringDecoder.decode("", -1750551684)) ? TextFormatting.DARK_RED : StringDecoder.decode("", -1042837903)).append(StringUtils.func_76338_a(text)).toString();

                color = (name.equalsIgnoreCase(StringDecoder.decode("", -23455697)) ? 0xFFAA0000 : Integer.parseInt(name.replace(StringDecoder.decode("", 1808328318), StringDecoder.decode("", 758874161)), 16));

                if (CallSiteCache.unusedFlag) {
                    throw null;
                }
            } else if (Registry.friends.contains(text)) {
                color = ColorUtil.getColor(0L).getRGB();
            }
        } catch (Exception ex) {
            if (CallSiteCache.unusedFlag) {
                return -1545179107;
            }
        }

        if (CallSiteCache.unusedFlag) {
            throw null;
        }

        final String nameToRender = text;
        final float x2 = x + (this.shiftNames ? 9 : 0);
        final float y2 = y;
        final int color2 = color;

        if (CallSiteCache.unusedFlag) {
            return -1545179107;
        }

        return renderer.func_175063_a(nameToRender, x2, y2, color2);
    }
}
