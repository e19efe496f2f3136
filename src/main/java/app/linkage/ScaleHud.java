/*
 * Drives a panel that, on each update while active, shows a formatted slider value as its label
 * and copies that value into Registry.timerSpeed; disabling puts the speed back to 1F. init must
 * run before onUpdate so that rangeSetting exists. Each private static helper first tries, once
 * per slot, to link a call site through CallSiteFactory and caches the outcome in
 * CallSiteLinker.cells. It then does its work by a direct cast and call, whether or not linking
 * succeeded. All hooks return at once while controlFlag is set.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.util.text.TextFormatting;

public class ScaleHud extends PanelState {
    /**
     * Its pattern comes from a decoded string; formatValue uses it to render the slider value for
     * the label.
     */
    public DecimalFormat df = new DecimalFormat(StringDecoder.decode("", -1779094718));
    /**
     * Stays null until init runs; onUpdate reads it through rangeValue and rangeNumber, which cast
     * it to Binding.
     */
    public SliderSetting rangeSetting;
    // While set, the update and disable hooks do nothing
    public static boolean controlFlag;
    
    /**
     * Passes two decoded strings and Category.GENERAL to PanelState, so this panel adds no extra
     * state at construction.
     */
    public ScaleHud() {
        super(StringDecoder.decode("", -614266959),
              StringDecoder.decode("", 2024209328),
              Category.GENERAL);
    }
    
    @Override
    public void onUpdate() {
        if (controlFlag) {
            return;
        }
        if (!isEnabled(this)) {
            return;
        }
        // Builds prefix, then TextFormatting.DARK_GRAY through append(Object), which writes the
        // enum's toString, then the formatted slider value, and sets the result as the label.
        setDisplay(this,
                   stringOf(append(appendValue(appendPrefix(new StringBuilder(), StringDecoder.decode("", -307714333)), TextFormatting.DARK_GRAY), formatValue(df, rangeValue(rangeSetting)))));
        // The slider value must be a Double or the cast throws ClassCastException; with a value of
        // 2.0 the speed becomes 2.0F.
        Registry.timerSpeed = toFloat((Double) rangeNumber(rangeSetting));
    }
    
    @Override
    public void onDisable() {
        if (controlFlag) {
            return;
        }
        // Writes 1F over whatever speed onUpdate last set.
        Registry.timerSpeed = 1F;
    }
    
    @Override
    public void init() {
        if (controlFlag) {
            return;
        }
        // The numbers 2.0, 0.0 and 20.0 are passed as given to SliderSetting; until this runs,
        // onUpdate ends in a NullPointerException from a null rangeSetting.
        this.rangeSetting = new SliderSetting(StringDecoder.decode("", -1733206978), this, StringDecoder.decode("", -220738693), 2.0, 0.0, 20.0);
    }
    // Caches linked call sites and the bootstrap handle, one slot each
    private static final class CallSiteLinker {
        /**
         * Slot 1 holds the bootstrap handle; slots 0 and 2 to 10 each belong to one helper, so
         * eleven slots cover every index used.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(11);
        final Object value;
        /**
         * Non-null when linking failed; get then throws it instead of returning value.
         */
        final LinkageError error;
        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
    
        /**
         * compareAndSet fills the slot only while it is empty, so when threads race, the first
         * stored entry wins and every caller gets that same entry back.
         */
        static CallSiteLinker keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new CallSiteLinker(value, error));
            return cells.get(index);
        }
    
        /**
         * Stored failures are rethrown on every call, so a failed link is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }
    
        /**
         * arguments[0] is the Lookup, [1] the name and [2] the expected MethodType, in the same
         * order the helpers pass them.
         */
        static Object site(MethodHandle bootstrapHandle, Object... arguments) {
            try {
                Object result = bootstrapHandle.invokeWithArguments(arguments);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A call site whose target type differs from the requested MethodType is rejected
                // with WrongMethodTypeException.
                if (!(((CallSite)result).getTarget().type().equals(arguments[2]))) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
    
        static Object constant(MethodHandle bootstrapHandle, Object... arguments) {
            try {
                // The handle needs at least two parameters and a Lookup as its first, or it is
                // refused before being invoked.
                if (bootstrapHandle.type().parameterCount() < 2 || bootstrapHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Invoking identity on the class in arguments[2] casts the bootstrap result to
                // that type, so a mismatch fails here instead of later.
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrapHandle.invokeWithArguments(arguments));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
    
        /**
         * Turns a reflective failure into the matching LinkageError, so it can be stored and
         * rethrown in the same way as a linking error.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            // A cause that is already a LinkageError is returned as is, with no wrapping.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError)e.getCause();
            }
            // IncompatibleClassChangeError is the default; the checks below replace it for access,
            // method and field lookups.
            LinkageError res = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                res = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                res = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                res = new NoSuchFieldError(e.getMessage());
            }
            // The error is chained to the original cause when there is one, otherwise to the
            // exception itself.
            res.initCause(e.getCause() == null ? e : e.getCause());
            return res;
        }
    
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T)t;
        }
    }
    
    private static boolean isEnabled(Object self) {
        CallSiteLinker cell = CallSiteLinker.cells.get(0);
        if (cell == null) {
            try {
                // Seven arguments are passed to match the seven Object parameters of
                // bootstrapType.
                cell = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", isEnabledType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(0, null, error);
            }
        }
        try {
        // The real check runs directly on PanelState, whatever the slot holds.
        return ((PanelState) self).isActive();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodHandle bootstrap() {
        CallSiteLinker cell = CallSiteLinker.cells.get(1);
        if (cell == null) {
            try {
                // Looks up a static method of CallSiteFactory with the bootstrapType signature.
                cell = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(1, null, error);
            }
        }
        // Returns the cached handle, or throws the cached error on this and each later call.
        return (MethodHandle) cell.get();
    }
    
    private static MethodType bootstrapType() {
        // Seven Object parameters: Lookup, name, MethodType, the int 1 and three strings, each
        // passed boxed or as Object.
        Class<?>[] parameterTypes = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, parameterTypes);
    }
    
    private static MethodType isEnabledType() {
        Class<?>[] parameterTypes = { Object.class };
        return MethodType.methodType(boolean.class, parameterTypes);
    }
    
    private static void setDisplay(Object self, String display) {
        CallSiteLinker cell = CallSiteLinker.cells.get(2);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", setDisplayType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(2, null, error);
            }
        }
        try {
            ((PanelState) self).setLabel(display);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    
    private static MethodType setDisplayType() {
        Class<?>[] parameterTypes = { Object.class, String.class };
        return MethodType.methodType(void.class, parameterTypes);
    }
    
    private static String stringOf(Object object) {
        CallSiteLinker cell = CallSiteLinker.cells.get(3);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", stringOfType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(3, null, error);
            }
        }
        try {
            return ((StringBuilder) object).toString();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static MethodType stringOfType() {
        Class<?>[] parameterTypes = { Object.class };
        return MethodType.methodType(String.class, parameterTypes);
    }
    /**
     * Uses the same method type as appendPrefix but keeps its own slot, 4 against 6, so each call
     * site links once by itself.
     */
    private static StringBuilder append(Object builder, String text) {
        CallSiteLinker cell = CallSiteLinker.cells.get(4);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(4, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static MethodType appendStringType() {
        Class<?>[] parameterTypes = { Object.class, String.class };
        return MethodType.methodType(StringBuilder.class, parameterTypes);
    }
    /**
     * Uses StringBuilder.append(Object), which writes String.valueOf of the value.
     */
    private static StringBuilder appendValue(Object builder, Object value) {
        CallSiteLinker cell = CallSiteLinker.cells.get(5);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(5, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(value);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static MethodType appendObjectType() {
        Class<?>[] parameterTypes = { Object.class, Object.class };
        return MethodType.methodType(StringBuilder.class, parameterTypes);
    }
    private static StringBuilder appendPrefix(Object builder, String text) {
        CallSiteLinker cell = CallSiteLinker.cells.get(6);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(6, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static String formatValue(Object format, Object value) {
        CallSiteLinker cell = CallSiteLinker.cells.get(7);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", formatType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(7, null, error);
            }
        }
        try {
            // DecimalFormat.format(Object) accepts only a Number, so a value of any other type
            // throws IllegalArgumentException.
            return ((DecimalFormat) format).format(value);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static MethodType formatType() {
        Class<?>[] parameterTypes = { Object.class, Object.class };
        return MethodType.methodType(String.class, parameterTypes);
    }
    /**
     * Reads the slider value for the label; rangeNumber reads the same value for the speed.
     */
    private static Object rangeValue(Object self) {
        CallSiteLinker cell = CallSiteLinker.cells.get(8);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(8, null, error);
            }
        }
        try {
            return ((Binding) self).getValue();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static MethodType objectType() {
        Class<?>[] parameterTypes = { Object.class };
        return MethodType.methodType(Object.class, parameterTypes);
    }
    private static float toFloat(Object object) {
        CallSiteLinker cell = CallSiteLinker.cells.get(9);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", floatType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(9, null, error);
            }
        }
        try {
            // Narrows to float, so a value beyond float precision is rounded, and a non-Double
            // object throws ClassCastException.
            return ((Double) object).floatValue();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
    private static MethodType floatType() {
        Class<?>[] parameterTypes = { Object.class };
        return MethodType.methodType(float.class, parameterTypes);
    }
    private static Object rangeNumber(Object self) {
        CallSiteLinker cell = CallSiteLinker.cells.get(10);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrap(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(10, null, error);
            }
        }
        try {
            return ((Binding) self).getValue();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }
}
