/*
 * Defines a PLAYER-category PanelState that writes 1 into a field of
 * MinecraftRef.minecraft.field_71439_g on each update while the module is active. The active check
 * goes through invokeSite, which first makes a one-time linkage attempt. That attempt resolves a
 * static bootstrap on CallSiteFactory and builds a CallSite from it, then stores either the site
 * or the LinkageError in a two-slot AtomicReferenceArray. The boolean that invokeSite returns
 * comes from calling isActive directly on its argument, and any Throwable from that call is
 * rethrown unchecked by pass.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class PlayerYawModule extends PanelState {
   public PlayerYawModule() {
      super(
    		  StringDecoder.decode("", -530072969),
    		   StringDecoder.decode("", 2076850398),
         Category.PLAYER
      );
   }

   @Override
   public void onUpdate() {
      // invokeSite returns this module's isActive(). The write happens only when that is true, so
      // an inactive module leaves the field as it was.
      if (invokeSite(this)) {
    	  MinecraftRef.minecraft.field_71439_g.field_70144_Y = 1; }
   }
   private static MethodHandle bootstrapHandle() {
   	   // Slot 1 caches the bootstrap lookup; once a result is stored, later calls skip the
   	   // reflective findStatic.
   	   LinkageCache cache = LinkageCache.cells.get(1);
   	   if (cache == null) {
   	      try {
   	         MethodHandle bootstrap = MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType());
   	         cache = LinkageCache.keep(1, bootstrap, null);
   	      } catch (ReflectiveOperationException exception) {
   	         // failure turns the reflective exception into the matching LinkageError, which is
   	         // cached, so each later call rethrows that same error from cache.get().
   	         cache = LinkageCache.keep(1, null, LinkageCache.failure(exception));
   	      } catch (LinkageError error) {
   	         cache = LinkageCache.keep(1, null, error);
   	      }
   	   }

   	   return (MethodHandle)cache.get();
   	}
   private static MethodType bootstrapType() {
      Class[] types = new Class[]{
         Object.class,
         Object.class,
         Object.class,
         Object.class,
         Object.class,
         Object.class,
         Object.class
      };
      // Seven Object parameters match the seven values invokeSite passes to site after the handle:
      // lookup, name, site type, the int and three strings.
      return MethodType.methodType(Object.class, types);
   }
   private static MethodType siteType() {
      // The requested site type is (Object) to boolean. Because it is arguments[2] in site, the
      // produced CallSite's target must have exactly this type.
      Class[] types = new Class[]{Object.class};
      return MethodType.methodType(boolean.class, types);
   }
   private static boolean invokeSite(Object arg) {
      // Slot 0 holds the linked CallSite or its error, and linkage is attempted only while the
      // slot is still empty.
      LinkageCache cache = LinkageCache.cells.get(0);
      if (cache == null) {
         try {
            cache = LinkageCache.keep(
               0,
               LinkageCache.site(
            		   bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  siteType(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            // Any LinkageError, including one rethrown by bootstrapHandle from slot 1, is stored
            // here instead of propagating, so the isActive check below still runs.
            cache = LinkageCache.keep(0, null, error);
         }
      }

      try {
         // arg must be a PanelState. Any other object throws ClassCastException, which pass
         // rethrows unchanged.
         return ((PanelState) arg).isActive();
      } catch (Throwable thrown) {
         throw LinkageCache.pass(thrown);
      }
   }

   private static final class LinkageCache {
      /**
       * Index 0 holds the call-site result and index 1 holds the bootstrap-handle result.
       */
      static final AtomicReferenceArray<LinkageCache> cells = new AtomicReferenceArray<>(2);
      final Object value;
      final LinkageError error;

      LinkageCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static LinkageCache keep(int index, Object value, LinkageError error) {
         // compareAndSet only fills an empty slot, so when threads race the first stored entry
         // wins and every caller gets that same entry back.
         cells.compareAndSet(index, null, new LinkageCache(value, error));
         return cells.get(index);
      }

      Object get() {
         if (this.error != null) {
            // A cached failure is rethrown on every read rather than retried.
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrapHandle, Object... arguments) {
    	   try {
    	      Object callSite = bootstrapHandle.invokeWithArguments(arguments);
    	      // A non-CallSite result, or a target type unequal to arguments[2], raises an
    	      // exception that the Throwable catch below wraps in BootstrapMethodError.
    	      if (!(callSite instanceof CallSite)) {
    	         throw new ClassCastException();
    	      } else if (!((CallSite)callSite).getTarget().type().equals(arguments[2])) {
    	         throw new WrongMethodTypeException();
    	      } else {
    	         return callSite;
    	      }
    	   } catch (Error error) {
    	      // Errors, LinkageErrors included, pass through without wrapping.
    	      throw error;
    	   } catch (Throwable thrown) {
    	      throw new BootstrapMethodError(thrown);
    	   }
    	}

      static Object constant(MethodHandle bootstrapHandle, Object... arguments) {
         try {
            // Only a bootstrap with at least two parameters, the first being a Lookup, is
            // accepted. Its result is passed through identity on the Class in arguments[2], so a
            // result of the wrong type ends as a BootstrapMethodError.
            if (bootstrapHandle.type().parameterCount() >= 2 && bootstrapHandle.type().parameterType(0) == MethodHandles.Lookup.class) {
               Object witness = bootstrapHandle.invokeWithArguments(arguments);
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(witness);
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException cause) {
         // A cause that is already a LinkageError is returned as is. Otherwise, for example, a
         // NoSuchMethodException with no cause becomes a NoSuchMethodError with its message, and
         // the exception itself is attached as the cause.
         if (cause.getCause() instanceof LinkageError) {
            return (LinkageError)cause.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
               error = new IllegalAccessError(cause.getMessage());
            }

            if (cause instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(cause.getMessage());
            }

            if (cause instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(cause.getMessage());
            }

            ((LinkageError)error).initCause(cause.getCause() == null ? cause : cause.getCause());
            return (LinkageError)error;
         }
      }

      static <T extends Throwable> RuntimeException pass(Throwable cause) throws T {
         // The cast to T is erased, so any Throwable, checked or not, leaves without a throws
         // clause. The RuntimeException return type lets callers write throw pass(...).
         throw (T)cause;
      }
   }
}
