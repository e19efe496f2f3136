/*
 * Settings-category panel whose init() creates four boolean settings and two sliders, each linked
 * to this panel and given a decoded key and label.
 */
package app.linkage;

public class SettingsPanel extends PanelState {
    public SliderSetting speedSetting;
    public BooleanLinkageCall toggleSetting;
    public BooleanLinkageCall secondarySetting;
    public BooleanLinkageCall extraSetting;
    public SliderSetting rangeSetting;
    public BooleanLinkageCall enabledSetting;
    public static boolean panelGuard;

    @Override
    public void init() {
        final boolean __fenced = SettingsPanel.panelGuard;
        // Because 0 != 0 is false, each condition in init() reduces to !__fenced, so nothing is
        // created while panelGuard is true.
        if ((0 != 0 && !__fenced) || !__fenced) {
            // The XOR constants differ only in the lowest bit, giving 1, so this default is true.
            // The next two defaults are also true, while toggleSetting's constants are equal and
            // give false.
            this.enabledSetting = new BooleanLinkageCall(StringDecoder.decode("", 610137603), this, StringDecoder.decode("", 1878009055), (0xba99fee9 ^ 0xba99fee8) != 0x0);
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            this.secondarySetting = new BooleanLinkageCall(StringDecoder.decode("", 627226359), this, StringDecoder.decode("", 969402003), (0x65f59277 ^ 0x65f59276) != 0x0);
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            this.extraSetting = new BooleanLinkageCall(StringDecoder.decode("", 284650632), this, StringDecoder.decode("", 1596158003), (0xdd02df85 ^ 0xdd02df84) != 0x0);
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            this.toggleSetting = new BooleanLinkageCall(StringDecoder.decode("", -1789216210), this, StringDecoder.decode("", 1547156930), (0x436c95a2 ^ 0x436c95a2) != 0x0);
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            this.rangeSetting = new SliderSetting(StringDecoder.decode("", -1696381857), this, StringDecoder.decode("", 79620652), 200.0, 1.0, 300.0);
        }
        if ((0 != 0 && !__fenced) || !__fenced) {
            // speedSetting receives 1.0, 0.1 and 1.0, while rangeSetting above receives 200.0, 1.0
            // and 300.0.
            this.speedSetting = new SliderSetting(StringDecoder.decode("", -1199656760), this, StringDecoder.decode("", -1115976288), 1.0, 0.1, 1.0);
        }
    }
    
    public SettingsPanel() {
        super(StringDecoder.decode("", -1621118240), StringDecoder.decode("", -725365405), Category.SETTINGS);
    }
}
