// Plain stand-in of Minecraft 1.12.2's World (stubs/: the game can't be had here): blocks by
// position, the loaded entities, block events delivered at once, and a tick counter. A chunk
// counts as generated once a block has been set in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Set<Long> generatedChunks = new HashSet<>();
    private long totalWorldTime;
    private long worldTime;

    protected World(ISaveHandler saveHandlerIn, WorldInfo info, WorldProvider providerIn, Profiler profilerIn, boolean client) {
        this.field_72995_K = client;
    }

    protected abstract IChunkProvider func_72970_h();

    protected abstract boolean func_175680_a(int x, int z, boolean allowEmpty);

    public boolean func_175667_e(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && this.func_175680_a(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, true);
    }

    public boolean func_190526_b(int x, int z) {
        return this.generatedChunks.contains((long) x & 4294967295L | ((long) z & 4294967295L) << 32);
    }

    @Override
    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = this.blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        this.blocks.put(pos, state);
        this.generatedChunks.add((long) (pos.func_177958_n() >> 4) & 4294967295L | ((long) (pos.func_177952_p() >> 4) & 4294967295L) << 32);
        return true;
    }

    public void func_175641_c(BlockPos pos, Block blockIn, int eventID, int eventParam) {
        IBlockState state = func_180495_p(pos);
        if (state.func_177230_c() == blockIn) {
            blockIn.func_189539_a(state, this, pos, eventID, eventParam);
        }
    }

    public void func_72835_b() {
        ++this.totalWorldTime;
    }

    public long func_82737_E() {
        return this.totalWorldTime;
    }

    public void func_82738_a(long worldTime) {
        this.totalWorldTime = worldTime;
    }

    public void func_72877_b(long time) {
        this.worldTime = time;
    }

    public boolean func_72838_d(Entity entityIn) {
        this.field_72996_f.add(entityIn);
        return true;
    }

    public long func_72905_C() {
        return 0L;
    }
}
