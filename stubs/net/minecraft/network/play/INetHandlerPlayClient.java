// Plain stand-in of Minecraft 1.12.2's INetHandlerPlayClient (stubs/: the game can't be had here).
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;
import net.minecraft.network.play.server.SPacketChangeGameState;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.network.play.server.SPacketChunkData;
import net.minecraft.network.play.server.SPacketUnloadChunk;
import net.minecraft.network.play.server.SPacketCustomSound;
import net.minecraft.network.play.server.SPacketEntityVelocity;
import net.minecraft.network.play.server.SPacketExplosion;
import net.minecraft.network.play.server.SPacketPlayerListItem;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.network.play.server.SPacketSoundEffect;
import net.minecraft.network.play.server.SPacketSpawnObject;
import net.minecraft.network.play.server.SPacketTimeUpdate;
import net.minecraft.network.play.server.SPacketUpdateBossInfo;

/**
 * Declares only thirteen of the client play handler's methods; the game's interface has one for
 * each server-to-client play packet.
 */
public interface INetHandlerPlayClient extends INetHandler {
    void func_147244_a(SPacketEntityVelocity packetIn);

    void func_147251_a(SPacketChat packetIn);

    void func_147252_a(SPacketChangeGameState packetIn);

    void func_147263_a(SPacketChunkData packetIn);

    void func_184326_a(SPacketUnloadChunk packetIn);

    void func_147235_a(SPacketSpawnObject packetIn);

    void func_147283_a(SPacketExplosion packetIn);

    void func_147285_a(SPacketTimeUpdate packetIn);

    void func_184327_a(SPacketSoundEffect packetIn);

    void func_184329_a(SPacketCustomSound packetIn);

    void func_184330_a(SPacketPlayerPosLook packetIn);

    void func_147256_a(SPacketPlayerListItem packetIn);

    void func_184325_a(SPacketUpdateBossInfo packetIn);
}
