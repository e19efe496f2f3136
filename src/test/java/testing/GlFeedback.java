package testing;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

/**
 * What GL draws while the game draws a frame of the world, recorded through GL's feedback mode: each point,
 * line and polygon with its vertices in window coordinates (origin bottom left) and their colours. Nothing
 * reaches the screen meanwhile.
 */
public final class GlFeedback {
    private static final int SIZE = 1 << 22;
    private static final FloatBuffer BUFFER = BufferUtils.createFloatBuffer(SIZE);

    public final List<Primitive> primitives = new ArrayList<>();
    /** The window's size in pixels, as the viewport had it. */
    public final int width;
    public final int height;

    private GlFeedback(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static final class Vertex {
        public final float x, y, z, red, green, blue, alpha;

        Vertex(FloatBuffer data, int at) {
            this.x = data.get(at);
            this.y = data.get(at + 1);
            this.z = data.get(at + 2);
            this.red = data.get(at + 3);
            this.green = data.get(at + 4);
            this.blue = data.get(at + 5);
            this.alpha = data.get(at + 6);
        }

        public boolean hasColor(float r, float g, float b) {
            return Math.abs(this.red - r) < 0.02F && Math.abs(this.green - g) < 0.02F && Math.abs(this.blue - b) < 0.02F;
        }

        @Override
        public String toString() {
            return String.format("(%.1f, %.1f) rgba(%.2f, %.2f, %.2f, %.2f)", this.x, this.y, this.red, this.green, this.blue, this.alpha);
        }
    }

    public static final class Primitive {
        /** GL11.GL_POINTS, GL11.GL_LINES or GL11.GL_POLYGON. */
        public final int kind;
        public final List<Vertex> vertices = new ArrayList<>();

        Primitive(int kind) {
            this.kind = kind;
        }

        @Override
        public String toString() {
            return (this.kind == GL11.GL_LINES ? "line " : this.kind == GL11.GL_POLYGON ? "polygon " : "point ") + this.vertices;
        }
    }

    /**
     * Draws a frame of the world (EntityRenderer.renderWorld, as the game each frame) and records it. The camera
     * is the player's, as the game makes it when it loads a world.
     */
    public static GlFeedback worldFrame(float partialTicks) {
        net.minecraft.client.Minecraft mc = InGame.mc();
        if (mc.func_175606_aa() == null || mc.func_175606_aa().field_70170_p != mc.field_71441_e) {
            mc.func_175607_a(mc.field_71439_g);
        }
        return record(() -> mc.field_71460_t.func_78471_a(partialTicks, System.nanoTime()));
    }

    public static GlFeedback record(Runnable drawing) {
        IntBuffer viewport = BufferUtils.createIntBuffer(16);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
        GlFeedback result = new GlFeedback(viewport.get(2), viewport.get(3));
        BUFFER.clear();
        GL11.glFeedbackBuffer(GL11.GL_3D_COLOR, BUFFER);
        GL11.glRenderMode(GL11.GL_FEEDBACK);
        int count;
        try {
            drawing.run();
        } finally {
            count = GL11.glRenderMode(GL11.GL_RENDER);
        }
        if (count < 0) {
            throw new IllegalStateException("feedback buffer overflow");
        }
        int at = 0;
        while (at < count) {
            int token = (int) BUFFER.get(at++);
            if (token == GL11.GL_POINT_TOKEN || token == GL11.GL_BITMAP_TOKEN || token == GL11.GL_DRAW_PIXEL_TOKEN
                    || token == GL11.GL_COPY_PIXEL_TOKEN) {
                Primitive point = new Primitive(GL11.GL_POINTS);
                point.vertices.add(new Vertex(BUFFER, at));
                at += 7;
                if (token == GL11.GL_POINT_TOKEN) {
                    result.primitives.add(point);
                }
            } else if (token == GL11.GL_LINE_TOKEN || token == GL11.GL_LINE_RESET_TOKEN) {
                Primitive line = new Primitive(GL11.GL_LINES);
                line.vertices.add(new Vertex(BUFFER, at));
                line.vertices.add(new Vertex(BUFFER, at + 7));
                at += 14;
                result.primitives.add(line);
            } else if (token == GL11.GL_POLYGON_TOKEN) {
                int n = (int) BUFFER.get(at++);
                Primitive polygon = new Primitive(GL11.GL_POLYGON);
                for (int i = 0; i < n; i++) {
                    polygon.vertices.add(new Vertex(BUFFER, at));
                    at += 7;
                }
                result.primitives.add(polygon);
            } else if (token == GL11.GL_PASS_THROUGH_TOKEN) {
                at++;
            } else {
                throw new IllegalStateException("unknown feedback token " + token);
            }
        }
        return result;
    }

    /** The lines drawn in the colour (red, green, blue in 0..1). */
    public List<Primitive> lines(float red, float green, float blue) {
        return this.of(GL11.GL_LINES, red, green, blue);
    }

    /** The polygons drawn in the colour (red, green, blue in 0..1). */
    public List<Primitive> polygons(float red, float green, float blue) {
        return this.of(GL11.GL_POLYGON, red, green, blue);
    }

    private List<Primitive> of(int kind, float red, float green, float blue) {
        List<Primitive> found = new ArrayList<>();
        for (Primitive primitive : this.primitives) {
            if (primitive.kind == kind && primitive.vertices.get(0).hasColor(red, green, blue)) {
                found.add(primitive);
            }
        }
        return found;
    }
}
