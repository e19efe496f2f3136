/*
 * Builds a Boolean-valued binding that groups ToggleState2 elements, makes the new binding the
 * parent of each element's setting, and keeps the elements in an ArrayList. Two helper conversions
 * first link a call site through a bootstrap handle found by reflection. Each site, or the
 * LinkageError from linking it, goes into one of three shared cache slots, so linking runs once
 * per slot.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class LinkedBatch
extends Binding<Boolean>
{
	public ArrayList<ToggleState2> entries;
	
	private LinkedBatch(String identifier, PanelState panel, String shortLabel, boolean startOn)
	{
		super(identifier, panel, shortLabel, flagFor(startOn));
	}

	public static LinkedBatch create(String identifier, PanelState panel, String shortLabel, boolean startOn, ToggleState2... elements)
	{
		// The flag is read once here, so later changes to unlinked during this call do not affect
		// these checks.
		boolean entered = unlinked;
		if (entered)
			return null;
		LinkedBatch section = new LinkedBatch(identifier, panel, shortLabel, startOn);
		if (entered)
			return null;
		for (ToggleState2 element : elements)
		{
			if (entered)
				return null;
			// Each element's setting is pointed back at this section before the entries list
			// exists.
			element.setting.parent = section;
			if (unlinked)
				throw null;
		}
		if (entered)
			return null;
		// Copies the fixed-size array view into a growable ArrayList; an empty elements array
		// gives an empty list.
		section.entries = new ArrayList<>(entriesFor(elements));
		if (entered)
			return null;
		return section;
	}
	
	private static List entriesFor(Object[] values)
	{
		// Slot 0 holds the linked entries call site; a failed link stores its error, so later
		// calls skip linking.
		CallSiteCache c = CallSiteCache.cells.get(0);
		if (c == null)
			{
				try
				{
					c = CallSiteCache.keep(0, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2009\u2003\u2001\u2002\u2001\u200f\u200b\u2009\u2003\u2002", entriesType(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b3e", "\u0bd0\u0bc2\u0bfd\u0bd8\u0bc2\u0bc5", "\u209c\u20ef\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20f8\u20dd\u20c7\u20c0\u208f"), null);
				}
				catch (LinkageError error)
				{
					c = CallSiteCache.keep(0, null, error);
				}
			}
			try
			{
				// Arrays.asList returns a list backed by the given array, which create then
				// copies.
				return Arrays.asList(values);
			}
			catch (Throwable throwable)
			{
				throw CallSiteCache.pass(throwable);
			}
	}
	
	private static MethodHandle decodeHandle()
	{
				CallSiteCache cache = CallSiteCache.cells.get(1);
		if (cache == null)
			{
			Object slot = null;
			LinkageError error = null;
			try
			{
					// The handle takes seven Object arguments, matching how site passes the
					// lookup, a name, a MethodType and four further values.
					slot= MethodHandles.lookup().findStatic(CallSiteFactory.class,
	                    "QGJm", decodeType());
			}
			catch (ReflectiveOperationException failure)
			{
				error = CallSiteCache.failure(failure);
			}
			catch (LinkageError linkage)
			{
				error = linkage;
			}
					// keep publishes only the first result for slot 1, whether a handle or an
					// error.
					cache = CallSiteCache.keep(1, slot, error);
		}
				// A stored LinkageError is thrown here on every read instead of returning a
				// handle.
				return (MethodHandle) cache.get();
	}
	
	private static MethodType decodeType()
	{
						return MethodType.methodType(Object.class, new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class});
	}
	
	private static MethodType entriesType()
	{
		return MethodType.methodType(List.class, new Class<?>[]{Object[].class} );
	}
	
	private static Boolean flagFor(boolean value)
	{
		// Slot 2 caches the flag call site in the same way as slot 0.
		CallSiteCache c = CallSiteCache.cells.get(2);
		if (c == null)
			{
				try
				{
					c = CallSiteCache.keep(2, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2009\u200b\u200e\u2000\u2007\u2004\u2007\u2004\u200c\u2003", flagType(), 0, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b21\u0b2c\u0b23\u0b2a\u0b63\u0b0f\u0b22\u0b22\u0b21\u0b28\u0b2c\u0b23", "\u0bc7\u0bd0\u0bdd\u0bc4\u0bd4\u0bfe\u0bd7", "\u209c\u20ee\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f6\u20db\u20db\u20d8\u20d1\u20d5\u20da\u208f"), null);
				}
				catch (LinkageError error)
				{
					c = CallSiteCache.keep(2, null, error);
				}
			}
			try
			{
				// Boolean.valueOf returns the shared TRUE or FALSE instance rather than a new
				// object.
				return Boolean.valueOf(value);
			}
			catch (Throwable throwable)
			{
				throw CallSiteCache.pass(throwable);
			}
	}
	
	private static MethodType flagType()
	{
		return MethodType.methodType(Boolean.class, new Class<?>[]{boolean.class} );
	}
	
	// Lazily bootstrapped call sites and handles, cached once per slot.
	private static final class CallSiteCache
	{
		/**
		 * Slots: 0 for the entries call site, 1 for the bootstrap handle, 2 for the flag call
		 * site.
		 */
		static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(3);

		final Object value;

		final LinkageError error;

		CallSiteCache(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}
		
		static CallSiteCache keep(int index, Object value, LinkageError error)
		{
			// compareAndSet installs only into an empty slot; a thread that loses a race gets the
			// winner's entry from the following get.
			cells.compareAndSet(index, null, new CallSiteCache(value, error));
			return cells.get(index);
		}
		
		Object get()
		{
			if (error != null)
				throw error;
			return value;
		}
		
		static Object site(MethodHandle bootstrap, Object... args)
		{
			try
			{
				Object result = bootstrap.invokeWithArguments(args);
				if (!(result instanceof CallSite))
					throw new ClassCastException();
				// args[2] is the expected MethodType, so a site whose target has any other type is
				// rejected.
				if (!((CallSite)result).getTarget().type().equals(args[2]))
					throw new WrongMethodTypeException();
				return result;
			}
			catch (Error error)
			{
				throw error;
			}
			catch (Throwable ex)
			{
				// Checked throwables are wrapped in BootstrapMethodError, while Errors pass
				// through unchanged.
				throw new BootstrapMethodError(ex);
			}
		}
		
		static Object constant(MethodHandle bootstrap, Object... args)
		{
			try
			{
				// A usable bootstrap must take at least two parameters, with a Lookup first.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				// The identity handle for the class in args[2] casts the bootstrap result to that
				// type, failing if it does not fit.
				return MethodHandles.identity((Class<?>)args[2]).invoke(bootstrap.invokeWithArguments(args));
			}
			catch (Error error)
			{
				throw error;
			}
			catch (Throwable ex)
			{
				throw new BootstrapMethodError(ex);
			}
		}

		static LinkageError failure(ReflectiveOperationException e)
		{
			// A LinkageError cause is returned as is; otherwise the exception type picks the
			// matching linkage error.
			if (e.getCause() instanceof LinkageError)
				return (LinkageError) e.getCause();
			LinkageError error = new IncompatibleClassChangeError(e.getMessage());
			if (e instanceof IllegalAccessException)
				error = new IllegalAccessError(e.getMessage());
			if (e instanceof NoSuchMethodException)
				error = new NoSuchMethodError(e.getMessage());
			if (e instanceof NoSuchFieldException)
				error = new NoSuchFieldError(e.getMessage());
			error.initCause(e.getCause() == null ? e : e.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T { throw (T)thrown; }
	}
	
	public static boolean unlinked;
	public static boolean pinned;
}
