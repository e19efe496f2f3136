/*
 * Draws one clickable row of a file-chooser screen, either a file row or a fixed label row, and
 * turns left clicks on it into navigation or a chosen file. drawEntry runs each frame and
 * recomputes the hovered flag, which handleClick later reads, so a click only acts on a row the
 * pointer was over at the last draw. The first left click on a row makes it the screen's shared
 * selectedEntry. A second left click on that selected row goes up a directory (label row), opens a
 * directory, or hands an accepted file to the screen's callback and returns to the parent screen.
 * Every library call goes through a private static helper that first fills its own slot in a
 * shared linkage cache, then makes the call directly and rethrows any failure unchanged.
 */
package app.linkage;

import java.awt.Color;
import java.io.File;
import java.io.IOException;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.util.text.TextFormatting;

public class PackEntry {

    /**
     * Set only by the file constructor; when it is null the row counts as a label row and
     * drawEntry shows label instead of a file name.
     */
    public File file;
    /**
     * A non-null label sends a selected row into the "go up to the parent directory" branch of
     * handleClick, which is checked before the file branch.
     */
    public String label;
    /**
     * Owning dialog whose selectedEntry, currentDir, tooltip and callback fields this row reads
     * and writes; every row of one screen shares selectedEntry, so at most one row is selected at
     * a time.
     */
    public FileDialogScreen screen;
    /**
     * Recomputed on every drawEntry call; handleClick relies on it alone for hit testing, so until
     * the first draw it is false and clicks on this row are ignored.
     */
    public boolean hovered;
    public boolean selected;
    /**
     * Set to true only by the label constructor; file rows leave it false.
     */
    public boolean valid;
    /**
     * Top-left corner of the 250 by 10 pixel box that drawEntry both paints and uses for the hover
     * test.
     */
    public int x;
    public int y;

    /**
     * File row: label stays null, so handleClick skips the parent-directory branch for this row
     * unless label is assigned later through the public field.
     */
    public PackEntry(FileDialogScreen screenIn, int x, int y, File file)
    {
    	this.screen = screenIn;
        this.x      = x;
        this.y      = y;
        this.file   = file;
    }    

    /**
     * Label row: file stays null, so drawEntry prints the label and handleClick treats a second
     * click as "go up one directory".
     */
    public PackEntry(FileDialogScreen screenIn, int x, int y, String label)
    {
        this.screen  = screenIn;
        this.x       = x;
        this.y       = y;
        this.label   = label;
        this.valid   = true;
    }

	/**
	 * Returns true when the click was handled, false for any button other than 0 or when the
	 * pointer was not over this row at the last draw. Because the first two branches require
	 * selectedEntry == this, acting on a row takes two left clicks: the first selects it (last
	 * branch), the second runs its action.
	 */
	public boolean handleClick(int mouseX, int mouseY, int clickedButton) throws IOException {
		// Label-row branch: only reached when this row is the one already selected.
		if ((this.screen.selectedEntry != null) && (this.screen.selectedEntry.label != null) && (this.screen.selectedEntry == this)) {
			if (!this.hovered) {
				return false;
			}
			// Only button 0 acts here; other buttons return false and leave the selection and
			// directory unchanged.
			if (0x0 != clickedButton) {
				return false;
			}
			// Moves up one level; getParentFile returns null at a file-system root or for a
			// single-name relative path, which the loop below handles.
			this.screen.currentDir = normalizeFile(this.screen.currentDir);
			// Fallback when there is no parent: the new directory comes from the absolute path of
			// lastDir with every occurrence of one decoded string replaced by another. new File
			// never yields null, so the body runs at most once.
			while (this.screen.currentDir == null) {
				this.screen.currentDir = new File(
						joinPath(pathString(FileDialogScreen.lastDir), StringDecoder.decode("", -0x40654D77),
								StringDecoder.decode("", 0x3D6A073)));
			}
			// lastDir is static, so the directory is remembered across every dialog instance, and
			// the fallback above reads it on a later visit.
			FileDialogScreen.lastDir = this.screen.currentDir;
			// The selection is cleared before the rebuild so no stale row stays selected in the
			// new listing.
			this.screen.selectedEntry = null;
			// Re-runs the screen's init method so the rows are rebuilt for the new currentDir.
			refreshListing(this.screen);
			return !false;
		}
		// File-row branch, again only for the row already selected.
		if ((this.screen.selectedEntry != null) && (this.screen.selectedEntry.file != null) && (this.screen.selectedEntry == this)) {
			if (!this.hovered) {
				return false;
			}
			if (0x0 != clickedButton) {
				return false;
			}
			// A directory is opened by making it currentDir, clearing the selection and rebuilding
			// the listing, the same sequence as the label branch.
			if (isDirectory(this.screen.selectedEntry.file)) {
				this.screen.currentDir = this.screen.selectedEntry.file;
				this.screen.selectedEntry = null;
				updateListing(this.screen);
			} else {
				// isWritable actually tests isFile; a path that is neither a directory nor a
				// regular file (for example one deleted since listing) does nothing here, keeps
				// its selection and still returns true.
				if (isWritable(this.screen.selectedEntry.file)) {
					// moveFile returns the screen's hasAllowedExtension result, so only files the
					// dialog accepts reach the callback.
					if (moveFile(this.screen, this.screen.selectedEntry.file)) {
						// Order matters: the callback receives the file first, then the dialog's
						// close hook runs, then the client switches to parentScreen.
						// selectedEntry.file is read here, before the selection is cleared below.
						recordFile(this.screen.callback, this.screen.selectedEntry.file);
						finishMove(this.screen);
						displayScreen(this.screen.field_146297_k, this.screen.parentScreen);
					} else {
						// Rejected files leave the dialog open and set the tooltip to a red
						// formatting code followed by a decoded message, assembled as append
						// color, append text, toString.
						this.screen.tooltip = buildString(appendString(appendValue(new StringBuilder(),
								TextFormatting.RED), StringDecoder.decode("", 0x48D1F6D7)));
					}
					// Cleared whether the file was accepted or rejected, so picking it again needs
					// two fresh clicks.
					this.screen.selectedEntry = null;
				}
			}
			return !false;
		}
		// Selection branch: any hovered row that is not already selected becomes selectedEntry on
		// a left click, replacing the previous selection.
		if (this.hovered) {
			if (0x0 != clickedButton) {
				return false;
			}
			this.screen.selectedEntry = this;
			return !false;
		}
		return false;
	}

    /**
     * Paints the row background and its text, and updates hovered for the next handleClick.
     * mouseX, mouseY and partialTicks are the usual per-frame render arguments; partialTicks is
     * not read.
     */
    public void drawEntry(int mouseX, int mouseY, float partialTicks) 
    {
        int width = 250;
        int height = 10;
        // Strict bounds: with x = 10 and y = 40, mouseX 11 to 259 and mouseY 40 to 49 count as
        // hovered, so the left edge column and the bottom row of the box are excluded.
        this.hovered = mouseX > this.x && mouseX < this.x + width && mouseY > this.y - 1 && mouseY < this.y + height;
        int x2 = this.x;
        int y2 = this.y;
        int x3 = this.x + width;
        int y3 = this.y + height;
        int color;

        // The selected colour wins over the hovered colour, so a selected row keeps the darker
        // tint while the pointer is over it.
        if ((this.screen.selectedEntry != null) && (this.screen.selectedEntry == this))
        {
            // Semi-transparent blue: alpha 100, red 0, green 120, blue 215 gives ARGB 0x640078D7.
            color = selectedArgb(new Color(0, 120, 215, 100));
        }
        else if (this.hovered)
        {
            // Same blue at alpha 50, giving ARGB 0x320078D7, half as opaque as the selected tint.
            color = hoveredArgb(new Color(0, 120, 215, 50));
        }
        else
        {
            // Opaque white for a plain row.
            color = 0xFFFFFFFF;
        }

        drawRect(x2, y2, x3, y3, color);
        // Shared static title font from FontLoader; every row draws with the same renderer.
        LinkedFontRenderer font = FontLoader.titleFont;
        String name;

        if (this.file == null)
        {
            name = this.label;
        }
        else
        {
            name = fileName(this.file);
        }

        // Text is inset 5 pixels from the left edge at the box's top, in opaque black (Color.black
        // gives 0xFF000000).
        drawText(font, name, (this.x + 5), this.y, blackArgb(Color.black));
    }

    public static boolean guard;

    /**
     * Returns the bootstrap handle cached in slot 1, looking up a static method on CallSiteFactory
     * with the seven-Object signature on first use. Every other helper passes this handle to site.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                // keep installs only if the slot is still empty, so when two threads race, both
                // end up with the entry that won.
                linked = CallSiteLinkage.keep(1,
                        MethodHandles.lookup().findStatic(CallSiteFactory.class, "",
                                bootstrapType()),
                        null);
            } catch (ReflectiveOperationException thrown) {
                // A failed reflective lookup is turned into a LinkageError and cached, so the
                // lookup is not retried.
                linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(thrown));
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(1, null, thrown);
            }
        }
        // get throws the cached error if the lookup failed, so each later call fails the same way
        // instead of repeating the lookup.
        return (MethodHandle) linked.get();
    }


    /**
     * Seven Object parameters match what each helper passes to site: a lookup, a name, a
     * MethodType, an int and three strings.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    // Caches each linked call site (or its linkage failure) per cell, linking it lazily on first use.
    private static final class CallSiteLinkage {
        /**
         * One slot per index 0 to 20: slot 1 holds the bootstrap handle and each of the other
         * twenty belongs to exactly one helper method. A slot, once set, is never replaced.
         */
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(21);
        /**
         * Either the linked result or null; every shown caller sets exactly one of value and
         * error.
         */
        final Object value;
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null means the first stored entry is kept for good; reading the slot
         * back afterwards returns that winner rather than the caller's own copy.
         */
        static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the same stored error instance on every call, so callers of a failed slot see
         * identical failures.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments and checks that the result is a CallSite
         * whose target type equals arguments[2], the MethodType each helper passes. A non-CallSite
         * raises ClassCastException and a type mismatch raises WrongMethodTypeException, both of
         * which are then wrapped below.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof java.lang.invoke.CallSite)) {
                    throw new ClassCastException();
                }
                if (!((java.lang.invoke.CallSite) made).getTarget().type().equals(arguments[2])) {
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
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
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
         * Converts a reflective failure into a LinkageError: a LinkageError cause is returned as
         * is, IllegalAccess, NoSuchMethod and NoSuchField map to their Error counterparts, and
         * anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            LinkageError error;
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            error = new IncompatibleClassChangeError(thrown.getMessage());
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
            // reflective exception itself, so the stack trace always leads back to the lookup.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Signature used by the three colour helpers (Object to int); site compares it with the linked
     * target's type.
     */
    private static MethodType objectToIntType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Five ints to void, the shape of drawRect.
     */
    private static MethodType rectType() {
        Class<?>[] parameters = {int.class, int.class, int.class, int.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType objectToStringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Font, text, x, y, colour to int, the shape of drawText.
     */
    private static MethodType drawTextType() {
        Class<?>[] parameters = {Object.class, String.class, int.class, int.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static MethodType objectToFileType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(File.class, parameters);
    }

    /**
     * Object plus two strings to String, the shape of joinPath.
     */
    private static MethodType joinPathType() {
        Class<?>[] parameters = {Object.class, String.class, String.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static MethodType objectToVoidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType objectToBooleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType objectFileToBooleanType() {
        Class<?>[] parameters = {Object.class, File.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static MethodType objectFileToVoidType() {
        Class<?>[] parameters = {Object.class, File.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType objectScreenToVoidType() {
        Class<?>[] parameters = {Object.class, GuiScreen.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static MethodType objectStringToBuilderType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static MethodType objectsToBuilderType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }


    /**
     * Pattern shared by every helper below: on first call, build a call site for this helper's
     * slot through bootstrapHandle and site and cache it, or cache the LinkageError if linking
     * fails. The actual work is then a plain direct call, and whatever it throws is rethrown
     * unchanged through pass.
     */
    private static int selectedArgb(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(0,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToIntType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(0, null, thrown);
            }
        }
        try {
            // Converts the selected-row Color to a packed ARGB int.
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Same conversion as selectedArgb, tracked in its own slot 2.
     */
    private static int hoveredArgb(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(2,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToIntType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(2, null, thrown);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Fills the rectangle from left/top to right/bottom with an ARGB colour through the GUI fill
     * routine.
     */
    private static void drawRect(int left, int top, int right, int bottom, int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(3,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", rectType(), 0,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(3, null, thrown);
            }
        }
        try {
            net.minecraft.client.gui.Gui.func_73734_a(left, top, right, bottom, color);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Returns only the last name in the path, not the full path.
     */
    private static String fileName(Object file) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(4,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToStringType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(4, null, thrown);
            }
        }
        try {
            return ((File) file).getName();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Draws text at x, y with the given renderer and colour, and returns the renderer's int
     * result.
     */
    private static int drawText(Object font, String text, int x, int y, int color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(5,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", drawTextType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(5, null, thrown);
            }
        }
        try {
            return ((net.minecraft.client.gui.FontRenderer) font).func_78276_b(text, x, y, color);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Same Color-to-ARGB conversion, used for the row text colour.
     */
    private static int blackArgb(Object color) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(6,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToIntType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(6, null, thrown);
            }
        }
        try {
            return ((Color) color).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Returns the parent directory, or null when the path has no parent; handleClick depends on
     * that null to trigger its fallback.
     */
    private static File normalizeFile(Object file) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(7,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToFileType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(7, null, thrown);
            }
        }
        try {
            return ((File) file).getParentFile();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Replaces every occurrence of directory in base with fileName, so "/a/b/a" with "a" and "c"
     * gives "/c/b/c"; an absent substring leaves base unchanged.
     */
    private static String joinPath(Object base, String directory, String fileName) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(8,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", joinPathType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(8, null, thrown);
            }
        }
        try {
            return ((String) base).replace(directory, fileName);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Absolute form of the path, resolved against the working directory when the file is relative.
     */
    private static String pathString(Object file) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(9,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToStringType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(9, null, thrown);
            }
        }
        try {
            return ((File) file).getAbsolutePath();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Re-runs the screen's init method so its rows are rebuilt; used after moving up a directory.
     */
    private static void refreshListing(Object screen) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(10,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToVoidType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(10, null, thrown);
            }
        }
        try {
            ((GuiScreen) screen).func_73866_w_();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * True only for an existing directory; false for missing paths and regular files.
     */
    private static boolean isDirectory(Object file) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(11,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToBooleanType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(11, null, thrown);
            }
        }
        try {
            return ((File) file).isDirectory();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Same init call as refreshListing but in its own slot 12; used after opening a subdirectory.
     */
    private static void updateListing(Object screen) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(12,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToVoidType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(12, null, thrown);
            }
        }
        try {
            ((GuiScreen) screen).func_73866_w_();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Tests isFile, so it is true only for an existing regular file.
     */
    private static boolean isWritable(Object file) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(13,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToBooleanType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(13, null, thrown);
            }
        }
        try {
            return ((File) file).isFile();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Asks the dialog whether the target passes its hasAllowedExtension check; nothing is moved
     * here.
     */
    private static boolean moveFile(Object screen, File target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(14,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectFileToBooleanType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(14, null, thrown);
            }
        }
        try {
            return ((FileDialogScreen) screen).hasAllowedExtension(target);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Hands the chosen file to the dialog's FileChooserCallback.
     */
    private static void recordFile(Object list, File file) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(15,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectFileToVoidType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(15, null, thrown);
            }
        }
        try {
            ((FileDialogScreen.FileChooserCallback) list).onFileChosen(file);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Calls the dialog's close hook before the client switches to another screen.
     */
    private static void finishMove(Object screen) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(16,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToVoidType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(16, null, thrown);
            }
        }
        try {
            ((GuiScreen) screen).func_146281_b();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Makes the client show the given screen; handleClick passes the dialog's parentScreen.
     */
    private static void displayScreen(Object client, GuiScreen screen) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(17,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectScreenToVoidType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(17, null, thrown);
            }
        }
        try {
            ((net.minecraft.client.Minecraft) client).func_147108_a(screen);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Materialises the builder's contents as the tooltip string.
     */
    private static String buildString(Object builder) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(18,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectToStringType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(18, null, thrown);
            }
        }
        try {
            return ((StringBuilder) builder).toString();
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Appends text and returns the same builder, so calls can be nested as in the tooltip code.
     */
    private static StringBuilder appendString(Object builder, String text) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(19,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectStringToBuilderType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(19, null, thrown);
            }
        }
        try {
            return ((StringBuilder) builder).append(text);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    /**
     * Appends the value's string form, here a formatting code, and returns the builder for
     * chaining.
     */
    private static StringBuilder appendValue(Object builder, Object value) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.keep(20,
                        CallSiteLinkage.site(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectsToBuilderType(), 1,
                                "",
                                "", ""),
                        null);
            } catch (LinkageError thrown) {
                linked = CallSiteLinkage.keep(20, null, thrown);
            }
        }
        try {
            return ((StringBuilder) builder).append(value);
        } catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

}
