package app.linkage;

/**
 * A widget known by a name, so that a command can find it among Registry.Commands.widgets.
 */
public abstract class NamedWidget extends Widget {
   public String name;

   public NamedWidget(LayoutEditorScreen parent, String name, int x, int y, int width, int height) {
      super(parent, x, y, width, height);
      this.name = name;
   }
}
