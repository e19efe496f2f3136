package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.math.AxisAlignedBB;

public class FlightModule extends PanelState {
   public FlightModule() {
      super(StringDecoder.decode("", 1347401552), StringDecoder.decode("", -1325735246), Category.MOVEMENT);
   }

   @Override
   public void pause() {
      if (guard) {
         return;
      }
      pauseSite(this);
      super.pause();
   }

   /**
    * Lazily linked values, one cell per call site; a failed link is kept and rethrown on every use.
    */
   private static final class CallSiteCache {
      static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(10);
      final Object value;
      final LinkageError error;

      CallSiteCache(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallSiteCache keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteCache(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError) thrown.getCause();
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      // Rethrows any throwable unchecked.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   private static void pauseSite(Object panelState) {
      CallSiteCache cache = CallSiteCache.cells.get(0);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMethod(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(0, null, error);
         }
      }
      try {
         EventBus.dispatchToAll(panelState);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   // Bootstrap method shared by all call sites of this class.
   private static MethodHandle bootstrapHandle() {
      CallSiteCache cache = CallSiteCache.cells.get(1);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", factoryType()), null);
         } catch (ReflectiveOperationException error) {
            cache = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(1, null, error);
         }
      }
      return (MethodHandle) cache.get();
   }

   private static MethodType factoryType() {
      return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
   }

   private static MethodType voidMethod() {
      return MethodType.methodType(void.class, new Class<?>[]{Object.class});
   }

   private static void resumeSite(Object panelState) {
      CallSiteCache cache = CallSiteCache.cells.get(2);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidMethod(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(2, null, error);
         }
      }
      try {
         EventBus.unregisterAll(panelState);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   // Moves the ridden boat by the scaled horizontal motion.
   @EventHandler
   public void onMotion(PlayerPosition event) {
      if (guard) {
         return;
      }
      if (vehicleOf(MinecraftRef.minecraft.field_71439_g) != null && ridingOf(MinecraftRef.minecraft.field_71439_g) instanceof EntityBoat) {
         moveBox(boatOf(MinecraftRef.minecraft.field_71439_g), offsetBox(boxOf(rootOf(MinecraftRef.minecraft.field_71439_g)), event.posX * 10.0D, event.posY, event.posZ * 10.0D));
      }
   }

   @EventHandler
   public void onUpdate(PlayerMoveEvent event) {
      if (guard) {
         return;
      }
      MinecraftRef.minecraft.field_71439_g.field_70145_X = (0xd83b099b ^ 0xd83b099a) != 0;
      MinecraftRef.minecraft.field_71439_g.field_70181_x = 0.0D;
      MinecraftRef.minecraft.field_71439_g.field_70122_E = (0x8db4c001 ^ 0x8db4c001) != 0; //false
      MinecraftRef.minecraft.field_71439_g.field_71075_bZ.field_75100_b = (0x27b751be ^ 0x27b751be) != 0; //false
   }

   @Override
   public void resume() {
      if (guard) {
         return;
      }
      MinecraftRef.minecraft.field_71439_g.field_70145_X = (0xda7efeab ^ 0xda7efeab) != 0; //false
      resumeSite(this);
      super.resume();
   }

   private static Entity vehicleOf(Entity entity) {
      CallSiteCache cache = CallSiteCache.cells.get(3);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(3, null, error);
         }
      }
      try {
         return entity.func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType entityType() {
      return MethodType.methodType(Entity.class, new Class<?>[]{Entity.class});
   }

   private static Entity ridingOf(Entity entity) {
      CallSiteCache cache = CallSiteCache.cells.get(4);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(4, null, error);
         }
      }
      try {
         return entity.func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static void moveBox(Object entity, AxisAlignedBB aabb) {
      CallSiteCache cache = CallSiteCache.cells.get(5);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", boxType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(5, null, error);
         }
      }
      try {
         ((Entity) entity).func_174826_a(aabb);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType boxType() {
      return MethodType.methodType(void.class, new Class<?>[]{Object.class, AxisAlignedBB.class});
   }

   private static Entity boatOf(Entity entity) {
      CallSiteCache cache = CallSiteCache.cells.get(6);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(6, null, error);
         }
      }
      try {
         return entity.func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static AxisAlignedBB offsetBox(Object object, double x, double y, double z) {
      CallSiteCache cache = CallSiteCache.cells.get(7);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", offsetType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(7, null, error);
         }
      }
      try {
         return ((AxisAlignedBB) object).func_72317_d(x, y, z);
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType offsetType() {
      return MethodType.methodType(AxisAlignedBB.class, new Class<?>[]{Object.class, double.class, double.class, double.class});
   }

   private static AxisAlignedBB boxOf(Object object) {
      CallSiteCache cache = CallSiteCache.cells.get(8);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", boxGetterType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(8, null, error);
         }
      }
      try {
         return ((Entity) object).func_174813_aQ();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   private static MethodType boxGetterType() {
      return MethodType.methodType(AxisAlignedBB.class, new Class<?>[]{Object.class});
   }

   private static Entity rootOf(Entity entity) {
      CallSiteCache cache = CallSiteCache.cells.get(9);
      if (cache == null) {
         try {
            cache = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            cache = CallSiteCache.keep(9, null, error);
         }
      }
      try {
         return entity.func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteCache.pass(thrown);
      }
   }

   public static boolean guard;
}
