/*
 * Builds a model box whose four side faces are textured quads, and keeps the exact float bounds
 * that the int-based ModelBox constructor would lose. The constructor computes eight corners
 * inflated by scale and swaps the x ends when mirroring. It then wires four TexturedQuad faces
 * with texture rectangles laid side by side. func_178780_a later draws each face into a
 * BufferBuilder. The draw and mirror calls go through static helpers that link a call site once
 * through a bootstrap handle from CallSiteFactory, cache it in a shared slot array, then call
 * TexturedQuad directly.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.model.ModelBox;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.renderer.BufferBuilder;

public class TexturedBox extends ModelBox {
    /**
     * Exact float bounds: min is the origin and max is origin plus size, without the scale
     * inflation the vertices get.
     */
    public final float minX;
    public final float minY;
    public final float minZ;
    public final float maxX;
    public final float maxY;
    public final float maxZ;
    /**
     * Eight corners: indices 0 to 3 lie at the near z and 4 to 7 at the far z.
     */
    private final PositionTextureVertex[] vertices;
    /**
     * Four side faces, drawn in array order by func_178780_a.
     */
    private final TexturedQuad[] quads;
    /**
     * Not set by the constructor, so it starts null.
     */
    public String textureName;

    public static boolean guardFlag;

    /**
     * If guardFlag is true on entry nothing is drawn. Otherwise each quad goes with buffer and
     * alpha to decodeSite, which calls its draw.
     */
    public void func_178780_a(BufferBuilder buffer, float alpha) {
        boolean guard = guardFlag;
        if (guard || guard) {
            return;
        }
        for (TexturedQuad quad : this.quads) {
            if (guard) {
                break;
            }
            decodeSite(quad, buffer, alpha);
            if (guard) {
                break;
            }
            // Re-read on each pass, unlike guard; if it is set mid-draw, a NullPointerException
            // follows the current quad.
            if (guardFlag) {
                throw null;
            }
        }
    }

    public TexturedBox(ModelRenderer renderer, float u, float v, float originX, float originY, float originZ, float width, float height, float depth, float scale, boolean mirror) {
        // ModelBox receives truncated ints, e.g. width 2.7 becomes 2, while this class keeps 2.7
        // in its own bounds.
        super(renderer, (int)u, (int)v, originX, originY, originZ, (int)width, (int)height, (int)depth, scale, mirror);
        boolean guard = guardFlag;
        this.minX = originX;
        this.minY = originY;
        this.minZ = originZ;
        this.maxX = originX + width;
        this.maxY = originY + height;
        this.maxZ = originZ + depth;
        this.vertices = new PositionTextureVertex[8];
        this.quads = new TexturedQuad[4];
        // Far corner before inflation, computed from the untouched origin.
        float x1 = originX + width;
        float y1 = originY + height;
        float z1 = originZ + depth;
        // Grows the box by scale on every side; e.g. originX 0, width 4, scale 0.5 gives x from
        // -0.5 to 4.5.
        originX -= scale;
        originY -= scale;
        originZ -= scale;
        x1 += scale;
        y1 += scale;
        z1 += scale;
        // Mirroring swaps the x ends, so in that example originX becomes 4.5 and x1 becomes -0.5.
        if (mirror) {
            float temp = x1;
            x1 = originX;
            originX = temp;
        }

        // Each corner carries fixed texture values of 0 or 8; the real texture rectangle is passed
        // separately to each TexturedQuad below.
        PositionTextureVertex v1 = new PositionTextureVertex(originX, originY, originZ, 0.0F, 0.0F);
        PositionTextureVertex v2 = new PositionTextureVertex(x1, originY, originZ, 0.0F, 8.0F);
        PositionTextureVertex v3 = new PositionTextureVertex(x1, y1, originZ, 8.0F, 8.0F);
        PositionTextureVertex v4 = new PositionTextureVertex(originX, y1, originZ, 8.0F, 0.0F);
        PositionTextureVertex v5 = new PositionTextureVertex(originX, originY, z1, 0.0F, 0.0F);
        PositionTextureVertex v6 = new PositionTextureVertex(x1, originY, z1, 0.0F, 8.0F);
        PositionTextureVertex v7 = new PositionTextureVertex(x1, y1, z1, 8.0F, 8.0F);
        PositionTextureVertex v8 = new PositionTextureVertex(originX, y1, z1, 8.0F, 0.0F);
        this.vertices[0] = v1;
        this.vertices[1] = v2;
        this.vertices[2] = v3;
        this.vertices[3] = v4;
        this.vertices[4] = v5;
        this.vertices[5] = v6;
        this.vertices[6] = v7;
        this.vertices[7] = v8;
        // Only the four side faces are built; top and bottom are left out.
        this.quads[0] = new TexturedQuad(new PositionTextureVertex[]{v6, v2, v3, v7}, u + depth + width, v + depth, u + depth + width + depth, v + depth + height, renderer.field_78801_a, renderer.field_78799_b);
        // All faces span v from v + depth to v + depth + height and sit side by side in u:
        // quads[1], then quads[2], quads[0] and quads[3]. E.g. u 0, v 0, width 4, height 6, depth
        // 2 gives u ranges 0–2, 2–6, 6–8 and 8–12, with v 2–8. All faces use the renderer's
        // field_78801_a and field_78799_b.
        this.quads[1] = new TexturedQuad(new PositionTextureVertex[]{v1, v5, v8, v4}, u, v + depth, u + depth, v + depth + height, renderer.field_78801_a, renderer.field_78799_b);
        this.quads[2] = new TexturedQuad(new PositionTextureVertex[]{v2, v1, v4, v3}, u + depth, v + depth, u + depth + width, v + depth + height, renderer.field_78801_a, renderer.field_78799_b);
        this.quads[3] = new TexturedQuad(new PositionTextureVertex[]{v5, v6, v7, v8}, u + depth + width + depth, v + depth, u + depth + width + depth + width, v + depth + height, renderer.field_78801_a, renderer.field_78799_b);
        // After the x ends were swapped above, each face is passed to mirrorSite, which calls its
        // flipFace.
        if (mirror) {
            TexturedQuad[] quadArray = this.quads;
            int length = quadArray.length;
            for (int i = 0; i < length; ++i) {
                TexturedQuad quad = quadArray[i];
                mirrorSite(quad);
            }
        }

    }

    // Links the call site through the bootstrap on first use, then invokes it.
    private static void decodeSite(Object callee, BufferBuilder buffer, float alpha) {
        // Slot 0 holds the draw link; callee must be a TexturedQuad, and any throwable from draw
        // is rethrown unchanged through pass.
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) try {
            linked = CallSiteLinker.keep(0, CallSiteLinker.site(decodeHandle(),
                    MethodHandles.lookup(), "\u200e\u200c\u200c\u200b\u200b\u200c\u200a\u200e\u2004\u2001",
                    decodeType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b24\u0b20\u0b08\u0b22", "\u0bf8\u0bdb\u0bc9\u0bc4",
                    "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f\u20f2\u209d\u20e2"),
                    null);
        } catch (LinkageError error) {
            // A failed link is cached as well, so later draws skip linking.
            linked = CallSiteLinker.keep(0, null, error);
        }
        try {
            ((TexturedQuad) callee).draw(buffer, alpha);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Finds the static QGJm on CallSiteFactory with bootstrapType and caches it, or its failure,
     * in slot 1. get rethrows a cached failure on each call.
     */
    private static MethodHandle decodeHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) try {
            linked = CallSiteLinker.keep(1, MethodHandles.lookup()
                    .findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
        } catch (ReflectiveOperationException error) {
            linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
        } catch (LinkageError error) {
            linked = CallSiteLinker.keep(1, null, error);
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters and an Object result, which findStatic must match exactly.
     */
    private static MethodType bootstrapType() {
        Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Void result with an Object receiver plus buffer and alpha; site checks the linked target
     * against this type.
     */
    private static MethodType decodeType() {
        Class[] parameters = new Class[]{Object.class, BufferBuilder.class, Float.TYPE};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    /**
     * Same linking pattern in slot 2, calling flipFace on callee, which must be a TexturedQuad.
     */
    private static void mirrorSite(Object callee) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) try {
            linked = CallSiteLinker.keep(2, CallSiteLinker.site(decodeHandle(),
                    MethodHandles.lookup(), "\u200a\u2006\u200e\u2009\u200b\u200f\u2000\u200a\u2000\u200b",
                    mirrorSiteType(), 1, "\u0b3a\u0b3a\u0b28\u0b63\u0b24\u0b20\u0b08\u0b22", "\u0bda\u0bfa\u0bf8\u0bd6",
                    "\u209c\u209d\u20e2"), null);
        } catch (LinkageError error) {
            linked = CallSiteLinker.keep(2, null, error);
        }
        try {
            ((TexturedQuad) callee).flipFace();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType mirrorSiteType() {
        Class[] parameters = new Class[]{Object.class};
        return MethodType.methodType(Void.TYPE, parameters);
    }

    // Caches each linked value or linkage failure in its own slot.
    private static final class CallSiteLinker {
        /**
         * Three slots: 0 draw link, 1 bootstrap handle, 2 flipFace link; null means not yet
         * linked.
         */
        final static AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(3);
        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only an empty slot is filled; re-reading the slot means racing first callers all get the
         * first stored entry.
         */
        static CallSiteLinker keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new CallSiteLinker(value, error));
            return (CallSiteLinker) cells.get(slot);
        }

        /**
         * A cached error is rethrown on every call; otherwise the cached value is returned.
         */
        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * Checks that the bootstrap returns a CallSite whose target type equals args[2]. Errors
         * propagate as they are, and other throwables, including both checks' exceptions, are
         * wrapped in BootstrapMethodError.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                } else if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return result;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires at least two bootstrap parameters with MethodHandles.Lookup first. The result
         * passes through an identity handle of the class in args[2], which checks it against that
         * class.
         */
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type()
                        .parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class) args[2])
                            .invoke(bootstrap.invokeWithArguments(args));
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
         * Returns a LinkageError cause directly; otherwise picks IllegalAccessError,
         * NoSuchMethodError or NoSuchFieldError by exception type, defaulting to
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError) ex.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(ex.getMessage());
                if (ex instanceof IllegalAccessException) {
                    error = new IllegalAccessError(ex.getMessage());
                }

                if (ex instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(ex.getMessage());
                }

                if (ex instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(ex.getMessage());
                }

                // Records ex's own cause when it has one, falling back to ex itself.
                error.initCause(ex.getCause() == null ? ex : ex.getCause());
                return error;
            }
        }

        /**
         * Rethrows ex as is through an erased cast to T, so checked exceptions need no wrapping;
         * callers write throw pass(...) to end the path.
         */
        static <T extends Throwable> RuntimeException pass(Throwable ex) throws T {
            throw (T) ex;
        }
    }
}
