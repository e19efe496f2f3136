// Plain stand-in of the Baritone API's IBaritoneProvider (stubs/: Baritone can't be had here): the
// Baritone instance that drives the local player.
package baritone.api;

public interface IBaritoneProvider {
    IBaritone getPrimaryBaritone();
}
