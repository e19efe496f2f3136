// Plain stand-in of Minecraft 1.12.2's GameSettings (stubs/: the game can't be had here): the key
// bindings with their default keys, gamma, the GUI scale, the chat box and the overlays shown;
// nothing is read from or saved to disk. isKeyDown asks LWJGL whether a binding's key is down.
package net.minecraft.client.settings;

import java.io.File;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

import net.minecraft.client.Minecraft;

public class GameSettings {
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding field_74322_I = new KeyBinding("key.pickItem", -98, "key.categories.gameplay");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_151444_V = new KeyBinding("key.sprint", 29, "key.categories.movement");
    public KeyBinding field_74321_H = new KeyBinding("key.playerlist", 15, "key.categories.multiplayer");
    public KeyBinding field_74312_F = new KeyBinding("key.attack", -100, "key.categories.gameplay");
    public KeyBinding field_151445_Q = new KeyBinding("key.inventory", 18, "key.categories.inventory");
    public KeyBinding field_74310_D = new KeyBinding("key.chat", 20, "key.categories.multiplayer");
    public KeyBinding field_74323_J = new KeyBinding("key.command", 53, "key.categories.multiplayer");
    public String field_74332_R = "";
    public float field_74333_Y;
    public int field_74335_Z;
    public float field_74357_r = 1.0F;
    public float field_96691_E = 1.0F;
    public float field_96692_F = 1.0F;
    public float field_96693_G = 0.44366196F;
    public float field_96694_H = 1.0F;
    public boolean field_74319_N;
    public int field_74320_O;
    public float field_74334_X = 70.0F;
    public int field_151451_c = 12;
    public boolean field_74330_P;
    public boolean field_178879_v;

    public GameSettings(Minecraft mcIn, File mcDataDir) {
    }

    /** Whether the binding's key (or mouse button, as code + 100) is down right now. */
    public static boolean func_100015_a(KeyBinding key) {
        int i = key.func_151463_i();
        if (i != 0 && i < 256) {
            return i < 0 ? Mouse.isButtonDown(i + 100) : Keyboard.isKeyDown(i);
        }
        return false;
    }
}
