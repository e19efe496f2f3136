package app.linkage;

/**
 * Two texts that go together: a name and the text shown for it (BlockListScreen passes a block's
 * id text and name text to BlockColorScreen this way).
 */
public class TextPair {
   public String name;
   public String text;

   public TextPair(String name, String text) {
      this.name = name;
      this.text = text;
   }
}
