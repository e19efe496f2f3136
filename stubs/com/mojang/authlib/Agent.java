// Plain stand-in of Mojang authlib's Agent (stubs/: authlib can't be had here): the game a sign-in
// is for.
package com.mojang.authlib;

public class Agent {
    public static final Agent MINECRAFT = new Agent("Minecraft", 1);

    private final String name;
    private final int version;

    public Agent(String name, int version) {
        this.name = name;
        this.version = version;
    }
}
