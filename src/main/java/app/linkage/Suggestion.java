package app.linkage;

/**
 * A completion a command offers for the word being typed.
 */
public class Suggestion {
   public String text;
   public SuggestionType type;

   public Suggestion(String text, SuggestionType type) {
      this.text = text;
      this.type = type;
   }

   public Suggestion(String text) {
      this(text, SuggestionType.ARGUMENT);
   }

   public enum SuggestionType {
      NAME,
      ARGUMENT
   }
}
