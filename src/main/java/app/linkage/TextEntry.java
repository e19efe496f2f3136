/*
 * Holds a named text value with a label and a second index, tagged with the TEXT packet type.
 */
package app.linkage;

public class TextEntry extends IndexBox {
   public int index2;
   public String name;
   public String value;
   public String label;

   public TextEntry(String name, String value, String label, int index2) {
      // IndexBox receives the ordinal of PacketType.TEXT, so reordering PacketType changes that
      // number.
      super(PacketType.TEXT.ordinal());
      this.name = name;
      this.value = value;
      this.label = label;
      this.index2 = index2;
   }
}
