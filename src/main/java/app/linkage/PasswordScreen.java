/*
 * Presents a Minecraft client screen that shows the controller's config name above a text field
 * holding its stored password, plus three buttons: one toggles the config's locked flag, one
 * stores the field text as the password, switches to a NodeBinder screen and saves settings, and
 * one returns to NodeBinder without storing. Every GUI override first checks the static guard flag
 * and does nothing, not even the superclass call, while it is set. Each call into the field, the
 * button list, StringBuilder or the game client goes through a private static helper. On its first
 * use, that helper fills one slot of a shared 33-entry table by running a bootstrap method and
 * recording any LinkageError, then makes the call directly and rethrows any Throwable unchecked.
 * Slot 1 caches the bootstrap handle itself, which every other slot fill calls first.
 */
package app.linkage;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.text.TextFormatting;
import org.lwjgl.input.Keyboard;

/**
 * The screen keeps no state of its own beyond the text field and the controller; the password and
 * locked flag live in controller.config, so other code reading that config sees changes made here
 * at once.
 */
public class PasswordScreen extends GuiScreen {

 /**
  * Created anew on every initGui (func_73866_w_), so it is null until the screen is first
  * initialised, and any text typed but not stored is replaced by config.password whenever the GUI
  * is rebuilt.
  */
 public GuiTextField passwordField;
 /**
  * Source of the config whose name, password and locked flag this screen reads and writes.
  */
 public HoverButton controller;
 /**
  * Shared by all instances: while true, every overridden GUI method returns at once, so the screen
  * neither updates, draws, nor reacts to input or buttons.
  */
 public static boolean guard;

    /**
     * The screen reads nothing from hover here; the field and buttons are built later, when the
     * game calls initGui.
     */
    public PasswordScreen(HoverButton hover) {
     this.controller = hover;
 }

 /**
  * Per-tick update (func_73876_c): keeps the field disabled while the config is locked, otherwise
  * keeps it focused so typing goes straight into it.
  */
 @Override
 public void func_73876_c()
 {
  if (!guard)
  {
    boolean configured = controller.config.locked;
        if (configured)
        {
            // Locked only disables editing; focus is not cleared here, so a field focused before
            // locking stays focused but cannot be edited.
            setFieldEditable(passwordField, false);
        } else
        {
            setFieldFocused(passwordField, true);
        }
       // Advances the field's cursor counter every tick, which drives the cursor blink.
       updateField(passwordField);
       super.func_73876_c();
  }
 }

 /**
  * Mouse click (func_73864_a): lets the text field take the click first, then the superclass,
  * which dispatches clicks on the buttons to func_146284_a.
  */
 @Override
 public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
 {
  if (!guard)
  {
        // The boolean result, whether the click landed in the field, is ignored; the superclass
        // sees every click either way.
        mouseClickedField(passwordField, mouseX, mouseY, mouseButton);
       super.func_73864_a(mouseX, mouseY, mouseButton);
  }
 }

 /**
  * Button handler (func_146284_a), keyed on the button id set in initGui: 1 toggles lock, 2 stores
  * and saves, 3 leaves; any other id does nothing.
  */
 @Override
 public void func_146284_a(GuiButton buttonIn)
 {
  if (!guard)
 {
  // Ids are checked in separate ifs rather than else-ifs; since one button has one id, at most one
  // branch runs per press.
  if (buttonIn.field_146127_k == 1)
  {
   controller.config.locked = !controller.config.locked;
   // Clearing the button list before initGui is what keeps the rebuild from stacking a second set
   // of three buttons on top of the old ones.
   this.refreshButtonList(field_146292_n);
   // Re-running initGui on this screen rebuilds the buttons so button 1's label picks up the new
   // red or green state; it also recreates the field from config.password, discarding unstored
   // text.
   this.notifyScreen(this);
  }

  if (buttonIn.field_146127_k == 2)
  {
   // The password is copied from the field before the screen changes, so the value saved below is
   // what was typed at the moment of the press.
   controller.config.password = this.getFieldText(passwordField);
   // The next screen is shown before the settings are saved; a failure while saving therefore
   // happens with NodeBinder already displayed.
   openScreen(MinecraftRef.minecraft, new NodeBinder());
   // getConfigStore fetches the ClientContext through MinecraftRef.getInstance, and saveSettings
   // is then called on it.
   applyConfigStore(getConfigStore());
  }

  if (buttonIn.field_146127_k == 3)
  {
      // Leaves without copying the field text, so edits since the last store are lost;
      // config.locked changes from button 1 were already made in place.
      this.showScreen(MinecraftRef.minecraft, new NodeBinder());
  }
 }
 }

 /**
  * Key handler (func_73869_a): feeds every key to the field, then treats Escape as a switch to
  * NodeBinder; the superclass is not called, so its default Escape handling does not run.
  */
 @Override
 protected void func_73869_a(char typedChar, int keyCode )
 {
  if (!guard)
  {
   // The key goes to the field even when it is Escape, and even while locked; a disabled field
   // ignores typing.
   this.keyTypedField(passwordField, typedChar, keyCode);

   if (keyCode == Keyboard.KEY_ESCAPE)
{
   this.switchScreen(MinecraftRef.minecraft, new NodeBinder());
}
  }
 }

 /**
  * Draw (func_73863_a): the label, then the field, then the superclass, which draws the buttons on
  * top.
  */
 @Override
 public void func_73863_a(int mouseX, int mouseY, float partialTicks)
 {
  if (!guard)
  {
       // Builds the label as the decoded prefix followed by config.name, and draws it at the
       // field's left edge, 10 pixels above the field's top; colour 10526880 is hex A0A0A0. With
       // width 400 and height 240: x = 200 - 100 = 100 and y = 120 - 10 - 60 - 10 = 40.
       this.drawLabel(this, field_146289_q, this.toStringValue(this.appendValue(this.appendLabel(new StringBuilder(), StringDecoder.decode("", -312378291)), controller.config.name)), this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10 - this.field_146295_m / 4 - 10, 10526880);
       // Drawn before super so the buttons drawn by the superclass paint over the field if they
       // overlap.
       drawField(passwordField);
       super.func_73863_a(mouseX, mouseY, partialTicks);
  }
 }

 /**
  * initGui (func_73866_w_): runs on first display, on resize and from button 1; it recreates the
  * field and appends three buttons to the list.
  */
 @Override
 public void func_73866_w_()
 {
  if (!guard)
  {
  // A 200 by 20 field centred horizontally; with width 400 and height 240 it sits at x = 100, y =
  // 120 - 10 - 60 = 50.
  passwordField = new GuiTextField(0, this.field_146289_q, this.field_146294_l / 2 - 100, this.field_146295_m / 2 - 10 - this.field_146295_m / 4, 200, 20);
  // Integer.MAX_VALUE leaves the field with no practical length limit, so long stored passwords
  // are not cut off by setText.
  setFieldMaxLength(passwordField, Integer.MAX_VALUE);
  setFieldText(passwordField, this.controller.config.password);
  // Button 1's label is a decoded prefix followed by either RED plus one decoded word when locked,
  // or GREEN plus another when unlocked. Buttons 1, 2 and 3 are stacked 25 pixels apart starting
  // at height / 4 + height / 2 - 50; with height 240 that gives y = 60 + 120 - 50 = 130, then 155
  // and 180.
  this.addButton(field_146292_n, new GuiButton(1, this.field_146294_l / 2 - 100, this.field_146295_m / 4
  + this.field_146295_m / 2 - 50, this.toMessage(this.appendSuffix(this.appendText(new StringBuilder(), StringDecoder.decode("", 262245782)), controller.config.locked ? this.toRedText(this.appendRedText(this.appendObject(new StringBuilder(), TextFormatting.RED), StringDecoder.decode("", -594852501))) : this.toGreenText(this.appendGreenText(this.appendColor(new StringBuilder(), TextFormatting.GREEN), StringDecoder.decode("", 293868049)))))));
  this.addOptionButton(this.field_146292_n, new GuiButton(2, this.field_146294_l / 2 - 100, this.field_146295_m / 4
  + this.field_146295_m / 2 - 25, StringDecoder.decode("", 1725327199)));
  this.addActionButton(this.field_146292_n, new GuiButton(3, this.field_146294_l / 2 - 100, this.field_146295_m / 4
  + this.field_146295_m / 2, StringDecoder.decode("", -1591289965)));
  // The superclass initGui is called last, after the field and buttons exist.
  super.func_73866_w_();
  }
 }

 // Holds, per call-site slot, either the linked value or the linkage error raised while linking it.
 private static final class CallSiteBootstrapper {

  /**
   * One slot per helper: index 1 holds the bootstrap handle and indices 0 and 2 to 32 each belong
   * to one call helper, so all 33 are used.
   */
  static final int REGION_COUNT = 33;

  /**
   * Slots start null and are written at most once each through populate's compare-and-set, so a
   * slot never changes after its first fill.
   */
  static final AtomicReferenceArray<CallSiteBootstrapper> regions = new AtomicReferenceArray<>((REGION_COUNT));

  /**
   * Set on success; null when the slot recorded a failure.
   */
  final Object value;

  /**
   * Non-null marks a failed link; get rethrows this same instance on every call rather than
   * retrying.
   */
  final LinkageError error;

  CallSiteBootstrapper(Object value, LinkageError error) {
   this.value = value;
   this.error = error;
  }

  /**
   * When two threads race to fill the same slot, only the first compare-and-set wins; both then
   * read back and return that first entry, so every caller sees one consistent result.
   */
  static CallSiteBootstrapper populate(int index, Object value, LinkageError error) {
   regions.compareAndSet(index, null, new CallSiteBootstrapper(value, error));
   return regions.get(index);
  }

  /**
   * Reports the stored outcome: throws the recorded LinkageError if there is one, otherwise
   * returns the value, which may itself be null.
   */
  Object get() {
   if (this.error != null) {
    throw error;
   }
   return value;
  }

  /**
   * Invokes the bootstrap handle with the operands, expecting (lookup, name, type, ...) so that
   * operands[2] is the MethodType the call site must have. The result must be a CallSite whose
   * target type equals that MethodType; otherwise ClassCastException or WrongMethodTypeException
   * is raised and then wrapped.
   */
  static Object target_bootstrap(MethodHandle target, Object... operands) {
   try {
    Object result = target.invokeWithArguments(operands);
    if (!(result instanceof CallSite)) {
     throw new ClassCastException();
    }
    if (!((CallSite) result).getTarget().type().equals(operands[2])) {
     throw new WrongMethodTypeException();
    }
    return result;
   } catch (Error ex) {
    throw ex;
   } catch (Throwable ex) {
    throw new BootstrapMethodError(ex);
   }
  }

  /**
   * Calls a bootstrap that takes a Lookup first and at least one more parameter, then casts its
   * result to the Class in operands[2] through an identity handle. A result of the wrong type
   * fails that invoke with ClassCastException, which is wrapped in BootstrapMethodError.
   */
  static Object shared_constant_bootstrap(MethodHandle target, Object... operands) {
   try {
    // A handle with fewer than two parameters, or whose first is not Lookup, is rejected before it
    // is invoked.
    if (        target.type().parameterCount() < 2 || target.type().parameterType(0) != MethodHandles.Lookup.class        ) {
     throw new BootstrapMethodError();
    }
    return MethodHandles.identity((Class<?>) operands[2]).invoke(target.invokeWithArguments(operands));
   } catch (Error ex) {
    throw ex;
   } catch (Throwable ex) {
    throw new BootstrapMethodError(ex);
   }
  }

  /**
   * Converts a reflective lookup failure into the matching LinkageError. Example: a
   * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that exception;
   * an exception wrapping a LinkageError yields that inner error as is.
   */
  static LinkageError failure(ReflectiveOperationException cause) {
   if (cause.getCause() instanceof LinkageError) {
    return (LinkageError) cause.getCause();
   }
   // IncompatibleClassChangeError is the fallback for reflective failures other than the three
   // subtypes tested below; the tested exception classes are disjoint, so at most one replaces it.
   LinkageError linkageError = new IncompatibleClassChangeError(cause.getMessage());
   if (cause instanceof IllegalAccessException) {
    linkageError = new IllegalAccessError(cause.getMessage());
   }
   if (cause instanceof NoSuchMethodException) {
    linkageError = new NoSuchMethodError(cause.getMessage());
   }
   if (cause instanceof NoSuchFieldException) {
    linkageError = new NoSuchFieldError(cause.getMessage());
   }
   // The new error's cause is the underlying cause when there is one, otherwise the reflective
   // exception itself.
   linkageError.initCause(cause.getCause() == null ? cause : cause.getCause());
   return linkageError;
  }

  /**
   * Throws any Throwable, checked ones included, without a throws clause: T is inferred as
   * RuntimeException at call sites, and the unchecked cast is erased, so the original exception
   * reaches the caller unwrapped. The RuntimeException return type only lets callers write throw
   * rethrow(...).
   */
  static <T extends Throwable> RuntimeException rethrow(Throwable throwable)
  throws T {
   throw (T) throwable;
  }
 }

 /**
  * Seven Object parameters, one for each operand the slot fills pass after the handle (lookup,
  * name, type, a number and three strings).
  */
 private static MethodType bootstrap_types() {
  Class<?>[] types = {
   Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
  };
  return MethodType.methodType(Object.class, types);
 }

 // Resolves the shared bootstrap method once and caches it in slot 1.
 private static MethodHandle bootstrap_method() {
  // Slot 1 is read once per call; after the first fill it is returned from the table without any
  // further lookup.
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(1);
  if (cached == null) {
   try {
    // Looks the bootstrap up as a static method on CallSiteFactory with the seven-Object type;
    // every slot fill calls this first, so its outcome affects all of them.
    cached = CallSiteBootstrapper.populate(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrap_types()), null);
   }
   catch (ReflectiveOperationException ex) {
    // A reflective failure is stored as its LinkageError equivalent, and cached.get() below then
    // throws it, now and on every later call.
    cached = CallSiteBootstrapper.populate(1, null, CallSiteBootstrapper.failure(ex));
   }
   catch (LinkageError ex) {
    // A LinkageError thrown by the lookup itself is stored unchanged.
    cached = CallSiteBootstrapper.populate(1, null, ex);
   }
  }
  return (MethodHandle) cached.get();
 }

 /**
  * Sets the text field's enabled flag (func_146184_c); slot 0. Like every call helper below, it
  * fills its slot on first use, with a LinkageError from either the bootstrap lookup or
  * target_bootstrap recorded in the slot rather than thrown.
  */
 private static void setFieldEditable(Object value, boolean enabled)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(0);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(0, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", setFlagType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(0, null, ex);
   }
  }
  // The call itself is made directly on the field; a Throwable from it passes through rethrow
  // unchanged.
  try {
   ((GuiTextField) value).func_146184_c(enabled);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Receiver plus one boolean, returning void; shared by the enable and focus setters.
  */
 private static MethodType setFlagType()

 {
  Class<?>[] types = {
   Object.class, boolean.class
  };
  return MethodType.methodType(void.class, types);
 }

 /**
  * Sets the text field's focus (func_146195_b); slot 2.
  */
 private static void setFieldFocused(Object value, boolean focused)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(2);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(2, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", setFlagType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(2, null, ex);
   }
  }
  try {
   ((GuiTextField) value).func_146195_b(focused);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Advances the field's cursor blink counter (func_146178_a); slot 3.
  */
 private static void updateField(Object value)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(3);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(3, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectVoidType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(3, null, ex);
   }
  }
  try {
   ((GuiTextField) value).func_146178_a();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Receiver only, returning void; used by every no-argument void helper.
  */
 private static MethodType objectVoidType()

 {
  Class<?>[] types = {
   Object.class
  };
  return MethodType.methodType(void.class, types);
 }

 /**
  * Passes a click to the field (func_146192_a); slot 4. Returns whether the field handled it.
  */
 private static boolean mouseClickedField(Object screen, int mouseX, int mouseY, int mouseButton)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(4);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(4, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", mouseClickedType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(4, null, ex);
   }
  }
  try {
   return ((GuiTextField) screen).func_146192_a(mouseX, mouseY, mouseButton);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 private static MethodType mouseClickedType()

 {
  Class<?>[] types = {
   Object.class, int.class, int.class, int.class
  };
  return MethodType.methodType(boolean.class, types);
 }

 /**
  * Empties the given list with List.clear; slot 5. Used on the screen's button list before initGui
  * rebuilds it.
  */
 private static void refreshButtonList(Object buttonList)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(5);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(5, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectVoidType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(5, null, ex);
   }
  }
  try {
   ((java.util.List) buttonList).clear();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Runs initGui (func_73866_w_) on the given screen; slot 6.
  */
 private static void notifyScreen(Object screen)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(6);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(6, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectVoidType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(6, null, ex);
   }
  }
  try {
   ((GuiScreen) screen).func_73866_w_();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Returns the field's current text (func_146179_b); slot 7.
  */
 private static String getFieldText(Object value)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(7);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(7, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(7, null, ex);
   }
  }
  try {
   return ((GuiTextField) value).func_146179_b();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 private static MethodType objectStringType()

 {
  Class<?>[] types = {
   Object.class
  };
  return MethodType.methodType(String.class, types);
 }

 /**
  * Receiver plus a GuiScreen, returning void; shared by the three screen-switching helpers.
  */
 private static MethodType objectScreenType()

 {
  Class<?>[] types = {
   Object.class, GuiScreen. class
  };
  return MethodType.methodType(void.class, types);
 }

 /**
  * Receiver plus char and int, returning boolean, matching the field's key handler.
  */
 private static MethodType keyTypedType()

 {
  Class<?>[] types = {
   Object.class, char. class,
   int. class
  };
  return MethodType.methodType(boolean.class, types);
 }

 /**
  * Receiver, font, text and three ints (x, y, colour), returning void.
  */
 private static MethodType drawLabelType()

 {
  Class<?>[] types = {
   Object.class, FontRenderer. class,
   String. class, int. class, int. class, int. class
  };
  return MethodType.methodType(void.class, types);
 }

 /**
  * Receiver plus a String, returning StringBuilder, matching StringBuilder.append(String).
  */
 private static MethodType appendStringType()

 {
  Class<?>[] types = {
   Object.class, String. class
  };
  return MethodType.methodType(StringBuilder.class, types);
 }

 /**
  * Receiver plus one int, returning void, used for the max-length setter.
  */
 private static MethodType intSetterType()

 {
  Class<?>[] types = {
   Object.class, int. class
  };
  return MethodType.methodType(void.class, types);
 }

 private static MethodType stringSetterType()

 {
  Class<?>[] types = {
   Object.class, String. class
  };
  return MethodType.methodType(void.class, types);
 }

 /**
  * Receiver plus an Object, returning StringBuilder, matching StringBuilder.append(Object).
  */
 private static MethodType appendObjectType()

 {
  Class<?>[] types = {
   Object.class, Object.class
  };
  return MethodType.methodType(StringBuilder.class, types);
 }

 /**
  * Receiver plus an Object, returning boolean, matching List.add.
  */
 private static MethodType addToListType()

 {
  Class<?>[] types = {
   Object.class, Object.class
  };
  return MethodType.methodType(boolean.class, types);
 }

 /**
  * Returns the builder's text; slot 15. Closes the label chain built in the draw method.
  */
 private static String toStringValue(Object target)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(15);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(15, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(15, null, ex);
   }
  }
  try {
   return ((StringBuilder) target).toString();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Shows the given screen through Minecraft's displayGuiScreen (func_147108_a); slot 8. Used by
  * button 2.
  */
 private static void openScreen(Object value, GuiScreen screen)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(8);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(8, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectScreenType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(8, null, ex);
   }
  }
  try {
   ((net.minecraft.client.Minecraft) value).func_147108_a(screen);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Calls saveSettings on the given ClientContext; slot 9.
  */
 private static void applyConfigStore(Object value)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(9);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(9, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectVoidType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(9, null, ex);
   }
  }
  try {
   ((ClientContext) value).saveSettings();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Returns the ClientContext from MinecraftRef.getInstance; slot 10.
  */
 private static ClientContext getConfigStore()

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(10);
  if (cached == null) {
   try {
    // The only slot filled with number operand 0 instead of 1, together with a type that has no
    // receiver parameter.
    cached = CallSiteBootstrapper.populate(10, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", configStoreType(), 0, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(10, null, ex);
   }
  }
  try {
   return MinecraftRef.getInstance();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * No parameters, returning ClientContext.
  */
 private static MethodType configStoreType()

 {
  Class<?>[] types = {};
  return MethodType.methodType(ClientContext. class, types);
 }

 /**
  * Same displayGuiScreen call as openScreen but with its own slot 11; used by button 3.
  */
 private static void showScreen(Object value, GuiScreen screen)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(11);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(11, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectScreenType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(11, null, ex);
   }
  }
  try {
   ((net.minecraft.client.Minecraft) value).func_147108_a(screen);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Passes a typed key to the field (func_146201_a); slot 12. Returns whether the field consumed
  * it.
  */
 private static boolean keyTypedField(Object value, char typedChar, int keyCode)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(12);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(12, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", keyTypedType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(12, null, ex);
   }
  }
  try {
   return ((GuiTextField) value).func_146201_a(typedChar, keyCode);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Same displayGuiScreen call with its own slot 13; used by the Escape key.
  */
 private static void switchScreen(Object value, GuiScreen screen)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(13);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(13, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectScreenType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(13, null, ex);
   }
  }
  try {
   ((net.minecraft.client.Minecraft) value).func_147108_a(screen);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Draws a string with the screen's drawString (func_73731_b); slot 14. x and y give the string's
  * top-left corner.
  */
 private static void drawLabel(Object value, FontRenderer font, String text, int left, int top, int color)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(14);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(14, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", drawLabelType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(14, null, ex);
   }
  }
  try {
   ((GuiScreen) value).func_73731_b(font, text, left, top, color);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends config.name to the label builder; slot 16.
  */
 private static StringBuilder appendValue(Object builder, String text)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(16);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(16, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(16, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(text);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends the decoded label prefix to a fresh builder; slot 17.
  */
 private static StringBuilder appendLabel(Object builder, String text)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(17);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(17, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(17, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(text);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Draws the field (func_146194_f); slot 18.
  */
 private static void drawField(Object field)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(18);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(18, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectVoidType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(18, null, ex);
   }
  }
  try {
   ((GuiTextField) field).func_146194_f();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Sets the field's maximum text length (func_146203_f); slot 19.
  */
 private static void setFieldMaxLength(Object field, int maxLength)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(19);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(19, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", intSetterType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(19, null, ex);
   }
  }
  try {
   ((GuiTextField) field).func_146203_f(maxLength);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Sets the field's text (func_146180_a); slot 20. Runs after the length limit is raised, so the
  * stored password is placed in full.
  */
 private static void setFieldText(Object field, String text)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(20);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(20, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", stringSetterType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(20, null, ex);
   }
  }
  try {
   ((GuiTextField) field).func_146180_a(text);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends the decoded prefix of button 1's label; slot 21.
  */
 private static StringBuilder appendText(Object builder, String text)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(21);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(21, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(21, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(text);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Returns the red status text; slot 22. Used when the config is locked.
  */
 private static String toRedText(Object builder)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(22);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(22, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(22, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).toString();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends the decoded word shown after the red colour code; slot 23.
  */
 private static StringBuilder appendRedText(Object builder, String text)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(23);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(23, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(23, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(text);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends TextFormatting.RED, as its string form, to a fresh builder; slot 24.
  */
 private static StringBuilder appendObject(Object builder, Object value)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(24);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(24, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(24, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(value);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Returns the green status text; slot 25. Used when the config is unlocked.
  */
 private static String toGreenText(Object builder)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(25);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(25, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(25, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).toString();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends the decoded word shown after the green colour code; slot 26.
  */
 private static StringBuilder appendGreenText(Object builder, String text)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(26);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(26, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(26, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(text);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends TextFormatting.GREEN, as its string form, to a fresh builder; slot 27.
  */
 private static StringBuilder appendColor(Object builder, Object value)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(27);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(27, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(27, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(value);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Adds button 1 to the screen's button list; slot 28.
  */
 private static boolean addButton(Object buttons, Object button)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(28);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(28, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", addToListType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(28, null, ex);
   }
  }
  try {
   return ((List<GuiButton>) buttons).add((GuiButton) button);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Returns button 1's full label, prefix then coloured status; slot 29.
  */
 private static String toMessage(Object builder)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(29);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(29, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", objectStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(29, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).toString();
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Appends the chosen red or green status text after the prefix; slot 30.
  */
 private static StringBuilder appendSuffix(Object builder, String text)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(30);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(30, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(30, null, ex);
   }
  }
  try {
   return ((StringBuilder) builder).append(text);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Adds button 2 to the button list; slot 31.
  */
 private static boolean addOptionButton(Object buttons, Object button)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(31);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(31, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", addToListType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(31, null, ex);
   }
  }
  try {
   return ((List<GuiButton>) buttons).add((GuiButton) button);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }

 /**
  * Adds button 3 to the button list; slot 32, the last of the table's 33.
  */
 private static boolean addActionButton(Object buttons, Object button)

 {
  CallSiteBootstrapper cached = CallSiteBootstrapper.regions.get(32);
  if (cached == null) {
   try {
    cached = CallSiteBootstrapper.populate(32, CallSiteBootstrapper.target_bootstrap(
      bootstrap_method(), MethodHandles.lookup(), "", addToListType(), 1, "", "", ""), null);
   } catch (LinkageError ex) {
    cached = CallSiteBootstrapper.populate(32, null, ex);
   }
  }
  try {
   return ((List<GuiButton>) buttons).add((GuiButton) button);
  } catch (Throwable throwable) {
   throw CallSiteBootstrapper.rethrow(throwable);
  }
 }
}
