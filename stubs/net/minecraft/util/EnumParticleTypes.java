// Plain stand-in of Minecraft 1.12.2's EnumParticleTypes (stubs/: the game can't be had here): the
// particle kinds the stand-in spawns, with their ids.
package net.minecraft.util;

public enum EnumParticleTypes {
    BARRIER("barrier", 35);

    private final String field_179369_Q;
    private final int field_179372_R;

    private EnumParticleTypes(String particleNameIn, int particleIDIn) {
        this.field_179369_Q = particleNameIn;
        this.field_179372_R = particleIDIn;
    }

    public int func_179348_c() {
        return this.field_179372_R;
    }
}
