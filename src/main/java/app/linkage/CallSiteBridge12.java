/*
 * Defines a screen whose close hook asks a registry for a block remapping module and, if that
 * module reports active and this screen's needsRefresh flag is set, calls a RenderGlobal method
 * before handing on to the parent class's hook. Each private static helper first makes sure a
 * numbered slot in the nested Linkage table holds either a call site produced through one shared
 * bootstrap handle or the LinkageError raised while producing it, then performs its call directly
 * on the cast receiver. Slots are filled at most once through compareAndSet, so concurrent first
 * calls agree on a single stored entry. Exceptions from the direct calls are rethrown unchanged
 * through Linkage.pass, checked ones included.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

public class CallSiteBridge12 extends ScreenBase {
    /**
     * Defaults to false, so the renderer call in the close hook happens only after other code sets
     * it on this instance; it is tested after the module check, so the registry lookup still runs
     * while it is false.
     */
    public boolean needsRefresh;

    /**
     * Static, so one value is shared by every instance of this screen; while it is true the close
     * hook skips its whole body, including the parent class's hook.
     */
    public static boolean guardFlag;

    public CallSiteBridge12(GuiScreen parent) {
        // The third argument is 66556366 XOR 66556367; the two differ only in the lowest bit, so
        // the XOR is 1 and the comparison passes true, while the second argument is null.
        super(parent, null, (66556366 ^ 66556367) != 0);
    }

    @Override
    public void func_146281_b() {
        // With guardFlag set, neither the module check nor super.func_146281_b() runs, so the
        // parent's handling is skipped as well.
        if (!guardFlag) {
            // Evaluated left to right: the registry lookup (slot 150) and isActive (slot 149) run
            // first, and needsRefresh is read only when the module reports true. The cast to
            // BlockRemapModule sits outside any helper, so a module of another type throws
            // ClassCastException here directly, and a null module makes the cast inside
            // invokeBool3 throw NullPointerException.
            if (invokeBool3((BlockRemapModule) invokePanelState(Registry.instance, BlockRemapModule.class)) && this.needsRefresh) {
                // Hands the renderer held in MinecraftRef.minecraft.field_71438_f to the slot 151
                // helper, which casts it to RenderGlobal and calls func_72712_a; this runs before
                // the parent hook, never after it.
                invokeVoid(MinecraftRef.minecraft.field_71438_f);
            }
            // Reached whether or not the renderer call ran, provided guardFlag is false and none
            // of the calls above threw.
            super.func_146281_b();
        }
    }

    // Each call site is linked on first use and cached in its own slot.
    private static ArrayList collectEntries(Object target) {
        // Slot 124 belongs to this helper alone; a null read means no link attempt has been stored
        // yet.
        Linkage c = Linkage.cells.get(124);
        if (c == null) {
            try {
                // bootstrapHandle() is evaluated inside this try, so a LinkageError it throws for
                // a failed bootstrap lookup is caught below and recorded in this slot too. After
                // the handle come the lookup, a name string, the (Object)ArrayList call type, the
                // integer 1 and three strings: seven values, matching the seven parameters of
                // bootstrapMethodType.
                c = Linkage.keep(124, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2001\u200d\u2003\u2009\u200c\u200e\u200c\u2005\u2009\u2002",
                        entriesType(),
                        1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b25\u0b3b\u0b1c\u0b1d",
                        "\u0bf0\u0bdc\u0bc5\u0bde",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20f5\u20c6\u20c6\u20d5\u20cd\u20f8\u20dd\u20c7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                // Records the failure so later calls skip relinking; if another thread stored
                // first, keep returns that thread's entry instead.
                c = Linkage.keep(124, null, error);
            }
        }
        // Whatever the slot now holds, the call below runs on the target cast to ScreenBase; a
        // target of another type fails with ClassCastException and a null one with
        // NullPointerException.
        try {
            return ((ScreenBase) target).buildEntries();
        } catch (Throwable throwable) {
            // pass rethrows the same throwable object without wrapping, so callers see its
            // original type, checked exceptions included, even though this method declares none.
            throw Linkage.pass(throwable);
        }
    }

    // The bootstrap method shared by every call site of this class.
    private static MethodHandle bootstrapHandle() {
        // Slot 125 caches the bootstrap handle itself rather than a call site, so all the helpers
        // share a single reflective lookup.
        Linkage c = Linkage.cells.get(125);
        if (c == null) {
            try {
                // Finds a static method named QGJm on CallSiteFactory whose type is exactly seven
                // Object parameters returning Object; findStatic fails when no method has that
                // precise type.
                c = Linkage.keep(
                        125,
                        MethodHandles.lookup().findStatic(
                                CallSiteFactory.class,
                                "QGJm",
                                bootstrapMethodType()),
                        null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures are translated by failure into the matching LinkageError
                // subclass, so this slot never stores anything but a LinkageError as its error.
                c = Linkage.keep(125, null, Linkage.failure(error));
            } catch (LinkageError error) {
                // LinkageErrors raised during the lookup, for example while loading
                // CallSiteFactory, are stored unchanged.
                c = Linkage.keep(125, null, error);
            }
        }
        // Unlike the call helpers, this read goes through get(), so a stored failure is thrown
        // again on each call; that throw lands inside the calling helper's try, which records it
        // in the helper's own slot.
        return (MethodHandle) c.get();
    }

    /**
     * Builds (Object, Object, Object, Object, Object, Object, Object)Object for findStatic; the
     * count is seven because site passes the lookup, a name, a call type, the integer 1 and three
     * strings.
     */
    private static MethodType bootstrapMethodType() {
        Class<?>[] params = new Class<?>[7];
        params[0] = Object.class;
        params[1] = Object.class;
        params[2] = Object.class;
        params[3] = Object.class;
        params[4] = Object.class;
        params[5] = Object.class;
        params[6] = Object.class;
        return MethodType.methodType(Object.class, params);
    }

    /**
     * Call type for slot 124: the Object parameter is the receiver and the result is ArrayList;
     * site rejects any call site whose target type is not exactly this.
     */
    private static MethodType entriesType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(ArrayList.class, params);
    }

    /**
     * Slot 126 helper: after linking a call site of type (Object)void, it calls layout() on the
     * subject cast to ScreenBase and returns nothing.
     */
    private static void dispatchVoid(Object subject) {
        Linkage c = Linkage.cells.get(126);
        if (c == null) {
            try {
                c = Linkage.keep(126, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2005\u2008\u2005\u2001\u200b\u2006\u200f\u2002\u2007\u200b",
                        voidType(),
                        1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b25\u0b3b\u0b1c\u0b1d",
                        "\u0bd2\u0be1\u0bf7\u0bc8",
                        "\u209c\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(126, null, error);
            }
        }
        // As in collectEntries, the cast decides failure: a subject that is not a ScreenBase
        // throws ClassCastException, rethrown unchanged through pass.
        try {
            ((ScreenBase) subject).layout();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by slots 126 and 151, which both take one Object receiver and return nothing.
     */
    private static MethodType voidType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(void.class, params);
    }

    /**
     * Slot 127 helper returning iterator() of the source cast to Iterable; openIterator in slot
     * 133 makes the same call but owns a separate slot, so the linking outcome for each is
     * recorded independently.
     */
    private static Iterator iteratorOf(Object source) {
        Linkage c = Linkage.cells.get(127);
        if (c == null) {
            try {
                c = Linkage.keep(127, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2002\u2005\u200f\u2001\u2009\u2003\u200e\u2001\u2002\u2007",
                        iteratorType(),
                        1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b3f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b63\u0b1f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b03\u0b2c\u0b20\u0b28\u0b3e\u0b3d\u0b2c\u0b2e\u0b28\u0b29",
                        "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(127, null, error);
            }
        }
        try {
            return ((Iterable) source).iterator();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by slots 127, 133, 140 and 144; only the receiver cast inside each helper differs,
     * being Iterable, ArrayList or Set.
     */
    private static MethodType iteratorType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Iterator.class, params);
    }

    /**
     * Slot 128 helper returning hasNext() of the target cast to Iterator; slots 134, 141 and 146
     * make the same call, each with its own slot.
     */
    private static boolean isActive(Object target) {
        Linkage c = Linkage.cells.get(128);
        if (c == null) {
            try {
                c = Linkage.keep(128, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2009\u2003\u2003\u2002\u2000\u200e\u200c\u2007\u2002\u2009",
                        booleanType(),
                        1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(128, null, error);
            }
        }
        try {
            return ((Iterator) target).hasNext();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by every one-argument boolean helper: slots 128, 134, 141, 146 and 149.
     */
    private static MethodType booleanType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(boolean.class, params);
    }

    /**
     * Slot 129 helper returning next() of the target cast to Iterator; when no element remains,
     * the iterator's NoSuchElementException passes through unchanged, so a hasNext helper should
     * be checked first.
     */
    private static Object fetchObject(Object subject) {
        Linkage c = Linkage.cells.get(129);
        if (c == null) {
            try {
                c = Linkage.keep(129, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2004\u200c\u2002\u200f\u2005\u200a\u200b\u200c\u200d\u2007",
                        objectType(),
                        1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bdf\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(129, null, error);
            }
        }
        try {
            return ((Iterator) subject).next();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Used by the four next() helpers in slots 129, 135, 142 and 147.
     */
    private static MethodType objectType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Object.class, params);
    }

    /**
     * Slot 130 helper calling put(second, third) on first cast to Map; it returns the value
     * previously mapped to second, or null when there was none or the old value was null.
     * mergeThree in slot 137 makes the same call.
     */
    private static Object combineThree(Object first, Object second, Object third) {
        Linkage c = Linkage.cells.get(130);
        if (c == null) {
            try {
                c = Linkage.keep(130, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u200c\u2005\u2003\u2004\u200e\u200c\u2004\u2001\u200b\u2009",
                        tripleObjectType(),
                        1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
                        "\u0bc1\u0bc4\u0bc5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(130, null, error);
            }
        }
        try {
            return ((java.util.Map) first).put(second, third);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * (Object, Object, Object)Object, shared by slots 130 and 137; map, key and value all travel
     * as Object, so the cast inside the helper does the type checking.
     */
    private static MethodType tripleObjectType() {
        Class<?>[] params = new Class<?>[3];
        params[0] = Object.class;
        params[1] = Object.class;
        params[2] = Object.class;
        return MethodType.methodType(Object.class, params);
    }

    /**
     * Slot 131 helper returning target.toString(); a null target throws NullPointerException from
     * the call itself, and pass rethrows that same exception.
     */
    private static String describeString(Object target) {
        Linkage c = Linkage.cells.get(131);
        if (c == null) {
            try {
                c = Linkage.keep(131, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2008\u2003\u2003\u2009\u2008\u2001\u2006\u2008\u200f\u2009",
                        stringType(),
                        1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b1f\u0b28\u0b3e\u0b22\u0b38\u0b3f\u0b2e\u0b28\u0b01\u0b22\u0b2e\u0b2c\u0b39\u0b24\u0b22\u0b23",
                        "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(131, null, error);
            }
        }
        try {
            return target.toString();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Call type for slot 131: one Object receiver returning String.
     */
    private static MethodType stringType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(String.class, params);
    }

    /**
     * Slot 132 helper returning getRegistryName() of the target cast to net.minecraft.block.Block,
     * unchanged.
     */
    private static ResourceLocation resourceFor(Object target) {
        Linkage c = Linkage.cells.get(132);
        if (c == null) {
            try {
                c = Linkage.keep(132, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2008\u2008\u2004\u200a\u2002\u200b\u2000\u2003\u200c\u2008",
                        resourceType(),
                        1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b24\u0b39\u0b28\u0b20\u0b63\u0b04\u0b39\u0b28\u0b20",
                        "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd6\u0bd8\u0bc2\u0bc5\u0bc3\u0bc8\u0bff\u0bd0\u0bdc\u0bd4",
                        "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e6\u20d1\u20c7\u20db\u20c1\u20c6\u20d7\u20d1\u20f8\u20db\u20d7\u20d5\u20c0\u20dd\u20db\u20da\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(132, null, error);
            }
        }
        try {
            return ((net.minecraft.block.Block) target).getRegistryName();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Call type for slot 132: one Object receiver returning ResourceLocation.
     */
    private static MethodType resourceType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(ResourceLocation.class, params);
    }

    /**
     * Slot 133 helper with the same Iterable.iterator() call as iteratorOf; a source that does not
     * implement Iterable fails the cast with ClassCastException.
     */
    private static Iterator openIterator(Object source) {
        Linkage c = Linkage.cells.get(133);
        if (c == null) {
            try {
                c = Linkage.keep(133, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2006\u2005\u2002\u2008\u2004\u2002\u2005\u2009\u2009\u2008",
                        iteratorType(),
                        1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b3f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b63\u0b1f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b03\u0b2c\u0b20\u0b28\u0b3e\u0b3d\u0b2c\u0b2e\u0b28\u0b29\u0b09\u0b28\u0b2b\u0b2c\u0b38\u0b21\u0b39\u0b28\u0b29\u0b0f\u0b34\u0b06\u0b28\u0b34",
                        "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(133, null, error);
            }
        }
        try {
            return ((Iterable) source).iterator();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 134 helper; the same hasNext() call as isActive, linked and recorded separately.
     */
    private static boolean checkActive(Object target) {
        Linkage c = Linkage.cells.get(134);
        if (c == null) {
            try {
                c = Linkage.keep(134, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2000\u2002\u2002\u2002\u2000\u200b\u2009\u2003\u2003\u200b",
                        booleanType(),
                        1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(134, null, error);
            }
        }
        try {
            return ((Iterator) target).hasNext();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 135 helper; the same next() call as fetchObject, so the same has-next precondition
     * applies.
     */
    private static Object loadObject(Object source) {
        Linkage c = Linkage.cells.get(135);
        if (c == null) {
            try {
                c = Linkage.keep(135, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u200e\u2003\u2002\u2007\u200c\u2004\u2001\u2007\u2008\u2003",
                        objectType(),
                        1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bdf\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(135, null, error);
            }
        }
        try {
            return ((Iterator) source).next();
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 136 helper returning containsKey(second) on first cast to Map; it tells a key mapped to
     * null apart from an absent key, which the get helper in slot 138 cannot, since both give null
     * there.
     */
    private static boolean matchesPair(Object first, Object second) {
        Linkage c = Linkage.cells.get(136);
        if (c == null) {
            try {
                c = Linkage.keep(136, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u2003\u2004\u200a\u2001\u200e\u200f\u200f\u200f\u2001\u2006",
                        pairBooleanType(),
                        1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
                        "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2\u0bfa\u0bd4\u0bc8",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(136, null, error);
            }
        }
        try {
            return ((java.util.Map) first).containsKey(second);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * (Object, Object)boolean, shared by slot 136 and the three add helpers in slots 139, 143 and
     * 148.
     */
    private static MethodType pairBooleanType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Object.class;
        params[1] = Object.class;
        return MethodType.methodType(boolean.class, params);
    }

    /**
     * Slot 137 helper, the same Map.put call as combineThree in its own slot; it returns the key's
     * previous value or null.
     */
    private static Object mergeThree(Object first, Object second, Object third) {
        Linkage c = Linkage.cells.get(137);
        if (c == null) {
            try {
                c = Linkage.keep(137, Linkage.site(
                        bootstrapHandle(),
                        MethodHandles.lookup(),
                        "\u200f\u200e\u200c\u2005\u2003\u200c\u2001\u200c\u200e\u2000",
                        tripleObjectType(),
                        1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b23\u0b26\u0b28\u0b29\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
                        "\u0bc1\u0bc4\u0bc5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                c = Linkage.keep(137, null, error);
            }
        }
        try {
            return ((java.util.Map) first).put(second, third);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Slot 138 helper returning get(second) on first cast to Map; null means either no mapping or
     * a null value, so pair it with matchesPair when the difference matters.
     */
    private static Object invokeObjects(Object first, Object second) {
        Linkage linkage5 = Linkage.cells.get(138);
        if (linkage5 == null) {
            try {
                linkage5 = Linkage.keep(
                    138,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u2005\u2004\u200c\u2008\u2000\u200f\u2001\u200d\u2002", objectPairType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
                        "\u0bd6\u0bd4\u0bc5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                    null
                );
            } catch (LinkageError caught5) {
                linkage5 = Linkage.keep(138, null, caught5);
            }
        }
        try {
            return ((java.util.Map) first).get(second);
        } catch (Throwable caught5) {
            throw Linkage.pass(caught5);
        }
    }

    /**
     * Call type for slot 138 only: map and key in, value out.
     */
    private static MethodType objectPairType() {
        Class<?>[] types6 = {Object.class, Object.class};
        return MethodType.methodType(Object.class, types6);
    }

    /**
     * Cell 139. The (boolean) cast below keeps the invocation type at (Object, Object)boolean to
     * match pairBooleanType.
     */
    private static boolean invokeObjectsToBool(Object first, Object second) {
        // Reads slot 139; the body calls ArrayList.add, which appends second at the end and
        // returns true, so this helper returns true whenever it returns at all.
        Linkage linkage6 = Linkage.cells.get(139);
        if (linkage6 == null) {
            try {
                linkage6 = Linkage.keep(
                    139,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2004\u200a\u200f\u2007\u200b\u200b\u200d\u200e\u2000", pairBooleanType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                    null
                );
            } catch (LinkageError caught6) {
                linkage6 = Linkage.keep(139, null, caught6);
            }
        }
        try {
            return ((ArrayList) first).add(second);
        } catch (Throwable caught6) {
            throw Linkage.pass(caught6);
        }
    }

    /**
     * Slot 140 helper returning an iterator over the target cast to ArrayList; that iterator is
     * fail-fast, so adding to the list, for example through the add helpers, while iterating makes
     * a later next() throw ConcurrentModificationException, which pass rethrows.
     */
    private static Iterator invokeIterator(Object target) {
        Linkage linkage7 = Linkage.cells.get(140);
        if (linkage7 == null) {
            try {
                linkage7 = Linkage.keep(
                    140,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u2001\u200b\u2001\u200e\u200e\u2004\u200a\u2008\u200d", iteratorType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"),
                    null
                );
            } catch (LinkageError caught7) {
                linkage7 = Linkage.keep(140, null, caught7);
            }
        }
        try {
            return ((ArrayList) target).iterator();
        } catch (Throwable caught7) {
            throw Linkage.pass(caught7);
        }
    }

    /**
     * Slot 141 helper, another hasNext() call with its own slot.
     */
    private static boolean invokeBool(Object target) {
        Linkage linkage8 = Linkage.cells.get(141);
        if (linkage8 == null) {
            try {
                linkage8 = Linkage.keep(
                    141,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2001\u2007\u2006\u200e\u200c\u200b\u2000\u200c\u2001", booleanType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"),
                    null
                );
            } catch (LinkageError caught8) {
                linkage8 = Linkage.keep(141, null, caught8);
            }
        }
        try {
            return ((Iterator) target).hasNext();
        } catch (Throwable caught8) {
            throw Linkage.pass(caught8);
        }
    }

    /**
     * Slot 142 helper, another next() call; call it only after a hasNext helper has returned true
     * on the same iterator.
     */
    private static Object invokeObjectValue(Object target) {
        Linkage linkage9 = Linkage.cells.get(142);
        if (linkage9 == null) {
            try {
                linkage9 = Linkage.keep(
                    142,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2000\u2004\u2002\u200b\u2007\u200d\u2007\u2007\u2004", objectType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bdf\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                    null
                );
            } catch (LinkageError caught9) {
                linkage9 = Linkage.keep(142, null, caught9);
            }
        }
        try {
            return ((Iterator) target).next();
        } catch (Throwable caught9) {
            throw Linkage.pass(caught9);
        }
    }

    /**
     * Slot 143 helper, the same ArrayList.add as slot 139, so it returns true on every normal
     * return.
     */
    private static boolean invokeObjectsToBool2(Object first, Object second) {
        Linkage linkage10 = Linkage.cells.get(143);
        if (linkage10 == null) {
            try {
                linkage10 = Linkage.keep(
                    143,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u2001\u2002\u200b\u200e\u2005\u2009\u2004\u2003\u200f", pairBooleanType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                    null
                );
            } catch (LinkageError caught10) {
                linkage10 = Linkage.keep(143, null, caught10);
            }
        }
        try {
            return ((ArrayList) first).add(second);
        } catch (Throwable caught10) {
            throw Linkage.pass(caught10);
        }
    }

    /**
     * Slot 144 helper iterating a Set; for a set obtained from invokeSet this walks the map's live
     * key view, so for maps whose key set supports removal, removing through the iterator drops
     * the mapping from the map.
     */
    private static Iterator invokeIterator2(Object target) {
        Linkage linkage11 = Linkage.cells.get(144);
        if (linkage11 == null) {
            try {
                linkage11 = Linkage.keep(
                    144,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u2008\u2002\u200f\u200b\u200a\u2005\u2005\u2005\u200c", iteratorType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b1e\u0b28\u0b39",
                        "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"),
                    null
                );
            } catch (LinkageError caught11) {
                linkage11 = Linkage.keep(144, null, caught11);
            }
        }
        try {
            return ((Set) target).iterator();
        } catch (Throwable caught11) {
            throw Linkage.pass(caught11);
        }
    }

    /**
     * Slot 145 helper returning keySet() of the target cast to Map; the set is backed by the map,
     * so later puts through slots 130 or 137 show up in it, and adding new keys while iterating it
     * can make the iteration fail.
     */
    private static Set invokeSet(Object target) {
        Linkage linkage12 = Linkage.cells.get(145);
        if (linkage12 == null) {
            try {
                linkage12 = Linkage.keep(
                    145,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u2002\u2002\u200c\u200c\u2002\u2002\u2000\u200b\u2007", setType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b01\u0b24\u0b23\u0b26\u0b28\u0b29\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
                        "\u0bd4\u0bdf\u0bc5\u0bc3\u0bc8\u0be2\u0bd4\u0bc5",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e7\u20d1\u20c0\u208f"),
                    null
                );
            } catch (LinkageError caught12) {
                linkage12 = Linkage.keep(145, null, caught12);
            }
        }
        try {
            return ((java.util.Map) target).keySet();
        } catch (Throwable caught12) {
            throw Linkage.pass(caught12);
        }
    }

    /**
     * Call type for slot 145: one Object receiver returning Set.
     */
    private static MethodType setType() {
        Class<?>[] types13 = {Object.class};
        return MethodType.methodType(Set.class, types13);
    }

    /**
     * Slot 146 helper, hasNext() again in its own slot.
     */
    private static boolean invokeBool2(Object target) {
        Linkage linkage14 = Linkage.cells.get(146);
        if (linkage14 == null) {
            try {
                linkage14 = Linkage.keep(
                    146,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u2002\u200c\u2009\u200e\u200b\u200b\u2006\u200b\u200a", booleanType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"),
                    null
                );
            } catch (LinkageError caught14) {
                linkage14 = Linkage.keep(146, null, caught14);
            }
        }
        try {
            return ((Iterator) target).hasNext();
        } catch (Throwable caught14) {
            throw Linkage.pass(caught14);
        }
    }

    /**
     * Slot 147 helper, next() again in its own slot, with the same has-next precondition.
     */
    private static Object invokeObjectValue2(Object target) {
        Linkage linkage15 = Linkage.cells.get(147);
        if (linkage15 == null) {
            try {
                linkage15 = Linkage.keep(
                    147,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u2007\u2003\u2005\u2001\u2002\u200f\u2004\u2006\u200c", objectType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bdf\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                    null
                );
            } catch (LinkageError caught15) {
                linkage15 = Linkage.keep(147, null, caught15);
            }
        }
        try {
            return ((Iterator) target).next();
        } catch (Throwable caught15) {
            throw Linkage.pass(caught15);
        }
    }

    /**
     * Slot 148 helper, the third ArrayList.add variant; it returns true whenever no exception is
     * thrown.
     */
    private static boolean invokeObjectsToBool3(Object first, Object second) {
        Linkage linkage16 = Linkage.cells.get(148);
        if (linkage16 == null) {
            try {
                linkage16 = Linkage.keep(
                    148,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2009\u200d\u200d\u2002\u200d\u200a\u2008\u2009\u200b", pairBooleanType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                    null
                );
            } catch (LinkageError caught16) {
                linkage16 = Linkage.keep(148, null, caught16);
            }
        }
        try {
            return ((ArrayList) first).add(second);
        } catch (Throwable caught16) {
            throw Linkage.pass(caught16);
        }
    }

    /**
     * Slot 149 helper used by the close hook: the module arrives as Object and is cast back to
     * PanelState here before isActive() is called, and its boolean result is returned as is.
     */
    private static boolean invokeBool3(Object target) {
        Linkage linkage17 = Linkage.cells.get(149);
        if (linkage17 == null) {
            try {
                linkage17 = Linkage.keep(
                    149,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2007\u200e\u200a\u200f\u200a\u200f\u2005\u2001\u2002", booleanType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b0c\u0b01\u0b20\u0b06", "\u0bf2\u0bc8\u0be0\u0be3",
                        "\u209c\u209d\u20ee"),
                    null
                );
            } catch (LinkageError caught17) {
                linkage17 = Linkage.keep(149, null, caught17);
            }
        }
        try {
            return ((PanelState) target).isActive();
        } catch (Throwable caught17) {
            throw Linkage.pass(caught17);
        }
    }

    /**
     * Slot 150 helper: casts target to HandlerRegistry and returns getModule(type); its call type
     * carries Class as the second parameter, unlike the all-Object parameters of the other
     * helpers.
     */
    private static PanelState invokePanelState(Object target, Class type) {
        Linkage linkage18 = Linkage.cells.get(150);
        if (linkage18 == null) {
            try {
                linkage18 = Linkage.keep(
                    150,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2009\u2000\u2000\u2006\u2008\u200c\u200a\u2001\u2002", panelStateType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a", "\u0bf8\u0bfa\u0bda\u0bc2",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f"),
                    null
                );
            } catch (LinkageError caught18) {
                linkage18 = Linkage.keep(150, null, caught18);
            }
        }
        try {
            return ((HandlerRegistry) target).getModule(type);
        } catch (Throwable caught18) {
            throw Linkage.pass(caught18);
        }
    }

    /**
     * (Object, Class)PanelState, the only call type here with a parameter other than Object,
     * matching the Class argument passed on to getModule.
     */
    private static MethodType panelStateType() {
        Class<?>[] types18 = {Object.class, Class.class};
        return MethodType.methodType(PanelState.class, types18);
    }

    /**
     * Cell 151. No result cast is used because the call type returns void, matching
     * voidType.
     */
    private static void invokeVoid(Object target) {
        // Slot 151 is the highest index in the 152-entry table; the helper casts the target to
        // RenderGlobal and calls func_72712_a, so a null renderer field surfaces as
        // NullPointerException through pass.
        Linkage linkage19 = Linkage.cells.get(151);
        if (linkage19 == null) {
            try {
                linkage19 = Linkage.keep(
                    151,
                    Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2003\u2001\u2003\u2005\u2008\u200b\u200f\u2009\u2004", voidType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b0a\u0b21\u0b22\u0b2f\u0b2c\u0b21",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b83\u0b86\u0b80\u0b83\u0bee\u0bd0",
                        "\u209c\u209d\u20e2"),
                    null
                );
            } catch (LinkageError caught19) {
                linkage19 = Linkage.keep(151, null, caught19);
            }
        }
        try {
            ((net.minecraft.client.renderer.RenderGlobal) target).func_72712_a();
        } catch (Throwable caught19) {
            throw Linkage.pass(caught19);
        }
    }

    /**
     * Immutable record of one link attempt: value holds a linked call site or handle and error
     * holds the failure, and each keep call shown passes null for one of the two.
     */
    private static final class Linkage {
        /**
         * Holds 152 slots, enough for index 151, the highest used here; AtomicReferenceArray gives
         * each slot volatile reads and compareAndSet, so a filled slot is seen by every thread.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(152);

        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Publishes a new entry only if the slot is still empty, then rereads it, so a caller that
         * loses a race gets the winner's entry and its own is discarded. Example: two threads
         * linking slot 150 at once both call site; the first compareAndSet stores, the second
         * finds the slot taken, and both return the stored entry.
         */
        static Linkage keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, null, new Linkage(value, error));
            return cells.get(index);
        }

        /**
         * Throws the recorded error, the same instance each time, rather than retrying; otherwise
         * it returns the value, which is null only if null was stored without an error.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap handle with the given arguments, where arguments[0] is the lookup,
         * arguments[1] the name and arguments[2] the expected MethodType.
         */
        static Object site(MethodHandle handle, Object... arguments) {
            try {
                Object result = handle.invokeWithArguments(arguments);
                // A result that is not a CallSite, null included, becomes ClassCastException,
                // which the generic catch below turns into BootstrapMethodError.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                CallSite site = (CallSite) result;
                // arguments[2] is the call type the helper built, so requiring equality rejects,
                // for example, a target of type (Object)Object offered for the (Object)ArrayList
                // slot.
                if (!site.getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error caught) {
                // Errors pass through unchanged, so LinkageErrors from the bootstrap keep their
                // type and other Errors are not wrapped.
                throw caught;
            } catch (Throwable caught) {
                // Everything else, including the two exceptions thrown above and checked
                // exceptions from the bootstrap, is wrapped; BootstrapMethodError is a
                // LinkageError, so the helpers' catch blocks store it.
                throw new BootstrapMethodError(caught);
            }
        }

        /**
         * Bootstraps a constant rather than a call site: it accepts only handles with at least two
         * parameters whose first is a Lookup, and anything else raises a plain
         * BootstrapMethodError.
         */
        static Object constant(MethodHandle handle, Object... arguments) {
            try {
                if (handle.type().parameterCount() >= 2
                    && handle.type().parameterType(0) == MethodHandles.Lookup.class) {
                    // arguments[2] must be a Class here; passing the bootstrap's result through
                    // identity of that class makes invoke cast it, so a result of the wrong type
                    // fails with ClassCastException, which is wrapped below.
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(handle.invokeWithArguments(arguments));
                }
                throw new BootstrapMethodError();
            } catch (Error caught) {
                throw caught;
            } catch (Throwable caught) {
                throw new BootstrapMethodError(caught);
            }
        }

        /**
         * Maps a reflective lookup failure to the LinkageError a linker would raise: a
         * LinkageError cause is returned as is, otherwise the exception's class picks the
         * subclass. Example: a NoSuchMethodException with no cause becomes a NoSuchMethodError
         * carrying its message, with the exception itself as cause.
         */
        static LinkageError failure(ReflectiveOperationException caught) {
            if (caught.getCause() instanceof LinkageError) {
                return (LinkageError) caught.getCause();
            }
            // IncompatibleClassChangeError is the fallback for any other
            // ReflectiveOperationException, such as ClassNotFoundException.
            LinkageError body = new IncompatibleClassChangeError(caught.getMessage());
            if (caught instanceof IllegalAccessException) {
                body = new IllegalAccessError(caught.getMessage());
            }
            if (caught instanceof NoSuchMethodException) {
                body = new NoSuchMethodError(caught.getMessage());
            }
            if (caught instanceof NoSuchFieldException) {
                body = new NoSuchFieldError(caught.getMessage());
            }
            // initCause is allowed here because each error was built with a message only, leaving
            // its cause unset.
            body.initCause(caught.getCause() == null ? caught : caught.getCause());
            return body;
        }

        /**
         * At each call site T is inferred as RuntimeException, so the compiler accepts throwing a
         * checked exception without a throws clause, while the unchecked cast lets the original
         * object propagate unchanged. It never returns; the RuntimeException return type only lets
         * callers write throw pass(...) so their method needs no return after it.
         */
        static <T extends Throwable> RuntimeException pass(Throwable value) throws T {
            throw (T) value;
        }
    }
}
