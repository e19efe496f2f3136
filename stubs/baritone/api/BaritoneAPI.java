// Plain stand-in of the Baritone API's BaritoneAPI (stubs/: Baritone can't be had here): the one
// settings object and the provider of the Baritone instances for the run.
package baritone.api;

import baritone.BaritoneProvider;

public final class BaritoneAPI {
    private static final IBaritoneProvider provider = new BaritoneProvider();
    private static final Settings settings = new Settings();

    private BaritoneAPI() {
    }

    public static IBaritoneProvider getProvider() {
        return provider;
    }

    public static Settings getSettings() {
        return settings;
    }
}
