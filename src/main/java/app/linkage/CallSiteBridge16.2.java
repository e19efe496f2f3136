package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Each private method here links one call site on first use, keeps it in its own cell of
 * CallSiteCache.cells, and then calls that site's current target. Every method needs a distinct
 * cell index. Two methods sharing an index would both get whichever site was linked first.
 */
public class CallSiteBridge16 extends ScreenBase {

    /**
     * Links as (Object)boolean. The boolean cast and the Object parameter must match that type
     * exactly, because invokeExact does not convert.
     */
    private static boolean invokeBoolean(Object a0) {
        // A null cell means the site was never linked, or linking threw an error that is not a
        // LinkageError and so was not kept.
        var site = CallSiteCache.cells.get(100);
        // Racing threads may each run the bootstrap, but keep stores only the first result, and
        // every thread uses that stored cell.
        if (site==null) {
            try { site = CallSiteCache.keep(100, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u200c\u2006\u2003\u200c\u2005\u200c\u2007\u2000\u2004", objectToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(100, null, e); }
        }
        // The target is read on every call, so a site whose target is changed later is seen at
        // once. Checked exceptions from the target pass through unwrapped.
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Same pattern as invokeBoolean with type (Object)Object. The Object cast on the result is
     * needed for invokeExact to see that return type.
     */
    private static Object invokeObject(Object a0) {
        var site = CallSiteCache.cells.get(101);
        if (site==null) {
            try { site = CallSiteCache.keep(101, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u2001\u2009\u200c\u2006\u2002\u2001\u2000\u200c\u2009", objectToObjectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(101, null, e); }
        }
        try { return (Object) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Two-argument form with type (Object,Object)boolean. Both parameters stay declared as Object
     * so the invokeExact call type matches.
     */
    private static boolean invokeBooleanPair(Object a0, Object a1) {
        var site = CallSiteCache.cells.get(102);
        if (site==null) {
            try { site = CallSiteCache.keep(102, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2006\u200a\u2005\u2006\u2001\u200c\u200c\u2000\u2008", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d", "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2\u0bfa\u0bd4\u0bc8", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(102, null, e); }
        }
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0, a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Builds (Object,Object)boolean, the type that site checks against the bootstrap result.
     */
    private static MethodType twoObjectsToBooleanType() {
        Class<?>[] p = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, p);
    }

    private static boolean invokeBooleanPair2(Object a0, Object a1) {
        var site = CallSiteCache.cells.get(103);
        if (site==null) {
            try { site = CallSiteCache.keep(103, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2002\u2001\u200a\u200d\u2006\u200b\u2000\u2007\u200d", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(103, null, e); }
        }
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0, a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static boolean invokeBooleanPair3(Object a0, Object a1) {
        var site = CallSiteCache.cells.get(104);
        if (site==null) {
            try { site = CallSiteCache.keep(104, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u200f\u2005\u2006\u2002\u2005\u2007\u2004\u2001\u200c", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(104, null, e); }
        }
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0, a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * The Iterator cast must stay, or invokeExact fails with WrongMethodTypeException.
     */
    private static Iterator invokeIterator(Object a0) {
        var site = CallSiteCache.cells.get(105);
        if (site==null) {
            try { site = CallSiteCache.keep(105, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u200f\u2005\u200c\u200f\u200c\u2003\u200d\u2007\u200a", objectToIteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(105, null, e); }
        }
        try { return (Iterator) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static boolean invokeBoolean2(Object a0) {
        var site = CallSiteCache.cells.get(106);
        if (site==null) {
            try { site = CallSiteCache.keep(106, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2007\u2006\u200d\u200e\u2003\u2000\u2003\u2001\u2001", objectToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(106, null, e); }
        }
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static Object invokeObject2(Object a0) {
        var site = CallSiteCache.cells.get(107);
        if (site==null) {
            try { site = CallSiteCache.keep(107, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2003\u200d\u2003\u2000\u2004\u2002\u2003\u200e\u2008", objectToObjectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(107, null, e); }
        }
        try { return (Object) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static boolean invokeBooleanPair4(Object a0, Object a1) {
        var site = CallSiteCache.cells.get(108);
        if (site==null) {
            try { site = CallSiteCache.keep(108, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2007\u2008\u200c\u2008\u2006\u2005\u2001\u2009\u2006", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(108, null, e); }
        }
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0, a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static Iterator invokeIterator2(Object a0) {
        var site = CallSiteCache.cells.get(109);
        if (site==null) {
            try { site = CallSiteCache.keep(109, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u2007\u2009\u2009\u2003\u200d\u2003\u2006\u2004\u2009", objectToIteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(109, null, e); }
        }
        try { return (Iterator) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static boolean invokeBoolean3(Object a0) {
        var site = CallSiteCache.cells.get(110);
        if (site==null) {
            try { site = CallSiteCache.keep(110, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u200f\u200f\u200e\u2009\u2008\u2003\u200b\u2005\u200d", objectToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(110, null, e); }
        }
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static Object invokeObject3(Object a0) {
        var site = CallSiteCache.cells.get(111);
        if (site==null) {
            try { site = CallSiteCache.keep(111, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200d\u200e\u200a\u2003\u2003\u2000\u200c\u2006\u2006", objectToObjectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(111, null, e); }
        }
        try { return (Object) ((CallSite)site.get()).getTarget().invokeExact(a0); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    private static boolean invokeBooleanPair5(Object a0, Object a1) {
        var site = CallSiteCache.cells.get(112);
        if (site==null) {
            try { site = CallSiteCache.keep(112, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2005\u2006\u2004\u2003\u200d\u200d\u200b\u200d\u2001", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(112, null, e); }
        }
        try { return (boolean) ((CallSite)site.get()).getTarget().invokeExact(a0, a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on each use.
    private static final class CallSiteCache {
        /**
         * Holds 113 cells, so indices 0 to 112 are valid. This class uses 100 to 112, and any
         * index of 113 or more throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(113);
        final Object value; final LinkageError error;
        CallSiteCache(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet against null lets only the first result be stored. The method returns the
         * stored cell, which may differ from the one just built.
         */
        static CallSiteCache keep(int i, Object value, LinkageError error) { cells.compareAndSet(i, null, new CallSiteCache(value, error)); return cells.get(i); }
        /**
         * Rethrows the same LinkageError instance on every use of a failed site.
         */
        Object get() { if (error != null) throw error; return value; }
        static Object site(MethodHandle bsm, Object... args) {
            // args[0] is the lookup, args[1] the name and args[2] the expected MethodType.
            try { Object cs = bsm.invokeWithArguments(args); if (!(cs instanceof CallSite)) throw new ClassCastException();
                // The target type must equal args[2] exactly. Otherwise the callers' invokeExact
                // would fail on every call, so this fails once here instead.
                if (!((CallSite)cs).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                // Errors pass unchanged. Anything else, including the ClassCastException and
                // WrongMethodTypeException thrown above, becomes a BootstrapMethodError, which
                // callers cache as a LinkageError.
                return cs; } catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }
        static Object constant(MethodHandle bsm, Object... args) {
            // The bootstrap must take at least two parameters, and the first must be a Lookup.
            try { if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                // invoke through identity on args[2] converts the bootstrap result to that class,
                // so a wrong value type fails here.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bsm.invokeWithArguments(args)); } catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }

        static LinkageError failure(ReflectiveOperationException e) {
            // A LinkageError already carried as the cause is returned as it is, not wrapped.
            if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
            // IncompatibleClassChangeError is the default. The checks below replace it for access,
            // missing method and missing field.
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) le = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) le = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) le = new NoSuchFieldError(e.getMessage());
            // The cause is the underlying cause if there is one, else the reflective exception
            // itself.
            le.initCause(e.getCause()==null?e:e.getCause()); return le;
        }
        /**
         * Throws e unchanged, even a checked exception, by casting to T. It never returns. The
         * RuntimeException return type only lets callers write "throw pass(e)" so the compiler
         * sees the path end.
         */
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable e) throws T { throw (T)e; }
    }
}
