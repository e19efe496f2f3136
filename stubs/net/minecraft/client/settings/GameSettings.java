// Plain stand-in of Minecraft 1.12.2's GameSettings (stubs/: the game can't be had here): the key
// bindings with their default keys, gamma and the GUI scale; nothing is read from or saved to disk.
package net.minecraft.client.settings;

import java.io.File;

import net.minecraft.client.Minecraft;

public class GameSettings {
    public KeyBinding field_74313_G = new KeyBinding("key.use", -99, "key.categories.gameplay");
    public KeyBinding field_74322_I = new KeyBinding("key.pickItem", -98, "key.categories.gameplay");
    public KeyBinding field_74314_A = new KeyBinding("key.jump", 57, "key.categories.movement");
    public KeyBinding field_74311_E = new KeyBinding("key.sneak", 42, "key.categories.movement");
    public KeyBinding field_151444_V = new KeyBinding("key.sprint", 29, "key.categories.movement");
    public float field_74333_Y;
    public int field_74335_Z;

    public GameSettings(Minecraft mcIn, File mcDataDir) {
    }
}
