// Plain stand-in of Baritone's Baritone (stubs/: Baritone can't be had here): one Baritone instance
// with its game event bus.
package baritone;

import baritone.api.IBaritone;
import baritone.api.event.listener.IEventBus;
import baritone.event.GameEventHandler;

public class Baritone implements IBaritone {
    private final GameEventHandler gameEventHandler = new GameEventHandler(this);

    @Override
    public IEventBus getGameEventHandler() {
        return this.gameEventHandler;
    }
}
