// Plain stand-in of Minecraft 1.12.2's BlockRendererDispatcher (stubs/: the game can't be had here):
// puts a block's faces in a buffer by its render type: liquids through the fluid renderer, other
// blocks as a flat untextured cube (the faces toward an opaque neighbour are left out).
package net.minecraft.client.renderer;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockRendererDispatcher {
    private final BlockFluidRenderer field_175025_e = new BlockFluidRenderer();

    public boolean func_175018_a(IBlockState state, BlockPos pos, IBlockAccess blockAccess, BufferBuilder bufferBuilderIn) {
        EnumBlockRenderType type = state.func_177230_c().func_149645_b(state);
        if (type == EnumBlockRenderType.INVISIBLE) {
            return false;
        }
        switch (type) {
            case MODEL:
                boolean rendered = false;
                for (EnumFacing facing : EnumFacing.values()) {
                    IBlockState neighbour = blockAccess.func_180495_p(pos.func_177972_a(facing));
                    if (!neighbour.func_177230_c().func_149662_c(neighbour)) {
                        face(bufferBuilderIn, pos, facing, 1.0D, 0xFFFFFF);
                        rendered = true;
                    }
                }
                return rendered;
            case LIQUID:
                return this.field_175025_e.func_178270_a(blockAccess, state, pos, bufferBuilderIn);
            default:
                return false;
        }
    }

    /** One face of the unit cube at the position, its top at the height given, as a coloured quad. */
    static void face(BufferBuilder buffer, BlockPos pos, EnumFacing facing, double height, int color) {
        double x = pos.func_177958_n();
        double y = pos.func_177956_o();
        double z = pos.func_177952_p();
        double[][] corners;
        switch (facing) {
            case DOWN:
                corners = new double[][] {{0, 0, 0}, {1, 0, 0}, {1, 0, 1}, {0, 0, 1}};
                break;
            case UP:
                corners = new double[][] {{0, height, 0}, {0, height, 1}, {1, height, 1}, {1, height, 0}};
                break;
            case NORTH:
                corners = new double[][] {{0, 0, 0}, {0, height, 0}, {1, height, 0}, {1, 0, 0}};
                break;
            case SOUTH:
                corners = new double[][] {{0, 0, 1}, {1, 0, 1}, {1, height, 1}, {0, height, 1}};
                break;
            case WEST:
                corners = new double[][] {{0, 0, 0}, {0, 0, 1}, {0, height, 1}, {0, height, 0}};
                break;
            default:
                corners = new double[][] {{1, 0, 0}, {1, height, 0}, {1, height, 1}, {1, 0, 1}};
                break;
        }
        for (double[] corner : corners) {
            buffer.func_181662_b(x + corner[0], y + corner[1], z + corner[2]).func_181669_b(color >> 16 & 255, color >> 8 & 255, color & 255, 255).func_181675_d();
        }
    }
}
