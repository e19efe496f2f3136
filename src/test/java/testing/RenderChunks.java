/*
 * Reads the world renderer's private list of chunk holders by reflection and unwraps each holder
 * into its RenderChunk, in list order, so tests can compare chunk objects before and after an
 * action. at() scans that list for the chunk whose origin is a block's coordinates rounded down to
 * 16.
 */
package testing;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.chunk.RenderChunk;
import net.minecraft.util.math.BlockPos;

/** The render chunks the game's world renderer holds (its private renderInfos), as the game built them. */
public final class RenderChunks {
    private RenderChunks() {
    }

    public static List<RenderChunk> all() throws ReflectiveOperationException {
        RenderGlobal renderGlobal = InGame.mc().field_71438_f;
        Field infos = RenderGlobal.class.getDeclaredField("field_72755_R");
        infos.setAccessible(true);
        List<RenderChunk> chunks = new ArrayList<>();
        for (Object info : (List<?>) infos.get(renderGlobal)) {
            // The field is looked up on each element's own runtime class, because the list is read
            // as plain objects; a missing field throws NoSuchFieldException.
            Field chunk = info.getClass().getDeclaredField("field_178036_a");
            chunk.setAccessible(true);
            chunks.add((RenderChunk) chunk.get(info));
        }
        return chunks;
    }

    /** The render chunk (16x16x16 section) that holds the block. */
    public static RenderChunk at(BlockPos pos) throws ReflectiveOperationException {
        for (RenderChunk chunk : all()) {
            BlockPos origin = chunk.func_178568_j();
            // Masking with ~15 rounds down to a multiple of 16, negatives included: x 37 gives 32,
            // x -1 gives -16.
            if (origin.func_177958_n() == (pos.func_177958_n() & ~15) && origin.func_177956_o() == (pos.func_177956_o() & ~15)
                    && origin.func_177952_p() == (pos.func_177952_p() & ~15)) {
                return chunk;
            }
        }
        throw new AssertionError("no render chunk holds " + pos);
    }
}
