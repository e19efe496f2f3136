package app.linkage;

import net.minecraft.entity.Entity;

public class EntityHolder extends ToggleState
{
    public Entity entity;
    public static boolean guard;
    public EntityHolder(Entity e)
    {
        super();
        boolean skip = guard;
        this.entity = e;
    }
}
