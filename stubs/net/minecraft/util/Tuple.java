// Plain stand-in of Minecraft 1.12.2's Tuple (stubs/: the game can't be had here).
package net.minecraft.util;

public class Tuple<A, B> {
    private final A first;
    private final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A func_76341_a() {
        return this.first;
    }

    public B func_76340_b() {
        return this.second;
    }
}
