package app.linkage;

/**
 * The priorities of {@link EventHandler}, in the order EventBus delivers them: 0 first, 4 last.
 */
public final class MovementModes {
    public static final byte[] TABLE = {0, 1, 2, 3, 4};

    private MovementModes() {
    }
}
