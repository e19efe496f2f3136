// Plain stand-in of Minecraft 1.12.2's Material (stubs/: the game can't be had here): the kinds a
// block can be made of, told apart by identity, and whether they stand in the way of movement (air,
// liquids, plants, vines, cobweb and portals don't), and whether they are opaque (not the see-through
// glass, ice and leaves).
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(false);
    public static final Material field_151575_d = new Material(true);
    public static final Material field_151576_e = new Material(true);
    public static final Material field_151573_f = new Material(true);
    public static final Material field_151586_h = new Material(false);
    public static final Material field_151584_j = new Material(true).func_76223_p();
    public static final Material field_151585_k = new Material(false);
    public static final Material field_151582_l = new Material(false);
    public static final Material field_151574_g = new Material(true);
    public static final Material field_151589_v = new Material(true);
    public static final Material field_151572_C = new Material(true);
    public static final Material field_151569_G = new Material(false);
    public static final Material field_151587_i = new Material(false);
    public static final Material field_151580_n = new Material(true);
    public static final Material field_151595_p = new Material(true);
    public static final Material field_151592_s = new Material(true).func_76223_p();
    public static final Material field_151588_w = new Material(true).func_76223_p();
    public static final Material field_151598_x = new Material(true);
    public static final Material field_151571_B = new Material(true);
    public static final Material field_151567_E = new Material(false);
    public static final Material field_175972_I = new Material(true);

    private final boolean blocksMovement;
    private boolean field_76240_I;

    private Material(boolean blocksMovement) {
        this.blocksMovement = blocksMovement;
    }

    private Material func_76223_p() {
        this.field_76240_I = true;
        return this;
    }

    /** Whether light and sight stop at it: not for see-through materials (glass, ice, leaves) nor ones that don't block movement. */
    public boolean func_76218_k() {
        return this.field_76240_I ? false : this.func_76230_c();
    }

    public boolean func_76230_c() {
        return this.blocksMovement;
    }
}
