// Plain stand-in of Minecraft 1.12.2's World (stubs/: the game can't be had here): blocks by
// position, the loaded entities, block events delivered at once, a tick counter, the world's
// scoreboard, its chunks (through the chunk provider) and the collision boxes of its blocks, the
// push of liquids, rain and thunder strength, and lines traced through its blocks. A chunk counts as
// generated once a block has been set in it.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import com.google.common.base.Predicate;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.profiler.Profiler;
import net.minecraft.scoreboard.Scoreboard;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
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
    protected float field_73003_n;
    protected float field_73004_o;
    protected float field_73018_p;
    protected float field_73017_q;
    private final Map<BlockPos, IBlockState> blocks = new HashMap<>();
    private final Set<Long> generatedChunks = new HashSet<>();
    /**
     * Both times live in these fields here; Minecraft reads and writes them through the WorldInfo,
     * so the info's own times stay untouched in this stub.
     */
    private long totalWorldTime;
    private long worldTime;

    /**
     * Unlike Minecraft, which stores the given info as is, a null info becomes a new WorldInfo
     * here; the save handler and profiler are dropped.
     */
    protected World(ISaveHandler saveHandlerIn, WorldInfo info, WorldProvider providerIn, Profiler profilerIn, boolean client) {
        this.field_72986_A = info == null ? new WorldInfo() : info;
        this.field_73011_w = providerIn;
        this.field_72995_K = client;
    }

    protected abstract IChunkProvider func_72970_h();

    protected abstract boolean func_175680_a(int x, int z, boolean allowEmpty);

    public Chunk func_175726_f(BlockPos pos) {
        return this.func_72964_e(pos.func_177958_n() >> 4, pos.func_177952_p() >> 4);
    }

    /**
     * A null chunk provider gives an EmptyChunk here; Minecraft asks the provider without such a
     * check.
     */
    public Chunk func_72964_e(int chunkX, int chunkZ) {
        return this.field_73020_y == null ? new EmptyChunk(this, chunkX, chunkZ) : this.field_73020_y.func_186025_d(chunkX, chunkZ);
    }

    /**
     * Checks height only; Minecraft also rejects x or z below -30000000 or at 30000000 and above.
     */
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

    /**
     * Minecraft refuses positions outside the build height, returns false for an unchanged state
     * and updates light and neighbours; this stub only stores and marks the chunk.
     */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        this.blocks.put(pos, state);
        this.generatedChunks.add((long) (pos.func_177958_n() >> 4) & 4294967295L | ((long) (pos.func_177952_p() >> 4) & 4294967295L) << 32);
        return true;
    }

    public void func_175641_c(BlockPos pos, Block blockIn, int eventID, int eventParam) {
        IBlockState state = func_180495_p(pos);
        // Minecraft's base World passes the event to whatever block stands there; this stub drops
        // it unless that block is blockIn.
        if (state.func_177230_c() == blockIn) {
            blockIn.func_189539_a(state, this, pos, eventID, eventParam);
        }
    }

    /** A world event (sounds and particles of block breaking and the like); there are no listeners here. */
    public void func_175718_b(int type, BlockPos pos, int data) {
    }

    /** The collision boxes of the blocks that meet the box. */
    /** Plays a sound at a place; the world itself has no one to hear it (the client world does). */
    public void func_184134_a(double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch, boolean distanceDelay) {
    }

    /** Plays a sound a player makes at a place; the world itself has no one to hear it (the client world does). */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent soundIn, SoundCategory category, float volume, float pitch) {
    }

    /**
     * Whether the box reaches into the material (up to the liquid's surface); each such block adds
     * its push, and the sum, made a unit vector, moves the entity by 0.014 if water can push it.
     */
    public boolean func_72918_a(AxisAlignedBB bb, Material materialIn, Entity entityIn) {
        // Minecraft first returns false when the box's area is not loaded; this stub has no loaded
        // check.
        int minX = MathHelper.func_76128_c(bb.field_72340_a);
        int maxX = MathHelper.func_76143_f(bb.field_72336_d);
        int minY = MathHelper.func_76128_c(bb.field_72338_b);
        int maxY = MathHelper.func_76143_f(bb.field_72337_e);
        int minZ = MathHelper.func_76128_c(bb.field_72339_c);
        int maxZ = MathHelper.func_76143_f(bb.field_72334_f);
        boolean inMaterial = false;
        Vec3d push = Vec3d.field_186680_a;
        for (int x = minX; x < maxX; ++x) {
            for (int y = minY; y < maxY; ++y) {
                for (int z = minZ; z < maxZ; ++z) {
                    BlockPos pos = new BlockPos(x, y, z);
                    IBlockState state = this.func_180495_p(pos);
                    if (state.func_185904_a() == materialIn) {
                        int level = state.func_177228_b().containsKey(BlockLiquid.field_176367_b) ? state.func_177229_b(BlockLiquid.field_176367_b) : 0;
                        double surface = (double) ((float) (y + 1) - BlockLiquid.func_149801_b(level));
                        if ((double) maxY >= surface) {
                            inMaterial = true;
                            push = state.func_177230_c().func_176197_a(this, pos, entityIn, push);
                        }
                    }
                }
            }
        }
        if (push.func_72433_c() > 0.0D && entityIn.func_96092_aw()) {
            push = push.func_72432_b();
            entityIn.field_70159_w += push.field_72450_a * 0.014D;
            entityIn.field_70181_x += push.field_72448_b * 0.014D;
            entityIn.field_70179_y += push.field_72449_c * 0.014D;
        }
        return inMaterial;
    }

    public List<AxisAlignedBB> func_184144_a(Entity entityIn, AxisAlignedBB aabb) {
        // Gives block boxes only; Minecraft also adds the world border and the collision boxes of
        // nearby entities such as boats, and skips unloaded columns.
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
        // Minecraft's World.tick only updates the weather, and the server world advances the times
        // kept in WorldInfo; this stub counts total time here and never advances the time of day.
        this.func_72979_l();
        ++this.totalWorldTime;
    }

    /** Rain and thunder strengths drift by 0.01 a tick toward what the world info says (raining, thundering). */
    protected void func_72979_l() {
        // Minecraft does this only when not remote, after running the doWeatherCycle timers that
        // switch the info's raining and thundering.
        if (this.field_73011_w.func_191066_m()) {
            this.field_73018_p = this.field_73017_q;
            if (this.field_72986_A.func_76061_m()) {
                this.field_73017_q = (float) ((double) this.field_73017_q + 0.01D);
            } else {
                this.field_73017_q = (float) ((double) this.field_73017_q - 0.01D);
            }
            this.field_73017_q = MathHelper.func_76131_a(this.field_73017_q, 0.0F, 1.0F);
            this.field_73003_n = this.field_73004_o;
            if (this.field_72986_A.func_76059_o()) {
                this.field_73004_o = (float) ((double) this.field_73004_o + 0.01D);
            } else {
                this.field_73004_o = (float) ((double) this.field_73004_o - 0.01D);
            }
            this.field_73004_o = MathHelper.func_76131_a(this.field_73004_o, 0.0F, 1.0F);
        }
    }

    public WorldInfo func_72912_H() {
        return this.field_72986_A;
    }

    public float func_72819_i(float delta) {
        return (this.field_73018_p + (this.field_73017_q - this.field_73018_p) * delta) * this.func_72867_j(delta);
    }

    public void func_147442_i(float strength) {
        this.field_73018_p = strength;
        this.field_73017_q = strength;
    }

    public float func_72867_j(float delta) {
        return this.field_73003_n + (this.field_73004_o - this.field_73003_n) * delta;
    }

    public void func_72894_k(float strength) {
        this.field_73003_n = strength;
        this.field_73004_o = strength;
    }

    public boolean func_72911_I() {
        return (double) this.func_72819_i(1.0F) > 0.9D;
    }

    public boolean func_72896_J() {
        return (double) this.func_72867_j(1.0F) > 0.2D;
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
        // Minecraft refuses (false) an entity in an unloaded chunk unless it is a player or
        // forced, and adds it to its chunk; this stub always appends and returns true.
        this.field_72996_f.add(entityIn);
        return true;
    }

    /**
     * Updates every loaded entity that rides nothing (a rider whose mount is gone gets off first), each
     * followed by its riders, and drops the dead ones from the loaded entities.
     */
    public void func_72939_s() {
        // Minecraft also updates weather effects, unloads queued entities and ticks tile entities,
        // skips server-side players, and takes dead entities out of their chunks.
        for (int i = 0; i < this.field_72996_f.size(); ++i) {
            Entity entity = this.field_72996_f.get(i);
            Entity mount = entity.func_184187_bx();
            if (mount != null) {
                if (!mount.field_70128_L && mount.func_184196_w(entity)) {
                    continue;
                }
                entity.func_184210_p();
            }
            if (!entity.field_70128_L) {
                this.func_72870_g(entity);
            }
            if (entity.field_70128_L) {
                this.field_72996_f.remove(i--);
            }
        }
    }

    public void func_72870_g(Entity entityIn) {
        this.func_72866_a(entityIn, true);
    }

    /**
     * Runs the entity's tick (a rider's through its mount), then its riders'. A rider that is not one of
     * the world's loaded entities (the stand-in's local player, when it was not spawned, is updated by
     * the game loop itself) is only put in place on its mount.
     */
    public void func_72866_a(Entity entityIn, boolean forceUpdate) {
        // Without force nothing happens here; Minecraft still records last-tick position and
        // rotation, and when forced needs the area loaded and the entity in a chunk, and counts
        // ticksExisted.
        if (!forceUpdate) {
            return;
        }
        if (entityIn.func_184218_aH()) {
            entityIn.func_70098_U();
        } else {
            entityIn.func_70071_h_();
        }
        for (Entity passenger : entityIn.func_184188_bt()) {
            if (!passenger.field_70128_L && passenger.func_184187_bx() == entityIn) {
                if (this.field_72996_f.contains(passenger)) {
                    this.func_72870_g(passenger);
                } else {
                    entityIn.func_184232_k(passenger);
                }
            } else {
                passenger.func_184210_p();
            }
        }
    }

    /** Takes the entity's riders off, takes it off its mount, and marks it dead. */
    public void func_72900_e(Entity entityIn) {
        if (entityIn.func_184207_aI()) {
            entityIn.func_184226_ay();
        }
        if (entityIn.func_184218_aH()) {
            entityIn.func_184210_p();
        }
        entityIn.func_70106_y();
    }

    public RayTraceResult func_72933_a(Vec3d start, Vec3d end) {
        return this.func_147447_a(start, end, false, false, false);
    }

    /**
     * Walks the blocks along the line from start to end; the first one that counts (canCollideCheck, and,
     * with ignoreBlockWithoutBoundingBox, a collision box or a portal) whose box the line meets gives
     * the hit. None: null, or with returnLastUncollidableBlock a MISS at the last block passed that did not count.
     */
    public RayTraceResult func_147447_a(Vec3d start, Vec3d end, boolean stopOnLiquid, boolean ignoreBlockWithoutBoundingBox, boolean returnLastUncollidableBlock) {
        if (Double.isNaN(start.field_72450_a) || Double.isNaN(start.field_72448_b) || Double.isNaN(start.field_72449_c)
                || Double.isNaN(end.field_72450_a) || Double.isNaN(end.field_72448_b) || Double.isNaN(end.field_72449_c)) {
            return null;
        }
        int i = MathHelper.func_76128_c(end.field_72450_a);
        int j = MathHelper.func_76128_c(end.field_72448_b);
        int k = MathHelper.func_76128_c(end.field_72449_c);
        int l = MathHelper.func_76128_c(start.field_72450_a);
        int i1 = MathHelper.func_76128_c(start.field_72448_b);
        int j1 = MathHelper.func_76128_c(start.field_72449_c);
        BlockPos blockpos = new BlockPos(l, i1, j1);
        IBlockState iblockstate = this.func_180495_p(blockpos);
        Block block = iblockstate.func_177230_c();
        if ((!ignoreBlockWithoutBoundingBox || block.func_180646_a(iblockstate, this, blockpos) != Block.field_185506_k) && block.func_176209_a(iblockstate, stopOnLiquid)) {
            RayTraceResult first = block.func_180636_a(iblockstate, this, blockpos, start, end);
            if (first != null) {
                return first;
            }
        }
        RayTraceResult lastMiss = null;
        int k1 = 200;
        while (k1-- >= 0) {
            if (Double.isNaN(start.field_72450_a) || Double.isNaN(start.field_72448_b) || Double.isNaN(start.field_72449_c)) {
                return null;
            }
            if (l == i && i1 == j && j1 == k) {
                return returnLastUncollidableBlock ? lastMiss : null;
            }
            boolean flag2 = true;
            boolean flag = true;
            boolean flag1 = true;
            double d0 = 999.0D;
            double d1 = 999.0D;
            double d2 = 999.0D;
            if (i > l) {
                d0 = (double) l + 1.0D;
            } else if (i < l) {
                d0 = (double) l + 0.0D;
            } else {
                flag2 = false;
            }
            if (j > i1) {
                d1 = (double) i1 + 1.0D;
            } else if (j < i1) {
                d1 = (double) i1 + 0.0D;
            } else {
                flag = false;
            }
            if (k > j1) {
                d2 = (double) j1 + 1.0D;
            } else if (k < j1) {
                d2 = (double) j1 + 0.0D;
            } else {
                flag1 = false;
            }
            double d3 = 999.0D;
            double d4 = 999.0D;
            double d5 = 999.0D;
            double d6 = end.field_72450_a - start.field_72450_a;
            double d7 = end.field_72448_b - start.field_72448_b;
            double d8 = end.field_72449_c - start.field_72449_c;
            if (flag2) {
                d3 = (d0 - start.field_72450_a) / d6;
            }
            if (flag) {
                d4 = (d1 - start.field_72448_b) / d7;
            }
            if (flag1) {
                d5 = (d2 - start.field_72449_c) / d8;
            }
            if (d3 == -0.0D) {
                d3 = -1.0E-4D;
            }
            if (d4 == -0.0D) {
                d4 = -1.0E-4D;
            }
            if (d5 == -0.0D) {
                d5 = -1.0E-4D;
            }
            EnumFacing enumfacing;
            if (d3 < d4 && d3 < d5) {
                enumfacing = i > l ? EnumFacing.WEST : EnumFacing.EAST;
                start = new Vec3d(d0, start.field_72448_b + d7 * d3, start.field_72449_c + d8 * d3);
            } else if (d4 < d5) {
                enumfacing = j > i1 ? EnumFacing.DOWN : EnumFacing.UP;
                start = new Vec3d(start.field_72450_a + d6 * d4, d1, start.field_72449_c + d8 * d4);
            } else {
                enumfacing = k > j1 ? EnumFacing.NORTH : EnumFacing.SOUTH;
                start = new Vec3d(start.field_72450_a + d6 * d5, start.field_72448_b + d7 * d5, d2);
            }
            l = MathHelper.func_76128_c(start.field_72450_a) - (enumfacing == EnumFacing.EAST ? 1 : 0);
            i1 = MathHelper.func_76128_c(start.field_72448_b) - (enumfacing == EnumFacing.UP ? 1 : 0);
            j1 = MathHelper.func_76128_c(start.field_72449_c) - (enumfacing == EnumFacing.SOUTH ? 1 : 0);
            blockpos = new BlockPos(l, i1, j1);
            IBlockState iblockstate1 = this.func_180495_p(blockpos);
            Block block1 = iblockstate1.func_177230_c();
            if (!ignoreBlockWithoutBoundingBox || iblockstate1.func_185904_a() == Material.field_151567_E || block1.func_180646_a(iblockstate1, this, blockpos) != Block.field_185506_k) {
                if (block1.func_176209_a(iblockstate1, stopOnLiquid)) {
                    RayTraceResult hit = block1.func_180636_a(iblockstate1, this, blockpos, start, end);
                    if (hit != null) {
                        return hit;
                    }
                } else {
                    lastMiss = new RayTraceResult(RayTraceResult.Type.MISS, start, enumfacing, blockpos);
                }
            }
        }
        return returnLastUncollidableBlock ? lastMiss : null;
    }

    /** The entities other than the one given whose boxes meet the box and that the filter lets through. */
    public List<Entity> func_175674_a(Entity entityIn, AxisAlignedBB bb, Predicate<? super Entity> predicate) {
        List<Entity> list = new ArrayList<>();
        // Scans the loaded list; Minecraft walks the chunks under the box and also returns the
        // parts of multipart entities.
        for (Entity entity : this.field_72996_f) {
            if (entity != entityIn && entity.func_174813_aQ().func_72326_a(bb) && (predicate == null || predicate.apply(entity))) {
                list.add(entity);
            }
        }
        return list;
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
        return this.field_72986_A.func_76063_b();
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
