/*
 * A GuiTextField subclass that replaces two base behaviours: placing the cursor from a mouse
 * click, and drawing the field with its border, an empty-field prompt, the text, a blinking cursor
 * and a selection box. Both overrides read the base field's state by casting this to
 * GuiTextFieldAccessor and reach engine code through small static helpers. Each call helper first
 * fills its own slot in CallLinkage.cells once, with either a linked call site or the LinkageError
 * that linking raised, and then makes its call directly, rethrowing any throwable unchanged
 * through CallLinkage.pass. When the static fallbackActive flag is set, the click handler returns
 * true and the draw method returns without drawing.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.ScaledResolution;

import client.mixin.GuiTextFieldAccessor;

/**
 * Declares no instance fields of its own; every per-field value used below comes from the
 * GuiTextField superclass, read through GuiTextFieldAccessor casts of this.
 */
public class EnhancedTextField extends GuiTextField {
   // When set, the methods below bail out early.
   public static boolean fallbackActive;

   /**
    * Hands every argument to the superclass unchanged, then applies func_146193_g with a fixed
    * constant through initState. That call has to follow super, because it acts on base-class
    * state that the superclass constructor sets up.
    */
   public EnhancedTextField(int componentId, FontRenderer renderer, int x, int y, int width, int height) {
      super(componentId, renderer, x, y, width, height);
      initState(this, 0x91594b0 ^ 0xf61594b0);
   }

   /**
    * Returns true when the click was handled here or when fallbackActive is set, and false when
    * the click did not place the cursor. A click can change focus and still return false, for
    * example a button-0 click outside the field while the field is focused.
    */
   @Override
   public boolean func_146192_a(int mouseX, int mouseY, int mouseButton) {
      boolean fallback = fallbackActive;
      // With the flag snapshot set, all hit testing, focus and cursor work is skipped and the
      // method reports the click as handled (the final return true).
      if(!fallback && !fallback) {
         int inside;
         // The hit test is half-open. inside is nonzero only when field_146209_f <= mouseX <
         // field_146209_f + field_146218_h and field_146210_g <= mouseY < field_146210_g +
         // field_146219_i. Example: with x 10 and width 100, mouseX 109 hits and 110 misses.
         if(mouseX >= this.field_146209_f) {
            if(fallback) {
               return true;
            }

            if(mouseX < this.field_146209_f + this.field_146218_h) {
               if(fallback) {
                  return true;
               }

               if(mouseY >= this.field_146210_g) {
                  if(fallback) {
                     return true;
                  }

                  if(mouseY < this.field_146210_g + this.field_146219_i) {
                     if(fallback) {
                        return true;
                     }

                     // The two XOR operands differ, so inside gets a nonzero value marking a hit.
                     // The miss branches below XOR a value with itself, giving zero.
                     inside = 0x6a333f3f ^ 0x6a333f3e;
                     if(fallbackActive) {
                        throw null;
                     }
                  } else {
                     inside = 0x4d48d054 ^ 0x4d48d054;
                  }
               } else {
                  inside = 0x4d48d054 ^ 0x4d48d054;
               }
            } else {
               inside = 0x4d48d054 ^ 0x4d48d054;
            }
         } else {
            inside = 0x4d48d054 ^ 0x4d48d054;
         }

         int hit = inside;
         GuiTextFieldAccessor accessor = (GuiTextFieldAccessor)this;
         // The gate here is getCanLoseFocus. Focus follows the hit result only when the field may
         // lose focus, so when that accessor is false this handler never changes focus.
         if(isFocused(accessor)) {
            setFocused(this, hit != 0);
         }

         // The cursor is placed only when isFieldFocused holds, the click hit the field and the
         // button is 0. Any other click falls through to the false result.
         if(isEnabled(accessor) && hit != 0 && mouseButton == 0) {
            int relX = mouseX - this.field_146209_f;
            // isBackgroundDrawing is the same flag that insets the text start in the draw method,
            // so the click x is moved back by one to measure from that inset.
            if(hasLeadingOffset(accessor)) {
               --relX;
            }

            // Builds the visible window: the current text from getLineScrollOffset onward, trimmed
            // by func_78269_a to the func_146200_o value. This matches the window the draw method
            // renders.
            String text = trimStringToWidth(getFontRenderer(accessor), substring(getText(accessor), getCursorPosition(accessor)), getMaxStringLength(this));
            // The new cursor index is the character count (String.length, not pixels) of the
            // longest visible prefix that fits in relX, plus the scroll offset. Example: scroll
            // offset 5, visible "hello world", and only "hel" fits in relX; the cursor becomes 3 +
            // 5 = 8.
            setCursorPosition(this, getStringWidth(trimStringToWidthAfter(getFontRendererOf(accessor), text, relX)) + getTextOffset(accessor));
            // The operands differ, so this returns true for a handled click. The return below XORs
            // equal values and yields false.
            return (0x64371c32 ^ 0x64371c33) != 0;
         }

         return (0x5edbf6d3 ^ 0x5edbf6d3) != 0;
      }

      return true;
   }

   /**
    * Draws only when func_146176_q reports the field visible. The order is border, then the prompt
    * for an empty unfocused field, then the text before the cursor, then the text after it, then
    * the cursor, and last the selection box. Later draws overlay earlier ones, so reordering them
    * changes what stays visible.
    */
   public void func_146194_f() {
      boolean fallback = fallbackActive;
      if(!fallback && !fallback) {
         // When func_146176_q is false, nothing at all is drawn.
         if(isVisible(this)) {
            if(fallback || fallback) {
               return;
            }

            // A ScaledResolution is built from MinecraftRef.minecraft on every draw. Its only use
            // is the scale factor that sets the border thickness.
            ScaledResolution resolution = new ScaledResolution(MinecraftRef.minecraft);
            if(fallback || fallback) {
               return;
            }

            // The border is drawn only when func_146181_i is true. The same check does not gate
            // the text drawing below.
            if(isBorderDrawn(this)) {
               if(fallback || fallback) {
                  return;
               }

               // The border spans the field rectangle, and its thickness is 1.0D divided by the
               // integer scale factor, computed in double. Example: scale factor 2 gives 0.5 and
               // factor 3 gives about 0.333, which keeps the border one physical pixel wide.
               drawBorder(this.field_146209_f, this.field_146210_g, this.field_146209_f + this.field_146218_h, this.field_146210_g + this.field_146219_i, 1.0D / getScaleFactor(resolution), 0x183175d6 ^ 0xe785c162);
               if(fallback) {
                  return;
               }
            }

            if(fallback) {
               return;
            }

            GuiTextFieldAccessor accessor = (GuiTextFieldAccessor)this;
            if(fallback || fallback) {
               return;
            }

            // Leaving this labeled block early with break skips the prompt; falling through
            // reaches the unfocused check.
            placeholder: {
               // getPlaceholder and getTextOfAccessor both return getCurrentText. So the prompt
               // path is taken when the current text is null or empty, and skipped for any
               // non-empty text.
               if(getPlaceholder(accessor) != null) {
                  if(fallback) {
                     return;
                  }

                  if(!isEmptyString(getTextOfAccessor(accessor))) {
                     break placeholder;
                  }

                  if(fallback) {
                     return;
                  }
               }

               if(fallback) {
                  return;
               }

               // isTextVisible returns isFieldFocused, so the prompt appears only while the field
               // is unfocused and disappears once it gains focus.
               if(!isTextVisible(accessor)) {
                  if(fallback || fallback) {
                     return;
                  }

                  // The push here pairs with the pop below so that the 0.9 scale affects only the
                  // prompt string and not the text, cursor or selection drawn later.
                  pushMatrix();
                  if(fallback || fallback) {
                     return;
                  }

                  double scale = 0.9D;
                  if(fallback || fallback) {
                     return;
                  }

                  // Only x and y are scaled; z keeps a factor of 1.
                  scale(scale, scale, 1.0D);
                  if(fallback || fallback) {
                     return;
                  }

                  // The position is divided by the scale because GL multiplies it back by 0.9.
                  // Example: with field x 90 plus offset c, the string is placed at (90 + c) / 0.9
                  // and lands at about 90 + c on screen, apart from truncation to int. The text
                  // comes from StringDecoder, and its color is a fixed constant.
                  drawString(getFontRendererFor(accessor), StringDecoder.decode("", -536444234), (int)((this.field_146209_f + (0xa04bdd9e ^ 0xa04bdd9c)) / scale), (int)((this.field_146210_g + (0xd21bc05f ^ 0xd21bc05d)) / scale), 0xd36de689 ^ 0x2cd9523d);
                  if(fallback || fallback) {
                     return;
                  }

                  popMatrix();
                  if(fallback) {
                     return;
                  }
               }
            }

            if(fallback) {
               return;
            }

            int cursor;
            // hasSelection returns isFieldEnabled, and the two branches read getEnabledColor or
            // getDisabledColor. So the value named cursor is the text color, copied into color
            // below and used for every text draw.
            if(hasSelection(accessor)) {
               if(fallback) {
                  return;
               }

               cursor = getSelectionStart(accessor);
               if(fallbackActive) {
                  throw null;
               }
            } else {
               cursor = getSelectionEnd(accessor);
            }

            int color = cursor;
            // The cursor index is turned into a position within the visible window: getCursorPos
            // minus getLineScrollOffset. Example: cursor 12 with scroll 5 gives 7; a cursor
            // scrolled off to the left gives a negative value.
            int cursorRel = getLineScrollOffset(accessor) - getCursorPositionOf(accessor);
            // The selection end is shifted the same way: getSelectionPos minus
            // getLineScrollOffset.
            int endRel = getLineScrollOffsetOf(accessor) - getSelectionScrollOffset(accessor);
            // This is the same visible window as the click handler builds: the text after the
            // scroll offset, trimmed by func_78269_a to the func_146200_o value.
            String text = trimStringToWidthOf(getFontRendererOfField(accessor), substringOf(getTextField(accessor), getCursorPositionField(accessor)), getMaxStringLengthField(this));
            int inRange;
            // The range is inclusive at both ends, so a cursor just after the last visible
            // character still counts as in range. Example: with 10 visible characters, cursorRel
            // 10 is valid and 11 is not.
            if(cursorRel >= 0 && cursorRel <= lengthOf(text)) {
               inRange = 0x279a394a ^ 0x279a394b;
               if(fallbackActive) {
                  throw null;
               }
            } else {
               inRange = 0xccc3fc99 ^ 0xccc3fc99;
            }

            int valid = inRange;
            int blinkOn;
            // The cursor is shown only when isFieldFocused holds, the cursor is in the window, and
            // getCursorCounter divided by one constant and then taken modulo another is zero. The
            // integer division makes the counter stay in each on or off phase for several updates.
            if(isCursorBlinkOn(accessor) && getUpdateCounter(accessor) / (0x1302b207 ^ 0x1302b201) % (0xa5595d49 ^ 0xa5595d4a) == 0 && valid != 0) {
               blinkOn = 0xef9797db ^ 0xef9797da;
               if(fallbackActive) {
                  throw null;
               }
            } else {
               blinkOn = 0xa1b1ef54 ^ 0xa1b1ef54;
            }

            int blink = blinkOn;
            int leftX;
            // isLeftAligned reads isBackgroundDrawing. When it is true, the text start is inset by
            // a constant from field_146209_f; the click handler's one-step adjustment matches this
            // same flag.
            if(isLeftAligned(accessor)) {
               leftX = this.field_146209_f + (0x7e674480 ^ 0x7e674481);
               if(fallbackActive) {
                  throw null;
               }
            } else {
               leftX = this.field_146209_f;
            }

            int textX = leftX;
            int topY;
            // Under the same isBackgroundDrawing flag, the text top is centered: field_146210_g
            // plus (field_146219_i minus a constant), divided by another constant, using integer
            // division.
            if(isVerticallyCentered(accessor)) {
               topY = this.field_146210_g + (this.field_146219_i - (0x489671e1 ^ 0x489671e9)) / (0xd5b30c7e ^ 0xd5b30c7c);
               if(fallbackActive) {
                  throw null;
               }
            } else {
               topY = this.field_146210_g;
            }

            int textY = topY;
            int drawX = textX;
            // The selection end is clamped to the visible text length so that the substring taken
            // for the selection box cannot run past the drawn text.
            if(endRel > lengthOfText(text)) {
               endRel = lengthOfVisible(text);
            }

            // For an empty visible window no text is drawn, and drawX stays at textX, where the
            // cursor then starts.
            if(!isEmptyStringOf(text)) {
               String visible;
               // With the cursor in range, only the part before the cursor is drawn here and the
               // rest is drawn later from the returned x. With the cursor out of range, the whole
               // window is drawn in one go.
               if(valid != 0) {
                  visible = substringRange(text, 0x3a80d58b ^ 0x3a80d58b, cursorRel);
                  if(fallbackActive) {
                     throw null;
                  }
               } else {
                  visible = text;
               }

               String shown = visible;
               // The shadow argument is false (equal XOR operands). func_175065_a returns the x
               // where drawing ended, and that becomes drawX, the anchor for the cursor and the
               // remaining text.
               drawX = drawStringShadow(getFontRendererOfAccessor(accessor), shown, textX + 1.0F, textY, color, (0xe2222015 ^ 0xe2222015) != 0);
            }

            int notAtEnd;
            // notAtEnd is zero only when getCursorPos is at or past the current text length and
            // that length is below func_146208_g. In every other case, including a full field, it
            // is nonzero. atEnd copies that value.
            if(getLineScrollOffsetField(accessor) >= lengthOfAccessor(getTextAccessor(accessor)) && lengthOfText2(getTextAccessor2(accessor)) < getMaxStringLengthAccessor(this)) {
               notAtEnd = 0x86704664 ^ 0x86704664;
            } else {
               notAtEnd = 0xa2c15bd2 ^ 0xa2c15bd3;
               if(fallbackActive) {
                  throw null;
               }
            }

            int atEnd = notAtEnd;
            int cursorDrawX = drawX;
            // For a cursor outside the window, the cursor x is pinned to an edge: textX +
            // field_146218_h when it lies past the right side (cursorRel > 0), and textX when it
            // lies to the left.
            if(valid == 0) {
               int edgeX;
               if(cursorRel > 0) {
                  edgeX = textX + this.field_146218_h;
                  if(fallbackActive) {
                     throw null;
                  }
               } else {
                  edgeX = textX;
               }

               cursorDrawX = edgeX;
               if(fallbackActive) {
                  throw null;
               }
            } else if(atEnd != 0) {
               cursorDrawX = drawX - (0xfbb954a3 ^ 0xfbb954a2);
               --drawX;
            }

            // The text after the cursor is drawn only if the window is non-empty, the cursor is in
            // range and at least one character follows it. substringAt(text, cursorRel) then gives
            // that tail.
            if(!isEmptyStringAccessor(text) && valid != 0 && cursorRel < lengthOfText3(text)) {
               drawStringShadowAt(getFontRendererOfCursor(accessor), substringAt(text, cursorRel), drawX + 1.0F, textY, color, (0xabdf4c53 ^ 0xabdf4c53) != 0);
            }

            // A cursor in its on phase is drawn as a filled rectangle (Gui.func_73734_a, in
            // getEnabledColor) when atEnd is nonzero. The rectangle spans from a constant above
            // textY to a constant plus the font's field_78288_b below it. Otherwise the cursor is
            // a StringDecoder string drawn in the text color.
            if(blink != 0) {
               if(atEnd != 0) {
                  drawCursorLine(cursorDrawX, textY - (0xa6866b3f ^ 0xa6866b3e), cursorDrawX + (0xa3e511a2 ^ 0xa3e511a3), textY + (0x271a83c5 ^ 0x271a83c4) + getFontRendererOfHeight(accessor).field_78288_b, getCursorColor(accessor));
                  if(fallbackActive) {
                     throw null;
                  }
               } else {
                  drawStringShadowColor(getFontRendererOfSelection(accessor), StringDecoder.decode("", 972363315), cursorDrawX, textY - 1.0F, color, (0xaac7a94e ^ 0xaac7a94e) != 0);
               }
            }

            // The selection box is drawn only when the selection end differs from the cursor. It
            // runs from cursorDrawX to textX plus the func_78256_a width of text[0, endRel] minus
            // a constant, with the same vertical extent as the bar cursor.
            if(endRel != cursorRel) {
               drawSelectionBox(accessor, cursorDrawX, textY - (0x189a1145 ^ 0x189a1144), textX + measureString(getFontRendererOfMeasure(accessor), substringRangeAt(text, 0xba2811b7 ^ 0xba2811b7, endRel)) - (0xf3bcf132 ^ 0xf3bcf133), textY + (0xa629bd73 ^ 0xa629bd72) + getFontRendererOfEnd(accessor).field_78288_b);
            }
         }
      }
   }

   /**
    * Uses cell 0. The first call links it through site with the (Object,int)void type, and later
    * calls reuse whatever was stored. The base func_146193_g call then runs directly whether
    * linking succeeded or not.
    */
   private static void initState(Object target, int value) {
      // A null slot means this cell has not been linked yet. Once keep stores an entry, success or
      // LinkageError, no later call retries linking.
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(0);
      if(linked == null) {
         try {
            // The bootstrap receives seven arguments: the lookup, an empty name, the expected
            // MethodType, 1, and three empty strings. site rejects a result that is not a CallSite
            // or whose target type is not the expected type.
            linked = EnhancedTextField.CallLinkage.keep(0, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            // The LinkageError is stored with a null value, so a failed link is remembered instead
            // of retried on every call.
            linked = EnhancedTextField.CallLinkage.keep(0, null, error);
         }
      }

      try {
         ((GuiTextField) target).func_146193_g(value);
      } catch (Throwable thrown) {
         // pass rethrows the original throwable unchanged, checked exceptions included, so callers
         // see the engine's own exception and not a wrapper.
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 1 and caches the handle for the static bootstrap on CallSiteFactory, found with the
    * seven-Object signature. get returns the handle or throws the stored LinkageError. Since every
    * linking helper calls this inside its LinkageError catch, a failed lookup is also recorded in
    * that helper's own cell.
    */
   private static MethodHandle bootstrapHandle() {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(1);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // failure turns the reflective exception into the matching LinkageError subtype, so
            // the catch blocks and get only ever deal with LinkageError.
            linked = EnhancedTextField.CallLinkage.keep(1, null, EnhancedTextField.CallLinkage.failure(error));
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Seven Object parameters and an Object result, matching the seven-element argument arrays that
    * site passes to invokeWithArguments.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * The (Object,int)void type that site checks for the int-setter helpers, initState and
    * setCursorPosition.
    */
   private static MethodType voidObjectIntType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Uses cell 2. It returns getCanLoseFocus; the click handler uses this to decide whether a
    * click may change focus.
    */
   private static boolean isFocused(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(2);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(2, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(2, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCanLoseFocus();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * A one-Object-argument boolean type, shared by every boolean query helper.
    */
   private static MethodType booleanObjectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Uses cell 3 and calls the base func_146195_b with the hit result from the click handler.
    */
   private static void setFocused(Object target, boolean value) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(3);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(3, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(3, null, error);
         }
      }

      try {
         ((GuiTextField) target).func_146195_b(value);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * The (Object,boolean)void type checked for setFocused.
    */
   private static MethodType voidObjectBooleanType() {
      Class[] parameters = new Class[]{Object.class, Boolean.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Uses cell 4. It returns isFieldFocused, which gates cursor placement on click.
    */
   private static boolean isEnabled(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(4);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(4, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(4, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).isFieldFocused();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 5. It returns isBackgroundDrawing, which decides the one-step click-x adjustment.
    */
   private static boolean hasLeadingOffset(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(5);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(5, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(5, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).isBackgroundDrawing();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 6 and calls func_78269_a(text, width). The click handler uses it to cut the
    * scrolled text down to the visible window.
    */
   private static String trimStringToWidth(Object fontRenderer, String text, int width) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(6);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(6, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectStringIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(6, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_78269_a(text, width);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * (Object,String,int)String, shared by the three trim helpers.
    */
   private static MethodType stringObjectStringIntType() {
      Class[] parameters = new Class[]{Object.class, String.class, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Uses cell 7. It returns the accessor's font renderer for the window trim in the click
    * handler.
    */
   private static FontRenderer getFontRenderer(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(7);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(7, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(7, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   private static MethodType fontRendererObjectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(FontRenderer.class, parameters);
   }

   /**
    * Uses cell 8 and returns text from start onward. String.substring throws when start is
    * negative or greater than the length, and pass lets that exception through unchanged.
    */
   private static String substring(Object text, int start) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(8);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(8, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(8, null, error);
         }
      }

      try {
         return ((String) text).substring(start);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * (Object,int)String, shared by the one-argument substring helpers.
    */
   private static MethodType stringObjectIntType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Uses cell 9. It returns getCurrentText, the full text before scrolling is applied.
    */
   private static String getText(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(9);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(9, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(9, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCurrentText();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * A one-Object-argument String type for the text getters.
    */
   private static MethodType stringObjectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Uses cell 10. It returns getLineScrollOffset, not the cursor index, and the click handler
    * uses it as the start of the visible window.
    */
   private static int getCursorPosition(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(10);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(10, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(10, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * A one-Object-argument int type, shared by every int query helper.
    */
   private static MethodType intObjectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Uses cell 11 and returns the base func_146200_o value, which serves as the trim width for the
    * visible window.
    */
   private static int getMaxStringLength(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(11);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(11, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(11, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146200_o();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 12 and calls the base func_146190_e with the index computed from the click.
    */
   private static void setCursorPosition(Object target, int value) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(12);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(12, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(12, null, error);
         }
      }

      try {
         ((GuiTextField) target).func_146190_e(value);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 13 and returns String.length, a character count and not a pixel width, so the click
    * result is a character index.
    */
   private static int getStringWidth(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(13);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(13, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(13, null, error);
         }
      }

      try {
         return ((String) text).length();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 14. It makes the same func_78269_a call as cell 6 but links separately, and in the
    * click handler it cuts the window down to the relX width.
    */
   private static String trimStringToWidthAfter(Object fontRenderer, String text, int width) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(14);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(14, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectStringIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(14, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_78269_a(text, width);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 15. It returns the accessor's font renderer for the relX trim.
    */
   private static FontRenderer getFontRendererOf(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(15);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(15, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(15, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 16. It returns getLineScrollOffset, which is added back to turn a window-relative
    * count into a text index.
    */
   private static int getTextOffset(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(16);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(16, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(16, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 17 and returns the base func_146176_q; the whole draw method depends on it.
    */
   private static boolean isVisible(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(17);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(17, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(17, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146176_q();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 18 and returns the base func_146181_i, which decides whether the border is drawn.
    */
   private static boolean isBorderDrawn(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(18);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(18, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(18, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146181_i();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 19. It links with a 0 in the fourth bootstrap slot, as do the other static-call
    * helpers, and then calls ShapeRenderer.drawBorder directly.
    */
   private static void drawBorder(int left, int top, int right, int bottom, double scale, int color) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(19);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(19, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intsDoubleIntType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(19, null, error);
         }
      }

      try {
         ShapeRenderer.drawBorder(left, top, right, bottom, scale, color);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Four ints, a double and an int, with a void result: the drawBorder signature.
    */
   private static MethodType intsDoubleIntType() {
      Class[] parameters = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Double.TYPE, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Uses cell 20 and returns func_78325_e from the resolution. That int is the divisor for the
    * border thickness.
    */
   private static int getScaleFactor(Object resolution) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(20);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(20, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(20, null, error);
         }
      }

      try {
         return ((ScaledResolution) resolution).func_78325_e();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 21. It returns getCurrentText, so the prompt's null test is really a test on the
    * current text.
    */
   private static String getPlaceholder(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(21);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(21, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(21, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCurrentText();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 22 and returns String.isEmpty. The prompt branch calls it only after the null test.
    */
   private static boolean isEmptyString(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(22);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(22, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(22, null, error);
         }
      }

      try {
         return ((String) text).isEmpty();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 23. It returns getCurrentText for the prompt's emptiness check.
    */
   private static String getTextOfAccessor(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(23);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(23, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(23, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCurrentText();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 24. It returns isFieldFocused, so the prompt shows only on an unfocused field.
    */
   private static boolean isTextVisible(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(24);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(24, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(24, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).isFieldFocused();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 25 and calls GlStateManager.func_179094_E. It must pair with popMatrix so the
    * prompt's scaling stays contained.
    */
   private static void pushMatrix() {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(25);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(25, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(25, null, error);
         }
      }

      try {
         net.minecraft.client.renderer.GlStateManager.func_179094_E();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * A no-argument void type for the matrix push and pop.
    */
   private static MethodType voidNoArgsType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Uses cell 26 and calls GlStateManager.func_179139_a with the prompt's scale factors.
    */
   private static void scale(double x, double y, double z) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(26);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(26, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidDoublesType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(26, null, error);
         }
      }

      try {
         net.minecraft.client.renderer.GlStateManager.func_179139_a(x, y, z);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Three doubles with a void result, for the scale call.
    */
   private static MethodType voidDoublesType() {
      Class[] parameters = new Class[]{Double.TYPE, Double.TYPE, Double.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Uses cell 27 and calls func_78276_b with int coordinates, for the prompt string only.
    */
   private static int drawString(Object fontRenderer, String text, int x, int y, int color) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(27);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(27, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectStringIntsType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(27, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_78276_b(text, x, y, color);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * (Object,String,int,int,int)int, for the int-coordinate string draw.
    */
   private static MethodType intObjectStringIntsType() {
      Class[] parameters = new Class[]{Object.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Uses cell 28. It returns the accessor's font renderer for the prompt.
    */
   private static FontRenderer getFontRendererFor(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(28);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(28, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(28, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 29 and calls GlStateManager.func_179121_F, undoing the earlier push.
    */
   private static void popMatrix() {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(29);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(29, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidNoArgsType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(29, null, error);
         }
      }

      try {
         net.minecraft.client.renderer.GlStateManager.func_179121_F();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 30. It returns isFieldEnabled, which chooses between the enabled and disabled text
    * colors.
    */
   private static boolean hasSelection(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(30);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(30, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(30, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).isFieldEnabled();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 31. It returns getEnabledColor, the text color for an enabled field.
    */
   private static int getSelectionStart(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(31);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(31, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(31, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getEnabledColor();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 32. It returns getDisabledColor, the text color for a disabled field.
    */
   private static int getSelectionEnd(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(32);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(32, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(32, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getDisabledColor();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 33. It returns getCursorPos, from which the scroll offset is subtracted to get
    * cursorRel.
    */
   private static int getLineScrollOffset(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(33);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(33, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(33, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCursorPos();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 34. It returns getLineScrollOffset, the amount subtracted when forming cursorRel.
    */
   private static int getCursorPositionOf(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(34);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(34, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(34, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 35. It returns getSelectionPos, the start of the endRel calculation.
    */
   private static int getLineScrollOffsetOf(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(35);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(35, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(35, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getSelectionPos();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 36. It returns getLineScrollOffset, subtracted from the selection position.
    */
   private static int getSelectionScrollOffset(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(36);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(36, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(36, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 37. Like cells 6 and 14 it calls func_78269_a; here it builds the draw method's
    * visible window.
    */
   private static String trimStringToWidthOf(Object fontRenderer, String text, int width) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(37);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(37, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectStringIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(37, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_78269_a(text, width);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 38. It returns the accessor's font renderer for the draw-time window trim.
    */
   private static FontRenderer getFontRendererOfField(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(38);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(38, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(38, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 39 and returns text from start onward, giving the scrolled text the window is
    * trimmed from.
    */
   private static String substringOf(Object text, int start) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(39);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(39, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(39, null, error);
         }
      }

      try {
         return ((String) text).substring(start);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 40. It returns getCurrentText as the source of the drawn window.
    */
   private static String getTextField(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(40);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(40, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(40, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCurrentText();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 41. It returns getLineScrollOffset as the window's start index.
    */
   private static int getCursorPositionField(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(41);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(41, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(41, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getLineScrollOffset();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 42 and returns func_146200_o as the window's trim width.
    */
   private static int getMaxStringLengthField(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(42);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(42, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(42, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146200_o();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 43 and returns the window length, the upper bound of the in-range cursor test.
    */
   private static int lengthOf(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(43);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(43, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(43, null, error);
         }
      }

      try {
         return ((String) text).length();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 44. It returns isFieldFocused, the first condition for showing the cursor.
    */
   private static boolean isCursorBlinkOn(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(44);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(44, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(44, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).isFieldFocused();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 45. It returns getCursorCounter, the value whose divided-and-modulo phase drives
    * the blink.
    */
   private static int getUpdateCounter(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(45);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(45, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(45, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCursorCounter();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 46. It returns isBackgroundDrawing, which decides the horizontal text inset.
    */
   private static boolean isLeftAligned(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(46);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(46, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(46, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).isBackgroundDrawing();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 47. It returns the same isBackgroundDrawing flag, here deciding vertical centering.
    */
   private static boolean isVerticallyCentered(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(47);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(47, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(47, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).isBackgroundDrawing();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 48 and returns the window length that endRel is compared against.
    */
   private static int lengthOfText(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(48);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(48, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(48, null, error);
         }
      }

      try {
         return ((String) text).length();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 49 and returns the same window length, used as the clamped value of endRel.
    */
   private static int lengthOfVisible(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(49);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(49, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(49, null, error);
         }
      }

      try {
         return ((String) text).length();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 50 and returns isEmpty for the window, which decides whether the text before the
    * cursor is drawn.
    */
   private static boolean isEmptyStringOf(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(50);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(50, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(50, null, error);
         }
      }

      try {
         return ((String) text).isEmpty();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 51 and returns text[start, end). It takes the part before the cursor and throws if
    * end lies outside 0 to length.
    */
   private static String substringRange(Object text, int start, int end) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(51);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(51, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectIntsType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(51, null, error);
         }
      }

      try {
         return ((String) text).substring(start, end);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * (Object,int,int)String, for the two-index substring helpers.
    */
   private static MethodType stringObjectIntsType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Uses cell 52 and calls func_175065_a with float coordinates. Its int result is the end x that
    * becomes drawX.
    */
   private static int drawStringShadow(Object fontRenderer, String text, float x, float y, int color, boolean shadow) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(52);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(52, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectStringFloatsBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(52, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_175065_a(text, x, y, color, shadow);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * (Object,String,float,float,int,boolean)int, shared by the three float-coordinate string
    * draws.
    */
   private static MethodType intObjectStringFloatsBooleanType() {
      Class[] parameters = new Class[]{Object.class, String.class, Float.TYPE, Float.TYPE, Integer.TYPE, Boolean.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Uses cell 53. It returns the accessor's font renderer for drawing the text before the cursor.
    */
   private static FontRenderer getFontRendererOfAccessor(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(53);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(53, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(53, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 54. It returns getCursorPos for the atEnd test against the text length.
    */
   private static int getLineScrollOffsetField(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(54);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(54, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(54, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCursorPos();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 55 and returns the length of the full current text for the atEnd test.
    */
   private static int lengthOfAccessor(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(55);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(55, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(55, null, error);
         }
      }

      try {
         return ((String) text).length();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 56. It returns getCurrentText, whose length the atEnd test compares with the
    * cursor.
    */
   private static String getTextAccessor(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(56);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(56, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(56, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCurrentText();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 57 and returns the full text length compared with func_146208_g.
    */
   private static int lengthOfText2(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(57);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(57, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(57, null, error);
         }
      }

      try {
         return ((String) text).length();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 58. It returns getCurrentText again for that length comparison.
    */
   private static String getTextAccessor2(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(58);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(58, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(58, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getCurrentText();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 59 and returns func_146208_g, the bound that the full text length must be below for
    * atEnd to be zero.
    */
   private static int getMaxStringLengthAccessor(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(59);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(59, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(59, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146208_g();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 60 and returns isEmpty for the window, guarding the draw of the text after the
    * cursor.
    */
   private static boolean isEmptyStringAccessor(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(60);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(60, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(60, null, error);
         }
      }

      try {
         return ((String) text).isEmpty();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 61 and returns the window length, so the tail is drawn only when a character
    * follows the cursor.
    */
   private static int lengthOfText3(Object text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(61);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(61, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(61, null, error);
         }
      }

      try {
         return ((String) text).length();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 62 and makes the same func_175065_a call as cell 52, drawing the text after the
    * cursor from drawX + 1.
    */
   private static int drawStringShadowAt(Object fontRenderer, String text, float x, float y, int color, boolean shadow) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(62);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(62, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectStringFloatsBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(62, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_175065_a(text, x, y, color, shadow);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 63. It returns the accessor's font renderer for the text after the cursor.
    */
   private static FontRenderer getFontRendererOfCursor(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(63);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(63, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(63, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 64 and returns the window from the cursor onward, the tail drawn after the prefix.
    */
   private static String substringAt(Object text, int start) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(64);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(64, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(64, null, error);
         }
      }

      try {
         return ((String) text).substring(start);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 65 and calls the static Gui.func_73734_a with the rectangle corners and color for
    * the bar cursor.
    */
   private static void drawCursorLine(int x1, int y1, int x2, int y2, int color) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(65);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(65, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intsFiveType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(65, null, error);
         }
      }

      try {
         net.minecraft.client.gui.Gui.func_73734_a(x1, y1, x2, y2, color);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Five ints with a void result, for the rectangle call.
    */
   private static MethodType intsFiveType() {
      Class[] parameters = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Uses cell 66. It returns the font renderer whose field_78288_b sets the bar cursor's height.
    */
   private static FontRenderer getFontRendererOfHeight(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(66);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(66, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(66, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 67. It returns getEnabledColor for the bar cursor, whichever color the text uses.
    */
   private static int getCursorColor(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(67);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(67, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(67, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getEnabledColor();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 68 and calls func_175065_a to draw the string cursor at cursorDrawX, one unit above
    * textY.
    */
   private static int drawStringShadowColor(Object fontRenderer, String text, float x, float y, int color, boolean shadow) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(68);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(68, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectStringFloatsBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(68, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_175065_a(text, x, y, color, shadow);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 69. It returns the accessor's font renderer for the string cursor.
    */
   private static FontRenderer getFontRendererOfSelection(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(69);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(69, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(69, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 70 and calls callDrawSelectionBox on the accessor with the four box edges computed
    * in the draw method.
    */
   private static void drawSelectionBox(Object target, int x1, int y1, int x2, int y2) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(70);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(70, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntsFourType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(70, null, error);
         }
      }

      try {
         ((GuiTextFieldAccessor) target).callDrawSelectionBox(x1, y1, x2, y2);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * (Object,int,int,int,int)void, for the selection-box call.
    */
   private static MethodType objectIntsFourType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Uses cell 71 and returns func_78256_a, a pixel width. It sets the right edge of the selection
    * box.
    */
   private static int measureString(Object fontRenderer, String text) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(71);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(71, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intObjectStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(71, null, error);
         }
      }

      try {
         return ((FontRenderer) fontRenderer).func_78256_a(text);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * (Object,String)int, for the width measurement.
    */
   private static MethodType intObjectStringType() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Uses cell 72. It returns the font renderer used to measure the selected prefix.
    */
   private static FontRenderer getFontRendererOfMeasure(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(72);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(72, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(72, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 73 and returns text[start, end). It gives the prefix up to endRel whose width ends
    * the selection box.
    */
   private static String substringRangeAt(Object text, int start, int end) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(73);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(73, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectIntsType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(73, null, error);
         }
      }

      try {
         return ((String) text).substring(start, end);
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   /**
    * Uses cell 74, the highest index. It returns the font renderer whose field_78288_b sets the
    * selection box's bottom edge.
    */
   private static FontRenderer getFontRendererOfEnd(Object target) {
      CallLinkage linked = EnhancedTextField.CallLinkage.cells.get(74);
      if(linked == null) {
         try {
            linked = EnhancedTextField.CallLinkage.keep(74, EnhancedTextField.CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fontRendererObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = EnhancedTextField.CallLinkage.keep(74, null, error);
         }
      }

      try {
         return ((GuiTextFieldAccessor) target).getFontRenderer();
      } catch (Throwable thrown) {
         throw EnhancedTextField.CallLinkage.pass(thrown);
      }
   }

   // Lazily bootstrapped call sites, cached once per cell together with any linkage failure.
   private static final class CallLinkage {
      /**
       * Holds 75 slots, indices 0 to 74, one per helper above. Entries are published through
       * atomic compare-and-set, so concurrent first calls agree on a single entry per slot.
       */
      static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(75);
      /**
       * Holds the linked call site, or for cell 1 the bootstrap method handle. It is null when
       * linking failed.
       */
      final Object value;
      /**
       * Non-null only for a failed link, and then get rethrows it on every call.
       */
      final LinkageError error;

      CallLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * The first entry stored wins. A later or racing caller's new entry is dropped, and it
       * receives the stored one, so every caller of a given slot sees the same result.
       */
      static CallLinkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallLinkage(value, error));
         return cells.get(cell);
      }

      /**
       * Either throws the stored error again or returns the value, so a failed link fails the same
       * way on every read.
       */
      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Calls the bootstrap with the given arguments and accepts only a CallSite whose target type
       * equals arguments[2], the expected MethodType. Example: a call site typed (Object)int for
       * an expected (Object)boolean fails with WrongMethodTypeException, which the last catch
       * wraps.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors, LinkageError included, pass through untouched, so the helpers' LinkageError
            // catches still record them.
            throw error;
         } catch (Throwable thrown) {
            // Any non-Error throwable, including the ClassCastException and
            // WrongMethodTypeException raised above, becomes a BootstrapMethodError. That is a
            // LinkageError, so the calling helper records it.
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if(bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
               throw new BootstrapMethodError();
            } else {
               return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * A LinkageError cause is returned as it is. Otherwise a LinkageError subtype is built that
       * matches the reflective exception, with IncompatibleClassChangeError as the default.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         if(thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            // Each later check replaces the earlier choice: IllegalAccessException becomes
            // IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError and
            // NoSuchFieldException becomes NoSuchFieldError. Any other type keeps
            // IncompatibleClassChangeError.
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The cause is the reflective exception's own cause when it has one, otherwise the
            // exception itself, so the stack trace leads back to where the lookup failed.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * Throws any throwable without wrapping and without a checked-exception declaration at the
       * call site. The RuntimeException return type lets callers write throw pass(thrown), though
       * the method never returns normally.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         // The cast to T is erased and performs no runtime check, so the original throwable
         // object, checked or not, is what propagates.
         throw (T)thrown;
      }
   }
}
