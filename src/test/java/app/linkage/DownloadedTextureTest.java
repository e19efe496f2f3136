/*
 * Checks DownloadedTexture against a one-shot HTTP server on the loopback address. serve listens
 * on a free port, answers one request on a daemon thread with a PNG or a bare status, and stores
 * the request head for the test to read. Registering the texture with the client's texture manager
 * starts the load. The image buffer's second method counting down a latch tells the test the
 * callback ran. Pixels are then read back from OpenGL as big-endian RGBA words, and stop closes
 * the server after each test.
 */
package app.linkage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;

import launcher.GameRunner;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IImageBuffer;
import net.minecraft.util.ResourceLocation;

/** The download runs against a small web server on this machine (127.0.0.1), standing for the skin and cape hosts. */
@RunWith(GameRunner.class)
public class DownloadedTextureTest {
    private ServerSocket server;
    /**
     * Volatile because the answer thread writes it and the test thread reads it.
     */
    private volatile String request;

    @After
    public void stop() throws Exception {
        if (server != null) server.close();
    }

    @Test
    public void loadingDownloadsTheImageWithTheHiddenHeaderEmptyHereRunsItThroughTheImageBufferAndUploadsItOnFirstUse() throws Exception {
        // a 2 x 2 green image; the buffer turns its top left pixel blue
        BufferedImage green = new BufferedImage(2, 2, BufferedImage.TYPE_INT_ARGB);
        // i from 0 to 3 visits (0,0), (1,0), (0,1) and (1,1), filling all four pixels with opaque
        // green.
        for (int i = 0; i < 4; i++) green.setRGB(i % 2, i / 2, 0xFF00FF00);
        String url = serve(200, green);
        CountDownLatch available = new CountDownLatch(1);
        IImageBuffer buffer = new IImageBuffer() {
            @Override
            public BufferedImage func_78432_a(BufferedImage image) {
                image.setRGB(0, 0, 0xFF0000FF);
                return image;
            }

            @Override
            public void func_152634_a() {
                available.countDown();
            }
        };
        DownloadedTexture texture = new DownloadedTexture(url, null, buffer);

        Minecraft.func_71410_x().field_71446_o.func_110579_a(new ResourceLocation("skins/downloaded"), texture);

        // Waits up to ten seconds for the buffer's callback, so a download that never finishes
        // fails here.
        assertTrue(available.await(10, TimeUnit.SECONDS));
        // the request names the image, and carries a header whose name and value are hidden strings, "" here
        assertTrue(request.startsWith("GET /texture.png HTTP/1.1\r\n"));
        assertTrue(request.contains("\r\n: \r\n"));
        int id = texture.func_110552_b();
        ByteBuffer pixels = pixelsOf(id, 2, 2);
        // Read back as RGBA, opaque blue ARGB 0xFF0000FF becomes 0x0000FFFF and green 0xFF00FF00
        // becomes 0x00FF00FF. Offsets 4 and 12 are pixels (1, 0) and (1, 1), at four bytes per
        // pixel.
        assertEquals(0x0000FFFF, pixels.getInt(0));
        assertEquals(0x00FF00FF, pixels.getInt(4));
        assertEquals(0x00FF00FF, pixels.getInt(12));
        // A second call returns the same id, so the image is uploaded only once.
        assertEquals(id, texture.func_110552_b());
    }

    @Test
    public void aRefusedDownloadLeavesTheTextureWithoutAnImage() throws Exception {
        String url = serve(404, null);
        CountDownLatch available = new CountDownLatch(1);
        DownloadedTexture texture = new DownloadedTexture(url, null, new IImageBuffer() {
            @Override
            public BufferedImage func_78432_a(BufferedImage image) {
                return image;
            }

            @Override
            public void func_152634_a() {
                available.countDown();
            }
        });

        Minecraft.func_71410_x().field_71446_o.func_110579_a(new ResourceLocation("skins/refused"), texture);

        // After a 404 the callback does not run within a second.
        assertFalse(available.await(1, TimeUnit.SECONDS));
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture.func_110552_b());
        // A level-0 width of 0 means no image was ever uploaded to the texture.
        assertEquals(0, GL11.glGetTexLevelParameteri(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH));
    }

    /**
     * Answers the next request on a local port with the image as a PNG (or only the status), keeping the request, and
     * gives the image's address there.
     */
    private String serve(int status, BufferedImage image) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        if (image != null) ImageIO.write(image, "png", png);
        byte[] body = png.toByteArray();
        // Port 0 lets the system pick a free port, and a backlog of 1 is enough for the single
        // request.
        server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread answer = new Thread(() -> {
            try (Socket socket = server.accept()) {
                InputStream in = socket.getInputStream();
                StringBuilder head = new StringBuilder();
                // Reads one byte at a time until the blank line that ends the headers, stopping
                // early if the stream ends.
                while (head.indexOf("\r\n\r\n") < 0) {
                    int c = in.read();
                    if (c < 0) break;
                    head.append((char) c);
                }
                request = head.toString();
                OutputStream out = socket.getOutputStream();
                // A 200 gets "OK" and any other status "Not Found"; Content-Length is the PNG
                // size, 0 when there is no image.
                out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Not Found") + "\r\nContent-Type: image/png\r\nContent-Length: "
                        + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.US_ASCII));
                out.write(body);
                out.flush();
            } catch (Exception e) {
                // the test's own waiting fails then
            }
        });
        // Daemon, so a thread still blocked in accept cannot keep the JVM alive.
        answer.setDaemon(true);
        answer.start();
        return "http://127.0.0.1:" + server.getLocalPort() + "/texture.png";
    }

    private static ByteBuffer pixelsOf(int texture, int width, int height) {
        // Four bytes per pixel, big-endian so getInt returns each pixel's bytes as R, G, B, A from
        // the high byte down.
        ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4).order(ByteOrder.BIG_ENDIAN);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
        GL11.glGetTexImage(GL11.GL_TEXTURE_2D, 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, pixels);
        return pixels;
    }
}
