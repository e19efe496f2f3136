/*
 * Builds a screen whose constructor stacks one filter widget per category, then a resource trail
 * and a list panel, adding each to the inherited widgets list. Each private static helper first
 * makes sure a call site for its operation is bootstrapped and cached in its own fixed slot of the
 * shared Linkage table, then performs the operation directly. The bootstrap handle is cached in
 * slot 1 and fetched by every helper that creates a call site. Linkage failures are stored in the
 * slot in place of an entry, and errors from the operations are rethrown unchanged.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class NodeBinder extends LayoutEditorScreen {

    public NodeBinder() {
        super();

        // Widgets sit 28 units apart starting at 25: with three categories the filters get y 25,
        // 53 and 81, the trail 109 and the list panel 137.
        int yOffset = 25;
        for (Category category : loadCategories()) {
            PageFilterWidget filter = new PageFilterWidget(this, category);

            filter.y = yOffset;

            // Adding in loop order keeps the widgets list in the same top-to-bottom order as their
            // y values.
            addFilter(widgets, filter);
            yOffset = yOffset + 28;
        }

        ResourceTrail trail = new ResourceTrail(this);
        trail.y = yOffset;
        addTrail(widgets, trail);

        // The panel always lands one step below the trail, however many categories came before.
        yOffset += 28;

        gui.ListPanel container = new gui.ListPanel(this);
        container.y = yOffset;
        addContainer(widgets, container);
    }

    private static Category[] loadCategories() {
        // Slot 0 belongs to this helper; it is filled on the first call, and later calls skip the
        // bootstrap.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u2002\u200f\u200a\u2004\u200b\u200c\u2008\u2000\u200e", categoriesType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b1d\u0b26\u0b03\u0b21", "\u0bc2\u0bf4\u0bde\u0bf5",
                        "\u209c\u209d\u20ef\u20f8\u20c3\u20c3\u20d1\u209b\u20e4\u20df\u20fa\u20d8\u208f"), null);
            } catch (LinkageError error) {
                // A linkage failure is cached like a success, so linking is not retried on later
                // calls.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The result comes from Category.values() directly; the cached entry is not read here,
            // so a stored failure does not prevent the values being returned.
            return Category.values();
        } catch (Throwable thrown) {
            // pass rethrows the throwable as it is, checked or not, without wrapping it.
            throw Linkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // Looks up the static method QGJm on CallSiteFactory with the seven-Object
                // signature from bootstrapType; only the first stored outcome, success or failure,
                // is kept.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective exceptions are turned into LinkageErrors so the slot can store them
                // alongside direct linkage errors.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // Once the lookup has failed, get throws the stored error on every call, so each helper
        // that asks for the handle fails the same way.
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        // Seven Object parameters and an Object return match the seven arguments passed through
        // site: lookup, name, type, an integer and three strings.
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType categoriesType() {
        // No parameters and a Category array return, the same shape as Category.values().
        Class<?>[] parameters = {};
        return MethodType.methodType(Category[].class, parameters);
    }

    private static boolean addFilter(Object target, Object value) {
        // Slots 2, 3 and 4 belong to addFilter, addTrail and addContainer; the three share addType
        // and the same trailing arguments but keep separate cache entries.
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2004\u2008\u200a\u200b\u200e\u200d\u2000\u2004\u200c", addType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // target must be an ArrayList, or the cast throws ClassCastException, which pass
            // rethrows unchanged; the returned boolean is the list's add result.
            return ((java.util.ArrayList) target).add(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType addType() {
        Class<?>[] parameters = {Object.class, Object.class};
        // (Object, Object) to boolean, the shape of the list add performed by the three add
        // helpers.
        return MethodType.methodType(boolean.class, parameters);
    }

    private static boolean addTrail(Object target, Object value) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u200c\u2005\u200b\u2004\u2005\u2007\u200f\u2004\u2003", addType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            // Same cast and add as addFilter; only the cache slot differs.
            return ((java.util.ArrayList) target).add(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static boolean addContainer(Object target, Object value) {
        // Slot 4 is the last index of the five-element table.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2007\u200f\u2003\u2009\u2009\u2009\u200a\u2008\u2007", addType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
                        "\u0bd0\u0bd5\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return ((java.util.ArrayList) target).add(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Lazily bootstrapped call sites, each cached once per slot together with any linkage failure.
    private static final class Linkage {
        /**
         * One slot per helper: 0 for categories, 1 for the bootstrap handle, 2 to 4 for the three
         * add helpers; a null slot means not yet linked.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(5);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static Linkage keep(int cell, Object value, LinkageError error) {
            // compareAndSet keeps only the first entry stored; a thread that loses the race drops
            // its own entry and returns the winner's, so all callers see one entry per slot.
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            // When an error is stored, it is thrown on every call and the value is ignored.
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // arguments[0] is the lookup, [1] the name and [2] the expected MethodType,
                // followed by the extra bootstrap arguments.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target type must equal the requested type exactly, for example (Object,
                // Object)boolean for the add helpers, or linking fails.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors pass through as they are; anything else, including the ClassCastException
                // and WrongMethodTypeException thrown above, is wrapped in BootstrapMethodError.
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // A usable bootstrap takes at least two parameters with a Lookup first; otherwise
                // this fails before the bootstrap runs.
                if (bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // Here arguments[2] is the expected Class, and invoking the identity handle casts
                // the bootstrap result to it, so a mismatched result raises ClassCastException,
                // which is wrapped below.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as is, and no new error is built.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // Defaults to IncompatibleClassChangeError; the checks below pick a narrower error by
            // exception kind, so a NoSuchMethodException becomes a NoSuchMethodError with the same
            // message.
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
            // The new error's cause is the original cause when there is one, otherwise the
            // reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable unchecked.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the checked-exception rule does not apply; the
            // RuntimeException return type lets callers write throw pass(x) to end a branch.
            throw (T) thrown;
        }
    }
}
