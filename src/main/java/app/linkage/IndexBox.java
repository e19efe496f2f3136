package app.linkage;

/**
 * A message of the mod's own protocol. Each kind of message passes the ordinal of its PacketType
 * as its type id, so a receiver can tell the kinds apart.
 */
public class IndexBox {
   public int type;

   public IndexBox(int type) {
      this.type = type;
   }
}
