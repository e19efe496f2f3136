// Plain stand-in of Minecraft 1.12.2's World (stubs/: the game can't be had here): blocks by
// position, the loaded entities, block events delivered at once, a tick counter, the world's
// scoreboard, its chunks (through the chunk provider) and the collision boxes of its blocks. A
// chunk counts as generated once a block has been set in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.chunk.Chunk;
import net.minecraft.world.chunk.EmptyChunk;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.storage.ISaveHandler;
import net.minecraft.world.storage.WorldInfo;

public abstract class World implements IBlockAccess {
    public final boolean field_72995_K;
    public final List<Entity> field_72996_f = new ArrayList<>();
    public final Random field_73012_v = new Random();
    public final WorldProvider field_73011_w;
    protected IChunkProvider field_73020_y;
    protected WorldInfo field_72986_A;
    protected Scoreboard field_96442_D = new Scoreboard();
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Set<Long> generatedChunks = new HashSet<>();
    private long totalWorldTime;
    private long worldTime;

    protected World(ISaveHandler saveHandlerIn, WorldInfo info, WorldProvider providerIn, Profiler profilerIn, boolean client) {
        this.field_72986_A = info == null ? new WorldInfo() : info;
        this.field_73011_w = providerIn;
        this.field_72995_K = client;
    }

    protected abstract IChunkProvider func_72970_h();

    protected abstract boolean func_175680_a(int x, int z, boolean allowEmpty);

    public IChunkProvider func_72863_F() {
        return this.field_73020_y;
    }

    public Chunk func_175726_f(BlockPos pos) {
        return this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    public Chunk func_72964_e(int chunkX, int chunkZ) {
        return this.field_73020_y == null ? new EmptyChunk(this, chunkX, chunkZ) : this.field_73020_y.func_186025_d(chunkX, chunkZ);
    }

    public boolean func_175667_e(BlockPos pos) {
        return pos.func_177956_o() >= 0 && pos.func_177956_o() < 256 && this.func_175680_a(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4, true);
    }

    public boolean func_190526_b(int x, int z) {
        return this.generatedChunks.contains((long) x & 4294967295L | ((long) z & 4294967295L) << 32)
                || this.field_73020_y != null && this.field_73020_y.func_191062_e(x, z);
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

    /** A world event (sounds and particles of block breaking and the like); there are no listeners here. */
    public void func_175718_b(int type, BlockPos pos, int data) {
    }

    /** The collision boxes of the blocks that meet the box. */
    public List<AxisAlignedBB> func_184144_a(Entity entityIn, AxisAlignedBB aabb) {
        List<AxisAlignedBB> boxes = new ArrayList<>();
        int minX = MathHelper.func_76128_c(aabb.field_72340_a) - 1;
        int maxX = MathHelper.func_76128_c(aabb.field_72336_d) + 1;
        int minY = MathHelper.func_76128_c(aabb.field_72338_b) - 1;
        int maxY = MathHelper.func_76128_c(aabb.field_72337_e) + 1;
        int minZ = MathHelper.func_76128_c(aabb.field_72339_c) - 1;
        int maxZ = MathHelper.func_76128_c(aabb.field_72334_f) + 1;
        for (int x = minX; x <= maxX; ++x) {
            for (int z = minZ; z <= maxZ; ++z) {
                for (int y = minY; y <= maxY; ++y) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = this.func_180495_p(pos);
                    state.func_177230_c().func_185477_a(state, this, pos, aabb, boxes, entityIn, false);
                }
            }
        }
        return boxes;
    }

    /** Whether a block of the material meets the box. */
    public boolean func_72875_a(AxisAlignedBB bb, Material materialIn) {
        int minX = MathHelper.func_76128_c(bb.field_72340_a);
        int maxX = MathHelper.func_76123_f((float) bb.field_72336_d);
        int minY = MathHelper.func_76128_c(bb.field_72338_b);
        int maxY = MathHelper.func_76123_f((float) bb.field_72337_e);
        int minZ = MathHelper.func_76128_c(bb.field_72339_c);
        int maxZ = MathHelper.func_76123_f((float) bb.field_72334_f);
        for (int x = minX; x < maxX; ++x) {
            for (int y = minY; y < maxY; ++y) {
                for (int z = minZ; z < maxZ; ++z) {
                    if (this.func_180495_p(new BlockPos(x, y, z)).func_185904_a() == materialIn) {
                        return true;
                    }
                }
            }
        }
        return false;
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

    public long func_72820_D() {
        return this.worldTime;
    }

    public void func_72877_b(long time) {
        this.worldTime = time;
    }

    public boolean func_72838_d(Entity entityIn) {
        this.field_72996_f.add(entityIn);
        return true;
    }

    public Entity func_73045_a(int id) {
        for (Entity entity : this.field_72996_f) {
            if (entity.func_145782_y() == id) {
                return entity;
            }
        }
        return null;
    }

    public long func_72905_C() {
        return 0L;
    }

    public Scoreboard func_96441_U() {
        return this.field_96442_D;
    }

    public String func_72827_u() {
        return this.field_73020_y == null ? "" : this.field_73020_y.func_73148_d();
    }

    public String func_72981_t() {
        return "All: " + this.field_72996_f.size();
    }

    public EnumDifficulty func_175659_aa() {
        return this.field_72986_A.func_176130_y();
    }

    public int func_72853_d() {
        return this.field_73011_w == null ? 0 : this.field_73011_w.func_76559_b(this.func_72820_D());
    }

    public float func_130001_d() {
        return WorldProvider.field_111203_a[this.func_72853_d()];
    }

    public DifficultyInstance func_175649_E(BlockPos pos) {
        long inhabited = 0L;
        float moon = 0.0F;
        if (this.func_175667_e(pos)) {
            moon = this.func_130001_d();
            inhabited = this.func_175726_f(pos).func_177416_w();
        }
        return new DifficultyInstance(this.func_175659_aa(), this.func_72820_D(), inhabited, moon);
    }

    public BiomeProvider func_72959_q() {
        return this.field_73011_w == null ? new BiomeProvider() : this.field_73011_w.func_177499_m();
    }
}
