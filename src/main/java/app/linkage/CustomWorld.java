/*
 * World subclass whose seed, chunk-check and chunk-provider overrides each branch on the static
 * enabled flag. With enabled false, the seed comes from the world in
 * MinecraftRef.minecraft.field_71441_e through callSite. callSite first links a call site via a
 * handle into CallSiteFactory and keeps the outcome in LinkageCell's two-slot atomic array. Slot 1
 * holds that bootstrap handle and slot 0 the linked site or its error, so the handle is resolved
 * during the first callSite call. With enabled true a fixed constant seed is returned instead.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.profiler.Profiler;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public class CustomWorld extends World {
   public static boolean enabled;

   public long func_72905_C() {
      // The constant replaces the looked-up seed only while enabled is true.
      return !enabled && !enabled ? callSite(MinecraftRef.minecraft.field_71441_e) : -1543884723561207555L;
   }

   protected boolean func_175680_a(int chunkX, int chunkZ, boolean allowEmpty) {
      if (!enabled && !enabled) {
         // Only chunkX and chunkZ reach the superclass check; with enabled true every chunk is
         // reported as present.
         return super.func_190526_b(chunkX, chunkZ);
      } else {
         return true;
      }
   }

   protected CustomWorld(ISaveHandler handler, WorldInfo info, WorldProvider provider, Profiler profiler, boolean isRemote) {
      super(handler, info, provider, profiler, isRemote);
   }

   protected IChunkProvider func_72970_h() {
      if (!enabled && !enabled) {
         return null;
      } else {
         return null;
      }
   }

   // Links the call site lazily on first use and caches it (or its linkage error) in cell 0.
   private static long callSite(Object target) {
      // A null slot means no attempt has been made yet; a failure is stored as a non-null cell, so
      // a failed link is not retried.
      LinkageCell linked = LinkageCell.cells.get(0);
      if (linked == null) {
         try {
            // bootstrapHandle() runs inside this try, so a LinkageError it rethrows from slot 1 is
            // caught below and also recorded in slot 0.
            linked = LinkageCell.keep(0, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", siteType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = LinkageCell.keep(0, null, error);
         }
      }

      try {
         // The seed is read from the target cast to World, and any throwable, checked or not, is
         // rethrown unchanged through pass.
         return ((World) target).func_72905_C();
      } catch (Throwable thrown) {
         throw LinkageCell.pass(thrown);
      }
   }

   private static MethodHandle bootstrapHandle() {
      LinkageCell linked = LinkageCell.cells.get(1);
      if (linked == null) {
         try {
            linked = LinkageCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", factoryType()), null);
         } catch (ReflectiveOperationException error) {
            linked = LinkageCell.keep(1, null, LinkageCell.failure(error));
         } catch (LinkageError error) {
            linked = LinkageCell.keep(1, null, error);
         }
      }

      // get() rethrows a stored error, so every call after a failed lookup fails the same way.
      return (MethodHandle)linked.get();
   }

   private static MethodType factoryType() {
      // Seven slots match the seven arguments callSite hands to site: the lookup, a name, the site
      // type, an int and three strings.
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType siteType() {
      Class[] parameters = new Class[]{Object.class};
      // The linked site's target must have exactly this type, one Object in and a primitive long
      // out, or site throws WrongMethodTypeException.
      return MethodType.methodType(Long.TYPE, parameters);
   }

   private static final class LinkageCell {
      final Object value;
      final LinkageError error;

      LinkageCell(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      // Only the first stored result for a cell wins; later callers get that one.
      static LinkageCell keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new LinkageCell(value, error));
         return cells.get(cell);
      }

      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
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
            // Only bootstraps with at least two parameters and a Lookup first are accepted.
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               // The identity handle for the class in arguments[2] casts the bootstrap result to
               // that type, and a failed cast ends up wrapped in BootstrapMethodError.
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException thrown) {
         // A cause that is already a LinkageError is returned as is; otherwise the exception type
         // picks the error, with IncompatibleClassChangeError as fallback, e.g.
         // NoSuchMethodException becomes NoSuchMethodError carrying the same message.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            Object error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            ((LinkageError)error).initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return (LinkageError)error;
         }
      }

      // Rethrows any throwable without the compiler requiring it to be declared.
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T)thrown;
      }

      /**
       * Slot 0 holds the call site and slot 1 the bootstrap handle; keep only ever moves a slot
       * from null to a cell, never back.
       */
      static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(2);
   }
}
