package app.linkage;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * The mod's saved state: which modules are on and their keys, in baseDir, saved after each change
 * and read back at the start.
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
      JsonObject modules = new JsonObject();
      for (PanelState module : Registry.instance.getAll()) {
         JsonObject state = new JsonObject();
         state.addProperty("active", module.isActive());
         state.addProperty("key", module.getIndex());
         modules.add(module.getClass().getName(), state);
      }
      this.baseDir.mkdirs();
      try (Writer out = Files.newBufferedWriter(modulesFile().toPath(), StandardCharsets.UTF_8)) {
         new Gson().toJson(modules, out);
      } catch (IOException e) {
         throw new IllegalStateException(e);
      }
   }

   public void loadSettings() {
      if (!modulesFile().isFile()) return;
      try (Reader in = Files.newBufferedReader(modulesFile().toPath(), StandardCharsets.UTF_8)) {
         JsonObject modules = new Gson().fromJson(in, JsonObject.class);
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
}
