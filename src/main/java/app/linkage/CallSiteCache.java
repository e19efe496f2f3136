package app.linkage;

/**
 * The guard flag GuiPlayerTabOverlayMixin reads; never set.
 */
public class CallSiteCache {
   public static boolean unusedFlag;
}
