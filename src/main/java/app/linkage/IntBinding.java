/*
 * Holds an integer setting with a slot index and count, attached either to a parent binding or to
 * a panel. Each constructor boxes its value through a helper that, on first use, resolves a call
 * site via a reflectively found bootstrap handle. The helper caches the outcome, including any
 * linkage failure, in a three-slot atomic table instead of throwing it.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class IntBinding extends Binding<Integer> {
    public int slotIndex;
    public int slotCount;
    public static boolean linkageGuard;

    public IntBinding(String key, Binding parent, String mode, final int n, int slot, int count) {
        super(key, parent, mode, linkZero(n));
        this.slotIndex = slot;
        this.slotCount = count;
    }
    
    public IntBinding(String key, PanelState panel, String mode, final int n, int slot, int count) {
        super(key, panel, mode, linkOne(n));
        this.slotIndex = slot;
        this.slotCount = count;
    }
    
    /**
     * Returns n boxed, e.g. 5 gives Integer 5. A LinkageError from resolving, including one
     * rethrown by a cached bootstrap handle, is stored in slot 0 rather than thrown.
     */
    private static Integer linkZero(final int n) {
        LinkageCell linkage_cell = LinkageCell.cells.get(0);
        if (linkage_cell == null) {
            try {
                linkage_cell = LinkageCell.keep(0, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 0, "", "", ""), null);
            }
            catch (LinkageError linkage_error) {
                linkage_cell = LinkageCell.keep(0, null, linkage_error);
            }
        }
        try {
            return Integer.valueOf(n);
        }
        catch (Throwable e) {
            throw LinkageCell.<RuntimeException>pass(e);
        }
    }
    
    /**
     * Resolves slot 1 once; a reflective failure is turned into its LinkageError counterpart,
     * cached, and rethrown by get() on every call.
     */
    private static MethodHandle bootstrapHandle() {
        LinkageCell linkage_cell = LinkageCell.cells.get(1);
        if (linkage_cell == null) {
            try {
                linkage_cell = LinkageCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException rfe) {
                linkage_cell = LinkageCell.keep(1, null, LinkageCell.failure(rfe));
            } catch (LinkageError linkage_error) {
                linkage_cell = LinkageCell.keep(1, null, linkage_error);
            }
        }
        return (MethodHandle)linkage_cell.get();
    }
    
    /**
     * Seven Object parameters, one for each argument that site() passes: the lookup plus six
     * constants.
     */
    private static MethodType bootstrapType() {
        final Class[] a = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, a);
    }
    
    /**
     * Describes (int)Integer; because it is passed as args[2], site() requires the resolved target
     * to have exactly this type.
     */
    private static MethodType intType() {
        final Class[] a = { Integer.TYPE };
        return MethodType.methodType(Integer.class, a);
    }
    
    private static Integer linkOne(final int n) {
        LinkageCell linkage_cell = LinkageCell.cells.get(2);
        if (linkage_cell == null) {
            try {
                linkage_cell = LinkageCell.keep(2, LinkageCell.site(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 0, "", "", ""), null);
            }
            catch (LinkageError linkage_error) {
                linkage_cell = LinkageCell.keep(2, null, linkage_error);
            }
        }
        try {
            return Integer.valueOf(n);
        }
        catch (Throwable e) {
            throw LinkageCell.<RuntimeException>pass(e);
        }
    }

    // Lazily resolved call sites and handles, cached per slot together with any linkage failure.
    private static final class LinkageCell {
        /**
         * Index 0 holds linkZero's call site, 1 the bootstrap handle, and 2 linkOne's call site.
         */
        static final AtomicReferenceArray<LinkageCell> cells;
        final Object value;
        final LinkageError error;
        
        LinkageCell(Object value, LinkageError linkage_error) {
            this.value = value;
            this.error = linkage_error;
        }
        
        /**
         * compareAndSet installs only into a null slot, so among racing threads the first cell
         * wins and each caller receives the stored cell.
         */
        static LinkageCell keep(int i, Object o, LinkageError linkage_error) {
            LinkageCell.cells.compareAndSet(i, null, new LinkageCell(o, linkage_error));
            return LinkageCell.cells.get(i);
        }
        
        /**
         * A cached failure is thrown again on every call, so resolution is never retried.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        /**
         * The result must be a CallSite whose target type equals args[2]. Errors pass through
         * unchanged, and any other throwable, including the two thrown here, is wrapped in
         * BootstrapMethodError.
         */
        static Object site(MethodHandle mh, Object... args) {
            try {
                final Object result = mh.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            }
            catch (Error linkage_error) {
                throw linkage_error;
            }
            catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }
        
        /**
         * Rejects handles with fewer than two parameters or whose first is not a Lookup, then
         * passes the result through an identity handle for the class in args[2].
         */
        static Object constant(MethodHandle mh, Object... args) {
            try {
                if (mh.type().parameterCount() < 2 || mh.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(mh.invokeWithArguments(args));
            }
            catch (Error linkage_error) {
                throw linkage_error;
            }
            catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }
        
        /**
         * Reuses a LinkageError cause as is; otherwise it maps by type, defaulting to
         * IncompatibleClassChangeError, e.g. NoSuchMethodException becomes NoSuchMethodError.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            LinkageError linkage_error = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                linkage_error = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                linkage_error = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                linkage_error = new NoSuchFieldError(e.getMessage());
            }
            linkage_error.initCause(e.getCause() == null ? e : e.getCause());
            return linkage_error;
        }
        
        /**
         * T is inferred as RuntimeException and the cast is erased, so checked throwables leave
         * undeclared; the return type lets callers write throw.
         */
        static<T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
        
        static {
            cells = new AtomicReferenceArray<LinkageCell>(3);
        }
    }
}
