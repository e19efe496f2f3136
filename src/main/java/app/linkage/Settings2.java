/*
 * An empty ToggleState subclass whose constructor only calls the parent constructor.
 */
package app.linkage;

public class Settings2 extends ToggleState {

    public Settings2() {
        super();
    }
}
