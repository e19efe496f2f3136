// Plain stand-in of the Baritone API's IBaritone (stubs/: Baritone can't be had here).
package baritone.api;

public interface IBaritone {
}
