// Plain stand-in of Minecraft 1.12.2's ISound (stubs/: the game can't be had here).
package net.minecraft.client.audio;

import net.minecraft.util.ResourceLocation;

public interface ISound {
    ResourceLocation func_147650_b();

    float func_147653_e();

    float func_147655_f();

    float func_147649_g();

    float func_147654_h();

    float func_147651_i();

    public static enum AttenuationType {
        NONE(0),
        LINEAR(2);

        private final int field_148589_c;

        private AttenuationType(int typeIn) {
            this.field_148589_c = typeIn;
        }

    }
}
