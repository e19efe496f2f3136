package app.linkage;

import net.minecraft.client.Minecraft;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.network.EnumPacketDirection;
import net.minecraft.network.NetworkManager;

/**
 * A client play handler that is joined to no server: it carries the signed-in player's profile
 * and a network manager of its own, for worlds the mod builds only to generate chunks in
 * (ChunkScanModule's WorldContext).
 */
public class ProfileNetHandler extends NetHandlerPlayClient {
   public ProfileNetHandler(Minecraft minecraft) {
      super(minecraft, null, new NetworkManager(EnumPacketDirection.CLIENTBOUND), minecraft.func_110432_I().func_148256_e());
   }
}
