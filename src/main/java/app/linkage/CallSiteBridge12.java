package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.Iterator;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.ResourceLocation;

/**
 * Screen whose close handler may refresh the world renderer, plus private helpers that each invoke
 * one call site linked on first use through the shared bootstrap handle.
 */
public class CallSiteBridge12 extends ScreenBase {
    /**
     * Read only when the screen closes; the refresh runs only if this is true and the module is
     * enabled.
     */
    public boolean needsRefresh;

    /**
     * Static, so it applies to every instance. While set, closing any of these screens skips both
     * the refresh and the superclass close logic.
     */
    public static boolean guardFlag;

    public CallSiteBridge12(GuiScreen parent) {
        // The two numbers differ only in the lowest bit, so their XOR is 1 and this argument is
        // always true.
        super(parent, null, (66556366 ^ 66556367) != 0);
    }

    @Override
    public void func_146281_b() {
        // Nothing runs on close while the guard is set, not even the superclass call below.
        if (!guardFlag) {
            // The module lookup runs before needsRefresh is read. Swapping the operands would skip
            // the lookup whenever no refresh is pending.
            if (isEnabled((BlockRemapModule) resolve(Registry.instance, BlockRemapModule.class)) && this.needsRefresh) {
                refreshRenderer(MinecraftRef.minecraft.field_71438_f);
            }
            // Runs whether or not a refresh happened, but only when the guard is clear.
            super.func_146281_b();
        }
    }

    // Each call site is linked on first use and cached in its own slot.
    private static ArrayList collectEntries(Object target) {
        // Slot numbers are unique per call site in this class (124 to 137). Giving two helpers the
        // same slot would hand one helper the other's linked site.
        Linkage c = Linkage.cells.get(124);
        if (c == null) {
            try {
                // The lookup, name and type plus the four trailing arguments make seven values.
                // That matches the seven Object parameters in bootstrapMethodType().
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
                // A link failure is recorded in the slot in place of a call site, so the slot is
                // no longer empty on later calls.
                c = Linkage.keep(124, null, error);
            }
        }
        try {
            // invokeExact needs the call's static type to match entriesType() exactly: one Object
            // argument and an ArrayList result. Changing the cast or the argument's declared type
            // throws WrongMethodTypeException.
            return (ArrayList) ((CallSite) c.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            // With throw in front of the call, this path ends without a return value, whatever
            // pass does with the throwable.
            throw Linkage.pass(throwable);
        }
    }

    // The bootstrap method shared by every call site of this class.
    private static MethodHandle bootstrapHandle() {
        // The bootstrap handle has its own slot, so the lookup of the factory method happens once
        // and every call site reuses it.
        Linkage c = Linkage.cells.get(125);
        if (c == null) {
            try {
                // findStatic matches the declared type exactly, so the factory method must take
                // seven Object parameters and return Object.
                c = Linkage.keep(
                        125,
                        MethodHandles.lookup().findStatic(
                                CallSiteFactory.class,
                                "QGJm",
                                bootstrapMethodType()),
                        null);
            } catch (ReflectiveOperationException error) {
                // Reflective failures go through Linkage.failure before being stored. LinkageError
                // below is stored as it is.
                c = Linkage.keep(125, null, Linkage.failure(error));
            } catch (LinkageError error) {
                c = Linkage.keep(125, null, error);
            }
        }
        return (MethodHandle) c.get();
    }

    /**
     * Seven Object parameters and an Object result. Any change here must match the factory
     * method's declaration, or findStatic fails.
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
     * One Object in and an ArrayList out; this must agree with the cast and argument in
     * collectEntries.
     */
    private static MethodType entriesType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(ArrayList.class, params);
    }

    /**
     * Calls the site for its effect only.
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
        // The invocation is a bare statement, so its symbolic return type is void, as voidType()
        // requires. Assigning or casting the result would break the exact match.
        try {
            ((CallSite) c.get()).getTarget().invokeExact(subject);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * One Object in, nothing out.
     */
    private static MethodType voidType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(void.class, params);
    }

    /**
     * Uses iteratorType(), which it shares with openIterator; each still links its own site in its
     * own slot.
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
            return (Iterator) ((CallSite) c.get()).getTarget().invokeExact(source);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by slots 127 and 133.
     */
    private static MethodType iteratorType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Iterator.class, params);
    }

    /**
     * Linked in slot 128. checkActive uses slot 134 with the same type and the same trailing
     * arguments, but the two sites stay separate.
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
            // The primitive boolean cast is required for an exact match with booleanType(). Boxing
            // to Boolean would change the type.
            return (boolean) ((CallSite) c.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by slots 128 and 134.
     */
    private static MethodType booleanType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(boolean.class, params);
    }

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
            // The Object cast keeps the call's return type matching objectType().
            return (Object) ((CallSite) c.get()).getTarget().invokeExact(subject);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by slots 129 and 135.
     */
    private static MethodType objectType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(Object.class, params);
    }

    /**
     * Three Object arguments in the order given. mergeThree uses the same type in slot 137 but
     * links its own site.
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
            // All three arguments are declared Object, matching tripleObjectType(). A narrower
            // declared type would break invokeExact.
            return (Object) ((CallSite) c.get()).getTarget().invokeExact(first, second, third);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Shared by slots 130 and 137.
     */
    private static MethodType tripleObjectType() {
        Class<?>[] params = new Class<?>[3];
        params[0] = Object.class;
        params[1] = Object.class;
        params[2] = Object.class;
        return MethodType.methodType(Object.class, params);
    }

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
            // The String cast must match stringType() for invokeExact.
            return (String) ((CallSite) c.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType stringType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(String.class, params);
    }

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
            // The ResourceLocation cast must match resourceType() for invokeExact.
            return (ResourceLocation) ((CallSite) c.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    private static MethodType resourceType() {
        Class<?>[] params = new Class<?>[1];
        params[0] = Object.class;
        return MethodType.methodType(ResourceLocation.class, params);
    }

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
            return (Iterator) ((CallSite) c.get()).getTarget().invokeExact(source);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Same type and trailing arguments as isActive, but slot 134 keeps this site separate from
     * slot 128.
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
            return (boolean) ((CallSite) c.get()).getTarget().invokeExact(target);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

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
            return (Object) ((CallSite) c.get()).getTarget().invokeExact(source);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Two Object arguments and a primitive boolean result, matching pairBooleanType().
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
            // The boolean cast and both Object arguments must stay as declared for the exact
            // match.
            return (boolean) ((CallSite) c.get()).getTarget().invokeExact(first, second);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }

    /**
     * Used only by matchesPair.
     */
    private static MethodType pairBooleanType() {
        Class<?>[] params = new Class<?>[2];
        params[0] = Object.class;
        params[1] = Object.class;
        return MethodType.methodType(boolean.class, params);
    }

    /**
     * Linked in slot 137. Its type matches combineThree, but its name and trailing arguments
     * differ.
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
            return (Object) ((CallSite) c.get()).getTarget().invokeExact(first, second, third);
        } catch (Throwable throwable) {
            throw Linkage.pass(throwable);
        }
    }
}
