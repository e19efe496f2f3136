// Plain stand-in of Minecraft 1.12.2's ParticleManager (stubs/: the game can't be had here): the
// live particles, aged each tick until they expire; the statistics line counts them. A broken block
// throws out 4x4x4 bits of itself.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ParticleManager {
    protected World field_78878_a;
    private final List<Particle> field_78876_b = new ArrayList<>();
    private final TextureManager field_78877_c;

    public ParticleManager(World worldIn, TextureManager rendererIn) {
        this.field_78878_a = worldIn;
        this.field_78877_c = rendererIn;
    }

    public Particle func_178927_a(int particleId, double xCoord, double yCoord, double zCoord, double xSpeed, double ySpeed, double zSpeed, int... parameters) {
        Particle particle = new Particle(this.field_78878_a, xCoord, yCoord, zCoord);
        this.func_78873_a(particle);
        return particle;
    }

    /** The 64 bits a broken block throws out, spread over the block; none for air. */
    public void func_180533_a(BlockPos pos, IBlockState state) {
        if (state.func_185904_a() != Material.field_151579_a) {
            for (int j = 0; j < 4; ++j) {
                for (int k = 0; k < 4; ++k) {
                    for (int l = 0; l < 4; ++l) {
                        double d0 = ((double) j + 0.5D) / 4.0D;
                        double d1 = ((double) k + 0.5D) / 4.0D;
                        double d2 = ((double) l + 0.5D) / 4.0D;
                        this.func_78873_a(new ParticleDigging(this.field_78878_a, (double) pos.func_177958_n() + d0, (double) pos.func_177956_o() + d1, (double) pos.func_177952_p() + d2, d0 - 0.5D, d1 - 0.5D, d2 - 0.5D, state).func_174846_a(pos));
                    }
                }
            }
        }
    }

    public void func_78873_a(Particle effect) {
        this.field_78876_b.add(effect);
    }

    public void func_78868_a() {
        for (Iterator<Particle> it = this.field_78876_b.iterator(); it.hasNext(); ) {
            Particle particle = it.next();
            particle.func_189213_a();
            if (!particle.func_187113_k()) {
                it.remove();
            }
        }
    }

    public void func_78870_a(World worldIn) {
        this.field_78878_a = worldIn;
        this.field_78876_b.clear();
    }

    public String func_78869_b() {
        return "" + this.field_78876_b.size();
    }
}
