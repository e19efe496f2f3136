package client.mixin;

import java.awt.Color;
import java.util.List;

import net.minecraft.client.gui.ChatLine;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiNewChat;
import net.minecraft.util.StringUtils;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.LocalCapture;

import app.linkage.MinecraftRef;
import app.linkage.PassiveFeature;
import app.linkage.Registry;
import app.linkage.SettingsModule;

@Mixin(value={GuiNewChat.class}, priority=9999)
public abstract class ChatHighlightMixin {
    @Inject(method={"drawChat"}, at={@At(value="INVOKE_ASSIGN", target="Lnet/minecraft/util/text/ITextComponent;getFormattedText()Ljava/lang/String;")}, locals=LocalCapture.CAPTURE_FAILSOFT)
    public void highlightNickInChat(int updateCounter, CallbackInfo ci, int i, int j, float f, boolean flag, float f1, int k, int l, int i1, ChatLine chatLine, int j1, double d0, int k1, int l1, int i2, String s) {
        if (Registry.instance.getModule(SettingsModule.class).isActive() && s.toLowerCase().contains(MinecraftRef.minecraft.func_110432_I().func_111285_a().toLowerCase())) {
            int start = s.toLowerCase().indexOf(MinecraftRef.minecraft.func_110432_I().func_111285_a().toLowerCase());
            String text = StringUtils.func_76338_a(chatLine.func_151461_a().func_150254_d()).toLowerCase();
            if (text.indexOf(MinecraftRef.minecraft.func_110432_I().func_111285_a().toLowerCase()) <= 1) {
                return;
            }
            while (true) {
                if (start < 0) {
                    return;
                }
                int x1 = MinecraftRef.fontRenderer.func_78256_a(s.substring(0, start));
                int x2 = x1 + MinecraftRef.fontRenderer.func_78256_a(s.substring(start, start + MinecraftRef.minecraft.func_110432_I().func_111285_a().length()));
                Color color = Registry.instance.getModule(SettingsModule.class).settings.toColor();
                Gui.func_73734_a(x1, i2 - 9, x2, i2, new Color(color.getRed(), color.getGreen(), color.getBlue(), k1 / 2 << 24 >> 24 & 255).getRGB());
                start = s.toLowerCase().indexOf(MinecraftRef.minecraft.func_110432_I().func_111285_a().toLowerCase(), start + 1);
            }
        }
    }

    @Redirect(method={"setChatLine"}, at=@At(value="INVOKE", target="Ljava/util/List;size()I", ordinal=0))
    public int overrideChatLineCountAlt(List<ChatLine> list) {
        return Registry.instance.getModule(PassiveFeature.class).isActive() ? -2147483647 : list.size();
    }

    @Redirect(method={"setChatLine"}, at=@At(value="INVOKE", target="Ljava/util/List;size()I", ordinal=2))
    public int overrideChatLineCount(List<ChatLine> list) {
        return Registry.instance.getModule(PassiveFeature.class).isActive() ? -2147483647 : list.size();
    }
}
