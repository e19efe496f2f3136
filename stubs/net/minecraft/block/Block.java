// Plain stand-in of Minecraft 1.12.2's Block (stubs/: the game can't be had here): a material, a
// slipperiness, its states (one unless it has properties) and the default one; the registry of
// blocks by name and number (filled by registerBlocks); a full-cube collision box that entities hit
// when they move into it, the render type and layer, its sound type, states by number (block
// number, meta above bit 12), the push it gives an entity in it (none), and what happens when a
// player breaks it or an entity walks into it.
package net.minecraft.block;

import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.registry.RegistryNamespacedDefaultedByKey;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Block extends IForgeRegistryEntry.Impl<Block> {
    public static final RegistryNamespacedDefaultedByKey<ResourceLocation, Block> field_149771_c = new RegistryNamespacedDefaultedByKey<>(new ResourceLocation("air"));
    protected static final AxisAlignedBB field_185505_j = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 1.0D, 1.0D);
    public static final AxisAlignedBB field_185506_k = null;
    protected final Material field_149764_J;
    public float field_149765_K = 0.6F;
    protected float field_149782_v;
    protected SoundType field_149762_H = SoundType.field_185851_d;
    protected final BlockStateContainer field_176227_L;
    private IBlockState field_176228_M;

    public Block(Material materialIn) {
        this.field_149764_J = materialIn;
        this.field_176227_L = this.func_180661_e();
        this.func_180632_j(this.field_176227_L.func_177621_b());
    }

    /** The block's states: one, for a block without properties. */
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this);
    }

    public BlockStateContainer func_176194_O() {
        return this.field_176227_L;
    }

    protected final void func_180632_j(IBlockState state) {
        this.field_176228_M = state;
    }

    public Block func_149711_c(float hardness) {
        this.field_149782_v = hardness;
        return this;
    }

    public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos) {
        return this.field_149782_v;
    }

    /** The part of the block a player breaks each tick by hand: rock and metal need a tool, so take longer. */
    public float func_180647_a(IBlockState state, EntityPlayer player, World worldIn, BlockPos pos) {
        float hardness = this.func_176195_g(state, worldIn, pos);
        if (hardness < 0.0F) {
            return 0.0F;
        }
        boolean needsTool = this.field_149764_J == Material.field_151576_e || this.field_149764_J == Material.field_151573_f;
        return 1.0F / hardness / (needsTool ? 100.0F : 30.0F);
    }

    /** A state's number: the block's number, and its meta above bit 12. */
    /** The block an item places; air for an item that is no block. */
    public static Block func_149634_a(Item itemIn) {
        return itemIn instanceof ItemBlock ? ((ItemBlock) itemIn).func_179223_d() : field_149771_c.func_82594_a(new ResourceLocation("air"));
    }

    public static int func_176210_f(IBlockState state) {
        Block block = state.func_177230_c();
        return func_149682_b(block) + (block.func_176201_c(state) << 12);
    }

    /** The state a number names (inverse of getStateId). */
    public static IBlockState func_176220_d(int id) {
        return func_149729_e(id & 4095).func_176203_a(id >> 12 & 15);
    }

    /** The block registered under the number; air for an unknown number. */
    public static Block func_149729_e(int id) {
        return field_149771_c.func_148754_a(id);
    }

    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P();
    }

    public int func_176201_c(IBlockState state) {
        return 0;
    }

    protected Block func_149672_a(SoundType sound) {
        this.field_149762_H = sound;
        return this;
    }

    @Deprecated
    public SoundType func_185467_w() {
        return this.field_149762_H;
    }

    /** Forge's position-aware sound type: the block's own. */
    public SoundType getSoundType(IBlockState state, World world, BlockPos pos, Entity entity) {
        return this.func_185467_w();
    }

    public static int func_149682_b(Block blockIn) {
        return field_149771_c.func_148757_b(blockIn);
    }

    public final IBlockState func_176223_P() {
        return this.field_176228_M;
    }

    public Material func_149688_o(IBlockState state) {
        return this.field_149764_J;
    }

    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.MODEL;
    }

    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.SOLID;
    }

    public boolean func_149686_d(IBlockState state) {
        return true;
    }

    /** A normal cube: an opaque material, a full cube, and no redstone power source. */
    public boolean func_149721_r(IBlockState state) {
        return state.func_185904_a().func_76218_k() && state.func_177230_c().func_149686_d(state) && !state.func_177230_c().func_149744_f(state);
    }

    public boolean func_149744_f(IBlockState state) {
        return false;
    }

    public boolean func_149662_c(IBlockState state) {
        return true;
    }

    /** The block's name; with no language files here, its translation key, made from its registry name. */
    public String func_149732_F() {
        return "tile." + this.getRegistryName().func_110623_a() + ".name";
    }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        return field_185505_j;
    }

    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return this.func_185496_a(blockState, worldIn, pos);
    }

    /** Adds the block's collision box, moved to the position, when it meets the entity's box. */
    public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, Entity entityIn, boolean isActualState) {
        func_185492_a(pos, entityBox, collidingBoxes, this.func_180646_a(state, worldIn, pos));
    }

    protected static void func_185492_a(BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, AxisAlignedBB blockBox) {
        if (blockBox != field_185506_k) {
            AxisAlignedBB box = blockBox.func_186670_a(pos);
            if (entityBox.func_72326_a(box)) {
                collidingBoxes.add(box);
            }
        }
    }

    /** The shape the block shows on a side: a full block shows a solid face. */
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.SOLID;
    }

    /** The push the block gives an entity in it, added to the motion (none for most blocks). */
    public Vec3d func_176197_a(World worldIn, BlockPos pos, Entity entityIn, Vec3d motion) {
        return motion;
    }

    /** Where the line from start to end meets the block's box at the position, or null. */
    public RayTraceResult func_180636_a(IBlockState blockState, World worldIn, BlockPos pos, Vec3d start, Vec3d end) {
        return this.func_185503_a(pos, start, end, this.func_185496_a(blockState, worldIn, pos));
    }

    protected RayTraceResult func_185503_a(BlockPos pos, Vec3d start, Vec3d end, AxisAlignedBB boundingBox) {
        Vec3d from = start.func_178786_a((double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p());
        Vec3d to = end.func_178786_a((double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p());
        RayTraceResult result = boundingBox.func_72327_a(from, to);
        return result == null ? null : new RayTraceResult(result.field_72307_f.func_72441_c((double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p()), result.field_178784_b, pos);
    }

    public boolean func_149703_v() {
        return true;
    }

    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
        return this.func_149703_v();
    }

    public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn) {
    }

    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
    }

    /** Forge's hook for a player breaking the block: the block turns to air. */
    public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest) {
        this.func_176208_a(world, pos, state, player);
        return world.func_175656_a(pos, Block.field_149771_c.func_82594_a(new ResourceLocation("air")).func_176223_P());
    }

    /** A block event (World.addBlockEvent) reaching the block; true when the block took it. */
    public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
        return false;
    }

    /** Puts every block of the game the stand-in knows in the registry, under its number and name. */
    public static void func_149671_p() {
        func_176219_a(0, "air", new BlockAir());
        func_176219_a(1, "stone", new Block(Material.field_151576_e).func_149711_c(1.5F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(5, "planks", new Block(Material.field_151575_d).func_149711_c(2.0F).func_149672_a(SoundType.field_185848_a));
        func_176219_a(7, "bedrock", new Block(Material.field_151576_e).func_149711_c(-1.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(8, "flowing_water", new BlockDynamicLiquid(Material.field_151586_h).func_149711_c(100.0F));
        func_176219_a(9, "water", new BlockStaticLiquid(Material.field_151586_h).func_149711_c(100.0F));
        func_176219_a(11, "lava", new BlockStaticLiquid(Material.field_151587_i).func_149711_c(100.0F));
        func_176219_a(12, "sand", new Block(Material.field_151595_p).func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h));
        func_176219_a(14, "gold_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(15, "iron_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(16, "coal_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(20, "glass", new Block(Material.field_151592_s).func_149711_c(0.3F).func_149672_a(SoundType.field_185853_f));
        func_176219_a(21, "lapis_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(22, "lapis_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(25, "noteblock", new BlockNote().func_149711_c(0.8F).func_149672_a(SoundType.field_185848_a));
        func_176219_a(30, "web", new BlockWeb().func_149711_c(4.0F));
        func_176219_a(35, "wool", new Block(Material.field_151580_n).func_149711_c(0.8F).func_149672_a(SoundType.field_185854_g));
        func_176219_a(41, "gold_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
        func_176219_a(42, "iron_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
        func_176219_a(49, "obsidian", new Block(Material.field_151576_e).func_149711_c(50.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(56, "diamond_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(57, "diamond_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
        func_176219_a(73, "redstone_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(74, "lit_redstone_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        Block ice = new Block(Material.field_151588_w).func_149711_c(0.5F).func_149672_a(SoundType.field_185853_f);
        ice.field_149765_K = 0.98F;
        func_176219_a(79, "ice", ice);
        func_176219_a(82, "clay", new Block(Material.field_151571_B).func_149711_c(0.6F).func_149672_a(SoundType.field_185849_b));
        func_176219_a(88, "soul_sand", new BlockSoulSand().func_149711_c(0.5F).func_149672_a(SoundType.field_185855_h));
        func_176219_a(90, "portal", new BlockPortal().func_149711_c(-1.0F).func_149672_a(SoundType.field_185853_f));
        func_176219_a(129, "emerald_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(133, "emerald_block", new Block(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
        func_176219_a(152, "redstone_block", new BlockCompressedPowered(Material.field_151573_f).func_149711_c(5.0F).func_149672_a(SoundType.field_185852_e));
        func_176219_a(153, "quartz_ore", new Block(Material.field_151576_e).func_149711_c(3.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(166, "barrier", new Block(Material.field_175972_I).func_149711_c(-1.0F));
        func_176219_a(173, "coal_block", new Block(Material.field_151576_e).func_149711_c(5.0F).func_149672_a(SoundType.field_185851_d));
        Block packedIce = new Block(Material.field_151598_x).func_149711_c(0.5F).func_149672_a(SoundType.field_185853_f);
        packedIce.field_149765_K = 0.98F;
        func_176219_a(174, "packed_ice", packedIce);
        Block frostedIce = new Block(Material.field_151588_w).func_149711_c(0.5F).func_149672_a(SoundType.field_185853_f);
        frostedIce.field_149765_K = 0.98F;
        func_176219_a(212, "frosted_ice", frostedIce);
        func_176219_a(216, "bone_block", new Block(Material.field_151576_e).func_149711_c(2.0F).func_149672_a(SoundType.field_185851_d));
        func_176219_a(229, "purple_shulker_box", new BlockShulkerBox(EnumDyeColor.PURPLE).func_149711_c(2.0F).func_149672_a(SoundType.field_185851_d));
    }

    private static void func_176219_a(int id, String textualID, Block block_) {
        ResourceLocation name = new ResourceLocation(textualID);
        block_.setRegistryName(name);
        field_149771_c.func_177775_a(id, name, block_);
    }
}
