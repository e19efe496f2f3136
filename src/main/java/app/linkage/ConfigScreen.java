/*
 * Shows a Minecraft client settings screen: a two-column grid of buttons, three centred lines of
 * white text (the first includes how many entries Registry.instance holds) and a handler that maps
 * each button ID to one action. The actions open other screens, open one of three web addresses in
 * the system browser, open a file dialog, or flip CustomMainMenu.enabled, save settings and
 * rebuild the grid. Every engine or library call goes through a private static helper that owns
 * one slot of CallSiteCell.cells. On its first use the helper asks a shared factory handle for a
 * call site and records the site or its LinkageError in that slot, then makes the call directly
 * and rethrows any failure unchanged. The static flag guard is tested before nearly every step; at
 * its default false, every step runs.
 */
package app.linkage;

import java.awt.Desktop;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;

/**
 * Buttons live in the inherited field_146292_n list; the x and y arithmetic below treats
 * field_146294_l as the horizontal extent and field_146295_m as the vertical one.
 */
public class ConfigScreen extends GuiScreen
{
   /**
    * Becomes true when the class is initialized, because guard still has its default false when
    * the static block runs.
    */
   public static boolean loaded;
   /**
    * Screen shown again when the player presses Escape or clicks Back (ID 21).
    */
   public GuiScreen parentScreen;
   /**
    * Static flag tested before nearly every step of the key, draw, click and layout handlers; with
    * its default false every handler runs to completion, and setting it changes that path.
    */
   public static boolean guard;

   static {
      // Neither static field has an initializer, so guard reads false here and loaded is set.
      if (!guard) {
         loaded = true;
      }
   }

   /**
    * Only key code 1, the Escape key in the LWJGL key codes the game uses, does anything here: it
    * shows parentScreen again. The superclass key handler is not called, so no other key reaches
    * it.
    */
   @Override
   public void func_73869_a (char typedChar, int keyCode)
    {
      if (!guard) if (!guard) {
         if (keyCode == 1)
         {
            if (guard || guard)
            {
               return;
            }
            // Goes through the same screen switch as the Back button, so Escape and button 21 end
            // in the same state.
            closeToParent(MinecraftRef.minecraft, this.parentScreen);
            if (guard) {
               return;
            }
         }

         if (!guard) {
            return;
         }
      }
   }

   /**
    * Draws one frame in layers: the default background, then three centred lines of white text,
    * then the inherited button rendering via super, so each later layer sits on top of the earlier
    * ones.
    */
   @Override
   public void func_73863_a (int mouseX, int mouseY, float partialTicks)
    {
      if (!guard) {
         // Background comes first; drawn after the text, it would cover the title lines.
         drawBackground(this);
         if (!guard) {
            // Title is prefix + the size of the list from getAll() on Registry.instance + suffix.
            // A second string built the same way is measured, and half its width is subtracted
            // from half the screen width to centre it. Example: screen width 400 and measured
            // width 120 give x = 200 − 60 = 140; height 240 gives y = 60 − 30 = 30. The registry
            // list is read twice per frame, so the count shown is current at draw time.
            drawTitle(MinecraftRef.fontRenderer, titleText(appendTitleSuffix(appendTitleCount(appendTitlePrefix(new StringBuilder(), StringDecoder.decode("", -1035209759)), countOf(entriesOf(Registry.instance))), StringDecoder.decode("", 629379557))), this.field_146294_l / 2 - titleWidth(MinecraftRef.fontRenderer, measuredTitleText(appendMeasuredSuffix(appendMeasuredCount(appendMeasuredPrefix(new StringBuilder(), StringDecoder.decode("", -1556430670)), measuredCountOf(measuredEntriesOf(Registry.instance))), StringDecoder.decode("", -75272214)))) / 2, this.field_146295_m / 4 - this.field_146295_m / 8, 0xFFFFFFFF);
            if (!guard) {
               // Subtitle sits 10 pixels below the title and is centred on the width of a
               // separately decoded string; with height 240 its y is 40.
               drawSubtitle(MinecraftRef.fontRenderer, StringDecoder.decode("", -676721267), this.field_146294_l / 2 - subtitleWidth(MinecraftRef.fontRenderer, StringDecoder.decode("", 68789333)) / 2, this.field_146295_m / 4 - this.field_146295_m / 8 + 10, 0xFFFFFFFF);
               if (!guard) {
                  // Footer is drawn through the float-position renderer call at height/4 + 144;
                  // height 240 gives y 204, and the int x and y are widened to float.
                  drawFooter(MinecraftRef.fontRenderer, StringDecoder.decode("", 1291420915), this.field_146294_l / 2 - footerWidth(MinecraftRef.fontRenderer, StringDecoder.decode("", -828530893)) / 2, this.field_146295_m / 4 + 144, 0xFFFFFFFF);
                  if (!guard) {
                     // super draws the buttons after the text, so a button covers any text it
                     // overlaps.
                     super.func_73863_a(mouseX, mouseY, partialTicks);
                  }
               }
            }
         }
      }
   }

   /**
    * Dispatches a clicked button by its ID in field_146127_k. The ID checks run in sequence and
    * each ID matches at most one block, so one click triggers one action. IOException raised while
    * launching the browser leaves this method.
    */
   @Override
   protected void func_146284_a (GuiButton button) throws IOException
    {
      if (!guard) {
         // ID 1 opens an OptionsScreen built with this screen.
         if (button.field_146127_k == 1) {
            if (guard || guard) {
               return;
            }
            openOptionsScreen(this.field_146297_k, new OptionsScreen(this));
            if (guard) {
               return;
            }
         }
         if (!guard) {
            // Labelled block lets the URI error handler jump past the rest of the ID 2 work to the
            // later ID checks instead of returning.
            firstLink: {
               if (button.field_146127_k == 2) {
                  if (guard || guard) {
                     return;
                  }
                  // The link opens only when java.awt.Desktop reports support; otherwise the click
                  // does nothing.
                  if (canBrowseFirst()) {
                     try {
                        if (guard || guard) {
                           return;
                        }
                        // Builds the URI from decoded text and asks the desktop to browse it. A
                        // malformed string raises URISyntaxException, which lands in the catch
                        // below; IOException from browse leaves the method through the helper's
                        // rethrow.
                        browseFirst(desktopForFirst(), new URI(StringDecoder.decode("", 1820351767)));
                        if (guard || guard) {
                           return;
                        }
                     } catch (URISyntaxException problem) {
                        if (!guard) {
                           // A malformed URI only prints its stack trace; the screen stays open.
                           reportFirst(problem);
                           if (!guard) {
                              // break continues with the remaining ID checks, which all fail for
                              // ID 2, so the method ends normally.
                              break firstLink;
                           }
                        }
                        // Reached only when guard is set while the handler runs.
                        return;
                     }
                     if (guard) {
                        throw null;
                     }
                  }
               }
            }
            if (!guard) {
               secondLink: {
                  // ID 3 follows the same Desktop check, URI build and error path as ID 2, with
                  // its own decoded address and its own cell slots.
                  if (button.field_146127_k == 3) {
                     if (guard || guard) {
                        return;
                     }
                     if (canBrowseSecond()) {
                        try {
                           if (guard || guard) {
                              return;
                           }
                           browseSecond(desktopForSecond(), new URI(StringDecoder.decode("", -1003956709)));
                           if (guard || guard) {
                              return;
                           }
                        } catch (URISyntaxException problem) {
                           if (!guard) {
                              reportSecond(problem);
                              if (!guard) {
                                 break secondLink;
                              }
                           }
                           return;
                        }
                        if (guard) {
                           throw null;
                        }
                     }
                  }
               }
               if (!guard) {
                  thirdLink: {
                     // ID 5 is the third link; no button in the layout uses ID 4.
                     if (button.field_146127_k == 5) {
                        if (guard || guard) {
                           return;
                        }
                        if (canBrowseThird()) {
                           try {
                              if (guard || guard) {
                                 return;
                              }
                              browseThird(desktopForThird(), new URI(StringDecoder.decode("", -2142676595)));
                              if (guard || guard) {
                                 return;
                              }
                           } catch (URISyntaxException problem) {
                              if (!guard) {
                                 reportThird(problem);
                                 if (!guard) {
                                    break thirdLink;
                                 }
                              }
                              return;
                           }
                           if (guard) {
                              throw null;
                           }
                        }
                     }
                  }
                  if (!guard) {
                     if (button.field_146127_k == 6) {
                        if (guard || guard) {
                           return;
                        }
                        // ID 6 opens an AvatarWidget screen constructed with this screen.
                        openAvatarScreen(MinecraftRef.minecraft, new AvatarWidget(this));
                        if (guard) {
                           return;
                        }
                     }
                     if (!guard) {
                        if (button.field_146127_k == 7) {
                           if (guard || guard) {
                              return;
                           }
                           // returnScreen is set before the switch, so the existing
                           // Manager.Chunks.Registry screen holds this screen as its return target
                           // when it is shown.
                           Manager.Chunks.Registry.returnScreen = this;
                           if (guard || guard) {
                              return;
                           }
                           openRegistryScreen(MinecraftRef.minecraft, Manager.Chunks.Registry);
                           if (guard) {
                              return;
                           }
                        }
                        if (!guard) {
                           if (button.field_146127_k == 8) {
                              if (guard || guard) {
                                 return;
                              }
                              // ID 8 opens a FileDialogScreen rooted at the client context's
                              // baseDir. It is built with false, a CacheFileHandler bound to this
                              // screen and three decoded strings, all passed through unchanged.
                              openFileDialog(this.field_146297_k, new FileDialogScreen(this, coreForDialog().baseDir, false, new CacheFileHandler(this), new String[]{StringDecoder.decode("", -1013531075), StringDecoder.decode("", -1185952343), StringDecoder.decode("", 330206726)}));
                              if (guard) {
                                 return;
                              }
                           }
                           if (!guard) {
                              if (button.field_146127_k == 9) {
                                 if (guard || guard) {
                                    return;
                                 }
                                 // ID 9 flips CustomMainMenu.enabled through an int: enabled true
                                 // gives state 0 and so false, and enabled false gives state 1 and
                                 // so true.
                                 int state;
                                 if (!CustomMainMenu.enabled)
                                 {
                                    if (guard) {
                                       return;
                                    }
                                    state = 1;
                                    if (guard) {
                                       throw null;
                                    }
                                 }
                                 else
                                 {
                                    state = 0;
                                 }

                                 CustomMainMenu.enabled = state != 0;
                                 // Both helpers call saveSettings on the client context, so the
                                 // new flag is saved twice before the screen is rebuilt.
                                 reloadConfig(MinecraftRef.getInstance());
                                 saveOptions(currentCore());
                                 // Buttons must be cleared before refresh reruns the layout, or
                                 // the second layout pass would add a second copy of every button;
                                 // the rebuilt toggle carries the new state label.
                                 resetButtonList(this.field_146292_n);
                                 refresh(this);
                              }

                              if (button.field_146127_k == 10)
                              {
                                 // The commands screen gets this screen as its return target, and
                                 // its hovered widget is cleared before it is shown, so a value
                                 // left from an earlier visit is dropped.
                                 Manager.Commands.returnScreen = this;
                                 Manager.Commands.hoveredWidget = null;
                                 openCommandsScreen(MinecraftRef.minecraft, Manager.Commands);
                              }

                              if (button.field_146127_k == 21)
                              {
                                 // ID 21 (Back) shows parentScreen, the same result as Escape.
                                 returnToParent(MinecraftRef.minecraft, this.parentScreen);
                              }
                              // Ends the handler after the final ID checks; at most one of them
                              // matched.
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Builds the button grid: the left column starts at width/2 − 205 and the right at width/2 + 5,
    * with rows 25 pixels apart starting at height/4. With GuiButton's standard 200-pixel width,
    * the columns leave a 10-pixel gap centred on the screen. Example: width 854 and height 480
    * give left 222, right 432 and rows at 120, 145, 170 and 195.
    */
   @Override
   public void func_73866_w_ ()
    {
      if (!guard) {
         int left = this.field_146294_l / 2 - 205;
         if (!guard) {
            int right = this.field_146294_l / 2 + 5;
            if (!guard) {
               // Left column, row 0, holds options (ID 1); rows 1 to 3 below hold the three links
               // (IDs 2, 3 and 5).
               addOptionsButton(this.field_146292_n, new GuiButton(1, left, this.field_146295_m / 4, StringDecoder.decode("", -919024849)));
               if (!guard) {
                  addFirstLinkButton(this.field_146292_n, new GuiButton(2, left, this.field_146295_m / 4 + 25, StringDecoder.decode("", -1933577053)));
                  if (!guard) {
                     addSecondLinkButton(this.field_146292_n, new GuiButton(3, left, this.field_146295_m / 4 + 50, StringDecoder.decode("", -1494820280)));
                     if (!guard) {
                        addThirdLinkButton(this.field_146292_n, new GuiButton(5, left, this.field_146295_m / 4 + 75, StringDecoder.decode("", 342999524)));
                        if (!guard) {
                           // Right column, row 0, holds the avatar button (ID 6); rows 1 to 3 hold
                           // registry (7), file dialog (8) and the toggle (9).
                           addAvatarButton(this.field_146292_n, new GuiButton(6, right, this.field_146295_m / 4, StringDecoder.decode("", -665682250)));
                           if (!guard) {
                              addRegistryButton(this.field_146292_n, new GuiButton(7, right, this.field_146295_m / 4 + 25, StringDecoder.decode("", -852697036)));
                              if (!guard) {
                                 addFileButton(this.field_146292_n, new GuiButton(8, right, this.field_146295_m / 4 + 50, StringDecoder.decode("", 1383645931)));
                                 if (!guard) {
                                    // The toggle label is a decoded prefix followed by a coloured
                                    // state word chosen from the current CustomMainMenu.enabled
                                    // value.
                                    List buttons = this.field_146292_n;
                                    int toggleId = 9;
                                    int toggleY = this.field_146295_m / 4 + 75;
                                    StringBuilder builder = appendToggleLabel(new StringBuilder(), StringDecoder.decode("", 2560823));
                                    String state;
                                    if (CustomMainMenu.enabled)
                                    {
                                       // Enabled state: appending the TextFormatting value adds
                                       // its formatting code ahead of the decoded word, so the
                                       // word renders green.
                                       state = enabledText(appendEnabledWord(appendEnabledColor(new StringBuilder(), TextFormatting.GREEN), StringDecoder.decode("", -26751955)));
                                       if (guard) {
                                          throw null;
                                       }
                                    }
                                    else
                                    {
                                       // Disabled state uses the red formatting code in the same
                                       // way.
                                       state = disabledText(appendDisabledWord(appendDisabledColor(new StringBuilder(), TextFormatting.RED), StringDecoder.decode("", 452752551)));
                                    }

                                    // The toggle (ID 9) takes the right column, row 3, at toggleY.
                                    addToggleButton(buttons, new GuiButton(toggleId, right, toggleY, toggleLabelText(appendToggleState(builder, state))));
                                    // Commands (ID 10) takes left column row 4, at height/4 + 100,
                                    // with nothing beside it in the right column.
                                    addCommandsButton(this.field_146292_n, new GuiButton(10, left, this.field_146295_m / 4 + 100, StringDecoder.decode("", 875309857)));
                                    // Back (ID 21) starts at width/2 − 100, which centres a
                                    // 200-pixel button, and sits at height/4 + 175, below the
                                    // grid.
                                    addBackButton(this.field_146292_n, new GuiButton(21, this.field_146294_l / 2 - 100, this.field_146295_m / 4 + 175, StringDecoder.decode("", -2001606382)));
                                    // Runs the screen's func_73876_c once, after all buttons
                                    // exist.
                                    finishLayout(this);
                                    return;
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

   /**
    * Stores the screen to return to on Escape or Back; func_73866_w_ creates the buttons later,
    * not the constructor.
    */
   public ConfigScreen (GuiScreen parentScreen)
    {
      super();
      this.parentScreen = parentScreen;
    }

   /**
    * Shows the given screen on the game instance through func_147108_a. Like every helper below,
    * it first checks its own slot (0 here) in CallSiteCell.cells. On the first call it requests a
    * call site typed by screenType() and keeps either that site or the LinkageError raised, then
    * makes the call directly.
    */
   private static void closeToParent(Object minecraft, GuiScreen screen) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(0);
      if (linked == null) {
         try {
            // The arguments are a lookup for this class, a name, the expected MethodType and extra
            // constants; site() accepts the result only if the CallSite's target has exactly that
            // MethodType.
            linked = ConfigScreen.CallSiteCell.keep(0, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", screenType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            // A failure, including a LinkageError thrown by bootstrapHandle itself, is stored in
            // slot 0, so later calls find the slot filled and skip linking.
            linked = ConfigScreen.CallSiteCell.keep(0, (Object)null, linkError);
         }
      }

      // pass rethrows the original throwable without wrapping, so callers see the same exception
      // type the game call produced.
      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Finds the static factory method on CallSiteFactory with bootstrapType() and caches the handle
    * in slot 1. Failure trace: if findStatic throws NoSuchMethodException, failure() turns it into
    * a NoSuchMethodError and slot 1 stores it. get() then throws that error on this and every
    * later call, and each calling helper catches it and stores it in its own slot.
    */
   private static MethodHandle bootstrapHandle() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(1);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), (LinkageError)null);
         } catch (ReflectiveOperationException reflectError) {
            // Reflective exceptions are converted, so the slot holds a LinkageError, the only
            // error type CallSiteCell carries.
            linked = ConfigScreen.CallSiteCell.keep(1, (Object)null, ConfigScreen.CallSiteCell.failure(reflectError));
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(1, (Object)null, linkError);
         }
      }

      // Returns the stored handle, or throws the stored error.
      return (MethodHandle)linked.get();
   }

   /**
    * Factory signature: seven Object parameters returning Object, matching the seven-element
    * argument arrays every helper passes.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Screen-switch type: (Object receiver, GuiScreen) returning void.
    */
   private static MethodType screenType() {
      Class[] parameters = new Class[]{Object.class, GuiScreen.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slot 2: draws the screen's default background via func_146276_q_; the call site is checked
    * against consumerType().
    */
   private static void drawBackground(Object target) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(2);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(2, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(2, (Object)null, linkError);
         }
      }

      try {
         ((GuiScreen) target).func_146276_q_();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * One Object parameter with a void result; shared by the background, stack-trace,
    * settings-save, list-clear, refresh and finish-layout helpers.
    */
   private static MethodType consumerType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slot 3: draws the title at integer x and y via func_78276_b and returns the renderer's int
    * result, which drawScreen does not use.
    */
   private static int drawTitle(Object renderer, String text, int x, int y, int color) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(3);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(3, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", drawTextType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(3, (Object)null, linkError);
         }
      }

      try {
         return ((FontRenderer) renderer).func_78276_b(text, x, y, color);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, String, int, int, int) returning int; shared by title and subtitle drawing.
    */
   private static MethodType drawTextType() {
      Class[] parameters = new Class[]{Object.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Slot 4: turns the title builder into the String that is drawn.
    */
   private static String titleText(Object builder) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(4);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(4, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", toTextType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(4, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object) returning String; used by every toString helper.
    */
   private static MethodType toTextType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Slot 5: appends the title's closing text; it runs last in the chain, after the count.
    */
   private static StringBuilder appendTitleSuffix(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(5);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(5, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(5, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, String) returning StringBuilder; used by every String-append helper.
    */
   private static MethodType appendType() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Slot 6: appends the entry count in decimal; a count of 3 adds "3".
    */
   private static StringBuilder appendTitleCount(Object builder, int value) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(6);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(6, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendIntType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(6, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, int) returning StringBuilder; used for both count appends.
    */
   private static MethodType appendIntType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Slot 7: appends the title's leading text to the fresh builder; it runs first in the chain.
    */
   private static StringBuilder appendTitlePrefix(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(7);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(7, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(7, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 8: size of the list returned by entriesOf; an empty registry list gives 0.
    */
   private static int countOf(Object list) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(8);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(8, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", sizeType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(8, (Object)null, linkError);
         }
      }

      try {
         return ((ArrayList) list).size();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object) returning int; used for both size reads.
    */
   private static MethodType sizeType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Slot 9: fetches the entry list through HandlerRegistry.getAll(); any other owner type fails
    * the cast with ClassCastException, which is rethrown.
    */
   private static ArrayList entriesOf(Object owner) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(9);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(9, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", entriesType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(9, (Object)null, linkError);
         }
      }

      try {
         return ((HandlerRegistry) owner).getAll();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object) returning ArrayList; used for both list fetches.
    */
   private static MethodType entriesType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(ArrayList.class, parameters);
   }

   /**
    * Slot 10: measures text width via func_78256_a; used to centre the title.
    */
   private static int titleWidth(Object renderer, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(10);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(10, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", widthType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(10, (Object)null, linkError);
         }
      }

      try {
         return ((FontRenderer) renderer).func_78256_a(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, String) returning int; shared by the three width helpers.
    */
   private static MethodType widthType() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Slot 11: turns the measured copy of the title into a String. It does the same toString as the
    * drawn title but uses its own slot, separate from slot 4.
    */
   private static String measuredTitleText(Object builder) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(11);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(11, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", toTextType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(11, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 12: appends the measured title's suffix.
    */
   private static StringBuilder appendMeasuredSuffix(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(12);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(12, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(12, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 13: appends the count into the measured title, so a change in the count shifts width and
    * centring together.
    */
   private static StringBuilder appendMeasuredCount(Object builder, int value) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(13);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(13, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendIntType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(13, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 14: appends the measured title's prefix to a fresh builder.
    */
   private static StringBuilder appendMeasuredPrefix(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(14);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(14, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(14, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 15: size of the registry list for the measured title; it is read separately from slot 8,
    * so both reads happen each frame.
    */
   private static int measuredCountOf(Object list) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(15);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(15, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", sizeType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(15, (Object)null, linkError);
         }
      }

      try {
         return ((ArrayList) list).size();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 16: second getAll() call on Registry.instance per frame, feeding the measured count.
    */
   private static ArrayList measuredEntriesOf(Object owner) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(16);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(16, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", entriesType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(16, (Object)null, linkError);
         }
      }

      try {
         return ((HandlerRegistry) owner).getAll();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 17: draws the subtitle with the same (String, int, int, int) call as the title.
    */
   private static int drawSubtitle(Object renderer, String text, int x, int y, int color) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(17);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(17, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", drawTextType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(17, (Object)null, linkError);
         }
      }

      try {
         return ((FontRenderer) renderer).func_78276_b(text, x, y, color);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 18: width of the subtitle's measured string.
    */
   private static int subtitleWidth(Object renderer, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(18);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(18, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", widthType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(18, (Object)null, linkError);
         }
      }

      try {
         return ((FontRenderer) renderer).func_78256_a(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 19: footer drawing through func_175063_a, which takes float x and y, so the centred int
    * x from drawScreen arrives widened.
    */
   private static int drawFooter(Object renderer, String text, float x, float y, int color) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(19);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(19, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", drawTextFloatType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(19, (Object)null, linkError);
         }
      }

      try {
         return ((FontRenderer) renderer).func_175063_a(text, x, y, color);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, String, float, float, int) returning int.
    */
   private static MethodType drawTextFloatType() {
      Class[] parameters = new Class[]{Object.class, String.class, Float.TYPE, Float.TYPE, Integer.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Slot 20: width of the footer's measured string.
    */
   private static int footerWidth(Object renderer, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(20);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(20, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", widthType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(20, (Object)null, linkError);
         }
      }

      try {
         return ((FontRenderer) renderer).func_78256_a(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 21: shows the options screen. Like the file dialog, it receives the inherited
    * field_146297_k, while the other screen switches receive MinecraftRef.minecraft.
    */
   private static void openOptionsScreen(Object minecraft, GuiScreen screen) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(21);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(21, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", screenType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(21, (Object)null, linkError);
         }
      }

      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 22: reports Desktop.isDesktopSupported(), which is false in a headless environment, so
    * the first link does nothing there.
    */
   private static boolean canBrowseFirst() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(22);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(22, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", canBrowseType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(22, (Object)null, linkError);
         }
      }

      try {
         return Desktop.isDesktopSupported();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * No parameters with a boolean result; the type for the three support checks.
    */
   private static MethodType canBrowseType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Slot 23: opens the URI through Desktop.browse. Its IOException, or an
    * UnsupportedOperationException when browsing is unsupported, passes straight through.
    */
   private static void browseFirst(Object desktop, URI uri) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(23);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(23, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", browseType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(23, (Object)null, linkError);
         }
      }

      try {
         ((Desktop) desktop).browse(uri);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, URI) returning void; shared by the three browse helpers.
    */
   private static MethodType browseType() {
      Class[] parameters = new Class[]{Object.class, URI.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Slot 24: returns Desktop.getDesktop(), which throws when no desktop is available; the support
    * check runs first on every path that reaches here.
    */
   private static Desktop desktopForFirst() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(24);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(24, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", desktopType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(24, (Object)null, linkError);
         }
      }

      try {
         return Desktop.getDesktop();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * No parameters with a Desktop result.
    */
   private static MethodType desktopType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(Desktop.class, parameters);
   }

   /**
    * Slot 25: prints a URI error's stack trace to standard error.
    */
   private static void reportFirst(Object problem) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(25);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(25, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(25, (Object)null, linkError);
         }
      }

      try {
         ((Throwable) problem).printStackTrace();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 26: the same support check as slot 22, for the second link.
    */
   private static boolean canBrowseSecond() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(26);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(26, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", canBrowseType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(26, (Object)null, linkError);
         }
      }

      try {
         return Desktop.isDesktopSupported();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 27: browses the second link's URI.
    */
   private static void browseSecond(Object desktop, URI uri) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(27);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(27, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", browseType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(27, (Object)null, linkError);
         }
      }

      try {
         ((Desktop) desktop).browse(uri);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 28: desktop instance for the second link.
    */
   private static Desktop desktopForSecond() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(28);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(28, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", desktopType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(28, (Object)null, linkError);
         }
      }

      try {
         return Desktop.getDesktop();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 29: stack trace for a malformed second URI.
    */
   private static void reportSecond(Object problem) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(29);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(29, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(29, (Object)null, linkError);
         }
      }

      try {
         ((Throwable) problem).printStackTrace();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 30: support check for the third link (ID 5).
    */
   private static boolean canBrowseThird() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(30);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(30, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", canBrowseType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(30, (Object)null, linkError);
         }
      }

      try {
         return Desktop.isDesktopSupported();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 31: browses the third link's URI.
    */
   private static void browseThird(Object desktop, URI uri) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(31);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(31, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", browseType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(31, (Object)null, linkError);
         }
      }

      try {
         ((Desktop) desktop).browse(uri);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 32: desktop instance for the third link.
    */
   private static Desktop desktopForThird() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(32);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(32, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", desktopType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(32, (Object)null, linkError);
         }
      }

      try {
         return Desktop.getDesktop();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 33: stack trace for a malformed third URI.
    */
   private static void reportThird(Object problem) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(33);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(33, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(33, (Object)null, linkError);
         }
      }

      try {
         ((Throwable) problem).printStackTrace();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 34: shows the avatar screen.
    */
   private static void openAvatarScreen(Object minecraft, GuiScreen screen) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(34);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(34, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", screenType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(34, (Object)null, linkError);
         }
      }

      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 35: shows the registry screen after its returnScreen has been set.
    */
   private static void openRegistryScreen(Object minecraft, GuiScreen screen) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(35);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(35, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", screenType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(35, (Object)null, linkError);
         }
      }

      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 36: client context from MinecraftRef.getInstance(), read for its baseDir while the file
    * dialog is built.
    */
   private static ClientContext coreForDialog() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(36);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(36, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", coreType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(36, (Object)null, linkError);
         }
      }

      try {
         return MinecraftRef.getInstance();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * No parameters with a ClientContext result; also used by currentCore.
    */
   private static MethodType coreType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(ClientContext.class, parameters);
   }

   /**
    * Slot 37: shows the file dialog, receiving the inherited field_146297_k.
    */
   private static void openFileDialog(Object minecraft, GuiScreen screen) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(37);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(37, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", screenType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(37, (Object)null, linkError);
         }
      }

      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 38: calls saveSettings on the given client context; the toggle passes
    * MinecraftRef.getInstance() straight in.
    */
   private static void reloadConfig(Object target) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(38);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(38, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(38, (Object)null, linkError);
         }
      }

      try {
         ((ClientContext) target).saveSettings();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 39: calls saveSettings again, on the context fetched by currentCore.
    */
   private static void saveOptions(Object target) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(39);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(39, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(39, (Object)null, linkError);
         }
      }

      try {
         ((ClientContext) target).saveSettings();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 40: the same lookup as slot 36, used for the save that follows a toggle.
    */
   private static ClientContext currentCore() {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(40);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(40, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", coreType(), Integer.valueOf(0), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(40, (Object)null, linkError);
         }
      }

      try {
         return MinecraftRef.getInstance();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 41: empties the button list so the layout can rebuild it from scratch.
    */
   private static void resetButtonList(Object target) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(41);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(41, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(41, (Object)null, linkError);
         }
      }

      try {
         ((List) target).clear();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 42: reruns the screen's func_73866_w_; on this screen that rebuilds every button, and
    * the toggle gets its new label.
    */
   private static void refresh(Object target) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(42);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(42, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(42, (Object)null, linkError);
         }
      }

      try {
         ((GuiScreen) target).func_73866_w_();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 43: shows the commands screen.
    */
   private static void openCommandsScreen(Object minecraft, GuiScreen screen) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(43);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(43, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", screenType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(43, (Object)null, linkError);
         }
      }

      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 44: shows parentScreen for the Back button, through a slot separate from slot 0, which
    * Escape uses.
    */
   private static void returnToParent(Object minecraft, GuiScreen screen) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(44);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(44, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", screenType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(44, (Object)null, linkError);
         }
      }

      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 45: adds the options button and returns List.add's result, which the layout ignores.
    */
   private static boolean addOptionsButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(45);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(45, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(45, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, Object) returning boolean; used by every button-add helper.
    */
   private static MethodType listAddType() {
      Class[] parameters = new Class[]{Object.class, Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Slot 46: adds the first link button.
    */
   private static boolean addFirstLinkButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(46);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(46, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(46, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 47: adds the second link button.
    */
   private static boolean addSecondLinkButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(47);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(47, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(47, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 48: adds the third link button (ID 5).
    */
   private static boolean addThirdLinkButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(48);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(48, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(48, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 49: adds the avatar button.
    */
   private static boolean addAvatarButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(49);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(49, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(49, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 50: adds the registry button.
    */
   private static boolean addRegistryButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(50);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(50, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(50, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 51: adds the file dialog button.
    */
   private static boolean addFileButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(51);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(51, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(51, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 52: starts the toggle label with its decoded prefix; the builder stays open until the
    * state word is appended.
    */
   private static StringBuilder appendToggleLabel(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(52);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(52, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(52, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 53: turns the green enabled word into a String.
    */
   private static String enabledText(Object builder) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(53);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(53, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", toTextType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(53, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 54: appends the enabled word after the colour code.
    */
   private static StringBuilder appendEnabledWord(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(54);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(54, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(54, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 55: appends the colour as an Object, so its string form, the formatting code, goes in
    * first.
    */
   private static StringBuilder appendEnabledColor(Object builder, Object value) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(55);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(55, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendObjType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(55, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * (Object, Object) returning StringBuilder; used for the two colour appends.
    */
   private static MethodType appendObjType() {
      Class[] parameters = new Class[]{Object.class, Object.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Slot 56: turns the red disabled word into a String.
    */
   private static String disabledText(Object builder) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(56);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(56, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", toTextType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(56, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 57: appends the disabled word after the colour code.
    */
   private static StringBuilder appendDisabledWord(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(57);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(57, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(57, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 58: appends the red formatting code.
    */
   private static StringBuilder appendDisabledColor(Object builder, Object value) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(58);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(58, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendObjType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(58, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(value);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 59: adds the toggle button.
    */
   private static boolean addToggleButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(59);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(59, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(59, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 60: the final toggle label, the prefix followed by the coloured state.
    */
   private static String toggleLabelText(Object builder) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(60);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(60, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", toTextType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(60, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).toString();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 61: appends the coloured state onto the prefix builder.
    */
   private static StringBuilder appendToggleState(Object builder, String text) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(61);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(61, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", appendType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(61, (Object)null, linkError);
         }
      }

      try {
         return ((StringBuilder) builder).append(text);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 62: adds the commands button.
    */
   private static boolean addCommandsButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(62);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(62, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(62, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 63: adds the Back button, the last entry in the list.
    */
   private static boolean addBackButton(Object list, Object button) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(63);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(63, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", listAddType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(63, (Object)null, linkError);
         }
      }

      try {
         return ((List) list).add(button);
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   /**
    * Slot 64, the highest slot: runs func_73876_c on the screen once layout is done.
    */
   private static void finishLayout(Object target) {
      ConfigScreen.CallSiteCell linked = (ConfigScreen.CallSiteCell)ConfigScreen.CallSiteCell.cells.get(64);
      if (linked == null) {
         try {
            linked = ConfigScreen.CallSiteCell.keep(64, ConfigScreen.CallSiteCell.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", consumerType(), Integer.valueOf(1), "", "", ""}), (LinkageError)null);
         } catch (LinkageError linkError) {
            linked = ConfigScreen.CallSiteCell.keep(64, (Object)null, linkError);
         }
      }

      try {
         ((GuiScreen) target).func_73876_c();
      } catch (Throwable thrown) {
         throw ConfigScreen.CallSiteCell.pass(thrown);
      }
   }

   // One lazily bootstrapped call site (or its linkage failure) per cell.
   private static final class CallSiteCell {
      /**
       * 65 slots, indices 0 to 64, each owned by exactly one helper in this class; each starts
       * null and is filled at most once by keep.
       */
      static final AtomicReferenceArray cells = new AtomicReferenceArray(65);
      /**
       * The linked object; null when linking failed.
       */
      final Object value;
      /**
       * The linkage failure; null when linking succeeded.
       */
      final LinkageError error;

      CallSiteCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Publishes a cell only if the slot is still empty. If two threads race, the loser's cell is
       * dropped and both get the winner's, so every caller sees the same outcome for a slot.
       */
      static ConfigScreen.CallSiteCell keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, (Object)null, new ConfigScreen.CallSiteCell(value, error));
         return (ConfigScreen.CallSiteCell)cells.get(cell);
      }

      /**
       * Returns the linked value or throws the stored failure, so a failed link fails the same way
       * on every call.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Runs the factory with the given arguments and accepts only a CallSite whose target type
       * equals arguments[2]. For example, a site typed (Object)int returned for a request of
       * (Object)String raises WrongMethodTypeException, which the catch below wraps in
       * BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (made instanceof CallSite != true) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors, LinkageErrors included, pass through unchanged, so the callers' LinkageError
            // catch sees them directly.
            throw error;
         } catch (Throwable thrown) {
            // Any other throwable becomes a BootstrapMethodError, which is a LinkageError, so
            // callers store it in their slot rather than letting it propagate.
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Constant variant: it requires a factory with at least two parameters whose first is
       * MethodHandles.Lookup. It invokes the factory and passes the result through an identity
       * handle typed by the Class in arguments[2], which casts the result to that class.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               // A factory of any other shape is rejected outright.
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflection failure to a matching LinkageError. A LinkageError cause is returned as
       * is. Otherwise IllegalAccessException gives IllegalAccessError, NoSuchMethodException gives
       * NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else gives
       * IncompatibleClassChangeError, each with the original message.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            ((LinkageError)error).initCause((Throwable)(thrown.getCause() == null ? thrown : thrown.getCause()));
            // The cause attached just above is the exception's own cause when it has one, else the
            // exception itself; a cause-free NoSuchMethodException becomes the cause of its
            // NoSuchMethodError.
            return (LinkageError)error;
         }
      }

      /**
       * Rethrows any throwable, checked or not, without wrapping: the cast to the type variable is
       * erased, so the original object is thrown. The RuntimeException return type exists only so
       * callers can write throw pass(e); the method never returns.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
