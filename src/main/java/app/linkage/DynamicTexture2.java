/*
 * Builds an OpenGL texture from a BufferedImage in stages so that the heavy work runs off the
 * calling thread. The constructor reserves a texture id, puts a placeholder texture object into
 * the texture map under the given name, and starts a thread that shrinks large images. Repeated
 * calls to upload() then advance a small state machine held in the public fields. Once the shrunk
 * image is ready, a second thread copies its ARGB pixels into an int array. Later calls repack 20
 * rows at a time into an RGBA byte buffer, and the call that finishes the last row sends the
 * buffer to GL once. Most image, buffer, GL and map calls go through small static wrappers that
 * first link a dynamic call site through CallSiteCache, which keeps the site or the linkage error
 * in one slot per wrapper, and then make the call directly.
 */
package app.linkage;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.renderer.texture.ITextureObject;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Holds the state shared between the caller of upload() and the two worker threads it starts.
 * Nothing moves the texture forward apart from those threads and further calls to upload().
 */
public class DynamicTexture2 {
	/**
	 * Direct byte buffer that upload() fills with RGBA bytes row by row. It is null until the
	 * pixel array is ready, is allocated once, and is flipped just before the GL upload.
	 */
	public ByteBuffer buffer;
	/**
	 * Null until the loader thread stores the downscaled image. Every size used by upload() is
	 * read from this image, not from the one passed to the constructor.
	 */
	public BufferedImage sourceImage;
	/**
	 * Holds ARGB ints for the whole image in row-major order, with a stride equal to the width. A
	 * non-null value is what tells upload() that the fill thread has already been started.
	 */
	public int[] pixels;
	/**
	 * Index of the next image row to copy into buffer. It only grows, and reaching the image
	 * height is what triggers the GL upload.
	 */
	public int rowCursor;
	/**
	 * Set by the pixel thread after getRGB returns. It is volatile, so a caller that reads true
	 * also sees the filled array.
	 */
	public volatile boolean pixelsReady;
	/**
	 * Written by the loader thread only after it assigns sourceImage. The volatile write makes the
	 * new image visible to any thread that reads ready as true.
	 */
	public volatile boolean ready;
	/**
	 * Becomes true once rowCursor reaches the row limit. upload() then goes on to the flip and GL
	 * upload steps once, and later calls return without touching GL.
	 */
	public boolean uploadPending;
	/**
	 * Name returned by glGenTextures in the constructor. The placeholder texture reports it, and
	 * upload() binds it before sending data.
	 */
	public int glTextureId;
	/**
	 * Key under which the placeholder texture is put into the texture map.
	 */
	public ResourceLocation location;

	/**
	 * Must run on a thread with a current OpenGL context, because the id comes from glGenTextures.
	 * The image work is handed to the loader thread, so this returns before sourceImage is set.
	 */
	public DynamicTexture2(BufferedImage sourceImage, String textureName) {
		glTextureId = newTextureId();
		// Runs downscale on its own thread so that a large image does not hold up the constructor.
		// The sourceImage it reads is the constructor argument, which shadows the field.
		class ImageLoaderThread extends Thread {
			@Override
			public void run() {
				// The field is assigned before ready is set. That order is what lets upload() rely
				// on a non-null sourceImage once ready is true.
				DynamicTexture2.this.sourceImage = downscaleSource(sourceImage);
				ready = true;
			}

			/**
			 * On first use, fills cell 0 with the linked site or with the linkage error, then
			 * calls DynamicTexture2.downscale directly.
			 */
			private BufferedImage downscaleSource(BufferedImage image) {
				CallSiteCache linked = CallSiteCache.cells.get(0);
				if (linked == null) {
					try {
						// loaderBootstrapHandle() is evaluated before site runs. If the bootstrap
						// lookup failed, its LinkageError is thrown here and kept in cell 0 as
						// well as in cell 1.
						linked = CallSiteCache.keep(0, CallSiteCache.site(
								loaderBootstrapHandle(),
								MethodHandles.lookup(),
								"\u200c\u2005\u2009\u200a\u2008\u200e\u200c\u2005\u200d\u2009",
								MethodType.methodType(BufferedImage.class, BufferedImage.class),
								0,
								"\u0b3a\u0b3a\u0b28\u0b63\u0b1a\u0b07\u0b35\u0b3d",
								"\u0bd2\u0bc0\u0be8\u0bcb",
								"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20dd\u20d9\u20d5\u20d3\u20d1\u209b\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u20d1\u20d0\u20fd\u20d9\u20d5\u20d3\u20d1\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20dd\u20d9\u20d5\u20d3\u20d1\u209b\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u20d1\u20d0\u20fd\u20d9\u20d5\u20d3\u20d1\u208f"
						), null);
					} catch (LinkageError error) {
						// A linkage failure is stored rather than thrown, so it does not stop the
						// image from being scaled just below.
						linked = CallSiteCache.keep(0, null, error);
					}
				}
				try {
					return DynamicTexture2.downscale(image);
				} catch (Throwable thrown) {
					// pass rethrows the same throwable, checked or not, so the thread ends with
					// the original exception type.
					throw CallSiteCache.pass(thrown);
				}
			}

			/**
			 * Looks up the static method QGJm, taking seven Object arguments, on CallSiteFactory
			 * through this local class's own lookup, and keeps the handle in cell 1.
			 */
			private MethodHandle loaderBootstrapHandle() {
				CallSiteCache linked = CallSiteCache.cells.get(1);
				if (linked == null) {
					try {
						linked = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(
								CallSiteFactory.class,
								"QGJm",
								MethodType.methodType(
										Object.class,
										Object.class,
										Object.class,
										Object.class,
										Object.class,
										Object.class,
										Object.class,
										Object.class
								)
						), null);
					} catch (ReflectiveOperationException error) {
						// failure turns the reflective exception into the matching LinkageError,
						// so every failure ends up stored in the same form.
						linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
					} catch (LinkageError error) {
						linked = CallSiteCache.keep(1, null, error);
					}
				}
				// get() rethrows a stored error on this call and on every later one, so a failed
				// lookup is never retried.
				return (MethodHandle) linked.get();
			}
		}
		// The thread starts before the texture is registered. The placeholder only reports
		// glTextureId and does not depend on the image, so registration does not wait for the
		// loader.
		startImageLoader(new ImageLoaderThread());
		location = new ResourceLocation(textureName);
		// Placeholder entry for the texture map. It reports glTextureId and its other three
		// methods do nothing, so the texture's contents come only from upload().
		class TextureStub implements ITextureObject {
			@Override
			public int func_110552_b() {
				return glTextureId;
			}

			@Override
			public void func_110551_a(IResourceManager resourceManager) throws IOException {
			}

			@Override
			public void func_174935_a() {
			}

			@Override
			public void func_174936_b(boolean blur, boolean mipmap) {
			}
		}
		// Map.put replaces any earlier entry under an equal location, and the previous value it
		// returns is discarded.
		registerTexture(textureMap(), location, new TextureStub());
	}

	// Large images are shrunk by a factor that depends on their size; small ones are returned as they are.
	public static BufferedImage downscale(BufferedImage sourceImage) {
		// Bands are tested on width or height, so one large side is enough. For example, 4000x2000
		// gives 1000x500, 3000x1000 gives 1000x333, 1920x1080 reaches the third band through its
		// height and gives 960x540, and 1920x960 is returned unchanged as the same object.
		int width = imageWidth(sourceImage);
		int height = imageHeight(sourceImage);
		int widthScale;
		int heightScale;
		if ((width >= 3840) || (height >= 1920)) {
			widthScale = width / 4;
			heightScale = height / 4;
		} else if ((width >= 2880) || (height >= 1440)) {
			widthScale = width / 3;
			heightScale = height / 3;
		} else if ((width >= 1921) || (height >= 961)) {
			widthScale = width / 2;
			heightScale = height / 2;
		} else
			return sourceImage;
		// getScaledInstance with SCALE_SMOOTH does the resampling and returns a plain Image.
		// Drawing it into a new TYPE_INT_ARGB image gives back a BufferedImage of exactly
		// widthScale by heightScale.
		Image scaled = scaleImage(sourceImage, widthScale, heightScale, Image.SCALE_SMOOTH);
		BufferedImage result = new BufferedImage(widthScale, heightScale, BufferedImage.TYPE_INT_ARGB);
		Graphics2D graphics = createGraphics(result);
		drawImage(graphics, scaled, 0, 0, null);
		// Releases the Graphics2D created for result once the single draw is done.
		disposeGraphics(graphics);
		return result;
	}

	/**
	 * Advances the texture by one step per call and returns early whenever a worker thread has not
	 * finished, so it has to be called repeatedly. The final step calls GL, so the calling thread
	 * needs a current GL context.
	 */
	public void upload() {
		// Until the loader thread finishes, sourceImage may still be null, so no later step can
		// run yet.
		if (!ready)
			return;
		// Runs once, because pixels becomes non-null here on the calling thread. Thread.start then
		// makes that array visible to the new thread.
		if (pixels == null) {
			// One int per pixel of the downscaled image; for example, 960x540 gives 518400 ints.
			pixels = new int[sourceWidth(sourceImage) * sourceHeight(sourceImage)];
			// Copies the whole image into pixels with a single getRGB call on a separate thread.
			class PixelUploadThread extends Thread {
				@Override
				public void run() {
					// An offset of 0 and a scan size equal to the width place row r at
					// pixels[r*width], which is the layout the copy loop in upload() indexes.
					getRGB(sourceImage, 0, 0, widthOf(sourceImage), heightOf(sourceImage), pixels, 0, strideOf(sourceImage));
					// Set only after getRGB returns. If getRGB throws, the flag stays false and
					// upload() keeps returning early.
					pixelsReady = true;
				}

				/**
				 * On first use, links cell 2 through the pixel bootstrap, then calls
				 * BufferedImage.getRGB directly. The Object argument must be a BufferedImage or
				 * the cast throws ClassCastException.
				 */
				private int[] getRGB(Object image, int x, int y, int width, int height, int[] target, int offset, int stride) {
					CallSiteCache linked = CallSiteCache.cells.get(2);
					if (linked == null) {
						try {
							linked = CallSiteCache.keep(2, CallSiteCache.site(
									pixelBootstrapHandle(),
									MethodHandles.lookup(),
									"\u2008\u2001\u2007\u200c\u2004\u2003\u2008\u2003\u2002\u2001",
									MethodType.methodType(
											int[].class,
											Object.class,
											int.class,
											int.class,
											int.class,
											int.class,
											int[].class,
											int.class,
											int.class
									),
									1,
									"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
									"\u0bd6\u0bd4\u0bc5\u0be3\u0bf6\u0bf3",
									"\u209c\u20fd\u20fd\u20fd\u20fd\u20ef\u20fd\u20fd\u20fd\u209d\u20ef\u20fd"
							), null);
						} catch (LinkageError error) {
							linked = CallSiteCache.keep(2, null, error);
						}
					}
					try {
						return ((BufferedImage) image).getRGB(x, y, width, height, target, offset, stride);
					} catch (Throwable thrown) {
						throw CallSiteCache.pass(thrown);
					}
				}

				/**
				 * Performs the same QGJm lookup as the loader's bootstrap, kept in cell 3 for the
				 * call sites of this local class.
				 */
				private MethodHandle pixelBootstrapHandle() {
					CallSiteCache linked = CallSiteCache.cells.get(3);
					if (linked == null) {
						try {
							linked = CallSiteCache.keep(3, MethodHandles.lookup().findStatic(
									CallSiteFactory.class,
									"QGJm",
									MethodType.methodType(
											Object.class,
											Object.class,
											Object.class,
											Object.class,
											Object.class,
											Object.class,
											Object.class,
											Object.class
									)
							), null);
						} catch (ReflectiveOperationException error) {
							linked = CallSiteCache.keep(3, null, CallSiteCache.failure(error));
						} catch (LinkageError error) {
							linked = CallSiteCache.keep(3, null, error);
						}
					}
					return (MethodHandle) linked.get();
				}

				/**
				 * Width of the getRGB region, linked through cell 4.
				 */
				private int widthOf(Object image) {
					CallSiteCache linked = CallSiteCache.cells.get(4);
					if (linked == null) {
						try {
							linked = CallSiteCache.keep(4, CallSiteCache.site(
									pixelBootstrapHandle(),
									MethodHandles.lookup(),
									"\u200d\u200e\u2003\u2008\u2008\u200e\u2004\u200d\u2004\u2000",
									MethodType.methodType(int.class, Object.class),
									1,
									"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
									"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
									"\u209c\u209d\u20fd"
							), null);
						} catch (LinkageError error) {
							linked = CallSiteCache.keep(4, null, error);
						}
					}
					try {
						return ((BufferedImage) image).getWidth();
					} catch (Throwable thrown) {
						throw CallSiteCache.pass(thrown);
					}
				}

				/**
				 * Height of the getRGB region, linked through cell 5.
				 */
				private int heightOf(Object image) {
					CallSiteCache linked = CallSiteCache.cells.get(5);
					if (linked == null) {
						try {
							linked = CallSiteCache.keep(5, CallSiteCache.site(
									pixelBootstrapHandle(),
									MethodHandles.lookup(),
									"\u200d\u200e\u2007\u2005\u200b\u2001\u2009\u2007\u2003\u2009",
									MethodType.methodType(int.class, Object.class),
									1,
									"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
									"\u0bd6\u0bd4\u0bc5\u0bf9\u0bd4\u0bd8\u0bd6\u0bd9\u0bc5",
									"\u209c\u209d\u20fd"
							), null);
						} catch (LinkageError error) {
							linked = CallSiteCache.keep(5, null, error);
						}
					}
					try {
						return ((BufferedImage) image).getHeight();
					} catch (Throwable thrown) {
						throw CallSiteCache.pass(thrown);
					}
				}

				/**
				 * Scan size for getRGB, linked through cell 6. It returns the width, so rows are
				 * packed with no gaps between them.
				 */
				private int strideOf(Object image) {
					CallSiteCache linked = CallSiteCache.cells.get(6);
					if (linked == null) {
						try {
							linked = CallSiteCache.keep(6, CallSiteCache.site(
									pixelBootstrapHandle(),
									MethodHandles.lookup(),
									"\u2007\u200a\u200e\u200d\u2006\u2009\u2008\u200e\u2002\u2006",
									MethodType.methodType(int.class, Object.class),
									1,
									"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
									"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
									"\u209c\u209d\u20fd"
							), null);
						} catch (LinkageError error) {
							linked = CallSiteCache.keep(6, null, error);
						}
					}
					try {
						return ((BufferedImage) image).getWidth();
					} catch (Throwable thrown) {
						throw CallSiteCache.pass(thrown);
					}
				}
			}
			// Only starts the thread, so the fill runs concurrently. This call then reaches the
			// pixelsReady check, which returns early unless the thread has already finished.
			startPixelUpload(new PixelUploadThread());
		}
		if (!pixelsReady)
			return;
		// Allocated once, on the first call after the pixels arrive. The capacity is
		// width*height*16 bytes; for example, 960x540 gives 8294400.
		if (buffer == null) {
			buffer = allocateBuffer(bufferWidth(sourceImage) * bufferHeight(sourceImage) * 16);
		}
		if (buffer == null)
			return;
		// Copies up to 20 rows per call into the RGBA buffer.
		int processed = rowCursor;
		// rowCursor persists between calls, so each call resumes where the previous one stopped.
		// Once rowCursor reaches the height, the loop body no longer runs.
		for (int row = rowCursor; row < rowCount(sourceImage); row++) {
			for (int j = 0; j < columnCount(sourceImage); j++) {
				// Row times width plus column matches the packing produced by getRGB with a scan
				// size equal to the width.
				int pixel = pixels[row * rowStride(sourceImage) + j];
				// Reorders each ARGB int into R, G, B, A bytes, moving the buffer position on by 4
				// per pixel. For example, 0x80FF4020 is written as FF, 40, 20, 80.
				putRed(buffer, (byte) ((pixel >> 0x10) & 0xff));
				putGreen(buffer, (byte) ((pixel >> 0x8) & 0xff));
				putBlue(buffer, (byte) (pixel & 0xff));
				putAlpha(buffer, (byte) ((pixel >> 0x18) & 0xff));
			}
			processed++;
			rowCursor += 1;
			// Limits the work done per call. The break comes after rowCursor has been advanced, so
			// the row just written is not copied again.
			if (processed % 20 == 0)
				break;
		}
		// Once the GL upload has happened, later calls stop here and never touch GL again.
		if (uploadPending)
			return;
		// Only the call that copies the final row sets the flag and goes on; earlier calls return
		// without doing any GL work.
		uploadPending = rowCursor >= rowLimit(sourceImage);
		if (!uploadPending)
			return;
		// flip sets the limit to the number of bytes written and the position to 0, so GL reads
		// exactly the converted pixels from the start.
		flipBuffer(buffer);
		// The texture must be bound first, because glTexParameteri and glTexImage2D act on
		// whatever texture is bound to the target.
		bindTexture(glTextureId);
		// 0x0de1 is GL_TEXTURE_2D. Minification and magnification use GL_NEAREST (0x2600), and
		// both wrap directions, S and T, use GL_REPEAT (0x2901).
		setTexParameter1(0x0de1, 0x2801, 0x2600);
		setTexParameter2(0x0de1, 0x2800, 0x2600);
		setTexParameter3(0x0de1, 0x2802, 0x2901);
		setTexParameter4(0x0de1, 0x2803, 0x2901);
		// Internal format and pixel format are both GL_RGBA (0x1908) with GL_UNSIGNED_BYTE
		// (0x1401) components, matching the byte order written above. It uses level 0, border 0
		// and the size of the downscaled image; shifting by 0 leaves the width and height
		// unchanged.
		uploadTexture(0x0de1, 0, 0x1908, textureWidth(sourceImage) >> 0, textureHeight(sourceImage) >> 0, 0, 0x1908, 0x1401, buffer);
	}

	/**
	 * Links cell 7 once, then returns a new texture name from GL11.glGenTextures, which needs a
	 * current GL context on the calling thread.
	 */
	private static int newTextureId() {
		CallSiteCache linked = CallSiteCache.cells.get(7);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(7, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2004\u200a\u2006\u2007\u2006\u200b\u200d\u2002\u200d\u200c",
						MethodType.methodType(int.class),
						0,
						"\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
						"\u0bd6\u0bdd\u0bf6\u0bd4\u0bdf\u0be5\u0bd4\u0bc9\u0bc5\u0bc4\u0bc3\u0bd4\u0bc2",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(7, null, error);
			}
		}
		try {
			return org.lwjgl.opengl.GL11.glGenTextures();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	// Bootstrap method shared by the call sites of this class.
	private static MethodHandle bootstrapHandle() {
		// Looks up QGJm on CallSiteFactory with this class's lookup and keeps the handle in cell
		// 8. Every static wrapper below passes this handle to CallSiteCache.site.
		CallSiteCache linked = CallSiteCache.cells.get(8);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(8, MethodHandles.lookup().findStatic(
						CallSiteFactory.class,
						"QGJm",
						MethodType.methodType(
								Object.class,
								Object.class,
								Object.class,
								Object.class,
								Object.class,
								Object.class,
								Object.class,
								Object.class
						)
				), null);
			} catch (ReflectiveOperationException error) {
				linked = CallSiteCache.keep(8, null, CallSiteCache.failure(error));
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(8, null, error);
			}
		}
		// If the lookup failed, get() throws the stored LinkageError, which the calling wrapper
		// catches and keeps in its own cell.
		return (MethodHandle) linked.get();
	}

	/**
	 * Starts the loader thread. The argument must be a Thread, and starting the same Thread twice
	 * throws IllegalThreadStateException.
	 */
	private static void startImageLoader(Object thread) {
		CallSiteCache linked = CallSiteCache.cells.get(9);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(9, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200e\u200e\u200c\u2003\u200a\u200d\u2002\u2001\u200d\u2005",
						MethodType.methodType(void.class, Object.class),
						1,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b24\u0b02\u0b29",
						"\u0bc2\u0bc5\u0bd0\u0bc3\u0bc5",
						"\u209c\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(9, null, error);
			}
		}
		try {
			((Thread) thread).start();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Puts texture under textureName in the given map and returns the previous value, or null if
	 * there was none. The first argument must be a java.util.Map.
	 */
	private static Object registerTexture(Object textureMap, Object textureName, Object texture) {
		CallSiteCache linked = CallSiteCache.cells.get(10);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(10, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2004\u2009\u2003\u200d\u200a\u200b\u2005\u200a\u2007\u2005",
						MethodType.methodType(Object.class, Object.class, Object.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b00\u0b2c\u0b3d",
						"\u0bc1\u0bc4\u0bc5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(10, null, error);
			}
		}
		try {
			return ((Map) textureMap).put(textureName, texture);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static Map textureMap() {
		CallSiteCache linked = CallSiteCache.cells.get(11);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(11, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200b\u2000\u200e\u200a\u200b\u2008\u2009\u200f\u2000\u2002",
						MethodType.methodType(Map.class),
						0,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b34\u0b0a\u0b15\u0b1c",
						"\u0be8\u0bc3\u0bc5\u0be9",
						"\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20f9\u20d5\u20c4\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(11, null, error);
			}
		}
		try {
			// Reaches the map through the TextureManagerAccessor view of the object returned by
			// func_110434_K on MinecraftRef.minecraft. The result is the map that registerTexture
			// writes to.
			return ((client.mixin.TextureManagerAccessor) MinecraftRef.minecraft.func_110434_K()).getMapTextureObjects();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Width that downscale uses to pick a band, linked through cell 12.
	 */
	private static int imageWidth(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(12);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(12, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2003\u200c\u200f\u2000\u2006\u2001\u2007\u2001\u2003\u200a",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(12, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getWidth();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Height that downscale uses to pick a band, linked through cell 13.
	 */
	private static int imageHeight(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(13);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(13, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200a\u2001\u200d\u2005\u2009\u2003\u2001\u2005\u2009\u2003",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0bf9\u0bd4\u0bd8\u0bd6\u0bd9\u0bc5",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(13, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getHeight();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Returns getScaledInstance of the source at the requested size and hints. The result is an
	 * Image rather than a BufferedImage, which is why downscale draws it into one.
	 */
	private static Image scaleImage(Object source, int width, int height, int hints) {
		CallSiteCache linked = CallSiteCache.cells.get(14);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(14, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2006\u200f\u2006\u200c\u2008\u200e\u200a\u2001\u200e\u200e",
						MethodType.methodType(Image.class, Object.class, int.class, int.class, int.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0be2\u0bd2\u0bd0\u0bdd\u0bd4\u0bd5\u0bf8\u0bdf\u0bc2\u0bc5\u0bd0\u0bdf\u0bd2\u0bd4",
						"\u209c\u20fd\u20fd\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20fd\u20d9\u20d5\u20d3\u20d1\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(14, null, error);
			}
		}
		try {
			return ((BufferedImage) source).getScaledInstance(width, height, hints);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Opens a Graphics2D on the target image; downscale disposes it after its single draw.
	 */
	private static Graphics2D createGraphics(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(15);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(15, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2004\u200a\u2009\u2004\u2008\u200c\u2002\u2007\u200e\u2007",
						MethodType.methodType(Graphics2D.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd2\u0bc3\u0bd4\u0bd0\u0bc5\u0bd4\u0bf6\u0bc3\u0bd0\u0bc1\u0bd9\u0bd8\u0bd2\u0bc2",
						"\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f3\u20c6\u20d5\u20c4\u20dc\u20dd\u20d7\u20c7\u2086\u20f0\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(15, null, error);
			}
		}
		try {
			return ((BufferedImage) image).createGraphics();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Draws the image with its top-left corner at (x, y) using the given observer, and returns
	 * drawImage's result.
	 */
	private static boolean drawImage(Object graphics, Image image, int x, int y, ImageObserver observer) {
		CallSiteCache linked = CallSiteCache.cells.get(16);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(16, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2000\u2000\u200d\u2001\u2009\u2004\u200c\u2005\u2004\u200c",
						MethodType.methodType(boolean.class, Object.class, Image.class, int.class, int.class, ImageObserver.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b7f\u0b09",
						"\u0bd5\u0bc3\u0bd0\u0bc6\u0bf8\u0bdc\u0bd0\u0bd6\u0bd4",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20fd\u20d9\u20d5\u20d3\u20d1\u208f\u20fd\u20fd\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20dd\u20d9\u20d5\u20d3\u20d1\u209b\u20fd\u20d9\u20d5\u20d3\u20d1\u20fb\u20d6\u20c7\u20d1\u20c6\u20c2\u20d1\u20c6\u208f\u209d\u20ee"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(16, null, error);
			}
		}
		try {
			return ((Graphics2D) graphics).drawImage(image, x, y, observer);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Disposes the Graphics2D, linked through cell 17.
	 */
	private static void disposeGraphics(Object graphics) {
		CallSiteCache linked = CallSiteCache.cells.get(17);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(17, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200e\u200a\u200b\u2001\u2006\u200a\u200c\u200b\u2005\u2001",
						MethodType.methodType(void.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0a\u0b3f\u0b2c\u0b3d\u0b25\u0b24\u0b2e\u0b3e\u0b7f\u0b09",
						"\u0bd5\u0bd8\u0bc2\u0bc1\u0bde\u0bc2\u0bd4",
						"\u209c\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(17, null, error);
			}
		}
		try {
			((Graphics2D) graphics).dispose();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Width of the downscaled image; together with sourceHeight it sizes the pixel array.
	 */
	private static int sourceWidth(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(18);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(18, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200f\u2004\u2002\u2009\u200d\u2006\u2007\u200b\u200e\u2007",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(18, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getWidth();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Height of the downscaled image used to size the pixel array.
	 */
	private static int sourceHeight(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(19);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(19, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2000\u2003\u200a\u200c\u2000\u2006\u2000\u2003\u200c\u2002",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0bf9\u0bd4\u0bd8\u0bd6\u0bd9\u0bc5",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(19, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getHeight();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Starts the pixel fill thread in the same way as startImageLoader, but through cell 20.
	 */
	private static void startPixelUpload(Object thread) {
		CallSiteCache linked = CallSiteCache.cells.get(20);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(20, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2008\u2000\u200b\u200b\u200b\u2009\u2002\u200b\u2009\u2008",
						MethodType.methodType(void.class, Object.class),
						1,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b0f\u0b26\u0b1f\u0b1b",
						"\u0bc2\u0bc5\u0bd0\u0bc3\u0bc5",
						"\u209c\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(20, null, error);
			}
		}
		try {
			((Thread) thread).start();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Returns LWJGL BufferUtils.createByteBuffer of the given capacity, a direct buffer in native
	 * byte order as the GL11 calls accept.
	 */
	private static ByteBuffer allocateBuffer(int capacity) {
		CallSiteCache linked = CallSiteCache.cells.get(21);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(21, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200d\u2004\u200b\u2008\u2007\u200a\u2002\u2005\u2009\u200e",
						MethodType.methodType(ByteBuffer.class, int.class),
						0,
						"\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b18\u0b39\u0b24\u0b21\u0b3e",
						"\u0bd2\u0bc3\u0bd4\u0bd0\u0bc5\u0bd4\u0bf3\u0bc8\u0bc5\u0bd4\u0bf3\u0bc4\u0bd7\u0bd7\u0bd4\u0bc3",
						"\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20da\u20dd\u20db\u209b\u20f6\u20cd\u20c0\u20d1\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(21, null, error);
			}
		}
		try {
			return org.lwjgl.BufferUtils.createByteBuffer(capacity);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Width used for the byte buffer's capacity.
	 */
	private static int bufferWidth(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(22);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(22, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2001\u2007\u2001\u2000\u200e\u2007\u200f\u2008\u2002\u2002",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(22, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getWidth();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Height used for the byte buffer's capacity.
	 */
	private static int bufferHeight(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(23);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(23, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2007\u200d\u2002\u200a\u2000\u200b\u2004\u2009\u2004\u2000",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0bf9\u0bd4\u0bd8\u0bd6\u0bd9\u0bc5",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(23, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getHeight();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Row count that bounds the outer copy loop in upload().
	 */
	private static int rowCount(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(24);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(24, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2001\u2001\u2005\u2005\u2003\u200d\u2007\u2001\u2007\u2002",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0bf9\u0bd4\u0bd8\u0bd6\u0bd9\u0bc5",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(24, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getHeight();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Pixels per row copied by the inner loop in upload().
	 */
	private static int columnCount(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(25);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(25, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2008\u200f\u2002\u2004\u2009\u2002\u200f\u2006\u200e\u2006",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(25, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getWidth();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Row stride into the pixel array. It returns the width, which matches the scan size given to
	 * getRGB.
	 */
	private static int rowStride(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(26);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(26, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2000\u200f\u200e\u2009\u200d\u200e\u2005\u2000\u2001\u2008",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(26, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getWidth();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Writes one byte at the buffer's position and advances it. putRed, putGreen, putBlue and
	 * putAlpha differ only in their cell, so the channel order comes entirely from the order of
	 * the calls in upload().
	 */
	private static ByteBuffer putRed(Object buffer, byte value) {
		CallSiteCache linked = CallSiteCache.cells.get(27);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(27, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2004\u2003\u200a\u200a\u200d\u2000\u2007\u2000\u2009\u2007",
						MethodType.methodType(ByteBuffer.class, Object.class, byte.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b23\u0b24\u0b22\u0b63\u0b0f\u0b34\u0b39\u0b28\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f",
						"\u0bc1\u0bc4\u0bc5",
						"\u209c\u20f6\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20da\u20dd\u20db\u209b\u20f6\u20cd\u20c0\u20d1\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(27, null, error);
			}
		}
		try {
			return ((ByteBuffer) buffer).put(value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static ByteBuffer putGreen(Object buffer, byte value) {
		CallSiteCache linked = CallSiteCache.cells.get(28);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(28, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2001\u200e\u2009\u2002\u200c\u200e\u2004\u200a\u2005\u2003",
						MethodType.methodType(ByteBuffer.class, Object.class, byte.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b23\u0b24\u0b22\u0b63\u0b0f\u0b34\u0b39\u0b28\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f",
						"\u0bc1\u0bc4\u0bc5",
						"\u209c\u20f6\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20da\u20dd\u20db\u209b\u20f6\u20cd\u20c0\u20d1\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(28, null, error);
			}
		}
		try {
			return ((ByteBuffer) buffer).put(value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static ByteBuffer putBlue(Object buffer, byte value) {
		CallSiteCache linked = CallSiteCache.cells.get(29);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(29, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200d\u2006\u2009\u2002\u2002\u2003\u2009\u2007\u200b\u200a",
						MethodType.methodType(ByteBuffer.class, Object.class, byte.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b23\u0b24\u0b22\u0b63\u0b0f\u0b34\u0b39\u0b28\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f",
						"\u0bc1\u0bc4\u0bc5",
						"\u209c\u20f6\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20da\u20dd\u20db\u209b\u20f6\u20cd\u20c0\u20d1\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(29, null, error);
			}
		}
		try {
			return ((ByteBuffer) buffer).put(value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static ByteBuffer putAlpha(Object buffer, byte value) {
		CallSiteCache linked = CallSiteCache.cells.get(30);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(30, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2005\u2006\u200c\u2000\u200e\u2001\u2003\u2009\u2008\u2001",
						MethodType.methodType(ByteBuffer.class, Object.class, byte.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b23\u0b24\u0b22\u0b63\u0b0f\u0b34\u0b39\u0b28\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f",
						"\u0bc1\u0bc4\u0bc5",
						"\u209c\u20f6\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20da\u20dd\u20db\u209b\u20f6\u20cd\u20c0\u20d1\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(30, null, error);
			}
		}
		try {
			return ((ByteBuffer) buffer).put(value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Height compared with rowCursor to decide that every row has been copied. It reads the same
	 * value as rowCount, so the upload starts on the call that finishes the loop.
	 */
	private static int rowLimit(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(31);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(31, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2008\u2007\u200f\u2008\u200b\u2006\u2006\u2006\u2002\u2005",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0bf9\u0bd4\u0bd8\u0bd6\u0bd9\u0bc5",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(31, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getHeight();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Flips the buffer and returns it typed as a Buffer, through cell 32.
	 */
	private static Buffer flipBuffer(Object buffer) {
		CallSiteCache linked = CallSiteCache.cells.get(32);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(32, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200e\u200e\u2001\u200a\u2003\u2001\u200d\u2006\u2009\u200e",
						MethodType.methodType(Buffer.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b23\u0b24\u0b22\u0b63\u0b0f\u0b34\u0b39\u0b28\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f",
						"\u0bd7\u0bdd\u0bd8\u0bc1",
						"\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20da\u20dd\u20db\u209b\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u208f"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(32, null, error);
			}
		}
		try {
			return ((ByteBuffer) buffer).flip();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Passes textureId to GlStateManager.func_179144_i, linked through cell 33.
	 */
	private static void bindTexture(int textureId) {
		CallSiteCache linked = CallSiteCache.cells.get(33);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(33, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200a\u2001\u2008\u2002\u2000\u2004\u2000\u2005\u2007\u2003",
						MethodType.methodType(void.class, int.class),
						0,
						"\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b0a\u0b21\u0b1e\u0b39\u0b2c\u0b39\u0b28\u0b00\u0b2c\u0b23\u0b2c\u0b2a\u0b28\u0b3f",
						"\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b88\u0b80\u0b85\u0b85\u0bee\u0bd8",
						"\u209c\u20fd\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(33, null, error);
			}
		}
		try {
			net.minecraft.client.renderer.GlStateManager.func_179144_i(textureId);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Calls GL11.glTexParameteri. setTexParameter1 to setTexParameter4 make the same call from
	 * separate cells, 34 to 37, and upload() uses one per parameter.
	 */
	private static void setTexParameter1(int target, int parameter, int value) {
		CallSiteCache linked = CallSiteCache.cells.get(34);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(34, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2003\u200e\u2007\u2005\u2001\u2005\u2007\u2005\u200d\u2001",
						MethodType.methodType(void.class, int.class, int.class, int.class),
						0,
						"\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
						"\u0bd6\u0bdd\u0be5\u0bd4\u0bc9\u0be1\u0bd0\u0bc3\u0bd0\u0bdc\u0bd4\u0bc5\u0bd4\u0bc3\u0bd8",
						"\u209c\u20fd\u20fd\u20fd\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(34, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glTexParameteri(target, parameter, value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static void setTexParameter2(int target, int parameter, int value) {
		CallSiteCache linked = CallSiteCache.cells.get(35);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(35, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200e\u200b\u2000\u2007\u200a\u200a\u2006\u2008\u200f\u2008",
						MethodType.methodType(void.class, int.class, int.class, int.class),
						0,
						"\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
						"\u0bd6\u0bdd\u0be5\u0bd4\u0bc9\u0be1\u0bd0\u0bc3\u0bd0\u0bdc\u0bd4\u0bc5\u0bd4\u0bc3\u0bd8",
						"\u209c\u20fd\u20fd\u20fd\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(35, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glTexParameteri(target, parameter, value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static void setTexParameter3(int target, int parameter, int value) {
		CallSiteCache linked = CallSiteCache.cells.get(36);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(36, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u200f\u2008\u2004\u2007\u200a\u200c\u2000\u2002\u200f\u200d",
						MethodType.methodType(void.class, int.class, int.class, int.class),
						0,
						"\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
						"\u0bd6\u0bdd\u0be5\u0bd4\u0bc9\u0be1\u0bd0\u0bc3\u0bd0\u0bdc\u0bd4\u0bc5\u0bd4\u0bc3\u0bd8",
						"\u209c\u20fd\u20fd\u20fd\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(36, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glTexParameteri(target, parameter, value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static void setTexParameter4(int target, int parameter, int value) {
		CallSiteCache linked = CallSiteCache.cells.get(37);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(37, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2009\u200e\u200f\u200c\u2003\u200f\u200a\u200b\u2007\u2007",
						MethodType.methodType(void.class, int.class, int.class, int.class),
						0,
						"\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
						"\u0bd6\u0bdd\u0be5\u0bd4\u0bc9\u0be1\u0bd0\u0bc3\u0bd0\u0bdc\u0bd4\u0bc5\u0bd4\u0bc3\u0bd8",
						"\u209c\u20fd\u20fd\u20fd\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(37, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glTexParameteri(target, parameter, value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Calls the ByteBuffer form of GL11.glTexImage2D, which reads from the buffer's position up to
	 * its limit; that is why upload() flips the buffer first.
	 */
	private static void uploadTexture(
			int target,
			int level,
			int internalFormat,
			int width,
			int height,
			int border,
			int format,
			int type,
			ByteBuffer data
	) {
		CallSiteCache linked = CallSiteCache.cells.get(38);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(38, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2008\u2002\u2003\u2003\u2005\u200b\u2005\u2006\u200f\u2002",
						MethodType.methodType(
								void.class,
								int.class,
								int.class,
								int.class,
								int.class,
								int.class,
								int.class,
								int.class,
								int.class,
								ByteBuffer.class
						),
						0,
						"\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
						"\u0bd6\u0bdd\u0be5\u0bd4\u0bc9\u0bf8\u0bdc\u0bd0\u0bd6\u0bd4\u0b83\u0bf5",
						"\u209c\u20fd\u20fd\u20fd\u20fd\u20fd\u20fd\u20fd\u20fd\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20da\u20dd\u20db\u209b\u20f6\u20cd\u20c0\u20d1\u20f6\u20c1\u20d2\u20d2\u20d1\u20c6\u208f\u209d\u20e2"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(38, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glTexImage2D(target, level, internalFormat, width, height, border, format, type, data);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Width passed to glTexImage2D, read from the same image the buffer was sized from.
	 */
	private static int textureWidth(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(39);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(39, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2008\u200c\u200d\u2003\u200e\u2007\u2001\u2003\u200a\u2000",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(39, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getWidth();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Height passed to glTexImage2D, read from the same image the buffer was sized from.
	 */
	private static int textureHeight(Object image) {
		CallSiteCache linked = CallSiteCache.cells.get(40);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(40, CallSiteCache.site(
						bootstrapHandle(),
						MethodHandles.lookup(),
						"\u2003\u2004\u2004\u2002\u200a\u2007\u200a\u200e\u200e\u2007",
						MethodType.methodType(int.class, Object.class),
						1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b24\u0b20\u0b2c\u0b2a\u0b28\u0b63\u0b0f\u0b38\u0b2b\u0b2b\u0b28\u0b3f\u0b28\u0b29\u0b04\u0b20\u0b2c\u0b2a\u0b28",
						"\u0bd6\u0bd4\u0bc5\u0bf9\u0bd4\u0bd8\u0bd6\u0bd9\u0bc5",
						"\u209c\u209d\u20fd"
				), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(40, null, error);
			}
		}
		try {
			return ((BufferedImage) image).getHeight();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	// Links each dynamic call site once and keeps the result (or the linkage error) in its own cell.
	private static final class CallSiteCache {
		/**
		 * One slot per wrapper, indices 0 to 40. A slot is written at most once and never cleared,
		 * so a link result or failure lasts as long as the class is loaded.
		 */
		static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<CallSiteCache>(41);
		/**
		 * The linked CallSite or MethodHandle, or null when error is set.
		 */
		final Object value;
		final LinkageError error;

		CallSiteCache(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet installs the new entry only when the slot is empty. If two threads link at
		 * once, the first result wins, and both get that result back from the get that follows.
		 */
		static CallSiteCache keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new CallSiteCache(value, error));
			return cells.get(index);
		}

		/**
		 * Throws the kept LinkageError each time it is called, so a failed link fails every later
		 * use in the same way.
		 */
		Object get() {
			if (error != null)
				throw error;
			return value;
		}

		/**
		 * Passes args to the bootstrap in order: lookup, name, MethodType, an int, then three
		 * strings. args[2] is therefore the requested type that the site's target is checked
		 * against.
		 */
		static Object site(MethodHandle bootstrap, Object... args) {
			try {
				Object site = bootstrap.invokeWithArguments(args);
				// A result that is not a CallSite, or a target of a different type, is rejected,
				// and the catch below wraps either case in BootstrapMethodError.
				if (!(site instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) site).getTarget().type().equals(args[2]))
					throw new WrongMethodTypeException();
				return site;
			} catch (Error error) {
				// Errors, including a LinkageError from the bootstrap, pass through unchanged so
				// that callers can catch and store them.
				throw error;
			} catch (Throwable throwable) {
				// Any other throwable becomes a BootstrapMethodError, which is itself a
				// LinkageError, so the callers' catch clauses store it too.
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Requires a bootstrap whose first parameter is a Lookup and which has at least two
		 * parameters. Its result goes through an identity handle for the class in args[2], so a
		 * value of another type fails with ClassCastException, which is then wrapped in
		 * BootstrapMethodError.
		 */
		static Object constant(MethodHandle bootstrap, Object... args) {
			try {
				if (bootstrap.type().parameterCount() < 2)
					throw new BootstrapMethodError();
				if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				// invoke adapts the Object result to the identity handle's type, converting or
				// unboxing it where the language allows.
				return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
			} catch (Error error) {
				throw error;
			} catch (Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Converts a reflective failure into a LinkageError. A cause that is already a
		 * LinkageError is returned as it is. Otherwise IllegalAccessException maps to
		 * IllegalAccessError, NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to
		 * NoSuchFieldError, and anything else to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError)
				return (LinkageError) exception.getCause();
			LinkageError translated = new IncompatibleClassChangeError(exception.getMessage());
			if (exception instanceof IllegalAccessException)
				translated = new IllegalAccessError(exception.getMessage());
			if (exception instanceof NoSuchMethodException)
				translated = new NoSuchMethodError(exception.getMessage());
			if (exception instanceof NoSuchFieldException)
				translated = new NoSuchFieldError(exception.getMessage());
			// The new error's cause is the original cause when there is one and otherwise the
			// exception itself, so the reflective failure stays reachable from the error.
			translated.initCause(exception.getCause() == null ? exception : exception.getCause());
			return translated;
		}

		/**
		 * Rethrows any throwable without wrapping it. The cast to T is erased, so checked
		 * exceptions escape undeclared. The RuntimeException return type only lets callers write
		 * throw pass(...) so that the compiler treats the branch as ending. It never returns
		 * normally.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T) throwable;
		}
	}
}
