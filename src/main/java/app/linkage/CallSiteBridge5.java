/*
 * A click GUI row for a LinkedBatch setting group, with one child widget per group entry built up
 * front. The constructor stacks the children below the row and copies each entry's state into the
 * child's enabled flag. Clicks on the row itself reach click() through GroupRow: a left click
 * flips the group's value and saves, and a right click toggles expansion and has the parent lay
 * the owner's panel out again. Mouse, key, tick, init and layout calls are passed on to the
 * children, and drawing and clicks reach them only while the row is expanded.
 */
package app.linkage;

/**
 * The row of a setting group (LinkedBatch): filled while the group is on; a left click switches it,
 * a right click expands it to show one row for each setting in the group below it (a row stays
 * hidden while its entry's state is off).
 */
public class CallSiteBridge5 extends GroupRow {
   public LinkedBatch setting;

   public CallSiteBridge5(WidgetGroup group, LinkedBatch setting, int offset) {
      super(group, offset);
      this.setting = setting;
      // Children sit 12 px apart starting one row below this one; for example, offset 24 with
      // three entries gives 36, 48 and 60. A setting type with no widget still advances rowY,
      // which leaves a gap.
      int rowY = offset;
      if (setting.entries == null) {
         return;
      }
      for (ToggleState2 entry : setting.entries) {
         rowY += 12;
         Widget row = rowFor(group, entry.setting, rowY);
         if (row != null) {
            row.enabled = entry.state;
            this.children.add(row);
         }
      }
   }

   private static Widget rowFor(WidgetGroup group, Binding<?> setting, int offset) {
      // The checks run in this order, so a setting that matches more than one type gets the first
      // widget; any other type returns null and gets no row.
      if (setting instanceof BooleanLinkageCall) {
         return new HudElementWidget(group, (BooleanLinkageCall) setting, offset);
      }
      if (setting instanceof SliderSetting) {
         return new SliderWidget(group, (SliderSetting) setting, offset);
      }
      if (setting instanceof StringListEntry) {
         return new ListEntryWidget(group, (StringListEntry) setting, offset);
      }
      if (setting instanceof IntBinding) {
         return new ListEntry(group, (IntBinding) setting, offset);
      }
      return null;
   }

   @Override
   protected String text() {
      return this.setting.name;
   }

   @Override
   protected String description() {
      return this.setting.description;
   }

   @Override
   protected boolean filled() {
      return Boolean.TRUE.equals(this.setting.getValue());
   }

   @Override
   protected boolean click(int button) {
      if (button == 0) {
         // filled() treats a null value as off, so the first left click on an unset group stores
         // true.
         this.setting.setValue(!filled());
         save();
         return true;
      }
      if (button == 1) {
         this.focused = !this.focused;
         this.parent.layoutPanel(this.group.owner);
         return true;
      }
      return false;
   }

   @Override
   public boolean onMouseClicked(int mouseX, int mouseY, int button) {
      if (super.onMouseClicked(mouseX, mouseY, button)) {
         return true;
      }
      // Children see the click only when the row itself did not use it and the row is expanded and
      // shown; their results are ignored, so this returns false.
      if (this.focused && shown()) {
         for (Widget row : this.children) {
            row.onMouseClicked(mouseX, mouseY, button);
         }
      }
      return false;
   }

   @Override
   public void draw(int mouseX, int mouseY, float partialTicks) {
      super.draw(mouseX, mouseY, partialTicks);
      // Both this row and its group must be expanded, and only enabled children are drawn.
      if (this.focused && this.group.focused) {
         for (Widget row : this.children) {
            if (row.enabled) {
               row.drawScreen(mouseX, mouseY, partialTicks);
            }
         }
      }
   }

   @Override
   public void onMouseReleased(int mouseX, int mouseY) {
      super.onMouseReleased(mouseX, mouseY);
      // Releases go to the children whenever this row is expanded, whatever the group's state.
      if (this.focused) {
         for (Widget row : this.children) {
            row.onMouseReleased(mouseX, mouseY);
         }
      }
   }

   @Override
   public void render(int mouseX, int mouseY, int state) {
      // Unlike drawing, this and the forwarders below reach every child, whether it is expanded or
      // enabled.
      for (Widget row : this.children) {
         row.render(mouseX, mouseY, state);
      }
   }

   @Override
   public void keyTyped(char typedChar, int keyCode) {
      for (Widget row : this.children) {
         row.onKeyTyped(typedChar, keyCode);
      }
   }

   @Override
   public void tick() {
      for (Widget row : this.children) {
         row.tick();
      }
   }

   @Override
   public void initGui() {
      for (Widget row : this.children) {
         row.initGui();
      }
   }

   @Override
   public void layout() {
      for (Widget row : this.children) {
         row.layout();
      }
   }
}
