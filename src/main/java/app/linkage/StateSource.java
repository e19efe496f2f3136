/*
 * Supplies a SkinLoader to implementers; both boolean fields are implicit constant false values.
 */
package app.linkage;

public interface StateSource {
   boolean unusedFlag = false;
   boolean unusedFlagB = false;

   SkinLoader getSkinLoader();
}
