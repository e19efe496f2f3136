package app.linkage;

import java.util.ArrayList;
import java.util.Arrays;

import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiTextField;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

/**
 * The chat screen's command helper. While the input starts with the command prefix it lists, above
 * the input, the command names that complete the typed one, or the completions the typed command
 * offers for the word being typed (ChatReporter.buildEntries). Tab takes the selected row, Up and
 * Down move the selection, a click takes the row under the pointer and the mouse wheel scrolls
 * the list. The list itself is CallSiteBridge14.panel.
 */
public class CallSiteBridge {
   private final GuiTextField field;
   /** The input's text the list was last made for. */
   private String lastText;
   /** Where the list was last drawn. */
   private int left;
   private int top;
   private int right;

   public CallSiteBridge(GuiTextField field) {
      this.field = field;
   }

   /** Takes the row under the pointer on a left click. */
   public void mouseClicked(int mouseX, int mouseY, int mouseButton) {
      CallSiteBridge14 panel = CallSiteBridge14.panel;
      if (!panel.isVisible() || mouseButton != 0 || mouseX < this.left || mouseX >= this.right || mouseY < this.top) {
         return;
      }
      int row = (mouseY - this.top) / CallSiteBridge14.ROW_HEIGHT;
      if (row < panel.shownRows()) {
         apply(panel.entries.get(panel.scroll + row));
      }
   }

   /** Scrolls the list by the mouse wheel's turn. */
   public void handleScroll() {
      CallSiteBridge14 panel = CallSiteBridge14.panel;
      int wheel = Mouse.getEventDWheel();
      if (!panel.isVisible() || wheel == 0) {
         return;
      }
      int scroll = panel.scroll + (wheel > 0 ? -1 : 1);
      panel.scroll = Math.max(0, Math.min(scroll, panel.entries.size() - panel.shownRows()));
   }

   /** Handles Tab, Up and Down while the list is shown; true when the key was used here. */
   public boolean handleKeyTyped(int keyCode) {
      CallSiteBridge14 panel = CallSiteBridge14.panel;
      if (!panel.isVisible()) {
         return false;
      }
      if (keyCode == Keyboard.KEY_TAB) {
         apply(panel.entries.get(panel.selected));
         return true;
      }
      if (keyCode == Keyboard.KEY_UP || keyCode == Keyboard.KEY_DOWN) {
         int count = panel.entries.size();
         panel.selected = (panel.selected + (keyCode == Keyboard.KEY_UP ? count - 1 : 1)) % count;
         if (panel.selected < panel.scroll) {
            panel.scroll = panel.selected;
         } else if (panel.selected >= panel.scroll + panel.shownRows()) {
            panel.scroll = panel.selected - panel.shownRows() + 1;
         }
         return true;
      }
      return false;
   }

   /** After the chat screen has handled a key: the text may have changed. */
   public void keyPressed(int keyCode) {
      update();
   }

   /** Draws the list above the input. */
   public void render(int mouseX, int mouseY, float partialTicks) {
      update();
      CallSiteBridge14 panel = CallSiteBridge14.panel;
      if (!panel.isVisible()) {
         return;
      }
      String text = this.field.func_146179_b();
      int width = 0;
      for (Suggestion suggestion : panel.entries) {
         width = Math.max(width, MinecraftRef.fontRenderer.func_78256_a(suggestion.text));
      }
      int bottom = this.field.field_146210_g - 2;
      this.left = this.field.field_146209_f + MinecraftRef.fontRenderer.func_78256_a(text.substring(0, wordStart(text)));
      this.right = this.left + width + 4;
      this.top = bottom - panel.shownRows() * CallSiteBridge14.ROW_HEIGHT;
      Gui.func_73734_a(this.left, this.top, this.right, bottom, 0xD0000000);
      for (int row = 0; row < panel.shownRows(); row++) {
         int index = panel.scroll + row;
         int rowTop = this.top + row * CallSiteBridge14.ROW_HEIGHT;
         boolean hovered = mouseX >= this.left && mouseX < this.right && mouseY >= rowTop && mouseY < rowTop + CallSiteBridge14.ROW_HEIGHT;
         if (index == panel.selected || hovered) {
            Gui.func_73734_a(this.left, rowTop, this.right, rowTop + CallSiteBridge14.ROW_HEIGHT, 0x40FFFFFF);
         }
         MinecraftRef.fontRenderer.func_175063_a(panel.entries.get(index).text, this.left + 2, rowTop + 2,
               index == panel.selected ? 0xFFFFFF55 : 0xFFAAAAAA);
      }
   }

   /** Remakes the list when the input's text has changed. */
   private void update() {
      String text = this.field.func_146179_b();
      if (text.equals(this.lastText)) {
         return;
      }
      this.lastText = text;
      CallSiteBridge14 panel = CallSiteBridge14.panel;
      panel.entries.clear();
      panel.selected = 0;
      panel.scroll = 0;
      if (text.startsWith(Registry.Separators.prefix)) {
         panel.entries.addAll(collect(text.substring(Registry.Separators.prefix.length())));
      }
      panel.setVisible(!panel.entries.isEmpty());
   }

   /** The completions for the typed line (the text after the prefix), without what is typed already. */
   private static ArrayList<Suggestion> collect(String line) {
      ArrayList<Suggestion> found = new ArrayList<>();
      int space = line.indexOf(' ');
      if (space < 0) {
         for (ChatReporter command : Registry.Separators.commands) {
            if (command.name.toLowerCase().startsWith(line.toLowerCase()) && !command.name.equalsIgnoreCase(line)) {
               found.add(new Suggestion(command.name, Suggestion.SuggestionType.NAME));
            }
         }
         return found;
      }
      String[] words = line.split(" ");
      String[] args = Arrays.copyOfRange(words, Math.min(1, words.length), words.length);
      // The word being typed: a new one after a trailing space, else the last one.
      int index = line.endsWith(" ") ? args.length + 1 : args.length;
      String word = line.endsWith(" ") || words.length == 0 ? "" : words[words.length - 1];
      for (ChatReporter command : Registry.Separators.commands) {
         if (!command.name.equalsIgnoreCase(line.substring(0, space))) {
            continue;
         }
         ArrayList<Suggestion> offered;
         try {
            offered = command.buildEntries(line, args, index);
         } catch (LinkageError notLinkedYet) {
            offered = null;
         }
         if (offered != null) {
            for (Suggestion suggestion : offered) {
               if (suggestion != null && suggestion.text != null && !suggestion.text.equalsIgnoreCase(word)) {
                  found.add(suggestion);
               }
            }
         }
      }
      return found;
   }

   /** Index in the input's text where the word being typed starts. */
   private static int wordStart(String text) {
      int space = text.lastIndexOf(' ');
      return space < 0 ? Math.min(Registry.Separators.prefix.length(), text.length()) : space + 1;
   }

   /** Puts the suggestion in place of the word being typed. */
   private void apply(Suggestion suggestion) {
      String text = this.field.func_146179_b();
      this.field.func_146180_a(text.substring(0, wordStart(text)) + suggestion.text);
      update();
   }
}
