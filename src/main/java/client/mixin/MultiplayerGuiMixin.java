package client.mixin;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.ServerData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.AccountLoginScreen;
import app.linkage.LoginScreen;
import app.linkage.Registry;
import app.linkage.StringDecoder;

@Mixin(value = GuiMultiplayer.class,priority = 9999  )
public class MultiplayerGuiMixin  extends GuiScreen {


    @Inject(method = {"actionPerformed"}, at = {@At("HEAD")})
    public void onActionPerformed(GuiButton button, CallbackInfo info) {
        if (button.field_146127_k == 21) {

            this.field_146297_k.func_147108_a(new LoginScreen(this));
        }
        if (button.field_146127_k == 22) {

            this.field_146297_k.func_147108_a(new AccountLoginScreen(this));
        }
    }

    @Inject(method = {"createButtons"}, at = {@At("RETURN")})
    public void onCreateButtons(CallbackInfo info) {
        this.field_146292_n.add(new GuiButton(21, 7, 6, 40, 20, StringDecoder.decode("",

                1112756389)));

        this.field_146292_n.add(new GuiButton(22, this.field_146294_l - 47, 6, 40, 20, StringDecoder.decode(

                "",
                -1170245538)));
    }

    @Inject(method = {"connectToServer"}, at = {@At("RETURN")})
   private void onConnectToServer(ServerData serverData,CallbackInfo info) {

        Registry.lastServer=serverData;
    }



}
