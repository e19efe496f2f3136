/*
 * Implements an HSB color picker that paints a disk of hue and saturation cells, a horizontal
 * brightness strip beneath it and two markers, and converts between the picked hue, saturation and
 * brightness and a java.awt.Color. Mouse input flows through three methods. handleClick arms one
 * of two drag flags. action recomputes the layout from pickerView on every call, paints everything
 * and, while a flag is armed, rewrites the HSB fields from the pointer. clearFlags disarms both
 * flags. setFromColor works the other way, placing valuePos, markerX and markerY for a given
 * color. Every outside call goes through a private static method that links a CallSite once
 * through the shared bootstrap handle, caches it in a numbered LinkageCell slot and then calls its
 * target with invokeExact.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * HSB 颜色选择器：色轮、亮度条和选取标记。
 * 所有外部调用都经由 {@link LinkageCell} 缓存的调用点完成。
 */
public class ColorPicker {

    public static boolean enabledFlag;
    public static boolean guardFlag;
    /**
     * Wheel center in screen pixels. The constructor arguments only hold until the first action
     * call, which overwrites both coordinates from pickerView every time, so values set between
     * frames do not persist.
     */
    public int centerX;
    public int centerY;
    /**
     * Side of the square scanned for the wheel and length of the brightness strip, in pixels,
     * fixed at 100 by the constructor. Brightness math divides by diameter - 1, so it must stay at
     * least 2 to keep that divisor positive.
     */
    public int diameter;
    /**
     * Used only for the vertical marker radius in setFromColor and for the vertical offset of the
     * layout in action; the wheel and strip geometry use diameter.
     */
    public int height;
    /**
     * Brightness as a fraction. setFromColor takes it from the third element of rgbToHsb, and the
     * drags recompute it as a strip index over diameter - 1.
     */
    public float brightness;
    /**
     * Hue fraction. setFromColor takes it from rgbToHsb; a wheel drag sets it to hueAngle / 360,
     * where hueAngle carries a +90 degree shift, so wheel picks can exceed 1.
     */
    public float hue;
    public float saturation;
    /**
     * Brightness strip drag flag: set by handleClick when the click lands in the strip, read by
     * action to move valuePos with the pointer, cleared by clearFlags.
     */
    public boolean needsRedraw;
    /**
     * Wheel drag flag: set by handleClick for clicks inside the wheel's square, read by action to
     * take hue and saturation from the cell under the pointer, cleared by clearFlags.
     */
    public boolean highlighted;
    /**
     * Marker offset from centerX and centerY, not an absolute position, so it follows the wheel
     * when action recomputes the center.
     */
    public int markerX;
    public int markerY;
    /**
     * Index into the strip, kept in [0, diameter - 1] by action's clamp; it drives both the
     * brightness value and the x position of the strip dot.
     */
    public int valuePos;
    /**
     * Source of the layout fields (left, top, padding, contentHeight), the enabled flag and the
     * three text fields. action dereferences it on every call, so it must not be null.
     */
    public BlockHighlight pickerView;

    /**
     * Stores the initial center and view, fixes both wheel dimensions at 100 pixels and seeds the
     * picker with the view's color.
     */
    public ColorPicker(int centerX, int centerY, BlockHighlight pickerView) {
        this.centerX = centerX;
        this.centerY = centerY;
        this.pickerView = pickerView;
        this.diameter = 100;
        this.height = 100;
        // pickerView must be assigned before this line because pickerColorOf reads from it. The
        // color it returns is passed, together with this picker, to setPickerColor, which is
        // called nowhere else in this class.
        setPickerColor(this, pickerColorOf(this.pickerView));
    }

    /**
     * 清除色轮和亮度条的拖动状态。
     */
    public void clearFlags(int x, int y, int b) {
        if (guardFlag || guardFlag) {
            return;
        }
        // The coordinates and button are ignored. Clearing highlighted ends a wheel drag, so later
        // action calls stop rewriting hue, saturation and the marker from the pointer.
        this.highlighted = false;
        if (guardFlag || guardFlag) {
            return;
        }
        // Clearing needsRedraw ends a strip drag. With both flags false, action only paints and
        // leaves hue, saturation, brightness and valuePos untouched.
        this.needsRedraw = false;
    }

    /**
     * 按当前 HSB 值应用颜色。
     */
    public void updateColor() {
        if (guardFlag || guardFlag) {
            return;
        }
        // Color(int) uses only the low 24 bits of the packed value and sets alpha to 255, so the
        // result is always opaque, whatever hsbToRgb places in the top byte.
        Color color = new Color(hsbToRgb(this.hue, this.saturation, this.brightness));
        if (guardFlag || guardFlag) {
            return;
        }
        // No field is written here. The result depends only on the current hue, saturation and
        // brightness, and applyColor receives this picker along with the new color.
        applyColor(this, color);
    }

    /**
     * 由给定颜色设置 HSB 值、亮度条位置和色轮标记位置。
     */
    public void setFromColor(Color color) {
        if (guardFlag || guardFlag) {
            return;
        }
        // The three channel reads feed rgbToHsb with null as the array argument, so the linked
        // target has to supply the array. Indexes 0, 1 and 2 are then read as hue, saturation and
        // brightness.
        float[] hsb = rgbToHsb(redChannel(color), greenChannel(color),
                blueChannel(color), null);
        if (guardFlag || guardFlag) {
            return;
        }
        this.hue = hsb[0];
        if (guardFlag || guardFlag) {
            return;
        }
        this.saturation = hsb[1];
        if (guardFlag || guardFlag) {
            return;
        }
        this.brightness = hsb[2];
        if (guardFlag || guardFlag) {
            return;
        }
        // Maps brightness onto a strip index by scaling with diameter - 1 and truncating. For
        // example, 0.5 with diameter 100 gives 0.5 * 99 = 49.5, stored as 49, while 1.0 gives the
        // last index, 99.
        this.valuePos = (int) (hsb[2] * (this.diameter - 1));
        if (guardFlag || guardFlag) {
            return;
        }
        // Converts the hue fraction to degrees; for example, 0.25 becomes 90.
        double theta = this.hue * 360.0F;
        if (guardFlag || guardFlag) {
            return;
        }
        // The marker angle is (180 - theta) degrees converted to radians, and its length is
        // saturation times diameter / 2, using integer division. For example, hue 0.25 and
        // saturation 1 pass π/2 and scale by 50. The (int) cast truncates toward zero, so any
        // product between -1 and 1 becomes 0.
        this.markerX = (int) (sine((180.0 - theta) * Math.PI / 180.0)
                * (hsb[1] * (this.diameter / 2)));
        if (guardFlag || guardFlag) {
            return;
        }
        // Same angle as markerX, but the radius uses height instead of diameter. The two are equal
        // only while both stay at 100.
        this.markerY = (int) (cosine((180.0 - theta) * Math.PI / 180.0)
                * (hsb[1] * (this.height / 2)));
    }

    /**
     * 点击亮度条时开始拖动亮度，点击色轮范围时开始拖动色相/饱和度。
     */
    public void handleClick(int x, int y, int b) {
        if (guardFlag || guardFlag) {
            return;
        }
        // Strip hit box: x from centerX - 50 up to but not including centerX + diameter / 2, and y
        // over the 10 pixels starting at centerY + diameter / 2 + 2. With center (200, 200) and
        // diameter 100 this is x in [150, 250) and y in [252, 262), the band action paints for the
        // strip. The left edge uses a fixed 50, which matches diameter / 2 only while diameter is
        // 100.
        if (x >= this.centerX - 50
                && y >= this.centerY + this.diameter / 2 + 2
                && x < this.centerX + this.diameter / 2
                && y < this.centerY + this.diameter / 2 + 2 + 10) {
            // Returning right after arming the strip drag means one click never arms both drags.
            this.needsRedraw = true;
            return;
        }
        int half = this.diameter / 2;
        if (guardFlag || guardFlag) {
            return;
        }
        // Tries every 1x1 cell of the diameter x diameter square around the center and arms the
        // wheel drag on the first one containing (x, y). In effect this tests x and y against
        // [center - half, center - half + diameter). With center 200 and diameter 100 both must
        // lie in [150, 250), so corner clicks outside the painted disk also count. A miss costs
        // diameter² comparisons.
        int row = 0;
        while (row < this.diameter) {
            int col = 0;
            while (col < this.diameter) {
                if (x >= this.centerX - half + col
                        && y >= this.centerY - half + row
                        && x < this.centerX - half + col + 1
                        && y < this.centerY - half + row + 1) {
                    // Stops the scan at the first matching cell. A miss falls out of both loops
                    // and leaves highlighted and needsRedraw unchanged rather than clearing them.
                    this.highlighted = true;
                    return;
                }
                col++;
                if (guardFlag) {
                    throw null;
                }
            }
            row++;
            if (guardFlag) {
                throw null;
            }
        }
    }

    /**
     * 绘制色轮、亮度条和标记，并在拖动时按鼠标位置更新颜色。
     */
    public void action(int x, int y, float delta) {
        if (guardFlag || guardFlag) {
            return;
        }
        // Layout is rebuilt from pickerView on every frame, so moving the view moves the wheel.
        // For example, left 10 and padding 5 give centerX = 10 + 5 + 100 / 2 = 65.
        this.centerX = this.pickerView.left + this.pickerView.padding
                + this.diameter / 2;
        if (guardFlag || guardFlag) {
            return;
        }
        // The wheel sits 65 pixels below the view's content and padding, lowered by half its
        // height. For example, top 20, contentHeight 30 and padding 5 give centerY = 20 + 30 + 5 +
        // 65 + 50 = 170.
        this.centerY = this.pickerView.top + this.pickerView.contentHeight
                + this.pickerView.padding + 65 + this.height / 2;
        if (guardFlag || guardFlag) {
            return;
        }
        // Only an enabled view has its hover and select colors replaced, each with a Color built
        // from 0L, before the wheel is drawn.
        if (this.pickerView.enabled) {
            if (guardFlag || guardFlag) {
                return;
            }
            setHoverColor(this, longToHoverColor(0L));
            if (guardFlag || guardFlag) {
                return;
            }
            setSelectColor(this, longToSelectColor(0L));
            if (guardFlag) {
                return;
            }
        }
        int half = this.diameter / 2;
        if (guardFlag || guardFlag) {
            return;
        }
        // Fixed brightness for wheel cells when ColorConfig.ENAB is false. In that mode the disk
        // shows its colors at 1.0 whatever the current brightness is.
        float bVal = 1.0F;
        if (guardFlag || guardFlag) {
            return;
        }
        // The same constants bracket each drawing phase. 3042, 3553 and the pair 770, 771 are
        // passed before the wheel and again before the strip, and 3553 and 3042 follow each phase,
        // so a new phase should repeat the same pairing.
        setStrokeWidth(3042);
        if (guardFlag || guardFlag) {
            return;
        }
        setFillAlpha(3553);
        if (guardFlag || guardFlag) {
            return;
        }
        setOrigin(770, 771);
        if (guardFlag || guardFlag) {
            return;
        }
        // Visits every cell of the square row by row and paints one 1x1 quad for each cell inside
        // the disk test. That is up to diameter² quads per frame, or 10,000 for diameter 100.
        for (int row = 0; row < this.diameter; row++) {
            for (int col = 0; col < this.diameter; col++) {
                int dx = col - half;
                int dy = row - half;
                // Cells count as inside when dx² + dy² is below half² plus diameter / 3, which
                // adds a little slack at the rim. For diameter 100 the bound is 2500 + 33 = 2533,
                // so (dx, dy) = (-50, 0) gives 2500 and is painted, while (-50, 6) gives 2536 and
                // is skipped. dx and dy run from -half to half - 1.
                if (dx * dx + dy * dy < half * half + this.diameter / 3) {
                    float angle;
                    // The division dy / dx needs dx to be non-zero. Cells on the vertical axis get
                    // fixed angles instead: π/2 when dy >= 0 and 3π/2 when dy < 0.
                    if (dx != 0) {
                        angle = (float) arcTangent(dy / (float) dx);
                        if (guardFlag) {
                            throw null;
                        }
                    } else if (dy >= 0) {
                        angle = 1.5707964F;
                        if (guardFlag) {
                            throw null;
                        }
                    } else {
                        angle = 4.712389F;
                    }
                    // 把 atan 的结果换算到所在象限
                    if (dx < 0 && dy <= 0) {
                        // Worked cases: dx = -10, dy = -10 gives dy / dx = 1, and adding π moves
                        // it to the opposite half-turn. dx = 10, dy = -10 gives -1, which is
                        // lifted by 2π. If arcTangent returns values in (-π/2, π/2), every branch
                        // ends in [0, 2π).
                        angle = (float) (Math.PI + angle);
                        if (guardFlag) {
                            throw null;
                        }
                    } else if (dx > 0 && dy < 0) {
                        angle = (float) (2.0 * Math.PI + angle);
                        if (guardFlag) {
                            throw null;
                        }
                    } else if (dx < 0 && dy > 0) {
                        // dx < 0 with dy > 0 also adds π. dx > 0 with dy >= 0 matches none of the
                        // three branches and keeps the raw value.
                        angle = (float) (Math.PI + angle);
                    }
                    float radius;
                    // half is 0 only when diameter is below 2, and then radius is forced to 0
                    // instead of dividing by zero. Otherwise radius is the distance from the
                    // center in units of half. For example, (dx, dy) = (30, 40) with half 50 gives
                    // sqrt(0.36 + 0.64) = 1.0 if squareRoot returns the square root. The rim slack
                    // can push radius slightly past 1.
                    if (half != 0) {
                        radius = (float) squareRoot(dx / (float) half * (dx / (float) half)
                                + dy / (float) half * (dy / (float) half));
                        if (guardFlag) {
                            throw null;
                        }
                    } else {
                        radius = 0.0F;
                    }
                    float hueAngle = (float) radiansToDegrees(angle);
                    // The +90 degree shift turns the hue origin a quarter turn. A wheel angle of 0
                    // becomes hueAngle 90 and hue 0.25, and angles just below 2π give nearly 450
                    // and nearly 1.25.
                    hueAngle += 90.0F;
                    if (guardFlag || guardFlag) {
                        return;
                    }
                    // During a wheel drag only the cell that contains the pointer updates the
                    // picker. Its hue, its normalized radius and the strip brightness become the
                    // picker's values, and the marker takes the exact pointer offset.
                    if (this.highlighted
                            && x >= this.centerX - half + col
                            && y >= this.centerY - half + row
                            && x < this.centerX - half + col + 1
                            && y < this.centerY - half + row + 1) {
                        this.markerX = x - this.centerX;
                        this.markerY = y - this.centerY;
                        this.hue = hueAngle / 360.0F;
                        this.saturation = radius;
                        // Brightness is recomputed from valuePos, so a wheel drag keeps the strip
                        // position. For example, valuePos 49 with diameter 100 gives 49 / 99 ≈
                        // 0.495, if toIntValue returns its argument.
                        this.brightness = toIntValue(this.valuePos)
                                / (float) (this.diameter - 1);
                        // The view is refreshed only when enabled, but refreshColor on this picker
                        // runs after every wheel update.
                        if (this.pickerView.enabled) {
                            refreshPicker(this.pickerView);
                        }
                        refreshColor(this);
                    }
                    if (guardFlag) {
                        return;
                    }
                    float hVar = hueAngle / 360.0F;
                    float sVar = radius;
                    float bVar;
                    // ColorConfig.ENAB decides whether the disk previews the current brightness,
                    // which a wheel drag earlier in this same loop may already have changed, or
                    // the fixed bVal of 1.0.
                    if (ColorConfig.ENAB) {
                        bVar = this.brightness;
                        if (guardFlag) {
                            throw null;
                        }
                    } else {
                        bVar = bVal;
                    }
                    // Each cell's packed color goes to setRgbValue before its quad is built, so
                    // every cell is filled in its own color.
                    setRgbValue(hsbToRgbForSet(hVar, sVar, bVar));
                    int blockX = this.centerX - half + col;
                    int blockY = this.centerY - half + row;
                    int nextX = this.centerX - half + col + 1;
                    int nextY = this.centerY - half + row + 1;
                    // The cell outline runs bottom-left, bottom-right, top-right, top-left and is
                    // then filled. The same constant 7 is passed to setOpacity before each strip
                    // quad.
                    setPenColor(7);
                    moveTo(blockX, nextY);
                    lineTo(nextX, nextY);
                    lineTo2(nextX, blockY);
                    lineTo3(blockX, blockY);
                    fillPath();
                }
                if (guardFlag) {
                    throw null;
                }
            }
            if (guardFlag) {
                throw null;
            }
        }
        // Closes the wheel phase with the two codes in the reverse of their opening order.
        setLineWidth(3553);
        setLineOffset(3042);
        // While the strip drag is armed, the pointer x picks the index x - centerX + diameter / 2,
        // clamped to [0, diameter - 1]. With centerX 200 and diameter 100, x = 180 gives 30, x =
        // 400 gives 250 clamped to 99, and x = 120 gives -30 clamped to 0. y is not checked, so
        // the drag keeps working above or below the strip.
        if (this.needsRedraw) {
            this.valuePos = x - this.centerX + this.diameter / 2;
            if (this.valuePos >= this.diameter - 1) {
                this.valuePos = this.diameter - 1;
            }
            if (this.valuePos < 0) {
                this.valuePos = 0;
            }
            // Spreads the clamped index over 0 to 1. For example, 30 / 99 ≈ 0.303, if toIntClamped
            // returns its argument unchanged.
            this.brightness = toIntClamped(this.valuePos) / (float) (this.diameter - 1);
            // As in the wheel drag, the view is refreshed only when enabled, while the color
            // refresh on this picker always follows.
            if (this.pickerView.enabled) {
                refreshPickerEnabled(this.pickerView);
            }
            refreshColorEnabled(this);
        }
        setShadow(3042);
        setStyle(3553);
        setSize(770, 771);
        // Paints the strip as diameter one-pixel columns in the current hue and saturation at
        // brightness bar / diameter. The divisor is diameter, not diameter - 1, so the last column
        // shows 99 / 100 = 0.99, while a valuePos of 99 means brightness 1.0.
        int bar = 0;
        while (bar <= this.diameter - 1) {
            fillRgb(hsbToRgbForStep(this.hue, this.saturation, bar / (float) this.diameter));
            int leftX = this.centerX - half + bar;
            // Each column covers the same 10-pixel band that handleClick tests, starting 2 pixels
            // below the bottom of the wheel's square.
            int topY = this.centerY + half + 2;
            int rightX = this.centerX - half + bar + 1;
            int bottomY = this.centerY + half + 2 + 10;
            setOpacity(7);
            // Corners go bottom-left, bottom-right, top-right, top-left, the same order as the
            // wheel cells, before strokePath closes the quad.
            strokeLine(leftX, bottomY);
            strokeLine2(rightX, bottomY);
            strokeLine3(rightX, topY);
            strokeLine4(leftX, topY);
            strokePath();
            bar++;
            if (guardFlag) {
                throw null;
            }
        }
        setDash(3553);
        setCap(3042);
        // Per-channel cutoff for the dot color. The test uses the color of the current hue,
        // saturation and brightness, not the strip column under the dot.
        int highlightThreshold = 150;
        Color color = new Color(hsbToRgbForDot(this.hue, this.saturation,
                this.brightness));
        // The dot is one pixel wide at valuePos along the strip and as tall as the strip. For
        // example, valuePos 30 with centerX 200 and half 50 puts it at x 180.
        int dotX1 = this.centerX + this.valuePos - half;
        int dotY1 = this.centerY + half + 2;
        int dotX2 = this.centerX + this.valuePos - half + 1;
        int dotY2 = this.centerY + half + 2 + 10;
        int fillColor;
        // 亮色上用红色标记，否则用白色
        if (redOfColor(color) >= highlightThreshold
            && greenOfColor(color) >= highlightThreshold
            && blueOfColor(color) >= highlightThreshold) {
            // For example, channels (200, 180, 160) are all at least 150, so the dot is red, while
            // (200, 100, 200) fails on green and gets white. Both fill values carry a full 0xFF
            // alpha byte.
            fillColor = 0xFFFF0000;
            if (guardFlag) {
                throw null;
            }
        } else {
            fillColor = 0xFFFFFFFF;
        }
        fillQuad(dotX1, dotY1, dotX2, dotY2, fillColor);
        // Drawn last so it sits above the wheel and strip, at the offset last written by
        // setFromColor or a wheel drag.
        drawMarker(this.centerX + this.markerX, this.centerY + this.markerY, 0xFF000000);
    }

    /**
     * 把颜色的三个分量写入视图的三个字段。
     */
    public void updateTextFields(Color color) {
        if (guardFlag || guardFlag) {
            return;
        }
        // Each field gets the channel value followed by the text that StringCipher.decode returns,
        // built with the linked append and toString calls. The builder is created fresh, and
        // nothing is kept afterwards.
        setRedText(this.pickerView.redField,
                builderToString(appendText(appendInt(new StringBuilder(), redLabelChannel(color)),
                        StringDecoder.decode("", 1805862821))));
        if (guardFlag || guardFlag) {
            return;
        }
        // Same sequence as the red field, but with separate cells, so the green text links
        // independently of the red one.
        setGreenText(this.pickerView.greenField,
                greenBuilderToString(greenAppendText(greenAppendInt(new StringBuilder(), greenLabelChannel(color)),
                        StringDecoder.decode("", -1154547329))));
        if (guardFlag || guardFlag) {
            return;
        }
        // Same sequence again for blue. Each of the three blocks reads its own channel from the
        // Color passed in, so the fields reflect that argument, not the picker's HSB fields.
        setBlueText(this.pickerView.blueField,
                blueBuilderToString(blueAppendText(blueAppendInt(new StringBuilder(), blueLabelChannel(color)),
                        StringDecoder.decode("", 1306543636))));
    }

    /**
     * 欧氏距离。
     *
     * @param x1 第一个点 x
     * @param y1 第一个点 y
     * @param x2 第二个点 x
     * @param y2 第二个点 y
     * @return 两点间距离
     */
    public double distance(double x1, double y1, double x2, double y2) {
        if (guardFlag || guardFlag) {
            return 0.0;
        }
        // dx and dy are plain differences; their sign is irrelevant once squared.
        double dx = x1 - x2;
        if (guardFlag || guardFlag) {
            return 0.0;
        }
        double dy = y1 - y2;
        if (guardFlag || guardFlag) {
            return 0.0;
        }
        // squareRootFloat returns a float that is widened to double here, so the result has float
        // precision. For example, (0, 0) to (3, 4) gives 25 and then 5.0, if the linked call is a
        // square root.
        return squareRootFloat(dx * dx + dy * dy);
    }

    /**
     * Cell 1 holds the bootstrap MethodHandle that every other method passes to
     * LinkageCell.callSite. It is found once as static method QGJm of CallSiteFactory with the
     * type from bootstrapType. failure converts reflective failures, and LinkageErrors are stored
     * as they are, so later calls rethrow the same error from get instead of retrying.
     */
    private static MethodHandle bootstrapHandle() {
        LinkageCell cell = LinkageCell.cells.get(1);
        // Two threads may both see null and both look the handle up. keep lets only the first
        // stored cell win, and both threads return that cell.
        if (cell == null) {
            try {
                cell = LinkageCell.keep(1,
                        MethodHandles.lookup().findStatic(CallSiteFactory.class,
                                "QGJm", bootstrapType()),
                        null);
            } catch (ReflectiveOperationException error) {
                cell = LinkageCell.keep(1, null, LinkageCell.failure(error));
            } catch (LinkageError error) {
                cell = LinkageCell.keep(1, null, error);
            }
        }
        // The cast to MethodHandle relies on cell 1 only ever holding the result of findStatic or
        // an error, which get throws before the cast is reached.
        return (MethodHandle) cell.get();
    }

    /**
     * Seven Object parameters and an Object result, matching the argument list that callSite
     * passes: lookup, name, type, an int and three strings. invokeWithArguments adapts each to
     * Object.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Type (float, float, float) int, used by the four HSB-to-packed-color methods at cells 0, 40,
     * 56 and 65.
     */
    private static MethodType floatsToIntType() {
        return MethodType.methodType(int.class, new Class<?>[] {
            float.class, float.class, float.class });
    }

    /**
     * Type (Object) int, used by all nine channel reads: cells 4, 5, 6, 15, 20, 25, 66, 67 and 68.
     */
    private static MethodType objectToIntType() {
        return MethodType.methodType(int.class, new Class<?>[] { Object.class });
    }

    /**
     * Every linked call below follows this pattern. It reads its own cell, here 2. On first use it
     * builds a CallSite through the bootstrap handle with a name, the exact type, here (Object,
     * Color) void, a flag and three strings, and stores it with keep. It then invokes the target.
     * A LinkageError from linking is cached and rethrown on later calls.
     */
    private static void applyColor(Object target, Color color) {
        LinkageCell cell = LinkageCell.cells.get(2);
        if (cell == null) {
            try {
                // Flag 1 appears where the type's first parameter is an Object argument, and 0
                // where it is not. The argument order must stay lookup, name, type, because
                // callSite compares the target against arguments[2].
                cell = LinkageCell.keep(2, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u200b\u2006\u2007\u2007\u200b\u200d\u2003\u200d\u200a", MethodType.methodType(void.class,
                        new Class<?>[] { Object.class, Color.class }), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b23\u0b3f\u0b0f", "\u0be7\u0bf7\u0bf7\u0bd3",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(2, null, error);
            }
        }
        // invokeExact requires the static argument and return types at this call to equal the
        // CallSite type exactly, and callSite checked the target type when linking.
        try {
            ((ColorPicker) target).updateTextFields(color);
        } catch (Throwable thrown) {
            // pass rethrows whatever the target threw, checked or not, without wrapping, so
            // callers see the target's own exception type.
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 4. Its result is the first argument of rgbToHsb in setFromColor, the only caller in
     * this class.
     */
    private static int redChannel(Object color) {
        LinkageCell cell = LinkageCell.cells.get(4);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(4, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u200e\u2006\u2008\u2002\u200f\u2003\u2006\u200b\u2001", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd5", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(4, null, error);
            }
        }
        try {
            // The (int) cast on invokeExact sets the call's return type, which must equal the int
            // in objectToIntType, or the invocation fails.
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 5, same (Object) int type as redChannel. It supplies the second rgbToHsb argument in
     * setFromColor.
     */
    private static int greenChannel(Object color) {
        LinkageCell cell = LinkageCell.cells.get(5);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(5, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u2005\u200e\u2000\u200c\u200c\u200f\u200b\u2002\u2000", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0bf6\u0bc3\u0bd4\u0bd4\u0bdf", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(5, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 6, same type again. It supplies the third rgbToHsb argument in setFromColor.
     */
    private static int blueChannel(Object color) {
        LinkageCell cell = LinkageCell.cells.get(6);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(6, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2000\u2006\u2007\u2006\u2007\u200a\u200f\u2002\u200b", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0bf3\u0bdd\u0bc4\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(6, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 9, type (Object, Color) void. The constructor is its only caller, passing the new
     * picker and the color read from the view.
     */
    private static void setPickerColor(Object target, Color color) {
        LinkageCell cell = LinkageCell.cells.get(9);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(9, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u2006\u2000\u2007\u2003\u200f\u200f\u200b\u2009\u2000", MethodType.methodType(void.class,
                        new Class<?>[] { Object.class, Color.class }), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b23\u0b3f\u0b0f", "\u0bd0\u0bf6\u0bc3\u0bc2",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(9, null, error);
            }
        }
        try {
            ((ColorPicker) target).setFromColor(color);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 10. It reads a Color from the view object during construction; the view is passed in as
     * Object, matching objectToColorType.
     */
    private static Color pickerColorOf(Object view) {
        LinkageCell cell = LinkageCell.cells.get(10);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(10, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u200b\u200b\u2004\u200b\u2002\u200e\u2008\u2004\u2001", objectToColorType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b08\u0b1e\u0b26\u0b38", "\u0be2\u0bfe\u0bff\u0bf4",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(10, null, error);
            }
        }
        try {
            // The (Color) cast fixes the return type of the call at Color, matching the linked
            // type.
            return ((BlockHighlight) view).getColor();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (Object) Color, used only by pickerColorOf.
     */
    private static MethodType objectToColorType() {
        return MethodType.methodType(Color.class, new Class<?>[] { Object.class });
    }

    /**
     * Cell 11, type (Object, String) void. It writes the finished red text into the field object
     * taken from pickerView.
     */
    private static void setRedText(Object field, String text) {
        LinkageCell cell = LinkageCell.cells.get(11);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(11, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u200c\u2007\u2009\u200d\u2004\u2009\u2007\u2007\u200e", MethodType.methodType(void.class,
                        new Class<?>[] { Object.class, String.class }), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b38\u0b0f\u0b18",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b89\u0b81\u0bee\u0bd0",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(11, null, error);
            }
        }
        try {
            ((net.minecraft.client.gui.GuiTextField) field).func_146180_a(text);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 12. It turns the builder into the final String. It is linked separately from cells 17
     * and 22, although all three share the type and arguments.
     */
    private static String builderToString(Object builder) {
        LinkageCell cell = LinkageCell.cells.get(12);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(12, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2002\u2005\u2003\u2008\u2005\u2004\u2005\u2001\u200c", objectToStringType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(12, null, error);
            }
        }
        try {
            // The (String) cast fixes the return type of the call at String, matching
            // objectToStringType.
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (Object) String, used by the three builderToString methods.
     */
    private static MethodType objectToStringType() {
        return MethodType.methodType(String.class, new Class<?>[] { Object.class });
    }

    /**
     * Cell 13. It appends the StringCipher text after the number, and returns the builder so the
     * calls can nest.
     */
    private static StringBuilder appendText(Object builder, String text) {
        LinkageCell cell = LinkageCell.cells.get(13);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(13, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2002\u2007\u2007\u2005\u200e\u200f\u2008\u2005\u200f", objectStringToBuilderType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(13, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (Object, String) StringBuilder, used by the three appendText methods at cells 13, 18
     * and 23.
     */
    private static MethodType objectStringToBuilderType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[] { Object.class, String.class });
    }

    /**
     * Cell 14. It appends the channel number to a fresh builder. This is the first link in the
     * chain that updateTextFields builds inside out.
     */
    private static StringBuilder appendInt(Object builder, int value) {
        LinkageCell cell = LinkageCell.cells.get(14);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(14, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2007\u2006\u2008\u2002\u2002\u2008\u200d\u2006\u2009", objectIntToBuilderType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5",
                        "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(14, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (Object, int) StringBuilder. Its int parameter lets channel values go through without
     * boxing.
     */
    private static MethodType objectIntToBuilderType() {
        return MethodType.methodType(StringBuilder.class, new Class<?>[] { Object.class, int.class });
    }

    /**
     * Cell 15. It has the same type and arguments as redChannel, but its own slot, so it links and
     * fails independently of cell 4.
     */
    private static int redLabelChannel(Object color) {
        LinkageCell cell = LinkageCell.cells.get(15);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(15, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2001\u2008\u2004\u2003\u2001\u2006\u2007\u2007\u200e", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd5", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(15, null, error);
            }
        }
        try {
            return ((Color) color).getRed();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 16, green counterpart of setRedText, with identical type and string arguments.
     */
    private static void setGreenText(Object field, String text) {
        LinkageCell cell = LinkageCell.cells.get(16);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(16, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u200d\u200b\u200b\u200e\u200c\u2006\u2009\u200b\u200f", MethodType.methodType(void.class,
                        new Class<?>[] { Object.class, String.class }), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b38\u0b0f\u0b18",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b89\u0b81\u0bee\u0bd0",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(16, null, error);
            }
        }
        try {
            ((net.minecraft.client.gui.GuiTextField) field).func_146180_a(text);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 17, the toString step for the green text.
     */
    private static String greenBuilderToString(Object builder) {
        LinkageCell cell = LinkageCell.cells.get(17);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(17, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u2007\u200b\u200a\u200d\u200e\u2003\u2001\u2000\u200c", objectToStringType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(17, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 18, the append step for the green suffix text.
     */
    private static StringBuilder greenAppendText(Object builder, String text) {
        LinkageCell cell = LinkageCell.cells.get(18);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(18, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u2003\u2004\u2008\u200e\u200c\u200f\u2005\u2007\u2009", objectStringToBuilderType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(18, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 19, the append step for the green channel number.
     */
    private static StringBuilder greenAppendInt(Object builder, int value) {
        LinkageCell cell = LinkageCell.cells.get(19);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(19, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2001\u2003\u2007\u2001\u2005\u2005\u2005\u200e\u200b", objectIntToBuilderType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5",
                        "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(19, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 20, green channel read for the text field, kept apart from cell 5 used by setFromColor.
     */
    private static int greenLabelChannel(Object color) {
        LinkageCell cell = LinkageCell.cells.get(20);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(20, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2004\u2009\u200c\u2000\u2004\u2004\u2001\u2008\u200a", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0bf6\u0bc3\u0bd4\u0bd4\u0bdf", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(20, null, error);
            }
        }
        try {
            return ((Color) color).getGreen();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 21, blue counterpart of setRedText.
     */
    private static void setBlueText(Object field, String text) {
        LinkageCell cell = LinkageCell.cells.get(21);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(21, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u2003\u2000\u2005\u2008\u200f\u200b\u200e\u2004\u200e", MethodType.methodType(void.class,
                        new Class<?>[] { Object.class, String.class }), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b38\u0b0f\u0b18",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b80\u0b85\u0b87\u0b80\u0b89\u0b81\u0bee\u0bd0",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(21, null, error);
            }
        }
        try {
            ((net.minecraft.client.gui.GuiTextField) field).func_146180_a(text);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 22, the toString step for the blue text.
     */
    private static String blueBuilderToString(Object builder) {
        LinkageCell cell = LinkageCell.cells.get(22);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(22, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2008\u2001\u2009\u2006\u2002\u2006\u200d\u2009\u2007", objectToStringType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6",
                        "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(22, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 23, the append step for the blue suffix text.
     */
    private static StringBuilder blueAppendText(Object builder, String text) {
        LinkageCell cell = LinkageCell.cells.get(23);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(23, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2002\u200f\u2004\u200d\u200c\u200e\u2005\u200e\u2001", objectStringToBuilderType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(23, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 24, the append step for the blue channel number.
     */
    private static StringBuilder blueAppendInt(Object builder, int value) {
        LinkageCell cell = LinkageCell.cells.get(24);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(24, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u200a\u2006\u2004\u2006\u2004\u2002\u2008\u2003\u200b", objectIntToBuilderType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b1e\u0b39\u0b3f\u0b24\u0b23\u0b2a\u0b0f\u0b38\u0b24\u0b21\u0b29\u0b28\u0b3f",
                        "\u0bd0\u0bc1\u0bc1\u0bd4\u0bdf\u0bd5",
                        "\u209c\u20fd\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u20f6\u20c1\u20dd\u20d8\u20d0\u20d1\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(24, null, error);
            }
        }
        try {
            return ((StringBuilder) builder).append(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 25, blue channel read for the text field, separate from cell 6.
     */
    private static int blueLabelChannel(Object color) {
        LinkageCell cell = LinkageCell.cells.get(25);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(25, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u2003\u2006\u200b\u2002\u2005\u200e\u200c\u200b\u200b", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0bf3\u0bdd\u0bc4\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(25, null, error);
            }
        }
        try {
            return ((Color) color).getBlue();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 26, type (Object, Color) void. action calls it only when the view is enabled, passing
     * this picker and the color from longToHoverColor.
     */
    private static void setHoverColor(Object target, Color color) {
        LinkageCell cell = LinkageCell.cells.get(26);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(26, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u200a\u2008\u2009\u2000\u2009\u2005\u2001\u2001\u2006", MethodType.methodType(void.class,
                        new Class<?>[] { Object.class, Color.class }), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b23\u0b3f\u0b0f", "\u0be7\u0bf7\u0bf7\u0bd3",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(26, null, error);
            }
        }
        try {
            ((ColorPicker) target).setFromColor(color);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 27, type (long) Color with flag 0, since no receiver-like Object comes first. action
     * always passes 0L.
     */
    private static Color longToHoverColor(long argb) {
        LinkageCell cell = LinkageCell.cells.get(27);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(27, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u200a\u200b\u200b\u200a\u200d\u2006\u2008\u2005\u2001", longToColorType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b08\u0b0c\u0b24", "\u0bc1\u0bfd\u0bf0\u0bc9",
                        "\u209c\u20fe\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(27, null, error);
            }
        }
        try {
            return ColorUtil.getColor(argb);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (long) Color, shared by cells 27 and 29.
     */
    private static MethodType longToColorType() {
        return MethodType.methodType(Color.class, new Class<?>[] { long.class });
    }

    /**
     * Cell 28. Called right after setHoverColor inside the same enabled check, with a Color built
     * by longToSelectColor.
     */
    private static void setSelectColor(Object target, Color color) {
        LinkageCell cell = LinkageCell.cells.get(28);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(28, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2006\u200f\u2000\u200a\u200d\u2000\u2002\u200e\u2005", MethodType.methodType(void.class,
                        new Class<?>[] { Object.class, Color.class }), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b23\u0b3f\u0b0f", "\u0bd0\u0bf6\u0bc3\u0bc2",
                        "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f\u209d\u20e2"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(28, null, error);
            }
        }
        try {
            ((ColorPicker) target).updateTextFields(color);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 29, same type and arguments as cell 27, linked separately.
     */
    private static Color longToSelectColor(long argb) {
        LinkageCell cell = LinkageCell.cells.get(29);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(29, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200e\u2008\u2007\u2009\u200e\u200f\u2004\u200b\u2004", longToColorType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b08\u0b0c\u0b24", "\u0bc1\u0bfd\u0bf0\u0bc9",
                        "\u209c\u20fe\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(29, null, error);
            }
        }
        try {
            return ColorUtil.getColor(argb);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 30. It receives the first constant of the opening block before the wheel loop.
     */
    private static void setStrokeWidth(int width) {
        LinkageCell cell = LinkageCell.cells.get(30);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(30, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u2008\u200d\u2009\u200a\u2005\u2008\u2005\u2009\u2002", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(30, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnable(width);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (int) void. It is the most widely shared type here, covering the state calls, color
     * setters and fillRgb.
     */
    private static MethodType intVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { int.class });
    }

    /**
     * Cell 31, second call of the opening block before the wheel loop.
     */
    private static void setFillAlpha(int alpha) {
        LinkageCell cell = LinkageCell.cells.get(31);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(31, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2000\u200a\u2008\u2002\u200d\u2003\u200b\u2008\u200b", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(31, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glDisable(alpha);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 32, type (int, int) void, given the pair 770, 771 before the wheel. setSize, cell 54,
     * takes the same pair before the strip.
     */
    private static void setOrigin(int x, int y) {
        LinkageCell cell = LinkageCell.cells.get(32);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(32, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u2002\u2004\u2000\u200b\u2006\u2003\u2006\u2007\u200a", intIntVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2",
                        "\u209c\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(32, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glBlendFunc(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (int, int) void, for setOrigin and setSize.
     */
    private static MethodType intIntVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { int.class, int.class });
    }

    /**
     * Cell 42, first corner of each wheel cell. action passes int coordinates, which widen to
     * double to match (double, double) void.
     */
    private static void moveTo(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(42);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(42, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2005\u2009\u2004\u200f\u2002\u2006\u200e\u200c\u2004", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(42, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (double, double) void, shared by the four wheel-cell corner calls and the four
     * strip-column corner calls.
     */
    private static MethodType doubleDoubleVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { double.class, double.class });
    }

    /**
     * Cell 43, second corner of a wheel cell, bottom-right.
     */
    private static void lineTo(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(43);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(43, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u2000\u200d\u2009\u200d\u200a\u2009\u2008\u200f\u2008", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(43, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 44, third corner, top-right.
     */
    private static void lineTo2(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(44);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(44, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u2007\u2009\u200e\u200f\u200e\u2003\u200f\u2004\u2008", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(44, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 45, fourth corner, top-left, placed just before fillPath.
     */
    private static void lineTo3(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(45);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(45, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u200c\u2002\u2003\u200d\u2002\u2005\u200a\u2004\u2004", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(45, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 46, type () void. It completes each wheel cell once its four corners are set.
     * invokeExact with no arguments still has to match the empty type exactly.
     */
    private static void fillPath() {
        LinkageCell cell = LinkageCell.cells.get(46);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(46, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2004\u2001\u200b\u200f\u2003\u2001\u2009\u200b\u2000", voidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd5", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(46, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnd();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type () void, for fillPath and strokePath.
     */
    private static MethodType voidType() {
        return MethodType.methodType(void.class, new Class<?>[] {});
    }

    /**
     * Cell 47, first closing call after the wheel loop.
     */
    private static void setLineWidth(int width) {
        LinkageCell cell = LinkageCell.cells.get(47);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(47, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2003\u200f\u2007\u2008\u200e\u2007\u200e\u2007\u2009", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(47, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnable(width);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 48, second closing call after the wheel loop.
     */
    private static void setLineOffset(int offset) {
        LinkageCell cell = LinkageCell.cells.get(48);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(48, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u200c\u2001\u2005\u200f\u2007\u2006\u200f\u2005\u200c", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(48, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glDisable(offset);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 49, type (int) int. Used only by the strip drag, on the index already clamped to [0,
     * diameter - 1].
     */
    private static int toIntClamped(int value) {
        LinkageCell cell = LinkageCell.cells.get(49);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(49, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200f\u200f\u2007\u200d\u200e\u2002\u200c\u200f\u200b\u2001", intToIntType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                        "\u0bd0\u0bd3\u0bc2", "\u209c\u20fd\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(49, null, error);
            }
        }
        try {
            return Math.abs(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 50, type (Object) void. It refreshes the view after a strip drag step, and only when
     * the view is enabled.
     */
    private static void refreshPickerEnabled(Object view) {
        LinkageCell cell = LinkageCell.cells.get(50);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(50, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u200d\u200b\u200e\u2008\u2003\u2008\u200c\u2007\u2006", objectVoidType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b08\u0b1e\u0b26\u0b38", "\u0bd9\u0be6\u0bd5\u0bdb",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(50, null, error);
            }
        }
        try {
            ((BlockHighlight) view).stopRainbow();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 51. It refreshes this picker after every strip drag step.
     */
    private static void refreshColorEnabled(Object view) {
        LinkageCell cell = LinkageCell.cells.get(51);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(51, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2007\u200d\u2000\u2003\u2006\u200e\u200d\u2007\u2000\u2009", objectVoidType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b23\u0b3f\u0b0f", "\u0bc4\u0bde\u0be1\u0be4",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(51, null, error);
            }
        }
        try {
            ((ColorPicker) view).updateColor();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 52, first call of the opening block before the strip.
     */
    private static void setShadow(int size) {
        LinkageCell cell = LinkageCell.cells.get(52);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(52, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u200b\u200e\u2006\u2007\u200e\u2005\u200e\u2005\u2006", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(52, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnable(size);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 53, second call of the opening block before the strip.
     */
    private static void setStyle(int style) {
        LinkageCell cell = LinkageCell.cells.get(53);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(53, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u200f\u2000\u2006\u2002\u2002\u2000\u200d\u2006\u2008", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(53, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glDisable(style);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 54, pair call of the opening block before the strip.
     */
    private static void setSize(int width, int height) {
        LinkageCell cell = LinkageCell.cells.get(54);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(54, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u200d\u2002\u200c\u200b\u2000\u2001\u200b\u200f\u2001", intIntVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf3\u0bdd\u0bd4\u0bdf\u0bd5\u0bf7\u0bc4\u0bdf\u0bd2",
                        "\u209c\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(54, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glBlendFunc(width, height);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 55. It receives each strip column's packed color before that column's quad.
     */
    private static void fillRgb(int rgb) {
        LinkageCell cell = LinkageCell.cells.get(55);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(55, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2002\u2004\u2005\u200e\u2003\u2009\u200d\u2002\u200c\u200a", intVoidType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bf7\u0bd9\u0be9\u0bdd",
                        "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(55, null, error);
            }
        }
        try {
            ShapeRenderer.setColorArgb(rgb);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 57. It receives 7 before each strip column's corners, as setPenColor does for wheel
     * cells.
     */
    private static void setOpacity(int opacity) {
        LinkageCell cell = LinkageCell.cells.get(57);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(57, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u200f\u2008\u200b\u200d\u200b\u200f\u2005\u2005\u2000", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf3\u0bd4\u0bd6\u0bd8\u0bdf", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(57, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glBegin(opacity);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 58, first corner of a strip column, bottom-left.
     */
    private static void strokeLine(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(58);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(58, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u2002\u200b\u2009\u2004\u2002\u2008\u2005\u2004\u2006", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(58, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 59, bottom-right corner.
     */
    private static void strokeLine2(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(59);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(59, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u200d\u2008\u200d\u2000\u2008\u200c\u200f\u2002\u200e", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(59, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 60, top-right corner.
     */
    private static void strokeLine3(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(60);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(60, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u200d\u2006\u200a\u200e\u2003\u2004\u2004\u200d\u2005", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(60, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 61, top-left corner, placed just before strokePath.
     */
    private static void strokeLine4(double x, double y) {
        LinkageCell cell = LinkageCell.cells.get(61);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(61, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2000\u200d\u200f\u2008\u200b\u200d\u2003\u200c\u200e", doubleDoubleVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0be7\u0bd4\u0bc3\u0bc5\u0bd4\u0bc9\u0b83\u0bd5",
                        "\u209c\u20f0\u20f0\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(61, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glVertex2d(x, y);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 62. It completes each strip column.
     */
    private static void strokePath() {
        LinkageCell cell = LinkageCell.cells.get(62);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(62, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2000\u2003\u200a\u2008\u2002\u2005\u200a\u2002\u2007", voidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd5", "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(62, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnd();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 63, first closing call after the strip loop.
     */
    private static void setDash(int dash) {
        LinkageCell cell = LinkageCell.cells.get(63);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(63, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2003\u200c\u2008\u200f\u2004\u200f\u2005\u200c\u2003", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf4\u0bdf\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(63, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glEnable(dash);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 64, second closing call after the strip loop, before the dot and marker are drawn.
     */
    private static void setCap(int cap) {
        LinkageCell cell = LinkageCell.cells.get(64);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(64, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2008\u200d\u2005\u2001\u2002\u2007\u200c\u200b\u2001\u2008", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf5\u0bd8\u0bc2\u0bd0\u0bd3\u0bdd\u0bd4", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(64, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glDisable(cap);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 0. It packs the current HSB for updateColor; its int result goes straight into the
     * Color constructor.
     */
    private static int hsbToRgb(float hue, float saturation, float brightness) {
        LinkageCell cell = LinkageCell.cells.get(0);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(0, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u2008\u2005\u2008\u200b\u2002\u2005\u200a\u200f\u2008", floatsToIntType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3", "\u209c\u20f2\u20f2\u20f2\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(0, null, error);
            }
        }
        try {
            return Color.HSBtoRGB(hue, saturation, brightness);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 3, type (int, int, int, float[]) float[]. setFromColor passes null as the array and
     * reads three elements from the result.
     */
    private static float[] rgbToHsb(int r, int g, int b, float[] hsb) {
        LinkageCell cell = LinkageCell.cells.get(3);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(3, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200a\u200b\u2004\u200e\u2003\u2007\u2006\u200e\u200c\u2007", rgbToHsbType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0be3\u0bf6\u0bf3\u0bc5\u0bde\u0bf9\u0be2\u0bf3",
                        "\u209c\u20fd\u20fd\u20fd\u20ef\u20f2\u209d\u20ef\u20f2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(3, null, error);
            }
        }
        try {
            return Color.RGBtoHSB(r, g, b, hsb);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (int, int, int, float[]) float[], used only by rgbToHsb.
     */
    private static MethodType rgbToHsbType() {
        return MethodType.methodType(float[].class, new Class<?>[] { int.class, int.class, int.class, float[].class });
    }

    /**
     * Cell 7. setFromColor passes (180 - theta) degrees in radians and scales the result into
     * markerY.
     */
    private static double cosine(double radians) {
        LinkageCell cell = LinkageCell.cells.get(7);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(7, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2003\u2008\u200d\u200a\u2002\u2000\u2008\u2006\u2001\u2000", doubleToDoubleType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                        "\u0bc2\u0bd8\u0bdf", "\u209c\u20f0\u209d\u20f0"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(7, null, error);
            }
        }
        try {
            return Math.cos(radians);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (double) double, shared by cosine, sine, arcTangent, squareRoot and radiansToDegrees.
     */
    private static MethodType doubleToDoubleType() {
        return MethodType.methodType(double.class, new Class<?>[] { double.class });
    }

    /**
     * Cell 8. It takes the same radian argument as cosine, and the result scales into markerX.
     */
    private static double sine(double radians) {
        LinkageCell cell = LinkageCell.cells.get(8);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(8, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2004\u2007\u2001\u2006\u200d\u2005\u200b\u2004\u2005\u2000", doubleToDoubleType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                        "\u0bd2\u0bde\u0bc2", "\u209c\u20f0\u209d\u20f0"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(8, null, error);
            }
        }
        try {
            return Math.sin(radians);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 33. It receives dy / dx for every wheel cell off the vertical axis, so a frame calls it
     * up to about diameter² times.
     */
    private static double arcTangent(double value) {
        LinkageCell cell = LinkageCell.cells.get(33);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(33, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u200c\u200d\u2006\u2002\u2000\u2003\u2007\u2002\u2000", doubleToDoubleType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                        "\u0bd0\u0bc5\u0bd0\u0bdf", "\u209c\u20f0\u209d\u20f0"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(33, null, error);
            }
        }
        try {
            return Math.atan(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 34. It receives the sum of the squared normalized offsets of each wheel cell.
     */
    private static double squareRoot(double value) {
        LinkageCell cell = LinkageCell.cells.get(34);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(34, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2000\u2000\u2006\u2005\u2007\u200d\u2002\u200b\u2007", doubleToDoubleType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                        "\u0bc2\u0bc0\u0bc3\u0bc5", "\u209c\u20f0\u209d\u20f0"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(34, null, error);
            }
        }
        try {
            return Math.sqrt(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 35. It converts each cell's angle before the +90 degree shift.
     */
    private static double radiansToDegrees(double radians) {
        LinkageCell cell = LinkageCell.cells.get(35);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(35, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2000\u200e\u2009\u200e\u200e\u200d\u200b\u200a\u2007\u200a", doubleToDoubleType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                        "\u0bc5\u0bde\u0bf5\u0bd4\u0bd6\u0bc3\u0bd4\u0bd4\u0bc2", "\u209c\u20f0\u209d\u20f0"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(35, null, error);
            }
        }
        try {
            return Math.toDegrees(radians);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 36, type (int) int. Used only in the wheel drag, to turn valuePos into the brightness
     * numerator.
     */
    private static int toIntValue(int value) {
        LinkageCell cell = LinkageCell.cells.get(36);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(36, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200c\u2007\u2003\u2003\u2000\u200c\u2009\u2006\u2004\u200c", intToIntType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b00\u0b2c\u0b39\u0b25",
                        "\u0bd0\u0bd3\u0bc2", "\u209c\u20fd\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(36, null, error);
            }
        }
        try {
            return Math.abs(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (int) int, for toIntClamped and toIntValue.
     */
    private static MethodType intToIntType() {
        return MethodType.methodType(int.class, new Class<?>[] { int.class });
    }

    /**
     * Cell 37. It refreshes the view after a wheel drag step, when enabled. It has the same
     * arguments as cell 50 but is linked separately.
     */
    private static void refreshPicker(Object view) {
        LinkageCell cell = LinkageCell.cells.get(37);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(37, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u2000\u2001\u2001\u200c\u200b\u200f\u2004\u200f\u200a", objectVoidType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b08\u0b1e\u0b26\u0b38", "\u0bd9\u0be6\u0bd5\u0bdb",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(37, null, error);
            }
        }
        try {
            ((BlockHighlight) view).stopRainbow();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (Object) void, for the four refresh methods.
     */
    private static MethodType objectVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { Object.class });
    }

    /**
     * Cell 38. It refreshes this picker after every wheel drag step.
     */
    private static void refreshColor(Object view) {
        LinkageCell cell = LinkageCell.cells.get(38);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(38, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u200d\u200b\u200b\u2007\u2006\u2000\u2005\u2009\u2006", objectVoidType(), 1,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b37\u0b23\u0b3f\u0b0f", "\u0bc4\u0bde\u0be1\u0be4",
                        "\u209c\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(38, null, error);
            }
        }
        try {
            ((ColorPicker) view).updateColor();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 39. It takes each wheel cell's packed color before its quad.
     */
    private static void setRgbValue(int rgb) {
        LinkageCell cell = LinkageCell.cells.get(39);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(39, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u2002\u2008\u200f\u2004\u2009\u200c\u2009\u200f\u2004", intVoidType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bf7\u0bd9\u0be9\u0bdd",
                        "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(39, null, error);
            }
        }
        try {
            ShapeRenderer.setColorArgb(rgb);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 40. It packs each wheel cell's preview color from that cell's hue and radius, with bVar
     * as brightness.
     */
    private static int hsbToRgbForSet(float hue, float saturation, float brightness) {
        LinkageCell cell = LinkageCell.cells.get(40);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(40, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u2004\u200a\u2003\u2008\u2006\u200f\u200f\u2000\u2001", floatsToIntType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3", "\u209c\u20f2\u20f2\u20f2\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(40, null, error);
            }
        }
        try {
            return Color.HSBtoRGB(hue, saturation, brightness);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 41. It receives 7 before each wheel cell's corners.
     */
    private static void setPenColor(int rgb) {
        LinkageCell cell = LinkageCell.cells.get(41);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(41, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2000\u2003\u200c\u2000\u2004\u2005\u2008\u200f\u2002", intVoidType(), 0,
                        "\u0b22\u0b3f\u0b2a\u0b63\u0b21\u0b3a\u0b27\u0b2a\u0b21\u0b63\u0b22\u0b3d\u0b28\u0b23\u0b2a\u0b21\u0b63\u0b0a\u0b01\u0b7c\u0b7c",
                        "\u0bd6\u0bdd\u0bf3\u0bd4\u0bd6\u0bd8\u0bdf", "\u209c\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(41, null, error);
            }
        }
        try {
            org.lwjgl.opengl.GL11.glBegin(rgb);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 69, type (int, int, int, int, int) void. It draws the strip dot from two corners and a
     * packed ARGB color.
     */
    private static void fillQuad(int x1, int y1, int x2, int y2, int rgb) {
        LinkageCell cell = LinkageCell.cells.get(69);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(69, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200b\u2002\u200a\u2006\u2004\u200e\u2004\u2006\u200a\u200b", fiveIntVoidType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bf6\u0be2\u0bdc\u0bc0",
                        "\u209c\u20fd\u20fd\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(69, null, error);
            }
        }
        try {
            net.minecraft.client.gui.Gui.func_73734_a(x1, y1, x2, y2, rgb);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type with five int parameters, used only by fillQuad.
     */
    private static MethodType fiveIntVoidType() {
        return MethodType.methodType(void.class,
                new Class<?>[] { int.class, int.class, int.class, int.class, int.class });
    }

    /**
     * Cell 56. It packs each strip column's color from the current hue and saturation and a
     * stepped brightness.
     */
    private static int hsbToRgbForStep(float hue, float saturation, float brightness) {
        LinkageCell cell = LinkageCell.cells.get(56);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(56, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u200d\u2001\u2005\u2002\u2001\u2003\u200e\u2007\u2006", floatsToIntType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3", "\u209c\u20f2\u20f2\u20f2\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(56, null, error);
            }
        }
        try {
            return Color.HSBtoRGB(hue, saturation, brightness);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 65. It packs the current HSB once per frame to build the Color tested for the dot.
     */
    private static int hsbToRgbForDot(float hue, float saturation, float brightness) {
        LinkageCell cell = LinkageCell.cells.get(65);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(65, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2009\u200a\u2008\u200b\u2006\u2002\u2000\u2004\u2007\u2003", floatsToIntType(), 0,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bf9\u0be2\u0bf3\u0bc5\u0bde\u0be3\u0bf6\u0bf3", "\u209c\u20f2\u20f2\u20f2\u209d\u20fd"),
                        null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(65, null, error);
            }
        }
        try {
            return Color.HSBtoRGB(hue, saturation, brightness);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 66. It reads the first channel of the dot-test Color, compared against 150.
     */
    private static int redOfColor(Object b) {
        LinkageCell cell = LinkageCell.cells.get(66);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(66, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2007\u200a\u2000\u2001\u200c\u200a\u200c\u2007\u2005", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd5", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(66, null, error);
            }
        }
        try {
            return ((Color) b).getRed();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 67, second channel of the dot-test Color.
     */
    private static int greenOfColor(Object b) {
        LinkageCell cell = LinkageCell.cells.get(67);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(67, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200d\u2002\u2007\u2009\u2001\u2002\u2005\u2001\u200f\u2003", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0bf6\u0bc3\u0bd4\u0bd4\u0bdf", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(67, null, error);
            }
        }
        try {
            return ((Color) b).getGreen();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 68, third channel of the dot-test Color.
     */
    private static int blueOfColor(Object b) {
        LinkageCell cell = LinkageCell.cells.get(68);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(68, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2001\u2004\u2004\u200b\u200f\u2005\u2005\u200d\u2007\u2009", objectToIntType(), 1,
                        "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b2c\u0b3a\u0b39\u0b63\u0b0e\u0b22\u0b21\u0b22\u0b3f",
                        "\u0bd6\u0bd4\u0bc5\u0bf3\u0bdd\u0bc4\u0bd4", "\u209c\u209d\u20fd"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(68, null, error);
            }
        }
        try {
            return ((Color) b).getBlue();
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Cell 70, type (int, int, int) void. It receives the marker position and the opaque black
     * value 0xFF000000.
     */
    private static void drawMarker(int x, int y, int color) {
        LinkageCell cell = LinkageCell.cells.get(70);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(70, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u2005\u2006\u200f\u200c\u2006\u2009\u200e\u2002\u2008\u2008", threeIntVoidType(), 0,
                        "\u0b3a\u0b3a\u0b28\u0b63\u0b2a\u0b14\u0b35\u0b22", "\u0bf8\u0bf0\u0bd3\u0bd7",
                        "\u209c\u20fd\u20fd\u20fd\u209d\u20e2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(70, null, error);
            }
        }
        try {
            ShapeRenderer.drawDot(x, y, color);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (int, int, int) void, used only by drawMarker.
     */
    private static MethodType threeIntVoidType() {
        return MethodType.methodType(void.class, new Class<?>[] { int.class, int.class, int.class });
    }

    /**
     * Cell 71, type (double) float. It is the last slot of the 72-entry array, and distance is its
     * only caller.
     */
    private static float squareRootFloat(double value) {
        LinkageCell cell = LinkageCell.cells.get(71);
        if (cell == null) {
            try {
                cell = LinkageCell.keep(71, LinkageCell.callSite(bootstrapHandle(), MethodHandles.lookup(),
                        "\u200e\u200a\u2001\u2002\u200c\u2008\u2000\u200f\u200c\u2003", doubleToFloatType(), 0,
                        "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b20\u0b2c\u0b39\u0b25\u0b63\u0b00\u0b2c\u0b39\u0b25\u0b05\u0b28\u0b21\u0b3d\u0b28\u0b3f",
                        "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b87\u0b80\u0b82\u0b82\u0bee\u0bd0",
                        "\u209c\u20f0\u209d\u20f2"), null);
            } catch (LinkageError error) {
                cell = LinkageCell.keep(71, null, error);
            }
        }
        try {
            return net.minecraft.util.math.MathHelper.func_76133_a(value);
        } catch (Throwable thrown) {
            throw LinkageCell.pass(thrown);
        }
    }

    /**
     * Type (double) float, used only by squareRootFloat.
     */
    private static MethodType doubleToFloatType() {
        return MethodType.methodType(float.class, new Class<?>[] { double.class });
    }

    /**
     * One link slot per call point. value holds the bootstrap MethodHandle in cell 1 or a CallSite
     * in the other cells, and error holds the LinkageError from a failed link; a cell is built
     * with one of the two and null for the other.
     */
    private static final class LinkageCell {
        /**
         * 72 slots, indices 0 to 71, each claimed by exactly one method of this class. A new
         * linked call needs an unused index and a larger array. Slots start null and are written
         * once.
         */
        static final AtomicReferenceArray<LinkageCell> cells = new AtomicReferenceArray<>(72);
        final Object value;
        final LinkageError error;

        LinkageCell(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet only fills an empty slot, so among racing threads the first cell stored
         * wins and never changes afterwards. Returning cells.get instead of the new object makes a
         * losing thread use the winner's cell. A failure cell stored this way is just as
         * permanent.
         */
        static LinkageCell keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new LinkageCell(value, error));
            return cells.get(cell);
        }

        /**
         * A stored error is thrown again on every use, so a call point that failed to link fails
         * the same way each time without running the bootstrap again.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments, where arguments[2] must be the expected
         * MethodType. A result that is not a CallSite, or one whose target has another type, is
         * rejected. Any non-Error throwable, including those two exceptions, is wrapped in
         * BootstrapMethodError, which is a LinkageError, so callers cache it.
         */
        static Object callSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // This check lets callers use invokeExact safely; a mismatched target would
                // otherwise throw WrongMethodTypeException on every call instead of once here.
                if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return made;
            } catch (Error error) {
                // Errors pass through as they are. A LinkageError reaches the caller's catch and
                // gets cached, while other Errors escape without being stored, so the next call
                // tries to link again.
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
         * Turns a reflective exception into a LinkageError. A LinkageError cause is returned as
         * is. Otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException
         * become IllegalAccessError, NoSuchMethodError and NoSuchFieldError, and anything else
         * becomes IncompatibleClassChangeError, each with the original message. For example, a
         * NoSuchMethodException without a cause becomes a NoSuchMethodError whose cause is that
         * exception.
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
            // initCause is allowed here because each error was just created from a message alone.
            // The original cause is preferred, and the exception itself is used when it has none.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so this rethrows any Throwable, checked or not, without
         * wrapping. The RuntimeException return type only lets callers write throw pass(...) so
         * the compiler sees the method end; it never returns normally.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
