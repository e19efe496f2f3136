/*
 * Defines a movement-category panel module that lifts the entity returned by the player's
 * func_184187_bx while the jump key is held, at a rate taken from a slider setting, and shows the
 * current speed in the module's label. init creates the two settings and onUpdate reads them, so
 * init has to run before the first update. Most method calls in onUpdate go through private static
 * helpers. On first use, each helper links a call site through CallSiteLinker, stores the result
 * in its own slot of a shared 23-slot array, and then makes the direct call. The static disabled
 * flag, when set, makes init create nothing and makes onUpdate stop at its next check.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.text.DecimalFormat;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityBoat;
import net.minecraft.util.text.TextFormatting;

public class FlightModule2 extends PanelState {


    /**
     * One formatter per module instance, built from a decoded pattern; onUpdate passes it to
     * formatNumber to render the speed shown in the label.
     */
    private final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode("", -697462281));

    /**
     * Slider whose value drives both the label and the lift; it is read through the Binding cast
     * in speedValue, speedValue2 and speedValue3, and the lift path unboxes that value as a
     * Double.
     */
    public SliderSetting speed;

    /**
     * Chooses the branch in onUpdate: when its value is true, a boat is turned to the player's yaw
     * before being lifted; when false, any entity from func_184187_bx is lifted without turning
     * it.
     */
    public BooleanLinkageCall boatSync;

    public FlightModule2() {
        // Hands the super constructor two decoded strings and the MOVEMENT category.
        super(StringDecoder.decode("", -946399786), StringDecoder.decode("", 1343420148), Category.MOVEMENT);
    }

    @Override
    public void init() {
        // Both settings are created only while the static disabled flag is clear.
        if(!disabled && !disabled) {
            // The slider is built with the numbers 2, 0 and 10 after the owner; whatever value it
            // holds is divided by 10.0 for the lift, so a value of 2 gives 0.2.
            speed = new SliderSetting(StringDecoder.decode("", 126519877), this, StringDecoder.decode("", -881471092), 2d, 0d, 10d);

            // The toggle is built with true as its last argument; boolSettingValue later reads its
            // value, and isTrue unboxes it as a Boolean.
            if(!disabled && !disabled)
                boatSync = new BooleanLinkageCall(StringDecoder.decode("", 1321209894), this, StringDecoder.decode("", 538268800), true);
        }
    }

    @Override
    public void onUpdate() {
        if(!disabled && !disabled) {
            // isActive asks PanelState.isActive on this module; nothing below runs for an inactive
            // module.
            if(isActive(this)) {
                if(disabled || disabled) return;
                // Rebuilds the label each tick, with the nesting applied inside-out: appendLabel
                // adds a decoded prefix to a fresh builder, appendObject adds
                // TextFormatting.DARK_GRAY through its toString, appendValue adds the speed run
                // through decimalFormat, and builderToString turns the result into the string
                // given to showMessage.
                showMessage(this, builderToString(appendValue(appendObject(appendLabel(new StringBuilder(), StringDecoder.decode("", 240255267)), TextFormatting.DARK_GRAY), formatNumber(decimalFormat, speedValue(speed)))));
                if(disabled || disabled) return;
                // isTrue casts boatSync's value to Boolean, so a null or non-Boolean value throws
                // instead of choosing a branch.
                if(isTrue(boolSettingValue(boatSync))) {
                    if(disabled) return;
                    // The boat path calls func_184187_bx on the player three separate times
                    // through three helpers: the first result must be non-null, the second must be
                    // an EntityBoat, and the third is the one cast and written.
                    if(playerEntityBoat(MinecraftRef.minecraft.field_71439_g) != null) {
                        if(disabled || disabled) return;
                        if(playerEntityType(MinecraftRef.minecraft.field_71439_g) instanceof EntityBoat) {
                            // Copies the player's field_70177_z onto the boat each tick, before
                            // any lift is applied, so the boat faces the way the player does.
                            if(disabled || disabled) return;
                            ((EntityBoat) playerEntityYaw(MinecraftRef.minecraft.field_71439_g)).field_70177_z = MinecraftRef.minecraft.field_71439_g.field_70177_z;
                            if(disabled || disabled) return;
                            // Lift is applied only while the jump binding reports down through
                            // func_151470_d; otherwise this method leaves field_70181_x untouched.
                            if(isJumpDown2(MinecraftRef.minecraft.field_71474_y.field_74314_A)) {
                                if(disabled || disabled) return;
                                // Overwrites field_70181_x with speed / 10.0 rather than adding to
                                // it; a slider value of 2 gives 0.2, and 0 gives 0.0.
                                playerEntityMotion2(MinecraftRef.minecraft.field_71439_g).field_70181_x = (unboxDouble2(speedValue3(speed))) / 10.0;
                                if(disabled) return;
                            }
                        }
                    }
                } else {
                    if(disabled || disabled) return;
                    // Without boat sync, the entity from func_184187_bx is lifted whatever its
                    // type, and its yaw is left alone.
                    if(playerEntity(MinecraftRef.minecraft.field_71439_g) != null) {
                        if(disabled || disabled) return;
                        if(isJumpDown(MinecraftRef.minecraft.field_71474_y.field_74314_A)) {
                            if(disabled || disabled) return;
                            // Makes the same speed / 10.0 write as the boat path, but reads
                            // through separate helpers and slots (15 and 14 instead of 22 and 21);
                            // a value of 5 yields 0.5.
                            playerEntityMotion(MinecraftRef.minecraft.field_71439_g).field_70181_x = (unboxDouble(speedValue2(speed))) / 10.0;
                            if(disabled) return;
                            if(disabled) throw null;
                        }
                    }
                }

                if(!disabled) return;
            }
        }
    }

    /**
     * On first call, links slot 0 with the (Object)boolean type and records any LinkageError in
     * that slot so later calls skip linking; the answer itself comes from casting o to PanelState
     * and calling isActive.
     */
    private static boolean isActive(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(0);
        if (holder == null) {
            try {
                // The seven bootstrap arguments are the lookup, a name string, the expected
                // MethodType, the int 1 and three strings, which matches the seven Object
                // parameters of bootstrapType.
                holder = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                // A failed link is kept in slot 0 so it is not retried. This covers a
                // BootstrapMethodError from site and an error rethrown by bootstrapHandle.
                holder = CallSiteLinker.keep(0, null, err);
            }
        }
        try {
            return ((PanelState) o).isActive();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    // Holds each lazily linked call site, or the error its linking raised.
    private static final class CallSiteLinker {

        /**
         * One slot per helper index, 0 to 22. A slot stays null until its first use, and once keep
         * sets it, it is never replaced.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(23);

        /**
         * The linked result: a CallSite, or the bootstrap MethodHandle in slot 1. It is null
         * whenever error is set.
         */
        final Object value;
        /**
         * Failure from linking; when it is non-null, get throws it on every call instead of
         * returning value.
         */
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int i, Object value, LinkageError error) {
            // compareAndSet from null lets only the first of several racing threads install its
            // holder; the others drop theirs, and the re-read returns the winner's, so every
            // caller of one slot sees the same value or error.
            cells.compareAndSet(i, null, new CallSiteLinker(value, error));
            return cells.get(i);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Maps a reflective failure to a LinkageError. A LinkageError cause is returned as is.
         * Otherwise the default IncompatibleClassChangeError is replaced by the error matching the
         * exception's class, so a NoSuchMethodException, for example, becomes a NoSuchMethodError
         * with the same message.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            Throwable cause = ex.getCause();
            if (cause instanceof LinkageError) {
                return (LinkageError) cause;
            }
            LinkageError err = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                err = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(ex.getMessage());
            }
            // The new error's cause is the original cause when one exists, and otherwise the
            // reflective exception itself, so the underlying failure stays attached.
            err.initCause(cause != null ? cause : ex);
            return err;
        }

        /**
         * Runs a bootstrap that must take at least two parameters with Lookup first. It then
         * converts the result to the class given as args[2] through an identity handle, so a
         * result of the wrong type fails at invoke and is rethrown as BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object bootstrapped = bootstrap.invokeWithArguments(args);
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrapped);
            } catch (Error err) {
                throw err;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * Accepts the bootstrap result only if it is a CallSite whose target type equals args[2],
         * the MethodType the helper supplied. For example, isActive passes predicateType, so a
         * target typed (Object)Object is rejected with WrongMethodTypeException, which reaches the
         * caller wrapped as BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error err) {
                throw err;
            } catch (Throwable ex) {
                throw new BootstrapMethodError(ex);
            }
        }

        /**
         * The unchecked cast never fails at run time, so the original Throwable, checked or not,
         * leaves unwrapped; the RuntimeException return type only lets callers write throw in
         * front of the call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Looks up a static method of CallSiteFactory with seven Object parameters returning Object
     * and caches it in slot 1. A reflective failure is converted by failure, and every later call
     * rethrows the stored error through get.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker holder = CallSiteLinker.cells.get(1);
        if (holder == null) {
            try {
                MethodHandle bootstrap = MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType());
                holder = CallSiteLinker.keep(1, bootstrap, null);
            } catch (ReflectiveOperationException ex) {
                holder = CallSiteLinker.keep(1, null, CallSiteLinker.failure(ex));
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(1, null, err);
            }
        }
        return (MethodHandle) holder.get();
    }

    /**
     * Seven Object parameters, one per argument each helper passes to site, and an Object result,
     * so invokeWithArguments can adapt each argument.
     */
    private static MethodType bootstrapType() {
        Class<?>[] params = new Class<?>[7];
        params[0] = Object.class;
        params[1] = Object.class;
        params[2] = Object.class;
        params[3] = Object.class;
        params[4] = Object.class;
        params[5] = Object.class;
        params[6] = Object.class;
        return MethodType.methodType(Object.class, params);
    }

    /**
     * The (Object)boolean call-site type used by isActive, isTrue, isJumpDown and isJumpDown2.
     */
    private static MethodType predicateType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Boolean.TYPE, params);
    }

    /**
     * Links slot 2 with an (Object,String)void type, then passes s to PanelState.setLabel on o;
     * onUpdate calls it once per active tick with the rebuilt label.
     */
    private static void showMessage(Object o, String s) {
        CallSiteLinker holder = CallSiteLinker.cells.get(2);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidStringType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(2, null, err);
            }
        }
        try {
            ((PanelState) o).setLabel(s);
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * The (Object,String)void call-site type that showMessage links.
     */
    private static MethodType voidStringType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Object.class;
        params[1] = String.class;
        return MethodType.methodType(Void.TYPE, params);
    }

    /**
     * Slot 3; turns the finished builder into the label string. o must be a StringBuilder, or the
     * cast throws ClassCastException.
     */
    private static String builderToString(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(3);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringOfType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(3, null, err);
            }
        }
        try {
            return ((StringBuilder) o).toString();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    private static MethodType stringOfType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(String.class, params);
    }

    /**
     * Last append in the label chain, adding the formatted speed; it shares appendStringType with
     * appendLabel but links its own slot, 4.
     */
    private static StringBuilder appendValue(Object o, String s) {
        CallSiteLinker holder = CallSiteLinker.cells.get(4);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(4, null, err);
            }
        }
        try {
            return ((StringBuilder) o).append(s);
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    private static MethodType appendStringType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Object.class;
        params[1] = String.class;
        return MethodType.methodType(StringBuilder.class, params);
    }

    /**
     * Slot 5; appends through StringBuilder.append(Object), which uses String.valueOf, so the
     * formatting constant contributes its toString and a null appends the text null.
     */
    private static StringBuilder appendObject(Object o, Object o1) {
        CallSiteLinker holder = CallSiteLinker.cells.get(5);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(5, null, err);
            }
        }
        try {
            return ((StringBuilder) o).append(o1);
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    private static MethodType appendObjectType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Object.class;
        params[1] = Object.class;
        return MethodType.methodType(StringBuilder.class, params);
    }

    /**
     * First append in the label chain, applied to a fresh builder through slot 6.
     */
    private static StringBuilder appendLabel(Object o, String s) {
        CallSiteLinker holder = CallSiteLinker.cells.get(6);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(6, null, err);
            }
        }
        try {
            return ((StringBuilder) o).append(s);
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 7; formats o1 with the DecimalFormat o. A non-Number o1 makes format throw
     * IllegalArgumentException, which pass rethrows unchanged.
     */
    private static String formatNumber(Object o, Object o1) {
        CallSiteLinker holder = CallSiteLinker.cells.get(7);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", formatType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(7, null, err);
            }
        }
        try {
            return ((DecimalFormat) o).format(o1);
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    private static MethodType formatType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Object.class;
        params[1] = Object.class;
        return MethodType.methodType(String.class, params);
    }

    /**
     * Slot 8; reads the slider through Binding.getValue for display only, and the result goes to
     * formatNumber unconverted.
     */
    private static Object speedValue(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(8);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(8, null, err);
            }
        }
        try {
            return ((Binding) o).getValue();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    private static MethodType objectType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Object.class, params);
    }

    /**
     * Slot 9; unboxes a Boolean, so a null o throws NullPointerException inside the try, and pass
     * rethrows it.
     */
    private static boolean isTrue(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(9);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(9, null, err);
            }
        }
        try {
            return ((Boolean) o).booleanValue();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 10; the same Binding read as the speed helpers, typed by objectType, applied to
     * boatSync.
     */
    private static Object boolSettingValue(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(10);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(10, null, err);
            }
        }
        try {
            return ((Binding) o).getValue();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 11; used by the non-boat path as the non-null check on the player's func_184187_bx
     * result.
     */
    private static Entity playerEntity(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(11);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(11, null, err);
            }
        }
        try {
            return ((Entity) o).func_184187_bx();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * The (Object)Entity type shared by all six func_184187_bx helpers, each linking its own slot:
     * 11, 13, 16, 17, 18 and 20.
     */
    private static MethodType entityType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Entity.class, params);
    }

    /**
     * Slot 12; reports the jump binding's func_151470_d for the non-boat path, while isJumpDown2
     * does the same for the boat path through slot 19.
     */
    private static boolean isJumpDown(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(12);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(12, null, err);
            }
        }
        try {
            return ((net.minecraft.client.settings.KeyBinding) o).func_151470_d();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 13; supplies the entity whose field_70181_x the non-boat path overwrites.
     */
    private static Entity playerEntityMotion(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(13);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(13, null, err);
            }
        }
        try {
            return ((Entity) o).func_184187_bx();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 14; unboxes the slider value. A value that is not a Double, such as an Integer, fails
     * the cast rather than being converted.
     */
    private static double unboxDouble(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(14);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(14, null, err);
            }
        }
        try {
            return ((Double) o).doubleValue();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    private static MethodType doubleType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Double.TYPE, params);
    }

    /**
     * Slot 15; the speed read for the non-boat lift, passed straight to unboxDouble.
     */
    private static Object speedValue2(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(15);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(15, null, err);
            }
        }
        try {
            return ((Binding) o).getValue();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 16; the boat path's null check.
     */
    private static Entity playerEntityBoat(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(16);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(16, null, err);
            }
        }
        try {
            return ((Entity) o).func_184187_bx();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 17; the result tested with instanceof EntityBoat.
     */
    private static Entity playerEntityType(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(17);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(17, null, err);
            }
        }
        try {
            return ((Entity) o).func_184187_bx();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 18; the result cast to EntityBoat and given the player's yaw.
     */
    private static Entity playerEntityYaw(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(18);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(18, null, err);
            }
        }
        try {
            return ((Entity) o).func_184187_bx();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    private static boolean isJumpDown2(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(19);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", predicateType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(19, null, err);
            }
        }
        try {
            return ((net.minecraft.client.settings.KeyBinding) o).func_151470_d();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 20; supplies the entity whose field_70181_x the boat path overwrites.
     */
    private static Entity playerEntityMotion2(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(20);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", entityType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(20, null, err);
            }
        }
        try {
            return ((Entity) o).func_184187_bx();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 21; the boat-path twin of unboxDouble, with the same Double cast.
     */
    private static double unboxDouble2(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(21);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(21, null, err);
            }
        }
        try {
            return ((Double) o).doubleValue();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Slot 22; the speed read for the boat lift.
     */
    private static Object speedValue3(Object o) {
        CallSiteLinker holder = CallSiteLinker.cells.get(22);
        if (holder == null) {
            try {
                holder = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            } catch (LinkageError err) {
                holder = CallSiteLinker.keep(22, null, err);
            }
        }
        try {
            return ((Binding) o).getValue();
        } catch (Throwable t) {throw CallSiteLinker.pass(t);}
    }

    /**
     * Shared by all instances and never written in this class. While it is false, every guard lets
     * the code through; once it is true, init and onUpdate stop at their next check.
     */
    public static boolean disabled;
}
