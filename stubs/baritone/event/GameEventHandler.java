// Plain stand-in of Baritone's GameEventHandler (stubs/: Baritone can't be had here): hands each game
// event to the registered listeners, in the order they were registered (none by default).
package baritone.event;

import java.util.ArrayList;
import java.util.List;

import baritone.Baritone;
import baritone.api.event.events.ChatEvent;
import baritone.api.event.listener.IEventBus;
import baritone.api.event.listener.IGameEventListener;

public final class GameEventHandler implements IEventBus {
    private final Baritone baritone;
    private final List<IGameEventListener> listeners = new ArrayList<>();

    public GameEventHandler(Baritone baritone) {
        this.baritone = baritone;
    }

    @Override
    public void onSendChatMessage(ChatEvent event) {
        for (IGameEventListener listener : new ArrayList<>(this.listeners)) {
            listener.onSendChatMessage(event);
        }
    }

    @Override
    public void registerEventListener(IGameEventListener listener) {
        this.listeners.add(listener);
    }
}
