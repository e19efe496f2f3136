package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemEndCrystal;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class AutoCrystal extends PanelState {
    int counter = 0;
    public static boolean bypass = false;

    public AutoCrystal() {
        super(StringDecoder.decode("", 771738432), StringDecoder.decode("", -621129395), Category.COMBAT);
        boolean flag = bypass;
    }

    // Uses the held end crystal when the crosshair is on a bedrock or obsidian block.
    @Override
    public void onUpdate() {
        boolean flag = bypass;
        if (!flag && !flag) {
            if (!isActive(this)) {
                if (!flag && !flag) {
                    return;
                }
            } else if (!flag) {
                check: {
                    if (itemOf(heldStack(MinecraftRef.minecraft.field_71439_g)) instanceof ItemEndCrystal) {
                        if (flag) {
                            return;
                        }
                        if (MinecraftRef.minecraft.field_71476_x != null) {
                            if (flag) {
                                return;
                            }
                            if (MinecraftRef.minecraft.field_71476_x.field_72313_a == RayTraceResult.Type.BLOCK) {
                                if (flag || flag) {
                                    return;
                                }
                                if (blockOfHit(stateOfHit(MinecraftRef.minecraft.field_71441_e, posOfHit(MinecraftRef.minecraft.field_71476_x)))
                                        != Blocks.field_150357_h) {
                                    if (flag) {
                                        return;
                                    }
                                    if (blockOfTarget(stateOfTarget(MinecraftRef.minecraft.field_71441_e, posOfTarget(MinecraftRef.minecraft.field_71476_x)))
                                            != Blocks.field_150343_Z) {
                                        break check;
                                    }
                                    if (flag) {
                                        return;
                                    }
                                }
                                if (flag) {
                                    return;
                                }
                                useCrystal();
                                if (flag) {
                                    return;
                                }
                            }
                        }
                    }
                }
                if (!flag) {
                    return;
                }
            }
        }
    }

    private static boolean isActive(Object state) {
        CallSiteCache cache = CallSiteCache.cells.get(0);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(0,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", activeType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(0, null, failure);
            }
        }
        try {
            return ((PanelState) state).isActive();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static Item itemOf(Object target) {
        CallSiteCache cache = CallSiteCache.cells.get(2);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(2,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", itemType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(2, null, failure);
            }
        }
        try {
            return ((ItemStack) target).func_77973_b();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static ItemStack heldStack(Object player) {
        CallSiteCache cache = CallSiteCache.cells.get(3);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(3,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", heldStackType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(3, null, failure);
            }
        }
        try {
            return ((EntityPlayerSP) player).func_184614_ca();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static Block blockOfHit(Object state) {
        CallSiteCache cache = CallSiteCache.cells.get(4);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(4,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", blockType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(4, null, failure);
            }
        }
        try {
            return ((IBlockState) state).func_177230_c();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static IBlockState stateOfHit(Object target, BlockPos hit) {
        CallSiteCache cache = CallSiteCache.cells.get(5);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(5,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stateType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(5, null, failure);
            }
        }
        try {
            return ((World) target).func_180495_p(hit);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static BlockPos posOfHit(Object trace) {
        CallSiteCache cache = CallSiteCache.cells.get(6);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(6,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", posType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(6, null, failure);
            }
        }
        try {
            return ((RayTraceResult) trace).func_178782_a();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static Block blockOfTarget(Object state) {
        CallSiteCache cache = CallSiteCache.cells.get(7);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(7,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", blockType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(7, null, failure);
            }
        }
        try {
            return ((IBlockState) state).func_177230_c();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static IBlockState stateOfTarget(Object target, BlockPos pos) {
        CallSiteCache cache = CallSiteCache.cells.get(8);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(8,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stateType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(8, null, failure);
            }
        }
        try {
            return ((World) target).func_180495_p(pos);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static BlockPos posOfTarget(Object trace) {
        CallSiteCache cache = CallSiteCache.cells.get(9);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(9,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", posType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(9, null, failure);
            }
        }
        try {
            return ((RayTraceResult) trace).func_178782_a();
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    private static void useCrystal() {
        CallSiteCache cache = CallSiteCache.cells.get(10);
        if (cache == null) {
            try {
                cache = CallSiteCache.keep(10,
                        CallSiteCache.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidType(), 0,
                        "", "",
                        ""), null);
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(10, null, failure);
            }
        }
        try {
            MinecraftRef.minecraft.field_71442_b.func_187099_a(MinecraftRef.minecraft.field_71439_g, MinecraftRef.minecraft.field_71441_e, MinecraftRef.minecraft.field_71476_x.func_178782_a(), MinecraftRef.minecraft.field_71476_x.field_178784_b, MinecraftRef.minecraft.field_71476_x.field_72307_f, EnumHand.MAIN_HAND);
        } catch (Throwable thrown) {
            throw CallSiteCache.pass(thrown);
        }
    }

    // Lazily linked call sites, one cell per site; a linkage failure is cached and rethrown.
    private static final class CallSiteCache {
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(11);
        final Object value;
        final LinkageError error;
        CallSiteCache(Object value, LinkageError error) { this.value = value; this.error = error; }

        static CallSiteCache keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteCache(value, error));
            return cells.get(cell);
        }

        Object get() { if (error != null) { throw error; } return value; }

        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) { throw new ClassCastException(); }
                if (!((CallSite)made).getTarget().type().equals(arguments[2])) { throw new WrongMethodTypeException(); }
                return made;
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2) { throw new BootstrapMethodError(); }
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) { throw new BootstrapMethodError(); }
                return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error error) {
                throw error;
            } catch (Throwable failure) {
                throw new BootstrapMethodError(failure);
            }
        }

        static LinkageError failure(ReflectiveOperationException failure) {
            if (failure.getCause() instanceof LinkageError) { return (LinkageError)failure.getCause(); }
            LinkageError converted = new IncompatibleClassChangeError(failure.getMessage());
            if (failure instanceof IllegalAccessException) { converted = new IllegalAccessError(failure.getMessage()); }
            if (failure instanceof NoSuchMethodException) { converted = new NoSuchMethodError(failure.getMessage()); }
            if (failure instanceof NoSuchFieldException) { converted = new NoSuchFieldError(failure.getMessage()); }
            converted.initCause(failure.getCause() == null ? failure : failure.getCause());
            return converted;
        }

        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T)thrown; }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteCache cache = CallSiteCache.cells.get(1);
        if (cache == null) {
            try {
                Class<?> host = CallSiteFactory.class;
                MethodHandle bootstrap = MethodHandles.lookup().findStatic(host, "", bootstrapType());
                cache = CallSiteCache.keep(1, bootstrap, null);
            } catch (ReflectiveOperationException failure) {
                cache = CallSiteCache.keep(1, null, CallSiteCache.failure(failure));
            } catch (LinkageError failure) {
                cache = CallSiteCache.keep(1, null, failure);
            }
        }
        return (MethodHandle)cache.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = new Class<?>[]{ Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class };
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType activeType() {
        Class<?>[] parameters = new Class<?>[]{ Object.class };
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType itemType() {
        Class<?>[] parameters = new Class<?>[]{ Object.class };
        return MethodType.methodType(Item.class, parameters);
    }

    private static MethodType heldStackType() {
        Class<?>[] parameters = new Class<?>[]{ Object.class };
        return MethodType.methodType(ItemStack.class, parameters);
    }

    private static MethodType blockType() {
        Class<?>[] parameters = new Class<?>[]{ Object.class };
        return MethodType.methodType(Block.class, parameters);
    }

    private static MethodType stateType() {
        Class<?>[] parameters = new Class<?>[]{ Object.class, BlockPos.class };
        return MethodType.methodType(IBlockState.class, parameters);
    }

    private static MethodType posType() {
        Class<?>[] parameters = new Class<?>[]{ Object.class };
        return MethodType.methodType(BlockPos.class, parameters);
    }

    private static MethodType voidType() {
        Class<?>[] parameters = new Class<?>[]{  };
        return MethodType.methodType(void.class, parameters);
    }
}
