package app.linkage;

public class ConfigEntry extends PanelState {
   /** The note-block instruments by id. */
   public static final String[] names = {"harp", "bass", "basedrum", "snare", "hat", "guitar", "flute", "bell", "chime", "xylophone"};

   public ConfigEntry() {
      super("ConfigEntry", "", Category.MISC);
   }
}
