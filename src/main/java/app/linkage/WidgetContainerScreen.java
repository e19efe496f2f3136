/*
 * Builds the child rows of one colour-group panel from the shared LABELS_BY_KEY map, then forwards
 * the panel's draw, click, drag, key, tick and release calls to each child in list order.
 */
package app.linkage;

import java.util.ArrayList;

/**
 * A header panel of the colour menu (MenuScreen) for one colour group key: expanded, it shows one
 * collapsible row (ButtonWidget) for each note among the key's colours, then a row (SlotWidget) for
 * each of the key's colours that has no note.
 */
public class WidgetContainerScreen extends PanelWidget {
   public WidgetContainerScreen(LayoutEditorScreen parent, String key) {
      super(parent, key);
      // With no colours under this key the constructor adds no rows, so every forwarding loop
      // below has nothing of its own to reach.
      ArrayList<ColorLabel> labels = Registry.RegistryKeys.LABELS_BY_KEY.get(key);
      if (labels == null) {
         return;
      }
      ArrayList<String> notes = new ArrayList<>();
      int offset = 0;
      for (ColorLabel label : labels) {
         // Each distinct note gets one row, at its first appearance; offset grows by 12 per row,
         // so three note rows sit at 0, 12 and 24.
         if (label.note != null && !notes.contains(label.note)) {
            notes.add(label.note);
            this.children.add(new ButtonWidget(this, label.note, offset));
            offset += 12;
         }
      }
      // Second pass: colours without a note go below all note rows, continuing the same offsets.
      for (ColorLabel label : labels) {
         if (label.note == null) {
            this.children.add(new SlotWidget(this, label, offset));
            offset += 12;
         }
      }
   }

   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      super.draw(mouseX, mouseY, partialTicks);
      for (Widget child : this.children) {
         child.drawScreen(mouseX, mouseY, partialTicks);
      }
   }

   @Override
   public boolean mouseClicked(int mouseX, int mouseY, int button) {
      // The panel's own handling wins; children see the click only if it was not consumed, the
      // panel is focused and the mouse is over it.
      if (super.mouseClicked(mouseX, mouseY, button)) {
         return true;
      }
      if (!this.focused || !isMouseOver(mouseX, mouseY)) {
         return false;
      }
      for (Widget child : this.children) {
         // Every child is offered the click whatever each returns, and the panel then reports the
         // click as handled.
         child.onMouseClicked(mouseX, mouseY, button);
      }
      return true;
   }

   @Override
   public void mouseDragged(int mouseX, int mouseY, int state) {
      super.mouseDragged(mouseX, mouseY, state);
      for (Widget child : this.children) {
         child.render(mouseX, mouseY, state);
      }
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      for (Widget child : this.children) {
         child.onKeyTyped(typedChar, keyCode);
      }
   }

   @Override
   public void update() {
      super.update();
      for (Widget child : this.children) {
         child.tick();
      }
   }

   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
      for (Widget child : this.children) {
         child.onMouseReleased(mouseX, mouseY);
      }
   }
}
