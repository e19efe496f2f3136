/*
 * Overlay-category panel whose init() creates one boolean setting linked to this panel.
 */
package app.linkage;

public class OverlayPanel extends PanelState {
    public BooleanLinkageCall overlaySetting;
    public static boolean overlayGuard;

    public OverlayPanel() {
        super(StringDecoder.decode("", -406333522), StringDecoder.decode("", -884306233), Category.OVERLAY);
    }
    
    @Override
    public void init() {
        final boolean __fenced = OverlayPanel.overlayGuard;
        // Runs only while overlayGuard is false; XOR of equal constants is zero, so the setting
        // defaults to false.
        if ((0 != 0 && !__fenced) || !__fenced) {
            this.overlaySetting = new BooleanLinkageCall(StringDecoder.decode("", 1801785101), this, StringDecoder.decode("", 2071864123), (0xb354bd4b ^ 0xb354bd4b) != 0x0);
        }
    }
}
