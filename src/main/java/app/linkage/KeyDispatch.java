package app.linkage;

/**
 * Where the key hook sends each key pressed while ModuleSettings' setting is on; no key action is
 * bound to it yet.
 */
public class KeyDispatch {
   public void fire(int key) {
   }
}
