// Plain stand-in of Minecraft 1.12.2's EnumPacketDirection (stubs/: the game can't be had here).
package net.minecraft.network;

public enum EnumPacketDirection {
    SERVERBOUND,
    CLIENTBOUND
}
