// Plain stand-in of the Baritone API's ChatEvent (stubs/: Baritone can't be had here): a chat line
// the player sends, which a listener may cancel.
package baritone.api.event.events;

import baritone.api.event.events.type.Cancellable;

public final class ChatEvent extends Cancellable {
    private final String message;

    public ChatEvent(String message) {
        this.message = message;
    }

    public final String getMessage() {
        return this.message;
    }
}
