// Plain stand-in of Minecraft 1.12.2's Material (stubs/: the game can't be had here): the kinds a
// block can be made of, told apart by identity.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material();
    public static final Material field_151575_d = new Material();
    public static final Material field_151576_e = new Material();
    public static final Material field_151573_f = new Material();
    public static final Material field_151586_h = new Material();
    public static final Material field_151587_i = new Material();
    public static final Material field_151580_n = new Material();
    public static final Material field_151595_p = new Material();
    public static final Material field_151592_s = new Material();
    public static final Material field_151588_w = new Material();
    public static final Material field_151598_x = new Material();
    public static final Material field_151571_B = new Material();
    public static final Material field_151567_E = new Material();
    public static final Material field_175972_I = new Material();
}
