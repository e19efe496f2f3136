/*
 * Shows the children of one directory as a Minecraft GUI screen: a fixed header row at index 0 of
 * entries, then one PackEntry per child File, with a search field, a path line, a frame and an
 * optional tooltip. Initialising the screen (func_73866_w_) picks the directory from currentDir,
 * initialDir or the static lastDir and lists it through collectEntries, directories before files.
 * Typing into the search field rebuilds the rows filtered by name, the mouse wheel shifts the file
 * rows, and func_73863_a paints everything with the file rows inside a pushed matrix and a GL
 * capability turned on only for them; Escape returns to parentScreen. Nearly every library call
 * goes through a private static helper that, on its first run, fills one slot of
 * CallSiteLinkage.cells with a bootstrapped call site or the LinkageError that bootstrapping
 * raised, then makes the direct call and rethrows any failure unchanged.
 */
package app.linkage;

import java.io.File;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.GlStateManager;
import org.lwjgl.opengl.GL11;

/**
 * Extends GuiScreen and overrides its init, input, update, draw and close callbacks under their
 * runtime names.
 */
public class FileDialogScreen extends GuiScreen {
   /**
    * Directory whose children are listed; null until func_73866_w_ fills it, and once set it is
    * kept across later re-initialisations of the same screen.
    */
   public File currentDir;
   /**
    * Directory given to the constructor; it becomes currentDir when preferInitialDir is true, and
    * it seeds lastDir while lastDir is still null.
    */
   public File initialDir;
   /**
    * Static, so one value is shared by every FileDialogScreen: the constructor sets it only when
    * it is null, and each func_73866_w_ with a non-null currentDir overwrites it, so a later
    * dialog built with preferInitialDir false opens where the previous one was.
    */
   public static File lastDir;
   /**
    * Rows in display order: index 0 is the header added first by both func_73866_w_ and the search
    * rebuild, and indices 1 and up hold one PackEntry per listed File in collectEntries order; the
    * draw code depends on that split.
    */
   public ArrayList<PackEntry> entries = new ArrayList<>();
   /**
    * Filled from the constructor's fileTypes exactly as given; hasAllowedExtension compares a
    * lowercased extension against these with equals, so entries must be lower case to match.
    */
   public ArrayList<String> extensions;
   /**
    * Recreated by every func_73866_w_, so text typed before a re-initialisation is not kept; the
    * input, update and draw methods call through it with no null check.
    */
   public EnhancedTextField searchField;
   /**
    * When true, a fresh initialisation starts in initialDir; when false it starts in the shared
    * lastDir.
    */
   public boolean preferInitialDir;
   /**
    * Screen shown again when Escape is pressed.
    */
   public GuiScreen parentScreen;
   /**
    * Callback handed to the constructor; the screen keeps it here.
    */
   public FileChooserCallback callback;
   /**
    * Text drawn centred near the top; built in the constructor and set to null by any left click,
    * after which func_73863_a stops drawing it.
    */
   public String tooltip;
   public PackEntry selectedEntry;

   /**
    * Copies the arguments, collects fileTypes into extensions and builds the tooltip. For each
    * type the running text becomes previous text + type + a decoded separator, so types a and b
    * give start + a + sep + b + sep; an empty fileTypes array leaves only the starting text.
    */
   public FileDialogScreen(GuiScreen parent, File initialDir, boolean preferInitialDir, FileChooserCallback callback, String... fileTypes) {
      this.extensions = new ArrayList<>();
      this.parentScreen = parent;
      this.initialDir = initialDir;
      this.preferInitialDir = preferInitialDir;
      this.callback = callback;
      // Starting text of the joined list; every later piece is appended after it.
      String joined = StringDecoder.decode("", 525164967);
      String[] types = fileTypes;
      int count = fileTypes.length;

      for(int index = 0; index < count; ++index) {
         String type = types[index];
         this.addExtension(this.extensions, type);
         // The nested calls read inside out: a new StringBuilder receives the old joined text,
         // then the type, then the separator, and its toString replaces joined. The type is added
         // to extensions first, unchanged and not lowercased.
         joined = joinedText(appendSeparator(appendType(appendJoined(new StringBuilder(), joined), type), StringDecoder.decode("", -129604696)));
      }

      // Cuts joined at the last occurrence of another decoded marker, found with lastIndexOf,
      // dropping that marker and everything after it. If the marker does not occur, lastIndexOf
      // gives -1 and substring(0, -1) throws StringIndexOutOfBoundsException out of the
      // constructor.
      String listed = varargText(joined, 0, indexOfText(joined, StringDecoder.decode("", 2089227279)));
      // Tooltip is a decoded prefix followed by the trimmed list.
      this.tooltip = builderToString(appendSuffix(appendBase(new StringBuilder(), StringDecoder.decode("", 1737948247)), listed));
      // Only a dialog constructed while lastDir is still null seeds it; later constructors leave
      // an existing lastDir alone, even when their initialDir differs.
      if (lastDir == null) {
         lastDir = this.initialDir;
      }

   }

   /**
    * Routes a mouse press first to the search field, then to the rows in index order until one
    * handles it, and finally to the base screen for its buttons.
    */
   @Override
   public void func_73864_a(int mouseX, int mouseY, int button) throws IOException {
      // The field's boolean result is ignored, so a press inside the field still reaches the rows
      // and the buttons.
      fieldClicked(this.searchField, mouseX, mouseY, button);

      // Button 0 is the left button; any left press, wherever it lands, hides the tooltip for the
      // rest of this screen's life, since only the constructor sets it.
      if (button == 0) {
         this.tooltip = null;
      }

      // The size is re-read on each pass, and the header at index 0 is offered the press as well.
      for(int index = 0; index < entryCount(this.entries); ++index) {
         PackEntry entry = (PackEntry)entryAt(this.entries, index);
         // Stopping at the first row whose handleClick returns true means at most one row acts on
         // a given press.
         if (entryClicked(entry, mouseX, mouseY, button)) {
            break;
         }
      }

      super.func_73864_a(mouseX, mouseY, button);
   }

   /**
    * Adds nothing to the base button handling.
    */
   @Override
   public void func_146284_a(GuiButton button) throws IOException {
      super.func_146284_a(button);
   }

   /**
    * Turns wheel movement into a 10-pixel shift of the file rows, then lets the base screen
    * process the rest of the mouse input.
    */
   @Override
   public void func_146274_d() throws IOException {
      // Wheel delta of the mouse event now being processed; zero when that event carried no wheel
      // movement.
      int delta = getWheelDelta();
      // A zero delta skips the shift entirely.
      if (delta > 0 || delta < 0) {
         // The bounds are passed as min 1 and max -1: a positive delta such as 120 is not below 1
         // but is above -1, so it becomes -1; a negative delta such as -120 is below 1, so it
         // becomes 1. The sign is reversed and the size dropped.
         delta = clamp(delta, 1, -1);

         for(int index = 0; index < size(this.entries); ++index) {
            PackEntry entry = (PackEntry)getAt(this.entries, index);
            // Only rows whose label is null move; a row with a label keeps its position.
            if (entry.label == null) {
               // With delta -1 from an upward turn, y grows by 10 and the rows move down; with
               // delta 1 they move up by 10. No bound is applied, so rows can be scrolled past
               // either end of the list.
               entry.y -= delta * 10;
            }
         }
      }

      super.func_146274_d();
   }

   /**
    * Takes the text after the last occurrence of a decoded marker in the file name, lowercased,
    * and reports whether extensions holds that text exactly.
    */
   public boolean hasAllowedExtension(File file) {
      // The position comes from the original name and is applied to the lowercased one, which
      // lines up as long as lowercasing keeps the length. If the marker is absent, lastIndexOf
      // gives -1, the start becomes 0, and the whole lowercased name is compared.
      String extension = substringFrom(toLowerCase(fileName(file)), indexOfLast(fileNameOf(file), StringDecoder.decode("", -201878329)) + 1);
      return contains(this.extensions, extension);
   }

   /**
    * Returns the children of directory with all subdirectories first and then all plain files,
    * each group in the order File.listFiles yields them; entries that are neither are dropped. A
    * null directory, or one for which listFiles returns null because it is not a directory or
    * cannot be read, gives an empty list.
    */
   public static ArrayList<File> collectEntries(File directory) {
      ArrayList<File> directories = new ArrayList<>();
      ArrayList<File> files = new ArrayList<>();
      if (directory != null) {
         // This first listing only tests for null; the children themselves come from the second
         // listFiles call below.
         if (probeFiles(directory) == null) {
            return directories;
         }

         File[] children;
         int count = (children = listFiles(directory)).length;

         for(int index = 0; index < count; ++index) {
            File child = children[index];
            if (isDirectory(child)) {
               addDirectory(directories, child);
            } else if (isFile(child)) {
               addFileEntry(files, child);
            }
         }

         // Appending the files after the directories is what puts folders at the top; the list
         // returned is the directories list itself.
         addAllFiles(directories, files);
      }

      return directories;
   }

   /**
    * Runs when the screen opens or is resized. It rebuilds the search field and the unfiltered
    * rows from scratch, so any filter or scroll offset in place before is lost.
    */
   @Override
   public void func_73866_w_() {
      // Field at half the screen width plus 135, y 40, 50 by 10 pixels, drawn with
      // FontLoader.titleFont.
      this.searchField = new EnhancedTextField(0, FontLoader.titleFont, this.field_146294_l / 2 + 135, 40, 50, 10);
      clearList(this.entries);
      // A currentDir chosen by an earlier initialisation survives; only a null one is chosen
      // afresh.
      if (this.currentDir == null) {
         this.currentDir = this.preferInitialDir ? this.initialDir : lastDir;
      }

      // Keeps the shared lastDir in step so a new dialog can reopen here; a null choice leaves
      // lastDir as it was.
      if (this.currentDir != null) {
         lastDir = this.currentDir;
      }

      // Rows are 10 pixels apart: the header sits at y 50, the first file at 60 and file n,
      // counted from 0, at 60 + 10n. x is half the scaled width minus 125, so a scaled width of
      // 480 gives x 115, the same left edge as the frame drawn in func_73863_a.
      int y = 50;
      this.addEntry(this.entries, new PackEntry(this, scaledWidth(new ScaledResolution(MinecraftRef.minecraft)) / 2 - 125, y, StringDecoder.decode("", 224432011)));
      y += 10;
      // A null currentDir gives an empty list, leaving only the header.
      Iterator files = iterator(collectEntriesOf(this.currentDir));

      while(hasNext(files)) {
         File file = (File)next(files);
         this.appendEntry(this.entries, new PackEntry(this, scaledWidth2(new ScaledResolution(MinecraftRef.minecraft)) / 2 - 125, y, file));
         y += 10;
      }

      super.func_73866_w_();
   }

   /**
    * Closing the screen does nothing extra; lastDir was already updated during initialisation.
    */
   @Override
   public void func_146281_b() {
   }

   /**
    * Ticks the search field on each screen update so its cursor keeps blinking, then runs the base
    * update.
    */
   @Override
   public void func_73876_c() {
      update(this.searchField);
      super.func_73876_c();
   }

   /**
    * Gives the key to the search field and, when the field reports that it took the key, rebuilds
    * the rows with the current filter. Separately, Escape (key code 1) returns to parentScreen and
    * any other key goes to the base screen.
    */
   @Override
   public void func_73869_a(char typedChar, int keyCode) throws IOException {
      // Rows are rebuilt only for keys the field consumed, so a key it ignores leaves the rows and
      // their scroll offsets untouched.
      if (charTyped(this.searchField, typedChar, keyCode)) {
         clearEntries(this.entries);
         // Same layout as func_73866_w_: header at 50, kept files from 60 in steps of 10, so the
         // rebuild also resets any scrolling.
         int y = 50;
         this.addParentEntry(this.entries, new PackEntry(this, scaledWidth3(new ScaledResolution(MinecraftRef.minecraft)) / 2 - 125, y, StringDecoder.decode("", -634120236)));
         y += 10;
         // currentDir is listed afresh on every consumed key, so files added or removed on disk
         // show up while typing.
         Iterator files = iteratorOf(collectEntriesOfAgain(this.currentDir));

         while(hasNextAgain(files)) {
            File file = (File)nextAgain(files);
            // A file is kept when the search text is empty, or its lowercased name contains the
            // lowercased text, or its lowercased name with each occurrence of one decoded string
            // replaced by another contains it. For search text AB and name xab.zip the second test
            // matches, since both sides are folded to lower case. The emptiness test is on the raw
            // text, so text made only of spaces still filters.
            if (isEmpty(getText(this.searchField)) || containsText(toLowerCaseName(fileNameOther(file)), toLowerCaseText(getTextOther(this.searchField))) || containsTextAgain(replace(toLowerCaseOther(fileNameAgain(file)), StringDecoder.decode("", 1805953078), StringDecoder.decode("", -1561757159)), toLowerCaseSearch(getTextAgain(this.searchField)))) {
               PackEntry entry = new PackEntry(this, scaledWidth4(new ScaledResolution(MinecraftRef.minecraft)) / 2 - 125, y, file);
               addEntryChecked(this.entries, entry);
               // y advances only for kept files, so hidden files leave no gaps between rows.
               y += 10;
            }
         }
      }

      // Tested after the filter step, so Escape still passes through the search field first; for
      // Escape the base key handler is skipped.
      if (keyCode == 1) {
         displayScreen(this.field_146297_k, this.parentScreen);
      } else {
         super.func_73869_a(typedChar, keyCode);
      }
   }

   /**
    * Paints in order: the default background, a full-screen white rectangle, the search field, the
    * current path, the header row, the file rows inside a pushed matrix and a GL capability
    * enabled only for them, a frame around the path area, the tooltip, and last the base screen's
    * buttons. Each step draws over the earlier ones.
    */
   @Override
   public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
      drawBackground(this);
      // A new ScaledResolution on each frame keeps the layout in step with window size and GUI
      // scale changes.
      ScaledResolution resolution = new ScaledResolution(MinecraftRef.minecraft);
      // -1 is 0xFFFFFFFF, opaque white in ARGB, covering the default background just drawn.
      drawRect(0, 0, scaledWidth5(resolution), scaledHeight(resolution), -1);
      drawSearchField(this.searchField);
      // Path text starts 3 pixels inside the frame's left edge (half the scaled width minus 125)
      // at y 41, in opaque black.
      drawString(FontLoader.titleFont, getPath(this.currentDir), scaledWidth6(resolution) / 2 - 125 + 3, 41, 0xFF000000);
      // Index 0 is drawn before the GL bracket, so the header is not affected by it; this needs
      // entries to be non-empty, which initialisation ensures by adding the header first.
      drawEntry((PackEntry)getAt2(this.entries, 0), mouseX, mouseY, partialTicks);
      // Pushes the matrix; resetState pops it after the rows, so the two calls must stay paired.
      prepareDraw();
      // ShapeRenderer.drawScaledRect receives 0, 60, the scaled width and the scaled height minus
      // 20; the rows drawn next begin at y 60, the position of the first file row.
      setProjection(0.0D, 60.0D, scaledWidth7(resolution), scaledHeight2(resolution) - 20);
      // 3089 goes straight to glEnable here and to glDisable after the loop, so the capability is
      // on only while rows 1 and up are drawn.
      enableState(3089);

      // Starts at 1 because the header was drawn above.
      for(int index = 1; index < entryCountAgain(this.entries); ++index) {
         PackEntry entry = (PackEntry)entryAtAgain(this.entries, index);
         drawEntryAgain(entry, mouseX, mouseY, partialTicks);
      }

      enableState2(3089);
      resetState();
      // Frame from half the scaled width minus 125 to plus 125 and from y 40 to 50, in light grey
      // 0xFFB4B4B4. The scale is 1 over the GUI scale factor in double arithmetic, so a factor of
      // 2 gives 0.5 and a factor of 3 about 0.333.
      drawScaled(scaledWidth8(resolution) / 2 - 125, 40, scaledWidth8(resolution) / 2 + 125, 50, 1.0D / scaleFactor(resolution), 0xFFB4B4B4);
      // Centred on the screen width: x is half the width minus half the text width, y is 15,
      // colour opaque black.
      if (this.tooltip != null) {
         drawStringAgain(FontLoader.titleFont, this.tooltip, this.field_146294_l / 2 - stringWidth(FontLoader.titleFont, this.tooltip) / 2, 15, 0xFF000000);
      }

      super.func_73863_a(mouseX, mouseY, partialTicks);
   }

   /**
    * Type of the callback the constructor takes; its flag is implicitly public, static and final,
    * so it is always false.
    */
   public interface FileChooserCallback {
      static boolean flag = false;

      /**
       * The single abstract method, so a lambda can implement the interface.
       */
      void onFileChosen(File file);
   }

   /**
    * Uses cell 0. On first use it tries to bootstrap a call site of type File[] (Object) and
    * records the site or the LinkageError; either way it then calls File.listFiles directly and
    * returns that array, which is null when the target is not a readable directory.
    */
   private static File[] probeFiles(Object target) {
      // A null slot means no attempt has completed yet for this helper.
      CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
      if (linked == null) {
         try {
            // After the bootstrap handle come the lookup, an empty name, the expected MethodType,
            // the integer 1 and three empty strings. Across these helpers the integer is 1 where
            // the type's first parameter is the receiver and 0 for static targets; site() checks
            // the returned target against the MethodType.
            linked = CallSiteLinkage.keep(0, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listFilesType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            // A failure is recorded instead of thrown, so the direct call below still runs and
            // bootstrapping is not tried again for this slot.
            linked = CallSiteLinkage.keep(0, null, error);
         }
      }

      try {
         // The cast throws ClassCastException for a non-File target, and that also leaves through
         // pass.
         return ((File) target).listFiles();
      } catch (Throwable thrown) {
         // pass rethrows the Throwable itself, checked or not, without wrapping it; the throw
         // keyword only satisfies the compiler, because pass never returns.
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Finds, once, a static method of CallSiteFactory with the seven-Object bootstrapType and keeps
    * the handle in cell 1; every helper except this one calls it while its own slot is still
    * empty. Once a failure is stored, each later call rethrows that same LinkageError.
    */
   private static MethodHandle bootstrapHandle() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
      if (linked == null) {
         try {
            // findStatic with an empty name; lookup failures arrive as
            // ReflectiveOperationException and failure() turns them into the matching
            // LinkageError.
            linked = CallSiteLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
         } catch (LinkageError error) {
            // A LinkageError raised while resolving the class or method type is stored as it is.
            linked = CallSiteLinkage.keep(1, null, error);
         }
      }

      // get() returns the handle or throws the recorded error; the helpers call this inside their
      // own try, so that error is caught as a LinkageError and recorded in their slot too.
      return (MethodHandle)linked.get();
   }

   /**
    * Object (Object × 7), the shape of the bootstrap method; it matches the seven arguments each
    * helper passes to site() after the handle, with the int boxed by invokeWithArguments.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * File[] (Object): a receiver and an array result, shared by both listFiles helpers.
    */
   private static MethodType listFilesType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(File[].class, parameters);
   }

   /**
    * Cell 2; same pattern as probeFiles, and this is the listing collectEntries actually reads the
    * children from.
    */
   private static File[] listFiles(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(2, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listFilesType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(2, null, error);
         }
      }

      try {
         return ((File) target).listFiles();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 3; true only for an existing directory, so a path that no longer exists falls through to
    * isFile and is then dropped.
    */
   private static boolean isDirectory(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(3, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(3, null, error);
         }
      }

      try {
         return ((File) target).isDirectory();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean (Object), shared by every single-receiver test such as isDirectory, isFile, hasNext
    * and isEmpty.
    */
   private static MethodType objectToBooleanType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 4; appends to the directories list in collectEntries and returns List.add's result,
    * which for an ArrayList is always true.
    */
   private static boolean addDirectory(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(4, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(4, null, error);
         }
      }

      try {
         return ((List) target).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean (Object, Object): a receiver plus one element, used by the add and contains helpers.
    */
   private static MethodType pairToBooleanType() {
      Class[] parameters = new Class[]{Object.class, Object.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 5; true for an existing normal file; directories have already taken the earlier branch
    * in collectEntries.
    */
   private static boolean isFile(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(5, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(5, null, error);
         }
      }

      try {
         return ((File) target).isFile();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 6; appends to the separate files list so it can be added after the directories.
    */
   private static boolean addFileEntry(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(6, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(6, null, error);
         }
      }

      try {
         return ((List) target).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 7; appends every element of elements to the end of target in iteration order and returns
    * true when target changed, so an empty collection gives false.
    */
   private static boolean addAllFiles(Object target, Collection elements) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(7, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", collectionToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(7, null, error);
         }
      }

      try {
         return ((List) target).addAll(elements);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean (Object, Collection), so addAll keeps its Collection parameter type.
    */
   private static MethodType collectionToBooleanType() {
      Class[] parameters = new Class[]{Object.class, Collection.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 8; a static target, so its site uses 0 and a type with no receiver. Returns LWJGL's
    * Mouse.getEventDWheel for the event being processed.
    */
   private static int getWheelDelta() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(8, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToIntType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(8, null, error);
         }
      }

      try {
         return org.lwjgl.input.Mouse.getEventDWheel();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * int (), no parameters at all.
    */
   private static MethodType noArgsToIntType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Cell 9; MathHelper.func_76125_a returns first when value is below it, otherwise second when
    * value is above that, otherwise value. That test order is what makes the swapped bounds in
    * func_146274_d reverse the sign.
    */
   private static int clamp(int value, int first, int second) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(9, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intsToIntType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(9, null, error);
         }
      }

      try {
         return net.minecraft.util.math.MathHelper.func_76125_a(value, first, second);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * int (int, int, int), static with no receiver, hence the 0 in clamp's site.
    */
   private static MethodType intsToIntType() {
      Class[] parameters = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Cell 10; size of the rows list, re-read on each pass of the scroll loop.
    */
   private static int size(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(10, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(10, null, error);
         }
      }

      try {
         return ((List) target).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * int (Object), shared by the list sizes and the ScaledResolution getters.
    */
   private static MethodType objectToIntType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Cell 11; throws IndexOutOfBoundsException outside 0 to size minus 1, and callers cast the
    * Object result to PackEntry.
    */
   private static Object getAt(Object target, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(11, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(11, null, error);
         }
      }

      try {
         return ((List) target).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object (Object, int): receiver plus index, used by the list get helpers.
    */
   private static MethodType objectIntToObjectType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Cell 12; List.contains uses equals, so the extension match is exact and case-sensitive.
    */
   private static boolean contains(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(12, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(12, null, error);
         }
      }

      try {
         return ((List) target).contains(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 13; start 0 returns the whole text, and a start equal to the length returns an empty
    * string, as for a name that ends with the marker.
    */
   private static String substringFrom(Object target, int start) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(13, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(13, null, error);
         }
      }

      try {
         return ((String) target).substring(start);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * String (Object, int): receiver plus start index.
    */
   private static MethodType objectIntToStringType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 14; String.toLowerCase without arguments uses the default locale.
    */
   private static String toLowerCase(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(14, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(14, null, error);
         }
      }

      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * String (Object), shared by name, text, lowercasing and toString helpers.
    */
   private static MethodType objectToStringType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 15; File.getName gives only the last element of the path, with no parent directories.
    */
   private static String fileName(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(15, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(15, null, error);
         }
      }

      try {
         return ((File) target).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 16; lastIndexOf gives the position of the last occurrence, or -1 when text does not
    * occur.
    */
   private static int indexOfLast(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(16, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(16, null, error);
         }
      }

      try {
         return ((String) target).lastIndexOf(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * int (Object, String), shared by both lastIndexOf helpers and stringWidth.
    */
   private static MethodType objectStringToIntType() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Cell 17; the name whose marker position hasAllowedExtension uses.
    */
   private static String fileNameOf(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(17, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(17, null, error);
         }
      }

      try {
         return ((File) target).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 18; empties the rows at the start of func_73866_w_ so each initialisation starts from
    * nothing.
    */
   private static void clearList(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(18, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(18, null, error);
         }
      }

      try {
         ((List) target).clear();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (Object): a receiver and no result.
    */
   private static MethodType objectToVoidType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 19; adds the header row during initialisation, which is why it ends up at index 0.
    */
   private static boolean addEntry(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(19, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(19, null, error);
         }
      }

      try {
         return ((List) target).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 20; func_78326_a is the GUI-scaled width, used here for the rows' x position.
    */
   private static int scaledWidth(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(20, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(20, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 21; iterator over the list collectEntries returned for func_73866_w_.
    */
   private static Iterator iterator(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(21, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIteratorType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(21, null, error);
         }
      }

      try {
         return ((List) target).iterator();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Iterator (Object), shared by both iterator helpers.
    */
   private static MethodType objectToIteratorType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Iterator.class, parameters);
   }

   /**
    * Cell 22; a static target with a File parameter and no receiver, hence the 0; it delegates to
    * collectEntries.
    */
   private static ArrayList collectEntriesOf(File directory) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(22, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileToArrayListType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(22, null, error);
         }
      }

      try {
         return FileDialogScreen.collectEntries(directory);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * ArrayList (File), the static signature of collectEntries.
    */
   private static MethodType fileToArrayListType() {
      Class[] parameters = new Class[]{File.class};
      return MethodType.methodType(ArrayList.class, parameters);
   }

   /**
    * Cell 23; drives the loop that builds unfiltered rows.
    */
   private static boolean hasNext(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(23, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(23, null, error);
         }
      }

      try {
         return ((Iterator) target).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 24; throws NoSuchElementException if called without a true hasNext before it.
    */
   private static Object next(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(24, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(24, null, error);
         }
      }

      try {
         return ((Iterator) target).next();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Object (Object), the erased return type of Iterator.next.
    */
   private static MethodType objectToObjectType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   /**
    * Cell 25; appends one file row during initialisation.
    */
   private static boolean appendEntry(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(25, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(25, null, error);
         }
      }

      try {
         return ((List) target).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 26; scaled width, read again for each file row.
    */
   private static int scaledWidth2(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(26, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(26, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 27; func_146178_a advances the text field's cursor counter once per update.
    */
   private static void update(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(27, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(27, null, error);
         }
      }

      try {
         ((GuiTextField) target).func_146178_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 28; adds one constructor file type to extensions.
    */
   private static boolean addExtension(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(28, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(28, null, error);
         }
      }

      try {
         return ((List) target).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 29; turns the chained builder back into the running joined text.
    */
   private static String joinedText(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(29, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(29, null, error);
         }
      }

      try {
         return ((StringBuilder) target).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 30; StringBuilder.append returns the same builder, which is what lets the constructor
    * chain these helpers.
    */
   private static StringBuilder appendSeparator(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(30, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(30, null, error);
         }
      }

      try {
         return ((StringBuilder) target).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   private static MethodType objectStringToBuilderType() {
      Class[] parameters = new Class[]{Object.class, String.class};
      return MethodType.methodType(StringBuilder.class, parameters);
   }

   /**
    * Cell 31; appends the current file type.
    */
   private static StringBuilder appendType(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(31);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(31, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(31, null, error);
         }
      }

      try {
         return ((StringBuilder) target).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 32; appends the previous joined text first, so earlier types stay in front.
    */
   private static StringBuilder appendJoined(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(32);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(32, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(32, null, error);
         }
      }

      try {
         return ((StringBuilder) target).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 33; substring(start, end) throws when end is negative, beyond the length or below start.
    */
   private static String varargText(Object target, int start, int end) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(33);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(33, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntsToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(33, null, error);
         }
      }

      try {
         return ((String) target).substring(start, end);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * String (Object, int, int): receiver plus start and end.
    */
   private static MethodType objectIntsToStringType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 34; uses lastIndexOf, so the trim in the constructor happens at the last occurrence of
    * the marker.
    */
   private static int indexOfText(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(34);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(34, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(34, null, error);
         }
      }

      try {
         return ((String) target).lastIndexOf(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 35; produces the final tooltip text.
    */
   private static String builderToString(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(35);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(35, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(35, null, error);
         }
      }

      try {
         return ((StringBuilder) target).toString();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 36; appends the trimmed list after the prefix.
    */
   private static StringBuilder appendSuffix(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(36);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(36, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(36, null, error);
         }
      }

      try {
         return ((StringBuilder) target).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 37; appends the decoded prefix to a fresh builder.
    */
   private static StringBuilder appendBase(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(37);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(37, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(37, null, error);
         }
      }

      try {
         return ((StringBuilder) target).append(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 38; passes the press to the text field and returns its boolean, which func_73864_a
    * ignores.
    */
   private static boolean fieldClicked(Object target, int x, int y, int button) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(38);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(38, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntsToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(38, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146192_a(x, y, button);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean (Object, int, int, int): a receiver plus x, y and button.
    */
   private static MethodType objectIntsToBooleanType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 39; size of the rows list, re-read on each pass of the click loop.
    */
   private static int entryCount(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(39);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(39, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(39, null, error);
         }
      }

      try {
         return ((List) target).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 40; row at index for the click loop.
    */
   private static Object entryAt(Object target, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(40);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(40, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(40, null, error);
         }
      }

      try {
         return ((List) target).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 41; PackEntry.handleClick, whose true result ends the click loop.
    */
   private static boolean entryClicked(Object target, int x, int y, int button) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(41);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(41, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntsToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(41, null, error);
         }
      }

      try {
         return ((PackEntry) target).handleClick(x, y, button);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 42; func_146201_a hands the key to the text field, whose true result triggers the
    * filtered rebuild.
    */
   private static boolean charTyped(Object target, char typedChar, int keyCode) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(42);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(42, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectCharIntToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(42, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146201_a(typedChar, keyCode);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean (Object, char, int): a receiver plus the typed character and key code.
    */
   private static MethodType objectCharIntToBooleanType() {
      Class[] parameters = new Class[]{Object.class, Character.TYPE, Integer.TYPE};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 43; empties the rows before the filtered rebuild.
    */
   private static void clearEntries(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(43);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(43, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(43, null, error);
         }
      }

      try {
         ((List) target).clear();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 44; adds the header first during the rebuild so it stays at index 0.
    */
   private static boolean addParentEntry(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(44);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(44, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(44, null, error);
         }
      }

      try {
         return ((List) target).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 45; scaled width for the rebuilt header's x position.
    */
   private static int scaledWidth3(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(45);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(45, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(45, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 46; iterator over the freshly listed directory used by the filter.
    */
   private static Iterator iteratorOf(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(46);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(46, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIteratorType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(46, null, error);
         }
      }

      try {
         return ((List) target).iterator();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 47; a static target like collectEntriesOf, delegating to collectEntries.
    */
   private static ArrayList collectEntriesOfAgain(File directory) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(47);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(47, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", fileToArrayListType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(47, null, error);
         }
      }

      try {
         return FileDialogScreen.collectEntries(directory);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 48; drives the filter loop.
    */
   private static boolean hasNextAgain(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(48);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(48, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(48, null, error);
         }
      }

      try {
         return ((Iterator) target).hasNext();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 49; next file for the filter loop.
    */
   private static Object nextAgain(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(49);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(49, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(49, null, error);
         }
      }

      try {
         return ((Iterator) target).next();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 50; true only for a string of length 0.
    */
   private static boolean isEmpty(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(50);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(50, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(50, null, error);
         }
      }

      try {
         return ((String) target).isEmpty();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 51; func_146179_b returns the field's current text, here for the emptiness test.
    */
   private static String getText(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(51);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(51, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(51, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 52; String.contains with the lowercased search text as the CharSequence.
    */
   private static boolean containsText(Object target, CharSequence text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(52);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(52, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectCharSequenceToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(52, null, error);
         }
      }

      try {
         return ((String) target).contains(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * boolean (Object, CharSequence), the declared signature of String.contains.
    */
   private static MethodType objectCharSequenceToBooleanType() {
      Class[] parameters = new Class[]{Object.class, CharSequence.class};
      return MethodType.methodType(Boolean.TYPE, parameters);
   }

   /**
    * Cell 53; lowercases the file name for the first match test.
    */
   private static String toLowerCaseName(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(53);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(53, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(53, null, error);
         }
      }

      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 54; file name for the first match test.
    */
   private static String fileNameOther(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(54);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(54, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(54, null, error);
         }
      }

      try {
         return ((File) target).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 55; lowercases the search text for the first match test.
    */
   private static String toLowerCaseText(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(55);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(55, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(55, null, error);
         }
      }

      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 56; search text for the first match test.
    */
   private static String getTextOther(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(56);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(56, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(56, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 57; the second match test, against the name after replacement.
    */
   private static boolean containsTextAgain(Object target, CharSequence text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(57);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(57, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectCharSequenceToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(57, null, error);
         }
      }

      try {
         return ((String) target).contains(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 58; String.replace(String, String) swaps each literal occurrence, with no regular
    * expressions involved.
    */
   private static String replace(Object target, String from, String to) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(58);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(58, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringsToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(58, null, error);
         }
      }

      try {
         return ((String) target).replace(from, to);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * String (Object, String, String): a receiver plus the text to find and its replacement.
    */
   private static MethodType objectStringsToStringType() {
      Class[] parameters = new Class[]{Object.class, String.class, String.class};
      return MethodType.methodType(String.class, parameters);
   }

   /**
    * Cell 59; lowercases the name before the replacement is applied.
    */
   private static String toLowerCaseOther(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(59);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(59, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(59, null, error);
         }
      }

      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 60; file name for the second match test.
    */
   private static String fileNameAgain(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(60);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(60, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(60, null, error);
         }
      }

      try {
         return ((File) target).getName();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 61; lowercases the search text for the second match test.
    */
   private static String toLowerCaseSearch(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(61);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(61, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(61, null, error);
         }
      }

      try {
         return ((String) target).toLowerCase();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 62; search text for the second match test.
    */
   private static String getTextAgain(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(62);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(62, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(62, null, error);
         }
      }

      try {
         return ((GuiTextField) target).func_146179_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 63; scaled width for each kept row's x position.
    */
   private static int scaledWidth4(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(63);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(63, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(63, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 64; adds a row that passed the filter.
    */
   private static boolean addEntryChecked(Object target, Object element) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(64);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(64, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", pairToBooleanType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(64, null, error);
         }
      }

      try {
         return ((List) target).add(element);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 65; func_147108_a on the Minecraft instance switches the displayed screen, here back to
    * parentScreen.
    */
   private static void displayScreen(Object target, GuiScreen screen) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(65);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(65, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectGuiToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(65, null, error);
         }
      }

      try {
         ((net.minecraft.client.Minecraft) target).func_147108_a(screen);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (Object, GuiScreen): the client as receiver plus the screen to show.
    */
   private static MethodType objectGuiToVoidType() {
      Class[] parameters = new Class[]{Object.class, GuiScreen.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 66; func_146276_q_ draws the screen's default background.
    */
   private static void drawBackground(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(66);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(66, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(66, null, error);
         }
      }

      try {
         ((GuiScreen) target).func_146276_q_();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 67; Gui.func_73734_a is static, hence the 0, and fills the rectangle from left, top to
    * right, bottom with an ARGB colour.
    */
   private static void drawRect(int left, int top, int right, int bottom, int color) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(67);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(67, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intsToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(67, null, error);
         }
      }

      try {
         Gui.func_73734_a(left, top, right, bottom, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (int × 5): four edges plus a colour.
    */
   private static MethodType intsToVoidType() {
      Class[] parameters = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 68; right edge of the full-screen rectangle.
    */
   private static int scaledWidth5(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(68);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(68, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(68, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 69; func_78328_b is the GUI-scaled height, the bottom edge of the full-screen rectangle.
    */
   private static int scaledHeight(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(69);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(69, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(69, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 70; func_146194_f draws the text field.
    */
   private static void drawSearchField(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(70);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(70, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(70, null, error);
         }
      }

      try {
         ((GuiTextField) target).func_146194_f();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 71; func_78276_b draws the text at x, y in the given ARGB colour and returns an int that
    * func_73863_a ignores.
    */
   private static int drawString(Object target, String text, int x, int y, int color) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(71);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(71, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringIntsToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(71, null, error);
         }
      }

      try {
         return ((FontRenderer) target).func_78276_b(text, x, y, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * int (Object, String, int, int, int): a receiver, the text, x, y and a colour.
    */
   private static MethodType objectStringIntsToIntType() {
      Class[] parameters = new Class[]{Object.class, String.class, Integer.TYPE, Integer.TYPE, Integer.TYPE};
      return MethodType.methodType(Integer.TYPE, parameters);
   }

   /**
    * Cell 72; File.getPath gives the path as the File was built, not made absolute.
    */
   private static String getPath(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(72);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(72, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(72, null, error);
         }
      }

      try {
         return ((File) target).getPath();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 73; scaled width for the path text's x position.
    */
   private static int scaledWidth6(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(73);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(73, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(73, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 74; draws the header row, outside the GL bracket.
    */
   private static void drawEntry(Object target, int mouseX, int mouseY, float partialTicks) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(74);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(74, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntsFloatToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(74, null, error);
         }
      }

      try {
         ((PackEntry) target).drawEntry(mouseX, mouseY, partialTicks);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (Object, int, int, float): a receiver, the mouse position and partialTicks.
    */
   private static MethodType objectIntsFloatToVoidType() {
      Class[] parameters = new Class[]{Object.class, Integer.TYPE, Integer.TYPE, Float.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 75; fetches the header at index 0.
    */
   private static Object getAt2(Object target, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(75);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(75, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(75, null, error);
         }
      }

      try {
         return ((List) target).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 76; GlStateManager.func_179094_E pushes the matrix, paired with resetState.
    */
   private static void prepareDraw() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(76);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(76, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(76, null, error);
         }
      }

      try {
         GlStateManager.func_179094_E();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (), for the static push and pop calls.
    */
   private static MethodType noArgsToVoidType() {
      Class[] parameters = new Class[0];
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 77; forwards four doubles to ShapeRenderer.drawScaledRect; a static target, hence the 0.
    */
   private static void setProjection(double x, double y, double width, double height) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(77);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(77, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", doublesToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(77, null, error);
         }
      }

      try {
         ShapeRenderer.drawScaledRect(x, y, width, height);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (double × 4).
    */
   private static MethodType doublesToVoidType() {
      Class[] parameters = new Class[]{Double.TYPE, Double.TYPE, Double.TYPE, Double.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 78; width argument for setProjection.
    */
   private static int scaledWidth7(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(78);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(78, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(78, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 79; height for setProjection, from which func_73863_a subtracts 20.
    */
   private static int scaledHeight2(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(79);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(79, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(79, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 80; GL11.glEnable with the value given, here before the file rows are drawn.
    */
   private static void enableState(int state) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(80);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(80, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(80, null, error);
         }
      }

      try {
         GL11.glEnable(state);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (int), for the glEnable and glDisable helpers.
    */
   private static MethodType intToVoidType() {
      Class[] parameters = new Class[]{Integer.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 81; size bound for the file-row draw loop.
    */
   private static int entryCountAgain(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(81);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(81, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(81, null, error);
         }
      }

      try {
         return ((List) target).size();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 82; row at index for the draw loop.
    */
   private static Object entryAtAgain(Object target, int index) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(82);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(82, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(82, null, error);
         }
      }

      try {
         return ((List) target).get(index);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 83; draws one file row inside the GL bracket.
    */
   private static void drawEntryAgain(Object target, int mouseX, int mouseY, float partialTicks) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(83);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(83, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectIntsFloatToVoidType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(83, null, error);
         }
      }

      try {
         ((PackEntry) target).drawEntry(mouseX, mouseY, partialTicks);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 84; calls GL11.glDisable, closing the bracket opened by enableState.
    */
   private static void enableState2(int state) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(84);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(84, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(84, null, error);
         }
      }

      try {
         GL11.glDisable(state);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 85; GlStateManager.func_179121_F pops the matrix pushed by prepareDraw.
    */
   private static void resetState() {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(85);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(85, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgsToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(85, null, error);
         }
      }

      try {
         GlStateManager.func_179121_F();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 86; forwards the frame's edges, scale and colour to ShapeRenderer.drawBorder; a static
    * target, hence the 0.
    */
   private static void drawScaled(int left, int top, int right, int bottom, double scale, int color) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(86);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(86, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intsDoubleIntToVoidType(), 0, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(86, null, error);
         }
      }

      try {
         ShapeRenderer.drawBorder(left, top, right, bottom, scale, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * void (int × 4, double, int).
    */
   private static MethodType intsDoubleIntToVoidType() {
      Class[] parameters = new Class[]{Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE, Double.TYPE, Integer.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   /**
    * Cell 87; scaled width for the frame's left and right edges.
    */
   private static int scaledWidth8(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(87);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(87, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(87, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78326_a();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 88; GUI-scaled height through func_78328_b.
    */
   private static int scaledHeight3(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(88);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(88, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(88, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78328_b();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 89; func_78325_e is the GUI scale factor, which ScaledResolution keeps at 1 or more, so
    * the 1.0D division in func_73863_a has a non-zero divisor.
    */
   private static int scaleFactor(Object target) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(89);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(89, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(89, null, error);
         }
      }

      try {
         return ((ScaledResolution) target).func_78325_e();
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 90; draws the tooltip text.
    */
   private static int drawStringAgain(Object target, String text, int x, int y, int color) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(90);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(90, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringIntsToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(90, null, error);
         }
      }

      try {
         return ((FontRenderer) target).func_78276_b(text, x, y, color);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   /**
    * Cell 91; func_78256_a gives the text's width in pixels, used to centre the tooltip.
    */
   private static int stringWidth(Object target, String text) {
      CallSiteLinkage linked = CallSiteLinkage.cells.get(91);
      if (linked == null) {
         try {
            linked = CallSiteLinkage.keep(91, CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToIntType(), 1, "", "", ""), null);
         } catch (LinkageError error) {
            linked = CallSiteLinkage.keep(91, null, error);
         }
      }

      try {
         return ((FontRenderer) target).func_78256_a(text);
      } catch (Throwable thrown) {
         throw CallSiteLinkage.pass(thrown);
      }
   }

   // Each call site is bootstrapped once and cached in its own cell, together with any linkage error.
   private static final class CallSiteLinkage {
      /**
       * One slot per helper, indices 0 to 91; a slot stays null until the first completed attempt
       * and does not change after that.
       */
      static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(92);
      /**
       * The bootstrapped object, a CallSite or a MethodHandle; null when error is set.
       */
      final Object value;
      /**
       * The error recorded for this slot; when set, get() throws it.
       */
      final LinkageError error;

      CallSiteLinkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * compareAndSet installs a record only while the slot is still null, so when two threads
       * race the first record wins and both get that one back from cells.get; a later attempt
       * cannot replace a stored error with a success.
       */
      static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
         return cells.get(cell);
      }

      /**
       * Throws the stored error on every call, so a failed bootstrap fails the same way each time.
       */
      Object get() {
         if (this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Calls the bootstrap with the arguments and returns the result only if it is a CallSite
       * whose target type equals arguments[2], the MethodType each helper passes third. A
       * non-CallSite raises ClassCastException and a type mismatch WrongMethodTypeException; those
       * and any other non-Error throwable are wrapped in BootstrapMethodError, a LinkageError, so
       * the caller's catch records them.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if (!(made instanceof CallSite)) {
               throw new ClassCastException();
            } else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
               throw new WrongMethodTypeException();
            } else {
               return made;
            }
         } catch (Error error) {
            // Errors pass through unwrapped, so one that is not a LinkageError, such as
            // OutOfMemoryError, also escapes the helpers' catch clauses.
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Accepts only a bootstrap with at least two parameters and a Lookup first. It invokes the
       * bootstrap and passes the result through MethodHandles.identity for the Class in
       * arguments[2], so a result that cannot convert to that class fails and is wrapped; any
       * other bootstrap shape is a BootstrapMethodError.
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
       * Maps a reflective lookup failure onto the LinkageError that a failed symbolic link would
       * raise.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         // A cause that is already a LinkageError is returned as it is, without the wrapping
         // exception.
         if (thrown.getCause() instanceof LinkageError) {
            return (LinkageError)thrown.getCause();
         } else {
            // IncompatibleClassChangeError is the fallback; the three tests below replace it for
            // access, method and field failures, and at most one can match because those exception
            // classes are unrelated.
            IncompatibleClassChangeError error = new IncompatibleClassChangeError(thrown.getMessage());
            if (thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if (thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            // The cause is the original's cause when there is one, otherwise the exception itself,
            // so the trace still shows where the lookup failed.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
         }
      }

      /**
       * Generic sneaky throw: the unchecked cast to T lets any Throwable, checked ones included,
       * leave without a throws clause; the RuntimeException return type only lets callers write
       * throw pass(x), and no value is ever returned.
       */
      @SuppressWarnings("unchecked")
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
