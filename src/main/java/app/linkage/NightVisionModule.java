/*
 * Runs a module that, while active, reads its two-option setting on each update and then either
 * raises an option on field_71474_y to a high value or adds a potion effect to field_71439_g,
 * posting a label each time. Disabling calls func_184596_c on field_71439_g, sets the option back
 * to 1.0, then defers to the superclass. Each call from the module goes through a private static
 * helper that first fills one slot of the shared CallSiteLinker cell array with a bootstrap
 * linking outcome and then makes the direct call. A static disabled flag, once set, makes each
 * overridden method return at its next check.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;

/**
 * Extends PanelState, whose constructor, isActive, setLabel, pause and onDisable supply the
 * lifecycle used here.
 */
public class NightVisionModule extends PanelState {

    /**
     * Mode selector built in init and read twice per update in onUpdate, so init must have run
     * before the first active update; with a null here, getValue inside the helper throws.
     */
    public StringListEntry settings;
    /**
     * Static, so one value governs every instance; when true, each overridden method returns at
     * its first check and does nothing.
     */
    public static boolean disabled;

    public NightVisionModule() {
        // Passes two decoded strings, a value from an XOR of two constants, and the RENDER
        // category to PanelState.
        super(StringDecoder.decode("", -1096678291), StringDecoder.decode("", 1017226048), 0x70fa07cc ^ 0x70fa07fc, Category.RENDER);
    }

    @Override
    public void onDisable() {
        // Each repeated check re-reads the static flag so the method can stop between any two
        // steps; steps already taken are not undone.
        if(disabled || disabled) return;
        // Calls func_184596_c on field_71439_g with the Potion found for id 16 and discards the
        // result; both calls go through the cached helpers below.
        getActiveEffect(MinecraftRef.minecraft.field_71439_g, potionById(16));
        if(disabled || disabled) return;
        // Writes 1.0 back to the same field that onUpdate may set to 1000.0, so turning the module
        // off undoes the first mode.
        MinecraftRef.minecraft.field_71474_y.field_74333_Y = 1.0f;
        if(disabled || disabled) return;
        // The superclass disable runs last, after the game state has been reset.
        super.onDisable();
        if(disabled || disabled) return;
    }

    @Override
    public void init() {
        if(disabled || disabled) return;
        // Creates the mode setting with this module as owner, two decoded labels and two decoded
        // option strings; onUpdate compares the current value with each option, ignoring case.
        settings = new StringListEntry(StringDecoder.decode("", 1695661307), this, StringDecoder.decode("", 94860665), StringDecoder.decode("", 1592607112), new String[] {
                StringDecoder.decode("", -2110435151),
                StringDecoder.decode("", -706554101)
        });
        if(disabled || disabled) return;
    }

    @Override
    public void pause() {
        if(disabled || disabled) return;
        // Only forwards to PanelState.pause, guarded by the flag before and after.
        super.pause();
        if(disabled || disabled) return;
    }

    @Override
    public void onUpdate() {
        if(disabled || disabled) return;
        // Nothing is changed while the module is inactive, so state left by an earlier update or
        // by onDisable stays as it is.
        if (!isActive(this)) {
            if(disabled || disabled) return;
            return;
        }
        if(disabled || disabled) return;
        // The value is cast to String before equalsText runs, so a non-string setting value throws
        // ClassCastException here. The comparison is equalsIgnoreCase, so "Abc" matches "aBC".
        if (equalsText((String)getSettingValue(settings), StringDecoder.decode("", -1495493475))) {
            if(disabled || disabled) return;
            // Builds a label from decoded text, then DARK_GRAY, then a second decoded text, and
            // hands it to setLabel through sendMessage; this repeats on every update while the
            // mode matches.
            sendMessage(this, buildString(appendSuffix(appendObject(appendText(new StringBuilder(), StringDecoder.decode("", -1084342393)), TextFormatting.DARK_GRAY), StringDecoder.decode("", 1839575917))));
            if(disabled || disabled) return;
            // Set on every update rather than once, so any other change to this field is
            // overwritten on the next tick while this mode is selected.
            MinecraftRef.minecraft.field_71474_y.field_74333_Y = 1000.0f;
            if(disabled) return;
        }
        if(disabled) return;
        // A second, independent test on a fresh read of the same setting. It is not an else, so if
        // both decoded strings compared equal ignoring case, both branches would run in one
        // update.
        if (equalsOther((String)readSetting(settings), StringDecoder.decode("", 486242189))) {
            if(disabled || disabled) return;
            // Same label shape as the first branch, built through a separate set of helpers and
            // cells.
            sendWarning(this, buildLabel(appendTail(appendColor(appendHead(new StringBuilder(), StringDecoder.decode("", -543911278)), TextFormatting.DARK_GRAY), StringDecoder.decode("", 1188448518))));
            if(disabled || disabled) return;
            // Creates a new effect on each update for MobEffects.field_76439_r, with the duration
            // given by the XOR of the two constants; adding it again every tick keeps it from
            // running out while this mode stays selected.
            PotionEffect nightVision = new PotionEffect(MobEffects.field_76439_r, 0x4889be20 ^ 0x4889bfd4);
            if(disabled || disabled) return;
            // Passes the boolean from comparing a constant XOR with zero to func_100012_b on the
            // new effect before it is applied.
            setFlag(nightVision, (0xa2205a93 ^ 0xa2205a92) != 0);
            if(disabled || disabled) return;
            // Calls func_70690_d on field_71439_g after a cast to EntityLivingBase inside the
            // helper; a null player field makes that call throw NullPointerException, rethrown
            // through pass.
            addEffect(MinecraftRef.minecraft.field_71439_g, nightVision);
            if(disabled) return;
        }
        if(disabled) return;
    }
    /**
     * Pattern shared by every call wrapper: read cell 0, and if it is empty, link a call site
     * through bootstrapHandle and CallSiteLinker.site. keep stores either the site or the
     * LinkageError; its compare-and-set lets the first stored result win, and later racers reuse
     * it. The direct call follows, and any throwable it raises is rethrown unchanged through pass
     * without being declared.
     */
    private static PotionEffect getActiveEffect(Object entity, Potion potion) { CallSiteLinker entry = CallSiteLinker.cells.get(0); if (entry == null) { try { entry = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getActiveEffectType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(0, null, linkError); } } try { return ((net.minecraft.entity.EntityLivingBase) entity).func_184596_c(potion); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Cell 1 holds the handle that findStatic returns on CallSiteFactory. A lookup failure is
     * mapped to a LinkageError by failure and stored, and get rethrows that stored error on this
     * and every later call. Callers catch it in their own try and store it in their own cell.
     */
    private static MethodHandle bootstrapHandle() { CallSiteLinker entry = CallSiteLinker.cells.get(1); if (entry == null) { try { entry = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null); } catch (ReflectiveOperationException ex) { entry = CallSiteLinker.keep(1, null, CallSiteLinker.failure(ex)); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(1, null, linkError); } } return (MethodHandle)entry.get(); }

    /**
     * Seven Object parameters match the seven arguments each helper passes to site: a lookup, a
     * name, a MethodType, an int and three strings. site compares the MethodType at args[2] with
     * the linked target's type.
     */
    private static MethodType bootstrapType() { Class[] params = new Class[] {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class}; return MethodType.methodType(Object.class, params); }

    /**
     * Checked against the target of cell 0's site: an Object receiver and a Potion, returning
     * PotionEffect.
     */
    private static MethodType getActiveEffectType() { Class[] params = new Class[] {Object.class, Potion.class}; return MethodType.methodType(PotionEffect.class, params); }

    /**
     * Calls Potion.func_188412_a statically. It is the only helper that passes 0 rather than 1 as
     * the int bootstrap argument, and its type has no receiver.
     */
    private static Potion potionById(int id) { CallSiteLinker entry = CallSiteLinker.cells.get(2); if (entry == null) { try { entry = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", potionByIdType(), 0, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(2, null, linkError); } } try { return Potion.func_188412_a(id); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * A single int parameter, matching the static call with no receiver.
     */
    private static MethodType potionByIdType() { Class[] params = new Class[] {Integer.TYPE}; return MethodType.methodType(Potion.class, params); }

    /**
     * Casts to PanelState and returns its isActive result; cell 3.
     */
    private static boolean isActive(Object module) { CallSiteLinker entry = CallSiteLinker.cells.get(3); if (entry == null) { try { entry = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", isActiveType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(3, null, linkError); } } try { return ((PanelState) module).isActive(); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    private static MethodType isActiveType() { Class[] params = new Class[] {Object.class}; return MethodType.methodType(Boolean.TYPE, params); }

    /**
     * Case-insensitive equality on cell 4; a null text throws NullPointerException, rethrown
     * through pass. equalsOther does the same work on cell 11.
     */
    private static boolean equalsText(Object text, String other) { CallSiteLinker entry = CallSiteLinker.cells.get(4); if (entry == null) { try { entry = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", textEqualsType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(4, null, linkError); } } try { return ((String) text).equalsIgnoreCase(other); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    private static MethodType textEqualsType() { Class[] params = new Class[] {Object.class, String.class}; return MethodType.methodType(Boolean.TYPE, params); }

    /**
     * Casts to Binding and returns getValue. readSetting repeats this on cell 12, so each of the
     * two reads in onUpdate has its own cell.
     */
    private static Object getSettingValue(Object setting) { CallSiteLinker entry = CallSiteLinker.cells.get(5); if (entry == null) { try { entry = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getSettingType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(5, null, linkError); } } try { return ((Binding<?>) setting).getValue(); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    private static MethodType getSettingType() { Class[] params = new Class[] {Object.class}; return MethodType.methodType(Object.class, params); }

    /**
     * Routes the message to PanelState.setLabel; sendWarning does the same through cell 13.
     */
    private static void sendMessage(Object module, String message) { CallSiteLinker entry = CallSiteLinker.cells.get(6); if (entry == null) { try { entry = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", sendMessageType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(6, null, linkError); } } try { ((PanelState) module).setLabel(message); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    private static MethodType sendMessageType() { Class[] params = new Class[] {Object.class, String.class}; return MethodType.methodType(Void.TYPE, params); }

    /**
     * Calls toString on any object; for a StringBuilder it yields the text appended so far.
     */
    private static String buildString(Object builder) { CallSiteLinker entry = CallSiteLinker.cells.get(7); if (entry == null) { try { entry = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", buildStringType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(7, null, linkError); } } try { return builder.toString(); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    private static MethodType buildStringType() { Class[] params = new Class[] {Object.class}; return MethodType.methodType(String.class, params); }

    /**
     * Each append helper returns the same builder, so the nested calls in onUpdate run innermost
     * first: appendText or appendHead runs first, and appendSuffix or appendTail runs last.
     */
    private static StringBuilder appendSuffix(Object builder, String text) { CallSiteLinker entry = CallSiteLinker.cells.get(8); if (entry == null) { try { entry = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(8, null, linkError); } } try { return ((StringBuilder) builder).append(text); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Shared by the four string-append helpers, which link cells 8, 10, 15 and 17 with this one
     * type.
     */
    private static MethodType appendType() { Class[] params = new Class[] {Object.class, String.class}; return MethodType.methodType(StringBuilder.class, params); }

    /**
     * append(Object) adds the value's string form, so the TextFormatting constant becomes part of
     * the label text.
     */
    private static StringBuilder appendObject(Object builder, Object value) { CallSiteLinker entry = CallSiteLinker.cells.get(9); if (entry == null) { try { entry = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(9, null, linkError); } } try { return ((StringBuilder) builder).append(value); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    private static MethodType appendObjectType() { Class[] params = new Class[] {Object.class, Object.class}; return MethodType.methodType(StringBuilder.class, params); }

    /**
     * Cell 10; the first append in the first label.
     */
    private static StringBuilder appendText(Object builder, String text) { CallSiteLinker entry = CallSiteLinker.cells.get(10); if (entry == null) { try { entry = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(10, null, linkError); } } try { return ((StringBuilder) builder).append(text); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Same as equalsText but on cell 11; the second mode test in onUpdate goes through here.
     */
    private static boolean equalsOther(Object text, String other) { CallSiteLinker entry = CallSiteLinker.cells.get(11); if (entry == null) { try { entry = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", textEqualsType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(11, null, linkError); } } try { return ((String) text).equalsIgnoreCase(other); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Cell 12; the second read of the setting in onUpdate.
     */
    private static Object readSetting(Object setting) { CallSiteLinker entry = CallSiteLinker.cells.get(12); if (entry == null) { try { entry = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", getSettingType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(12, null, linkError); } } try { return ((Binding<?>) setting).getValue(); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    private static void sendWarning(Object module, String message) { CallSiteLinker entry = CallSiteLinker.cells.get(13); if (entry == null) { try { entry = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", sendMessageType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(13, null, linkError); } } try { ((PanelState) module).setLabel(message); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Cell 14; turns the second label's builder into the string given to sendWarning.
     */
    private static String buildLabel(Object builder) { CallSiteLinker entry = CallSiteLinker.cells.get(14); if (entry == null) { try { entry = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", buildStringType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(14, null, linkError); } } try { return builder.toString(); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Cell 15; the last append of the second label.
     */
    private static StringBuilder appendTail(Object builder, String text) { CallSiteLinker entry = CallSiteLinker.cells.get(15); if (entry == null) { try { entry = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(15, null, linkError); } } try { return ((StringBuilder) builder).append(text); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Cell 16; appends DARK_GRAY to the second label.
     */
    private static StringBuilder appendColor(Object builder, Object value) { CallSiteLinker entry = CallSiteLinker.cells.get(16); if (entry == null) { try { entry = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(16, null, linkError); } } try { return ((StringBuilder) builder).append(value); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Cell 17; the first append of the second label.
     */
    private static StringBuilder appendHead(Object builder, String text) { CallSiteLinker entry = CallSiteLinker.cells.get(17); if (entry == null) { try { entry = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(17, null, linkError); } } try { return ((StringBuilder) builder).append(text); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * Casts to PotionEffect and calls func_100012_b with the flag; cell 18.
     */
    private static void setFlag(Object effect, boolean flag) { CallSiteLinker entry = CallSiteLinker.cells.get(18); if (entry == null) { try { entry = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setFlagType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(18, null, linkError); } } try { ((PotionEffect) effect).func_100012_b(flag); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * An Object receiver and a primitive boolean, returning void.
     */
    private static MethodType setFlagType() { Class[] params = new Class[] {Object.class, Boolean.TYPE}; return MethodType.methodType(Void.TYPE, params); }

    /**
     * Cell 19, the last of the 20 slots (indices 0 through 19) in the cells array; a new helper
     * needs a larger array and an unused index.
     */
    private static void addEffect(Object entity, PotionEffect effect) { CallSiteLinker entry = CallSiteLinker.cells.get(19); if (entry == null) { try { entry = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", addEffectType(), 1, "", "", ""), null); } catch (LinkageError linkError) { entry = CallSiteLinker.keep(19, null, linkError); } } try { ((net.minecraft.entity.EntityLivingBase) entity).func_70690_d(effect); } catch (Throwable ex) { throw CallSiteLinker.pass(ex); } }

    /**
     * An Object receiver plus a PotionEffect, with a void result.
     */
    private static MethodType addEffectType() { Class[] params = new Class[] {Object.class, PotionEffect.class}; return MethodType.methodType(Void.TYPE, params); }

    // Caches each lazily linked call site, or the error its linking raised.
    private static final class CallSiteLinker { static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(20); final Object value; final LinkageError error; CallSiteLinker(Object result, LinkageError linkError) { this.value = result; this.error = linkError; } static CallSiteLinker keep(int index, Object result, LinkageError linkError) { cells.compareAndSet(index, null, new CallSiteLinker(result, linkError)); return (CallSiteLinker)cells.get(index); } Object get() { if (this.error != null) { throw this.error; } else { return this.value; } } static Object site(MethodHandle bootstrapMethod, Object... args) { try { Object made = bootstrapMethod.invokeWithArguments(args); if (made instanceof CallSite) { if (!((CallSite)made).getTarget().type().equals(args[2])) { throw new WrongMethodTypeException(); } else { return made; } } else { throw new ClassCastException(); } } catch (Error err) { throw err; } catch (Throwable ex) { throw new BootstrapMethodError(ex); } } static Object constant(MethodHandle bootstrapMethod, Object... args) { try { if (bootstrapMethod.type().parameterCount() >= 2 && bootstrapMethod.type().parameterType(0) == MethodHandles.Lookup.class) { return MethodHandles.identity((Class)args[2]).invoke(bootstrapMethod.invokeWithArguments(args)); } else { throw new BootstrapMethodError(); } } catch (Error err) { throw err; } catch (Throwable ex) { throw new BootstrapMethodError(ex); } } static LinkageError failure(ReflectiveOperationException ex) { if (ex.getCause() instanceof LinkageError) { return (LinkageError)ex.getCause(); } else { LinkageError linkError = new IncompatibleClassChangeError(ex.getMessage()); if (ex instanceof IllegalAccessException) { linkError = new IllegalAccessError(ex.getMessage()); } if (ex instanceof NoSuchMethodException) { linkError = new NoSuchMethodError(ex.getMessage()); } if (ex instanceof NoSuchFieldException) { linkError = new NoSuchFieldError(ex.getMessage()); } linkError.initCause(ex.getCause() == null ? ex : ex.getCause()); return linkError; } } /* Rethrows any throwable without declaring it. */ static <T extends Throwable> RuntimeException pass(Throwable cause) throws T { throw (T) cause; } }

}
