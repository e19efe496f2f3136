/*
 * Registers a panel under Category.GENERAL, passing two decoded strings to PanelState and
 * overriding nothing.
 */
package app.linkage;

public class StatusHud extends PanelState {
    public static boolean spareFlag;
    public static boolean controlFlag;

    public StatusHud() {
        super(StringDecoder.decode("", -296115506),
              StringDecoder.decode("", 2117115220),
              Category.GENERAL);
    }
}
