/*
 * Runs a movement module that, while any screen is open, lets four held keys shift two rotation
 * fields of the local player by 7.0 per update and turns on sprinting when the sprint binding is
 * held with positive movement input. Each outside call goes through a private static helper that
 * first fills its own slot in the shared CallSiteLink table by linking a call site, then makes the
 * call directly and rethrows any failure unchanged through CallSiteLink.pass. init must run before
 * onUpdate, because onUpdate reads lookSetting. The static disabled flag makes every overridden
 * method return early.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.inventory.GuiEditSign;
import net.minecraft.client.settings.KeyBinding;

public class CameraAssist extends PanelState {
   /**
    * The single boolean setting, created in init; both screen checks in onUpdate read this same
    * object through separate helpers.
    */
   public BooleanLinkageCall lookSetting;
   public static boolean unusedFlag;
   /**
    * Static, so it applies to every instance; when true the overridden methods do nothing and
    * isBindingPressed reports true.
    */
   public static boolean disabled;

   public CameraAssist() {
      super(StringDecoder.decode("", -2019285667), StringDecoder.decode("", -1850387200), Category.MOVEMENT);
   }

   @Override
   public void init() {
      if (!disabled && !disabled) {
         // The default is false, so until the setting is changed the camera keys stay inactive on
         // both chat and sign screens.
         this.lookSetting = new BooleanLinkageCall(StringDecoder.decode("", -918369221), this, StringDecoder.decode("", -18237295), false);
      }
   }

   @Override
   public void onUpdate() {
      if (disabled) {
         return;
      }
      // Exits unless the panel reports itself active; the check goes through the linked helper for
      // slot 0.
      if (!isActive(this)) {
         return;
      }
      // The value is cast to Boolean, so a null lookSetting or a non-Boolean value throws, and the
      // exception is passed up unchanged rather than wrapped.
      if (!isSettingEnabled((Boolean) getSettingValue(this.lookSetting)) && MinecraftRef.minecraft.field_71462_r instanceof GuiChat) {
         return;
      }
      // Reads the same setting again through slots 5 and 4, so one value governs both the chat and
      // the sign screen.
      if (!isOtherSettingEnabled((Boolean) getOtherSettingValue(this.lookSetting)) && MinecraftRef.minecraft.field_71462_r instanceof GuiEditSign) {
         return;
      }
      // A null screen means nothing is open, and then the update changes nothing.
      if (MinecraftRef.minecraft.field_71462_r != null) {
         // arrow keys (up, down, left, right) turn the camera while a screen is open
         if (isPitchDown(200)) {
            // Each held key moves its field by a fixed 7.0 with no clamping here; holding 200 and
            // 208 together subtracts and then adds 7.0, for a net change of 0.
            MinecraftRef.minecraft.field_71439_g.field_70125_A -= 7.0F;
         }
         if (isPitchUp(208)) {
            MinecraftRef.minecraft.field_71439_g.field_70125_A += 7.0F;
         }
         if (isYawLeft(203)) {
            MinecraftRef.minecraft.field_71439_g.field_70177_z -= 7.0F;
         }
         if (isYawRight(205)) {
            MinecraftRef.minecraft.field_71439_g.field_70177_z += 7.0F;
         }
         // Sprinting is set only when this input value is above 0 and the binding held in
         // field_151444_V reads as pressed; nothing here turns sprinting back off.
         if (MinecraftRef.minecraft.field_71439_g.field_71158_b.field_192832_b > 0.0F) {
            if (isKeyPressed(MinecraftRef.minecraft.field_71474_y.field_151444_V)) {
               setSprinting(MinecraftRef.minecraft.field_71439_g, true);
            }
         }
      }
   }

   @Override
   public void pause() {
      if (!disabled) {
         pausePanel(this);
      }
   }

   @Override
   public void resume() {
      if (!disabled) {
         refreshPanel(this);
      }
   }

   /**
    * Reports whether a key binding is held, choosing the mouse or the keyboard by the sign of the
    * binding's key code.
    */
   public static boolean isBindingPressed(KeyBinding binding) {
      if (disabled) {
         return true;
      }
      boolean pressed;
      if (getKeyCode(binding) < 0) {
         // negative key codes are mouse buttons, offset by 100
         pressed = isKeyDownOffset(getKeyCodeFor(binding) + 100);
         if (disabled) {
            throw null;
         }
      } else {
         pressed = isKeyDown(getKeyCodeValue(binding));
      }
      return pressed;
   }

   private static boolean isActive(Object argument) {
      // Slot 0 is filled once: the first caller links a site, and a LinkageError from linking,
      // including one rethrown by bootstrapHandle, is stored in the slot instead of escaping.
      // Later calls find the slot filled and go straight to the call below.
      CallSiteLink linked = CallSiteLink.cells.get(0);
      if (linked == null) {
         try {
            // The seven values after the handle fill the seven Object parameters of
            // bootstrapType0; the third, bootstrapType1(), becomes arguments[2], which site
            // compares against the target type of the linked site.
            linked = CallSiteLink.keep(0, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(0, null, error);
         }
      }

      try {
         // A failure from the panel call leaves through pass unchanged, so callers see the
         // original exception type.
         return ((PanelState) argument).isActive();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   /**
    * Looks up the static factory method on CallSiteFactory with the seven-Object signature and
    * caches the result in slot 1. A reflective failure is turned into a LinkageError by failure,
    * and get rethrows that stored error on every later call.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLink linked = CallSiteLink.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType0()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLink.keep(1, null, CallSiteLink.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType0() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Describes a method taking one Object and returning boolean; every Boolean-returning helper
    * whose call goes through a cast receiver passes this type.
    */
   private static MethodType bootstrapType1() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Unboxes the given value; a null argument throws NullPointerException, which pass rethrows as
    * is.
    */
   private static boolean isSettingEnabled(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(2, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(2, null, error);
         }
      }

      try {
         return ((Boolean) argument).booleanValue();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   /**
    * Returns the setting's current value from Binding.getValue; slots 3 and 5 do the same work for
    * the two screen checks.
    */
   private static Object getSettingValue(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(3, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(3, null, error);
         }
      }

      try {
         return ((Binding) argument).getValue();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static MethodType objectObjectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static boolean isOtherSettingEnabled(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(4, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", bootstrapType1(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(4, null, error);
         }
      }

      try {
         return ((Boolean) argument).booleanValue();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static Object getOtherSettingValue(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(5, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(5, null, error);
         }
      }

      try {
         return ((Binding) argument).getValue();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   /**
    * The key code goes straight to Keyboard.isKeyDown. The fifth site argument is 0 in helpers
    * whose call is static and 1 in those that call through a cast receiver.
    */
   private static boolean isPitchDown(int argument) {
      CallSiteLink linked = CallSiteLink.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(6, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", intBooleanType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(6, null, error);
         }
      }

      try {
         return Keyboard.isKeyDown(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static MethodType intBooleanType() {
      Class[] parameters = new Class[]{Integer.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   private static boolean isPitchUp(int argument) {
      CallSiteLink linked = CallSiteLink.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(7, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", intBooleanType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(7, null, error);
         }
      }

      try {
         return Keyboard.isKeyDown(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static boolean isYawLeft(int argument) {
      CallSiteLink linked = CallSiteLink.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(8, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", intBooleanType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(8, null, error);
         }
      }

      try {
         return Keyboard.isKeyDown(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static boolean isYawRight(int argument) {
      CallSiteLink linked = CallSiteLink.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(9, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", intBooleanType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(9, null, error);
         }
      }

      try {
         return Keyboard.isKeyDown(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   /**
    * Delegates to isBindingPressed, so while disabled is true this reports the binding as pressed.
    */
   private static boolean isKeyPressed(KeyBinding argument) {
      CallSiteLink linked = CallSiteLink.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(10, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", keyBindingBooleanType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(10, null, error);
         }
      }

      try {
         return isBindingPressed(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static MethodType keyBindingBooleanType() {
      Class[] parameters = new Class[]{KeyBinding.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Calls func_70031_b on the player cast to EntityPlayerSP; any other object type throws
    * ClassCastException through pass.
    */
   private static void setSprinting(Object player, boolean sprinting) {
      CallSiteLink linked = CallSiteLink.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(11, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectBooleanVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(11, null, error);
         }
      }

      try {
         ((EntityPlayerSP) player).func_70031_b(sprinting);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static MethodType objectBooleanVoidType() {
      Class[] parameters = new Class[]{Object.class, Boolean.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Forwards the panel to EventBus.dispatchToAll; a failure from the bus reaches the caller of
    * pause unchanged.
    */
   private static void pausePanel(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(12, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(12, null, error);
         }
      }

      try {
         EventBus.dispatchToAll(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static MethodType objectVoidType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Reads func_151463_i from the binding; getKeyCodeFor and getKeyCodeValue make the same call
    * through their own slots, 15 and 17.
    */
   private static int getKeyCode(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(13, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(13, null, error);
         }
      }

      try {
         return ((KeyBinding) argument).func_151463_i();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static MethodType objectIntType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * The argument is the code already shifted by 100 in isBindingPressed, passed as is to
    * Mouse.isButtonDown.
    */
   private static boolean isKeyDownOffset(int argument) {
      CallSiteLink linked = CallSiteLink.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(14, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", intBooleanType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(14, null, error);
         }
      }

      try {
         return Mouse.isButtonDown(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static int getKeyCodeFor(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(15, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(15, null, error);
         }
      }

      try {
         return ((KeyBinding) argument).func_151463_i();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static boolean isKeyDown(int argument) {
      CallSiteLink linked = CallSiteLink.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(16, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", intBooleanType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(16, null, error);
         }
      }

      try {
         return Keyboard.isKeyDown(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   private static int getKeyCodeValue(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(17, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(17, null, error);
         }
      }

      try {
         return ((KeyBinding) argument).func_151463_i();
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   /**
    * Forwards the panel to EventBus.unregisterAll, called from resume.
    */
   private static void refreshPanel(Object argument) {
      CallSiteLink linked = CallSiteLink.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteLink.keep(18, CallSiteLink.site(bootstrapHandle(), MethodHandles.lookup(), "", objectVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLink.keep(18, null, error);
         }
      }

      try {
         EventBus.unregisterAll(argument);
      } catch (Throwable thrown) {
         throw CallSiteLink.pass(thrown);
      }
   }

   /**
    * Holds one cached linkage result per helper slot, either a value or the LinkageError that
    * linking raised.
    */
   private static final class CallSiteLink {
      /**
       * Has 19 slots, numbered 0 to 18, one for each helper; a new helper needs an unused index
       * and a larger array.
       */
      static final AtomicReferenceArray<CallSiteLink> cells = new AtomicReferenceArray<>(19);
      final Object value;
      final LinkageError error;

      CallSiteLink(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Only the first store into an empty slot takes effect, and the method returns whatever the
       * slot then holds, so threads racing on one slot all end up with the same instance, even if
       * that instance is a stored error.
       */
      static CallSiteLink keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteLink(value, error));
         return cells.get(cell);
      }

      /**
       * A stored error is thrown again on each call, so a slot that failed once keeps failing
       * instead of retrying.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Invokes the bootstrap handle and accepts the result only if it is a CallSite whose target
       * type equals arguments[2], the requested MethodType.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Rejects a bootstrap handle with fewer than two parameters or one whose first parameter is
       * not a Lookup, then runs it and casts its result to the class given in arguments[2].
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2
                  || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }
            // The identity handle for that class does the cast, so a result of the wrong class
            // raises ClassCastException, which the catch below wraps in BootstrapMethodError.
            return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A cause that is already a LinkageError is returned as is; otherwise the exception type
       * picks the error: IllegalAccessException gives IllegalAccessError, NoSuchMethodException
       * gives NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and anything else
       * gives IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The new error's cause is the original cause when there is one, and otherwise the
            // reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * The cast to the type variable is erased, so the given throwable is thrown unchanged,
       * checked or not. The RuntimeException return type lets callers write throw pass(...) so the
       * compiler sees the branch end.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
