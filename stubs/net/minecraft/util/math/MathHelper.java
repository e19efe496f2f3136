// Plain stand-in of Minecraft 1.12.2's MathHelper (stubs/: the game can't be had here).
package net.minecraft.util.math;

public class MathHelper {
    public static final float field_180189_a = (float) Math.sqrt(2.0D);

    public static double func_181162_h(double number) {
        return number - Math.floor(number);
    }

    /**
     * Exact Math.sin here; Minecraft reads sine and cosine from a precomputed table, so its values
     * are coarser.
     */
    public static float func_76126_a(float value) {
        return (float) Math.sin((double) value);
    }

    public static float func_76134_b(float value) {
        return (float) Math.cos((double) value);
    }

    public static float func_76133_a(double value) {
        return (float) Math.sqrt(value);
    }

    public static float func_76129_c(double value) {
        return (float) Math.sqrt(value);
    }

    public static int func_76141_d(float value) {
        int i = (int) value;
        return value < (float) i ? i - 1 : i;
    }

    public static int func_76128_c(double value) {
        int i = (int) value;
        return value < (double) i ? i - 1 : i;
    }

    public static int func_76143_f(double value) {
        int i = (int) value;
        return value > (double) i ? i + 1 : i;
    }

    public static int func_76123_f(float value) {
        int i = (int) value;
        return value > (float) i ? i + 1 : i;
    }

    public static int func_76125_a(int num, int min, int max) {
        if (num < min) return min;
        return num > max ? max : num;
    }

    public static float func_76131_a(float num, float min, float max) {
        if (num < min) return min;
        return num > max ? max : num;
    }

    /** The angle brought into [-180, 180). */
    public static float func_76142_g(float value) {
        value = value % 360.0F;
        if (value >= 180.0F) {
            value -= 360.0F;
        }
        if (value < -180.0F) {
            value += 360.0F;
        }
        return value;
    }

    public static double func_151237_a(double num, double min, double max) {
        if (num < min) return min;
        return num > max ? max : num;
    }

    /** The RGB colour of a hue, saturation and value, each 0 to 1. */
    public static int func_181758_c(float hue, float saturation, float value) {
        int i = (int) (hue * 6.0F) % 6;
        float f = hue * 6.0F - (float) i;
        float f1 = value * (1.0F - saturation);
        float f2 = value * (1.0F - f * saturation);
        float f3 = value * (1.0F - (1.0F - f) * saturation);
        float r;
        float g;
        float b;
        switch (i) {
            case 0:
                r = value; g = f3; b = f1;
                break;
            case 1:
                r = f2; g = value; b = f1;
                break;
            case 2:
                r = f1; g = value; b = f3;
                break;
            case 3:
                r = f1; g = f2; b = value;
                break;
            case 4:
                r = f3; g = f1; b = value;
                break;
            // Takes the last sector and, in this stub, any other index, like the negative one from
            // a hue of -1/6 or below; Minecraft throws for those.
            default:
                r = value; g = f1; b = f2;
                break;
        }
        int red = MathHelper.func_76125_a((int) (r * 255.0F), 0, 255);
        int green = MathHelper.func_76125_a((int) (g * 255.0F), 0, 255);
        int blue = MathHelper.func_76125_a((int) (b * 255.0F), 0, 255);
        return red << 16 | green << 8 | blue;
    }
}
