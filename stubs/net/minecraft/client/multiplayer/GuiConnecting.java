// Plain stand-in of Minecraft 1.12.2's GuiConnecting (stubs/: the game can't be had here): the
// "Connecting to the server..." screen. It leaves the current world, makes the server the current
// one and starts a connection to its address; the stand-in has no sockets: on the screen's first tick
// a plain stand-in server hands over a world (a 7 by 7 stone floor at y 63) and the player's place on
// it (0.5, 64, 0.5), whatever the address. Cancel before that closes the connection and goes back to
// the previous screen.
package net.minecraft.client.multiplayer;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.init.Blocks;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.NetworkManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.EnumDifficulty;

public class GuiConnecting extends GuiScreen {
    private NetworkManager field_146371_g;
    private boolean field_146373_h;
    private final GuiScreen field_146374_i;

    public GuiConnecting(GuiScreen parent, Minecraft mcIn, ServerData serverDataIn) {
        this.field_146297_k = mcIn;
        this.field_146374_i = parent;
        ServerAddress serveraddress = ServerAddress.func_78860_a(serverDataIn.field_78845_b);
        mcIn.func_71403_a(null);
        mcIn.func_71351_a(serverDataIn);
        this.func_146367_a(serveraddress.func_78861_a(), serveraddress.func_78864_b());
    }

    public GuiConnecting(GuiScreen parent, Minecraft mcIn, String hostName, int port) {
        this.field_146297_k = mcIn;
        this.field_146374_i = parent;
        mcIn.func_71403_a(null);
        this.func_146367_a(hostName, port);
    }

    private void func_146367_a(String ip, int port) {
        this.field_146371_g = new NetworkManager(EnumPacketDirection.CLIENTBOUND);
    }

    /** The stand-in server's answer: the play handler and game mode, the world with the player in it, then no screen. */
    @Override
    public void func_73876_c() {
        if (this.field_146371_g == null || this.field_146373_h) {
            return;
        }
        Minecraft mc = this.field_146297_k;
        NetHandlerPlayClient handler = new NetHandlerPlayClient(mc, this.field_146374_i, this.field_146371_g, mc.func_110432_I().func_148256_e());
        mc.field_71442_b = new PlayerControllerMP(mc, handler);
        WorldClient world = new WorldClient(handler, null, 0, EnumDifficulty.NORMAL, mc.field_71424_I);
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                world.func_175656_a(new BlockPos(x, 63, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        mc.func_71403_a(world);
        mc.field_71439_g.func_70107_b(0.5, 64.0, 0.5);
        mc.func_147108_a(null);
    }

    @Override
    protected void func_73869_a(char typedChar, int keyCode) throws IOException {
    }

    @Override
    public void func_73866_w_() {
        this.field_146292_n.clear();
        this.field_146292_n.add(new GuiButton(0, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 120 + 12, "gui.cancel"));
    }

    @Override
    protected void func_146284_a(GuiButton button) throws IOException {
        if (button.field_146127_k == 0) {
            this.field_146373_h = true;
            if (this.field_146371_g != null) {
                this.field_146371_g.func_150718_a(new TextComponentString("Aborted"));
            }
            this.field_146297_k.func_147108_a(this.field_146374_i);
        }
    }

    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        this.func_146276_q_();
        this.func_73732_a(this.field_146289_q, this.field_146371_g == null ? "connect.authorizing" : "connect.connecting", this.field_146294_l / 2, this.field_146295_m / 2 - 50, 16777215);
        super.func_73863_a(mouseX, mouseY, partialTicks);
    }
}
