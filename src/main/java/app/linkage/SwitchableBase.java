/*
 * Abstract base with an enabled flag that enable() sets to true; isEnabled() reports the flag, or
 * true while toggleGuard is set.
 */
package app.linkage;

public abstract class SwitchableBase implements LinkageFlags {
    private boolean enabled;
    public static boolean toggleGuard;

    public void enable() {
        final boolean __fenced = SwitchableBase.toggleGuard;
        if ((0 != 0 && !__fenced) || !__fenced) {
            // The constants differ in the low bit, so their XOR is 1 and the flag becomes true.
            this.enabled = ((0x45fc7f72 ^ 0x45fc7f73) != 0x0);
        }
    }
    
    protected SwitchableBase() {
        final boolean __fenced = SwitchableBase.toggleGuard;
    }
    
    public boolean isEnabled() {
        final boolean __fenced = SwitchableBase.toggleGuard;
        if ((0 != 0 && !__fenced) || !__fenced) {
            return this.enabled;
        }
        return true;
    }
}
