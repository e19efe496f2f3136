/*
 * Extends the vanilla chat screen by wrapping its input field in a CallSiteBridge helper and
 * passing clicks, scrolling, key presses and drawing to it. The helper is created only when
 * initGui returns, so every later handler depends on initGui having run for this screen instance.
 * Key handling is split: the HEAD hook may consume a key and cancel vanilla handling, and the
 * RETURN hook sees only keys that were not consumed. Module settings also adjust tab completion
 * and the top edge of the chat background, and closing the screen hides a panel held statically by
 * CallSiteBridge14.
 */
package client.mixin;

import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.TabCompleter;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.ModifyArg;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.CallSiteBridge;
import app.linkage.CallSiteBridge14;
import client.Events;
import app.linkage.ModuleSettings;
import app.linkage.PassiveFeature;
import app.linkage.Registry;
import app.linkage.StringDecoder;

@Mixin(value = GuiChat.class, priority = 9999)
public class ChatScreenMixin extends GuiScreen {
   @Shadow
   protected GuiTextField field_146415_a;
   /**
    * Assigned only in onInitGuiChat and used by every other injected handler, so it is null until
    * initGui has returned.
    */
   public CallSiteBridge chatHelper;

   public ChatScreenMixin() {
      boolean guard = Events.BlockEvent.guardThree;
   }

   @Inject(
      method = {"initGui"},
      at = {@At("RETURN")},
      cancellable = true
   )
   public void onInitGuiChat(CallbackInfo callbackInfo) {
      // Every handler reads the static guard once on entry and does its work only while that value
      // is false.
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            if(Registry.instance.getModule(PassiveFeature.class).isActive()) {
               if(guard) {
                  return;
               }

               // Runs only while PassiveFeature is active and raises the input field's length
               // limit to Integer.MAX_VALUE. The helper below is created either way.
               this.field_146415_a.func_146203_f(0x7FFFFFFF);
               if(guard) {
                  return;
               }
            }

            if(!guard) {
               this.chatHelper = new CallSiteBridge(this.field_146415_a);
            }
         }
      }

   }

   @Inject(
      method = {"mouseClicked"},
      at = {@At("HEAD")},
      cancellable = true
   )
   public void onMouseClickedChat(int mouseX, int mouseY, int mouseButton, CallbackInfo callbackInfo) {
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            // Runs at HEAD, so the helper sees each click before vanilla chat handling. The click
            // is never cancelled here.
            this.chatHelper.mouseClicked(mouseX, mouseY, mouseButton);
         }
      }

   }

   @Inject(
      method = {"handleMouseInput"},
      at = {@At("HEAD")},
      cancellable = true
   )
   public void onHandleMouseInput(CallbackInfo callbackInfo) {
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            this.chatHelper.handleScroll();
         }
      }

   }

   @Inject(
      method = {"keyTyped"},
      at = {@At("HEAD")},
      cancellable = true
   )
   public void onKeyTyped(char typedChar, int keyCode, CallbackInfo callbackInfo) {
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            if(this.chatHelper.handleKeyTyped(keyCode)) {
               if(guard) {
                  return;
               }

               // When the helper reports the key as handled, cancelling at HEAD skips the rest of
               // vanilla keyTyped and also the RETURN hook below.
               callbackInfo.cancel();
               if(guard) {
                  return;
               }
            }
         }
      }

   }

   @Inject(
      method = {"keyTyped"},
      at = {@At("RETURN")},
      cancellable = true
   )
   public void onKeyTypedReturn(char typedChar, int keyCode, CallbackInfo callbackInfo) {
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            // Reached only when the HEAD hook did not cancel, so the helper gets the key here only
            // after vanilla has processed it.
            this.chatHelper.keyPressed(keyCode);
         }
      }

   }

   @Inject(
      method = {"drawScreen"},
      at = {@At("RETURN")},
      cancellable = true
   )
   public void onDrawScreenReturn(int mouseX, int mouseY, float partialTicks, CallbackInfo callbackInfo) {
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            // Drawn at RETURN so the helper's output lies over everything vanilla drew this frame.
            this.chatHelper.render(mouseX, mouseY, partialTicks);
         }
      }

   }

   // Vanilla tab completion is skipped for prefixed input unless the prefix is followed by the decoded suffix
   @Redirect(
      method = {"keyTyped"},
      at = @At(
   value = "INVOKE",
   target = "Lnet/minecraft/util/TabCompleter;complete()V"
)
   )
   public void redirectTabComplete(TabCompleter instance) {
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            if(this.field_146415_a.func_146179_b().startsWith(Registry.Separators.prefix)) {
               if(guard) {
                  return;
               }

               if(!this.field_146415_a.func_146179_b().startsWith(Registry.Separators.prefix + StringDecoder.decode("", 2003590848))) {
                  return;
               }

               if(guard) {
                  return;
               }
            }

            if(guard) {
               return;
            }

            // Reached for any text without the prefix, and for prefixed text that continues with
            // the decoded suffix. Because the call is redirected, completion happens only here.
            instance.func_186841_a();
         }
      }

   }

   // Moves the top edge of the first background rectangle when both settings are on
   @ModifyArg(
   method = {"drawScreen(IIF)V"},
   at = @At(
   value = "INVOKE",
   target = "net/minecraft/client/gui/GuiChat.drawRect(IIIII)V",
   ordinal = 0
),
   index = 1
)
   public int modifyDrawRectY(int top) {
      boolean guard = Events.BlockEvent.guardThree;
      if(guard) {
         return 1574689945;
      } else if(Registry.instance.getModule(ModuleSettings.class).enabled.getValue().booleanValue()) {
         if(guard) {
            return 1574689945;
         } else if(Registry.instance.getModule(ModuleSettings.class).moveBackground.getValue().booleanValue()) {
            if(!guard) {
               // Example: a screen height of 240 with a chat offset of 0 gives 226, and an offset
               // of 10 gives 236. When either setting is off, the vanilla top value passes through
               // unchanged.
               top = ((GuiChat) GuiChat.class.cast(this)).field_146295_m - 14 + CallSiteBridge14.getChatOffset();
               if(Events.BlockEvent.guardThree) {
                  throw new NullPointerException();
               }

               return top;
            }

            return 1574689945;
         } else {
            return top;
         }
      } else {
         return top;
      }
   }

   @Inject(
      method = {"onGuiClosed"},
      at = {@At("HEAD")},
      cancellable = true
   )
   public void onGuiClosedChat(CallbackInfo callbackInfo) {
      boolean guard = Events.BlockEvent.guardThree;
      if(!guard) {
         if(!guard) {
            // Runs at HEAD, so the shared panel is hidden before the vanilla close logic runs.
            CallSiteBridge14.panel.setVisible(false);
         }
      }

   }
}
