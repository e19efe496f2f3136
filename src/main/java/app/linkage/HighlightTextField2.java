/*
 * A text field subclass that draws itself and handles mouse clicks, reading most of the base
 * field's state through GuiTextFieldAccessor. When formatEnabled is set, it rewrites the text with
 * String.replace before drawing it. Drawing and click handling call many small static helpers.
 * Each helper first makes sure a numbered slot in CallSiteLinkage.cells holds a linkage record
 * built from a shared bootstrap handle, then makes its real call directly and rethrows any failure
 * unchanged through pass. The slots are static, so every instance shares them, and each slot is
 * filled at most once, by the first record stored. The static guard flag, when set, makes both
 * entry points stop early.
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

/**
 * Adds only two pieces of state to GuiTextField: the per-instance formatEnabled flag and the
 * static guard, which all instances and threads share.
 */
public class HighlightTextField2 extends GuiTextField {
   /**
    * When true, the text before the cursor and the text after the cursor each go through a
    * String.replace with a pair of decoded strings before drawing. The cursor glyph and the
    * selection-width measurement still use the unreplaced visible text.
    */
   public boolean formatEnabled;
   // When set, drawing and click handling bail out early.
   public static boolean guard;

   /**
    * Passes every argument straight to GuiTextField and does nothing else, so formatEnabled starts
    * false.
    */
   public HighlightTextField2(int id, FontRenderer fontRenderer, int x, int y, int width, int height) {
      super(id, fontRenderer, x, y, width, height);
   }

   /**
    * Draws the field in layers: an optional background, then the text before the cursor, the text
    * after it, the blinking cursor glyph, and finally a selection box. Every position is derived
    * from the base field's cursor, scroll and selection values.
    */
   public void func_146194_f() {
      // guard is read once into a snapshot here. The early-return checks below use that snapshot,
      // while the checks that name guard directly read the live field and so see any change made
      // after entry.
      boolean guarded = guard;
      if(!guarded && !guarded) {
         // Nothing is drawn unless func_146176_q on the base class returns true. In either case
         // the method returns normally.
         if(isVisible(this)) {
            if(guarded || guarded) {
               return;
            }

            GuiTextFieldAccessor accessor = (GuiTextFieldAccessor)this;
            if(guarded || guarded) {
               return;
            }

            // The background is a rectangle from (field_146209_f, field_146210_g) spanning
            // field_146218_h by field_146219_i. It is filled with black at alpha 45 of 255, so it
            // is mostly transparent.
            if(isBackgroundDrawn(this)) {
               if(guarded || guarded) {
                  return;
               }

               drawRect(this.field_146209_f, this.field_146210_g, this.field_146209_f + this.field_146218_h, this.field_146210_g + this.field_146219_i, colorToInt(new Color(0, 0, 0, 45)));
               if(guarded) {
                  return;
               }
            }

            if(guarded) {
               return;
            }

            int color;
            // A single colour serves for both text segments and the cursor. It comes from
            // getEnabledColor when isFieldEnabled is true, otherwise from getDisabledColor.
            if(hasSelection(accessor)) {
               if(guarded) {
                  return;
               }

               color = getHighlightStart(accessor);
               if(guard) {
                  throw null;
               }
            } else {
               color = getCursorPosition(accessor);
            }

            // cursorOffset is the cursor position minus the line scroll offset, which gives the
            // cursor's index inside the visible text. For example, cursor 12 and scroll 5 give 7.
            // It is negative when the cursor lies left of the scrolled start.
            int cursorOffset = getSelectionEnd(accessor) - getSelectionStart(accessor);
            // Does the same for the selection position. With selection 9 and scroll 5,
            // selectionOffset is 4.
            int selectionOffset = getSelectionEndIndex(accessor) - getSelectionStartIndex(accessor);
            // Takes the full text from the line scroll offset onward and passes it to the
            // renderer's func_78262_a with func_146200_o and false. For example, "hello world"
            // with offset 6 yields "world" before that call. getText's substring throws if the
            // scroll offset exceeds the text length.
            String text = trimToWidth(getRenderer(accessor), trimTextFrom(getText(this), getCursorOffset(accessor)), getMaxLength(this), false);
            boolean cursorInView;
            // The cursor counts as in view when 0 <= cursorOffset <= text length, where equal to
            // the length means just after the last character. With a visible text of length 5,
            // offset 5 is in view and offset 6 is not.
            if(cursorOffset >= 0 && cursorOffset <= getStringLength(text)) {
               cursorInView = true;
               if(guard) {
                  throw null;
               }
            } else {
               cursorInView = false;
            }

            // The cursor blinks: visible for six ticks, hidden for the next six.
            boolean cursorBlinkOn;
            // Besides the blink phase, the cursor needs isFieldFocused and cursorInView. For
            // example, counter 13 gives 13/6 = 2 and 2 % 2 = 0, so it is shown; counter 7 gives 1,
            // so it is hidden.
            if(isCursorVisible(accessor) && getBlinkCounter(accessor) / 6 % 2 == 0 && cursorInView) {
               cursorBlinkOn = true;
               if(guard) {
                  throw null;
               }
            } else {
               cursorBlinkOn = false;
            }

            int textX;
            // The text starts one pixel further right when isBackgroundDrawing is true.
            if(hasLeftPadding(accessor)) {
               textX = this.field_146209_f + 1;
               if(guard) {
                  throw null;
               }
            } else {
               textX = this.field_146209_f;
            }

            int textY;
            // With isBackgroundDrawing true, the text is centred for an 8-pixel line.
            // field_146219_i of 20 gives (20 - 8) / 2 = 6, and 21 also gives 6 because integer
            // division drops the remainder.
            if(isCentered(accessor)) {
               textY = this.field_146210_g + (this.field_146219_i - 8) / 2;
               if(guard) {
                  throw null;
               }
            } else {
               textY = this.field_146210_g;
            }

            // Starts at textX so that, when the visible text is empty, the cursor and selection
            // box are measured from the text's left edge.
            int drawnEndX = textX;
            // Clamps selectionOffset to the visible length so the later substring(0,
            // selectionOffset) cannot run past the end. For example, selection 9 against a
            // 5-character visible text becomes 5.
            if(selectionOffset > getTextLength(text)) {
               selectionOffset = getTextEnd(text);
            }

            // The first segment is drawn only when there is visible text. Otherwise drawnEndX
            // stays at textX.
            if(!isEmpty(text)) {
               String before;
               // When the cursor is in view, only text[0, cursorOffset) is drawn here. When it is
               // not, the whole visible text goes in one piece.
               if(cursorInView) {
                  before = getSubstring(text, 0, cursorOffset);
                  if(guard) {
                     throw null;
                  }
               } else {
                  before = text;
               }

               FontRenderer fontRenderer = getRendererForText(accessor);
               String shown;
               if(this.formatEnabled) {
                  // Replaces every literal occurrence of the first decoded string with the second
                  // (String.replace matches text, not a regex).
                  shown = replaceFormat(before, StringDecoder.decode("", -1885565929), StringDecoder.decode("", 2098061512));
                  if(guard) {
                     throw null;
                  }
               } else {
                  shown = before;
               }

               // The renderer returns the x where drawing stopped. That value places both the
               // cursor and the text after the cursor.
               drawnEndX = drawString(fontRenderer, shown, (float)textX, (float)textY, color);
            }

            boolean cursorInsideText;
            // cursorInsideText is false only when the cursor is at or past the end of the full
            // current text and that text's length is below func_146208_g. Every other case sets it
            // true. For example, text "abc", cursor 3 and func_146208_g 32 give false, so the
            // end-of-text glyph is drawn.
            if(getScrollOffset(accessor) >= getScrollLimit(getScrollText(accessor)) && getPosition(getDisplayText(accessor)) < getMaxWidth(this)) {
               cursorInsideText = false;
            } else {
               cursorInsideText = true;
               if(guard) {
                  throw null;
               }
            }

            // By default the cursor sits two pixels left of where the first segment ended.
            int cursorX = drawnEndX - 2;
            // Out of view, the cursor is pinned to an edge: the right edge textX + field_146218_h
            // when cursorOffset is positive (past the visible end), otherwise textX. With textX
            // 11, field_146218_h 100 and offset 8 against length 5, cursorX is 111.
            if(!cursorInView) {
               int endX;
               if(cursorOffset > 0) {
                  endX = textX + this.field_146218_h;
                  if(guard) {
                     throw null;
                  }
               } else {
                  endX = textX;
               }

               cursorX = endX;
               if(guard) {
                  throw null;
               }
            } else if(cursorInsideText) {
               cursorX = drawnEndX - 1;
               --drawnEndX;
            }

            // The rest of the text is drawn only when the visible text is non-empty, the cursor is
            // in view, and characters remain after it. For example, "hello" with cursorOffset 2
            // draws "llo" starting at drawnEndX.
            if(!isBlank(text) && cursorInView && cursorOffset < getLastIndex(text)) {
               FontRenderer fontRenderer = getRendererForDraw(accessor);
               String shown;
               if(this.formatEnabled) {
                  // This replacement uses a different decoded pair from the one applied to the
                  // text before the cursor.
                  shown = decodeReplace(getSubstringFrom(text, cursorOffset), StringDecoder.decode("", 1021730328), StringDecoder.decode("", 280899813));
                  if(guard) {
                     throw null;
                  }
               } else {
                  shown = getSubstringTo(text, cursorOffset);
               }

               // The returned end x is not needed here because nothing else is placed after this
               // segment.
               drawText(fontRenderer, shown, (float)drawnEndX, (float)textY, color);
            }

            // The cursor glyph is drawn with FontLoader.bodyFont rather than the field's own
            // renderer, two pixels above textY. The glyph string depends on cursorInsideText.
            if(cursorBlinkOn) {
               if(cursorInsideText) {
                  drawFormattedText(FontLoader.bodyFont, StringDecoder.decode("", 1262307965), (float)cursorX, (float)textY - 2.0F, color);
                  if(guard) {
                     throw null;
                  }
               } else {
                  drawTextAlt(FontLoader.bodyFont, StringDecoder.decode("", 1729266732), (float)cursorX, (float)textY - 2.0F, color);
               }
            }

            // A selection box is drawn whenever the selection and cursor offsets differ. It runs
            // horizontally from cursorX to textX plus the width of text[0, selectionOffset) minus
            // one. Vertically it runs from textY - 1 to textY + 1 + the renderer's field_78288_b.
            // For example, textX 11 and a width of 22 give a right edge of 32.
            if(selectionOffset != cursorOffset) {
               drawSelection(accessor, cursorX, textY - 1, textX + getStringWidth(getRendererForWidth(accessor), getSubstringRange(text, 0, selectionOffset)) - 1, textY + 1 + getRendererForHeight(accessor).field_78288_b);
            }
         }

         // Reached both after drawing and when func_146176_q is false.
         return;
      }
   }

   /**
    * Handles a mouse press at (x, y) with the given button. It may move focus and the cursor, and
    * returns true while guard is set or when a left click lands inside a focused field; otherwise
    * it returns false.
    */
   @Override
   public boolean func_146192_a(int x, int y, int button) {
      // As in drawing, the early-return checks use this snapshot while the checks that name guard
      // read the live field.
      boolean guarded = guard;
      if(!guarded && !guarded) {
         GuiTextFieldAccessor accessor = (GuiTextFieldAccessor)this;
         if(!guarded && !guarded) {
            boolean inside;
            // The hit test uses half-open ranges, [field_146209_f, field_146209_f +
            // field_146218_h) horizontally and the same shape vertically. With field_146209_f 10
            // and field_146218_h 100, x 10 is inside and x 110 is not.
            if(x >= this.field_146209_f) {
               if(guarded) {
                  return true;
               }

               if(x < this.field_146209_f + this.field_146218_h) {
                  if(guarded) {
                     return true;
                  }

                  if(y >= this.field_146210_g) {
                     if(guarded) {
                        return true;
                     }

                     if(y < this.field_146210_g + this.field_146219_i) {
                        if(guarded) {
                           return true;
                        }

                        inside = true;
                        if(guard) {
                           throw null;
                        }
                     } else {
                        inside = false;
                     }
                  } else {
                     inside = false;
                  }
               } else {
                  inside = false;
               }
            } else {
               inside = false;
            }

            // Focus is set to the hit result only when getCanLoseFocus is true, so a click outside
            // unfocuses the field and a click inside focuses it. When getCanLoseFocus is false,
            // focus is left untouched.
            if(isEditable(accessor)) {
               setFocusedState(this, inside);
            }

            // isFieldFocused is read after the focus update above, so a click that has just
            // focused the field also places the cursor. Only button 0 places it.
            if(isClickEnabled(accessor) && inside && button == 0) {
               // clickX is measured from the field's left edge and raised by 3 when
               // isBackgroundDrawing is true.
               int clickX = x - this.field_146209_f;
               if(hasBorder(accessor)) {
                  clickX += 3;
               }

               // s is the current text from the line scroll offset onward, passed through the
               // renderer's func_78269_a with func_146200_o.
               String s = trimTextToWidth(getRendererForTrim(accessor), getTextPrefix(getTextForTrim(accessor), getCursorIndex(accessor)), getWidthLimit(this));
               // The new cursor is the number of characters func_78269_a keeps from s for clickX,
               // plus the scroll offset. For example, scroll 5 and 7 kept characters give cursor
               // 12.
               setCursorPosition(this, getTrimmedLength(trimTo(getRendererForInsert(accessor), s, clickX)) + getCursorWidth(accessor));
               return true;
            }

            // Returned for clicks outside the field, for buttons other than 0, and when the field
            // is not focused.
            return false;
         }
      }

      // Only reached while guard is set. The click is then reported as handled without touching
      // focus or the cursor.
      return true;
   }

   /**
    * Uses slot 0. When the slot is empty, it links a call site of type boolean(Object) through the
    * shared bootstrap and stores it. Any LinkageError, including one rethrown from
    * bootstrapHandle, is stored in place of a site. The real call to func_146176_q is then made
    * directly, and any throwable it raises goes back out unchanged through pass.
    */
   private static boolean isVisible(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(0, null, error);
         }
      }

      try {
         return ((GuiTextField) param0).func_146176_q();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // Resolves the shared bootstrap method once and caches it in cell 1.
   private static MethodHandle bootstrapHandle() {
      // Every helper calls this before linking its own slot, so the first helper to run also
      // triggers this lookup.
      CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
      if(linked == null) {
         try {
            // Looks up a static method on CallSiteFactory whose type comes from bootstrapType.
            linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // Reflective failures are converted to a matching LinkageError by failure before being
            // stored.
            linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(1, null, error);
         }
      }

      // get either returns the stored handle or throws the stored error. Once the lookup has
      // failed, every later call fails the same way.
      return (MethodHandle)linked.get();
   }

   /**
    * Seven Object parameters returning Object. This matches the seven arguments each helper passes
    * to site: the lookup, a name, the MethodType, an int and three strings.
    */
   private static MethodType bootstrapType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, ptypes);
   }

   /**
    * site compares the linked target's type with this value, so it must describe the receiver as
    * Object.
    */
   private static MethodType objectToBooleanType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, ptypes);
   }

   /**
    * Uses slot 2 in the same way as isVisible. It returns func_146181_i, which decides whether the
    * background rectangle is drawn.
    */
   private static boolean isBackgroundDrawn(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(2, null, error);
         }
      }

      try {
         return ((GuiTextField) param0).func_146181_i();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 3 and calls the static Gui.func_73734_a. There is no receiver, so its type has five
    * ints and no leading Object.
    */
   private static void drawRect(int param0, int param1, int param2, int param3, int param4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fiveIntsVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(3, null, error);
         }
      }

      try {
         net.minecraft.client.gui.Gui.func_73734_a(param0, param1, param2, param3, param4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Five int parameters with no result, for the receiver-less rectangle call.
    */
   private static MethodType fiveIntsVoidType() {
      Class<?>[] ptypes = new Class<?>[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, ptypes);
   }

   /**
    * Uses slot 4. It returns Color.getRGB, a packed ARGB int; Color(0, 0, 0, 45) gives alpha 45 in
    * the top byte, 0x2D000000.
    */
   private static int colorToInt(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(4, null, error);
         }
      }

      try {
         return ((Color) param0).getRGB();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * One Object parameter returning int, shared by every int-valued accessor helper.
    */
   private static MethodType objectToIntType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class};
      return MethodType.methodType(Integer.TYPE, ptypes);
   }

   /**
    * Uses slot 5. It returns isFieldEnabled, which selects the enabled or disabled colour.
    */
   private static boolean hasSelection(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(5, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).isFieldEnabled();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 6 and returns getEnabledColor.
    */
   private static int getHighlightStart(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(6, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getEnabledColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 7 and returns getDisabledColor, the fallback colour.
    */
   private static int getCursorPosition(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(7, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getDisabledColor();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 8. It returns getCursorPos, the minuend of cursorOffset.
    */
   private static int getSelectionEnd(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(8, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getCursorPos();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 9. It returns getLineScrollOffset, which is subtracted to form cursorOffset.
    */
   private static int getSelectionStart(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(9, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 10. It returns getSelectionPos, the minuend of selectionOffset.
    */
   private static int getSelectionEndIndex(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(10, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getSelectionPos();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 11. It returns getLineScrollOffset, subtracted to form selectionOffset.
    */
   private static int getSelectionStartIndex(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(11, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 12 and calls the renderer's func_78262_a with a String, an int and a boolean.
    */
   private static String trimToWidth(Object param0, String param1, int param2, boolean param3) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(12, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objStringIntBooleanToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(12, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_78262_a(param1, param2, param3);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * The receiver comes first as Object, then the String, int and boolean arguments.
    */
   private static MethodType objStringIntBooleanToStringType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, String.class, Integer.TYPE, Boolean.TYPE};
      return MethodType.methodType(String.class, ptypes);
   }

   /**
    * Uses slot 13 and returns the field's FontRenderer from getFontRenderer.
    */
   private static FontRenderer getRenderer(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(13, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFontRendererType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(13, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getFontRenderer();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * One Object parameter returning FontRenderer, shared by all the renderer helpers.
    */
   private static MethodType objectToFontRendererType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class};
      return MethodType.methodType(FontRenderer.class, ptypes);
   }

   /**
    * Uses slot 14. It returns the string from param1 to its end and throws
    * StringIndexOutOfBoundsException when param1 is negative or exceeds the length.
    */
   private static String trimTextFrom(Object param0, int param1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(14, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(14, null, error);
         }
      }

      try {
         return ((String) param0).substring(param1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver plus one int, returning String. Every one-index substring helper uses it.
    */
   private static MethodType objectIntToStringType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, Integer.TYPE};
      return MethodType.methodType(String.class, ptypes);
   }

   /**
    * Uses slot 15 and returns the base field's text from func_146179_b.
    */
   private static String getText(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(15, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(15, null, error);
         }
      }

      try {
         return ((GuiTextField) param0).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * One Object parameter returning String.
    */
   private static MethodType objectToStringType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class};
      return MethodType.methodType(String.class, ptypes);
   }

   /**
    * Uses slot 16. It returns getLineScrollOffset, the start index of the visible text.
    */
   private static int getCursorOffset(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(16, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(16, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 17 and returns func_146200_o from the base class.
    */
   private static int getMaxLength(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(17, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(17, null, error);
         }
      }

      try {
         return ((GuiTextField) param0).func_146200_o();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 18. It returns the visible text's length, the upper bound in the cursorInView test.
    */
   private static int getStringLength(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(18, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(18, null, error);
         }
      }

      try {
         return ((String) param0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 19. It returns isFieldFocused, one of the conditions for showing the cursor.
    */
   private static boolean isCursorVisible(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(19, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(19, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).isFieldFocused();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 20. It returns getCursorCounter, the counter behind the blink phase.
    */
   private static int getBlinkCounter(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(20, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(20, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getCursorCounter();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 21. It returns isBackgroundDrawing, which adds the one-pixel horizontal shift.
    */
   private static boolean hasLeftPadding(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(21, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(21, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).isBackgroundDrawing();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 22 and reads the same isBackgroundDrawing as hasLeftPadding, so the horizontal
    * shift and the vertical centring always switch together.
    */
   private static boolean isCentered(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(22, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(22, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).isBackgroundDrawing();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 23. It returns the visible length tested against selectionOffset.
    */
   private static int getTextLength(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(23, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(23, null, error);
         }
      }

      try {
         return ((String) param0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 24. It returns the visible length that selectionOffset is clamped to.
    */
   private static int getTextEnd(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(24, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(24, null, error);
         }
      }

      try {
         return ((String) param0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 25. It returns String.isEmpty, which decides whether the text before the cursor is
    * drawn.
    */
   private static boolean isEmpty(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(25, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(25, null, error);
         }
      }

      try {
         return ((String) param0).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 26 and returns substring(param1, param2), which needs 0 <= param1 <= param2 <=
    * length. The caller calls it only when cursorInView is true, which keeps cursorOffset inside
    * that range.
    */
   private static String getSubstring(Object param0, int param1, int param2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(26, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(26, null, error);
         }
      }

      try {
         return ((String) param0).substring(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver plus two ints, returning String.
    */
   private static MethodType objectIntIntToStringType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(String.class, ptypes);
   }

   /**
    * Uses slot 27. It returns the renderer used for the text before the cursor.
    */
   private static FontRenderer getRendererForText(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(27, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFontRendererType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(27, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getFontRenderer();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 28. It calls String.replace(CharSequence, CharSequence), which replaces all literal
    * matches.
    */
   private static String replaceFormat(Object param0, String param1, String param2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(28, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringStringToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(28, null, error);
         }
      }

      try {
         return ((String) param0).replace(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver plus two Strings, returning String.
    */
   private static MethodType objectStringStringToStringType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, String.class, String.class};
      return MethodType.methodType(String.class, ptypes);
   }

   /**
    * Uses slot 29. It calls func_175063_a and returns its int result, which becomes drawnEndX.
    */
   private static int drawString(Object param0, String param1, float param2, float param3, int param4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(29, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringFloatFloatIntToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(29, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_175063_a(param1, param2, param3, param4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver, String, two floats and an int, returning int. All four text-drawing helpers
    * share it.
    */
   private static MethodType objectStringFloatFloatIntToIntType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, String.class, Float.TYPE, Float.TYPE, Integer.TYPE};
      return MethodType.methodType(Integer.TYPE, ptypes);
   }

   /**
    * Uses slot 30. It returns getCursorPos, compared with the full text length in the
    * cursorInsideText test.
    */
   private static int getScrollOffset(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(30, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(30, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getCursorPos();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 31. It returns the length of the string it is given, here the current text.
    */
   private static int getScrollLimit(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(31, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(31, null, error);
         }
      }

      try {
         return ((String) param0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 32 and returns getCurrentText.
    */
   private static String getScrollText(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(32, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(32, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getCurrentText();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 33. It returns the current text's length, which is compared with func_146208_g.
    */
   private static int getPosition(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(33, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(33, null, error);
         }
      }

      try {
         return ((String) param0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 34 and returns getCurrentText for that comparison.
    */
   private static String getDisplayText(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(34, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(34, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getCurrentText();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 35 and returns func_146208_g from the base class.
    */
   private static int getMaxWidth(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(35, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(35, null, error);
         }
      }

      try {
         return ((GuiTextField) param0).func_146208_g();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 36. Like isEmpty it returns String.isEmpty, but it is linked in its own slot.
    */
   private static boolean isBlank(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(36, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(36, null, error);
         }
      }

      try {
         return ((String) param0).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 37. It returns the visible length; the text after the cursor is drawn only when
    * cursorOffset is below it.
    */
   private static int getLastIndex(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(37, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(37, null, error);
         }
      }

      try {
         return ((String) param0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 38. It returns the renderer for the text after the cursor.
    */
   private static FontRenderer getRendererForDraw(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(38, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFontRendererType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(38, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getFontRenderer();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 39. It calls String.replace, replacing all literal matches, for the text after the
    * cursor.
    */
   private static String decodeReplace(Object param0, String param1, String param2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(39, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringStringToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(39, null, error);
         }
      }

      try {
         return ((String) param0).replace(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 40 and returns text from param1 to the end. The caller's check that cursorOffset is
    * below the length keeps param1 in range.
    */
   private static String getSubstringFrom(Object param0, int param1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(40, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(40, null, error);
         }
      }

      try {
         return ((String) param0).substring(param1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 41. It also returns substring(param1), so both formatting branches start from the
    * same text after the cursor.
    */
   private static String getSubstringTo(Object param0, int param1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(41, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(41, null, error);
         }
      }

      try {
         return ((String) param0).substring(param1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 42. It draws the text after the cursor; the caller discards the returned end x.
    */
   private static int drawText(Object param0, String param1, float param2, float param3, int param4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(42, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringFloatFloatIntToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(42, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_175063_a(param1, param2, param3, param4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 43. It draws the cursor glyph for the inside-text case.
    */
   private static int drawFormattedText(Object param0, String param1, float param2, float param3, int param4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(43, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringFloatFloatIntToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(43, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_175063_a(param1, param2, param3, param4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 44. It draws the cursor glyph for the end-of-text case.
    */
   private static int drawTextAlt(Object param0, String param1, float param2, float param3, int param4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(44, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringFloatFloatIntToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(44, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_175063_a(param1, param2, param3, param4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 45. It calls callDrawSelectionBox with the four corner coordinates.
    */
   private static void drawSelection(Object param0, int param1, int param2, int param3, int param4) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(45, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectFourIntsVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(45, null, error);
         }
      }

      try {
         ((GuiTextFieldAccessor) param0).callDrawSelectionBox(param1, param2, param3, param4);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver plus four ints with no result.
    */
   private static MethodType objectFourIntsVoidType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, ptypes);
   }

   /**
    * Uses slot 46. It returns func_78256_a, the width that sets the selection box's right edge.
    */
   private static int getStringWidth(Object param0, String param1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(46, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(46, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_78256_a(param1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver plus one String, returning int.
    */
   private static MethodType objectStringToIntType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, String.class};
      return MethodType.methodType(Integer.TYPE, ptypes);
   }

   /**
    * Uses slot 47. It returns the renderer that measures the selection width.
    */
   private static FontRenderer getRendererForWidth(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(47, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFontRendererType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(47, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getFontRenderer();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 48 and returns substring(0, selectionOffset). The earlier clamp keeps the end at or
    * below the visible length.
    */
   private static String getSubstringRange(Object param0, int param1, int param2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(48, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(48, null, error);
         }
      }

      try {
         return ((String) param0).substring(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 49. It returns the renderer whose field_78288_b sets the selection box's height.
    */
   private static FontRenderer getRendererForHeight(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(49);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(49, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFontRendererType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(49, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getFontRenderer();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 50. It returns getCanLoseFocus, which decides whether a click changes focus.
    */
   private static boolean isEditable(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(50);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(50, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(50, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getCanLoseFocus();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 51 and calls func_146195_b with the hit-test result.
    */
   private static void setFocusedState(Object param0, boolean param1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(51);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(51, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectBooleanVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(51, null, error);
         }
      }

      try {
         ((GuiTextField) param0).func_146195_b(param1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver plus a boolean with no result.
    */
   private static MethodType objectBooleanVoidType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, Boolean.TYPE};
      return MethodType.methodType(Void.TYPE, ptypes);
   }

   /**
    * Uses slot 52. It returns isFieldFocused, read after any focus change from the same click.
    */
   private static boolean isClickEnabled(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(52);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(52, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(52, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).isFieldFocused();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 53. It returns isBackgroundDrawing, which adds 3 to clickX.
    */
   private static boolean hasBorder(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(53);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(53, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(53, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).isBackgroundDrawing();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 54. It calls the renderer's func_78269_a with a String and an int.
    */
   private static String trimTextToWidth(Object param0, String param1, int param2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(54);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(54, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(54, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_78269_a(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver, String and int, returning String.
    */
   private static MethodType objectStringIntToStringType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, String.class, Integer.TYPE};
      return MethodType.methodType(String.class, ptypes);
   }

   /**
    * Uses slot 55. It returns the renderer that trims the scrolled text.
    */
   private static FontRenderer getRendererForTrim(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(55);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(55, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFontRendererType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(55, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getFontRenderer();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 56 and returns the text from param1 to the end, here the current text from the
    * scroll offset onward.
    */
   private static String getTextPrefix(Object param0, int param1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(56);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(56, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(56, null, error);
         }
      }

      try {
         return ((String) param0).substring(param1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 57 and returns getCurrentText for the click calculation.
    */
   private static String getTextForTrim(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(57);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(57, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(57, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getCurrentText();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 58. It returns getLineScrollOffset, the start of the text passed to func_78269_a.
    */
   private static int getCursorIndex(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(58);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(58, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(58, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 59 and returns func_146200_o, the int passed to the first func_78269_a call.
    */
   private static int getWidthLimit(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(59);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(59, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(59, null, error);
         }
      }

      try {
         return ((GuiTextField) param0).func_146200_o();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 60 and calls func_146190_e with the computed cursor index.
    */
   private static void setCursorPosition(Object param0, int param1) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(60);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(60, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(60, null, error);
         }
      }

      try {
         ((GuiTextField) param0).func_146190_e(param1);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object receiver plus one int with no result.
    */
   private static MethodType objectIntVoidType() {
      Class<?>[] ptypes = new Class<?>[]{Object.class, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, ptypes);
   }

   /**
    * Uses slot 61. It returns the length of the text kept for clickX, the number of characters
    * left of the click.
    */
   private static int getTrimmedLength(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(61);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(61, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(61, null, error);
         }
      }

      try {
         return ((String) param0).length();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 62. It calls func_78269_a again, this time with clickX as the int.
    */
   private static String trimTo(Object param0, String param1, int param2) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(62);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(62, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(62, null, error);
         }
      }

      try {
         return ((FontRenderer) param0).func_78269_a(param1, param2);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 63. It returns the renderer used for the clickX trimming.
    */
   private static FontRenderer getRendererForInsert(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(63);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(63, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToFontRendererType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(63, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getFontRenderer();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Uses slot 64, the last slot. It returns getLineScrollOffset, which is added back to turn the
    * visible index into a full-text index.
    */
   private static int getCursorWidth(Object param0) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(64);
      if(linked == null) {
         try {
            linked = CallSiteLinkage.keep(64, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(64, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) param0).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // One cached call site (or linkage failure) per cell; the first thread to link a cell wins.
   private static final class CallSiteLinkage {
      /**
       * Holds 65 slots, indexed 0 to 64, each used by exactly one method here. A new helper needs
       * the array enlarged, or get and compareAndSet throw IndexOutOfBoundsException.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(65);
      /**
       * The linked CallSite, or the bootstrap MethodHandle in slot 1. In the shown callers it is
       * null exactly when error is set.
       */
      final Object value;
      /**
       * The stored linkage failure, thrown again on every get.
       */
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet writes only into an empty slot and then returns whatever the slot holds.
       * When two threads link slot 5 at once, one write succeeds, the other record is dropped, and
       * both threads get the same stored record.
       */
      static CallSiteLinkage keep(int index, Object value, LinkageError error) {
         cells.compareAndSet(index, null, new CallSiteLinkage(value, error));
         return cells.get(index);
      }

      /**
       * Throws the stored error on every call rather than returning null, so a failed link stays
       * failed.
       */
      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * args[0] is the lookup, args[1] the name and args[2] the expected MethodType. The
       * bootstrap's result must be a CallSite whose target type equals args[2] exactly.
       */
      static Object site(MethodHandle bootstrap, Object ... args) {
         try {
            Object result = bootstrap.invokeWithArguments(args);
            // The ClassCastException and WrongMethodTypeException thrown here are caught below and
            // wrapped in BootstrapMethodError.
            if(!(result instanceof CallSite)) {
               throw new ClassCastException();
            } else if(!((CallSite)result).getTarget().type().equals(args[2])) {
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
       * Requires a bootstrap with at least two parameters whose first is MethodHandles.Lookup, and
       * throws BootstrapMethodError otherwise. The result is passed through an identity handle for
       * the class in args[2], so invoke converts it to that type; for example, an Integer result
       * with args[2] int.class is unboxed and then boxed again as Object.
       */
      static Object constant(MethodHandle bootstrap, Object ... args) {
         try {
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps a reflective failure to a LinkageError. Its cause is returned as-is when it is
       * already one. Otherwise IllegalAccessException becomes IllegalAccessError,
       * NoSuchMethodException becomes NoSuchMethodError, NoSuchFieldException becomes
       * NoSuchFieldError, and any other type becomes IncompatibleClassChangeError.
       */
      static LinkageError failure(ReflectiveOperationException error) {
         if(error.getCause() instanceof LinkageError) {
            return (LinkageError)error.getCause();
         } else {
            LinkageError result = new IncompatibleClassChangeError(error.getMessage());
            if(error instanceof IllegalAccessException) {
               result = new IllegalAccessError(error.getMessage());
            }

            if(error instanceof NoSuchMethodException) {
               result = new NoSuchMethodError(error.getMessage());
            }

            if(error instanceof NoSuchFieldException) {
               result = new NoSuchFieldError(error.getMessage());
            }

            // The cause is set to the original's cause, or to the original itself when it has
            // none, so the reflective failure stays in the stack trace.
            result.initCause(error.getCause() == null?error:error.getCause());
            return result;
         }
      }

      /**
       * The cast to T is erased, so any throwable, checked or not, is thrown without being
       * declared. The RuntimeException return type lets callers write throw pass(thrown) to
       * satisfy the compiler; the method never returns normally.
       */
      static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
         throw (T)throwable;
      }
   }
}
