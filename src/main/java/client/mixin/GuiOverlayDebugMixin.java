/*
 * Replaces the left-hand debug overlay text by injecting at the head of GuiOverlayDebug's "call"
 * method, building a new list and cancelling the original body. Every value that may be hidden is
 * tied to an integer entry id, and isEntryHidden decides per id whether the entry's happyColor
 * text is shown in place of the real value. The format helpers and entryTextOr all go through that
 * check and read the shadowed Minecraft instance. The injected method picks a short list when
 * func_189648_am() is true and a full list with position, facing, chunk, difficulty and looked-at
 * block otherwise.
 */
package client.mixin;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.client.ClientBrandRetriever;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiOverlayDebug;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.chunk.Chunk;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import app.linkage.EntryRegistry;
import app.linkage.Registry;
import app.linkage.StringDecoder;

@Mixin(value = GuiOverlayDebug.class, priority = 9999)
public class GuiOverlayDebugMixin {
    /**
     * Shadowed Minecraft instance of the overlay, read by every helper and by the injected method.
     */
    @Shadow
    @Final
    private Minecraft field_175242_a;

    /**
     * Builds the line with the position inside the chunk and the chunk coordinates.
     * Each part is replaced by its entry label when that entry is hidden.
     */
    public Object formatChunkBlockPos(BlockPos pos, int... ids) {
        String x = isEntryHidden(ids[0]) ? EntryRegistry.functions.get(ids[0]).happyColor : String.format(StringDecoder.decode("", 1330186086), pos.func_177958_n() & 15);
        x = x + StringDecoder.decode("", -1985432478);
        String y = isEntryHidden(ids[1]) ? EntryRegistry.functions.get(ids[1]).happyColor : String.format(StringDecoder.decode("", 2006120018), pos.func_177956_o() & 15);
        y = y + StringDecoder.decode("", -49786183);
        String z = isEntryHidden(ids[2]) ? EntryRegistry.functions.get(ids[2]).happyColor : String.format(StringDecoder.decode("", -1452366335), pos.func_177952_p() & 15);
        z = z + StringDecoder.decode("", 1992710754);
        String xx = isEntryHidden(ids[3]) ? EntryRegistry.functions.get(ids[3]).happyColor : String.format(StringDecoder.decode("", -1630523777), pos.func_177958_n() >> 4);
        xx = xx + StringDecoder.decode("", -1824604051);
        String yy = isEntryHidden(ids[4]) ? EntryRegistry.functions.get(ids[4]).happyColor : String.format(StringDecoder.decode("", 1816944919), pos.func_177956_o() >> 4);
        yy = yy + StringDecoder.decode("", -1856013382);
        String zz = isEntryHidden(ids[5]) ? EntryRegistry.functions.get(ids[5]).happyColor : String.format(StringDecoder.decode("", 1536772029), pos.func_177952_p() >> 4);
        // The result is always a String, and the injected method casts it to String, so the return
        // value must stay a String.
        return StringDecoder.decode("", 1423512552) + x + y + z + xx + yy + zz;
    }

    /**
     * Uses ids[0] to ids[3] for facing, axis text, yaw and pitch. facing is concatenated through
     * its toString, so facingText is held as Object until the separator is appended.
     */
    public Object formatFacing(EnumFacing facing, String dirAxis, Entity entity, int... ids) {
        Object facingText = isEntryHidden(ids[0]) ? EntryRegistry.functions.get(ids[0]).happyColor : facing;
        facingText = facingText + StringDecoder.decode("", 1460461463);
        String axisText = isEntryHidden(ids[1]) ? EntryRegistry.functions.get(ids[1]).happyColor : StringDecoder.decode("", -386694057) + dirAxis + StringDecoder.decode("", 474525787);
        axisText = axisText + StringDecoder.decode("", -2139259754);
        // Yaw and pitch are each passed through MathHelper.func_76142_g before formatting.
        String yawText = isEntryHidden(ids[2]) ? EntryRegistry.functions.get(ids[2]).happyColor : StringDecoder.decode("", 1777252807) + String.format(StringDecoder.decode("", 299440806), MathHelper.func_76142_g(entity.field_70177_z)) + StringDecoder.decode("", 270257721);
        String pitchText = isEntryHidden(ids[3]) ? EntryRegistry.functions.get(ids[3]).happyColor : String.format(StringDecoder.decode("", -1336608426), MathHelper.func_76142_g(entity.field_70125_A)) + StringDecoder.decode("", -1367346279);
        return StringDecoder.decode("", 878099032) + facingText + axisText + yawText + pitchText;
    }

    /**
     * Uses ids[0] to ids[2]. The day count is integer division of func_72820_D() by 24000L, so a
     * value of 50000 gives 2.
     */
    public Object formatDifficulty(DifficultyInstance diff, BlockPos pos, int... ids) {
        String clampedDiff = isEntryHidden(ids[0]) ? EntryRegistry.functions.get(ids[0]).happyColor : String.format(StringDecoder.decode("", -1427801458), diff.func_180168_b());
        String localDiff = isEntryHidden(ids[1]) ? EntryRegistry.functions.get(ids[1]).happyColor : String.format(StringDecoder.decode("", -76238604), diff.func_180170_c());
        localDiff = localDiff + StringDecoder.decode("", 578377564);
        String dayTime = isEntryHidden(ids[2]) ? EntryRegistry.functions.get(ids[2]).happyColor : String.format(StringDecoder.decode("", -1723186738), this.field_175242_a.field_71441_e.func_72820_D() / 24000L);
        return StringDecoder.decode("", 1257882338) + clampedDiff + StringDecoder.decode("", 2004128524) + localDiff + StringDecoder.decode("", -1427223273) + dayTime + StringDecoder.decode("", 2121846627);
    }

    public Object formatLookedAtBlock(BlockPos lookedAt, int... ids) {
        String px = isEntryHidden(ids[0]) ? EntryRegistry.functions.get(ids[0]).happyColor : String.format(StringDecoder.decode("", 2143992077), lookedAt.func_177958_n());
        px = px + StringDecoder.decode("", 732287027);
        String py = isEntryHidden(ids[1]) ? EntryRegistry.functions.get(ids[1]).happyColor : String.format(StringDecoder.decode("", -864916626), lookedAt.func_177956_o());
        py = py + StringDecoder.decode("", 1959730912);
        String pz = isEntryHidden(ids[2]) ? EntryRegistry.functions.get(ids[2]).happyColor : String.format(StringDecoder.decode("", -1621406989), lookedAt.func_177952_p());
        return StringDecoder.decode("", 90513818) + px + py + pz;
    }

    /**
     * Each coordinate re-reads func_175606_aa() from the Minecraft instance.
     */
    public Object formatPlayerPosition(int... ids) {
        String x = isEntryHidden(ids[0]) ? EntryRegistry.functions.get(ids[0]).happyColor : String.format(StringDecoder.decode("", 703231799), this.field_175242_a.func_175606_aa().field_70165_t);
        // x gets its prefix and suffix first; y is then appended onto x and z onto that, so the
        // order of these steps fixes the line's layout.
        x = StringDecoder.decode("", 519159420) + x + StringDecoder.decode("", -1451145154);
        String y = isEntryHidden(ids[1]) ? EntryRegistry.functions.get(ids[1]).happyColor : String.format(StringDecoder.decode("", 795036489), this.field_175242_a.func_175606_aa().func_174813_aQ().field_72338_b);
        y = x + y + StringDecoder.decode("", 141906216);
        String z = isEntryHidden(ids[2]) ? EntryRegistry.functions.get(ids[2]).happyColor : String.format(StringDecoder.decode("", 1548606290), this.field_175242_a.func_175606_aa().field_70161_v);
        return y + z;
    }

    /**
     * Same layout as formatPlayerPosition, but with whole block coordinates from pos, using ids[0]
     * to ids[2].
     */
    public Object formatBlockPosition(BlockPos pos, int... ids) {
        String x = isEntryHidden(ids[0]) ? EntryRegistry.functions.get(ids[0]).happyColor : String.format(StringDecoder.decode("", -868265592), pos.func_177958_n());
        x = StringDecoder.decode("", -1373128867) + x + StringDecoder.decode("", 1948766059);
        String y = isEntryHidden(ids[1]) ? EntryRegistry.functions.get(ids[1]).happyColor : String.format(StringDecoder.decode("", -334324665), pos.func_177956_o());
        y = x + y + StringDecoder.decode("", -1167067334);
        String z = isEntryHidden(ids[2]) ? EntryRegistry.functions.get(ids[2]).happyColor : String.format(StringDecoder.decode("", -1989255668), pos.func_177952_p());
        return y + z;
    }

    // True only while the entry panel is active and the entry is not shown.
    public boolean isEntryHidden(int id) {
        // When the EntryRegistry module is inactive nothing is hidden; when it is active, an entry
        // whose graph flag is false is hidden.
        if (Registry.instance.getModule(EntryRegistry.class).isActive())
            return !EntryRegistry.functions.get(id).graph;
        return false;
    }

    // Replaces the left-hand debug overlay text.
    @Inject(method = "call", at = @At("HEAD"), cancellable = true)
    protected void injectDebugText(CallbackInfoReturnable<List<String>> r) {
        // One BlockPos built from the viewing entity is reused for the chunk-relative line, the
        // block line, the chunk lookups and the difficulty.
        BlockPos thepos = new BlockPos(this.field_175242_a.func_175606_aa().field_70165_t, this.field_175242_a.func_175606_aa().func_174813_aQ().field_72338_b, this.field_175242_a.func_175606_aa().field_70161_v);
        // Only this branch and the other share title entries 0 to 2; the remaining entry ids
        // appear only in the full list.
        if (this.field_175242_a.func_189648_am()) {
            List<String> list = Lists.newArrayList(
                    entryTextOr(0, StringDecoder.decode("", 731467095)) + StringDecoder.decode("", -704371612) +
                            entryTextOr(1, this.field_175242_a.func_175600_c()) + StringDecoder.decode("", -756552605) +
                            entryTextOr(2, ClientBrandRetriever.getClientModName()) + StringDecoder.decode("", 596979706),
                    this.field_175242_a.field_71426_K,
                    this.field_175242_a.field_71438_f.func_72735_c(),
                    this.field_175242_a.field_71438_f.func_72723_d(),
                    StringDecoder.decode("", 2005621025) + this.field_175242_a.field_71452_i.func_78869_b() + StringDecoder.decode("", 1321194477) + this.field_175242_a.field_71441_e.func_72981_t(),
                    this.field_175242_a.field_71441_e.func_72827_u(),
                    StringDecoder.decode("", -247251921),
                    String.format(StringDecoder.decode("", 1927368594), new Object[]{thepos.func_177958_n() & 0xF, thepos.func_177956_o() & 0xF, thepos.func_177952_p() & 0xF}));
            // Setting the return value gives callers this list in place of the original method's
            // result.
            r.setReturnValue(Lists.newArrayList(list));
        } else {
            Entity entity = this.field_175242_a.func_175606_aa();
            EnumFacing enumfacing = entity.func_174811_aO();
            // This default stays in place for any facing the switch below does not match, since
            // the switch has no default case.
            String local = StringDecoder.decode("", 1419276720);

            switch (enumfacing) {
                case NORTH:
                    local = StringDecoder.decode("", -2100563282);
                    break;
                case SOUTH:
                    local = StringDecoder.decode("", 1039348603);
                    break;
                case WEST:
                    local = StringDecoder.decode("", -1600351936);
                    break;
                case EAST:
                    local = StringDecoder.decode("", -1745534565);
                    break;
            }

            // Entry ids are assigned in order along the list: 0 to 2 title, 3 to 5 player
            // position, 6 to 8 block, 9 to 14 chunk, 15 to 18 facing, then 19 to 26 in the lines
            // added below.
            List<String> list = Lists.newArrayList(
                    entryTextOr(0, StringDecoder.decode("", -986240485)) + StringDecoder.decode("", -305623741) +
                            entryTextOr(1, this.field_175242_a.func_175600_c()) + StringDecoder.decode("", -267102492) +
                            entryTextOr(2, ClientBrandRetriever.getClientModName()) + (StringDecoder.decode("", -2061785836).equalsIgnoreCase(this.field_175242_a.func_184123_d()) ? StringDecoder.decode("", 738135952) : StringDecoder.decode("", -1952709987) + this.field_175242_a.func_184123_d()) + StringDecoder.decode("", 392793007),
                    this.field_175242_a.field_71426_K,
                    this.field_175242_a.field_71438_f.func_72735_c(),
                    this.field_175242_a.field_71438_f.func_72723_d(),
                    StringDecoder.decode("", -1539520177) + this.field_175242_a.field_71452_i.func_78869_b() + StringDecoder.decode("", 72207987) + this.field_175242_a.field_71441_e.func_72981_t(),
                    this.field_175242_a.field_71441_e.func_72827_u(),
                    StringDecoder.decode("", -1000050431), (String) formatPlayerPosition(3, 4, 5),
                    (String) formatBlockPosition(thepos, 6, 7, 8),
                    (String) formatChunkBlockPos(thepos, 9, 10, 11, 12, 13, 14),
                    (String) formatFacing(enumfacing, local, entity, 15, 16, 17, 18));

            // The chunk-dependent lines are added only when field_71441_e is not null.
            if (this.field_175242_a.field_71441_e != null) {
                Chunk chunk = field_175242_a.field_71441_e.func_175726_f(thepos);

                // Detail lines need func_175667_e(thepos) to be true and y in [0, 256); for
                // example y = 256 falls through to the single fallback line at 182.
                if (this.field_175242_a.field_71441_e.func_175667_e(thepos) && thepos.func_177956_o() >= 0 && thepos.func_177956_o() < 256) {
                    // When chunk.func_76621_g() is true, only the fallback line at 179 is added
                    // instead of the detail lines.
                    if (!chunk.func_76621_g()) {
                        list.add(StringDecoder.decode("", 623379738) + entryTextOr(19, chunk.func_177411_a(thepos, this.field_175242_a.field_71441_e.func_72959_q()).func_185359_l()));
                        // Entry 20 wraps the whole concatenation, so hiding it replaces all three
                        // numbers and their separators at once.
                        list.add(StringDecoder.decode("", 1422299768) + entryTextOr(20, chunk.func_177443_a(thepos, 0) + StringDecoder.decode("", -1552323774) + chunk.func_177413_a(EnumSkyBlock.SKY, thepos) + StringDecoder.decode("", -2064493150) + chunk.func_177413_a(EnumSkyBlock.BLOCK, thepos) + StringDecoder.decode("", -1581444937)));
                        DifficultyInstance difficultyinstance = this.field_175242_a.field_71441_e.func_175649_E(thepos);

                        // The difficulty starts from the client-side world and is replaced only
                        // when func_71387_A() is true, func_71401_C() is non-null and a player
                        // matching field_71439_g's func_110124_au() is found. In that case it
                        // comes from that player's own world at its position.
                        if (this.field_175242_a.func_71387_A() && this.field_175242_a.func_71401_C() != null) {
                            EntityPlayerMP entityplayermp = this.field_175242_a.func_71401_C().func_184103_al().func_177451_a(this.field_175242_a.field_71439_g.func_110124_au());

                            if (entityplayermp != null) {
                                difficultyinstance = entityplayermp.field_70170_p.func_175649_E(new BlockPos(entityplayermp));
                            }
                        }

                        list.add((String) formatDifficulty(difficultyinstance, thepos, 21, 22, 23));
                    } else {
                        list.add(StringDecoder.decode("", -1634523919));
                    }
                } else {
                    list.add(StringDecoder.decode("", 2068957093));
                }
            }

            // This line is added only when field_71460_t is non-null and its func_147702_a()
            // returns true.
            if (this.field_175242_a.field_71460_t != null && this.field_175242_a.field_71460_t.func_147702_a()) {
                list.add(StringDecoder.decode("", 1972299065) + this.field_175242_a.field_71460_t.func_147706_e().func_148022_b());
            }

            // The looked-at block line needs field_71476_x to be non-null, of type BLOCK and to
            // have a non-null func_178782_a(); any other hit adds nothing.
            if (this.field_175242_a.field_71476_x != null && this.field_175242_a.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK && this.field_175242_a.field_71476_x.func_178782_a() != null) {
                BlockPos blockpos = this.field_175242_a.field_71476_x.func_178782_a();
                list.add((String) formatLookedAtBlock(blockpos, 24, 25, 26));
            }
            r.setReturnValue(list);
        }
        // Cancelling at HEAD keeps the original method body from running, so the list set on
        // either branch is what callers receive.
        r.cancel();
    }

    /**
     * Same check as the format helpers for a single value: the entry's happyColor text when
     * hidden, otherwise orElse unchanged.
     */
    public String entryTextOr(int entry, String orElse) {
        return isEntryHidden(entry) ? EntryRegistry.functions.get(entry).happyColor : orElse;
    }
}
