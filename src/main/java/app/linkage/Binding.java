package app.linkage;

/**
 * A module setting: a named value owned by a module, or by a parent setting whose group it
 * belongs to. Every setting is listed in Registry.settings, in the order made.
 */
public class Binding<T> {
   public String name;
   public PanelState owner;
   public Binding<?> parent;
   public String description;
   private T value;

   public Binding(String name, PanelState owner, String description, T value) {
      this.name = name;
      this.owner = owner;
      this.description = description;
      this.value = value;
      Registry.settings.add(this);
   }

   public Binding(String name, Binding<?> parent, String description, T value) {
      this(name, parent == null ? null : parent.owner, description, value);
      this.parent = parent;
   }

   public T getValue() {
      return this.value;
   }

   public void setValue(T value) {
      this.value = value;
   }
}
