// Plain stand-in of Forge's Event (stubs/: Forge can't be had here).
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    public Event() {
    }
}
