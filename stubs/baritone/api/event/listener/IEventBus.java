// Plain stand-in of the Baritone API's IEventBus (stubs/: Baritone can't be had here): a game event
// listener that hands each event on to the listeners registered with it.
package baritone.api.event.listener;

public interface IEventBus extends IGameEventListener {
    void registerEventListener(IGameEventListener listener);
}
