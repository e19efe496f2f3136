package app.linkage;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import net.minecraft.client.multiplayer.ServerData;

/**
 * What the mod keeps while it runs: its modules, settings and commands, made by start() once the
 * game's init has run.
 */
public class Registry {
   /** Every module. */
   public static HandlerRegistry instance;
   /** Every setting, in the order made. */
   public static final ArrayList<Binding<?>> settings = new ArrayList<>();
   /** The friends, by player name. */
   public static final StringCollection friends = new StringCollection();
   /** The names of the saved configs. */
   public static final ArrayList<String> names = new ArrayList<>();
   public static float speedMultiplier = 1F;
   public static float timerSpeed = 1F;
   public static final KeyDispatch keyDispatch = new KeyDispatch();
   /** The server last joined, which the disconnect screen reconnects to. */
   public static ServerData lastServer;
   /** Whether the disconnect screen reconnects by itself, after delay seconds. */
   public static boolean enabled;
   public static int delay = 5;
   /** The mod's users by player name (lower case), each with its tag. */
   public static final HashMap<String, String> users = new HashMap<>();

   /** The tag of the mod's user with this name (formatting codes ignored), or null if none. */
   public static String resolveName(String name) {
      return users.get(name.replaceAll((char) 167 + ".", "").toLowerCase());
   }

   public static void start() {
      FontLoader.initFonts();
      instance = new HandlerRegistry();
      MinecraftRef.getInstance().loadSettings();
      EventBus.dispatchToAll(new CustomMainMenu());
      Separators.commands.addAll(Arrays.asList(new ChatCommand(), new ChatControlCommand(), new CommandHandler(),
            new CommandScript(), new FontPickerScreen(), new OpenScreenCommand(), new OwnerLookupCommand(),
            new ServerCommand(), new ShulkerBoxPlacer(), new wwe.InviteRule(), new CommandHandler3(), new ScreenHandler()));
   }

   /** The chat-prefix dispatch: a chat line that starts with prefix runs the command it names. */
   public static class Separators {
      public static String prefix = ".";
      public static final ArrayList<ChatReporter> commands = new ArrayList<>();

      public static void handleCommand(String message) {
         String line = message.substring(prefix.length());
         String[] words = line.split(" ", -1);
         for (ChatReporter command : commands) {
            if (command.name.equalsIgnoreCase(words[0])) {
               command.printLines(line, Arrays.copyOfRange(words, 1, words.length));
               return;
            }
         }
      }
   }

   /** The widgets placed on the HUD, which a command moves back to where they started. */
   public static class Commands {
      public static final ArrayList<Widget> widgets = new ArrayList<>();
   }

   /** Every colour setting, its group keys in order, and the colours of each group. */
   public static class RegistryKeys {
      public static final ArrayList<ColorLabel> LABELS = new ArrayList<>();
      public static final ArrayList<String> KEYS = new ArrayList<>();
      public static final HashMap<String, ArrayList<ColorLabel>> LABELS_BY_KEY = new HashMap<>();
   }
}
