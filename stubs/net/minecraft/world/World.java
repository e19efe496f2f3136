// Plain stand-in of Minecraft 1.12.2's World (stubs/: the game can't be had here): blocks by
// position, block events delivered at once, and a tick counter.
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public abstract class World {
    public final boolean field_72995_K;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private long totalWorldTime;

    protected World(ISaveHandler saveHandlerIn, WorldInfo info, WorldProvider providerIn, Profiler profilerIn, boolean client) {
        this.field_72995_K = client;
    }

    public IBlockState func_180495_p(BlockPos pos) {
        IBlockState state = this.blocks.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        this.blocks.put(pos, state);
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
}
