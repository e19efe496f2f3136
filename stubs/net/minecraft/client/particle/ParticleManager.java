// Plain stand-in of Minecraft 1.12.2's ParticleManager (stubs/: the game can't be had here): the
// live particles, aged each tick until they expire; the statistics line counts them.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.client.renderer.texture.TextureManager;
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
