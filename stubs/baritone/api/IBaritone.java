// Plain stand-in of the Baritone API's IBaritone (stubs/: Baritone can't be had here): a Baritone
// instance and the bus its game events go through.
package baritone.api;

import baritone.api.event.listener.IEventBus;

public interface IBaritone {
    IEventBus getGameEventHandler();
}
