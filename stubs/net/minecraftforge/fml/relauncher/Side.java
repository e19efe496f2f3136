// Plain stand-in of Forge's Side (stubs/: Forge can't be had here).
package net.minecraftforge.fml.relauncher;

public enum Side {
    CLIENT,
    SERVER
}
