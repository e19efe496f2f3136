// Plain stand-in of Minecraft 1.12.2's BlockLiquid (stubs/: the game can't be had here): water and
// lava have no collision box, are not full cubes, and are drawn by the fluid renderer. Their level
// (0 a source, 1-7 lower and lower, 8 and up falling) makes them flow: toward lower neighbours and
// over drops, and down past solid sides while falling; an entity in them is pushed along the flow.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLiquid extends Block {
    public static final PropertyInteger field_176367_b = PropertyInteger.func_177719_a("level", 0, 15);

    protected BlockLiquid(Material materialIn) {
        super(materialIn);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176367_b, 0));
    }

    /** How far down from the top of its block a liquid of this level stands, as a part of the block. */
    public static float func_149801_b(int meta) {
        if (meta >= 8) {
            meta = 0;
        }
        return (float) (meta + 1) / 9.0F;
    }

    protected int func_189542_i(IBlockState state) {
        return state.func_185904_a() == this.field_149764_J ? state.func_177229_b(field_176367_b) : -1;
    }

    protected int func_189545_x(IBlockState state) {
        int i = this.func_189542_i(state);
        return i >= 8 ? 0 : i;
    }

    /** The way the liquid at the position flows (a unit vector, or zero). */
    protected Vec3d func_189543_a(IBlockAccess worldIn, BlockPos pos, IBlockState state) {
        double d0 = 0.0D;
        double d1 = 0.0D;
        double d2 = 0.0D;
        int i = this.func_189545_x(state);
        for (EnumFacing enumfacing : EnumFacing.Plane.HORIZONTAL) {
            BlockPos side = pos.func_177972_a(enumfacing);
            int j = this.func_189545_x(worldIn.func_180495_p(side));
            if (j < 0) {
                if (!worldIn.func_180495_p(side).func_185904_a().func_76230_c()) {
                    j = this.func_189545_x(worldIn.func_180495_p(side.func_177977_b()));
                    if (j >= 0) {
                        int k = j - (i - 8);
                        d0 += (double) (enumfacing.func_82601_c() * k);
                        d2 += (double) (enumfacing.func_82599_e() * k);
                    }
                }
            } else {
                int l = j - i;
                d0 += (double) (enumfacing.func_82601_c() * l);
                d2 += (double) (enumfacing.func_82599_e() * l);
            }
        }
        Vec3d vec3d = new Vec3d(d0, d1, d2);
        if (state.func_177229_b(field_176367_b) >= 8) {
            for (EnumFacing enumfacing1 : EnumFacing.Plane.HORIZONTAL) {
                BlockPos side = pos.func_177972_a(enumfacing1);
                if (this.func_176212_b(worldIn, side, enumfacing1) || this.func_176212_b(worldIn, side.func_177984_a(), enumfacing1)) {
                    vec3d = vec3d.func_72432_b().func_72441_c(0.0D, -6.0D, 0.0D);
                    break;
                }
            }
        }
        return vec3d.func_72432_b();
    }

    /** Whether the side of the block at the position makes a falling liquid next to it run down. */
    private boolean func_176212_b(IBlockAccess worldIn, BlockPos pos, EnumFacing side) {
        IBlockState state = worldIn.func_180495_p(pos);
        Material material = state.func_185904_a();
        if (material == this.field_149764_J) {
            return false;
        } else if (side == EnumFacing.UP) {
            return true;
        } else if (material == Material.field_151588_w) {
            return false;
        }
        return state.func_177230_c().func_193383_a(worldIn, state, pos, side) == BlockFaceShape.SOLID;
    }

    @Override
    public Vec3d func_176197_a(World worldIn, BlockPos pos, Entity entityIn, Vec3d motion) {
        return motion.func_178787_e(this.func_189543_a(worldIn, pos, worldIn.func_180495_p(pos)));
    }

    @Override
    public IBlockState func_176203_a(int meta) {
        return this.func_176223_P().func_177226_a(field_176367_b, meta);
    }

    @Override
    public int func_176201_c(IBlockState state) {
        return state.func_177229_b(field_176367_b);
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        return new BlockStateContainer(this, new IProperty[] {field_176367_b});
    }

    @Override
    public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) {
        return field_185506_k;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_176209_a(IBlockState state, boolean hitIfLiquid) {
        return hitIfLiquid && state.func_177229_b(field_176367_b) == 0;
    }

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.LIQUID;
    }

    @Override
    public BlockRenderLayer func_180664_k() {
        return this.field_149764_J == Material.field_151586_h ? BlockRenderLayer.TRANSLUCENT : BlockRenderLayer.SOLID;
    }

    @Override
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face) {
        return BlockFaceShape.UNDEFINED;
    }
}
