package app.linkage;

/**
 * A millisecond timer. It starts at the first resetStart() after markEnd() (or after creation)
 * and counts from there until the next markEnd().
 */
public class Stopwatch {
    private long start = -1L;

    public void markEnd() {
        start = -1L;
    }

    public void resetStart() {
        if (start < 0L) start = System.currentTimeMillis();
    }

    public long getElapsedTime() {
        return start < 0L ? 0L : System.currentTimeMillis() - start;
    }

    public boolean hasElapsed(double millis) {
        return getElapsedTime() >= millis;
    }
}
