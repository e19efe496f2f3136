/*
 * Builds a four-corner textured face from PositionTextureVertex entries and writes it into a
 * BufferBuilder, routing every outside call through a private static wrapper. The richer
 * constructor replaces the first four vertexes with results of func_78240_a, using texel
 * coordinates divided by the texture size. draw derives three normal components from vertexes 0 to
 * 2, streams all four vertexes, and finishes through the Tessellator from getTessellator. flipFace
 * reverses the vertex order. Each wrapper other than bootstrapHandle first links a call site
 * through the CallSiteFactory bootstrap, records the outcome in one slot of the shared
 * CallSiteLinker.cells array, and then makes its call. The static disabled flag stops both draw
 * and flipFace.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.model.PositionTextureVertex;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.math.Vec3d;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Keeps its vertexes in a public array that draw reads at indexes 0 to 3, so any instance that is
 * drawn needs at least four entries.
 */
public class TexturedQuad
{
    /**
     * Set once from the array length at construction. flipFace keeps the length, so this stays
     * correct, but draw ignores it and always uses four vertexes.
     */
    public int vertexCount;
    /**
     * When true, draw negates all three normal components before writing them; the vertex
     * positions and their order are left alone.
     */
    private boolean flipNormal;
    /**
     * Replaced wholesale by flipFace, so code holding the old array reference keeps the old order.
     * With fewer than four entries, draw throws ArrayIndexOutOfBoundsException.
     */
    public PositionTextureVertex[] vertexes;
    // When set, draw and flipFace return at once; set while looping, they fail.
    public static boolean disabled;
    
    /**
     * Stores the caller's array reference rather than a copy, so later writes to that array
     * through either reference are seen by both.
     */
    public TexturedQuad(final PositionTextureVertex[] vertices) {
        this.vertexes = vertices;
        this.vertexCount = vertices.length;
    }
    
    /**
     * Needs at least four vertices and writes the rewritten vertexes back into the same array that
     * the quad now holds. For example, U1=0, V1=0, U2=8, V2=8 with a 64 by 32 texture gives vertex
     * 0 the pair (0.125, 0) and vertex 2 the pair (0, 0.25).
     */
    public TexturedQuad(final PositionTextureVertex[] vertices, final float texcoordU1, final float texcoordV1, final float texcoordU2, final float texcoordV2, final float textureWidth, final float textureHeight) {
        this(vertices);
        // For any nonzero finite size these are 0.0, so the offsets added and subtracted below
        // leave each coordinate equal to the texel value divided by the size. A size of zero makes
        // the coordinates NaN or infinite.
        final float f = 0.0f / textureWidth;
        final float f2 = 0.0f / textureHeight;
        // Corners are paired as vertex 0 with (U2, V1), vertex 1 with (U1, V1), vertex 2 with (U1,
        // V2) and vertex 3 with (U2, V2). Each slot takes the value returned by the wrapper, not
        // the original vertex.
        vertices[0] = remapVertexFirst(vertices[0], texcoordU2 / textureWidth - f, texcoordV1 / textureHeight + f2);
        vertices[1] = remapVertexSecond(vertices[1], texcoordU1 / textureWidth + f, texcoordV1 / textureHeight + f2);
        vertices[2] = remapVertexThird(vertices[2], texcoordU1 / textureWidth + f, texcoordV2 / textureHeight - f2);
        vertices[3] = remapVertexFourth(vertices[3], texcoordU2 / textureWidth - f, texcoordV2 / textureHeight - f2);
    }
    
    /**
     * Writes one face into renderer: first beginBuffer, then four vertexes each closed by
     * endVertex, then the Tessellator draw call. All four vertexes share one normal, computed once
     * before the buffer is begun.
     */
    @SideOnly(Side.CLIENT)
    public void draw(final BufferBuilder renderer, final float scale) {
        if (disabled) {
            return;
        }
        // Both differences are taken against vertex 1, using field_78243_a of vertexes 0, 1 and 2.
        // Vertex 3 plays no part in the normal.
        final Vec3d vec3d = differenceFirst(this.vertexes[1].field_78243_a, this.vertexes[0].field_78243_a);
        final Vec3d vec3d2 = differenceSecond(this.vertexes[1].field_78243_a, this.vertexes[2].field_78243_a);
        // vec3d2 is the receiver and vec3d is the argument of crossProduct. The x, y and z fields
        // of the normalize result become the normal, narrowed from double to float.
        final Vec3d vec3d3 = normalize(crossProduct(vec3d2, vec3d));
        float f = (float)vec3d3.field_72450_a;
        float f2 = (float)vec3d3.field_72448_b;
        float f3 = (float)vec3d3.field_72449_c;
        // A flipped face gets the opposite normal, for example (0, 1, 0) becomes (0, -1, 0), while
        // the vertex data written below is unchanged.
        if (this.flipNormal) {
            f = -f;
            f2 = -f2;
            f3 = -f3;
        }
        // Must come before any vertex is written. The mode 7 and the format field are handed
        // unchanged to func_181668_a on the renderer.
        beginBuffer(renderer, 7, DefaultVertexFormats.field_181703_c);
        // Fixed at four, regardless of vertexCount or the array length.
        for (int i = 0; i < 4; ++i) {
            final PositionTextureVertex positiontexturevertex = this.vertexes[i];
            // Evaluated from the inside out: position gets the three coordinates multiplied by
            // scale, then texCoord gets field_78241_b and field_78242_c, then normal gets f, f2
            // and f3, and endVertex closes the vertex. Each of the first three returns the
            // BufferBuilder that the next one receives. With scale 0.0625, a coordinate of 8 is
            // written as 0.5.
            endVertex(normal(texCoord(position(renderer, positiontexturevertex.field_78243_a.field_72450_a * scale, positiontexturevertex.field_78243_a.field_72448_b * scale, positiontexturevertex.field_78243_a.field_72449_c * scale), positiontexturevertex.field_78241_b, positiontexturevertex.field_78242_c), f, f2, f3));
            if (disabled) {
                throw null;
            }
        }
        // Finishes through the Tessellator returned by getTessellator rather than through the
        // renderer argument.
        drawTessellator(getTessellator());
    }
    
    /**
     * Reverses the vertex order by building a new array of the same length; vertexCount and
     * flipNormal are left unchanged.
     */
    public void flipFace() {
        if (disabled) {
            return;
        }
        // A fresh array is used, so the array passed to the constructor, or any other reference to
        // the old array, keeps its original order.
        final PositionTextureVertex[] apositiontexturevertex = new PositionTextureVertex[this.vertexes.length];
        for (int i = 0; i < this.vertexes.length; ++i) {
            // Mirrors each index: for length 4, slot 0 takes vertex 3 and slot 3 takes vertex 0.
            // For an odd length, the middle vertex stays in place.
            apositiontexturevertex[i] = this.vertexes[this.vertexes.length - i - 1];
            if (disabled) {
                throw null;
            }
        }
        // Published only after the loop has completed, so the field never holds a partly filled
        // array.
        this.vertexes = apositiontexturevertex;
    }

    /**
     * Uses cell 0. The first call attempts linking and stores the outcome; once a cell holds
     * anything, later calls skip straight to the call below.
     */
    private static PositionTextureVertex remapVertexFirst(Object self, float u, float v) {
        CallSiteLinker linked = CallSiteLinker.cells.get(0);
        if (linked == null) {
            try {
                // The seven values after the handle (lookup, name string, vertexAtType, 1 and
                // three strings) match the seven Object parameters of decodeBootstrapType in
                // order. site checks that the returned CallSite's target type equals vertexAtType.
                linked = CallSiteLinker.keep(0,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u200d\u200f\u2004\u2008\u2002\u2001\u200e\u2000\u2000", vertexAtType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b20\u0b22\u0b29\u0b28\u0b21\u0b63\u0b1d\u0b22\u0b3e\u0b24\u0b39\u0b24\u0b22\u0b23\u0b19\u0b28\u0b35\u0b39\u0b38\u0b3f\u0b28\u0b1b\u0b28\u0b3f\u0b39\u0b28\u0b35",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b85\u0b81\u0bee\u0bd0",
                        "\u209c\u20f2\u20f2\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d9\u20db\u20d0\u20d1\u20d8\u209b\u20e4\u20db\u20c7\u20dd\u20c0\u20dd\u20db\u20da\u20e0\u20d1\u20cc\u20c0\u20c1\u20c6\u20d1\u20e2\u20d1\u20c6\u20c0\u20d1\u20cc\u208f"),
                        null);
            } catch (LinkageError error) {
                // A LinkageError from site or from bootstrapHandle is stored as this cell's
                // permanent outcome and is never retried. Errors of any other kind propagate
                // without being stored, leaving the cell null so the next call tries again.
                linked = CallSiteLinker.keep(0, null, error);
            }
        }
        try {
            // The receiver is cast here, so a value that is not a PositionTextureVertex raises
            // ClassCastException, which the catch passes on unchanged.
            return ((PositionTextureVertex) self).func_78240_a(u, v);
        } catch (Throwable thrown) {
            // pass throws thrown itself, with no wrapping, so callers see the original exception
            // type.
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Uses cell 1, which holds the bootstrap MethodHandle that all the other wrappers share. It is
     * looked up at most once per class loading, unless an Error that is not a LinkageError
     * interrupts the lookup.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinker linked = CallSiteLinker.cells.get(1);
        if (linked == null) {
            try {
                // Finds a static method named QGJm on CallSiteFactory whose type must be exactly
                // decodeBootstrapType; a different signature fails with NoSuchMethodException.
                linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", decodeBootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Turns the reflective exception into a matching LinkageError through failure, so
                // the cell always stores a LinkageError.
                linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(1, null, error);
            }
        }
        // When the cell holds an error, get throws it on every call. Inside a wrapper's linking
        // try block, that error is caught as a LinkageError and stored in the wrapper's own cell.
        return (MethodHandle) linked.get();
    }

    private static MethodType decodeBootstrapType() {
        // Seven Object parameters and an Object return, matching the seven arguments that each
        // wrapper passes to site after the handle.
        return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
    }

    private static MethodType vertexAtType() {
        // Matches the wrappers' own signature: an Object receiver plus two floats, returning
        // PositionTextureVertex.
        return MethodType.methodType(PositionTextureVertex.class, new Class<?>[]{Object.class, Float.TYPE, Float.TYPE});
    }

    /**
     * Same steps as remapVertexFirst, using cell 2, for the constructor's vertex 1.
     */
    private static PositionTextureVertex remapVertexSecond(Object self, float u, float v) {
        CallSiteLinker linked = CallSiteLinker.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(2,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u2007\u200e\u200b\u2002\u2006\u2000\u2004\u2003\u200c", vertexAtType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b20\u0b22\u0b29\u0b28\u0b21\u0b63\u0b1d\u0b22\u0b3e\u0b24\u0b39\u0b24\u0b22\u0b23\u0b19\u0b28\u0b35\u0b39\u0b38\u0b3f\u0b28\u0b1b\u0b28\u0b3f\u0b39\u0b28\u0b35",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b85\u0b81\u0bee\u0bd0",
                        "\u209c\u20f2\u20f2\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d9\u20db\u20d0\u20d1\u20d8\u209b\u20e4\u20db\u20c7\u20dd\u20c0\u20dd\u20db\u20da\u20e0\u20d1\u20cc\u20c0\u20c1\u20c6\u20d1\u20e2\u20d1\u20c6\u20c0\u20d1\u20cc\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(2, null, error);
            }
        }
        try {
            return ((PositionTextureVertex) self).func_78240_a(u, v);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Same steps as remapVertexFirst, using cell 3, for vertex 2.
     */
    private static PositionTextureVertex remapVertexThird(Object self, float u, float v) {
        CallSiteLinker linked = CallSiteLinker.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(3,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2009\u2003\u2007\u2000\u200d\u2006\u200a\u200a\u200e", vertexAtType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b20\u0b22\u0b29\u0b28\u0b21\u0b63\u0b1d\u0b22\u0b3e\u0b24\u0b39\u0b24\u0b22\u0b23\u0b19\u0b28\u0b35\u0b39\u0b38\u0b3f\u0b28\u0b1b\u0b28\u0b3f\u0b39\u0b28\u0b35",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b85\u0b81\u0bee\u0bd0",
                        "\u209c\u20f2\u20f2\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d9\u20db\u20d0\u20d1\u20d8\u209b\u20e4\u20db\u20c7\u20dd\u20c0\u20dd\u20db\u20da\u20e0\u20d1\u20cc\u20c0\u20c1\u20c6\u20d1\u20e2\u20d1\u20c6\u20c0\u20d1\u20cc\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(3, null, error);
            }
        }
        try {
            return ((PositionTextureVertex) self).func_78240_a(u, v);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Same steps as remapVertexFirst, using cell 4, for vertex 3.
     */
    private static PositionTextureVertex remapVertexFourth(Object self, float u, float v) {
        CallSiteLinker linked = CallSiteLinker.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(4,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2006\u2000\u200c\u200e\u200c\u2001\u200c\u2009\u2007", vertexAtType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b20\u0b22\u0b29\u0b28\u0b21\u0b63\u0b1d\u0b22\u0b3e\u0b24\u0b39\u0b24\u0b22\u0b23\u0b19\u0b28\u0b35\u0b39\u0b38\u0b3f\u0b28\u0b1b\u0b28\u0b3f\u0b39\u0b28\u0b35",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b83\u0b85\u0b81\u0bee\u0bd0",
                        "\u209c\u20f2\u20f2\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20d9\u20db\u20d0\u20d1\u20d8\u209b\u20e4\u20db\u20c7\u20dd\u20c0\u20dd\u20db\u20da\u20e0\u20d1\u20cc\u20c0\u20c1\u20c6\u20d1\u20e2\u20d1\u20c6\u20c0\u20d1\u20cc\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(4, null, error);
            }
        }
        try {
            return ((PositionTextureVertex) self).func_78240_a(u, v);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Uses cell 5 and vec3PairType. It calls func_72444_a with self cast to Vec3d as the receiver
     * and other as the argument.
     */
    private static Vec3d differenceFirst(Object self, Vec3d other) {
        CallSiteLinker linked = CallSiteLinker.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(5,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2006\u200e\u2002\u2003\u200b\u2008\u200e\u2006\u2006", vec3PairType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b20\u0b2c\u0b39\u0b25\u0b63\u0b1b\u0b28\u0b2e\u0b7e\u0b29",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b83\u0b85\u0b85\u0b85\u0bee\u0bd0",
                        "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20d9\u20d5\u20c0\u20dc\u209b\u20e2\u20d1\u20d7\u2087\u20d0\u208f\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20d9\u20d5\u20c0\u20dc\u209b\u20e2\u20d1\u20d7\u2087\u20d0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(5, null, error);
            }
        }
        try {
            // A non-Vec3d receiver raises ClassCastException here, which is passed on as is.
            return ((Vec3d) self).func_72444_a(other);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Shared by differenceFirst, differenceSecond and crossProduct: an Object receiver plus one
     * Vec3d, returning Vec3d.
     */
    private static MethodType vec3PairType() {
        return MethodType.methodType(Vec3d.class, new Class<?>[]{Object.class, Vec3d.class});
    }

    /**
     * Same steps as differenceFirst, using cell 6. In draw it receives vertex 1 and vertex 2.
     */
    private static Vec3d differenceSecond(Object self, Vec3d other) {
        CallSiteLinker linked = CallSiteLinker.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(6,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2002\u2002\u200f\u2007\u2008\u2009\u2008\u2000\u2002", vec3PairType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b20\u0b2c\u0b39\u0b25\u0b63\u0b1b\u0b28\u0b2e\u0b7e\u0b29",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b83\u0b85\u0b85\u0b85\u0bee\u0bd0",
                        "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20d9\u20d5\u20c0\u20dc\u209b\u20e2\u20d1\u20d7\u2087\u20d0\u208f\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20d9\u20d5\u20c0\u20dc\u209b\u20e2\u20d1\u20d7\u2087\u20d0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(6, null, error);
            }
        }
        try {
            return ((Vec3d) self).func_72444_a(other);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Uses cell 7 and vec3SingleType. It calls func_72432_b with no argument on self cast to
     * Vec3d.
     */
    private static Vec3d normalize(Object self) {
        CallSiteLinker linked = CallSiteLinker.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(7,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2006\u200d\u2002\u2005\u200f\u2009\u2008\u2003\u2007", vec3SingleType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b20\u0b2c\u0b39\u0b25\u0b63\u0b1b\u0b28\u0b2e\u0b7e\u0b29",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b83\u0b85\u0b82\u0b83\u0bee\u0bd3",
                        "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20d9\u20d5\u20c0\u20dc\u209b\u20e2\u20d1\u20d7\u2087\u20d0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(7, null, error);
            }
        }
        try {
            return ((Vec3d) self).func_72432_b();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * A receiver only, returning Vec3d. It is used by normalize alone.
     */
    private static MethodType vec3SingleType() {
        return MethodType.methodType(Vec3d.class, new Class<?>[]{Object.class});
    }

    /**
     * Uses cell 8 and vec3PairType. It calls func_72431_c on self with other as the argument.
     */
    private static Vec3d crossProduct(Object self, Vec3d other) {
        CallSiteLinker linked = CallSiteLinker.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(8,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u200b\u200b\u200c\u200d\u2007\u200d\u2006\u200d\u200b", vec3PairType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b20\u0b2c\u0b39\u0b25\u0b63\u0b1b\u0b28\u0b2e\u0b7e\u0b29",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b83\u0b85\u0b82\u0b80\u0bee\u0bd2",
                        "\u209c\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20d9\u20d5\u20c0\u20dc\u209b\u20e2\u20d1\u20d7\u2087\u20d0\u208f\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20d9\u20d5\u20c0\u20dc\u209b\u20e2\u20d1\u20d7\u2087\u20d0\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(8, null, error);
            }
        }
        try {
            return ((Vec3d) self).func_72431_c(other);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Uses cell 9 and beginType. It returns nothing, so unlike position, texCoord and normal, it
     * cannot start a call chain.
     */
    private static void beginBuffer(Object renderer, int mode, VertexFormat format) {
        CallSiteLinker linked = CallSiteLinker.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(9,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u200d\u2005\u2002\u2004\u2003\u2003\u2000\u2007\u2005", beginType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b80\u0b87\u0b87\u0b89\u0bee\u0bd0",
                        "\u209c\u20fd\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20c2\u20d1\u20c6\u20c0\u20d1\u20cc\u209b\u20e2\u20d1\u20c6\u20c0\u20d1\u20cc\u20f2\u20db\u20c6\u20d9\u20d5\u20c0\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(9, null, error);
            }
        }
        // The renderer is cast to BufferBuilder, and mode and format are passed through unchanged.
        try {
            ((BufferBuilder) renderer).func_181668_a(mode, format);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Object receiver, int mode and VertexFormat, returning void.
     */
    private static MethodType beginType() {
        return MethodType.methodType(Void.TYPE, new Class<?>[]{Object.class, Integer.TYPE, VertexFormat.class});
    }

    /**
     * Uses cell 10 and voidObjectType. It calls func_181675_d on the renderer to close the current
     * vertex.
     */
    private static void endVertex(Object renderer) {
        CallSiteLinker linked = CallSiteLinker.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(10,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u200d\u200f\u2007\u200d\u2004\u2003\u200c\u200b\u200b", voidObjectType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b80\u0b87\u0b86\u0b84\u0bee\u0bd5",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(10, null, error);
            }
        }
        try {
            ((BufferBuilder) renderer).func_181675_d();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Shared by endVertex and drawTessellator: one Object receiver and no result.
     */
    private static MethodType voidObjectType() {
        return MethodType.methodType(Void.TYPE, new Class<?>[]{Object.class});
    }

    /**
     * Uses cell 11. It returns the BufferBuilder from func_181663_c, which draw passes to
     * endVertex.
     */
    private static BufferBuilder normal(Object renderer, float nx, float ny, float nz) {
        CallSiteLinker linked = CallSiteLinker.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(11,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u200e\u2000\u200b\u200b\u200d\u200d\u200b\u200d\u200a", normalType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b80\u0b87\u0b87\u0b82\u0bee\u0bd2",
                        "\u209c\u20f2\u20f2\u20f2\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(11, null, error);
            }
        }
        try {
            return ((BufferBuilder) renderer).func_181663_c(nx, ny, nz);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Object receiver plus three floats, returning BufferBuilder.
     */
    private static MethodType normalType() {
        return MethodType.methodType(BufferBuilder.class, new Class<?>[]{Object.class, Float.TYPE, Float.TYPE, Float.TYPE});
    }

    /**
     * Uses cell 12. It returns the BufferBuilder from func_187315_a, which draw then passes to
     * normal.
     */
    private static BufferBuilder texCoord(Object renderer, double u, double v) {
        CallSiteLinker linked = CallSiteLinker.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(12,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u200a\u2008\u2005\u2004\u200a\u2008\u2004\u2008\u2007", texType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b86\u0b82\u0b80\u0b84\u0bee\u0bd0",
                        "\u209c\u20f0\u20f0\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(12, null, error);
            }
        }
        try {
            return ((BufferBuilder) renderer).func_187315_a(u, v);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Object receiver plus two doubles, returning BufferBuilder.
     */
    private static MethodType texType() {
        return MethodType.methodType(BufferBuilder.class, new Class<?>[]{Object.class, Double.TYPE, Double.TYPE});
    }

    /**
     * Uses cell 13. It is the innermost call in draw's chain, and the BufferBuilder it returns
     * feeds texCoord.
     */
    private static BufferBuilder position(Object renderer, double x, double y, double z) {
        CallSiteLinker linked = CallSiteLinker.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(13,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u2009\u2007\u2008\u2003\u2006\u200e\u2002\u200b\u200c", posDoubleType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b89\u0b80\u0b87\u0b87\u0b83\u0bee\u0bd3",
                        "\u209c\u20f0\u20f0\u20f0\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(13, null, error);
            }
        }
        try {
            return ((BufferBuilder) renderer).func_181662_b(x, y, z);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Object receiver plus three doubles, returning BufferBuilder.
     */
    private static MethodType posDoubleType() {
        return MethodType.methodType(BufferBuilder.class, new Class<?>[]{Object.class, Double.TYPE, Double.TYPE, Double.TYPE});
    }

    /**
     * Uses cell 14 and voidObjectType. It calls func_78381_a on self cast to Tessellator.
     */
    private static void drawTessellator(Object self) {
        CallSiteLinker linked = CallSiteLinker.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(14,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u200e\u200e\u200b\u2005\u200d\u2003\u200c\u200a\u2003", voidObjectType(), 1,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b19\u0b28\u0b3e\u0b3e\u0b28\u0b21\u0b21\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b89\u0b80\u0bee\u0bd0",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(14, null, error);
            }
        }
        try {
            ((Tessellator) self).func_78381_a();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * Uses cell 15. It takes no receiver and passes 0 as the fourth bootstrap argument where every
     * other site passes 1; the value reaches the bootstrap unchanged.
     */
    private static Tessellator getTessellator() {
        CallSiteLinker linked = CallSiteLinker.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinker.keep(15,
                        CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u200c\u2004\u200f\u2005\u200f\u2009\u200b\u2004\u200a", tessellatorType(), 0,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b19\u0b28\u0b3e\u0b3e\u0b28\u0b21\u0b21\u0b2c\u0b39\u0b22\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b89\u0b80\u0b89\u0b80\u0bee\u0bd0",
                        "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20d7\u20d8\u20dd\u20d1\u20da\u20c0\u209b\u20c6\u20d1\u20da\u20d0\u20d1\u20c6\u20d1\u20c6\u209b\u20e0\u20d1\u20c7\u20c7\u20d1\u20d8\u20d8\u20d5\u20c0\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLinker.keep(15, null, error);
            }
        }
        try {
            return Tessellator.func_178181_a();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    /**
     * No parameters, returning Tessellator, to match the static call in getTessellator.
     */
    private static MethodType tessellatorType() {
        return MethodType.methodType(Tessellator.class, new Class<?>[0]);
    }

    // Links each call site once and caches the result or the linkage error per cell.
    private static final class CallSiteLinker {
        /**
         * Sixteen slots, indexes 0 to 15, each used by exactly one method of the outer class. Null
         * means not yet attempted; once set, a slot is never changed.
         */
        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<CallSiteLinker>(16);
        /**
         * In the shown callers exactly one of value and error is non-null: value holds a CallSite
         * or the bootstrap handle, and error holds the failure.
         */
        final Object value;
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Only the first compareAndSet for a slot succeeds. Every racing caller then reads back
         * the same stored instance, so all threads agree on one outcome even if several ran the
         * bootstrap.
         */
        static CallSiteLinker keep(int idx, Object value, LinkageError error) {
            cells.compareAndSet(idx, null, new CallSiteLinker(value, error));
            return cells.get(idx);
        }

        /**
         * Throws the stored error itself, the same instance on every call, or returns the value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with args spread as separate arguments. args[2] must be the
         * MethodType expected for the site.
         */
        static Object site(MethodHandle handle, Object... args) {
            try {
                Object result = handle.invokeWithArguments(args);
                // A result that is not a CallSite, or one whose target type differs from args[2],
                // is rejected. Both exceptions thrown here are caught below and wrapped in a
                // BootstrapMethodError.
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return result;
            } catch (Error e1) {
                throw e1;
            } catch (Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }

        static Object constant(MethodHandle handle, Object... args) {
            try {
                if (handle.type().parameterCount() < 2 || handle.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(handle.invokeWithArguments(args));
            } catch (Error e1) {
                throw e1;
            } catch (Throwable e2) {
                throw new BootstrapMethodError(e2);
            }
        }

        /**
         * Maps a reflective exception to a LinkageError. A cause that is already a LinkageError is
         * returned as is.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError) e.getCause();
            LinkageError result = new IncompatibleClassChangeError(e.getMessage());
            // Later checks replace the default, for example a NoSuchMethodException becomes a
            // NoSuchMethodError with the same message. Any subtype not listed stays an
            // IncompatibleClassChangeError.
            if (e instanceof IllegalAccessException) result = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) result = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) result = new NoSuchFieldError(e.getMessage());
            // The new error is built with a message only, so its cause is still unset. It receives
            // the exception's own cause, or the exception itself when there is none.
            result.initCause(e.getCause() != null ? e.getCause() : e);
            return result;
        }

        /**
         * The type parameter is erased, so the cast does nothing at run time and t is thrown as
         * is, checked or not. The RuntimeException return type lets callers write throw pass(t),
         * so the compiler sees the branch end.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
