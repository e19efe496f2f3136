/*
 * Each update, drives the horizontal motion of the entity returned by func_184187_bx from the
 * current movement input, and calls setHorseJumpPower with 1.0F when the second group's value is
 * true. init builds the settings and wraps them in two LinkedBatch groups. onUpdate reads the
 * Boolean and Double values of those groups to decide which steps run and how fast. Every read,
 * conversion and trigonometric step goes through a private static helper. The helper first fills
 * its own CallSiteFactory cell by bootstrapping a call site, then makes the direct call and
 * rethrows any failure unchecked. The thirty cells are static, so once a cell is set its first
 * entry serves every instance.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.Entity;
import net.minecraft.util.MovementInput;

public class StrafeModule extends PanelState {
   /**
    * Built in init with the numbers 1.2, 0.1 and 3.0 and grouped with keyBinding under
    * sprintState.
    */
   public SliderSetting speedSetting;
   /**
    * Group made by createSprintBatch; its value, cast to Boolean, decides whether onUpdate calls
    * applySprintSpeed.
    */
   public LinkedBatch sprintState;
   /**
    * Group made by createToggleBatch around rangeSetting; its Boolean value gates the whole motion
    * step in onUpdate.
    */
   public LinkedBatch toggleState;
   /**
    * Its Double value is read four separate times per update and scales both the forward and
    * strafe parts of the X and Z motion.
    */
   public SliderSetting rangeSetting;
   public BooleanLinkageCall toggleOption;
   /**
    * String-list entry built with two string choices and grouped with speedSetting under
    * sprintState.
    */
   public StringListEntry keyBinding;

   /**
    * When set, both init and onUpdate return at once, so no settings are built and no motion is
    * written.
    */
   public static boolean throwFlag;
   public static boolean unusedFlag;

   /**
    * Each child is built before the group whose array holds it, so rangeSetting comes before
    * toggleState, and keyBinding and speedSetting come before sprintState.
    */
   @Override
   public void init() {
      if (throwFlag) {
         return;
      }

      this.toggleOption = new BooleanLinkageCall(StringDecoder.decode("", 1239471533), this, StringDecoder.decode("", -897489950), true);
      this.rangeSetting = new SliderSetting(StringDecoder.decode("", -984616880), this.toggleState, StringDecoder.decode("", 1022684674), 2.0, 0.0, 3.0);
      // The group's single child is an enabled ToggleState2 wrapping rangeSetting.
      this.toggleState = createToggleBatch(
         StringDecoder.decode("", -313621680), this, StringDecoder.decode("", 352676684), true, new ToggleState2[]{new ToggleState2(true, this.rangeSetting)}
      );
      this.keyBinding = new StringListEntry(
         StringDecoder.decode("", -2096930869),
         this.sprintState,
         StringDecoder.decode("", 14991664),
         StringDecoder.decode("", -1875790409),
         new String[]{StringDecoder.decode("", -273314782), StringDecoder.decode("", -238745099)}
      );
      this.speedSetting = new SliderSetting(StringDecoder.decode("", 260546871), this.sprintState, StringDecoder.decode("", -956772069), 1.2, 0.1, 3.0);
      // The group holds keyBinding and then speedSetting, each wrapped as an enabled ToggleState2.
      this.sprintState = createSprintBatch(
         StringDecoder.decode("", -183725379),
         this,
         StringDecoder.decode("", 285077376),
         true,
         new ToggleState2[]{new ToggleState2(true, this.keyBinding), new ToggleState2(true, this.speedSetting)}
      );
   }

   /**
    * Runs only while checkActive reports the module active. The motion step and the sprint step
    * are checked independently, so the sprint step still runs when the motion toggle is off or the
    * input is idle.
    */
   @Override
   public void onUpdate() {
      if (throwFlag) {
         return;
      }

      if (checkActive(this)) {
         // The label lets the idle case leave the motion block with break while still reaching the
         // sprint check below.
         movement:
         if (isToggled((Boolean)getToggleValue(this.toggleState))) {
            // When func_184187_bx on MinecraftRef.minecraft.field_71439_g returns null, no motion
            // is written. Each later write calls it again through its own helper instead of
            // reusing this result.
            if (resolvePlayer(MinecraftRef.minecraft.field_71439_g) != null) {
               MovementInput input = MinecraftRef.minecraft.field_71439_g.field_71158_b;
               float forward = input.field_192832_b;
               float strafe = input.field_78902_a;
               float yaw = MinecraftRef.minecraft.field_71439_g.field_70177_z;
               // With no input on either axis, field_70159_w and field_70179_y are both set to 0.0
               // instead of leaving the entity's previous values in place.
               if (forward == 0.0F && strafe == 0.0F) {
                  resolvePlayerStopX(MinecraftRef.minecraft.field_71439_g).field_70159_w = 0.0;
                  resolvePlayerStopZ(MinecraftRef.minecraft.field_71439_g).field_70179_y = 0.0;
                  break movement;
               }

               // A diagonal input is folded into one forward or backward vector by turning yaw 45
               // degrees toward the strafe side, so the diagonal gets the same magnitude as a
               // single axis. Example: forward 1, strafe 1 and yaw 0 give yaw -45, strafe 0,
               // forward 1.
               if (forward != 0.0F) {
                  if (strafe > 0.0F) {
                     yaw += forward > 0.0F ? -45 : 45;
                  } else if (strafe < 0.0F) {
                     yaw += forward > 0.0F ? 45 : -45;
                  }

                  // Strafe is cleared because its direction now lives in yaw. Forward is clamped
                  // to ±1 so only its sign counts; for example 0.3 becomes 1.0.
                  strafe = 0.0F;
                  if (forward > 0.0F) {
                     forward = 1.0F;
                  } else if (forward < 0.0F) {
                     forward = -1.0F;
                  }
               }

               // Strafe can still be nonzero here only when forward is 0, and only its sign is
               // kept.
               if (strafe > 0.0F) {
                  strafe = 1.0F;
               } else if (strafe < 0.0F) {
                  strafe = -1.0F;
               }

               // X = forward·r·cos(yaw+90°) + strafe·r·sin(yaw+90°), where r is rangeSetting's
               // value. Example with r = 2.0 and the folded input above: yaw+90 is 45, so X is
               // 2.0·0.7071 ≈ 1.414.
               resolvePlayerMoveX(MinecraftRef.minecraft.field_71439_g).field_70159_w = forward
                     * unboxRangeForX((Double)getRangeValue(this.rangeSetting))
                     * cosX(toRadiansX(yaw + 90.0F))
                  + strafe * unboxRangeForXStrafe((Double)getRangeValueStrafe(this.rangeSetting)) * sinX(toRadiansStrafeX(yaw + 90.0F));
               // cosZ returns Math.sin and sinZ returns Math.cos of their argument, and the strafe
               // part is subtracted. Continuing the example, Z is 2.0·sin(45°) ≈ 1.414. With only
               // strafe 1 at yaw 0, X is 2.0·sin(90°) = 2.0 and Z is −2.0·cos(90°) ≈ 0.
               resolvePlayerMoveZ(MinecraftRef.minecraft.field_71439_g).field_70179_y = forward
                     * unboxRangeForZ((Double)getRangeValueZ(this.rangeSetting))
                     * cosZ(toRadiansZ(yaw + 90.0F))
                  - strafe * unboxRangeForZStrafe((Double)getRangeValueZStrafe(this.rangeSetting)) * sinZ(toRadiansStrafeZ(yaw + 90.0F));
            }
         }

         // Checked whenever the module is active, whatever the motion toggle says;
         // applySprintSpeed hands 1.0F to setHorseJumpPower.
         if (isSprintEnabled((Boolean)getSprintValue(this.sprintState))) {
            applySprintSpeed(1.0F);
         }
      }
   }

   /**
    * Passes two decoded strings and Category.MOVEMENT to PanelState. The settings are built later
    * in init, not here.
    */
   public StrafeModule() {
      super(StringDecoder.decode("", 1330858941), StringDecoder.decode("", -813140665), Category.MOVEMENT);
   }

   /**
    * Makes sure cell 0 holds a bootstrapped call site or the LinkageError it failed with, then
    * builds the group with LinkedBatch.create. Any throwable from create is rethrown through pass
    * without wrapping.
    */
   private static LinkedBatch createToggleBatch(String label, PanelState owner, String description, boolean enabled, ToggleState2[] children) {
      CallSiteFactory linked = CallSiteFactory.cells.get(0);
      if (linked == null) {
         try {
            // The bootstrap arguments are the lookup, an empty name, the batch factory type and
            // four trailing constants; site checks the returned call site's type against the third
            // of these.
            linked = CallSiteFactory.keep(0, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            // Storing the error fills the cell, so later calls skip bootstrapping instead of
            // retrying it.
            linked = CallSiteFactory.keep(0, null, error);
         }
      }

      try {
         return LinkedBatch.create(label, owner, description, enabled, children);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Looks up the static bootstrap method on CallSiteFactory once and caches it in cell 1. get
    * then returns the handle, or rethrows the stored error on every call, so a failed lookup fails
    * each caller the same way.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteFactory linked = CallSiteFactory.cells.get(1);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // failure turns the reflective exception into a matching LinkageError, so the cell
            // holds only LinkageError failures.
            linked = CallSiteFactory.keep(1, null, CallSiteFactory.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Seven Object parameters, matching the seven arguments each site call passes after the
    * bootstrap handle.
    */
   private static MethodType bootstrapType() {
      Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Mirrors the parameters of createToggleBatch and createSprintBatch; site rejects a call site
    * whose target type differs.
    */
   private static MethodType batchFactoryType() {
      Class<?>[] parameters = {String.class, PanelState.class, String.class, boolean.class, ToggleState2[].class};
      return MethodType.methodType(LinkedBatch.class, parameters);
   }

   /**
    * A fresh MethodType is built on each call, and only while the calling helper's cell is still
    * empty.
    */
   private static MethodType objectToBooleanType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(boolean.class, parameters);
   }

   private static MethodType objectToObjectType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType objectToEntityType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(Entity.class, parameters);
   }

   private static MethodType objectToDoubleType() {
      Class<?>[] parameters = {Object.class};
      return MethodType.methodType(double.class, parameters);
   }

   private static MethodType doubleToDoubleType() {
      Class<?>[] parameters = {double.class};
      return MethodType.methodType(double.class, parameters);
   }

   private static MethodType floatToVoidType() {
      Class<?>[] parameters = {float.class};
      return MethodType.methodType(void.class, parameters);
   }

   /**
    * Uses cell 3 and returns PanelState.isActive on the target. A target that is not a PanelState
    * fails with a ClassCastException, which pass rethrows.
    */
   private static boolean checkActive(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(3, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(3, null, error);
         }
      }

      try {
         return ((PanelState) target).isActive();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Unboxes a Boolean. A null target fails with NullPointerException, which pass rethrows
    * unchanged.
    */
   private static boolean isToggled(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(4, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(4, null, error);
         }
      }

      try {
         return ((Boolean) target).booleanValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Reads a Binding's current value; onUpdate casts the result to Boolean for toggleState.
    */
   private static Object getToggleValue(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(5, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(5, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Returns func_184187_bx of the target; onUpdate skips the motion step when this is null.
    */
   private static Entity resolvePlayer(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(6, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToEntityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(6, null, error);
         }
      }

      try {
         return ((Entity) target).func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Same call as resolvePlayer but kept in cell 7 so this use links on its own; it serves the X
    * reset for idle input.
    */
   private static Entity resolvePlayerStopX(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(7, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToEntityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(7, null, error);
         }
      }

      try {
         return ((Entity) target).func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Cell 8; serves the Z reset for idle input.
    */
   private static Entity resolvePlayerStopZ(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(8, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToEntityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(8, null, error);
         }
      }

      try {
         return ((Entity) target).func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Cell 9; serves the X write for active input.
    */
   private static Entity resolvePlayerMoveX(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(9, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToEntityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(9, null, error);
         }
      }

      try {
         return ((Entity) target).func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Unboxes the Double from rangeSetting for the forward part of X. A null value fails with
    * NullPointerException.
    */
   private static double unboxRangeForX(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(10, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToDoubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(10, null, error);
         }
      }

      try {
         return ((Double) target).doubleValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Reads rangeSetting's Binding value for the forward part of X.
    */
   private static Object getRangeValue(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(11, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(11, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Cell 12; returns Math.cos of an angle already turned into radians by toRadiansX.
    */
   private static double cosX(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(12, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(12, null, error);
         }
      }

      try {
         return Math.cos(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Turns degrees into radians; onUpdate passes yaw + 90.
    */
   private static double toRadiansX(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(13, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(13, null, error);
         }
      }

      try {
         return Math.toRadians(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Unboxes rangeSetting's value for the strafe part of X.
    */
   private static double unboxRangeForXStrafe(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(14, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToDoubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(14, null, error);
         }
      }

      try {
         return ((Double) target).doubleValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static Object getRangeValueStrafe(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(15, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(15, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Math.sin for the strafe part of X.
    */
   private static double sinX(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(16, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(16, null, error);
         }
      }

      try {
         return Math.sin(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static double toRadiansStrafeX(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(17, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(17, null, error);
         }
      }

      try {
         return Math.toRadians(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Cell 18; serves the Z write for active input.
    */
   private static Entity resolvePlayerMoveZ(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(18, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToEntityType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(18, null, error);
         }
      }

      try {
         return ((Entity) target).func_184187_bx();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static double unboxRangeForZ(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(19, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToDoubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(19, null, error);
         }
      }

      try {
         return ((Double) target).doubleValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static Object getRangeValueZ(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(20, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(20, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Returns Math.sin of its argument, so the forward part of Z follows the sine of yaw + 90.
    */
   private static double cosZ(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(21, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(21, null, error);
         }
      }

      try {
         return Math.sin(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static double toRadiansZ(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(22, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(22, null, error);
         }
      }

      try {
         return Math.toRadians(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static double unboxRangeForZStrafe(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(23, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToDoubleType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(23, null, error);
         }
      }

      try {
         return ((Double) target).doubleValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static Object getRangeValueZStrafe(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(24, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(24, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Returns Math.cos of its argument, so the strafe part of Z follows the cosine of yaw + 90.
    */
   private static double sinZ(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(25, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(25, null, error);
         }
      }

      try {
         return Math.cos(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static double toRadiansStrafeZ(double value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(26, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(26, null, error);
         }
      }

      try {
         return Math.toRadians(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Same as createToggleBatch but uses cell 2, so the two groups link independently.
    */
   private static LinkedBatch createSprintBatch(String label, PanelState owner, String description, boolean enabled, ToggleState2[] children) {
      CallSiteFactory linked = CallSiteFactory.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(2, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(2, null, error);
         }
      }

      try {
         return LinkedBatch.create(label, owner, description, enabled, children);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Unboxes sprintState's Boolean value in cell 27.
    */
   private static boolean isSprintEnabled(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(27, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(27, null, error);
         }
      }

      try {
         return ((Boolean) target).booleanValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   private static Object getSprintValue(Object target) {
      CallSiteFactory linked = CallSiteFactory.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(28, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(28, null, error);
         }
      }

      try {
         return ((Binding) target).getValue();
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   /**
    * Casts MinecraftRef.minecraft.field_71439_g to client.mixin.EntityPlayerSPAccessor and passes
    * value to setHorseJumpPower. A ClassCastException there is rethrown by pass.
    */
   private static void applySprintSpeed(float value) {
      CallSiteFactory linked = CallSiteFactory.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteFactory.keep(29, CallSiteFactory.site(bootstrapHandle(), MethodHandles.lookup(), "", floatToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteFactory.keep(29, null, error);
         }
      }

      try {
         ((client.mixin.EntityPlayerSPAccessor) MinecraftRef.minecraft.field_71439_g).setHorseJumpPower(value);
      } catch (Throwable thrown) {
         throw CallSiteFactory.pass(thrown);
      }
   }

   // Caches each lazily bootstrapped call site, or the linkage error it failed with, in its own cell.
   private static final class CallSiteFactory {
      /**
       * One cell per helper: 0 and 2 for the batch factories, 1 for the bootstrap handle, and 3 to
       * 29 for the other helpers. A cell stays null until first use.
       */
      static final AtomicReferenceArray<CallSiteFactory> cells = new AtomicReferenceArray<>(30);
      /**
       * In the shown callers, either value is set and error is null, or value is null and error
       * holds the LinkageError that stopped linking.
       */
      final Object value;
      final LinkageError error;

      CallSiteFactory(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet writes only into an empty cell. When two threads race, the first stored
       * entry wins and both get it back, and the other result is dropped.
       */
      static CallSiteFactory keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteFactory(value, error));
         return cells.get(cell);
      }

      /**
       * Throws the stored error on each call instead of retrying, so a failed link fails
       * identically every time.
       */
      Object get() {
         if (error != null) {
            throw error;
         }

         return value;
      }

      /**
       * Invokes the bootstrap with the given arguments. The result is accepted only if it is a
       * CallSite whose target type equals arguments[2], which in these callers is the expected
       * MethodType.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            }

            if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            }

            return made;
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Requires a bootstrap that takes at least two parameters with MethodHandles.Lookup first.
       * It calls the bootstrap, then passes the result through an identity handle for the class in
       * arguments[2], which converts it to that type or fails.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            }

            return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as is. Otherwise IllegalAccessException,
       * NoSuchMethodException and NoSuchFieldException map to IllegalAccessError,
       * NoSuchMethodError and NoSuchFieldError, and anything else to IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         }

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

         // The new error keeps the underlying cause when there is one, otherwise the reflective
         // exception itself.
         error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
         return error;
      }

      // Rethrows any throwable unchecked.
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is unchecked and erased, so nothing is checked at run time and checked
         // exceptions escape without wrapping. The RuntimeException return type lets callers write
         // throw pass(thrown) so the compiler sees the branch end.
         throw (T)thrown;
      }
   }
}
