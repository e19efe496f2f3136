/*
 * Implements an HSB color picker drawn with immediate-mode OpenGL. It has a square whose
 * horizontal axis is saturation and whose vertical axis is brightness, and a hue strip two pixels
 * below it. onPress arms one of two drag flags depending on where the mouse lands, and onRelease
 * clears both. paint draws the widget; while a flag is set, it also turns the mouse position into
 * the saturation, valueY or pointerX and hue fields, then pushes the resulting color into the
 * spec's three text fields through updateLabels. setFromColor goes the other way, from an RGB
 * Color into those same fields, and every library or engine call passes through a private static
 * linkN helper that resolves a call site once per slot of CallSiteLinker.cells before making the
 * call directly.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodHandles.Lookup;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * All widget state is in public instance fields that paint, onPress, onRelease and setFromColor
 * read and write directly; only CallSiteLinker's slots use atomic access.
 */
public class ColorWheel
{
	/**
	 * Left edge of the square and of the hue strip, in screen pixels. It starts centred on the
	 * constructor's x and is then recomputed from spec at the start of every paint.
	 */
	public int originX;
	/**
	 * Top edge of the square; the hue strip starts at originY + barHeight + 2 and is 10 pixels
	 * tall.
	 */
	public int originY;
	/**
	 * Width of the square and of the hue strip, and also the number of rows the square loop draws;
	 * the constructor fixes it at 100. It must stay above 1, because paint divides by diameter -
	 * 1.
	 */
	public int diameter;
	/**
	 * Supplies the layout (left, top, padding, contentHeight), the enabled switch, the starting
	 * color and the three text fields that updateLabels writes.
	 */
	public BlockHighlight spec;
	/**
	 * Hue in degrees from 0 to 360; the hue-strip drag sets it to pointerX * 3.6, and setFromColor
	 * truncates it to a whole degree.
	 */
	public float hue;
	/**
	 * True from a press inside the square until the next release; while true, each paint moves the
	 * saturation/brightness marker to the mouse.
	 */
	public boolean svDragging;
	/**
	 * True from a press on the hue strip until the next release; while true, each paint moves
	 * pointerX and hue to the mouse.
	 */
	public boolean hueDragging;
	/**
	 * Horizontal marker offset from originX, clamped to 0..diameter; divided by the width it gives
	 * the saturation, so 50 means 0.5.
	 */
	public int saturation;
	/**
	 * Vertical marker offset from originY, clamped to 0..barHeight; brightness is (barHeight -
	 * valueY) / barHeight, so 0 is full brightness and 100 is black.
	 */
	public int valueY;
	/**
	 * Offset of the hue marker from originX, 0..diameter, kept in step with hue by the hue drag
	 * and by setFromColor.
	 */
	public int pointerX;
	/**
	 * Height used for the brightness axis and for the hue strip's vertical offset. It is 100 like
	 * diameter, though the square loop draws diameter rows, not barHeight rows.
	 */
	public int barHeight;
	// While set, the instance methods return without doing anything.
	public static boolean haltFlag;

	/**
	 * Places the widget centred on (x, y) and loads the spec's current color. The centring only
	 * lasts until the first paint, which recomputes the origin from spec, so a press before any
	 * paint is hit-tested against this centred position.
	 */
	public ColorWheel(int x, int y, BlockHighlight spec)
	{
		this.originX = x;this.originY = y;
		this.spec = spec;
		this.diameter = 100;
		this.barHeight = 100;
		// Moves the origin to the top-left corner: x = 200 and y = 120 give originX 150 and
		// originY 70 when both sizes are 100. Because of this, the sizes have to be assigned
		// before these two lines.
		this.originX -= this.diameter / 2;
		this.originY -= this.barHeight / 2;
		// Reads spec.getColor() and passes it to setFromColor so the markers start at the spec's
		// color. While haltFlag is set, setFromColor returns early and hue, saturation, valueY and
		// pointerX keep their default of zero.
		link15(this, link16(this.spec));
	}

	/**
	 * Starts at most one drag: the hue strip is tested first and returns, so the two regions never
	 * arm together. The button is ignored, and a press outside both regions leaves any flag that
	 * is already set untouched.
	 */
	public void onPress(int mouseX, int mouseY, int button) {
		if (haltFlag) {
			return;
		}
		// Hue strip hit test with half-open bounds: with originX 150 and originY 70 it accepts x
		// 150..249 and y 172..181. Rows 170 and 171, the gap between the square and the strip,
		// start nothing.
		if ((mouseX >= this.originX) && (mouseY >= this.originY + this.barHeight + 2) && (mouseX < this.originX + this.diameter) && (mouseY < this.originY + this.barHeight + 2 + 10)) {
			this.hueDragging = true;
			return;
		}
		// Square hit test: x 150..249 and y 70..169 for the same origin. The height here is
		// barHeight while drawing uses diameter; both are 100.
		if ((mouseX >= this.originX) && (mouseY >= this.originY) && (mouseX < this.originX + this.diameter) && (mouseY < this.originY + this.barHeight)) {
			this.svDragging = true;
		}
	}

	/**
	 * Ends any drag no matter where or with which button the mouse is released, so a release
	 * outside the widget still stops tracking.
	 */
	public void onRelease(int mouseX, int mouseY, int button) {
		if (haltFlag) {
			return;
		}
		this.svDragging = false;
		this.hueDragging = false;
	}

	/**
	 * Draws the square, the hue strip and both markers, and applies any active drag between those
	 * passes. The mouse position is only read here, so drag updates happen at most once per frame;
	 * partialTicks is not used.
	 */
	public void paint(int mouseX, int mouseY, float partialTicks) {
		if (haltFlag) {
			return;
		}
		// The origin is taken from spec on every frame, overriding the constructor's centring; the
		// square begins 65 pixels below the spec's content height plus padding.
		this.originX = (this.spec.left + this.spec.padding);
		this.originY = (this.spec.top + this.spec.contentHeight + this.spec.padding + 65);

		// While spec is enabled, every frame resets hue, the markers and the labels from
		// ColorUtil.getColor(0L). This runs before the drag handling, so an active drag below
		// still decides the fields for the rest of this frame.
		if (this.spec.enabled) {
			link17(this, link18(0L));
			// updateLabels receives its own ColorUtil.getColor(0L) result, the same source that
			// setFromColor just used for the markers.
			link19(this, link20(0L));
		}

		// State for the square pass: enable capability 3042, disable 3553 and set blend factors
		// 770/771. The two calls after the loop reverse the capabilities, and all three are
		// repeated before the hue strip.
		link21(3042);
		link22(3553);
		link23(770, 771);

		// Saturation/brightness square, one quad per pixel
		for (int x = this.originX; x < this.originX + this.diameter; x++) {
			// One filled quad per pixel, diameter by diameter, which is 10,000 quads and color
			// conversions each frame at the default size. The row count uses diameter, not
			// barHeight.
			for (int y = this.originY; y < this.originY + this.diameter; y++)
			{
				// Hue scaled into the 0..1 range Color.HSBtoRGB takes; it is the same for every
				// pixel of the square.
				float hueTemp = this.hue / 360.0F;
				// Saturation grows left to right: x = originX gives 0 and the last column gives
				// 99/100 = 0.99, so the right edge never quite reaches 1.
				float saturationTemp = (float) (x - this.originX) / this.diameter;
				// Brightness falls from top to bottom: the top row is 1.0, row 50 is 0.5 and the
				// last row is 0.01.
				float value = 1.0F - (float) (y - this.originY) / this.diameter;
				// Color.HSBtoRGB returns the color as an int with alpha 0xFF in the top byte, and
				// ShapeRenderer.setColorArgb receives that int for the quad that follows.
				link24(link25(hueTemp, saturationTemp, value));

				double x0 = x;double y0 = y;
				// Integer division: 100 / (100 - 1) is 1, so x1 = x + 2 and each quad is two
				// pixels wide, overlapping the next column by one and leaving no gaps. A diameter
				// of 1 would divide by zero here.
				double x1 = x + this.diameter / (this.diameter - 1) + 1;
				// The same 2-pixel extent vertically: 100 / 99 + 1 = 2, giving y1 = y + 2.
				double y1 = y + this.barHeight / (this.diameter - 1) + 1;

				// Begins primitive mode 7, then sends four corners in screen space where y grows
				// downward: bottom-left, bottom-right, top-right, top-left. link31 ends the
				// primitive.
				link26(7);
				link27(x0, y1);
				link28(x1, y1);
				link29(x1, y0);
				link30(x0, y0);
				link31();
			}
		}

		// Reverses the square pass state: capability 3553 is enabled again and 3042 disabled.
		link32(3553);
		link33(3042);

		// Maps the mouse into the square on each frame the drag is active. The mouse may leave the
		// square while dragging; the clamps below then hold the marker at the edge.
		if (this.svDragging) {
			// Offsets from the origin: the mouse at originX + 130 gives 130, which is clamped to
			// 100 below.
			this.saturation = (mouseX - this.originX);this.valueY = (mouseY - this.originY);

			// Clamped to the inclusive range 0..diameter, so the marker can sit on the pixel just
			// past the last drawn column.
			if (this.saturation >= this.diameter)
			{
				this.saturation = this.diameter;
			}
			if (this.saturation < 0)
			{
				this.saturation = 0;
			}
			// valueY is clamped to 0..barHeight, where 0 is the top, full-brightness row.
			if (this.valueY >= this.barHeight)
			{
				this.valueY = this.barHeight;
			}
			if (this.valueY < 0)
			{
				this.valueY = 0;
			}

			// The drag calls stopRainbow on spec only while spec is enabled.
			if (this.spec.enabled) {
				link34(this.spec);
			}
			// Shows the picked color in the text fields: saturation 50 and valueY 25 give HSB
			// (hue/360, 0.5, 0.75). The divisor is the literal 100, which matches the sizes the
			// constructor sets. The Color(int) constructor keeps only the RGB bits.
			link35(this, new Color(link36(this.hue / 360.0F, this.saturation / 100.0F, (this.barHeight - this.valueY) / 100.0F)));
		}

		// The hue drag uses only mouseX; vertical movement is ignored, so the pointer can wander
		// above or below the strip.
		if (this.hueDragging) {
			this.pointerX = (mouseX - this.originX);

			// Clamps pointerX to 0..diameter; the else skips the lower test once the upper one has
			// fired.
			if (this.pointerX >= this.diameter)
			{
				this.pointerX = this.diameter;
			} else {
				if (this.pointerX < 0) {
					this.pointerX = 0;
				}
			}
			// 360 / diameter is 3.6 degrees per pixel: pointerX 50 gives hue 180 and pointerX 100
			// gives 360. Color.HSBtoRGB uses only the fractional part of the scaled hue, so 360
			// renders the same as 0.
			this.hue = (this.pointerX * (360.0F / this.diameter));

			if (this.spec.enabled) {
				link37(this.spec);
			}
			// Refreshes the labels from the new hue with the current saturation and valueY, using
			// the same conversion as the square drag.
			link38(this, new Color(link39(this.hue / 360.0F, this.saturation / 100.0F, (this.barHeight - this.valueY) / 100.0F)));
		}

		// The same capability and blend setup as the square pass, needed again because that state
		// was reversed after the square loop.
		link40(3042);
		link41(3553);
		link42(770, 771);

		// Hue bar below the square
		for (int i = 0; i <= 360; i++)
		{
			// 361 strips, i = 0 through 360, each at full saturation and brightness; i = 360
			// repeats the color of i = 0.
			link43(link44(i / 360.0F, 1.0F, 1.0F));
			// The strip's left edge scales degrees to pixels: with originX 150, i = 180 gives
			// (int)(150 + 50.0) = 200. Several degrees land on the same column, and each later
			// strip draws over the one before.
			int x0 = (int)(this.originX + this.diameter * (i / 360.0F));
			// The vertical span matches the onPress hue test: it starts at originY + barHeight + 2
			// and is 10 pixels tall.
			int y0 = this.originY + this.barHeight + 2;
			// The +1 is added before truncation, so each strip is 1 pixel wide: i = 180 spans x
			// 200 to 201.
			int x1 = (int)(this.originX + (this.diameter * (i / 360.0F) + 1.0F));
			int y1 = this.originY + this.barHeight + 2 + 10;

			// Uses the same vertex order as the square's quads.
			link45(7);
			link46(x0, y1);
			link47(x1, y1);
			link48(x1, y0);
			link49(x0, y0);
			link50();
		}

		// Reverses the strip's state, then calls Gui.func_73734_a with corners (originX +
		// pointerX, strip top) and (originX + pointerX + 1, strip bottom) and color 0xFFFFFFFF to
		// mark the hue position.
		link51(3553);
		link52(3042);
		link53(this.originX + this.pointerX, this.originY + this.barHeight + 2, this.originX + this.pointerX + 1, this.originY + this.barHeight + 2 + 10, 0xFFFFFFFF);

		// Per-channel cutoff, out of 255, used to choose the marker's contrast color.
		int blackAndWhiteThreshold = 150;

		// Marker is black on light colors and white otherwise
		Color c = new Color(link54(this.hue / 360.0F, (float) this.saturation / this.diameter, (float) (this.barHeight - this.valueY) / this.barHeight));
		int x = this.originX + this.saturation;
		int y = this.originY + this.valueY;
		// All three channels must reach 150 for a black marker: white (255, 255, 255) gives black,
		// while pure yellow (255, 255, 0) fails on blue and gets white.
		int colorIndicator = (link55(c) >= blackAndWhiteThreshold) && (link56(c) >= blackAndWhiteThreshold) && (link57(c) >= blackAndWhiteThreshold) ? 0xFF000000 : 0xFFFFFFFF;

		// ShapeRenderer.drawDot at the marker position (originX + saturation, originY + valueY),
		// in the chosen contrast color.
		link58(x, y, colorIndicator);
	}

	/**
	 * Writes the red, green and blue components of color into spec.redField, greenField and
	 * blueField as decimal text. Each value is followed by the string StringDecoder.decode returns
	 * for that line's key, and each line builds its text in a new StringBuilder.
	 */
	public void updateLabels(Color color) {
		if (haltFlag) {
			return;
		}
		// Red line: link4 reads getRed, link3 appends it, link2 appends the suffix, link1 turns
		// the builder into a String and link0 passes it to func_146180_a on the field. The green
		// and blue lines repeat this through their own helpers and slots.
		link0(this.spec.redField, link1(link2(link3(new StringBuilder(), link4(color)), StringDecoder.decode("", -247453246))));
		link5(this.spec.greenField, link6(link7(link8(new StringBuilder(), link9(color)), StringDecoder.decode("", -1979533134))));
		link10(this.spec.blueField, link11(link12(link13(new StringBuilder(), link14(color)), StringDecoder.decode("", 709226376))));
	}

	/**
	 * Inverse of paint's mapping: converts an RGB color into hue degrees, pointerX, saturation and
	 * valueY. The results are truncated, so a round trip through paint can drift by up to one
	 * degree or one pixel; alpha is ignored.
	 */
	public void setFromColor(Color c) {
		if (haltFlag) {
			return;
		}
		// Color.RGBtoHSB with a null array allocates a new float[3] holding hue, saturation and
		// brightness, each in 0..1.
		float[] hsb = (float[])link59(link60(c), link61(c), link62(c), null);
		// Truncated to a whole degree: hsb[0] = 0.5 gives 180, and 0.9999 gives 359.
		this.hue = ((int)(hsb[0] * 360.0F));
		// The hue marker position is derived from the truncated hue: 180 / 360 * 100 = 50.
		this.pointerX = ((int)(this.hue / 360.0F * this.diameter));
		// A saturation of 0.5 becomes 50 pixels from the left edge.
		this.saturation = ((int)(hsb[1] * this.diameter));
		// Brightness is turned into an offset from the top: 0.75 gives 100 - 75 = 25, and 1.0
		// gives 0.
		this.valueY = ((int)(this.barHeight - hsb[2] * this.barHeight));
	}

	/**
	 * Returns the bootstrap handle shared by every linkN helper, looked up once and cached in slot
	 * 1. If the lookup failed, cell.get() throws the stored LinkageError again on each call; the
	 * linkN helpers catch it and record it in their own slots.
	 */
	private static MethodHandle bootstrapHandle() {
		int site = 1;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		// Only the first call looks up the handle, and later calls read the cached cell. Two
		// threads may both perform the lookup; keep lets the cell stored first win.
		if (cell == null) {
			try {
				Lookup lookup = MethodHandles.lookup();
				// Finds the static method QGJm on CallSiteFactory with type0's signature of seven
				// Objects, which matches the seven arguments CallSiteLinker.site passes.
				MethodHandle bootstrap = lookup.findStatic(CallSiteFactory.class, "QGJm", type0());
				cell = CallSiteLinker.keep(site, bootstrap, null);
			} catch (ReflectiveOperationException error) {
				// A missing or inaccessible method is turned into the matching LinkageError by
				// failure, so callers only have to handle LinkageError.
				cell = CallSiteLinker.keep(site, null, CallSiteLinker.failure(error));
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		// Either the MethodHandle or the stored error, thrown again.
		return (MethodHandle) cell.get();
	}

	/**
	 * Bootstrap signature: seven Object parameters and an Object result, so invokeWithArguments
	 * can pass the lookup, the n string, the call-site type, the flag and the three remaining
	 * strings.
	 */
	private static MethodType type0() {
		Class[] p = new Class[7];
		p[0] = Object.class;
		p[1] = Object.class;
		p[2] = Object.class;
		p[3] = Object.class;
		p[4] = Object.class;
		p[5] = Object.class;
		p[6] = Object.class;
		return MethodType.methodType(Object.class, p);
	}

	/**
	 * Call-site type for link0, link5 and link10: a receiver and a String, returning void.
	 */
	private static MethodType type1() {
		Class[] p = new Class[2];
		p[0] = Object.class;
		p[1] = String.class;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * Sets a field's text. On first use it resolves and caches a call site in slot 0, then casts
	 * arg0 to GuiTextField and calls func_146180_a with arg1 directly.
	 */
	private static void link0(Object arg0, String arg1) {
		// Index into CallSiteLinker.cells. Every helper and bootstrapHandle has its own slot, 0
		// through 63, which fills the 64-entry array.
		int site = 0;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		// Linking runs only while the slot is empty. Once any cell is stored, success or failure,
		// later calls go straight to the call below.
		if (cell == null) {
			try {
				// Four string constants, passed unchanged to the bootstrap after the lookup, this
				// string, the call-site type and the flag; the same set recurs at every site that
				// makes the same call.
				String n = "\u2008\u2000\u200f\u2000\u2004\u2006\u200d\u2002\u200d\u200c";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b38\u0b0f\u0b18";
				String m = "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b89\u0b81\u0bee\u0bd0";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type1();
				MethodHandle bootstrap = bootstrapHandle();
				// Bootstrap arguments in order: lookup, n, the call-site type, flag 1, p, m, e.
				// Flag 1 appears at every site whose call has a receiver, and static calls pass 0.
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				// Stores the successful CallSite; if another thread stored first, that thread's
				// cell is kept and returned instead.
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				// Both bootstrapHandle's stored error and failures inside site end up here and are
				// recorded in the slot instead of being thrown.
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		// The call runs whether linking stored a site or an error. Any throwable from it, checked
		// or not, is rethrown unwrapped through pass.
		try {
			((net.minecraft.client.gui.GuiTextField) arg0).func_146180_a(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for the toString sites: a receiver, returning String.
	 */
	private static MethodType type2() {
		Class[] p = new Class[1];
		p[0] = Object.class;
		return MethodType.methodType(String.class, p);
	}

	/**
	 * toString on the StringBuilder in arg0, linked in slot 2; builds the red label.
	 */
	private static String link1(Object arg0) {
		int site = 2;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2008\u2007\u2002\u2006\u2008\u2001\u200a\u2000\u200f\u200c";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6";
				String e = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type2();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			String retVal = ((StringBuilder) arg0).toString();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for append(String): a receiver and a String, returning StringBuilder.
	 */
	private static MethodType type3() {
		Class[] p = new Class[2];
		p[0] = Object.class;
		p[1] = String.class;
		return MethodType.methodType(StringBuilder.class, p);
	}

	/**
	 * append(String) for the red label's suffix, slot 3. It returns the same builder, so the calls
	 * in updateLabels can nest.
	 */
	private static StringBuilder link2(Object arg0, String arg1) {
		int site = 3;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2009\u200e\u200e\u200e\u2001\u2007\u2005\u200e\u200e\u200c";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type3();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			StringBuilder retVal = ((StringBuilder) arg0).append(arg1);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for append(int): a receiver and an int, returning StringBuilder.
	 */
	private static MethodType type4() {
		Class[] p = new Class[2];
		p[0] = Object.class;
		p[1] = Integer.TYPE;
		return MethodType.methodType(StringBuilder.class, p);
	}

	/**
	 * append(int) of the red component into a fresh builder, slot 4.
	 */
	private static StringBuilder link3(Object arg0, int arg1) {
		int site = 4;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2007\u2001\u200a\u2009\u2009\u2001\u200e\u200e\u2005\u2004";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5";
				String e = "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type4();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			StringBuilder retVal = ((StringBuilder) arg0).append(arg1);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for the int accessors getRed, getGreen and getBlue: a receiver, returning
	 * int.
	 */
	private static MethodType type5() {
		Class[] p = new Class[1];
		p[0] = Object.class;
		return MethodType.methodType(Integer.TYPE, p);
	}

	/**
	 * Color.getRed for the red label, slot 5; the value is 0..255.
	 */
	private static int link4(Object arg0) {
		int site = 5;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2006\u200f\u200d\u2001\u2004\u2001\u200d\u2001\u2007\u2007";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd5";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getRed();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Sets the green field's text, slot 6, with the same types and strings as link0.
	 */
	private static void link5(Object arg0, String arg1) {
		int site = 6;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2008\u2008\u200d\u2009\u2001\u200d\u2000\u2007\u200c\u2003";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b38\u0b0f\u0b18";
				String m = "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b89\u0b81\u0bee\u0bd0";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type1();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((net.minecraft.client.gui.GuiTextField) arg0).func_146180_a(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * toString for the green label, slot 7.
	 */
	private static String link6(Object arg0) {
		int site = 7;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2005\u2004\u2009\u2009\u2001\u2003\u2008\u200b\u2002\u2006";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6";
				String e = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type2();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			String retVal = ((StringBuilder) arg0).toString();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * append(String) of the green label's suffix, slot 8.
	 */
	private static StringBuilder link7(Object arg0, String arg1) {
		int site = 8;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2001\u200b\u2009\u200a\u2003\u2007\u200a\u2006\u2008\u2007";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type3();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			StringBuilder retVal = ((StringBuilder) arg0).append(arg1);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * append(int) of the green component, slot 9.
	 */
	private static StringBuilder link8(Object arg0, int arg1) {
		int site = 9;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200d\u2007\u2001\u200f\u2003\u2008\u2001\u200b\u200a\u200a";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5";
				String e = "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type4();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			StringBuilder retVal = ((StringBuilder) arg0).append(arg1);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Color.getGreen for the green label, slot 10.
	 */
	private static int link9(Object arg0) {
		int site = 10;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2006\u200e\u2004\u2000\u2006\u200a\u2007\u2004\u200e\u200c";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0bf6\u0bc3\u0bd4\u0bd4\u0bdf";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getGreen();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Sets the blue field's text, slot 11.
	 */
	private static void link10(Object arg0, String arg1) {
		int site = 11;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2001\u200a\u2006\u2000\u2000\u2005\u2000\u2003\u2007\u2009";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b38\u0b0f\u0b18";
				String m = "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b89\u0b81\u0bee\u0bd0";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type1();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((net.minecraft.client.gui.GuiTextField) arg0).func_146180_a(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * toString for the blue label, slot 12.
	 */
	private static String link11(Object arg0) {
		int site = 12;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2004\u2002\u200e\u2006\u200d\u200f\u200e\u200f\u2002\u2001";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6";
				String e = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type2();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			String retVal = ((StringBuilder) arg0).toString();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * append(String) of the blue label's suffix, slot 13.
	 */
	private static StringBuilder link12(Object arg0, String arg1) {
		int site = 13;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2005\u200f\u2003\u200b\u2000\u200e\u2005\u200b\u2006\u2005";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type3();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			StringBuilder retVal = ((StringBuilder) arg0).append(arg1);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * append(int) of the blue component, slot 14.
	 */
	private static StringBuilder link13(Object arg0, int arg1) {
		int site = 14;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200a\u200d\u2007\u200e\u2008\u2001\u200c\u2004\u200f\u2005";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f";
				String m = "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5";
				String e = "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type4();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			StringBuilder retVal = ((StringBuilder) arg0).append(arg1);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Color.getBlue for the blue label, slot 15.
	 */
	private static int link14(Object arg0) {
		int site = 15;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200d\u2007\u2007\u2003\u200a\u200a\u200d\u200a\u2005\u2000";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0bf3\u0bdd\u0bc4\u0bd4";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getBlue();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for the setFromColor and updateLabels sites: a receiver and a Color,
	 * returning void.
	 */
	private static MethodType type6() {
		Class[] p = new Class[2];
		p[0] = Object.class;
		p[1] = Color.class;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * Calls setFromColor on the ColorWheel in arg0, slot 16. The constructor uses it, so the
	 * starting color goes through the same mapping paint uses.
	 */
	private static void link15(Object arg0, Color arg1) {
		int site = 16;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2004\u2007\u2001\u200c\u200c\u200f\u2004\u2007\u2000\u2000";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b3d\u0b37\u0b3e";
				String m = "\u0be0\u0be3\u0be2\u0be9";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type6();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((ColorWheel) arg0).setFromColor(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for the spec's getColor: a receiver, returning Color.
	 */
	private static MethodType type7() {
		Class[] p = new Class[1];
		p[0] = Object.class;
		return MethodType.methodType(Color.class, p);
	}

	/**
	 * Reads the spec's current color with getColor, slot 17; this is the constructor's starting
	 * color.
	 */
	private static Color link16(Object arg0) {
		int site = 17;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2009\u2003\u2008\u2002\u2009\u200a\u2008\u2009\u2009\u2003";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b08\u0b1e\u0b26\u0b38";
				String m = "\u0be2\u0bfe\u0bff\u0bf4";
				String e = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type7();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			Color retVal = ((BlockHighlight) arg0).getColor();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * setFromColor called from paint while spec is enabled, slot 18; it has its own slot even
	 * though the call matches link15.
	 */
	private static void link17(Object arg0, Color arg1) {
		int site = 18;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2005\u200d\u2006\u200a\u2007\u200b\u2004\u2006\u2000\u2005";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b3d\u0b37\u0b3e";
				String m = "\u0bd9\u0bfc\u0bd7\u0bfe";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type6();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((ColorWheel) arg0).setFromColor(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for ColorUtil.getColor: a static call taking a long and returning Color.
	 */
	private static MethodType type8() {
		Class[] p = new Class[1];
		p[0] = Long.TYPE;
		return MethodType.methodType(Color.class, p);
	}

	/**
	 * Static ColorUtil.getColor(arg0), slot 19, flag 0; paint passes 0L and feeds the result to
	 * link17.
	 */
	private static Color link18(long arg0) {
		int site = 19;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2005\u2001\u2003\u2005\u200c\u200e\u200c\u2009\u2009\u200e";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b08\u0b0c\u0b24";
				String m = "\u0bc1\u0bfd\u0bf0\u0bc9";
				String e = "\u209c\u20fe\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type8();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			Color retVal = ColorUtil.getColor(arg0);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * updateLabels from the enabled branch of paint, slot 20.
	 */
	private static void link19(Object arg0, Color arg1) {
		int site = 20;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200b\u2001\u2004\u2000\u2006\u200a\u2009\u2003\u2006\u2005";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b3d\u0b37\u0b3e";
				String m = "\u0be0\u0be3\u0be2\u0be9";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type6();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((ColorWheel) arg0).updateLabels(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Second ColorUtil.getColor call, slot 21, whose result feeds link19.
	 */
	private static Color link20(long arg0) {
		int site = 21;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2008\u200c\u200a\u200e\u2003\u200f\u200f\u200e\u2006\u200f";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b08\u0b0c\u0b24";
				String m = "\u0bc1\u0bfd\u0bf0\u0bc9";
				String e = "\u209c\u20fe\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type8();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			Color retVal = ColorUtil.getColor(arg0);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for static calls with one int and no result: glEnable, glDisable, glBegin and
	 * setColorArgb.
	 */
	private static MethodType type9() {
		Class[] p = new Class[1];
		p[0] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * GL11.glEnable before the square pass, slot 22.
	 */
	private static void link21(int arg0) {
		int site = 22;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2003\u200f\u200f\u2001\u2003\u2007\u2008\u2009\u2001\u200b";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glEnable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * GL11.glDisable before the square pass, slot 23.
	 */
	private static void link22(int arg0) {
		int site = 23;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2003\u2008\u200e\u2008\u2000\u2009\u2000\u2002\u2002\u2005";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glDisable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for glBlendFunc: two ints, no result.
	 */
	private static MethodType type10() {
		Class[] p = new Class[2];
		p[0] = Integer.TYPE;
		p[1] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * GL11.glBlendFunc before the square pass, slot 24.
	 */
	private static void link23(int arg0, int arg1) {
		int site = 24;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2007\u2009\u200a\u2004\u200d\u2007\u200b\u2005\u200e\u200e";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2";
				String e = "\u209c\u20fd\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type10();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glBlendFunc(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * ShapeRenderer.setColorArgb with the packed color of the current square pixel, slot 25. It
	 * runs 10,000 times a frame; after the first call, each call only reads the slot and makes the
	 * direct call.
	 */
	private static void link24(int arg0) {
		int site = 25;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200c\u2009\u200b\u200b\u2007\u200a\u2008\u200e\u2004\u2005";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22";
				String m = "\u0bf7\u0bd9\u0be9\u0bdd";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			ShapeRenderer.setColorArgb(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for Color.HSBtoRGB: three floats, returning int.
	 */
	private static MethodType type11() {
		Class[] p = new Class[3];
		p[0] = Float.TYPE;
		p[1] = Float.TYPE;
		p[2] = Float.TYPE;
		return MethodType.methodType(Integer.TYPE, p);
	}

	/**
	 * Color.HSBtoRGB for each pixel of the square, slot 26.
	 */
	private static int link25(float arg0, float arg1, float arg2) {
		int site = 26;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2004\u2008\u2009\u2001\u2002\u2008\u200f\u2002\u2006\u2006";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3";
				String e = "\u209c\u20f2\u20f2\u20f2\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type11();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = Color.HSBtoRGB(arg0, arg1, arg2);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * GL11.glBegin once per square pixel, slot 27.
	 */
	private static void link26(int arg0) {
		int site = 27;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2009\u200b\u2000\u2007\u2007\u2005\u2007\u200d\u2005\u2003";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf3\u0bd4\u0bd6\u0bd8\u0bdf";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glBegin(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for glVertex2d: two doubles, no result.
	 */
	private static MethodType type12() {
		Class[] p = new Class[2];
		p[0] = Double.TYPE;
		p[1] = Double.TYPE;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * glVertex2d for a square quad's bottom-left corner, slot 28.
	 */
	private static void link27(double arg0, double arg1) {
		int site = 28;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2005\u200d\u200c\u200c\u200f\u200d\u200e\u200d\u2005\u2008";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glVertex2d for the bottom-right corner, slot 29.
	 */
	private static void link28(double arg0, double arg1) {
		int site = 29;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2003\u200a\u2003\u200d\u2001\u2000\u200d\u2008\u2009\u200e";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glVertex2d for the top-right corner, slot 30.
	 */
	private static void link29(double arg0, double arg1) {
		int site = 30;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200e\u2005\u2002\u2000\u2002\u2008\u200e\u200b\u2005\u200b";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glVertex2d for the top-left corner, slot 31.
	 */
	private static void link30(double arg0, double arg1) {
		int site = 31;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2001\u200d\u2002\u2008\u200d\u200a\u200f\u200c\u200e\u2008";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for glEnd: no parameters, no result.
	 */
	private static MethodType type13() {
		Class[] p = new Class[0];
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * GL11.glEnd closing each square quad, slot 32; one is needed for every glBegin.
	 */
	private static void link31() {
		int site = 32;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200d\u2008\u200e\u2005\u200e\u2001\u2000\u200d\u2008\u2004";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd5";
				String e = "\u209c\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type13();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glEnd();
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glEnable after the square pass, slot 33.
	 */
	private static void link32(int arg0) {
		int site = 33;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200e\u200f\u2009\u2006\u200c\u200b\u2006\u2003\u2009\u2008";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glEnable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glDisable after the square pass, slot 34.
	 */
	private static void link33(int arg0) {
		int site = 34;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200e\u2006\u200e\u2001\u2005\u2003\u2003\u2007\u200b\u2003";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glDisable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for stopRainbow: a receiver only, no result.
	 */
	private static MethodType type14() {
		Class[] p = new Class[1];
		p[0] = Object.class;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * stopRainbow on the spec from the square drag, slot 35.
	 */
	private static void link34(Object arg0) {
		int site = 35;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200f\u2001\u2004\u2003\u2006\u2006\u2008\u2007\u2001\u2006";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b08\u0b1e\u0b26\u0b38";
				String m = "\u0bd9\u0be6\u0bd5\u0bdb";
				String e = "\u209c\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type14();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((BlockHighlight) arg0).stopRainbow();
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * updateLabels from the square drag, slot 36.
	 */
	private static void link35(Object arg0, Color arg1) {
		int site = 36;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2006\u200c\u200d\u2000\u200e\u200a\u2006\u200f\u2001\u2003";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b3d\u0b37\u0b3e";
				String m = "\u0bd9\u0bfc\u0bd7\u0bfe";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type6();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((ColorWheel) arg0).updateLabels(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * HSBtoRGB for the square drag's label color, slot 37.
	 */
	private static int link36(float arg0, float arg1, float arg2) {
		int site = 37;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200c\u200e\u2001\u2000\u200e\u2007\u2005\u200b\u2009\u2006";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3";
				String e = "\u209c\u20f2\u20f2\u20f2\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type11();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = Color.HSBtoRGB(arg0, arg1, arg2);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * stopRainbow on the spec from the hue drag, slot 38.
	 */
	private static void link37(Object arg0) {
		int site = 38;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200a\u2004\u2001\u200e\u200a\u2001\u2007\u2008\u2007\u2001";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b08\u0b1e\u0b26\u0b38";
				String m = "\u0bd9\u0be6\u0bd5\u0bdb";
				String e = "\u209c\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type14();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((BlockHighlight) arg0).stopRainbow();
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * updateLabels from the hue drag, slot 39.
	 */
	private static void link38(Object arg0, Color arg1) {
		int site = 39;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2005\u200f\u2006\u2000\u2003\u200f\u2004\u2003\u2007\u200a";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b3d\u0b37\u0b3e";
				String m = "\u0bd9\u0bfc\u0bd7\u0bfe";
				String e = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type6();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			((ColorWheel) arg0).updateLabels(arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * HSBtoRGB for the hue drag's label color, slot 40.
	 */
	private static int link39(float arg0, float arg1, float arg2) {
		int site = 40;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2004\u200c\u2008\u2001\u2002\u2006\u200e\u200a\u2005\u2004";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3";
				String e = "\u209c\u20f2\u20f2\u20f2\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type11();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = Color.HSBtoRGB(arg0, arg1, arg2);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glEnable before the hue strip, slot 41.
	 */
	private static void link40(int arg0) {
		int site = 41;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200d\u2000\u200a\u2008\u2000\u2004\u2008\u2001\u2001\u2006";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glEnable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glDisable before the hue strip, slot 42.
	 */
	private static void link41(int arg0) {
		int site = 42;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200a\u200a\u2002\u200a\u2000\u2003\u2002\u200e\u200d\u2008";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glDisable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glBlendFunc before the hue strip, slot 43.
	 */
	private static void link42(int arg0, int arg1) {
		int site = 43;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2003\u2007\u2008\u2004\u2000\u200f\u200b\u2003\u2004\u2002";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2";
				String e = "\u209c\u20fd\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type10();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glBlendFunc(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * ShapeRenderer.setColorArgb with each strip's full-saturation color, slot 44.
	 */
	private static void link43(int arg0) {
		int site = 44;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200e\u2001\u200e\u2001\u2003\u200f\u2008\u200f\u2001\u2005";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22";
				String m = "\u0bf7\u0bd9\u0be9\u0bdd";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			ShapeRenderer.setColorArgb(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * HSBtoRGB for each of the 361 strips, slot 45.
	 */
	private static int link44(float arg0, float arg1, float arg2) {
		int site = 45;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2007\u2007\u200d\u200f\u2001\u200a\u2009\u200b\u200d\u200f";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3";
				String e = "\u209c\u20f2\u20f2\u20f2\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type11();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = Color.HSBtoRGB(arg0, arg1, arg2);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glBegin once per strip, slot 46.
	 */
	private static void link45(int arg0) {
		int site = 46;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200c\u2005\u2008\u200f\u200d\u200d\u2003\u200a\u2000\u2006";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf3\u0bd4\u0bd6\u0bd8\u0bdf";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glBegin(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glVertex2d for a strip's bottom-left corner, slot 47.
	 */
	private static void link46(double arg0, double arg1) {
		int site = 47;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2001\u2008\u2005\u2001\u2003\u2009\u200e\u200a\u200b\u2007";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glVertex2d for a strip's bottom-right corner, slot 48.
	 */
	private static void link47(double arg0, double arg1) {
		int site = 48;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2000\u200f\u200e\u2002\u200c\u2004\u200e\u200d\u2006\u2008";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glVertex2d for a strip's top-right corner, slot 49.
	 */
	private static void link48(double arg0, double arg1) {
		int site = 49;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200e\u200d\u200d\u2008\u200d\u200f\u2004\u2003\u2008\u2003";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glVertex2d for a strip's top-left corner, slot 50.
	 */
	private static void link49(double arg0, double arg1) {
		int site = 50;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2006\u2007\u200d\u200c\u200c\u2004\u2009\u2005\u2003\u200d";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5";
				String e = "\u209c\u20f0\u20f0\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type12();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glVertex2d(arg0, arg1);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glEnd closing each strip, slot 51.
	 */
	private static void link50() {
		int site = 51;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200d\u2000\u2007\u2008\u2000\u2001\u2001\u2002\u2005\u200a";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd5";
				String e = "\u209c\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type13();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glEnd();
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glEnable after the hue strip, slot 52.
	 */
	private static void link51(int arg0) {
		int site = 52;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200d\u2004\u200b\u200c\u2007\u2004\u2005\u200f\u2007\u2006";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glEnable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * glDisable after the hue strip, slot 53.
	 */
	private static void link52(int arg0) {
		int site = 53;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200b\u200b\u2009\u200d\u2000\u2007\u200d\u2002\u2003\u2002";
				String p = "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c";
				String m = "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4";
				String e = "\u209c\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type9();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glDisable(arg0);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for Gui.func_73734_a: five ints, no result.
	 */
	private static MethodType type15() {
		Class[] p = new Class[5];
		p[0] = Integer.TYPE;
		p[1] = Integer.TYPE;
		p[2] = Integer.TYPE;
		p[3] = Integer.TYPE;
		p[4] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * Gui.func_73734_a for the hue marker, slot 54.
	 */
	private static void link53(int arg0, int arg1, int arg2, int arg3, int arg4) {
		int site = 54;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2002\u200d\u2009\u2006\u2004\u2008\u200e\u2003\u200b\u200f";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22";
				String m = "\u0bf6\u0be2\u0bdc\u0bc0";
				String e = "\u209c\u20fd\u20fd\u20fd\u20fd\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type15();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			net.minecraft.client.gui.Gui.func_73734_a(arg0, arg1, arg2, arg3, arg4);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * HSBtoRGB for the marker's contrast test, slot 55.
	 */
	private static int link54(float arg0, float arg1, float arg2) {
		int site = 55;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2002\u200d\u2003\u2006\u200d\u2003\u2009\u2009\u2001\u2003";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3";
				String e = "\u209c\u20f2\u20f2\u20f2\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type11();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = Color.HSBtoRGB(arg0, arg1, arg2);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * getRed for the contrast test, slot 56.
	 */
	private static int link55(Object arg0) {
		int site = 56;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2008\u2007\u2006\u200f\u2000\u2001\u200c\u2003\u2002\u200a";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd5";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getRed();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * getGreen for the contrast test, slot 57.
	 */
	private static int link56(Object arg0) {
		int site = 57;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2004\u2002\u2009\u2001\u2008\u200f\u2009\u2002\u200b\u2002";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0bf6\u0bc3\u0bd4\u0bd4\u0bdf";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getGreen();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * getBlue for the contrast test, slot 58.
	 */
	private static int link57(Object arg0) {
		int site = 58;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2004\u2002\u200a\u2004\u2003\u200d\u200d\u2009\u2000\u200a";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0bf3\u0bdd\u0bc4\u0bd4";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getBlue();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for ShapeRenderer.drawDot: three ints, no result.
	 */
	private static MethodType type16() {
		Class[] p = new Class[3];
		p[0] = Integer.TYPE;
		p[1] = Integer.TYPE;
		p[2] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, p);
	}

	/**
	 * ShapeRenderer.drawDot for the saturation/brightness marker, slot 59.
	 */
	private static void link58(int arg0, int arg1, int arg2) {
		int site = 59;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200c\u2006\u200f\u2003\u2007\u2002\u200c\u2002\u2001\u200f";
				String p = "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22";
				String m = "\u0bf8\u0bf0\u0bd3\u0bd7";
				String e = "\u209c\u20fd\u20fd\u20fd\u209d\u20e2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type16();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			ShapeRenderer.drawDot(arg0, arg1, arg2);
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * Call-site type for Color.RGBtoHSB: three ints and a float[], returning float[].
	 */
	private static MethodType type17() {
		Class[] p = new Class[4];
		p[0] = Integer.TYPE;
		p[1] = Integer.TYPE;
		p[2] = Integer.TYPE;
		p[3] = float[].class;
		return MethodType.methodType(float[].class, p);
	}

	/**
	 * Color.RGBtoHSB for setFromColor, slot 60; a null arg3 makes it allocate the result array.
	 */
	private static float[] link59(int arg0, int arg1, int arg2, float[] arg3) {
		int site = 60;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u200f\u200d\u2003\u200e\u2008\u2009\u2009\u2000\u2005\u200a";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0be3\u0bf6\u0bf3\u0bc5\u0bde\u0bf9\u0be2\u0bf3";
				String e = "\u209c\u20fd\u20fd\u20fd\u20ef\u20f2\u209d\u20ef\u20f2";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type17();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 0, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			float[] retVal = Color.RGBtoHSB(arg0, arg1, arg2, arg3);
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * getRed for setFromColor, slot 61.
	 */
	private static int link60(Object arg0) {
		int site = 61;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2001\u200a\u2007\u200b\u2006\u2002\u200b\u2007\u2003\u2004";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd5";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getRed();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * getGreen for setFromColor, slot 62.
	 */
	private static int link61(Object arg0) {
		int site = 62;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2004\u200f\u2009\u2006\u200d\u200c\u200f\u2004\u2001\u200d";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0bf6\u0bc3\u0bd4\u0bd4\u0bdf";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getGreen();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	/**
	 * getBlue for setFromColor, slot 63, the last slot in the array.
	 */
	private static int link62(Object arg0) {
		int site = 63;
		CallSiteLinker cell = CallSiteLinker.cells.get(site);
		if (cell == null) {
			try {
				String n = "\u2008\u200b\u200b\u2000\u2006\u200c\u2008\u200f\u2005\u2000";
				String p = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f";
				String m = "\u0bd6\u0bd4\u0bc5\u0bf3\u0bdd\u0bc4\u0bd4";
				String e = "\u209c\u209d\u20fd";

				Lookup lookup = MethodHandles.lookup();
				MethodType st = type5();
				MethodHandle bootstrap = bootstrapHandle();
				Object site1 = CallSiteLinker.site(bootstrap, lookup, n, st, 1, p, m, e);
				cell = CallSiteLinker.keep(site, site1, null);
			} catch (LinkageError error) {
				cell = CallSiteLinker.keep(site, null, error);
			}
		}
		try {
			int retVal = ((Color) arg0).getBlue();
			return retVal;
		} catch (Throwable throwable) {
			throw CallSiteLinker.pass(throwable);
		}
	}

	// Links each dynamic call site once and caches the result or the linkage failure per slot.
	private static final class CallSiteLinker {
		/**
		 * One slot per site, indexed by the site constants 0..63. An index outside that range
		 * throws IndexOutOfBoundsException, so a new site needs a larger array. Slots are written
		 * once and never cleared.
		 */
		static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(64);
		/**
		 * The linked result: the CallSite for linkN slots or the bootstrap MethodHandle for slot
		 * 1; null when error is set.
		 */
		final Object value;
		/**
		 * Linkage failure reported in place of value; null on success.
		 */
		final LinkageError error;

		CallSiteLinker(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * Publishes a cell only if the slot is still empty, then returns whatever the slot holds.
		 * Racing threads therefore agree on one outcome, success or failure, and a later result
		 * never replaces an earlier one.
		 */
		static CallSiteLinker keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
			return cells.get(cell);
		}

		/**
		 * Throws the stored error itself, the same instance every time, instead of creating a new
		 * one.
		 */
		Object get() {
			if (error != null) {
				throw error;
			}
			return value;
		}

		/**
		 * Runs the bootstrap with the given arguments and checks the result before it is cached:
		 * it must be a CallSite whose target type equals arguments[2], the call-site type. Errors
		 * pass through unchanged. Anything else, including the ClassCastException and
		 * WrongMethodTypeException thrown here, is wrapped in BootstrapMethodError, so callers
		 * only see Errors.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				// Exact equality: a target typed (Color)int for a site typed (Object)int fails
				// this check.
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
					throw new BootstrapMethodError();
				}
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Turns a reflective lookup failure into a LinkageError. A LinkageError cause is returned
		 * as it is; otherwise IllegalAccessException maps to IllegalAccessError,
		 * NoSuchMethodException to NoSuchMethodError, NoSuchFieldException to NoSuchFieldError,
		 * and anything else to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError) thrown.getCause();
			}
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
			// The new error's cause is the original cause when there is one, otherwise the
			// exception itself, so the stack trace keeps the root failure.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		// Rethrows any throwable without wrapping it.
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			// T is inferred as RuntimeException at each call site, so checked exceptions escape
			// without a throws clause. The declared return type only lets callers write throw
			// pass(...) so the compiler sees that path end.
			throw (T) thrown;
		}
	}
}
