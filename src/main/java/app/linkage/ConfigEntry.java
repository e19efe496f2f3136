package app.linkage;

public class ConfigEntry extends PanelState {
   /** The note-block instruments by their number in a song file; StructureReader finds each one's game id by its sound. */
   public static final String[] names = {"harp", "bass", "basedrum", "snare", "hat", "guitar", "flute", "bell", "chime", "xylophone"};

   public ConfigEntry() {
      super("ConfigEntry", "", Category.MISC);
   }
}
