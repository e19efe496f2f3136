/*
 * Swaps out the held tool before it breaks. On each update, if the main-hand stack is damageable
 * and its remaining durability (maximum minus current damage) is below the threshold slider, the
 * first qualifying hotbar slot is selected. That slot is sent to the server in a held-item-change
 * packet, stored as the local selected index, and then the player controller is called. If no slot
 * qualifies, a chat message naming the threshold is shown and the held item is dropped. Each game
 * call goes through a private static helper that first fills its own cell of the shared Linkage
 * table, then makes the call directly and rethrows any failure unchecked.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAir;
import net.minecraft.item.ItemStack;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.util.text.TextComponentString;

/**
 * Module registered in the PLAYER category. Its name and description come from StringDecoder at
 * construction time.
 */
public class AutoSwapModule extends PanelState {
    /**
     * Remaining-durability limit compared against every stack this module inspects. It stays null
     * until init runs, so onUpdate reached first fails inside settingValue when it calls getValue
     * on null.
     */
    public SliderSetting threshold;
    public static boolean frozen;
    // while set, init and onUpdate do nothing
    public static boolean suspended;

    /**
     * Both texts passed to PanelState are produced by StringDecoder.decode, each with its own
     * integer key.
     */
    public AutoSwapModule() { super(StringDecoder.decode("", -1220171109), StringDecoder.decode("", 1466718117), Category.PLAYER); }

    /**
     * Creates the threshold slider from the numbers 2.0, 1.0 and 10.0. If suspended is set when
     * this runs, threshold stays null even after suspended is later cleared.
     */
    @Override
    public void init() { if (suspended) return; threshold = new SliderSetting(StringDecoder.decode("", -2096603330), this, StringDecoder.decode("", 682384582), 2.0, 1.0, 10.0); }

    @Override
    public void onUpdate()
    {
        if (suspended) return;
        // isEnabled asks the module itself through PanelState.isActive, so a disabled module skips
        // the whole durability check.
        if (!isEnabled(this)) return;
        // field_71439_g is the local player. The same object also supplies the inventory, the
        // network handler and the drop call further down.
        ItemStack mainHand = heldItem(MinecraftRef.minecraft.field_71439_g);
        if(isEmpty(mainHand)) return;

        // Durability is compared as int minus int, promoted to double. Example: threshold 2.0, max
        // 1561, damage 1560 gives 1 < 2.0, so the swap runs. With damage 1559 the result is 2,
        // which is not below 2.0, so nothing happens.
        if(isDamageable(mainHand) && (int)maxDamage(mainHand) - (int)damage(mainHand) < (double)unboxDouble(settingValue(threshold)))
        {
            // first hotbar slot holding air, an undamageable item or a tool still above the threshold
            int emptySlot = -1;
            // Only hotbar indices 0 to 8 are scanned, in order, and the first match wins. The held
            // slot itself can match only when its tool is above the threshold, which the check
            // above has already ruled out.
            for(int i = 0; i < 9; i++)
            {
                ItemStack stackAt = getStackInSlot(MinecraftRef.minecraft.field_71439_g.field_71071_by, i);
                // Air is tested before durability, so an empty slot is taken without calling the
                // damage helpers on it.
                if(getItem(stackAt) instanceof ItemAir) { emptySlot = i; break; }

                // Strictly greater is required here, while the trigger uses strictly less.
                // Example: threshold 2.0 and a candidate with max 59 and damage 50 leaves 9 > 2.0,
                // so it is chosen. A tool with exactly 2 left is neither a trigger nor a choice.
                if(!isDamageableOf(stackAt) || (int)maxDamageOf(stackAt) - (int)damageOf(stackAt) > (double)unboxDoubleOf(settingValueOf(threshold)))
                {
                    emptySlot = i;
                    break;
                }
            }

            // The index -1 remains only when all nine slots failed both tests. Then nothing is
            // swapped.
            if(emptySlot == -1) {
                // The message is built as decoded text, then the threshold value appended through
                // StringBuilder.append(Object), then a second decoded text. A threshold of 2.0
                // therefore appears as "2.0" between the two texts.
                sendMessage(toText(appendLiteral(appendValue(appendText(new StringBuilder(), StringDecoder.decode("", 891091681)), settingValueFor(threshold)), StringDecoder.decode("", -1956533856))));
                // Drops from the current hand with false as the only argument. The return right
                // after keeps the packet and slot change from running with index -1.
                dropItem(MinecraftRef.minecraft.field_71439_g, false);
                return;
            }

            // The server is told the new slot first. The local field is then set to the same
            // index, so client and server agree on the selection.
            sendPacket(MinecraftRef.minecraft.field_71439_g.field_71174_a, new CPacketHeldItemChange(emptySlot));
            MinecraftRef.minecraft.field_71439_g.field_71071_by.field_70461_c = emptySlot;
            // The controller call follows the local index change so that it sees the slot just
            // chosen.
            syncItem(MinecraftRef.minecraft.field_71442_b);
        }
    }

    /**
     * Cell 0 is filled on first use with a call site from the shared bootstrap handle. A
     * LinkageError there is stored in the cell instead of escaping.
     */
    private static boolean isEnabled(Object draw) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // Arguments to site: lookup, name, the expected MethodType, an int flag and three
                // strings. Together these are the seven values bootstrapType declares. site checks
                // the returned call site's target against the third of them.
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(0, null, error);
            }
        }
        // Runs whether the cell holds a call site or an error. The draw object must be a
        // PanelState, otherwise the ClassCastException is rethrown unchecked through pass.
        try { return ((PanelState) draw).isActive(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 1 holds the bootstrap method shared by every other helper. It is looked up once as a
     * static method of CallSiteFactory with the type from bootstrapType.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are converted by failure into the matching
                // LinkageError so they can be cached like any other linkage error.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // A cached error is rethrown here on every call. Callers catch it as a LinkageError and
        // store it in their own cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters returning Object. This matches the seven arguments each helper
     * passes to site.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType objectToBooleanType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 2. Casts the argument to EntityPlayer and returns its main-hand stack.
     */
    private static ItemStack heldItem(Object player) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToItemStackType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try { return ((EntityPlayer) player).func_184614_ca(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectToItemStackType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Cell 3 is bootstrapped with flag 0, unlike most helpers, which pass 1. The emptiness test
     * itself is delegated to AutoArmor.isEmptySlot.
     */
    private static boolean isEmpty(ItemStack stack) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", itemStackToBooleanType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try { return AutoArmor.isEmptySlot(stack); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType itemStackToBooleanType() {
        Class<?>[] parameters = { ItemStack.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 4. Casts the argument to ItemStack and asks whether it can take damage. This guards the
     * durability arithmetic in onUpdate.
     */
    private static boolean isDamageable(Object stack) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try { return ((ItemStack) stack).func_77984_f(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 5. Returns the stack's maximum damage, which is the first operand of the
     * remaining-durability difference.
     */
    private static int maxDamage(Object stack) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try { return ((ItemStack) stack).func_77958_k(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectToIntType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 6. Returns the stack's current damage, which is subtracted from the maximum.
     */
    private static int damage(Object stack) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try { return ((ItemStack) stack).func_77952_i(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 7. The setting value must be a Double; any other type fails the cast and is rethrown
     * unchecked.
     */
    private static double unboxDouble(Object setting) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToDoubleType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try { return ((Double) setting).doubleValue(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectToDoubleType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Cell 8. Reads the current value from the threshold, cast to Binding. The value is returned
     * as Object and unboxed by the caller.
     */
    private static Object settingValue(Object setting) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try { return ((Binding) setting).getValue(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectToObjectType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 9. Casts the argument to InventoryPlayer and returns the stack at the given index.
     * onUpdate only passes 0 to 8.
     */
    private static ItemStack getStackInSlot(Object inventory, int slot) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToItemStackType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try { return ((InventoryPlayer) inventory).func_70301_a(slot); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectIntToItemStackType() {
        Class<?>[] parameters = { Object.class, int.class };
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Cell 10. Returns the Item of a stack. onUpdate tests the result against ItemAir to spot
     * empty slots.
     */
    private static Item getItem(Object stack) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToItemType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try { return ((ItemStack) stack).func_77973_b(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectToItemType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(Item.class, parameters);
    }

    /**
     * Cell 11. The same damageable test as isDamageable, but with its own cell, used for hotbar
     * candidates.
     */
    private static boolean isDamageableOf(Object stack) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try { return ((ItemStack) stack).func_77984_f(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 12. The candidate's maximum damage.
     */
    private static int maxDamageOf(Object stack) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try { return ((ItemStack) stack).func_77958_k(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 13. The candidate's current damage.
     */
    private static int damageOf(Object stack) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try { return ((ItemStack) stack).func_77952_i(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 14. The same Double unboxing as unboxDouble, applied to the threshold while scanning
     * candidates.
     */
    private static double unboxDoubleOf(Object setting) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToDoubleType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try { return ((Double) setting).doubleValue(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 15. Reads the threshold value again for each scanned slot, so a change between slots
     * would be seen.
     */
    private static Object settingValueOf(Object setting) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try { return ((Binding) setting).getValue(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 16 is bootstrapped with flag 0. The text must be a String.
     */
    private static void sendMessage(Object text) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        // Wraps the string in a TextComponentString and hands it to the chat display reached from
        // MinecraftRef.minecraft.field_71456_v.
        try { MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) text)); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectToVoidType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 17. Turns the finished builder into the String that sendMessage expects.
     */
    private static String toText(Object builder) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try { return ((StringBuilder) builder).toString(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectToStringType() {
        Class<?>[] parameters = { Object.class };
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 18. Appends the text after the threshold value. It returns the same builder so the
     * calls in onUpdate can nest.
     */
    private static StringBuilder appendLiteral(Object builder, String text) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToStringBuilderType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try { return ((StringBuilder) builder).append(text); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectStringToStringBuilderType() {
        Class<?>[] parameters = { Object.class, String.class };
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Cell 19. Appends an Object through String.valueOf semantics. A null value would append
     * "null".
     */
    private static StringBuilder appendValue(Object builder, Object value) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectObjectToStringBuilderType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try { return ((StringBuilder) builder).append(value); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectObjectToStringBuilderType() {
        Class<?>[] parameters = { Object.class, Object.class };
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Cell 20. Appends the leading text. It has the same body as appendLiteral but its own cell.
     */
    private static StringBuilder appendText(Object builder, String text) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToStringBuilderType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try { return ((StringBuilder) builder).append(text); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 21. Reads the threshold value for the chat message only.
     */
    private static Object settingValueFor(Object setting) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try { return ((Binding) setting).getValue(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    /**
     * Cell 22. Casts to EntityPlayerSP and forwards the flag to its drop call. The dropped
     * EntityItem is returned but ignored by onUpdate.
     */
    private static EntityItem dropItem(Object player, boolean dropAll) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectBooleanToEntityItemType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try { return ((EntityPlayerSP) player).func_71040_bB(dropAll); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectBooleanToEntityItemType() {
        Class<?>[] parameters = { Object.class, boolean.class };
        return MethodType.methodType(EntityItem.class, parameters);
    }

    /**
     * Cell 23. Casts the connection to NetHandlerPlayClient and queues the packet.
     */
    private static void sendPacket(Object networkConnection, Packet packet) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectPacketToVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try { ((NetHandlerPlayClient) networkConnection).func_147297_a(packet); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    private static MethodType objectPacketToVoidType() {
        Class<?>[] parameters = { Object.class, Packet.class };
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 24 is the highest index. It casts to PlayerControllerMP and makes the call onUpdate
     * performs after the local slot change.
     */
    private static void syncItem(Object controller) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try { ((PlayerControllerMP) controller).func_78750_j(); } catch (Throwable thrown) { throw Linkage.pass(thrown); }
    }

    // Caches each lazily bootstrapped call site, or the linkage error it failed with, per cell
    private static final class Linkage {
        /**
         * One slot per helper, indices 0 to 24. A new helper needs its own index and a larger
         * array, because get and compareAndSet throw IndexOutOfBoundsException past 24.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(25);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes an entry only if the cell is still empty. It then returns whatever the cell
         * holds, which may be another thread's entry that won the race.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Entries store either a value or an error. A stored error is thrown again on each get, so
         * a failed link stays failed.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with all arguments. The result must be a CallSite whose target
         * type equals arguments[2], the MethodType the helper passed.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Types are compared with equals, so a target with the same parameters but a
                // different return type, such as boolean versus int, is rejected.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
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
         * Runs a bootstrap that must take a Lookup first and at least two parameters. The result
         * is passed through an identity handle for the class in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // invoke on the identity handle adapts the bootstrap result to that class. A
                // mismatched value fails here and is wrapped as BootstrapMethodError.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception onto the LinkageError that bytecode linkage would raise for
         * the same problem.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // An existing LinkageError cause is returned unchanged rather than wrapped again.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError is the fallback for exceptions that none of the three
            // checks below match.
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
            // Chains the original cause when there is one, otherwise the exception itself. The new
            // error has no cause yet, so initCause can accept it.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // rethrows any throwable unchecked
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast lets checked exceptions escape without a throws clause. The
            // RuntimeException return type exists only so callers can write throw pass(thrown);
            // the method never returns.
            throw (T) thrown;
        }
    }
}
