/*
 * A nine-cell board screen: it keeps one character per cell, lays out nine 50-pixel ToggleButtons
 * in a 3x3 grid, draws dark strips in the gaps between cells, shows an optional centered line of
 * text, and passes mouse clicks to every button. Event handlers write the shared state
 * (inputBuffer and pendingText), and drawing reads it; each button also receives this screen. The
 * constructor passes the screen to EventBus, func_73866_w_ must build the buttons before drawing
 * or clicks touch them, and func_146281_b releases the screen from EventBus. Most list, font and
 * drawing calls go through static helpers that first fill a per-index cell in CallSiteLinker and
 * then make the call directly.
 */
package wwe;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.linkage.CallSiteFactory;
import app.linkage.EventBus;
import app.linkage.EventHandler;
import app.linkage.MinecraftRef;
import app.linkage.NamedCode;
import app.linkage.ScreenBase;
import app.linkage.StringDecoder;
import app.linkage.ToggleButton;
import app.linkage.ValueHolder;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiScreen;

/**
 * Built on ScreenBase, which supplies the panel bounds, headerHeight, repositioning, entries and
 * the base versions of the four overridden func_ methods.
 */
public class TicTacToeScreen extends ScreenBase
{
  /**
   * One slot per cell, numbered 0..8 row by row in the same order the buttons are created; every
   * slot starts as '\0', so every cell starts as unset.
   */
  public char[] inputBuffer = new char[9];
  /**
   * Stays null until onTextUpdate accepts a value, and nothing is drawn for it until then.
   */
  public String pendingText;
  /**
   * Rebuilt from empty on each func_73866_w_ call, so the list never holds more than the nine
   * current buttons.
   */
  public ArrayList<ToggleButton> buttons = new ArrayList();

  public TicTacToeScreen(GuiScreen paramGuiScreen)
  {
    // The null and false are passed unchanged to ScreenBase.
    super(paramGuiScreen, null, false);
    ArrayList localArrayList = new ArrayList();
    // The entry carries the code 2, the same value onTextUpdate accepts.
    addElement(localArrayList, new NamedCode(StringDecoder.decode("", -566427770), 2));
    this.entries = localArrayList;
    // Passes this screen to EventBus.dispatchToAll; func_146281_b later passes it to
    // EventBus.unregisterAll.
    registerSelf(this);
  }

  @EventHandler
  public void onCharSet(ValueHolder.IndexedCharValue paramIndexedCharValue)
  {
    // The index is not range-checked, so any value outside 0..8 throws
    // ArrayIndexOutOfBoundsException.
    this.inputBuffer[paramIndexedCharValue.index] = paramIndexedCharValue.symbol;
  }

  @EventHandler
  public void onTextUpdate(ValueHolder.NamedIntValue paramNamedIntValue) {
    // Any value other than 2 is ignored, which leaves the text already shown in place.
    if (paramNamedIntValue.value != 2)
      return;
    this.pendingText = paramNamedIntValue.name;
  }

  @Override
  public void func_73866_w_() {
    super.func_73866_w_();
    // Clearing first keeps repeated calls from stacking a second set of nine buttons on the list.
    clearList(this.buttons);
    // spanXj returns the absolute width, so the grid is centered on panelLeft + (width - 10) / 2
    // and starts 79 pixels to its left; with panelLeft 100 and panelRight 410 that is 100 + 150 -
    // 79 = 171, and j keeps 171 for each row's restart.
    int i = this.panelLeft + (spanXj(this.panelRight - this.panelLeft) - 10) / 2 - 79; int j = i;
    // Works like the x origin but centers the grid in the area below headerHeight, giving the top
    // row's y.
    int k = this.panelTop + this.headerHeight + (spanYj(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 - 79; int i1 = 0;
    // 3x3 grid of 50px cells, 54px apart
    while (true) { if (i1 >= 9) {
        return;
      }
      // Passes the cell index 0..8 and this screen to each button.
      addButton(this.buttons, new ToggleButton(i, k, 50, i1, this));
      // After the third cell of a row, y moves down 54 and x is set to j - 54 so that the += 54
      // below brings it back to j; the columns are therefore j, j + 54 and j + 108, for example
      // 171, 225 and 279.
      if (i1 % 3 == 2) { k += 54; i = j - 54; }
      i += 54;

      i1++;
    }
  }

  // True while the cell holds neither 'x' nor 'o'.
  public boolean isCharSet(int paramInt) {
    // paramInt must be 0..8; any other character, including the initial '\0', counts as not set.
    return (this.inputBuffer[paramInt] != 'x') && (this.inputBuffer[paramInt] != 'o');
  }

  @Override
  public void func_73863_a(int paramInt1, int paramInt2, float paramFloat) {
    super.func_73863_a(paramInt1, paramInt2, paramFloat);

    // Half of field_146294_l minus half of the text width centers the string on that width, at y
    // 30.
    if (this.pendingText != null)
      drawString(MinecraftRef.fontRenderer, this.pendingText, this.field_146294_l / 2 - stringWidth(MinecraftRef.fontRenderer, this.pendingText) / 2, 30, -1);
    // While ScreenBase reports repositioning, the buttons are moved each frame with the same grid
    // formula as func_73866_w_, so they follow the panel as it changes.
    if (this.repositioning)
    {
      int i = this.panelLeft + (spanXa(this.panelRight - this.panelLeft) - 10) / 2 - 79;
      int j = i;
      int l = this.panelTop + this.headerHeight + (spanYa(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 - 79;
      // Reads indexes 0..8 directly, so fewer than nine buttons in the list makes get throw
      // IndexOutOfBoundsException.
      for (int i1 = 0; i1 < 9; i1++) {
        ((ToggleButton)elementAt(this.buttons, i1)).posX = i;
        ((ToggleButton)elementAtB(this.buttons, i1)).posY = l;
        if (i1 % 3 == 2) { l += 54; i = j - 54; }
        i += 54;
      }
    }
    // grid lines between the cells
    drawBoxA(this.panelLeft + (spanXb(this.panelRight - this.panelLeft) - 10) / 2 - 29,
        this.panelTop + this.headerHeight + (spanYb(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 + 79,
        this.panelLeft + (spanXc(this.panelRight - this.panelLeft) - 10) / 2 - 25,
        this.panelTop + this.headerHeight + (spanYc(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 - 79, -16777216);
    // With c as the grid center, the call above covers the left gap x c-29..c-25, and this one
    // covers the right gap x c+25..c+29; both span y c-79..c+79. Cells lie at c-79..c-29,
    // c-25..c+25 and c+29..c+79.
    drawBoxB(this.panelLeft + (spanXd(this.panelRight - this.panelLeft) - 10) / 2 + 29,
        this.panelTop + this.headerHeight + (spanYd(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 + 79,
        this.panelLeft + (spanXe(this.panelRight - this.panelLeft) - 10) / 2 + 25,
        this.panelTop + this.headerHeight + (spanYe(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 - 79, -16777216);
    // Horizontal strip over the upper gap, y c-29..c-25, across the full grid width x c-79..c+79.
    drawBoxC(this.panelLeft + (spanXf(this.panelRight - this.panelLeft) - 10) / 2 - 79,
        this.panelTop + this.headerHeight + (spanYf(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 - 29,
        this.panelLeft + (spanXg(this.panelRight - this.panelLeft) - 10) / 2 + 79,
        this.panelTop + this.headerHeight + (spanYg(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 - 25, -16777216);
    // Horizontal strip over the lower gap, y c+25..c+29.
    drawBoxD(this.panelLeft + (spanXh(this.panelRight - this.panelLeft) - 10) / 2 - 79,
        this.panelTop + this.headerHeight + (spanYh(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 + 25,
        this.panelLeft + (spanXi(this.panelRight - this.panelLeft) - 10) / 2 + 79,
        this.panelTop + this.headerHeight + (spanYi(this.panelBottom - this.panelTop - this.headerHeight) - 10) / 2 + 29, -16777216);
    // Buttons are rendered after the strips so that they are drawn over them; this loop uses the
    // list size and so copes with any number of buttons.
    for (int k = 0; k < listSize(this.buttons); k++) {
      ToggleButton localToggleButton = (ToggleButton)elementAtC(this.buttons, k);
      renderButton(localToggleButton, paramInt1, paramInt2, paramFloat);
    }
  }

  @Override
  public void func_73864_a(int paramInt1, int paramInt2, int paramInt3) throws IOException {
    // The base handler runs before the buttons, and every button receives every click, including
    // buttons outside the click point.
    super.func_73864_a(paramInt1, paramInt2, paramInt3);
    Iterator localIterator = iteratorOf(this.buttons);
    while (hasNext(localIterator)) {
      ToggleButton localToggleButton = (ToggleButton)nextElement(localIterator);
      clickButton(localToggleButton, paramInt1, paramInt2, paramInt3);
    }
  }

  @Override
  public void func_146281_b()
  {
    // The base close logic runs first, and only after it is the screen handed to
    // EventBus.unregisterAll.
    super.func_146281_b();
    unregisterSelf(this);
  }

  /**
   * Fills cell 0 on first use and then returns func_78276_b of the FontRenderer with the same
   * arguments.
   */
  private static int drawString(Object p0, String p1, int p2, int p3, int p4) {
    CallSiteLinker linked = CallSiteLinker.cells.get(0);
    if (linked == null) {
      try {
        // site checks that the returned CallSite has drawStringType as its target type.
        linked = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", drawStringType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        // A link failure is stored in the cell and not thrown here; the font call below still
        // runs.
        linked = CallSiteLinker.keep(0, null, error);
      }
    }
    try {
      return ((FontRenderer) p0).func_78276_b(p1, p2, p3, p4);
    } catch (Throwable thrown) {
      // Rethrows the original throwable unchanged, checked ones included.
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Cell 1 holds the handle for the static method looked up on CallSiteFactory with bootstrapType;
   * each helper asks for it only while its own cell is empty.
   */
  private static MethodHandle bootstrapHandle() {
    CallSiteLinker linked = CallSiteLinker.cells.get(1);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
      } catch (ReflectiveOperationException error) {
        // Reflective lookup errors are turned into a LinkageError by failure.
        linked = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error));
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(1, null, error);
      }
    }
    // If the lookup failed, get throws the cached error on every call; the calling helper catches
    // it as a LinkageError and stores it in its own cell.
    return (MethodHandle) linked.get();
  }

  /**
   * Seven Object parameters, matching the lookup, name, type, kind and three strings that each
   * site call passes.
   */
  private static MethodType bootstrapType() {
    return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class); }

  private static MethodType drawStringType() {
    return MethodType.methodType(int.class, Object.class, String.class, int.class, int.class, int.class); }

  private static int stringWidth(Object p0, String p1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(2);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringWidthType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(2, null, error);
      }
    }
    try {
      return ((FontRenderer) p0).func_78256_a(p1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType stringWidthType() {
    return MethodType.methodType(int.class, Object.class, String.class); }

  /**
   * Each spanX and spanY wrapper has its own cell index (3, 4, 8–26, 35 and 36) but behaves the
   * same way: the absolute value of its argument.
   */
  private static int spanXa(int p0) {
    return intCall(3, p0);
  }

  private static MethodType intToIntType() {
    return MethodType.methodType(int.class, int.class); }

  private static int spanYa(int p0) {
    return intCall(4, p0);
  }

  /**
   * elementAt, elementAtB and elementAtC read the same list through cells 5, 6 and 28.
   */
  private static Object elementAt(Object p0, int p1) {
    return indexedGet(5, p0, p1);
  }

  private static MethodType indexedGetType() {
    return MethodType.methodType(Object.class, Object.class, int.class); }

  private static Object elementAtB(Object p0, int p1) {
    return indexedGet(6, p0, p1);
  }

  /**
   * drawBoxA to drawBoxD use cells 7, 12, 17 and 22 and all call Gui.func_73734_a.
   */
  private static void drawBoxA(int p0, int p1, int p2, int p3, int p4) {
    fiveIntCall(7, p0, p1, p2, p3, p4);
  }

  private static MethodType fiveIntVoidType() {
    return MethodType.methodType(void.class, int.class, int.class, int.class, int.class, int.class); }

  private static int spanXb(int p0) {
    return intCall(8, p0);
  }

  private static int spanYb(int p0) {
    return intCall(9, p0);
  }

  private static int spanXc(int p0) {
    return intCall(10, p0);
  }

  private static int spanYc(int p0) {
    return intCall(11, p0);
  }

  private static void drawBoxB(int p0, int p1, int p2, int p3, int p4) {
    fiveIntCall(12, p0, p1, p2, p3, p4);
  }

  private static int spanXd(int p0) {
    return intCall(13, p0);
  }

  private static int spanYd(int p0) {
    return intCall(14, p0);
  }

  private static int spanXe(int p0) {
    return intCall(15, p0);
  }

  private static int spanYe(int p0) {
    return intCall(16, p0);
  }

  private static void drawBoxC(int p0, int p1, int p2, int p3, int p4) {
    fiveIntCall(17, p0, p1, p2, p3, p4);
  }

  private static int spanXf(int p0) {
    return intCall(18, p0);
  }

  private static int spanYf(int p0) {
    return intCall(19, p0);
  }

  private static int spanXg(int p0) {
    return intCall(20, p0);
  }

  private static int spanYg(int p0) {
    return intCall(21, p0);
  }

  private static void drawBoxD(int p0, int p1, int p2, int p3, int p4) {
    fiveIntCall(22, p0, p1, p2, p3, p4);
  }

  private static int spanXh(int p0) {
    return intCall(23, p0);
  }

  private static int spanYh(int p0) {
    return intCall(24, p0);
  }

  private static int spanXi(int p0) {
    return intCall(25, p0);
  }

  private static int spanYi(int p0) {
    return intCall(26, p0);
  }

  /**
   * Cell 27; returns ArrayList.size of the argument, which must be an ArrayList or the cast
   * throws.
   */
  private static int listSize(Object p0) {
    CallSiteLinker linked = CallSiteLinker.cells.get(27);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", sizeType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(27, null, error);
      }
    }
    try {
      return ((ArrayList) p0).size();
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType sizeType() {
    return MethodType.methodType(int.class, Object.class); }

  private static Object elementAtC(Object p0, int p1) {
    return indexedGet(28, p0, p1);
  }

  /**
   * Cell 29; passes the mouse position and the float straight to ToggleButton.render.
   */
  private static void renderButton(Object p0, int p1, int p2, float p3) {
    CallSiteLinker linked = CallSiteLinker.cells.get(29);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", renderType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(29, null, error);
      }
    }
    try {
      ((ToggleButton) p0).render(p1, p2, p3);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType renderType() {
    return MethodType.methodType(void.class, Object.class, int.class, int.class, float.class); }

  /**
   * Cell 30; the iterator is from ArrayList, so changing buttons while func_73864_a loops would
   * make next throw ConcurrentModificationException.
   */
  private static Iterator iteratorOf(Object p0) {
    CallSiteLinker linked = CallSiteLinker.cells.get(30);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(30, null, error);
      }
    }
    try {
      return ((ArrayList) p0).iterator();
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType iteratorType() {
    return MethodType.methodType(Iterator.class, Object.class); }

  private static boolean hasNext(Object p0) {
    CallSiteLinker linked = CallSiteLinker.cells.get(31);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", hasNextType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(31, null, error);
      }
    }
    try {
      return ((Iterator) p0).hasNext();
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType hasNextType() {
    return MethodType.methodType(boolean.class, Object.class); }

  private static Object nextElement(Object p0) {
    CallSiteLinker linked = CallSiteLinker.cells.get(32);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", nextType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(32, null, error);
      }
    }
    try {
      return ((Iterator) p0).next();
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType nextType() {
    return MethodType.methodType(Object.class, Object.class); }

  /**
   * Cell 33; forwards x, y and the button number to ToggleButton.mouseClicked.
   */
  private static void clickButton(Object p0, int p1, int p2, int p3) {
    CallSiteLinker linked = CallSiteLinker.cells.get(33);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", clickType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(33, null, error);
      }
    }
    try {
      ((ToggleButton) p0).mouseClicked(p1, p2, p3);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  private static MethodType clickType() {
    return MethodType.methodType(void.class, Object.class, int.class, int.class, int.class); }

  /**
   * Unlike the other helpers, this one fills no cell and calls ArrayList.clear directly.
   */
  private static void clearList(Object p0) {
    ((ArrayList) p0).clear();
  }

  private static MethodType voidObjectType() {
    return MethodType.methodType(void.class, Object.class); }

  private static int spanXj(int p0) {
    return intCall(35, p0);
  }

  private static int spanYj(int p0) {
    return intCall(36, p0);
  }

  private static boolean addButton(Object p0, Object p1) {
    return addCall(37, p0, p1);
  }

  private static MethodType addType() {
    return MethodType.methodType(boolean.class, Object.class, Object.class); }

  private static boolean addElement(Object p0, Object p1) {
    return addCall(38, p0, p1);
  }

  /**
   * Calls EventBus directly without a cell.
   */
  private static void registerSelf(Object p0) {
    EventBus.dispatchToAll(p0);
  }

  /**
   * Cell 40 with kind 0, handled by objectCall.
   */
  private static void unregisterSelf(Object p0) {
    objectCall(40, 0, p0);
  }

  // int -> int call sites, each linked once into its own cell
  private static int intCall(int cell, int p0) {
    // Several threads may reach this point while the cell is still null; keep lets only the first
    // stored entry win.
    CallSiteLinker linked = CallSiteLinker.cells.get(cell);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", intToIntType(), 0, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(cell, null, error);
      }
    }
    try {
      // Math.abs(-310) is 310, but Math.abs(Integer.MIN_VALUE) stays negative because of int
      // overflow.
      return Math.abs(p0);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Shared by the three elementAt wrappers; the cell number decides which slot is filled.
   */
  private static Object indexedGet(int cell, Object p0, int p1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(cell);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", indexedGetType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(cell, null, error);
      }
    }
    try {
      return ((ArrayList) p0).get(p1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Uses kind 0 and the five-int void type; the arguments go unchanged to Gui.func_73734_a.
   */
  private static void fiveIntCall(int cell, int p0, int p1, int p2, int p3, int p4) {
    CallSiteLinker linked = CallSiteLinker.cells.get(cell);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", fiveIntVoidType(), 0, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(cell, null, error);
      }
    }
    try {
      Gui.func_73734_a(p0, p1, p2, p3, p4);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * The kind argument is forwarded into site; the call itself is always EventBus.unregisterAll.
   */
  private static void objectCall(int cell, int kind, Object p0) {
    CallSiteLinker linked = CallSiteLinker.cells.get(cell);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), kind, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(cell, null, error);
      }
    }
    try {
      EventBus.unregisterAll(p0);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  /**
   * Used by addButton and addElement (cells 37 and 38); returns ArrayList.add, which is true for
   * an ArrayList.
   */
  private static boolean addCall(int cell, Object p0, Object p1) {
    CallSiteLinker linked = CallSiteLinker.cells.get(cell);
    if (linked == null) {
      try {
        linked = CallSiteLinker.keep(cell, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", addType(), 1, "", "", ""), null);
      } catch (LinkageError error) {
        linked = CallSiteLinker.keep(cell, null, error);
      }
    }
    try {
      return ((ArrayList) p0).add(p1);
    } catch (Throwable thrown) {
      throw CallSiteLinker.pass(thrown);
    }
  }

  // Caches each linked call site, or the error that linking it raised, by cell index.
  private static final class CallSiteLinker
  {
    /**
     * The linked object; it is null when error is set.
     */
    final Object value;
    final LinkageError error;
    /**
     * 41 slots, indexed 0..40; an index outside that range makes get and compareAndSet throw.
     */
    static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray(41);

    CallSiteLinker(Object paramObject, LinkageError paramLinkageError) {
      this.value = paramObject;
      this.error = paramLinkageError;
    }

    static CallSiteLinker keep(int paramInt, Object paramObject, LinkageError paramLinkageError) {
      // compareAndSet only writes into an empty slot, so a second result for the same index is
      // dropped and the reread returns the first one.
      cells.compareAndSet(paramInt, null, new CallSiteLinker(paramObject, paramLinkageError));
      return (CallSiteLinker)cells.get(paramInt);
    }

    Object get() {
      // A stored failure is thrown again each time the entry is read.
      if (this.error != null) throw this.error;
      return this.value;
    }

    static Object site(MethodHandle paramMethodHandle, Object... paramArrayOfObject) {
      try {
        // The arguments are spread over the bootstrap handle's parameters: lookup, name, type,
        // kind and three strings.
        Object localObject = paramMethodHandle.invokeWithArguments(paramArrayOfObject);
        if (!(localObject instanceof CallSite)) throw new ClassCastException();
        // Index 2 is the MethodType argument; a target with any other type is rejected with
        // WrongMethodTypeException.
        if (!((CallSite)localObject).getTarget().type().equals(paramArrayOfObject[2])) throw new WrongMethodTypeException();
        return localObject;
      } catch (Error localError) {
        // Errors such as LinkageError pass through unchanged, and every other throwable is wrapped
        // in BootstrapMethodError.
        throw localError;
      } catch (Throwable localThrowable) {
        throw new BootstrapMethodError(localThrowable);
      }
    }

    static Object constant(MethodHandle paramMethodHandle, Object... paramArrayOfObject) {
      try {
        // The bootstrap handle must take at least two parameters with MethodHandles.Lookup first;
        // otherwise BootstrapMethodError is thrown before it is invoked.
        if ((paramMethodHandle.type().parameterCount() < 2) || (paramMethodHandle.type().parameterType(0) != MethodHandles.Lookup.class)) throw new BootstrapMethodError();
        // Index 2 is read as a Class here, and identity on it makes the bootstrap result go
        // through that type.
        return MethodHandles.identity((Class<?>)paramArrayOfObject[2]).invoke(paramMethodHandle.invokeWithArguments(paramArrayOfObject));
      } catch (Error localError) {
        throw localError;
      } catch (Throwable localThrowable) {
        throw new BootstrapMethodError(localThrowable);
      }
    }

    static LinkageError failure(ReflectiveOperationException paramReflectiveOperationException) {
      // A LinkageError cause is returned as it is, with no new wrapper.
      if ((paramReflectiveOperationException.getCause() instanceof LinkageError)) return (LinkageError)paramReflectiveOperationException.getCause();
      // IncompatibleClassChangeError is the default, replaced by IllegalAccessError,
      // NoSuchMethodError or NoSuchFieldError when the exception type matches.
      LinkageError localLinkageError = new IncompatibleClassChangeError(paramReflectiveOperationException.getMessage());
      if ((paramReflectiveOperationException instanceof IllegalAccessException)) localLinkageError = new IllegalAccessError(paramReflectiveOperationException.getMessage());
      if ((paramReflectiveOperationException instanceof NoSuchMethodException)) localLinkageError = new NoSuchMethodError(paramReflectiveOperationException.getMessage());
      if ((paramReflectiveOperationException instanceof NoSuchFieldException)) localLinkageError = new NoSuchFieldError(paramReflectiveOperationException.getMessage());
      // The cause is the inner cause when there is one, otherwise the reflective exception itself.
      localLinkageError.initCause(paramReflectiveOperationException.getCause() == null ? paramReflectiveOperationException : paramReflectiveOperationException.getCause());
      return localLinkageError;
    }

    static <T extends Throwable> RuntimeException pass(Throwable paramThrowable) throws T
    {
      // The cast to T is erased, so any throwable is thrown without a checked declaration; the
      // RuntimeException return type lets callers write throw pass(...) so the compiler sees the
      // branch end.
      throw (T) paramThrowable;
    }
  }
}
