/*
 * Shows a two-field account screen: with a name and password it signs in through the Yggdrasil
 * authentication service, and with a name alone it installs an offline session. It reports the
 * outcome in a coloured status line. The GUI hooks (init, click, key, draw, button, tick, close)
 * drive two text fields and two buttons. The button handler reads both fields, picks the online,
 * offline or missing-name path, and replaces the client's session through a session accessor. Each
 * library call goes through a private static helper that first links its own slot in
 * CallSiteLinkage's shared table, then makes the call directly and lets any thrown exception pass
 * through unchanged.
 */
package app.linkage;

import com.mojang.authlib.Agent;
import com.mojang.authlib.GameProfile;
import com.mojang.authlib.UserAuthentication;
import com.mojang.authlib.yggdrasil.YggdrasilAuthenticationService;
import com.mojang.authlib.yggdrasil.YggdrasilUserAuthentication;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.Proxy;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.Session;
import net.minecraft.util.text.TextFormatting;
import org.lwjgl.input.Keyboard;

/**
 * A GuiScreen whose whole state is the two text fields, the status line and the screen to go back
 * to. No authentication object outlives a single button press, because the handler builds a fresh
 * service for each online attempt.
 */
public class LoginScreen extends GuiScreen {
   public static boolean spareFlag = false;
   /**
    * Each GUI hook copies this into a local on entry and does nothing while it is true at that
    * moment. Being static, it applies to every LoginScreen at once. A few branches read the live
    * field again after their work, so a change made during a hook can still end it.
    */
   public static boolean haltFlag = false;
   /**
    * Stored exactly as passed to the constructor and shown again on Escape and on the back button;
    * nothing here checks it for null.
    */
   public GuiScreen previousScreen;
   /**
    * Built by the init hook, so it stays null until the screen is first initialised; only the
    * button handler checks it for null before use.
    */
   public GuiTextField usernameField;
   public HighlightTextField passwordField;
   /**
    * Null until the login button is first handled; after that it holds the coloured outcome text,
    * which the draw hook centres at the top. Every attempt overwrites it.
    */
   public String statusMessage;

   /**
    * Only records the return screen; the fields and buttons are built later by the init hook, once
    * the screen size is known.
    */
   public LoginScreen(GuiScreen parentScreen) {
      super();
      this.previousScreen = parentScreen;
   }

   /**
    * Init hook, run when the screen opens or is resized. Adds the login button (id 1) and then the
    * back button (id 2), builds both fields, caps each at 200 characters and turns on key repeat.
    * The order of the two adds matters: the Enter key later fetches list index 0 and expects the
    * login button there.
    */
   @Override
   public void func_73866_w_() {
      boolean halted = haltFlag;
      if (!halted && !halted) {
         // x = width/2 - 100 centres a 200-pixel button: width 427 gives x = 113. With height 240
         // the y is 60 + 108 = 168, and the back button below lands at 192, so the two 20-pixel
         // buttons sit 4 pixels apart. The label text comes from StringDecoder.
         addFirstButton(this.field_146292_n, new GuiButton(1, this.field_146294_l / 2 - 100,
               this.field_146295_m / 4 + 96 + 12, StringDecoder.decode("", -915168962)));
         if (!halted && !halted) {
            addSecondButton(this.field_146292_n, new GuiButton(2, this.field_146294_l / 2 - 100,
                  this.field_146295_m / 4 + 96 + 36, StringDecoder.decode("", 383761078)));
            if (!halted && !halted) {
               // Field ids 0 and 1 and the screen's font; the y positions 51 and 91 are fixed, so
               // unlike the buttons the fields do not move with screen height.
               this.usernameField = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, 51, 200, 20);
               if (!halted && !halted) {
                  this.passwordField = new HighlightTextField(1, this.field_146289_q, this.field_146294_l / 2 - 100, 91, 200, 20);
                  if (!halted && !halted) {
                     // The same limit of 200 characters is applied to both fields; the field drops
                     // text beyond its cap.
                     setUsernameMaxLength(this.usernameField, 200);
                     if (!halted && !halted) {
                        setPasswordMaxLength(this.passwordField, 200);
                        if (!halted && !halted) {
                           // Paired with the close hook, which switches repeat off again, so held
                           // keys auto-repeat only while this screen is open.
                           setKeyRepeat(true);
                           if (!halted && !halted) {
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
    * Close hook: sets key repeat to false to undo the init hook. It does not restore whatever
    * setting was active before the screen opened.
    */
   @Override
   public void func_146281_b() {
      boolean halted = haltFlag;
      if (!halted && !halted) {
         restoreKeyRepeat(false);
         if (!halted && !halted) {
            return;
         }
      }
   }

   /**
    * Offers the click to both fields first, so each can take or drop focus from the coordinates.
    * Only then does it let the superclass handle button presses, which can run the button handler
    * below. This order means focus is settled before any login starts.
    */
   @Override
   public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
      boolean halted = haltFlag;
      if (!halted && !halted) {
         mouseClickUsername(this.usernameField, mouseX, mouseY, mouseButton);
         if (!halted && !halted) {
            mouseClickPassword(this.passwordField, mouseX, mouseY, mouseButton);
            if (!halted && !halted) {
               super.func_73864_a(mouseX, mouseY, mouseButton);
               if (!halted && !halted) {
                  return;
               }
            }
         }
      }
   }

   /**
    * Key hook. Escape (LWJGL key code 1) switches straight back to the previous screen and the
    * fields never see the key. Any other key is offered to both fields, then Tab (15) swaps focus
    * and Enter (28) presses the login button. The superclass key handler is never called, so its
    * own handling does not run here.
    */
   @Override
   protected void func_73869_a(char typedChar, int keyCode) {
      boolean halted = haltFlag;
      if (!halted && !halted) {
         if (keyCode == 1) {
            if (!halted && !halted) {
               displayPreviousScreen(MinecraftRef.minecraft, this.previousScreen);
               if (!halted && !halted) {
                  return;
               }
            }
         } else if (!halted) {
            // Both fields receive every key; a GuiTextField acts only when focused, so with at
            // most one field focused only that field's text changes.
            typeIntoUsername(this.usernameField, typedChar, keyCode);
            if (!halted && !halted) {
               typeIntoPassword(this.passwordField, typedChar, keyCode);
               if (!halted && !halted) {
                  // Tab moves the focus between the two fields
                  if (keyCode == 15) {
                     if (halted || halted) {
                        return;
                     }
                     // If the username field has focus, it loses it and the password field gains
                     // it; otherwise, if the password field has focus, the reverse happens. When
                     // neither field is focused, Tab changes nothing until the user clicks a
                     // field.
                     if (isUsernameFocused(this.usernameField)) {
                        if (halted || halted) {
                           return;
                        }
                        clearUsernameFocus(this.usernameField, false);
                        if (halted || halted) {
                           return;
                        }
                        focusPassword(this.passwordField, true);
                        if (halted) {
                           return;
                        }
                        // Reads the live static field rather than the local copy; if it was set
                        // during this call, throw null raises a NullPointerException out of the
                        // hook.
                        if (haltFlag) {
                           throw null;
                        }
                     } else {
                        if (halted) {
                           return;
                        }
                        if (isPasswordFocused(this.passwordField)) {
                           if (halted || halted) {
                              return;
                           }
                           // Passing true gives the username field focus, whatever the helper's
                           // name suggests; together with the next call it moves focus from
                           // password back to username.
                           releaseUsernameFocus(this.usernameField, true);
                           if (halted || halted) {
                              return;
                           }
                           clearPasswordFocus(this.passwordField, false);
                           if (halted) {
                              return;
                           }
                        }
                     }
                  }
                  if (!halted) {
                     // Enter presses the login button
                     if (keyCode == 28) {
                        if (halted || halted) {
                           return;
                        }
                        // Index 0 is the first button the init hook added, the login button with
                        // id 1, so Enter runs the same path as clicking it. If the list were
                        // empty, the get would throw. The typed character has already reached the
                        // focused field above.
                        performAction(this, (GuiButton) getButton(this.field_146292_n, 0));
                        if (halted) {
                           return;
                        }
                     }
                     if (!halted) {
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Draw hook. Drawing order is: background, the label above the username field at y 38, the hint
    * above the password field at y 79, the optional status line, both fields, then the superclass,
    * which draws the buttons last and therefore on top. The colour 10526880 is 0xA0A0A0, a mid
    * grey.
    */
   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      boolean halted = haltFlag;
      if (!halted && !halted) {
         drawBackground(this);
         if (!halted && !halted) {
            drawLabel(MinecraftRef.fontRenderer, StringDecoder.decode("", 1988661754),
                  this.field_146294_l / 2 - 100, 38, 10526880);
            if (!halted && !halted) {
               drawHint(MinecraftRef.fontRenderer, StringDecoder.decode("", 1306208576),
                     this.field_146294_l / 2 - 100, 79, 10526880);
               if (!halted && !halted) {
                  if (this.statusMessage != null) {
                     if (halted || halted) {
                        return;
                     }
                     // Centres the message: x = width/2 - textWidth/2, so width 400 with a
                     // 120-pixel message gives x = 140. Colour -1 is 0xFFFFFFFF; the formatting
                     // code at the start of the message sets the colour actually shown.
                     drawStatusMessage(MinecraftRef.fontRenderer, this.statusMessage,
                           this.field_146294_l / 2 - stringWidth(MinecraftRef.fontRenderer, this.statusMessage) / 2, 13,
                           -1);
                     if (halted) {
                        return;
                     }
                  }
                  if (!halted) {
                     drawUsernameField(this.usernameField);
                     if (!halted && !halted) {
                        drawPasswordField(this.passwordField);
                        if (!halted && !halted) {
                           super.func_73863_a(mouseX, mouseY, partialTicks);
                           if (!halted && !halted) {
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
    * Button handler, reached by clicks and by Enter. Id 1 validates both fields and takes one of
    * three outcomes: non-empty name and password try an online login, a non-empty name with no
    * password installs an offline session, and an empty name sets a gold message. Id 2 returns to
    * the previous screen; any other id does nothing. The dispatch and login labels let branches
    * leave the nested blocks early.
    */
   @Override
   public void func_146284_a(GuiButton button) {
      boolean halted = haltFlag;
      if (!halted && !halted) {
         dispatch: {
            if (button.field_146127_k == 1) {
               if (halted || halted) {
                  return;
               }
               // These four null checks cover a press before the init hook built the fields, or a
               // field whose text is null; when any of them fails the handler returns without
               // setting a message.
               if (this.usernameField != null) {
                  if (halted) {
                     return;
                  }
                  if (getUsername(this.usernameField) != null) {
                     if (halted) {
                        return;
                     }
                     if (this.passwordField != null) {
                        if (halted) {
                           return;
                        }
                        if (getPassword(this.passwordField) != null) {
                           if (!halted && !halted) {
                              // The text is compared against a decoded value with != on the
                              // references, then its length is checked. If either test fails,
                              // control skips to the gold missing-name message after this block.
                              if (getUsernameValue(this.usernameField) != StringDecoder.decode("", -538915870)) {
                                 if (halted) {
                                    return;
                                 }
                                 if (usernameLength(getUsernameText(this.usernameField)) != 0) {
                                    if (!halted) {
                                       // The same two tests are applied to the password. If either
                                       // fails, control falls out of this block into the offline
                                       // branch below instead of the online path.
                                       if (getPasswordValue(this.passwordField) != StringDecoder.decode("", 1419125416)) {
                                          if (halted) {
                                             return;
                                          }
                                          if (passwordLength(getPasswordText(this.passwordField)) != 0) {
                                             // A password was given: log in online
                                             if (!halted) {
                                                // A new service with no proxy and a decoded client
                                                // token is built for each attempt, so nothing from
                                                // an earlier login carries over.
                                                YggdrasilAuthenticationService service = new YggdrasilAuthenticationService(Proxy.NO_PROXY,
                                                      StringDecoder.decode("", -415312628));
                                                if (!halted && !halted) {
                                                   // The cast expects the service to hand back its
                                                   // Yggdrasil implementation for the Minecraft agent;
                                                   // any other type would throw ClassCastException,
                                                   // which is not inside the try below.
                                                   YggdrasilUserAuthentication authentication = (YggdrasilUserAuthentication) createUserAuthentication(service,
                                                         Agent.MINECRAFT);
                                                   if (!halted && !halted) {
                                                      setAuthUsername(authentication, getUsernameInput(this.usernameField));
                                                      if (!halted && !halted) {
                                                         setAuthPassword(authentication, getPasswordInput(this.passwordField));
                                                         if (!halted && !halted) {
                                                            login: {
                                                               try {
                                                                  // Makes the network sign-in on the thread that runs
                                                                  // this handler. The checked authentication exception
                                                                  // it can raise comes through the helper's rethrow
                                                                  // unchanged, which is why the catch below takes
                                                                  // Exception.
                                                                  logIn(authentication);
                                                                  if (halted || halted) {
                                                                     return;
                                                                  }
                                                                  // Builds the session from the selected profile: its
                                                                  // name, its UUID string followed by a decoded
                                                                  // suffix, the access token, and a decoded type. If
                                                                  // the account has no selected profile, getName on
                                                                  // null throws, and the catch reports failure.
                                                                  Session session = new Session(getProfileName(getSelectedProfile(authentication)),
                                                                        finishUuidString(appendUuidSuffix(appendUuid(new StringBuilder(),
                                                                              getProfileUuid(getSelectedProfileOf(authentication))),
                                                                              StringDecoder.decode("", 1375150506))),
                                                                        getAccessToken(authentication),
                                                                        StringDecoder.decode("", 1029081397));
                                                                  if (halted || halted) {
                                                                     return;
                                                                  }
                                                                  // Replaces the client's session through the accessor
                                                                  // cast in the helper; from this call on, the client
                                                                  // uses the new account.
                                                                  setSession(session);
                                                                  if (halted || halted) {
                                                                     return;
                                                                  }
                                                                  // The name is read back from the client's current
                                                                  // session rather than from the profile, so the
                                                                  // message shows what was actually installed.
                                                                  this.statusMessage = finishSuccessMessage(appendSessionName(appendSuccessText(
                                                                        appendSuccessColor(new StringBuilder(), TextFormatting.GREEN),
                                                                        StringDecoder.decode("", -1382583079)),
                                                                        getSessionUsername(getSession(MinecraftRef.minecraft))));
                                                                  if (halted || halted) {
                                                                     return;
                                                                  }
                                                               } catch (Exception e) {
                                                                  // Any exception from sign-in, session building,
                                                                  // session replacement or message building lands
                                                                  // here. So when setSession has already succeeded and
                                                                  // something after it throws, the red failure text is
                                                                  // shown even though the session changed.
                                                                  if (!halted && !halted) {
                                                                     this.statusMessage = finishFailureMessage(appendFailureText(
                                                                           appendFailureColor(new StringBuilder(), TextFormatting.RED),
                                                                           StringDecoder.decode("", 815735187)));
                                                                     if (!halted) {
                                                                        // Leaves the login block; the check after it then
                                                                        // breaks out of dispatch, which ends the handler.
                                                                        break login;
                                                                     }
                                                                  }
                                                                  return;
                                                               }
                                                               if (haltFlag) {
                                                                  throw null;
                                                               }
                                                            }
                                                            if (!halted) {
                                                               if (haltFlag) {
                                                                  throw null;
                                                               }
                                                               break dispatch;
                                                            }
                                                         }
                                                         return;
                                                      }
                                                   }
                                                   return;
                                                }
                                             }
                                             return;
                                          }
                                          if (halted) {
                                             return;
                                          }
                                       }
                                       // No password: switch to an offline session
                                       if (!halted) {
                                          // The offline session is the typed name plus three
                                          // decoded values, passed as the Session constructor's
                                          // id, token and type, with no network call. The name is
                                          // read from the field again, and the checks above have
                                          // already found it non-empty.
                                          Session session = new Session(getUsernameSnapshot(this.usernameField),
                                                StringDecoder.decode("", 1862003991),
                                                StringDecoder.decode("", -1108761062),
                                                StringDecoder.decode("", -1635641128));
                                          if (!halted && !halted) {
                                             setOfflineSession(session);
                                             if (!halted && !halted) {
                                                // Built as a green formatting code, then decoded
                                                // text, then the name read back from the client's
                                                // session, in the same way as the online success
                                                // message.
                                                this.statusMessage = finishOfflineMessage(appendOfflineName(appendOfflineText(
                                                      appendOfflineColor(new StringBuilder(), TextFormatting.GREEN),
                                                      StringDecoder.decode("", -1197686432)),
                                                      getOfflineUsername(getOfflineSession(MinecraftRef.minecraft))));
                                                if (!halted && !halted) {
                                                   return;
                                                }
                                                return;
                                             }
                                          }
                                          return;
                                       }
                                    }
                                    return;
                                 }
                                 if (halted) {
                                    return;
                                 }
                              }
                              if (!halted) {
                                 // Reached when the username is empty or matches the decoded
                                 // value: sets gold text and leaves the current session untouched.
                                 this.statusMessage = finishMissingMessage(appendMissingText(
                                       appendMissingColor(new StringBuilder(), TextFormatting.GOLD),
                                       StringDecoder.decode("", 2000127317)));
                                 if (!halted && !halted) {
                                    return;
                                 }
                                 return;
                              }
                           }
                           return;
                        }
                     }
                  }
               }
            } else {
               if (halted) {
                  return;
               }
               if (button.field_146127_k == 2) {
                  if (halted || halted) {
                     return;
                  }
                  // The back button shows the screen given to the constructor, the same target
                  // Escape uses.
                  returnToPreviousScreen(MinecraftRef.minecraft, this.previousScreen);
                  if (halted) {
                     return;
                  }
               }
            }
         }
         if (!halted) {
            return;
         }
      }
   }

   /**
    * Tick hook: advances each field's cursor counter so the caret blinks, then runs the superclass
    * tick.
    */
   @Override
   public void func_73876_c() {
      boolean halted = haltFlag;
      if (!halted && !halted) {
         updateUsernameField(this.usernameField);
         if (!halted && !halted) {
            updatePasswordField(this.passwordField);
            if (!halted && !halted) {
               super.func_73876_c();
               if (!halted && !halted) {
                  return;
               }
            }
         }
      }
   }

   /**
    * Links slot 0 on first use. It runs the bootstrap through site with the click type, stores the
    * resulting call site, or stores the LinkageError raised instead. Later calls find the slot
    * filled and skip linking. The click itself is then a direct call on the field, and whatever it
    * throws goes out unchanged through pass.
    */
   private static boolean mouseClickUsername(Object p0, int p1, int p2, int p3) {
      // Reads the slot without locking; two threads can both try to link, but keep installs only
      // the first result.
      CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(0,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", clickType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(0, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146192_a(p1, p2, p3);
      } catch (Throwable thrown) {
         // pass always throws, so this throw is never reached at run time; it only makes the catch
         // block end with a throw for the compiler.
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Looks up, once, a static method on CallSiteFactory that takes seven Objects and returns
    * Object, and caches the handle in slot 1. A reflective failure is first converted by failure.
    * A cached failure is thrown again by get on every later call; helpers that are linking catch
    * it as a LinkageError and store it in their own slot.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(1, null, error);
         }
      }
      // On a failed lookup, get throws the stored error here instead of returning a handle.
      return (MethodHandle) linked.get();
   }

   /**
    * The seven parameters match the seven values each helper hands to site: the lookup, a name,
    * the call's MethodType, an int and three strings.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
            Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Type of a text-field click: receiver as Object, x, y and mouse button, returning whether the
    * field took it. site requires the linked target's type to equal this exactly.
    */
   private static MethodType clickType() {
      Class<?>[] parameters = {Object.class, int.class, int.class, int.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Same scheme as the username click, on slot 2. The call works on any field, so the password
    * field updates its own focus from the same coordinates.
    */
   private static boolean mouseClickPassword(Object p0, int p1, int p2, int p3) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(2,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", clickType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(2, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146192_a(p1, p2, p3);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 3 with the two-Object add type, then appends the button to the list passed in, the
    * screen's button list. It returns List.add's result, which the init hook does not use.
    */
   private static boolean addFirstButton(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(3,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", addType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(3, null, error);
         }
      }
      try {
         return ((List<GuiButton>) p0).add((GuiButton) p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver and element as Object, returning boolean, to match List.add; both button helpers
    * share this type.
    */
   private static MethodType addType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Same as the first add, on slot 4; since it runs second, the back button always ends up after
    * the login button in the list.
    */
   private static boolean addSecondButton(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(4,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", addType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(4, null, error);
         }
      }
      try {
         return ((List<GuiButton>) p0).add((GuiButton) p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 5 with a receiver-plus-int void type, then sets the field's character cap to the
    * given count.
    */
   private static void setUsernameMaxLength(Object p0, int p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(5,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setIntType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(5, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146203_f(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver as Object plus one int, returning void; shared by both cap-setting helpers.
    */
   private static MethodType setIntType() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Same as the username cap, on slot 6, applied to whichever field is passed in, here the
    * password field.
    */
   private static void setPasswordMaxLength(Object p0, int p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(6,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setIntType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(6, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146203_f(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 7 with 0 as the int bootstrap argument and a type with no receiver, unlike the
    * helpers that take a receiver and pass 1. Then it calls the static LWJGL Keyboard switch
    * directly.
    */
   private static void setKeyRepeat(boolean p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(7,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", staticBooleanType(), 0,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(7, null, error);
         }
      }
      try {
         Keyboard.enableRepeatEvents(p0);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A single boolean and void, with no receiver slot, because the keyboard call is static.
    */
   private static MethodType staticBooleanType() {
      Class<?>[] parameters = {boolean.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Same static call as setKeyRepeat but on slot 8; the close hook passes false.
    */
   private static void restoreKeyRepeat(boolean p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(8,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", staticBooleanType(), 0,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(8, null, error);
         }
      }
      try {
         Keyboard.enableRepeatEvents(p0);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 9, then casts the first argument to the client class and switches the visible
    * screen to the one given. The key hook passes MinecraftRef.minecraft and the stored previous
    * screen.
    */
   private static void displayPreviousScreen(Object p0, GuiScreen p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(9,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", showScreenType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(9, null, error);
         }
      }
      try {
         ((net.minecraft.client.Minecraft) p0).func_147108_a(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver as Object plus the screen to show, returning void; also used by the back-button
    * helper.
    */
   private static MethodType showScreenType() {
      Class<?>[] parameters = {Object.class, GuiScreen.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Links slot 10, then offers the character and key code to the field. The field reports whether
    * it used them, but the key hook ignores that result, so both fields always get the key.
    */
   private static boolean typeIntoUsername(Object p0, char p1, int p2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(10,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", keyTypedType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(10, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146201_a(p1, p2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver, character and key code, returning boolean, to match a field's key handler.
    */
   private static MethodType keyTypedType() {
      Class<?>[] parameters = {Object.class, char.class, int.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Same as typeIntoUsername, on slot 11, for the password field.
    */
   private static boolean typeIntoPassword(Object p0, char p1, int p2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(11,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", keyTypedType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(11, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146201_a(p1, p2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 12, then returns the field's current focus state; the Tab branch uses it to pick a
    * direction.
    */
   private static boolean isUsernameFocused(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(12,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", predicateType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(12, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146206_l();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A receiver as the only parameter, returning boolean; both focus queries share it.
    */
   private static MethodType predicateType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Links slot 13, then sets the field's focus to the boolean given; the Tab branch passes false
    * here.
    */
   private static void clearUsernameFocus(Object p0, boolean p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(13,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setBooleanType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(13, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146195_b(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver plus a boolean, returning void; all four focus setters share it.
    */
   private static MethodType setBooleanType() {
      Class<?>[] parameters = {Object.class, boolean.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 14; the same focus setter, called with true to move focus to the password field.
    */
   private static void focusPassword(Object p0, boolean p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(14,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setBooleanType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(14, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146195_b(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 15; the same focus query as isUsernameFocused, applied to the password field for the
    * reverse Tab direction.
    */
   private static boolean isPasswordFocused(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(15,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", predicateType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(15, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146206_l();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 16; sets focus to the boolean given, which is true on the Tab path, so this call focuses
    * the username field.
    */
   private static void releaseUsernameFocus(Object p0, boolean p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(16,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setBooleanType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(16, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146195_b(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 17; the Tab path passes false, which removes focus from the password field.
    */
   private static void clearPasswordFocus(Object p0, boolean p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(17,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setBooleanType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(17, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146195_b(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 18, then calls the button handler on the first argument cast to LoginScreen; any
    * other object makes the cast throw, and pass rethrows that.
    */
   private static void performAction(Object p0, GuiButton p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(18,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", buttonActionType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(18, null, error);
         }
      }
      try {
         ((LoginScreen) p0).func_146284_a(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver as Object plus the button, returning void, to match the handler's signature.
    */
   private static MethodType buttonActionType() {
      Class<?>[] parameters = {Object.class, GuiButton.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Links slot 19, then does a raw List.get; an index past the end, for example on a list that
    * was never filled, throws IndexOutOfBoundsException unchanged.
    */
   private static Object getButton(Object p0, int p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(19,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", getIndexType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(19, null, error);
         }
      }
      try {
         return ((List) p0).get(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver plus an int index, returning Object; the key hook casts the result to GuiButton.
    */
   private static MethodType getIndexType() {
      Class<?>[] parameters = {Object.class, int.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Links slot 20, then draws the default screen background on the screen passed in, which is
    * this screen.
    */
   private static void drawBackground(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(20,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", actionType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(20, null, error);
         }
      }
      try {
         ((GuiScreen) p0).func_146276_q_();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A receiver alone, returning void; shared by the background, field drawing, tick update and
    * sign-in helpers.
    */
   private static MethodType actionType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Links slot 21, then draws the string with the font passed in at the given x and y in the
    * given colour. The int it returns is not used by the draw hook.
    */
   private static int drawLabel(Object p0, String p1, int p2, int p3, int p4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(21,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", drawStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(21, null, error);
         }
      }
      try {
         return ((FontRenderer) p0).func_78276_b(p1, p2, p3, p4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Font receiver, text, x, y and colour, returning int; shared by the three text-drawing
    * helpers.
    */
   private static MethodType drawStringType() {
      Class<?>[] parameters = {Object.class, String.class, int.class, int.class, int.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Same drawing call as drawLabel, on slot 22, used for the hint above the password field.
    */
   private static int drawHint(Object p0, String p1, int p2, int p3, int p4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(22,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", drawStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(22, null, error);
         }
      }
      try {
         return ((FontRenderer) p0).func_78276_b(p1, p2, p3, p4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Same drawing call on slot 23, used for the status line at y 13 with colour -1.
    */
   private static int drawStatusMessage(Object p0, String p1, int p2, int p3, int p4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(23,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", drawStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(23, null, error);
         }
      }
      try {
         return ((FontRenderer) p0).func_78276_b(p1, p2, p3, p4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 24, then returns the text's pixel width in the given font; only the status line's
    * centring uses it.
    */
   private static int stringWidth(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(24,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringWidthType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(24, null, error);
         }
      }
      try {
         return ((FontRenderer) p0).func_78256_a(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Font receiver plus text, returning int.
    */
   private static MethodType stringWidthType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Links slot 25, then has the field draw itself; the draw hook calls this after the status
    * line, so the field appears over anything drawn earlier at the same spot.
    */
   private static void drawUsernameField(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(25,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", actionType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(25, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146194_f();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Same as drawUsernameField, on slot 26, for the password field.
    */
   private static void drawPasswordField(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(26,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", actionType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(26, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146194_f();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 27, then returns the field's text; the handler only tests the result against null.
    */
   private static String getUsername(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(27,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(27, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A receiver alone, returning String. It is shared by field-text, builder-toString,
    * session-name and token helpers, because site compares only this MethodType, not which call
    * lies behind it.
    */
   private static MethodType stringGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Slot 28; reads the password field's text for the handler's null check.
    */
   private static String getPassword(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(28,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(28, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 29; reads the username text again, this time for the != comparison with the decoded
    * value.
    */
   private static String getUsernameValue(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(29,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(29, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 30, then returns the length of the string passed in; a result of 0 sends the
    * handler to the missing-name message.
    */
   private static int usernameLength(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(30,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", intGetterType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(30, null, error);
         }
      }
      try {
         return ((String) p0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A receiver alone, returning int; shared by the two length helpers.
    */
   private static MethodType intGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(int.class, parameters);
   }

   /**
    * Slot 31; supplies the username text whose length decides between the login paths and the
    * missing-name message.
    */
   private static String getUsernameText(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(31,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(31, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 32; reads the password text for its != comparison with the decoded value.
    */
   private static String getPasswordValue(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(32,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(32, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 33; a password length of 0 sends the handler to the offline branch instead of the online
    * one.
    */
   private static int passwordLength(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(33,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", intGetterType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(33, null, error);
         }
      }
      try {
         return ((String) p0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 34; supplies the password text whose length is checked.
    */
   private static String getPasswordText(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(34,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(34, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 35, then asks the service passed in for a user-authentication object for the given
    * agent; the handler casts the result to the Yggdrasil type.
    */
   private static UserAuthentication createUserAuthentication(Object p0, Agent p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(35,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", authenticationFactoryType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(35, null, error);
         }
      }
      try {
         return ((YggdrasilAuthenticationService) p0).createUserAuthentication(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Service receiver plus an Agent, returning UserAuthentication.
    */
   private static MethodType authenticationFactoryType() {
      Class<?>[] parameters = {Object.class, Agent.class};
      return MethodType.methodType(UserAuthentication.class, parameters);
   }

   /**
    * Links slot 36, then stores the login name on the authentication object; it must run before
    * logIn, which sends it.
    */
   private static void setAuthUsername(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(36,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(36, null, error);
         }
      }
      try {
         ((UserAuthentication) p0).setUsername(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Receiver plus a String, returning void; shared by the username and password setters.
    */
   private static MethodType setStringType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Slot 37; reads the username text once more, this time to hand it to the authentication
    * object.
    */
   private static String getUsernameInput(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(37,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(37, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 38, then stores the password on the authentication object, which also has to
    * happen before logIn.
    */
   private static void setAuthPassword(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(38,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", setStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(38, null, error);
         }
      }
      try {
         ((UserAuthentication) p0).setPassword(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 39; reads the password text to hand to the authentication object.
    */
   private static String getPasswordInput(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(39,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(39, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 40, then signs in. The checked exception that logIn declares is thrown on by pass
    * without a throws clause here, so the handler's catch of Exception still receives it.
    */
   private static void logIn(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(40,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", actionType(), 1,
                  "",
                  "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(40, null, error);
         }
      }
      try {
         ((UserAuthentication) p0).logIn();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 41, then returns the profile's name; a null profile makes this call throw
    * NullPointerException.
    */
   private static String getProfileName(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(41,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(41, null, error);
         }
      }
      try {
         return ((GameProfile) p0).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 42, then returns the profile chosen by the finished sign-in, which supplies the
    * session name.
    */
   private static GameProfile getSelectedProfile(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(42,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", profileGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(42, null, error);
         }
      }
      try {
         return ((UserAuthentication) p0).getSelectedProfile();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A receiver alone, returning GameProfile; both profile getters share it.
    */
   private static MethodType profileGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(GameProfile.class, parameters);
   }

   /**
    * Links slot 43, then turns the builder holding UUID plus suffix into the session's id string.
    */
   private static String finishUuidString(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(43,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(43, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 44, then appends the decoded suffix after the UUID text and returns the same
    * builder for chaining.
    */
   private static StringBuilder appendUuidSuffix(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(44,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(44, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Builder receiver plus a String, returning StringBuilder; shared by every text append.
    */
   private static MethodType appendStringType() {
      Class<?>[] parameters = {Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Links slot 45, then appends through append(Object), so the UUID goes in as its toString form,
    * 36 characters with hyphens; a null id would append the text null.
    */
   private static StringBuilder appendUuid(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(45,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendObjectType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(45, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Builder receiver plus any Object, returning StringBuilder; used for the UUID and the
    * formatting codes.
    */
   private static MethodType appendObjectType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Links slot 46, then returns the profile's UUID for the session id.
    */
   private static UUID getProfileUuid(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(46,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", uuidGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(46, null, error);
         }
      }
      try {
         return ((GameProfile) p0).getId();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A receiver alone, returning UUID.
    */
   private static MethodType uuidGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(UUID.class, parameters);
   }

   /**
    * Slot 47; a second read of the selected profile, this time for its id rather than its name.
    */
   private static GameProfile getSelectedProfileOf(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(47,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", profileGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(47, null, error);
         }
      }
      try {
         return ((UserAuthentication) p0).getSelectedProfile();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 48, then returns the token obtained by the sign-in; it becomes the new session's
    * access token.
    */
   private static String getAccessToken(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(48,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(48, null, error);
         }
      }
      try {
         return ((UserAuthentication) p0).getAuthenticatedToken();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 49 with 0 and a receiver-less type, then casts MinecraftRef.minecraft to the
    * session accessor and installs the session given. The client object is taken from
    * MinecraftRef, not from a parameter.
    */
   private static void setSession(Session p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(49);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(49,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", sessionSetterType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(49, null, error);
         }
      }
      try {
         ((client.mixin.MinecraftSessionAccessor) MinecraftRef.minecraft).setSession(p0);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Only a Session, returning void, with no receiver because the client object comes from
    * MinecraftRef.
    */
   private static MethodType sessionSetterType() {
      Class<?>[] parameters = {Session.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Links slot 50, then returns the finished success text for statusMessage.
    */
   private static String finishSuccessMessage(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(50);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(50,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(50, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 51, then appends the session's name as the last part of the success text.
    */
   private static StringBuilder appendSessionName(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(51);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(51,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(51, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 52, then appends the decoded success text after the colour code.
    */
   private static StringBuilder appendSuccessText(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(52);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(52,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(52, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 53, then appends the TextFormatting value; its toString is the formatting code, so
    * the text after it is drawn green.
    */
   private static StringBuilder appendSuccessColor(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(53);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(53,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendObjectType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(53, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 54, then returns the username held by the session given.
    */
   private static String getSessionUsername(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(54);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(54,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(54, null, error);
         }
      }
      try {
         return ((Session) p0).func_111285_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 55, then returns the client's current session, which setSession has just replaced.
    */
   private static Session getSession(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(55);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(55,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", sessionGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(55, null, error);
         }
      }
      try {
         return ((net.minecraft.client.Minecraft) p0).func_110432_I();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * A receiver alone, returning Session.
    */
   private static MethodType sessionGetterType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Session.class, parameters);
   }

   /**
    * Links slot 56, then returns the finished failure text for statusMessage.
    */
   private static String finishFailureMessage(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(56);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(56,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(56, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 57, then appends the decoded failure text after the red code.
    */
   private static StringBuilder appendFailureText(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(57);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(57,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(57, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 58, then appends the red formatting code that starts the failure text.
    */
   private static StringBuilder appendFailureColor(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(58);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(58,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendObjectType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(58, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 59; reads the username text that becomes the offline session's name.
    */
   private static String getUsernameSnapshot(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(59);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(59,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(59, null, error);
         }
      }
      try {
         return ((GuiTextField) p0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Same receiver-less link and accessor call as setSession, on slot 60, for the offline session.
    */
   private static void setOfflineSession(Session p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(60);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(60,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", sessionSetterType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(60, null, error);
         }
      }
      try {
         ((client.mixin.MinecraftSessionAccessor) MinecraftRef.minecraft).setSession(p0);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 61, then returns the finished offline message.
    */
   private static String finishOfflineMessage(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(61);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(61,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(61, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 62, then appends the offline session's name as the last part of the offline
    * message.
    */
   private static StringBuilder appendOfflineName(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(62);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(62,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(62, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 63, then appends the decoded offline text after the green code.
    */
   private static StringBuilder appendOfflineText(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(63);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(63,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(63, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 64, then appends the green formatting code that starts the offline message.
    */
   private static StringBuilder appendOfflineColor(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(64);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(64,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendObjectType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(64, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 65, then returns the name held by the session it is given, which is the one read
    * back from the client.
    */
   private static String getOfflineUsername(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(65);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(65,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(65, null, error);
         }
      }
      try {
         return ((Session) p0).func_111285_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 66, then returns the client's current session, just after the offline session was
    * installed.
    */
   private static Session getOfflineSession(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(66);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(66,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", sessionGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(66, null, error);
         }
      }
      try {
         return ((net.minecraft.client.Minecraft) p0).func_110432_I();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 67, then returns the finished missing-name message.
    */
   private static String finishMissingMessage(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(67);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(67,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", stringGetterType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(67, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 68, then appends the decoded missing-name text after the gold code.
    */
   private static StringBuilder appendMissingText(Object p0, String p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(68);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(68,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendStringType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(68, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 69, then appends the gold formatting code that starts the missing-name message.
    */
   private static StringBuilder appendMissingColor(Object p0, Object p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(69);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(69,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", appendObjectType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(69, null, error);
         }
      }
      try {
         return ((StringBuilder) p0).append(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 70, then switches the client to the given screen; it is the same call as
    * displayPreviousScreen but on its own slot, used by the back button.
    */
   private static void returnToPreviousScreen(Object p0, GuiScreen p1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(70);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(70,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", showScreenType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(70, null, error);
         }
      }
      try {
         ((net.minecraft.client.Minecraft) p0).func_147108_a(p1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Links slot 71, then advances the field's cursor counter once per tick.
    */
   private static void updateUsernameField(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(71);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(71,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", actionType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(71, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146178_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Same as updateUsernameField, on slot 72, the last slot in the table.
    */
   private static void updatePasswordField(Object p0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(72);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(72,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", actionType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(72, null, error);
         }
      }
      try {
         ((GuiTextField) p0).func_146178_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // Lazily links each dynamic call site once and caches the result or the linkage failure.
   private static final class CallSiteLinkage {
      /**
       * Holds 73 slots, indices 0 to 72: slot 1 holds the bootstrap handle, and each call helper
       * has its own fixed index. A new helper needs a new index and a larger array. An empty slot
       * means that helper has not been linked yet.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(73);
      /**
       * The linked call site or the bootstrap method handle; null when linking failed.
       */
      final Object value;
      /**
       * The linking failure, or null on success; each caller of keep passes either a value or an
       * error, never both.
       */
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * The first writer wins: compareAndSet installs the new entry only while the slot is still
       * empty, and the read afterwards returns whatever is there. So a thread that loses the race
       * gets the winner's entry, not its own.
       */
      static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
         return cells.get(cell);
      }

      /**
       * Throws a cached failure each time it is asked for, so a failed link is never retried;
       * otherwise returns the stored value.
       */
      Object get() {
         if (error != null) {
            throw error;
         }
         return value;
      }

      /**
       * Runs the bootstrap with the caller's arguments, of which index 2 is the expected
       * MethodType. The result must be a CallSite whose target type equals that type; a
       * ClassCastException or WrongMethodTypeException raised here is then wrapped below.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            // Every other throwable, including the two checks above, becomes a
            // BootstrapMethodError. That is a LinkageError, so the calling helper stores it in its
            // slot.
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Variant for constants: requires a bootstrap with at least two parameters, the first a
       * Lookup. It invokes the bootstrap with all arguments and passes the result through an
       * identity handle for the class at index 2, which converts it to that class; a mismatch is
       * wrapped as BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflective lookup failure to the matching linkage error. A LinkageError cause is
       * returned as it is. Otherwise IllegalAccessException becomes IllegalAccessError,
       * NoSuchMethodException NoSuchMethodError, NoSuchFieldException NoSuchFieldError, and
       * anything else IncompatibleClassChangeError, each keeping the message. For example, a
       * missing bootstrap method yields a NoSuchMethodError whose cause is the exception.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
         LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
         if (thrown instanceof IllegalAccessException) {
            error = new IllegalAccessError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchMethodException) {
            error = new NoSuchMethodError(thrown.getMessage());
         }
         if (thrown instanceof NoSuchFieldException) {
            error = new NoSuchFieldError(thrown.getMessage());
         }
         // Chains the original cause when there is one, else the exception itself, so the stack
         // trace still shows where the lookup failed.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      /**
       * Rethrows any Throwable, checked ones included, without wrapping. At call sites T is
       * inferred as RuntimeException, so no throws clause is needed, and the unchecked cast
       * disappears at run time. It never returns; the RuntimeException return type only lets
       * callers write throw pass(...).
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
