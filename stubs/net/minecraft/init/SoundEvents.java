// Plain stand-in of Minecraft 1.12.2's SoundEvents (stubs/: the game can't be had here): the sounds
// the code and the blocks' sound types name.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

public class SoundEvents {
    /**
     * The game takes each of these from the sound registry, after checking that Bootstrap has run
     * and throwing when a name is not registered; this stub builds a fresh SoundEvent from each
     * name instead, so nothing is checked and these are not the registered instances.
     */
    public static final SoundEvent field_187682_dG = new SoundEvent(new ResourceLocation("block.note.harp"));
    public static final SoundEvent field_187676_dE = new SoundEvent(new ResourceLocation("block.note.basedrum"));
    public static final SoundEvent field_187688_dI = new SoundEvent(new ResourceLocation("block.note.snare"));
    public static final SoundEvent field_187685_dH = new SoundEvent(new ResourceLocation("block.note.hat"));
    public static final SoundEvent field_187679_dF = new SoundEvent(new ResourceLocation("block.note.bass"));
    public static final SoundEvent field_193809_ey = new SoundEvent(new ResourceLocation("block.note.flute"));
    public static final SoundEvent field_193807_ew = new SoundEvent(new ResourceLocation("block.note.bell"));
    public static final SoundEvent field_193810_ez = new SoundEvent(new ResourceLocation("block.note.guitar"));
    public static final SoundEvent field_193808_ex = new SoundEvent(new ResourceLocation("block.note.chime"));
    public static final SoundEvent field_193785_eE = new SoundEvent(new ResourceLocation("block.note.xylophone"));
    public static final SoundEvent field_187514_aD = new SoundEvent(new ResourceLocation("entity.elder_guardian.curse"));
    public static final SoundEvent field_187835_fT = new SoundEvent(new ResourceLocation("block.stone.break"));
    public static final SoundEvent field_187841_fW = new SoundEvent(new ResourceLocation("block.stone.fall"));
    public static final SoundEvent field_187843_fX = new SoundEvent(new ResourceLocation("block.stone.hit"));
    public static final SoundEvent field_187845_fY = new SoundEvent(new ResourceLocation("block.stone.place"));
    public static final SoundEvent field_187902_gb = new SoundEvent(new ResourceLocation("block.stone.step"));
    public static final SoundEvent field_187881_gQ = new SoundEvent(new ResourceLocation("block.wood.break"));
    public static final SoundEvent field_187887_gT = new SoundEvent(new ResourceLocation("block.wood.fall"));
    public static final SoundEvent field_187889_gU = new SoundEvent(new ResourceLocation("block.wood.hit"));
    public static final SoundEvent field_187891_gV = new SoundEvent(new ResourceLocation("block.wood.place"));
    public static final SoundEvent field_187897_gY = new SoundEvent(new ResourceLocation("block.wood.step"));
    public static final SoundEvent field_187581_bW = new SoundEvent(new ResourceLocation("block.gravel.break"));
    public static final SoundEvent field_187583_bX = new SoundEvent(new ResourceLocation("block.gravel.fall"));
    public static final SoundEvent field_187585_bY = new SoundEvent(new ResourceLocation("block.gravel.hit"));
    public static final SoundEvent field_187587_bZ = new SoundEvent(new ResourceLocation("block.gravel.place"));
    public static final SoundEvent field_187668_ca = new SoundEvent(new ResourceLocation("block.gravel.step"));
    public static final SoundEvent field_187561_bM = new SoundEvent(new ResourceLocation("block.glass.break"));
    public static final SoundEvent field_187563_bN = new SoundEvent(new ResourceLocation("block.glass.fall"));
    public static final SoundEvent field_187565_bO = new SoundEvent(new ResourceLocation("block.glass.hit"));
    public static final SoundEvent field_187567_bP = new SoundEvent(new ResourceLocation("block.glass.place"));
    public static final SoundEvent field_187569_bQ = new SoundEvent(new ResourceLocation("block.glass.step"));
    public static final SoundEvent field_187546_ae = new SoundEvent(new ResourceLocation("block.cloth.break"));
    public static final SoundEvent field_187548_af = new SoundEvent(new ResourceLocation("block.cloth.fall"));
    public static final SoundEvent field_187550_ag = new SoundEvent(new ResourceLocation("block.cloth.hit"));
    public static final SoundEvent field_187552_ah = new SoundEvent(new ResourceLocation("block.cloth.place"));
    public static final SoundEvent field_187554_ai = new SoundEvent(new ResourceLocation("block.cloth.step"));
    public static final SoundEvent field_187747_eB = new SoundEvent(new ResourceLocation("block.sand.break"));
    public static final SoundEvent field_187749_eC = new SoundEvent(new ResourceLocation("block.sand.fall"));
    public static final SoundEvent field_187751_eD = new SoundEvent(new ResourceLocation("block.sand.hit"));
    public static final SoundEvent field_187753_eE = new SoundEvent(new ResourceLocation("block.sand.place"));
    public static final SoundEvent field_187755_eF = new SoundEvent(new ResourceLocation("block.sand.step"));
    public static final SoundEvent field_187766_dk = new SoundEvent(new ResourceLocation("block.metal.break"));
    public static final SoundEvent field_187768_dl = new SoundEvent(new ResourceLocation("block.metal.fall"));
    public static final SoundEvent field_187770_dm = new SoundEvent(new ResourceLocation("block.metal.hit"));
    public static final SoundEvent field_187772_dn = new SoundEvent(new ResourceLocation("block.metal.place"));
    public static final SoundEvent field_187778_dq = new SoundEvent(new ResourceLocation("block.metal.step"));
    public static final SoundEvent field_187609_F = new SoundEvent(new ResourceLocation("entity.bobber.splash"));
    public static final SoundEvent field_187909_gi = new SoundEvent(new ResourceLocation("ui.button.click"));
}
