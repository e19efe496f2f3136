/*
 * Groups a module in the MISC category that reacts to two events. When a PacketStateHolder carries
 * a CPacketCloseWindow, it calls setEnabled(true) on that holder. When a PlayerMoveEvent arrives
 * while the screen in field_71462_r is a GuiInventory, it calls func_78750_j on the controller in
 * field_71442_b. pause and resume pass the module to EventBus before delegating to the superclass,
 * and resume also calls func_78750_j. Each outside call goes through a private static helper that
 * first fills one slot of CallSiteLinkage.cells, then makes the call directly and rethrows any
 * failure unchanged.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketCloseWindow;

public class InventoryPacketModule extends PanelState {
   // Read once per method; every branch taken only when it is set just returns early.
   public static boolean guard;

   public InventoryPacketModule() {
      // Both texts come from StringDecoder with different keys, and Category.MISC fixes the group
      // the module is filed under.
      super(StringDecoder.decode("", -1246022684), StringDecoder.decode("", 408967741), Category.MISC);
   }

   @EventHandler
   public void onPacketSend(PacketStateHolder stateHolder) {
      // guard is copied into a local once, so a change during the call cannot alter which branches
      // run. When it is true the whole body is skipped, and when it is false the handler runs
      // through to its final return.
      boolean guardSet = guard;
      if (!guardSet) {
         if (!guardSet) {
            // asPacket reads getPacket from the holder, and only close-window packets are acted on
            // while all others pass untouched.
            if (asPacket(stateHolder) instanceof CPacketCloseWindow) {
               if (guardSet) {
                  return;
               }

               // The two constants differ, so the comparison is true and setEnabled always
               // receives true here.
               setPacketFlag(stateHolder, 4252099972L != 4252099971L);
               if (guardSet) {
                  return;
               }
            }

            if (!guardSet) {
               return;
            }
         }
      }
   }

   @EventHandler
   public void onGuiOpened(PlayerMoveEvent event) {
      boolean guardSet = guard;
      if (!guardSet) {
         if (!guardSet) {
            // The check runs on every PlayerMoveEvent, so func_78750_j is called again on each
            // such event for as long as a GuiInventory is the screen in field_71462_r.
            if (MinecraftRef.minecraft.field_71462_r instanceof GuiInventory) {
               if (guardSet) {
                  return;
               }

               notifyController(MinecraftRef.minecraft.field_71442_b);
               if (guardSet) {
                  return;
               }
            }

            if (!guardSet) {
               return;
            }
         }
      }
   }

   @Override
   public void pause() {
      boolean guardSet = guard;
      if (!guardSet) {
         if (!guardSet) {
            // The module is handed to EventBus.dispatchToAll before super.pause() runs, so the bus
            // call happens ahead of the superclass's pause logic.
            firePause(this);
            if (!guardSet) {
               if (!guardSet) {
                  super.pause();
                  if (!guardSet) {
                     return;
                  }
               }
            }
         }
      }
   }

   @Override
   public void resume() {
      boolean guardSet = guard;
      if (!guardSet) {
         if (!guardSet) {
            // EventBus.unregisterAll(this) runs first, then func_78750_j on field_71442_b, and
            // super.resume() comes last.
            fireResume(this);
            if (!guardSet) {
               if (!guardSet) {
                  syncController(MinecraftRef.minecraft.field_71442_b);
                  if (!guardSet) {
                     if (!guardSet) {
                        super.resume();
                        if (!guardSet) {
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * The first use fills cell 0 by bootstrapping a call site of type (Object)Packet, and a
    * LinkageError raised while doing so is stored in the cell. The packet itself comes from a
    * direct getPacket call, and any throwable from it is rethrown unchecked by pass.
    */
   private static Packet asPacket(Object target) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(0);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", packetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(0, null, error);
         }
      }

      try {
         return ((PacketStateHolder) target).getPacket();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * The static bootstrap on CallSiteFactory with bootstrapType is looked up once and cached in
    * cell 1. A ReflectiveOperationException is mapped by failure, and get() then throws the stored
    * error on this and every later call, so a failed lookup is never retried.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(1);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linkage = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linkage.get();
   }

   private static MethodType bootstrapType() {
      // The seven Object parameters match the seven arguments each helper hands to site: a lookup,
      // a name, a MethodType, an int and three strings.
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType packetType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Packet.class, parameters);
   }

   /**
    * This helper uses cell 2 with type (Object, boolean)void and follows the same fill-then-call
    * pattern as asPacket.
    */
   private static void setPacketFlag(Object target, boolean value) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(2);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", flagType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(2, null, error);
         }
      }

      try {
         ((PacketStateHolder) target).setEnabled(value);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType flagType() {
      Class[] parameters = new Class[]{Object.class, boolean.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * This helper uses cell 3, while syncController makes the same func_78750_j call through cell
    * 6, so each use links on its own.
    */
   private static void notifyController(Object target) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(3);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(3, null, error);
         }
      }

      try {
         ((PlayerControllerMP) target).func_78750_j();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * This helper and fireResume pass 0 rather than 1 as the int argument to the bootstrap and use
    * cells 4 and 5.
    */
   private static void firePause(Object target) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(4);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(4, null, error);
         }
      }

      try {
         EventBus.dispatchToAll(target);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static void fireResume(Object target) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(5);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(5, null, error);
         }
      }

      try {
         EventBus.unregisterAll(target);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static void syncController(Object target) {
      CallSiteLinkage linkage = CallSiteLinkage.cells.get(6);
      if (linkage == null) {
         try {
            linkage = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linkage = CallSiteLinkage.keep(6, null, error);
         }
      }

      try {
         ((PlayerControllerMP) target).func_78750_j();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // One cell per call site: holds the bootstrapped value or the linkage error it failed with.
   private static final class CallSiteLinkage {
      /**
       * There are seven slots, indexes 0 to 6, one per helper, and each slot stays null until its
       * helper first runs.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(7);
      final Object value;
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet installs a cell only into an empty slot. If two threads race, the first
       * stored cell wins and both get back that same cell, while the other's value or error is
       * dropped.
       */
      static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
         return cells.get(cell);
      }

      /**
       * A cell that recorded an error throws that same error object on every call rather than
       * returning a value.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * The bootstrap is called with all arguments and must return a CallSite whose target type
       * equals arguments[2], the MethodType each helper passes third. A mismatch throws
       * WrongMethodTypeException, a non-CallSite throws ClassCastException, Errors pass through as
       * they are, and any other throwable is wrapped in BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else {
               if (((CallSite)made).getTarget().type().equals(arguments[2])) {
                  return made;
               } else {
                  throw new WrongMethodTypeException();
               }
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            // Only a bootstrap with at least two parameters whose first is a Lookup is accepted.
            // Its result then goes through identity of the class in arguments[2], which converts
            // it to that type.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
       * A LinkageError cause is returned as is. Otherwise the exception type picks the error:
       * IllegalAccessException becomes IllegalAccessError, NoSuchMethodException becomes
       * NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything else
       * becomes IncompatibleClassChangeError. The message is kept, and the cause is the original
       * cause, or the exception itself if it has none.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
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

         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      /**
       * T is inferred as RuntimeException at each call, so a checked throwable is rethrown
       * unchanged without being declared. The return type only lets callers write throw pass(...),
       * because the method never returns normally.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
