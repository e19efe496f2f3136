package app.linkage;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import net.minecraft.util.ResourceLocation;

/**
 * The mod's saved state: which modules are on and their keys, the settings' values, the colours
 * and the mod's main menu (on or off, its pictures and the one shown), in baseDir, saved after
 * each change and read back at the start. Named configs hold the same in a folder of their own
 * under baseDir (the click GUI's config list, Registry.names, lists them).
 */
public class ClientContext {
   public File baseDir = new File(MinecraftRef.minecraft.field_71412_D, "linkage");
   /** Whether baseDir is there to save into. */
   public boolean loaded = this.baseDir.isDirectory() || this.baseDir.mkdirs();

   private File modulesFile() {
      return new File(this.baseDir, "modules.json");
   }

   /** Saves the modules' states; while the modules are still being made there is nothing to save. */
   public void saveSettings() {
      if (Registry.instance == null) return;
      write(modulesFile());
   }

   /** Writes the modules' states, the settings' values, the colours and the main menu's state to the file. */
   private void write(File file) {
      JsonObject modules = new JsonObject();
      for (PanelState module : Registry.instance.getAll()) {
         JsonObject state = new JsonObject();
         state.addProperty("active", module.isActive());
         state.addProperty("key", module.getIndex());
         modules.add(module.getClass().getName(), state);
      }
      JsonObject settings = new JsonObject();
      for (Map.Entry<String, Binding<?>> setting : settingsByKey().entrySet()) {
         Object value = setting.getValue().getValue();
         if (value instanceof Boolean) settings.addProperty(setting.getKey(), (Boolean) value);
         else if (value instanceof Number) settings.addProperty(setting.getKey(), (Number) value);
         else if (value instanceof String) settings.addProperty(setting.getKey(), (String) value);
      }
      modules.add("settings", settings);
      JsonArray colors = new JsonArray();
      for (ColorLabel label : Registry.RegistryKeys.LABELS) {
         JsonArray color = new JsonArray();
         color.add(new JsonPrimitive(label.red));
         color.add(new JsonPrimitive(label.green));
         color.add(new JsonPrimitive(label.blue));
         colors.add(color);
      }
      modules.add("colors", colors);
      JsonObject menu = new JsonObject();
      menu.addProperty("enabled", CustomMainMenu.enabled);
      JsonArray pictures = new JsonArray();
      for (ResourceLocation picture : CustomMainMenu.resources) pictures.add(new JsonPrimitive(picture.func_110623_a()));
      menu.add("resources", pictures);
      menu.addProperty("selectedIndex", CustomMainMenu.selectedIndex);
      modules.add("mainMenu", menu);
      file.getParentFile().mkdirs();
      try (Writer out = Files.newBufferedWriter(file.toPath(), StandardCharsets.UTF_8)) {
         new Gson().toJson(modules, out);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   /** The join and leave messages (PlayerListWatcher): lines tagged for joins or leaves. */
   public ArrayList<String> loadJoinLeaveMessages() throws IOException {
      return readLines("joinleave.txt");
   }

   /** The lines PlayerMessenger sends, with places for two players' names. */
   public ArrayList<String> loadPlayerMessages() throws IOException {
      return readLines("messages.txt");
   }

   /** The lines the Spammer sends. */
   public ArrayList<String> loadSpamMessages() throws IOException {
      return readLines("spam.txt");
   }

   /** The lines of a text file in baseDir (UTF-8), in order; none while there is no such file. */
   private ArrayList<String> readLines(String fileName) throws IOException {
      File file = new File(this.baseDir, fileName);
      return file.isFile() ? new ArrayList<>(Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) : new ArrayList<>();
   }

   /** Lists the saved configs, then reads back the saved state, if any. */
   public void loadSettings() {
      listConfigs();
      if (!modulesFile().isFile()) return;
      read(modulesFile());
   }

   /** Sets the settings' values, the colours and the main menu's state saved in the file, then the modules' keys and states. */
   @SuppressWarnings("unchecked")
   private void read(File file) {
      try (Reader in = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
         JsonObject modules = new Gson().fromJson(in, JsonObject.class);
         JsonObject settings = modules.getAsJsonObject("settings");
         if (settings != null) {
            for (Map.Entry<String, Binding<?>> entry : settingsByKey().entrySet()) {
               JsonElement saved = settings.get(entry.getKey());
               Binding<Object> setting = (Binding<Object>) entry.getValue();
               Object value = setting.getValue();
               if (saved == null || !saved.isJsonPrimitive()) continue;
               Object restored = null;
               if (value instanceof Boolean) restored = saved.getAsBoolean();
               else if (value instanceof Integer) restored = saved.getAsInt();
               else if (value instanceof Float) restored = saved.getAsFloat();
               else if (value instanceof Double) restored = saved.getAsDouble();
               else if (value instanceof String) restored = saved.getAsString();
               // Only a changed value is set, so a setting that reacts to changes sees real ones only.
               if (restored != null && !restored.equals(value)) setting.setValue(restored);
            }
         }
         JsonArray colors = modules.getAsJsonArray("colors");
         for (int i = 0; colors != null && i < colors.size() && i < Registry.RegistryKeys.LABELS.size(); i++) {
            JsonArray color = colors.get(i).getAsJsonArray();
            ColorLabel label = Registry.RegistryKeys.LABELS.get(i);
            label.red = color.get(0).getAsInt();
            label.green = color.get(1).getAsInt();
            label.blue = color.get(2).getAsInt();
         }
         JsonObject menu = modules.getAsJsonObject("mainMenu");
         if (menu != null) {
            CustomMainMenu.enabled = menu.get("enabled").getAsBoolean();
            CustomMainMenu.resources.clear();
            for (JsonElement picture : menu.getAsJsonArray("resources")) {
               ResourceLocation location = CustomMainMenu.loadBackground(new File(this.baseDir, picture.getAsString()));
               if (location != null) CustomMainMenu.resources.add(location);
            }
            CustomMainMenu.selectedIndex = menu.get("selectedIndex").getAsInt();
         }
         for (PanelState module : Registry.instance.getAll()) {
            JsonObject state = modules.getAsJsonObject(module.getClass().getName());
            if (state == null) continue;
            module.setIndex(state.get("key").getAsInt());
            if (state.get("active").getAsBoolean() != module.isActive()) module.applyActive(!module.isActive());
         }
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   /**
    * Each setting keyed by its module's class name and its place among that module's settings, in
    * the order made (the settings' names may be blank, so they can't be the key).
    */
   private static LinkedHashMap<String, Binding<?>> settingsByKey() {
      LinkedHashMap<String, Binding<?>> keyed = new LinkedHashMap<>();
      HashMap<PanelState, Integer> counts = new HashMap<>();
      for (Binding<?> setting : Registry.settings) {
         PanelState owner = ownerOf(setting);
         int index = counts.merge(owner, 1, Integer::sum) - 1;
         keyed.put((owner == null ? "" : owner.getClass().getName()) + "#" + index, setting);
      }
      return keyed;
   }

   /** The module a setting belongs to: its owner, or its group's (a setting made before its group has none of its own). */
   private static PanelState ownerOf(Binding<?> setting) {
      for (Binding<?> at = setting; at != null; at = at.parent) {
         if (at.owner != null) return at.owner;
      }
      return null;
   }

   /** The folder of the config with this name. */
   public File configFolder(String name) {
      return new File(this.baseDir, name);
   }

   /** Saves the modules' states, the settings' values and the colours as the config with this name. */
   public void saveConfig(String name) {
      write(new File(configFolder(name), "modules.json"));
   }

   /** Sets everything saved in the config with this name; there must be such a config. */
   public void loadConfig(String name) {
      File file = new File(configFolder(name), "modules.json");
      if (!file.isFile()) {
         throw new IllegalArgumentException("no config saved in " + file);
      }
      read(file);
   }

   /** Adds the name of every config folder in baseDir to Registry.names, once each, in name order. */
   public void listConfigs() {
      File[] folders = this.baseDir.listFiles(File::isDirectory);
      if (folders == null) return;
      Arrays.sort(folders);
      for (File folder : folders) {
         if (!Registry.names.contains(folder.getName())) {
            Registry.names.add(folder.getName());
         }
      }
   }

   /** Deletes the folder and all it holds; a folder that isn't there is left as it is. */
   public static void deleteFolder(File folder) throws IOException {
      if (!folder.exists()) return;
      try (Stream<java.nio.file.Path> paths = Files.walk(folder.toPath())) {
         for (java.nio.file.Path path : (Iterable<java.nio.file.Path>) paths.sorted(Comparator.reverseOrder())::iterator) {
            Files.delete(path);
         }
      }
   }
}
