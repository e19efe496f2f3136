// Plain stand-in of Minecraft 1.12.2's Particle (stubs/: the game can't be had here): a particle at a
// place that lives for its age, then expires; it is not drawn.
package net.minecraft.client.particle;

import net.minecraft.world.World;

public class Particle {
    protected World field_187122_b;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187133_m;
    protected int field_70546_d;
    protected int field_70547_e;

    protected Particle(World worldIn, double posXIn, double posYIn, double posZIn) {
        this.field_187122_b = worldIn;
        this.field_187126_f = posXIn;
        this.field_187127_g = posYIn;
        this.field_187128_h = posZIn;
        this.field_70547_e = 80;
    }

    public void func_189213_a() {
        if (this.field_70546_d++ >= this.field_70547_e) {
            this.func_187112_i();
        }
    }

    public void func_187112_i() {
        this.field_187133_m = true;
    }

    public boolean func_187113_k() {
        return !this.field_187133_m;
    }
}
