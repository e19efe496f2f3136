/*
 * Builds the application's shared text renderers by loading font files stored as class-path
 * resources, and falls back to a font made from a family name when loading fails. initFonts fills
 * the static LinkedFontRenderer fields, most of them through loadFont, which opens the resource,
 * creates a font from the stream and derives it at the requested size. Each private helper first
 * makes sure a call site for its operation has been linked through a bootstrap method on
 * CallSiteFactory and cached in one slot of CallSiteLinkage.cells, then performs the operation
 * directly. The disabled flag stops both initFonts and loadFont early.
 */
package app.linkage;

import java.awt.Font;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class FontLoader {
   public static LinkedFontRenderer plainFont;
   public static LinkedFontRenderer titleFont;
   public static LinkedFontRenderer fallbackFont;
   public static LinkedFontRenderer headingFont;
   public static LinkedFontRenderer captionFont;
   public static LinkedFontRenderer bodyFont;
   public static LinkedFontRenderer smallFont;
   public static LinkedFontRenderer largeFont;
   /**
    * When true, initFonts leaves every renderer field as it was and loadFont returns null without
    * reading any resource.
    */
   public static boolean disabled;

   /**
    * Must run before the renderer fields are read, since until then they hold whatever was last
    * assigned, null by default. Every font is requested with style 0, which is Font.PLAIN, and
    * each renderer gets the same extra arguments, true and 8.
    */
   public static void initFonts() {
      if (disabled) {
         return;
      }
      // The five resource fonts go through createFont to createFont5, each with its own linkage
      // slot, at sizes 44, 50, 36, 30 and 36 points.
      largeFont = new LinkedFontRenderer(createFont(StringDecoder.decode("", 327510882), 0, 44), true, 8);
      smallFont = new LinkedFontRenderer(createFont2(StringDecoder.decode("", 393087806), 0, 50), true, 8);
      bodyFont = new LinkedFontRenderer(createFont3(StringDecoder.decode("", 1755368642), 0, 36), true, 8);
      titleFont = new LinkedFontRenderer(createFont4(StringDecoder.decode("", -1279397947), 0, 30), true, 8);
      // plainFont and captionFont use the Font constructor with a family name, so no resource is
      // read and no loading error is reported for them.
      plainFont = new LinkedFontRenderer(new Font(StringDecoder.decode("", 433742147), 0, 36), true, 8);
      headingFont = new LinkedFontRenderer(createFont5(StringDecoder.decode("", -406515983), 0, 36), true, 8);
      captionFont = new LinkedFontRenderer(new Font(StringDecoder.decode("", -1487070542), 0, 36), true, 8);
   }

   public static Font loadFont(String name, int style, int size) {
      if (disabled) {
         return null;
      }
      // Class.getResourceAsStream resolves the name relative to FontLoader's package unless it
      // starts with a slash, and returns null when nothing is found.
      InputStream is = openStream(FontLoader.class, name);

      try {
         // The style argument becomes Font.createFont's format; all five callers pass 0, which is
         // Font.TRUETYPE_FONT.
         Font font = createFontFromStream(style, is);
         // Font.createFont returns a 1-point plain font, so it is derived to the requested size
         // with plain style; a size of 44 becomes 44.0f.
         return deriveFont(font, 0, size);
      } catch (Exception e) {
         // Any exception from reading or deriving is printed and replaced by a font built from a
         // family name with the caller's style and size, so callers still get a Font.
         reportError(e);
         return new Font(StringDecoder.decode("", -1952912113), style, size);
      }
   }

   /**
    * Ensures slot 0 holds a linkage result, linking through the bootstrap handle on first use,
    * then loads the font through loadFont; any throwable from loadFont is rethrown unchanged
    * through pass.
    */
   private static Font createFont(String name, int style, int size) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(0);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(0,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", fontArgsType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            // Storing the error fills the slot, so later calls do not try to link again.
            linkage = CallSiteLinkage.keep(0, null, error);
         }
      }
      try {
         return loadFont(name, style, size);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Looks up the static bootstrap method on CallSiteFactory once and caches it in slot 1; each
    * later call returns the cached handle, or get rethrows the cached LinkageError, so every
    * caller sees the same failure.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(1);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapMethodType()), null);
         } catch (ReflectiveOperationException error) {
            // Reflective lookup failures are turned into the matching LinkageError subtype, so
            // only LinkageError is ever cached.
            linkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(1, null, error);
         }
      }

      return (MethodHandle) linkage.get();
   }

   private static MethodType bootstrapMethodType() {
      // The bootstrap takes seven Object arguments, matching the seven values each helper passes
      // to site: lookup, name, call type, an int and three strings.
      Class<?>[] params = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, params);
   }

   private static MethodType fontArgsType() {
      // The call shape of createFont to createFont5: a name, a style and a size, returning a Font.
      Class<?>[] params = {String.class, int.class, int.class};
      return MethodType.methodType(Font.class, params);
   }

   /**
    * Same steps as createFont, using slot 2.
    */
   private static Font createFont2(String name, int style, int size) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(2);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(2,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", fontArgsType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(2, null, error);
         }
      }
      try {
         return loadFont(name, style, size);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Same steps as createFont, using slot 3.
    */
   private static Font createFont3(String name, int style, int size) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(3);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(3,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", fontArgsType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(3, null, error);
         }
      }
      try {
         return loadFont(name, style, size);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Same steps as createFont, using slot 4.
    */
   private static Font createFont4(String name, int style, int size) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(4);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(4,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", fontArgsType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(4, null, error);
         }
      }
      try {
         return loadFont(name, style, size);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Same steps as createFont, using slot 5.
    */
   private static Font createFont5(String name, int style, int size) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(5);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(5,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", fontArgsType(), 0,
                  "", "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(5, null, error);
         }
      }
      try {
         return loadFont(name, style, size);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 6. The owner is cast to Class, so any other object causes a ClassCastException,
    * which pass rethrows.
    */
   private static InputStream openStream(Object owner, String path) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(6);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(6,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", streamArgsType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(6, null, error);
         }
      }
      try {
         return ((Class<?>) owner).getResourceAsStream(path);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType streamArgsType() {
      Class<?>[] params = {Object.class, String.class};
      return MethodType.methodType(InputStream.class, params);
   }

   /**
    * Uses slot 7. Font.createFont may throw FontFormatException or IOException; pass rethrows them
    * without wrapping, so loadFont's catch receives the original exception.
    */
   private static Font createFontFromStream(int format, InputStream stream) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(7);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(7,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", streamFontType(), 0,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(7, null, error);
         }
      }
      try {
         return Font.createFont(format, stream);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType streamFontType() {
      Class<?>[] params = {int.class, InputStream.class};
      return MethodType.methodType(Font.class, params);
   }

   /**
    * Uses slot 8. The receiver comes in as Object and is cast to Font, and the float size allows
    * fractional point sizes.
    */
   private static Font deriveFont(Object font, int style, float size) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(8);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(8,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", deriveType(), 1,
                  "",
                  "",
                  ""),
                  null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(8, null, error);
         }
      }
      try {
         return ((Font) font).deriveFont(style, size);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType deriveType() {
      Class<?>[] params = {Object.class, int.class, float.class};
      return MethodType.methodType(Font.class, params);
   }

   /**
    * Uses slot 9. The argument is cast to Throwable and its stack trace is printed to standard
    * error.
    */
   private static void reportError(Object error) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(9);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(9,
                  CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                  "", errorType(), 1,
                  "",
                  "",
                  ""), null);
         } catch (LinkageError linkError) {
            linkage = CallSiteLinkage.keep(9, null, linkError);
         }
      }
      try {
         ((Throwable) error).printStackTrace();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType errorType() {
      Class<?>[] params = {Object.class};
      return MethodType.methodType(void.class, params);
   }

   // Caches each linked call site (or its linkage failure) in its own cell.
   private static final class CallSiteLinkage {
      /**
       * Ten slots, one per linked operation: 0 and 2 to 5 for the font creators, 1 for the
       * bootstrap handle, 6 for openStream, 7 for createFontFromStream, 8 for deriveFont and 9 for
       * reportError. A null slot means that operation has not been linked yet.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(10);
      final Object value;
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet stores the entry only while the slot is still empty, so when threads race
       * the first entry wins and every caller gets that same entry back, even one whose own result
       * was dropped.
       */
      static CallSiteLinkage keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
         return cells.get(index);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * args are passed to the bootstrap as they are; args[2] is the expected MethodType, and the
       * result must be a CallSite whose target has exactly that type.
       */
      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            Object result = bootstrap.invokeWithArguments(args);
            if (!(result instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite) result).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return result;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Accepts only a bootstrap that has at least two parameters with a Lookup first; its result
       * goes through an identity handle for the class in args[2], which casts it to that class.
       */
      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as it is; otherwise IllegalAccessException,
       * NoSuchMethodException and NoSuchFieldException map to their Error counterparts, and any
       * other exception maps to IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException e) {
         if (e.getCause() instanceof LinkageError) {
            return (LinkageError) e.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
               error = new IllegalAccessError(e.getMessage());
            }

            if (e instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(e.getMessage());
            }

            if (e instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(e.getMessage());
            }

            // The original cause, or the exception itself when it has none, is attached so the
            // printed trace shows the reflective failure.
            error.initCause(e.getCause() != null ? e.getCause() : e);
            return error;
         }
      }

      // Rethrows any throwable without the compiler requiring it to be declared.
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         // Erasure makes the cast to T unchecked, so the throwable is thrown as it is; the
         // RuntimeException return type only lets callers write throw pass(t).
         throw (T) throwable;
      }
   }
}
