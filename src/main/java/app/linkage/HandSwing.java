/*
 * Chooses which hand the client player swings and then swings it. swingHand reads the hand through
 * callReadHand, which calls getHand. getHand fetches the registered HandSwing from
 * Registry.instance and picks OFF_HAND when that instance is active, MAIN_HAND otherwise. Each
 * private helper first links a call site once through a bootstrap handle, keeping either the
 * result or the linkage error in a shared five-slot cache, and then makes its call directly on the
 * target. Slot 1 holds the bootstrap handle that the other four slots need, and it is filled on
 * first demand.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.EnumHand;

public class HandSwing extends PanelState {
   /**
    * Looks up the module on every call instead of using this, so the result follows whatever
    * Registry.instance returns for HandSwing; for example, an active instance yields OFF_HAND.
    */
   public static EnumHand getHand() {
      return callIsActive((HandSwing) callLookup(Registry.instance, HandSwing.class)) ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
   }

   /**
    * Registers under Category.PLAYER, with two texts produced by StringDecoder.decode.
    */
   public HandSwing() {
      super(
         StringDecoder.decode("", -865144961),
         StringDecoder.decode("", 725968514),
         Category.PLAYER
      );
   }

   /**
    * Acts on MinecraftRef.minecraft.field_71439_g cast to EntityPlayerSP; a null there makes the
    * call throw, and the exception passes out unchanged through pass.
    */
   public static void swingHand() {
      callSwingHand(MinecraftRef.minecraft.field_71439_g, callReadHand());
   }

   private static boolean callIsActive(Object arg0) {
      // Slot 0 caches the linkage of the isActive call; several threads may link at once, but keep
      // stores only the first result.
      HandSwing.CallSiteCache cs = HandSwing.CallSiteCache.cells.get(0);
      if (cs == null) {
         try {
            cs = HandSwing.CallSiteCache.keep(
               0,
               HandSwing.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  isActiveType(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            // A linkage failure is stored rather than thrown, so the slot is not retried and the
            // direct call below still runs.
            cs = HandSwing.CallSiteCache.keep(0, null, error);
         }
      }

      try {
         // The call is made directly on the receiver; any throwable it raises, checked or not, is
         // rethrown as is through pass.
         return ((PanelState) arg0).isActive();
      } catch (Throwable thrown) {
         throw (RuntimeException)HandSwing.CallSiteCache.pass(thrown);
      }
   }

   /**
    * Resolves the static bootstrap method on CallSiteFactory with the seven-Object signature and
    * keeps it in slot 1.
    */
   private static MethodHandle bootstrapHandle() {
      HandSwing.CallSiteCache cs = HandSwing.CallSiteCache.cells.get(1);
      if (cs == null) {
         try {
            cs = HandSwing.CallSiteCache.keep(
               1,
               MethodHandles.lookup()
                  .findStatic(
                     CallSiteFactory.class,
                     "",
                     bootstrapType()
                  ),
               null
            );
         } catch (ReflectiveOperationException error) {
            // A reflective lookup failure is first converted to the matching LinkageError, so the
            // slot only ever holds a LinkageError.
            cs = HandSwing.CallSiteCache.keep(1, null, HandSwing.CallSiteCache.failure(error));
         } catch (LinkageError error) {
            cs = HandSwing.CallSiteCache.keep(1, null, error);
         }
      }

      // get rethrows a stored error on every call, and the calling helper's LinkageError handler
      // then records that error in its own slot too.
      return (MethodHandle) cs.get();
   }

   private static MethodType bootstrapType() {
      // Seven Object parameters match the seven arguments each helper passes to site after the
      // bootstrap handle.
      Class[] params = new Class[]{
         Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
      };
      return MethodType.methodType(Object.class, params);
   }

   private static MethodType isActiveType() {
      Class[] params = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, params);
   }

   private static PanelState callLookup(Object arg0, Class arg1) {
      // Slot 2 caches the linkage of the registry lookup that getHand relies on.
      HandSwing.CallSiteCache cs = HandSwing.CallSiteCache.cells.get(2);
      if (cs == null) {
         try {
            cs = HandSwing.CallSiteCache.keep(
               2,
               HandSwing.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  lookupType(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            cs = HandSwing.CallSiteCache.keep(2, null, error);
         }
      }

      try {
         // Returns whatever getModule gives for the class; getHand casts this PanelState result to
         // HandSwing.
         return ((HandlerRegistry) arg0).getModule(arg1);
      } catch (Throwable thrown) {
         throw (RuntimeException)HandSwing.CallSiteCache.pass(thrown);
      }
   }

   private static MethodType lookupType() {
      Class[] params = new Class[]{Object.class, Class.class};
      return MethodType.methodType(PanelState.class, params);
   }

   private static void callSwingHand(Object arg0, EnumHand arg1) {
      // Slot 3 caches the linkage of the swing call.
      HandSwing.CallSiteCache cs = HandSwing.CallSiteCache.cells.get(3);
      if (cs == null) {
         try {
            cs = HandSwing.CallSiteCache.keep(
               3,
               HandSwing.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  swingHandType(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            cs = HandSwing.CallSiteCache.keep(3, null, error);
         }
      }

      try {
         ((EntityPlayerSP) arg0).func_184609_a(arg1);
      } catch (Throwable thrown) {
         throw (RuntimeException)HandSwing.CallSiteCache.pass(thrown);
      }
   }

   private static MethodType swingHandType() {
      Class[] params = new Class[]{Object.class, EnumHand.class};
      return MethodType.methodType(Void.TYPE, params);
   }

   private static EnumHand callReadHand() {
      // Slot 4 caches the linkage of the hand read; its method type takes no arguments, which
      // matches the static getHand.
      HandSwing.CallSiteCache cs = HandSwing.CallSiteCache.cells.get(4);
      if (cs == null) {
         try {
            cs = HandSwing.CallSiteCache.keep(
               4,
               HandSwing.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  readHandType(),
                  0,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            cs = HandSwing.CallSiteCache.keep(4, null, error);
         }
      }

      try {
         // Goes back through getHand, so each swing reads the module's active flag again.
         return HandSwing.getHand();
      } catch (Throwable thrown) {
         throw (RuntimeException)HandSwing.CallSiteCache.pass(thrown);
      }
   }

   private static MethodType readHandType() {
      Class[] params = new Class[0];
      return MethodType.methodType(EnumHand.class, params);
   }

   // Holds each lazily linked value, or the linkage error raised while linking it.
   private static final class CallSiteCache {
      /**
       * Holds one slot per linked value, indices 0 to 4; any other index throws from
       * AtomicReferenceArray.
       */
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(5);
      final Object value;
      final LinkageError error;

      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static HandSwing.CallSiteCache keep(int index, Object value, LinkageError error) {
         // compareAndSet succeeds only on an empty slot, so the first stored entry wins, and every
         // racing caller reads that same entry back.
         cells.compareAndSet(index, null, new HandSwing.CallSiteCache(value, error));
         return (HandSwing.CallSiteCache)cells.get(index);
      }

      Object get() {
         // A stored error is thrown again on every read, so a failed link fails the same way each
         // time.
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            // args[0] is the lookup, args[1] the name, and args[2] the expected method type; the
            // bootstrap must return a CallSite whose target type equals that type exactly.
            Object result = bootstrap.invokeWithArguments(args);
            if (!(result instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)result).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return result;
            }
         } catch (Error error) {
            // Errors pass through unchanged, and any other throwable becomes a
            // BootstrapMethodError, which is a LinkageError, so the helpers' LinkageError handlers
            // catch it.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            // Accepts only a bootstrap with at least two parameters whose first is a Lookup; the
            // result goes through an identity handle for the class in args[2], which converts it
            // to that class or throws.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class)args[2]).invoke(bootstrap.invokeWithArguments(args));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException reflective) {
         // A LinkageError that is already the cause is returned as is, without a new wrapper.
         if (reflective.getCause() instanceof LinkageError) {
            return (LinkageError)reflective.getCause();
         } else {
            // Starts from IncompatibleClassChangeError and narrows it by exception type; for
            // example, a NoSuchMethodException with no cause becomes a NoSuchMethodError whose
            // cause is that exception.
            LinkageError error = new IncompatibleClassChangeError(reflective.getMessage());
            if (reflective instanceof IllegalAccessException) {
               error = new IllegalAccessError(reflective.getMessage());
            }

            if (reflective instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(reflective.getMessage());
            }

            if (reflective instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(reflective.getMessage());
            }

            // Uses the exception's own cause as the cause when one exists, and otherwise the
            // reflective exception itself.
            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
         }
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         // The cast to T is unchecked, so the throwable leaves unchanged; the RuntimeException
         // return type only lets callers write throw before the call so the compiler sees the
         // branch end.
         throw (T) throwable;
      }
   }
}
