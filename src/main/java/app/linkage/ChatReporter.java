package app.linkage;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.util.text.TextComponentString;

/**
 * A chat command, typed in chat after Registry.Separators.prefix.
 */
public class ChatReporter {
   public String name;
   public String description;
   public String usage;

   public ChatReporter(String name, String description, String usage) {
      this.name = name;
      this.description = description;
      this.usage = usage;
   }

   /**
    * Runs the command. line is the typed line without the prefix; args are its words after the
    * command's name.
    */
   public void printLines(String line, String[] args) {
   }

   /** The completions for the word at index of the typed line, or null for none. */
   public ArrayList<Suggestion> buildEntries(String line, String[] args, int index) {
      return null;
   }

   /** The given options as a list, in order (the words a command's completion offers). */
   public ArrayList<String> listOf(String... options) {
      return new ArrayList<>(Arrays.asList(options));
   }

   /** The given completions as a list, in order. */
   public ArrayList<Suggestion> listOf(Suggestion... options) {
      return new ArrayList<>(Arrays.asList(options));
   }

   /** Whether the word is this command's own name (case ignored). */
   public boolean matchesName(String word) {
      return this.name.equalsIgnoreCase(word);
   }

   /** The names of the modules that start with the typed text (case ignored), as completions. */
   public ArrayList<Suggestion> suggestModules(String typed) {
      ArrayList<Suggestion> found = new ArrayList<>();
      for (PanelState module : Registry.instance.getAll()) {
         if (module.getName().toLowerCase().startsWith(typed.toLowerCase())) {
            found.add(new Suggestion(module.getName(), Suggestion.SuggestionType.NAME));
         }
      }
      return found;
   }

   /** Tells in chat that running the command failed, and why. */
   public void reportError(Exception error) {
      MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString(String.valueOf(error)));
   }
}
