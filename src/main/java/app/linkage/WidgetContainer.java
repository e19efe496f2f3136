/*
 * Holds a single static flag and no other members.
 */
package app.linkage;

public class WidgetContainer {
   public static boolean unusedFlag;
}
