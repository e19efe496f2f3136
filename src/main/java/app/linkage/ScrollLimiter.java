/*
 * Computes a scroll offset that stays between minus the limit and zero. With a positive rate the
 * offset climbs toward zero while the limiter is active and falls toward minus the limit while it
 * is idle, at a speed set by elapsed time. Callers switch modes with setActive, which marks both
 * stopwatches and stores a carry so that the next update continues from the current output. They
 * then call update repeatedly and read getOutput or isSettled. Each stopwatch call and each
 * absolute-value call goes through a private static helper, and on first use that helper runs a
 * bootstrap method from CallSiteFactory and records the call site or linkage error in its own slot
 * of a shared twelve-slot atomic array.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The instance fields are plain and unsynchronized; only the linkage cells in the nested class are
 * shared between instances.
 */
public class ScrollLimiter {

    /**
     * Chooses which stopwatch update reads and whether the formula starts from the limit or from
     * zero.
     */
    private boolean active;

    /**
     * The no-argument constructor leaves this at 0, so every update pins output at zero until
     * setLimit is called.
     */
    private float limit;
    /**
     * Holds a magnitude set by setActive so that update resumes from the output at toggle time:
     * plus the output's magnitude after going idle, and minus the limit minus the output after
     * going active.
     */
    private float carry;

    /**
     * Set to minus the limit by setActive and kept at that value until the next update.
     */
    private float output;
    private Stopwatch activeSamples = new Stopwatch();
    private Stopwatch idleSamples = new Stopwatch();

    /**
     * Number of 20-unit steps per second: the default of 5 gives a 200 ms period, that is 100
     * units per second.
     */
    private float rate = 5;

    /**
     * The int argument is widened to float; carry and output start at 0 and active starts false.
     */
    public ScrollLimiter(int limit) {
        this.limit = limit;
    }

    public ScrollLimiter() {
    }

    public void update() {
        if(active) onUpdateActive(activeSamples); else onUpdateIdle(idleSamples);

        float min = active ? limit : 0;
        long elapsed = active ? elapsedActive(activeSamples) : elapsedIdle(idleSamples) * -1L; // idle time counts negatively

        // The long elapsed value is divided by a float, so fractional periods count. Active with
        // limit 100, carry 0 and 400 ms elapsed: 100 - 2*20 + 0 = 60, negated to -60. Idle with
        // carry 60 and 400 ms elapsed (so elapsed is -400): 0 + 40 + 60 = 100, negated to -100.
        output = (min - ((elapsed / (1000f / rate)) * 20f) + carry) * -1f;

        // An active phase that runs past zero would turn positive, so it is held at zero.
        if (output > 0) output = 0;
        // measure returns Math.abs, so a magnitude beyond the limit snaps to minus the limit; an
        // idle phase therefore stops at -limit.
        if (measure(output) > limit) output = limit * -1f;
    }

    /**
     * Output is not re-clamped here; the new limit takes effect on the next update or setActive.
     */
    public void setLimit(float n) {
        limit = n;
    }

    /**
     * True when output lies in (-limit, 0]. It is false right after setActive, because output is
     * then exactly -limit, and false again once an idle phase reaches -limit. All three helpers
     * read getOutput.
     */
    public boolean isSettled() {
        return readValueForSign(this) <= 0 && readValueForBound(this) >= limit * -1 && readValueForLimit(this) *-1 != limit;
    }

    public float getLimit() {
        return limit;
    }

    public boolean isActive() {
        return active;
    }

    /**
     * A rate of 0 makes the period infinite, so elapsed time adds nothing and output stays at
     * -(start + carry).
     */
    public void setRate(float n) {
        rate = n;
    }

    public float getOutput() {
        return output;
    }

    /**
     * Going active from -60 with limit 100 gives carry = -100 - (-60) = -40, so an update with 0
     * ms elapsed yields -(100 + -40) = -60. Going idle from -60 gives carry 60, so an update
     * yields -60 again.
     */
    public void setActive(boolean isActive) {
        // Both stopwatches get markEnd whatever the old and new states are, including when
        // isActive matches the current state.
        onToggleActive(activeSamples);
        onToggleIdle(idleSamples);

        active = isActive;
        if(!active) {
            carry = output * -1;
        } else if(output != 0) {
            // When activating with output at zero, carry keeps its previous value. When the
            // magnitude exceeds the limit, for example after setLimit lowered it, carry becomes 0
            // and the active phase starts from -limit.
            carry = measureOnToggle(output) > limit ? 0 : (limit * -1 - output);
        }
        // Set after carry, because the carry calculation reads the old output.
        output = limit * -1;
    }

    // Invokedynamic call sites, each linked once and cached in its own cell

    private static void onUpdateActive(Object subject) {
        // Cell 0 is filled once. A LinkageError from linking is stored rather than thrown, so
        // linking is not retried, while any other Error propagates and leaves the cell empty. The
        // subject must be a Stopwatch.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u200e\u200b\u2000\u200f\u2006\u2002\u200d\u2009\u2002", voidOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b21\u0b20\u0b2b\u0b03", "\u0bf6\u0bd4\u0bdb\u0bcb", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(0, null, error);
            }
        }
        try {
            ((Stopwatch) subject).resetStart();
        } catch (Throwable throwable) {
            // pass rethrows the throwable unchanged, even when it is a checked exception.
            throw CallSiteLinkage.pass(throwable);
        }
    }

    // The bootstrap method is resolved by name
    private static MethodHandle bootstrapHandle() {
        // Cell 1 is used by every helper, so the lookup runs once and later calls get the same
        // handle or the same stored error.
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if(linked == null) {
            try {
                // The target must be a static method of the given name taking seven Object values
                // and returning Object. This matches the seven arguments each helper gives site:
                // lookup, name, call type, an int and three strings.
                linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(exception));
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(1, null, error);
            }
        }
        // get throws the stored error when the lookup failed, so a failed lookup fails every later
        // helper that still has to link.
        return (MethodHandle)linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * site requires the returned call site's target to have exactly this type.
     */
    private static MethodType voidOfObject() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 2, the same scheme as cell 0, applied to the idle stopwatch.
     */
    private static void onUpdateIdle(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u2007\u2008\u200e\u200a\u200c\u200e\u2002\u200a\u2008", voidOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b21\u0b20\u0b2b\u0b03", "\u0bf6\u0bd4\u0bdb\u0bcb", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(2, null, error);
            }
        }
        try {
            ((Stopwatch) subject).resetStart();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    /**
     * Cell 3; the target type of the call site is (Object)long.
     */
    private static long elapsedActive(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u2002\u2003\u2001\u2000\u2002\u2007\u2000\u2005\u2008", longOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b21\u0b20\u0b2b\u0b03", "\u0bd9\u0bf4\u0bdf\u0be0", "\u209c\u209d\u20fe"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(3, null, error);
            }
        }
        try {
            return ((Stopwatch) subject).getElapsedTime();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    private static MethodType longOfObject() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(long.class, parameters);
    }

    /**
     * Cell 4; update negates this result.
     */
    private static long elapsedIdle(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u2007\u2001\u2004\u200d\u2007\u200c\u200f\u200a\u2008", longOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b21\u0b20\u0b2b\u0b03", "\u0bd9\u0bf4\u0bdf\u0be0", "\u209c\u209d\u20fe"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(4, null, error);
            }
        }
        try {
            return ((Stopwatch) subject).getElapsedTime();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    /**
     * Cell 5. Math.abs turns -0.0 into 0.0 and leaves NaN as NaN, so a NaN output passes the limit
     * check unchanged.
     */
    private static float measure(float subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2001\u2004\u2006\u2004\u2006\u2008\u200c\u2005\u2003", floatOfFloat(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25", "\u0bd0\u0bd3\u0bc2", "\u209c\u20f2\u209d\u20f2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(5, null, error);
            }
        }
        try {
            return Math.abs(subject);
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    private static MethodType floatOfFloat() {
        Class<?>[] parameters = {float.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Cells 6, 7 and 8 each read getOutput, and each keeps its own linkage entry.
     */
    private static float readValueForSign(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u2008\u2009\u200e\u200b\u2006\u200f\u2008\u2006\u200d", floatOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd6\u0be5\u0bdf\u0bfe", "\u209c\u209d\u20f2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(6, null, error);
            }
        }
        try {
            return ((ScrollLimiter) subject).getOutput();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    private static MethodType floatOfObject() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static float readValueForBound(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2000\u200c\u200d\u2008\u200f\u2004\u200b\u2009\u200a\u2000", floatOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd6\u0be5\u0bdf\u0bfe", "\u209c\u209d\u20f2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(7, null, error);
            }
        }
        try {
            return ((ScrollLimiter) subject).getOutput();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    private static float readValueForLimit(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u200e\u2005\u2002\u2006\u200d\u2008\u2003\u2000\u200b", floatOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b1e\u0b1e\u0b37\u0b0a", "\u0bd6\u0be5\u0bdf\u0bfe", "\u209c\u209d\u20f2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(8, null, error);
            }
        }
        try {
            return ((ScrollLimiter) subject).getOutput();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    /**
     * Cell 9 marks the end on the active stopwatch.
     */
    private static void onToggleActive(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u200f\u2007\u2005\u2008\u2006\u2007\u2007\u200f\u200c", voidOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b21\u0b20\u0b2b\u0b03", "\u0bd0\u0bd5\u0bd0\u0be9", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(9, null, error);
            }
        }
        try {
            ((Stopwatch) subject).markEnd();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    /**
     * Cell 10 marks the end on the idle stopwatch.
     */
    private static void onToggleIdle(Object subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200b\u2006\u2006\u200e\u2004\u2003\u200c\u2007\u2002", voidOfObject(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b21\u0b20\u0b2b\u0b03", "\u0bd0\u0bd5\u0bd0\u0be9", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(10, null, error);
            }
        }
        try {
            ((Stopwatch) subject).markEnd();
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    /**
     * Cell 11 is separate from cell 5 even though both compute Math.abs.
     */
    private static float measureOnToggle(float subject) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
        if(linked == null) {
            try {
                linked = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u200f\u2009\u2005\u2005\u200f\u2004\u2005\u2009\u200e", floatOfFloat(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25", "\u0bd0\u0bd3\u0bc2", "\u209c\u20f2\u209d\u20f2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinkage.keep(11, null, error);
            }
        }
        try {
            return Math.abs(subject);
        } catch (Throwable throwable) {
            throw CallSiteLinkage.pass(throwable);
        }
    }

    // Linkage results, one cell per call site

    private static final class CallSiteLinkage {

        /**
         * Indices 0 through 11 are each used by exactly one helper. The atomic array gives
         * volatile read and compare-and-set semantics, so an entry stored by one thread is visible
         * to the others.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(12);

        /**
         * Set when linking succeeded; each caller of keep passes null for one of the two fields.
         */
        final Object value;
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, and reading the slot back means racing threads
         * all get the first entry stored, while later results are dropped.
         */
        static CallSiteLinkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
            return cells.get(index);
        }

        Object get() {
            if(error != null) throw error;
            return value;
        }

        /**
         * For onUpdateActive, args[2] is the (Object)void type. A result that is not a CallSite,
         * or whose target type differs, raises an exception inside the try, which is wrapped in
         * BootstrapMethodError, a LinkageError, so the caller caches it.
         */
        static Object site(MethodHandle bsm, Object... args) {
            try {
                Object result = bsm.invokeWithArguments(args);

                if(!(result instanceof CallSite)) throw new ClassCastException();
                CallSite cs = (CallSite) result;
                if(!cs.getTarget().type().equals(args[2])) throw new WrongMethodTypeException();

                return result;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires a bootstrap method with at least two parameters whose first is Lookup. Its
         * result is passed through an identity handle for the class in args[2], which casts it,
         * and a failed cast is wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle bsm, Object... args) {
            try {

                if(bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                return MethodHandles.identity((Class<?>)args[2]).invoke(bsm.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as is; otherwise the exception type
         * picks the matching error, with IncompatibleClassChangeError as the default.
         */
        static LinkageError failure(ReflectiveOperationException exception) {
            if(exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            // These exception classes are unrelated, so at most one of the three lines replaces
            // the default.
            if(exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if(exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if(exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * At a throw pass(...) site, T is inferred as RuntimeException, so checked throwables
         * escape without being declared. The method never returns normally, and its return type
         * lets callers write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
