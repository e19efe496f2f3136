/*
 * Implements a chat command: with no arguments it shows the inherited usage text in the local chat
 * GUI, otherwise it strips the command name from the typed line and sends the rest as chat from
 * the local player. It also offers a single argument suggestion for tab completion. Each private
 * helper first fills one slot of ChatCallLinkage.cells with a call site built through a shared
 * bootstrap handle, or with the LinkageError that linking raised, and then makes its call
 * directly. Slot 1 holds the bootstrap handle, and every other slot needs it first.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.text.TextComponentString;

public class ChatCommand extends ChatReporter
{
	public static boolean spareFlag;
	/**
	 * While this is true, printLines does nothing and buildEntries returns null.
	 */
	public static boolean guard;

	@Override
	public void printLines(String title, String[] message)
	{
		// Every branch below runs only while guard is false; when it is true the method returns
		// without sending anything.
		boolean z = guard;
		if (!z && !z)
		{
			// An empty argument array means no arguments, so the usage text is shown instead of
			// sending chat; a null array would throw here.
			if (message.length < 1)
			{
				if (!z && !z)
				{
					sendMessage(usage);
					if (!z && !z)
					{
						return;
					}
				}
			}
			if (!z)
			{
				// text following the command name
				String rest = formatLine(title, titleCode(name));
				if (!z && !z)
				{
					// Example: for title "say hi" and a name of "say", titleCode gives 3 and
					// formatLine gives " hi" with its leading space kept. A title shorter than the
					// name makes substring throw, and that exception is rethrown unchecked.
					sendChat(MinecraftRef.minecraft.field_71439_g, rest);
					if (!z && !z)
					{
						return;
					}
				}
			}
		}
	}

	public ChatCommand()
	{
		// Passes three decoded strings up to ChatReporter's constructor.
		super(StringDecoder.decode("", -1088742701), StringDecoder.decode("", -2038505949), StringDecoder.decode("", 2139598033));
		boolean z = guard;
	}

	@Override
	public ArrayList<Suggestion> buildEntries(String alias, String[] subcommandAlias, int subcommand)
	{
		boolean z = guard;
		if (!z && !z)
		{
			// Any index of zero or more gets the same single suggestion; a negative index falls
			// through to null.
			if (subcommand >= 0)
			{
				if (!z && !z)
				{
					Suggestion[] entries = new Suggestion[1];
					entries[0] = new Suggestion(StringDecoder.decode("", -656287742), Suggestion.SuggestionType.ARGUMENT);
					return toList(this, entries);
				}
			}
			if (!z)
			{
				return null;
			}
		}
		return null;
	}

	private static void sendMessage(Object message)
	{
		// Linking runs only while slot 0 is empty; a LinkageError is stored rather than thrown, so
		// the call below still runs.
		ChatCallLinkage linked = ChatCallLinkage.cells.get(0);
		if (linked == null)
		{
			try
			{
				linked = ChatCallLinkage.keep(0, ChatCallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
			}
			catch (LinkageError error)
			{
				linked = ChatCallLinkage.keep(0, null, error);
			}
		}
		try
		{
			// Wraps the text in a TextComponentString and hands it to the in-game GUI's chat
			// component; a non-String argument fails the cast here.
			MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) message));
		}
		catch (Throwable thrown)
		{
			// pass rethrows the throwable unchecked, so checked exceptions escape without a throws
			// clause.
			throw ChatCallLinkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle()
	{
		// Slot 1 is shared by every helper, so the bootstrap lookup runs at most once per
		// successful store.
		ChatCallLinkage linked = ChatCallLinkage.cells.get(1);
		if (linked == null)
		{
			try
			{
				// The lookup finds a static method on CallSiteFactory whose type is given by
				// bootstrapType.
				linked = ChatCallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
			}
			catch (ReflectiveOperationException error)
			{
				// A reflective failure is turned into the matching LinkageError so that it fits
				// the slot's error field.
				linked = ChatCallLinkage.keep(1, null, ChatCallLinkage.failure(error));
			}
			catch (LinkageError error)
			{
				linked = ChatCallLinkage.keep(1, null, error);
			}
		}
		// get rethrows a stored error, so once the lookup has failed every later call fails with
		// that same error.
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType()
	{
		// The seven Object parameters match the seven arguments each helper passes to site: a
		// lookup, a name, a MethodType, an int and three strings.
		Class[] parameters = new Class[] {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
		return MethodType.methodType(Object.class, (Class[]) parameters);
	}

	private static MethodType voidObjectType()
	{
		Class[] parameters = new Class[] {Object.class};
		return MethodType.methodType(Void.TYPE, (Class[]) parameters);
	}

	private static String formatLine(Object title, int width)
	{
		// Same caching pattern as sendMessage, using slot 2.
		ChatCallLinkage linked = ChatCallLinkage.cells.get(2);
		if (linked == null)
		{
			try
			{
				linked = ChatCallLinkage.keep(2, ChatCallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", stringFormatType(), 1, "", "", ""), null);
			}
			catch (LinkageError error)
			{
				linked = ChatCallLinkage.keep(2, null, error);
			}
		}
		try
		{
			// Returns the part of the title from index width onward, so a width of 0 returns the
			// whole string.
			return ((String) title).substring(width);
		}
		catch (Throwable thrown)
		{
			throw ChatCallLinkage.pass(thrown);
		}
	}

	private static MethodType stringFormatType()
	{
		// Describes the (Object, int) to String shape that formatLine uses.
		Class[] parameters = new Class[] {Object.class, Integer.TYPE};
		return MethodType.methodType(String.class, (Class[]) parameters);
	}

	private static int titleCode(Object title)
	{
		// Slot 3; the call below returns the length of the given string.
		ChatCallLinkage linked = ChatCallLinkage.cells.get(3);
		if (linked == null)
		{
			try
			{
				linked = ChatCallLinkage.keep(3, ChatCallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", intType(), 1, "", "", ""), null);
			}
			catch (LinkageError error)
			{
				linked = ChatCallLinkage.keep(3, null, error);
			}
		}
		try
		{
			return ((String) title).length();
		}
		catch (Throwable thrown)
		{
			throw ChatCallLinkage.pass(thrown);
		}
	}

	private static MethodType intType()
	{
		Class[] parameters = new Class[] {Object.class};
		return MethodType.methodType(Integer.TYPE, (Class[]) parameters);
	}

	private static void sendChat(Object player, String text)
	{
		// Slot 4; the cast below fails if player is not an EntityPlayerSP.
		ChatCallLinkage linked = ChatCallLinkage.cells.get(4);
		if (linked == null)
		{
			try
			{
				linked = ChatCallLinkage.keep(4, ChatCallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", voidStringType(), 1, "", "", ""), null);
			}
			catch (LinkageError error)
			{
				linked = ChatCallLinkage.keep(4, null, error);
			}
		}
		// Hands the text to the local player entity.
		try
		{
			((EntityPlayerSP) player).func_71165_d(text);
		}
		catch (Throwable thrown)
		{
			throw ChatCallLinkage.pass(thrown);
		}
	}

	private static MethodType voidStringType()
	{
		Class[] parameters = new Class[] {Object.class, String.class};
		return MethodType.methodType(Void.TYPE, (Class[]) parameters);
	}

	private static ArrayList toList(Object owner, Suggestion[] values)
	{
		ChatCallLinkage linked = ChatCallLinkage.cells.get(5);
		if (linked == null)
		{
			try
			{
				// Slot 5 is the last of the six slots in cells.
				linked = ChatCallLinkage.keep(5, ChatCallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", listType(), 1, "", "", ""), null);
			}
			catch (LinkageError error)
			{
				linked = ChatCallLinkage.keep(5, null, error);
			}
		}
		try
		{
			// Delegates to the inherited listOf on the owning reporter.
			return ((ChatReporter) owner).listOf(values);
		}
		catch (Throwable thrown)
		{
			throw ChatCallLinkage.pass(thrown);
		}
	}

	private static MethodType listType()
	{
		Class[] parameters = new Class[] {Object.class, Suggestion[].class};
		return MethodType.methodType(ArrayList.class, (Class[]) parameters);
	}

	// caches each resolved call site, or the error its linking raised
	private static final class ChatCallLinkage
	{
		/**
		 * Six slots, indexed 0 to 5, one per helper; a slot stays null until it is first linked.
		 */
		final static AtomicReferenceArray<ChatCallLinkage> cells = new AtomicReferenceArray(6);
		final Object value;
		final LinkageError error;

		ChatCallLinkage(Object value, LinkageError error)
		{
			this.value = value;
			this.error = error;
		}

		static ChatCallLinkage keep(int cell, Object value, LinkageError error)
		{
			// compareAndSet only stores into an empty slot, so the first entry wins and every
			// racing caller gets back that same stored entry.
			cells.compareAndSet(cell, null, new ChatCallLinkage(value, error));
			return (ChatCallLinkage) cells.get(cell);
		}

		Object get()
		{
			// An entry holds either a value or an error; a stored error is rethrown on every read.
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
				// args[2] must be the expected MethodType, because the check below compares the
				// site's target type against it.
				Object made = bootstrap.invokeWithArguments(args);
				if (!(made instanceof CallSite))
				{
					throw new ClassCastException();
				} else
				{
					// A site whose target has any other type is rejected, even when it was built
					// without error.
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
				// The bootstrap must take at least two parameters, with a Lookup first; otherwise
				// it fails before being invoked.
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
				{
					throw new BootstrapMethodError();
				} else
				{
					// Invokes the bootstrap, then passes the result through an identity handle for
					// the class in args[2], which converts it to that type or fails.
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

		static LinkageError failure(ReflectiveOperationException error)
		{
			// A LinkageError cause is returned as it is; other exceptions are mapped by type, and
			// IncompatibleClassChangeError is used when none of the three checks match.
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
				// The new error's cause is the original cause, or the exception itself when it has
				// none.
				return (LinkageError) result;
			}
		}

		// rethrows any throwable without declaring it
		static <T extends Throwable> RuntimeException pass(Throwable error) throws T
		{
			// T is inferred at each call site, so a checked exception is thrown without being
			// declared; the RuntimeException return type lets callers write throw pass(...).
			throw (T) error;
		}
	}
}
