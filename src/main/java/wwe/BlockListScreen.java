/*
 * Shows a scrollable screen of every block in Block.field_149771_c that is not a BlockAir, each as
 * a 23 by 20 icon cell with a centred label. buildEntries reads the item and block registries once
 * and builds one local-class entry per block; each entry captures its block and a name-to-item map
 * shared by the whole build. Entries for blocks absent from BlockHighlight2.blockInfoMap come
 * before entries for blocks present in it. Clicking an unselected entry opens a BlockColorScreen;
 * clicking a selected one calls BlockHighlight2.removeBlock, saves settings, rebuilds the list and
 * sets dirty, which func_146281_b later checks.
 */
package wwe;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.linkage.BlockColorScreen;
import app.linkage.BlockHighlight2;
import app.linkage.CallSiteFactory;
import app.linkage.ClientContext;
import app.linkage.GuiLabel;
import app.linkage.HandlerRegistry;
import app.linkage.MinecraftRef;
import app.linkage.PanelState;
import app.linkage.Registry;
import app.linkage.ScreenBase;
import app.linkage.StringDecoder;
import app.linkage.TextPair;

import net.minecraft.block.Block;
import net.minecraft.block.BlockAir;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.ItemModelMesher;
import net.minecraft.client.renderer.RenderGlobal;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Owns the list of block entries that ScreenBase lays out. The only state added here is dirty,
 * plus the static disabled flag tested at the top of each method. Entries are rebuilt from scratch
 * on every func_73866_w_ call, so no entry outlives the next rebuild; only the static Linkage
 * cells persist across builds and across screens.
 */
public class BlockListScreen extends ScreenBase {
    /**
     * Set to true only by a selected entry's onClick, after it removes a block and rebuilds.
     * func_146281_b reads it to decide whether to call func_72712_a. No code in this class sets it
     * back to false, so once set it stays set for the life of this screen object.
     */
    public boolean dirty = false;
    // When set, the screen's methods bail out early.
    public static boolean disabled;

    /**
     * Holds no setup of its own: the given screen, null and true go straight to ScreenBase. The
     * entry list is built later, when func_73866_w_ runs.
     */
    public BlockListScreen(GuiScreen screen) {
        super(screen, null, true);
    }

    /**
     * Runs func_72712_a on the world renderer before the superclass logic, and only when two
     * conditions hold: the BlockHighlight2 module found in Registry.instance reports active, and a
     * selection change was made from this screen. If disabled is set, the superclass version is
     * skipped as well.
     */
    @Override
    public void func_146281_b() {
        if (disabled) {
            return;
        }
        // findModule asks the registry for the module by class, and isModuleEnabled casts it to
        // PanelState and calls isActive. A null from the registry would therefore end in a
        // NullPointerException inside isModuleEnabled rather than count as inactive.
        if (isModuleEnabled((BlockHighlight2) findModule(Registry.instance, BlockHighlight2.class))) {
            if (dirty) {
                // Calls func_72712_a on the RenderGlobal held in field_71438_f of the shared game
                // reference. This is the only place where the dirty flag has any effect.
                reloadRenderers(MinecraftRef.minecraft.field_71438_f);
            }
        }
        // Reached whether or not the refresh above ran, as long as disabled is clear.
        super.func_146281_b();
    }

    /**
     * Rebuilds the entry list from the current registries and selection, lays it out, then lets
     * ScreenBase finish. A selected entry's onClick calls this method again through resetScroll,
     * so it has to stay callable many times on the same screen.
     */
    @Override
    public void func_73866_w_() {
        if (disabled) {
            return;
        }
        // buildEntries returns a new ArrayList on each call. Every pass through here therefore
        // discards the previous entries and the blocks they captured, and placeEntries then lays
        // out the list just stored.
        entries = loadEntries(this);
        placeEntries(this);
        super.func_73866_w_();
    }

    /**
     * Produces the list in two runs, each in block-registry iteration order: first one entry per
     * block missing from BlockHighlight2.blockInfoMap, then one per block present in it. For
     * example, with registry order stone, dirt, gold_ore and only gold_ore in the map, the result
     * is stone, dirt, then gold_ore, and only gold_ore is a SelectedBlockEntry. Returns null when
     * disabled is set on entry.
     */
    public ArrayList<GuiLabel> buildEntries() {
        if (disabled) {
            return null;
        }
        // result holds the finished entries. otherBlocks and selectedBlocks are the two partitions
        // filled by the block loop and then drained, in that order, by the two entry loops below.
        ArrayList result = new ArrayList<>();
        ArrayList otherBlocks = new ArrayList<>();
        ArrayList selectedBlocks = new ArrayList<>();
        // Maps each item's registry name string to the item. Every entry built below captures this
        // map and consults it in drawIcon, so all entries from one build share a single instance.
        HashMap itemsByName = new HashMap<>();

        // Fills itemsByName from the whole item registry before any block is seen, so the icon
        // lookup can later find an item whose registry name string equals the block's. If two
        // items yield the same string, put keeps the one seen later.
        Iterator items = itemIterator(Item.field_150901_e);
        while (hasNextItem(items)) {
            Item item = (Item) nextItem(items);
            // The key is ResourceLocation.toString of the item's registry name. That is the same
            // form checkedKey and lookupKey produce for a block, which is what lets items and
            // blocks be matched by plain String equality.
            putItem(itemsByName, registryKey(itemRegistryName(item)), item);
            // throw null raises a NullPointerException. If disabled becomes set while this loop
            // runs, the build therefore ends with that exception instead of returning a list.
            if (disabled) {
                throw null;
            }
        }

        // Each block goes to exactly one of the two partitions, except BlockAir instances, which
        // go to neither.
        Iterator blocks = blockIterator(Block.field_149771_c);
        while (hasNextBlock(blocks)) {
            Block block = (Block) nextBlock(blocks);
            // BlockAir instances get no entry at all; continue skips both partition lists.
            if (block instanceof BlockAir) {
                if (disabled) {
                    throw null;
                }
                continue;
            }
            // Selection is decided once, here, by whether blockInfoMap has the block as a key.
            // Entries never re-check it, so a change to the map only shows after the next
            // buildEntries.
            if (isSelected(BlockHighlight2.blockInfoMap, block)) {
                addSelectedBlock(selectedBlocks, block);
                if (disabled) {
                    throw null;
                }
            } else {
                addOtherBlock(otherBlocks, block);
            }
            if (disabled) {
                throw null;
            }
        }

        // Creates one UnselectedBlockEntry per non-selected block. The local class is declared
        // inside the loop body so that each instance captures this iteration's otherBlock along
        // with itemsByName.
        Iterator others = otherBlockIterator(otherBlocks);
        while (hasNextOtherBlock(others)) {
            Block otherBlock = (Block) nextOtherBlock(others);

            // Entry for a block that is not selected yet; clicking it opens the color screen.
            class UnselectedBlockEntry implements ListEntry {
                /**
                 * When true, each method of this entry returns early, returns null, or returns a
                 * fixed number in place of its normal result.
                 */
                public boolean entryDisabled;

                /**
                 * The label comes from StringDecoder with fixed arguments, the same call for every
                 * unselected entry. drawText both draws this value and measures its width for
                 * centring.
                 */
                @Override
                public String getLabel() {
                    if (entryDisabled) {
                        return null;
                    }
                    return StringDecoder.decode("", 344239731);
                }

                @Override
                public void onClick(int x, int y, int mouseX, int mouseY, int button) {
                    if (entryDisabled) {
                        return;
                    }
                    // The TextPair's first string is a decoded prefix followed by the block's
                    // numeric id from Block.func_149682_b, built by appendString, then appendInt,
                    // then builderToString. Its second string is another decoded prefix followed
                    // by func_149732_F of the block. Nested calls run innermost first, so in each
                    // string the prefix is appended before the block value. This BlockListScreen
                    // is passed as the colour screen's first argument.
                    displayScreen(MinecraftRef.minecraft,
                            new BlockColorScreen(BlockListScreen.this,
                                    new TextPair(
                                            builderToString(appendInt(appendString(new StringBuilder(),
                                                    StringDecoder.decode("", 513792116)), blockId(otherBlock))),
                                            textToString(appendName(appendPrefix(new StringBuilder(),
                                                    StringDecoder.decode("", -553921907)), blockName(otherBlock)))),
                                    false, 255, 255, 255,
                                    StringDecoder.decode("", 1789103442), otherBlock));
                }

                /**
                 * Takes no arguments; the entry's state is the captured otherBlock and
                 * itemsByName, plus entryDisabled.
                 */
                UnselectedBlockEntry() {
                }

                /**
                 * 20 is the cell height. drawIcon also passes it as both the drawn height and the
                 * texture height of the fallback image, so changing it resizes that image as well.
                 */
                @Override
                public int getHeight() {
                    if (entryDisabled) {
                        return 1973952731;
                    }
                    return 20;
                }

                /**
                 * Centres the label horizontally on the cell using x = textX + getWidth()/2 -
                 * labelWidth/2, with both divisions done in int arithmetic before the value is
                 * widened to float. For textX 100 and a label 30 pixels wide, x = 100 + 11 - 15 =
                 * 96. y is always textY minus 7, and the colour -1 has every bit of the int set.
                 */
                @Override
                public void drawText(int iconX, int iconY, int textX, int textY) {
                    if (entryDisabled) {
                        return;
                    }
                    // textOf and measuredTextOf both call getLabel on this entry, each through its
                    // own cell, so the string drawn and the string measured come from two separate
                    // calls.
                    drawString(MinecraftRef.fontRenderer, textOf(this),
                            textX + widthOf(this) / 2 - stringWidth(MinecraftRef.fontRenderer, measuredTextOf(this)) / 2,
                            textY - 7, -1);
                }

                /**
                 * Chooses the item to show: the item registered under the same name string if
                 * itemsByName has one, otherwise Item.func_150898_a of the block. Any item other
                 * than Items.field_190931_a is drawn as a stack. That constant falls to the
                 * texture branch, which draws only when the item's model equals the func_174951_a
                 * model of the model manager.
                 */
                @Override
                public void drawIcon(int iconX, int iconY, int textX, int textY) {
                    if (entryDisabled) {
                        return;
                    }
                    Item item;
                    // The registry name is fetched and converted twice, once for containsKey and
                    // once for get, each time through different cells. The get therefore looks up
                    // the same kind of key that containsKey just tested.
                    if (containsKey(itemsByName, checkedKey(checkedRegistryName(otherBlock)))) {
                        item = (Item) getItem(itemsByName, lookupKey(lookupRegistryName(otherBlock)));
                        if (entryDisabled) {
                            throw null;
                        }
                    } else {
                        // Blocks with no same-named item fall back to Item.func_150898_a. Its
                        // result is then compared with Items.field_190931_a below, so what it
                        // returns for such a block decides which branch draws.
                        item = itemFromBlock(otherBlock);
                    }
                    // Item drawing is bracketed: beginItemRender and enableCap(3042) come before,
                    // disableCap(3042) and endItemRender after. The capability enabled for the
                    // item is thus disabled again before the next entry draws.
                    if (item != Items.field_190931_a) {
                        beginItemRender();
                        enableCap(3042);
                        // The stack is drawn 3 pixels right of and 2 pixels below the icon origin,
                        // inside the 23 by 20 cell. A new ItemStack is built on every draw.
                        renderItemIntoGui(renderItemOf(MinecraftRef.minecraft), new ItemStack(item), iconX + 3, iconY + 2);
                        disableCap(3042);
                        endItemRender();
                        if (entryDisabled) {
                            throw null;
                        }
                    } else if (modelsEqual(itemModel(itemModelMesher(renderItemForModel(MinecraftRef.minecraft)), new ItemStack(item)),
                            missingModel(modelManager(meshForMissing(renderItemForMissing(MinecraftRef.minecraft)))))
                            && item == Items.field_190931_a) {
                        // Binds a texture at a decoded resource path. drawTexture then starts at u
                        // and v of 0 and passes getWidth and getHeight, 23 and 20, both as the
                        // drawn size and as the texture size; the ints are widened to float for
                        // the last two.
                        bindTexture(textureManager(MinecraftRef.minecraft), new ResourceLocation(StringDecoder.decode("", 581799303)));
                        drawTexture(iconX, iconY, 0.0F, 0.0F, iconWidthOf(this), iconHeightOf(this),
                                textureWidthOf(this), textureHeightOf(this));
                    }
                }

                /**
                 * Returns the block's registry ResourceLocation as a string, the same form used
                 * for the itemsByName keys.
                 */
                @Override
                public String getName() {
                    if (entryDisabled) {
                        return null;
                    }
                    return nameToString(blockRegistryName(otherBlock));
                }

                /**
                 * 23 is the cell width. drawText halves it with integer division to 11 for
                 * centring, and drawIcon uses it as the width of the fallback image.
                 */
                @Override
                public int getWidth() {
                    if (entryDisabled) {
                        return -712216328;
                    }
                    return 23;
                }

                /**
                 * Padding is 5 on both axes, the same values SelectedBlockEntry reports.
                 */
                @Override
                public int getPaddingX() {
                    if (entryDisabled) {
                        return -975437611;
                    }
                    return 5;
                }

                @Override
                public int getPaddingY() {
                    if (entryDisabled) {
                        return 970822681;
                    }
                    return 5;
                }

                // Each call below goes through a lazily bootstrapped call site cached in Linkage.
                private void displayScreen(Object game, GuiScreen screen) {
                    // Cell 0 holds the link for the screen-display call. On first use the cell is
                    // empty and a call site is bootstrapped. If two threads make the first call at
                    // once, both may bootstrap, but keep stores only the first result, and every
                    // later call finds the cell filled and goes straight to the call below.
                    Linkage linked = Linkage.cells.get(0);
                    if (linked == null) {
                        try {
                            // site receives the bootstrap handle, then seven values matching
                            // bootstrapType: this class's lookup, a name, the expected MethodType,
                            // the flag 1 and three strings. site accepts the returned call site
                            // only if its target type equals displayScreenType exactly.
                            linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    displayScreenType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            // A LinkageError from bootstrapping is recorded in cell 0 rather than
                            // thrown. This includes one rethrown by bootstrapHandle from its own
                            // stored failure. The next call finds the cell filled and does not
                            // retry.
                            linked = Linkage.keep(0, null, error);
                        }
                    }
                    // The screen switch itself is a direct func_147108_a call on the game object.
                    // Any Throwable from it, checked or not, leaves through Linkage.pass
                    // unchanged.
                    try {
                        ((Minecraft) game).func_147108_a(screen);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 1 caches the bootstrap handle used by every wrapper in this entry class,
                 * found as a static method on CallSiteFactory with bootstrapType. Unlike the other
                 * wrappers, it returns linked.get(), so a recorded lookup failure is rethrown on
                 * every call after the first, not just once.
                 */
                private MethodHandle bootstrapHandle() {
                    Linkage linked = Linkage.cells.get(1);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(1,
                                    MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
                        } catch (ReflectiveOperationException error) {
                            // A reflective failure such as NoSuchMethodException is turned into
                            // the matching LinkageError by failure before it is stored. get can
                            // then throw it without declaring a checked exception.
                            linked = Linkage.keep(1, null, Linkage.failure(error));
                        } catch (LinkageError error) {
                            linked = Linkage.keep(1, null, error);
                        }
                    }
                    return (MethodHandle) linked.get();
                }

                /**
                 * Seven Object parameters and an Object result, one parameter per value the
                 * wrappers pass to site after the handle. The int flag arrives already boxed by
                 * the varargs call to site.
                 */
                private MethodType bootstrapType() {
                    Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class,
                            Object.class, Object.class};
                    return MethodType.methodType(Object.class, parameters);
                }

                /**
                 * An Object receiver plus the GuiScreen. site compares the call site's target
                 * against exactly this type, so it has to match the parameters displayScreen
                 * forwards.
                 */
                private MethodType displayScreenType() {
                    Class<?>[] parameters = {Object.class, GuiScreen.class};
                    return MethodType.methodType(void.class, parameters);
                }

                /**
                 * Cell 2. Flag 1 goes with every wrapper whose type starts with an Object
                 * receiver, that is, with instance calls. Flag 0 appears only with the static
                 * calls such as blockId, itemFromBlock and drawTexture.
                 */
                private String builderToString(Object builder) {
                    Linkage linked = Linkage.cells.get(2);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(2, null, error);
                        }
                    }
                    try {
                        return ((StringBuilder) builder).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Shared by every wrapper here that takes one receiver and returns a String:
                 * builderToString, textToString, blockName, textOf, measuredTextOf, checkedKey,
                 * lookupKey and nameToString, whatever the receiver's real class.
                 */
                private MethodType toStringType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(String.class, parameters);
                }

                /**
                 * Cell 3 appends the block id as decimal digits. For id 56 after a prefix P, the
                 * builder ends up holding P followed by 56.
                 */
                private StringBuilder appendInt(Object builder, int value) {
                    Linkage linked = Linkage.cells.get(3);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    appendIntType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(3, null, error);
                        }
                    }
                    try {
                        return ((StringBuilder) builder).append(value);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType appendIntType() {
                    Class<?>[] parameters = {Object.class, int.class};
                    return MethodType.methodType(StringBuilder.class, parameters);
                }

                /**
                 * Cell 4 appends the first decoded prefix to the empty builder. Because it is the
                 * innermost call in onClick, it runs before appendInt.
                 */
                private StringBuilder appendString(Object builder, String value) {
                    Linkage linked = Linkage.cells.get(4);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    appendStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(4, null, error);
                        }
                    }
                    try {
                        return ((StringBuilder) builder).append(value);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Reused by appendString, appendName and appendPrefix. Each of them still has its
                 * own cell, so three separate call sites are bootstrapped for the same type.
                 */
                private MethodType appendStringType() {
                    Class<?>[] parameters = {Object.class, String.class};
                    return MethodType.methodType(StringBuilder.class, parameters);
                }

                /**
                 * Cell 5 is a static call with flag 0. Block.func_149682_b supplies the number
                 * that ends the colour screen's first string.
                 */
                private int blockId(Block block) {
                    Linkage linked = Linkage.cells.get(5);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    blockIdType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(5, null, error);
                        }
                    }
                    try {
                        return Block.func_149682_b(block);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType blockIdType() {
                    Class<?>[] parameters = {Block.class};
                    return MethodType.methodType(int.class, parameters);
                }

                /**
                 * Cell 6 converts the second builder. It does the same work as builderToString but
                 * has its own cell, so each TextPair string bootstraps its own link.
                 */
                private String textToString(Object builder) {
                    Linkage linked = Linkage.cells.get(6);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(6, null, error);
                        }
                    }
                    try {
                        return ((StringBuilder) builder).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 7 appends the block's func_149732_F text after the prefix that
                 * appendPrefix, in cell 8, has already put there.
                 */
                private StringBuilder appendName(Object builder, String value) {
                    Linkage linked = Linkage.cells.get(7);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    appendStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(7, null, error);
                        }
                    }
                    try {
                        return ((StringBuilder) builder).append(value);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private StringBuilder appendPrefix(Object builder, String value) {
                    Linkage linked = Linkage.cells.get(8);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    appendStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(8, null, error);
                        }
                    }
                    try {
                        return ((StringBuilder) builder).append(value);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 9. Its result is whatever func_149732_F returns for the block, used only as
                 * the tail of the second TextPair string.
                 */
                private String blockName(Object block) {
                    Linkage linked = Linkage.cells.get(9);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(9, null, error);
                        }
                    }
                    try {
                        return ((Block) block).func_149732_F();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 10 takes x and y as floats, so the int position computed in drawText is
                 * widened on the way in before func_175063_a draws the label.
                 */
                private int drawString(Object font, String text, float x, float y, int color) {
                    Linkage linked = Linkage.cells.get(10);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    drawStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(10, null, error);
                        }
                    }
                    try {
                        return ((FontRenderer) font).func_175063_a(text, x, y, color);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType drawStringType() {
                    Class<?>[] parameters = {Object.class, String.class, float.class, float.class, int.class};
                    return MethodType.methodType(int.class, parameters);
                }

                /**
                 * Cells 11 and 14 both read getLabel on this entry. These wrappers accept Object
                 * and cast to ListEntry, so anything else fails with a ClassCastException, which
                 * pass rethrows as is.
                 */
                private String textOf(Object entry) {
                    Linkage linked = Linkage.cells.get(11);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(11, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getLabel();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 12 reads getWidth, which is 23 unless entryDisabled is set, for the
                 * centring formula in drawText.
                 */
                private int widthOf(Object entry) {
                    Linkage linked = Linkage.cells.get(12);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(12, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getWidth();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType intGetterType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(int.class, parameters);
                }

                /**
                 * Cell 13 measures the label with func_78256_a. drawText subtracts half of this
                 * width from the cell centre.
                 */
                private int stringWidth(Object font, String text) {
                    Linkage linked = Linkage.cells.get(13);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    stringWidthType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(13, null, error);
                        }
                    }
                    try {
                        return ((FontRenderer) font).func_78256_a(text);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType stringWidthType() {
                    Class<?>[] parameters = {Object.class, String.class};
                    return MethodType.methodType(int.class, parameters);
                }

                private String measuredTextOf(Object entry) {
                    Linkage linked = Linkage.cells.get(14);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(14, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getLabel();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 15 tests the shared itemsByName map. Its keys are Strings, so the match
                 * rests on String equality between the item-side and block-side name conversions.
                 */
                private boolean containsKey(Object map, Object key) {
                    Linkage linked = Linkage.cells.get(15);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    objectPredicateType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(15, null, error);
                        }
                    }
                    try {
                        return ((HashMap) map).containsKey(key);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType objectPredicateType() {
                    Class<?>[] parameters = {Object.class, Object.class};
                    return MethodType.methodType(boolean.class, parameters);
                }

                /**
                 * Cells 16 and 17 serve the containsKey test, and cells 19 and 20 serve the get
                 * that follows it. The two pairs do the same work, but each pair is linked on its
                 * own.
                 */
                private String checkedKey(Object name) {
                    Linkage linked = Linkage.cells.get(16);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(16, null, error);
                        }
                    }
                    try {
                        return ((ResourceLocation) name).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private ResourceLocation checkedRegistryName(Object block) {
                    Linkage linked = Linkage.cells.get(17);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    registryNameType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(17, null, error);
                        }
                    }
                    try {
                        return ((Block) block).getRegistryName();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType registryNameType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(ResourceLocation.class, parameters);
                }

                /**
                 * Cell 18 returns the mapped Item, or null for an absent key. drawIcon calls it
                 * only after containsKey succeeded, and the cast to Item happens in drawIcon.
                 */
                private Object getItem(Object map, Object key) {
                    Linkage linked = Linkage.cells.get(18);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    mapGetType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(18, null, error);
                        }
                    }
                    try {
                        return ((HashMap) map).get(key);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType mapGetType() {
                    Class<?>[] parameters = {Object.class, Object.class};
                    return MethodType.methodType(Object.class, parameters);
                }

                private String lookupKey(Object name) {
                    Linkage linked = Linkage.cells.get(19);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(19, null, error);
                        }
                    }
                    try {
                        return ((ResourceLocation) name).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private ResourceLocation lookupRegistryName(Object block) {
                    Linkage linked = Linkage.cells.get(20);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    registryNameType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(20, null, error);
                        }
                    }
                    try {
                        return ((Block) block).getRegistryName();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 21 is a static call with flag 0, used only when itemsByName has no item
                 * under the block's name string.
                 */
                private Item itemFromBlock(Block block) {
                    Linkage linked = Linkage.cells.get(21);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    itemFromBlockType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(21, null, error);
                        }
                    }
                    try {
                        return Item.func_150898_a(block);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType itemFromBlockType() {
                    Class<?>[] parameters = {Block.class};
                    return MethodType.methodType(Item.class, parameters);
                }

                /**
                 * Cells 22 and 27 wrap the two RenderHelper calls that drawIcon makes as a pair
                 * around renderItemIntoGui.
                 */
                private void beginItemRender() {
                    Linkage linked = Linkage.cells.get(22);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    noArgsType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(22, null, error);
                        }
                    }
                    try {
                        RenderHelper.func_74520_c();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType noArgsType() {
                    Class<?>[] parameters = {};
                    return MethodType.methodType(void.class, parameters);
                }

                /**
                 * Cells 23 and 26 wrap GL11.glEnable and glDisable. drawIcon passes both the same
                 * capability constant, and both are static calls with flag 0.
                 */
                private void enableCap(int cap) {
                    Linkage linked = Linkage.cells.get(23);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intArgType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(23, null, error);
                        }
                    }
                    try {
                        GL11.glEnable(cap);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType intArgType() {
                    Class<?>[] parameters = {int.class};
                    return MethodType.methodType(void.class, parameters);
                }

                /**
                 * Cell 24 draws the stack at the given GUI position with func_175042_a, on the
                 * RenderItem that renderItemOf reads in cell 25.
                 */
                private void renderItemIntoGui(Object renderer, ItemStack stack, int x, int y) {
                    Linkage linked = Linkage.cells.get(24);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(24, null, error);
                        }
                    }
                    try {
                        ((RenderItem) renderer).func_175042_a(stack, x, y);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType renderItemType() {
                    Class<?>[] parameters = {Object.class, ItemStack.class, int.class, int.class};
                    return MethodType.methodType(void.class, parameters);
                }

                private RenderItem renderItemOf(Object game) {
                    Linkage linked = Linkage.cells.get(25);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(25, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_175599_af();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType renderItemGetterType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(RenderItem.class, parameters);
                }

                private void disableCap(int cap) {
                    Linkage linked = Linkage.cells.get(26);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intArgType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(26, null, error);
                        }
                    }
                    try {
                        GL11.glDisable(cap);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private void endItemRender() {
                    Linkage linked = Linkage.cells.get(27);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    noArgsType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(27, null, error);
                        }
                    }
                    try {
                        RenderHelper.func_74518_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 28 compares the two baked models with Object.equals. The outcome therefore
                 * depends on the model class's equals method; without an override, that means the
                 * same instance.
                 */
                private boolean modelsEqual(Object model, Object other) {
                    Linkage linked = Linkage.cells.get(28);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    objectPredicateType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(28, null, error);
                        }
                    }
                    try {
                        return model.equals(other);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cells 29 to 35 form the missing-model test. The item's model comes from
                 * RenderItem, then ItemModelMesher.func_178089_a; the comparison model comes from
                 * the same mesher's ModelManager via func_174951_a. The RenderItem and mesher are
                 * fetched separately for each side, through distinct cells.
                 */
                private IBakedModel itemModel(Object mesher, ItemStack stack) {
                    Linkage linked = Linkage.cells.get(29);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    itemModelType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(29, null, error);
                        }
                    }
                    try {
                        return ((ItemModelMesher) mesher).func_178089_a(stack);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType itemModelType() {
                    Class<?>[] parameters = {Object.class, ItemStack.class};
                    return MethodType.methodType(IBakedModel.class, parameters);
                }

                private ItemModelMesher itemModelMesher(Object renderer) {
                    Linkage linked = Linkage.cells.get(30);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    meshType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(30, null, error);
                        }
                    }
                    try {
                        return ((RenderItem) renderer).func_175037_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType meshType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(ItemModelMesher.class, parameters);
                }

                private RenderItem renderItemForModel(Object game) {
                    Linkage linked = Linkage.cells.get(31);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(31, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_175599_af();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private IBakedModel missingModel(Object manager) {
                    Linkage linked = Linkage.cells.get(32);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    missingModelType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(32, null, error);
                        }
                    }
                    try {
                        return ((ModelManager) manager).func_174951_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType missingModelType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(IBakedModel.class, parameters);
                }

                private ModelManager modelManager(Object mesher) {
                    Linkage linked = Linkage.cells.get(33);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    modelManagerType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(33, null, error);
                        }
                    }
                    try {
                        return ((ItemModelMesher) mesher).func_178083_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType modelManagerType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(ModelManager.class, parameters);
                }

                private ItemModelMesher meshForMissing(Object renderer) {
                    Linkage linked = Linkage.cells.get(34);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    meshType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(34, null, error);
                        }
                    }
                    try {
                        return ((RenderItem) renderer).func_175037_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private RenderItem renderItemForMissing(Object game) {
                    Linkage linked = Linkage.cells.get(35);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(35, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_175599_af();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 36 binds the fallback texture on the TextureManager that cell 37 reads from
                 * the game object with func_110434_K.
                 */
                private void bindTexture(Object manager, ResourceLocation location) {
                    Linkage linked = Linkage.cells.get(36);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    bindTextureType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(36, null, error);
                        }
                    }
                    try {
                        ((TextureManager) manager).func_110577_a(location);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType bindTextureType() {
                    Class<?>[] parameters = {Object.class, ResourceLocation.class};
                    return MethodType.methodType(void.class, parameters);
                }

                private TextureManager textureManager(Object game) {
                    Linkage linked = Linkage.cells.get(37);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    textureManagerType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(37, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_110434_K();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType textureManagerType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(TextureManager.class, parameters);
                }

                /**
                 * Cell 38 is a static Gui.func_146110_a call with flag 0. Its eight parameters
                 * match drawTextureType exactly, as the type check in site requires.
                 */
                private void drawTexture(int x, int y, float u, float v, int width, int height,
                        float textureWidth, float textureHeight) {
                    Linkage linked = Linkage.cells.get(38);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    drawTextureType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(38, null, error);
                        }
                    }
                    try {
                        Gui.func_146110_a(x, y, u, v, width, height, textureWidth, textureHeight);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType drawTextureType() {
                    Class<?>[] parameters = {int.class, int.class, float.class, float.class, int.class, int.class,
                            float.class, float.class};
                    return MethodType.methodType(void.class, parameters);
                }

                /**
                 * Cells 39 to 42 read width, height, width and height for the fallback draw. The
                 * drawn size and the texture size are therefore the same pair, 23 and 20, the
                 * second pair widened to float.
                 */
                private int iconWidthOf(Object entry) {
                    Linkage linked = Linkage.cells.get(39);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(39, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getWidth();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private int iconHeightOf(Object entry) {
                    Linkage linked = Linkage.cells.get(40);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(40, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getHeight();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private int textureWidthOf(Object entry) {
                    Linkage linked = Linkage.cells.get(41);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(41, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getWidth();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private int textureHeightOf(Object entry) {
                    Linkage linked = Linkage.cells.get(42);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(42, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getHeight();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cells 43 and 44 produce getName's string. The registry name is read through its
                 * own cell here, separate from the cells drawIcon uses.
                 */
                private String nameToString(Object name) {
                    Linkage linked = Linkage.cells.get(43);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(43, null, error);
                        }
                    }
                    try {
                        return ((ResourceLocation) name).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private ResourceLocation blockRegistryName(Object block) {
                    Linkage linked = Linkage.cells.get(44);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(44, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    registryNameType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(44, null, error);
                        }
                    }
                    try {
                        return ((Block) block).getRegistryName();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }
            }
            // Entries are added in partition order, so every unselected entry comes before every
            // selected one in result.
            addOtherEntry(result, new UnselectedBlockEntry());
            if (disabled) {
                throw null;
            }
        }

        // Second run: one SelectedBlockEntry per block that was in blockInfoMap, appended after
        // all the unselected entries.
        Iterator selected = selectedBlockIterator(selectedBlocks);
        while (hasNextSelectedBlock(selected)) {
            Block selectedBlock = (Block) nextSelectedBlock(selected);

            // Entry for an already selected block; clicking it updates the selection and rebuilds the list.
            class SelectedBlockEntry implements ListEntry {
                /**
                 * Has the same meaning as in UnselectedBlockEntry: when true, the methods return
                 * early, null or a fixed number.
                 */
                public boolean entryDisabled;

                /**
                 * Draws the icon the same way the unselected entry does. It differs only in the
                 * decoded path of the fallback texture and in using cells numbered from 45 up.
                 */
                @Override
                public void drawIcon(int iconX, int iconY, int textX, int textY) {
                    if (entryDisabled) {
                        return;
                    }
                    Item item;
                    if (containsKey(itemsByName, checkedKey(checkedRegistryName(selectedBlock)))) {
                        item = (Item) getItem(itemsByName, lookupKey(lookupRegistryName(selectedBlock)));
                        if (entryDisabled) {
                            throw null;
                        }
                    } else {
                        item = itemFromBlock(selectedBlock);
                    }
                    if (item != Items.field_190931_a) {
                        beginItemRender();
                        enableCap(3042);
                        renderItemIntoGui(renderItemOf(MinecraftRef.minecraft), new ItemStack(item), iconX + 3, iconY + 2);
                        disableCap(3042);
                        endItemRender();
                        if (entryDisabled) {
                            throw null;
                        }
                    } else if (modelsEqual(itemModel(itemModelMesher(renderItemForModel(MinecraftRef.minecraft)), new ItemStack(item)),
                            missingModel(modelManager(meshForMissing(renderItemForMissing(MinecraftRef.minecraft)))))
                            && item == Items.field_190931_a) {
                        bindTexture(textureManager(MinecraftRef.minecraft), new ResourceLocation(StringDecoder.decode("", 1791033637)));
                        drawTexture(iconX, iconY, 0.0F, 0.0F, iconWidthOf(this), iconHeightOf(this),
                                textureWidthOf(this), textureHeightOf(this));
                    }
                }

                @Override
                public int getPaddingX() {
                    if (entryDisabled) {
                        return 1525373489;
                    }
                    return 5;
                }

                /**
                 * Uses the same centring as for unselected entries, x = textX + 11 - labelWidth/2,
                 * with y at textY minus 7.
                 */
                @Override
                public void drawText(int iconX, int iconY, int textX, int textY) {
                    if (entryDisabled) {
                        return;
                    }
                    drawString(MinecraftRef.fontRenderer, textOf(this),
                            textX + widthOf(this) / 2 - stringWidth(MinecraftRef.fontRenderer, measuredTextOf(this)) / 2,
                            textY - 7, -1);
                }

                @Override
                public int getWidth() {
                    if (entryDisabled) {
                        return -1994852124;
                    }
                    return 23;
                }

                @Override
                public int getPaddingY() {
                    if (entryDisabled) {
                        return 925033721;
                    }
                    return 5;
                }

                /**
                 * Height and width match the unselected entry, 20 and 23, so both kinds report the
                 * same cell size to ScreenBase.
                 */
                @Override
                public int getHeight() {
                    if (entryDisabled) {
                        return 597226929;
                    }
                    return 20;
                }

                @Override
                public String getName() {
                    if (entryDisabled) {
                        return null;
                    }
                    return nameToString(blockRegistryName(selectedBlock));
                }

                /**
                 * The label is decoded from its own fixed arguments, distinct from those used by
                 * UnselectedBlockEntry.
                 */
                @Override
                public String getLabel() {
                    if (entryDisabled) {
                        return null;
                    }
                    return StringDecoder.decode("", 89895084);
                }

                /**
                 * Takes no arguments; the state is the captured selectedBlock and itemsByName,
                 * plus entryDisabled.
                 */
                SelectedBlockEntry() {
                }

                /**
                 * Calls removeBlock for this block and saves settings, then rebuilds: a new list,
                 * a layout, and func_73866_w_ on the screen, which builds and lays out the list
                 * once more. The removal has to come before the rebuild so that buildEntries,
                 * which partitions by blockInfoMap, sees any change it made. dirty is set last, so
                 * an exception in an earlier step leaves the flag unchanged.
                 */
                @Override
                public void onClick(int x, int y, int mouseX, int mouseY, int button) {
                    if (entryDisabled) {
                        return;
                    }
                    toggleBlock(selectedBlock);
                    // saveSettings is called on the ClientContext returned by
                    // MinecraftRef.getInstance, after the removal and before any list work.
                    saveConfig(currentConfig());
                    BlockListScreen.this.entries = reloadEntries(BlockListScreen.this);
                    relayout(BlockListScreen.this);
                    resetScroll(BlockListScreen.this);
                    // Read by func_146281_b when the module is active. Nothing in the rebuild path
                    // clears it.
                    BlockListScreen.this.dirty = true;
                }

                // Each call below goes through a lazily bootstrapped call site cached in Linkage.
                private boolean containsKey(Object map, Object key) {
                    // Cell 45 starts this class's range, 45 through 86. Both entry classes index
                    // the same static array, and keep never replaces a filled cell, so a shared
                    // number would hand one wrapper the other's record.
                    Linkage linked = Linkage.cells.get(45);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(45, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    objectPredicateType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(45, null, error);
                        }
                    }
                    try {
                        return ((HashMap) map).containsKey(key);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 46 holds this class's own copy of the bootstrap handle. It resolves the
                 * same static method as cell 1 but is cached separately, so a failure recorded in
                 * one cell does not affect the other entry class.
                 */
                private MethodHandle bootstrapHandle() {
                    Linkage linked = Linkage.cells.get(46);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(46,
                                    MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
                        } catch (ReflectiveOperationException error) {
                            linked = Linkage.keep(46, null, Linkage.failure(error));
                        } catch (LinkageError error) {
                            linked = Linkage.keep(46, null, error);
                        }
                    }
                    return (MethodHandle) linked.get();
                }

                private MethodType bootstrapType() {
                    Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class,
                            Object.class, Object.class};
                    return MethodType.methodType(Object.class, parameters);
                }

                private MethodType objectPredicateType() {
                    Class<?>[] parameters = {Object.class, Object.class};
                    return MethodType.methodType(boolean.class, parameters);
                }

                private String checkedKey(Object name) {
                    Linkage linked = Linkage.cells.get(47);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(47, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(47, null, error);
                        }
                    }
                    try {
                        return ((ResourceLocation) name).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType toStringType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(String.class, parameters);
                }

                private ResourceLocation checkedRegistryName(Object block) {
                    Linkage linked = Linkage.cells.get(48);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(48, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    registryNameType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(48, null, error);
                        }
                    }
                    try {
                        return ((Block) block).getRegistryName();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType registryNameType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(ResourceLocation.class, parameters);
                }

                /**
                 * Cell 49, with cells 50 and 51, repeats the get half of drawIcon's lookup. Cells
                 * 47 and 48 handled the containsKey half, and cell 45 the test itself.
                 */
                private Object getItem(Object map, Object key) {
                    Linkage linked = Linkage.cells.get(49);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(49, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    mapGetType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(49, null, error);
                        }
                    }
                    try {
                        return ((HashMap) map).get(key);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType mapGetType() {
                    Class<?>[] parameters = {Object.class, Object.class};
                    return MethodType.methodType(Object.class, parameters);
                }

                private String lookupKey(Object name) {
                    Linkage linked = Linkage.cells.get(50);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(50, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(50, null, error);
                        }
                    }
                    try {
                        return ((ResourceLocation) name).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private ResourceLocation lookupRegistryName(Object block) {
                    Linkage linked = Linkage.cells.get(51);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(51, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    registryNameType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(51, null, error);
                        }
                    }
                    try {
                        return ((Block) block).getRegistryName();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 52 is the static fallback used when no same-named item exists. Cells 53 to
                 * 58 then wrap the bracketed item draw, exactly as cells 22 to 27 do for the other
                 * class.
                 */
                private Item itemFromBlock(Block block) {
                    Linkage linked = Linkage.cells.get(52);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(52, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    itemFromBlockType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(52, null, error);
                        }
                    }
                    try {
                        return Item.func_150898_a(block);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType itemFromBlockType() {
                    Class<?>[] parameters = {Block.class};
                    return MethodType.methodType(Item.class, parameters);
                }

                private void beginItemRender() {
                    Linkage linked = Linkage.cells.get(53);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(53, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    noArgsType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(53, null, error);
                        }
                    }
                    try {
                        RenderHelper.func_74520_c();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType noArgsType() {
                    Class<?>[] parameters = {};
                    return MethodType.methodType(void.class, parameters);
                }

                private void enableCap(int cap) {
                    Linkage linked = Linkage.cells.get(54);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(54, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intArgType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(54, null, error);
                        }
                    }
                    try {
                        GL11.glEnable(cap);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType intArgType() {
                    Class<?>[] parameters = {int.class};
                    return MethodType.methodType(void.class, parameters);
                }

                private void renderItemIntoGui(Object renderer, ItemStack stack, int x, int y) {
                    Linkage linked = Linkage.cells.get(55);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(55, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(55, null, error);
                        }
                    }
                    try {
                        ((RenderItem) renderer).func_175042_a(stack, x, y);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType renderItemType() {
                    Class<?>[] parameters = {Object.class, ItemStack.class, int.class, int.class};
                    return MethodType.methodType(void.class, parameters);
                }

                private RenderItem renderItemOf(Object game) {
                    Linkage linked = Linkage.cells.get(56);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(56, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(56, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_175599_af();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType renderItemGetterType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(RenderItem.class, parameters);
                }

                private void disableCap(int cap) {
                    Linkage linked = Linkage.cells.get(57);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(57, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intArgType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(57, null, error);
                        }
                    }
                    try {
                        GL11.glDisable(cap);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private void endItemRender() {
                    Linkage linked = Linkage.cells.get(58);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(58, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    noArgsType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(58, null, error);
                        }
                    }
                    try {
                        RenderHelper.func_74518_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cells 59 to 66 perform the missing-model comparison, cells 67 to 69 the fallback
                 * texture bind and draw, and cells 70 to 73 supply that draw's sizes.
                 */
                private boolean modelsEqual(Object model, Object other) {
                    Linkage linked = Linkage.cells.get(59);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(59, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    objectPredicateType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(59, null, error);
                        }
                    }
                    try {
                        return model.equals(other);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private IBakedModel itemModel(Object mesher, ItemStack stack) {
                    Linkage linked = Linkage.cells.get(60);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(60, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    itemModelType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(60, null, error);
                        }
                    }
                    try {
                        return ((ItemModelMesher) mesher).func_178089_a(stack);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType itemModelType() {
                    Class<?>[] parameters = {Object.class, ItemStack.class};
                    return MethodType.methodType(IBakedModel.class, parameters);
                }

                private ItemModelMesher itemModelMesher(Object renderer) {
                    Linkage linked = Linkage.cells.get(61);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(61, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    meshType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(61, null, error);
                        }
                    }
                    try {
                        return ((RenderItem) renderer).func_175037_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType meshType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(ItemModelMesher.class, parameters);
                }

                private RenderItem renderItemForModel(Object game) {
                    Linkage linked = Linkage.cells.get(62);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(62, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(62, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_175599_af();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private IBakedModel missingModel(Object manager) {
                    Linkage linked = Linkage.cells.get(63);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(63, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    missingModelType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(63, null, error);
                        }
                    }
                    try {
                        return ((ModelManager) manager).func_174951_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType missingModelType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(IBakedModel.class, parameters);
                }

                private ModelManager modelManager(Object mesher) {
                    Linkage linked = Linkage.cells.get(64);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(64, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    modelManagerType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(64, null, error);
                        }
                    }
                    try {
                        return ((ItemModelMesher) mesher).func_178083_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType modelManagerType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(ModelManager.class, parameters);
                }

                private ItemModelMesher meshForMissing(Object renderer) {
                    Linkage linked = Linkage.cells.get(65);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(65, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    meshType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(65, null, error);
                        }
                    }
                    try {
                        return ((RenderItem) renderer).func_175037_a();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private RenderItem renderItemForMissing(Object game) {
                    Linkage linked = Linkage.cells.get(66);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(66, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    renderItemGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(66, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_175599_af();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private void bindTexture(Object manager, ResourceLocation location) {
                    Linkage linked = Linkage.cells.get(67);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(67, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    bindTextureType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(67, null, error);
                        }
                    }
                    try {
                        ((TextureManager) manager).func_110577_a(location);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType bindTextureType() {
                    Class<?>[] parameters = {Object.class, ResourceLocation.class};
                    return MethodType.methodType(void.class, parameters);
                }

                private TextureManager textureManager(Object game) {
                    Linkage linked = Linkage.cells.get(68);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(68, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    textureManagerType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(68, null, error);
                        }
                    }
                    try {
                        return ((Minecraft) game).func_110434_K();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType textureManagerType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(TextureManager.class, parameters);
                }

                private void drawTexture(int x, int y, float u, float v, int width, int height,
                        float textureWidth, float textureHeight) {
                    Linkage linked = Linkage.cells.get(69);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(69, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    drawTextureType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(69, null, error);
                        }
                    }
                    try {
                        Gui.func_146110_a(x, y, u, v, width, height, textureWidth, textureHeight);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType drawTextureType() {
                    Class<?>[] parameters = {int.class, int.class, float.class, float.class, int.class, int.class,
                            float.class, float.class};
                    return MethodType.methodType(void.class, parameters);
                }

                private int iconWidthOf(Object entry) {
                    Linkage linked = Linkage.cells.get(70);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(70, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(70, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getWidth();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType intGetterType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(int.class, parameters);
                }

                private int iconHeightOf(Object entry) {
                    Linkage linked = Linkage.cells.get(71);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(71, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(71, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getHeight();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private int textureWidthOf(Object entry) {
                    Linkage linked = Linkage.cells.get(72);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(72, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(72, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getWidth();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private int textureHeightOf(Object entry) {
                    Linkage linked = Linkage.cells.get(73);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(73, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(73, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getHeight();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cells 74 to 78 serve drawText in this order: draw, label, width, measure, label
                 * again.
                 */
                private int drawString(Object font, String text, float x, float y, int color) {
                    Linkage linked = Linkage.cells.get(74);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(74, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    drawStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(74, null, error);
                        }
                    }
                    try {
                        return ((FontRenderer) font).func_175063_a(text, x, y, color);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType drawStringType() {
                    Class<?>[] parameters = {Object.class, String.class, float.class, float.class, int.class};
                    return MethodType.methodType(int.class, parameters);
                }

                private String textOf(Object entry) {
                    Linkage linked = Linkage.cells.get(75);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(75, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(75, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getLabel();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private int widthOf(Object entry) {
                    Linkage linked = Linkage.cells.get(76);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(76, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    intGetterType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(76, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getWidth();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private int stringWidth(Object font, String text) {
                    Linkage linked = Linkage.cells.get(77);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(77, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    stringWidthType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(77, null, error);
                        }
                    }
                    try {
                        return ((FontRenderer) font).func_78256_a(text);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType stringWidthType() {
                    Class<?>[] parameters = {Object.class, String.class};
                    return MethodType.methodType(int.class, parameters);
                }

                private String measuredTextOf(Object entry) {
                    Linkage linked = Linkage.cells.get(78);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(78, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(78, null, error);
                        }
                    }
                    try {
                        return ((ListEntry) entry).getLabel();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cells 79 and 80 build getName's string from the block's registry name.
                 */
                private String nameToString(Object name) {
                    Linkage linked = Linkage.cells.get(79);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(79, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    toStringType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(79, null, error);
                        }
                    }
                    try {
                        return ((ResourceLocation) name).toString();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private ResourceLocation blockRegistryName(Object block) {
                    Linkage linked = Linkage.cells.get(80);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(80, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    registryNameType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(80, null, error);
                        }
                    }
                    try {
                        return ((Block) block).getRegistryName();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 81 calls BlockHighlight2.removeBlock statically, with flag 0. Whatever it
                 * changes in the selection is what the rebuild that follows in onClick reads.
                 */
                private void toggleBlock(Block block) {
                    Linkage linked = Linkage.cells.get(81);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(81, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    blockArgType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(81, null, error);
                        }
                    }
                    try {
                        BlockHighlight2.removeBlock(block);
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType blockArgType() {
                    Class<?>[] parameters = {Block.class};
                    return MethodType.methodType(void.class, parameters);
                }

                /**
                 * Cell 82 calls saveSettings on the ClientContext. The Object parameter is cast,
                 * so anything else fails with a ClassCastException that pass rethrows unchanged.
                 */
                private void saveConfig(Object config) {
                    Linkage linked = Linkage.cells.get(82);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(82, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    objectArgType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(82, null, error);
                        }
                    }
                    try {
                        ((ClientContext) config).saveSettings();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType objectArgType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(void.class, parameters);
                }

                /**
                 * Cell 83 is static, with no arguments, and returns MinecraftRef.getInstance typed
                 * as ClientContext. configType's return type has to match it for the type check in
                 * site to pass.
                 */
                private ClientContext currentConfig() {
                    Linkage linked = Linkage.cells.get(83);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(83, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    configType(), 0, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(83, null, error);
                        }
                    }
                    try {
                        return MinecraftRef.getInstance();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType configType() {
                    Class<?>[] parameters = {};
                    return MethodType.methodType(ClientContext.class, parameters);
                }

                /**
                 * Cell 84 calls buildEntries through the ScreenBase type. Dispatch reaches
                 * BlockListScreen's override, so this builds a complete fresh list with new entry
                 * objects.
                 */
                private ArrayList reloadEntries(Object screen) {
                    Linkage linked = Linkage.cells.get(84);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(84, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    entryListType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(84, null, error);
                        }
                    }
                    try {
                        return ((ScreenBase) screen).buildEntries();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                private MethodType entryListType() {
                    Class<?>[] parameters = {Object.class};
                    return MethodType.methodType(ArrayList.class, parameters);
                }

                /**
                 * Cell 85 lays out the list that onClick has just stored in the screen's entries
                 * field.
                 */
                private void relayout(Object screen) {
                    Linkage linked = Linkage.cells.get(85);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(85, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    objectArgType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(85, null, error);
                        }
                    }
                    try {
                        ((ScreenBase) screen).layout();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }

                /**
                 * Cell 86 calls func_73866_w_ on the screen. For a BlockListScreen that is the
                 * override above, so the list is built and laid out a second time before
                 * ScreenBase's version runs.
                 */
                private void resetScroll(Object screen) {
                    Linkage linked = Linkage.cells.get(86);
                    if (linked == null) {
                        try {
                            linked = Linkage.keep(86, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "",
                                    objectArgType(), 1, "", "", ""), null);
                        } catch (LinkageError error) {
                            linked = Linkage.keep(86, null, error);
                        }
                    }
                    try {
                        ((GuiScreen) screen).func_73866_w_();
                    } catch (Throwable thrown) {
                        throw Linkage.pass(thrown);
                    }
                }
            }
            // Added only after the loop over unselected blocks has finished, which keeps the two
            // runs contiguous in result.
            addSelectedEntry(result, new SelectedBlockEntry());
            if (disabled) {
                throw null;
            }
        }
        // An empty list results when every registered block is a BlockAir. Past the disabled check
        // at the top, the method either returns this list or throws.
        return result;
    }

    /**
     * Casts to PanelState and asks isActive. The argument comes from findModule and is typed
     * Object only at this boundary.
     */
    private static boolean isModuleEnabled(Object module) {
        return ((PanelState) module).isActive();
    }

    /**
     * Looks the module up by class in the given registry. The caller passes BlockHighlight2.class
     * and casts the result to BlockHighlight2 before isModuleEnabled casts it again, to
     * PanelState.
     */
    private static Object findModule(HandlerRegistry registry, Class<? extends PanelState> type) {
        return registry.getModule(type);
    }

    /**
     * Its only caller is func_146281_b, and only when dirty is true and the module is active.
     */
    private static void reloadRenderers(RenderGlobal renderGlobal) {
        renderGlobal.func_72712_a();
    }

    /**
     * Used by func_73866_w_. Returns the freshly built list, or null while disabled is set.
     */
    private static ArrayList<GuiLabel> loadEntries(BlockListScreen screen) {
        return screen.buildEntries();
    }

    /**
     * Calls ScreenBase.layout. func_73866_w_ calls this immediately after storing the new list.
     */
    private static void placeEntries(BlockListScreen screen) {
        screen.layout();
    }

    /**
     * Treats Item.field_150901_e as an Iterable. The cast fails with a ClassCastException if the
     * registry object is not one.
     */
    private static Iterator<?> itemIterator(Object registry) {
        return ((Iterable<?>) registry).iterator();
    }

    private static boolean hasNextItem(Iterator<?> items) {
        return items.hasNext();
    }

    private static Object nextItem(Iterator<?> items) {
        return items.next();
    }

    /**
     * A later put with an equal key replaces the earlier one, so the last item seen for a given
     * name string wins.
     */
    private static void putItem(HashMap<String, Item> itemsByName, String key, Item item) {
        itemsByName.put(key, item);
    }

    /**
     * toString on the ResourceLocation yields the map key. A null registry name would throw a
     * NullPointerException here and end the build.
     */
    private static String registryKey(ResourceLocation name) {
        return name.toString();
    }

    private static ResourceLocation itemRegistryName(Item item) {
        return item.getRegistryName();
    }

    /**
     * The same cast as itemIterator, applied to Block.field_149771_c.
     */
    private static Iterator<?> blockIterator(Object registry) {
        return ((Iterable<?>) registry).iterator();
    }

    private static boolean hasNextBlock(Iterator<?> blocks) {
        return blocks.hasNext();
    }

    private static Object nextBlock(Iterator<?> blocks) {
        return blocks.next();
    }

    /**
     * Membership is a HashMap key lookup on the Block, so it relies on the block's equals and
     * hashCode. The mapped value is never read here.
     */
    private static boolean isSelected(HashMap<Block, ?> selection, Block block) {
        return selection.containsKey(block);
    }

    /**
     * Kept apart from addOtherBlock's list so that all unselected entries can be emitted first.
     */
    private static void addSelectedBlock(ArrayList<Block> blocks, Block block) {
        blocks.add(block);
    }

    private static void addOtherBlock(ArrayList<Block> blocks, Block block) {
        blocks.add(block);
    }

    /**
     * Iterates otherBlocks in insertion order, which is block-registry order.
     */
    private static Iterator<Block> otherBlockIterator(ArrayList<Block> blocks) {
        return blocks.iterator();
    }

    private static boolean hasNextOtherBlock(Iterator<Block> blocks) {
        return blocks.hasNext();
    }

    private static Object nextOtherBlock(Iterator<Block> blocks) {
        return blocks.next();
    }

    /**
     * Adds a ListEntry to a list typed for GuiLabel. This compiles because ListEntry is assignable
     * to GuiLabel.
     */
    private static void addOtherEntry(ArrayList<GuiLabel> entries, ListEntry entry) {
        entries.add(entry);
    }

    private static Iterator<Block> selectedBlockIterator(ArrayList<Block> blocks) {
        return blocks.iterator();
    }

    private static boolean hasNextSelectedBlock(Iterator<Block> blocks) {
        return blocks.hasNext();
    }

    private static Object nextSelectedBlock(Iterator<Block> blocks) {
        return blocks.next();
    }

    private static void addSelectedEntry(ArrayList<GuiLabel> entries, ListEntry entry) {
        entries.add(entry);
    }

    // The cache the entries' call sites keep their link (or the error linking it raised) in, one cell each.
    private static final class Linkage {
        /**
         * 87 cells, indexes 0 to 86: the highest index used by SelectedBlockEntry plus one. A
         * wrapper numbered beyond that would hit an IndexOutOfBoundsException in get or keep.
         * Because the array is static, it is shared by every entry of every BlockListScreen, so
         * each cell keeps at most one record per loaded class.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(87);
        /**
         * value is the bootstrapped CallSite or, in cells 1 and 46, the bootstrap MethodHandle.
         * error is set instead when linking failed. Every keep call here passes exactly one of the
         * two as non-null.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a record only if the cell is still empty, then returns whatever the cell
         * holds. When two threads race, both receive the first record stored, and the other
         * thread's freshly made value is dropped.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the recorded LinkageError on every call, so a failed link keeps failing the
         * same way rather than being retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * arguments[0] is the lookup, [1] the name and [2] the expected MethodType. The result
         * must be a CallSite whose target has exactly that type. For displayScreen that type is
         * (Object, GuiScreen)void, so a site typed (Minecraft, GuiScreen)void would be rejected
         * with a WrongMethodTypeException.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective lookup failure to an unchecked LinkageError. A LinkageError cause is
         * returned as is. Otherwise IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError, each carrying
         * the caught exception's message.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
                error = new IllegalAccessError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(thrown.getMessage());
            }
            if (thrown instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(thrown.getMessage());
            }
            // The cause is the caught exception's own cause when it has one, otherwise the
            // exception itself. initCause succeeds here because each error was just created with a
            // message only and no cause.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * Rethrows any Throwable without wrapping it and without a throws clause for checked
         * types. T is inferred as RuntimeException at each call and the unchecked cast is erased,
         * so the caught object itself propagates. The RuntimeException return type only lets
         * callers write throw Linkage.pass(thrown), so the compiler sees that branch end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
