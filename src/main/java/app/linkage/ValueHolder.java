package app.linkage;

/**
 * A holder of one value. Its nested classes are the events that carry a single value: a
 * character at an index, and an int under a name.
 */
public interface ValueHolder {

   class IndexedCharValue extends ToggleState {
      public int index;
      public char symbol;
   }

   class NamedIntValue extends ToggleState {
      public String name;
      public int value;
   }
}
