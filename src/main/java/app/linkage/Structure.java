package app.linkage;

import java.util.ArrayList;

/**
 * A note-block song as StructureReader reads it: every note in order (samples), the instrument id
 * of each note in the same order (ids), and each instrument id once (usedIds). state is 1 once
 * the whole file has been read.
 */
public class Structure {
    public int state;
    public ArrayList<Integer> usedIds = new ArrayList<>();
    public ArrayList<Integer> ids = new ArrayList<>();
    public ArrayList<BlockEntry> samples = new ArrayList<>();

    public Structure(int state) {
        this.state = state;
    }

    /** Puts the notes in the order they play (by tick; notes of the same tick keep their order), ids in step. */
    public void sortByTick() {
        this.samples.sort((a, b) -> Integer.compare(a.tick, b.tick));
        this.ids.clear();
        for (BlockEntry sample : this.samples) {
            this.ids.add((int) sample.instrument);
        }
    }

    /** One note: the game tick it plays on, its pitch (0 to 24) and its instrument id. */
    public static class BlockEntry {
        public int tick;
        public byte pitch;
        public byte instrument;

        public BlockEntry(int tick, byte pitch, byte instrument) {
            this.tick = tick;
            this.pitch = pitch;
            this.instrument = instrument;
        }
    }
}
