// Plain stand-in of Minecraft 1.12.2's Tuple (stubs/: the game can't be had here).
package net.minecraft.util;

public class Tuple<A, B> {
    private final A first;
    private final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
