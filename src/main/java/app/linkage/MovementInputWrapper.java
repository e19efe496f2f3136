/*
 * ToggleState subclass that only carries the MovementInput given to its constructor, in a public,
 * reassignable field.
 */
package app.linkage;

import net.minecraft.util.MovementInput;

public class MovementInputWrapper extends ToggleState {

    public static boolean unusedFlagE;
    public MovementInput input;
    public MovementInputWrapper(MovementInput input) {
        super();
        this.input = input;
    }
}
