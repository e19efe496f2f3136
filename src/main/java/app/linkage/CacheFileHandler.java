/*
 * Copies a file picked in a file dialog to a fixed path under the client's base directory. It then
 * loads a resource from a path built the same way and records it as the selected entry in
 * CustomMainMenu's shared resource list, and finally saves settings. onFileChosen does each step
 * through a private static helper. Each helper first links a call site once into its own slot of
 * the shared LinkageCell array, then makes the plain call it wraps. A slot that already holds a
 * cell is never linked again, so a linking failure is remembered rather than retried. Exceptions
 * from the wrapped calls are rethrown unchanged, checked ones included.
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
 * File chooser callback that adds the chosen file as a menu resource; an instance holds only the
 * screen reference, and every helper it uses is static.
 */
class CacheFileHandler implements FileDialogScreen.FileChooserCallback {

    final ConfigScreen outer;

    CacheFileHandler(ConfigScreen cs) {
        this.outer= cs;
    }

    /**
     * Runs copy, load, list update and save in that order; a failed copy is only reported, but a
     * failure in any later step propagates to the caller.
     */
    @Override
    public void onFileChosen(File file) {
        // While the guard is set the callback does nothing
        if (guard) {
            return;
        }
        // With no file chosen there is nothing to copy, so the callback ends before touching the
        // list or settings.
        if (file == null) {
            return;
        }
        try {
            // The target path is the current client context's baseDir, then File.separator, then a
            // decoded file name; Guava overwrites any existing file there, and an IOException
            // skips straight to the catch below.
            copyFile(file, new File(toText(appendText(appendSeparator(appendObject(new StringBuilder(),
                    currentBridge().baseDir), File.separator), StringDecoder.decode("", 836267406)))));
            if (guard) {
                throw null;
            }
        } catch (IOException e) {
            // A failed copy is reported, the resource is still looked up
            reportError(e);
        }
        // This path is built the same way as the copy target, with its own decoded name;
        // loadBackground turns that file into a ResourceLocation, and a null result ends the
        // callback with the list unchanged.
        ResourceLocation rl = toResourceLocation(new File(toText2(appendText2(appendSeparator2(appendObject2(
                new StringBuilder(), currentBridge2().baseDir), File.separator),
                StringDecoder.decode("", 1291061347)))));
        if (rl == null) {
            return;
        }
        // Once the list holds more than maxResources entries, the new resource replaces the last
        // one instead of growing the list; with maxResources 3, sizes 0 to 3 still append, so the
        // list reaches 4 entries, and from then on index 3 is overwritten.
        if (sizeOf(CustomMainMenu.resources) > CustomMainMenu.maxResources) {
            setAt(CustomMainMenu.resources, sizeOf2(CustomMainMenu.resources)
                    - 0x00000001, rl);
            if (guard) {
                throw null;
            }
        } else {
            add(CustomMainMenu.resources, rl);
        }
        // Both branches leave rl at the last index, so size minus one selects it; with 4 entries
        // selectedIndex becomes 3.
        CustomMainMenu.selectedIndex= sizeOf3(CustomMainMenu.resources) - 0x00000001;
        // saveSettings runs last, after the list and the selected index already hold the new
        // entry.
        refresh(currentBridge3());
    }

    /**
     * Copies srcFile's bytes onto destFile with Guava; an IOException escapes through rethrow
     * unchanged, so the IOException catch in onFileChosen still receives it.
     */
    private static void copyFile(final File srcFile, final File destFile) throws IOException {
        LinkageCell lkSite= LinkageCell.cells.get(0);
        // Slot 0 stays empty until the first copy; the cell stored there is kept whether linking
        // succeeds or fails.
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(0,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", copyFileType(), 0,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                // A LinkageError during linking, including one rethrown from bootstrapHandle, is
                // stored in the slot instead of propagating, so the copy below still runs and
                // later calls skip linking.
                lkSite= LinkageCell.store(0, null, error);
            }
        }
        try {
            com.google.common.io.Files.copy(srcFile, destFile);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    /**
     * Looks up a static method on CallSiteFactory with the seven-Object signature from
     * bootstrapType and caches it in slot 1; the linking step of every other helper calls this
     * first.
     */
    private static MethodHandle bootstrapHandle() {
        LinkageCell lkSite= LinkageCell.cells.get(1);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "",
                        bootstrapType()), null);
            } catch (ReflectiveOperationException roe) {
                // Reflective lookup failures become the matching LinkageError so they can be
                // cached and thrown like any other linkage failure.
                lkSite= LinkageCell.store(1, null, LinkageCell.toLinkageError(roe));
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(1, null, error);
            }
        }
        // After a failed lookup, get throws the cached error on every call; each caller's
        // LinkageError catch then stores it in that caller's own slot.
        return (MethodHandle) lkSite.get();
    }

    /**
     * Seven Object parameters returning Object: the lookup, name and expected type passed by
     * makeCallSite, plus the four further arguments each caller supplies, the int among them
     * boxed.
     */
    private static MethodType bootstrapType() {
        final Class<?>[] types = new Class<?>[] { Object.class, Object.class,
                Object.class, Object.class, Object.class, Object.class,
                Object.class };
        return MethodType.methodType(Object.class, types);
    }

    /**
     * Matches the (File, File) void shape of copyFile; makeCallSite checks the linked target's
     * type against this.
     */
    private static MethodType copyFileType() {
        final Class<?>[] types = new Class<?>[] { File.class, File.class };
        return MethodType.methodType(Void.TYPE, types);
    }

    /**
     * Returns the builder's text; sb must be a StringBuilder, otherwise the ClassCastException is
     * passed on by rethrow.
     */
    private static String toText(Object sb) {
        LinkageCell lkSite= LinkageCell.cells.get(2);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(2,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObjectType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(2, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).toString();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType stringObjectType() {
        final Class<?>[] types = new Class<?>[] { Object.class };
        return MethodType.methodType(String.class, types);
    }

    /**
     * Appends s and returns the same builder, which lets onFileChosen nest the calls; a null s
     * appends the text null, as StringBuilder does.
     */
    private static StringBuilder appendText(Object sb, String s) {
        LinkageCell lkSite= LinkageCell.cells.get(3);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(3,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(3, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).append(s);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType objectStringBuilderType() {
        final Class<?>[] types = new Class<?>[] { Object.class, String.class };
        return MethodType.methodType(StringBuilder.class, types);
    }

    /**
     * Same behaviour as appendText, but linked under its own slot 4; onFileChosen uses it for
     * File.separator.
     */
    private static StringBuilder appendSeparator(Object sb, String s) {
        LinkageCell lkSite= LinkageCell.cells.get(4);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(4,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(4, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).append(s);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    /**
     * Appends String.valueOf(obj), so a null baseDir becomes the text null inside the path rather
     * than failing here.
     */
    private static StringBuilder appendObject(Object sb, Object obj) {
        LinkageCell lkSite= LinkageCell.cells.get(5);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(5,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(5, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).append(obj);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType objectObjectBuilderType() {
        final Class<?>[] types = new Class<?>[] { Object.class, Object.class };
        return MethodType.methodType(StringBuilder.class, types);
    }

    /**
     * Static, so a single setting covers every CacheFileHandler instance at once.
     */
    public static boolean guard;

    /**
     * Returns MinecraftRef.getInstance(), whose baseDir starts the copy target path; slot 6 is
     * linked against a no-argument signature.
     */
    private static ClientContext currentBridge() {
        LinkageCell lkSite= LinkageCell.cells.get(6);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(6,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgBridgeType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(6, null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType noArgBridgeType() {
        final Class<?>[] types = new Class<?>[] {};
        return MethodType.methodType(ClientContext.class, types);
    }

    /**
     * Prints the stack trace of e, which must be a Throwable for the cast to succeed.
     */
    private static void reportError(Object e) {
        LinkageCell lkSite= LinkageCell.cells.get(7);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(7,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObjectType(), 1,
                        "",
                        "",
                        ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(7, null, error);
            }
        }
        try {
            ((Throwable) e).printStackTrace();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType voidObjectType() {
        final Class<?>[] types = new Class<?>[] { Object.class };
        return MethodType.methodType(Void.TYPE, types);
    }

    /**
     * Delegates to CustomMainMenu.loadBackground; onFileChosen checks the null result of that call
     * before changing the list.
     */
    private static ResourceLocation toResourceLocation(File f) {
        LinkageCell lkSite= LinkageCell.cells.get(8);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(8,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", fileResourceType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(8, null, error);
            }
        }
        try {
            return CustomMainMenu.loadBackground(f);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType fileResourceType() {
        final Class<?>[] types = new Class<?>[] { File.class };
        return MethodType.methodType(ResourceLocation.class, types);
    }

    /**
     * Same behaviour as toText, but linked under slot 9; together with appendText2,
     * appendSeparator2 and appendObject2 (slots 10 to 12) it builds the resource path.
     */
    private static String toText2(Object sb) {
        LinkageCell lkSite= LinkageCell.cells.get(9);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(9,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringObjectType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(9, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).toString();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static StringBuilder appendText2(Object sb, String s) {
        LinkageCell lkSite= LinkageCell.cells.get(10);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(10,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(10, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).append(s);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static StringBuilder appendSeparator2(Object sb, String s) {
        LinkageCell lkSite= LinkageCell.cells.get(11);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(11,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(11, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).append(s);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static StringBuilder appendObject2(Object sb, Object obj) {
        LinkageCell lkSite= LinkageCell.cells.get(12);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(12,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectObjectBuilderType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(12, null, error);
            }
        }
        try {
            return ((StringBuilder) sb).append(obj);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    /**
     * Same as currentBridge, linked under slot 13; it supplies baseDir for the resource path.
     */
    private static ClientContext currentBridge2() {
        LinkageCell lkSite= LinkageCell.cells.get(13);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(13,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgBridgeType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(13, null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    /**
     * Size of the resource list through a java.util.List cast; sizeOf2 and sizeOf3 return the same
     * count under slots 16 and 18.
     */
    private static int sizeOf(Object coll) {
        LinkageCell lkSite= LinkageCell.cells.get(14);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(14,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObjectType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(14, null, error);
            }
        }
        try {
            return ((java.util.List) coll).size();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType intObjectType() {
        final Class<?>[] types = new Class<?>[] { Object.class };
        return MethodType.methodType(Integer.TYPE, types);
    }

    /**
     * Replaces element i and returns the previous one, which onFileChosen ignores; an index
     * outside 0 to size minus one throws IndexOutOfBoundsException.
     */
    private static Object setAt(Object l, int i, Object o) {
        LinkageCell lkSite= LinkageCell.cells.get(15);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(15,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", setAtType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(15, null, error);
            }
        }
        try {
            return ((java.util.List) l).set(i, o);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType setAtType() {
        final Class<?>[] types = new Class<?>[] { Object.class, Integer.TYPE,
                Object.class };
        return MethodType.methodType(Object.class, types);
    }

    private static int sizeOf2(Object coll) {
        LinkageCell lkSite= LinkageCell.cells.get(16);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(16,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObjectType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(16, null, error);
            }
        }
        try {
            return ((java.util.List) coll).size();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    /**
     * Appends o at the end of the list, so it becomes the last entry; onFileChosen discards the
     * boolean result.
     */
    private static boolean add(Object coll, Object o) {
        LinkageCell lkSite= LinkageCell.cells.get(17);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(17,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", addType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(17, null, error);
            }
        }
        try {
            return ((java.util.List) coll).add(o);
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    private static MethodType addType() {
        final Class<?>[] types = new Class<?>[] { Object.class, Object.class };
        return MethodType.methodType(Boolean.TYPE, types);
    }

    private static int sizeOf3(Object coll) {
        LinkageCell lkSite= LinkageCell.cells.get(18);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(18,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", intObjectType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(18, null, error);
            }
        }
        try {
            return ((java.util.List) coll).size();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    /**
     * Calls saveSettings on cs, which must be a ClientContext.
     */
    private static void refresh(Object cs) {
        LinkageCell lkSite= LinkageCell.cells.get(19);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(19,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidObjectType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(19, null, error);
            }
        }
        try {
            ((ClientContext) cs).saveSettings();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    /**
     * Same as currentBridge, linked under slot 20; it supplies the context whose settings are
     * saved.
     */
    private static ClientContext currentBridge3() {
        LinkageCell lkSite= LinkageCell.cells.get(20);
        if (lkSite == null) {
            try {
                lkSite= LinkageCell.store(20,
                        LinkageCell.makeCallSite(bootstrapHandle(), MethodHandles.lookup(),
                        "", noArgBridgeType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                lkSite= LinkageCell.store(20, null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable th) {
            throw LinkageCell.rethrow(th);
        }
    }

    // Lazily linked call sites, cached per index together with any linkage failure
    private static final class LinkageCell {

        /**
         * One slot per helper, indices 0 to 20; a null slot means no linking attempt has finished
         * yet.
         */
        static final AtomicReferenceArray<LinkageCell> cells= new AtomicReferenceArray<>(21);
        /**
         * In every store call shown, one of value and error is null, so a cell holds either the
         * linked object or its failure.
         */
        final Object value;
        final LinkageError error;

        LinkageCell(Object o, LinkageError err) {
            this.value= o;
            this.error= err;
        }

        /**
         * compareAndSet keeps only the first cell written to a slot; a thread that loses the race
         * reads the winner back here, so all callers share one value or error.
         */
        static LinkageCell store(int idx, Object o, LinkageError err) {
            cells.compareAndSet(
                idx,
                null,
                new LinkageCell(o, err)
            );
            return cells.get(idx);
        }

        /**
         * Throws the stored failure on each call instead of returning, so a failed link keeps
         * failing the same way.
         */
        Object get() {
            if (null != this.error) {
                throw this.error;
            }
            return this.value;
        }

        /**
         * Runs the bootstrap handle on lookup, name, expected MethodType and the remaining
         * arguments; the result must be a CallSite whose target type equals bootstrapArgs[2], and
         * otherwise the thrown ClassCastException or WrongMethodTypeException ends up wrapped in
         * BootstrapMethodError.
         */
        static Object makeCallSite(MethodHandle bootstrapMethod, Object... bootstrapArgs) {
            Object result;
            try {
                result= bootstrapMethod.invokeWithArguments(bootstrapArgs);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!(((CallSite) result)
                        .getTarget()
                        .type()
                        .equals(bootstrapArgs[2])
                )
                    ) {
                    throw new WrongMethodTypeException();
                }
            }
            catch (Error e) {
                throw e;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
            return result;
        }

        /**
         * Requires a bootstrap method with at least two parameters, the first being
         * MethodHandles.Lookup, then invokes it and passes the result through an identity handle
         * for the class at bootstrapArgs[2], which fails if the value does not fit that type.
         */
        static Object makeConstant(MethodHandle bootstrapMethod, Object... bootstrapArgs) {
            try {
                if (bootstrapMethod.type().parameterCount() < 2
                    || bootstrapMethod.type().parameterType(0) != MethodHandles.Lookup.class
                ) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) bootstrapArgs[2]).invoke(
                    bootstrapMethod.invokeWithArguments(bootstrapArgs));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Returns an existing LinkageError cause as it is; otherwise it chooses by exception type,
         * defaulting to IncompatibleClassChangeError, so a NoSuchMethodException from findStatic
         * becomes a NoSuchMethodError.
         */
        static LinkageError toLinkageError(ReflectiveOperationException roe) {
            if (roe.getCause() instanceof LinkageError) {
                return (LinkageError) roe.getCause();
            }
            LinkageError result;
            result= new IncompatibleClassChangeError(roe.getMessage());
            if (roe instanceof IllegalAccessException) {
                result= new IllegalAccessError(roe.getMessage());
            }
            if (roe instanceof NoSuchMethodException) {
                result= new NoSuchMethodError(roe.getMessage());
            }
            if (roe instanceof NoSuchFieldException) {
                result= new NoSuchFieldError(roe.getMessage());
            }
            // The cause keeps the underlying problem: roe's own cause when there is one, otherwise
            // roe itself.
            result.initCause(roe.getCause() == null ? roe : roe.getCause());
            return result;
        }

        /**
         * Throws t unchanged, and the unchecked cast to T lets checked exceptions through without
         * a throws clause; the RuntimeException return type only lets callers write throw
         * rethrow(th) so their path ends there, since nothing is ever returned.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
