// Plain stand-in of Minecraft 1.12.2's ScaledResolution (stubs/: the game can't be had here): the
// window size divided by the GUI scale (0 meaning as large as fits, 1000/240 pixels at a time).
package net.minecraft.client.gui;

import net.minecraft.client.Minecraft;

/**
 * Raises the scale while the next step still leaves 320 by 240; unlike the game, odd scales above
 * 1 are not lowered for the Unicode font.
 */
public class ScaledResolution {
    private final int field_78333_a;
    private final int field_78331_b;
    private final double field_78332_c;
    private final double field_78329_d;
    private int field_78330_e = 1;

    public ScaledResolution(Minecraft minecraftClient) {
        int width = minecraftClient.field_71443_c;
        int height = minecraftClient.field_71440_d;
        int scale = minecraftClient.field_71474_y == null ? 0 : minecraftClient.field_71474_y.field_74335_Z;
        if (scale == 0) {
            scale = 1000;
        }
        while (this.field_78330_e < scale && width / (this.field_78330_e + 1) >= 320 && height / (this.field_78330_e + 1) >= 240) {
            ++this.field_78330_e;
        }
        this.field_78332_c = (double) width / (double) this.field_78330_e;
        this.field_78329_d = (double) height / (double) this.field_78330_e;
        this.field_78333_a = (int) Math.ceil(this.field_78332_c);
        this.field_78331_b = (int) Math.ceil(this.field_78329_d);
    }

    public int func_78326_a() {
        return this.field_78333_a;
    }

    public int func_78328_b() {
        return this.field_78331_b;
    }

    public double func_78327_c() {
        return this.field_78332_c;
    }

    public double func_78324_d() {
        return this.field_78329_d;
    }

    public int func_78325_e() {
        return this.field_78330_e;
    }
}
