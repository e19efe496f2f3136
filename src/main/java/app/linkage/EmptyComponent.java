/*
 * A ToggleState subclass that adds no fields or logic of its own.
 */
package app.linkage;

public class EmptyComponent extends ToggleState {
   public static boolean guardFlag = false;

   public EmptyComponent() {
   }
}
