// Plain stand-in of Minecraft 1.12.2's GuiBossOverlay (stubs/: the game can't be had here): the boss
// health bars at the top of the HUD, kept by id as the server's boss packets add, change and remove
// them; each is drawn (a plain box, the art being blank) at the middle of the screen, 19 pixels
// under the one before, with its name centred above it, until a third of the screen is used.
package net.minecraft.client.gui;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.network.play.server.SPacketUpdateBossInfo;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.BossInfo;

public class GuiBossOverlay extends Gui {
    private static final ResourceLocation field_184058_a = new ResourceLocation("textures/gui/bars.png");
    private final Minecraft field_184059_f;
    private final Map<UUID, BossInfoClient> field_184060_g = new LinkedHashMap<>();

    public GuiBossOverlay(Minecraft clientIn) {
        this.field_184059_f = clientIn;
    }

    public void func_184051_a() {
        if (!this.field_184060_g.isEmpty()) {
            ScaledResolution scaledresolution = new ScaledResolution(this.field_184059_f);
            int i = scaledresolution.func_78326_a();
            int j = 12;
            for (BossInfoClient bossinfoclient : this.field_184060_g.values()) {
                int k = i / 2 - 91;
                GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
                this.field_184059_f.func_110434_K().func_110577_a(field_184058_a);
                this.func_184052_a(k, j, bossinfoclient);
                String s = bossinfoclient.func_186744_e().func_150254_d();
                this.field_184059_f.field_71466_p.func_175063_a(s, (float) (i / 2 - this.field_184059_f.field_71466_p.func_78256_a(s) / 2), (float) (j - 9), 16777215);
                j += 10 + this.field_184059_f.field_71466_p.field_78288_b;
                if (j >= scaledresolution.func_78328_b() / 3) {
                    break;
                }
            }
        }
    }

    private void func_184052_a(int x, int y, BossInfo info) {
        this.func_73729_b(x, y, 0, info.func_186736_g().ordinal() * 5 * 2, 182, 5);
        if (info.func_186740_h() != BossInfo.Overlay.PROGRESS) {
            this.func_73729_b(x, y, 0, 80 + (info.func_186740_h().ordinal() - 1) * 5 * 2, 182, 5);
        }
        int i = (int) (info.func_186738_f() * 183.0F);
        if (i > 0) {
            this.func_73729_b(x, y, 0, info.func_186736_g().ordinal() * 5 * 2 + 5, i, 5);
            if (info.func_186740_h() != BossInfo.Overlay.PROGRESS) {
                this.func_73729_b(x, y, 0, 80 + (info.func_186740_h().ordinal() - 1) * 5 * 2 + 5, i, 5);
            }
        }
    }

    public void func_184055_a(SPacketUpdateBossInfo packetIn) {
        if (packetIn.func_186902_b() == SPacketUpdateBossInfo.Operation.ADD) {
            this.field_184060_g.put(packetIn.func_186908_a(), new BossInfoClient(packetIn));
        } else if (packetIn.func_186902_b() == SPacketUpdateBossInfo.Operation.REMOVE) {
            this.field_184060_g.remove(packetIn.func_186908_a());
        } else {
            this.field_184060_g.get(packetIn.func_186908_a()).func_186765_a(packetIn);
        }
    }

}
