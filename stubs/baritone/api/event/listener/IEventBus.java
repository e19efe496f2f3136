// Plain stand-in of the Baritone API's IEventBus (stubs/: Baritone can't be had here).
package baritone.api.event.listener;

public interface IEventBus {
}
