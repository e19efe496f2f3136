package app.linkage;

/**
 * The guard flag ArmorGlintMixin reads; never set.
 */
public class GlintFlags {
   public static boolean flag;
}
