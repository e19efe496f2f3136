/*
 * Holds a static list of TitledTexture entries and a name-keyed map of SkinLoader values, and
 * looks up a texture by title and subtitle. findLocation scans the entries in insertion order
 * through the size, elementAt, titleMatches and subtitleMatches helpers. It returns the texture of
 * the first entry whose title and subtitle both equal the arguments, or null when none does or
 * when disabled is set. Each helper first links and caches a call site in its own CallSiteLinker
 * slot, then makes the plain list or string call.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.util.ResourceLocation;

public class TextureCaches {
    /**
     * Scanned front to back, so when two entries share a title and subtitle, the earlier one wins.
     */
    public static ArrayList<TitledTexture> entries;

    /**
     * Created by the static block; findLocation does not consult it.
     */
    public static HashMap<String, SkinLoader> byName;

    static {
        // disabled is declared after this block and still reads false here, so both collections
        // are always created.
        boolean z = TextureCaches.disabled;
        if (!z && !z) {
            entries = new ArrayList<>();
            if (!z && !z) {
                byName = new HashMap<>();
            }
        }
    }

    // returns the texture of the first entry matching both title and subtitle
    public static ResourceLocation findLocation(final String title, final String subtitle) {
        // disabled is checked again before each step, so setting it during a scan makes the call
        // return null at the next check.
        if (disabled)
            return null;
        // size is read again on every pass, so the bound follows the list as it is at each check.
        for (int i = 0; i < size(entries); i++) {
            if (disabled)
                return null;
            final TitledTexture entry = (TitledTexture) elementAt(entries, i);
            if (disabled)
                return null;
            // The title test calls equals on the entry's title, so an entry with a null title
            // throws NullPointerException, while a null argument simply fails to match.
            if ((titleMatches(entry.title, title))) {
                if (disabled)
                    return null;
                // The subtitle is compared only after the title matches, and with the same null
                // behaviour.
                if (subtitleMatches(entry.subtitle, subtitle)) {
                    if (disabled)
                        return null;
                    return entry.texture;
                }
            }
        }
        if (disabled)
            return null;
        return null;
    }

    private static int size(Object list) {
        // Links slot 0 once before the plain size call; a list object that is not an ArrayList
        // throws ClassCastException.
        CallSiteLinker cell = CallSiteLinker.cells.get(0);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(0, null, e);
            }
        }
        try {
            return ((ArrayList) list).size();
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodHandle bootstrapHandle() {
        // Finds the static bootstrap on CallSiteFactory once and stores it in slot 1; a failed
        // lookup is cached and rethrown by get on every later call.
        CallSiteLinker cell = CallSiteLinker.cells.get(1);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(e));
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(1, null, e);
            }
        }
        return (MethodHandle) cell.get();
    }

    private static MethodType bootstrapType() {
        // Seven Object parameters, one for each argument the helpers pass to site.
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType sizeType() {
        Class<?>[] parameters = new Class<?>[]{Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Object elementAt(Object list, int i) {
        // Slot 2; an index outside the list makes ArrayList.get throw IndexOutOfBoundsException.
        CallSiteLinker cell = CallSiteLinker.cells.get(2);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", elementType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(2, null, e);
            }
        }
        try {
            return ((ArrayList) list).get(i);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType elementType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Integer.TYPE};
        return MethodType.methodType(Object.class, parameters);
    }

    private static boolean titleMatches(final Object cachedTitle, final Object title) {
        // Slot 3; the entry's title is cast to String before equals is called.
        CallSiteLinker cell = CallSiteLinker.cells.get(3);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", matchType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(3, null, e);
            }
        }
        try {
            return ((String) cachedTitle).equals(title);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    private static MethodType matchType() {
        Class<?>[] parameters = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean subtitleMatches(final Object cachedSubtitle, final Object subtitle) {
        // Slot 4, linked with the same matchType as the title check.
        CallSiteLinker cell = CallSiteLinker.cells.get(4);
        if (cell == null) {
            try {
                cell = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", matchType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                cell = CallSiteLinker.keep(4, null, e);
            }
        }
        try {
            return ((String) cachedSubtitle).equals(subtitle);
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable t) {
            throw CallSiteLinker.pass(t);
        }
    }

    // caches the linked call sites, or the linkage error, per slot
    private static final class CallSiteLinker {
        /**
         * Five slots: 0 size, 1 bootstrap handle, 2 element, 3 title match, 4 subtitle match;
         * independent of the slots in AttackSpeedUtil.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells;

        final Object value;

        final LinkageError error;

        CallSiteLinker(final Object o, final LinkageError le) {
            value = o;
            error = le;
        }

        static CallSiteLinker keep(final int cell, final Object o, final LinkageError le) {
            // Only the first record stored in a slot survives; a racing caller receives the stored
            // winner.
            cells.compareAndSet(cell, null, new CallSiteLinker(o, le));
            return cells.get(cell);
        }

        static {
            cells = new AtomicReferenceArray<CallSiteLinker>(5);
        }

        Object get() {
            // A cached failure is thrown again on every access, not retried.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(final MethodHandle bootstrap, final Object... args) {
            try {
                final Object callSite = bootstrap.invokeWithArguments(args);
                if (!(callSite instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // Rejects a call site whose target type differs from the MethodType given as
                // args[2].
                if (!((CallSite) callSite).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return callSite;
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                // Non-Error failures are wrapped as BootstrapMethodError so the helpers'
                // LinkageError handlers catch them.
                throw new BootstrapMethodError(e);
            }
        }

        static Object constant(final MethodHandle bootstrap, final Object... args) {
            try {
                // Accepts only bootstraps with a Lookup first and at least two parameters; the
                // result is checked against the class in args[2].
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(final ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            // The fallback error, replaced below when the exception is an access, missing-method
            // or missing-field failure.
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                le = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                le = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                le = new NoSuchFieldError(e.getMessage());
            }
            // Keeps the original cause when there is one, otherwise chains the exception itself.
            le.initCause((e.getCause() == null) ? e : e.getCause());
            return le;
        }

        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            // The erased cast lets a checked Throwable escape without being declared.
            throw (T) t;
        }
    }

    /**
     * Once true, findLocation returns null at its next check.
     */
    public static boolean disabled = false;
}
