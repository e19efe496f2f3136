/*
 * Panel entry in the CONFIG category whose two constructor strings both come from
 * StringDecoder.decode.
 */
package app.linkage;

public class ConfigButton extends PanelState {

    public static boolean unusedFlagA;
    public ConfigButton() {
        super(StringDecoder.decode("", 1248904091), StringDecoder.decode("", -1141595370), Category.CONFIG);
    }
}
