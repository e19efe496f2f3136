/*
 * Models a named, keyed RGB label that adds itself to shared registries as it is built and can
 * turn its components into an AWT Color. The main constructor appends the label to a list, records
 * its key once in a key list, and groups the label by key in a map; the other constructors all
 * lead into it. Each registry or client operation goes through a private static helper. The helper
 * first links a dynamic call site into its own CallSiteCache cell through a shared bootstrap
 * handle, then performs the operation and rethrows any failure unchanged through pass. A static
 * switch, flagOff, makes the public accessors return null or do nothing.
 */
package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ColorLabel {
	public String name;
	public String text;
	public int red;
	public int green;
	public int blue;
	/**
	 * Copies of the constructor's components; red, green and blue are public and mutable, so they
	 * can later differ from these.
	 */
	public int defaultRed;
	public int defaultGreen;
	public int defaultBlue;
	public boolean hidden;
	/**
	 * Set to the same value as hidden by the hidden-taking constructors and left false otherwise;
	 * toColor reads only hidden.
	 */
	public boolean hiddenCopy;
	public String key;
	public String note;

	/**
	 * Shared by every instance: when true, toColor and getText return null and refresh does
	 * nothing.
	 */
	public static boolean flagOff;

	/**
	 * Delegates to the registering constructor first, so the label is already in the registries,
	 * with hidden still false, before hidden and hiddenCopy are set.
	 */
	public ColorLabel(String name, String text, boolean hidden, int red, int green, int blue, String key) {
		this(name, text, red, green, blue, key);
		this.hidden = hidden;
		this.hiddenCopy = hidden;
	}

	/**
	 * Same as the constructor above but carries a note through to the main constructor.
	 */
	public ColorLabel(String name, String text, boolean hidden, int red, int green, int blue, String key, String note) {
		this(name, text, red, green, blue, key, note);
		this.hidden = hidden;
		this.hiddenCopy = hidden;
	}

	public ColorLabel(String name, String text, int red, int green, int blue, String key) {
		this(name, text, red, green, blue, key, (String) null);
	}

	/**
	 * Precondition: Registry.RegistryKeys.LABELS and KEYS must be ArrayLists and LABELS_BY_KEY a
	 * HashMap, since the helpers cast them; a wrong type surfaces as a ClassCastException.
	 */
	public ColorLabel(String name, String text, int red, int green, int blue, String key, String note) {
		this.name = name;
		this.text = text;
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.defaultRed = red;
		this.defaultGreen = green;
		this.defaultBlue = blue;
		this.key = key;
		this.note = note;
		// Every construction appends, so two labels with equal fields both appear in LABELS.
		register(Registry.RegistryKeys.LABELS, this);
		// Keeps KEYS free of duplicates: the second label with key "x" finds it present and skips
		// the add.
		if (!containsKey(Registry.RegistryKeys.KEYS, key)) {
			putKey(Registry.RegistryKeys.KEYS, key);
		}

		// A key seen before reuses its list; three labels keyed "x" leave LABELS_BY_KEY mapping
		// "x" to a three-element list in construction order.
		if (lookupValue(Registry.RegistryKeys.LABELS_BY_KEY, key) != null) {
			addItem((ArrayList) lookupList(Registry.RegistryKeys.LABELS_BY_KEY, key), this);
		} else {
			// First label for this key: the list is filled before it is put, so the map never
			// holds an empty list for the key.
			ArrayList list = new ArrayList();
			addToList(list, this);
			putValue(Registry.RegistryKeys.LABELS_BY_KEY, key, list);
		}
	}

	/**
	 * Returns null while flagOff is set; a hidden label yields whatever ColorUtil.getColor gives
	 * for 0, before any range check.
	 */
	public Color toColor() {
		if (flagOff) {
			return null;
		}

		if (this.hidden) {
			// A value XORed with itself is 0, so getColor receives 0L.
			return colorFromLong(9091638376132094357L ^ 9091638376132094357L);
		}

		// Components above 255 fall back to white, negative ones to black
		if (this.red > 255 || this.green > 255 || this.blue > 255) {
			return new Color(255, 255, 255);
		}

		// Reached only when no component exceeds 255: (300, 10, -5) has already returned white,
		// while (10, 10, -5) returns black here.
		if (this.red < 0 || this.green < 0 || this.blue < 0) {
			return new Color(0, 0, 0);
		}

		return new Color(this.red, this.green, this.blue);
	}

	public String getText() {
		if (flagOff) {
			return null;
		}

		return this.text;
	}

	/**
	 * Fetches the client context and asks it to save its settings.
	 */
	public void refresh() {
		if (!flagOff) {
			refreshWith(fetchContext());
		}
	}

	/**
	 * Ensures cell 0 is linked, then casts context to ClientContext and calls saveSettings; an
	 * argument of another type fails with ClassCastException.
	 */
	private static void refreshWith(Object context) {
		CallSiteCache linked = CallSiteCache.cells.get(0);
		// Linking runs only while the cell is null; after it, the cell holds either the call site
		// or the stored LinkageError.
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(0,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2007\u2002\u2004\u2003\u2005\u2009\u200c\u200d\u2001\u2005", objectToVoidType(), 1,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b23\u0b3a\u0b21\u0b23", "\u0bdc\u0bc4\u0bc4\u0bdb",
						"\u209c\u209d\u20e2"), null);
			} catch (LinkageError error) {
				// A link failure is stored in the cell rather than thrown here, so the
				// saveSettings call below still runs.
				linked = CallSiteCache.keep(0, null, error);
			}
		}
		try {
			((ClientContext) context).saveSettings();
		} catch (Throwable thrown) {
			// pass rethrows the original throwable, checked or not, without wrapping it.
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Resolves the static bootstrap method on CallSiteFactory into cell 1, and later calls return
	 * the same handle from that cell.
	 */
	private static MethodHandle bootstrap() {
		CallSiteCache linked = CallSiteCache.cells.get(1);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(1,
						MethodHandles.lookup().findStatic(CallSiteFactory.class, "QGJm", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				// A reflective failure is turned into the matching LinkageError so that the cell
				// can store it.
				linked = CallSiteCache.keep(1, null, CallSiteCache.failure(error));
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(1, null, error);
			}
		}
		// get rethrows a stored error, so a failed lookup fails again on every call instead of
		// being retried.
		return (MethodHandle) linked.get();
	}

	/**
	 * Seven Object parameters match the seven arguments that site passes to the bootstrap handle:
	 * lookup, name, type, an int and three strings.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] parameters = { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
				Object.class };
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Call-site type for refreshWith, one Object in and nothing out; site checks the linked target
	 * against it.
	 */
	private static MethodType objectToVoidType() {
		Class<?>[] parameters = { Object.class };
		return MethodType.methodType(void.class, parameters);
	}

	/**
	 * Links cell 2 on first use, then returns the singleton from getInstance.
	 */
	private static ClientContext fetchContext() {
		CallSiteCache linked = CallSiteCache.cells.get(2);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(2,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2000\u200e\u2006\u2006\u200c\u2007\u200a\u2008\u200f\u2006", contextSupplierType(), 0,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b0f\u0b2c\u0b1c\u0b27", "\u0be1\u0bf4\u0be6\u0bdb",
						"\u209c\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20da\u20c3\u20d8\u20da\u208f"), null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(2, null, error);
			}
		}
		try {
			return MinecraftRef.getInstance();
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Takes no parameters and returns ClientContext, matching fetchContext.
	 */
	private static MethodType contextSupplierType() {
		Class<?>[] parameters = {};
		return MethodType.methodType(ClientContext.class, parameters);
	}

	/**
	 * Links cell 3 on first use and delegates to ColorUtil.getColor.
	 */
	private static Color colorFromLong(long value) {
		CallSiteCache linked = CallSiteCache.cells.get(3);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(3,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u200c\u200c\u2004\u2008\u200d\u2000\u200c\u2004\u200d\u2006", longToColorType(), 0,
						"\u0b3a\u0b3a\u0b28\u0b63\u0b04\u0b08\u0b0c\u0b24", "\u0bc1\u0bfd\u0bf0\u0bc9",
						"\u209c\u20fe\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d5\u20c3\u20c0\u209b\u20f7\u20db\u20d8\u20db\u20c6\u208f"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(3, null, error);
			}
		}
		try {
			return ColorUtil.getColor(value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static MethodType longToColorType() {
		Class<?>[] parameters = { long.class };
		return MethodType.methodType(Color.class, parameters);
	}

	/**
	 * Links cell 4, then appends label to the registry list; ArrayList.add always returns true.
	 */
	private static boolean register(Object registry, Object label) {
		CallSiteCache linked = CallSiteCache.cells.get(4);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(4,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2003\u2000\u2009\u2008\u2005\u200f\u2008\u2001\u2007\u2009", twoObjectsToBooleanType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
						"\u0bd0\u0bd5\u0bd5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(4, null, error);
			}
		}
		try {
			return ((ArrayList) registry).add(label);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Shared by the list-mutating and membership helpers: two Object arguments, boolean result.
	 */
	private static MethodType twoObjectsToBooleanType() {
		Class<?>[] parameters = { Object.class, Object.class };
		return MethodType.methodType(boolean.class, parameters);
	}

	/**
	 * Links cell 5, then tests list membership with equals; a null key matches a null element.
	 */
	private static boolean containsKey(Object registry, Object key) {
		CallSiteCache linked = CallSiteCache.cells.get(5);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(5,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2005\u2006\u2001\u200f\u200e\u2008\u200c\u2002\u2001\u2007", twoObjectsToBooleanType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
						"\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(5, null, error);
			}
		}
		try {
			return ((ArrayList) registry).contains(key);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Links cell 6 and appends key; the constructor calls it only after containsKey returned
	 * false.
	 */
	private static boolean putKey(Object registry, Object key) {
		CallSiteCache linked = CallSiteCache.cells.get(6);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(6,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u200c\u2003\u200a\u2009\u2002\u200e\u2008\u2008\u2007\u2006", twoObjectsToBooleanType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
						"\u0bd0\u0bd5\u0bd5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(6, null, error);
			}
		}
		try {
			return ((ArrayList) registry).add(key);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Links cell 7 and returns the map's value for key, which is null when the key is absent or
	 * mapped to null.
	 */
	private static Object lookupValue(Object registry, Object key) {
		CallSiteCache linked = CallSiteCache.cells.get(7);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(7,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2005\u200c\u200f\u200f\u2002\u200f\u200e\u2009\u2009\u2007", twoObjectsToObjectType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
						"\u0bd6\u0bd4\u0bc5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(7, null, error);
			}
		}
		try {
			return ((HashMap) registry).get(key);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static MethodType twoObjectsToObjectType() {
		Class<?>[] parameters = { Object.class, Object.class };
		return MethodType.methodType(Object.class, parameters);
	}

	/**
	 * Links cell 8 and appends item to an existing per-key list.
	 */
	private static boolean addItem(Object list, Object item) {
		CallSiteCache linked = CallSiteCache.cells.get(8);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(8,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2007\u2000\u2000\u200c\u200f\u2005\u2004\u2002\u200f\u2002", twoObjectsToBooleanType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
						"\u0bd0\u0bd5\u0bd5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(8, null, error);
			}
		}
		try {
			return ((ArrayList) list).add(item);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Same lookup as lookupValue but in its own cell 9; the constructor casts its result to
	 * ArrayList.
	 */
	private static Object lookupList(Object registry, Object key) {
		CallSiteCache linked = CallSiteCache.cells.get(9);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(9,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u200d\u2005\u2001\u2003\u200c\u2004\u2004\u2003\u2006\u200a", twoObjectsToObjectType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
						"\u0bd6\u0bd4\u0bc5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(9, null, error);
			}
		}
		try {
			return ((HashMap) registry).get(key);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Links cell 10 and appends item to a freshly created list.
	 */
	private static boolean addToList(Object list, Object item) {
		CallSiteCache linked = CallSiteCache.cells.get(10);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(10,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2009\u200b\u2003\u2000\u200d\u200d\u2007\u200e\u2003\u2008", twoObjectsToBooleanType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39",
						"\u0bd0\u0bd5\u0bd5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(10, null, error);
			}
		}
		try {
			return ((ArrayList) list).add(item);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	/**
	 * Links cell 11 and stores value under key, returning the previous mapping or null.
	 */
	private static Object putValue(Object registry, Object key, Object value) {
		CallSiteCache linked = CallSiteCache.cells.get(11);
		if (linked == null) {
			try {
				linked = CallSiteCache.keep(11,
						CallSiteCache.site(bootstrap(), MethodHandles.lookup(),
						"\u2008\u200f\u2004\u2008\u2005\u2000\u2008\u2007\u2003\u200f", threeObjectsToObjectType(), 1,
						"\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d",
						"\u0bc1\u0bc4\u0bc5",
						"\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"),
						null);
			} catch (LinkageError error) {
				linked = CallSiteCache.keep(11, null, error);
			}
		}
		try {
			return ((HashMap) registry).put(key, value);
		} catch (Throwable thrown) {
			throw CallSiteCache.pass(thrown);
		}
	}

	private static MethodType threeObjectsToObjectType() {
		Class<?>[] parameters = { Object.class, Object.class, Object.class };
		return MethodType.methodType(Object.class, parameters);
	}

	// Lazily linked call sites, one cell per dynamic call; a linkage failure is kept and rethrown on each use
	private static final class CallSiteCache {

		/**
		 * Twelve slots, indexed 0 to 11, one per helper; a null slot means not yet linked.
		 */
		static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(12);

		/**
		 * Callers set either value with a null error, or a null value with the error.
		 */
		final Object value;
		final LinkageError error;

		CallSiteCache(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		/**
		 * compareAndSet from null lets the first writer win; threads that race all read back and
		 * return that same entry, dropping their own.
		 */
		static CallSiteCache keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallSiteCache(value, error));
			return cells.get(cell);
		}

		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * arguments[2] is the requested MethodType, so a bootstrap that returns a call site of
		 * another type is rejected.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return made;
			} catch (Error error) {
				// Errors pass through unwrapped; anything else becomes a BootstrapMethodError with
				// the original as its cause.
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Requires a bootstrap with at least two parameters whose first is a Lookup, then passes
		 * the bootstrap result through an identity handle for the class in arguments[2], which
		 * casts it to that type.
		 */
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
		 * Maps a reflective exception to a LinkageError, returning a LinkageError cause as is;
		 * NoSuchMethodException, for example, becomes NoSuchMethodError, and an unlisted type such
		 * as ClassNotFoundException falls back to IncompatibleClassChangeError.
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
			// The cause is the original's cause when present, else the exception itself.
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		/**
		 * Throws thrown unchanged; the cast to T is erased, so checked exceptions escape
		 * undeclared, and the RuntimeException return type only lets callers write throw
		 * pass(...).
		 */
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
