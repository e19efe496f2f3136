// Plain stand-in of Minecraft 1.12.2's KeyBinding (stubs/: the game can't be had here): a key code,
// whether it is held, and how many presses are waiting; the bindings are found by key code, and
// all can be let go at once (as when a screen opens).
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

public class KeyBinding {
    private static final List<KeyBinding> field_74516_a = new ArrayList<>();
    private final String field_74515_c;
    private final String field_151471_f;
    private int field_74512_d;
    private boolean field_74513_e;
    private int field_151474_i;

    public KeyBinding(String description, int keyCode, String category) {
        this.field_74515_c = description;
        this.field_74512_d = keyCode;
        this.field_151471_f = category;
        field_74516_a.add(this);
    }

    public static void func_74507_a(int keyCode) {
        for (KeyBinding binding : field_74516_a) {
            if (keyCode != 0 && binding.field_74512_d == keyCode) {
                ++binding.field_151474_i;
            }
        }
    }

    public static void func_74510_a(int keyCode, boolean pressed) {
        for (KeyBinding binding : field_74516_a) {
            if (keyCode != 0 && binding.field_74512_d == keyCode) {
                binding.field_74513_e = pressed;
            }
        }
    }

    /** Lets every binding go: none is held, and their waiting presses are dropped (as the game's unpressKey does). */
    public static void func_74506_a() {
        for (KeyBinding binding : field_74516_a) {
            binding.func_74505_d();
        }
    }

    private void func_74505_d() {
        this.field_151474_i = 0;
        this.field_74513_e = false;
    }

    /** The key code: a keyboard key, or a mouse button as button - 100. */
    public int func_151463_i() {
        return this.field_74512_d;
    }

    public void func_151462_b(int keyCode) {
        this.field_74512_d = keyCode;
    }

    public boolean func_151470_d() {
        return this.field_74513_e;
    }

    public boolean func_151468_f() {
        if (this.field_151474_i == 0) {
            return false;
        }
        --this.field_151474_i;
        return true;
    }
}
