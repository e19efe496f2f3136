package app.linkage;

/**
 * A message of the mod's own protocol that carries one index: the tic-tac-toe cell a player took
 * (ToggleButton sends it to the other player).
 */
public class IndexedMessage extends IndexBox {
   public int index;

   public IndexedMessage(int index) {
      super(PacketType.INDEXED.ordinal());
      this.index = index;
   }
}
