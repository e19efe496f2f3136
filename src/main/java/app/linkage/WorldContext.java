package app.linkage;

import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.WorldSettings;

/**
 * A client world of the overworld that is never shown: ChunkScanModule builds one to generate
 * chunks in, from the given settings, starting at the given world time.
 */
public class WorldContext extends WorldClient {
   public WorldContext(WorldSettings settings, ProfileNetHandler handler, long worldTime) {
      super(handler, settings, 0, EnumDifficulty.PEACEFUL, MinecraftRef.minecraft.field_71424_I);
      this.func_72877_b(worldTime);
   }
}
