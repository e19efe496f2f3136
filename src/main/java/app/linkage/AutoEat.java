/*
 * Watches the food level each update and, when it is at or below a slider value, picks a food
 * slot, switches the held slot to it, and holds the use key with a main-hand right-click until the
 * player stops using the item. pickFoodSlot searches hotbar indices 0 to 8 first and then indices
 * from 9 up to the size of field_70462_a, can prefer Items.field_151153_ao, and moves a stack
 * found beyond the hotbar into the held slot with three window clicks. eatingActive is the state
 * shared by the lifecycle hooks: onUpdate sets it when eating starts and clears it when item use
 * ends, onEnable resets it, and onDisable reads it. The method calls in onDisable, onUpdate and
 * pickFoodSlot go through private static wrappers. Each wrapper first records, in its own slot of
 * CallSiteLinker.cells, the outcome of linking a call site through a bootstrap handle, then makes
 * the call directly and rethrows any Throwable unchecked.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.FoodStats;
import net.minecraft.util.NonNullList;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

/**
 * The constructor registers this module in Category.PLAYER. onEnable, onDisable, onUpdate and init
 * override PanelState hooks, and onUpdate does nothing unless isActive() on this instance returns
 * true.
 */
public class AutoEat extends PanelState {

	/**
	 * True from the tick that presses the use key and right-clicks held food until a later tick
	 * finds the player no longer using an item. While it is true, onUpdate does not start another
	 * eat.
	 */
	public boolean eatingActive;
	/**
	 * Read as a Double and compared with the food level, not with health: eating starts when the
	 * food level is at or below this value. init sets a default of 8.0 and a range of 0.0 to 19.0.
	 */
	public SliderSetting healthThreshold;
	/**
	 * When true, Items.field_151153_ao is taken ahead of other food, but only if hotbarSearch is
	 * also true. When false, stacks of that item are skipped in every pass of pickFoodSlot and by
	 * the held-item check in onUpdate.
	 */
	public BooleanLinkageCall goldenAppleFirst;
	/**
	 * Read only together with goldenAppleFirst. Both must be true for the golden-apple passes over
	 * the hotbar and over indices 9 and up. The general food passes run whatever its value.
	 */
	public BooleanLinkageCall hotbarSearch;

	@Override
	public void onDisable() {
		// Releases the use key only if this module left an eat in progress and the key still reads
		// as pressed. While eatingActive is false, the key is not touched.
		if (eatingActive) {
			if(!isKeyPressed(MinecraftRef.minecraft.field_71474_y.field_74313_G))return;
				setKeyPressed(MinecraftRef.minecraft.field_71474_y.field_74313_G, false);
		}
	}

	@Override
	public void onEnable() {
		// Clears a flag that may be left over from an earlier session. If it stayed true, the
		// first onUpdate would release the key and send a right-click even though this module had
		// started nothing.
		eatingActive = false;
	}

	/**
	 * Returns a hotbar index from 0 to 8, or -1 when no usable food is found. Four passes run in
	 * order, and each returns on its first match: golden apple in the hotbar, allowed food in the
	 * hotbar, golden apple from index 9 up, and allowed food from index 9 up. The last two do not
	 * return the slot they found. They swap that stack into the currently held slot and return the
	 * held index. Example: held slot 2, bread at index 20, no food at indices 9 to 19 and none in
	 * the hotbar gives clicks on 20, 38 and 20, then returns 2.
	 */
	public int pickFoodSlot() {
		// Both settings must be true for this pass. With either one off, golden apples get no
		// priority, and the next pass takes the first allowed food in index order.
		if(isHotbarSearchOn(getHotbarSearchValue(hotbarSearch)) && isGoldenAppleFirstOn(getGoldenAppleFirstValue(goldenAppleFirst))) {
			for (int i = 0; i < 9; i++) {
				ItemStack stack = getInventoryStack(MinecraftRef.minecraft.field_71439_g.field_71071_by, i);
				// Empty stacks are skipped before their item is read. The nested ifs below mean
				// that only a stack of Items.field_151153_ao returns here; other food is left for
				// the following pass.
				if(isStackEmpty(stack))continue;
				if(getStackItem(stack) instanceof ItemFood) {
					if(isGoldenAppleFirstEnabled(getGoldenAppleFirstSetting(goldenAppleFirst)))
					if(getItemOfStackCheck(stack) == Items.field_151153_ao)
				return i;
				}
			}
		}
		// with no golden apple there, any food in the hotbar
		{
			// The first test returns a permitted golden apple and the second skips a forbidden
			// one, so any other ItemFood reaches the plain return. The lowest index wins: with
			// steak at 1 and bread at 4, this pass returns 1.
			for (int i = 0; i < 9; i++) {
				ItemStack stack = getInventorySlot(MinecraftRef.minecraft.field_71439_g.field_71071_by, i);
				if(!isStackEmptySlot(stack)) {
					if(getStackItemScan(stack) instanceof ItemFood) {
						if(getStackItemApple(stack) == Items.field_151153_ao && isGoldenAppleFirstEnabledScan(getGoldenAppleFirstSettingScan(goldenAppleFirst)))
							return i;
						// golden apples are skipped unless the setting allows them
						if (getStackItemBread(stack) == Items.field_151153_ao && !isGoldenAppleFirstEnabledBread(getGoldenAppleFirstSettingBread(goldenAppleFirst)))
							continue;
						return i;
					}
				}
			}
		}
		// Runs only with both settings on. The upper bound is the size of field_70462_a rather
		// than a fixed count. Starting at 9 skips the hotbar indices that the first two passes
		// already covered.
		if(isHotbarSearchOnSecond(getHotbarSearchSettingSecond(hotbarSearch)) && isGoldenAppleFirstEnabledSecond(getGoldenAppleFirstSettingSecond(goldenAppleFirst))) {
			for (int i = 9; i < getInventorySize(MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70462_a); i++) {
				ItemStack stack = getInventorySlotSecond(MinecraftRef.minecraft.field_71439_g.field_71071_by, i);
				if(isStackEmptySecond(stack))continue;
				if(getStackItemSecond(stack) instanceof ItemFood) {
					if(isGoldenAppleFirstEnabledThird(getGoldenAppleFirstSettingThird(goldenAppleFirst)))
					if(getStackItemThird(stack) == Items.field_151153_ao) {
						// Three PICKUP clicks with window 0 and button 0 swap two stacks. The
						// first click lifts the found stack. The second drops it on container slot
						// 36 plus the held index and picks up whatever was there. The third puts
						// that stack back at slot i. Because i is at least 9 here, the ternary
						// yields i itself.
						windowClick(MinecraftRef.minecraft.field_71442_b, 0, i < 9 ? i + 36 : i, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
						windowClickSecond(MinecraftRef.minecraft.field_71442_b, 0, 36 + MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
						windowClickThird(MinecraftRef.minecraft.field_71442_b, 0, i < 9 ? i + 36 : i , 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
						// Returns the held index, not i, because the food now sits in the held
						// slot. onUpdate therefore sees no slot change and sends no packet.
						return MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c;
					}
				}
			}
		}
		// Runs whatever the settings. It finds the first stack from index 9 up that is ItemFood
		// and is not a forbidden golden apple.
		for (int i = 9; i < getInventorySizeSecond(MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70462_a); i++) {
			ItemStack stack = getInventorySlotThird(MinecraftRef.minecraft.field_71439_g.field_71071_by, i);
			if (isStackEmptyThird(stack)) continue;
			if (getStackItemFourth(stack) instanceof ItemFood) {
				// A permitted golden apple falls through the empty branch to the swap, and a
				// forbidden one reaches continue. Other food fails both item tests and goes
				// straight to the swap. Example with goldenAppleFirst off: an apple at 9 and bread
				// at 12 means 9 is skipped and the bread from 12 is swapped in.
				if (getStackItemFifth(stack) == Items.field_151153_ao && isGoldenAppleFirstEnabledFourth(getGoldenAppleFirstSettingFourth(goldenAppleFirst))) {
				} else
					if (getStackItemSixth(stack) == Items.field_151153_ao && !isGoldenAppleFirstEnabledFifth(getGoldenAppleFirstSettingFifth(goldenAppleFirst))) continue;
				// Same three-click swap as the golden-apple pass. It ends with the stack displaced
				// from the held slot sitting at index i.
				windowClickFourth(MinecraftRef.minecraft.field_71442_b, 0, i < 9 ? i + 36 : i, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
				windowClickFifth(MinecraftRef.minecraft.field_71442_b, 0, 36 + MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c,
					0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
				windowClickSixth(MinecraftRef.minecraft.field_71442_b, 0, i < 9 ? i + 36 : i, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
				return MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c;
			}
		}
		// Reached when no pass matched. onUpdate returns on this value without changing the slot
		// or the key.
		return -1;
	}

	@Override
	public void onUpdate() {
	// Checked before anything else, so nothing is read or clicked while the module is inactive.
	// Creative and spectator modes are excluded next.
	if(!isModuleActive(this))return;
	if(getGameMode(MinecraftRef.minecraft.field_71442_b) == GameType.CREATIVE || getGameModeSecond(MinecraftRef.minecraft.field_71442_b) == GameType.SPECTATOR) return;

	// Ends an eat once the player stops using an item: release the key, send one more main-hand
	// right-click, and clear the flag. Nothing returns after the flag is cleared, so the same tick
	// can start a new eat if the food level is still low.
	if(eatingActive) {
		if(!isPlayerUsingItem(MinecraftRef.minecraft.field_71439_g)) {
			setKeyPressedSecond(MinecraftRef.minecraft.field_71474_y.field_74313_G, false);
			processRightClick(MinecraftRef.minecraft.field_71442_b, MinecraftRef.minecraft.field_71439_g, MinecraftRef.minecraft.field_71441_e, EnumHand.MAIN_HAND);
			eatingActive = false;
		}
	}
	// An eat is still in progress, so the hunger check is skipped and the key press and
	// right-click are not repeated on every tick.
	if(eatingActive) return;
	// The int food level is compared with the slider's double. With the default of 8.0, a level of
	// 8 starts eating and a level of 9 does not.
	if (getFoodLevel(getFoodStats(MinecraftRef.minecraft.field_71439_g)) <= getDoubleValue((Double) getHealthThresholdValue(healthThreshold))) {
		// findFoodSlot delegates to pickFoodSlot, which may already have moved an inventory stack
		// into the held slot before returning.
		int i = findFoodSlot(this);
		// No food was found, so the key stays up and eatingActive stays false; the next tick
		// searches again.
		if(i == -1)return;
		// Only on a slot change: tell the server with CPacketHeldItemChange, set field_70461_c
		// locally so that later reads agree, then call func_78750_j on the controller. Example:
		// holding 0 with food found at 5 sends a packet for 5 and sets the field to 5.
		if (MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c != i) {
			sendPacket(MinecraftRef.minecraft.field_71439_g.field_71174_a, new CPacketHeldItemChange(i));
			MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c = i;
			syncCurrentItem(MinecraftRef.minecraft.field_71442_b);
		}
	// Reads the held stack again after any switch. If it is not ItemFood, nothing is pressed and
	// the flag stays false, so the next tick tries again.
	if (getHeldItemType(getHeldItem(MinecraftRef.minecraft.field_71439_g)) instanceof ItemFood) {
		// a held golden apple is only eaten when the setting allows it
		boolean allowedApple = getHeldItemTypeSecond(getHeldItemSecond(MinecraftRef.minecraft.field_71439_g)) == Items.field_151153_ao && isGoldenAppleFirstEnabledHeld(getGoldenAppleFirstSettingHeld(goldenAppleFirst));
		// Returns when the held item is Items.field_151153_ao and the setting is off. With the
		// setting on, allowedApple is true and this test passes.
		if(!allowedApple && getHeldItemTypeThird(getHeldItemThird(MinecraftRef.minecraft.field_71439_g)) == Items.field_151153_ao && !isGoldenAppleFirstEnabledHeldB(getGoldenAppleFirstSettingHeldB(goldenAppleFirst)))return;
			// Holds the use key, sends the main-hand right-click, then sets the flag that the
			// branch at the top of onUpdate waits on.
			setKeyPressedThird(MinecraftRef.minecraft.field_71474_y.field_74313_G, true);
			processRightClickSecond(MinecraftRef.minecraft.field_71442_b, MinecraftRef.minecraft.field_71439_g, MinecraftRef.minecraft.field_71441_e, EnumHand.MAIN_HAND);
			eatingActive = true;
		}
	}
	}

	@Override
	public void init() {
		// The slider defaults to 8.0 within 0.0 to 19.0. Both booleans default to false, so by
		// default golden apples are skipped and only the two general food passes run.
		this.healthThreshold = new SliderSetting(StringDecoder.decode("", 1645972467), this, StringDecoder.decode("", -1551868680), 8.0D, 0.0D, 19.0D);
		this.goldenAppleFirst = new BooleanLinkageCall(StringDecoder.decode("", -1919189001), this, StringDecoder.decode("", -299862092), false);
		this.hotbarSearch = new BooleanLinkageCall(StringDecoder.decode("", -1580737167), this, StringDecoder.decode("", 1442491527), false);
	}

	public AutoEat() {
		// The two decoded strings and Category.PLAYER are passed straight to the PanelState
		// constructor.
		super(StringDecoder.decode("", -1138471325), StringDecoder.decode("", -1216578652), Category.PLAYER);
	}
	public static boolean sentinel;

	// Caches each linked call site or linkage failure in its own slot.
	private static final class CallSiteLinker {
		/**
		 * One slot per wrapper, indexed 0 to 73. A null slot means linking has not been tried yet.
		 * The length of 74 must cover the highest index in use.
		 */
		static final AtomicReferenceArray<CallSiteLinker> cells=new AtomicReferenceArray<>(74);
		/**
		 * keep writes only into an empty slot, so if two threads race, the first record wins and
		 * both get that record back. site runs the bootstrap handle and rejects a result that is
		 * not a CallSite, or whose target type differs from a[2], the MethodType argument; any
		 * non-Error throwable becomes BootstrapMethodError. constant requires the handle's first
		 * parameter to be Lookup. failure maps a reflective exception to the matching LinkageError
		 * and keeps its cause. pass rethrows any Throwable without declaring it.
		 */
		static CallSiteLinker keep(int i,Object v,LinkageError f){cells.compareAndSet(i,null,new CallSiteLinker(v,f));return cells.get(i);}static Object site(MethodHandle b,Object...a){try{Object r=b.invokeWithArguments(a);if(!(r instanceof CallSite))throw new ClassCastException();if(!((CallSite)r).getTarget().type().equals(a[2]))throw new WrongMethodTypeException();return r;}catch(Error e){throw e;}catch(Throwable t){throw new BootstrapMethodError(t);}}static Object constant(MethodHandle b,Object...a){try{if(b.type().parameterCount()<2||b.type().parameterType(0)!=MethodHandles.Lookup.class)throw new BootstrapMethodError();return MethodHandles.identity((Class<?>)a[2]).invoke(b.invokeWithArguments(a));}catch(Error e){throw e;}catch(Throwable t){throw new BootstrapMethodError(t);}}static LinkageError failure(ReflectiveOperationException r){if(r.getCause()instanceof LinkageError)return(LinkageError)r.getCause();LinkageError h=new IncompatibleClassChangeError(r.getMessage());if(r instanceof IllegalAccessException)h=new IllegalAccessError(r.getMessage());if(r instanceof NoSuchMethodException)h=new NoSuchMethodError(r.getMessage());if(r instanceof NoSuchFieldException)h=new NoSuchFieldError(r.getMessage());h.initCause(r.getCause()==null?r:r.getCause());return h;}static<T extends Throwable>RuntimeException pass(Throwable t)throws T{throw(T)t;}
		/**
		 * A record holds either a linked value or a failure. get rethrows the same failure every
		 * time it is asked, and since keep never overwrites a slot, a failed link is not retried.
		 */
		final Object v;final LinkageError f;CallSiteLinker(Object v,LinkageError f){this.v=v;this.f=f;}Object get(){if(f!=null)throw f;return v;}
	}

	/**
	 * Pattern shared by every wrapper below. Read its own cell; if it is empty, link through
	 * bootstrapHandle with the target's MethodType and store either the site or the LinkageError.
	 * Then make the direct call in the second try, whose exceptions pass rethrows unchanged.
	 */
	private static boolean isKeyPressed(Object k) {
		CallSiteLinker l = CallSiteLinker.cells.get(0);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(0,
						CallSiteLinker.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(0, null, e);
			}
		}
		try {
			// Casts the argument to KeyBinding and returns func_151470_d. An argument of the wrong
			// type surfaces as ClassCastException through pass.
			return ((KeyBinding) k).func_151470_d();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Resolves the static method of CallSiteFactory with the seven-Object descriptor and caches it
	 * in cell 1. A lookup failure is converted by failure and cached, so every later call throws
	 * that same LinkageError from get, and each wrapper's own catch stores it in the wrapper's
	 * cell.
	 */
	private static java.lang.invoke.MethodHandle bootstrapHandle() {
		CallSiteLinker l = CallSiteLinker.cells.get(1);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class,
						"", callSiteDescriptor()), null);
			} catch (ReflectiveOperationException e) {
				l = CallSiteLinker.keep(1, null, CallSiteLinker.failure(e));
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(1, null, e);
			}
		}
		return (MethodHandle) l.get();
	}

	/**
	 * Seven Object parameters and an Object return. This matches the seven values each wrapper
	 * passes to site after the handle: lookup, name, MethodType, an int and three strings.
	 */
	private static java.lang.invoke.MethodType callSiteDescriptor() {
		Class<?>[] p =
				{
						Object.class,Object.class,Object.class,Object.class,
						Object.class,Object.class,Object.class
				};
		return java.lang.invoke.MethodType.methodType(Object.class, p);
	}

	/**
	 * Descriptor for targets that take one Object and return boolean. site compares it with the
	 * linked target's type, and a mismatch ends up cached as a BootstrapMethodError.
	 */
	private static MethodType objectToBoolean() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(boolean.class, p);
	}
	/**
	 * Passes k.func_151463_i() and the flag to the static KeyBinding.func_74510_a. onDisable uses
	 * this copy, in cell 2; onUpdate's release and press paths use their own copies, in cells 53
	 * and 72.
	 */
	private static void setKeyPressed(KeyBinding k,boolean pressed) {
		CallSiteLinker l = CallSiteLinker.cells.get(2);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", keyBindingBooleanToVoid(), 0, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(2, null, e);
			}
		}
		try {
			KeyBinding.func_74510_a(k.func_151463_i(), pressed);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * First parameter KeyBinding and a void return, matching how the three key-setting wrappers
	 * call the static method.
	 */
	private static MethodType keyBindingBooleanToVoid() {
		Class<?>[] p = {KeyBinding.class, boolean.class};
		return MethodType.methodType(void.class, p);
	}
	/**
	 * Unboxes the value returned by getHotbarSearchValue. A null value would throw
	 * NullPointerException through pass.
	 */
	private static boolean isHotbarSearchOn(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(3);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(3, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Casts the setting to Binding and returns getValue. healthThreshold, goldenAppleFirst and
	 * hotbarSearch all reach their values this way.
	 */
	private static Object getHotbarSearchValue(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(4);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(4, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	private static MethodType objectToObject() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(Object.class, p);
	}
	/**
	 * Each read of a setting has its own pair of cells. Cells 5 and 6 serve the gate of the first
	 * pass, so one setting ends up linked many times over.
	 */
	private static boolean isGoldenAppleFirstOn(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(5);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(5, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	private static Object getGoldenAppleFirstValue(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(6);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(6, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Indexes through InventoryPlayer.func_70301_a with j from 0 to 8 in the first pass. The same
	 * cast and call appear in cells 13, 27 and 37 for the other passes.
	 */
	private static ItemStack getInventoryStack(Object i,int j) {
		CallSiteLinker l = CallSiteLinker.cells.get(7);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectIntToItemStack(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(7, null, e);
			}
		}
		try {
			return ((InventoryPlayer) i).func_70301_a(j);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * The int parameter carries the slot index. The Object receiver is cast to InventoryPlayer
	 * only inside the wrapper.
	 */
	private static MethodType objectIntToItemStack() {
		Class<?>[] p = {Object.class, int.class}; return MethodType.methodType(ItemStack.class, p);
	}
	/**
	 * AutoArmor.isEmptySlot decides emptiness. The emptiness wrappers in cells 14, 28 and 38 call
	 * it too, so a change to its rule changes every pass.
	 */
	private static boolean isStackEmpty(ItemStack s) {
		CallSiteLinker l = CallSiteLinker.cells.get(8);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", itemStackToBoolean(), 0, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(8, null, e);
			}
		}
		try {
			return AutoArmor.isEmptySlot(s);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	private static MethodType itemStackToBoolean() {
		Class<?>[] p = {ItemStack.class}; return MethodType.methodType(boolean.class, p);
	}
	/**
	 * Returns func_77973_b of the stack. pickFoodSlot tests the result with instanceof ItemFood,
	 * which is false for a null Item.
	 */
	private static Item getStackItem(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(9);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(9, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	private static MethodType objectToItem() {
			Class<?>[] p = {Object.class}; return MethodType.methodType(Item.class, p);
	}
	/**
	 * Unboxes goldenAppleFirst for the inner test of the first pass. This is the second unboxing
	 * of that setting in the same pass, after the one in its gate.
	 */
	private static boolean isGoldenAppleFirstEnabled(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(10);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(10, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Supplies the value unboxed just above. A Binding whose value is not a Boolean fails with
	 * ClassCastException there.
	 */
	private static Object getGoldenAppleFirstSetting(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(11);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(11, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * The result is compared by reference with Items.field_151153_ao, so only that exact Item
	 * instance counts as a match.
	 */
	private static Item getItemOfStackCheck(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(12);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(12, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Counterpart of getInventoryStack for the general hotbar pass, also called with indices 0 to
	 * 8.
	 */
	private static ItemStack getInventorySlot(Object i, int j) {
		CallSiteLinker l = CallSiteLinker.cells.get(13);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectIntToItemStack(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(13, null, e);
			}
		}
		try {
			return ((InventoryPlayer) i).func_70301_a(j);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Emptiness check for the general hotbar pass. Unlike the other passes, which continue on an
	 * empty stack, this pass nests its tests under a negation.
	 */
	private static boolean isStackEmptySlot(ItemStack s) {
		CallSiteLinker l = CallSiteLinker.cells.get(14);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", itemStackToBoolean(), 0, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(14, null, e);
			}
		}
		try {
			return AutoArmor.isEmptySlot(s);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Gives the Item tested against ItemFood in the general hotbar pass. Only food stacks go on to
	 * the golden-apple tests.
	 */
	private static Item getStackItemScan(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(15);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(15,  CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(15, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Read for the first test in the general hotbar pass. A match returns the slot only when the
	 * setting is on.
	 */
	private static Item getStackItemApple(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(16);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(16,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(16, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Unboxes goldenAppleFirst for that first test. It is evaluated only when the stack is
	 * Items.field_151153_ao, because && stops early.
	 */
	private static boolean isGoldenAppleFirstEnabledScan(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(17);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(17, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Reads the setting value for the unboxing just above.
	 */
	private static Object getGoldenAppleFirstSettingScan(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(18);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(18, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Returns the stack's Item like the other item readers. The second test in the general hotbar
	 * pass compares it with Items.field_151153_ao.
	 */
	private static Item getStackItemBread(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(19);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(19,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(19, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Its negation decides whether that second test skips a golden apple: a false setting leads to
	 * continue.
	 */
	private static boolean isGoldenAppleFirstEnabledBread(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(20);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(20, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Setting read for the skip test. It is evaluated only when the stack is
	 * Items.field_151153_ao.
	 */
	private static Object getGoldenAppleFirstSettingBread(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(21);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(21, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Unboxes hotbarSearch for the gate of the golden-apple pass over the main inventory.
	 */
	private static boolean isHotbarSearchOnSecond(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(22);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(22, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Reads hotbarSearch through Binding. This is the second read of that setting in one call of
	 * pickFoodSlot.
	 */
	private static Object getHotbarSearchSettingSecond(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(23);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(23, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Second half of the same gate. It is evaluated only if hotbarSearch is true.
	 */
	private static boolean isGoldenAppleFirstEnabledSecond(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(24);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(24, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Setting read for that gate.
	 */
	private static Object getGoldenAppleFirstSettingSecond(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(25);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(25, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Size of the list field_70462_a, used as the exclusive upper bound of both inventory passes.
	 * A list of 9 or fewer entries makes those loops run zero times.
	 */
	private static int getInventorySize(Object i) {
		CallSiteLinker l = CallSiteLinker.cells.get(26);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(26, null, e);
			}
		}
		try {
			return ((NonNullList) i).size();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Descriptor for one Object in and an int out, shared by the size, food-level and slot-finding
	 * wrappers.
	 */
	private static MethodType objectToInt() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(int.class, p);
	}
	/**
	 * Reads index j from 9 up for the golden-apple inventory pass.
	 */
	private static ItemStack getInventorySlotSecond(Object i, int j) {
		CallSiteLinker l = CallSiteLinker.cells.get(27);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectIntToItemStack(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(27, null, e);
			}
		}
		try {
			return ((InventoryPlayer) i).func_70301_a(j);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Empty stacks in the golden-apple inventory pass are skipped before their item is read.
	 */
	private static boolean isStackEmptySecond(ItemStack s) {
		CallSiteLinker l = CallSiteLinker.cells.get(28);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", itemStackToBoolean(), 0, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(28, null, e);
			}
		}
		try {
			return AutoArmor.isEmptySlot(s);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * ItemFood test for that pass. Only food goes on to the golden-apple check.
	 */
	private static Item getStackItemSecond(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(29);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(29,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(29, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Unboxes goldenAppleFirst for the inner check of the inventory pass. It is already known to
	 * be true from the gate, so here it always repeats that result.
	 */
	private static boolean isGoldenAppleFirstEnabledThird(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(30);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(30,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(30, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Setting read for that inner check.
	 */
	private static Object getGoldenAppleFirstSettingThird(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(31);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(31,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(31, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Identity test against Items.field_151153_ao that decides whether the three-click swap runs.
	 */
	private static Item getStackItemThird(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(32);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(32,  CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(32, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Forwards to PlayerControllerMP.func_187098_a with window id, slot id, button, ClickType and
	 * player, in that order. pickFoodSlot passes window 0 and button 0 and ignores the returned
	 * ItemStack.
	 */
	private static ItemStack windowClick(Object c,
			int w, int i, int j, ClickType s, EntityPlayer p) {
		CallSiteLinker l = CallSiteLinker.cells.get(33);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", clickStackArgs(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(33, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187098_a(w, i, j, s, p);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Receiver, three ints, ClickType and EntityPlayer, with an ItemStack result, mirroring the
	 * forwarded call.
	 */
	private static MethodType clickStackArgs() {
		Class<?>[] p = {Object.class, int.class, int.class, int.class, ClickType.class, EntityPlayer.class};
		return MethodType.methodType(ItemStack.class, p);
	}

	/**
	 * Second click of the golden-apple swap, on container slot 36 plus the held index.
	 */
	private static ItemStack windowClickSecond(Object c,
			int w, int i, int j, ClickType s, EntityPlayer p) {
		CallSiteLinker l = CallSiteLinker.cells.get(34);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", clickStackArgs(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(34, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187098_a(w, i, j, s, p);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Third click of the golden-apple swap, which returns the displaced stack to the source slot.
	 */
	private static ItemStack windowClickThird(Object c,
			int w, int i, int j, ClickType s, EntityPlayer p) {
		CallSiteLinker l = CallSiteLinker.cells.get(35);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(35, CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", clickStackArgs(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(35, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187098_a(w, i, j, s, p);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Bound for the general inventory pass. It is read again on every loop iteration, as is the
	 * bound of the earlier pass.
	 */
	private static int getInventorySizeSecond(Object i) {
		CallSiteLinker l = CallSiteLinker.cells.get(36);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(36, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(36, null, e);
			}
		}
		try {
			return ((NonNullList) i).size();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Reads index j from 9 up for the general inventory pass.
	 */
	private static ItemStack getInventorySlotThird(Object i, int j) {
		CallSiteLinker l = CallSiteLinker.cells.get(37);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(37, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectIntToItemStack(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(37, null, e);
			}
		}
		try {
			return ((InventoryPlayer) i).func_70301_a(j);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Emptiness check for the general inventory pass. Empty stacks continue.
	 */
	private static boolean isStackEmptyThird(ItemStack s) {
		CallSiteLinker l = CallSiteLinker.cells.get(38);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(38, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", itemStackToBoolean(), 0, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(38, null, e);
			}
		}
		try {
			return AutoArmor.isEmptySlot(s);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * ItemFood test that admits a stack to the golden-apple tests and the swap.
	 */
	private static Item getStackItemFourth(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(39);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(39,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(39, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Read for the first test of the pair; a permitted golden apple goes straight to the swap.
	 */
	private static Item getStackItemFifth(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(40);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(40,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(40, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Unboxes goldenAppleFirst for that first test. It is evaluated only for
	 * Items.field_151153_ao.
	 */
	private static boolean isGoldenAppleFirstEnabledFourth(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(41);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(41,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(41, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Setting read for the first test.
	 */
	private static Object getGoldenAppleFirstSettingFourth(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(42);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(42,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(42, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Read for the else test. It is reached for every food that is not a permitted golden apple.
	 */
	private static Item getStackItemSixth(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(43);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(43,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(43, null, e);
			}
		}
		try {
			return ((ItemStack) s).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Its negation sends a golden apple to continue when the setting is off.
	 */
	private static boolean isGoldenAppleFirstEnabledFifth(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(44);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(44,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(44, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Setting read for the else test.
	 */
	private static Object getGoldenAppleFirstSettingFifth(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(45);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(45,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(45, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * First click of the general swap, which lifts the found stack from slot i.
	 */
	private static ItemStack windowClickFourth(Object c,
			int w, int i, int j, ClickType s, EntityPlayer p) {
		CallSiteLinker l = CallSiteLinker.cells.get(46);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(46, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", clickStackArgs(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(46, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187098_a(w, i, j, s, p);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Second click, on container slot 36 plus the held index, trading the held stack for the food.
	 */
	private static ItemStack windowClickFifth(Object c,
			int w, int i, int j, ClickType s, EntityPlayer p) {
		CallSiteLinker l = CallSiteLinker.cells.get(47);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(47, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", clickStackArgs(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(47, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187098_a(w, i, j, s, p);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Third click, which drops the former held stack back at slot i so that no item stays on the
	 * cursor.
	 */
	private static ItemStack windowClickSixth(Object c,
			int w, int i, int j, ClickType s, EntityPlayer p) {
		CallSiteLinker l = CallSiteLinker.cells.get(48);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(48, CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", clickStackArgs(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(48, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187098_a(w, i, j, s, p);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Casts the argument to PanelState and returns isActive. onUpdate passes this instance.
	 */
	private static boolean isModuleActive(Object m) {
		CallSiteLinker l = CallSiteLinker.cells.get(49);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(49,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(49, null, e);
			}
		}
		try {
			return ((PanelState) m).isActive();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Returns func_178889_l of the controller. onUpdate compares this result with
	 * GameType.CREATIVE and compares the result of the copy in cell 51 with GameType.SPECTATOR.
	 */
	private static GameType getGameMode(Object p) {
		CallSiteLinker l = CallSiteLinker.cells.get(50);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(50,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToGameType(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(50, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) p).func_178889_l();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	private static MethodType objectToGameType() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(GameType.class, p);
	}
	/**
	 * Second game-mode read, evaluated only when the first one is not CREATIVE.
	 */
	private static GameType getGameModeSecond(Object p) {
		CallSiteLinker l = CallSiteLinker.cells.get(51);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(51,  CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", objectToGameType(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(51, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) p).func_178889_l();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Casts the player to EntityLivingBase and returns func_184587_cr. A false result is what ends
	 * an eat in onUpdate.
	 */
	private static boolean isPlayerUsingItem(Object p) {
		CallSiteLinker l = CallSiteLinker.cells.get(52);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(52,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(52, null, e);
			}
		}
		try {
			return ((EntityLivingBase) p).func_184587_cr();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Release path of onUpdate, in cell 53. It sets the key to false before the closing
	 * right-click.
	 */
	private static void setKeyPressedSecond(KeyBinding k,boolean pressed) {
		CallSiteLinker l = CallSiteLinker.cells.get(53);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(53,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", keyBindingBooleanToVoid(), 0, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(53, null, e);
			}
		}
		try {
			KeyBinding.func_74510_a(k.func_151463_i(), pressed);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Calls func_187101_a on the controller with player, world and hand. onUpdate ignores the
	 * returned EnumActionResult.
	 */
	private static EnumActionResult processRightClick(Object c,
			EntityPlayer p,World w,EnumHand h) {
		CallSiteLinker l = CallSiteLinker.cells.get(54);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(54,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectPlayerWorldHandToResult(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(54, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187101_a(p, w, h);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Descriptor with an Object receiver followed by the three typed arguments of the right-click
	 * call.
	 */
	private static MethodType objectPlayerWorldHandToResult() {
		Class<?>[] p = {Object.class, EntityPlayer.class, World.class, EnumHand.class};
		return MethodType.methodType(EnumActionResult.class, p);
	}
	/**
	 * Returns func_75116_a of FoodStats. The int is widened to double for the comparison with the
	 * slider.
	 */
	private static int getFoodLevel(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(55);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(55,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(55, null, e);
			}
		}
		try {
			return ((FoodStats) s).func_75116_a();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Casts the player to EntityPlayer and returns func_71024_bL, whose result goes straight into
	 * getFoodLevel.
	 */
	private static FoodStats getFoodStats(Object p) {
		CallSiteLinker l = CallSiteLinker.cells.get(56);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(56,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToFoodStats(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(56, null, e);
			}
		}
		try {
			return ((EntityPlayer) p).func_71024_bL();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	private static MethodType objectToFoodStats() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(FoodStats.class, p);
	}
	/**
	 * Unboxes the slider value. onUpdate casts it to Double before calling, so a setting that
	 * holds another type fails with ClassCastException before reaching here.
	 */
	private static double getDoubleValue(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(57);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(57,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToDouble(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(57, null, e);
			}
		}
		try {
			return ((Double) s).doubleValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType objectToDouble() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(double.class, p);
	}

	/**
	 * Slider read through Binding.getValue, evaluated on every update that passes the mode checks
	 * and is not mid-eat.
	 */
	private static Object getHealthThresholdValue(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(58);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(58,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(58, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Casts the argument to AutoEat and calls pickFoodSlot, so any window clicks that method makes
	 * happen inside this call.
	 */
	private static int findFoodSlot(Object m) {
		CallSiteLinker l = CallSiteLinker.cells.get(59);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(59,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToInt(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(59, null, e);
			}
		}
		try {
			return ((AutoEat) m).pickFoodSlot();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Calls func_147297_a on the handler taken from field_71174_a. onUpdate sends a
	 * CPacketHeldItemChange for the new index through it.
	 */
	private static void sendPacket(Object c,Packet<?> k) {
		CallSiteLinker l = CallSiteLinker.cells.get(60);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(60,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectPacketToVoid(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(60, null, e);
			}
		}
		try {
			((NetHandlerPlayClient) c).func_147297_a(k);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Descriptor with an Object receiver and a Packet, returning void.
	 */
	private static MethodType objectPacketToVoid() {
		Class<?>[] p = {Object.class, Packet.class};
		return MethodType.methodType(void.class, p);
	}
	/**
	 * Calls func_78750_j on the controller, right after the local slot field has been set.
	 */
	private static void syncCurrentItem(Object c) {
		CallSiteLinker l = CallSiteLinker.cells.get(61);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(61,  CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", objectToVoid(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(61, null, e);
			}
		}
		try {
			((PlayerControllerMP) c).func_78750_j();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType objectToVoid() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(void.class, p);
	}

	/**
	 * Returns the Item of the held stack for the ItemFood test that decides whether eating starts.
	 */
	private static Item getHeldItemType(Object h) {
		CallSiteLinker l = CallSiteLinker.cells.get(62);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(62,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(62, null, e);
			}
		}
		try {
			return ((ItemStack) h).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Returns func_184614_ca of the player. onUpdate reads the held stack three times, through
	 * cells 63, 65 and 69, all after any slot change.
	 */
	private static ItemStack getHeldItem(Object p) {
		CallSiteLinker l = CallSiteLinker.cells.get(63);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(63,  CallSiteLinker.site(bootstrapHandle(),
						MethodHandles.lookup(), "", objectToItemStack(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(63, null, e);
			}
		}
		try {
			return ((EntityPlayer) p).func_184614_ca();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Descriptor with one Object in and an ItemStack out, shared by the three held-stack readers.
	 */
	private static MethodType objectToItemStack() {
		Class<?>[] p = {Object.class}; return MethodType.methodType(ItemStack.class, p);
	}
	/**
	 * Item read for the allowedApple test.
	 */
	private static Item getHeldItemTypeSecond(Object h) {
		CallSiteLinker l = CallSiteLinker.cells.get(64);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(64,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(64, null, e);
			}
		}
		try {
			return ((ItemStack) h).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Held stack for the allowedApple test.
	 */
	private static ItemStack getHeldItemSecond(Object p) {
		CallSiteLinker l = CallSiteLinker.cells.get(65);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(65,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItemStack(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(65, null, e);
			}
		}
		try {
			return ((EntityPlayer) p).func_184614_ca();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Unboxes goldenAppleFirst for allowedApple. It is evaluated only when the held item is
	 * Items.field_151153_ao.
	 */
	private static boolean isGoldenAppleFirstEnabledHeld(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(66);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(66,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(66, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Setting read for allowedApple.
	 */
	private static Object getGoldenAppleFirstSettingHeld(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(67);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(67,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(67, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Item read for the early-return test. It is evaluated only when allowedApple is false.
	 */
	private static Item getHeldItemTypeThird(Object h) {
		CallSiteLinker l = CallSiteLinker.cells.get(68);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(68,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItem(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(68, null, e);
			}
		}
		try {
			return ((ItemStack) h).func_77973_b();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Held stack for the early-return test.
	 */
	private static ItemStack getHeldItemThird(Object p) {
		CallSiteLinker l = CallSiteLinker.cells.get(69);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(69,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToItemStack(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(69, null, e);
			}
		}
		try {
			return ((EntityPlayer) p).func_184614_ca();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Its negation completes the early-return test: a false setting with a golden apple held stops
	 * onUpdate.
	 */
	private static boolean isGoldenAppleFirstEnabledHeldB(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(70);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(70,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToBoolean(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(70, null, e);
			}
		}
		try {
			return ((Boolean) s).booleanValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Setting read for the early-return test.
	 */
	private static Object getGoldenAppleFirstSettingHeldB(Object s) {
		CallSiteLinker l = CallSiteLinker.cells.get(71);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(71,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectToObject(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(71, null, e);
			}
		}
		try {
			return ((Binding) s).getValue();
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Press path, in cell 72. Each time eating starts it runs before processRightClickSecond, and
	 * eatingActive is set after both.
	 */
	private static void setKeyPressedThird(KeyBinding k,boolean pressed) {
		CallSiteLinker l = CallSiteLinker.cells.get(72);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(72,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", keyBindingBooleanToVoid(), 0, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(72, null, e);
			}
		}
		try {
			KeyBinding.func_74510_a(k.func_151463_i(), pressed);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
	/**
	 * Uses the last cell, 73, which is why cells has a length of 74. The right-click uses the main
	 * hand, matching the held slot set earlier in onUpdate.
	 */
	private static EnumActionResult processRightClickSecond(Object c,
			EntityPlayer p,World w,EnumHand h) {
		CallSiteLinker l = CallSiteLinker.cells.get(73);
		if (l == null) {
			try {
				l = CallSiteLinker.keep(73,  CallSiteLinker.site(bootstrapHandle(),
						java.lang.invoke.MethodHandles.lookup(), "", objectPlayerWorldHandToResult(), 1, "", "", ""), null);
			} catch (LinkageError e) {
				l = CallSiteLinker.keep(73, null, e);
			}
		}
		try {
			return ((PlayerControllerMP) c).func_187101_a(p, w, h);
		} catch (Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}
}
