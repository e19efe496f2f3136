/*
 * Keeps a list of strings in insertion order and offers add, a contains check that ignores case,
 * and removal of the first element that matches ignoring case. Each list, iterator or string
 * operation goes through a private static helper. On its first call, that helper asks a bootstrap
 * handle for a call site and caches the outcome in one slot of a shared eleven-slot array. It then
 * performs the operation by a direct cast and call. Slot 1 holds the bootstrap handle itself,
 * which every other slot fetches before it can be filled.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * The linkage slots are static and shared by all instances, while each instance owns its own list.
 */
public class StringCollection {
    /**
     * Public and non-final, so other code may read or replace it; every helper casts it to
     * ArrayList, so a replacement of any other type makes the helpers throw ClassCastException.
     */
    public ArrayList<String> items;
    /**
     * Shared by all instances; while true, add and remove return at once and contains reports true
     * without looking at the list.
     */
    public static boolean guard;

    /**
     * Removes only the first element equal to target ignoring case: with items [a, B, b] and
     * target "b", only the B at index 1 goes. A null target matches nothing. A null element
     * reached before a match makes matches throw NullPointerException.
     */
    public void remove(final String target) {
        if (guard) {
            return;
        }
        final Iterator<String> iterator = iterator(items);
        while ((hasNext(iterator))) {
            final String current = (String)(next(iterator));
            if ((matches(current, target))) {
                removeItem(items, current);
                if (guard) {
                    throw null;
                }
                // Returning right after the removal keeps the loop sound: the list was changed
                // outside the iterator, so a further next call would throw
                // ConcurrentModificationException.
                return;
            }
            if (guard) {
                throw null;
            }
        }
    }

    /**
     * Scans from the front and stops at the first match ignoring case; an empty list gives false.
     * It uses its own helpers (slots 6 to 9), so its links are cached apart from those of remove.
     */
    public boolean contains(final String target) {
        if (guard) {
            return true;
        }
        final Iterator<String> iterator = iterator2(items);
        while ((hasNext2(iterator))) {
            final String current = (String)(next2(iterator));
            if ((matches2(current, target))) {
                return true;
            }
            if (guard) {
                throw null;
            }
        }
        return false;
    }

    /**
     * Each instance starts with its own empty list; no slot is linked until a helper first runs.
     */
    public StringCollection() {
        this.items = new java.util.ArrayList < >();
    }

    /**
     * Appends at the end with no check for duplicates or null, so the same text may appear more
     * than once in any case; the boolean from addItem is ignored.
     */
    public void add(final String s) {
        if (guard) {
            return;
        }
        addItem(items, s);
    }

    /**
     * Slot 0. On the first call the slot is empty, so it fetches the bootstrap handle, asks it for
     * a call site of type (Object)Iterator with the given name and string arguments, and stores
     * either the site or the LinkageError. Later calls find the slot filled and skip that work.
     * The iterator returned comes from the direct cast to ArrayList below.
     */
    private static Iterator iterator(final Object o) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(0);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(0,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2007\u2006\u2008\u2005\u200d\u200a\u200e\u2006\u200b\u200d", iteratorMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                // The error is stored, not thrown, so the operation below still runs; the slot is
                // no longer null, so linking is not tried again.
                linked = StringCollectionCallSite.keep(0, null, error);
            }
        }
        // Anything thrown here is rethrown unchanged through pass; the throw keyword in front only
        // tells the compiler the branch ends, since pass never returns.
        try {
            return ((ArrayList) o).iterator();
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Slot 1 holds the static method QGJm of CallSiteFactory, looked up with seven Object
     * parameters and an Object result. A failed lookup is turned into a LinkageError and cached.
     * get then rethrows that same error on this and every later call, and each helper catches it
     * and stores it in its own slot.
     */
    private static MethodHandle linkageSymbols() {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(1);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(1,
                        MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapMethodType()), null);
            } catch (ReflectiveOperationException ex) {
                linked = StringCollectionCallSite.keep(1, null, StringCollectionCallSite.getThrowableFor(ex));
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * The seven parameters match the seven values each helper passes to site: the lookup, the
     * name, the method type, the number 1 and three strings.
     */
    private static MethodType bootstrapMethodType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Type that the call sites of slots 0 and 6 must have; site compares it with the target's
     * type.
     */
    private static MethodType iteratorMethodType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    private static boolean hasNext(final Object o) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(2);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(2,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2005\u200e\u200a\u2005\u200f\u200e\u200f\u2005\u200c\u2000", objectPredicateMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(2, null, error);
            }
        }
        try {
            return ((Iterator) o).hasNext();
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Shared by hasNext and hasNext2 (slots 2 and 7).
     */
    private static MethodType objectPredicateMethodType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Object next(final Object o) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(3);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(3,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2000\u2000\u200a\u200a\u2009\u200e\u200b\u2007\u2008\u2005", objectMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bdf\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(3, null, error);
            }
        }
        try {
            return ((Iterator) o).next();
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Shared by next and next2 (slots 3 and 8); its Object result is why remove and contains cast
     * each element to String.
     */
    private static MethodType objectMethodType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Slot 4, used by remove. Compares ignoring case, so "Abc" and "aBC" match. A null s gives
     * false, a null o throws NullPointerException, and a non-String o throws ClassCastException.
     */
    private static boolean matches(final Object o, final String s) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(4);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(4,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2006\u2004\u200a\u200f\u2006\u2004\u200f\u2000\u200b\u2004", objectStringPredicateMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a",
                        "\u0bd4\u0bc0\u0bc4\u0bd0\u0bdd\u0bc2\u0bf8\u0bd6\u0bdf\u0bde\u0bc3\u0bd4\u0bf2\u0bd0\u0bc2\u0bd4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(4, null, error);
            }
        }
        try {
            return ((String) o).equalsIgnoreCase(s);
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Shared by matches and matches2; its second parameter is typed String, unlike those of the
     * other helpers.
     */
    private static MethodType objectStringPredicateMethodType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 5, used by remove. ArrayList.remove(Object) deletes the first element equal by equals.
     * Any earlier exact equal would already have matched ignoring case, so the element deleted is
     * the one remove found.
     */
    private static boolean removeItem(final Object o, final Object o2) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(5);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(5,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2009\u2000\u2005\u200e\u2003\u2009\u2000\u2001\u2007\u2000", objectCollectionMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bc3\u0bd4\u0bdc\u0bde\u0bc7\u0bd4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(5, null, error);
            }
        }
        try {
            return ((ArrayList) o).remove(o2);
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Shared by removeItem and addItem; both take the list and an element and return a boolean.
     */
    private static MethodType objectCollectionMethodType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Slot 6: same work as iterator, kept apart so contains fills its own slot.
     */
    private static Iterator iterator2(final Object o) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(6);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(6,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u200c\u200a\u2008\u200a\u2002\u2007\u200c\u2004\u200f\u2004", iteratorMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(6, null, error);
            }
        }
        try {
            return ((ArrayList) o).iterator();
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Slot 7: same work as hasNext, for contains.
     */
    private static boolean hasNext2(final Object o) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(7);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(7,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2002\u2002\u200b\u200d\u2005\u2002\u2006\u2009\u2007\u2004", objectPredicateMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(7, null, error);
            }
        }
        try {
            return ((Iterator) o).hasNext();
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Slot 8: same work as next, for contains.
     */
    private static Object next2(final Object o) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(8);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(8,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2000\u2003\u200a\u200c\u2009\u2000\u200a\u2005\u200e\u200b", objectMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bdf\u0bd4\u0bc9\u0bc5",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(8, null, error);
            }
        }
        try {
            return ((Iterator) o).next();
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Slot 9: same case-ignoring comparison as matches, for contains.
     */
    private static boolean matches2(final Object o, final String s) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(9);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(9,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2001\u2006\u200a\u2003\u2003\u200d\u2009\u200f\u2007\u2007", objectStringPredicateMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a",
                        "\u0bd4\u0bc0\u0bc4\u0bd0\u0bdd\u0bc2\u0bf8\u0bd6\u0bdf\u0bde\u0bc3\u0bd4\u0bf2\u0bd0\u0bc2\u0bd4",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(9, null, error);
            }
        }
        try {
            return ((String) o).equalsIgnoreCase(s);
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    /**
     * Slot 10, the last of the eleven. ArrayList.add always returns true and appends at index
     * size().
     */
    private static boolean addItem(final Object o, final Object o2) {
        StringCollectionCallSite linked = StringCollectionCallSite.linkageCells.get(10);
        if (linked == null) {
            try {
                linked = StringCollectionCallSite.keep(10,
                        StringCollectionCallSite.site(linkageSymbols(), MethodHandles.lookup(),
                        "\u2000\u200e\u2001\u2000\u2005\u2008\u2009\u200d\u200e\u200b", objectCollectionMethodType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = StringCollectionCallSite.keep(10, null, error);
            }
        }
        try {
            return ((ArrayList) o).add(o2);
        } catch (Throwable t) {
            throw StringCollectionCallSite.pass(t);
        }
    }

    // Caches, per slot, either a linked value or the linkage error raised while linking it.
    private static final class StringCollectionCallSite {
        /**
         * One cell per slot, indices 0 to 10. Each helper owns a fixed index, so a new helper
         * needs both a new index and a larger array.
         */
        static final AtomicReferenceArray<StringCollectionCallSite> linkageCells = new AtomicReferenceArray<>(11);
        final Object reference;
        /**
         * When non-null, get throws this and the reference is never returned.
         */
        final LinkageError linkageError;

        StringCollectionCallSite(final Object reference, final LinkageError linkageError) {
            this.reference = reference;
            this.linkageError = linkageError;
        }

        /**
         * compareAndSet writes only into an empty cell. If two threads link the same slot at once,
         * the first write wins and both get that stored value back from the read below, not
         * necessarily the one they built.
         */
        static StringCollectionCallSite keep(final int cell, final Object reference, final LinkageError linkageError) {
            linkageCells.compareAndSet(cell, null, new StringCollectionCallSite(reference, linkageError));
            return linkageCells.get(cell);
        }

        /**
         * Throws the same cached error object on every call, so its stack trace shows where
         * linking first failed.
         */
        Object get() {
            if (linkageError != null) {
                throw linkageError;
            }
            return reference;
        }

        /**
         * args[0] is the lookup, args[1] the name and args[2] the expected MethodType. The result
         * must be a CallSite whose target type equals args[2], for example (Object)boolean for
         * hasNext. Otherwise a ClassCastException or WrongMethodTypeException is raised and then
         * wrapped.
         */
        static Object site(final MethodHandle bootstrapMethod, final Object... args) {
            try {
                final Object site = bootstrapMethod.invokeWithArguments(args);
                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) site).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return site;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap handle that takes at least two parameters, the first a Lookup. It
         * then passes the result through an identity handle for the class in args[2], which
         * converts it to that class or fails.
         */
        static Object constant(final MethodHandle bootstrapMethod, final Object... args) {
            try {
                final MethodType targetType = bootstrapMethod.type();
                if (targetType.parameterCount() < 2 || targetType.parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) (args[2])).invoke(bootstrapMethod.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * A LinkageError cause is returned as is. Otherwise the exception's kind picks the error,
         * with the same message: IllegalAccessException gives IllegalAccessError,
         * NoSuchMethodException gives NoSuchMethodError, and NoSuchFieldException gives
         * NoSuchFieldError. Any other kind, such as ClassNotFoundException, gives
         * IncompatibleClassChangeError.
         */
        static LinkageError getThrowableFor(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            LinkageError throwable = new IncompatibleClassChangeError(ex.getMessage());

            if (ex instanceof IllegalAccessException) {
                throwable = new IllegalAccessError(ex.getMessage());
            }

            if (ex instanceof NoSuchMethodException) {
                throwable = new NoSuchMethodError(ex.getMessage());
            }

            if (ex instanceof NoSuchFieldException) {
                throwable = new NoSuchFieldError(ex.getMessage());
            }
            // The cause is the exception's own cause when it has one, else the exception itself;
            // for example, a NoSuchMethodException with no cause becomes a NoSuchMethodError
            // caused by it.
            throwable.initCause(ex.getCause() == null ? ex : ex.getCause());

            return throwable;
        }

        // Rethrows any throwable without wrapping it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(final Throwable thrown) throws T {
            // T is inferred as RuntimeException at each call site, so checked exceptions escape
            // without a throws clause. The cast is erased, so the thrown object keeps its own
            // type. The RuntimeException return type only lets callers write throw pass(t).
            throw (T) thrown;
        }
    }
}
