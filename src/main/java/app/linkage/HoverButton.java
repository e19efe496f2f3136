package app.linkage;

/**
 * One saved entry that PasswordScreen edits. Its config holds the entry's name, its password and
 * whether the password is locked against editing.
 */
public class HoverButton {
   public Config config;

   public HoverButton(Config config) {
      this.config = config;
   }

   /** The saved values of one entry. */
   public static class Config {
      public String name;
      public String password;
      public boolean locked;
   }
}
