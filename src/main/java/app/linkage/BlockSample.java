/*
 * Classifies the block found next to a given position into a small integer code, and maps such
 * codes back to block constants. A BlockSample stores a position, a meta value and the code
 * computed for that position when it is built. typeCode reads the world from MinecraftRef, moves
 * to the neighbouring position, reads that block state, its material and its block, and tests them
 * in a fixed order; blockFromCode turns codes 0 through 9 back into blocks. Each private helper
 * that reaches the game or the console first links a call site into its own slot of
 * CodeInvoke.cells, then makes the call directly. The static guard flag, when set, makes typeCode
 * and blockFromCode return fixed values early.
 */
package app.linkage;

import java.io.PrintStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockSample {

    /**
     * Set to -1 by the constructor and not changed anywhere here.
     */
    public int sentinel;
    public int meta;
    /**
     * Code from typeCode, in the range 0 to 9 unless guard was set when it was computed.
     */
    public int blockCode;
    public BlockPos pos;

    // Read once per call; when set, the methods below bail out early.
    public static boolean guard;

    /**
     * The pos field is assigned before blockCode, because blockCode is computed from it.
     */
    public BlockSample(BlockPos p, int m) {
        boolean off = guard;
        this.pos = p;
        this.sentinel = -1;
        this.meta = m;
        this.blockCode = BlockSample.callTypeCode(this.pos);
    }

    /**
     * Returns 0 when nothing matches; otherwise the last matching test wins. The four material
     * tests set 1 to 4 and the five block tests set 5 to 9, so a state whose material matches
     * field_151576_e and whose block is field_150340_R ends with 6, not 1.
     */
    public static int typeCode(BlockPos p) {
        boolean off = guard;
        // When guard is true every one of these checks returns 477864949 before any world access,
        // so the later material and block tests never run with off set.
        if (off || off) {
            return 477864949;
        }
        // The world object is read through MinecraftRef on every call and is not cached here; the
        // sample is taken at func_177977_b of p, not at p itself.
        Object w = MinecraftRef.minecraft.field_71441_e;
        BlockPos bp = BlockSample.fetchPos(p);
        IBlockState bs = BlockSample.fetchBlockState(w, bp);
        if (off || off) {
            return 477864949;
        }
        Material mt = BlockSample.fetchMaterial(bs);
        if (off || off) {
            return 477864949;
        }
        int result = 0;
        if (off || off) {
            return 477864949;
        }
        // The material tests are separate ifs, not else-ifs, so a later match can overwrite
        // result.
        if (off || mt == Material.field_151576_e) {
            result = 1;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        if (off || mt == Material.field_151595_p) {
            result = 2;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        if (off || mt == Material.field_151592_s) {
            result = 3;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        if (off || mt == Material.field_151575_d) {
            result = 4;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        // The block is read from the same state as the material, so material codes and block codes
        // describe the same position.
        Block b = BlockSample.fetchBlock(bs);
        if (off || off) {
            return 477864949;
        }
        // Codes 5 to 9 use the same Blocks constants that blockFromCode returns for 5 to 9, so
        // those codes map back to the block they were taken from.
        if (off || b == Blocks.field_150435_aG) {
            result = 5;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        if (off || b == Blocks.field_150340_R) {
            result = 6;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        if (off || b == Blocks.field_150325_L) {
            result = 7;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        if (off || b == Blocks.field_150403_cj) {
            result = 8;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        if (off || b == Blocks.field_189880_di) {
            result = 9;
            if (off || off) {
                return 477864949;
            }
        }
        if (off || off) {
            return 477864949;
        }
        return result;
    }

    /**
     * Each code from 0 to 9 returns its own Blocks constant; any other value, for example 12 or
     * -1, prints a message to System.out and returns field_150357_h. With guard set, the result is
     * null.
     */
    public static Block blockFromCode(int code) {
        boolean off = guard;
        if (off || off) {
            return null;
        }
        if (off || code == 0) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150350_a;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 1) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150348_b;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 2) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150354_m;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 3) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150359_w;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 4) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150344_f;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 5) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150435_aG;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 6) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150340_R;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 7) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150325_L;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 8) {
            if (off || off) {
                return null;
            }
            return Blocks.field_150403_cj;
        } else {
            if (off || off) {
                return null;
            }
        }
        if (off || code == 9) {
            if (off || off) {
                return null;
            }
            return Blocks.field_189880_di;
        } else {
            if (off || off) {
                return null;
            }
        }
        // Reached only for codes outside 0 to 9.
        BlockSample.printMessage(System.out, StringDecoder.decode("", 949829353));
        if (off || off) {
            return null;
        }
        return Blocks.field_150357_h;
    }

    /**
     * On the first call this tries to build a call site for typeCode through the bootstrap handle
     * and stores either the site or the LinkageError in cell 0; compareAndSet keeps the first
     * stored result. The value itself comes from a direct call to typeCode.
     */
    private static int callTypeCode(BlockPos p) {
        CodeInvoke linked = CodeInvoke.cells.get(0);
        if (linked == null) {
            try {
                linked = CodeInvoke.keep(0,
                        CodeInvoke.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", typesig(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError e) {
                linked = CodeInvoke.keep(0, null, e);
            }
        }
        try {
            return typeCode(p);
        } catch (Throwable t) {
            // Any throwable from typeCode is rethrown unchanged, checked or not, without being
            // wrapped.
            throw CodeInvoke.pass(t);
        }
    }
    /**
     * Looks up a static method on CallSiteFactory with the seven-Object signature from
     * bootstrapType and caches it in cell 1. A reflective failure is turned into a LinkageError by
     * failure(), and once a failure is stored, get() throws it again on every later call.
     */
    private static MethodHandle bootstrapHandle() {
        CodeInvoke linked = CodeInvoke.cells.get(1);
        if (linked == null) {
            try {
                linked = CodeInvoke.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException roe) {
                linked = CodeInvoke.keep(1, null, CodeInvoke.failure(roe));
            } catch (LinkageError e) {
                linked = CodeInvoke.keep(1, null, e);
            }
        }
        return (MethodHandle) linked.get();
    }
    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class);
    }
    /**
     * The type that the call site built in callTypeCode must have: int from a BlockPos, matching
     * typeCode.
     */
    private static java.lang.invoke.MethodType typesig() {
        return java.lang.invoke.MethodType.methodType(int.class, net.minecraft.util.math.BlockPos.class);
    }

    // Lazily linked call sites, one cell per site; a link failure is kept and rethrown on each use.
    private static final class CodeInvoke {
        /**
         * Seven slots: 0 for typeCode, 1 for the bootstrap handle, and 2 to 6 for the state,
         * position, material, block and print helpers. A slot stays null until its first link
         * attempt.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<CodeInvoke> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(7);

        final Object item;
        final LinkageError problem;

        CodeInvoke(Object x, LinkageError p) {
            this.item = x;
            this.problem = p;
        }

        /**
         * Only the first writer for a slot succeeds; a thread that loses the race gets the value
         * already stored, so all threads see the same site or the same error.
         */
        static CodeInvoke keep(int slot, Object x, LinkageError p) {
            cells.compareAndSet(slot, null, new CodeInvoke(x, p));
            return cells.get(slot);
        }

        /**
         * Throws the stored LinkageError on every call if linking failed; otherwise returns the
         * stored object.
         */
        Object get() {
            if (problem != null) {
                throw problem;
            }
            return item;
        }

        /**
         * Calls the bootstrap handle with the lookup, name, type and extra arguments. The result
         * must be a CallSite whose target type equals args[2], the MethodType passed in third
         * place. Errors pass through as they are; any other throwable is wrapped in a
         * BootstrapMethodError.
         */
        static Object site(java.lang.invoke.MethodHandle boot, Object... args) {
            try {
                Object s = boot.invokeWithArguments(args);
                if (!(s instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                if (!((java.lang.invoke.CallSite) s).getTarget().type().equals(args[2])) {
                    throw new java.lang.invoke.WrongMethodTypeException();
                }
                return s;
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        /**
         * Accepts only a bootstrap handle with at least two parameters whose first is a Lookup.
         * The result goes through an identity handle for the class in args[2], so a result of the
         * wrong type fails there.
         */
        static Object constant(java.lang.invoke.MethodHandle boot, Object... args) {
            try {
                if (boot.type().parameterCount() < 2
                        || boot.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class) {
                    throw new java.lang.BootstrapMethodError();
                }
                return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new java.lang.BootstrapMethodError(t);
            }
        }

        /**
         * If the reflective exception already wraps a LinkageError, that error is returned as it
         * is. Otherwise the default is IncompatibleClassChangeError, replaced by
         * IllegalAccessError, NoSuchMethodError or NoSuchFieldError for the matching exception
         * type.
         */
        static LinkageError failure(ReflectiveOperationException roe) {
            if (roe.getCause() instanceof LinkageError) {
                return (LinkageError) roe.getCause();
            }
            LinkageError e = new IncompatibleClassChangeError(roe.getMessage());
            if (roe instanceof IllegalAccessException) {
                e = new IllegalAccessError(roe.getMessage());
            }
            if (roe instanceof NoSuchMethodException) {
                e = new NoSuchMethodError(roe.getMessage());
            }
            if (roe instanceof NoSuchFieldException) {
                e = new NoSuchFieldError(roe.getMessage());
            }
            // The cause is the original cause when there is one, else the reflective exception
            // itself, so the stack trace still leads to the lookup failure.
            e.initCause(roe.getCause() == null ? roe : roe.getCause());
            return e;
        }

        /**
         * The cast to the type parameter is not checked at run time, so any throwable, including a
         * checked one, leaves unchanged. The RuntimeException return type lets callers write throw
         * pass(t) but the method never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }

    /**
     * Links slot 2 once, then casts a to World and reads the block state at b directly; a
     * non-World argument fails with ClassCastException.
     */
    private static IBlockState fetchBlockState(Object a, BlockPos b) {
        CodeInvoke linked = CodeInvoke.cells.get(2);
        if (linked == null) {
            try {
                linked = CodeInvoke.keep(2,
                        CodeInvoke.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stateSig(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError e) {
                linked = CodeInvoke.keep(2, null, e);
            }
        }
        try {
            return ((World) a).func_180495_p(b);
        } catch (Throwable t) {
            throw CodeInvoke.pass(t);
        }
    }
    private static java.lang.invoke.MethodType stateSig() {
        return java.lang.invoke.MethodType.methodType(net.minecraft.block.state.IBlockState.class, java.lang.Object.class, net.minecraft.util.math.BlockPos.class);
    }

    /**
     * Links slot 3 once, then returns func_177977_b of the given BlockPos, the position typeCode
     * samples.
     */
    private static BlockPos fetchPos(Object a) {
        CodeInvoke linked = CodeInvoke.cells.get(3);
        if (linked == null) {
            try {
                linked = CodeInvoke.keep(3,
                        CodeInvoke.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", possig(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError e) {
                linked = CodeInvoke.keep(3, null, e);
            }
        }
        try {
            return ((BlockPos) a).func_177977_b();
        } catch (Throwable t) {
            throw CodeInvoke.pass(t);
        }
    }
    private static java.lang.invoke.MethodType possig() {
        return java.lang.invoke.MethodType.methodType(net.minecraft.util.math.BlockPos.class, java.lang.Object.class);
    }

    /**
     * Links slot 4 once, then returns the material of the given block state.
     */
    private static Material fetchMaterial(Object a) {
        CodeInvoke linked = CodeInvoke.cells.get(4);
        if (linked == null) {
            try {
                linked = CodeInvoke.keep(4,
                        CodeInvoke.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", mtsig(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError e) {
                linked = CodeInvoke.keep(4, null, e);
            }
        }
        try {
            return ((IBlockState) a).func_185904_a();
        } catch (Throwable t) {
            throw CodeInvoke.pass(t);
        }
    }
    private static java.lang.invoke.MethodType mtsig() {
        return java.lang.invoke.MethodType.methodType(net.minecraft.block.material.Material.class, java.lang.Object.class);
    }

    /**
     * Links slot 5 once, then returns the block of the given block state.
     */
    private static Block fetchBlock(Object a) {
        CodeInvoke linked = CodeInvoke.cells.get(5);
        if (linked == null) {
            try {
                linked = CodeInvoke.keep(5,
                        CodeInvoke.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", bksig(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError e) {
                linked = CodeInvoke.keep(5, null, e);
            }
        }
        try {
            return ((IBlockState) a).func_177230_c();
        } catch (Throwable t) {
            throw CodeInvoke.pass(t);
        }
    }
    private static java.lang.invoke.MethodType bksig() {
        return java.lang.invoke.MethodType.methodType(net.minecraft.block.Block.class, java.lang.Object.class);
    }

    /**
     * Links slot 6 once, then prints text as one line on the given PrintStream; blockFromCode uses
     * it with System.out.
     */
    private static void printMessage(Object a, String text) {
        CodeInvoke linked = CodeInvoke.cells.get(6);
        if (linked == null) {
            try {
                linked = CodeInvoke.keep(6,
                        CodeInvoke.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", psig(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError e) {
                linked = CodeInvoke.keep(6, null, e);
            }
        }
        try {
            ((PrintStream) a).println(text);
        } catch (Throwable t) {
            throw CodeInvoke.pass(t);
        }
    }
    /**
     * void return from an Object target and a String, matching the println call above.
     */
    private static java.lang.invoke.MethodType psig() {
        return java.lang.invoke.MethodType.methodType(void.class, java.lang.Object.class, java.lang.String.class);
    }
}
