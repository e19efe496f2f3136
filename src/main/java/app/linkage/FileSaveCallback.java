/*
 * Handles a file picked in a dialog by copying it under the client context's base directory,
 * loading the result as a main-menu background and saving settings. onFileChosen runs the steps in
 * order: copy, load, update CustomMainMenu.resources and selectedIndex, then save. Every step goes
 * through a private static helper that, on first use, links a call site through a shared bootstrap
 * handle and caches the outcome in one cell of CallSiteLinker.cells. The helper then makes the
 * real call directly and rethrows anything it raises unchanged. Cells are shared process-wide, so
 * each site is linked at most once.
 */
package app.linkage;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.util.ResourceLocation;

/**
 * Dialog callback that stores the chosen file as a background, appends or replaces it in the
 * shared resource list, selects it and saves settings.
 */
class FileSaveCallback implements FileDialogScreen.FileChooserCallback {
    final ScreenOpenAction owner;

    FileSaveCallback(ScreenOpenAction owner) {
        this.owner = owner;
    }

    /**
     * Runs the whole copy, load, select and save sequence on the calling thread; only IOException
     * from the copy is caught here.
     */
    @Override
    public void onFileChosen(File file) {
        // A null file skips every step, so neither the resource list nor the saved settings
        // change.
        if (file != null) {
            try {
                // The target path is the context's baseDir, then File.separator, then a name from
                // StringDecoder; the StringBuilder chain joins those three parts in that order.
                copyFile(file, new File(toStringValue(appendString(appendString2(appendObject(new StringBuilder(), context().baseDir), File.separator), StringDecoder.decode("", -29824339)))));
            } catch (IOException e) {
                // A failed copy is only printed, so the load below still runs against whatever
                // file is at the target path.
                logException(e);
            }
            // Builds a second path from baseDir and a separately decoded name, then loads it
            // through CustomMainMenu.loadBackground; a null location leaves the list, selection
            // and settings untouched.
            ResourceLocation location = toLocation(new File(toStringValue2(appendString3(appendString4(appendObject2(new StringBuilder(), context2().baseDir), File.separator), StringDecoder.decode("", 2014733513)))));
            if (location != null) {
                // Worked case with maxResources 5: at size 6 the last slot, index 5, is
                // overwritten; at size 5 the location is added, giving 6. The list can therefore
                // hold maxResources + 1 entries.
                if (sizeOf(CustomMainMenu.resources) > CustomMainMenu.maxResources) {
                    setAt(CustomMainMenu.resources, sizeOf2(CustomMainMenu.resources) - 1, location);
                } else {
                    addTo(CustomMainMenu.resources, location);
                }
                // The new or replaced entry is always last, so with size 6 the selection becomes
                // index 5.
                CustomMainMenu.selectedIndex = sizeOf3(CustomMainMenu.resources) - 1;
                // Settings are saved only after a location was stored and selected.
                publish(context3());
            }
        }
    }

    /**
     * Copies p0 onto p1 with Guava's Files.copy after making sure cell 0 holds a linked site or a
     * cached LinkageError.
     */
    private static void copyFile(File p0, File p1) throws IOException {
        // Cells start empty, so the first caller links and later callers skip straight to the
        // copy.
        CallSiteLinker entry = CallSiteLinker.cells.get(0);
        if (entry == null) {
            try {
                // A LinkageError from linking, including a BootstrapMethodError wrapped by link or
                // an error cached for the bootstrap handle, is stored in this cell instead of
                // escaping.
                entry = CallSiteLinker.store(0, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", fileCopyType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(0, null, e);
            }
        }
        try {
            com.google.common.io.Files.copy(p0, p1);
            return;
        } catch (Throwable th) {
            // rethrow passes the original Throwable on, so an IOException from the copy reaches
            // onFileChosen with its type intact.
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Resolves the static bootstrap method on CallSiteFactory once and caches it in cell 1; all
     * other helpers reach it through this method.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker entry = CallSiteLinker.cells.get(1);
        if (entry == null) {
            try {
                // The lookup asks for a static method of bootstrapType, seven Object parameters
                // returning Object, which matches the seven arguments each helper passes to link
                // after the handle.
                entry = CallSiteLinker.store(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException e) {
                // Reflective failures become the matching LinkageError through toError so they can
                // be cached like any other link failure.
                entry = CallSiteLinker.store(1, null, CallSiteLinker.toError(e));
            } catch (LinkageError e2) {
                entry = CallSiteLinker.store(1, null, e2);
            }
        }
        // get throws the cached error on every call if resolution failed, so a helper's link
        // attempt then fails and caches that same error in its own cell.
        return (MethodHandle) entry.get();
    }

    /**
     * Bootstrap signature: seven Object parameters returning Object.
     */
    private static java.lang.invoke.MethodType bootstrapType() {
        return java.lang.invoke.MethodType.methodType(Object.class, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
    }

    /**
     * Call type for the copy site: two File arguments and no result. link compares the linked
     * target against this type.
     */
    private static java.lang.invoke.MethodType fileCopyType() {
        return java.lang.invoke.MethodType.methodType(Void.TYPE, new Class[]{File.class, File.class});
    }

    /**
     * Returns the StringBuilder's contents after cell 2 is linked with toStringType; p0 must be a
     * StringBuilder or the cast throws ClassCastException.
     */
    private static String toStringValue(Object p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(2);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(2, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", toStringType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(2, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).toString();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * One Object receiver returning String, shared by cells 2 and 9.
     */
    private static java.lang.invoke.MethodType toStringType() {
        return java.lang.invoke.MethodType.methodType(String.class, new Class[]{Object.class});
    }

    /**
     * Appends p1 to the builder in p0 and returns the builder, so calls can be nested; linked in
     * cell 3.
     */
    private static StringBuilder appendString(Object p0, String p1) {
        CallSiteLinker entry = CallSiteLinker.cells.get(3);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(3, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(3, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Receiver plus String returning StringBuilder, shared by the four appendString helpers.
     */
    private static java.lang.invoke.MethodType appendStringType() {
        return java.lang.invoke.MethodType.methodType(StringBuilder.class, new Class[]{Object.class, String.class});
    }

    /**
     * Same append as appendString but with its own cell, 4, so each site in onFileChosen links
     * independently.
     */
    private static StringBuilder appendString2(Object p0, String p1) {
        CallSiteLinker entry = CallSiteLinker.cells.get(4);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(4, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(4, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Appends p1 through StringBuilder.append(Object), which uses its string form; linked in cell
     * 5.
     */
    private static StringBuilder appendObject(Object p0, Object p1) {
        CallSiteLinker entry = CallSiteLinker.cells.get(5);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(5, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(5, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Receiver plus Object argument returning StringBuilder, for the appendObject helpers.
     */
    private static java.lang.invoke.MethodType appendObjectType() {
        return java.lang.invoke.MethodType.methodType(StringBuilder.class, new Class[]{Object.class, Object.class});
    }

    /**
     * Returns MinecraftRef.getInstance() for the first path; linked in cell 6 with a no-argument
     * type.
     */
    private static ClientContext context() {
        CallSiteLinker entry = CallSiteLinker.cells.get(6);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(6, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", contextType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(6, null, e);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * No parameters, returning ClientContext; used by cells 6, 13 and 20.
     */
    private static java.lang.invoke.MethodType contextType() {
        return java.lang.invoke.MethodType.methodType(ClientContext.class, new Class[0]);
    }

    /**
     * Prints the stack trace of p0, which must be a Throwable; linked in cell 7.
     */
    private static void logException(Object p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(7);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(7, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", consumeType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(7, null, e);
            }
        }
        try {
            ((Throwable) p0).printStackTrace();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * One Object argument and no result; shared by logException and publish.
     */
    private static java.lang.invoke.MethodType consumeType() {
        return java.lang.invoke.MethodType.methodType(Void.TYPE, new Class[]{Object.class});
    }

    /**
     * Delegates to CustomMainMenu.loadBackground; a null return is what lets onFileChosen skip the
     * list update.
     */
    private static ResourceLocation toLocation(File p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(8);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(8, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", locationType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(8, null, e);
            }
        }
        try {
            return CustomMainMenu.loadBackground(p0);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * File argument returning ResourceLocation, for cell 8.
     */
    private static java.lang.invoke.MethodType locationType() {
        return java.lang.invoke.MethodType.methodType(ResourceLocation.class, new Class[]{File.class});
    }

    /**
     * Same conversion as toStringValue for the second path, cached in cell 9.
     */
    private static String toStringValue2(Object p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(9);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(9, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", toStringType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(9, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).toString();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Append for the second path, cell 10.
     */
    private static StringBuilder appendString3(Object p0, String p1) {
        CallSiteLinker entry = CallSiteLinker.cells.get(10);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(10, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(10, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Append for the second path, cell 11.
     */
    private static StringBuilder appendString4(Object p0, String p1) {
        CallSiteLinker entry = CallSiteLinker.cells.get(11);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(11, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(11, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Appends baseDir for the second path, cell 12.
     */
    private static StringBuilder appendObject2(Object p0, Object p1) {
        CallSiteLinker entry = CallSiteLinker.cells.get(12);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(12, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", appendObjectType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(12, null, e);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Second context lookup, cell 13; onFileChosen fetches the context again for each path instead
     * of reusing one.
     */
    private static ClientContext context2() {
        CallSiteLinker entry = CallSiteLinker.cells.get(13);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(13, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", contextType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(13, null, e);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Size of the list in p0, used for the maxResources comparison; cell 14.
     */
    private static int sizeOf(Object p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(14);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(14, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(14, null, e);
            }
        }
        try {
            return ((java.util.List) p0).size();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * One Object receiver returning int, for the three size helpers.
     */
    private static java.lang.invoke.MethodType intType() {
        return java.lang.invoke.MethodType.methodType(Integer.TYPE, new Class[]{Object.class});
    }

    /**
     * Replaces index p1 of the list in p0 with p2 and returns the old element; an index outside
     * the list throws IndexOutOfBoundsException, rethrown unchanged.
     */
    private static Object setAt(Object p0, int p1, Object p2) {
        CallSiteLinker entry = CallSiteLinker.cells.get(15);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(15, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", setType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(15, null, e);
            }
        }
        try {
            return ((java.util.List) p0).set(p1, p2);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Receiver, int index and Object element returning Object, matching List.set.
     */
    private static java.lang.invoke.MethodType setType() {
        return java.lang.invoke.MethodType.methodType(Object.class, new Class[]{Object.class, Integer.TYPE, Object.class});
    }

    /**
     * Size read again for the replacement index, cell 16.
     */
    private static int sizeOf2(Object p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(16);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(16, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(16, null, e);
            }
        }
        try {
            return ((java.util.List) p0).size();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Appends p1 to the list in p0 and returns List.add's result; cell 17.
     */
    private static boolean addTo(Object p0, Object p1) {
        CallSiteLinker entry = CallSiteLinker.cells.get(17);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(17, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", booleanType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(17, null, e);
            }
        }
        try {
            return ((java.util.List) p0).add(p1);
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Receiver plus element returning boolean, matching List.add.
     */
    private static java.lang.invoke.MethodType booleanType() {
        return java.lang.invoke.MethodType.methodType(Boolean.TYPE, new Class[]{Object.class, Object.class});
    }

    /**
     * Size read after the update to compute selectedIndex, cell 18.
     */
    private static int sizeOf3(Object p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(18);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(18, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(18, null, e);
            }
        }
        try {
            return ((java.util.List) p0).size();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Calls saveSettings on the ClientContext passed in; cell 19 shares consumeType with
     * logException.
     */
    private static void publish(Object p0) {
        CallSiteLinker entry = CallSiteLinker.cells.get(19);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(19, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", consumeType(), 1, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(19, null, e);
            }
        }
        try {
            ((ClientContext) p0).saveSettings();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /**
     * Third context lookup, the one whose settings are saved; cell 20, the last index cells can
     * hold.
     */
    private static ClientContext context3() {
        CallSiteLinker entry = CallSiteLinker.cells.get(20);
        if (entry == null) {
            try {
                entry = CallSiteLinker.store(20, CallSiteLinker.link(bootstrapHandle(), MethodHandles.lookup(), "", contextType(), 0, "", "", ""), null);
            } catch (LinkageError e) {
                entry = CallSiteLinker.store(20, null, e);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable th) {
            throw CallSiteLinker.rethrow(th);
        }
    }

    /** Lazily bootstrapped call sites, one cell per site; a failed link is cached as its error. */
    private static final class CallSiteLinker {
        /**
         * Holds 21 slots, indices 0 to 20, one per helper; a new helper needs a new index and a
         * larger array.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells;
        /**
         * Non-null only when linking failed; then value is ignored.
         */
        final LinkageError error;
        final Object value;

        static {
            // Sized to exactly the highest index used plus one.
            cells = new AtomicReferenceArray<>(21);
        }

        CallSiteLinker(Object obj, LinkageError linkageError) {
            this.value = obj;
            this.error = linkageError;
        }

        /**
         * Stores only if the slot is still empty, then returns whatever the slot holds, so racing
         * threads all get the first stored entry and later results are dropped.
         */
        static CallSiteLinker store(int i, Object obj, LinkageError linkageError) {
            cells.compareAndSet(i, null, new CallSiteLinker(obj, linkageError));
            return cells.get(i);
        }

        /**
         * Returns the cached value, or throws the cached error every time, so a failed link fails
         * the same way on each call.
         */
        Object get() {
            if (this.error == null) {
                return this.value;
            }
            throw this.error;
        }

        /**
         * args are passed to the bootstrap method as given; args[2] must be the requested
         * MethodType, since the linked target is checked against it.
         */
        static Object link(MethodHandle handle, Object... args) {
            try {
                Object ret = handle.invokeWithArguments(args);
                // A bootstrap result that is not a CallSite becomes a ClassCastException, which
                // the catch below wraps in BootstrapMethodError.
                if (!(ret instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (((CallSite) ret).getTarget().type().equals(args[2])) {
                    return ret;
                } else {
                    throw new WrongMethodTypeException();
                }
            } catch (Error err) {
                throw err;
            } catch (Throwable thr) {
                throw new BootstrapMethodError(thr);
            }
        }

        /**
         * Runs a bootstrap method that returns a value and checks that value against the class in
         * args[2] through an identity handle.
         */
        static Object constant(MethodHandle handle, Object... args) {
            try {
                // The handle must take at least two parameters with a Lookup first, otherwise it
                // is rejected before being invoked.
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                // identity((Class) args[2]).invoke casts the bootstrap result to that class; a
                // failed cast throws ClassCastException, which is wrapped.
                return MethodHandles.identity((Class<?>) args[2]).invoke(handle.invokeWithArguments(args));
            } catch (Error err) {
                throw err;
            } catch (Throwable thr) {
                throw new BootstrapMethodError(thr);
            }
        }

        /**
         * Converts a reflective lookup failure into a LinkageError, preferring a LinkageError
         * already present as the cause.
         */
        static LinkageError toError(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            }
            // IncompatibleClassChangeError is the default; the three checks below replace it for
            // the three specific exception types.
            LinkageError err = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                err = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(ex.getMessage());
            }
            // The new error's cause is the original cause when present, otherwise the reflective
            // exception itself.
            err.initCause(ex.getCause() == null ? ex : ex.getCause());
            return err;
        }

        /**
         * The unchecked cast to T is erased, so any Throwable, checked or not, is thrown as-is;
         * the RuntimeException return type only lets callers write throw and never returns.
         */
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
