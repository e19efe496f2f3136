/*
 * Toggles a player's name in the friend collection. While the module is not halted, the event
 * handler checks whether MinecraftRef.minecraft.field_71476_x holds an EntityPlayer in its
 * field_72308_g; if so it removes the name when Registry.friends already has it and adds it
 * otherwise. It then prints a colored chat line and calls saveSettings on the ClientContext from
 * MinecraftRef.getInstance(). resume() and pause() hand the module to EventBus through subscribe
 * and unsubscribe. Every library or collection call goes through a private static helper that
 * first fills one slot of CallSiteLinker.cells with a bootstrapped call site, or the LinkageError
 * that linking raised, and then makes the call directly.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class PlayerToggleModule extends PanelState {

	/**
	 * Shared by every instance; when true at the start of resume, pause or onLookAtEntity, that
	 * method returns without touching EventBus, the friend collection or chat.
	 */
	public static boolean halted;

	@Override
	public void resume() {
		// Copied into a local, so a change to halted while the method runs is not seen by the
		// later checks that use stopped.
		final boolean stopped = halted;
		if (!stopped && !stopped) {
			// Passes this module to EventBus.unregisterAll through the subscribe helper.
			subscribe(this);
			if (!stopped && !stopped) {
				return;
			}
		}
	}

	@EventHandler
	public void onLookAtEntity(final Settings2 event) {
		final boolean stopped = halted;
		if (!stopped && !stopped) {
			// With field_71476_x null there is nothing to inspect, so the handler ends with the
			// friend collection unchanged.
			if (MinecraftRef.minecraft.field_71476_x != null) {
				if (stopped) {
					return;
				}
				// Only EntityPlayer values are toggled; any other entity, or a null field_72308_g,
				// fails instanceof and leaves the collection alone.
				if (MinecraftRef.minecraft.field_71476_x.field_72308_g instanceof EntityPlayer) {
					if (stopped || stopped) {
						return;
					}
					// The same string is used for the lookup, the change and the chat line, so it
					// must match the stored entries exactly for removal to find them.
					final String username = nameOf(MinecraftRef.minecraft.field_71476_x.field_72308_g);
					if (stopped || stopped) {
						return;
					}
					// Membership decides the direction: present means remove, absent means add, so
					// two calls on the same player return the collection to its first state.
					if (containsName(Registry.friends, username)) {
						if (stopped || stopped) {
							return;
						}
						removeName(Registry.friends, username);
						if (stopped || stopped) {
							return;
						}
						// Built innermost call first: decoded prefix text, DARK_RED, the username,
						// DARK_RED, decoded middle text, DARK_RED, decoded suffix text. Each
						// TextFormatting goes through the append(Object) overload, so its toString
						// form is added. For a player named Steve the builder holds prefix, color,
						// Steve, color, middle, color, suffix, and toString turns that into the
						// printed line.
						printRemovedMessage(buildRemovedMessage(appendRemovedSuffix(appendRemovedSuffixColor(appendRemovedMiddle(appendRemovedMiddleColor(appendRemovedName(appendRemovedNameColor(appendRemovedPrefix(new StringBuilder(), StringDecoder.decode("", -37074360)), TextFormatting.DARK_RED), username), TextFormatting.DARK_RED), StringDecoder.decode("", 1795707456)), TextFormatting.DARK_RED), StringDecoder.decode("", 74138554))));
						if (stopped || stopped) {
							return;
						}
						// Runs after the chat line is printed, so an exception from saveSettings
						// still leaves the message shown.
						refreshAfterRemove(bridgeForRemove());
						if (stopped) {
							return;
						}
						if (halted) {
							throw null;
						}
					}
					else {
						if (stopped) {
							return;
						}
						// Reached only when containsName returned false, so this handler never
						// adds a name the collection already reports holding.
						addName(Registry.friends, username);
						if (stopped || stopped) {
							return;
						}
						// Same layout and colors as the removal message, with its own three
						// decoded texts around the username.
						printAddedMessage(buildAddedMessage(appendAddedSuffix(appendAddedSuffixColor(appendAddedMiddle(appendAddedMiddleColor(appendAddedName(appendAddedNameColor(appendAddedPrefix(new StringBuilder(), StringDecoder.decode("", -481543086)), TextFormatting.DARK_RED), username), TextFormatting.DARK_RED), StringDecoder.decode("", -955333910)), TextFormatting.DARK_RED), StringDecoder.decode("", -607641062))));
						if (stopped || stopped) {
							return;
						}
						refreshAfterAdd(bridgeForAdd());
						if (stopped) {
							return;
						}
					}
				}
			}
			if (!stopped) {
				return;
			}
		}
	}

	public PlayerToggleModule() {
		// Passes two decoded strings and Category.PLAYER to PanelState; the strings are decoded
		// again each time an instance is built.
		super(StringDecoder.decode("", 1889647099), StringDecoder.decode("", -1370292376), Category.PLAYER);
	}

	@Override
	public void pause() {
		final boolean stopped = halted;
		if (!stopped && !stopped) {
			// Passes this module to EventBus.dispatchToAll through the unsubscribe helper.
			unsubscribe(this);
			if (!stopped && !stopped) {
				return;
			}
		}
	}

	/**
	 * Like every helper below, it first checks its own cell (0 here). If the cell is empty, it
	 * bootstraps a call site from bootstrapHandle() with the lookup, an empty name, the expected
	 * MethodType, an int and three empty strings, and stores it. A LinkageError, including one
	 * rethrown by bootstrapHandle(), is stored instead of thrown. The direct call after that runs
	 * either way.
	 */
	private static void subscribe(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(0);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(0, null, error);
			}
		}
		try {
			// Any Throwable from the call, checked or not, leaves unchanged through pass rather
			// than being wrapped.
			EventBus.unregisterAll(arg0);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	/**
	 * Resolves the static CallSiteFactory method with the empty name and bootstrapType() once and
	 * caches it in cell 1. Later calls return the cached handle or rethrow the cached error, so
	 * one failed lookup makes every helper that links afterwards store that same error.
	 */
	private static MethodHandle bootstrapHandle() {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(1);
		if (boundCallSite == null) {
			try {
				// findStatic needs a method whose type is exactly bootstrapType(); a different
				// signature raises NoSuchMethodException, handled below.
				boundCallSite = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
			}
			catch (final ReflectiveOperationException error2) {
				// Turning the reflective exception into a LinkageError lets it be cached like any
				// linkage failure and caught by the helpers' LinkageError handlers when get()
				// rethrows it.
				boundCallSite = CallSiteLinker.keep(1, null, CallSiteLinker.failure(error2));
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(1, null, error);
			}
		}
		return (MethodHandle)boundCallSite.get();
	}

	private static MethodType bootstrapType() {
		// Seven Object parameters match the seven arguments each helper passes to site(): lookup,
		// name, MethodType, the boxed int and three strings.
		return MethodType.methodType(Object.class, new Class[] { Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class });
	}

	private static MethodType voidObjectType() {
		// The void(Object) shape shared by the subscribe, unsubscribe, print and refresh helpers.
		return MethodType.methodType(Void.TYPE, new Class[] { Object.class });
	}

	private static String nameOf(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(2);
		if (boundCallSite == null) {
			try {
				// This MethodType is the value site() compares against the type of the returned
				// call site's target.
				boundCallSite = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(2, null, error);
			}
		}
		try {
			// Casts unchecked; a non-EntityPlayer argument throws ClassCastException, rethrown
			// through pass. onLookAtEntity checks instanceof before calling.
			return ((EntityPlayer) arg0).func_70005_c_();
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType stringObjectType() {
		return MethodType.methodType(String.class, new Class[] { Object.class });
	}

	private static boolean containsName(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(3);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", booleanObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(3, null, error);
			}
		}
		try {
			// Requires Registry.friends to be a StringCollection; otherwise the cast throws and
			// the exception is rethrown unchanged.
			return ((StringCollection) arg0).contains(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType booleanObjectStringType() {
		return MethodType.methodType(Boolean.TYPE, new Class[] { Object.class, String.class });
	}

	private static void removeName(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(4);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(4, null, error);
			}
		}
		try {
			((StringCollection) arg0).remove(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType voidObjectStringType() {
		return MethodType.methodType(Void.TYPE, new Class[] { Object.class, String.class });
	}

	private static void printRemovedMessage(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(5);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(5, null, error);
			}
		}
		try {
			// Wraps the finished string in a TextComponentString and hands it to func_146227_a on
			// the object from field_71456_v.func_146158_b().
			MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) arg0));
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static String buildRemovedMessage(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(6);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(6, null, error);
			}
		}
		try {
			// Turns the builder chain into the single string that printRemovedMessage expects.
			return ((StringBuilder) arg0).toString();
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendRemovedSuffix(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(7);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(7, null, error);
			}
		}
		try {
			// Each append helper returns the builder it was given, which is what lets
			// onLookAtEntity nest them in one expression.
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType builderObjectStringType() {
		return MethodType.methodType(StringBuilder.class, new Class[] { Object.class, String.class });
	}

	private static StringBuilder appendRemovedSuffixColor(final Object arg0, final Object arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(8);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(8, null, error);
			}
		}
		try {
			// With arg1 typed Object, this resolves to StringBuilder.append(Object), which appends
			// String.valueOf(arg1), so a null color would add the text "null".
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType builderObjectObjectType() {
		return MethodType.methodType(StringBuilder.class, new Class[] { Object.class, Object.class });
	}

	private static StringBuilder appendRemovedMiddle(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(9);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(9, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendRemovedMiddleColor(final Object arg0, final Object arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(10);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(10, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendRemovedName(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(11);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(11, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendRemovedNameColor(final Object arg0, final Object arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(12);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(12, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendRemovedPrefix(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(13);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(13, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static void refreshAfterRemove(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(14);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(14, null, error);
			}
		}
		// Called on the ClientContext from bridgeForRemove, after the change and the chat line.
		try {
			((ClientContext) arg0).saveSettings();
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static ClientContext bridgeForRemove() {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(15);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", bridgeType(), 0, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(15, null, error);
			}
		}
		try {
			// Both bridge helpers return MinecraftRef.getInstance(); they differ only in their
			// cache cell, 15 here and 27 in bridgeForAdd.
			return MinecraftRef.getInstance();
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static MethodType bridgeType() {
		// No parameters, matching the zero-argument getInstance call the bridge helpers make.
		return MethodType.methodType(ClientContext.class, new Class[0]);
	}

	private static void addName(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(16);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(16, null, error);
			}
		}
		// Adds through StringCollection.add, with the same cast rule as containsName and
		// removeName.
		try {
			((StringCollection) arg0).add(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static void printAddedMessage(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(17);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(17, null, error);
			}
		}
		try {
			// Prints along the same chat path as printRemovedMessage.
			MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) arg0));
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static String buildAddedMessage(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(18);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", stringObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(18, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).toString();
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendAddedSuffix(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(19);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(19, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendAddedSuffixColor(final Object arg0, final Object arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(20);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(20, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendAddedMiddle(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(21);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(21, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendAddedMiddleColor(final Object arg0, final Object arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(22);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(22, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendAddedName(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(23);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(23, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendAddedNameColor(final Object arg0, final Object arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(24);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(24, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static StringBuilder appendAddedPrefix(final Object arg0, final String arg1) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(25);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", builderObjectStringType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(25, null, error);
			}
		}
		try {
			return ((StringBuilder) arg0).append(arg1);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static void refreshAfterAdd(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(26);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 1, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(26, null, error);
			}
		}
		// Saves after an addition, mirroring refreshAfterRemove.
		try {
			((ClientContext) arg0).saveSettings();
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static ClientContext bridgeForAdd() {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(27);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", bridgeType(), 0, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(27, null, error);
			}
		}
		try {
			return MinecraftRef.getInstance();
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	private static void unsubscribe(final Object arg0) {
		CallSiteLinker boundCallSite = CallSiteLinker.cells.get(28);
		if (boundCallSite == null) {
			try {
				boundCallSite = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", voidObjectType(), 0, "", "", ""), null);
			}
			catch (final LinkageError error) {
				boundCallSite = CallSiteLinker.keep(28, null, error);
			}
		}
		try {
			// Passes the object to EventBus.dispatchToAll; failures leave through pass unchanged.
			EventBus.dispatchToAll(arg0);
		}
		catch (final Throwable t) {
			throw CallSiteLinker.pass(t);
		}
	}

	// Lazily bootstraps call sites and caches each one, or its linkage error, in a fixed cell.
	private static final class CallSiteLinker
	{
		/**
		 * Holds 29 cells, indices 0 to 28, one per helper, with cell 1 for the bootstrap handle. A
		 * new helper needs an unused index below the length, or AtomicReferenceArray throws
		 * IndexOutOfBoundsException.
		 */
		static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<CallSiteLinker>(29);
		/**
		 * Holds the linked object when error is null; when error is set, value is null and get()
		 * never returns it.
		 */
		final Object value;
		final LinkageError error;
		
		CallSiteLinker(final Object value, final LinkageError error)
		{
			this.value = value;
			this.error = error;
		}
		
		/**
		 * compareAndSet from null lets the first writer win when threads race. Returning
		 * cells.get(cell) instead of the new entry makes every caller see that winning entry, even
		 * a stored error when its own link succeeded.
		 */
		static CallSiteLinker keep(final int cell, final Object value, final LinkageError error)
		{
			cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
			return cells.get(cell);
		}
		
		Object get()
		{
			// A failed link is reported again on every read, so callers cannot mistake a cached
			// failure for a null result.
			if (error != null)
			{
				throw error;
			}
			return value;
		}
		
		static Object site(final MethodHandle bootstrap, final Object ... arguments)
		{
			try
			{
				// invokeWithArguments spreads the array over the bootstrap handle's parameters;
				// with bootstrapType() that takes exactly seven values, so a different count fails
				// here.
				Object site = bootstrap.invokeWithArguments(arguments);
				// A non-CallSite result throws ClassCastException, which the Throwable handler
				// below wraps in BootstrapMethodError.
				if (!(site instanceof CallSite))
				{
					throw new ClassCastException();
				}
				// arguments[2] is the expected MethodType, so a call site whose target has any
				// other type is rejected here with WrongMethodTypeException.
				if (!((CallSite) site).getTarget().type().equals(arguments[2]))
				{
					throw new WrongMethodTypeException();
				}
				return site;
			}
			catch (Error error)
			{
				// Errors pass through unwrapped, so a LinkageError from the bootstrap keeps its
				// own class.
				throw error;
			}
			catch (Throwable throwable)
			{
				// Everything else, including the two exceptions thrown above, becomes a
				// BootstrapMethodError, a LinkageError, which the helpers' LinkageError handlers
				// catch and cache.
				throw new BootstrapMethodError(throwable);
			}
		}
		
		static Object constant(final MethodHandle bootstrap, final Object ... arguments)
		{
			try
			{
				// Requires at least two parameters with MethodHandles.Lookup first; otherwise it
				// throws a BootstrapMethodError, which the Error handler rethrows unchanged.
				if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class))
				{
					throw new BootstrapMethodError();
				}
				// arguments[2] must be a Class. Invoking the identity handle casts the bootstrap
				// result to that class, so a result of another type throws ClassCastException,
				// wrapped below.
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			}
			catch (Error error)
			{
				throw error;
			}
			catch (Throwable throwable)
			{
				throw new BootstrapMethodError(throwable);
			}
		}
		
		static LinkageError failure(final ReflectiveOperationException realException)
		{
			// A LinkageError cause is returned as is, so the original error class and message
			// survive.
			if (realException.getCause() instanceof LinkageError)
			{
				return (LinkageError) realException.getCause();
			}
			// Starts from IncompatibleClassChangeError and lets the later checks replace it. For
			// example, NoSuchMethodException("m") becomes NoSuchMethodError("m"), while a
			// ClassNotFoundException stays IncompatibleClassChangeError.
			LinkageError fishy = new IncompatibleClassChangeError(realException.getMessage());
			if (realException instanceof IllegalAccessException)
			{
				fishy = new IllegalAccessError(realException.getMessage());
			}
			if (realException instanceof NoSuchMethodException)
			{
				fishy = new NoSuchMethodError(realException.getMessage());
			}
			if (realException instanceof NoSuchFieldException)
			{
				fishy = new NoSuchFieldError(realException.getMessage());
			}
			// Chains the cause if there is one, else the reflective exception itself, so the stack
			// trace still shows what failed.
			fishy.initCause((realException.getCause() == null) ? realException : realException.getCause());
			return fishy;
		}
		
		/**
		 * T is inferred as RuntimeException at each call site, so checked exceptions leave without
		 * a throws clause. It never returns; the RuntimeException return type only lets callers
		 * write throw pass(t) so the compiler sees the path end.
		 */
		static <T extends Throwable> RuntimeException pass(final Throwable throwable) throws T
		{
			throw (T) throwable;
		}
	}
}
