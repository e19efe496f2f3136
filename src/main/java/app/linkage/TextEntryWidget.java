package app.linkage;

import org.lwjgl.input.Keyboard;

/**
 * The key row of a module: shows the key that toggles it. A left click makes it wait for a key;
 * the next key pressed becomes the module's key (Escape, Backspace or Delete clear it).
 */
public class TextEntryWidget extends GroupRow {
   public boolean listening;
   /** Read as a guard by VisGraphMixin; nothing sets it. */
   public static boolean unusedFlag;

   public TextEntryWidget(WidgetGroup group, int offset) {
      super(group, offset);
   }

   @Override
   protected String text() {
      if (this.listening) {
         return "Key: ...";
      }
      int key = this.group.target.getIndex();
      return "Key: " + (key == 0 ? "None" : Keyboard.getKeyName(key));
   }

   @Override
   protected boolean filled() {
      return this.listening;
   }

   @Override
   protected boolean click(int button) {
      if (button != 0) {
         return false;
      }
      this.listening = !this.listening;
      return true;
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      if (!this.listening) {
         return;
      }
      this.listening = false;
      boolean clear = keyCode == Keyboard.KEY_ESCAPE || keyCode == Keyboard.KEY_BACK || keyCode == Keyboard.KEY_DELETE;
      this.group.target.setIndex(clear ? 0 : keyCode);
      save();
   }

   @Override
   public void layout() {
      this.listening = false;
   }
}
