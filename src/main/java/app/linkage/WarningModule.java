/*
 * Decides once per update whether to call func_70031_b(true) on the client player, and relabels
 * the module from whichever option the warning entry holds. Every call into another class goes
 * through a private static wrapper. Each wrapper first fills its own slot in the Linkage cell
 * array and then makes the plain call. Two pieces of static and instance state are shared: the
 * guard flag, and the warning entry that init creates. Both onUpdate and shouldAlert read warning,
 * so init has to run before either of them.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.FoodStats;
import net.minecraft.util.text.TextFormatting;

public class WarningModule extends PanelState {

    /**
     * Read only through the getValue-style wrappers, which cast it to Binding and cast the result
     * to String; until init assigns it, those wrappers fail on the null receiver.
     */
    public StringListEntry warning;
    /**
     * Copied into a local at the start of onUpdate, init and shouldAlert; while true, onUpdate and
     * init return without work and shouldAlert returns true at once.
     */
    public static boolean guard;
    /**
     * On the first call, cell 0 is empty, so the bootstrap runs and its CallSite is stored. A
     * LinkageError from linking is stored instead, and the direct call below still runs. Later
     * calls find the cell filled and skip linking entirely.
     */
    private static boolean isEnabled(Object instance) {
        Linkage link = Linkage.cells.get(0);
        if (link == null) {
            try {
                // The seven arguments line up with the seven Object parameters of bootstrapType;
                // the third, the MethodType, is what link compares with the new site's target
                // type.
                link = Linkage.store(0, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(0, null, ignored); }
        }
        try {
            // Any Throwable goes to rethrow, which throws it unchanged, so checked exceptions
            // leave this method without being declared.
            return ((PanelState) instance).isActive();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Finds the static method named by the empty string on CallSiteFactory, using bootstrapType,
     * and caches it in cell 1. A reflective failure becomes a LinkageError through failure and is
     * cached, so get() throws that same error on every later call; each wrapper's catch then
     * stores it in its own cell.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage link = Linkage.cells.get(1);
        if (link == null) {
            try {
                link = Linkage.store(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException ignored) {
                link = Linkage.store(1, null, Linkage.failure(ignored));
            } catch (LinkageError ignored) { link = Linkage.store(1, null, ignored); }
        }
        return (MethodHandle) link.get();
    }

    /**
     * Seven Object parameters returning Object; findStatic needs an exact match, so any other
     * shape ends as NoSuchMethodError through failure.
     */
    private static MethodType bootstrapType() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[7];
        parameters[0]= java.lang.Object.class;
        parameters[1]= java.lang.Object.class;
        parameters[2]= java.lang.Object.class;
        parameters[3]= java.lang.Object.class;
        parameters[4]= java.lang.Object.class;
        parameters[5]= java.lang.Object.class;
        parameters[6]= java.lang.Object.class;

        return MethodType.methodType(java.lang.Object.class, parameters);
    }

    /**
     * One Object parameter returning primitive boolean, shared by cells 0, 16, 22, 23 and 24.
     */
    private static MethodType objectToBoolean() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0]= java.lang.Object.class;

        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Cell 2; compares the two strings ignoring case, so "ABC" matches "abc"; a null instance
     * raises NullPointerException through rethrow.
     */
    private static boolean matches(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(2);
        if (link == null) {
            try {
                link = Linkage.store(2, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(2, null, ignored); }
        }
        try {
            return ((String) instance).equalsIgnoreCase(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Object and String in, primitive boolean out; shared by cells 2, 9 and 20.
     */
    private static MethodType objectStringToBoolean() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[2];
        parameters[0]= java.lang.Object.class;
        parameters[1]= java.lang.String.class;

        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Cell 3; returns the Binding's value as Object, and the caller casts it to String.
     */
    private static Object getValue(Object instance) {
        Linkage link = Linkage.cells.get(3);
        if (link == null) {
            try {
                link = Linkage.store(3, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(3, null, ignored); }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Shared by cells 3, 10 and 21.
     */
    private static MethodType objectToObject() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0]= java.lang.Object.class;

        return MethodType.methodType(java.lang.Object.class, parameters);
    }

    /**
     * Cell 4; passes the built text to setLabel on the module.
     */
    private static void alert(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(4);
        if (link == null) {
            try {
                link = Linkage.store(4, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToVoid(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(4, null, ignored); }
        }
        try {
            ((PanelState) instance).setLabel(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Returns void; shared by cells 4 and 11.
     */
    private static MethodType objectStringToVoid() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[2];
        parameters[0]= java.lang.Object.class;
        parameters[1]= java.lang.String.class;

        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Cell 5; turns the finished builder into the label text.
     */
    private static java.lang.String toText(Object instance) {
        Linkage link = Linkage.cells.get(5);
        if (link == null) {
            try {
                link = Linkage.store(5, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(5, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).toString();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Shared by cells 5 and 12.
     */
    private static MethodType objectToString() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0]= java.lang.Object.class;

        return MethodType.methodType(java.lang.String.class, parameters);
    }

    /**
     * Cell 6; returns the same builder, which lets the label be built as one nested expression.
     */
    private static java.lang.StringBuilder appendText(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(6);
        if (link == null) {
            try {
                link = Linkage.store(6, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(6, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).append(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Shared by cells 6, 8, 13 and 15.
     */
    private static MethodType objectStringToBuilder() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[2];
        parameters[0]= java.lang.Object.class;
        parameters[1]= java.lang.String.class;

        return MethodType.methodType(java.lang.StringBuilder.class, parameters);
    }

    /**
     * Cell 7; append(Object) adds String.valueOf(value), so the TextFormatting constant adds its
     * toString text and a null adds "null".
     */
    private static java.lang.StringBuilder appendValue(Object instance, Object value) {
        Linkage link = Linkage.cells.get(7);
        if (link == null) {
            try {
                link = Linkage.store(7, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBuilder(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(7, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).append(value);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Shared by cells 7 and 14.
     */
    private static MethodType objectObjectToBuilder() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[2];
        parameters[0]= java.lang.Object.class;
        parameters[1]= java.lang.Object.class;

        return MethodType.methodType(java.lang.StringBuilder.class, parameters);
    }

    /**
     * Cell 8; the first append in each label chain.
     */
    private static java.lang.StringBuilder appendLabel(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(8);
        if (link == null) {
            try {
                link = Linkage.store(8, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(8, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).append(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 9; same comparison as matches, but linked in its own cell for the second option.
     */
    private static boolean matchesAlt(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(9);
        if (link == null) {
            try {
                link = Linkage.store(9, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(9, null, ignored); }
        }
        try {
            return ((String) instance).equalsIgnoreCase(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 10; reads warning for the second option check.
     */
    private static Object getAltValue(Object instance) {
        Linkage link = Linkage.cells.get(10);
        if (link == null) {
            try {
                link = Linkage.store(10, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(10, null, ignored); }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 11; sets the label for the second option.
     */
    private static void alertAlt(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(11);
        if (link == null) {
            try {
                link = Linkage.store(11, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToVoid(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(11, null, ignored); }
        }
        try {
            ((PanelState) instance).setLabel(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 12; the second label's toString.
     */
    private static java.lang.String toTextAlt(Object instance) {
        Linkage link = Linkage.cells.get(12);
        if (link == null) {
            try {
                link = Linkage.store(12, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToString(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(12, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).toString();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 13; the last append of the second label.
     */
    private static java.lang.StringBuilder appendTextAlt(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(13);
        if (link == null) {
            try {
                link = Linkage.store(13, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(13, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).append(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 14; the formatting append of the second label.
     */
    private static java.lang.StringBuilder appendValueAlt(Object instance, Object value) {
        Linkage link = Linkage.cells.get(14);
        if (link == null) {
            try {
                link = Linkage.store(14, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToBuilder(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(14, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).append(value);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 15; the first append of the second label.
     */
    private static java.lang.StringBuilder appendLabelAlt(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(15);
        if (link == null) {
            try {
                link = Linkage.store(15, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilder(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(15, null, ignored); }
        }
        try {
            return ((StringBuilder) instance).append(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 16; any instance that is not a WarningModule fails with ClassCastException.
     */
    private static boolean isEnabledAlt(Object instance) {
        Linkage link = Linkage.cells.get(16);
        if (link == null) {
            try {
                link = Linkage.store(16, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(16, null, ignored); }
        }
        try {
            return ((WarningModule) instance).shouldAlert();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 17; passes the flag straight to func_70031_b.
     */
    private static void setSprinting(Object instance, boolean sprinting) {
        Linkage link = Linkage.cells.get(17);
        if (link == null) {
            try {
                link = Linkage.store(17, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectBooleanToVoid(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(17, null, ignored); }
        }
        try {
            ((EntityPlayerSP) instance).func_70031_b(sprinting);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * The second parameter is primitive boolean, not Boolean, to match the exact type that link
     * compares.
     */
    private static MethodType objectBooleanToVoid() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[2];
        parameters[0]= java.lang.Object.class;
        parameters[1]= Boolean.TYPE;

        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Cell 18; the int it returns is compared against 6 in shouldAlert.
     */
    private static int getFoodLevel(Object instance) {
        Linkage link = Linkage.cells.get(18);
        if (link == null) {
            try {
                link = Linkage.store(18, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(18, null, ignored); }
        }
        try {
            return ((FoodStats) instance).func_75116_a();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Primitive int return, used only by cell 18.
     */
    private static MethodType objectToInt() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0]= java.lang.Object.class;

        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Cell 19; its result goes straight into getFoodLevel.
     */
    private static FoodStats getFoodStats(Object instance) {
        Linkage link = Linkage.cells.get(19);
        if (link == null) {
            try {
                link = Linkage.store(19, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToFoodStats(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(19, null, ignored); }
        }
        try {
            return ((EntityPlayerSP) instance).func_71024_bL();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Used only by cell 19.
     */
    private static MethodType objectToFoodStats() {
        java.lang.Class<?>[] parameters = new java.lang.Class<?>[1];
        parameters[0]= java.lang.Object.class;

        return MethodType.methodType(FoodStats.class, parameters);
    }

    /**
     * Cell 20; the mode comparison inside shouldAlert.
     */
    private static boolean matchesThird(Object instance, java.lang.String name) {
        Linkage link = Linkage.cells.get(20);
        if (link == null) {
            try {
                link = Linkage.store(20, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(20, null, ignored); }
        }
        try {
            return ((String) instance).equalsIgnoreCase(name);
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 21; reads warning for shouldAlert's mode check.
     */
    private static Object getValueAlt(Object instance) {
        Linkage link = Linkage.cells.get(21);
        if (link == null) {
            try {
                link = Linkage.store(21, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(21, null, ignored); }
        }
        try {
            return ((Binding) instance).getValue();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 22; one of the three checks that must all be false.
     */
    private static boolean isBlocked(Object instance) {
        Linkage link = Linkage.cells.get(22);
        if (link == null) {
            try {
                link = Linkage.store(22, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(22, null, ignored); }
        }
        try {
            return ((EntityPlayerSP) instance).func_184587_cr();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 23; the second of those checks.
     */
    private static boolean checkMotion(Object instance) {
        Linkage link = Linkage.cells.get(23);
        if (link == null) {
            try {
                link = Linkage.store(23, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(23, null, ignored); }
        }
        try {
            return ((EntityPlayerSP) instance).func_184218_aH();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    /**
     * Cell 24; the last of those checks, reached only when the earlier ones were false.
     */
    private static boolean checkStance(Object instance) {
        Linkage link = Linkage.cells.get(24);
        if (link == null) {
            try {
                link = Linkage.store(24, Linkage.link(bootstrapHandle(), MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
            } catch (LinkageError ignored) { link = Linkage.store(24, null, ignored); }
        }
        try {
            return ((EntityPlayerSP) instance).func_70093_af();
        } catch (Throwable ignored) { throw Linkage.rethrow(ignored); }
    }

    // Caches each lazily bootstrapped call site by index; a link failure is cached and rethrown on every use.
    @SuppressWarnings("unused")
    private static final class Linkage {
        /**
         * Indices 0 to 24 each belong to one method, with cell 1 holding the bootstrap handle; a
         * new wrapper needs a larger array or its get throws IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(25);

        final Object value;
        /**
         * When error is non-null, value is null and get() throws instead of returning.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty cell, so the first writer wins. Reading the cell back
         * gives a thread that lost the race the winner's entry, and its own entry is dropped.
         */
        static Linkage store(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * A cached failure is thrown again on each call rather than being retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with the given arguments and accepts the result only if it is a
         * CallSite whose target type equals arguments[2]; either mismatch is wrapped below as
         * BootstrapMethodError.
         */
        static Object link(MethodHandle bootstrap, Object... arguments) {
            try {
                Object value = bootstrap.invokeWithArguments(arguments);
                if (!(value instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) value).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return value;
            } catch (Error ignored) {
                throw ignored;
            } catch (Throwable ignored) {
                throw new BootstrapMethodError(ignored);
            }
        }

        /**
         * Requires a bootstrap whose first of at least two parameters is Lookup, then invokes it.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity on the class in arguments[2] checks the result against that type; a
                // primitive class unboxes it, and a mismatch ends as BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error ignored) {
                throw ignored;
            } catch (Throwable ignored) {
                throw new BootstrapMethodError(ignored);
            }
        }

        /**
         * A cause that is already a LinkageError is returned as is; otherwise the exception type
         * picks the error, defaulting to IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException ignored) {
            if (ignored.getCause() instanceof LinkageError) {
                return (LinkageError) ignored.getCause();
            }
            LinkageError result = new IncompatibleClassChangeError(ignored.getMessage());
            if (ignored instanceof IllegalAccessException) {
                result = new IllegalAccessError(ignored.getMessage());
            }
            if (ignored instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(ignored.getMessage());
            }
            if (ignored instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(ignored.getMessage());
            }
            // For example, a NoSuchMethodException with no cause gives a NoSuchMethodError with
            // the same message, whose cause is that exception.
            result.initCause(ignored.getCause() == null ? ignored : ignored.getCause());
            return result;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable ignored) throws T {
            throw (T) ignored;
        }
    }

    /**
     * Passes two decoded strings and Category.MOVEMENT to PanelState.
     */
    public WarningModule() { super(StringDecoder.decode("", -301817555), StringDecoder.decode("", 1883793732), Category.MOVEMENT); }

    @Override
    public void onUpdate() {
        // The guard is read once here; every later test in this method uses this copy.
        boolean fuck = guard;
        if (fuck || fuck) return;
        // While the module is not active, nothing below runs.
        if (!isEnabled(this)) {
            if (fuck || fuck) return;
        } else {
            if (!fuck) {
                // First option: if the selected value equals the decoded text, ignoring case, the
                // label is rebuilt.
                String str = (String) getValue(warning);
                if (fuck || fuck) return;
                if (matches(str, StringDecoder.decode("", -674381180))) {
                    if (fuck || fuck) return;
                    // Innermost call first: decoded text, then the DARK_GRAY formatting text, then
                    // a second decoded text, joined in that order.
                    String displayName = toText(appendText(appendValue(appendLabel(new StringBuilder(), StringDecoder.decode("", -2078954989)), TextFormatting.DARK_GRAY), StringDecoder.decode("", -1014030100)));
                    if (fuck) return;
                    alert(this, displayName);
                    if (fuck) return;
                }
            }
            // Second option, using its own wrappers and cells; if both comparisons match, this
            // setLabel runs last and its label stays.
            if (!fuck) {
                String str = (String) getAltValue(warning);
                if (fuck || fuck) return;
                if (matchesAlt(str, StringDecoder.decode("", -2048250870))) {
                    if (fuck || fuck) return;
                    String displayName = toTextAlt(appendTextAlt(appendValueAlt(appendLabelAlt(new StringBuilder(), StringDecoder.decode("", -470697778)), TextFormatting.DARK_GRAY), StringDecoder.decode("", 2050035713)));
                    if (fuck) return;
                    alertAlt(this, displayName);
                    if (fuck) return;
                }
            }
            if (!fuck) {
                // Only true is ever passed here; when shouldAlert is false, func_70031_b is not
                // called.
                if (isEnabledAlt(this)) {
                    if (fuck || fuck) return;
                    setSprinting(MinecraftRef.minecraft.field_71439_g, true);
                    if (fuck) return;
                }
            }
        }
    }

    @Override
    public void init() {
        // Must run before onUpdate or shouldAlert; each call replaces warning with a new entry.
        boolean fuck = guard;
        if (fuck || fuck) return;
        // Builds the entry from a decoded name, this module as owner, two decoded texts and a
        // two-element array of decoded options.
        warning = new StringListEntry(StringDecoder.decode("", -1544745146), this, StringDecoder.decode("", -756635016), StringDecoder.decode("", -784526452), new String[]{StringDecoder.decode("", -1520718645), StringDecoder.decode("", -1277267379)});
    }

    // Needs more than 6 food, movement input and no horizontal collision, and all three player checks must be false.
    public boolean shouldAlert()
    {
        boolean fuck = guard;
        // With the guard set, the method reports true before any player state is read.
        if (fuck || fuck) return true;
        // A food level of 6 goes straight to false; 7 continues to the input checks.
        if (getFoodLevel(getFoodStats(MinecraftRef.minecraft.field_71439_g)) > 6)
        {
            if (fuck) return true;
            // The selected option chooses which input rule applies.
            if (matchesThird((String) getValueAlt(warning), StringDecoder.decode("", -606969141)))
            {
                if (fuck) return true;
                // Strictly positive only, so -1.0 and 0.0 both return false, and so does NaN,
                // because NaN > 0 is false.
                if (!(MinecraftRef.minecraft.field_71439_g.field_71158_b.field_192832_b > 0.0F))
                {
                    return false;
                }
                if (fuck) return true;
                if (guard) throw null;
            }
            else
            {
                if (fuck) return true;
                // Returns false only when both values are exactly zero; for example, 0.0 and -1.0
                // continue.
                if (MinecraftRef.minecraft.field_71439_g.field_71158_b.field_192832_b == 0.0F
                        && MinecraftRef.minecraft.field_71439_g.field_71158_b.field_78902_a == 0.0F)
                {
                    return false;
                }
                if (fuck) return true;
            }

            if (fuck) return true;
            // The && chain stops at the first true term, so later func calls are skipped once one
            // check fails.
            if (!MinecraftRef.minecraft.field_71439_g.field_70123_F
                    && !isBlocked(MinecraftRef.minecraft.field_71439_g)
                    && !checkMotion(MinecraftRef.minecraft.field_71439_g)
                    && !checkStance(MinecraftRef.minecraft.field_71439_g))
            {
                if (guard) throw null;
                return true;
            }
        }
        // Reached when the food level is 6 or below, or when any of the four final checks failed.
        return false;
    }
}
