/*
 * Keeps a shared static list of chunks taken from chunk-load events and draws a box at each listed
 * chunk's corner whenever a SpeedEvent arrives. onChunkLoad appends the event's chunk unless the
 * packet check returns true. onChunkUnload removes entries whose two coordinates match the
 * unloaded chunk, but only while the toggle's value is true. drawChunkBoxes walks the list. pause
 * registers the instance on the Forge bus and resume unregisters it, so chunk unloads only reach
 * this object between those calls. Every library call goes through a private static helper that
 * links a dynamic call site once into CallSiteLinker's 19-slot table, then makes the call directly
 * and rethrows any failure unchanged.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.world.chunk.Chunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ChunkEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class ChunkTracker extends PanelState {

    static {
        // guard has no initializer and nothing before this block assigns it, so it reads false
        // here and the list is created once, during class initialization.
        if (!ChunkTracker.guard && !ChunkTracker.guard) {
            ChunkTracker.loadedChunks = new ArrayList<>();
        }
    }

    /**
     * Built in init with false as its last argument; onChunkUnload reads its value to decide
     * whether unloaded chunks are removed from the list.
     */
    public BooleanLinkageCall toggle;

    /**
     * Shared by every instance, since it is static. listAdd appends without looking for an
     * existing entry, so the same chunk coordinates can appear more than once.
     */
    public static ArrayList<Chunk> loadedChunks;

    //Event handlers
    @EventHandler
    public void onChunkLoad(ChunkData data) {
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        // isIgnored casts the packet to SPacketChunkData and returns func_149274_i(), so the chunk
        // is recorded only when that flag is false. A packet of any other type fails with a
        // ClassCastException that is rethrown unchecked.
        if (!isIgnored(data.packet)) {
            if (ChunkTracker.guard || ChunkTracker.guard) {
                return;
            }
            // asChunk casts the event to ChunkData and returns getChunk(); the chunk goes to the
            // end of the list.
            listAdd(loadedChunks, asChunk(data));
            if (ChunkTracker.guard) {
                return;
            }
        }
        if (ChunkTracker.guard) {
            return;
        }
    }

    @SubscribeEvent
    public void onChunkUnload(ChunkEvent.Unload unload) {
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        // The toggle's value is unboxed to a primitive boolean. A null value would throw
        // NullPointerException and a non-Boolean would throw ClassCastException. While the value
        // is false, unloaded chunks stay listed and keep being drawn.
        if (isEnabled(getValue(toggle))) {
            if (ChunkTracker.guard || ChunkTracker.guard) {
                return;
            }
            // The start index evaluates to 0. The size is read again on each pass, so a removal
            // shortens the bound at once.
            for (int index = 357 ^ 357; ChunkTracker.guard || index < sizeOf(loadedChunks); index++) {
                if (ChunkTracker.guard || ChunkTracker.guard) {
                    return;
                }
                Chunk chunk = (Chunk)getAt(loadedChunks, index);
                if (ChunkTracker.guard || ChunkTracker.guard) {
                    return;
                }
                // The first coordinate is the one drawChunkBoxes scales into x. On a mismatch the
                // rest of the body is skipped, so the second comparison never runs.
                if (!(chunk.field_76635_g == eventChunk(unload).field_76635_g)) {
                    continue;
                }
                if (ChunkTracker.guard) {
                    return;
                }
                // eventChunkAlt makes the same getChunk call as eventChunk. This second coordinate
                // is the one scaled into z. Both must match: a listed chunk (4, 7) is removed for
                // an unload of (4, 7) and kept for (4, 8).
                if (chunk.field_76647_h == eventChunkAlt(unload).field_76647_h) {
                    if (ChunkTracker.guard || ChunkTracker.guard) {
                        return;
                    }
                    // ArrayList.remove shifts every later element down one place, into the index
                    // just vacated.
                    removeAt(loadedChunks, index);
                    if (ChunkTracker.guard) {
                        return;
                    }
                }
                if (ChunkTracker.guard) {
                    return;
                }
                if (ChunkTracker.guard) {
                    throw null;
                }
            }
        }
    }

    @EventHandler
    public void drawChunkBoxes(SpeedEvent event) {
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        // If the list changes while this loop runs, the ArrayList iterator fails fast with
        // ConcurrentModificationException on its next call.
        Iterator iterator = iteratorOf(loadedChunks);
        while (ChunkTracker.guard || hasNext(iterator)) {
            if (ChunkTracker.guard) {
                return;
            }
            Chunk chunk = (Chunk)nextElement(iterator);
            if (ChunkTracker.guard || ChunkTracker.guard) {
                return;
            }
            // chunk coordinates scaled to block coordinates
            int x = chunk.field_76635_g * 16;
            if (ChunkTracker.guard || ChunkTracker.guard) {
                return;
            }
            // The height is fixed, so every box starts at world height zero whatever the chunk.
            int y = 0;
            if (ChunkTracker.guard || ChunkTracker.guard) {
                return;
            }
            // For a chunk whose coordinates are 3 and -2, x is 48 and z is -32, so the box's
            // corner is at block (48, 0, -32).
            int z = chunk.field_76647_h * 16;
            if (ChunkTracker.guard || ChunkTracker.guard) {
                return;
            }
            // drawBox widens the three ints to double and passes them to WorldShapes.drawChunk.
            drawBox(x, y, z);
            if (ChunkTracker.guard || ChunkTracker.guard) {
                return;
            }
            if (ChunkTracker.guard) {
                throw null;
            }
        }
    }

    @Override
    public void init() {
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        // Gives the toggle this panel as its owner and false as its last argument. Its two text
        // arguments come from StringDecoder.decode.
        this.toggle = new BooleanLinkageCall(StringDecoder.decode("", 1947395897), this, StringDecoder.decode("", -1385533412), false);
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
    }

    @Override
    public void pause() {
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        // Steps run in this order: EventBus.dispatchToAll(this), then registration on the Forge
        // bus so the @SubscribeEvent unload handler starts receiving events, then the superclass
        // pause.
        releaseSelf(this);
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        busUnregister(MinecraftForge.EVENT_BUS, this);
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        super.pause();
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
    }

    @Override
    public void resume() {
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        // Runs the mirror sequence of pause: EventBus.unregisterAll(this), then removal from the
        // Forge bus, then the superclass resume.
        releaseSelfOnResume(this);
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        busUnregisterAlt(MinecraftForge.EVENT_BUS, this);
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
        super.resume();
        if (ChunkTracker.guard || ChunkTracker.guard) {
            return;
        }
    }

    public ChunkTracker() {
        // Passes two decoded strings and the RENDER category to the PanelState constructor.
        super(StringDecoder.decode("", 770583447), StringDecoder.decode("", 1232156170), Category.RENDER);
    }

    /**
     * Read before and between the steps of every handler. While it is false, each of those checks
     * falls through and the normal path runs.
     */
    public static boolean guard;

    /**
     * Every helper below follows this shape: look up its own fixed slot, link and cache a call
     * site on first use, then make the real call directly.
     */
    private static boolean isIgnored(final Object packet) {
        // Slot 0 belongs to this helper. The helpers use slots 0 through 18, one each, matching
        // the table size set in CallSiteLinker.
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(0);
        if (callSiteLinker == null) {
            try {
                // On first use, the bootstrap handle receives a lookup, a name, the expected
                // MethodType, an int and three strings, seven arguments in all. site checks that
                // the result is a CallSite whose target has that MethodType.
                callSiteLinker = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToBoolean(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError linkageError) {
                // A failed link is stored in the slot as well, so the slot is no longer null and
                // linking is not tried again.
                callSiteLinker = CallSiteLinker.keep(0, null, linkageError);
            }
        }
        try {
            return ((net.minecraft.network.play.server.SPacketChunkData) packet).func_149274_i();
        } catch (Throwable t) {
            // pass rethrows the original throwable as is, checked exceptions included, and never
            // returns; the throw keyword only satisfies the compiler.
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 1 caches the handle to a static CallSiteFactory method that takes seven Objects and
     * returns an Object. Each other helper asks for it only while its own slot is still empty.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(1);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class,
                        "", sevenObjectsType()), null);
            } catch (ReflectiveOperationException ex) {
                // A reflective lookup failure is turned into the matching LinkageError by
                // failure() and cached. After that, get() throws that same error on every call.
                callSiteLinker = CallSiteLinker.keep(1, null, CallSiteLinker.failure(ex));
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(1, null, linkageError);
            }
        }
        // Returns the cached handle, or throws the cached error when the lookup failed.
        return (MethodHandle) callSiteLinker.get();
    }

    /**
     * The seven parameters line up with the seven arguments each helper passes through site().
     */
    private static MethodType sevenObjectsType() {
        return MethodType.methodType(Object.class, new Class[] { Object.class, Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class });
    }

    private static MethodType objectToBoolean() {
        return MethodType.methodType(Boolean.TYPE, new Class[] { Object.class });
    }

    /**
     * Slot 2. ArrayList.add always returns true, so the result carries no information for the
     * caller.
     */
    private static boolean listAdd(final Object list, final Object element) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(2);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        twoObjectsToBoolean(), 0x4BA8 ^ 0x4BA9, "",
                        "", ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(2, null, linkageError);
            }
        }
        try {
            return ((ArrayList<Chunk>) list).add((Chunk) element);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType twoObjectsToBoolean() {
        return MethodType.methodType(Boolean.TYPE, new Class[] { Object.class, Object.class });
    }

    /**
     * Slot 3. The argument must be a ChunkData, or a ClassCastException is rethrown.
     */
    private static Chunk asChunk(final Object event) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(3);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToChunk(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(3, null, linkageError);
            }
        }
        try {
            return ((ChunkData) event).getChunk();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType objectToChunk() {
        return MethodType.methodType(Chunk.class, new Class[] { Object.class });
    }

    /**
     * Slot 4. The linked type declares an Object argument, while the call itself unboxes a
     * Boolean.
     */
    private static boolean isEnabled(final Object value) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(4);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToBoolean(), 702 ^ 703,
                        "", "",
                        ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(4, null, linkageError);
            }
        }
        try {
            return ((Boolean) value).booleanValue();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 5. Reads the current value of a Binding; toggle is passed in here.
     */
    private static Object getValue(final Object setting) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(5);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToObject(), 909 ^ 908, "", "", ""),
                        null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(5, null, linkageError);
            }
        }
        try {
            return ((Binding<?>) setting).getValue();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType objectToObject() {
        return MethodType.methodType(Object.class, new Class[] { Object.class });
    }

    /**
     * Slot 6. The returned size is the bound that the unload loop checks again on every pass.
     */
    private static int sizeOf(final Object list) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(6);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToInt(), 1, "",
                        "", ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(6, null, linkageError);
            }
        }
        try {
            return ((ArrayList<?>) list).size();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType objectToInt() {
        return MethodType.methodType(Integer.TYPE, new Class[] { Object.class });
    }

    /**
     * Slot 7. An index outside 0 to size-1 throws IndexOutOfBoundsException, which is rethrown
     * unchanged.
     */
    private static Object getAt(final Object list, final int index) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(7);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectIntToObject(), 1, "",
                        "", ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(7, null, linkageError);
            }
        }
        try {
            return ((ArrayList<?>) list).get(index);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType objectIntToObject() {
        return MethodType.methodType(Object.class, new Class[] { Object.class, Integer.TYPE });
    }

    /**
     * Slot 8. Returns the chunk carried by a Forge ChunkEvent; the unload handler reads its first
     * coordinate.
     */
    private static Chunk eventChunk(final Object event) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(8);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker
                        .keep(8,
                                CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToChunk(),
                                        0xA3 ^ 0xA2, "",
                                        "", ""),
                                null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(8, null, linkageError);
            }
        }
        try {
            return ((ChunkEvent) event).getChunk();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 9. Makes the same call as eventChunk but keeps its own cached entry; the unload handler
     * reads its second coordinate.
     */
    private static Chunk eventChunkAlt(final Object event) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(9);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker
                        .keep(9,
                                CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToChunk(),
                                        1, "",
                                        "", ""),
                                null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(9, null, linkageError);
            }
        }
        try {
            return ((ChunkEvent) event).getChunk();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 10. Returns the removed element, which the unload loop ignores.
     */
    private static Object removeAt(final Object list, final int index) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(10);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectIntToObject(), 0x2E2E ^ 0x2E2F, "",
                        "", ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(10, null, linkageError);
            }
        }
        try {
            return ((ArrayList<?>) list).remove(index);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 11. Hands the target to EventBus.dispatchToAll; pause calls it first.
     */
    private static void releaseSelf(final Object target) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(11);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToVoid(), 0xCBB ^ 0xCBB,
                        "", "",
                        ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(11, null, linkageError);
            }
        }
        try {
            EventBus.dispatchToAll(target);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType objectToVoid() {
        return MethodType.methodType(Void.TYPE, new Class[] { Object.class });
    }

    /**
     * Slot 12. Casts the bus to Forge's EventBus and calls register(target), not unregister; pause
     * depends on this to start receiving ChunkEvent.Unload.
     */
    private static void busUnregister(final Object bus, final Object target) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(12);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        twoObjectsToVoid(), 3010 ^ 3011, "",
                        "", ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(12, null, linkageError);
            }
        }
        try {
            ((net.minecraftforge.fml.common.eventhandler.EventBus) bus).register(target);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType twoObjectsToVoid() {
        return MethodType.methodType(Void.TYPE, new Class[] { Object.class, Object.class });
    }

    /**
     * Slot 13. Returns a fresh fail-fast iterator over the list.
     */
    private static Iterator iteratorOf(final Object list) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(13);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker
                        .keep(13,
                                CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIterator(),
                                        0x170 ^ 0x171, "",
                                        "", ""),
                                null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(13, null, linkageError);
            }
        }
        try {
            return ((ArrayList<?>) list).iterator();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType objectToIterator() {
        return MethodType.methodType(Iterator.class, new Class[] { Object.class });
    }

    /**
     * Slot 14. Controls the draw loop; with an empty list it returns false on the first call and
     * nothing is drawn.
     */
    private static boolean hasNext(final Object iterator) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(14);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToBoolean(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(14, null, linkageError);
            }
        }
        try {
            return ((Iterator<?>) iterator).hasNext();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 15. Throws NoSuchElementException once the list is exhausted; the draw loop avoids this
     * by calling hasNext first.
     */
    private static Object nextElement(final Object iterator) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(15);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToObject(), 1, "",
                        "", ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(15, null, linkageError);
            }
        }
        try {
            return ((Iterator<?>) iterator).next();
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 16. Widens the block coordinates to double before drawing.
     */
    private static void drawBox(final double x, final double y, final double z) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(16);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        threeDoublesToVoid(), 2627 ^ 2627,
                        "", "",
                        ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(16, null, linkageError);
            }
        }
        try {
            WorldShapes.drawChunk(x, y, z);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType threeDoublesToVoid() {
        return MethodType.methodType(Void.TYPE, new Class[] { Double.TYPE, Double.TYPE, Double.TYPE });
    }

    /**
     * Slot 17. Calls EventBus.unregisterAll(target); resume calls it first.
     */
    private static void releaseSelfOnResume(final Object target) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(17);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        objectToVoid(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(17, null, linkageError);
            }
        }
        try {
            EventBus.unregisterAll(target);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    /**
     * Slot 18. Calls unregister(target) on the Forge bus, which reverses the registration that
     * busUnregister makes during pause.
     */
    private static void busUnregisterAlt(final Object bus, final Object target) {
        CallSiteLinker callSiteLinker = CallSiteLinker.cells.get(18);
        if (callSiteLinker == null) {
            try {
                callSiteLinker = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "",
                        twoObjectsToVoid(), 2385 ^ 2384, "",
                        "", ""), null);
            } catch (LinkageError linkageError) {
                callSiteLinker = CallSiteLinker.keep(18, null, linkageError);
            }
        }
        try {
            ((net.minecraftforge.fml.common.eventhandler.EventBus) bus).unregister(target);
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    // Links each dynamic call site once and caches it; a link failure is cached and rethrown on every use.
    private static final class CallSiteLinker {
        /**
         * Holds the linked result, a CallSite or a MethodHandle, or null when linking failed.
         */
        final Object value;
        /**
         * Non-null only for a failed link; get() checks it before the value.
         */
        final LinkageError error;
        static final AtomicReferenceArray<CallSiteLinker> cells;

        CallSiteLinker(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs the entry only while the slot is still null. Re-reading the slot
         * afterwards means racing threads all get the first stored entry, and later results are
         * dropped.
         */
        static CallSiteLinker keep(final int n, final Object o, final LinkageError linkageError) {
            CallSiteLinker.cells.compareAndSet(n, null, new CallSiteLinker(o, linkageError));
            return CallSiteLinker.cells.get(n);
        }

        /**
         * Throws the cached LinkageError when there is one, so a failed link fails the same way on
         * every call.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * array[2] must be the expected MethodType. A result that is not a CallSite becomes a
         * ClassCastException, and a target of another type becomes a WrongMethodTypeException.
         * Both are wrapped in BootstrapMethodError, while any Error passes through unwrapped.
         */
        static Object site(final MethodHandle methodHandle, final Object... array) {
            try {
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a handle with at least two parameters whose first parameter is a Lookup. It
         * invokes the handle and passes the result through identity on the class in array[2],
         * which checks the result has that type. Non-Error failures become BootstrapMethodError.
         */
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class) array[2]).invoke(methodHandle.invokeWithArguments(array));
            } catch (Error error) {
                throw error;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Reuses a LinkageError cause as is. Otherwise it maps the exception type:
         * IllegalAccessException to IllegalAccessError, NoSuchMethodException to
         * NoSuchMethodError, NoSuchFieldException to NoSuchFieldError, and anything else to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(ex.getMessage());
            }
            // The cause becomes the exception's own cause when it has one, else the exception
            // itself. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError caused by that exception.
            linkageError.initCause((ex.getCause() == null) ? ex : ex.getCause());
            return linkageError;
        }

        /**
         * The unchecked cast to T lets any throwable, checked ones included, leave without being
         * declared. The RuntimeException return type lets callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T) t;
        }

        static {
            // Nineteen slots, indices 0 to 18, one for each helper method; every slot starts null,
            // which means not yet linked.
            cells = new AtomicReferenceArray<CallSiteLinker>(19);
        }
    }
}
