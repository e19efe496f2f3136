/*
 * Two static flags; the constructor only reads unusedFlagC into a local.
 */
package app.linkage;

public class OptionsHolder {

    public static boolean unusedFlagC;
    public static boolean unusedFlagD;
    public OptionsHolder() {
        boolean flagF = unusedFlagC;
    }
}
