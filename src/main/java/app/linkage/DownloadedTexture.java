/*
 * Downloads an image from an HTTP or HTTPS address on a background daemon thread and uploads it
 * lazily: the upload happens the first time the texture id is requested after the image has
 * arrived. func_110551_a may first run the inherited loading, then starts one download thread.
 * That thread checks for a 2xx status, reads the image, runs it through the optional IImageBuffer
 * and hands it to setImage, which stores it for uploadImage to upload once from func_110552_b.
 * Nearly every library call goes through a small private helper that links a call site on first
 * use, caches the result or its LinkageError in a shared 35-cell array, and then makes the plain
 * call. The static enabled flag makes the texture methods return early, and a thread's paused
 * flag, if set before run() starts, makes run() return before connecting.
 */
package app.linkage;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.annotation.Nullable;
import javax.net.ssl.HttpsURLConnection;

import net.minecraft.client.renderer.IImageBuffer;
import net.minecraft.client.renderer.texture.SimpleTexture;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * As a SimpleTexture subclass it keeps the inherited texture id from super.func_110552_b(), and
 * the downloaded image is passed to the upload together with that inherited id.
 */
public class DownloadedTexture extends SimpleTexture {
   /**
    * Optional post-processor: when present, the download thread runs each fetched image through
    * its func_78432_a before storing it, and setImage calls its func_152634_a afterwards; when
    * null, both steps are skipped.
    */
   @Nullable
   private final IImageBuffer imageBuffer;
   /**
    * Becomes true only after an upload call has returned; while image is still null it stays
    * false, so every later func_110552_b call tries again.
    */
   private boolean uploaded;
   private final String imageUrl;
   @Nullable
   private BufferedImage image;
   /**
    * Shared by all instances and only ever incremented, so each download thread gets a distinct
    * number in its name. The first thread gets 1 because incrementAndGet starts from 0; past
    * Integer.MAX_VALUE the numbers wrap to negative values.
    */
   private static final AtomicInteger threadCounter = new AtomicInteger(0);
   @Nullable
   private Thread downloadThread;
   // While set, the methods of this texture return without doing anything.
   public static boolean enabled;

   /**
    * Falls back to the inherited loading only while no downloaded image exists, so once the image
    * has arrived the super call is skipped; in every case it then makes sure a download has been
    * started.
    */
   @Override
   public void func_110551_a(IResourceManager manager) throws IOException {
      if (enabled) {
         return;
      }

      if (this.image == null) {
         // The inherited load is attempted only when field_110568_b is non-null; with a null value
         // the texture depends on the download alone.
         if (this.field_110568_b != null) {
            super.func_110551_a(manager);
         }
      }

      if (this.downloadThread == null) {
         // startDownload is what assigns downloadThread, which is what keeps this branch from
         // running again on the next load.
         invokeStartDownloadFor(this);
      }
   }

   /**
    * imageUrl is stored as given and only parsed by new URL on the download thread, so a malformed
    * string surfaces there as a logged MalformedURLException, not here.
    */
   public DownloadedTexture(String imageUrl, ResourceLocation location, @Nullable IImageBuffer imageBuffer) {
      super(location);
      this.imageUrl = imageUrl;
      this.imageBuffer = imageBuffer;
   }

   /**
    * Reached from the download thread once an image has been read and, when imageBuffer is
    * present, transformed. It only stores the reference; the upload waits for the next
    * func_110552_b call.
    */
   public void setImage(BufferedImage image) {
      if (enabled) {
         return;
      }

      this.image = image;
      // The buffer is notified only after image has been assigned, and not at all when imageBuffer
      // is null.
      if (this.imageBuffer != null) {
         notifyImageBuffer(this.imageBuffer);
      }

   }

   /**
    * Performs at most one successful upload per texture; if image has not arrived yet it does
    * nothing and leaves uploaded false, so the next call retries.
    */
   private void uploadImage() {
      if (enabled) {
         return;
      }

      if (!this.uploaded) {
         if (this.image != null) {
            if (this.field_110568_b != null) {
               // func_147631_c runs on this texture only when field_110568_b is set, and before
               // the id for the upload is read on the next line.
               releaseTexture(this);
            }

            // The id comes from super.func_110552_b() because this class's override calls
            // uploadImage first; with uploaded still false, that call would reach this line again
            // and recurse without end.
            uploadTexture(super.func_110552_b(), this.image);
            // Set only after the upload call returns; if uploadTexture throws, uploaded stays
            // false and the next id request tries again.
            this.uploaded = true;
         }

      }
   }

   /**
    * Every id request first tries the upload, so the upload happens lazily on the thread that asks
    * for the id, as soon as image is available.
    */
   @Override
   public int func_110552_b() {
      if (enabled) {
         // This fixed value is returned instead of any real texture id while enabled is set; no
         // upload and no inherited id lookup take place.
         return -743030716;
      }

      uploadImage();
      return super.func_110552_b();
   }

   /**
    * Creates, names and starts the background thread and records it in downloadThread; it returns
    * without waiting for the download.
    */
   protected void startDownload() {
      if (enabled) {
         return;
      }

      // The name is the string from StringDecoder followed by the next counter value, built
      // through the StringBuilder helpers; the third thread started in the process gets that
      // string with 3 appended.
      this.downloadThread = new DownloadedTexture.ImageDownloadThread(toStringOf(appendInt(appendString(new StringBuilder(), StringDecoder.decode("", 1851592587)), nextThreadNumber(threadCounter))));
      // setDaemon must run before start, since it throws IllegalThreadStateException on a running
      // thread; as a daemon, a pending download does not keep the JVM alive at shutdown.
      setDaemon(this.downloadThread, true);
      startThread(this.downloadThread);
   }

   /**
    * Non-static inner thread, so run() can reach its owning texture through DownloadedTexture.this
    * for the URL, the imageBuffer and setImage. Each instance performs one fetch and then ends.
    */
   private class ImageDownloadThread extends Thread {
      // While set, run() returns without downloading.
      public boolean paused;

      ImageDownloadThread(String name) {
         super(name);
      }

      /**
       * A 2xx response with a readable image ends in setImage and disconnect. A non-2xx status
       * skips the read and ends in disconnectAfterStop. Any Exception is printed and ends in
       * disconnectAfterRun, and any other Throwable goes through disconnectAfterFailure and is
       * rethrown.
       */
      @Override
      public void run() {
         if (paused) {
            return;
         }

         // Declared outside the try so every exit path below can reach it; it stays null when the
         // failure comes before a connection is opened, which is why each disconnect is guarded.
         HttpURLConnection httpurlconnection = null;
         // every way out of the download disconnects the connection on its own
         failed: {
            // A break out of badResponse lands at the non-2xx cleanup after this block; a break
            // out of failed lands at the exception cleanup at the end of run().
            badResponse: {
               try {
                  try {
                     // new URL throws MalformedURLException for an unparsable string, and the
                     // catch below logs it.
                     URL url = new URL(getImageUrl(DownloadedTexture.this));
                     // The scheme is compared, ignoring case, with a constant from StringDecoder.
                     // A match leads to a cast to HttpsURLConnection and anything else to
                     // HttpURLConnection; either cast throws ClassCastException if the URL's
                     // handler returns another connection type, and that is logged like any other
                     // failure.
                     if (schemeEquals(getScheme(toUri(url)), StringDecoder.decode("", 1533064366))) {
                        httpurlconnection = (HttpsURLConnection)openSecureConnection(url);
                        if (paused) {
                           throw null;
                        }
                     } else {
                        httpurlconnection = (HttpURLConnection)openConnection(url);
                     }

                     // One request header is set before connecting, because URLConnection rejects
                     // request property changes with IllegalStateException once connected.
                     setRequestProperties(httpurlconnection, StringDecoder.decode("", 129625311), StringDecoder.decode("", -177562015));
                     // setDoInput(true) and setDoOutput(false): the response body is read and no
                     // request body is sent.
                     setFirstFlag(httpurlconnection, true);
                     setSecondFlag(httpurlconnection, false);
                     connect(httpurlconnection);
                     int i = getResponseCode(httpurlconnection);
                     // Integer division keeps only the status class: 200 and 204 give 2 and pass,
                     // while 304 gives 3 and 404 gives 4; those skip the read and go to the
                     // non-2xx cleanup.
                     boolean flag = i / 100 == 2;
                     if (!flag) {
                        break badResponse;
                     }

                     // The response stream goes straight to TextureUtil.func_177053_a; beyond the
                     // 2xx check, nothing else about the response is inspected.
                     BufferedImage bufferedimage = readImage(getInputStream(httpurlconnection));
                     // hasImageBuffer returns the imageBuffer field itself, so the transform runs
                     // only when that field is non-null.
                     if (hasImageBuffer(DownloadedTexture.this) != null) {
                        bufferedimage = transformImage(getImageBuffer(DownloadedTexture.this), bufferedimage);
                     }

                     // The image, possibly transformed, goes through setImage on the owning
                     // texture, so enabled is checked again there and imageBuffer is notified.
                     applyImage(DownloadedTexture.this, bufferedimage);
                  } catch (Exception exception) {
                     printLine(System.out, StringDecoder.decode("", -165777221));
                     printStackTrace(exception);
                     break failed;
                  }
               } catch (Throwable throwable) {
                  if (httpurlconnection != null) {
                     disconnectAfterFailure(httpurlconnection);
                  }

                  throw throwable;
               }

               if (httpurlconnection != null) {
                  disconnect(httpurlconnection);
               }

               return;
            }

            if (httpurlconnection != null) {
               disconnectAfterStop(httpurlconnection);
               if (paused) {
                  throw null;
               }
            }

            return;
         }

         if (httpurlconnection != null) {
            disconnectAfterRun(httpurlconnection);
         }

      }

      /**
       * Shared pattern of every helper below: on first use the cell is filled with a CallSite from
       * the bootstrap handle, or with the LinkageError that linking raised. The plain Java call in
       * the second try then runs in either case, and anything it throws, checked or not, leaves
       * through pass unchanged.
       */
      private String getImageUrl(DownloadedTexture texture) {
         CallSiteLinker linked = CallSiteLinker.cells.get(0);
         if (linked == null) {
            try {
               // After the handle, site receives seven values matching bootstrapType's seven
               // Object parameters; the third is the MethodType the resulting target must have.
               // The shown helpers pass 0 for field reads and static calls and 1 for calls on a
               // receiver.
               linked = CallSiteLinker.keep(0, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.getImageUrlType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
               // A failed link is stored instead of thrown, so the direct call below still runs
               // and later uses of this cell do not retry linking.
               linked = CallSiteLinker.keep(0, null, error);
            }
         }

         try {
            return texture.imageUrl;
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      /**
       * Resolves the static bootstrap method in CallSiteFactory once and caches it in cell 1. A
       * failure is cached too and rethrown by get() on each later call, where the calling helper's
       * LinkageError catch stores it in its own cell.
       */
      private MethodHandle bootstrapHandle() {
         CallSiteLinker linked = CallSiteLinker.cells.get(1);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", this.bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
               // findStatic reports lookup problems as checked ReflectiveOperationExceptions;
               // failure converts them to LinkageErrors so one cell type can hold every outcome.
               linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(1, null, error);
            }
         }

         // Throws the cached LinkageError instead of returning when resolution failed.
         return (MethodHandle)linked.get();
      }

      /**
       * Seven Object parameters and an Object result, matching the seven values each helper passes
       * through site.
       */
      private MethodType bootstrapType() {
         return MethodType.methodType(Object.class, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
      }

      private MethodType getImageUrlType() {
         return MethodType.methodType(String.class, new Class[]{DownloadedTexture.class});
      }

      private boolean schemeEquals(Object receiver, String argument) {
         CallSiteLinker linked = CallSiteLinker.cells.get(2);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(2, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.schemeEqualsType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(2, null, error);
            }
         }

         try {
            return ((String) receiver).equalsIgnoreCase(argument);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType schemeEqualsType() {
         return MethodType.methodType(boolean.class, new Class[]{Object.class, String.class});
      }

      private String getScheme(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(3);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(3, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.getSchemeType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(3, null, error);
            }
         }

         try {
            return ((URI) receiver).getScheme();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType getSchemeType() {
         return MethodType.methodType(String.class, new Class[]{Object.class});
      }

      private URI toUri(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(4);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(4, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.toUriType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(4, null, error);
            }
         }

         try {
            // toURI throws URISyntaxException for a URL that is not a valid URI, such as one with
            // a space in the host; it passes out through pass and is logged by run().
            return ((URL) receiver).toURI();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType toUriType() {
         return MethodType.methodType(URI.class, new Class[]{Object.class});
      }

      /**
       * Makes the same call as openConnection below; the two differ only in their cells, 5 and 6,
       * and in the cast run() applies to the result.
       */
      private URLConnection openSecureConnection(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(5);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(5, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.urlConnectionType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(5, null, error);
            }
         }

         try {
            // openConnection does not contact the server; the request goes out at connect.
            return ((URL) receiver).openConnection();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType urlConnectionType() {
         return MethodType.methodType(URLConnection.class, new Class[]{Object.class});
      }

      private URLConnection openConnection(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(6);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(6, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.urlConnectionType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(6, null, error);
            }
         }

         try {
            return ((URL) receiver).openConnection();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private void setRequestProperties(Object receiver, String first, String second) {
         CallSiteLinker linked = CallSiteLinker.cells.get(7);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(7, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.setRequestPropertiesType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(7, null, error);
            }
         }

         try {
            ((URLConnection) receiver).setRequestProperty(first, second);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType setRequestPropertiesType() {
         return MethodType.methodType(void.class, new Class[]{Object.class, String.class, String.class});
      }

      private void setFirstFlag(Object receiver, boolean value) {
         CallSiteLinker linked = CallSiteLinker.cells.get(8);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(8, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.booleanSetterType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(8, null, error);
            }
         }

         try {
            ((URLConnection) receiver).setDoInput(value);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      /**
       * Shared by setFirstFlag and setSecondFlag, which differ only in the setter they call and in
       * their cells, 8 and 9.
       */
      private MethodType booleanSetterType() {
         return MethodType.methodType(void.class, new Class[]{Object.class, boolean.class});
      }

      private void setSecondFlag(Object receiver, boolean value) {
         CallSiteLinker linked = CallSiteLinker.cells.get(9);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(9, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.booleanSetterType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(9, null, error);
            }
         }

         try {
            ((URLConnection) receiver).setDoOutput(value);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private void connect(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(10);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(10, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.objectVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(10, null, error);
            }
         }

         try {
            ((URLConnection) receiver).connect();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      /**
       * Shared by connect, printStackTrace and the four disconnect helpers, which all take only a
       * receiver and return nothing.
       */
      private MethodType objectVoidType() {
         return MethodType.methodType(void.class, new Class[]{Object.class});
      }

      private int getResponseCode(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(11);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(11, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.responseCodeType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(11, null, error);
            }
         }

         try {
            // getResponseCode returns -1 when the reply is not valid HTTP; -1 / 100 is 0 in run(),
            // so that case takes the non-2xx path.
            return ((HttpURLConnection) receiver).getResponseCode();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType responseCodeType() {
         return MethodType.methodType(int.class, new Class[]{Object.class});
      }

      private BufferedImage readImage(InputStream stream) {
         CallSiteLinker linked = CallSiteLinker.cells.get(12);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(12, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.readImageType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(12, null, error);
            }
         }

         try {
            return net.minecraft.client.renderer.texture.TextureUtil.func_177053_a(stream);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType readImageType() {
         return MethodType.methodType(BufferedImage.class, new Class[]{InputStream.class});
      }

      private InputStream getInputStream(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(13);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(13, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.getInputStreamType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(13, null, error);
            }
         }

         try {
            // getInputStream throws an IOException on an HTTP error status, but run() only calls
            // it after the 2xx check has passed.
            return ((URLConnection) receiver).getInputStream();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType getInputStreamType() {
         return MethodType.methodType(InputStream.class, new Class[]{Object.class});
      }

      /**
       * Returns the field's value, not a boolean; run() compares the result with null.
       */
      private IImageBuffer hasImageBuffer(DownloadedTexture texture) {
         CallSiteLinker linked = CallSiteLinker.cells.get(14);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(14, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.getImageBufferType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(14, null, error);
            }
         }

         try {
            return texture.imageBuffer;
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType getImageBufferType() {
         return MethodType.methodType(IImageBuffer.class, new Class[]{DownloadedTexture.class});
      }

      private BufferedImage transformImage(Object receiver, BufferedImage argument) {
         CallSiteLinker linked = CallSiteLinker.cells.get(15);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(15, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.transformImageType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(15, null, error);
            }
         }

         try {
            return ((IImageBuffer) receiver).func_78432_a(argument);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType transformImageType() {
         return MethodType.methodType(BufferedImage.class, new Class[]{Object.class, BufferedImage.class});
      }

      /**
       * Reads the same field as hasImageBuffer but through cell 16, so the two links are made and
       * cached separately.
       */
      private IImageBuffer getImageBuffer(DownloadedTexture texture) {
         CallSiteLinker linked = CallSiteLinker.cells.get(16);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(16, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.getImageBufferType(), 0, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(16, null, error);
            }
         }

         try {
            return texture.imageBuffer;
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      /**
       * Routes the downloaded image into setImage on the texture, where the enabled check and the
       * buffer notification happen.
       */
      private void applyImage(Object receiver, BufferedImage argument) {
         CallSiteLinker linked = CallSiteLinker.cells.get(17);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(17, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.applyImageType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(17, null, error);
            }
         }

         try {
            ((DownloadedTexture) receiver).setImage(argument);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType applyImageType() {
         return MethodType.methodType(void.class, new Class[]{Object.class, BufferedImage.class});
      }

      /**
       * Writes the failure message to the PrintStream it is given; run() passes System.out.
       */
      private void printLine(Object receiver, String argument) {
         CallSiteLinker linked = CallSiteLinker.cells.get(18);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(18, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.printlnType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(18, null, error);
            }
         }

         try {
            ((java.io.PrintStream) receiver).println(argument);
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private MethodType printlnType() {
         return MethodType.methodType(void.class, new Class[]{Object.class, String.class});
      }

      private void printStackTrace(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(19);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(19, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.objectVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(19, null, error);
            }
         }

         try {
            ((Throwable) receiver).printStackTrace();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      /**
       * The four disconnect helpers all call HttpURLConnection.disconnect and differ only in the
       * cell they fill, 20 to 23, one for each exit path of run().
       */
      private void disconnectAfterFailure(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(20);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(20, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.objectVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(20, null, error);
            }
         }

         try {
            ((HttpURLConnection) receiver).disconnect();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private void disconnect(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(21);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(21, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.objectVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(21, null, error);
            }
         }

         try {
            ((HttpURLConnection) receiver).disconnect();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private void disconnectAfterStop(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(22);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(22, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.objectVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(22, null, error);
            }
         }

         try {
            ((HttpURLConnection) receiver).disconnect();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }

      private void disconnectAfterRun(Object receiver) {
         CallSiteLinker linked = CallSiteLinker.cells.get(23);
         if (linked == null) {
            try {
               linked = CallSiteLinker.keep(23, CallSiteLinker.site(this.bootstrapHandle(), MethodHandles.lookup(), "", this.objectVoidType(), 1, "", "", ""), null);
            } catch (LinkageError error) {
               linked = CallSiteLinker.keep(23, null, error);
            }
         }

         try {
            ((HttpURLConnection) receiver).disconnect();
         } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
         }
      }
   }

   /**
    * The outer class's static helpers follow the same pattern as the thread's, but use cells 24 to
    * 34 and their own bootstrap handle in cell 25. func_110551_a reaches startDownload through
    * this one.
    */
   private static void invokeStartDownloadFor(Object receiver) {
      CallSiteLinker linked = CallSiteLinker.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(24, null, error);
         }
      }

      try {
         ((DownloadedTexture) receiver).startDownload();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Static counterpart of the thread's bootstrapHandle, cached separately in cell 25, so outer
    * and inner helpers resolve the same method independently.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinker linked = CallSiteLinker.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(25, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLinker.keep(25, null, CallSiteLinker.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(25, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      return MethodType.methodType(Object.class, new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
   }

   private static MethodType voidObjectType() {
      return MethodType.methodType(void.class, new Class[]{Object.class});
   }

   /**
    * Called by setImage after the image is stored; forwards to func_152634_a on the buffer passed
    * in.
    */
   private static void notifyImageBuffer(Object receiver) {
      CallSiteLinker linked = CallSiteLinker.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(26, null, error);
         }
      }

      try {
         ((IImageBuffer) receiver).func_152634_a();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Forwards to func_147631_c on the texture passed in, through cell 27.
    */
   private static void releaseTexture(Object receiver) {
      CallSiteLinker linked = CallSiteLinker.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(27, null, error);
         }
      }

      try {
         ((DownloadedTexture) receiver).func_147631_c();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Passes the inherited texture id and the image to TextureUtil.func_110987_a and returns the
    * int that call gives back.
    */
   private static int uploadTexture(int textureId, BufferedImage image) {
      CallSiteLinker linked = CallSiteLinker.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", uploadTextureType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(28, null, error);
         }
      }

      try {
         return net.minecraft.client.renderer.texture.TextureUtil.func_110987_a(textureId, image);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType uploadTextureType() {
      return MethodType.methodType(int.class, new Class[]{int.class, BufferedImage.class});
   }

   private static String toStringOf(Object receiver) {
      CallSiteLinker linked = CallSiteLinker.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", toStringOfType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(29, null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType toStringOfType() {
      return MethodType.methodType(String.class, new Class[]{Object.class});
   }

   /**
    * StringBuilder.append returns the same builder, which lets startDownload nest appendString and
    * appendInt and finish with toStringOf.
    */
   private static StringBuilder appendInt(Object receiver, int value) {
      CallSiteLinker linked = CallSiteLinker.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(30, null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType appendIntType() {
      return MethodType.methodType(StringBuilder.class, new Class[]{Object.class, int.class});
   }

   private static StringBuilder appendString(Object receiver, String value) {
      CallSiteLinker linked = CallSiteLinker.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", appendStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(31, null, error);
         }
      }

      try {
         return ((StringBuilder) receiver).append(value);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType appendStringType() {
      return MethodType.methodType(StringBuilder.class, new Class[]{Object.class, String.class});
   }

   /**
    * incrementAndGet is atomic, so threads started at the same time for different textures still
    * get distinct numbers until the int wraps.
    */
   private static int nextThreadNumber(Object receiver) {
      CallSiteLinker linked = CallSiteLinker.cells.get(32);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", nextThreadNumberType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(32, null, error);
         }
      }

      try {
         return ((AtomicInteger) receiver).incrementAndGet();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType nextThreadNumberType() {
      return MethodType.methodType(int.class, new Class[]{Object.class});
   }

   /**
    * Must come before startThread, since setDaemon throws IllegalThreadStateException on a thread
    * that is already running.
    */
   private static void setDaemon(Object receiver, boolean value) {
      CallSiteLinker linked = CallSiteLinker.cells.get(33);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setDaemonType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(33, null, error);
         }
      }

      try {
         ((Thread) receiver).setDaemon(value);
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   private static MethodType setDaemonType() {
      return MethodType.methodType(void.class, new Class[]{Object.class, boolean.class});
   }

   /**
    * Thread.start returns at once and the download runs in run() on the new thread; a second start
    * on the same thread throws IllegalThreadStateException.
    */
   private static void startThread(Object receiver) {
      CallSiteLinker linked = CallSiteLinker.cells.get(34);
      if (linked == null) {
         try {
            linked = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinker.keep(34, null, error);
         }
      }

      try {
         ((Thread) receiver).start();
      } catch (Throwable thrown) {
         throw CallSiteLinker.pass(thrown);
      }
   }

   /**
    * Per-call-site cache: each cell, once set, holds either a linked object or the LinkageError
    * that linking raised, and keeps that entry from then on.
    */
   private static final class CallSiteLinker {
      /**
       * Length 35 covers cells 0 to 23 used by the thread's helpers and 24 to 34 used by the outer
       * class; an index of 35 or more would throw IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(35);
      final Object value;
      final LinkageError error;

      CallSiteLinker(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * The first entry stored in a cell wins. compareAndSet fails when another thread got there
       * first, and the read-back then returns that entry, so all callers share it and the later
       * object is dropped.
       */
      static CallSiteLinker keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
         return cells.get(cell);
      }

      /**
       * A cell built with an error rethrows that same error instance on every call; otherwise it
       * returns the stored value.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Runs the bootstrap with the given values and accepts the result only if it is a CallSite
       * whose target type equals arguments[2], the MethodType the helper asked for. For cell 7
       * that type is (Object,String,String)void; a target of any other type raises
       * WrongMethodTypeException.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made;
            if (!((made = bootstrap.invokeWithArguments(arguments)) instanceof CallSite)) {
               throw new ClassCastException();
            } else if (((CallSite)made).getTarget().type().equals(arguments[2])) {
               return made;
            } else {
               throw new WrongMethodTypeException();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Requires a bootstrap with at least two parameters, the first a Lookup, then passes its
       * result through an identity handle for the class in arguments[2]; a result that cannot
       * convert to that class fails, and the failure is wrapped in BootstrapMethodError.
       */
      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
       * A LinkageError cause is returned as it is. Otherwise IllegalAccessException becomes
       * IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException
       * becomes NoSuchFieldError, and anything else becomes IncompatibleClassChangeError, each
       * keeping the original message.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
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

            // The new error's cause is the original cause when there is one, else the exception
            // itself; a NoSuchMethodException without a cause yields a NoSuchMethodError caused by
            // that exception.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * Rethrows any throwable, checked or not, without declaring it, because the cast to T is
       * erased and never checked. The RuntimeException return type only lets callers write throw
       * pass(x) so the compiler sees the branch end; it never returns normally.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
