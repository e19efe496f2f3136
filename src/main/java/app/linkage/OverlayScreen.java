/*
 * Builds a Minecraft GUI screen that shows one wrapped block of text and three stacked buttons.
 * Two buttons open fixed web addresses in the system browser, and the third returns to the parent
 * screen. func_73866_w_ collects the text element from buildRenderables, runs the base layout, and
 * then places the buttons using the panel bounds; func_73863_a draws the buttons and re-applies
 * the same positions while the base class reports repositioning. Every button, browser and font
 * call goes through a private helper that first links a call site into its own CallSiteCache slot,
 * then makes the call directly and rethrows any failure as it is. The close button, key code 1 and
 * the screen's close hook all set the shared closeRequested flag.
 */
package app.linkage;

import java.awt.Desktop;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.audio.SoundHandler;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

/**
 * Relies on fields from ScreenBase (panelLeft, panelRight, panelBottom, panelPadding,
 * parentScreen, repositioning, entries). The three button fields stay null until func_73866_w_
 * runs, so the click and draw overrides must not run before it.
 */
public class OverlayScreen extends ScreenBase {
    public AnimatedButton secondLinkButton;
    /**
     * Static, so all OverlayScreen instances share it. This class only ever sets it to true, from
     * the close button, key code 1 and the close hook; reading and clearing it is left to other
     * code.
     */
    public static boolean closeRequested;
    public AnimatedButton firstLinkButton;
    public AnimatedButton closeButton;

    /**
     * Returns a new list holding exactly one anonymous GuiLabel on each call. collectElements
     * calls it from func_73866_w_, so every re-initialisation builds a new element instead of
     * reusing the old one.
     */
    public ArrayList<GuiLabel> buildRenderables() {
        ArrayList<GuiLabel> elements = new ArrayList<>();
        // The element's getters return fixed values and drawRect draws nothing; drawBox is the
        // only method here that does real work.
        addElement(elements, new GuiLabel() {
            @Override
            public String getTitle() {
                return StringDecoder.decode("", 1971813699);
            }

            @Override
            public String getLabel() {
                return StringDecoder.decode("", 1503108689);
            }

            @Override
            public int getX() {
                return 0;
            }

            @Override
            public int getDefaultValue() {
                return 10;
            }

            @Override
            public int getHeight() {
                return 50;
            }

            @Override
            public void drawRect(int x, int y, int mouseX, int mouseY, int button) {
            }

            @Override
            public void drawBox(int x, int y, int width, int height) {
                // Appends a decoded string, then Registry.Separators.prefix, then a second decoded
                // string to one StringBuilder. The helpers are nested, so the innermost
                // (appendPrefix) runs first, and each returns the same builder, so the chain grows
                // a single buffer.
                String message = buildText(appendSuffix(appendSeparator(appendPrefix(new StringBuilder(),
                        StringDecoder.decode("", 154018128)), Registry.Separators.prefix),
                        StringDecoder.decode("", -2118396512)));
                // Vertical offset from y for the next line, starting at 0 so the first line sits
                // exactly at y. The wrap width is the absolute panel width minus padding on both
                // sides and 5 more pixels: with panelLeft 100, panelRight 300 and panelPadding 10
                // it is 200 - 20 - 5 = 175.
                int lineY = 0;
                // Wrap the message to the screen width and draw it line by line
                Iterator lines = lineIterator(wrapLines(MinecraftRef.fontRenderer, message,
                        areaWidth(OverlayScreen.this.panelRight - OverlayScreen.this.panelLeft)
                                - OverlayScreen.this.panelPadding * 2 - 5));
                // Each wrapped line is drawn 10 pixels below the previous one, so three lines land
                // at y, y + 10 and y + 20. If wrapping returns an empty list, the loop body never
                // runs.
                while (hasNextLine(lines)) {
                    String line = (String) nextLine(lines);
                    // x and y + lineY widen from int to the helper's float parameters.
                    drawLine(MinecraftRef.fontRenderer, line, x, y + lineY, -1);
                    lineY += 10;
                }
            }

            @Override
            public int getCount() {
                return 0;
            }

            // Returns the builder's text via toString, after linking the call site in cell 0 on
            // first use. A LinkageError raised while linking, including one rethrown by
            // elementBootstrap, is stored in cell 0 and not thrown here, so later calls skip
            // linking and go straight to toString.
            private String buildText(Object p0) {
                CallSiteCache linked = CallSiteCache.cells.get(0);
                // A null cell means no thread has linked this site yet; any stored entry, success
                // or failure, skips the block.
                if (linked == null) {
                    try {
                        // The arguments after the handle are the lookup, a name, the expected
                        // MethodType textType(), an int flag and three strings. site() rejects the
                        // result unless its target's type equals textType().
                        linked = CallSiteCache.keep(0,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", textType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        // Records the failure so this cell is not linked again, then falls through
                        // to the direct toString call.
                        linked = CallSiteCache.keep(0, null, error);
                    }
                }
                try {
                    // p0 must be a StringBuilder; any other type raises ClassCastException, which
                    // the catch below rethrows as is.
                    return ((StringBuilder) p0).toString();
                } catch (Throwable thrown) {
                    // pass always throws, so this throw statement only gives the compiler a
                    // terminating statement. The same exception object, checked or not, propagates
                    // unwrapped.
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Resolves the bootstrap method handle once into cell 1 and returns it. If the lookup
            // fails, the error is cached and get() rethrows it on this call and every later one,
            // so a failed lookup keeps failing the same way without a new lookup.
            private MethodHandle elementBootstrap() {
                CallSiteCache linked = CallSiteCache.cells.get(1);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(1,
                                MethodHandles.lookup().findStatic(CallSiteFactory.class, "", elementBootstrapType()),
                                null);
                    } catch (ReflectiveOperationException error) {
                        // A reflective failure such as NoSuchMethodException is converted by
                        // failure() before it is stored, so cell 1 holds either a handle or a
                        // LinkageError, never a checked exception.
                        linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(1, null, error);
                    }
                }
                // get() throws the stored LinkageError instead of returning when the lookup
                // failed.
                return (MethodHandle) linked.get();
            }

            // Seven Object parameters returning Object, matching the seven arguments that every
            // site() call in this element passes after the handle.
            private MethodType elementBootstrapType() {
                Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class,
                        Object.class, Object.class};
                return MethodType.methodType(Object.class, parameters);
            }

            // String result from one Object receiver, the shape site() checks for the toString
            // link in cell 0.
            private MethodType textType() {
                Class<?>[] parameters = {Object.class};
                return MethodType.methodType(String.class, parameters);
            }

            // Appends p1 to the builder p0 and returns that same builder, after linking cell 2. A
            // null p1 appends the text "null", as StringBuilder does.
            private StringBuilder appendSuffix(Object p0, String p1) {
                CallSiteCache linked = CallSiteCache.cells.get(2);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(2,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", appendType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(2, null, error);
                    }
                }
                try {
                    return ((StringBuilder) p0).append(p1);
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Shared by the three append helpers (cells 2, 3 and 4): an Object receiver plus the
            // String argument, returning StringBuilder.
            private MethodType appendType() {
                Class<?>[] parameters = {Object.class, String.class};
                return MethodType.methodType(StringBuilder.class, parameters);
            }

            // Performs the same append as appendSuffix but uses its own cell 3, so this site
            // links, and records any linking error, independently of the other append sites.
            private StringBuilder appendSeparator(Object p0, String p1) {
                CallSiteCache linked = CallSiteCache.cells.get(3);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(3,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", appendType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(3, null, error);
                    }
                }
                try {
                    return ((StringBuilder) p0).append(p1);
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Innermost call of the chain in drawBox, so it runs first, on the empty builder;
            // links cell 4.
            private StringBuilder appendPrefix(Object p0, String p1) {
                CallSiteCache linked = CallSiteCache.cells.get(4);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(4,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", appendType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(4, null, error);
                    }
                }
                try {
                    return ((StringBuilder) p0).append(p1);
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Casts p0 to List and returns its iterator, linking cell 5 on first use. A non-List
            // argument fails with ClassCastException, which is rethrown unchanged.
            private Iterator lineIterator(Object p0) {
                CallSiteCache linked = CallSiteCache.cells.get(5);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(5,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", iteratorType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(5, null, error);
                    }
                }
                try {
                    return ((List) p0).iterator();
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Iterator result from one Object receiver, checked against the site linked in cell 5.
            private MethodType iteratorType() {
                Class<?>[] parameters = {Object.class};
                return MethodType.methodType(Iterator.class, parameters);
            }

            // Asks the font renderer to split p1 into lines no wider than p2 pixels, then copies
            // the result into a new ArrayList, so the caller iterates its own list rather than the
            // renderer's. Links cell 6 first, using wrapType().
            private ArrayList wrapLines(FontRenderer p0, String p1, int p2) {
                CallSiteCache linked = CallSiteCache.cells.get(6);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(6,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", wrapType(), 0, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(6, null, error);
                    }
                }
                try {
                    return new ArrayList<>(p0.func_78271_c(p1, p2));
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Unlike most types here, the first parameter is the concrete FontRenderer class
            // rather than Object.
            private MethodType wrapType() {
                Class<?>[] parameters = {FontRenderer.class, String.class, int.class};
                return MethodType.methodType(ArrayList.class, parameters);
            }

            // Returns |p0|, so the panel width is positive whichever of panelRight and panelLeft
            // is larger: 200 and -200 both give 200. As in plain Java, Math.abs(Integer.MIN_VALUE)
            // stays negative. Links cell 7.
            private int areaWidth(int p0) {
                CallSiteCache linked = CallSiteCache.cells.get(7);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(7,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", intType(), 0, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(7, null, error);
                    }
                }
                try {
                    return Math.abs(p0);
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // int to int, the type used for the cell 7 link.
            private MethodType intType() {
                Class<?>[] parameters = {int.class};
                return MethodType.methodType(int.class, parameters);
            }

            // Delegates to Iterator.hasNext on p0 after linking cell 8; drawBox's loop ends when
            // this returns false.
            private boolean hasNextLine(Object p0) {
                CallSiteCache linked = CallSiteCache.cells.get(8);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(8,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", conditionType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(8, null, error);
                    }
                }
                try {
                    return ((Iterator) p0).hasNext();
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // boolean from one Object, the shape for cell 8.
            private MethodType conditionType() {
                Class<?>[] parameters = {Object.class};
                return MethodType.methodType(boolean.class, parameters);
            }

            // Returns the iterator's next element as Object, and drawBox casts it to String. Per
            // the Iterator contract, calling this after hasNextLine returned false throws
            // NoSuchElementException. Links cell 9.
            private Object nextLine(Object p0) {
                CallSiteCache linked = CallSiteCache.cells.get(9);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(9,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", objectType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(9, null, error);
                    }
                }
                try {
                    return ((Iterator) p0).next();
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Object result from one Object receiver, used only for the cell 9 link.
            private MethodType objectType() {
                Class<?>[] parameters = {Object.class};
                return MethodType.methodType(Object.class, parameters);
            }

            // Draws p1 at (p2, p3) in color p4 through the font renderer p0 and returns the
            // renderer's int result, which drawBox ignores. Links cell 10.
            private int drawLine(Object p0, String p1, float p2, float p3, int p4) {
                CallSiteCache linked = CallSiteCache.cells.get(10);
                if (linked == null) {
                    try {
                        linked = CallSiteCache.keep(10,
                                CallSiteCache.site(elementBootstrap(), MethodHandles.lookup(),
                                        "", drawLineType(), 1, "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = CallSiteCache.keep(10, null, error);
                    }
                }
                try {
                    return ((FontRenderer) p0).func_175063_a(p1, p2, p3, p4);
                } catch (Throwable thrown) {
                    throw CallSiteCache.pass(thrown);
                }
            }

            // Receiver as Object, the text, two float coordinates and an int color, returning int.
            private MethodType drawLineType() {
                Class<?>[] parameters = {Object.class, String.class, float.class, float.class, int.class};
                return MethodType.methodType(int.class, parameters);
            }
        });
        // Holds one element, the anonymous label above.
        return elements;
    }

    /**
     * Passes the parent to ScreenBase, with null and false for the base constructor's other two
     * arguments. The buttons are created later, in func_73866_w_, not here.
     */
    public OverlayScreen(GuiScreen parent) {
        super(parent, null, false);
    }

    /**
     * super runs first, then the buttons are tested in order: first link, second link, close. Each
     * branch returns or ends the method, so one left click (button 0) triggers at most one action;
     * other mouse buttons only reach super.
     */
    @Override
    public void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
        super.func_73864_a(mouseX, mouseY, mouseButton);
        if (mouseButton == 0 && isFirstLinkPressed(firstLinkButton)) {
            // The press sound plays even when the browser cannot be opened below.
            playFirstLinkSound(firstLinkButton, firstLinkSoundHandler(MinecraftRef.minecraft));
            // When Desktop is not supported the click still counts: the sound has played, and the
            // method returns without opening anything or reporting an error.
            if (firstLinkBrowseSupported()) {
                try {
                    // Any Exception here is printed and swallowed. That covers URISyntaxException
                    // from the URI constructor, the IOException from browse (which browseFirstLink
                    // rethrows unchanged through pass), and UnsupportedOperationException when
                    // browsing is unavailable.
                    browseFirstLink(firstLinkDesktop(), new URI(StringDecoder.decode("", -1652385306)));
                } catch (Exception e) {
                    reportFirstLinkError(e);
                }
            }
            // Returning here stops a click on overlapping buttons from also triggering the second
            // link or close branch.
            return;
        }
        // Same flow as the first link, with its own cells and a different address.
        if (mouseButton == 0 && isSecondLinkPressed(secondLinkButton)) {
            playSecondLinkSound(secondLinkButton, secondLinkSoundHandler(MinecraftRef.minecraft));
            if (secondLinkBrowseSupported()) {
                try {
                    browseSecondLink(secondLinkDesktop(), new URI(StringDecoder.decode("", -951254492)));
                } catch (Exception e) {
                    reportSecondLinkError(e);
                }
            }
            return;
        }
        if (mouseButton == 0 && isClosePressed(closeButton)) {
            playCloseSound(closeButton, closeSoundHandler(MinecraftRef.minecraft));
            // Set before switching screens, so the flag is already true when the parent is shown.
            closeRequested = true;
            // Shows the parentScreen that was passed to the constructor.
            showParentOnClose(MinecraftRef.minecraft, parentScreen);
        }
    }

    /**
     * Order matters: super initialisation, then the element list, then layout(), and only then the
     * buttons, whose positions read the panel fields after layout() has run. Each
     * re-initialisation replaces all three buttons.
     */
    @Override
    public void func_73866_w_() {
        super.func_73866_w_();
        entries = collectElements(this);
        prepareLayout(this);

        // x centres a 100-pixel button: panelLeft plus half the absolute panel width, minus 50.
        // With panelLeft 100 and panelRight 300 that is 100 + 100 - 50 = 150, so the button spans
        // 150 to 250 around the centre at 200. y places it three rows above panelBottom, each row
        // being 20 plus panelPadding.
        firstLinkButton = new AnimatedButton(0,
                panelLeft + firstLinkInitSpan(panelLeft - panelRight) / 2 - 50,
                panelBottom - 3 * (20 + panelPadding),
                100, 20,
                StringDecoder.decode("", -6569107),
                this
        );

        // Two rows above panelBottom: with panelBottom 400 and panelPadding 10, y = 400 - 2 * 30 =
        // 340, between the first link at 310 and close at 370.
        secondLinkButton = new AnimatedButton(1,
                panelLeft + secondLinkInitSpan(panelLeft - panelRight) / 2 - 50,
                panelBottom - 2 * (20 + panelPadding),
                100, 20,
                StringDecoder.decode("", 1747387739),
                this
        );

        // Lowest button, one row (20 + panelPadding) above panelBottom. Ids 0, 1 and 2 are passed
        // as the first argument of the three buttons.
        closeButton = new AnimatedButton(2,
                panelLeft + closeInitSpan(panelLeft - panelRight) / 2 - 50,
                panelBottom - 1 * (20 + panelPadding),
                100, 20,
                StringDecoder.decode("", 22567251),
                this
        );
    }

    /**
     * Sets the flag before calling super, so it is already set even if the base close handling
     * throws.
     */
    @Override
    public void func_146281_b() {
        closeRequested = true;
        super.func_146281_b();
    }

    /**
     * super draws first, so the buttons paint over the base content. The buttons must already
     * exist, which func_73866_w_ ensures.
     */
    @Override
    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
        super.func_73863_a(mouseX, mouseY, partialTicks);
        // While the base class reports repositioning, x (field_146128_h) and y (field_146129_i)
        // are recomputed every frame with the same formulas as func_73866_w_, so the buttons
        // follow the panel as it moves. Otherwise the positions set at initialisation stay.
        if (repositioning) {
            firstLinkButton.field_146128_h = panelLeft + firstLinkDrawSpan(panelLeft - panelRight) / 2 - 50;
            firstLinkButton.field_146129_i = panelBottom - 3 * (20 + panelPadding);
            secondLinkButton.field_146128_h = panelLeft + secondLinkDrawSpan(panelLeft - panelRight) / 2 - 50;
            secondLinkButton.field_146129_i = panelBottom - 2 * (20 + panelPadding);
            closeButton.field_146128_h = panelLeft + closeDrawSpan(panelLeft - panelRight) / 2 - 50;
            closeButton.field_146129_i = panelBottom - 1 * (20 + panelPadding);
        }

        // Drawn in the order first link, second link, close, each with the current pointer
        // position and partial tick.
        drawFirstLinkButton(firstLinkButton, MinecraftRef.minecraft, mouseX, mouseY, partialTicks);

        drawSecondLinkButton(secondLinkButton, MinecraftRef.minecraft, mouseX, mouseY, partialTicks);
        drawCloseButton(closeButton, MinecraftRef.minecraft, mouseX, mouseY, partialTicks);
    }

    /**
     * Key code 1 (Escape in LWJGL's keyboard codes) sets the flag, shows the parent and returns
     * before super, so the base class never sees that key. Every other key goes to super.
     */
    @Override
    public void func_73869_a(char typedChar, int keyCode) throws IOException {
        if (keyCode == 1) {
            closeRequested = true;
            showParentOnEscape(MinecraftRef.minecraft, parentScreen);
            return;
        }
        super.func_73869_a(typedChar, keyCode);
    }

    /**
     * Adds p1 to the list p0 and returns List.add's result, which is true for an ArrayList. Linked
     * in cell 11 through screenBootstrap rather than the element's own bootstrap cell.
     */
    private static boolean addElement(Object p0, Object p1) {
        CallSiteCache linked = CallSiteCache.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(11,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", addType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(11, null, error);
            }
        }
        try {
            return ((List) p0).add(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Static counterpart of elementBootstrap: same lookup and method type, but cached in cell 12,
     * so the handle is resolved separately for the screen's helpers. A failed lookup is cached and
     * rethrown by get() on every call.
     */
    private static MethodHandle screenBootstrap() {
        CallSiteCache linked = CallSiteCache.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(12,
                        MethodHandles.lookup().findStatic(CallSiteFactory.class, "", screenBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteCache.keep(12, null, CallSiteCache.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(12, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters to Object, matching the lookup, name, type and the four trailing
     * values that each site() call passes.
     */
    private static MethodType screenBootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * List receiver and element, both as Object, with a boolean result.
     */
    private static MethodType addType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Returns func_146115_a of the button in p0, linked through cell 13; the click handler
     * combines it with a button-0 check. A null button fails here with NullPointerException, which
     * is rethrown unchanged.
     */
    private static boolean isFirstLinkPressed(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(13,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", pressedType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(13, null, error);
            }
        }
        try {
            return ((GuiButton) p0).func_146115_a();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * boolean from one Object; shared by cells 13, 20 and 27.
     */
    private static MethodType pressedType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Calls func_146113_a on the button with the given SoundHandler. That handler comes from
     * firstLinkSoundHandler, which is evaluated first as an argument. Links cell 14.
     */
    private static void playFirstLinkSound(Object p0, SoundHandler p1) {
        CallSiteCache linked = CallSiteCache.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(14,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", soundType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(14, null, error);
            }
        }
        try {
            ((GuiButton) p0).func_146113_a(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Object receiver plus SoundHandler, void result; shared by the three sound helpers.
     */
    private static MethodType soundType() {
        Class<?>[] parameters = {Object.class, SoundHandler.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Fetches the SoundHandler from the Minecraft instance p0 via func_147118_V, after linking
     * cell 15.
     */
    private static SoundHandler firstLinkSoundHandler(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(15,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", soundHandlerType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(15, null, error);
            }
        }
        try {
            return ((Minecraft) p0).func_147118_V();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * SoundHandler from one Object; used for cells 15, 22 and 29.
     */
    private static MethodType soundHandlerType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(SoundHandler.class, parameters);
    }

    /**
     * Static Desktop.isDesktopSupported check with no receiver, so its type has no parameters. Per
     * AWT, it returns false in a headless environment.
     */
    private static boolean firstLinkBrowseSupported() {
        CallSiteCache linked = CallSiteCache.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(16,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", supportedType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(16, null, error);
            }
        }
        try {
            return Desktop.isDesktopSupported();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * No parameters and a boolean result, for the two support checks in cells 16 and 23.
     */
    private static MethodType supportedType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Opens p1 with Desktop.browse. browse declares IOException, but the catch hands everything to
     * pass, which rethrows it unchanged without this method declaring it, so the caller's catch of
     * Exception receives that IOException.
     */
    private static void browseFirstLink(Object p0, URI p1) {
        CallSiteCache linked = CallSiteCache.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(17,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", browseType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(17, null, error);
            }
        }
        try {
            ((Desktop) p0).browse(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Desktop receiver as Object plus a URI, void result.
     */
    private static MethodType browseType() {
        Class<?>[] parameters = {Object.class, URI.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Returns Desktop.getDesktop(), which throws UnsupportedOperationException when the platform
     * has no desktop; the click handler only calls this after the support check passes.
     */
    private static Desktop firstLinkDesktop() {
        CallSiteCache linked = CallSiteCache.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(18,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", desktopType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(18, null, error);
            }
        }
        try {
            return Desktop.getDesktop();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * No parameters and a Desktop result; cells 18 and 25.
     */
    private static MethodType desktopType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(Desktop.class, parameters);
    }

    /**
     * Prints the stack trace of the caught exception p0 to standard error; p0 must be a Throwable.
     */
    private static void reportFirstLinkError(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(19,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", consumerType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(19, null, error);
            }
        }
        try {
            ((Throwable) p0).printStackTrace();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * One Object, void result; shared by the two error reporters and prepareLayout (cells 19, 26
     * and 32).
     */
    private static MethodType consumerType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Same check as isFirstLinkPressed but with its own cell 20, so each site links independently.
     */
    private static boolean isSecondLinkPressed(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(20,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", pressedType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(20, null, error);
            }
        }
        try {
            return ((GuiButton) p0).func_146115_a();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Press sound for the second link, cell 21.
     */
    private static void playSecondLinkSound(Object p0, SoundHandler p1) {
        CallSiteCache linked = CallSiteCache.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(21,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", soundType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(21, null, error);
            }
        }
        try {
            ((GuiButton) p0).func_146113_a(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * SoundHandler lookup for the second link, cell 22, the same call as firstLinkSoundHandler.
     */
    private static SoundHandler secondLinkSoundHandler(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(22,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", soundHandlerType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(22, null, error);
            }
        }
        try {
            return ((Minecraft) p0).func_147118_V();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Desktop support check for the second link, cell 23.
     */
    private static boolean secondLinkBrowseSupported() {
        CallSiteCache linked = CallSiteCache.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(23,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", supportedType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(23, null, error);
            }
        }
        try {
            return Desktop.isDesktopSupported();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Browse for the second link, cell 24; an IOException escapes unchanged, the same way as in
     * browseFirstLink.
     */
    private static void browseSecondLink(Object p0, URI p1) {
        CallSiteCache linked = CallSiteCache.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(24,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", browseType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(24, null, error);
            }
        }
        try {
            ((Desktop) p0).browse(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Desktop instance for the second link, cell 25.
     */
    private static Desktop secondLinkDesktop() {
        CallSiteCache linked = CallSiteCache.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(25,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", desktopType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(25, null, error);
            }
        }
        try {
            return Desktop.getDesktop();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Error reporter for the second link, cell 26.
     */
    private static void reportSecondLinkError(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(26,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", consumerType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(26, null, error);
            }
        }
        try {
            ((Throwable) p0).printStackTrace();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Close button check, cell 27.
     */
    private static boolean isClosePressed(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(27,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", pressedType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(27, null, error);
            }
        }
        try {
            return ((GuiButton) p0).func_146115_a();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Close button press sound, cell 28.
     */
    private static void playCloseSound(Object p0, SoundHandler p1) {
        CallSiteCache linked = CallSiteCache.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(28,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", soundType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(28, null, error);
            }
        }
        try {
            ((GuiButton) p0).func_146113_a(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * SoundHandler lookup for the close button, cell 29.
     */
    private static SoundHandler closeSoundHandler(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(29,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", soundHandlerType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(29, null, error);
            }
        }
        try {
            return ((Minecraft) p0).func_147118_V();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Makes p1 the displayed screen through func_147108_a on the Minecraft instance p0. Linked in
     * cell 30 and called only from the close-button branch.
     */
    private static void showParentOnClose(Object p0, GuiScreen p1) {
        CallSiteCache linked = CallSiteCache.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(30,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", displayType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(30, null, error);
            }
        }
        try {
            ((Minecraft) p0).func_147108_a(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Minecraft receiver as Object plus a GuiScreen, void result; cells 30 and 42.
     */
    private static MethodType displayType() {
        Class<?>[] parameters = {Object.class, GuiScreen.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Calls buildRenderables on p0 cast to OverlayScreen, so each call returns a newly built list.
     * Links cell 31.
     */
    private static ArrayList collectElements(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(31);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(31,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", listType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(31, null, error);
            }
        }
        try {
            return ((OverlayScreen) p0).buildRenderables();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * ArrayList from one Object, for cell 31.
     */
    private static MethodType listType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * Runs ScreenBase.layout on p0. func_73866_w_ calls it right after entries has been assigned
     * the new element list.
     */
    private static void prepareLayout(Object p0) {
        CallSiteCache linked = CallSiteCache.cells.get(32);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(32,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", consumerType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(32, null, error);
            }
        }
        try {
            ((ScreenBase) p0).layout();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Returns |p0|. Callers pass panelLeft - panelRight, which is negative when panelRight is the
     * larger value, so -200 becomes the width 200 used for centring.
     */
    private static int firstLinkInitSpan(int p0) {
        CallSiteCache linked = CallSiteCache.cells.get(33);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(33,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", spanType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(33, null, error);
            }
        }
        try {
            return Math.abs(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * int to int; all six span helpers (cells 33 to 38) link with it.
     */
    private static MethodType spanType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Initialisation span for the second link button, cell 34.
     */
    private static int secondLinkInitSpan(int p0) {
        CallSiteCache linked = CallSiteCache.cells.get(34);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(34,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", spanType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(34, null, error);
            }
        }
        try {
            return Math.abs(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Initialisation span for the close button, cell 35.
     */
    private static int closeInitSpan(int p0) {
        CallSiteCache linked = CallSiteCache.cells.get(35);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(35,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", spanType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(35, null, error);
            }
        }
        try {
            return Math.abs(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Per-frame span for the first link while repositioning, cell 36; it returns the same |p0| as
     * the initialisation helpers, so positions match between init and redraw.
     */
    private static int firstLinkDrawSpan(int p0) {
        CallSiteCache linked = CallSiteCache.cells.get(36);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(36,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", spanType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(36, null, error);
            }
        }
        try {
            return Math.abs(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Per-frame span for the second link, cell 37.
     */
    private static int secondLinkDrawSpan(int p0) {
        CallSiteCache linked = CallSiteCache.cells.get(37);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(37,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", spanType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(37, null, error);
            }
        }
        try {
            return Math.abs(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Per-frame span for the close button, cell 38.
     */
    private static int closeDrawSpan(int p0) {
        CallSiteCache linked = CallSiteCache.cells.get(38);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(38,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", spanType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(38, null, error);
            }
        }
        try {
            return Math.abs(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Draws the button p0 with func_191745_a, passing the Minecraft instance, pointer coordinates
     * and partial tick through unchanged; cell 39.
     */
    private static void drawFirstLinkButton(Object p0, Minecraft p1, int p2, int p3, float p4) {
        CallSiteCache linked = CallSiteCache.cells.get(39);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(39,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", drawButtonType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(39, null, error);
            }
        }
        try {
            ((GuiButton) p0).func_191745_a(p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Button as Object, then Minecraft, two int coordinates and a float partial tick, void result;
     * cells 39 to 41.
     */
    private static MethodType drawButtonType() {
        Class<?>[] parameters = {Object.class, Minecraft.class, int.class, int.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Draws the second link button, cell 40.
     */
    private static void drawSecondLinkButton(Object p0, Minecraft p1, int p2, int p3, float p4) {
        CallSiteCache linked = CallSiteCache.cells.get(40);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(40,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", drawButtonType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(40, null, error);
            }
        }
        try {
            ((GuiButton) p0).func_191745_a(p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Draws the close button, cell 41; it is drawn last, so it paints over the others where they
     * overlap.
     */
    private static void drawCloseButton(Object p0, Minecraft p1, int p2, int p3, float p4) {
        CallSiteCache linked = CallSiteCache.cells.get(41);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(41,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", drawButtonType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(41, null, error);
            }
        }
        try {
            ((GuiButton) p0).func_191745_a(p1, p2, p3, p4);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    /**
     * Same display call as showParentOnClose but linked in its own cell 42, reached only from the
     * key handler.
     */
    private static void showParentOnEscape(Object p0, GuiScreen p1) {
        CallSiteCache linked = CallSiteCache.cells.get(42);
        if (linked == null) {
            try {
                linked = CallSiteCache.keep(42,
                        CallSiteCache.site(screenBootstrap(), MethodHandles.lookup(),
                                "", displayType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.keep(42, null, error);
            }
        }
        try {
            ((Minecraft) p0).func_147108_a(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    // Lazily linked call sites, one cell each, keeping either the linked value or the linkage error
    private static final class CallSiteCache {
        /**
         * 43 slots, indices 0 to 42, one per helper; an index outside that range throws
         * IndexOutOfBoundsException. A null slot means that site is not linked yet.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(43);
        /**
         * The linked result, a CallSite for the site() helpers or a MethodHandle for the two
         * bootstrap cells; null when linking failed.
         */
        final Object value;
        /**
         * Non-null when linking failed; get() rethrows it.
         */
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new entry only if the slot is still null, then returns whatever the slot holds.
         * When two threads link the same site at once, the first stored entry wins and both
         * receive it, so a slot never changes once set.
         */
        static CallSiteCache keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteCache(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the recorded error instead of returning when linking failed, so every caller of
         * get() sees the same LinkageError object.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Invokes the bootstrap handle with args, whose element at index 2 must be the expected
         * MethodType. The result must be a CallSite whose target type equals that MethodType;
         * otherwise the call fails with ClassCastException or WrongMethodTypeException, which the
         * catch wraps. Errors pass through unwrapped, and any other Throwable becomes a
         * BootstrapMethodError, a LinkageError, which is what the helpers' catch blocks record.
         */
        static Object site(MethodHandle target, Object... args) {
            try {
                Object result = target.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires target to take at least two parameters with Lookup first, otherwise throws
         * BootstrapMethodError. It then invokes target and runs the result through an identity
         * handle for the class in args[2], which casts it to that class. Errors propagate, and
         * other throwables, such as a failed cast, are wrapped in BootstrapMethodError.
         */
        static Object constant(MethodHandle target, Object... args) {
            try {
                MethodType type = target.type();
                if (type.parameterCount() < 2 || type.parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(target.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the matching LinkageError. A LinkageError cause is returned
         * as is; otherwise IllegalAccessException becomes IllegalAccessError,
         * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
         * NoSuchFieldError, and anything else becomes IncompatibleClassChangeError, each with the
         * source's message.
         */
        static LinkageError failure(ReflectiveOperationException source) {
            if (source.getCause() instanceof LinkageError) return (LinkageError) source.getCause();
            LinkageError converted = new IncompatibleClassChangeError(source.getMessage());
            if (source instanceof IllegalAccessException) {
                converted = new IllegalAccessError(source.getMessage());
            }
            if (source instanceof NoSuchMethodException) {
                converted = new NoSuchMethodError(source.getMessage());
            }
            if (source instanceof NoSuchFieldException) {
                converted = new NoSuchFieldError(source.getMessage());
            }
            // The new error's cause is the source's own cause when it has one, otherwise the
            // source itself. For example, a NoSuchMethodException with no cause becomes the cause
            // of the new NoSuchMethodError.
            converted.initCause(source.getCause() == null ? source : source.getCause());
            return converted;
        }

        /**
         * Rethrows value unchanged. The cast to T is unchecked and erased, so checked exceptions
         * escape methods that do not declare them. It never returns normally; the RuntimeException
         * return type only lets callers write throw pass(t).
         */
        static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
            throw (T) value;
        }
    }
}
