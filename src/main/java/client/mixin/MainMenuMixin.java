/*
 * Adds a centred, clickable line of text and an extra 20x20 button to the vanilla main menu. The
 * text is drawn just before the screen's base drawing call, at a fixed offset below the top
 * quarter of the screen. It gets a one-pixel underline while the mouse is strictly inside its box.
 * A click inside the same box opens a decoded address in the system browser when the desktop API
 * is available, then plays a sound. The button with id 21 sets CustomMainMenu's static flag, opens
 * that screen and saves settings.
 */
package client.mixin;

import java.awt.Desktop;
import java.net.URI;

import net.minecraft.client.audio.PositionedSoundRecord;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.init.SoundEvents;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import app.linkage.BackgroundModule;
import app.linkage.ConfigScreen;
import app.linkage.CustomMainMenu;
import app.linkage.MinecraftRef;
import app.linkage.StringDecoder;

@Mixin(value = GuiMainMenu.class, priority = 9999)
public class MainMenuMixin extends GuiScreen {

   public MainMenuMixin() {
      boolean guard = BackgroundModule.guardOne;
   }

   @Inject(
      method = "drawScreen",
      at = {@At(
   value = "INVOKE",
   target = "Lnet/minecraft/client/gui/GuiScreen;drawScreen(IIF)V",
   shift = At.Shift.BEFORE
)}
   )
   public void onDrawScreen(int mouseX, int mouseY, float partialTicks, CallbackInfo info) {
      // Shift.BEFORE places this ahead of the GuiScreen.drawScreen call, so the base drawing that
      // follows paints over the text wherever they overlap.
      boolean guard = BackgroundModule.guardOne;
      if(!guard) {
         if(!guard) {
            // x centres the text at half the screen width minus half the decoded string's width. y
            // is height/4 + 157 (48 + 72 + 12 + 20 + 5), so a screen 240 high puts it at 60 + 157
            // = 217.
            MinecraftRef.fontRenderer.func_175063_a(StringDecoder.decode(""
               , -1291510087), this.field_146294_l / 2 - MinecraftRef.fontRenderer.func_78256_a(StringDecoder.decode("", 1008661473)) / 2, this.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5, 0xFFFFFFFF);
            if(!guard) {
               if(mouseX > this.field_146294_l / 2 - MinecraftRef.fontRenderer.func_78256_a(StringDecoder.decode("", 1278533641)) / 2) {
                  if(!guard) {
                     if(mouseX < this.field_146294_l / 2 + MinecraftRef.fontRenderer.func_78256_a(StringDecoder.decode("", -441439715)) / 2) {
                        if(guard) {
                           return;
                        }

                        // The bounds are strict: at y 217 with the usual font height of 9, only
                        // rows 218 to 225 count as hovering, and a pointer exactly on an edge is
                        // outside.
                        if(mouseY > this.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5) {
                           if(!guard) {
                              if(mouseY < this.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5 + MinecraftRef.fontRenderer.field_78288_b) {
                                 // The fill runs from the row just below the text to one row
                                 // lower, giving a single-pixel line as wide as the measured
                                 // string.
                                 if(!guard) {
                                    if(!guard) {
                                       if(!guard) {
                                          // underline under the hovered text
                                          func_73734_a(this.field_146294_l / 2 - MinecraftRef.fontRenderer.func_78256_a(StringDecoder.decode("", 1443498361)) / 2, this.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5 + MinecraftRef.fontRenderer.field_78288_b, this.field_146294_l / 2 + MinecraftRef.fontRenderer.func_78256_a(StringDecoder.decode("", 452500900)) / 2, this.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5 + MinecraftRef.fontRenderer.field_78288_b + 1, 0xFFFFFFFF);
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

   }

   @Inject(
      method = {"initGui"},
      at = {@At("RETURN")}
   )
   public void onInitGui(CallbackInfo info) {
      boolean guard = BackgroundModule.guardOne;
      if(!guard) {
         if(!guard) {
            // Added at RETURN, after vanilla initGui has added its own buttons. It sits at x 50, y
            // 50, is 20 by 20 pixels, and uses id 21, the id onActionPerformed checks for.
            this.field_146292_n.add(new GuiButton(21, 50, 50, 20, 20, StringDecoder.decode("", -90895051)));
         }
      }

   }

   @Inject(
      method = {"actionPerformed"},
      at = {@At("HEAD")}
   )
   public void onActionPerformed(GuiButton button, CallbackInfo info) {
      boolean guard = BackgroundModule.guardOne;
      if(!guard) {
         if(!guard) {
            // The injection is not cancellable, so vanilla actionPerformed still runs after this
            // hook for id 21.
            if(button.field_146127_k == 21) {
               if(guard) {
                  return;
               }

               // The static flag is set before the new screen is constructed and shown, and
               // settings are saved only after the switch.
               CustomMainMenu.enabled = true;
               if(guard) {
                  return;
               }

               this.field_146297_k.func_147108_a(new CustomMainMenu());
               if(guard) {
                  return;
               }

               MinecraftRef.getInstance().saveSettings();
            }
         }
      }

   }

   @Inject(
      method = {"mouseClicked"},
      at = {@At("RETURN")}
   )
   protected void onMouseClicked(int mouseX, int mouseY, int mouseButton, CallbackInfo info) {
      boolean guard = BackgroundModule.guardOne;
      if(!guard) {
         if(!guard) {
            // Uses the same strict box as the hover test in onDrawScreen. Running at RETURN lets
            // vanilla handle button clicks first.
            if(mouseX > this.field_146294_l / 2 - MinecraftRef.fontRenderer.func_78256_a(StringDecoder.decode("", 471789994)) / 2) {
               if(guard) {
                  return;
               }

               if(mouseX < this.field_146294_l / 2 + MinecraftRef.fontRenderer.func_78256_a(StringDecoder.decode("", 762486272)) / 2) {
                  if(guard) {
                     return;
                  }

                  if(mouseY > this.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5) {
                     if(guard) {
                        return;
                     }

                     if(mouseY < this.field_146295_m / 4 + 48 + 72 + 12 + 20 + 5 + MinecraftRef.fontRenderer.field_78288_b) {
                        if(guard) {
                           return;
                        }

                        // Without desktop support no browser is opened, but the sound below still
                        // plays.
                        if(Desktop.isDesktopSupported()) {
                           try {
                              if(guard) {
                                 return;
                              }

                              Desktop.getDesktop().browse(new URI(StringDecoder.decode("", -1565144077)));
                              if(guard) {
                                 return;
                              }
                           } catch (Exception exception) {
                              if(guard) {
                                 return;
                              }

                              exception.printStackTrace();
                              if(guard) {
                                 return;
                              }
                           }

                           if(BackgroundModule.guardOne) {
                              throw new NullPointerException();
                           }
                        }

                        if(guard) {
                           return;
                        }

                        // Played after the browse attempt on each click inside the box, whether or
                        // not a browser opened.
                        this.field_146297_k.func_147118_V().func_147682_a(PositionedSoundRecord.func_184371_a(SoundEvents.field_187909_gi, 1.0F));
                     }
                  }
               }
            }
         }
      }

   }
}
