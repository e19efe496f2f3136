/*
 * Offers a chat command that lists the font families of the local graphics environment as rows on
 * a screen, and lets a chosen row become the fallback font renderer. printLines passes the command
 * to EventBus.dispatchToAll; onPlayerMove then builds one FontRow per family name, opens a
 * ScreenBase over the rows and passes the command to EventBus.unregisterAll. Each outside call
 * goes through a helper that first fills its own slot of the shared CallSiteCache by running a
 * bootstrap handle, keeping either the call site or the LinkageError. The helper then makes the
 * call directly and rethrows any Throwable unchanged. When the static guard flag is set, both
 * entry points return at once.
 */
package app.linkage;

import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;

public class FontPickerScreen extends ChatReporter {
   public static boolean guard;

   public FontPickerScreen() {
      // The three decoded strings go unchanged to the ChatReporter constructor; nothing in this
      // class reads them back.
      super(StringDecoder.decode("", -1917822312),
            StringDecoder.decode("", -570719881), StringDecoder.decode("", -635169694));
   }

   /**
    * Runs the command; a failure is handed to the error reporter.
    */
   @Override
   public void printLines(String pInOutPrefix, String[] pArgs) {
      // With the static guard set, the command does nothing at all.
      if (guard) {
         return;
      }
      try {
         // openPicker hands this command to EventBus.dispatchToAll. Only Exception is caught
         // below, which includes checked exceptions that rethrow lets through undeclared; an Error
         // thrown in dispatch leaves printLines instead of being reported.
         openPicker(this);
      } catch (Exception exception) {
         // reportError casts the command to ChatReporter and calls its reportError with the caught
         // exception.
         reportError(this, exception);
         return;
      }
      if (guard) {
         throw null;
      }
   }

   @EventHandler
   public void onPlayerMove(PlayerMoveEvent event) {
      if (guard) {
         return;
      }
      // Holds the FontRow objects in the order of the family-name array; it becomes the row list
      // of the ScreenBase opened at the end.
      ArrayList rows = new ArrayList<>();
      GraphicsEnvironment environment = graphicsEnvironment();
      int i = 0;
      // Both the loop bound and the name at index i come from fresh calls to
      // getAvailableFontFamilyNames, so each pass queries the environment twice. When the
      // environment reports no families, the loop body never runs and the screen opens with an
      // empty list.
      while (i < fontFamilies(environment).length) {
         String fontName = fontFamilyNames(environment)[i];

         // A local class, so each instance captures the fontName of its own pass. Every getter
         // checks the row's own guard field, which hides the static one and starts false, so the
         // first branch is the one normally taken.
         class FontRow implements GuiLabel {
            public boolean guard;

            @Override
            public int getMaxLength() {
               if (!guard) {
                  return 0;
               }
               return -294985615;
            }

            @Override
            public int getCount() {
               if (!guard) {
                  return 5;
               }
               return 1403527162;
            }

            @Override
            public int getX() {
               if (!guard) {
                  // Adds 5 to the text width of the name; a name measuring 40 gives 45.
                  return textWidth(MinecraftRef.fontRenderer, fontName) + 5;
               }
               return 243440126;
            }

            @Override
            public String getTitle() {
               if (!guard) {
                  // The decoded string is the same for every row, whatever its font.
                  return StringDecoder.decode("", 306848117);
               }
               return null;
            }

            // Selecting the row switches the fallback font to this family.
            @Override
            public void drawRect(int x, int y, int width, int height, int color) {
               if (guard) {
                  return;
               }
               FontLoader.fallbackFont = null;
               // labelOf calls getLabel on this row, which gives the captured fontName. Style 0 is
               // Font.PLAIN and the size is 36 points; the last two arguments pass true and 8 to
               // LinkedFontRenderer.
               FontLoader.fallbackFont = new LinkedFontRenderer(new Font(labelOf(this), 0, 36), true, 8);
               // Only after the new renderer is stored does this call saveSettings on the
               // ClientContext returned by MinecraftRef.getInstance().
               pushFont(newBridge());
            }

            @Override
            public int getHeight() {
               if (!guard) {
                  // Row height follows the field_78288_b value of the shared font renderer, not
                  // the 36-point font chosen in drawRect.
                  return MinecraftRef.fontRenderer.field_78288_b;
               }
               return 473415030;
            }

            @Override
            public String getLabel() {
               if (!guard) {
                  return fontName;
               }
               return null;
            }

            @Override
            public void drawBox(int x, int y, int width, int height) {
               if (guard) {
                  return;
               }
               // Gui.func_73734_a takes edges, not a size, so right and bottom are offsets from x
               // and y. At x=10, y=20, with a name measuring 50 and a field_78288_b of h, the box
               // spans 10 to 60 across and 20 to 20+h down. Its color has alpha 0x64, so the box
               // is translucent.
               fillRect(x, y, x + boxWidth(MinecraftRef.fontRenderer, fontName),
                     y + MinecraftRef.fontRenderer.field_78288_b, 0x64A8A8A8);
               // The ShapeRenderer color is set to the same opaque grey that drawText then uses
               // for the name.
               setColor(0xFF5C5C5C);
               drawText(MinecraftRef.fontRenderer, fontName, x, y, 0xFF5C5C5C);
            }

            @Override
            public int getDefaultValue() {
               if (!guard) {
                  return 1;
               }
               return -1570172597;
            }

            FontRow() {
            }

            private int textWidth(Object renderer, String text) {
               // Slot 0 is filled only while it is empty. A failed link is stored in the slot as
               // its error rather than thrown here, and the width call below runs either way.
               CallSiteCache linked = CallSiteCache.cells.get(0);
               if (linked == null) {
                  try {
                     // The 7 arguments match the 7 Object parameters of bootstrapType. The third
                     // argument is the MethodType that link checks against the resulting call
                     // site. The flag is 1 at every site whose call below has a receiver and 0 at
                     // every static call.
                     linked = CallSiteCache.keep(0,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 widthType(), 1,
                                 "",
                                 "",
                                 ""),
                           null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(0, null, error);
                  }
               }
               try {
                  return ((FontRenderer) renderer).func_78256_a(text);
               } catch (Throwable thrown) {
                  // rethrow lets checked exceptions leave undeclared. Returning its
                  // RuntimeException type lets the compiler see that this path ends.
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private MethodHandle bootstrap() {
               // The row's bootstrap handle has its own slot, 1, apart from slot 10 used by the
               // outer class, so each is looked up once.
               CallSiteCache linked = CallSiteCache.cells.get(1);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(1,
                           MethodHandles.lookup()
                                 .findStatic(CallSiteFactory.class, "", bootstrapType()),
                           null);
                  } catch (ReflectiveOperationException error) {
                     // A failed findStatic becomes a LinkageError through failure and is stored.
                     // Every later get() on slot 1 throws that same error, which the calling
                     // helper's catch then keeps in its own slot.
                     linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(1, null, error);
                  }
               }
               // get() returns the stored handle, or throws the stored error each time it is
               // asked.
               return (MethodHandle) linked.get();
            }

            private MethodType bootstrapType() {
               // Seven Object parameters, one per argument that the helpers pass to link.
               Class<?>[] parameters = {Object.class, Object.class, Object.class,
                     Object.class, Object.class, Object.class, Object.class};
               return MethodType.methodType(Object.class, parameters);
            }

            private MethodType widthType() {
               // The receiver comes first, typed Object; the textWidth and boxWidth sites both use
               // this type, in slots 0 and 6.
               Class<?>[] parameters = {Object.class, String.class};
               return MethodType.methodType(int.class, parameters);
            }

            private String labelOf(Object row) {
               CallSiteCache linked = CallSiteCache.cells.get(2);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(2,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 labelType(), 1,
                                 "",
                                 "",
                                 ""),
                           null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(2, null, error);
                  }
               }
               try {
                  // The row is cast to GuiLabel, so any GuiLabel's label can be read, not just a
                  // FontRow's.
                  return ((GuiLabel) row).getLabel();
               } catch (Throwable thrown) {
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private MethodType labelType() {
               Class<?>[] parameters = {Object.class};
               return MethodType.methodType(String.class, parameters);
            }

            private void pushFont(Object bridge) {
               CallSiteCache linked = CallSiteCache.cells.get(3);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(3,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 pushType(), 1,
                                 "",
                                 "", ""),
                           null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(3, null, error);
                  }
               }
               try {
                  ((ClientContext) bridge).saveSettings();
               } catch (Throwable thrown) {
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private MethodType pushType() {
               Class<?>[] parameters = {Object.class};
               return MethodType.methodType(void.class, parameters);
            }

            private ClientContext newBridge() {
               CallSiteCache linked = CallSiteCache.cells.get(4);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(4,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 bridgeType(), 0,
                                 "",
                                 "",
                                 ""),
                           null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(4, null, error);
                  }
               }
               try {
                  // This call has no receiver, which is why bridgeType is empty and the link flag
                  // is 0.
                  return MinecraftRef.getInstance();
               } catch (Throwable thrown) {
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private MethodType bridgeType() {
               Class<?>[] parameters = {};
               return MethodType.methodType(ClientContext.class, parameters);
            }

            private void fillRect(int left, int top, int right, int bottom, int color) {
               CallSiteCache linked = CallSiteCache.cells.get(5);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(5,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 rectType(), 0,
                                 "",
                                 "",
                                 ""),
                           null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(5, null, error);
                  }
               }
               try {
                  Gui.func_73734_a(left, top, right, bottom, color);
               } catch (Throwable thrown) {
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private MethodType rectType() {
               Class<?>[] parameters = {int.class, int.class, int.class, int.class,
                     int.class};
               return MethodType.methodType(void.class, parameters);
            }

            private int boxWidth(Object renderer, String text) {
               CallSiteCache linked = CallSiteCache.cells.get(6);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(6,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 widthType(), 1,
                                 "",
                                 "",
                                 ""),
                           null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(6, null, error);
                  }
               }
               try {
                  return ((FontRenderer) renderer).func_78256_a(text);
               } catch (Throwable thrown) {
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private void setColor(int color) {
               CallSiteCache linked = CallSiteCache.cells.get(7);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(7,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 colorType(), 0,
                                 "",
                                 "",
                                 ""), null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(7, null, error);
                  }
               }
               try {
                  // A static call, hence flag 0 and a type with only the int color.
                  ShapeRenderer.setColorArgb(color);
               } catch (Throwable thrown) {
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private MethodType colorType() {
               Class<?>[] parameters = {int.class};
               return MethodType.methodType(void.class, parameters);
            }

            private int drawText(Object renderer, String text, int x, int y, int color) {
               CallSiteCache linked = CallSiteCache.cells.get(8);
               if (linked == null) {
                  try {
                     linked = CallSiteCache.keep(8,
                           CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                                 "",
                                 drawTextType(), 1,
                                 "",
                                 "",
                                 ""),
                           null);
                  } catch (LinkageError error) {
                     linked = CallSiteCache.keep(8, null, error);
                  }
               }
               try {
                  // The int result of func_78276_b is returned to drawBox, which ignores it.
                  return ((FontRenderer) renderer).func_78276_b(text, x, y, color);
               } catch (Throwable thrown) {
                  throw CallSiteCache.rethrow(thrown);
               }
            }

            private MethodType drawTextType() {
               Class<?>[] parameters = {Object.class, String.class, int.class,
                     int.class, int.class};
               return MethodType.methodType(int.class, parameters);
            }
         }

         // addRow wraps ArrayList.add, so rows keep the order of the family names.
         addRow(rows, new FontRow());
         i++;
         if (guard) {
            throw null;
         }
      }

      // The ScreenBase gets null, the row list and true, and is shown through func_147108_a on
      // MinecraftRef.minecraft.
      openScreen(MinecraftRef.minecraft, new ScreenBase(null, rows, true));
      // The command goes to EventBus.unregisterAll only after the screen is open. If building rows
      // or opening the screen throws, rethrow carries the error out of onPlayerMove and this step
      // is not reached.
      closeScreen(this);
   }

   private static void openPicker(Object command) {
      // Slot 9; openPicker and closeScreen share receiverType but keep separate slots, 9 and 17.
      CallSiteCache linked = CallSiteCache.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(9,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", receiverType(), 0,
                        "", "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(9, null, error);
         }
      }
      try {
         EventBus.dispatchToAll(command);
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   private static MethodHandle bootstrap() {
      CallSiteCache linked = CallSiteCache.cells.get(10);
      if (linked == null) {
         try {
            // findStatic looks up the bootstrap on CallSiteFactory using bootstrapType; a lookup
            // failure is stored instead of the handle.
            linked = CallSiteCache.keep(10, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteCache.keep(10, null, CallSiteCache.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(10, null, error);
         }
      }
      return (MethodHandle) linked.get();
   }

   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
            Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType receiverType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void reportError(Object command, Exception exception) {
      CallSiteCache linked = CallSiteCache.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(11,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", errorType(), 1,
                        "", "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(11, null, error);
         }
      }
      try {
         ((ChatReporter) command).reportError(exception);
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   private static MethodType errorType() {
      Class<?>[] parameters = {Object.class, Exception.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static GraphicsEnvironment graphicsEnvironment() {
      CallSiteCache linked = CallSiteCache.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(12,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", environmentType(), 0,
                        "",
                        "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(12, null, error);
         }
      }
      try {
         // Static call, so environmentType has no parameters and the flag is 0.
         return GraphicsEnvironment.getLocalGraphicsEnvironment();
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   private static MethodType environmentType() {
      Class<?>[] parameters = {};
      return MethodType.methodType(GraphicsEnvironment.class, parameters);
   }

   private static String[] fontFamilies(Object environment) {
      CallSiteCache linked = CallSiteCache.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(13,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", familiesType(), 1,
                        "",
                        "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(13, null, error);
         }
      }
      try {
         // The environment is cast back from Object before the call; the array goes straight to
         // the loop in onPlayerMove.
         return ((GraphicsEnvironment) environment).getAvailableFontFamilyNames();
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   private static MethodType familiesType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(String[].class, parameters);
   }

   private static String[] fontFamilyNames(Object environment) {
      CallSiteCache linked = CallSiteCache.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(14,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", familiesType(), 1,
                        "",
                        "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(14, null, error);
         }
      }
      try {
         // Same call and same MethodType as fontFamilies, but linked in its own slot, 14.
         return ((GraphicsEnvironment) environment).getAvailableFontFamilyNames();
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   private static boolean addRow(Object rows, Object row) {
      CallSiteCache linked = CallSiteCache.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(15,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", addType(), 1,
                        "",
                        "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(15, null, error);
         }
      }
      try {
         // ArrayList.add always returns true, so the boolean result carries no information.
         return ((ArrayList) rows).add(row);
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   private static MethodType addType() {
      Class<?>[] parameters = {Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static void openScreen(Object minecraft, GuiScreen screen) {
      CallSiteCache linked = CallSiteCache.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(16,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", screenType(), 1,
                        "",
                        "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(16, null, error);
         }
      }
      try {
         ((Minecraft) minecraft).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   private static MethodType screenType() {
      Class<?>[] parameters = {Object.class, GuiScreen.class};
      return MethodType.methodType(void.class, parameters);
   }

   private static void closeScreen(Object command) {
      CallSiteCache linked = CallSiteCache.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteCache.keep(17,
                  CallSiteCache.link(bootstrap(), MethodHandles.lookup(),
                        "", receiverType(), 0,
                        "", "",
                        ""),
                  null);
         } catch (LinkageError error) {
            linked = CallSiteCache.keep(17, null, error);
         }
      }
      try {
         // The same command object earlier given to dispatchToAll is passed here.
         EventBus.unregisterAll(command);
      } catch (Throwable thrown) {
         throw CallSiteCache.rethrow(thrown);
      }
   }

   /**
    * Resolves call sites through the bootstrap method once and keeps the result, or the linkage error, per slot.
    */
   private static final class CallSiteCache {
      /**
       * Holds 18 slots, one per call site: FontRow uses 0 to 8 and the outer class 9 to 17. The
       * array is static, so it is shared by every FontRow and every command. A new call site needs
       * an unused index, and a larger array if that index exceeds 17.
       */
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(18);
      final Object value;
      final LinkageError error;

      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallSiteCache keep(int cell, Object value, LinkageError error) {
         // The slot is only set while it is still null. If two threads race, the first entry wins,
         // the other is dropped, and both callers get the stored one. A stored error therefore
         // stays for the life of the class.
         cells.compareAndSet(cell, null, new CallSiteCache(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (error != null) {
            // An error kept at link time is thrown again on every read, never retried.
            throw error;
         }
         return value;
      }

      static Object link(MethodHandle bootstrap, Object... arguments) {
         try {
            // The arguments are passed through as given: lookup, name, MethodType, flag and three
            // strings.
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               // A result that is not a CallSite is rejected here; the ClassCastException is not
               // an Error, so the catch below wraps it in BootstrapMethodError.
               throw new ClassCastException();
            }
            // arguments[2] is the MethodType given by the helper. For textWidth, a target typed
            // (FontRenderer,String)int does not equal (Object,String)int, so link ends in a
            // BootstrapMethodError that wraps WrongMethodTypeException.
            if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constantOf(MethodHandle bootstrap, Object... arguments) {
         try {
            // The bootstrap must take at least two parameters, the first being
            // MethodHandles.Lookup; otherwise a plain BootstrapMethodError is thrown before
            // anything is invoked.
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            // The bootstrap result goes through an identity handle of the class in arguments[2],
            // so a value of another type fails there, inside the try.
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A cause that is already a LinkageError is returned as it is, without wrapping.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
         }
         // IncompatibleClassChangeError is the default. At most one of the three checks below
         // matches, since those exception types are distinct subclasses.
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
         // The cause becomes the original cause, or the exception itself when it has none; a
         // NoSuchMethodException without a cause gives a NoSuchMethodError caused by that
         // exception.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         // At each call site T is inferred as RuntimeException, so the unchecked cast lets any
         // Throwable, checked ones included, leave with its original type. The method never
         // returns normally.
         throw (T) thrown;
      }
   }
}
