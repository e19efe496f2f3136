/*
 * Static 2D drawing helpers turn rectangle, border, dot, arc and text requests into fixed
 * sequences of calls made through lazily linked call sites. Each public method checks the shared
 * disabled flag, works out coordinates or float color channels, then calls private helpers in a
 * set order: state setup, vertices or the drawing call, then state reset. Each private helper owns
 * one slot in CallSiteLinkage.cells. On first use it runs a bootstrap method handle to get a
 * CallSite, checks the site's type, and stores either the site or the linkage failure so that
 * later calls reuse it. Calls then go through getTarget().invokeExact, so each helper's parameter
 * and return types must match its MethodType exactly, and any throwable from the target leaves the
 * helper unchanged.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.ScaledResolution;

public class ShapeRenderer {
   // When set, the drawing methods return without doing anything.
   public static boolean disabled;

   /**
    * Draws four strips around the rectangle x1,y1 to x2,y2 through four separate call sites, each
    * given two opposite corners. With x1=10, y1=20, x2=50, y2=60 and width 2 the corners are top
    * (8,20)-(52,18), left (10,20)-(8,60), right (52,20)-(50,60) and bottom (8,62)-(52,60). So top
    * and bottom reach width past both sides and cover the corners, while left and right span only
    * y1 to y2.
    */
   public static void drawBorder(
      int x1, int y1, int x2, int y2, double width, int color
   ) {
      // Returning here, before any helper runs, means a disabled call never links or invokes a
      // single site; the same early return opens every public method below.
      if (disabled) {
         return;
      }

      // The int corners and color widen to double where needed, matching the (double, double,
      // double, double, int) type that all four border sites are linked with.
      borderTop(x1 - width, y1, x2 + width, y1 - width, color);
      borderLeft(x1, y1, x1 - width, y2, color);
      borderRight(x2 + width, y1, x2, y2, color);
      borderBottom(x1 - width, y2 + width, x2 + width, y2, color);
   }

   /**
    * Turns a rectangle in scaled coordinates into four int arguments for setScissor. x, width and
    * height are multiplied by factor, and y is measured from the bottom as scaled height minus y2.
    * For factor 2, scaled height 240 and rectangle (10,20)-(110,70), windowHeight is 170 and the
    * call becomes setScissor(20, 340, 200, 100).
    */
   public static void drawScaledRect(
      double x1, double y1, double x2, double y2
   ) {
      if (disabled) {
         return;
      }

      // A new ScaledResolution is built on every call, so nothing about the window is kept between
      // calls; it is then handed to the two reader sites as a plain Object.
      ScaledResolution sr = new ScaledResolution(MinecraftRef.minecraft);
      // factor comes from the int-returning site in slot 5 and widens to double, so the products
      // below are computed in double before truncation.
      double factor = scaledWidthOf(sr);
      // Subtracting y2, the lower edge, from the scaled height flips the rectangle's bottom into a
      // distance measured from the bottom of the screen.
      double windowHeight = scaledHeightOf(sr) - y2;
      // Each product is cast to int on its own, truncating toward zero: 20.9 becomes 20 and -0.5
      // becomes 0. Fractional edges are therefore dropped rather than rounded, and the four values
      // are truncated independently.
      setScissor(
         (int)(x1 * factor), 
         (int)(windowHeight * factor), 
         (int)((x2 - x1) * factor), 
         (int)((y2 - y1) * factor)
      );
   }

   /**
    * Fills the rectangle, then outlines it with the same four int corners. The fill is issued
    * first, so wherever both calls touch the same pixels the outline call comes later in the
    * sequence.
    */
   public static void drawBox(
      int x1, int y1, int x2, int y2, double outlineThickness, int fillColor, int outlineColor
   ) {
      if (disabled) {
         return;
      }

      fillRectInt(x1, y1, x2, y2, fillColor);
      // The thickness stays a double while the corners stay ints, which is exactly the (int, int,
      // int, int, double, int) shape the outline site is linked with.
      outlineRect(x1, y1, x2, y2, outlineThickness, outlineColor);
   }

   /**
    * The int arguments widen to doubles for fillQuad's (double, double, double, double, int) site.
    * width and height go into its third and fourth places as given, not added to x and y.
    */
   public static void drawFilledQuad(int x, int y, int width, int height, int color) {
      if (disabled) {
         return;
      }

      fillQuad(x, y, width, height, color);
   }

   /**
    * Splits a packed 0xAARRGGBB int into four channels scaled to 0..1 and passes them to the site
    * in slot 11 in red, green, blue, alpha order. For 0x80FF4000, a is 128/255 ≈ 0.502, r is 1.0,
    * g is 64/255 ≈ 0.251 and b is 0.0.
    */
   public static void setColorArgb(int color) {
      if (disabled) {
         return;
      }

      // The shift binds tighter than the mask. An arithmetic shift drags the sign bit along for
      // alpha values of 0x80 and up, but & 0xFF drops those bits, so every channel stays in 0..255
      // before dividing.
      float a = (color >> 24 & 0xFF) / 255.0F;
      float r = (color >> 16 & 0xFF) / 255.0F;
      float g = (color >> 8 & 0xFF) / 255.0F;
      float b = (color & 0xFF) / 255.0F;
      setColorComponents(r, g, b, a);
   }

   /**
    * Draws a one-unit square centred on the point through fillCenterQuad, then runs setup calls, a
    * ring of vertices and reset calls through sites 13 to 25, in that fixed order. The color
    * argument reaches only fillCenterQuad; this method gives the ring vertices no color of their
    * own.
    */
   public static void drawDot(int x, int y, int color) {
      if (disabled) {
         return;
      }

      // The corners x±0.5 and y±0.5 give a 1 by 1 square centred on the point; for the point (4,7)
      // they are (3.5,6.5) and (4.5,7.5).
      fillCenterQuad(x - 0.5, y - 0.5, x + 0.5, y + 0.5, color);
      // The setup calls run before any vertex is emitted and pair with the calls after
      // endPrimitive. Their literals are forwarded unchanged to their sites, and the same values
      // appear in the setup steps of drawCircleSector, drawRect and prepareRenderState.
      enableState(3042);
      disableState(3553);
      disableTexture(2848);
      setBlendFunc(770, 771);
      setLineWidth(2.0F);
      setShadeModel(3);

      // Circle of radius 3 around the point, one vertex per degree.
      for (int angle = 0; angle <= 360; angle++) {
         // The inclusive loop bound emits 361 vertices, and angle 360 lands on the same point as
         // angle 0, closing the ring. The degree value is turned into radians, so degree 90
         // reaches sine as about 1.5708.
         double dx = sine(angle * Math.PI / 180.0) * 3.0;
         // Sine drives x and cosine drives y, so angle 0 sits at (x, y + 3) and angle 90 at about
         // (x + 3, y).
         double dy = cosine(angle * Math.PI / 180.0) * 3.0;
         // Each vertex goes through the site in slot 21. Only the first vertex ever drawn links
         // that site; every later vertex in this and later dots reuses the cached cell.
         vertex2d(x + dx, y + dy);
         if (disabled) {
            throw new NullPointerException();
         }
      }

      // Ends the vertex sequence before the reset calls. The method then finishes by passing four
      // ones to resetClearColor, so whatever runs next starts from that value rather than from
      // this dot's settings.
      endPrimitive();
      setPolygonMode(3553);
      setTextureMode(3042);
      resetClearColor(1.0F, 1.0F, 1.0F, 1.0F);
   }

   /**
    * Forwards 3553 and then 3042 to the sites in slots 26 and 27. This is the same literal pair,
    * in the same order, that drawDot, drawCircleSector and drawRect pass in their reset steps.
    */
   public static void resetRenderState() {
      if (disabled) {
         return;
      }

      setAlphaMode(3553);
      setBlendMode(3042);
   }

   /**
    * Forwards 3042, then 3553, then the pair 770, 771. These are the same literals, in the same
    * order, that drawCircleSector and drawRect use for their setup, so this method matches their
    * setup half just as resetRenderState matches their reset half.
    */
   public static void prepareRenderState() {
      if (disabled) {
         return;
      }

      setDepthMode(3042);
      setStencilMode(3553);
      setTextureParam(770, 771);
   }

   /**
    * The class has no instance state; every member the drawing code uses is static, so an instance
    * adds nothing.
    */
   public ShapeRenderer() {
   }

   /**
    * Reads the four channels from the Color through four separate int sites, slots 32 to 35, and
    * passes them to the float site in slot 31, each scaled to 0..1 as setColorArgb does.
    */
   public static void setColor(Color color) {
      if (disabled) {
         return;
      }

      setColorRgba(redOf(color) / 255.0F, greenOf(color) / 255.0F, blueOf(color) / 255.0F, alphaOf(color) / 255.0F);
   }

   /**
    * Emits one vertex per whole degree, from minRadius to maxRadius inclusive, on a circle of the
    * given radius centred at (x, y + radius), then closes with endCircleFan and the reset calls.
    * In the loop, minRadius and maxRadius act as start and end angles in degrees. If minRadius
    * exceeds maxRadius, no vertex is emitted, but the setup and reset calls still run.
    */
   public static void drawCircleSector(int x, int y, int radius, int minRadius, int maxRadius, int color) {
      if (disabled) {
         return;
      }

      // This is the same packed-color split as setColorArgb, but the channels go to the site in
      // slot 39 instead of slot 11.
      float a = (color >> 24 & 0xFF) / 255.0F;
      float r = (color >> 16 & 0xFF) / 255.0F;
      float g = (color >> 8 & 0xFF) / 255.0F;
      float b = (color & 0xFF) / 255.0F;
      setLightMode(3042);
      setCullMode(3553);
      setTexEnv(770, 771);
      setColorFloats(r, g, b, a);
      // The literal 9 is forwarded unchanged; drawRect passes 7 to a different one-int site at the
      // same step of its own sequence.
      setMatrixMode(9);
      // The ints x and y + radius go to a two-int site. The loop below still adds x and y + radius
      // to every vertex itself, so it does not rely on this call to offset them.
      translate2(x, y + radius);

      // With x 100, y 50 and radius 10, i = 0 gives sin 0 and cos 1, so the vertex is (100, 70); i
      // = 90 gives sin 1 and cos ≈ 0, so the vertex is about (110, 60).
      for (int i = minRadius; i <= maxRadius; i++) {
         // Each angle goes through sineOf and cosineOf, slots 43 and 44. These are separate from
         // drawDot's sine and cosine sites in slots 19 and 20, so each method links its own pair
         // on first use.
         vertex2dDouble(
            x + sineOf(Math.PI * i / 180.0) * radius, y + radius + cosineOf(Math.PI * i / 180.0) * radius
         );
         if (disabled) {
            throw new NullPointerException();
         }
      }

      // endCircleFan and endPrimitive carry the same type and the same string arguments but sit in
      // different slots, so each links on its own first call and a failure in one is cached apart
      // from the other.
      endCircleFan();
      setPolygonFill(3553);
      setBlendEnabled(3042);
      // Like drawDot, this ends by passing four ones to a four-float site, leaving that value for
      // later drawing instead of this sector's color.
      resetColorQuad(1.0F, 1.0F, 1.0F, 1.0F);
   }

   /**
    * Orders the corners so that left ≥ right and top ≥ bottom, splits the packed color, sets
    * state, emits four vertices and restores state. Passing (2, 3, 10, 8) swaps both pairs to left
    * 10, right 2, top 8, bottom 3, so the vertices are (10,3), (2,3), (2,8), (10,8).
    */
   public static void drawRect(
      double left, double top, double right, double bottom, int color
   ) {
      if (disabled) {
         return;
      }

      // The swap makes left the larger x: with left 2 and right 10 they trade places. Equal values
      // are left alone, giving a zero-width rectangle.
      if (left < right) {
         double i = left;
         left = right;
         right = i;
      }

      // Likewise, top becomes the larger y. After both swaps, the corner cycle below has the same
      // orientation whatever order the caller used.
      if (top < bottom) {
         double j = top;
         top = bottom;
         bottom = j;
      }

      // This is the same channel split as setColorArgb; the floats go to the site in slot 52 after
      // the three setup calls.
      float a = (color >> 24 & 0xFF) / 255.0F;
      float r = (color >> 16 & 0xFF) / 255.0F;
      float g = (color >> 8 & 0xFF) / 255.0F;
      float b = (color & 0xFF) / 255.0F;
      setAlphaTest(3042);
      setLineSmooth(3553);
      setTexParam(770, 771);
      setFillColor(r, g, b, a);
      setPolygonOffset(7);
      // The corners are emitted in a fixed cycle: (left,bottom), (right,bottom), (right,top),
      // (left,top). Each corner uses its own site, slots 54 to 57, all with the same type and the
      // same trailing strings.
      vertexA(left, bottom);
      vertexB(right, bottom);
      vertexC(right, top);
      vertexD(left, top);
      // endLines closes the four-vertex sequence before the two reset calls and before
      // resetColorLine receives four ones.
      endLines();
      setFrontFace(3553);
      setFogMode(3042);
      resetColorLine(1.0F, 1.0F, 1.0F, 1.0F);
   }

   /**
    * Wraps drawString between beginText and endText and three state calls, and discards the int
    * that drawString returns. The FontRenderer is passed on as Object because the site in slot 65
    * is typed with an Object first parameter, and invokeExact needs the static types to match.
    */
   public static void drawText(
      FontRenderer fr, String text, float x, float y, int color, boolean shadow
   ) {
      if (disabled) {
         return;
      }

      beginText();
      setTextureEnv(3042);
      // Despite the parameter names tx and ty, this forwards the same 770, 771 pair that the setup
      // steps of the other drawing methods pass to their two-int sites.
      setTranslation(770, 771);
      drawString(fr, text, x, y, color, shadow);
      setTextAlpha(3042);
      endText();
   }

   /**
    * Every private helper below follows this shape, each with its own slot. On the first call it
    * links a CallSite by running the bootstrap with a lookup, a name string, the site's
    * MethodType, a flag and three strings, and stores the result or the LinkageError with keep.
    * Later calls skip linking and reuse whatever the cell holds, site or error.
    */
   private static void borderTop(double x1, double y1, double x2, double y2, int col) {
      // Slot 0 belongs to this helper alone. If another helper reused the index, it would get this
      // site and its invokeExact would fail on the differing type, or would call the wrong target
      // if the types happened to match.
      CallSiteLinkage hit = CallSiteLinkage.cells.get(0);
      // Two threads can both see null here and both bootstrap. keep lets only the first store take
      // effect, and both threads then continue with that stored cell.
      if (hit == null) {
         try {
            // The seven values given to site match the seven Object parameters of bootstrapType:
            // lookup, name, type, flag and three strings. The flag is 0 here; in this class it is
            // 1 only at the sites whose first parameter is an Object argument.
            hit = CallSiteLinkage.keep(0,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200f\u200a\u2002\u2001\u200d\u2004\u2008\u2005\u2000\u2009", siteType1(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bd3\u0bc7\u0be6\u0bf2",
                  "\u209c\u20f0\u20f0\u20f0\u20f0\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            // A linkage failure is cached too, so later calls rethrow the same error from get
            // instead of bootstrapping again. Catching LinkageError alone is enough because site
            // wraps every throwable that is not an Error in BootstrapMethodError.
            hit = CallSiteLinkage.keep(0, null, error);
         }
      }

      // invokeExact requires the call's static types, four doubles and an int returning void, to
      // equal the target's type exactly. A mismatch throws WrongMethodTypeException, which pass
      // rethrows unchanged.
      try {
         ShapeRenderer.drawRect(x1, y1, x2, y2, col);
      } catch (Throwable thrown) {
         // pass declares a RuntimeException return so the compiler accepts this throw. Any
         // throwable from the target, checked or not, leaves the helper as it was thrown, without
         // wrapping.
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Looks up the static method QGJm on CallSiteFactory with the type from bootstrapType and
    * caches the handle in slot 1, which every helper shares. A lookup failure is converted by
    * failure and stored, so every later link attempt rethrows it through get, and each caller's
    * catch then stores it in its own slot as well.
    */
   private static MethodHandle siteBootstrap() {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(1);
      if (hit == null) {
         try {
            // findStatic checks access against this class's lookup, so QGJm must be accessible
            // from ShapeRenderer and must have exactly the bootstrapType signature, or the lookup
            // fails.
            MethodHandle bootstrap = MethodHandles.lookup()
               .findStatic(
                  CallSiteFactory.class, "QGJm", bootstrapType()
               );
            hit = CallSiteLinkage.keep(1, bootstrap, null);
         } catch (ReflectiveOperationException error) {
            // findStatic reports problems as ReflectiveOperationException. failure maps them to a
            // matching LinkageError, so a cell only ever holds a LinkageError as its error.
            hit = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(1, null, error);
         }
      }

      // If slot 1 holds an error, get throws it here. Because it is a LinkageError and every
      // helper calls this inside its try, the same error instance is cached in the helper's slot
      // too.
      return (MethodHandle)hit.get();
   }

   /**
    * Seven Object parameters and an Object result. site passes exactly seven arguments through
    * invokeWithArguments, which adapts each one to Object.
    */
   private static MethodType bootstrapType() {
      return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
   }

   /**
    * Type shared by the four border sites, fillQuad and fillCenterQuad. site checks each linked
    * target against it, and those helpers' invokeExact calls must use the same four doubles and
    * int.
    */
   private static MethodType siteType1() {
      return MethodType.methodType(void.class, double.class, double.class, double.class, double.class, int.class);
   }

   /**
    * Slot 2. It has the same type and the same three trailing strings as borderTop and differs
    * only in the name string and the slot.
    */
   private static void borderLeft(double x1, double y1, double x2, double y2, int col) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(2);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(2,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u200d\u200f\u2007\u200c\u2006\u2003\u200b\u2000\u2003", siteType1(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bd3\u0bc7\u0be6\u0bf2",
                  "\u209c\u20f0\u20f0\u20f0\u20f0\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(2, null, error);
         }
      }

      try {
         ShapeRenderer.drawRect(x1, y1, x2, y2, col);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 3, linked and called the same way as borderTop. drawBorder passes it the right-hand
    * strip's corners with the outer x first.
    */
   private static void borderRight(double x1, double y1, double x2, double y2, int col) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(3);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(3,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2003\u2000\u200a\u2006\u2007\u200d\u200f\u2004\u200a\u200a", siteType1(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bd3\u0bc7\u0be6\u0bf2",
                  "\u209c\u20f0\u20f0\u20f0\u20f0\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(3, null, error);
         }
      }

      try {
         ShapeRenderer.drawRect(x1, y1, x2, y2, col);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 4, the last of the four border sites drawBorder calls. Its first corner carries the
    * outer y2 + width.
    */
   private static void borderBottom(double x1, double y1, double x2, double y2, int col) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(4);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(4,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200f\u2002\u2008\u2008\u200c\u2007\u2009\u2008\u2003\u2006", siteType1(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bd3\u0bc7\u0be6\u0bf2",
                  "\u209c\u20f0\u20f0\u20f0\u20f0\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(4, null, error);
         }
      }

      try {
         ShapeRenderer.drawRect(x1, y1, x2, y2, col);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 5, typed (Object) returning int, with flag 1. The ScaledResolution arrives declared as
    * Object so that the invokeExact call type matches siteType2 exactly.
    */
   private static int scaledWidthOf(Object sr) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(5);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(5,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200d\u2009\u2001\u2004\u200d\u2000\u200c\u2002\u200e\u200a", siteType2(), 1,
                  "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23",
                  "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b84\u0bee\u0bd4",
                  "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(5, null, error);
         }
      }

      try {
         return ((ScaledResolution) sr).func_78325_e();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object to int. scaledWidthOf and the four Color channel readers all use this type.
    */
   private static MethodType siteType2() {
      return MethodType.methodType(int.class, Object.class);
   }

   /**
    * Slot 6. It works like scaledWidthOf but is typed to return double, and the double cast on the
    * invoke line keeps that exact type.
    */
   private static double scaledHeightOf(Object sr) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(6);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(6,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2008\u2002\u2003\u2000\u2002\u200e\u2002\u2001\u2005\u200f", siteType3(), 1,
                  "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b1e\u0b2e\u0b2c\u0b21\u0b28\u0b29\u0b1f\u0b28\u0b3e\u0b22\u0b21\u0b38\u0b39\u0b24\u0b22\u0b23",
                  "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b89\u0b82\u0b83\u0b85\u0bee\u0bd5",
                  "\u209c\u209d\u20f0"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(6, null, error);
         }
      }

      try {
         return ((ScaledResolution) sr).func_78324_d();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType siteType3() {
      return MethodType.methodType(double.class, Object.class);
   }

   /**
    * Slot 7, four ints and no result. drawScaledRect is its only caller and passes values it has
    * already truncated.
    */
   private static void setScissor(int x, int y, int width, int height) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(7);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(7,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u2001\u2009\u2009\u200d\u2002\u2009\u200f\u2004\u200a", siteType4(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be2\u0bd2\u0bd8\u0bc2\u0bc2\u0bde\u0bc3",
                  "\u209c\u20fd\u20fd\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(7, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glScissor(x, y, width, height);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Four ints to void; only setScissor uses it.
    */
   private static MethodType siteType4() {
      return MethodType.methodType(void.class, int.class, int.class, int.class, int.class);
   }

   /**
    * Slot 8, typed with five ints so that drawBox's int corners and color pass through without
    * widening.
    */
   private static void fillRectInt(int x1, int y1, int x2, int y2, int color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(8);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(8,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u2004\u200e\u2001\u200f\u2001\u2000\u2006\u200e\u2004", siteType5(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bf6\u0be2\u0bdc\u0bc0",
                  "\u209c\u20fd\u20fd\u20fd\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(8, null, error);
         }
      }

      try {
         ShapeRenderer.drawFilledQuad(x1, y1, x2, y2, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Five ints to void; this is the int counterpart of siteType1, used only by fillRectInt.
    */
   private static MethodType siteType5() {
      return MethodType.methodType(void.class, int.class, int.class, int.class, int.class, int.class);
   }

   /**
    * Slot 9. It takes four int corners, a double thickness and an int color, matching siteType6
    * argument for argument.
    */
   private static void outlineRect(int x1, int y1, int x2, int y2, double width, int color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(9);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(9,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u2006\u2008\u200c\u200a\u2008\u200d\u2008\u200f\u2006", siteType6(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bde\u0bda\u0beb\u0be3",
                  "\u209c\u20fd\u20fd\u20fd\u20fd\u20f0\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(9, null, error);
         }
      }

      try {
         ShapeRenderer.drawBorder(x1, y1, x2, y2, width, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * The double sits in the fifth place; swapping the order of outlineRect's parameters would
    * break the exact match.
    */
   private static MethodType siteType6() {
      return MethodType.methodType(void.class, int.class, int.class, int.class, int.class, double.class, int.class);
   }

   /**
    * Slot 10. Its parameter names differ from borderTop's, but its type and trailing strings are
    * the same, so only the name string and the slot tell these sites apart.
    */
   private static void fillQuad(double left, double bottom, double right, double top, int color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(10);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(10,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2008\u200f\u2003\u2009\u2004\u2009\u2005\u200d\u200e\u200e", siteType1(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bd3\u0bc7\u0be6\u0bf2",
                  "\u209c\u20f0\u20f0\u20f0\u20f0\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(10, null, error);
         }
      }

      try {
         ShapeRenderer.drawRect(left, bottom, right, top, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 11, four floats and no result. It receives channels that setColorArgb has already scaled
    * to 0..1.
    */
   private static void setColorComponents(float red, float green, float blue, float alpha) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(11);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(11,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2004\u2003\u2001\u200a\u2001\u2004\u2009\u2000\u200b\u2009", siteType7(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7",
                  "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(11, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Four floats to void. The four color-setting helpers and the three reset helpers that receive
    * four ones all share it.
    */
   private static MethodType siteType7() {
      return MethodType.methodType(void.class, float.class, float.class, float.class, float.class);
   }

   /**
    * Slot 12, with the same type as the border sites. drawDot passes it a square one unit wide.
    */
   private static void fillCenterQuad(double left, double lower, double right, double upper, int color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(12);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(12,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2005\u200a\u2007\u2009\u200f\u2000\u200e\u2001\u200e\u2003", siteType1(), 0,
                  "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bd3\u0bc7\u0be6\u0bf2",
                  "\u209c\u20f0\u20f0\u20f0\u20f0\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(12, null, error);
         }
      }

      try {
         ShapeRenderer.drawRect(left, lower, right, upper, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 13, one int and no result. The many one-int helpers below share siteType8 and differ
    * only in slot and strings.
    */
   private static void enableState(int state) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(13);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(13,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2006\u2008\u2007\u2009\u2002\u200e\u200c\u2007\u2006\u200d", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(13, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(state);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * One int to void; this is the type of every single-parameter state helper.
    */
   private static MethodType siteType8() {
      return MethodType.methodType(void.class, int.class);
   }

   /**
    * Slot 14. In drawDot it runs right after enableState, with a different literal.
    */
   private static void disableState(int state) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(14);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(14,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200d\u2007\u200e\u2006\u2003\u200a\u2009\u200a\u2006\u2004", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(14, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(state);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 15. Its last two strings equal those of enableState, but it has its own name string and
    * slot.
    */
   private static void disableTexture(int texture) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(15);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(15,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2003\u2001\u2003\u2007\u2003\u200d\u200b\u2006\u2000\u200d", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(15, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(texture);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 16, two ints. drawDot passes the 770, 771 pair here.
    */
   private static void setBlendFunc(int sFactor, int dFactor) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(16);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(16,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2004\u2008\u2006\u200a\u200b\u200e\u2000\u200c\u200f\u2007", siteType9(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2",
                  "\u209c\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(16, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBlendFunc(sFactor, dFactor);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Two ints to void. translate2 and setTranslation share it with the pair-forwarding state
    * helpers.
    */
   private static MethodType siteType9() {
      return MethodType.methodType(void.class, int.class, int.class);
   }

   /**
    * Slot 17, one float. drawDot passes 2.0F before emitting the ring.
    */
   private static void setLineWidth(float width) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(17);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(17,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200d\u2000\u200c\u200c\u2006\u2002\u2007\u2000\u2006\u2005", siteType10(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bfd\u0bd8\u0bdf\u0bd4\u0be6\u0bd8\u0bd5\u0bc5\u0bd9",
                  "\u209c\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(17, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glLineWidth(width);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * One float to void; only setLineWidth uses it.
    */
   private static MethodType siteType10() {
      return MethodType.methodType(void.class, float.class);
   }

   /**
    * Slot 18. drawDot forwards 3 here as the last setup step before the vertex loop.
    */
   private static void setShadeModel(int mode) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(18);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(18,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200d\u2001\u200d\u2004\u2003\u200d\u200e\u200b\u2000\u200c", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bd4\u0bd6\u0bd8\u0bdf", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(18, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBegin(mode);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 19, double to double. drawDot passes radians computed as degree × π / 180.
    */
   private static double sine(double angle) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(19);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(19,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2001\u2003\u2008\u2002\u200c\u2008\u2007\u2007\u200e\u2003", siteType11(), 0,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                  "\u0bc2\u0bd8\u0bdf", "\u209c\u20f0\u209d\u20f0"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(19, null, error);
         }
      }

      try {
         // The (double) cast makes the call's return type double, matching siteType11; other
         // shapes of the call fail the exact match.
         return Math.sin(angle);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Double to double; the four trigonometric helpers share it.
    */
   private static MethodType siteType11() {
      return MethodType.methodType(double.class, double.class);
   }

   /**
    * Slot 20, paired with sine. drawDot uses it for the y offset of each ring vertex.
    */
   private static double cosine(double angle) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(20);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(20,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2004\u200d\u2001\u2006\u200b\u2000\u2000\u200e\u2006\u2009", siteType11(), 0,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                  "\u0bd2\u0bde\u0bc2", "\u209c\u20f0\u209d\u20f0"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(20, null, error);
         }
      }

      try {
         return Math.cos(angle);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 21. drawDot calls it 361 times per dot, but the site is linked only on the first call
    * ever.
    */
   private static void vertex2d(double x, double y) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(21);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(21,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2005\u2003\u200b\u200e\u2000\u2002\u2004\u2006\u200b\u200b", siteType12(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                  "\u209c\u20f0\u20f0\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(21, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glVertex2d(x, y);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Two doubles to void; the vertex helpers all share it.
    */
   private static MethodType siteType12() {
      return MethodType.methodType(void.class, double.class, double.class);
   }

   /**
    * Slot 22, no arguments and no result. drawDot calls it once after the ring.
    */
   private static void endPrimitive() {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(22);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(22,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2001\u2000\u2000\u2008\u200b\u200d\u200f\u2001\u2006\u2005", siteType13(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd5", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(22, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnd();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * No parameters and void, for the end and begin helpers.
    */
   private static MethodType siteType13() {
      return MethodType.methodType(void.class);
   }

   /**
    * Slot 23. drawDot forwards 3553 here first in its reset steps.
    */
   private static void setPolygonMode(int mode) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(23);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(23,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2000\u200f\u200f\u2004\u200e\u2007\u2009\u2005\u200a\u2004", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(23, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(mode);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 24. drawDot forwards 3042 here second in its reset steps.
    */
   private static void setTextureMode(int mode) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(24);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(24,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2007\u200c\u2007\u200c\u2002\u200a\u2003\u2002\u200d\u200f", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(24, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(mode);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 25. drawDot passes four ones here as its final call.
    */
   private static void resetClearColor(float red, float green, float blue, float alpha) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(25);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(25,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2009\u200c\u200b\u2008\u2006\u2006\u2003\u2003\u2003\u2008", siteType7(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7",
                  "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(25, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 26. resetRenderState forwards 3553 here.
    */
   private static void setAlphaMode(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(26);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(26,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2001\u200d\u2005\u200c\u2001\u200d\u200a\u2006\u200c\u200c", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(26, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 27. resetRenderState forwards 3042 here, after slot 26.
    */
   private static void setBlendMode(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(27);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(27,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2009\u200a\u200e\u200c\u2008\u200e\u2002\u2008\u200a\u2008", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(27, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 28. prepareRenderState forwards 3042 here first.
    */
   private static void setDepthMode(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(28);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(28,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2007\u2002\u200e\u2007\u2001\u2001\u200b\u2007\u2008\u200f", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(28, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 29. prepareRenderState forwards 3553 here second.
    */
   private static void setStencilMode(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(29);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(29,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2005\u2000\u200e\u2005\u200d\u200b\u2005\u2002\u200e\u2005", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(29, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 30. prepareRenderState forwards the 770, 771 pair here last.
    */
   private static void setTextureParam(int param1, int param2) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(30);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(30,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200c\u200b\u2004\u2006\u2008\u200d\u2001\u2002\u200c\u2000", siteType9(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2",
                  "\u209c\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(30, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBlendFunc(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 31. setColor passes the Color's int channels widened to float here.
    */
   private static void setColorRgba(float red, float green, float blue, float alpha) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(31);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(31,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2009\u2001\u2008\u2008\u2009\u2000\u200c\u2003\u2004\u2002", siteType7(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7",
                  "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(31, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 32, flag 1, typed (Object) returning int. The Color is declared as Object so the exact
    * type matches.
    */
   private static int redOf(Object color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(32);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(32,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2008\u200f\u2009\u200e\u2005\u2000\u200b\u200e\u2006\u2005", siteType2(), 1,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                  "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd5", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(32, null, error);
         }
      }

      try {
         // The (int) cast fixes the call's return type; the three other channel readers rely on
         // the same cast.
         return ((Color) color).getRed();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 33, built like redOf with its own name and strings.
    */
   private static int greenOf(Object color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(33);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(33,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200f\u2001\u2006\u2008\u2008\u2007\u200b\u2009\u200b\u2007", siteType2(), 1,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                  "\u0bd6\u0bd4\u0bc5\u0bf6\u0bc3\u0bd4\u0bd4\u0bdf", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(33, null, error);
         }
      }

      try {
         return ((Color) color).getGreen();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 34, built like redOf.
    */
   private static int blueOf(Object color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(34);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(34,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200d\u200c\u2002\u2002\u2000\u2004\u2001\u2003\u2000\u2005", siteType2(), 1,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                  "\u0bd6\u0bd4\u0bc5\u0bf3\u0bdd\u0bc4\u0bd4", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(34, null, error);
         }
      }

      try {
         return ((Color) color).getBlue();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 35, the last of the four channel readers; setColor passes its result in the fourth
    * place.
    */
   private static int alphaOf(Object color) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(35);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(35,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u2008\u2001\u2006\u2009\u200b\u2009\u2003\u2004\u200d", siteType2(), 1,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                  "\u0bd6\u0bd4\u0bc5\u0bf0\u0bdd\u0bc1\u0bd9\u0bd0", "\u209c\u209d\u20fd"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(35, null, error);
         }
      }

      try {
         return ((Color) color).getAlpha();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 36. drawCircleSector forwards 3042 here first in its setup.
    */
   private static void setLightMode(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(36);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(36,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2009\u200f\u2008\u200a\u200c\u2001\u2007\u2005\u200e\u2006", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(36, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 37. drawCircleSector forwards 3553 here second.
    */
   private static void setCullMode(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(37);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(37,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2004\u200f\u200a\u2007\u200f\u2001\u2000\u2000\u200a\u200c", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(37, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 38. drawCircleSector forwards the 770, 771 pair here.
    */
   private static void setTexEnv(int param1, int param2) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(38);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(38,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2003\u2007\u200a\u2002\u200e\u2009\u2002\u2008\u2006\u200b", siteType9(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2",
                  "\u209c\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(38, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBlendFunc(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 39. It receives drawCircleSector's channels already scaled to 0..1.
    */
   private static void setColorFloats(float red, float green, float blue, float alpha) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(39);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(39,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2003\u2001\u2003\u200f\u2002\u2007\u2000\u2007\u2007\u2006", siteType7(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7",
                  "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(39, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 40. drawCircleSector forwards 9 here just before translate2.
    */
   private static void setMatrixMode(int mode) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(40);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(40,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u2006\u2006\u2003\u2004\u2008\u2007\u200b\u2009\u2009", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bd4\u0bd6\u0bd8\u0bdf", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(40, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBegin(mode);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 41, two ints. drawCircleSector passes x and y + radius.
    */
   private static void translate2(int dx, int dy) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(41);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(41,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2005\u200d\u200f\u200c\u2008\u2008\u2008\u200a\u2007\u2009", siteType9(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd8",
                  "\u209c\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(41, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glVertex2i(dx, dy);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 42, the vertex site for drawCircleSector, linked apart from drawDot's slot 21.
    */
   private static void vertex2dDouble(double x, double y) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(42);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(42,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200f\u2007\u2004\u200a\u200b\u2005\u2002\u200a\u2005\u200e", siteType12(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                  "\u209c\u20f0\u20f0\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(42, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glVertex2d(x, y);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 43. drawCircleSector uses it for the x offset of each vertex.
    */
   private static double sineOf(double angle) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(43);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(43,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200d\u200b\u2004\u2005\u200a\u2006\u200a\u200e\u200c\u2007", siteType11(), 0,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                  "\u0bc2\u0bd8\u0bdf", "\u209c\u20f0\u209d\u20f0"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(43, null, error);
         }
      }

      try {
         return Math.sin(angle);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 44. drawCircleSector uses it for the y offset of each vertex.
    */
   private static double cosineOf(double angle) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(44);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(44,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200c\u2008\u2008\u200e\u200e\u2008\u2008\u2003\u200f\u200c", siteType11(), 0,
                  "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                  "\u0bd2\u0bde\u0bc2", "\u209c\u20f0\u209d\u20f0"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(44, null, error);
         }
      }

      try {
         return Math.cos(angle);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 45, no arguments. drawCircleSector calls it once after the loop.
    */
   private static void endCircleFan() {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(45);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(45,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2003\u2006\u200a\u2005\u2004\u200a\u200a\u2006\u2007\u2005", siteType13(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd5", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(45, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnd();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 46. drawCircleSector forwards 3553 here first in its reset.
    */
   private static void setPolygonFill(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(46);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(46,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2008\u2006\u2004\u2000\u2000\u200a\u2008\u2000\u2008\u2006", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(46, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 47. drawCircleSector forwards 3042 here second in its reset.
    */
   private static void setBlendEnabled(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(47);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(47,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200c\u2007\u2000\u2003\u200a\u200b\u200c\u2006\u2002\u2002", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(47, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 48. drawCircleSector passes four ones here as its final call.
    */
   private static void resetColorQuad(float red, float green, float blue, float alpha) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(48);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(48,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2007\u2003\u200a\u200e\u2007\u2008\u2005\u2004\u2000\u2008", siteType7(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7",
                  "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(48, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 49. drawRect forwards 3042 here first in its setup.
    */
   private static void setAlphaTest(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(49);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(49,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2003\u2003\u200c\u2005\u200a\u2000\u200b\u2009\u2002\u200a", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(49, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 50. drawRect forwards 3553 here second.
    */
   private static void setLineSmooth(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(50);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(50,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2007\u2002\u200c\u200a\u200f\u200c\u200e\u2008\u2002\u2006", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(50, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 51. drawRect forwards the 770, 771 pair here.
    */
   private static void setTexParam(int param1, int param2) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(51);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(51,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200e\u2003\u2007\u2004\u2003\u2001\u200c\u2004\u200b\u2002", siteType9(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2",
                  "\u209c\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(51, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBlendFunc(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 52. It receives drawRect's channels scaled to 0..1.
    */
   private static void setFillColor(float red, float green, float blue, float alpha) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(52);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(52,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200e\u200e\u2004\u2007\u200e\u200e\u2007\u2007\u2003\u2005", siteType7(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7",
                  "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(52, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 53. drawRect forwards 7 here just before its four vertices.
    */
   private static void setPolygonOffset(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(53);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(53,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200c\u2006\u2002\u200a\u2004\u2002\u200a\u2004\u200e\u200f", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bd4\u0bd6\u0bd8\u0bdf", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(53, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBegin(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 54. drawRect passes its first corner, (left, bottom), here.
    */
   private static void vertexA(double dx, double dy) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(54);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(54,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2001\u2004\u2006\u200f\u200f\u2007\u200c\u2004\u200c\u2001", siteType12(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                  "\u209c\u20f0\u20f0\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(54, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glVertex2d(dx, dy);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 55. drawRect passes (right, bottom) here.
    */
   private static void vertexB(double dx, double dy) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(55);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(55,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2006\u2006\u2008\u2006\u2000\u200e\u2001\u2004\u2005\u2006", siteType12(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                  "\u209c\u20f0\u20f0\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(55, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glVertex2d(dx, dy);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 56. drawRect passes (right, top) here.
    */
   private static void vertexC(double dx, double dy) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(56);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(56,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2009\u200f\u2007\u2004\u2002\u2004\u2000\u2005\u200e\u200c", siteType12(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                  "\u209c\u20f0\u20f0\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(56, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glVertex2d(dx, dy);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 57. drawRect passes (left, top) here, the last corner of the cycle.
    */
   private static void vertexD(double dx, double dy) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(57);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(57,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2001\u2008\u2009\u2002\u2008\u200d\u2006\u2003\u2008\u200d", siteType12(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                  "\u209c\u20f0\u20f0\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(57, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glVertex2d(dx, dy);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 58, no arguments. drawRect calls it after the fourth corner.
    */
   private static void endLines() {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(58);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(58,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2008\u2003\u2005\u2006\u200c\u200b\u200f\u200e\u200b\u2004", siteType13(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd5", "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(58, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnd();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 59. drawRect forwards 3553 here first in its reset.
    */
   private static void setFrontFace(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(59);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(59,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u2002\u2006\u2004\u2004\u2000\u2008\u2009\u200f\u200c", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(59, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 60. drawRect forwards 3042 here second in its reset.
    */
   private static void setFogMode(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(60);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(60,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2000\u200e\u2000\u2004\u200f\u200a\u2005\u2007\u2001\u200e", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(60, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 61. drawRect passes four ones here as its final call.
    */
   private static void resetColorLine(float red, float green, float blue, float alpha) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(61);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(61,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2002\u2003\u200e\u200c\u2005\u200a\u2001\u200f\u2008\u200e", siteType7(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf2\u0bde\u0bdd\u0bde\u0bc3\u0b85\u0bd7",
                  "\u209c\u20f2\u20f2\u20f2\u20f2\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(61, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glColor4f(red, green, blue, alpha);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 62, no arguments. drawText calls it before any other text step.
    */
   private static void beginText() {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(62);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(62,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200b\u2001\u2006\u200a\u2008\u200f\u2004\u2006\u2002\u200f", siteType13(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be1\u0bc4\u0bc2\u0bd9\u0bfc\u0bd0\u0bc5\u0bc3\u0bd8\u0bc9",
                  "\u209c\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(62, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glPushMatrix();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 63. drawText forwards 3042 here.
    */
   private static void setTextureEnv(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(63);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(63,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u200c\u2009\u2002\u2003\u200c\u200f\u200e\u2001\u2002\u200a", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(63, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glEnable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 64, two ints. drawText forwards the 770, 771 pair here.
    */
   private static void setTranslation(int tx, int ty) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(64);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(64,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2001\u2001\u200b\u200e\u2002\u2003\u2008\u2000\u200d\u2005", siteType9(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2",
                  "\u209c\u20fd\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(64, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glBlendFunc(tx, ty);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 65, flag 1. It takes the renderer as Object, then the text, two floats, the color and
    * the shadow flag, and returns an int.
    */
   private static int drawString(
      Object fr, String text, float x, float y, int color, boolean shadow
   ) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(65);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(65,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2009\u2000\u200d\u2002\u2001\u2008\u2005\u2000\u200b\u2007", siteType14(), 1,
                  "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b2a\u0b38\u0b24\u0b63\u0b0b\u0b22\u0b23\u0b39\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f",
                  "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b86\u0b84\u0b81\u0b87\u0b84\u0bee\u0bd0",
                  "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u20f2\u20f2\u20fd\u20ee\u209d\u20fd"),
               null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(65, null, error);
         }
      }

      try {
         // The (int) cast and the Object-typed renderer together make the call's type equal
         // siteType14; drawText ignores the returned value.
         return ((FontRenderer) fr).func_175065_a(text, x, y, color, shadow);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * The String parameter keeps its own type while the renderer is Object. Both must match
    * drawString's declared parameters for invokeExact to succeed.
    */
   private static MethodType siteType14() {
      return MethodType.methodType(int.class, Object.class, String.class, float.class, float.class, int.class, boolean.class);
   }

   /**
    * Slot 66. drawText forwards 3042 here after drawing the string.
    */
   private static void setTextAlpha(int param) {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(66);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(66,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2009\u2006\u2009\u2009\u2005\u200e\u2003\u200b\u200e\u2007", siteType8(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(66, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glDisable(param);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Slot 67, the highest index, and the last cell of the 68-cell array.
    */
   private static void endText() {
      CallSiteLinkage hit = CallSiteLinkage.cells.get(67);
      if (hit == null) {
         try {
            hit = CallSiteLinkage.keep(67,
               CallSiteLinkage.site(siteBootstrap(), MethodHandles.lookup(),
                  "\u2008\u2008\u2003\u2001\u2004\u200e\u200c\u200d\u200e\u2005", siteType13(), 0,
                  "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                  "\u0bd6\u0bdd\u0be1\u0bde\u0bc1\u0bfc\u0bd0\u0bc5\u0bc3\u0bd8\u0bc9", "\u209c\u209d\u20e2"),
               null);
         } catch (LinkageError error) {
            hit = CallSiteLinkage.keep(67, null, error);
         }
      }

      try {
         org.lwjgl.opengl.GL11.glPopMatrix();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // Caches the linked call sites, one cell per site; a failed link is kept and rethrown on use.
   private static final class CallSiteLinkage {
      /**
       * Holds 68 cells, indexes 0 to 67, one per slot used above. A new helper needs an unused
       * index and a larger length, or get throws IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(68);
      /**
       * Each stored cell holds exactly one non-null field: the linked site or handle in value, or
       * the failure in error.
       */
      final Object value;
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Stores a new cell only if the slot is still empty. The compareAndSet result is ignored and
       * the slot is read back, so a caller that lost the race gets the winner's cell and its own
       * result is dropped. Nothing in this class clears or replaces a slot once it is set.
       */
      static CallSiteLinkage keep(int hitID, Object value, LinkageError error) {
         cells.compareAndSet(hitID, null, new CallSiteLinkage(value, error));
         return cells.get(hitID);
      }

      /**
       * Throws the stored error itself each time, so every later call sees the same instance and
       * the stack trace of the first failed link.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Runs the bootstrap with the given arguments and accepts the result only if it is a
       * CallSite whose target type equals args[2], the MethodType each helper passes third. Errors
       * pass through unchanged. Any other throwable, including the ClassCastException and
       * WrongMethodTypeException thrown here, is wrapped in BootstrapMethodError, which is a
       * LinkageError the helpers cache.
       */
      static Object site(MethodHandle bootstrap, Object... args) {
         try {
            // invokeWithArguments spreads the array, so these varargs become the bootstrap's seven
            // Object parameters; a different count fails here and is wrapped below.
            Object made = bootstrap.invokeWithArguments(args);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(args[2])) {
               // Checking the target type once here makes a mismatch show up at link time, where
               // it is cached, instead of on every invokeExact.
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors, LinkageError among them, are rethrown as they are, so the caller's catch
            // stores the original error rather than a wrapper.
            throw error;
         } catch (Throwable thrown) {
            // Everything else gets a BootstrapMethodError wrapper with the original throwable as
            // its cause.
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Accepts a bootstrap only if it takes at least two parameters with MethodHandles.Lookup
       * first; otherwise it throws BootstrapMethodError. It invokes the bootstrap and passes the
       * result through MethodHandles.identity of args[2] as a Class, so the result is cast, or
       * unboxed for a primitive class. A wrong type raises ClassCastException, which is then
       * wrapped.
       */
      static Object constant(MethodHandle bootstrap, Object... args) {
         try {
            if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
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
       * Turns a reflective lookup failure into a LinkageError. A LinkageError cause is returned as
       * it is; otherwise the error kind follows the exception type, defaulting to
       * IncompatibleClassChangeError. A NoSuchMethodException without a cause becomes a
       * NoSuchMethodError with the same message and the exception itself as its cause.
       */
      static LinkageError failure(ReflectiveOperationException error) {
         if (error.getCause() instanceof LinkageError) {
            return (LinkageError)error.getCause();
         } else {
            LinkageError linkageError = new IncompatibleClassChangeError(error.getMessage());
            // The three checks run in sequence and each replaces the previous choice. The three
            // exception types are unrelated subclasses, so at most one of them matches.
            if (error instanceof IllegalAccessException) {
               linkageError = new IllegalAccessError(error.getMessage());
            }

            if (error instanceof NoSuchMethodException) {
               linkageError = new NoSuchMethodError(error.getMessage());
            }

            if (error instanceof NoSuchFieldException) {
               linkageError = new NoSuchFieldError(error.getMessage());
            }

            // The cause is the exception's own cause when it has one, and the exception otherwise,
            // so the reflective failure stays reachable from the returned error.
            linkageError.initCause(error.getCause() == null ? error : error.getCause());
            return linkageError;
         }
      }

      // Rethrows any throwable unchanged, checked ones included.
      static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
         // The cast to T is erased and never checked, so t is thrown as it is. The declared
         // RuntimeException return is never produced and only lets callers write throw pass(t).
         throw (T) t;
      }
   }
}
