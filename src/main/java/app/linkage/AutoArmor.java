/*
 * Equips armor automatically: while the module is active and no screen is open, it waits out a
 * delay, compares the field_77879_b value of each worn piece with the armor found in the 36 main
 * inventory slots, and swaps in at most one better piece through three container clicks before
 * restarting the delay. The Stopwatch tracker is shared by resume, pause and tick, so the delay is
 * measured across ticks. The small static helpers each cast an Object argument, make one game or
 * settings call, and rethrow any failure unchecked through CallLinkage.pass. CallLinkage also
 * keeps a fixed table of lazily linked call sites in which the first stored result, or the first
 * linkage error, wins.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAir;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Equips the best armor found in the inventory, one piece per delay.
 */
public class AutoArmor extends PanelState {
   /**
    * Delay between equip steps in seconds; tick multiplies it by 1000 to get the milliseconds
    * passed to hasElapsed, within the 0.0 to 2.0 range given to the slider.
    */
   public SliderSetting delayTimer;
   /**
    * One Stopwatch per module instance, started in tick, restarted after each pass, and closed by
    * resume and pause.
    */
   public Stopwatch tracker = new Stopwatch();
   public static boolean guard;
   public static boolean spare;

   public AutoArmor() {
      super(StringDecoder.decode("", 1536754137), StringDecoder.decode("", -83328318), Category.PLAYER);
   }

   @Override
   public void init() {
      // The slider is created here rather than in the constructor, so delayTimer stays null until
      // init runs, and tick must not run before that.
      this.delayTimer = new SliderSetting(StringDecoder.decode("", 1420377875), this, StringDecoder.decode("", -582582664), 0.3, 0.0, 2.0);
   }

   @Override
   public void resume() {
      reset(this.tracker);
   }

   // Index of the armor inventory slot this piece belongs in.
   public static int getArmorSlotIndex(ItemArmor armor) {
      // Turns the enum ordinal of field_77881_a into a 0-based armor slot by subtracting 2, so
      // ordinal 2 maps to 0 and ordinal 5 maps to 3; ordinals 0 and 1 would give negative indexes.
      return convertArmorType(armor.field_77881_a) - 2;
   }

   @Override
   public void pause() {
      stop(this.tracker);
   }

   @Override
   public void tick() {

  // The whole pass is skipped while the module is inactive, so an inactive module leaves the timer
  // untouched.
  if(shouldRun(this)){
      if (MinecraftRef.minecraft.field_71462_r == null) {
         start(this.tracker);
         // With the slider at 0.3 the threshold is 0.3 * 1000 = 300 ms; only after it passes does
         // the scan below run.
         if (hasElapsed(this.tracker, toDouble((Double) getValue(this.delayTimer)) * 1000.0)) {
            // bestSlots holds the winning inventory slot for each of the 4 armor slots, or -1 when
            // nothing better was found, and bestValues holds the highest field_77879_b seen so
            // far.
            int[] bestSlots = new int[4];
            int[] bestValues = new int[4];
         for(int armorSlot = 0; armorSlot < bestSlots.length; ++armorSlot) {
               // Each worn piece sets the baseline that a candidate must beat; an empty or
               // non-armor armor slot leaves the baseline at 0, so any armor counts as better.
               ItemStack stack = getStack(MinecraftRef.minecraft.field_71439_g.field_71071_by, armorSlot);
               if (stack != null && getItem(stack) instanceof ItemArmor) {
                  bestValues[armorSlot] = ((ItemArmor)getArmorItem(stack)).field_77879_b;
               }
               bestSlots[armorSlot] = -1;
            }

            // Slots 0-35 cover the hotbar (0-8) and the main inventory (9-35); the armor slots
            // themselves are not scanned here.
            for(int invSlot = 0; invSlot < 36; ++invSlot) {
               ItemStack stack = getStackAt(MinecraftRef.minecraft.field_71439_g.field_71071_by, invSlot);
               if (stack != null && checkItem(stack) instanceof ItemArmor) {
                  ItemArmor armor = (ItemArmor)getArmorItemAt(stack);
                  // The armor type picks which of the four bestValues entries this candidate
                  // competes in.
                  int armorTypeId = slotFor(armor);
                  int damageValue = armor.field_77879_b;
                  // The comparison is strict, so a tie with the worn piece or with an earlier slot
                  // keeps the earlier choice, and a later equal piece is never picked.
                  if (damageValue > bestValues[armorTypeId]) {
                     bestSlots[armorTypeId] = invSlot;
                     bestValues[armorTypeId] = damageValue;
                  }
               }
            }

            // Armor slots are tried in index order 0 to 3, and only the first one with a candidate
            // is handled, because of the break below.
            for(int tempSlot = 0; tempSlot < 4; ++tempSlot) {
               int mappedSlot = bestSlots[tempSlot];
               if (mappedSlot != -1) {
                  removeStack(MinecraftRef.minecraft.field_71439_g.field_71071_by, tempSlot);
                  // hotbar slots sit at 36-44 in the player container
                  if (mappedSlot < 9) {
                     // Example: hotbar slot 3 becomes container slot 39, while inventory slot 20
                     // keeps its number because slots 9-35 line up with the container.
                     mappedSlot += 36;
                  }

                  // container slots 5-8 hold the worn armor
                  clickSlot(MinecraftRef.minecraft.field_71442_b, 0, 8 - tempSlot, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                  // The three PICKUP clicks in window 0 pick up the worn piece (slot 8 - tempSlot,
                  // so tempSlot 0 is slot 8 and tempSlot 3 is slot 5), swap it with the candidate,
                  // and then put the candidate down in the armor slot; changing their order would
                  // leave the wrong item on the cursor.
                  clickSlotTarget(MinecraftRef.minecraft.field_71442_b, 0, mappedSlot, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                  clickSlotReturn(MinecraftRef.minecraft.field_71442_b, 0, 8 - tempSlot, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                  // Stopping after one swap limits the module to one piece per delay period, so a
                  // full set takes four delays.
                  break;
               }
            }

            // The timer is restarted only after a pass that reached the delay, so passes run at
            // most once per delay.
            restart(this.tracker);
         }
      }
   }
}

   public static boolean isEmptySlot(ItemStack stack) {
      // A null stack and a stack whose item is an ItemAir both count as empty.
      return stack == null || getItemOrAir(stack) instanceof ItemAir;
   }

   private static void reset(Object timer) {
      try {
         ((Stopwatch) timer).markEnd();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   // Links the invokedynamic call site kept in the given cell, caching the result or the linkage error.
   private static Object getCallSite(int invDynIndex) {
      CallLinkage linked = CallLinkage.cells.get(invDynIndex);
      if (linked == null) {
         try {
            MethodHandle bootstrap = bootstrapHandle();
            MethodHandles.Lookup lookup = MethodHandles.lookup();
            String callSiteName = "";
            // Index 15 is the only one that passes 0 as the operation type; every other index
            // passes 1.
            int opType = invDynIndex == 15 ? 0 : 1;

            MethodType type = null;
            switch(invDynIndex) {
            case 2:
               type = intObjectType();
               break;
            case 7:
               type = doubleObjectType();
               break;
            case 9:
            case 12:
            case 16:
               type = itemStackObjectIntType();
               break;
            case 15:
               type = armorIntType();
               break;
            case 17:
            case 18:
            case 19:
               type = clickType();
               break;
            case 4:
               type = booleanObjectType();
               break;
            case 6:
               type = booleanObjectDoubleType();
               break;
            case 8:
               type = objectObjectType();
               break;
            case 10:
            case 11:
            case 13:
            case 14:
            case 21:
               type = itemObjectType();
               break;
            // Any index not listed, including 0, 3, 5 and 20, gets a void method taking one
            // Object.
            default:
               type = voidObjectType();
            }

            // keep stores an entry only if the cell is still empty, so if two threads link the
            // same index at once, both return the first stored entry.
            linked = CallLinkage.keep(invDynIndex, CallLinkage.site(bootstrap, lookup, callSiteName, type, opType, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallLinkage.keep(invDynIndex, null, error);
         }
      }

      return linked.get();
   }

   private static MethodHandle bootstrapHandle() {
      // Cell 1 holds the bootstrap handle itself, so it is looked up once and reused for every
      // call site.
      CallLinkage linked = CallLinkage.cells.get(1);
      if (linked == null) {
         try {
            linked = CallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // Reflection failures are turned into the matching LinkageError before caching, so
            // get() can rethrow them unchecked.
            linked = CallLinkage.keep(1, null, CallLinkage.failure(error));
         } catch (LinkageError error) {
            linked = CallLinkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      // The bootstrap handle takes seven Object arguments and returns Object, which matches the
      // lookup, name, type, operation type and three string arguments passed in getCallSite.
      return MethodType.methodType(
         Object.class,
         new Class[]{
            Object.class,
            Object.class,
            Object.class,
            Object.class,
            Object.class,
            Object.class,
            Object.class
         }
      );
   }

   private static MethodType voidObjectType() {
      return MethodType.methodType(void.class, new Class[]{Object.class});
   }

   private static int convertArmorType(Object slot) {
      try {
         // Returns the ordinal of the given enum value, which getArmorSlotIndex then offsets by 2.
         return ((Enum) slot).ordinal();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType intObjectType() {
      return MethodType.methodType(int.class, new Class[]{Object.class});
   }

   private static void stop(Object timer) {
      try {
         ((Stopwatch) timer).markEnd();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static boolean shouldRun(Object module) {
      try {
         return ((PanelState) module).isActive();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType booleanObjectType() {
      return MethodType.methodType(boolean.class, new Class[]{Object.class});
   }

   private static void start(Object timer) {
      try {
         ((Stopwatch) timer).resetStart();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static boolean hasElapsed(Object timer, double millis) {
      try {
         return ((Stopwatch) timer).hasElapsed(millis);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType booleanObjectDoubleType() {
      return MethodType.methodType(boolean.class, new Class[]{Object.class, double.class});
   }

   private static double toDouble(Object number) {
      try {
         // Unboxes the slider value; a value that is not a Double fails the cast and is rethrown
         // through pass.
         return ((Double) number).doubleValue();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType doubleObjectType() {
      return MethodType.methodType(double.class, new Class[]{Object.class});
   }

   private static Object getValue(Object setting) {
      try {
         return ((Binding) setting).getValue();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType objectObjectType() {
      return MethodType.methodType(Object.class, new Class[]{Object.class});
   }

   private static ItemStack getStack(Object inventory, int slot) {
      try {
         return ((InventoryPlayer) inventory).func_70440_f(slot);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType itemStackObjectIntType() {
      return MethodType.methodType(ItemStack.class, new Class[]{Object.class, int.class});
   }

   private static Item getItem(Object stack) {
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType itemObjectType() {
      return MethodType.methodType(Item.class, new Class[]{Object.class});
   }

   private static Item getArmorItem(Object stack) {
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static ItemStack getStackAt(Object inventory, int slot) {
      try {
         return ((InventoryPlayer) inventory).func_70301_a(slot);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static Item checkItem(Object stack) {
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static Item getArmorItemAt(Object stack) {
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static int slotFor(ItemArmor armor) {
      try {
         return AutoArmor.getArmorSlotIndex(armor);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType armorIntType() {
      return MethodType.methodType(int.class, new Class[]{ItemArmor.class});
   }

   private static ItemStack removeStack(Object inventory, int slot) {
      try {
         return ((InventoryPlayer) inventory).func_70440_f(slot);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static ItemStack clickSlot(Object controller, int windowId, int slotId, int button, ClickType type, EntityPlayer player) {
      try {
         return ((PlayerControllerMP) controller).func_187098_a(windowId, slotId, button, type, player);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static MethodType clickType() {
      return MethodType.methodType(
         ItemStack.class,
         new Class[]{Object.class, int.class, int.class, int.class, ClickType.class, EntityPlayer.class}
      );
   }

   private static ItemStack clickSlotTarget(Object controller, int windowId, int slotId, int button, ClickType type, EntityPlayer player) {
      try {
         return ((PlayerControllerMP) controller).func_187098_a(windowId, slotId, button, type, player);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static ItemStack clickSlotReturn(Object controller, int windowId, int slotId, int button, ClickType type, EntityPlayer player) {
      try {
         return ((PlayerControllerMP) controller).func_187098_a(windowId, slotId, button, type, player);
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static void restart(Object timer) {
      try {
         ((Stopwatch) timer).markEnd();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   private static Item getItemOrAir(Object stack) {
      try {
         return ((ItemStack) stack).func_77973_b();
      } catch (Throwable thrown) {
         throw CallLinkage.pass(thrown);
      }
   }

   /**
    * Keeps one resolved value or one LinkageError for each of 22 indexes, shared by all callers in
    * the class.
    */
   private static final class CallLinkage {
      final Object value;
      final LinkageError error;
      static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<CallLinkage>(22);

      CallLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static CallLinkage keep(int index, Object value, LinkageError error) {
         // compareAndSet from null means the first entry written wins; the read that follows
         // returns whichever entry is actually stored, even if another thread stored it first.
         cells.compareAndSet(index, null, new CallLinkage(value, error));
         return cells.get(index);
      }

      Object get() {
         // A cached error is thrown again on every lookup, so a failed link fails the same way
         // each time.
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      static Object site(MethodHandle caller, Object... args) {
         try {
            // The bootstrap must return a CallSite whose target type equals args[2], the
            // MethodType passed in; any other result raises an error, which the catch blocks then
            // rethrow or wrap.
            Object value = caller.invokeWithArguments(args);
            if (!(value instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)value).getTarget().type().equals(args[2])) {
               throw new WrongMethodTypeException();
            } else {
               return value;
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle caller, Object... args) {
         try {
            // Only handles with at least two parameters whose first is a Lookup are accepted; the
            // result is then passed through an identity handle for the class in args[2], which
            // applies a cast to that class.
            if (caller.type().parameterCount() < 2 || caller.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class)args[2]).invoke(caller.invokeWithArguments(args));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static LinkageError failure(ReflectiveOperationException cause) {
         // A LinkageError already given as the cause is returned as is; otherwise the exception
         // type selects the error, with IncompatibleClassChangeError as the fallback when none of
         // the three checks match.
         if (cause.getCause() instanceof LinkageError) {
            return (LinkageError)cause.getCause();
         } else {
            LinkageError cell = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
               cell = new IllegalAccessError(cause.getMessage());
            }

            if (cause instanceof NoSuchMethodException) {
               cell = new NoSuchMethodError(cause.getMessage());
            }

            if (cause instanceof NoSuchFieldException) {
               cell = new NoSuchFieldError(cause.getMessage());
            }

            // The new error's cause is the original cause when there is one, otherwise the
            // reflective exception itself.
            cell.initCause(cause.getCause() == null ? cause : cause.getCause());
            return cell;
         }
      }

      /**
       * Throws any Throwable without declaring it: the unchecked cast to T makes the compiler
       * treat it as unchecked, and the RuntimeException return type only lets callers write "throw
       * pass(e)"; the method never returns.
       */
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         throw (T)throwable;
      }
   }
}
