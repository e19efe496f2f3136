/*
 * Estimates the server tick rate from the wall-clock gaps between time-update packets.
 * handlePacket ignores every other packet and stores the first arrival time in lastUpdate. From
 * the second packet on, it turns each gap into a tick-rate sample capped at 20, pushes it to the
 * front of the ten-slot samples array, averages the filled slots and stores that average, rounded
 * through tpsFormat, in tickRate. The private helpers first try to link and cache a call site in a
 * CallSiteLinker slot, then make the plain library call. All state is static and shared by every
 * caller.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketTimeUpdate;

public class AttackSpeedUtil {

    /**
     * Stays at 20 until the second time-update packet produces the first average.
     */
    public static float tickRate = 20;

    public static DecimalFormat tpsFormat;

    /**
     * -1 means no packet has been seen yet; the first packet only records its time here.
     */
    public static long lastUpdate = -1L;
    /**
     * Newest sample at index 0; zeros mark slots not yet filled.
     */
    public static float[] samples;

    static {
        // disabled is declared below this block, so its initializer has not run yet and it reads
        // false here; the condition therefore always reaches both assignments.
        boolean z = AttackSpeedUtil.disabled;
        // samples gets ten slots and tpsFormat a pattern from StringDecoder; the empty statement
        // means the condition exists only for these assignments.
        if (z || z || (samples = new float[10]) == null || z || z || (tpsFormat = new DecimalFormat(StringDecoder.decode("", 1589842335))) == null)
            ;
    }

    /**
     * Links slot 0 once and caches the result, either a call site or the LinkageError linking
     * raised, then returns System.currentTimeMillis directly.
     */
    private static long currentTime() {
        CallSiteLinker cell = CallSiteLinker.cells.get(0);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", longType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(0, null, e);
            }
        }
        try {
            return System.currentTimeMillis();
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            // pass rethrows a checked Throwable unchanged without declaring it.
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Looks up the static bootstrap method on CallSiteFactory once and caches it in slot 1; a
     * failed lookup is stored as a LinkageError, and get rethrows it on this call and on every
     * later one.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker cell = CallSiteLinker.cells.get(1);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(e));
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(1, null, e);
            }
        }
        return (MethodHandle)cell.get();
    }

    private static MethodType bootstrapType() {
        // Seven Object parameters, matching the seven arguments each helper passes to site: a
        // lookup, a name, a MethodType, an int and three strings.
        Class<?>[] parameters = new Class<?>[] { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType longType() {
        Class<?>[] parameters = new Class<?>[0];
        return MethodType.methodType(long.class, parameters);
    }

    private static float parseFloat(final String text) {
        CallSiteLinker cell = CallSiteLinker.cells.get(2);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", parseType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(2, null, e);
            }
        }
        try {
            return Float.parseFloat(text);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType parseType() {
        Class<?>[] parameters = new Class<?>[] { String.class };
        return MethodType.methodType(float.class, parameters);
    }

    private static String format(final Object format, final double value) {
        CallSiteLinker cell = CallSiteLinker.cells.get(3);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", formatType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(3, null, e);
            }
        }
        try {
            // The cast means any object other than a DecimalFormat throws ClassCastException.
            return ((DecimalFormat) format).format(value);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType formatType() {
        Class<?>[] parameters = new Class<?>[] { Object.class, Double.TYPE };
        return MethodType.methodType(String.class, parameters);
    }

    public static void handlePacket(Packet<?> packet) {
        if (disabled)
            return;
        if (!(packet instanceof SPacketTimeUpdate))
            return;
        long now = currentTime();
        if (lastUpdate == -1L) {
            lastUpdate = now;
            return;
        }
        long timeDiff = now - lastUpdate;
        // Integer division of the millisecond gap by 20 happens before conversion to float. A 1000
        // ms gap gives 50, so tickTps is 1000 / 50 = 20, and a 2000 ms gap gives 100, so tickTps
        // is 10. Gaps under 20 ms give 0, which the next line replaces with 50 to avoid dividing
        // by zero, so tickTps is 20.
        float ticks = timeDiff / 20L;
        if (ticks == 0) ticks = 50;
        float tickTps = 1000 / ticks;
        // A 500 ms gap gives 1000 / 25 = 40, which is capped here to 20.
        if(tickTps > 20) tickTps = 20;

        // shift older samples back, newest sample goes first
        for(int i = samples.length-1; i > 0; i--)
            samples[i] = samples[i-1];
        samples[0] = tickTps;

        double avg = 0;
        // slots not yet filled since the start hold 0 and are left out
        int filled = 0;
        for (float sample : samples) {
            avg += sample;
            if (sample > 0) filled++;
        }

        // With samples 20, 10 and 20 plus seven empty slots, this gives 50 / 3 ≈ 16.67 instead of
        // 50 / 10 = 5.
        double tpsAvg = avg / filled;
        if(tpsAvg > 20) tpsAvg = 20;

        // Formatting and then parsing trims tpsAvg to the precision of tpsFormat before it is
        // stored.
        tickRate = parseFloat(format(tpsFormat, tpsAvg));
        // This is set only after a sample is taken, so each gap spans two consecutive time-update
        // packets.
        lastUpdate = now;
    }

    // caches the linked call sites, or the linkage error, per slot
    private static final class CallSiteLinker {
        /**
         * One slot per linked helper: 0 time, 1 bootstrap handle, 2 parse, 3 format.
         */
        final static AtomicReferenceArray<CallSiteLinker> cells;
        final Object value;
        final LinkageError error;

        CallSiteLinker(final Object o, final LinkageError le) {
            value = o;
            error = le;
        }

        static CallSiteLinker keep(final int cell, final Object o, final LinkageError le) {
            // compareAndSet keeps only the first record stored in a slot; a thread that loses a
            // race gets back the winner's record, not its own.
            cells.compareAndSet(cell, null, new CallSiteLinker(o, le));
            return cells.get(cell);
        }

        static {
            cells = new AtomicReferenceArray<CallSiteLinker>(4);
        }

        Object get() {
            if (error != null) {
                // The same cached error is thrown on every call, so a failed link stays failed for
                // the life of the class.
                throw error;
            }
            return value;
        }

        static Object site(final MethodHandle bootstrap, final Object... args) {
            try {
                final Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // args[2] is the MethodType the helper passed; a target of any other type is
                // rejected, and that rejection is wrapped below.
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                // Errors pass through unchanged; anything else becomes a BootstrapMethodError, a
                // LinkageError that the helpers catch and store in their slot.
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                // Requires a bootstrap with at least two parameters and a Lookup first; its result
                // goes through an identity handle of type args[2], which rejects a value not of
                // that class.
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(final ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            // Defaults to IncompatibleClassChangeError; each later check replaces it with the
            // matching error type, and a cause that is already a LinkageError is returned as is.
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                le = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                le = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                le = new NoSuchFieldError(e.getMessage());
            }
            le.initCause((e.getCause() == null) ? e : e.getCause());
            return le;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The cast to T is erased, so a checked Throwable leaves unchanged without a throws
            // clause; the RuntimeException return type lets callers write throw pass(t).
            throw (T)t;
        }
    }

    /**
     * The static block above reads this before this initializer runs; once it is true,
     * handlePacket returns at once.
     */
    public static boolean disabled = false;
}
