/*
 * Handles a chat command that builds a client-side shulker box tile entity from the held item's
 * NBT and opens it as a container for the local player on a later move event. printLines checks
 * the held items, loads the box, stores it in shulkerBox and hands this object to
 * EventBus.dispatchToAll; onPlayerMove then opens the stored box and passes this object to
 * EventBus.unregisterAll. Each game call goes through a private static helper that first links a
 * call site once, keeps the outcome in its own cell of a shared 20-slot cache, and then performs
 * the call. The static disabled flag short-circuits both entry points.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemShulkerBox;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityShulkerBox;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class ShulkerBoxPlacer extends ChatReporter
{
    /**
     * Box built by the last successful printLines run and read by onPlayerMove. It stays null
     * until printLines reaches its final branch, and each later run replaces it.
     */
    public TileEntityShulkerBox shulkerBox;

    public ShulkerBoxPlacer()
    {
        // Passes three decoded strings to the ChatReporter constructor.
        super(StringDecoder.decode("", 62349353), StringDecoder.decode("", -2126721918), StringDecoder.decode("", 1401719811));
    }

    /**
     * Reports problems through chat and does nothing when disabled is set. If the stack from
     * heldStack is not a shulker box item, it sends a message and stops. If the stack from
     * offhandStack is one, it creates a box and binds it to the client world. It copies
     * block-entity contents only when the stack tag holds the expected compound and, inside it, a
     * list entry. Then it stores the box, dispatches this object and sends a reply. If neither
     * check matches, nothing is stored or sent.
     */
    @Override
    public void printLines(final String label, final String[] args)
    {
        if (disabled)
        {
            return;
        }

        if (!(itemOf(heldStack(MinecraftRef.minecraft.field_71439_g)) instanceof ItemShulkerBox))
        {
            sendMessage(StringDecoder.decode("", 974039675));
            return;
        }

        if (itemOfOffhand(offhandStack(MinecraftRef.minecraft.field_71439_g)) instanceof ItemShulkerBox)
        {
            final TileEntityShulkerBox box = new TileEntityShulkerBox();
            // The world must be set before the box is loaded or opened, because the tile entity
            // uses it for world-dependent work.
            setWorld(box, MinecraftRef.minecraft.field_71441_e);

            // The tag can be null for a stack that was never customised, so the null check on the
            // next line comes before any key lookup.
            NBTTagCompound itemNbt = stackNbt(mainStack(MinecraftRef.minecraft.field_71439_g));
            // 10 is the NBT tag type id for a compound. A key that exists with a different type
            // fails this test just like a missing key.
            if (itemNbt != null && hasKeyOfType(itemNbt, StringDecoder.decode("", 259560483), 10))
            {
                final NBTTagCompound nbt = getCompound(itemNbt, StringDecoder.decode("", 1154385482));

                // 9 is the NBT tag type id for a list. A box whose compound lacks this list keeps
                // the empty contents of a fresh tile entity.
                if (hasSubKey(nbt, StringDecoder.decode("", -2107902095), 9))
                {
                    // Reads the compound again, this time from the tag of selectedStack, and loads
                    // it into the new box.
                    loadFromNbt(box, getSubCompound(tagOf(selectedStack(MinecraftRef.minecraft.field_71439_g)), StringDecoder.decode("", -749510781)));
                }
            }

            // Assigned only after loading finishes, so onPlayerMove never sees a half-filled box
            // from this run.
            this.shulkerBox = box;
            updateState(this);
            sendReply(StringDecoder.decode("", 200748889));
            return;
        }
    }

    // Lazily links and caches the call sites used by this class, one cell per site.
    private static final class CallSiteCache
    {
        /**
         * One slot per linked site. Slot 1 holds the bootstrap handle, and slots 0 and 2 to 19
         * each belong to one helper method. Raising the count of helpers means growing this array.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(20);
        /**
         * The linked object, either a MethodHandle or a CallSite. It is null when linking failed.
         */
        final Object value;
        /**
         * Set when linking failed. get rethrows this error, so a failure is reported again on
         * every later read and linking is never retried.
         */
        final LinkageError error;

        CallSiteCache(final Object value, final LinkageError error)
        {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer fill a slot. A thread that loses the race gets
         * the winner's entry from the re-read, so every caller sees the same outcome for a slot.
         */
        static CallSiteCache keep(final int cell, final Object value, final LinkageError error)
        {
            cells.compareAndSet(cell, null, new CallSiteCache(value, error));
            return cells.get(cell);
        }

        Object get()
        {
            if (this.error != null)
            {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Calls the bootstrap handle with the lookup, name, MethodType and extra constants, and
         * accepts only a CallSite whose target type equals arguments[2], the requested MethodType.
         * Errors pass through unchanged, and any other throwable is wrapped in
         * BootstrapMethodError.
         */
        static Object site(final MethodHandle bootstrap, final Object... arguments)
        {
            try
            {
                final Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite))
                {
                    throw new ClassCastException();
                }
                // The type check stops a site linked for one signature from being stored under
                // another. For example, a target of (Object)Item against a request of
                // (Object)ItemStack throws here.
                if (!((CallSite) made).getTarget().type().equals(arguments[2]))
                {
                    throw new WrongMethodTypeException();
                }
                return made;
            }
            catch (final Error error)
            {
                // Rethrown as is, so a LinkageError raised during bootstrapping reaches the
                // caller's LinkageError catch and gets cached.
                throw error;
            }
            catch (final Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Produces a constant instead of a call site. The bootstrap must take at least two
         * parameters with a Lookup first. Its result is passed through an identity handle for the
         * class in arguments[2], which casts it to that class or fails with a ClassCastException,
         * wrapped as BootstrapMethodError.
         */
        static Object constant(final MethodHandle bootstrap, final Object... arguments)
        {
            try
            {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
            catch (final Error error)
            {
                throw error;
            }
            catch (final Throwable thrown)
            {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Turns a reflective lookup failure into the matching LinkageError. A cause that is
         * already a LinkageError is returned directly. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException map to their Error counterparts, and any
         * other exception becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException thrown)
        {
            if (thrown.getCause() instanceof LinkageError)
            {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException)
            {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException)
            {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException)
            {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the original exception's cause when there is one, and otherwise the
            // exception itself. For example, a NoSuchMethodException with no cause yields a
            // NoSuchMethodError whose cause is that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any throwable, including a checked one, without wrapping, because the cast to T
         * is erased. The RuntimeException return type only lets callers write "throw pass(...)" so
         * the compiler sees the branch end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }

    /**
     * Finds the static factory method on CallSiteFactory once and caches it in slot 1. Every
     * helper calls this before linking its own site. A failed lookup is cached as a LinkageError
     * and rethrown by get on each later call.
     */
    private static MethodHandle bootstrapHandle()
    {
        CallSiteCache cached = CallSiteCache.cells.get(1);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            }
            catch (final ReflectiveOperationException error)
            {
                // Reflective exceptions are checked, so they are converted to a LinkageError
                // before caching, which lets get throw them unchecked.
                cached = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(1, null, error);
            }
        }
        return (MethodHandle) cached.get();
    }

    /**
     * Seven Object parameters and an Object result. These match the seven arguments each helper
     * passes to site: lookup, name, type, an int and three strings.
     */
    private static MethodType bootstrapType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Links slot 0 on first use and then calls func_71007_a on the player cast from target,
     * passing the inventory. Any throwable from the call is rethrown unchanged through pass.
     */
    private static void openContainer(final Object target, final IInventory inventory)
    {
        CallSiteCache cached = CallSiteCache.cells.get(0);
        if (cached == null)
        {
            try
            {
                // The MethodType passed here is the one site compares against the linked target.
                // It must agree with openContainerType, with the receiver typed as Object.
                cached = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", openContainerType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(0, null, error);
            }
        }
        try
        {
            ((EntityPlayer) target).func_71007_a(inventory);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType openContainerType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class, IInventory.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Links slot 2 on first use, then passes target to EventBus.unregisterAll.
     */
    private static void refresh(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(2);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(2, null, error);
            }
        }
        try
        {
            // Unlike the instance-call helpers, this static call was linked with 0 as the int
            // argument, as were the other static or chained calls in slots 5, 18 and 19.
            EventBus.unregisterAll(target);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType voidObjectType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 3. Casts target to ItemStack and returns its func_77973_b result. A target that is not
     * an ItemStack fails with ClassCastException, rethrown through pass.
     */
    private static Item itemOf(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(3);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", itemOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(3, null, error);
            }
        }
        try
        {
            return ((ItemStack) target).func_77973_b();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType itemOfType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(Item.class, parameters);
    }

    /**
     * Slot 4. Returns func_184614_ca of the player cast from target, as do offhandStack, mainStack
     * and selectedStack, each from its own slot.
     */
    private static ItemStack heldStack(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(4);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stackOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(4, null, error);
            }
        }
        try
        {
            return ((EntityPlayer) target).func_184614_ca();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType stackOfType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(ItemStack.class, parameters);
    }

    /**
     * Slot 5. Wraps target, cast to String, in a TextComponentString and adds it to the chat
     * through the client's in-game GUI.
     */
    private static void sendMessage(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(5);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(5, null, error);
            }
        }
        try
        {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Same call as itemOf, but linked and cached in slot 6, so the two do not share a cell.
     */
    private static Item itemOfOffhand(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(6);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", itemOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(6, null, error);
            }
        }
        try
        {
            return ((ItemStack) target).func_77973_b();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 7. printLines uses its result for the second shulker check.
     */
    private static ItemStack offhandStack(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(7);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stackOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(7, null, error);
            }
        }
        try
        {
            return ((EntityPlayer) target).func_184614_ca();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 8. Binds the tile entity cast from target to the given world through func_145834_a.
     */
    private static void setWorld(final Object target, final World world)
    {
        CallSiteCache cached = CallSiteCache.cells.get(8);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", setWorldType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(8, null, error);
            }
        }
        try
        {
            ((TileEntity) target).func_145834_a(world);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType setWorldType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class, World.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 9. Returns the stack's NBT tag from func_77978_p, which printLines null-checks before
     * use.
     */
    private static NBTTagCompound stackNbt(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(9);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(9, null, error);
            }
        }
        try
        {
            return ((ItemStack) target).func_77978_p();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType nbtOfType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(NBTTagCompound.class, parameters);
    }

    /**
     * Slot 10. Provides the stack whose tag printLines tests for the compound key.
     */
    private static ItemStack mainStack(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(10);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stackOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(10, null, error);
            }
        }
        try
        {
            return ((EntityPlayer) target).func_184614_ca();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 11. Calls func_150297_b with the key and NBT type id, so the result is true only when
     * the key holds a tag of exactly that type.
     */
    private static boolean hasKeyOfType(final Object target, final String key, final int type)
    {
        CallSiteCache cached = CallSiteCache.cells.get(11);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", hasKeyType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(11, null, error);
            }
        }
        try
        {
            return ((NBTTagCompound) target).func_150297_b(key, type);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType hasKeyType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class, String.class, Integer.TYPE};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Slot 12. Reads a nested compound by key through func_74775_l.
     */
    private static NBTTagCompound getCompound(final Object target, final String key)
    {
        CallSiteCache cached = CallSiteCache.cells.get(12);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtStringType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(12, null, error);
            }
        }
        try
        {
            return ((NBTTagCompound) target).func_74775_l(key);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType nbtStringType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class, String.class};
        return MethodType.methodType(NBTTagCompound.class, parameters);
    }

    /**
     * Same check as hasKeyOfType, but cached in slot 13. printLines uses it for the list test
     * inside the nested compound.
     */
    private static boolean hasSubKey(final Object target, final String key, final int type)
    {
        CallSiteCache cached = CallSiteCache.cells.get(13);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", hasKeyType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(13, null, error);
            }
        }
        try
        {
            return ((NBTTagCompound) target).func_150297_b(key, type);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 14. Loads the shulker box cast from target from the compound through func_190586_e.
     */
    private static void loadFromNbt(final Object target, final NBTTagCompound tag)
    {
        CallSiteCache cached = CallSiteCache.cells.get(14);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", loadNbtType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(14, null, error);
            }
        }
        try
        {
            ((TileEntityShulkerBox) target).func_190586_e(tag);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static MethodType loadNbtType()
    {
        final Class<?>[] parameters = new Class<?>[]{Object.class, NBTTagCompound.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Slot 15. Same lookup as getCompound. Its result is the compound passed to loadFromNbt.
     */
    private static NBTTagCompound getSubCompound(final Object target, final String key)
    {
        CallSiteCache cached = CallSiteCache.cells.get(15);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtStringType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(15, null, error);
            }
        }
        try
        {
            return ((NBTTagCompound) target).func_74775_l(key);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 16. Same tag read as stackNbt. Its result is used directly as the receiver of
     * getSubCompound without a null check.
     */
    private static NBTTagCompound tagOf(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(16);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", nbtOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(16, null, error);
            }
        }
        try
        {
            return ((ItemStack) target).func_77978_p();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 17. Supplies the stack whose tag feeds the load step.
     */
    private static ItemStack selectedStack(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(17);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", stackOfType(), 1, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(17, null, error);
            }
        }
        try
        {
            return ((EntityPlayer) target).func_184614_ca();
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 18. Passes target to EventBus.dispatchToAll; printLines calls it with this object after
     * storing the box.
     */
    private static void updateState(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(18);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(18, null, error);
            }
        }
        try
        {
            EventBus.dispatchToAll(target);
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Slot 19. Same chat output as sendMessage; printLines uses it for the reply after a
     * successful load.
     */
    private static void sendReply(final Object target)
    {
        CallSiteCache cached = CallSiteCache.cells.get(19);
        if (cached == null)
        {
            try
            {
                cached = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
            }
            catch (final LinkageError error)
            {
                cached = CallSiteCache.keep(19, null, error);
            }
        }
        try
        {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) target));
        }
        catch (final Throwable thrown)
        {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Runs on each PlayerMoveEvent it receives unless disabled is set. It opens the stored box for
     * the local player and then passes this object to EventBus.unregisterAll. Opening comes before
     * unregistering, and shulkerBox is passed as is, even if no printLines run has set it.
     */
    @EventHandler
    public void onPlayerMove(final PlayerMoveEvent event)
    {
        if (disabled)
        {
            return;
        }
        openContainer(MinecraftRef.minecraft.field_71439_g, this.shulkerBox);
        refresh(this);
    }

    /**
     * Shared by every instance. When true, both printLines and onPlayerMove return at once without
     * touching state.
     */
    public static boolean disabled;
}
