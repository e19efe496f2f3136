/*
 * Keeps a list of timed entries and draws each as a box with a text label at the bottom-right of
 * the screen. The box slides in while the entry is within its time and slides back out once that
 * time has passed. addEntry appends to the shared static list. render first calls prune, through
 * setupRender, to drop entries past their time plus a grace period, then draws the rest stacked
 * upwards and updates each entry's flags field as its slide offset. Each list, clock, resolution,
 * colour and drawing call goes through a private helper. The first time a helper runs, it fills
 * one cell of CallSiteLinker.cells, storing any LinkageError it meets instead of throwing it, and
 * then performs the call directly.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;

public class EntryOverlay {

    /**
     * When true, addEntry, prune and render do nothing, and a change to true partway through a
     * loop makes it return early. It defaults to false.
     */
    public static boolean disabled;
    /**
     * Shared by addEntry (appends), prune (removes) and render (reads, and mutates each entry's
     * flags). Index 0 is drawn lowest on screen.
     */
    public static ArrayList<SeededTimestamp> entries;

    static {
        // disabled is still false while the class initializes, because writing it from outside
        // first triggers initialization, so this always creates the list.
        if (!disabled && !disabled) {
            entries = new ArrayList<>();
        }
    }

    /**
     * Appends to the end, so a new entry is drawn above all older ones still in the list.
     */
    public static void addEntry(SeededTimestamp entry) {
        if (!disabled && !disabled) {
            add(entries, entry);
        }
    }

    // Drops entries whose display time has run out (plus a fixed grace period).
    public static void prune() {
        if (!disabled && !disabled) {
            // Evaluates to 0, so the scan starts at the first entry.
            int idx = 0 ^ 0;
            if (!disabled) {
                while (!disabled) {
                    // The loop ends, and the method returns, once idx reaches the current size,
                    // which shrinks as entries are removed.
                    if (idx < size(entries)) {
                        if (!disabled && !disabled) {
                            SeededTimestamp ts = (SeededTimestamp) get(entries, idx);
                            if (!disabled && !disabled) {
                                // The XOR gives 1,000,000, so nanoTime becomes whole milliseconds
                                // by long division, truncating the remainder. ts.seed is then
                                // subtracted and the result is made a double, which means ts.seed
                                // and ts.baseTime must share that millisecond scale.
                                double seconds = (double) (currentTime() / (0x8875ad18f0cb5900L ^ 0x8875ad18f0c41b40L)
                                        - ts.seed);
                                // An entry stays 330.33 ms beyond baseTime. render starts sliding
                                // it out at baseTime, so this window gives the slide-out time to
                                // run before the entry disappears.
                                if (seconds > ts.baseTime + 330.3333333333) {
                                    if (disabled || disabled) {
                                        return;
                                    }
                                    // ArrayList.remove shifts every later element down by one.
                                    remove(entries, idx);
                                    if (disabled || disabled) {
                                        return;
                                    }
                                    // Cancels the increment below, so the element that just moved
                                    // into idx is checked next rather than skipped. For example,
                                    // removing index 2 of 5 leaves idx at 2 for the former index
                                    // 3.
                                    idx--;
                                    if (disabled) {
                                        return;
                                    }
                                }
                                if (!disabled) {
                                    idx++;
                                    if (!disabled) {
                                        if (disabled) {
                                            throw null;
                                        }
                                        continue;
                                    }
                                }
                                return;
                            }
                        }
                        return;
                    }
                    if (!disabled) {
                        return;
                    }
                    return;
                }
            }
        }
    }

    // Slides each entry in from the right edge, then out again once its time is up; entries stack upwards.
    public static void render() {
        if (!disabled && !disabled) {
            // Calls prune, so expired entries are gone before anything is drawn this frame.
            setupRender();
            if (!disabled && !disabled) {
                // Built fresh on every call, so the layout follows the current window size.
                ScaledResolution sr = new ScaledResolution(MinecraftRef.minecraft);
                if (!disabled && !disabled) {
                    // 0x37 ^ 0x53 = 100. This is the widest the box can slide out, in scaled
                    // pixels.
                    int maxW = 0xaf130f37 ^ 0xaf130f53;
                    if (!disabled && !disabled) {
                        // 0xa1 ^ 0xbf = 30. This is the box height, and it is also used to centre
                        // the label vertically.
                        int h = 0xb00abba1 ^ 0xb00abbbf;
                        if (!disabled && !disabled) {
                            // Evaluates to 0. It is the vertical shift for the current entry and
                            // decreases by 35 per entry drawn.
                            int yOff = 460763325 ^ 460763325;
                            if (!disabled && !disabled) {
                                // Evaluates to 0. Entries are drawn from index 0 upwards.
                                int idx = 8272365 ^ 8272365;
                                if (!disabled) {
                                    while (!disabled) {
                                        if (idx < listSize(entries)) {
                                            if (!disabled && !disabled) {
                                                SeededTimestamp ts = (SeededTimestamp) listGet(entries, idx);
                                                if (!disabled && !disabled) {
                                                    // Same millisecond elapsed value as in prune: the
                                                    // XOR again gives 1,000,000.
                                                    double seconds = (double) (currentTime2() / (0xa6e1a065693b03fcL ^ 0xa6e1a065693441bcL)
                                                            - ts.seed);
                                                    // Past baseTime the box retracts; otherwise it
                                                    // extends. One step is taken per render call, so the
                                                    // slide speed depends on how often render is called.
                                                    if (seconds > ts.baseTime) {
                                                        if (disabled || disabled) {
                                                            return;
                                                        }
                                                        // 2055148729 ^ 2055148730 = 3. No lower bound is
                                                        // applied, so flags can go negative, which puts x
                                                        // past the right edge. Starting from the cap of 100,
                                                        // it takes 34 calls (100 - 102 = -2) to get there.
                                                        ts.flags -= 2055148729 ^ 2055148730;
                                                        if (disabled) {
                                                            return;
                                                        }
                                                        if (disabled) {
                                                            throw null;
                                                        }
                                                    } else {
                                                        if (disabled) {
                                                            return;
                                                        }
                                                        // 0xf0 ^ 0xf3 = 3, the same step size as the
                                                        // retract.
                                                        ts.flags += 0xb16bd6f0 ^ 0xb16bd6f3;
                                                        if (disabled) {
                                                            return;
                                                        }
                                                    }
                                                    if (!disabled) {
                                                        // Clamps only from above, so the visible width never
                                                        // exceeds 100.
                                                        if (ts.flags > maxW) {
                                                            if (disabled || disabled) {
                                                                return;
                                                            }
                                                            ts.flags = maxW;
                                                            if (disabled) {
                                                                return;
                                                            }
                                                        }
                                                        if (!disabled) {
                                                            // The box's left edge sits flags pixels in from the
                                                            // right edge. With width 427 and flags 100, x is
                                                            // 327.
                                                            int x = scaledWidth(sr) - ts.flags;
                                                            if (!disabled && !disabled) {
                                                                // 0xff ^ 0xeb = 20, so the box top is height - 20 -
                                                                // 30. With height 240 it is 190 before yOff is
                                                                // applied.
                                                                int y = scaledHeight(sr)
                                                                        - (0xc54dcdff ^ 0xc54dcdeb)
                                                                        - h;
                                                                if (!disabled && !disabled) {
                                                                    // Same call as scaledWidth, so the box always
                                                                    // extends to the right edge.
                                                                    int mx = fullWidth(sr);
                                                                    if (!disabled && !disabled) {
                                                                        // 0x62 ^ 0x76 = 20, so the bottom is height - 20.
                                                                        // The box is therefore exactly h = 30 tall (190 to
                                                                        // 220 at height 240).
                                                                        int my = fullHeight(sr)
                                                                                - (0x91dd5062 ^ 0x91dd5076);
                                                                        if (!disabled && !disabled) {
                                                                            // The fill is Color(0,0,0,176), because 0x13 ^ 0xa3
                                                                            // = 0xb0, giving ARGB 0xB0000000. The second colour
                                                                            // is Color(189,0,0), because 0x7a ^ 0xc7 = 0xbd,
                                                                            // giving 0xFFBD0000. The 1.0f argument is passed
                                                                            // through to ShapeRenderer.drawBox.
                                                                            drawRect(
                                                                                    x, y + yOff, mx, my + yOff,
                                                                                    1.0f,
                                                                                    rgb(new Color(0x89f18afd ^ 0x89f18afd,
                                                                                            0x56e89c79 ^ 0x56e89c79,
                                                                                            0x1edfefa1 ^ 0x1edfefa1, 0xdc861a13 ^ 0xdc861aa3)),
                                                                                    rgb2(new Color(0xc1ff07a ^ 0xc1ff0c7, 0xb1ca386c ^ 0xb1ca386c,
                                                                                            0x50d7ca48 ^ 0x50d7ca48)));
                                                                            if (!disabled && !disabled) {
                                                                                // The label is placed 5 px in from the box's left
                                                                                // edge (0xd8 ^ 0xdd = 5). Vertically it sits at the
                                                                                // box's middle (h / 2 = 15) minus half of
                                                                                // field_78288_b. The colour XOR gives 0xffffffff,
                                                                                // which is -1, opaque white as ARGB.
                                                                                drawString(
                                                                                        ts.label,
                                                                                        x + (0xa7ebefd8 ^ 0xa7ebefdd),
                                                                                        y + yOff + h / (0x28aaa64b ^ 0x28aaa649) - fontRenderer().field_78288_b / (0xb7820422 ^ 0xb7820420),
                                                                                        0x250d4ee4 ^ 0xdaf2b11b);
                                                                                if (!disabled && !disabled) {
                                                                                    // The next entry is drawn 35 px higher. With a 30 px
                                                                                    // box, that leaves a 5 px gap between boxes. At
                                                                                    // height 240 the second box spans 155 to 185.
                                                                                    yOff -= 35;
                                                                                    if (!disabled && !disabled) {
                                                                                        idx++;
                                                                                        if (!disabled) {
                                                                                            if (disabled) {
                                                                                                throw null;
                                                                                            }
                                                                                            continue;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                }
                                                                            }
                                                                            return;
                                                                        }
                                                                    }
                                                                    return;
                                                                }
                                                            }
                                                            return;
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        if (!disabled) {
                                            return;
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the list's size. On the first call it also fills cell 0. Each helper owns a fixed
     * cell index (0 and 2 to 18), and cell 1 is kept for the bootstrap handle.
     */
    private static int size(Object list) {
        // A non-null cell means linking has already been tried, so later calls skip straight to
        // the direct call.
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                // The bootstrap receives seven arguments: a lookup, a name string, the expected
                // MethodType (here (Object)int), an int flag and three strings. site checks the
                // returned CallSite's target type against the MethodType.
                linked = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2006\u200b\u200b\u2004\u2001\u2004\u2002\u200c\u200a\u2008", intOfObjectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bc2\u0bd8\u0bcb\u0bd4", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                // A LinkageError, whether from bootstrapHandle or from site, is stored in the cell
                // rather than thrown. Execution then continues to the direct call below.
                linked = CallSiteLinker.keep(0, (Object) null, error);
            }
        }

        try {
            // A non-ArrayList argument causes a ClassCastException, and a null one a
            // NullPointerException. Both reach the caller unchanged through pass.
            return ((ArrayList) list).size();
        } catch (Throwable thrown) {
            // pass rethrows the original throwable as is. Its declared return type only lets this
            // line be written as a throw.
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Reads one element, linking cell 2 on first use. The index must lie in [0, size), or
     * ArrayList throws IndexOutOfBoundsException.
     */
    private static Object get(Object list, int index) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2007\u2006\u2007\u2004\u2007\u200d\u200b\u200b\u200e\u2006", objectOfObjectIntType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd6\u0bd4\u0bc5", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(2, (Object) null, error);
            }
        }

        try {
            return ((ArrayList) list).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Returns System.nanoTime, linking cell 3 on first use with a ()long type and flag 0. The
     * value only makes sense as a difference between two readings, as prune uses it.
     */
    private static long currentTime() {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200c\u2008\u200e\u2009\u2007\u2003\u200d\u200a\u200d", longType(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b34\u0b3e\u0b39\u0b28\u0b20", "\u0bdf\u0bd0\u0bdf\u0bde\u0be5\u0bd8\u0bdc\u0bd4", "\u209c\u209d\u20fe"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(3, (Object) null, error);
            }
        }

        try {
            return System.nanoTime();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builds ()long, the expected call-site type for both clock helpers.
     */
    private static MethodType longType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(Long.TYPE, parameters);
    }

    /**
     * Removes and returns the element at index, linking cell 4 on first use. It shares the
     * (Object,int)Object type with get and listGet.
     */
    private static Object remove(Object list, int index) {
        CallSiteLinker linked = CallSiteLinker.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200f\u2003\u200d\u2001\u2009\u2002\u2005\u2005\u2005\u200f", objectOfObjectIntType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bc3\u0bd4\u0bdc\u0bde\u0bc7\u0bd4", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(4, (Object) null, error);
            }
        }

        try {
            return ((ArrayList) list).remove(index);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Links cell 5 on first use, then runs prune. render relies on this ordering to clear expired
     * entries before drawing.
     */
    private static void setupRender() {
        CallSiteLinker linked = CallSiteLinker.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2003\u2007\u200f\u2006\u200b\u200b\u2006\u2003\u2006\u2000", voidType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3b\u0b06\u0b14\u0b2e", "\u0be2\u0bdd\u0bd4\u0bd9", "\u209c\u209d\u20e2"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(5, (Object) null, error);
            }
        }

        try {
            EntryOverlay.prune();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builds ()void, the call-site type that setupRender passes.
     */
    private static MethodType voidType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Same as size, but uses its own cell 6. That keeps render's linking state separate from
     * prune's.
     */
    private static int listSize(Object list) {
        CallSiteLinker linked = CallSiteLinker.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200a\u200d\u200c\u200e\u2009\u200e\u2000\u2007\u2005\u2000", intOfObjectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bc2\u0bd8\u0bcb\u0bd4", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(6, (Object) null, error);
            }
        }

        try {
            return ((ArrayList) list).size();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Same as get, but uses cell 7, for render's reads.
     */
    private static Object listGet(Object list, int index) {
        CallSiteLinker linked = CallSiteLinker.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200d\u200a\u2007\u2005\u2004\u2008\u2001\u200e\u200d\u2000", objectOfObjectIntType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd6\u0bd4\u0bc5", "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(7, (Object) null, error);
            }
        }

        try {
            return ((ArrayList) list).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Same clock as currentTime, but linked through cell 8 for render.
     */
    private static long currentTime2() {
        CallSiteLinker linked = CallSiteLinker.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2004\u2002\u200c\u200a\u2003\u2002\u2006\u200c\u200e\u2009", longType(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b34\u0b3e\u0b39\u0b28\u0b20", "\u0bdf\u0bd0\u0bdf\u0bde\u0be5\u0bd8\u0bdc\u0bd4", "\u209c\u209d\u20fe"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(8, (Object) null, error);
            }
        }

        try {
            return System.nanoTime();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Returns func_78326_a of the ScaledResolution (cell 9). render subtracts ts.flags from it to
     * find the box's left edge.
     */
    private static int scaledWidth(Object resolution) {
        CallSiteLinker linked = CallSiteLinker.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2009\u200a\u2006\u2002\u2009\u200e\u200f\u2003\u2003\u200a", intOfObjectType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b87\u0bee\u0bd0", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(9, (Object) null, error);
            }
        }

        try {
            return ((ScaledResolution) resolution).func_78326_a();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Returns func_78328_b of the ScaledResolution (cell 10). It is the base for the box's top.
     */
    private static int scaledHeight(Object resolution) {
        CallSiteLinker linked = CallSiteLinker.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2002\u200e\u2006\u200e\u2009\u2001\u2000\u2002\u2000", intOfObjectType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b89\u0bee\u0bd3", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(10, (Object) null, error);
            }
        }

        try {
            return ((ScaledResolution) resolution).func_78328_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Makes the same func_78326_a call as scaledWidth, but through cell 11. render uses it as the
     * box's right edge.
     */
    private static int fullWidth(Object resolution) {
        CallSiteLinker linked = CallSiteLinker.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2003\u2004\u200e\u200a\u2007\u2006\u200a\u200f\u2008", intOfObjectType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b87\u0bee\u0bd0", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(11, (Object) null, error);
            }
        }

        try {
            return ((ScaledResolution) resolution).func_78326_a();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Makes the same func_78328_b call as scaledHeight, but through cell 12. It is the base for
     * the box's bottom.
     */
    private static int fullHeight(Object resolution) {
        CallSiteLinker linked = CallSiteLinker.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u200d\u200c\u200e\u200c\u2006\u200b\u2008\u2002\u200f", intOfObjectType(), 1, "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23", "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b89\u0bee\u0bd3", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(12, (Object) null, error);
            }
        }

        try {
            return ((ScaledResolution) resolution).func_78328_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Links cell 13 with a five-float, two-int void type, then draws through
     * ShapeRenderer.drawBox.
     */
    private static void drawRect(float left, float top, float right, float bottom, float lineWidth, int fillColor, int borderColor) {
        CallSiteLinker linked = CallSiteLinker.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200b\u2008\u200e\u2003\u2004\u200d\u200b\u2007\u2001\u2007", drawRectType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b2e\u0b1b\u0b38", "\u0bf7\u0bc9\u0bc3\u0bc1", "\u209c\u20f2\u20f2\u20f2\u20f2\u20f2\u20fd\u20fd\u209d\u20e2"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(13, (Object) null, error);
            }
        }

        try {
            // The four coordinates are cast back to int, truncating any fraction. render only
            // passes whole numbers, so nothing is lost.
            ShapeRenderer.drawBox((int) left, (int) top, (int) right, (int) bottom, lineWidth, fillColor, borderColor);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builds (float,float,float,float,float,int,int)void, which matches drawRect's own parameter
     * list.
     */
    private static MethodType drawRectType() {
        Class[] parameters = new Class[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Returns java.awt.Color.getRGB, the packed ARGB int. It links cell 14 on first use. A null or
     * non-Color argument fails with an exception passed through unchanged.
     */
    private static int rgb(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u200c\u200b\u200c\u200d\u2003\u2004\u200b\u2003\u2005\u200c", intOfObjectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(14, (Object) null, error);
            }
        }

        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Identical to rgb but linked through cell 15. render uses it for the second colour passed to
     * drawRect.
     */
    private static int rgb2(Object color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2005\u2009\u2008\u2006\u2003\u200e\u2000\u200c\u2009\u2004", intOfObjectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f", "\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3", "\u209c\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(15, (Object) null, error);
            }
        }

        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Links cell 16 with a (String,float,float,int)int type, then calls func_175063_a on
     * MinecraftRef.fontRenderer. render ignores the int result.
     */
    private static int drawString(String text, float x, float y, int color) {
        CallSiteLinker linked = CallSiteLinker.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2008\u2007\u2007\u2002\u200c\u2009\u2002\u2005\u2006\u2000", drawStringType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f", "\u0be5\u0bf7\u0bd5\u0be7", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u20f2\u20f2\u20fd\u209d\u20fd"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(16, (Object) null, error);
            }
        }

        try {
            return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builds (String,float,float,int)int, which matches drawString's parameters and return type.
     */
    private static MethodType drawStringType() {
        Class[] parameters = new Class[]{String.class, Float.TYPE, Float.TYPE, Integer.TYPE};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Returns the shared MinecraftRef.fontRenderer, linking cell 17 on first use. render reads
     * field_78288_b from it for vertical centring.
     */
    private static FontRenderer fontRenderer() {
        CallSiteLinker linked = CallSiteLinker.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2001\u2000\u2007\u200e\u2006\u2006\u2002\u2007\u200e\u200c", fontRendererType(), 0, "\u0b3a\u0b3a\u0b28\u0b63\u0b3c\u0b0c\u0b1d\u0b0f", "\u0bcb\u0beb\u0bc1\u0be1", "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d3\u20c1\u20dd\u209b\u20f2\u20db\u20da\u20c0\u20e6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u208f"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(17, (Object) null, error);
            }
        }

        try {
            return MinecraftRef.fontRenderer;
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builds ()FontRenderer, the call-site type that fontRenderer passes.
     */
    private static MethodType fontRendererType() {
        Class[] parameters = new Class[]{};
        return MethodType.methodType(FontRenderer.class, parameters);
    }

    /**
     * Appends element and returns ArrayList.add's result, which for an ArrayList is always true.
     * It links cell 18, the last of the 19 cells.
     */
    private static boolean add(Object list, Object element) {
        CallSiteLinker linked = CallSiteLinker.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "\u2002\u2006\u2006\u2003\u2008\u2000\u2006\u2005\u2007\u2009", booleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), (LinkageError) null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(18, (Object) null, error);
            }
        }

        try {
            return ((ArrayList) list).add(element);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Builds (Object,Object)boolean, the call-site type used by add.
     */
    private static MethodType booleanType() {
        Class[] parameters = new Class[]{Object.class, Object.class};
        return MethodType.methodType(Boolean.TYPE, parameters);
    }

    /**
     * Returns the bootstrap method handle that every other helper passes to site. It is found once
     * and cached in cell 1.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                // Looks up static CallSiteFactory.QGJm with seven Object parameters, matching the
                // seven arguments that site forwards.
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", decodeBootstrapType()), (LinkageError) null);
            } catch (IllegalAccessException error) {
                // Reflective lookup failures are turned into LinkageErrors by failure, so the cell
                // always holds either a handle or a LinkageError.
                linked = CallSiteLinker.keep(1, (Object) null, CallSiteLinker.failure(error));
            } catch (NoSuchMethodException error) {
                linked = CallSiteLinker.keep(1, (Object) null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, (Object) null, error);
            }
        }

        // If lookup failed, this throws the stored error on every call, not only the first. The
        // calling helper then catches it and stores it in its own cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Builds (Object x7)Object, the exact type used to find the bootstrap method.
     */
    private static MethodType decodeBootstrapType() {
        Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Builds (Object)int, used by size, listSize, the four resolution helpers and both colour
     * helpers.
     */
    private static MethodType intOfObjectType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Integer.TYPE, parameters);
    }

    /**
     * Builds (Object,int)Object, used by get, remove and listGet.
     */
    private static MethodType objectOfObjectIntType() {
        Class[] parameters = new Class[]{Object.class, Integer.TYPE};
        return MethodType.methodType(Object.class, parameters);
    }

    // Caches, per cell, either the linked call site/handle or the error raised while linking it.
    private static final class CallSiteLinker {
        /**
         * Has 19 slots, indexed 0 to 18. Each slot starts null and is set at most once by keep.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<CallSiteLinker>(19);
        /**
         * Holds the linked CallSite or MethodHandle, or null when linking failed.
         */
        final Object value;
        /**
         * Non-null only when linking failed, and is thrown again by get.
         */
        final LinkageError error;

        /**
         * The constructor does no checks. keep always passes either a value with a null error, or
         * a null value with an error.
         */
        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first compareAndSet on a null slot succeeds. Re-reading the slot means racing
         * callers all get that first stored instance, and a later call can never replace it.
         */
        static CallSiteLinker keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, (CallSiteLinker) null, new CallSiteLinker(value, error));
            return (CallSiteLinker) cells.get(cell);
        }

        /**
         * Throws the stored LinkageError if one exists. Otherwise it returns the value, which may
         * be null only when no error was recorded.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Invokes the bootstrap with the given arguments and returns the result only if it is a
         * CallSite. Its target's type must also equal arguments[2], the expected MethodType.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    // A ClassCastException is not an Error, so the Throwable catch below wraps it
                    // as a BootstrapMethodError.
                    throw new ClassCastException();
                } else if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    // Likewise wrapped, which means a type mismatch also comes back out as a
                    // BootstrapMethodError, which keep can store.
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                // Errors, including LinkageError subclasses, pass through unchanged. Only
                // non-Error throwables are wrapped.
                throw error;
            } catch (Throwable thrown) {
                // BootstrapMethodError is a LinkageError, so callers catching LinkageError see
                // every failure raised by site.
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts a bootstrap only if it takes at least two parameters and the first is a Lookup.
         * It returns the bootstrap's result passed through an identity handle for the Class in
         * arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    // Invoking identity(Class) through invoke converts its argument to that class.
                    // A result of the wrong type raises ClassCastException, which the catch below
                    // wraps.
                    return MethodHandles.identity((Class) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Maps a reflective exception to a LinkageError. An existing LinkageError cause is
         * returned as is; otherwise the general IncompatibleClassChangeError is replaced by the
         * matching specific error.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // IncompatibleClassChangeError stays only when none of the three checks below matches,
            // for example a plain ClassNotFoundException.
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

            // The cause is the original exception's cause when present, or else the exception
            // itself. For example, a NoSuchMethodException with no cause becomes a
            // NoSuchMethodError caused by that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * T is erased, so the cast does nothing at run time and any checked or unchecked throwable
         * leaves unchanged without being declared.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
