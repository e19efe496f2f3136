/*
 * Handles a chat command that opens a FilterScreen built from ChatFilter's blocked words.
 * printLines hands the command to EventBus.dispatchToAll. onEvent is a handler for
 * PlayerMoveEvent: it builds the screen from Minecraft's field_71462_r value and
 * ChatFilter.blockedWords, opens it through func_147108_a, and then passes the command to
 * EventBus.unregisterAll. The screen opens only from that handler and never from printLines
 * itself. Each private helper links a call site once through a bootstrap handle into a shared
 * five-slot cache, keeping either the result or the linkage error, and then calls its target
 * directly.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public class OpenScreenCommand extends ChatReporter {
   /**
    * Passes three texts produced by StringDecoder.decode to ChatReporter.
    */
   public OpenScreenCommand() {
      super(
         StringDecoder.decode("", 1812081340),
         StringDecoder.decode("", -711290021),
         StringDecoder.decode("", 551097422)
      );
   }

   @Override
   public ArrayList<Suggestion> buildEntries(String prefix, String[] args, int subIndex) {
      // Returns null rather than an empty list for any prefix, arguments and index.
      return null;
   }

   @Override
   public void printLines(String label, String[] args) {
      // Passes only this command object to EventBus.dispatchToAll.
      callDispatch(this);
   }

   @EventHandler
   public void onEvent(PlayerMoveEvent event) {
      // Looks up ChatFilter from Registry.instance on every event and gives its blockedWords to
      // the new FilterScreen, together with the field_71462_r value of MinecraftRef.minecraft.
      callOpenScreen(MinecraftRef.minecraft, new FilterScreen(MinecraftRef.minecraft.field_71462_r, ((ChatFilter) callGetModule(Registry.instance, ChatFilter.class)).blockedWords));
      // Runs only after the screen has been opened; if opening throws, the exception leaves
      // through pass and this line is never reached.
      callDispatchAgain(this);
   }

   private static void callDispatch(Object arg0) {
      // Slot 0 caches the linkage of the dispatch call, whose type takes one Object and returns
      // void.
      OpenScreenCommand.CallSiteCache cs = OpenScreenCommand.CallSiteCache.cells.get(0);
      if (cs == null) {
         try {
            cs = OpenScreenCommand.CallSiteCache.keep(
               0,
               OpenScreenCommand.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  dispatchType(),
                  0,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            // A linkage failure is stored rather than thrown, so later calls skip linking and the
            // direct call still runs.
            cs = OpenScreenCommand.CallSiteCache.keep(0, null, error);
         }
      }

      try {
         // The call is made directly; any throwable it raises, checked or not, leaves unchanged
         // through pass.
         EventBus.dispatchToAll(arg0);
      } catch (Throwable thrown) {
         throw (RuntimeException)OpenScreenCommand.CallSiteCache.pass(thrown);
      }
   }

   /**
    * Resolves the bootstrap method on CallSiteFactory once into slot 1; later calls return that
    * handle or rethrow the stored error, which the calling helper then records in its own slot.
    */
   private static MethodHandle bootstrapHandle() {
      OpenScreenCommand.CallSiteCache cs = OpenScreenCommand.CallSiteCache.cells.get(1);
      if (cs == null) {
         try {
            cs = OpenScreenCommand.CallSiteCache.keep(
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
            // Converts the reflective failure to the matching LinkageError before storing it.
            cs = OpenScreenCommand.CallSiteCache.keep(1, null, OpenScreenCommand.CallSiteCache.failure(error));
         } catch (LinkageError error) {
            cs = OpenScreenCommand.CallSiteCache.keep(1, null, error);
         }
      }

      return (MethodHandle) cs.get();
   }

   private static MethodType bootstrapType() {
      // Seven Object parameters match the seven arguments passed to site after the handle.
      Class[] params = new Class[]{
         Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
      };
      return MethodType.methodType(Object.class, params);
   }

   private static MethodType dispatchType() {
      Class[] params = new Class[]{Object.class};
      // Shared by slots 0 and 4, because both calls take one Object and return void.
      return MethodType.methodType(Void.TYPE, params);
   }

   private static void callOpenScreen(Object arg0, GuiScreen arg1) {
      // Slot 2 caches the linkage of the screen-opening call.
      OpenScreenCommand.CallSiteCache cs = OpenScreenCommand.CallSiteCache.cells.get(2);
      if (cs == null) {
         try {
            cs = OpenScreenCommand.CallSiteCache.keep(
               2,
               OpenScreenCommand.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  openScreenType(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            cs = OpenScreenCommand.CallSiteCache.keep(2, null, error);
         }
      }

      try {
         ((Minecraft) arg0).func_147108_a(arg1);
      } catch (Throwable thrown) {
         throw (RuntimeException)OpenScreenCommand.CallSiteCache.pass(thrown);
      }
   }

   private static MethodType openScreenType() {
      Class[] params = new Class[]{Object.class, GuiScreen.class};
      return MethodType.methodType(Void.TYPE, params);
   }

   private static PanelState callGetModule(Object arg0, Class arg1) {
      // Slot 3 caches the linkage of the ChatFilter lookup.
      OpenScreenCommand.CallSiteCache cs = OpenScreenCommand.CallSiteCache.cells.get(3);
      if (cs == null) {
         try {
            cs = OpenScreenCommand.CallSiteCache.keep(
               3,
               OpenScreenCommand.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  getModuleType(),
                  1,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            cs = OpenScreenCommand.CallSiteCache.keep(3, null, error);
         }
      }

      try {
         // onEvent casts this PanelState result to ChatFilter, so a module of any other type there
         // throws ClassCastException.
         return ((HandlerRegistry) arg0).getModule(arg1);
      } catch (Throwable thrown) {
         throw (RuntimeException)OpenScreenCommand.CallSiteCache.pass(thrown);
      }
   }

   private static MethodType getModuleType() {
      Class[] params = new Class[]{Object.class, Class.class};
      return MethodType.methodType(PanelState.class, params);
   }

   private static void callDispatchAgain(Object arg0) {
      // Slot 4 caches the linkage of the unregister call and uses the same method type as slot 0.
      OpenScreenCommand.CallSiteCache cs = OpenScreenCommand.CallSiteCache.cells.get(4);
      if (cs == null) {
         try {
            cs = OpenScreenCommand.CallSiteCache.keep(
               4,
               OpenScreenCommand.CallSiteCache.site(
                  bootstrapHandle(),
                  MethodHandles.lookup(),
                  "",
                  dispatchType(),
                  0,
                  "",
                  "",
                  ""
               ),
               null
            );
         } catch (LinkageError error) {
            cs = OpenScreenCommand.CallSiteCache.keep(4, null, error);
         }
      }

      try {
         EventBus.unregisterAll(arg0);
      } catch (Throwable thrown) {
         throw (RuntimeException)OpenScreenCommand.CallSiteCache.pass(thrown);
      }
   }

   // Holds each lazily linked value, or the linkage error raised while linking it.
   private static final class CallSiteCache {
      /**
       * Holds five slots, indices 0 to 4, one per linked value; any other index throws from
       * AtomicReferenceArray.
       */
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(5);
      final Object value;
      final LinkageError error;

      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static OpenScreenCommand.CallSiteCache keep(int index, Object value, LinkageError error) {
         // Only the first entry stored in an empty slot survives, and concurrent linkers all read
         // that same entry back.
         cells.compareAndSet(index, null, new OpenScreenCommand.CallSiteCache(value, error));
         return (OpenScreenCommand.CallSiteCache)cells.get(index);
      }

      Object get() {
         // Each read of a failed slot throws the same stored error again.
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            // args[0] is the lookup, args[1] the name, and args[2] the expected MethodType; the
            // returned CallSite's target must have exactly that type.
            Object result = bootstrap.invokeWithArguments(args);
            if (!(result instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)result).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return result;
            }
         } catch (Error error) {
            // Errors pass through unchanged, and other throwables become a BootstrapMethodError, a
            // LinkageError, so each helper's LinkageError handler catches them.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            // Requires a bootstrap with at least two parameters, the first a Lookup; the result is
            // sent through an identity handle for the class in args[2], which converts it to that
            // class or fails.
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
         // A LinkageError that is already the cause is returned directly, without a new wrapper.
         if (reflective.getCause() instanceof LinkageError) {
            return (LinkageError)reflective.getCause();
         } else {
            // Starts from IncompatibleClassChangeError and narrows it by type; for example, an
            // IllegalAccessException without a cause becomes an IllegalAccessError whose cause is
            // that exception.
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

            // Uses the original cause when there is one, and otherwise the reflective exception
            // itself.
            error.initCause(reflective.getCause() == null ? reflective : reflective.getCause());
            return error;
         }
      }

      // Rethrows any throwable without declaring it.
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         // The cast to T is unchecked, so the throwable leaves as is; the RuntimeException return
         // type only lets callers put throw before the call.
         throw (T) throwable;
      }
   }
}
