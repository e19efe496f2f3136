/*
 * A plain record of a player: name, UUID, client-side player entity, timestamp, two dimensions and
 * a score. The constructor fills them in once, and they stay public and mutable.
 */
package app.linkage;

import java.util.Date;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;

public class PlayerEntry {
   public static boolean guardFlag = false;
   public String name;
   public Date timestamp;
   public double width;
   public double height;
   public EntityPlayer player;
   public UUID playerUuid;
   public double score;

   /**
    * The arguments come numbers first (score, width, height), then name, UUID, player and
    * timestamp, which is not the field order; callers must keep this order because the three
    * doubles can't be told apart by type.
    */
   public PlayerEntry(double score, double width, double height, String name, UUID playerUuid, EntityPlayer player, Date timestamp) {
      boolean guard = guardFlag;
      this.score = score;
      this.width = width;
      this.height = height;
      this.name = name;
      this.playerUuid = playerUuid;
      this.player = player;
      this.timestamp = timestamp;
   }
}
