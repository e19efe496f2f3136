// Plain stand-in of Minecraft 1.12.2's IImageBuffer (stubs/: the game can't be had here): what turns a
// downloaded skin image into the one used, and hears when it is ready.
package net.minecraft.client.renderer;

import java.awt.image.BufferedImage;

public interface IImageBuffer {
    BufferedImage func_78432_a(BufferedImage image);

    void func_152634_a();
}
