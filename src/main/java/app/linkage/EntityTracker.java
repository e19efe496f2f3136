/*
 * Pairs an entity with an integer index on top of ToggleState; the constructor just stores both
 * values.
 */
package app.linkage;

import net.minecraft.entity.Entity;

public class EntityTracker extends ToggleState {
    public Entity trackedEntity;
    public int trackedIndex;
    public static boolean trackerGuard;

    public EntityTracker(final Entity entity, final int trackedIndex) {
        final boolean __fenced = EntityTracker.trackerGuard;
        this.trackedEntity = entity;
        this.trackedIndex = trackedIndex;
    }
}
