/*
 * Reads a note-sequence file from a stream into a Structure: a fixed header whose fields are
 * mostly read and thrown away, then tick and layer jumps that place each note, then a table of
 * trailing entries. Each low-level read goes through a small wrapper. On its first call the
 * wrapper links a call site through the bootstrap handle and caches the result or the failure in a
 * shared Linkage cell, then makes the actual DataInputStream, List or String call directly.
 * Multi-byte numbers are built little-endian from single unsigned bytes, and instrument ids are
 * remapped by name suffix to positions in the game's note-block sound list. The public static
 * bailFlag short-circuits the entry points and aborts the loops when set.
 */
package app.linkage;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.block.BlockNote;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;

public class StructureReader {

    /**
     * When true, the three public entry points return null, readShortValue and readIntValue return
     * fixed values without consuming bytes, and readString returns null. The checks inside parse's
     * loops instead execute throw null, which raises a NullPointerException that neither of
     * parse's catch clauses handles, so it reaches the caller.
     */
    public static boolean bailFlag = false;

    public StructureReader() {
        boolean bail = bailFlag;
    }

    /**
     * Unless bailFlag intervenes, returns the Structure even when reading stops early. Any
     * IOException, including the EOFException a truncated stream produces, is logged, and the
     * partial result still goes through finish. The reader helpers rethrow checked exceptions
     * through Linkage.pass without declaring them, which is how IOExceptions raised deep inside
     * them reach these catch clauses. The stream is not closed here.
     */
    private static Structure parse(InputStream stream, File file) {
        boolean bail = bailFlag;
        if (bail) {
            return null;
        }
        // Created before the try so that every catch path still has an object to pass to finish
        // and return.
        Structure structure = new Structure(-1);
        try {
            if (false) {
                throw (FileNotFoundException) null;
            }
            // DataInputStream adds no buffering, so every field read below pulls bytes straight
            // from the caller's stream.
            DataInputStream input = new DataInputStream(stream);
            // Each read consumes its bytes in sequence, so removing or reordering a call shifts
            // every later field. Most values are discarded. Only the count kept in layers and
            // the scale are used.
            skipShort(input);
            // layers is a signed short, so a stored count above 32767 comes out negative and the
            // trailing-entry loop then runs zero times.
            short layers = readCount(input);
            skipName(input);
            skipDescription(input);
            skipVersion(input);
            skipAuthor(input);
            // The division is done in float. Example: a stored 1000 gives scale 10.0, so each tick
            // later maps to 20 / 10 = 2 time units. A stored 2000 gives 20.0 and a factor of 1,
            // making times equal ticks. A stored 0 gives scale 0 and an infinite factor.
            float scale = readScale(input) / 100.0F;
            skipFlag(input);
            // Two single bytes, then five four-byte little-endian ints (20 bytes), then one
            // length-prefixed string. All results are dropped; only the stream position they leave
            // behind matters.
            readTag(input);
            readFlags(input);
            readSize(input);
            readOffset(input);
            readLength(input);
            readCapacity(input);
            readExtra(input);
            skipComment(input);
            // ticks and layer start at -1 so that a first jump of 1 lands on 0. Both are narrowed
            // to short after every addition and wrap past 32767.
            int ticks = -1;
            int added = 0;
            // The outer loop walks ticks. Each non-zero tick jump is followed by a run of layer
            // jumps, each carrying one note, and a layer jump of 0 comes back here for the next
            // tick. A tick jump of 0 ends the note section and moves on to the trailing entries.
            ticksLoop:
            while (true) {
                // Signed little-endian short read fresh on each pass; large stored values arrive
                // negative and move ticks backwards.
                short jump = readTickJump(input);
                if (jump == 0) {
                    if (bailFlag) {
                        throw null;
                    }
                    // Trailing entries are read and discarded.
                    for (int i = 0; i < layers; i++) {
                        // Each entry is a length-prefixed string followed by one byte, and exactly
                        // layers entries are read. Running out of bytes here raises EOFException,
                        // which skips the state assignment below.
                        skipEntryName(input);
                        readEntryFlag(input);
                        if (bailFlag) {
                            throw null;
                        }
                    }
                    // Set only once the note section and all trailing entries were read without
                    // error. A parse cut short by an IOException leaves state as the constructor
                    // set it, so this tells a full read from a partial one.
                    structure.state = 1;
                    break;
                }
                // Example: with ticks at -1, jumps of 1 then 3 give ticks 0 then 3. The short cast
                // wraps, so 32767 plus 1 becomes -32768.
                ticks = (short) (ticks + jump);
                int layer = -1;
                while (true) {
                    short delta = readLayerJump(input);
                    if (delta == 0) {
                        if (bailFlag) {
                            throw null;
                        }
                        continue ticksLoop;
                    }
                    // Same accumulation as ticks, restarted at -1 for every tick. Layer deltas 1
                    // then 2 give layers 0 then 2.
                    layer = (short) (layer + delta);
                    // Per note the order is layer jump, instrument byte, key byte. Both bytes are
                    // signed.
                    byte id = readInstrument(input);
                    byte key = readKey(input);
                    // Fold the value into the 33..57 range in steps of 12.
                    while (key < 33) {
                        key += 12;
                        if (bailFlag) {
                            throw null;
                        }
                    }
                    while (key > 57) {
                        key -= 12;
                        if (bailFlag) {
                            throw null;
                        }
                    }
                    byte offset = (byte) (key - 33);
                    // The id is a signed byte used as an array index, so it must lie in
                    // 0..names.length-1. File bytes 128..255 arrive negative. Any id outside
                    // that range ends reading with an IOException, which parse catches.
                    if (id < 0 || id >= ConfigEntry.names.length) {
                        throw new IOException("Unknown instrument " + id);
                    }
                    // Only the configured name at this index is used, and only as the suffix
                    // searched for below.
                    String instrumentName = ConfigEntry.names[id];
                    // Remaps the file's id to the position of a matching sound in the game's
                    // instrument list. Each sound's location text, lowercased, is tested for
                    // ending with the lowercased configured name. The loop never stops early, so
                    // with several matches the last index wins; with none, id keeps the file
                    // value. The list is fetched again on every check of the condition and on
                    // every element access.
                    for (int i = 0; i < countInstruments(instrumentSounds(null)); i++) {
                        if (matchesName(nameOf(pathOf(soundLocation((SoundEvent) entryOf(instrumentEntries(null), i)))),
                                realNameOf(instrumentName))) {
                            // id now holds a list position, and the cast to byte wraps any index
                            // above 127.
                            id = (byte) i;
                        }
                        if (bailFlag) {
                            throw null;
                        }
                    }
                    // usedIds gains each distinct id once, in first-seen order. ids and samples
                    // each gain exactly one element per note, in the same order.
                    if (!containsKey(structure.usedIds, boxKey(id))) {
                        addKey(structure.usedIds, boxId(id));
                    }
                    addIndex(structure.ids, boxIndex(id));
                    addSample(structure.samples,
                            new Structure.BlockEntry((int) (ticks * (20.0F / scale)), offset, id));
                    added++;
                    if (bailFlag) {
                        throw null;
                    }
                }
            }
            if (bailFlag) {
                throw null;
            }
        } catch (FileNotFoundException e) {
            // Logged only. Like the IOException branch, it falls through to finish and returns the
            // partial structure.
            logNotFound(e);
            if (bailFlag) {
                throw null;
            }
        } catch (IOException e) {
            // Both the EOFException from a short stream and the unknown-instrument IOException
            // land here. Reading stops at that point, and the notes collected so far are kept.
            logIoError(e);
        }
        // Runs on the normal path and after either caught exception, so the structure handed back
        // has always been through sortByTick.
        finish(structure);
        return structure;
    }

    // Two bytes, low byte first.
    private static short readShortValue(DataInputStream stream) throws IOException {
        boolean bail = bailFlag;
        if (bail) {
            return 14211;
        }
        int low = readLow(stream);
        int high = readHigh(stream);
        return (short) (low + (high << 8));
    }

    /**
     * Opens the file, parses it through parseFrom, and closes the stream with try-with-resources
     * whether parsing succeeds or not. A file that cannot be opened is logged and yields null. The
     * IOException branch covers failures such as closing the stream. Read errors are already
     * absorbed by parse, so any file that opens gives a structure, possibly a truncated one.
     */
    public static Structure openStructure(File file) {
        boolean bail = bailFlag;
        if (bail) {
            return null;
        }
        try (FileInputStream input = new FileInputStream(file)) {
            return parseFrom(input, file);
        } catch (FileNotFoundException e) {
            logOpenFailure(e);
            return null;
        } catch (IOException e) {
            logIoError(e);
            return null;
        }
    }

    // Length-prefixed string; carriage returns are replaced by spaces.
    private static String readString(DataInputStream stream) throws IOException {
        boolean bail = bailFlag;
        if (bail) {
            return null;
        }
        int readable = readStringLength(stream);
        StringBuilder builder = new StringBuilder(readable);
        while (readable > 0) {
            int character = (char) readChar(stream);
            if (character == 13) {
                character = 32;
            }
            appendChar(builder, (char) character);
            readable--;
            if (bailFlag) {
                throw null;
            }
        }
        return toText(builder);
    }

    // Four bytes, lowest byte first.
    private static int readIntValue(DataInputStream stream) throws IOException {
        boolean bail = bailFlag;
        if (bail) {
            return 729804845;
        }
        int first = readFirst(stream);
        int second = readSecond(stream);
        int third = readThird(stream);
        int fourth = readFourth(stream);
        return first + (second << 8) + (third << 16) + (fourth << 24);
    }

    /** The game's note-block instrument sounds, in the order of their ids (a static field of BlockNote). */
    private static List instrumentsOf(Block block) {
        // Reflection ignores the instance argument when reading a static field, which is why both
        // callers can pass null; casting null to BlockNote succeeds.
        return ObfuscationReflectionHelper.getPrivateValue(BlockNote.class, (BlockNote) block, "field_176434_a");
    }

    /**
     * Parses an already open stream through parseStream with no file. The stream is left open, so
     * closing it stays with the caller. Returns null only when bailFlag is set.
     */
    public static Structure readStructure(InputStream stream) {
        boolean bail = bailFlag;
        if (bail) {
            return null;
        }
        return parseStream(stream, null);
    }

    /**
     * Consumes the first two header bytes through readShortValue; parse ignores the value.
     */
    private static short skipShort(DataInputStream input) {
        // Every wrapper below follows this shape. If its cell is still empty, it asks the
        // bootstrap handle for a call site, passing a lookup, a name, the expected MethodType, an
        // int mode (0 or 1 in this class) and three string constants. A LinkageError from that
        // step is stored in the cell instead of thrown. The real call then runs directly, and
        // anything it throws is rethrown unchanged through Linkage.pass.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2008\u200e\u2001\u200d\u2005\u2001\u2008\u2007\u2007\u2005", shortReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bda\u0bc0\u0bd3\u0bf8",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20e7"),
                        null);
            } catch (LinkageError error) {
                // Storing the error fills the cell, so later calls skip linking entirely and the
                // stored error is not thrown from here.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            return readShortValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Resolves the static method QGJm on CallSiteFactory, taking seven Objects and returning
     * Object, and caches the handle in cell 1. Unlike the wrappers, it returns linked.get(), so a
     * failed lookup throws the cached LinkageError on this and every later call. Each wrapper
     * calls it inside its own try, so such an error ends up cached in the wrapper's cell too.
     */
    private static MethodHandle bootstrap() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // A ReflectiveOperationException is not a LinkageError, so Linkage.failure
                // converts it before it is stored.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven parameters match the seven arguments each wrapper hands to Linkage.site: lookup, name,
     * type, int mode and three strings. invokeWithArguments adapts each of them to Object.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * The type Linkage.site checks the short readers' call-site targets against: (DataInputStream)
     * to short.
     */
    private static MethodType shortReaderType() {
        Class<?>[] parameters = {DataInputStream.class};
        return MethodType.methodType(short.class, parameters);
    }

    /**
     * Second header field. parse keeps it as the number of trailing entries to read after the
     * notes.
     */
    private static short readCount(DataInputStream input) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2008\u200a\u2009\u200e\u2004\u200b\u2002\u200e\u200f\u200c", shortReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bda\u0bc0\u0bd3\u0bf8",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20e7"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            return readShortValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * First of four consecutive header strings. Each consumes a four-byte length plus that many
     * bytes, and the text is built only to be dropped.
     */
    private static String skipName(DataInputStream input) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2004\u2004\u2003\u2005\u2001\u2005\u2003\u2009\u200b\u2002", stringReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bd5\u0bda\u0bcb\u0bc1",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return readString(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The type checked for the string readers: (DataInputStream) to String.
     */
    private static MethodType stringReaderType() {
        Class<?>[] parameters = {DataInputStream.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Second header string. Like the others, it must be read in full to keep the position correct
     * for the scale that follows the fourth.
     */
    private static String skipDescription(DataInputStream input) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200b\u200b\u2003\u2003\u2006\u200a\u2002\u2001\u2005\u200a", stringReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bd5\u0bda\u0bcb\u0bc1",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return readString(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Third header string, read and dropped.
     */
    private static String skipVersion(DataInputStream input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2004\u200e\u2007\u2002\u2006\u2006\u2004\u2002\u2003\u200b", stringReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bd5\u0bda\u0bcb\u0bc1",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return readString(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Fourth header string. The next two bytes are the scale.
     */
    private static String skipAuthor(DataInputStream input) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2005\u2000\u200c\u2004\u2000\u200e\u200b\u200b\u200f\u200e", stringReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bd5\u0bda\u0bcb\u0bc1",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return readString(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Read as a signed short and divided by 100 in parse. A negative stored value gives a negative
     * scale and so negative note times.
     */
    private static short readScale(DataInputStream input) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2004\u200c\u200b\u2003\u2004\u2009\u2008\u2006\u200b\u2001", shortReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bda\u0bc0\u0bd3\u0bf8",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20e7"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return readShortValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Takes Object and casts it to DataInputStream. readBoolean consumes one byte and returns true
     * for any non-zero value. Any other argument type fails with ClassCastException, which is
     * rethrown as is.
     */
    private static boolean skipFlag(Object input) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2003\u2003\u2005\u200d\u2009\u200d\u200b\u2001\u200d\u2006", booleanGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0bf3\u0bde\u0bde\u0bdd\u0bd4\u0bd0\u0bdf", "\u209c\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readBoolean();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object) to boolean, matching skipFlag's Object parameter rather than DataInputStream.
     */
    private static MethodType booleanGetterType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * One signed byte following the flag; parse drops it.
     */
    private static byte readTag(Object input) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200b\u2000\u2005\u2006\u200a\u2007\u2004\u2001\u2008\u200d", byteGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object) to byte, shared by the five single-byte readers.
     */
    private static MethodType byteGetterType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(byte.class, parameters);
    }

    /**
     * Second dropped byte. It must come before the five int reads for the header to line up.
     */
    private static byte readFlags(Object input) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2008\u2001\u2008\u2003\u200d\u200a\u200c\u2009\u200f\u200f", byteGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * First of five four-byte ints read back to back; together they advance the stream by 20
     * bytes.
     */
    private static int readSize(DataInputStream input) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2008\u200b\u2006\u2003\u2002\u200c\u2002\u2002\u2008\u200f", intReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf8\u0bd0\u0be1\u0bf4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return readIntValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (DataInputStream) to int, shared by the five header ints and readStringLength.
     */
    private static MethodType intReaderType() {
        Class<?>[] parameters = {DataInputStream.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Second header int, read only to advance the stream by four bytes.
     */
    private static int readOffset(DataInputStream input) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2005\u200e\u200c\u2007\u200f\u200a\u2009\u200e\u200a\u2006", intReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf8\u0bd0\u0be1\u0bf4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return readIntValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Third header int, discarded.
     */
    private static int readLength(DataInputStream input) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2009\u2004\u2001\u2008\u200f\u2001\u200b\u200d\u200a\u200c", intReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf8\u0bd0\u0be1\u0bf4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return readIntValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Fourth header int, discarded.
     */
    private static int readCapacity(DataInputStream input) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200d\u2006\u2001\u200a\u200a\u2000\u2007\u200f\u200d\u2004", intReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf8\u0bd0\u0be1\u0bf4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return readIntValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Fifth and last header int, discarded.
     */
    private static int readExtra(DataInputStream input) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2006\u2009\u200e\u200e\u2001\u2005\u200c\u200b\u2002\u2000", intReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf8\u0bd0\u0be1\u0bf4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return readIntValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Last header field. After it the stream sits at the first tick jump.
     */
    private static String skipComment(DataInputStream input) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2002\u2005\u2003\u200b\u2001\u2005\u200c\u2001\u200c\u2004", stringReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bd5\u0bda\u0bcb\u0bc1",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return readString(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Signed little-endian short. 0 is reserved as the end marker, so a note section cannot encode
     * a zero-tick advance.
     */
    private static short readTickJump(DataInputStream input) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200b\u200b\u200a\u2008\u2006\u200b\u200f\u2009\u2006\u200e", shortReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bda\u0bc0\u0bd3\u0bf8",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20e7"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return readShortValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Name half of each trailing entry; called layers times once the note section has ended.
     */
    private static String skipEntryName(DataInputStream input) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2006\u200d\u200f\u2002\u2008\u200b\u2008\u2005\u200d\u200f", stringReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bd5\u0bda\u0bcb\u0bc1",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return readString(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * The single byte after each entry name. Only consumed, never stored.
     */
    private static byte readEntryFlag(Object input) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2008\u200e\u2000\u200f\u200e\u2006\u2007\u2008\u2001\u2009", byteGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Read once before each note and once more to close each tick. A 0 sends parse back to the
     * tick loop.
     */
    private static short readLayerJump(DataInputStream input) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200f\u200a\u2001\u200b\u2008\u2002\u200c\u2006\u200a\u200e", shortReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bda\u0bc0\u0bd3\u0bf8",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20e7"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return readShortValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Signed byte, so file values 128..255 arrive as -128..-1 and fail parse's range check with an
     * IOException.
     */
    private static byte readInstrument(Object input) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2007\u2000\u200a\u2000\u2001\u2001\u2001\u200c\u2005\u200a", byteGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Read directly after the instrument byte. The value may be anywhere in -128..127 before parse
     * adjusts it.
     */
    private static byte readKey(Object input) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200d\u200b\u2001\u2008\u2005\u2009\u200c\u2001\u2007\u200e", byteGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Casts to List and returns its size. parse re-evaluates this before every remapping step, so
     * the bound follows the current list contents.
     */
    private static int countInstruments(Object sounds) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200f\u2007\u200d\u200a\u2005\u200e\u2005\u200d\u200a\u2001", intGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bc2\u0bd8\u0bcb\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return ((List) sounds).size();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object) to int, shared by countInstruments and the six unsigned-byte readers.
     */
    private static MethodType intGetterType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Called with null from parse. Its result goes straight to countInstruments.
     */
    private static List instrumentSounds(Block block) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200b\u2006\u2000\u2009\u200d\u2002\u2001\u2001\u2007\u200d", blockListType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b34\u0b0a\u0b15\u0b1c", "\u0be0\u0bf4\u0bc2\u0bc5",
                        "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d6\u20d8\u20db\u20d7\u20df\u209b\u20f6\u20d8\u20db\u20d7\u20df\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20f8\u20dd\u20c7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            // Delegates to instrumentsOf, so every call repeats the reflective field read rather
            // than reusing an earlier list.
            return instrumentsOf(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Block) to List, the type for both instrument-list wrappers.
     */
    private static MethodType blockListType() {
        Class<?>[] parameters = {Block.class};
        return MethodType.methodType(List.class, parameters);
    }

    /**
     * A case-sensitive suffix test; parse lowercases both sides first. A short name can also match
     * a longer one ending the same way: "ghi" matches both "a:ghi" and "a:xghi", and the later
     * index then wins in parse.
     */
    private static boolean matchesName(Object name, String other) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2000\u200a\u2006\u2002\u200e\u200d\u2008\u2009\u2000\u200b", stringTestType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a",
                        "\u0bd4\u0bdf\u0bd5\u0bc2\u0be6\u0bd8\u0bc5\u0bd9",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return ((String) name).endsWith(other);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, String) to boolean, for matchesName.
     */
    private static MethodType stringTestType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Casts to String and lowercases it in the default locale. Applied to a sound's location text.
     */
    private static String nameOf(Object value) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2003\u2006\u2004\u200b\u200f\u2001\u2007\u2008\u2005\u2007", stringGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a",
                        "\u0bc5\u0bde\u0bfd\u0bde\u0bc6\u0bd4\u0bc3\u0bf2\u0bd0\u0bc2\u0bd4",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return ((String) value).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object) to String, shared by nameOf, pathOf, realNameOf and toText.
     */
    private static MethodType stringGetterType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * ResourceLocation.toString gives "namespace:path", so the suffix test in parse runs over the
     * whole text, namespace included.
     */
    private static String pathOf(Object location) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2000\u200e\u200e\u200d\u2001\u2000\u200b\u2000\u200f\u2002", stringGetterType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b1f\u0b28\u0b3e\u0b22\u0b38\u0b3f\u0b2e\u0b28\u0b01\u0b22\u0b2e\u0b2c\u0b39\u0b24\u0b22\u0b23",
                        "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return ((ResourceLocation) location).toString();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Casts to SoundEvent and calls func_187503_a. Its ResourceLocation result feeds pathOf.
     */
    private static ResourceLocation soundLocation(Object sound) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200b\u200d\u200a\u2005\u2000\u2004\u200d\u2006\u2002\u2000", locationGetterType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b1e\u0b22\u0b38\u0b23\u0b29\u0b08\u0b3b\u0b28\u0b23\u0b39",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b86\u0b84\u0b81\u0b82\u0bee\u0bd0",
                        "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e6\u20d1\u20c7\u20db\u20c1\u20c6\u20d7\u20d1\u20f8\u20db\u20d7\u20d5\u20c0\u20dd\u20db\u20da\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return ((SoundEvent) sound).func_187503_a();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object) to ResourceLocation, for soundLocation.
     */
    private static MethodType locationGetterType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ResourceLocation.class, parameters);
    }

    /**
     * List.get by index. parse keeps the index below the size just read; an out-of-range index
     * would raise IndexOutOfBoundsException, passed on unchanged.
     */
    private static Object entryOf(Object entries, int index) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2000\u200c\u2000\u2002\u2002\u2000\u2009\u2006\u2008\u2005", indexedGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd6\u0bd4\u0bc5",
                        "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return ((List) entries).get(index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, int) to Object, for entryOf.
     */
    private static MethodType indexedGetterType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Same reflective read as instrumentSounds under a separate cell. parse uses this one for
     * element access and the other for the size.
     */
    private static List instrumentEntries(Block block) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2009\u200a\u2006\u2009\u2006\u200d\u2001\u2004\u200b\u2007", blockListType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b34\u0b0a\u0b15\u0b1c", "\u0be0\u0bf4\u0bc2\u0bc5",
                        "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d6\u20d8\u20db\u20d7\u20df\u209b\u20f6\u20d8\u20db\u20d7\u20df\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20f8\u20dd\u20c7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return instrumentsOf(block);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lowercases the configured instrument name, the other side of the suffix test.
     */
    private static String realNameOf(Object value) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2002\u2005\u200a\u2000\u2006\u2009\u2002\u200d\u200f\u2009", stringGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a",
                        "\u0bc5\u0bde\u0bfd\u0bde\u0bc6\u0bd4\u0bc3\u0bf2\u0bd0\u0bc2\u0bd4",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return ((String) value).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Casts to ArrayList, so usedIds must be one or a ClassCastException follows. contains
     * compares with Integer.equals, so boxed ids match by value.
     */
    private static boolean containsKey(Object collection, Object key) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200d\u200f\u2009\u2007\u2005\u2001\u2008\u2006\u2009\u2006", pairTestType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return ((ArrayList) collection).contains(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, Object) to boolean, shared by containsKey and the three append helpers.
     */
    private static MethodType pairTestType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Integer.valueOf. ids here are bytes, all inside the guaranteed cache range -128..127, so
     * equal ids share one Integer instance.
     */
    private static Integer boxKey(int value) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200c\u200b\u2008\u200c\u2008\u200b\u200b\u2000\u2004\u200d", boxingType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b04\u0b23\u0b39\u0b28\u0b2a\u0b28\u0b3f",
                        "\u0bc7\u0bd0\u0bdd\u0bc4\u0bd4\u0bfe\u0bd7",
                        "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fd\u20da\u20c0\u20d1\u20d3\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return Integer.valueOf(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (int) to Integer, for the three boxing helpers.
     */
    private static MethodType boxingType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(Integer.class, parameters);
    }

    /**
     * Appends to usedIds. parse calls it only after containsKey returned false, which keeps that
     * list free of duplicates.
     */
    private static boolean addKey(Object collection, Object key) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2000\u200e\u2001\u200e\u2003\u2004\u200e\u2006\u2008\u2003", pairTestType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return ((ArrayList) collection).add(key);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Boxes the id stored into usedIds; same behaviour as boxKey under its own cell.
     */
    private static Integer boxId(int value) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2009\u2006\u200a\u2007\u2009\u200a\u2007\u2007\u200e\u2005", boxingType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b04\u0b23\u0b39\u0b28\u0b2a\u0b28\u0b3f",
                        "\u0bc7\u0bd0\u0bdd\u0bc4\u0bd4\u0bfe\u0bd7",
                        "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fd\u20da\u20c0\u20d1\u20d3\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return Integer.valueOf(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends one id per note to ids, duplicates included, so its length equals the note count.
     */
    private static boolean addIndex(Object list, Object index) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200e\u2002\u200b\u2001\u2002\u200d\u2005\u2009\u200f\u200b", pairTestType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return ((ArrayList) list).add(index);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Boxes the per-note id appended to ids.
     */
    private static Integer boxIndex(int value) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2001\u2006\u200d\u2007\u2006\u200e\u2003\u2004\u2007\u200d", boxingType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b04\u0b23\u0b39\u0b28\u0b2a\u0b28\u0b3f",
                        "\u0bc7\u0bd0\u0bdd\u0bc4\u0bd4\u0bfe\u0bd7",
                        "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fd\u20da\u20c0\u20d1\u20d3\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return Integer.valueOf(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends a BlockEntry to samples. Entries arrive in file order, tick by tick, before finish
     * reorders anything.
     */
    private static boolean addSample(Object samples, Object sample) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2008\u2006\u2000\u200e\u200b\u2007\u2004\u2004\u2001\u2007", pairTestType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            return ((ArrayList) samples).add(sample);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Prints the exception's stack trace to standard error and returns, letting parse carry on to
     * finish.
     */
    private static void logNotFound(Object error) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2006\u2000\u2007\u200c\u2007\u200e\u2006\u200b\u2007\u200a", consumerType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b0b\u0b24\u0b21\u0b28\u0b03\u0b22\u0b39\u0b0b\u0b22\u0b38\u0b23\u0b29\u0b08\u0b35\u0b2e\u0b28\u0b3d\u0b39\u0b24\u0b22\u0b23",
                        "\u0bc1\u0bc3\u0bd8\u0bdf\u0bc5\u0be2\u0bc5\u0bd0\u0bd2\u0bda\u0be5\u0bc3\u0bd0\u0bd2\u0bd4",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(39, null, failure);
            }
        }
        try {
            ((FileNotFoundException) error).printStackTrace();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object) to void, for the three loggers and finish.
     */
    private static MethodType consumerType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Shared by parse and openStructure for IOException. Prints the trace and nothing else.
     */
    private static void logIoError(Object error) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2002\u2004\u2002\u200b\u200d\u2003\u200c\u2009\u2004\u200a", consumerType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b04\u0b02\u0b08\u0b35\u0b2e\u0b28\u0b3d\u0b39\u0b24\u0b22\u0b23",
                        "\u0bc1\u0bc3\u0bd8\u0bdf\u0bc5\u0be2\u0bc5\u0bd0\u0bd2\u0bda\u0be5\u0bc3\u0bd0\u0bd2\u0bd4",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(40, null, failure);
            }
        }
        try {
            ((IOException) error).printStackTrace();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Casts to Structure and calls sortByTick. parse always passes the non-null structure it
     * built, even when no notes were read.
     */
    private static void finish(Object structure) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200e\u2005\u200d\u2007\u2000\u2001\u2001\u2001\u2001\u2002", consumerType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b35\u0b18\u0b05\u0b09", "\u0be5\u0bf8\u0bd2\u0bf5",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            ((Structure) structure).sortByTick();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Low byte for readShortValue. readUnsignedByte yields 0..255, so no sign bits leak into the
     * sum, and at end of stream it throws EOFException.
     */
    private static int readLow(Object input) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2001\u200a\u2001\u200f\u200a\u2007\u200a\u2007\u2004\u2006", intGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0be4\u0bdf\u0bc2\u0bd8\u0bd6\u0bdf\u0bd4\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4",
                        "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readUnsignedByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * High byte for readShortValue; it is shifted left by 8 there.
     */
    private static int readHigh(Object input) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2000\u200d\u200e\u200e\u2000\u200f\u200b\u2000\u200c\u200c", intGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0be4\u0bdf\u0bc2\u0bd8\u0bd6\u0bdf\u0bd4\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4",
                        "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readUnsignedByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Entry used by openStructure. It links its own cell, then calls parse and rethrows anything
     * that escapes it as is.
     */
    private static Structure parseFrom(InputStream stream, File file) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200d\u2007\u200c\u2007\u200a\u2007\u2001\u2004\u2008\u200c", parserType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf6\u0bd8\u0bd4\u0bf7",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f2\u20dd\u20d8\u20d1\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20cc\u20e1\u20fc\u20f0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return parse(stream, file);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (InputStream, File) to Structure, for both parse entry wrappers.
     */
    private static MethodType parserType() {
        Class<?>[] parameters = {InputStream.class, File.class};
        return MethodType.methodType(Structure.class, parameters);
    }

    /**
     * Used when FileInputStream cannot open the file. It prints the trace before openStructure
     * returns null.
     */
    private static void logOpenFailure(Object error) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200b\u200e\u200e\u2002\u200d\u2008\u2003\u2007\u2009\u2009", consumerType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b0b\u0b24\u0b21\u0b28\u0b03\u0b22\u0b39\u0b0b\u0b22\u0b38\u0b23\u0b29\u0b08\u0b35\u0b2e\u0b28\u0b3d\u0b39\u0b24\u0b22\u0b23",
                        "\u0bc1\u0bc3\u0bd8\u0bdf\u0bc5\u0be2\u0bc5\u0bd0\u0bd2\u0bda\u0be5\u0bc3\u0bd0\u0bd2\u0bd4",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError failure) {
                linked = Linkage.keep(45, null, failure);
            }
        }
        try {
            ((FileNotFoundException) error).printStackTrace();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Four-byte count read before each string's bytes; shares readIntValue with the header ints.
     */
    private static int readStringLength(DataInputStream input) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2006\u200f\u2005\u2000\u2004\u2006\u2007\u200c\u200f\u200c", intReaderType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf8\u0bd0\u0be1\u0bf4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f0\u20d5\u20c0\u20d5\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            return readIntValue(input);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Signed byte. readString converts it to char, so bytes above 0x7F sign-extend.
     */
    private static byte readChar(Object input) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2001\u2007\u200b\u2005\u2000\u2003\u2001\u2005\u200a\u2008", byteGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4", "\u209c\u209d\u20f6"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends one char and returns the same builder; readString ignores the return value.
     */
    private static StringBuilder appendChar(Object builder, char character) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200c\u2009\u200d\u2005\u2009\u2001\u200e\u200b\u2006\u200d", appendType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5",
                        "\u209c\u20f7\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(character);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, char) to StringBuilder, for appendChar.
     */
    private static MethodType appendType() {
        Class<?>[] parameters = {Object.class, char.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Produces readString's result from the builder once all bytes are appended.
     */
    private static String toText(Object builder) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2003\u200c\u200b\u2004\u200e\u2001\u2004\u2007\u2007\u2007", stringGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lowest byte for readIntValue; like the next three readers it returns an unsigned value
     * 0..255.
     */
    private static int readFirst(Object input) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2001\u200e\u2006\u2005\u2007\u2008\u2007\u2007\u2007\u200d", intGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0be4\u0bdf\u0bc2\u0bd8\u0bd6\u0bdf\u0bd4\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4",
                        "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readUnsignedByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Second byte for readIntValue, shifted left by 8 there.
     */
    private static int readSecond(Object input) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2001\u2000\u2004\u2007\u2004\u200e\u200f\u2000\u2001\u200d", intGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0be4\u0bdf\u0bc2\u0bd8\u0bd6\u0bdf\u0bd4\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4",
                        "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readUnsignedByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Third byte for readIntValue, shifted left by 16.
     */
    private static int readThird(Object input) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u2007\u200c\u2002\u2004\u2000\u2005\u2004\u2005\u200a\u2004", intGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0be4\u0bdf\u0bc2\u0bd8\u0bd6\u0bdf\u0bd4\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4",
                        "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readUnsignedByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Highest byte for readIntValue, shifted left by 24. Values of 0x80 or more make the int
     * negative.
     */
    private static int readFourth(Object input) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200d\u2000\u200f\u2007\u2006\u2003\u2004\u2002\u2000\u2004", intGetterType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b24\u0b22\u0b63\u0b09\u0b2c\u0b39\u0b2c\u0b04\u0b23\u0b3d\u0b38\u0b39\u0b1e\u0b39\u0b3f\u0b28\u0b2c\u0b20",
                        "\u0bc3\u0bd4\u0bd0\u0bd5\u0be4\u0bdf\u0bc2\u0bd8\u0bd6\u0bdf\u0bd4\u0bd5\u0bf3\u0bc8\u0bc5\u0bd4",
                        "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return ((DataInputStream) input).readUnsignedByte();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Entry used by readStructure with a null file. Apart from its cell number it mirrors
     * parseFrom.
     */
    private static Structure parseStream(InputStream stream, File file) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "\u200d\u200e\u200e\u2007\u2002\u200f\u2001\u2006\u200d\u2003", parserType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b3f\u0b1b\u0b3a", "\u0bf6\u0bd8\u0bd4\u0bf7",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20fd\u20da\u20c4\u20c1\u20c0\u20e7\u20c0\u20c6\u20d1\u20d5\u20d9\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20dd\u20db\u209b\u20f2\u20dd\u20d8\u20d1\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20cc\u20e1\u20fc\u20f0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return parse(stream, file);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily linked call sites, one cell per site; a linkage failure is cached and rethrown.
    private static final class Linkage {
        /**
         * 55 slots, indices 0..54, each used by exactly one method of the outer class. A null slot
         * means that site has not been linked yet. The atomic array lets threads race on first
         * link without locking.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(55);
        /**
         * Exactly one of value and error is non-null: every caller of keep passes either a linked
         * object with a null error, or null with an error.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first result stored in a cell survives. compareAndSet from null fails if
         * another thread got there first, and the method returns whatever the cell then holds, so
         * all racing callers see the same outcome.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Replays a cached linking failure by throwing the same error object on every call.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[2] is the MethodType the wrappers pass third, and the produced call site's
         * target must have exactly that type. Errors from the bootstrap pass through as they are.
         * Any other throwable, including the ClassCastException and WrongMethodTypeException
         * raised here, is wrapped in BootstrapMethodError, a LinkageError, so the wrapper's catch
         * stores it.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters and a Lookup first. Its result goes
         * through an identity handle for the class in arguments[2], which casts it to that type. A
         * mismatch raises ClassCastException, which is then wrapped as BootstrapMethodError.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup exception to the matching LinkageError. A cause that is already
         * a LinkageError is returned directly. Otherwise IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException become their Error counterparts, and
         * anything else becomes IncompatibleClassChangeError. The new error's cause is the
         * original cause, or the exception itself when it has none.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Throws its argument unchanged. T is inferred as RuntimeException at each call, so
         * checked exceptions escape without a throws clause, and the erased cast converts nothing.
         * The declared return type lets callers write throw Linkage.pass(...), telling the
         * compiler the branch ends, though the method itself never returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
