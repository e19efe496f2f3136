/*
 * Checks each update whether field_71462_r holds a GuiGameOver and, while the panel is active,
 * calls func_71004_bE on the EntityPlayerSP in field_71439_g and then passes a null screen to
 * func_147108_a on the Minecraft instance. Each of the three calls goes through a static helper
 * that first fills its own slot of a four-slot cache with a linked call site (slots 0, 2 and 3),
 * all built from one bootstrap handle kept in slot 1, and then makes the call directly. Linkage
 * failures are stored in the slot instead of thrown, and any throwable from the direct call is
 * rethrown without wrapping.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiGameOver;
import net.minecraft.client.gui.GuiScreen;

public class RespawnModule extends PanelState {
   public static boolean guardFlag = false;

   public RespawnModule() {
      super(StringDecoder.decode("", -1470348389), StringDecoder.decode("", -1896859152), Category.PLAYER);
   }

   @Override
   public void onUpdate() {
      // guardFlag is checked again between steps, so setting it stops the sequence after the first
      // call rather than only before it.
      if (!guardFlag) {
         if (shouldRespawn(this)) {
            if (!guardFlag) {
               // Neither call runs unless field_71462_r holds a GuiGameOver; any other screen, or
               // none, skips both.
               if (MinecraftRef.minecraft.field_71462_r instanceof GuiGameOver) {
                  if (guardFlag) {
                     return;
                  }

                  // func_71004_bE runs before the screen is replaced, and MinecraftRef.minecraft
                  // is read again for each call instead of being kept in a local.
                  onPlayerDeath(MinecraftRef.minecraft.field_71439_g);
                  if (guardFlag) {
                     return;
                  }

                  // The cast to GuiScreen makes the null argument match the second parameter of
                  // screenType().
                  showScreen(MinecraftRef.minecraft, (GuiScreen)null);
                  if (guardFlag) {
                     return;
                  }
               }

               if (!guardFlag) {
               }
            }
         }
      }

   }

   /**
    * Returns isActive() of the given PanelState; a non-PanelState argument ends in a
    * ClassCastException, which pass rethrows as is.
    */
   private static boolean shouldRespawn(Object linkIdx) {
      int cell = 0;
      Object linked = CallSiteLinker.cells.get(cell);
      if (linked == null) {
         try {
            // Slot 0 is linked once, against (Object)boolean; a LinkageError from linking or from
            // fetching the bootstrap handle is stored in its place, and keep lets the first writer
            // win when threads race.
            linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(cell, (Object)null, error);
         }
      }


      try {
         // The result comes from this direct call, not from the call site stored in slot 0, so a
         // failure cached there does not stop it.
         return ((PanelState) linkIdx).isActive();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Slot 1 is shared by all three helpers; the first lookup outcome is fixed there, and get()
    * rethrows a cached error on every later call, which each helper then stores in its own slot.
    */
   private static MethodHandle bootstrapHandle() {
      int cell = 1;
      Object linked = CallSiteLinker.cells.get(cell);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(cell, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), (LinkageError)null);
         } catch (ReflectiveOperationException exception) {
            linked = CallSiteLinker.keep(cell, (Object)null, CallSiteLinker.failure(exception));
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(cell, (Object)null, error);
         }
      }

      return (MethodHandle)((CallSiteLinker)linked).get();
   }

   private static MethodType bootstrapType() {
      // Seven Object parameters, one for each argument the helpers pass to site: lookup, name,
      // type, an int and three more values.
      Class[] types = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, (Class[])types);
   }

   /**
    * (Object)boolean; site() compares the linked target's type with this exactly, so this and the
    * bootstrap result must agree.
    */
   private static MethodType predicateType() {
      Class[] types = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, (Class[])types);
   }

   /**
    * Casts to EntityPlayerSP, so a null field_71439_g reaches func_71004_bE as a
    * NullPointerException, which pass rethrows unchanged.
    */
   private static void onPlayerDeath(Object linkIdx) {
      int cell = 2;
      Object linked = CallSiteLinker.cells.get(cell);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(cell, (Object)null, error);
         }
      }


      try {
         ((EntityPlayerSP) linkIdx).func_71004_bE();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType voidObjectType() {
      Class[] types = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, (Class[])types);
   }

   /**
    * The Object parameter is cast to Minecraft, and screen is forwarded as given, null included.
    */
   private static void showScreen(Object linkIdx, GuiScreen screen) {
      int cell = 3;
      Object linked = CallSiteLinker.cells.get(cell);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", screenType(), 1, "", "", ""), (LinkageError)null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(cell, (Object)null, error);
         }
      }


      try {
         ((Minecraft) linkIdx).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType screenType() {
      // (Object, GuiScreen)void, matching the two parameters of showScreen.
      Class[] types = new Class[]{Object.class, GuiScreen.class};
      return MethodType.methodType(Void.TYPE, (Class[])types);
   }

   // Lazily linked call sites and handles, one cell each; a linkage failure is cached and rethrown.
   private static final class CallSiteLinker {
      /**
       * Four slots: 0 for shouldRespawn, 1 for the bootstrap handle, 2 for onPlayerDeath and 3 for
       * showScreen; once a slot is set it is never replaced.
       */
      static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray(4);
      final Object value;
      final LinkageError error;

      CallSiteLinker(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet stores only into an empty slot, so the returned holder is whichever value
       * got there first, possibly another thread's rather than the one built here.
       */
      static CallSiteLinker keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new CallSiteLinker(value, error));
         return (CallSiteLinker)cells.get(index);
      }

      /**
       * A holder carries either a value or an error; a stored error is thrown again on every
       * get(), so a failed link fails the same way each time.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Runs the bootstrap with args, where args[2] is the expected MethodType. A non-CallSite
       * result, or a target of another type such as (Object)void when (Object)boolean was
       * expected, becomes a BootstrapMethodError, while any Error passes through unwrapped.
       */
      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            Object site = bootstrap.invokeWithArguments(args);
            if (!(site instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)site).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return site;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            // Accepts only a bootstrap that has at least two parameters and takes
            // MethodHandles.Lookup first. The result is passed through identity of class args[2],
            // so a value not assignable to that class fails and is wrapped in
            // BootstrapMethodError.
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

      /**
       * If the cause is already a LinkageError, it is returned as is. Otherwise
       * IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to their
       * matching errors and anything else to IncompatibleClassChangeError, with the cause set to
       * the original cause, or to the exception itself when it has none; a NoSuchMethodException
       * with no cause becomes a NoSuchMethodError caused by that exception.
       */
      static LinkageError failure(ReflectiveOperationException exception) {
         if (exception.getCause() instanceof LinkageError) {
            return (LinkageError)exception.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
               error = new IllegalAccessError(exception.getMessage());
            }

            if (exception instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(exception.getMessage());
            }

            if (exception instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(exception.getMessage());
            }

            ((Error)error).initCause(exception.getCause() == null ? exception : exception.getCause());
            return (LinkageError)error;
         }
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable exception) throws T {
         // Declared to return RuntimeException so callers can write throw pass(t) and satisfy the
         // compiler; the cast to T is erased, so checked exceptions leave unwrapped, and nothing
         // is ever returned.
         throw (T) exception;
      }
   }
}
