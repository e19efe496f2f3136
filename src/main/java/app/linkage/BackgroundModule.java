/*
 * Defines a toggleable module that watches incoming game-state packets and, while its
 * enabledSetting is on, calls setEnabled(true) on the PacketHolder event when the packet's
 * func_149138_c value is 10. init builds the module's boolean settings and one LinkedBatch group.
 * onEnable passes the module to EventBus.dispatchToAll, and onDisable passes it to
 * EventBus.unregisterAll. The enable, disable, init and packet handlers all do nothing while the
 * static halted flag is set. Each operation runs through a private static helper that first
 * records, in its own cell of a shared AtomicReferenceArray, the outcome of linking a call site
 * through bootstrap(), and then makes the plain call, rethrowing any failure unchanged.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketChangeGameState;

public class BackgroundModule extends PanelState {

	public BackgroundModule() {
		// The name and description come from StringDecoder with an empty input and a numeric key,
		// so their text depends entirely on that decoder.
		super(StringDecoder.decode("", 1721605646), StringDecoder.decode("", -677686165), Category.DEFAULT);
	}

	@Override
	public void onEnable() {
		// Unlike init and the packet handler, enabling still proceeds only when halted is clear,
		// so a halted module never reaches EventBus.dispatchToAll.
		if (!halted)
			dispatchVoidObject(this);
	}

	@EventHandler
	public void onGameStateChange(PacketHolder event) {
		if (halted)
			return;
		if (dispatchBooleanObject((Boolean) dispatchObject(enabledSetting))) {
			if (dispatchPacket(event) instanceof SPacketChangeGameState) {
				// The packet is fetched a second time through a separate helper (cell 7) instead
				// of reusing the result checked on the line above.
				if (dispatchIntObject((SPacketChangeGameState) dispatchChangePacket(event)) == 10) {
					dispatchSetBoolean(event, true);
				}
			}
		}
	}

	public BooleanLinkageCall flagSetting, enabledSetting, delaySetting,
			modeSetting, rangeSetting, scaleSetting, keySetting, colorSetting, sectionSetting, boundSetting;
	public LinkedBatch settingGroup;
	public BooleanLinkageCall enabled, bossBar, potionEffects, scoreboard, portal;
	public static boolean guardOne;
	public static boolean unusedFlag;
	/**
	 * Shared across every instance. While it is true, onEnable, onDisable, init and
	 * onGameStateChange all return without acting.
	 */
	public static boolean halted;
	public static boolean latched;

	@Override
	public void init() {
		if (halted)
			return;

		sectionSetting = new BooleanLinkageCall(StringDecoder.decode("", 1225369959), this, StringDecoder.decode("", -1620385967), true);
		modeSetting = new BooleanLinkageCall(StringDecoder.decode("", 1413049832), this, StringDecoder.decode("", -2038254236), true);
		rangeSetting = new BooleanLinkageCall(StringDecoder.decode("", -1721286955), this, StringDecoder.decode("", 988961937), true);
		colorSetting = new BooleanLinkageCall(StringDecoder.decode("", -1064536296), this, StringDecoder.decode("", -434253254), true);
		keySetting = new BooleanLinkageCall(StringDecoder.decode("", 954333340), this, StringDecoder.decode("", -1814008855), true);
		delaySetting = new BooleanLinkageCall(StringDecoder.decode("", -1610581487), this, StringDecoder.decode("", 1614983773), false);
		flagSetting = new BooleanLinkageCall(StringDecoder.decode("", -174466220), this, StringDecoder.decode("", 2098539331), true);
		scaleSetting = new BooleanLinkageCall(StringDecoder.decode("", 671315043), this, StringDecoder.decode("", -306868912), true);
		enabledSetting = new BooleanLinkageCall(StringDecoder.decode("", -1333953835), this, StringDecoder.decode("", 1622679702), true);
		// boundSetting must exist before createBatch runs on the next line, because it is wrapped
		// in the ToggleState2 array that the batch receives.
		boundSetting = new BooleanLinkageCall(StringDecoder.decode("", 864815833), settingGroup, StringDecoder.decode("", -1498844095), false);

		settingGroup = createBatch(StringDecoder.decode("", -857068586), this, StringDecoder.decode("", 591593497), true, new ToggleState2[] { new ToggleState2(true, boundSetting) });
		// These five settings use literal labels with empty descriptions, and each defaults to
		// true.
		enabled = new BooleanLinkageCall("Fire", this, "", true);
		bossBar = new BooleanLinkageCall("Boss bar", this, "", true);
		potionEffects = new BooleanLinkageCall("Effects", this, "", true);
		scoreboard = new BooleanLinkageCall("Scoreboard", this, "", true);
		portal = new BooleanLinkageCall("Portal", this, "", true);
	}


	@Override
	public void onDisable() {
		if (!halted)
			dispatchDisable(this);
	}

	/**
	 * Uses cell 2. After the linking step it hands the module to EventBus.unregisterAll, so this
	 * is the counterpart of the dispatchToAll call made on enable.
	 */
	private static void dispatchDisable(Object arg)
	{
		BackgroundModule.CallSiteLinker linker =
				BackgroundModule.CallSiteLinker.cells.get(2);

		// Linking is attempted only while the cell is empty. Once any outcome, success or error,
		// is stored, later calls skip straight to the plain call.
		if (linker == null)
		{
			try
			{
				linker = BackgroundModule.CallSiteLinker.maybe(2, BackgroundModule
								.CallSiteLinker.site(bootstrap(),
								MethodHandles.lookup(),
								"", voidObjectType(),
								0, "", "", ""),
						null);
			}
			catch (LinkageError e)
			{
				// A linking failure is cached in the cell instead of being thrown, so the
				// unregister call below still runs.
				linker = BackgroundModule.CallSiteLinker.maybe(2, null, e);
			}
		}

		try
		{
			EventBus.unregisterAll(arg);
		}
		catch (Throwable t)
		{
			// pass rethrows t as-is, even when it is a checked exception. The throw keyword only
			// tells the compiler the method ends here.
			throw BackgroundModule.CallSiteLinker.pass(t);
		}
	}

	// Caches each linked call site, or the error from linking it, in its own cell.
	 private static final class CallSiteLinker
	    {
	        /**
	         * There are ten slots, one per linked site: index 1 holds the bootstrap handle, and
	         * indices 0 and 2 to 9 belong to the dispatch helpers in this class.
	         */
	        static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(10);

	        final Object callSite;
	        final LinkageError error;

	        CallSiteLinker(Object callSite, LinkageError error)
	        {
	            this.callSite = callSite;
	            this.error = error;
	        }

	        /**
	         * compareAndSet only installs the new entry when the slot is still null, and the slot
	         * is then read back. When two threads race, both therefore get the first stored entry,
	         * and a losing thread's freshly built entry is discarded.
	         */
	        static CallSiteLinker maybe(int index, Object callSite, LinkageError error)
	        {
	            cells.compareAndSet(index, null, new CallSiteLinker(callSite, error));
	            return cells.get(index);
	        }

	        /**
	         * Replays a cached linking failure by throwing the same LinkageError on every call.
	         * Otherwise it returns the stored site.
	         */
	        Object get()
	        {
	            if (error != null) throw error;
	            return callSite;
	        }

	        /**
	         * The handle is called with args spread as its parameters. In this class that is the
	         * lookup, a name, a MethodType, an int and three strings, which is seven arguments and
	         * matches the seven Object parameters of dispatchType.
	         */
	        static Object site(
	                java.lang.invoke.MethodHandle handle,
	                Object... args)
	        {
	            try
	            {
	                Object result = handle.invokeWithArguments(args);

	                if (!(result instanceof java.lang.invoke.CallSite))
	                    throw new ClassCastException();

	                // args[2] is the MethodType the caller asked for. A site whose target has any
	                // other type, for example (Object)int when (Object)void was requested, is
	                // rejected.
	                if (!((java.lang.invoke.CallSite) result)
	                        .getTarget().type().equals(args[2]))
	                    throw new java.lang.invoke.WrongMethodTypeException();

	                return result;
	            }
	            catch (Error e) { throw e; }
	            catch (Throwable t) { throw new BootstrapMethodError(t); }
	        }

	        static Object constant(
	                java.lang.invoke.MethodHandle handle,
	                Object... args)
	        {
	            try
	            {
	                // The handle must take at least two parameters, and its first must be a
	                // MethodHandles.Lookup. Anything else fails before it is invoked.
	                if (handle.type().parameterCount() < 2 ||
	                        handle.type().parameterType(0) !=
	                                java.lang.invoke.MethodHandles.Lookup.class)
	                    throw new BootstrapMethodError();

	                // identity for the class in args[2] returns its input unchanged, but invoking
	                // it checks that the handle's result fits that class.
	                return java.lang.invoke.MethodHandles
	                        .identity((Class<?>) args[2])
	                        .invoke(handle.invokeWithArguments(args));
	            }
	            catch (Error e) { throw e; }
	            catch (Throwable t) { throw new BootstrapMethodError(t); }
	        }

	        /**
	         * Turns a reflective lookup failure into a LinkageError. A cause that is already a
	         * LinkageError is returned directly.
	         */
	        static LinkageError fail(ReflectiveOperationException e)
	        {
	            if (e.getCause() instanceof LinkageError)
	                return (LinkageError) e.getCause();

	            // This is the default. It is replaced below when the exception is one of three
	            // more specific reflective types.
	            LinkageError err =
	                    new IncompatibleClassChangeError(e.getMessage());

	            if (e instanceof IllegalAccessException)
	                err = new IllegalAccessError(e.getMessage());

	            if (e instanceof NoSuchMethodException)
	                err = new NoSuchMethodError(e.getMessage());

	            if (e instanceof NoSuchFieldException)
	                err = new NoSuchFieldError(e.getMessage());

	            // The new error's cause is the original's cause when there is one, otherwise the
	            // exception itself. For example, a bare NoSuchMethodException becomes a
	            // NoSuchMethodError whose cause is that exception.
	            err.initCause(e.getCause() == null ? e : e.getCause());
	            return err;
	        }

	        @SuppressWarnings("unchecked")
	        static <T extends Throwable> RuntimeException pass(
	                Throwable t) throws T
	        {
	            // T is erased at run time, so this cast does nothing and any Throwable escapes
	            // without being declared or wrapped. The method never returns normally.
	            throw (T) t;
	        }
	    }

	/**
	 * Looks up a static method of CallSiteFactory with the seven-argument dispatchType signature
	 * and caches the result in cell 1.
	 */
	private static MethodHandle bootstrap()
	{
		BackgroundModule.CallSiteLinker linker = BackgroundModule.CallSiteLinker.cells.get(1);
		if (linker == null)
		{
			try
			{
				linker = BackgroundModule.CallSiteLinker.maybe(1,
						MethodHandles.lookup().findStatic(CallSiteFactory.class,
								"", dispatchType()), null);
			}
			catch (ReflectiveOperationException e)
			{
				// Reflective failures are first converted by fail, so the cell only ever holds a
				// LinkageError.
				linker = BackgroundModule.CallSiteLinker
						.maybe(1, null, BackgroundModule.CallSiteLinker.fail(e));
			}
			catch (LinkageError e)
			{ linker = BackgroundModule.CallSiteLinker.maybe(1, null, e); }
		}

		// A cached failure is thrown from here as a LinkageError. The dispatch helpers call this
		// inside their try blocks, so they catch it and store it in their own cells.
		return (MethodHandle) linker.get();
	}

	    private static java.lang.invoke.MethodType dispatchType()
	    {
	        return java.lang.invoke.MethodType.methodType(
	                Object.class,
	                new Class<?>[]{
	                        Object.class,
	                        Object.class,
	                        Object.class,

	                        Object.class,
	                        Object.class,
	                        Object.class,
	                        Object.class
	                }
	        );
	    }

	    private static java.lang.invoke.MethodType voidObjectType()
	    {
	        return java.lang.invoke.MethodType
	                .methodType(void.class, Object.class);
	    }

	    /**
	     * Uses cell 0 and the (Object)void type. After the linking step it calls
	     * EventBus.dispatchToAll with the argument.
	     */
	    private static void dispatchVoidObject(Object arg)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(0);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(0, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                java.lang.invoke.MethodHandles.lookup(),
	                                "", voidObjectType(),
	                                0, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(0, null, e);
	            }
	        }

	        try
	        {
	            EventBus.dispatchToAll(arg);
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }

	    private static java.lang.invoke.MethodType booleanObjectType()
	    {
	        return java.lang.invoke.MethodType
	                .methodType(boolean.class, Object.class);
	    }

	    /**
	     * Uses cell 3 with the (Object)boolean type. The result is the argument cast to Boolean
	     * and auto-unboxed.
	     */
	    private static boolean dispatchBooleanObject(Object arg)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(3);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(3, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                java.lang.invoke.MethodHandles.lookup(),
	                                "", booleanObjectType(),
	                                1, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(3, null, e);
	            }
	        }

	        try
	        {
	            return (Boolean) arg;
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }

	    private static java.lang.invoke.MethodType objectType()
	    {
	        return java.lang.invoke.MethodType
	                .methodType(Object.class, Object.class);
	    }

	    /**
	     * Uses cell 4. It returns the setting's current value through Binding.getValue, which
	     * onGameStateChange then casts to Boolean.
	     */
	    private static Object dispatchObject(Object arg)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(4);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(4, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                java.lang.invoke.MethodHandles.lookup(),
	                                "", objectType()
	                                ,1, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(4, null, e);
	            }
	        }

	        try
	        {
	            return ((Binding) arg).getValue();
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }

	    private static MethodType packetObjectType()
	    {
	        return MethodType
	                .methodType(Packet.class, Object.class);
	    }

	    /**
	     * Uses cell 5. It returns the packet carried by the PacketHolder event, which the caller
	     * tests with instanceof.
	     */
	    private static Packet dispatchPacket(Object arg)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(5);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(5, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                MethodHandles.lookup(),
	                                "", packetObjectType(),
	                                1, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(5, null, e);
	            }
	        }

	        try
	        {
	            return ((PacketHolder) arg).getPacket();
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }

	    private static MethodType intObjectType()
	    {
	        return MethodType
	                .methodType(int.class, Object.class);
	    }

	    /**
	     * Uses cell 6. The argument must be an SPacketChangeGameState, and its func_149138_c
	     * result is what onGameStateChange compares against 10.
	     */
	    private static int dispatchIntObject(Object arg)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(6);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(6, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                MethodHandles.lookup(),
	                                "", intObjectType(),
	                                1, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(6, null, e);
	            }
	        }

	        try
	        {
	            return ((SPacketChangeGameState) arg).func_149138_c();
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }

	    /**
	     * Does the same work as dispatchPacket but caches its linking outcome in cell 7.
	     */
	    private static Packet dispatchChangePacket(Object arg)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(7);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(7, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                MethodHandles.lookup(),
	                                "", packetObjectType(),
	                                1, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(7, null, e);
	            }
	        }

	        try
	        {
	            return ((PacketHolder) arg).getPacket();
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }

	    private static MethodType voidObjectBooleanType()
	    {
	        return MethodType
	                .methodType(void.class, Object.class, boolean.class);
	    }

	    /**
	     * Uses cell 8 with the (Object, boolean)void type and forwards the boolean to
	     * PacketHolder.setEnabled.
	     */
	    private static void dispatchSetBoolean(Object arg, boolean value)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(8);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(8, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                MethodHandles.lookup(),
	                                "", voidObjectBooleanType(),
	                                1, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(8, null, e);
	            }
	        }

	        try
	        {
	            ((PacketHolder) arg).setEnabled(value);
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }

	    /**
	     * Lists the five parameter types of createBatch in order: name, owner, description,
	     * default value and the ToggleState2 array.
	     */
	    private static MethodType batchType()
	    {
	        return MethodType.methodType(
	                LinkedBatch.class,
	                new Class<?>[]{
	                        String.class,
	                        PanelState.class,
	                        String.class,
	                        boolean.class,
	                        ToggleState2[].class
	                }
	        );
	    }

	    /**
	     * Uses cell 9. After the linking step it builds the group through LinkedBatch.create with
	     * the arguments passed through unchanged.
	     */
	    private static LinkedBatch createBatch(String name, PanelState owner, String description, boolean value, ToggleState2[] states)
	    {
	        BackgroundModule.CallSiteLinker linker =
	                BackgroundModule.CallSiteLinker.cells.get(9);

	        if (linker == null)
	        {
	            try
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(9, BackgroundModule
	                                .CallSiteLinker.site(bootstrap(),
	                                MethodHandles.lookup(),
	                                "", batchType(),
	                                0, "", "", ""),
	                        null);
	            }
	            catch (LinkageError e)
	            {
	                linker = BackgroundModule.CallSiteLinker.maybe(9, null, e);
	            }
	        }

	        try
	        {
	            return LinkedBatch.create(name, owner, description, value, states);
	        }
	        catch (Throwable t)
	        {
	            throw BackgroundModule.CallSiteLinker.pass(t);
	        }
	    }
}
