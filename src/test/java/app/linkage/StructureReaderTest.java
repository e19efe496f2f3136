package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;

import launcher.GameRunner;

/** Note-block songs in the little-endian layout StructureReader reads (that of the classic NBS files). */
@RunWith(GameRunner.class)
public class StructureReaderTest {
    @Test
    public void aSongsNotesComeOutInGameTicksWithPitchesFoldedAndTheGamesInstrumentIds() {
        Structure song = StructureReader.readStructure(new ByteArrayInputStream(song()));

        assertEquals(1, song.state);
        assertEquals(3, song.samples.size());
        // tempo 10 song ticks a second: 2 game ticks each; the second tick is song tick 4
        assertNote(song.samples.get(0), 0, 12, 4);
        assertNote(song.samples.get(1), 0, 9, 0);
        assertNote(song.samples.get(2), 8, 15, 1);
        // the song's bass (1), harp (0) and bass drum (2) are the game's ids 4, 0 and 1
        assertEquals(Arrays.asList(4, 0, 1), song.ids);
        assertEquals(Arrays.asList(4, 0, 1), song.usedIds);
    }

    @Test
    public void aSongFileIsReadFromDiskAndAMissingOneGivesNothing() throws Exception {
        File file = File.createTempFile("song", ".nbs");
        file.deleteOnExit();
        Files.write(file.toPath(), song());

        Structure song = StructureReader.openStructure(file);

        assertEquals(1, song.state);
        assertEquals(3, song.samples.size());
        assertNull(StructureReader.openStructure(new File(file.getPath() + ".missing")));
    }

    @Test
    public void aCutOffSongOrOneWithAnUnknownInstrumentKeepsTheNotesReadBeforeAndIsNotMarkedComplete() {
        byte[] whole = song();
        // cut inside the second tick's note
        Structure song = StructureReader.readStructure(new ByteArrayInputStream(Arrays.copyOf(whole, notesEnd - 6)));

        assertEquals(-1, song.state);
        assertEquals(2, song.samples.size());
        assertEquals(Arrays.asList(4, 0), song.ids);

        byte[] unknown = song();
        // the second tick's note plays instrument 200, which no note block has
        unknown[notesEnd - 6] = (byte) 200;
        song = StructureReader.readStructure(new ByteArrayInputStream(unknown));
        assertEquals(-1, song.state);
        assertEquals(Arrays.asList(4, 0), song.ids);
    }

    private int notesEnd;

    private byte[] song() {
        Bytes out = new Bytes();
        out.short16(20);           // length in ticks
        out.short16(2);            // layers
        out.text("Song");
        out.text("Someone");
        out.text("");
        out.text("A test\r\nsong");
        out.short16(1000);         // tempo x100: 10 ticks a second
        out.write(1);              // auto-saving
        out.write(10);             // auto-saving minutes
        out.write(4);              // time signature
        for (int i = 0; i < 5; i++) out.int32(i * 100);
        out.text("song.mid");
        out.short16(1);            // tick 0
        out.short16(1);            // layer 0: bass, key 45
        out.write(1);
        out.write(45);
        out.short16(1);            // layer 1: harp, key 30 (folded to 42)
        out.write(0);
        out.write(30);
        out.short16(0);
        out.short16(4);            // tick 4
        out.short16(1);            // layer 0: bass drum, key 60 (folded to 48)
        out.write(2);
        out.write(60);
        out.short16(0);
        out.short16(0);            // end of the notes
        notesEnd = out.size();
        out.text("Melody");
        out.write(100);
        out.text("Drums");
        out.write(80);
        return out.toByteArray();
    }

    private static void assertNote(Structure.BlockEntry note, int tick, int pitch, int instrument) {
        assertEquals(tick, note.tick);
        assertEquals(pitch, note.pitch);
        assertEquals(instrument, note.instrument);
    }

    private static final class Bytes extends ByteArrayOutputStream {
        void short16(int value) {
            write(value & 0xFF);
            write(value >> 8 & 0xFF);
        }

        void int32(int value) {
            short16(value & 0xFFFF);
            short16(value >>> 16);
        }

        void text(String value) {
            byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
            int32(bytes.length);
            write(bytes, 0, bytes.length);
        }
    }
}
