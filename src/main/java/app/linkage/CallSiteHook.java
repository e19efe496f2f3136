/*
 * Defines a WORLD-category panel whose update passes 0 to two methods on the current world,
 * func_72894_k and func_147442_i, unless it is suppressed or inactive. Each of these calls first
 * makes sure its slot in a shared four-entry LinkageCell table is filled. A bootstrap handle is
 * found once and kept in slot 1, and call sites are linked and kept in slots 0, 2 and 3. The work
 * itself is done by direct calls after that slot check, and any throwable they raise is rethrown
 * unchanged through LinkageCell.pass. A linking result or failure is kept from the first attempt
 * and is never retried.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.world.World;

public class CallSiteHook extends PanelState {
    
    /**
     * When true, onUpdate returns at once and touches neither the activity check nor the world.
     */
    public static boolean suppressed;
    
    public CallSiteHook() {
        // Both display strings are decoded at construction, and the panel is filed under
        // Category.WORLD.
        super(
                StringDecoder.decode("", 1206942820),
                StringDecoder.decode("", 1525195539),
                Category.WORLD
        );
    }
    
    @Override
    public void onUpdate() {
        if (suppressed)
            return;
        if (isActive(this)) {
            // The world is read from MinecraftRef on each update; if it is null, the
            // NullPointerException from the call is rethrown by pass.
            setWorldScale(MinecraftRef.minecraft.field_71441_e, 0.0F);
            resetWorldScale(MinecraftRef.minecraft.field_71441_e, 0.0F);
        }
    }
    
    
    /**
     * Fills slot 0 on first use, then answers by calling PanelState.isActive on the argument. Any
     * LinkageError from linking is stored in slot 0 and not rethrown here, including one raised by
     * bootstrap().
     */
    private static boolean isActive(Object state) {
        LinkageCell cell = LinkageCell.cells.get(0);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(0, LinkageCell.site(
                        bootstrap(),
                        MethodHandles.lookup(),
                        "",
                        activeType(),
                        1,
                        "",
                        "",
                        ""
                ), null);
            } catch (LinkageError failure) {
                cell = LinkageCell.keep(0, null, failure);
            }
        }
        try {
            // A non-PanelState argument fails the cast, and that exception is rethrown unchanged
            // by pass.
            return ((PanelState) state).isActive();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }
    
    /**
     * Finds the static method on CallSiteFactory with bootstrapType once and keeps it in slot 1,
     * turning reflective failures into LinkageErrors through failure. Every later call returns the
     * kept handle or rethrows the same kept error.
     */
    private static MethodHandle bootstrap() {
        LinkageCell cell = LinkageCell.cells.get(1);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(1, MethodHandles.lookup().findStatic(
                        CallSiteFactory.class,
                        "",
                        bootstrapType()
                ), null);
            } catch (ReflectiveOperationException error) {
                cell = LinkageCell.keep(1, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                cell = LinkageCell.keep(1, null, error);
            }
        }
        return (MethodHandle) cell.get();
    }
    
    /**
     * Seven Object parameters, matching the seven values each site call passes: lookup, name,
     * type, 1 and three strings.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameterTypes = {
                Object.class, Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class
        };
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    /**
     * Type (Object)boolean, which site checks against the target of the slot 0 call site.
     */
    private static MethodType activeType() {
        Class<?>[] parameterTypes = {Object.class};
        return MethodType.methodType(boolean.class, parameterTypes);
    }
    
    /**
     * Follows the same pattern as isActive but uses slot 2; the world call itself is direct, and a
     * non-World argument fails the cast.
     */
    private static void setWorldScale(Object world, float value) {
        LinkageCell cell = LinkageCell.cells.get(2);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(2, LinkageCell.site(
                        bootstrap(),
                        MethodHandles.lookup(),
                        "",
                        scaleType(),
                        1,
                        "",
                        "",
                        ""
                ), null);
            } catch (LinkageError failure) {
                cell = LinkageCell.keep(2, null, failure);
            }
        }
        try {
            ((World) world).func_72894_k(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }
    
    /**
     * Type (Object,float)void, shared by the call sites in slots 2 and 3.
     */
    private static MethodType scaleType() {
        Class<?>[] parameterTypes = {Object.class, float.class};
        return MethodType.methodType(void.class, parameterTypes);
    }
    
    /**
     * Mirrors setWorldScale on slot 3 and calls func_147442_i.
     */
    private static void resetWorldScale(Object world, float value) {
        LinkageCell cell = LinkageCell.cells.get(3);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(3, LinkageCell.site(
                        bootstrap(),
                        MethodHandles.lookup(),
                        "",
                        scaleType(),
                        1,
                        "",
                        "",
                        ""
                ), null);
            } catch (LinkageError failure) {
                cell = LinkageCell.keep(3, null, failure);
            }
        }
        try {
            ((World) world).func_147442_i(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    // Holds a linked value, or the error from linking it, once per index
    private static final class LinkageCell {
        
        /**
         * Slot 0 holds the isActive call site, slot 1 the bootstrap handle, and slots 2 and 3 the
         * two world call sites.
         */
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(4);
        
        /**
         * In every keep call here, exactly one of value and error is null.
         */
        final Object value;
        final LinkageError error;
        
        LinkageCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        static LinkageCell keep(int index, Object value, LinkageError error) {
            // compareAndSet installs the new cell only if the slot is still empty. When two
            // threads race, both return the cell that won, and the loser's result is dropped.
            cells.compareAndSet(index, null, new LinkageCell(value, error));
            return cells.get(index);
        }
        
        /**
         * Rethrows the same stored error object on every call, so a failed link keeps failing the
         * same way.
         */
        Object get() {
            if (error != null)
                throw error;
            return value;
        }
        
        /**
         * Spreads the arguments into the bootstrap in order, so arguments[2] is the expected
         * MethodType. The result must be a CallSite whose target type equals it exactly. Errors
         * pass through as they are, and any other throwable is wrapped in BootstrapMethodError,
         * including the two thrown by these checks.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite))
                    throw new ClassCastException();
                if (!((CallSite) value).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();
                return value;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        
        /**
         * Requires a bootstrap with at least two parameters and Lookup first. It treats
         * arguments[2] as a Class and passes the bootstrap result through an identity handle of
         * that class, so a result of the wrong type fails as a cast.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 ||
                    bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        
        /**
         * Maps a reflective exception to a LinkageError. A LinkageError cause is returned as is;
         * otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException map to
         * their Error forms, and anything else maps to IncompatibleClassChangeError. For example,
         * a NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError)
                return (LinkageError) thrown.getCause();
            LinkageError result = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException)
                result = new IllegalAccessError(thrown.getMessage());
            if (thrown instanceof NoSuchMethodException)
                result = new NoSuchMethodError(thrown.getMessage());
            if (thrown instanceof NoSuchFieldException)
                result = new NoSuchFieldError(thrown.getMessage());
            result.initCause(thrown.getCause() != null ? thrown.getCause() : thrown);
            return result;
        }
        
        /**
         * Rethrows any throwable without wrapping, checked ones included, because the cast to T is
         * unchecked. It never returns, and the RuntimeException return type lets callers write
         * throw pass(x).
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
