// Plain stand-in of Minecraft 1.12.2's SoundHandler (stubs/: the game can't be had here): there is
// no sound device here, so a played sound is only kept in the public list of sounds played; a
// delayed sound joins it when its ticks have passed (update runs each game tick).
package net.minecraft.client.audio;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SoundHandler {
    public final List<ISound> played = new ArrayList<>();
    private final Map<ISound, Integer> delayedSounds = new LinkedHashMap<>();
    private int playTime;

    public void func_147682_a(ISound sound) {
        if (sound != null) {
            this.played.add(sound);
        }
    }

    public void func_147681_a(ISound sound, int delay) {
        this.delayedSounds.put(sound, this.playTime + delay);
    }

    public void func_73660_a() {
        ++this.playTime;
        Iterator<Map.Entry<ISound, Integer>> it = this.delayedSounds.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<ISound, Integer> entry = it.next();
            if (this.playTime >= entry.getValue()) {
                it.remove();
                this.func_147682_a(entry.getKey());
            }
        }
    }

}
