// Plain stand-in of Minecraft 1.12.2's ParticleDigging (stubs/: the game can't be had here): a bit of
// a block (its state and position), thrown out with a speed when the block breaks; not drawn.
package net.minecraft.client.particle;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleDigging extends Particle {
    private final IBlockState field_174847_a;
    private BlockPos field_181019_az;

    protected ParticleDigging(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, IBlockState state) {
        super(worldIn, xCoordIn, yCoordIn, zCoordIn);
        this.field_187129_i = xSpeedIn;
        this.field_187130_j = ySpeedIn;
        this.field_187131_k = zSpeedIn;
        this.field_174847_a = state;
    }

    public ParticleDigging func_174846_a(BlockPos pos) {
        this.field_181019_az = pos;
        return this;
    }
}
