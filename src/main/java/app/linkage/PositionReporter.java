/*
 * Sends the local player's rounded block position to the chat once each time the float from
 * func_110143_aJ on that player reaches exactly zero, and arms again only after that value climbs
 * above 5. onUpdate drives the flow: it checks the static stopped flag and isActive, then builds
 * the X, separator, Y, separator, Z text through small static helpers and passes it to emit. Each
 * helper first fills its own slot of the shared CallSiteCache array through a bootstrap handle on
 * CallSiteFactory, storing any LinkageError rather than throwing it. It then makes its plain
 * direct call. Failures of that direct call propagate unchecked through CallSiteCache.rethrow.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.text.TextComponentString;

public class PositionReporter extends PanelState {
    /**
     * Counts updates at zero since the last reset. Only the update that raises it to 1 sends the
     * message. It is zeroed when readResetSpeed returns more than 5.
     */
    int tickCounter = 0;
    /**
     * Static, so one flag covers every instance. While it is true, onUpdate returns first and
     * tickCounter keeps its value.
     */
    public static boolean stopped;

    public PositionReporter() {
        // Both strings are produced at run time by StringDecoder and passed with Category.MISC to
        // the PanelState constructor.
        super(StringDecoder.decode("", 180057251), StringDecoder.decode("", 1930556488), Category.MISC);
    }

    @Override
    public void onUpdate() {
        // The flag is read once; every later check uses this snapshot.
        boolean halted = stopped;
        if (halted) return;
        // While inactive, the reset check below is skipped as well, so tickCounter stays frozen
        // until the panel is active again.
        if (!checkReporter(this)) return;
        // halted is a local copy, so setting stopped from elsewhere during this call does not cut
        // the rest of this update short.
        if (halted) return;
        // Exact float equality: 0.0 enters the branch, 0.01 does not.
        if (readSpeed(MinecraftRef.minecraft.field_71439_g) == 0) {
            if (halted) return;
            tickCounter = tickCounter + 1;
            if (halted) return;
            // Trace: the first update at 0 raises the counter from 0 to 1 and emits. Later updates
            // at 0 give 2, 3 and so on, and send nothing. After the value rises above 5 the
            // counter is 0 again, and the next zero emits once more.
            if (tickCounter == 1) {
                if (halted) return;
                // Evaluated from the innermost call outward: X, first separator, Y, second
                // separator, Z. For a position of (12.6, 64.0, -3.5) this gives 13, 64 and -3
                // around the two decoded separators.
                emit(toText(appendZ(appendSecondSeparator(appendY(appendFirstSeparator(appendX(new StringBuilder(), toBlockX(MinecraftRef.minecraft.field_71439_g.field_70165_t)), StringDecoder.decode("", 715517170)), toBlockY(MinecraftRef.minecraft.field_71439_g.field_70163_u)), StringDecoder.decode("", 339175968)), toBlockZ(MinecraftRef.minecraft.field_71439_g.field_70161_v))));
                if (halted) return;
            }
        }
        if (halted) return;
        // Values in (0, 5] leave the counter as it is. If the value falls back to 0 from 3 after a
        // report, nothing new is sent.
        if (readResetSpeed(MinecraftRef.minecraft.field_71439_g) > 5) {
            if (halted) return;
            tickCounter = 0;
            if (halted) return;
        }
        if (halted) return;
    }

    /**
     * Casts to PanelState and returns isActive(). Slot 0 only records the linking result; the
     * return value always comes from the direct call.
     */
    private static boolean checkReporter(Object object) {
        CallSiteCache input = CallSiteCache.cache.get(0);
        if (input == null) {
            try {
                // The seven arguments are the lookup, a name, the expected MethodType, an int flag
                // and three strings. createCallSite rejects a site whose target type differs from
                // booleanType().
                input = CallSiteCache.store(0, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                // A failure from bootstrapHandle() or createCallSite is stored here, so later
                // calls find the slot filled and do not retry. The method still goes on to the
                // direct call.
                input = CallSiteCache.store(0, null, error);
            }
        }
        try {
            return ((PanelState) object).isActive();
        } catch (Throwable throwable) {
            // rethrow always throws, so this throw statement only satisfies the compiler.
            throw CallSiteCache.rethrow(throwable);
        }
    }

    /**
     * Finds the static bootstrap method on CallSiteFactory once and caches it in slot 1. Later
     * calls reuse the cached handle, or throw the cached error.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache input = CallSiteCache.cache.get(1);
        if (input == null) {
            try {
                input = CallSiteCache.store(1, java.lang.invoke.MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException exception) {
                // Reflective failures become LinkageErrors so that every caller's catch of
                // LinkageError can store them.
                input = CallSiteCache.store(1, null, CallSiteCache.toLinkageError(exception));
            } catch (LinkageError error) {
                input = CallSiteCache.store(1, null, error);
            }
        }
        // If the lookup failed, get() throws the same stored error on every call, and each caller
        // records it in its own slot.
        return (MethodHandle) input.get();
    }

    private static MethodType bootstrapType() {
        // Seven Object parameters match the seven arguments that createCallSite passes through
        // invokeWithArguments.
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType booleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Casts to EntityLivingBase and returns func_110143_aJ(); the cached slot 2 plays no part in
     * the result.
     */
    private static float readSpeed(Object object) {
        CallSiteCache input = CallSiteCache.cache.get(2);
        if (input == null) {
            try {
                input = CallSiteCache.store(2, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(2, null, error);
            }
        }
        try {
            return ((EntityLivingBase) object).func_110143_aJ();
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static MethodType floatType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(float.class, parameters);
    }

    /**
     * Casts the argument to String and adds it as a TextComponentString through
     * field_71456_v.func_146158_b().func_146227_a. A non-String argument fails the cast and is
     * rethrown.
     */
    private static void emit(Object object) {
        CallSiteCache input = CallSiteCache.cache.get(3);
        if (input == null) {
            try {
                // Unlike most helpers, this one uses int flag 0 and a void-returning type.
                input = CallSiteCache.store(3, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(3, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) object));
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static MethodType voidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Converts the finished StringBuilder to the message text; slot 4 is filled only on the first
     * call.
     */
    private static String toText(Object object) {
        CallSiteCache input = CallSiteCache.cache.get(4);
        if (input == null) {
            try {
                input = CallSiteCache.store(4, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", stringType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(4, null, error);
            }
        }
        try {
            return ((StringBuilder) object).toString();
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Appends the long Z coordinate and returns the same builder, so the calls can be chained.
     */
    private static StringBuilder appendZ(Object object, long value) {
        CallSiteCache input = CallSiteCache.cache.get(5);
        if (input == null) {
            try {
                input = CallSiteCache.store(5, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longAppendType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(5, null, error);
            }
        }
        try {
            return ((StringBuilder) object).append(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static MethodType longAppendType() {
        Class<?>[] parameters = {Object.class, long.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Does the same as appendFirstSeparator, but uses slot 6 so each call point has its own cache
     * entry.
     */
    private static StringBuilder appendSecondSeparator(Object object, String value) {
        CallSiteCache input = CallSiteCache.cache.get(6);
        if (input == null) {
            try {
                input = CallSiteCache.store(6, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", textAppendType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(6, null, error);
            }
        }
        try {
            return ((StringBuilder) object).append(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static MethodType textAppendType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder appendY(Object object, long value) {
        CallSiteCache input = CallSiteCache.cache.get(7);
        if (input == null) {
            try {
                input = CallSiteCache.store(7, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longAppendType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(7, null, error);
            }
        }
        try {
            return ((StringBuilder) object).append(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static StringBuilder appendFirstSeparator(Object object, String value) {
        CallSiteCache input = CallSiteCache.cache.get(8);
        if (input == null) {
            try {
                input = CallSiteCache.store(8, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", textAppendType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(8, null, error);
            }
        }
        try {
            return ((StringBuilder) object).append(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static StringBuilder appendX(Object object, long value) {
        CallSiteCache input = CallSiteCache.cache.get(9);
        if (input == null) {
            try {
                input = CallSiteCache.store(9, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longAppendType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(9, null, error);
            }
        }
        try {
            return ((StringBuilder) object).append(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    /**
     * Math.round rounds half up: 12.5 gives 13, -12.5 gives -12, -3.7 gives -4, and NaN gives 0.
     */
    private static long toBlockX(double value) {
        CallSiteCache input = CallSiteCache.cache.get(10);
        if (input == null) {
            try {
                input = CallSiteCache.store(10, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longDoubleType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(10, null, error);
            }
        }
        try {
            return Math.round(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static MethodType longDoubleType() {
        Class<?>[] parameters = {double.class};
        return MethodType.methodType(long.class, parameters);
    }

    private static long toBlockY(double value) {
        CallSiteCache input = CallSiteCache.cache.get(11);
        if (input == null) {
            try {
                input = CallSiteCache.store(11, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longDoubleType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(11, null, error);
            }
        }
        try {
            return Math.round(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    private static long toBlockZ(double value) {
        CallSiteCache input = CallSiteCache.cache.get(12);
        if (input == null) {
            try {
                input = CallSiteCache.store(12, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", longDoubleType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(12, null, error);
            }
        }
        try {
            return Math.round(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    /**
     * Makes the same func_110143_aJ call as readSpeed, but through slot 13. The reset threshold
     * therefore tests the same value as the zero check.
     */
    private static float readResetSpeed(Object object) {
        CallSiteCache input = CallSiteCache.cache.get(13);
        if (input == null) {
            try {
                input = CallSiteCache.store(13, CallSiteCache.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                input = CallSiteCache.store(13, null, error);
            }
        }
        try {
            return ((EntityLivingBase) object).func_110143_aJ();
        } catch (Throwable throwable) {
            throw CallSiteCache.rethrow(throwable);
        }
    }

    // One lazily linked call site (or its linkage error) per cell.
    private static final class CallSiteCache {
        /**
         * In every call to store shown here, one of value or error is null.
         */
        final Object value;
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet keeps whichever entry lands first. A thread that loses the race gets the
         * winner's entry back, so all callers see one result per slot.
         */
        static CallSiteCache store(int slot, Object value, LinkageError error) {
            CallSiteCache input = new CallSiteCache(value, error);
            cache.compareAndSet(slot, null, input);
            return cache.get(slot);
        }

        /**
         * Throws the stored error on every call instead of returning null, so a failed link is
         * reported again each time.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * input[2] must be the MethodType the caller expects. Any throwable that is not an Error,
         * including the ClassCastException and WrongMethodTypeException raised here, is wrapped in
         * a BootstrapMethodError.
         */
        static Object createCallSite(MethodHandle handle, Object... input) {
            try {
                Object output = handle.invokeWithArguments(input);
                if (!(output instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) output).getTarget().type().equals(input[2])) {
                    throw new WrongMethodTypeException();
                }
                return output;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * Requires a handle with at least two parameters whose first is a Lookup. The bootstrap
         * result goes through MethodHandles.identity of the class in input[2], so a value of the
         * wrong type fails there and is wrapped.
         */
        static Object createConstant(MethodHandle handle, Object... input) {
            try {
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) input[2]).invoke(handle.invokeWithArguments(input));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the error defaults to
         * IncompatibleClassChangeError and is replaced by the more specific access, method or
         * field error when one matches.
         */
        static LinkageError toLinkageError(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) {
                return (LinkageError) exception.getCause();
            }
            LinkageError output = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                output = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                output = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                output = new NoSuchFieldError(exception.getMessage());
            }
            // Links the original cause when there is one, or the exception itself, so the stack
            // trace is kept.
            output.initCause(exception.getCause() == null ? exception : exception.getCause());
            return output;
        }

        /**
         * The unchecked cast lets a checked throwable leave without a throws clause. The
         * RuntimeException return type lets callers write throw and keep the compiler's flow
         * checks.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
            throw (T) throwable;
        }

        /**
         * Holds 14 slots, numbered 0 to 13, and each slot is used by exactly one method in this
         * class.
         */
        static final AtomicReferenceArray<CallSiteCache> cache = new AtomicReferenceArray<>(14);
    }
}
