package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.chunk.CompiledChunk;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldSettings;
import net.minecraft.world.WorldType;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.gen.ChunkGeneratorFlat;

public class ChunkScanModule extends PanelState {
    public ArrayList<BlockPos> positions = new ArrayList<>();
    /** The chunks scanned so far: X and Z packed into one key, the Z as the value. */
    public HashMap<Long, Integer> scannedChunks = new HashMap<>();
    public ChunkGeneratorFlat generator;

    @Override
    public void onUpdate() {
                if (isActive(this)) {
                    int differing = 0;
                    int matching = 0;
                    for (Iterator chunkIterator = iteratorOf(chunkList(this)); hasNextChunk(chunkIterator); ) {
                        RenderChunk renderChunk = (RenderChunk)nextChunk(chunkIterator);
                        int chunkX = (blockX(chunkPosition(renderChunk))) >> 4;
                        int chunkZ = (blockZ(chunkOrigin(renderChunk))) >> 4;
                        if (containsKey(scannedChunks, (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL))) {
                                if (containsValue(scannedChunks, boxZ(chunkZ))) {
                                        continue;
                                    } 
                            } 
                        // Compare the generated chunk with the loaded world block by block
                        Chunk generatedChunk = getChunk(generator, chunkX, chunkZ);
                        int y = 0;
                        while( y < 255) {
                                for (int x = (0) ; (x < 16) ; ++x) {
                                        for (int z = 0; z < 16; z++) {
                                                IBlockState generatedState = getBlockState(generatedChunk, x, y, z);
                                                if (!(sameState(generatedState, getBlockStateAt(MinecraftRef.minecraft.field_71441_e, new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z))))) {
                                                        addPosition(positions, new BlockPos(chunkX * 16 + x, y, chunkZ * 16 + z));
                                                        differing++;
                                                    } else {
                                                        matching++;
                                                    }
                                            } 
                                    } 
                                    y++;
                            } 
                        putScanned(scannedChunks, (long) chunkX << 32 | (chunkZ & 0xFFFFFFFFL), boxValueZ(chunkZ));
                    } 
            } 
    }

    @Override
    public void init() {
    }

    @Override
    public void onDisable() {
                clearScanState(this);
    }

    @EventHandler
    public void onSpeed(SpeedEvent event) {
                int drawn = 0;
                for (Iterator iterator = positionIterator(positions); hasNextPosition(iterator); ) {
                        BlockPos pos = (BlockPos)nextPosition(iterator);
                        drawn++;
                        if (drawn >= 500)
                            break; 
                        drawBox(pos, Color.green, 1.0, 1.0);
                    } 
    }

    public ChunkScanModule() {
        super(StringDecoder.decode("", -485359354), StringDecoder.decode("", -2000247286), Category.WORLD);
    }

    @Override
    public void pause() {
        enableState(this);
        clearList(positions);
        clearMap(scannedChunks);
        WorldContext world = new WorldContext(new WorldSettings(parseSeed(StringDecoder.decode("", -973218117)), GameType.NOT_SET, true, false, WorldType.field_77137_b), new ProfileNetHandler(MinecraftRef.minecraft), 813L);
        generator = new ChunkGeneratorFlat(world, parseSeedOther(StringDecoder.decode("", 1693234244)), true, StringDecoder.decode("", -492684391));
    }

    
    public List<RenderChunk> collectRenderChunks() {
        List<RenderChunk> chunks = new ArrayList<>();
        try {
            for (Iterator iterator = fieldIterator((List) rendererChunks()); hasNextObject(iterator); ) {
                Object entry = nextObject(iterator);
                // The render chunk is held in the first declared field of each entry
                Field field = (Field)getDeclaredFields((getClassOf(entry)))[0];
                setAccessible(field, true);
                RenderChunk chunk = ((RenderChunk)fieldGet(field, entry));
                if (chunk.field_178590_b != CompiledChunk.field_178502_a) {
                        if (!hasData(chunk.field_178590_b)) {
                                addChunk(chunks, chunk);
                            } 
                    } 
            } 
        } catch (Exception e) {
                printStackTrace(e);
            } 
        return chunks;
    }

    private static boolean isActive(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(0);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(0, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(0, null, error);
            }
        }
        try {
            return ((PanelState) arg).isActive();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(1);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException reflectiveOperationException) {
                cache = CallSiteLinkCache.keep(1, null, CallSiteLinkCache.failure(reflectiveOperationException));
            }
            catch (LinkageError linkageError) {
                cache = CallSiteLinkCache.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)cache.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] params = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static MethodType booleanObjectType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static Iterator iteratorOf(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(2);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(2, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(2, null, error);
            }
        }
        try {
            return ((List<?>) arg).iterator();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType iteratorType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(Iterator.class, params);
    }

    private static List chunkList(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(3);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(3, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", listType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(3, null, error);
            }
        }
        try {
            return ((ChunkScanModule) arg).collectRenderChunks();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType listType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(List.class, params);
    }

    private static boolean hasNextChunk(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(4);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(4, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(4, null, error);
            }
        }
        try {
            return ((Iterator<?>) arg).hasNext();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Object nextChunk(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(5);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(5, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(5, null, error);
            }
        }
        try {
            return ((Iterator<?>) arg).next();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType objectType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static int blockX(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(6);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(6, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(6, null, error);
            }
        }
        try {
            return ((BlockPos) arg).func_177958_n();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType intType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(Integer.TYPE, params);
    }

    private static BlockPos chunkPosition(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(7);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(7, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(7, null, error);
            }
        }
        try {
            return ((RenderChunk) arg).func_178568_j();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType blockPosType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(BlockPos.class, params);
    }

    private static int blockZ(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(8);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(8, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(8, null, error);
            }
        }
        try {
            return ((BlockPos) arg).func_177952_p();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static BlockPos chunkOrigin(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(9);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(9, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockPosType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(9, null, error);
            }
        }
        try {
            return ((RenderChunk) arg).func_178568_j();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static boolean containsKey(Object arg, Object arg2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(10);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(10, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(10, null, error);
            }
        }
        try {
            return ((HashMap<?, ?>) arg).containsKey(arg2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType booleanTwoObjectType() {
        Class<?>[] params = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static Integer boxX(int arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(11);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(11, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", integerBoxType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(11, null, error);
            }
        }
        try {
            return Integer.valueOf(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType integerBoxType() {
        Class<?>[] params = new Class[]{Integer.TYPE};
        return MethodType.methodType(Integer.class, params);
    }

    private static boolean containsValue(Object arg, Object arg2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(12);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(12, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(12, null, error);
            }
        }
        try {
            return ((HashMap<?, ?>) arg).containsValue(arg2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Integer boxZ(int arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(13);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(13, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", integerBoxType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(13, null, error);
            }
        }
        try {
            return Integer.valueOf(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Chunk getChunk(Object arg, int n, int n2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(14);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(14, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", chunkType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(14, null, error);
            }
        }
        try {
            return ((ChunkGeneratorFlat) arg).func_185932_a(n, n2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType chunkType() {
        Class<?>[] params = new Class[]{Object.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Chunk.class, params);
    }

    private static IBlockState getBlockState(Object arg, int n, int n2, int n3) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(15);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(15, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockStateType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(15, null, error);
            }
        }
        try {
            return ((Chunk) arg).func_186032_a(n, n2, n3);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType blockStateType() {
        Class<?>[] params = new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(IBlockState.class, params);
    }

    private static boolean sameState(Object arg, Object arg2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(16);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(16, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(16, null, error);
            }
        }
        try {
            return arg.equals(arg2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static IBlockState getBlockStateAt(Object arg, BlockPos arg2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(17);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(17, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", blockStateBlockPosType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(17, null, error);
            }
        }
        try {
            return ((net.minecraft.world.World) arg).func_180495_p(arg2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType blockStateBlockPosType() {
        Class<?>[] params = new Class[]{Object.class, BlockPos.class};
        return MethodType.methodType(IBlockState.class, params);
    }

    private static boolean addPosition(Object arg, Object arg2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(18);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(18, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(18, null, error);
            }
        }
        try {
            return ((ArrayList<BlockPos>) arg).add((BlockPos) arg2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Object putScanned(Object arg, Object arg2, Object arg3) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(19);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(19, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", threeObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(19, null, error);
            }
        }
        try {
            return ((HashMap<Long, Integer>) arg).put((Long) arg2, (Integer) arg3);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType threeObjectType() {
        Class<?>[] params = new Class[]{Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static Integer boxKeyX(int arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(20);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(20, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", integerBoxType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(20, null, error);
            }
        }
        try {
            return Integer.valueOf(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Integer boxValueZ(int arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(21);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(21, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", integerBoxType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(21, null, error);
            }
        }
        try {
            return Integer.valueOf(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static void clearScanState(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(22);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(22, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(22, null, error);
            }
        }
        try {
            EventBus.unregisterAll(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType voidObjectType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, params);
    }

    private static Iterator positionIterator(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(23);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(23, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(23, null, error);
            }
        }
        try {
            return ((ArrayList<?>) arg).iterator();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static boolean hasNextPosition(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(24);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(24, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(24, null, error);
            }
        }
        try {
            return ((Iterator<?>) arg).hasNext();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Object nextPosition(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(25);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(25, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(25, null, error);
            }
        }
        try {
            return ((Iterator<?>) arg).next();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static void drawBox(BlockPos arg, Color arg2, double d, double d2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(26);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(26, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawBoxType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(26, null, error);
            }
        }
        try {
            WorldShapes.drawBlock(arg, arg2, d, d2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType drawBoxType() {
        Class<?>[] params = new Class[]{BlockPos.class, Color.class, Double.TYPE, Double.TYPE};
        return MethodType.methodType(Void.TYPE, params);
    }

    private static void enableState(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(27);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(27, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(27, null, error);
            }
        }
        try {
            EventBus.dispatchToAll(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static void clearList(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(28);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(28, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(28, null, error);
            }
        }
        try {
            ((ArrayList<?>) arg).clear();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static void clearMap(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(29);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(29, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(29, null, error);
            }
        }
        try {
            ((HashMap<?, ?>) arg).clear();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static long parseSeed(String arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(30);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(30, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", longStringType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(30, null, error);
            }
        }
        try {
            return Long.parseLong(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType longStringType() {
        Class<?>[] params = new Class[]{String.class};
        return MethodType.methodType(Long.TYPE, params);
    }

    private static long parseSeedOther(String arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(31);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(31, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", longStringType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(31, null, error);
            }
        }
        try {
            return Long.parseLong(arg);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Object rendererChunks() {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(32);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(32, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgObjectType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(32, null, error);
            }
        }
        try {
            return ((client.mixin.RenderGlobalAccessor) MinecraftRef.minecraft.field_71438_f).getRenderInfos();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType noArgObjectType() {
        Class<?>[] params = new Class[0];
        return MethodType.methodType(Object.class, params);
    }

    private static Iterator fieldIterator(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(33);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(33, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(33, null, error);
            }
        }
        try {
            return ((List<?>) arg).iterator();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static boolean hasNextObject(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(34);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(34, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(34, null, error);
            }
        }
        try {
            return ((Iterator<?>) arg).hasNext();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Object nextObject(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(35);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(35, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(35, null, error);
            }
        }
        try {
            return ((Iterator<?>) arg).next();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static Field[] getDeclaredFields(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(36);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(36, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", fieldArrayType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(36, null, error);
            }
        }
        try {
            return ((Class<?>) arg).getDeclaredFields();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType fieldArrayType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(Field[].class, params);
    }

    private static Class getClassOf(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(37);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(37, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", classType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(37, null, error);
            }
        }
        try {
            return arg.getClass();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType classType() {
        Class<?>[] params = new Class[]{Object.class};
        return MethodType.methodType(Class.class, params);
    }

    private static void setAccessible(Object arg, boolean flag) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(38);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(38, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectBooleanType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(38, null, error);
            }
        }
        try {
            ((Field) arg).setAccessible(flag);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType voidObjectBooleanType() {
        Class<?>[] params = new Class[]{Object.class, Boolean.TYPE};
        return MethodType.methodType(Void.TYPE, params);
    }

    private static Object fieldGet(Object arg, Object arg2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(39);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(39, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectPairType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(39, null, error);
            }
        }
        try {
            return ((Field) arg).get(arg2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static MethodType objectPairType() {
        Class<?>[] params = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static boolean hasData(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(40);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(40, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(40, null, error);
            }
        }
        try {
            return ((CompiledChunk) arg).func_178489_a();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static boolean addChunk(Object arg, Object arg2) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(41);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(41, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanTwoObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(41, null, error);
            }
        }
        try {
            return ((List<RenderChunk>) arg).add((RenderChunk) arg2);
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static void printStackTrace(Object arg) {
        CallSiteLinkCache cache = CallSiteLinkCache.cells.get(42);
        if (cache == null) {
            try {
                cache = CallSiteLinkCache.keep(42, CallSiteLinkCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                cache = CallSiteLinkCache.keep(42, null, error);
            }
        }
        try {
            ((Throwable) arg).printStackTrace();
        }
        catch (Throwable throwable) {
            throw CallSiteLinkCache.pass(throwable);
        }
    }

    private static final class CallSiteLinkCache {
        static final AtomicReferenceArray<CallSiteLinkCache> cells = new AtomicReferenceArray<CallSiteLinkCache>(43);
        final Object value;
        final LinkageError error;

        CallSiteLinkCache(Object object, LinkageError linkageError) {
            this.value = object;
            this.error = linkageError;
        }

        static CallSiteLinkCache keep(int n, Object object, LinkageError linkageError) {
            cells.compareAndSet(n, null, new CallSiteLinkCache(object, linkageError));
            return cells.get(n);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }

        static Object site(MethodHandle methodHandle, Object ... objectArray) {
            try {
                Object object = methodHandle.invokeWithArguments(objectArray);
                if (!(object instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)object).getTarget().type().equals(objectArray[2])) {
                    throw new WrongMethodTypeException();
                }
                return object;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle methodHandle, Object ... objectArray) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                Object object = methodHandle.invokeWithArguments(objectArray);
                return MethodHandles.identity((Class)objectArray[2]).invoke(object);
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException reflectiveOperationException) {
            if (reflectiveOperationException.getCause() instanceof LinkageError) {
                return (LinkageError)reflectiveOperationException.getCause();
            }
            IncompatibleClassChangeError incompatibleClassChangeError = new IncompatibleClassChangeError(reflectiveOperationException.getMessage());
            if (reflectiveOperationException instanceof IllegalAccessException) {
                incompatibleClassChangeError = new IllegalAccessError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchMethodException) {
                incompatibleClassChangeError = new NoSuchMethodError(reflectiveOperationException.getMessage());
            }
            if (reflectiveOperationException instanceof NoSuchFieldException) {
                incompatibleClassChangeError = new NoSuchFieldError(reflectiveOperationException.getMessage());
            }
            incompatibleClassChangeError.initCause(reflectiveOperationException.getCause() == null ? reflectiveOperationException : reflectiveOperationException.getCause());
            return incompatibleClassChangeError;
        }

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
