// Plain stand-in of the Baritone API's IBaritoneProvider (stubs/: Baritone can't be had here).
package baritone.api;

public interface IBaritoneProvider {
}
