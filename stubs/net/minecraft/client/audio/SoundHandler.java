// Plain stand-in of Minecraft 1.12.2's SoundHandler (stubs/: the game can't be had here): there is
// no sound device here, so a played sound is only kept in the list of sounds played.
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.List;

public class SoundHandler {
    private final List<ISound> played = new ArrayList<>();

    public void func_147682_a(ISound sound) {
        if (sound != null) {
            this.played.add(sound);
        }
    }

    public boolean func_147692_c(ISound sound) {
        return this.played.contains(sound);
    }
}
