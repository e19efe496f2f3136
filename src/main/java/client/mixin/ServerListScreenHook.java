/*
 * Records which server entry the server-list screen acts on: before the screen handles a button
 * press, the press is checked and, when it matches, that screen's server data is copied into a
 * shared registry field.
 */
package client.mixin;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenServerList;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.CallSiteLinker3;
import app.linkage.Registry;

@Mixin(value = GuiScreenServerList.class, priority = 9999)
public class ServerListScreenHook extends GuiScreen {

    /**
     * Injected at HEAD, so the server data is stored before the screen's own handling of the press
     * runs.
     */
    @Inject(method = "actionPerformed", at = @At("HEAD"))
    public void onActionPerformed(GuiButton button, CallbackInfo ci) {
        // only the button with id 0 stores the server data
        if (button.field_146127_k == 0) {
            // The cast through Object is needed because this mixin class extends GuiScreen, not
            // GuiScreenServerList, so a direct cast would not compile.
            Registry.lastServer = CallSiteLinker3.getServerData((GuiScreenServerList) (Object) this);
        }
    }
}
