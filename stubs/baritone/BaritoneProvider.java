// Plain stand-in of Baritone's BaritoneProvider (stubs/: Baritone can't be had here): the one
// Baritone instance of the run.
package baritone;

import baritone.api.IBaritone;
import baritone.api.IBaritoneProvider;

public final class BaritoneProvider implements IBaritoneProvider {
    private final Baritone primary = new Baritone();

    @Override
    public IBaritone getPrimaryBaritone() {
        return this.primary;
    }
}
