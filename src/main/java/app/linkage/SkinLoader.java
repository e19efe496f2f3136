/*
 * Looks up an entry for a player in TextureCaches.byName, keyed first by the UUID string and then
 * by the player's name, and copies its image, URL and name. loadTexture later builds a
 * DynamicTexture2 from these fields the first time it runs. On a call where the texture has
 * uploadPending set, it appends a TitledTexture for the texture's location to
 * TextureCaches.entries; on other calls it runs the texture's upload. Each private static helper
 * first makes sure its numbered cell in CallLinkage.cells holds either a linked call site or the
 * linkage failure. It then makes one plain call and rethrows anything that call throws unchanged.
 */
package app.linkage;

import java.awt.image.BufferedImage;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReferenceArray;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.util.ResourceLocation;

public class SkinLoader {
   /**
    * Copied from the matching byName entry. It stays null when no entry matches, and is then
    * passed to DynamicTexture2 as is.
    */
   public BufferedImage altImage;
   /**
    * Created by the first loadTexture call that gets past the guard and reused by every later
    * call.
    */
   public DynamicTexture2 loader;
   public String altName;
   public String altUrl;
   /**
    * Set only on a loadTexture call that sees uploadPending, from the loader's location.
    */
   public ResourceLocation altLocation;
   /** The X base of the box ArmorLayer draws for this player, without and with armour. */
   public float scaleX;
   public float scaleY;
   /**
    * While true, loadTexture returns at once without creating or touching the loader.
    */
   public static boolean guard;

   /** The cape listed for this player in TextureCaches.byName (by UUID, else by name), if any. */
   public SkinLoader(AbstractClientPlayer player) {
      // The UUID key is tried first and the name only when it has no entry, so a UUID entry wins
      // when both keys are present.
      SkinLoader listed = TextureCaches.byName.get(player.func_110124_au().toString());
      if (listed == null) {
         listed = TextureCaches.byName.get(player.func_70005_c_());
      }
      // With no entry under either key, all three fields stay null.
      if (listed != null) {
         this.altImage = listed.altImage;
         this.altUrl = listed.altUrl;
         this.altName = listed.altName;
      }
   }

   public void loadTexture() {
      // The guard is read once, and that snapshot decides whether the whole body is skipped.
      boolean skip = guard;
      if (!skip) {
         if (this.loader == null) {
            this.loader = new DynamicTexture2(this.altImage, this.altUrl);
         }

         // Each call that sees uploadPending adds a new TitledTexture through List.add, with no
         // check for one already in the list.
         if (this.loader.uploadPending) {
            callPair118(TextureCaches.entries, new TitledTexture(StringDecoder.decode("", -1952089489), this.altName, this.loader.location));
            this.altLocation = this.loader.location;
            if (guard) {
               throw null;
            }
         } else {
            // Otherwise upload runs through the helper for cell 121.
            runVoid119(this.loader);
         }
      }
   }

   // Each call site below is linked lazily through the bootstrap handle and cached in its own cell.
   private static boolean testPair109(Object first, Object second) {
      // Fetches or creates cell 110 first, but the boolean comes from a direct Map.containsKey
      // call on the first argument.
      CallLinkage linked = CallLinkage.cells.get(110);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               110, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPairType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            // A LinkageError, including a BootstrapMethodError from site or an error rethrown by
            // bootstrapHandle, is stored in the cell instead of thrown, so the direct call below
            // still runs.
            linked = CallLinkage.keep(110, null, error);
         }
      }

      try {
         return ((java.util.Map) first).containsKey(second);
      } catch (Throwable thrown) {
         // pass rethrows the original throwable, checked or not, so callers see its real type.
         throw CallLinkage.pass(thrown);
      }
   }

   /**
    * Resolves a static CallSiteFactory method once, through cell 111. A failed lookup is kept as a
    * LinkageError, so every later call rethrows that same error from get.
    */
   private static MethodHandle bootstrapHandle() {
      CallLinkage linked = CallLinkage.cells.get(111);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               111,
               MethodHandles.lookup()
                  .findStatic(CallSiteFactory.class, "", bootstrapType()),
               null
            );
         } catch (ReflectiveOperationException error) {
            // failure turns the reflective exception into the matching LinkageError before it is
            // cached.
            linked = CallLinkage.keep(111, null, CallLinkage.failure(error));
         } catch (LinkageError error) {
            linked = CallLinkage.keep(111, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * The seven Object parameters match the seven arguments each helper passes through site: a
    * lookup, a name, a method type, a boxed int and three strings.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * (Object, Object) to boolean, shared by the containsKey helpers and the List.add helper.
    */
   private static MethodType booleanPairType() {
      Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   /**
    * Runs loadTexture on the target cast to SkinLoader after cell 112 is settled.
    */
   private static void runVoid110(Object target) {
      CallLinkage linked = CallLinkage.cells.get(112);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               112, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(112, null, error);
         }
      }

      try {
         ((SkinLoader) target).loadTexture();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType voidObjectType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Same shape as testPair109, but it records its link state in cell 113.
    */
   private static boolean testPairAlt111(Object first, Object second) {
      CallLinkage linked = CallLinkage.cells.get(113);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               113, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPairType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(113, null, error);
         }
      }

      try {
         return ((java.util.Map) first).containsKey(second);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   /**
    * Converts the target, cast to UUID, to its string form after cell 114 is settled.
    */
   private static String asString112(Object target) {
      CallLinkage linked = CallLinkage.cells.get(114);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               114, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(114, null, error);
         }
      }

      try {
         // A null or non-UUID target throws here, and pass rethrows that exception unchanged.
         return ((UUID) target).toString();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType stringObjectType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Returns the player's func_110124_au value, the same value the constructor turns into its
    * first lookup key.
    */
   private static UUID asUuid113(Object target) {
      CallLinkage linked = CallLinkage.cells.get(115);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               115, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidObjectType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(115, null, error);
         }
      }

      try {
         return ((AbstractClientPlayer) target).func_110124_au();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType uuidObjectType() {
      Class<?>[] parameters = new Class<?>[]{Object.class};
      return MethodType.methodType(UUID.class, parameters);
   }

   /**
    * Map.get on the first argument, so a missing key yields null rather than an exception.
    */
   private static Object callObject114(Object first, Object second) {
      CallLinkage linked = CallLinkage.cells.get(116);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               116, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectPairType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(116, null, error);
         }
      }

      try {
         return ((java.util.Map) first).get(second);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType objectPairType() {
      Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Same as asString112, using cell 117.
    */
   private static String asString115(Object target) {
      CallLinkage linked = CallLinkage.cells.get(117);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               117, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(117, null, error);
         }
      }

      try {
         return ((UUID) target).toString();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   /**
    * Same as asUuid113, using cell 118.
    */
   private static UUID asUuid116(Object target) {
      CallLinkage linked = CallLinkage.cells.get(118);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               118, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", uuidObjectType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(118, null, error);
         }
      }

      try {
         return ((AbstractClientPlayer) target).func_110124_au();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   /**
    * Same as runVoid110, using cell 119.
    */
   private static void runVoid117(Object target) {
      CallLinkage linked = CallLinkage.cells.get(119);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               119, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(119, null, error);
         }
      }

      try {
         ((SkinLoader) target).loadTexture();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   /**
    * Returns List.add's result. loadTexture uses this helper to append to TextureCaches.entries.
    */
   private static boolean callPair118(Object first, Object second) {
      CallLinkage linked = CallLinkage.cells.get(120);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               120, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanPairType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(120, null, error);
         }
      }

      try {
         return ((java.util.List) first).add(second);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   /**
    * Runs upload on the target cast to DynamicTexture2 after cell 121 is settled.
    */
   private static void runVoid119(Object target) {
      CallLinkage linked = CallLinkage.cells.get(121);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(
               121, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null
            );
         } catch (LinkageError error) {
            linked = CallLinkage.keep(121, null, error);
         }
      }

      try {
         ((DynamicTexture2) target).upload();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   // Holds either a linked value or the linkage error that occurred while producing it.
   private static final class CallLinkage {
      /**
       * One slot per numbered cell. Its 122 slots cover indices 0 to 121, and the helpers here use
       * 110 to 121.
       */
      static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(122);
      final Object value;
      final LinkageError error;

      CallLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet from null lets only the first store win. A thread that loses the race drops
       * its own record and returns the winner's, so every caller of a cell sees the same record.
       */
      static CallLinkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallLinkage(value, error));
         return cells.get(cell);
      }

      /**
       * A recorded error is thrown again on every call, not only the first.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Runs the bootstrap and accepts the result only if it is a CallSite whose target type
       * equals arguments[2], the requested method type.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }
            // ClassCastException and WrongMethodTypeException are not Errors, so the catch below
            // wraps them in BootstrapMethodError as well.
            if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }
            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Rejects a bootstrap with fewer than two parameters or a first parameter that is not a
       * Lookup. Otherwise it runs the bootstrap and passes the result through an identity handle
       * for the class in arguments[2], so a result of the wrong class fails and is wrapped in
       * BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as is. Otherwise the error type follows the exception and
       * keeps its message: IllegalAccessException gives IllegalAccessError, NoSuchMethodException
       * gives NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and any other gives
       * IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            // The cause is the exception's own cause when it has one, else the exception itself.
            // For example, a NoSuchMethodException with no cause becomes a NoSuchMethodError
            // caused by that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * The cast to T is erased, so the throwable leaves unchanged and unwrapped. The
       * RuntimeException return type only lets callers write throw pass(...), because the method
       * never returns normally.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }
   }
}
