// Plain stand-in of Minecraft 1.12.2's INetHandlerPlayServer (stubs/: the game can't be had here).
package net.minecraft.network.play;

import net.minecraft.network.INetHandler;
import net.minecraft.network.play.client.CPacketChatMessage;
import net.minecraft.network.play.client.CPacketClickWindow;
import net.minecraft.network.play.client.CPacketClientStatus;
import net.minecraft.network.play.client.CPacketCloseWindow;
import net.minecraft.network.play.client.CPacketConfirmTeleport;
import net.minecraft.network.play.client.CPacketEntityAction;
import net.minecraft.network.play.client.CPacketHeldItemChange;
import net.minecraft.network.play.client.CPacketInput;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.network.play.client.CPacketPlayerDigging;
import net.minecraft.network.play.client.CPacketPlayerTryUseItem;
import net.minecraft.network.play.client.CPacketPlayerTryUseItemOnBlock;
import net.minecraft.network.play.client.CPacketTabComplete;
import net.minecraft.network.play.client.CPacketUseEntity;

/**
 * Declares only fourteen of the server play handler's methods; the game's interface has one for
 * each client-to-server play packet.
 */
public interface INetHandlerPlayServer extends INetHandler {
    void func_147340_a(CPacketUseEntity packetIn);

    void func_147345_a(CPacketPlayerDigging packetIn);

    void func_147347_a(CPacketPlayer packetIn);

    void func_147354_a(CPacketChatMessage packetIn);

    void func_147355_a(CPacketHeldItemChange packetIn);

    void func_147356_a(CPacketCloseWindow packetIn);

    void func_147357_a(CPacketEntityAction packetIn);

    void func_147358_a(CPacketInput packetIn);

    void func_147346_a(CPacketPlayerTryUseItem packetIn);

    void func_184337_a(CPacketPlayerTryUseItemOnBlock packetIn);

    void func_147341_a(CPacketTabComplete packetIn);

    void func_184339_a(CPacketConfirmTeleport packetIn);

    void func_147351_a(CPacketClickWindow packetIn);

    void func_147342_a(CPacketClientStatus packetIn);
}
