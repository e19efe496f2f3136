package app.linkage;

import java.util.ArrayList;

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
}
