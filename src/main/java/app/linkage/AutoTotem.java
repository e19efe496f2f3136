/*
 * Moves stacks of Items.field_190929_cY into container slot 45, which EntityEquipmentSlot.OFFHAND
 * is read beside, while keeping a running count in the module label. On each onUpdate, when
 * isActive() is true, the label is rebuilt from a decoded prefix, TextFormatting.DARK_GRAY and
 * countTotems. One of two swap paths is then chosen by matching the value of the setting built in
 * init against two decoded mode strings: an inline three-click swap that runs only while
 * field_71462_r is null, or clickSlot, which runs only while field_71070_bA is a ContainerPlayer.
 * Every outside call goes through a private static wrapper that first links and caches an entry in
 * its own CallSiteLinker.cells slot, then makes the call directly. The overriding methods,
 * countTotems and clickSlot test the static disabled flag at almost every step.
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
import net.minecraft.init.Items;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.TextFormatting;

/**
 * PanelState supplies isActive and setLabel, which the callIsEnabled and callSetSuffix wrappers
 * reach by casting this, so this class must stay a PanelState subclass for those casts to succeed.
 */
public class AutoTotem extends PanelState {

    public int tickDelay = 0;
    /**
     * Stays null until init runs. onUpdate passes it to getValue and getValue2, which cast it to
     * Binding and call getValue, so calling onUpdate before init throws a NullPointerException out
     * of those wrappers.
     */
    public StringListEntry setting;
    /**
     * This flag is static, so one value covers every instance. While it is true, the guarded paths
     * return early or do nothing, and countTotems returns -1502263468 instead of a count.
     */
    public static boolean disabled;


    /**
     * Holds one linking outcome per wrapper slot, either the linked object or the LinkageError
     * that linking threw; once stored, an entry is never replaced.
     */
    private static final class CallSiteLinker {
        /**
         * There are 42 slots, indexed 0 to 41, and each of the 42 wrappers below, bootstrapHandle
         * included, owns exactly one fixed index. A slot stays null until its wrapper's first
         * call, so reusing an index would make two wrappers share one linked entry.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray(42);
        final Object value;
        final LinkageError error;

        /**
         * In every entry that keep creates in the shown code, exactly one of value and error is
         * non-null.
         */
        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * The compareAndSet stores the entry only while the slot is still null, and the slot is
         * then read back. If two threads link the same slot at once, both get the first stored
         * entry and the later result is dropped.
         */
        static CallSiteLinker keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
            return cells.get(cell);
        }

        /**
         * A stored failure is rethrown on every call rather than retried, so once bootstrapHandle
         * has failed, every later lookup through it fails with the same LinkageError.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Invokes the bootstrap with the given array, in which arguments[2] must be the MethodType
         * the caller expects. The result is accepted only if it is a CallSite whose target type
         * equals that MethodType exactly; for example, objectToIntType's (Object)int will not
         * match a target typed (InventoryPlayer)int.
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
         * Accepts only a bootstrap whose type has at least two parameters with
         * MethodHandles.Lookup first. Its result goes through an identity handle for the Class in
         * arguments[2], which casts it to that class or fails, and failures get the same Error
         * wrapping as in site.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup exception into a LinkageError that can be stored in a cell. If
         * the cause is already a LinkageError it is returned as it is; otherwise the exception
         * type picks the error. For example, a NoSuchMethodException with no cause becomes a
         * NoSuchMethodError with the same message, whose cause is that exception.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                // IncompatibleClassChangeError is the default when none of the three checks below
                // match. Those exception types are distinct, so at most one replacement applies.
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

                // The underlying cause is chained when there is one, and the reflective exception
                // itself otherwise, so the stack trace still reaches the lookup failure. initCause
                // succeeds because none of these errors was built with a cause.
                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        /**
         * Rethrows any Throwable, checked ones included, without wrapping, because the cast to T
         * is erased at run time. The RuntimeException return type only lets callers write throw
         * pass(t); the method never actually returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
    @EventHandler
    public void onEvent(PacketHolder event) {
        if (!disabled && !disabled) {
        }

    }

    /**
     * Passes two decoded strings and Category.COMBAT to PanelState. setting is not built here but
     * in init, so a new instance has a null setting.
     */
    public AutoTotem() {
        super(StringDecoder.decode("", 2057593133), StringDecoder.decode("", 2083553552), Category.COMBAT);
    }
    /**
     * Adds up getCount over every non-empty stack in field_71071_by, from index 0 up to
     * func_70302_i_, whose item equals Items.field_190929_cY. For example, stacks of 3 and 1
     * matching items give 4. It returns 0 when field_71439_g or its field_71069_bz is null, and
     * -1502263468 whenever disabled cuts a check short.
     */
    public int countTotems() {
        if (!disabled && !disabled) {
            if (MinecraftRef.minecraft.field_71439_g != null) {
                if (disabled) {
                    return -1502263468;
                }

                // field_71069_bz is only null-checked and never read further, so a null there
                // yields 0 before any slot is read.
                if (MinecraftRef.minecraft.field_71439_g.field_71069_bz == null) {
                    if (disabled) {
                        return -1502263468;
                    }

                    return 0;
                }

                if (!disabled) {
                    int total = 0;
                    if (!disabled && !disabled) {
                        // The loop condition only re-tests disabled. The real bound is the
                        // inventorySize check at the top of each pass, which calls func_70302_i_
                        // again on every iteration; this bound differs from the field_70462_a list
                        // size that onUpdate uses.
                        for(int slot = 0; !disabled; ++slot) {
                            if (slot >= inventorySize(MinecraftRef.minecraft.field_71439_g.field_71071_by)) {
                                if (!disabled) {
                                    return total;
                                }
                                break;
                            }

                            if (!disabled && !disabled) {
                                // Empty stacks are skipped before their item is read, so only
                                // non-empty stacks reach the item comparison and the running
                                // total.
                                if (isEmpty(getStack(MinecraftRef.minecraft.field_71439_g.field_71071_by, slot))) {
                                    continue;
                                }

                                if (disabled || disabled) {
                                    break;
                                }

                                // The item is matched with equals rather than ==, unlike
                                // onUpdate's checks. The slot is read again through getStack2, and
                                // through getStack3 for the count, each with its own cell index.
                                if (isSameItem(getItem(getStack2(MinecraftRef.minecraft.field_71439_g.field_71071_by, slot)), Items.field_190929_cY)) {
                                    if (disabled || disabled) {
                                        break;
                                    }

                                    // The stack size is added, not 1 per slot, so a single stack
                                    // of 5 adds 5 to total.
                                    total += getCount(getStack3(MinecraftRef.minecraft.field_71439_g.field_71071_by, slot));
                                    if (disabled) {
                                        break;
                                    }
                                }
                            }

                            if (disabled) {
                                break;
                            }
                        }

                        // Reached only when disabled breaks the loop, so the partial total is
                        // dropped and -1502263468 is returned instead.
                        return -1502263468;
                    }

                    return -1502263468;
                }

                return -1502263468;
            } else {
                if (disabled) {
                    return -1502263468;
                }

                return 0;
            }
        } else {
            return -1502263468;
        }
    }
    /**
     * Moves the stack at inventory index slot into container slot 45 of window 0, using three
     * PICKUP clicks with button 0: on the source, on 45, then on the source again. It does nothing
     * unless field_71439_g.field_71070_bA is a ContainerPlayer. onUpdate's second mode calls it
     * through callClickSlot.
     */
    public void clickSlot(int slot) {
        if (!disabled && !disabled) {
            if (MinecraftRef.minecraft.field_71439_g.field_71070_bA instanceof ContainerPlayer) {
                if (disabled || disabled) {
                    return;
                }

                // Indices of 9 and above pass through unchanged. For example, slot 4 maps to
                // container slot 40, while slot 17 stays 17.
                PlayerControllerMP controller = MinecraftRef.minecraft.field_71442_b;
                int windowId = 0;
                int containerSlot;
                // hotbar slots 0-8 sit at container slots 36-44; slot 45 is the offhand
                if (slot < 9) {
                    containerSlot = slot + 36;
                    if (disabled) {
                        throw null;
                    }
                } else {
                    containerSlot = slot;
                }

                // The three clicks must run back to back in this order: the second click swaps the
                // cursor stack with slot 45, and the third puts what the cursor then holds back
                // into the source slot. Stopping after two would leave a stack held on the cursor.
                windowClick(controller, windowId, containerSlot, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                windowClick2(MinecraftRef.minecraft.field_71442_b, 0, 45, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                // returnSlot uses the same mapping as containerSlot, so for any slot the first and
                // last clicks hit the same container slot.
                PlayerControllerMP returnController = MinecraftRef.minecraft.field_71442_b;
                int returnWindowId = 0;
                int returnSlot;
                if (slot < 9) {
                    returnSlot = slot + 36;
                    if (disabled) {
                        throw null;
                    }
                } else {
                    returnSlot = slot;
                }

                windowClick3(returnController, returnWindowId, returnSlot, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                return;
            }

        } else {
            if (disabled) {
            }

        }
    }
    /**
     * Runs the per-tick work only while isActive() is true. It first refreshes the label, then
     * tries the first mode's inline swap, then, unless that branch returned, checks the second
     * mode's clickSlot path.
     */
    @Override
    public void onUpdate() {
        if (!disabled && !disabled) {
            if (!this.callIsEnabled(this)) {
                if (disabled || disabled) {
                }

            } else {
                if (disabled) {
                    return;
                }

                // The label is built as the decoded prefix, then TextFormatting.DARK_GRAY's string
                // form, then the countTotems result as decimal text. A count of 3 appends "3", and
                // -1502263468 is appended as is when disabled intervened.
                callSetSuffix(this, buildString(appendInt(appendObject(appendString(new StringBuilder(), StringDecoder.decode("", -1537613576)), TextFormatting.DARK_GRAY), this.callCountTotems(this))));
                if (!disabled && !disabled) {
                    ItemStack offhand;
                    int slot;
                    // A break out of swapMode skips the rest of the first mode's branch and
                    // carries on at the second mode's check below. A return leaves onUpdate
                    // entirely, and then the second mode is not checked on this tick.
                    swapMode: {
                        // The String cast and equalsIgnoreCase mean the setting's value must be a
                        // String; case differences between the value and the decoded mode string
                        // are ignored.
                        if (stringEquals((String)getValue(this.setting), StringDecoder.decode("", 21740626))) {
                            if (disabled || disabled) {
                                return;
                            }

                            // The off-hand stack is read once, before the scan, so the test after
                            // the scan uses this snapshot even though the clicks below change slot
                            // 45.
                            offhand = getEquippedStack(MinecraftRef.minecraft.field_71439_g, EntityEquipmentSlot.OFFHAND);
                            if (disabled || disabled) {
                                return;
                            }

                            // This counts matching stacks, one per slot whatever their size,
                            // unlike countTotems, which adds up stack sizes; it only changes
                            // inside the first pass.
                            int totemCount = 0;
                            if (!disabled && !disabled) {
                                slot = 0;
                                if (disabled) {
                                    return;
                                }
                            } else {
                                if (disabled) {
                                }

                                return;
                            }

                            // First pass: walk field_70462_a and count matching stacks. The
                            // off-hand test and the swap scan only start once slot reaches the
                            // list size.
                            while(!disabled) {
                                // The bound is the size of field_70462_a, read again on every
                                // pass, not func_70302_i_ as in countTotems.
                                if (slot >= listSize(MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70462_a)) {
                                    if (disabled) {
                                        return;
                                    }

                                    // Compares Item references with !=. An off-hand stack already
                                    // holding Items.field_190929_cY skips the swap through the
                                    // break swapMode below.
                                    if (getItem3(offhand) != Items.field_190929_cY) {
                                        if (disabled || disabled) {
                                            return;
                                        }

                                        int source = 0;
                                        if (disabled) {
                                            return;
                                        }

                                        // Second pass over the same list: find the first stack
                                        // whose item is Items.field_190929_cY and swap it into
                                        // slot 45.
                                        while(!disabled) {
                                            // Running off the end without a swap still breaks
                                            // swapMode, so control falls through to the second
                                            // mode's check.
                                            if (source >= listSize2(MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70462_a)) {
                                                break swapMode;
                                            }

                                            if (disabled || disabled) {
                                                return;
                                            }

                                            ItemStack candidate = getStack5(MinecraftRef.minecraft.field_71439_g.field_71071_by, source);
                                            if (disabled || disabled) {
                                                return;
                                            }

                                            // Matching uses reference equality on the Item, as the
                                            // off-hand test does.
                                            if (getItem4(candidate) == Items.field_190929_cY) {
                                                if (disabled) {
                                                    return;
                                                }

                                                // only swap while no screen is open
                                                if (MinecraftRef.minecraft.field_71462_r == null) {
                                                    // When a screen is open, a matching stack is passed
                                                    // over and the scan moves on. With a screen open for
                                                    // the whole scan, it ends at the break above without
                                                    // any click.
                                                    if (disabled || disabled) {
                                                        return;
                                                    }

                                                    PlayerControllerMP controller = MinecraftRef.minecraft.field_71442_b;
                                                    int windowId = 0;
                                                    int containerSlot;
                                                    // This is the same hotbar-to-container mapping as
                                                    // clickSlot: source 2 becomes 38, and source 20
                                                    // stays 20.
                                                    if (source < 9) {
                                                        containerSlot = source + 36;
                                                        if (disabled) {
                                                            throw null;
                                                        }
                                                    } else {
                                                        containerSlot = source;
                                                    }

                                                    // Each click goes to window 0 with button 0 and
                                                    // ClickType.PICKUP, on the source slot, then 45,
                                                    // then the source again. The first and third go
                                                    // through windowClick4, so they share cell 29.
                                                    windowClick4(controller, windowId, containerSlot, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                                                    windowClick5(MinecraftRef.minecraft.field_71442_b, 0, 45, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                                                    // the old off-hand item goes back where the totem was
                                                    windowClick4(controller, windowId, containerSlot, 0, ClickType.PICKUP, MinecraftRef.minecraft.field_71439_g);
                                                    if (disabled) {
                                                        throw null;
                                                    }

                                                    // At most one swap happens per tick, because the
                                                    // scan stops at the first matching stack that gets
                                                    // clicked.
                                                    break swapMode;
                                                }
                                            }

                                            ++source;
                                            if (disabled) {
                                                throw null;
                                            }
                                        }

                                        // Reached only when disabled ends the source scan; it
                                        // leaves onUpdate without checking the second mode.
                                        return;
                                    }

                                    // The off-hand item already matches, so no swap is needed, and
                                    // control continues to the second mode's check.
                                    break swapMode;
                                }

                                if (disabled || disabled) {
                                    return;
                                }

                                ItemStack stack = getStack4(MinecraftRef.minecraft.field_71439_g.field_71071_by, slot);
                                if (disabled || disabled) {
                                    return;
                                }

                                // getItem2 is called on whatever getStack4 returned for this
                                // index, and a match raises totemCount by one.
                                if (getItem2(stack) == Items.field_190929_cY) {
                                    if (disabled || disabled) {
                                        return;
                                    }

                                    ++totemCount;
                                    if (disabled) {
                                        return;
                                    }
                                }

                                // The slot index advances only while disabled is false; otherwise
                                // the method returns at the line below.
                                if (!disabled) {
                                    ++slot;
                                    if (!disabled) {
                                        continue;
                                    }
                                }

                                return;
                            }

                            return;
                        }
                    }

                    // Reached after swapMode ends by a break or by its mode test failing, so this
                    // second comparison also runs on any tick where the first branch broke out
                    // rather than returned.
                    if (stringEquals2((String)getValue2(this.setting), StringDecoder.decode("", -72875027))) {
                        offhand = getEquippedStack2(MinecraftRef.minecraft.field_71439_g, EntityEquipmentSlot.OFFHAND);
                        // Holds a single reference to the list, so the loop bound and both reads
                        // below use the same list object.
                        NonNullList mainInventory = MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70462_a;

                        // The loop bound is read again on every pass through listSize3, so it
                        // tracks the list's current size.
                        for(slot = 0; slot < listSize3(mainInventory); ++slot) {
                            // A slot is taken only if three things hold: it is not the very
                            // ItemStack.field_190927_a instance (a reference check), the off-hand
                            // is null or holds a different item, and the slot's item is
                            // Items.field_190929_cY. The off-hand term never changes inside the
                            // loop.
                            if (listGet(mainInventory, slot) != ItemStack.field_190927_a && (offhand == null || getItem5(offhand) != Items.field_190929_cY) && getItem6((ItemStack)listGet2(mainInventory, slot)) == Items.field_190929_cY) {
                                // Breaking after the first match limits this path to one clickSlot
                                // sequence per tick, and clickSlot itself does nothing unless
                                // field_71070_bA is a ContainerPlayer.
                                this.callClickSlot(this, slot);
                                if (disabled) {
                                    throw null;
                                }
                                break;
                            }

                            if (disabled) {
                                throw null;
                            }
                        }
                    }

                }
            }
        } else {
        }
    }
    /**
     * Passes this module to EventBus.dispatchToAll through callPause, unless disabled is set.
     */
    @Override
    public void pause() {
        if (!disabled && !disabled) {
            this.callPause(this);
            if (disabled || disabled) {
            }

        } else {
        }
    }


    /**
     * Builds setting from a decoded first string, this module, two more decoded strings and a
     * two-element array of decoded choices. onUpdate compares the setting's value, ignoring case,
     * with two decoded strings to choose a swap path.
     */
    @Override
    public void init() {
        if (!disabled && !disabled) {
            this.setting = new StringListEntry(StringDecoder.decode("", -1903927057), this, StringDecoder.decode("", 443177599), StringDecoder.decode("", -1043724692), new String[]{StringDecoder.decode("", -879775049), StringDecoder.decode("", -1379256022)});
            if (disabled || disabled) {
            }

        } else {
        }
    }
    /**
     * Passes this module to EventBus.unregisterAll through callResume, unless disabled is set.
     */
    @Override
    public void resume() {
        if (!disabled && !disabled) {
            this.callResume(this);
            if (disabled || disabled) {
            }

        } else {
        }
    }

    /**
     * Uses cell 0. On its first call it links a CallSite of type (Object)int and stores the site,
     * or the LinkageError thrown while linking. The call below runs either way and rethrows any
     * failure, such as a ClassCastException for a non-InventoryPlayer argument, unchanged through
     * pass.
     */
    private static int inventorySize(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(0);
        if (cell == null) {
            try {
                // This is the seven-element argument array that bootstrapType's seven Object
                // parameters describe. Index 2 is the expected MethodType, which site checks
                // against the returned target.
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(0, site, null);
            } catch (LinkageError failure) {
                // A linking failure is stored here rather than thrown, so later calls skip linking
                // and the direct call below still runs.
                cell = CallSiteLinker.keep(0, null, failure);
            }
        }

        try {
            return ((InventoryPlayer) arg0).func_70302_i_();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Looks up a static method on CallSiteFactory with bootstrapType in cell 1 and caches it.
     * Reflective lookup exceptions are converted by failure, and get then rethrows a cached error
     * to every wrapper that is still linking.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker cell = CallSiteLinker.cells.get(1);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                cell = CallSiteLinker.keep(1, null, error);
            }
        }

        return (MethodHandle)cell.get();
    }

    /**
     * Seven Object parameters returning Object, matching the seven-element arrays every wrapper
     * passes to site.
     */
    private static MethodType bootstrapType() {
        Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * (Object)int is the call-site type for inventorySize, getCount, listSize, listSize2,
     * listSize3 and callCountTotems. site requires the linked target to have exactly this type.
     */
    private static MethodType objectToIntType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Uses cell 2 with type (Object)boolean, then calls func_190926_b on the argument cast to
     * ItemStack. countTotems uses the result to skip a slot before reading its item.
     */
    private static boolean isEmpty(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(2);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(2, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(2, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_190926_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object)boolean is shared by isEmpty and callIsEnabled.
     */
    private static MethodType objectToBooleanType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Uses cell 3, then reads index arg1 of the argument cast to InventoryPlayer through
     * func_70301_a. Any exception from that call is rethrown unchanged.
     */
    private static ItemStack getStack(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(3);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToStackType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(3, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(3, null, failure);
            }
        }

        try {
            return ((InventoryPlayer) arg0).func_70301_a(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, int)ItemStack is shared by all five getStack wrappers, each of which links its own
     * site in its own cell.
     */
    private static MethodType objectIntToStackType() {
        Class[] parameters = new Class[]{Object.class, Integer.TYPE};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Uses cell 4, then compares the two arguments with equals on the first one. A null first
     * argument throws a NullPointerException, which is rethrown through pass.
     */
    private static boolean isSameItem(Object arg0, Object arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(4);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", twoObjectsToBooleanType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(4, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(4, null, failure);
            }
        }

        try {
            return arg0.equals(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, Object)boolean is used only by isSameItem.
     */
    private static MethodType twoObjectsToBooleanType() {
        Class[] parameters = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Uses cell 5, then calls func_77973_b on the argument cast to ItemStack. countTotems feeds
     * the result to isSameItem.
     */
    private static Item getItem(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(5);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToItemType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(5, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(5, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object)Item is shared by getItem through getItem6, each linked in its own cell.
     */
    private static MethodType objectToItemType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Item.class, parameters);
    }

    /**
     * Uses cell 6; the call matches getStack, and countTotems calls it on the same slot just
     * before the item test.
     */
    private static ItemStack getStack2(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(6);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToStackType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(6, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(6, null, failure);
            }
        }

        try {
            return ((InventoryPlayer) arg0).func_70301_a(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 7, then returns func_190916_E of the argument cast to ItemStack; countTotems adds
     * that value to its total.
     */
    private static int getCount(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(7);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(7, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(7, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_190916_E();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 8; countTotems reads the slot a third time here to get the stack whose count it
     * adds.
     */
    private static ItemStack getStack3(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(8);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToStackType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(8, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(8, null, failure);
            }
        }

        try {
            return ((InventoryPlayer) arg0).func_70301_a(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 9, then forwards all five click arguments to func_187098_a on the argument cast to
     * PlayerControllerMP. clickSlot uses it for the first of its three clicks.
     */
    private static ItemStack windowClick(Object arg0, int arg1, int arg2, int arg3, ClickType arg4, EntityPlayer arg5) {
        CallSiteLinker cell = CallSiteLinker.cells.get(9);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", windowClickType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(9, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(9, null, failure);
            }
        }

        try {
            return ((PlayerControllerMP) arg0).func_187098_a(arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, int, int, int, ClickType, EntityPlayer)ItemStack is shared by all five windowClick
     * wrappers; the EntityPlayer parameter is why field_71439_g is passed as the last argument.
     */
    private static MethodType windowClickType() {
        Class[] parameters = new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, ClickType.class, EntityPlayer.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Uses cell 10; clickSlot's second click, the one on container slot 45, goes through here.
     */
    private static ItemStack windowClick2(Object arg0, int arg1, int arg2, int arg3, ClickType arg4, EntityPlayer arg5) {
        CallSiteLinker cell = CallSiteLinker.cells.get(10);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", windowClickType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(10, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(10, null, failure);
            }
        }

        try {
            return ((PlayerControllerMP) arg0).func_187098_a(arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 11; clickSlot's third click, back onto the source slot, goes through here.
     */
    private static ItemStack windowClick3(Object arg0, int arg1, int arg2, int arg3, ClickType arg4, EntityPlayer arg5) {
        CallSiteLinker cell = CallSiteLinker.cells.get(11);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", windowClickType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(11, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(11, null, failure);
            }
        }

        try {
            return ((PlayerControllerMP) arg0).func_187098_a(arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 12, then returns isActive() of the argument cast to PanelState. onUpdate does
     * nothing further when this returns false.
     */
    private static boolean callIsEnabled(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(12);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(12, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(12, null, failure);
            }
        }

        try {
            return ((PanelState) arg0).isActive();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 13, then passes the built label to setLabel on the argument cast to PanelState.
     */
    private static void callSetSuffix(Object arg0, String arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(13);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectStringToVoidType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(13, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(13, null, failure);
            }
        }

        try {
            ((PanelState) arg0).setLabel(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, String)void is used only by callSetSuffix.
     */
    private static MethodType objectStringToVoidType() {
        Class[] parameters = new Class[]{Object.class, String.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Uses cell 14, then returns toString of the StringBuilder that onUpdate has filled through
     * the three append wrappers.
     */
    private static String buildString(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(14);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(14, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(14, null, failure);
            }
        }

        try {
            return ((StringBuilder) arg0).toString();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object)String is used only by buildString.
     */
    private static MethodType objectToStringType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Uses cell 15, then appends an int to the builder and returns the same builder, which lets
     * onUpdate nest these calls.
     */
    private static StringBuilder appendInt(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(15);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToBuilderType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(15, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(15, null, failure);
            }
        }

        try {
            return ((StringBuilder) arg0).append(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, int)StringBuilder is used only by appendInt.
     */
    private static MethodType objectIntToBuilderType() {
        Class[] parameters = new Class[]{Object.class, Integer.TYPE};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Uses cell 16, then appends an Object through StringBuilder.append(Object), which writes
     * String.valueOf of the argument; onUpdate passes TextFormatting.DARK_GRAY here.
     */
    private static StringBuilder appendObject(Object arg0, Object arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(16);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", twoObjectsToBuilderType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(16, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(16, null, failure);
            }
        }

        try {
            return ((StringBuilder) arg0).append(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, Object)StringBuilder is used only by appendObject.
     */
    private static MethodType twoObjectsToBuilderType() {
        Class[] parameters = new Class[]{Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Uses cell 17; this is the innermost append in onUpdate, so the decoded prefix comes first in
     * the label.
     */
    private static StringBuilder appendString(Object arg0, String arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(17);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(17, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(17, null, failure);
            }
        }

        try {
            return ((StringBuilder) arg0).append(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, String)StringBuilder is used only by appendString.
     */
    private static MethodType objectStringToBuilderType() {
        Class[] parameters = new Class[]{Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Uses cell 18, then calls countTotems on the argument cast to AutoTotem. This runs on every
     * active tick, before either swap path.
     */
    private static int callCountTotems(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(18);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(18, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(18, null, failure);
            }
        }

        try {
            return ((AutoTotem) arg0).countTotems();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 19 and returns equalsIgnoreCase on the argument cast to String. A null setting
     * value throws a NullPointerException here, rethrown through pass.
     */
    private static boolean stringEquals(Object arg0, String arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(19);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(19, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(19, null, failure);
            }
        }

        try {
            // The comparison ignores case, so a value that differs only in letter case from the
            // decoded mode string still selects the first mode.
            return ((String) arg0).equalsIgnoreCase(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, String)boolean is shared by stringEquals and stringEquals2.
     */
    private static MethodType objectStringToBooleanType() {
        Class[] parameters = new Class[]{Object.class, String.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Uses cell 20 and returns getValue of the argument cast to Binding, so setting must be a
     * Binding for this cast to succeed.
     */
    private static Object getValue(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(20);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(20, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(20, null, failure);
            }
        }

        try {
            return ((Binding) arg0).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object)Object is shared by getValue and getValue2.
     */
    private static MethodType objectToObjectType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Uses cell 21, then calls func_184582_a with the given slot on the argument cast to
     * EntityPlayer; onUpdate passes EntityEquipmentSlot.OFFHAND.
     */
    private static ItemStack getEquippedStack(Object arg0, EntityEquipmentSlot arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(21);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectSlotToStackType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(21, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(21, null, failure);
            }
        }

        try {
            return ((EntityPlayer) arg0).func_184582_a(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, EntityEquipmentSlot)ItemStack is shared by getEquippedStack and getEquippedStack2.
     */
    private static MethodType objectSlotToStackType() {
        Class[] parameters = new Class[]{Object.class, EntityEquipmentSlot.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Uses cell 22 and returns size() of the argument cast to NonNullList; it is the loop bound
     * for the first mode's counting pass.
     */
    private static int listSize(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(22);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(22, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(22, null, failure);
            }
        }

        try {
            return ((NonNullList) arg0).size();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 23; the first mode's counting pass reads each index through here.
     */
    private static ItemStack getStack4(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(23);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToStackType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(23, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(23, null, failure);
            }
        }

        try {
            return ((InventoryPlayer) arg0).func_70301_a(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 24; this item drives the totemCount increment.
     */
    private static Item getItem2(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(24);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToItemType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(24, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(24, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 25; this item comes from the off-hand snapshot and decides whether the swap scan
     * runs at all.
     */
    private static Item getItem3(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(25);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToItemType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(25, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(25, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 26; it is the loop bound for the first mode's swap scan, checked again on each
     * pass.
     */
    private static int listSize2(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(26);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(26, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(26, null, failure);
            }
        }

        try {
            return ((NonNullList) arg0).size();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 27; it returns the candidate stack at each scan index.
     */
    private static ItemStack getStack5(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(27);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToStackType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(27, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(27, null, failure);
            }
        }

        try {
            return ((InventoryPlayer) arg0).func_70301_a(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 28; it gives the candidate's item, which is compared by reference with
     * Items.field_190929_cY.
     */
    private static Item getItem4(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(28);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToItemType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(28, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(28, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 29; the first mode's first and third clicks both go through here.
     */
    private static ItemStack windowClick4(Object arg0, int arg1, int arg2, int arg3, ClickType arg4, EntityPlayer arg5) {
        CallSiteLinker cell = CallSiteLinker.cells.get(29);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", windowClickType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(29, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(29, null, failure);
            }
        }

        try {
            return ((PlayerControllerMP) arg0).func_187098_a(arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 30; the first mode's click on container slot 45 goes through here.
     */
    private static ItemStack windowClick5(Object arg0, int arg1, int arg2, int arg3, ClickType arg4, EntityPlayer arg5) {
        CallSiteLinker cell = CallSiteLinker.cells.get(30);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", windowClickType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(30, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(30, null, failure);
            }
        }

        try {
            return ((PlayerControllerMP) arg0).func_187098_a(arg1, arg2, arg3, arg4, arg5);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 31; the call matches stringEquals and picks the second mode, using the same
     * case-insensitive comparison.
     */
    private static boolean stringEquals2(Object arg0, String arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(31);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(31, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(31, null, failure);
            }
        }

        try {
            return ((String) arg0).equalsIgnoreCase(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 32; it reads the setting's value again for the second mode's check.
     */
    private static Object getValue2(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(32);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(32, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(32, null, failure);
            }
        }

        try {
            return ((Binding) arg0).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 33; it reads the off-hand stack again for the second mode, rather than reusing the
     * first mode's snapshot.
     */
    private static ItemStack getEquippedStack2(Object arg0, EntityEquipmentSlot arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(33);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectSlotToStackType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(33, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(33, null, failure);
            }
        }

        try {
            return ((EntityPlayer) arg0).func_184582_a(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 34; it is the bound of the second mode's for loop.
     */
    private static int listSize3(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(34);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(34, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(34, null, failure);
            }
        }

        try {
            return ((NonNullList) arg0).size();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 35 and returns the list element as Object. The caller compares that reference with
     * ItemStack.field_190927_a without casting it.
     */
    private static Object listGet(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(35);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(35, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(35, null, failure);
            }
        }

        try {
            return ((NonNullList) arg0).get(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, int)Object is shared by listGet and listGet2.
     */
    private static MethodType objectIntToObjectType() {
        Class[] parameters = new Class[]{Object.class, Integer.TYPE};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Uses cell 36; it gives the off-hand item for the second mode's condition.
     */
    private static Item getItem5(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(36);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToItemType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(36, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(36, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 37; it gives the item of the slot being tested in the second mode.
     */
    private static Item getItem6(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(37);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToItemType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(37, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(37, null, failure);
            }
        }

        try {
            return ((ItemStack) arg0).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 38; the result is cast to ItemStack by the caller before getItem6 reads it.
     */
    private static Object listGet2(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(38);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(38, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(38, null, failure);
            }
        }

        try {
            return ((NonNullList) arg0).get(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * Uses cell 39, then calls clickSlot on the argument cast to AutoTotem.
     */
    private static void callClickSlot(Object arg0, int arg1) {
        CallSiteLinker cell = CallSiteLinker.cells.get(39);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectIntToVoidType(), 1, "", "", ""});
                cell = CallSiteLinker.keep(39, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(39, null, failure);
            }
        }

        try {
            ((AutoTotem) arg0).clickSlot(arg1);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object, int)void is used only by callClickSlot.
     */
    private static MethodType objectIntToVoidType() {
        Class[] parameters = new Class[]{Object.class, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Uses cell 40, then passes the argument to EventBus.dispatchToAll. It is called only from
     * pause.
     */
    private static void callPause(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(40);
        if (cell == null) {
            try {
                // This array and the one in callResume carry 0 in the fourth position, where every
                // other wrapper passes 1.
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToVoidType(), 0, "", "", ""});
                cell = CallSiteLinker.keep(40, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(40, null, failure);
            }
        }

        try {
            EventBus.dispatchToAll(arg0);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }

    /**
     * (Object)void is shared by callPause and callResume.
     */
    private static MethodType objectToVoidType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Uses cell 41, then passes the argument to EventBus.unregisterAll. It is called only from
     * resume.
     */
    private static void callResume(Object arg0) {
        CallSiteLinker cell = CallSiteLinker.cells.get(41);
        if (cell == null) {
            try {
                CallSite site = (CallSite)CallSiteLinker.site(bootstrapHandle(), new Object[]{MethodHandles.lookup(), "", objectToVoidType(), 0, "", "", ""});
                cell = CallSiteLinker.keep(41, site, null);
            } catch (LinkageError failure) {
                cell = CallSiteLinker.keep(41, null, failure);
            }
        }

        try {
            EventBus.unregisterAll(arg0);
        } catch (Throwable thrown) {
            throw CallSiteLinker.<RuntimeException>pass(thrown);
        }
    }
}
