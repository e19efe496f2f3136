// Plain stand-in of the Baritone API's IGameEventListener (stubs/: Baritone can't be had here): what
// listens to the game's events; by default it ignores them.
package baritone.api.event.listener;

import baritone.api.event.events.ChatEvent;

public interface IGameEventListener {
    default void onSendChatMessage(ChatEvent event) {
    }
}
