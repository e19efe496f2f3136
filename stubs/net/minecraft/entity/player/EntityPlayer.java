// Plain stand-in of Minecraft 1.12.2's EntityPlayer (stubs/: the game can't be had here): the
// profile, the inventory and its container, the open container and the capabilities.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityFishHook;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public EntityFishHook field_71104_cf;
    protected FoodStats field_71100_bB = new FoodStats();
    private final GameProfile field_146106_i;

    public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
        super(worldIn);
        this.field_146106_i = gameProfileIn;
        this.field_71069_bz = new ContainerPlayer(this.field_71071_by, worldIn == null || !worldIn.field_72995_K, this);
        this.field_71070_bA = this.field_71069_bz;
    }

    public GameProfile func_146103_bH() {
        return this.field_146106_i;
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    public void func_71053_j() {
        this.field_71070_bA = this.field_71069_bz;
    }

    @Override
    public float func_70047_e() {
        return 1.62F;
    }
}
