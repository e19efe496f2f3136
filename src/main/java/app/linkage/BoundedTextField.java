/*
 * Draws and handles a Minecraft GUI text field whose position and width follow a Widget. Each
 * frame it paints a dark box, the visible text split at the caret, a placeholder when the field is
 * empty, a blinking thin caret and a selection highlight. The constructor and the draw override
 * write the inherited position fields directly. They read the field's private state through the
 * GuiTextFieldAccessor cast of this. Most reads and draw calls go through small static helpers
 * that run a linking step once per helper, record its outcome in a shared CallSiteLinkage cell,
 * then call the target directly and rethrow any failure unchanged. The static disabled flag is
 * shared by every instance; while it is set, clicks report handled and nothing is drawn.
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
import net.minecraft.client.gui.GuiTextField;

import client.mixin.GuiTextFieldAccessor;

public class BoundedTextField extends GuiTextField {
/**
 * Sets x, width and height 12 from bounds, but y is bounds.y plus bounds.marginLeft. Each draw
 * resets x, y, width and height from bounds, so that y offset holds only until the first draw. The
 * id passed up is 0, and Integer.MAX_VALUE goes to func_146203_f through applyMaxLength. bounds is
 * still null while the super constructor runs.
 */
public BoundedTextField(Widget bounds){super(0, fontForConstructor(), bounds.x, bounds.y + bounds.marginLeft, bounds.width, 12); this.bounds = bounds; applyMaxLength(this, Integer.MAX_VALUE);}
/**
 * Held by reference, so later changes to its x, y and width move or resize the field at the next
 * draw.
 */
public Widget bounds;
// When set, clicks are swallowed and drawing is skipped
public static boolean disabled;

/**
 * While disabled is set this returns true without passing the click to the superclass; otherwise
 * the superclass handles x, y and button b and its result is returned.
 */
@Override
public boolean func_146192_a(int x, int y, int b)
{
	boolean skip = disabled;
	if (!skip && !skip) {
		return super.func_146192_a(x, y, b);
	}
	return true;
}

/**
 * Paints only when disabled is clear and shouldDraw reports the field visible. Layers go in order:
 * background box, text before the caret, text after it, placeholder, caret, then highlight, so
 * each later layer sits on top of the earlier ones.
 */
@Override
public void func_146194_f()
{
	boolean skip = disabled;
	if (!skip && !skip) {
		// When func_146176_q reports the field hidden, nothing at all is drawn, not even the
		// placeholder.
		if (shouldDraw(this)) {
			if (skip || skip) {
				return;
			}
			// Copying bounds into the inherited position fields on every frame keeps the box
			// aligned with a moving or resized Widget; the height is fixed at 12 whatever bounds
			// holds.
			field_146209_f = bounds.x;
			if (skip || skip) {
				return;
			}
			field_146210_g = bounds.y;
			if (skip || skip) {
				return;
			}
			field_146218_h = bounds.width;
			if (skip || skip) {
				return;
			}
			field_146219_i = 12;
			if (skip || skip) {
				return;
			}
			// The cast succeeds only if GuiTextFieldAccessor has been applied to this class at
			// runtime; otherwise it throws ClassCastException.
			GuiTextFieldAccessor accessor = (GuiTextFieldAccessor) this;
			if (skip || skip) {
				return;
			}
			// The box depends on isBackgroundDrawing. The same flag also turns on the 3-unit text
			// indent and the vertical centring below, so all three switch together.
			if (isBorderVisible(accessor)) {
				if (skip || skip) {
					return;
				}
				// Color(15, 15, 15, 215).getRGB() puts alpha in the top byte, giving 0xD70F0F0F: a
				// mostly opaque, very dark grey that fills the whole box.
				drawRect(field_146209_f, field_146210_g, field_146209_f + field_146218_h, field_146210_g + field_146219_i, colorToInt(new Color(15, 15, 15, 215)));
				if (skip) {
					return;
				}
			}
			if (skip) {
				return;
			}
			// isSelectionActive reads isFieldEnabled, so textColor is getEnabledColor for an
			// enabled field and getDisabledColor otherwise. Both text runs use this colour.
			int textColor;
			if (isSelectionActive(accessor)) {
				if (skip) {
					return;
				}
				textColor = getSelectionAnchor(accessor);
				if (disabled) {
					throw null;
				}
			} else {
				textColor = getCursorPosition(accessor);
			}
			// Both offsets count from the first visible character: the cursor position and the
			// selection position, each minus getLineScrollOffset. Example: scroll offset 4, cursor
			// 7 and selection 10 give cursorOffset 3 and endOffset 6.
			int cursorOffset = getLineEnd(accessor) - getLineStart(accessor);
			int endOffset = getTextEnd(accessor) - getTextStart(accessor);
			// Drops the scrolled-away start of the current text, then trims the rest with the
			// font's func_78269_a to the width func_146200_o returns. text then holds only what
			// fits in the box.
			String text = trimToWidth(fontRenderer(), getVisibleText(getText(accessor), getScrollOffset(accessor)), getBoxWidth(this));
			boolean hasCursor;
			// The caret counts as in view only when 0 <= cursorOffset <= text length. The end
			// position is included, so a caret just after the last visible character still sets
			// hasCursor.
			if (cursorOffset >= 0 && cursorOffset <= getStringLength(text)) {
				hasCursor = true;
				if (disabled) {
					throw null;
				}
			} else {
				hasCursor = false;
			}
			boolean showCaret;
			// Blink test: the counter is divided by 6 and its parity decides. Counter values 0 to
			// 5 show the caret, 6 to 11 hide it and 12 to 17 show it again, as long as the field
			// is focused and the caret is in view.
			if (isCursorVisible(accessor) && getCursorTick(accessor) / 6 % 2 == 0 && hasCursor) {
				showCaret = true;
				if (disabled) {
					throw null;
				}
			} else {
				showCaret = false;
			}
			int drawX;
			// With the background on, text is indented 3 from the box's left edge; without it,
			// text starts at the edge.
			if (hasLeftPadding(accessor)) {
				drawX = field_146209_f + 3;
				if (disabled) {
					throw null;
				}
			} else {
				drawX = field_146209_f;
			}
			int drawY;
			if (isVerticallyCentered(accessor)) {
				drawY = field_146210_g + (field_146219_i - 8) / 2;
				if (disabled) {
					throw null;
				}
			} else {
				drawY = field_146210_g;
			}
			int endX = drawX;
			
			// Caps the selection offset at the visible length, so the substringRange call below
			// stays within the text on the right. Example: 5 visible characters and endOffset 9
			// give endOffset 5.
			if (endOffset > getMaxLength(text)) {
				endOffset = getLastIndex(text);
			}
			
			// With the caret in view, only the part before it is drawn here, so the remainder can
			// start where this run ends. endX takes the int the draw call returns, and it stays
			// drawX when text is empty.
			if (!isEmpty(text)) {
				String displayText;
				if (hasCursor) {
					displayText = substringText(text, 0, cursorOffset);
					if (disabled) {
						throw null;
					}
				} else {
					displayText = text;
				}
				endX = drawVisibleText(displayText, drawX, drawY, textColor);
			}
			
			boolean atEndFlag;
			// atEndFlag is false only when the caret is at or past the end of the full current
			// text and that text's length is below func_146208_g's value. Otherwise it is true,
			// and with the caret in view both the caret and the remainder move one unit left.
			if (getCaretIndex(accessor) >= lengthOf(getTextValue(accessor)) && widthOf(getPrefixText(accessor)) < getInnerWidth(this)) {
				atEndFlag = false;
			} else {
				atEndFlag = true;
				if (disabled) {
					throw null;
				}
			}
			int caretX = endX;
			
			// A caret outside the visible run is pinned to an edge: a positive cursorOffset puts
			// it at drawX + width, a negative one at drawX. Example: drawX 13, width 100 and
			// cursorOffset 120 give caretX 113. No caret is shown then, but this x still anchors
			// the highlight start.
			if (!hasCursor) {
				int edgeX;
				if (cursorOffset > 0) {
					edgeX = drawX + field_146218_h;
					if (disabled) {
						throw null;
					}
				} else {
					edgeX = drawX;
				}
				caretX = edgeX;
				if (disabled) {
					throw null;
				}
			} else if (atEndFlag) {
				caretX = endX - 1;
				--endX;
			}
			
			// hasRemainder returns isEmpty, so its negation requires a non-empty run. The tail
			// from cursorOffset is drawn at endX, right after the first run, and only when the
			// caret sits strictly inside the visible text.
			if (!hasRemainder(text) && hasCursor && cursorOffset < getRemainderLength(text)) {
				drawRemainder(substringFrom(text, cursorOffset), endX, drawY, textColor);
			}
			
			// Tests the full text from func_146179_b rather than the visible run, so the
			// placeholder appears only for an empty field. It is the string StringDecoder.decode
			// returns, drawn 4 right and 2 down from the box corner in colour 0xFFC9CACE.
			if (lengthOfText(getWidgetText(this)) <= 0) {
				drawPlaceholder(StringDecoder.decode("", -1487883519), field_146209_f + 4, field_146210_g + 2, 0xFFC9CACE);
			}
			
			// The caret is a rectangle 0.8 wide starting at caretX. It runs from 1 below the box
			// top to 1 above its bottom, so y+1 to y+11 at height 12. Colour -1 has every bit set,
			// which is opaque white in ARGB.
			if (showCaret) {
				drawCursor(caretX, field_146210_g + 1, caretX + 0.8D, field_146210_g + field_146219_i - 1, -1);
			}
			
			// The highlight runs from caretX to the measured width of text up to endOffset, minus
			// one. Vertically it spans from one above drawY to one past drawY plus the font's
			// field_78288_b.
			if (endOffset != cursorOffset) {
				drawHighlight(accessor, caretX, drawY - 1, drawX + stringWidth(fontForWidth(), substringRange(text, 0, endOffset)) - 1, drawY + 1 + fontForHeight().field_78288_b);
			}
		}
		return;
	}
}

/**
 * Every helper in this file follows the same pattern. On first use it asks CallSiteLinkage.site
 * for a call site of the listed type through bootstrapHandle. It records the result, or the
 * LinkageError raised, in its own cell, so later calls skip this step. It then calls the target
 * directly and rethrows any throwable through pass. Here cell 0 calls func_146176_q on the given
 * GuiTextField.
 */
private static boolean shouldDraw(Object target) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(0, null, t);
		}
	}
	try {
		return ((GuiTextField) target).func_146176_q();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Resolves a static method of CallSiteFactory with bootstrapType once and keeps it in cell 1. A
 * lookup failure is turned into a LinkageError by failure and kept too, so get() throws that same
 * error on each later call. The calling helper then records that error in its own cell.
 */
private static MethodHandle bootstrapHandle() {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
		} catch (ReflectiveOperationException t) {
			linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(t));
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(1, null, t);
		}
	}
	return ((MethodHandle) linked.get());
}

/**
 * Seven Object parameters returning Object, one for each argument every site call passes: the
 * lookup, the name, the type and four more.
 */
private static MethodType bootstrapType() {
	Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
	return MethodType.methodType(Object.class, parameters);
}

/**
 * A boolean result from one Object receiver. Every boolean getter helper in this file uses this
 * type.
 */
private static MethodType objectToBooleanType() {
	Class<?>[] parameters = {Object.class};
	return MethodType.methodType(boolean.class, parameters);
}

private static boolean isBorderVisible(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(2, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).isBackgroundDrawing();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Static fill through Gui.func_73734_a, taking two corners and an ARGB int. The int passed to site
 * is 0 here, as in every helper without a receiver argument; helpers with a receiver pass 1.
 */
private static void drawRect(int startX, int startY, int endX, int endY, int color) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fiveIntsType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(3, null, t);
		}
	}
	try {
		net.minecraft.client.gui.Gui.func_73734_a(startX, startY, endX, endY, color);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Five ints to void, matching the fill call's corners and colour.
 */
private static MethodType fiveIntsType() {
	Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class};
	return MethodType.methodType(void.class, parameters);
}

/**
 * Returns the int that getRGB gives for a java.awt.Color; an argument of any other type makes the
 * cast throw ClassCastException.
 */
private static int colorToInt(Object color) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(4, null, t);
		}
	}
	try {
		return ((Color) color).getRGB();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * An int result from one Object receiver, used by every int getter helper in this file.
 */
private static MethodType objectToIntType() {
	Class<?>[] parameters = {Object.class};
	return MethodType.methodType(int.class, parameters);
}

/**
 * Reads isFieldEnabled through the accessor; the draw path uses it to choose between the two text
 * colours.
 */
private static boolean isSelectionActive(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(5, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).isFieldEnabled();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns getEnabledColor, the text colour of an enabled field.
 */
private static int getSelectionAnchor(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(6, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getEnabledColor();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns getDisabledColor, the text colour used when isFieldEnabled is false.
 */
private static int getCursorPosition(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(7, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getDisabledColor();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns getCursorPos, the caret index into the full text rather than into the visible run.
 */
private static int getLineEnd(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(8, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getCursorPos();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns getLineScrollOffset. Subtracting it from getCursorPos turns the absolute caret index
 * into an offset within the visible run.
 */
private static int getLineStart(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(9, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getLineScrollOffset();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns getSelectionPos. The highlight is drawn only when this position, shifted by the scroll
 * offset, differs from the shifted caret position.
 */
private static int getTextEnd(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(10, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getSelectionPos();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * The same scroll offset as getLineStart, read through its own cell 11.
 */
private static int getTextStart(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(11, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getLineScrollOffset();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Calls func_78269_a on the given FontRenderer with the text and width; the font argument must be
 * a FontRenderer.
 */
private static String trimToWidth(Object font, String text, int width) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(12, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringIntToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(12, null, t);
		}
	}
	try {
		return ((FontRenderer) font).func_78269_a(text, width);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType objectStringIntToStringType() {
	Class<?>[] parameters = {Object.class, String.class, int.class};
	return MethodType.methodType(String.class, parameters);
}

/**
 * Reads the static MinecraftRef.fontRenderer on each call, so a replaced renderer is picked up on
 * the next frame.
 */
private static FontRenderer fontRenderer() {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(13, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsFontRendererType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(13, null, t);
		}
	}
	try {
		return MinecraftRef.fontRenderer;
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType noArgsFontRendererType() {
	Class<?>[] parameters = {};
	return MethodType.methodType(FontRenderer.class, parameters);
}

/**
 * Returns the text from the scroll offset onward. String.substring throws
 * StringIndexOutOfBoundsException when the offset is negative or past the length, and pass
 * rethrows it unchanged.
 */
private static String getVisibleText(Object text, int offset) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(14, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(14, null, t);
		}
	}
	try {
		return ((String) text).substring(offset);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType objectIntToStringType() {
	Class<?>[] parameters = {Object.class, int.class};
	return MethodType.methodType(String.class, parameters);
}

/**
 * Returns the full current text from getCurrentText, before any scrolling or trimming.
 */
private static String getText(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(15, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(15, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getCurrentText();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType objectToStringType() {
	Class<?>[] parameters = {Object.class};
	return MethodType.methodType(String.class, parameters);
}

/**
 * Reads getLineScrollOffset a third time, here as the start index for getVisibleText.
 */
private static int getScrollOffset(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(16, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(16, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getLineScrollOffset();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns func_146200_o of the field, which is the width limit passed to trimToWidth.
 */
private static int getBoxWidth(Object widget) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(17, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(17, null, t);
		}
	}
	try {
		return ((GuiTextField) widget).func_146200_o();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the character count of the trimmed text, the upper bound in the hasCursor test.
 */
private static int getStringLength(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(18, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(18, null, t);
		}
	}
	try {
		return ((String) text).length();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Reads isFieldFocused; an unfocused field never shows the caret.
 */
private static boolean isCursorVisible(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(19, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(19, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).isFieldFocused();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns getCursorCounter, the tick count that the blink test divides by 6.
 */
private static int getCursorTick(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(20, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(20, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getCursorCounter();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Reads isBackgroundDrawing, as isBorderVisible and isVerticallyCentered do, so the box, the
 * 3-unit indent and the centring always switch together.
 */
private static boolean hasLeftPadding(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(21, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(21, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).isBackgroundDrawing();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Also reads isBackgroundDrawing, through cell 22.
 */
private static boolean isVerticallyCentered(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(22, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(22, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).isBackgroundDrawing();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the length of the visible text, the cap that endOffset is checked against.
 */
private static int getMaxLength(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(23, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(23, null, t);
		}
	}
	try {
		return ((String) text).length();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the full length, not length minus one. Since substringRange's end is exclusive, a capped
 * endOffset still covers the last visible character.
 */
private static int getLastIndex(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(24, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(24, null, t);
		}
	}
	try {
		return ((String) text).length();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * True for a zero-length visible run. That skips the first text draw and leaves endX at drawX.
 */
private static boolean isEmpty(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(25, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(25, null, t);
		}
	}
	try {
		return ((String) text).isEmpty();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Calls String.substring(start, end), with end exclusive. The draw path passes 0 and a
 * cursorOffset already checked to lie within the text.
 */
private static String substringText(Object text, int start, int end) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(26, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(26, null, t);
		}
	}
	try {
		return ((String) text).substring(start, end);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType objectIntIntToStringType() {
	Class<?>[] parameters = {Object.class, int.class, int.class};
	return MethodType.methodType(String.class, parameters);
}

/**
 * Draws with func_175063_a of MinecraftRef.fontRenderer at float coordinates and returns its int,
 * which becomes endX for the next run.
 */
private static int drawVisibleText(String text, float x, float y, int color) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(27, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringFloatFloatIntToIntType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(27, null, t);
		}
	}
	try {
		return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * A String, two floats and an int colour, returning int; the three text-drawing helpers all use
 * this type.
 */
private static MethodType stringFloatFloatIntToIntType() {
	Class<?>[] parameters = {String.class, float.class, float.class, int.class};
	return MethodType.methodType(int.class, parameters);
}

/**
 * Reads getCursorPos again, here to compare it with the full text length for atEndFlag.
 */
private static int getCaretIndex(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(28, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(28, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getCursorPos();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the length of the full current text, the other side of the atEndFlag caret comparison.
 */
private static int lengthOf(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(29, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(29, null, t);
		}
	}
	try {
		return ((String) text).length();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns getCurrentText, the full text, for lengthOf.
 */
private static String getTextValue(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(30, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(30, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getCurrentText();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Counts characters with String.length, not rendered width. atEndFlag compares that count with
 * func_146208_g.
 */
private static int widthOf(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(31, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(31, null, t);
		}
	}
	try {
		return ((String) text).length();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the full getCurrentText, the same string that getTextValue reads.
 */
private static String getPrefixText(Object accessor) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(32, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(32, null, t);
		}
	}
	try {
		return ((GuiTextFieldAccessor) accessor).getCurrentText();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns func_146208_g of the field, the limit that atEndFlag compares the text length against.
 */
private static int getInnerWidth(Object widget) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(33, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(33, null, t);
		}
	}
	try {
		return ((GuiTextField) widget).func_146208_g();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns true when the text is empty; the draw path negates it to require a non-empty run.
 */
private static boolean hasRemainder(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(34, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(34, null, t);
		}
	}
	try {
		return ((String) text).isEmpty();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the visible length, which the caret offset must stay below for the remainder to be
 * drawn.
 */
private static int getRemainderLength(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(35, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(35, null, t);
		}
	}
	try {
		return ((String) text).length();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Makes the same draw call as drawVisibleText, through its own cell 36; the draw path ignores its
 * return value.
 */
private static int drawRemainder(String text, float x, float y, int color) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(36, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringFloatFloatIntToIntType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(36, null, t);
		}
	}
	try {
		return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the tail of the visible text from start to its end. The draw path calls this only when
 * start is below the text length, so the tail is never empty.
 */
private static String substringFrom(Object text, int start) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(37, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(37, null, t);
		}
	}
	try {
		return ((String) text).substring(start);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the length of the field's full text; a length of zero or less triggers the placeholder.
 */
private static int lengthOfText(Object text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(38, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(38, null, t);
		}
	}
	try {
		return ((String) text).length();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns func_146179_b of the field, its full text, rather than the accessor's getCurrentText.
 */
private static String getWidgetText(Object widget) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(39, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(39, null, t);
		}
	}
	try {
		return ((GuiTextField) widget).func_146179_b();
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Draws the placeholder string with the same font call as the other two text helpers.
 */
private static int drawPlaceholder(String text, float x, float y, int color) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(40, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringFloatFloatIntToIntType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(40, null, t);
		}
	}
	try {
		return MinecraftRef.fontRenderer.func_175063_a(text, x, y, color);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Forwards double coordinates to ShapeRenderer.drawRect, which is what lets the caret be 0.8 wide
 * instead of a whole unit.
 */
private static void drawCursor(double startX, double startY, double endX, double endY, int color) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(41, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fourDoublesIntType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(41, null, t);
		}
	}
	try {
		ShapeRenderer.drawRect(startX, startY, endX, endY, color);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType fourDoublesIntType() {
	Class<?>[] parameters = {double.class, double.class, double.class, double.class, int.class};
	return MethodType.methodType(void.class, parameters);
}

/**
 * Calls callDrawSelectionBox on the accessor with the two corners computed in the draw path.
 */
private static void drawHighlight(Object accessor, int startX, int startY, int endX, int endY) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(42, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectFourIntsType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(42, null, t);
		}
	}
	try {
		((GuiTextFieldAccessor) accessor).callDrawSelectionBox(startX, startY, endX, endY);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType objectFourIntsType() {
	Class<?>[] parameters = {Object.class, int.class, int.class, int.class, int.class};
	return MethodType.methodType(void.class, parameters);
}

/**
 * Returns func_78256_a of the given font for the text; the draw path uses it to find the
 * highlight's right edge.
 */
private static int stringWidth(Object font, String text) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(43, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToIntType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(43, null, t);
		}
	}
	try {
		return ((FontRenderer) font).func_78256_a(text);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType objectStringToIntType() {
	Class<?>[] parameters = {Object.class, String.class};
	return MethodType.methodType(int.class, parameters);
}

/**
 * Returns the same MinecraftRef.fontRenderer as fontRenderer, through cell 44.
 */
private static FontRenderer fontForWidth() {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(44, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsFontRendererType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(44, null, t);
		}
	}
	try {
		return MinecraftRef.fontRenderer;
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static String substringRange(Object text, int start, int end) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(45, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntToStringType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(45, null, t);
		}
	}
	try {
		return ((String) text).substring(start, end);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Returns the font whose field_78288_b sets the highlight's bottom edge.
 */
private static FontRenderer fontForHeight() {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(46, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsFontRendererType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(46, null, t);
		}
	}
	try {
		return MinecraftRef.fontRenderer;
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Called inside the constructor's super call, so it runs before bounds is set.
 */
private static FontRenderer fontForConstructor() {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(47, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsFontRendererType(), 0, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(47, null, t);
		}
	}
	try {
		return MinecraftRef.fontRenderer;
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

/**
 * Calls func_146203_f on the field with maxLength; the constructor passes Integer.MAX_VALUE.
 */
private static void applyMaxLength(Object widget, int maxLength) {
	CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
	if (linked == null) {
		try {
			linked = CallSiteLinkage.keep(48, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToVoidType(), 1, "", "", ""), null);
		} catch (LinkageError t) {
			linked = CallSiteLinkage.keep(48, null, t);
		}
	}
	try {
		((GuiTextField) widget).func_146203_f(maxLength);
	} catch (Throwable t) {
		throw CallSiteLinkage.pass(t);
	}
}

private static MethodType objectIntToVoidType() {
	Class<?>[] parameters = {Object.class, int.class};
	return MethodType.methodType(void.class, parameters);
}

// Caches each bootstrapped call site, or the error raised while linking it, once per cell
private static final class CallSiteLinkage {
	/**
	 * One cell per helper, with keys 0 to 48. A cell changes only from null to a recorded outcome,
	 * once, and is never reset.
	 */
	static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(49);

	/**
	 * The linked result; null when linking failed.
	 */
	final Object value;
	/**
	 * The error from linking; null on success. get() rethrows it.
	 */
	final LinkageError error;

	CallSiteLinkage(Object value, LinkageError error) {
		this.value = value;
		this.error = error;
	}

	/**
	 * The first writer wins: compareAndSet fills only an empty cell, and the cell is then read
	 * back. Threads that link at the same moment all return the one recorded outcome, and the
	 * other results are dropped.
	 */
	static CallSiteLinkage keep(int key, Object value, LinkageError error) {
		cells.compareAndSet(key, null, new CallSiteLinkage(value, error));
		return cells.get(key);
	}

	/**
	 * Rethrows the recorded error each time it is asked, so a failed link fails the same way on
	 * every call.
	 */
	Object get() {
		if (error != null) {
			throw error;
		}
		return value;
	}

	/**
	 * Invokes the bootstrap with the given arguments; index 2 holds the requested MethodType.
	 */
	static Object site(MethodHandle bootstrap, Object... arguments) {
		try {
			Object result = bootstrap.invokeWithArguments(arguments);
			// Accepts only a CallSite whose target type exactly equals the requested type.
			if (result instanceof CallSite && ((CallSite) result).getTarget().type().equals(arguments[2])) {
				return result;
			}
			// A CallSite of the wrong type raises WrongMethodTypeException, and anything else
			// raises ClassCastException. The catch below wraps both in BootstrapMethodError, so
			// only Errors leave this method.
			throw result instanceof CallSite ? new WrongMethodTypeException() : new ClassCastException();
		} catch (Error e) {
			// Errors, including LinkageErrors from the bootstrap, pass through unwrapped so the
			// calling helper can record them.
			throw e;
		} catch (Throwable t) {
			throw new BootstrapMethodError(t);
		}
	}

	/**
	 * Requires a bootstrap whose first parameter is a Lookup and that takes at least two
	 * parameters. The result goes through an identity handle of the class at arguments[2], which
	 * converts it to that type or throws.
	 */
	static Object constant(MethodHandle bootstrap, Object... arguments) {
		try {
			if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
				throw new BootstrapMethodError();
			}
			return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
		} catch (Error e) {
			throw e;
		} catch (Throwable t) {
			throw new BootstrapMethodError(t);
		}
	}

	/**
	 * Maps a reflective lookup failure to the matching LinkageError. A cause that is already a
	 * LinkageError is returned as it is. Otherwise IllegalAccessException gives
	 * IllegalAccessError, NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException
	 * gives NoSuchFieldError, and anything else gives IncompatibleClassChangeError, each with the
	 * same message.
	 */
	static LinkageError failure(ReflectiveOperationException t) {
		if (t.getCause() instanceof LinkageError) {
			return (LinkageError) t.getCause();
		}
		LinkageError result = new IncompatibleClassChangeError(t.getMessage());
		if (t instanceof IllegalAccessException) {
			result = new IllegalAccessError(t.getMessage());
		}
		if (t instanceof NoSuchMethodException) {
			result = new NoSuchMethodError(t.getMessage());
		}
		if (t instanceof NoSuchFieldException) {
			result = new NoSuchFieldError(t.getMessage());
		}
		// The new error's cause is the exception's own cause when it has one, and the exception
		// itself otherwise.
		result.initCause(t.getCause() == null ? t : t.getCause());
		return result;
	}

	/**
	 * Throws t as it is. T is inferred as RuntimeException at each call, so checked throwables
	 * leave without wrapping or a throws clause. The RuntimeException return type lets callers
	 * write throw pass(t), though the method never returns.
	 */
	static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
		throw (T) t;
	}
}

}
