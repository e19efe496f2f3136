// Plain stand-in of Minecraft 1.12.2's MathHelper (stubs/: the game can't be had here).
package net.minecraft.util.math;

public class MathHelper {
    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }

    public static float func_76131_a(float num, float min, float max) {
        if (num < min) return min;
        return num > max ? max : num;
    }
}
