package app.linkage;

/**
 * One notification box of EntryOverlay.
 */
public class SeededTimestamp {
    /** When the entry was made, in milliseconds of System.nanoTime() / 1,000,000. */
    public long seed;
    /** How long the box stays shown, in milliseconds from seed; then it slides out. */
    public long baseTime;
    /** How far the box has slid in from the right edge, in pixels. */
    public int flags;
    /** The text drawn in the box. */
    public String label;
}
