/*
 * Keeps static references to the Minecraft client and its font renderer, both set once when the
 * class is first initialized, and lazily creates one shared ClientContext. Both references come
 * from the Minecraft static accessor, called through helpers that first fill a slot in
 * ClientCallLinkage.cells with a linked call site, or with the error that linking raised. Slot 1
 * holds the shared bootstrap handle that the other two slots depend on.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;

public class MinecraftRef
{
	/**
	 * Set only by the static initializer, and only when guard is false at class initialization.
	 */
	public static Minecraft minecraft;
	public static FontRenderer fontRenderer;
	/**
	 * Created on the first getInstance call while guard is false, then returned on every later
	 * call.
	 */
	private static ClientContext instance;
	public static boolean guard;

	/**
	 * Runs once, when the class is initialized; if guard is already true then, both fields stay
	 * null.
	 */
	static
	{
		boolean z = guard;
		if (!z && !z)
		{
			minecraft = fetchMinecraft();
			if (!z && !z)
			{
				// Reads the font renderer field from a second call to the accessor rather than
				// reusing minecraft.
				fontRenderer = fetchClient().field_71466_p;
			}
		}
	}

	public static ClientContext getInstance()
	{
		boolean z = guard;
		if (!z && !z)
		{
			// Creates the context only while none exists, so later calls return the same object.
			if (instance == null)
			{
				if (z)
				{
					return null;
				}
				instance = new ClientContext();
				if (z)
				{
					return null;
				}
			}
			if (!z)
			{
				return instance;
			}
		}
		return null;
	}

	public MinecraftRef()
	{
		boolean z = guard;
	}

	private static Minecraft fetchMinecraft()
	{
		// A LinkageError from linking is stored in slot 0 rather than thrown, so the accessor
		// below still runs.
		ClientCallLinkage linked = ClientCallLinkage.cells.get(0);
		if (linked == null)
		{
			try
			{
				linked = ClientCallLinkage.keep(0, ClientCallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgMinecraftType(), 0, "", "", ""), null);
			}
			catch (LinkageError error)
			{
				linked = ClientCallLinkage.keep(0, null, error);
			}
		}

		// Calls Minecraft's static accessor; any throwable is rethrown unchecked through pass.
		try
		{
			return Minecraft.func_71410_x();
		}
		catch (Throwable thrown)
		{
			throw ClientCallLinkage.pass(thrown);
		}
	}

	/**
	 * Resolves the bootstrap handle into slot 1 on first use; a stored failure is rethrown on
	 * every read.
	 */
	private static MethodHandle bootstrapHandle()
	{
		ClientCallLinkage linked = ClientCallLinkage.cells.get(1);
		if (linked == null)
		{
			try
			{
				// Looks up a static method on CallSiteFactory whose type is given by
				// bootstrapType.
				linked = ClientCallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
			}
			catch (ReflectiveOperationException error)
			{
				linked = ClientCallLinkage.keep(1, null, ClientCallLinkage.failure(error));
			}
			catch (LinkageError error)
			{
				linked = ClientCallLinkage.keep(1, null, error);
			}
		}

		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType()
	{
		// Seven Object parameters, one for each argument passed to site: a lookup, a name, a type,
		// an int and three strings.
		Class[] parameters = new Class[] {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, (Class[]) parameters);
	}

	private static MethodType noArgMinecraftType()
	{
		// Zero parameters returning Minecraft, the shape of the static accessor.
		Class[] parameters = new Class[0];
		return MethodType.methodType(Minecraft.class, (Class[]) parameters);
	}

	/**
	 * Same as fetchMinecraft but caches into slot 2.
	 */
	private static Minecraft fetchClient()
	{
		ClientCallLinkage linked = ClientCallLinkage.cells.get(2);
		if (linked == null)
		{
			try
			{
				linked = ClientCallLinkage.keep(2, ClientCallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", noArgMinecraftType(), 0, "", "", ""), null);
			}
			catch (LinkageError error)
			{
				linked = ClientCallLinkage.keep(2, null, error);
			}
		}

		try
		{
			return Minecraft.func_71410_x();
		}
		catch (Throwable thrown)
		{
			throw ClientCallLinkage.pass(thrown);
		}
	}

	// caches each resolved call site, or the error its linking raised
	private static final class ClientCallLinkage
	{
		/**
		 * Three slots: 0 and 2 for the two accessor helpers and 1 for the bootstrap handle.
		 */
		final static AtomicReferenceArray<ClientCallLinkage> cells = new AtomicReferenceArray(3);
		final Object value;
		final LinkageError error;

		ClientCallLinkage(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}

		static ClientCallLinkage keep(int cell, Object value, LinkageError error)
		{
			// compareAndSet keeps whichever entry is stored first; a later or racing caller gets
			// that earlier entry back.
			cells.compareAndSet(cell, null, new ClientCallLinkage(value, error));
			return (ClientCallLinkage) cells.get(cell);
		}

		/**
		 * Throws the stored error if there is one, otherwise returns the value.
		 */
		Object get()
		{
			if (this.error != null)
			{
				throw this.error;
			} else
			{
				return this.value;
			}
		}

		static Object site(MethodHandle bootstrap, Object... args)
		{
			try
			{
				Object made = bootstrap.invokeWithArguments(args);
				if (!(made instanceof CallSite))
				{
					throw new ClassCastException();
				} else
				{
					// args[2] holds the expected MethodType; a site whose target has any other
					// type is rejected.
					if (!((CallSite) made).getTarget().type().equals(args[2]))
					{
						throw new WrongMethodTypeException();
					}
					return made;
				}
			} catch (Error error)
			{
				throw error;
			} catch (Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... args)
		{
			try
			{
				// Accepts only a bootstrap that takes at least two parameters with a Lookup first,
				// then converts its result to the class in args[2].
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
				{
					throw new BootstrapMethodError();
				} else
				{
					return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));
				}
			} catch (Error error)
			{
				throw error;
			} catch (Throwable thrown)
			{
				throw new BootstrapMethodError(thrown);
			}
		}

		/**
		 * Returns a LinkageError cause as it is; otherwise it picks the error matching the
		 * exception type, falling back to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException error)
		{
			if (error.getCause() instanceof LinkageError)
			{
				return (LinkageError) error.getCause();
			} else
			{
				Object result;
				result = new IncompatibleClassChangeError(error.getMessage());
				if (error instanceof IllegalAccessException)
				{
					result = new IllegalAccessError(error.getMessage());
				}
				if (error instanceof NoSuchMethodException)
				{
					result = new NoSuchMethodError(error.getMessage());
				}
				if (error instanceof NoSuchFieldException)
				{
					result = new NoSuchFieldError(error.getMessage());
				}
				((LinkageError) result).initCause(error.getCause() == null ? error : error.getCause());
				return (LinkageError) result;
			}
		}

		// rethrows any throwable without declaring it
		static <T extends Throwable> RuntimeException pass(Throwable error) throws T
		{
			// T is inferred at the call site, so checked exceptions escape without being declared.
			throw (T) error;
		}
	}
}
