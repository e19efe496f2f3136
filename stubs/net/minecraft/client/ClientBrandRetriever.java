// Plain stand-in of Minecraft 1.12.2's ClientBrandRetriever (stubs/: the game can't be had here):
// the client's brand, as Forge gives it.
package net.minecraft.client;

public class ClientBrandRetriever {
    public static String getClientModName() {
        return "fml,forge";
    }
}
