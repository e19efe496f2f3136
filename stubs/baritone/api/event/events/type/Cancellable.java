// Plain stand-in of the Baritone API's Cancellable (stubs/: Baritone can't be had here).
package baritone.api.event.events.type;

public class Cancellable {
    private boolean cancelled;

    public final void cancel() {
        this.cancelled = true;
    }

    public final boolean isCancelled() {
        return this.cancelled;
    }
}
