// Plain stand-in of Minecraft 1.12.2's FoodStats (stubs/: the game can't be had here).
package net.minecraft.util;

public class FoodStats {
    private int field_75127_a = 20;

    public int func_75116_a() {
        return this.field_75127_a;
    }

    public boolean func_75121_c() {
        return this.field_75127_a < 20;
    }

    public void func_75114_a(int foodLevelIn) {
        this.field_75127_a = foodLevelIn;
    }
}
