package app.linkage;

/**
 * The guard flag SoulSandMixin reads; never set.
 */
public class NamedSlot {
   public static boolean guardThree;
}
