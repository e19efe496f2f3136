/*
 * Shows a scrollable list of ServerData entries read from an NBT file inside a widget, and turns a
 * left click on a row into a GuiConnecting screen for that server. The constructor fills servers,
 * and each ServerEntry decodes its server's base64 icon into a DynamicTexture. drawButton paints
 * every row and caches the mouse position; tick reads that cached position to track the row under
 * the pointer and grow hoverTicks; mouseReleased connects or falls back to a GuiMultiplayer
 * screen; onFrame scrolls by changing the inherited flags offset. Each library call goes through a
 * small helper that first links a call site into a CallSiteCache slot and then makes the call
 * directly.
 */
package app.linkage;

import com.google.common.base.Preconditions;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.Unpooled;
import io.netty.handler.codec.base64.Base64;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiMultiplayer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.multiplayer.GuiConnecting;
import net.minecraft.client.multiplayer.ServerData;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.DynamicTexture;
import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureUtil;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Relies on fields inherited from ButtonWidget2: x, y, width and height bound the widget, flags
 * holds the vertical scroll offset (zero or negative), alpha tints rows that are not under the
 * pointer, hovered gates scrolling, and parentScreen becomes the parent of the screens opened on
 * click.
 */
public class ServerListScreen extends ButtonWidget2 {
    /**
     * Filled only by the constructor, in the order the NBT list holds the entries, so index i here
     * is row i in every loop that follows.
     */
    public ArrayList<ServerEntry> servers = new ArrayList<>();
    /**
     * Index of the row tick last found under the pointer; drawButton compares it with the row it
     * is drawing to decide whether the underline must restart from zero.
     */
    public int selectedIndex;
    /**
     * Width in pixels of the red underline under the hovered row; tick adds 2 per call up to 14
     * and resets it to 0 when the pointer leaves a row or moves to another one.
     */
    public int hoverTicks;
    /**
     * mouseX and mouseY are copied from the last drawButton call, because tick receives no
     * coordinates of its own and hit-tests against these.
     */
    public int mouseX;
    public int mouseY;

    /**
     * Icon bound for any entry whose iconTexture is null, either because its server had no icon
     * data or because no texture was registered at its location.
     */
    private ResourceLocation defaultIcon =
        new ResourceLocation(StringDecoder.decode("", 1941675715));

    // When set, every handler returns without doing anything.
    public static boolean cancelled;

    /**
     * Loads the entry list once, at construction; the list is never reloaded afterwards, so
     * entries added to the file later show only in a new instance.
     */
    public ServerListScreen(net.minecraft.client.gui.GuiScreen parent, String title, int yOffset, int screenWidth, int screenHeight, int entryHeight) {
        super(parent, title, yOffset, screenWidth, screenHeight, entryHeight, null);
        try {
            // Reads the file under MinecraftRef.minecraft.field_71412_D whose name StringDecoder
            // supplies; a checked exception from the read is rethrown unchanged through
            // CallSiteCache.pass and lands in the catch below.
            NBTTagCompound file = readServerFile(new java.io.File(MinecraftRef.minecraft.field_71412_D, StringDecoder.decode("", -1433130788)));
            // A null compound leaves servers empty, and the widget then draws no rows.
            if (file == null) return;

            // Asks for the named list with element type 10, matching the compound entries read
            // back by index in the loop.
            NBTTagList servers1 = getServerList(file, StringDecoder.decode("", -638925001), 10);
            for (int i = 0; i < countNbtEntries(servers1); i++) {
                // Each compound becomes a ServerData and then a ServerEntry, whose constructor
                // also loads or removes the icon texture for that server.
                addServer(servers, new ServerEntry(newServerData(getServerTag(servers1, i))));
            }
        } catch (Exception e) {
            printLine(System.out, StringDecoder.decode("", 779130524));
            printStackTrace(e);
        }
    }

    /**
     * Paints the list: one 16-pixel icon and two text lines per row, rows stepped by twice the
     * body font's field_78288_b plus 4, shifted by the scroll offset flags. For example, with
     * field_78288_b of 9 and flags of -22, row 0 starts 22 pixels above entryY and row 1 starts at
     * entryY.
     */
    @Override
    public void drawButton(Minecraft mc, int mouseX, int mouseY, float partialTicks) {
        // The cancelled flag is static, so setting it stops every instance, and it is checked
        // between steps, so a call already running stops at its next check.
        if (!cancelled) {
            super.drawButton(mc, mouseX, mouseY, partialTicks);
        }
        if (cancelled) {
            return;
        }
        // Opens a GlStateManager state scope that finishDraw closes after the loop; the two calls
        // must stay paired.
        prepareDraw();
        if (cancelled) {
            return;
        }
        // Rows start below a title band: 4 pixels, the title font's field_78288_b, and 8 more.
        // tick, mouseReleased and onFrame repeat this exact sum, so a change here must be made in
        // all four places.
        int entryY = y + (4 + FontLoader.titleFont.field_78288_b + 8);
        if (cancelled) {
            return;
        }
        // Passes the list area from the first row's top to the widget's bottom edge, with the
        // right and bottom edges pulled in by one pixel.
        enableClip(x, entryY, x + width - 1, y + height - 1);
        if (cancelled) {
            return;
        }

        // Enables GL capability 3089 for the rows; applyScrollState disables the same capability
        // once the loop ends.
        applyState(3089);
        if (cancelled) {
            return;
        }
        // Running distance from entryY to the current row's top, before flags is added.
        int offset = 0;
        if (cancelled) {
            return;
        }
        // The size is read again on each pass, so the loop follows servers as it stands at that
        // moment.
        for (int i = 0; i < countServers(servers); i++) {
            if (cancelled) {
                return;
            }
            ServerEntry entry = (ServerEntry) getServer(servers, i);
            if (cancelled) {
                return;
            }
            TextureManager tm = getTextureManager(mc);
            // An entry whose texture was removed or never created falls back to defaultIcon, so
            // every row still shows an icon.
            ResourceLocation iconLoc = entry.iconTexture != null ? entry.iconLocation : defaultIcon;
            if (cancelled) {
                return;
            }
            bindTexture(tm, iconLoc);
            enableBlend();
            int u = 16;
            // Draws the 16 by 16 icon from the texture's origin, 2 pixels in from the left edge
            // and 2 pixels below the row top, with blending on only for this call.
            drawTexturedRect(x + 2, entryY + offset + flags + 2, 0.0F, 0.0F, u, u, u, u);
            disableBlend();
            // Hit test for the row: horizontally 7 pixels inside each edge, vertically from the
            // row top down to two text lines; the 4-pixel gap between rows counts for neither row.
            if (mouseX >= x + 7 && mouseX < x + width - 7
                && mouseY >= entryY + offset + flags && mouseY < entryY + offset + FontLoader.bodyFont.field_78288_b * 2 + flags) {
                // When tick has not yet marked this row as selected, the underline starts again
                // from zero width.
                if (selectedIndex != i) hoverTicks = 0;
                // Name and second line are drawn in opaque white while the row is hovered,
                // starting at x + 20 so they clear the icon.
                drawNameLabel(FontLoader.bodyFont, entry.serverData.field_78847_a, x + 20, entryY + offset + flags, 0xFFFFFFFF);
                drawMotdLabel(FontLoader.bodyFont, entry.serverData.field_78845_b, x + 20, entryY + offset + FontLoader.bodyFont.field_78288_b + flags, 0xFFFFFFFF);
                // Red underline one pixel tall, just below the second line, running from x + 21
                // for hoverTicks pixels; at 0 it has no width, at the cap of 14 it is 14 pixels
                // long.
                fillRect(x + 21, entryY + offset + flags + FontLoader.bodyFont.field_78288_b * 2 + 1, x + 21 + hoverTicks, entryY + offset + flags + FontLoader.bodyFont.field_78288_b * 2 + 2, 0xFFFF0000);
                // Resets the GL colour to opaque white so the next row's icon is not tinted by
                // state left from drawing the label and underline.
                setColor(1.0F, 1.0F, 1.0F, 1.0F);
                if (cancelled) {
                    return;
                }
            } else {
                // Rows not under the pointer use light grey with the inherited alpha, packed by
                // Color.getRGB into the ARGB int the font call takes.
                drawNameDim(FontLoader.bodyFont, entry.serverData.field_78847_a, x + 20, entryY + offset + flags,
                    rgbOf(new Color(210, 210, 210, alpha)));
                drawMotdDim(FontLoader.bodyFont, entry.serverData.field_78845_b, x + 20, entryY + offset + FontLoader.bodyFont.field_78288_b + flags,
                    rgbOfDim(new Color(210, 210, 210, alpha)));
            }

            // Must use the same step as the loops in tick, mouseReleased and onFrame, or hit tests
            // and scroll limits would no longer match the drawn rows.
            offset += FontLoader.bodyFont.field_78288_b * 2 + 4;
        }

        applyScrollState(3089);
        finishDraw();
        // Stored only after a full draw; a draw stopped by cancelled leaves the previous
        // coordinates for tick.
        this.mouseX = mouseX;
        this.mouseY = mouseY;
    }

    /**
     * Advances the hover animation once per call, using the pointer position cached by drawButton,
     * so it reflects the pointer as of the last completed draw.
     */
    @Override
    public void tick() {
        if (cancelled) {
            return;
        }
        // Same row geometry as drawButton, so the row found here is the row drawn as hovered.
        int entryY = y + (4 + FontLoader.titleFont.field_78288_b + 8);
        if (cancelled) {
            return;
        }
        int offset = 0;
        if (cancelled) {
            return;
        }
        // Records whether any row was hit, so hoverTicks can be reset when the pointer is over no
        // row at all.
        boolean found = false;
        if (cancelled) {
            return;
        }
        // Stops at the first row hit; rows cannot overlap, because each row's hit zone ends before
        // the 4-pixel gap.
        for (int i = 0; i < countServersTick(servers); i++) {
            if (cancelled) {
                return;
            }
            // Same four bounds as the draw hit test, written as nested checks; all must hold for
            // the row to count.
            if (mouseX >= x + 7) {
                if (cancelled) {
                    return;
                }
                if (mouseX < x + width - 7) {
                    if (cancelled) {
                        return;
                    }
                    if (mouseY >= entryY + offset + flags) {
                        if (cancelled) {
                            return;
                        }
                        if (mouseY < entryY + offset + FontLoader.bodyFont.field_78288_b * 2 + flags) {
                            if (cancelled) {
                                return;
                            }
                            // Moving to a different row restarts the animation; staying on the
                            // same row keeps the width grown so far.
                            if (selectedIndex != i) {
                                if (cancelled) {
                                    return;
                                }
                                hoverTicks = 0;
                                if (cancelled) {
                                    return;
                                }
                            }
                            if (cancelled) {
                                return;
                            }
                            // Grows 2 pixels per call; from 0 it reaches the cap of 14 after 7
                            // calls on the same row.
                            hoverTicks += 2;
                            if (cancelled) {
                                return;
                            }
                            // Caps the underline so it never grows past 14 pixels however long the
                            // pointer rests.
                            if (hoverTicks > 14) {
                                if (cancelled) {
                                    return;
                                }
                                hoverTicks = 14;
                                if (cancelled) {
                                    return;
                                }
                            }
                            if (cancelled) {
                                return;
                            }
                            found = true;
                            if (cancelled) {
                                return;
                            }
                            // Saves the hit row so the next call and drawButton can tell whether
                            // the pointer moved to another row.
                            selectedIndex = i;
                            if (cancelled) {
                                return;
                            }
                            break;
                        }
                    }
                }
            }
            if (cancelled) {
                return;
            }
            offset += FontLoader.bodyFont.field_78288_b * 2 + 4;
            if (cancelled) {
                return;
            }
        }
        if (cancelled) {
            return;
        }
        // With no row under the pointer, the underline is cleared; selectedIndex keeps its old
        // value, so returning to that row continues from zero rather than restarting twice.
        if (!found) {
            if (cancelled) {
                return;
            }
            hoverTicks = 0;
            if (cancelled) {
                return;
            }
        }
        if (cancelled) {
            return;
        }
    }

    /**
     * Handles only the left button (0). A release on a row connects to that row's server; any
     * other left release still calls the parent handler and then opens a GuiMultiplayer screen.
     */
    @Override
    public void mouseReleased(int mouseX, int mouseY, int mouseButton) {
        if (cancelled) {
            return;
        }
        if (mouseButton == 0) {
            if (cancelled) {
                return;
            }
            int entryY = y + (4 + FontLoader.titleFont.field_78288_b + 8);
            if (cancelled) {
                return;
            }
            int offset = 0;
            if (cancelled) {
                return;
            }
            // Walks the entries with an iterator while summing the row offset, so the entry and
            // its screen position stay in step.
            Iterator iter = serverIterator(servers);
            if (cancelled) {
                return;
            }
            while (iteratorHasNext(iter)) {
                if (cancelled) {
                    return;
                }
                ServerEntry entry = (ServerEntry) iteratorNext(iter);
                if (cancelled) {
                    return;
                }
                // Same horizontal and vertical bounds as drawButton and tick, followed by one
                // extra check.
                if (mouseX >= x + 7) {
                    if (cancelled) {
                        return;
                    }
                    if (mouseX < x + width - 7) {
                        if (cancelled) {
                            return;
                        }
                        if (mouseY >= entryY + offset + flags) {
                            if (cancelled) {
                                return;
                            }
                            if (mouseY < entryY + offset + FontLoader.bodyFont.field_78288_b * 2 + flags) {
                                if (cancelled) {
                                    return;
                                }
                                // Rows scrolled above the first row's top can still match the
                                // bounds above; this check keeps them from being clicked through
                                // the title band.
                                if (mouseY >= entryY) {
                                    if (cancelled) {
                                        return;
                                    }
                                    // The parent handler runs before the screen is switched, as it
                                    // also does on the miss path below.
                                    super.mouseReleased(mouseX, mouseY, mouseButton);
                                    if (cancelled) {
                                        return;
                                    }
                                    // Records the chosen server in Registry.lastServer before the
                                    // connecting screen is opened.
                                    Registry.lastServer = entry.serverData;
                                    if (cancelled) {
                                        return;
                                    }
                                    // Hands a new GuiConnecting, built with parentScreen and the
                                    // entry's ServerData, to the Minecraft instance.
                                    openConnecting(MinecraftRef.minecraft, new GuiConnecting(parentScreen, MinecraftRef.minecraft, entry.serverData));
                                    if (cancelled) {
                                        return;
                                    }
                                    // Returning here keeps the fallback below from opening a
                                    // second screen after a hit.
                                    return;
                                }
                            }
                        }
                    }
                }
                if (cancelled) {
                    return;
                }
                offset += FontLoader.bodyFont.field_78288_b * 2 + 4;
                if (cancelled) {
                    return;
                }
            }
            if (cancelled) {
                return;
            }
            // Reached when the list is empty or no row passed every check.
            super.mouseReleased(mouseX, mouseY, mouseButton);
            if (cancelled) {
                return;
            }
            // Opens a GuiMultiplayer whose parent is parentScreen.
            openMultiplayer(MinecraftRef.minecraft, new GuiMultiplayer(parentScreen));
            if (cancelled) {
                return;
            }
        }
        if (cancelled) {
            return;
        }
    }

    /**
     * Scrolls the list by 9 pixels per call while the widget is hovered and delta is non-zero,
     * then clamps flags between the offset that shows the last row at the bottom and 0.
     */
    @Override
    public void onFrame(int delta) {
        if (cancelled) {
            return;
        }
        // Wheel input while the pointer is elsewhere is ignored.
        if (!hovered) {
            if (cancelled) {
                return;
            }
            return;
        }
        if (cancelled) {
            return;
        }
        // A zero delta leaves flags unchanged.
        if (delta > 0 || delta < 0) {
            if (cancelled) {
                return;
            }
            // Reduces the wheel delta through MathHelper.func_76125_a with the arguments 1 and -1,
            // then negates the result.
            int direction = -computeScrollOffset(delta, 1, -1);
            if (cancelled) {
                return;
            }
            // Each accepted call moves the list by 9 pixels, whatever the size of delta.
            flags += direction * 9;
            if (cancelled) {
                return;
            }
            // Positive offsets would push the first row below entryY, so the top is held at 0.
            if (flags > 0) {
                if (cancelled) {
                    return;
                }
                flags = 0;
                if (cancelled) {
                    return;
                }
            }
            if (cancelled) {
                return;
            }
            // Same first-row top as the other handlers; the visible height is y + height minus
            // this value.
            int entryY = y + (4 + FontLoader.titleFont.field_78288_b + 8);
            if (cancelled) {
                return;
            }
            int totalHeight = 0;
            if (cancelled) {
                return;
            }
            // Sums one row step per entry, the same step drawButton uses, to get the full content
            // height.
            for (int i = 0; i < countServersScroll(servers); i++) {
                if (cancelled) {
                    return;
                }
                totalHeight += FontLoader.bodyFont.field_78288_b * 2 + 4;
                if (cancelled) {
                    return;
                }
            }
            if (cancelled) {
                return;
            }
            // When every row fits, scrolling is disabled by pinning flags at 0.
            if (totalHeight <= y + height - entryY) {
                if (cancelled) {
                    return;
                }
                flags = 0;
                if (cancelled) {
                    return;
                }
                return;
            }
            if (cancelled) {
                return;
            }
            // Content height that does not fit. For example, 10 rows of 22 pixels give 220; with
            // 150 visible, the excess is 70, so flags may range from -70 to 0.
            int excess = totalHeight - (y + height - entryY);
            if (cancelled) {
                return;
            }
            int minOffset = excess * -1;
            if (cancelled) {
                return;
            }
            // Stops scrolling once the last row's bottom has reached the bottom of the list area.
            if (flags < minOffset) {
                if (cancelled) {
                    return;
                }
                flags = minOffset;
                if (cancelled) {
                    return;
                }
            }
        }
    }

    // Holds each linked call site, or the error its linking raised, in a fixed slot.
    private static final class CallSiteCache {
        /**
         * Holds 74 slots: 0 to 36 belong to the outer class's helpers and 37 to 73 to
         * ServerEntry's helpers. A new helper needs an unused slot, or the array must grow, or get
         * will throw an index error.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<CallSiteCache>(74);

        /**
         * The stored result of linking: a CallSite for the call helpers, or a MethodHandle in the
         * two bootstrap slots (1 and 38); null when error is set.
         */
        final Object value;

        /**
         * The linking failure kept in place of a value, so the failing link is not retried on
         * later calls.
         */
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet stores only into an empty slot, so when two threads link the same slot,
         * the first stored entry wins and both callers get it back from the second read.
         */
        static CallSiteCache keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteCache(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored LinkageError on every call instead of returning a value; only the
         * bootstrap getters call this.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with seven arguments: lookup, name, MethodType, an int and three
         * strings. args[2] is the MethodType the resulting site's target must match.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // A site whose target type differs from the requested MethodType is refused with
                // WrongMethodTypeException rather than being stored.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                // Any other throwable, such as the ClassCastException or WrongMethodTypeException
                // thrown above, is wrapped in BootstrapMethodError, which is a LinkageError, so
                // the helpers record it in the slot.
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Turns a failed reflective lookup into a LinkageError so it can be stored and rethrown by
         * get.
         */
        static LinkageError failure(ReflectiveOperationException t) {
            // A LinkageError already carried as the cause is returned unwrapped.
            if (t.getCause() instanceof LinkageError) {
                return (LinkageError) t.getCause();
            }
            // Starts from IncompatibleClassChangeError and replaces it with a more specific error
            // for each known reflective exception type, keeping the original message.
            LinkageError result = new IncompatibleClassChangeError(t.getMessage());
            if (t instanceof IllegalAccessException) {
                result = new IllegalAccessError(t.getMessage());
            }
            if (t instanceof NoSuchMethodException) {
                result = new NoSuchMethodError(t.getMessage());
            }
            if (t instanceof NoSuchFieldException) {
                result = new NoSuchFieldError(t.getMessage());
            }
            // Chains the underlying cause when present, otherwise the reflective exception itself.
            result.initCause(t.getCause() == null ? t : t.getCause());
            return result;
        }

        /**
         * Rethrows any throwable, checked ones included, without wrapping, through an unchecked
         * generic cast. Callers write throw pass(t) only to satisfy the compiler; the method never
         * returns.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * An inner class, so each entry uses the outer instance; it pairs one ServerData with the
     * texture location and texture used for its icon.
     */
    public class ServerEntry {
        /**
         * Supplies the name and second line drawn for this row and is the server passed to
         * GuiConnecting on click.
         */
        public ServerData serverData;
        /**
         * Built from the same serverData.field_78845_b value drawn as the row's second line, so
         * two entries with the same value share one texture location.
         */
        public ResourceLocation iconLocation;
        /**
         * Null means drawButton shows defaultIcon instead of this entry's icon.
         */
        public DynamicTexture iconTexture;

        /**
         * Resolves the icon texture at construction: with icon data it decodes and uploads the
         * image; without it, it removes any texture registered at iconLocation.
         */
        public ServerEntry(ServerData serverData) {
            this.serverData = serverData;
            // Joins a decoded prefix, field_78845_b and a decoded suffix in one StringBuilder,
            // then turns the text into a ResourceLocation.
            this.iconLocation = new ResourceLocation(buildIconPath(appendSuffix(appendServerIp(appendPrefix(new StringBuilder(), StringDecoder.decode("", -307722328)), serverData.field_78845_b), StringDecoder.decode("", 635127962))));
            // Any texture already registered at this location is reused; a registered texture that
            // is not a DynamicTexture makes this cast throw ClassCastException.
            this.iconTexture = (DynamicTexture) getTexture(textureManagerOf(MinecraftRef.minecraft), iconLocation);

            // Icon data is read again below instead of reusing this value; both reads call the
            // same ServerData method.
            if (iconDataOf(serverData) != null) {
                // Copies the icon text into a new buffer as UTF-8 bytes; it and the decoded copy
                // are released on every exit path below.
                ByteBuf buf = encodeUtf8(iconDataText(serverData), StandardCharsets.UTF_8);
                ByteBuf buf1 = null;
                BufferedImage inputStream;

                try {
                    // Base64-decodes the text into a second buffer, which must be released
                    // separately from the first.
                    buf1 = duplicateBuffer(buf);
                    // Reads the decoded bytes as an image; unreadable data throws and takes the
                    // catch path.
                    inputStream = readImage(new ByteBufInputStream(buf1));
                    // Only 64 by 64 icons are accepted; a wrong width throws
                    // IllegalArgumentException and a wrong height throws IllegalStateException,
                    // both handled by the catch below.
                    checkArgument(imageWidth(inputStream) == 64, StringDecoder.decode("", -382615013), new Object[0]);
                    checkState(imageHeight(inputStream) == 64, StringDecoder.decode("", -1430292306), new Object[0]);
                } catch (Throwable throwable) {
                    try {
                        printMessage(System.out, StringDecoder.decode("", -1987365532));
                        printStackTrace(throwable);
                        clearIconData(serverData, null);
                    } catch (Throwable failure) {
                        releaseBufferOnError(buf);

                        if (buf1 != null) {
                            releaseCopyOnError(buf1);
                        }

                        throw failure;
                    }
                    // Releases the buffers on the handled failure path; buf1 stays null when
                    // decoding failed before it was assigned.
                    releaseBufferQuiet(buf);

                    if (buf1 != null) {
                        releaseCopyQuiet(buf1);
                    }

                    // Leaves iconTexture as found by getTexture, so an earlier texture at this
                    // location stays in use, or defaultIcon shows when there was none.
                    return;
                }

                // The image is fully decoded by now, so the buffers can be released before the
                // pixels are used.
                releaseBuffer(buf);

                if (buf1 != null) {
                    releaseCopy(buf1);
                }

                // Creates and registers a texture sized to the image only when none exists yet; an
                // existing DynamicTexture keeps its own size.
                if (iconTexture == null) {
                    iconTexture = new DynamicTexture(dynamicWidth(inputStream), dynamicHeight(inputStream));
                    registerTexture(textureManagerOfRegister(MinecraftRef.minecraft), iconLocation, iconTexture);
                }

                // Copies every pixel into the texture's int array row by row, with the image width
                // as the scan size; for a 64 by 64 icon, row r starts at index 64 × r.
                int[] ints = getRgb(inputStream, 0, 0, imageWidthForRead(inputStream), imageHeightForRead(inputStream), (int[]) textureData(iconTexture), 0, imageScanSize(inputStream));
                // Calls func_110564_a on the texture once its pixel array holds the new icon.
                releaseTexture(iconTexture);
            } else {
                // With no icon data, the texture at this location is removed and iconTexture is
                // cleared, so drawButton shows defaultIcon.
                deleteTexture(textureManagerOfDelete(MinecraftRef.minecraft), iconLocation);
                iconTexture = null;
            }
        }

        /**
         * Returns the builder's text. Like every call helper here, it first links a site into its
         * slot (37) when empty, storing the site or the LinkageError raised, then makes the call
         * directly, so a linking failure does not stop the call.
         */
        private String buildIconPath(Object builder) {
            CallSiteCache cell = CallSiteCache.cells.get(37);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(37, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(37, null, error);
                }
            }

            try {
                return ((StringBuilder) builder).toString();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Finds the static bootstrap method on CallSiteFactory once and keeps it in slot 38.
         * Unlike the call helpers, this calls get, so a stored lookup failure is thrown again on
         * each call.
         */
        private MethodHandle bootstrapHandle() {
            CallSiteCache cell = CallSiteCache.cells.get(38);

            if (cell == null) {
                try {
                    // The lookup uses the seven-Object type from bootstrapType.
                    cell = CallSiteCache.keep(38, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
                } catch (ReflectiveOperationException reflectiveOperationException) {
                    // A failed reflective lookup is turned into the matching LinkageError before
                    // it is stored.
                    cell = CallSiteCache.keep(38, null, CallSiteCache.failure(reflectiveOperationException));
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(38, null, error);
                }
            }

            return (MethodHandle) cell.get();
        }

        /**
         * Seven Object parameters returning Object, matching the seven arguments each helper
         * passes to CallSiteCache.site.
         */
        private MethodType bootstrapType() {
            Class<?>[] parameters = new Class[7];
            parameters[0] = Object.class;
            parameters[1] = Object.class;
            parameters[2] = Object.class;
            parameters[3] = Object.class;
            parameters[4] = Object.class;
            parameters[5] = Object.class;
            parameters[6] = Object.class;
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Type of a call that takes one receiver and returns a String; shared by buildIconPath,
         * iconDataOf and iconDataText.
         */
        private MethodType toStringType() {
            Class<?>[] parameters = {Object.class};
            return MethodType.methodType(String.class, parameters);
        }

        /**
         * Appends the suffix and returns the same builder, so the calls nest inside the
         * constructor's single expression; slot 39.
         */
        private StringBuilder appendSuffix(Object builder, String suffix) {
            CallSiteCache cell = CallSiteCache.cells.get(39);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(39, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(39, null, error);
                }
            }

            try {
                return ((StringBuilder) builder).append(suffix);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Receiver plus one String, returning StringBuilder; shared by the three append helpers.
         */
        private MethodType builderType() {
            Class<?>[] parameters = {Object.class, String.class};
            return MethodType.methodType(StringBuilder.class, parameters);
        }

        /**
         * Appends the server value taken from field_78845_b between prefix and suffix; slot 40.
         */
        private StringBuilder appendServerIp(Object builder, String serverIp) {
            CallSiteCache cell = CallSiteCache.cells.get(40);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(40, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(40, null, error);
                }
            }

            try {
                return ((StringBuilder) builder).append(serverIp);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Appends the decoded prefix to the new, empty builder; this is the innermost call of the
         * constructor's nested chain; slot 41.
         */
        private StringBuilder appendPrefix(Object builder, String prefix) {
            CallSiteCache cell = CallSiteCache.cells.get(41);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(41, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", builderType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(41, null, error);
                }
            }

            try {
                return ((StringBuilder) builder).append(prefix);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Returns the texture registered at the location, which the constructor casts to
         * DynamicTexture; slot 42.
         */
        private ITextureObject getTexture(Object textureManager, ResourceLocation location) {
            CallSiteCache cell = CallSiteCache.cells.get(42);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(42, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", getTextureType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(42, null, error);
                }
            }

            try {
                return ((TextureManager) textureManager).func_110581_b(location);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Type for a receiver plus a ResourceLocation, returning ITextureObject.
         */
        private MethodType getTextureType() {
            Class<?>[] parameters = {Object.class, ResourceLocation.class};
            return MethodType.methodType(ITextureObject.class, parameters);
        }

        /**
         * Returns the TextureManager the Minecraft instance's func_110434_K reports; used for the
         * lookup; slot 43.
         */
        private TextureManager textureManagerOf(Object minecraft) {
            CallSiteCache cell = CallSiteCache.cells.get(43);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(43, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", textureManagerType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(43, null, error);
                }
            }

            try {
                return ((Minecraft) minecraft).func_110434_K();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * One receiver returning TextureManager; shared by all three texture manager helpers.
         */
        private MethodType textureManagerType() {
            Class<?>[] parameters = {Object.class};
            return MethodType.methodType(TextureManager.class, parameters);
        }

        /**
         * Returns the server's icon text, or null when it has none; only the null test in the
         * constructor uses this result; slot 44.
         */
        private String iconDataOf(Object serverData) {
            CallSiteCache cell = CallSiteCache.cells.get(44);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(44, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(44, null, error);
                }
            }

            try {
                return ((ServerData) serverData).func_147409_e();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Copies the text into a new unpooled buffer in the given charset; the caller owns that
         * buffer and must release it; slot 45.
         */
        private ByteBuf encodeUtf8(CharSequence text, Charset charset) {
            CallSiteCache cell = CallSiteCache.cells.get(45);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(45, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", encodeType(), 0, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(45, null, error);
                }
            }

            try {
                return Unpooled.copiedBuffer(text, charset);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Static call type taking the text and charset and returning ByteBuf.
         */
        private MethodType encodeType() {
            Class<?>[] parameters = {CharSequence.class, Charset.class};
            return MethodType.methodType(ByteBuf.class, parameters);
        }

        /**
         * Reads the same icon text as iconDataOf again, this time for encoding; slot 46.
         */
        private String iconDataText(Object serverData) {
            CallSiteCache cell = CallSiteCache.cells.get(46);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(46, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(46, null, error);
                }
            }

            try {
                return ((ServerData) serverData).func_147409_e();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Base64-decodes the buffer into a new ByteBuf that the caller must release separately;
         * bad input throws and takes the constructor's catch path; slot 47.
         */
        private ByteBuf duplicateBuffer(ByteBuf buffer) {
            CallSiteCache cell = CallSiteCache.cells.get(47);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(47, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", duplicateBufferType(), 0, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(47, null, error);
                }
            }

            try {
                return Base64.decode(buffer);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * One ByteBuf parameter returning ByteBuf, for the static decode call.
         */
        private MethodType duplicateBufferType() {
            Class<?>[] parameters = {ByteBuf.class};
            return MethodType.methodType(ByteBuf.class, parameters);
        }

        /**
         * Reads an image from the stream through TextureUtil; unreadable bytes throw, and pass
         * rethrows the throwable as-is; slot 48.
         */
        private BufferedImage readImage(InputStream input) {
            CallSiteCache cell = CallSiteCache.cells.get(48);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(48, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", readImageType(), 0, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(48, null, error);
                }
            }

            try {
                return TextureUtil.func_177053_a(input);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Static call type from InputStream to BufferedImage.
         */
        private MethodType readImageType() {
            Class<?>[] parameters = {InputStream.class};
            return MethodType.methodType(BufferedImage.class, parameters);
        }

        /**
         * Throws IllegalArgumentException with the message when valid is false; used for the width
         * check; slot 49.
         */
        private void checkArgument(boolean valid, String message, Object[] args) {
            CallSiteCache cell = CallSiteCache.cells.get(49);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(49, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", checkType(), 0, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(49, null, error);
                }
            }

            try {
                Preconditions.checkArgument(valid, message, args);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Shared by checkArgument and checkState: a boolean, a message and an argument array,
         * returning nothing.
         */
        private MethodType checkType() {
            Class<?>[] parameters = {boolean.class, String.class, Object[].class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * Width read for the 64-pixel check; slot 50.
         */
        private int imageWidth(Object image) {
            CallSiteCache cell = CallSiteCache.cells.get(50);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(50, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(50, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getWidth();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * One receiver returning int; shared by the width, height and scan size helpers.
         */
        private MethodType intOfObjectType() {
            Class<?>[] parameters = {Object.class};
            return MethodType.methodType(int.class, parameters);
        }

        /**
         * Throws IllegalStateException with the message when valid is false; used for the height
         * check; slot 51.
         */
        private void checkState(boolean valid, String message, Object[] args) {
            CallSiteCache cell = CallSiteCache.cells.get(51);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(51, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", checkType(), 0, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(51, null, error);
                }
            }

            try {
                Preconditions.checkState(valid, message, args);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Height read for the 64-pixel check; slot 52.
         */
        private int imageHeight(Object image) {
            CallSiteCache cell = CallSiteCache.cells.get(52);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(52, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(52, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getHeight();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Prints the message on its own line to the PrintStream passed in; slot 53.
         */
        private void printMessage(Object stream, String message) {
            CallSiteCache cell = CallSiteCache.cells.get(53);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(53, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", printMessageType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(53, null, error);
                }
            }

            try {
                ((java.io.PrintStream) stream).println(message);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Receiver plus one String returning nothing; also reused by clearIconData, whose argument
         * is likewise a String.
         */
        private MethodType printMessageType() {
            Class<?>[] parameters = {Object.class, String.class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * Prints the throwable's stack trace to standard error; slot 54.
         */
        private void printStackTrace(Object throwable) {
            CallSiteCache cell = CallSiteCache.cells.get(54);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(54, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(54, null, error);
                }
            }

            try {
                ((Throwable) throwable).printStackTrace();
            } catch (Throwable t) {
                throw CallSiteCache.pass(t);
            }
        }

        /**
         * One receiver returning nothing; shared with releaseTexture.
         */
        private MethodType voidObjectType() {
            Class<?>[] parameters = {Object.class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * Sets the server's icon data to the given value, here always null, so the decode is not
         * attempted again for it; slot 55.
         */
        private void clearIconData(Object serverData, String value) {
            CallSiteCache cell = CallSiteCache.cells.get(55);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(55, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", printMessageType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(55, null, error);
                }
            }

            try {
                ((ServerData) serverData).func_147407_a(value);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Releases one reference to the buffer and returns whether that freed it; used when
         * logging fails; slot 56.
         */
        private boolean releaseBufferOnError(Object buffer) {
            CallSiteCache cell = CallSiteCache.cells.get(56);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(56, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(56, null, error);
                }
            }

            try {
                return ((ByteBuf) buffer).release();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * One receiver returning boolean; shared by all six release helpers.
         */
        private MethodType booleanObjectType() {
            Class<?>[] parameters = {Object.class};
            return MethodType.methodType(boolean.class, parameters);
        }

        /**
         * Releases the decoded copy on the rethrow path; slot 57.
         */
        private boolean releaseCopyOnError(Object buffer) {
            CallSiteCache cell = CallSiteCache.cells.get(57);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(57, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(57, null, error);
                }
            }

            try {
                return ((ByteBuf) buffer).release();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Releases the encoded buffer after a successful decode; slot 58.
         */
        private boolean releaseBuffer(Object buffer) {
            CallSiteCache cell = CallSiteCache.cells.get(58);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(58, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(58, null, error);
                }
            }

            try {
                return ((ByteBuf) buffer).release();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Releases the decoded copy after a successful decode; slot 59.
         */
        private boolean releaseCopy(Object buffer) {
            CallSiteCache cell = CallSiteCache.cells.get(59);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(59, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(59, null, error);
                }
            }

            try {
                return ((ByteBuf) buffer).release();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Width used to size a newly created texture; slot 60.
         */
        private int dynamicWidth(Object image) {
            CallSiteCache cell = CallSiteCache.cells.get(60);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(60, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(60, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getWidth();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Height used to size a newly created texture; slot 61.
         */
        private int dynamicHeight(Object image) {
            CallSiteCache cell = CallSiteCache.cells.get(61);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(61, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(61, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getHeight();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Registers the texture at the location and returns the manager's boolean result, which
         * the constructor ignores; slot 62.
         */
        private boolean registerTexture(Object textureManager, ResourceLocation location, ITextureObject texture) {
            CallSiteCache cell = CallSiteCache.cells.get(62);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(62, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", registerTextureType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(62, null, error);
                }
            }

            try {
                return ((TextureManager) textureManager).func_110579_a(location, texture);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Receiver, location and texture, returning boolean.
         */
        private MethodType registerTextureType() {
            Class<?>[] parameters = {Object.class, ResourceLocation.class, ITextureObject.class};
            return MethodType.methodType(boolean.class, parameters);
        }

        /**
         * Same TextureManager lookup as textureManagerOf, used for registration; slot 63.
         */
        private TextureManager textureManagerOfRegister(Object minecraft) {
            CallSiteCache cell = CallSiteCache.cells.get(63);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(63, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", textureManagerType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(63, null, error);
                }
            }

            try {
                return ((Minecraft) minecraft).func_110434_K();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Copies the image's pixels into data starting at offset and returns that array; the array
         * must hold at least scanSize × height ints; slot 64.
         */
        private int[] getRgb(Object image, int x, int y, int width, int height, int[] data, int offset, int scanSize) {
            CallSiteCache cell = CallSiteCache.cells.get(64);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(64, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", getRgbType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(64, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getRGB(x, y, width, height, data, offset, scanSize);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Receiver followed by the seven getRGB arguments, returning the int array.
         */
        private MethodType getRgbType() {
            Class<?>[] parameters = {Object.class, int.class, int.class, int.class, int.class, int[].class, int.class, int.class};
            return MethodType.methodType(int[].class, parameters);
        }

        /**
         * Width of the pixel region to copy; slot 65.
         */
        private int imageWidthForRead(Object image) {
            CallSiteCache cell = CallSiteCache.cells.get(65);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(65, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(65, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getWidth();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Height of the pixel region to copy; slot 66.
         */
        private int imageHeightForRead(Object image) {
            CallSiteCache cell = CallSiteCache.cells.get(66);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(66, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(66, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getHeight();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Returns the texture's own int array, so getRgb writes the pixels straight into it; slot
         * 67.
         */
        private int[] textureData(Object texture) {
            CallSiteCache cell = CallSiteCache.cells.get(67);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(67, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", textureDataType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(67, null, error);
                }
            }

            try {
                return ((DynamicTexture) texture).func_110565_c();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * One receiver returning an int array.
         */
        private MethodType textureDataType() {
            Class<?>[] parameters = {Object.class};
            return MethodType.methodType(int[].class, parameters);
        }

        /**
         * Returns the image width, used as the row stride of the pixel copy; slot 68.
         */
        private int imageScanSize(Object image) {
            CallSiteCache cell = CallSiteCache.cells.get(68);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(68, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intOfObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(68, null, error);
                }
            }

            try {
                return ((BufferedImage) image).getWidth();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Calls func_110564_a on the texture after its pixels are filled; slot 69.
         */
        private void releaseTexture(Object texture) {
            CallSiteCache cell = CallSiteCache.cells.get(69);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(69, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(69, null, error);
                }
            }

            try {
                ((DynamicTexture) texture).func_110564_a();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Releases the encoded buffer on the handled failure path; slot 70.
         */
        private boolean releaseBufferQuiet(Object buffer) {
            CallSiteCache cell = CallSiteCache.cells.get(70);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(70, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(70, null, error);
                }
            }

            try {
                return ((ByteBuf) buffer).release();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Releases the decoded copy on the handled failure path when it exists; slot 71.
         */
        private boolean releaseCopyQuiet(Object buffer) {
            CallSiteCache cell = CallSiteCache.cells.get(71);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(71, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(71, null, error);
                }
            }

            try {
                return ((ByteBuf) buffer).release();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Removes the texture registered at the location; used when the server has no icon data;
         * slot 72.
         */
        private void deleteTexture(Object textureManager, ResourceLocation location) {
            CallSiteCache cell = CallSiteCache.cells.get(72);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(72, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", deleteTextureType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(72, null, error);
                }
            }

            try {
                ((TextureManager) textureManager).func_147645_c(location);
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }

        /**
         * Receiver plus a location returning nothing.
         */
        private MethodType deleteTextureType() {
            Class<?>[] parameters = {Object.class, ResourceLocation.class};
            return MethodType.methodType(void.class, parameters);
        }

        /**
         * Same TextureManager lookup again, used for removal; slot 73.
         */
        private TextureManager textureManagerOfDelete(Object minecraft) {
            CallSiteCache cell = CallSiteCache.cells.get(73);

            if (cell == null) {
                try {
                    cell = CallSiteCache.keep(73, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", textureManagerType(), 1, "", "", ""), null);
                } catch (LinkageError error) {
                    cell = CallSiteCache.keep(73, null, error);
                }
            }

            try {
                return ((Minecraft) minecraft).func_110434_K();
            } catch (Throwable throwable) {
                throw CallSiteCache.pass(throwable);
            }
        }
    }

    /**
     * Calls GlStateManager.func_179094_E at the start of drawButton, paired with finishDraw. Outer
     * helpers follow the ServerEntry pattern: link into their own slot, 0 to 36, when it is empty,
     * then call directly; this one uses slot 0.
     */
    private static void prepareDraw() {
        CallSiteCache cell = CallSiteCache.cells.get(0);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(0, null, error);
            }
        }

        try {
            GlStateManager.func_179094_E();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Outer counterpart of the ServerEntry bootstrap getter, kept in slot 1; a stored failure is
     * thrown again on every call that reaches get.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache cell = CallSiteCache.cells.get(1);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException reflectiveOperationException) {
                cell = CallSiteCache.keep(1, null, CallSiteCache.failure(reflectiveOperationException));
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(1, null, error);
            }
        }

        return (MethodHandle) cell.get();
    }

    /**
     * Same seven-Object bootstrap type as ServerEntry's, needed for the static lookup in slot 1.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class[7];
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        parameters[2] = Object.class;
        parameters[3] = Object.class;
        parameters[4] = Object.class;
        parameters[5] = Object.class;
        parameters[6] = Object.class;
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * No parameters and no result; shared by the GlStateManager calls.
     */
    private static MethodType voidType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Passes the list area's corners to ShapeRenderer.drawScaledRect before the rows are drawn;
     * slot 2.
     */
    private static void enableClip(double x1, double y1, double x2, double y2) {
        CallSiteCache cell = CallSiteCache.cells.get(2);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", enableClipType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(2, null, error);
            }
        }

        try {
            ShapeRenderer.drawScaledRect(x1, y1, x2, y2);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Four doubles returning nothing.
     */
    private static MethodType enableClipType() {
        Class<?>[] parameters = {double.class, double.class, double.class, double.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Enables the given GL capability; drawButton passes 3089; slot 3.
     */
    private static void applyState(int color) {
        CallSiteCache cell = CallSiteCache.cells.get(3);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(3, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intVoidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(3, null, error);
            }
        }

        try {
            GL11.glEnable(color);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * One int returning nothing; shared with applyScrollState.
     */
    private static MethodType intVoidType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns the entry count for drawButton's loop; slot 4.
     */
    private static int countServers(Object list) {
        CallSiteCache cell = CallSiteCache.cells.get(4);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(4, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(4, null, error);
            }
        }

        try {
            return ((ArrayList<ServerEntry>) list).size();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * One receiver returning int; shared by the count and colour helpers.
     */
    private static MethodType objectIntType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Returns entry index; the caller casts it to ServerEntry; an index past the end throws
     * IndexOutOfBoundsException; slot 5.
     */
    private static Object getServer(Object list, int index) {
        CallSiteCache cell = CallSiteCache.cells.get(5);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(5, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", getServerType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(5, null, error);
            }
        }

        try {
            return ((ArrayList<ServerEntry>) list).get(index);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Receiver and index returning Object.
     */
    private static MethodType getServerType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Returns the TextureManager used to bind each row's icon; slot 6.
     */
    private static TextureManager getTextureManager(Object minecraft) {
        CallSiteCache cell = CallSiteCache.cells.get(6);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(6, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", getTextureManagerType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(6, null, error);
            }
        }

        try {
            return ((Minecraft) minecraft).func_110434_K();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * One receiver returning TextureManager.
     */
    private static MethodType getTextureManagerType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(TextureManager.class, parameters);
    }

    /**
     * Binds the texture at the location for the icon draw that follows; slot 7.
     */
    private static void bindTexture(Object textureManager, ResourceLocation location) {
        CallSiteCache cell = CallSiteCache.cells.get(7);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(7, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", bindTextureType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(7, null, error);
            }
        }

        try {
            ((TextureManager) textureManager).func_110577_a(location);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Receiver plus a location returning nothing.
     */
    private static MethodType bindTextureType() {
        Class<?>[] parameters = {Object.class, ResourceLocation.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Turns blending on just before the icon is drawn; slot 8.
     */
    private static void enableBlend() {
        CallSiteCache cell = CallSiteCache.cells.get(8);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(8, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(8, null, error);
            }
        }

        try {
            GlStateManager.func_179147_l();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Draws the bound texture at x, y with the given size; drawButton passes 16 for width, height
     * and both texture dimensions, so the whole texture fills the 16 by 16 square; slot 9.
     */
    private static void drawTexturedRect(int x, int y, float textureX, float textureY, int width, int height, float u, float v) {
        CallSiteCache cell = CallSiteCache.cells.get(9);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(9, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawTexturedRectType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(9, null, error);
            }
        }

        try {
            Gui.func_146110_a(x, y, textureX, textureY, width, height, u, v);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Eight parameters mixing ints and floats, in the order the Gui call takes them.
     */
    private static MethodType drawTexturedRectType() {
        Class<?>[] parameters = {int.class, int.class, float.class, float.class, int.class, int.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Turns blending off once the icon is drawn, so text and fills are unaffected; slot 10.
     */
    private static void disableBlend() {
        CallSiteCache cell = CallSiteCache.cells.get(10);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(10, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(10, null, error);
            }
        }

        try {
            GlStateManager.func_179084_k();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Draws the hovered row's name in the given ARGB colour; slot 11.
     */
    private static void drawNameLabel(Object font, String text, int x, int y, int color) {
        CallSiteCache cell = CallSiteCache.cells.get(11);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(11, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawLabelType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(11, null, error);
            }
        }

        try {
            ((FontRenderer) font).func_78276_b(text, x, y, color);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Font, text, x, y and colour, returning nothing; shared by the four label helpers.
     */
    private static MethodType drawLabelType() {
        Class<?>[] parameters = {Object.class, String.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Draws the hovered row's second line; slot 12.
     */
    private static void drawMotdLabel(Object font, String text, int x, int y, int color) {
        CallSiteCache cell = CallSiteCache.cells.get(12);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(12, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawLabelType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(12, null, error);
            }
        }

        try {
            ((FontRenderer) font).func_78276_b(text, x, y, color);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Fills the rectangle between the two corners with an ARGB colour; used for the hover
     * underline; slot 13.
     */
    private static void fillRect(int x1, int y1, int x2, int y2, int color) {
        CallSiteCache cell = CallSiteCache.cells.get(13);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(13, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", fillRectType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(13, null, error);
            }
        }

        try {
            Gui.func_73734_a(x1, y1, x2, y2, color);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Two corners and a colour, all ints.
     */
    private static MethodType fillRectType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Sets the GL colour from four floats from 0 to 1; drawButton resets it to opaque white; slot
     * 14.
     */
    private static void setColor(float r, float g, float b, float a) {
        CallSiteCache cell = CallSiteCache.cells.get(14);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(14, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", setColorType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(14, null, error);
            }
        }

        try {
            GlStateManager.func_179131_c(r, g, b, a);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Four floats returning nothing.
     */
    private static MethodType setColorType() {
        Class<?>[] parameters = {float.class, float.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Draws a non-hovered row's name in the alpha-tinted grey; slot 15.
     */
    private static void drawNameDim(Object font, String text, int x, int y, int color) {
        CallSiteCache cell = CallSiteCache.cells.get(15);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(15, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawLabelType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(15, null, error);
            }
        }

        try {
            ((FontRenderer) font).func_78276_b(text, x, y, color);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Packs the Color into one ARGB int for the name; slot 16.
     */
    private static int rgbOf(Object color) {
        CallSiteCache cell = CallSiteCache.cells.get(16);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(16, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(16, null, error);
            }
        }

        try {
            return ((Color) color).getRGB();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Draws a non-hovered row's second line; slot 17.
     */
    private static void drawMotdDim(Object font, String text, int x, int y, int color) {
        CallSiteCache cell = CallSiteCache.cells.get(17);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(17, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", drawLabelType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(17, null, error);
            }
        }

        try {
            ((FontRenderer) font).func_78276_b(text, x, y, color);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Packs the Color into one ARGB int for the second line; slot 18.
     */
    private static int rgbOfDim(Object color) {
        CallSiteCache cell = CallSiteCache.cells.get(18);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(18, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(18, null, error);
            }
        }

        try {
            return ((Color) color).getRGB();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Disables the GL capability enabled by applyState; drawButton passes the same 3089; slot 19.
     */
    private static void applyScrollState(int value) {
        CallSiteCache cell = CallSiteCache.cells.get(19);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(19, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", intVoidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(19, null, error);
            }
        }

        try {
            GL11.glDisable(value);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Calls GlStateManager.func_179121_F, closing the scope prepareDraw opened; slot 20.
     */
    private static void finishDraw() {
        CallSiteCache cell = CallSiteCache.cells.get(20);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(20, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", voidType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(20, null, error);
            }
        }

        try {
            GlStateManager.func_179121_F();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Entry count for tick's loop; slot 21.
     */
    private static int countServersTick(Object list) {
        CallSiteCache cell = CallSiteCache.cells.get(21);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(21, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(21, null, error);
            }
        }

        try {
            return ((ArrayList<ServerEntry>) list).size();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Iterator over the entries for mouseReleased; changing servers during that walk makes the
     * ArrayList iterator throw ConcurrentModificationException; slot 22.
     */
    private static Iterator serverIterator(Object list) {
        CallSiteCache cell = CallSiteCache.cells.get(22);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(22, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(22, null, error);
            }
        }

        try {
            return ((ArrayList<ServerEntry>) list).iterator();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * One receiver returning Iterator.
     */
    private static MethodType iteratorType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * Loop test for mouseReleased; slot 23.
     */
    private static boolean iteratorHasNext(Object iterator) {
        CallSiteCache cell = CallSiteCache.cells.get(23);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(23, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorHasNextType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(23, null, error);
            }
        }

        try {
            return ((Iterator) iterator).hasNext();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * One receiver returning boolean.
     */
    private static MethodType iteratorHasNextType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Next entry for mouseReleased, cast there to ServerEntry; slot 24.
     */
    private static Object iteratorNext(Object iterator) {
        CallSiteCache cell = CallSiteCache.cells.get(24);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(24, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorNextType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(24, null, error);
            }
        }

        try {
            return ((Iterator) iterator).next();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * One receiver returning Object.
     */
    private static MethodType iteratorNextType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Hands the GuiConnecting screen to the Minecraft instance's func_147108_a; slot 25.
     */
    private static void openConnecting(Object minecraft, GuiScreen screen) {
        CallSiteCache cell = CallSiteCache.cells.get(25);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(25, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", openScreenType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(25, null, error);
            }
        }

        try {
            ((Minecraft) minecraft).func_147108_a(screen);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Receiver plus a GuiScreen returning nothing; shared by both screen helpers.
     */
    private static MethodType openScreenType() {
        Class<?>[] parameters = {Object.class, GuiScreen.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Hands the GuiMultiplayer screen to the same Minecraft call; slot 26.
     */
    private static void openMultiplayer(Object minecraft, GuiScreen screen) {
        CallSiteCache cell = CallSiteCache.cells.get(26);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(26, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", openScreenType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(26, null, error);
            }
        }

        try {
            ((Minecraft) minecraft).func_147108_a(screen);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Passes the three ints to MathHelper.func_76125_a and returns its int; onFrame supplies the
     * wheel delta, 1 and -1; slot 27.
     */
    private static int computeScrollOffset(int wheelDelta, int previousOffset, int maxStep) {
        CallSiteCache cell = CallSiteCache.cells.get(27);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(27, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", computeScrollOffsetType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(27, null, error);
            }
        }

        try {
            return net.minecraft.util.math.MathHelper.func_76125_a(wheelDelta, previousOffset, maxStep);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Three ints returning int, for the static MathHelper call.
     */
    private static MethodType computeScrollOffsetType() {
        Class<?>[] parameters = {int.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Entry count used to sum the content height when scrolling; slot 28.
     */
    private static int countServersScroll(Object list) {
        CallSiteCache cell = CallSiteCache.cells.get(28);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(28, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(28, null, error);
            }
        }

        try {
            return ((ArrayList<ServerEntry>) list).size();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Reads the NBT compound from the file; a null result makes the constructor stop before adding
     * entries; slot 29.
     */
    private static NBTTagCompound readServerFile(File file) {
        CallSiteCache cell = CallSiteCache.cells.get(29);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(29, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", readServerFileType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(29, null, error);
            }
        }

        try {
            return CompressedStreamTools.func_74797_a(file);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Static call type from File to NBTTagCompound.
     */
    private static MethodType readServerFileType() {
        Class<?>[] parameters = {File.class};
        return MethodType.methodType(NBTTagCompound.class, parameters);
    }

    /**
     * Returns the list under key whose elements have the given tag type; slot 30.
     */
    private static NBTTagList getServerList(Object nbt, String key, int tagType) {
        CallSiteCache cell = CallSiteCache.cells.get(30);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(30, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", getServerListType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(30, null, error);
            }
        }

        try {
            return ((NBTTagCompound) nbt).func_150295_c(key, tagType);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Receiver, key and tag type, returning NBTTagList.
     */
    private static MethodType getServerListType() {
        Class<?>[] parameters = {Object.class, String.class, int.class};
        return MethodType.methodType(NBTTagList.class, parameters);
    }

    /**
     * Number of elements in the NBT list, read on each pass of the constructor's loop; slot 31.
     */
    private static int countNbtEntries(Object list) {
        CallSiteCache cell = CallSiteCache.cells.get(31);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(31, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(31, null, error);
            }
        }

        try {
            return ((NBTTagList) list).func_74745_c();
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Adds the entry at the end of the list, so rows keep the file's order; slot 32.
     */
    private static boolean addServer(Object list, Object entry) {
        CallSiteCache cell = CallSiteCache.cells.get(32);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(32, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", addServerType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(32, null, error);
            }
        }

        try {
            return ((ArrayList<ServerEntry>) list).add((ServerEntry) entry);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Two Object parameters returning boolean.
     */
    private static MethodType addServerType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Builds a ServerData from one compound through the static func_78837_a; slot 33.
     */
    private static ServerData newServerData(NBTTagCompound tag) {
        CallSiteCache cell = CallSiteCache.cells.get(33);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(33, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", newServerDataType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(33, null, error);
            }
        }

        try {
            return ServerData.func_78837_a(tag);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Static call type from NBTTagCompound to ServerData.
     */
    private static MethodType newServerDataType() {
        Class<?>[] parameters = {NBTTagCompound.class};
        return MethodType.methodType(ServerData.class, parameters);
    }

    /**
     * Returns the compound at index in the NBT list; slot 34.
     */
    private static NBTTagCompound getServerTag(Object list, int index) {
        CallSiteCache cell = CallSiteCache.cells.get(34);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(34, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", getServerTagType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(34, null, error);
            }
        }

        try {
            return ((NBTTagList) list).func_150305_b(index);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Receiver and index, returning NBTTagCompound.
     */
    private static MethodType getServerTagType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(NBTTagCompound.class, parameters);
    }

    /**
     * Prints the message on its own line when loading fails; slot 35.
     */
    private static void printLine(Object stream, String message) {
        CallSiteCache cell = CallSiteCache.cells.get(35);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(35, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", printLineType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(35, null, error);
            }
        }

        try {
            ((java.io.PrintStream) stream).println(message);
        } catch (Throwable throwable) {
            throw CallSiteCache.pass(throwable);
        }
    }

    /**
     * Receiver plus one String returning nothing.
     */
    private static MethodType printLineType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Prints the load failure's stack trace to standard error; slot 36, the last outer slot.
     */
    private static void printStackTrace(Object throwable) {
        CallSiteCache cell = CallSiteCache.cells.get(36);

        if (cell == null) {
            try {
                cell = CallSiteCache.keep(36, CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(), "", printStackTraceType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
                cell = CallSiteCache.keep(36, null, error);
            }
        }

        try {
            ((Throwable) throwable).printStackTrace();
        } catch (Throwable t) {
            throw CallSiteCache.pass(t);
        }
    }

    /**
     * One receiver returning nothing.
     */
    private static MethodType printStackTraceType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }
}
