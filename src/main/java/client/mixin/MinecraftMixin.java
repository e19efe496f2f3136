package client.mixin;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiScreen;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.Display;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.ConnectionState;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.ModuleSettings;
import app.linkage.PanelState;
import app.linkage.ParentScreenHolder;
import app.linkage.PlayerMoveEvent;
import app.linkage.Registry;
import app.linkage.Settings2;
import app.linkage.SimpleModule;
import app.linkage.StringDecoder;

/**
 * Some events can be dispached from the mixins
 */
@Mixin(value = Minecraft.class,priority = 9999)
public class MinecraftMixin {
	@Inject(method = "init", at = @At("RETURN"))
	private void startMod(CallbackInfo info){
		Registry.start();
	}
	@Redirect(method = "createDisplay", at = @At(value = "INVOKE", target = "Lorg/lwjgl/opengl/Display;setTitle(Ljava/lang/String;)V"))
	public void setDisplayTitle(String str){
		boolean hideName = Boolean.parseBoolean(System.getProperties().getProperty(StringDecoder.decode("", -125501217)));
		if (!hideName){
			str = StringDecoder.decode("", 1276473394);
		}
		Display.setTitle(str);
	}
	@EventHandler
	public void openChatOnEvent(PlayerMoveEvent event){
		Minecraft.func_71410_x().func_147108_a(new GuiChat(Registry.Separators.prefix));
		EventBus.unregisterAll(this);
	}
	@Inject(method = "runTickKeyboard", cancellable = true, at = @At(value = "INVOKE", remap = false, target = "Lorg/lwjgl/input/Keyboard;getEventKey()I", ordinal = 0, shift = At.Shift.BEFORE))
	private void onKeyboardInput(CallbackInfo info){
		int keyCode = Keyboard.getEventKey() == 0 ? Keyboard.getEventCharacter() + 256 : Keyboard.getEventKey();
		if (!Keyboard.isKeyDown(Keyboard.KEY_F3) && Keyboard.getEventKeyState()) {
			for(PanelState mod : Registry.instance.getAll()){
				if(keyCode == mod.getIndex()){
					mod.reset();
				}
			}
			if(Registry.instance.getModule(ModuleSettings.class).isActive() && Registry.instance.getModule(ModuleSettings.class).setting.getValue()){
				Registry.keyDispatch.fire(keyCode);
			}
			Registry.instance.getModule(ConnectionState.class).handler3.handle(keyCode);
			if(Character.toString((char)Keyboard.getEventCharacter()).equals(Registry.Separators.prefix)){
				EventBus.dispatchToAll(this);
			}
		}
	}
	@Inject(method = "rightClickMouse", at = @At(value = "HEAD"), cancellable = true)
	private void onRightClick(CallbackInfo info){
		SimpleModule event = new SimpleModule();
		EventBus.post(event);
		if(event.isEnabled()){
			info.cancel();
		}
	}

	@Inject(method = "middleClickMouse", at = @At(value = "HEAD"))
	private void onMiddleClick(CallbackInfo info){
		EventBus.post(new Settings2());
	}

	@Inject(method = "displayGuiScreen"
	, at = @At(value = "INVOKE"
	, target = "Lnet/minecraft/client/gui/GuiScreen;setWorldAndResolution(Lnet/minecraft/client/Minecraft;II)V"
	), cancellable = true)
	public void onDisplayGuiScreen(final GuiScreen p_175726_1_, CallbackInfo info){
		EventBus.post(new ParentScreenHolder(p_175726_1_));
	}
}
