/*
 * Panel entry in the TOGGLE category whose two constructor strings both come from
 * StringDecoder.decode.
 */
package app.linkage;

public class ToggleButton2 extends PanelState {

    public static boolean unusedFlagB;
    public ToggleButton2() {
        super(StringDecoder.decode("", 282328512), StringDecoder.decode("", 1790576258), Category.TOGGLE);
    }
}
