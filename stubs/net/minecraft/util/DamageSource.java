// Plain stand-in of Minecraft 1.12.2's DamageSource (stubs/: the game can't be had here): what hurt
// an entity, by name.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static final DamageSource field_76368_d = new DamageSource("inWall");
    public final String field_76373_n;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public Entity func_76346_g() {
        return null;
    }
}
