/*
 * Runs chat lines through Baritone's chat handling. printLines hands the lines to handleChat.
 * handleChat turns the chatControl setting on, posts a ChatEvent built from the joined words to
 * the primary Baritone's event handler, and then restores the setting. If no listener cancels the
 * event and the first word differs from a fixed string, it prints a message to the in-game chat.
 * Each step goes through a small static helper that first fills its own cell in the shared
 * CallSiteCache array, keeping either the linked result or the LinkageError, and then makes the
 * call directly. The static killSwitch flag is checked before each step, and once it is set, later
 * steps are skipped.
 */
package app.linkage;

import baritone.api.BaritoneAPI;
import baritone.api.IBaritone;
import baritone.api.IBaritoneProvider;
import baritone.api.Settings;
import baritone.api.event.events.ChatEvent;
import baritone.api.event.listener.IEventBus;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.util.text.TextComponentString;

/**
 * A ChatReporter whose printLines feeds the given lines into handleChat.
 */
public class ChatControlCommand extends ChatReporter {
	/**
	 * Read before every step of handleChat and printLines; while true, each later step is skipped,
	 * the restore in the finally block included.
	 */
	public static boolean killSwitch;


    /**
     * Hands ChatReporter three fixed strings.
     */
    public ChatControlCommand() {
        super(StringDecoder.decode("", 740263337),
            StringDecoder.decode("", 54976822),
            StringDecoder.decode("", 1810458118));
    }

	// Turns chat control on while the chat event is posted, then puts the previous value back.
	public static void handleChat(String... args) {
        Settings.Setting cs;
        boolean oldValue;
        ChatEvent event;

        if (!killSwitch) {
            cs = settings().chatControl;
            if (!killSwitch) {
                // Saved so the finally block can put it back; the setting's value is cast to
                // Boolean, so a value of another type fails here before anything is changed.
                oldValue = unbox((Boolean) cs.value);
                if (!killSwitch) {
                    cs.value = box(true);
                    // the previous value comes back even when the words are missing or a listener throws
                    try {
                    if (!killSwitch) {
                        // The words are joined with a fixed delimiter between them, so args {"a",
                        // "b"} become "a", the delimiter, then "b"; a null args array fails inside
                        // String.join.
                        event = new ChatEvent(join(StringDecoder.decode("", 119706677), args));
                        if (!killSwitch) {
                            // Goes provider, then primary Baritone, then its game event handler,
                            // then onSendChatMessage; any listener may cancel the event during
                            // this call.
                            post(eventBus(baritone(provider())), event);
                            if (!killSwitch) {
                                // A cancelled event means a listener took the message, so nothing
                                // is printed.
                                if (!isCancelled(event)) {
                                    if (killSwitch) {
                                        return;
                                    }
                                    // args[0] is read only here, after the event was posted, so an
                                    // empty args array throws ArrayIndexOutOfBoundsException at
                                    // this point.
                                    if (!matches(args[0], StringDecoder.decode("", -1640433878))) {
                                        if (killSwitch) {
                                            return;
                                        }
                                        // Reached only when the event was not cancelled and the
                                        // first word differs from the fixed string.
                                        print(StringDecoder.decode("", -441487213));
                                        if (killSwitch) {
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    } finally {
                        if (!killSwitch) {
                            // Uses boxPrevious, which has its own cache cell, rather than box.
                            cs.value = boxPrevious(oldValue);
                        }
                    }
                }
            }
        }
	}

	/**
	 * Only lines reach handleChat; first is not used. Any Exception is passed to this reporter's
	 * reportError, including checked ones let through by rethrow, while Errors propagate.
	 */
	@Override
	public void printLines(String first, String[] lines) {
        if (! killSwitch) {
            try {
                if (!killSwitch) {
                    dispatchChat(lines);
                }
            } catch (Exception e) {
                if (!killSwitch) {
                    reportError(this, e);
                }
            }
        }

	}


    /**
     * Cell 0. Every helper below follows this pattern: if its cell is empty, it links once through
     * the bootstrap handle and keeps the call site, or keeps the LinkageError so later calls do
     * not retry; then it makes the call itself directly. Any Throwable from that call leaves
     * unchanged through rethrow.
     */
    private static Settings settings() {
        CallSiteCache cached = CallSiteCache.cells.get(0);
        if (cached == null) {
            try {
                // The seven link arguments are a lookup, an empty name, the expected type, a
                // number, and three empty strings. The number is 0 here and in every helper whose
                // call is static, and 1 in helpers that call an instance method.
                cached = CallSiteCache.keep(0, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", settingsType(), 0, "", "", ""), null);
            } catch (LinkageError le) {
                // A LinkageError from linking is kept here instead of thrown, so the call below
                // still runs. This includes one stored in cell 1 and thrown again by
                // bootstrapHandle.
                cached = CallSiteCache.keep(0, null, le);
            }
        }

        try {
            return BaritoneAPI.getSettings();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Cell 1 holds the factory handle that every other cell links through. Unlike the others, it
     * returns the cached value, and it throws the stored LinkageError if the lookup failed.
     */
    private static MethodHandle bootstrapHandle() {
        CallSiteCache cached = CallSiteCache.cells.get(1);
        if (cached == null) {
            try {
                // A reflective failure from findStatic is turned into the matching LinkageError by
                // failure before it is kept.
                cached = CallSiteCache.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", factoryType()), null);
            } catch (ReflectiveOperationException roe) {
                cached = CallSiteCache.keep(1, null, CallSiteCache.failure(roe));
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(1, null, le);
            }
        }
        return (MethodHandle) cached.get();
    }

    /**
     * Seven Object parameters, one for each argument that callers pass to link, returning Object.
     */
    private static MethodType factoryType() {
        Class<?>[] pts = new Class<?>[] {
            Object.class,
            Object.class,
            Object.class,
            Object.class,
            Object.class,
            Object.class,
            Object.class
        };
        return MethodType.methodType(Object.class, pts);
    }

    /**
     * Expected type for cell 0: no parameters, returns Settings; link compares the call site's
     * target type against it.
     */
    private static MethodType settingsType() {
        Class<?>[] pts = new Class<?>[] {};
        return MethodType.methodType(Settings.class, pts);
    }

    /**
     * Cell 2; value must be a Boolean, otherwise the ClassCastException passes out through
     * rethrow.
     */
    private static boolean unbox(Object value) {
        CallSiteCache cached = CallSiteCache.cells.get(2);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(2, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", unboxType(), 1, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(2, null, le);
            }
        }

        try {
            return ((Boolean) value).booleanValue();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * The (Object)boolean shape, also used by isCancelled for cell 9.
     */
    private static MethodType unboxType() {
        Class<?>[] pts = new Class<?>[] { Object.class };
        return MethodType.methodType(Boolean.TYPE, pts);
    }

    /**
     * Cell 3; Boolean.valueOf returns the shared TRUE or FALSE instance.
     */
    private static Boolean box(boolean value) {
        CallSiteCache cached = CallSiteCache.cells.get(3);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(3, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", boxType(), 0, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(3, null, le);
            }
        }

        try {
            return Boolean.valueOf(value);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType boxType() {
        Class<?>[] pts = new Class<?>[] { Boolean.TYPE };
        return MethodType.methodType(Boolean.class, pts);
    }

    /**
     * Cell 4; String.join puts the delimiter between elements, so ("-", {"x", "y", "z"}) gives
     * "x-y-z", and an empty array gives an empty string.
     */
    private static String join(CharSequence delimiter, CharSequence[] elements) {
        CallSiteCache cached = CallSiteCache.cells.get(4);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(4, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", joinType(), 0, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(4, null, le);
            }
        }

        try {
            return String.join(delimiter, elements);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType joinType() {
        Class<?>[] pts = new Class<?>[] {
            CharSequence.class,
            CharSequence[].class
        };
        return MethodType.methodType(String.class, pts);
    }

    /**
     * Cell 5; bus must be an IEventBus, and the event is delivered through onSendChatMessage.
     */
    private static void post(Object bus, ChatEvent event) {
        CallSiteCache cached = CallSiteCache.cells.get(5);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(5, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", postType(), 1, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(5, null, le);
            }
        }

        try {
            ((IEventBus) bus).onSendChatMessage(event);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType postType() {
        Class<?>[] pts = new Class<?>[] {
            Object.class,
            ChatEvent.class
        };
        return MethodType.methodType(Void.TYPE, pts);
    }

    /**
     * Cell 6; returns the game event handler of the given IBaritone, which post then uses as its
     * bus.
     */
    private static IEventBus eventBus(Object baritone) {
        CallSiteCache cached = CallSiteCache.cells.get(6);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(6, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", eventBusType(), 1, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(6, null, le);
            }
        }

        try {
            return ((IBaritone) baritone).getGameEventHandler();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType eventBusType() {
        Class<?>[] pts = new Class<?>[] { Object.class };
        return MethodType.methodType(IEventBus.class, pts);
    }

    /**
     * Cell 7; returns the provider's primary Baritone.
     */
    private static IBaritone baritone(Object provider) {
        CallSiteCache cached = CallSiteCache.cells.get(7);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(7, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", baritoneType(), 1, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(7, null, le);
            }
        }

        try {
            return ((IBaritoneProvider) provider).getPrimaryBaritone();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType baritoneType() {
        Class<?>[] pts = new Class<?>[] { Object.class };
        return MethodType.methodType(IBaritone.class, pts);
    }

    /**
     * Cell 8; the start of the provider, Baritone, event bus chain used by handleChat.
     */
    private static IBaritoneProvider provider() {
        CallSiteCache cached = CallSiteCache.cells.get(8);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(8, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", providerType(), 0, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(8, null, le);
            }
        }

        try {
            return BaritoneAPI.getProvider();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType providerType() {
        Class<?>[] pts = new Class<?>[] {};
        return MethodType.methodType(IBaritoneProvider.class, pts);
    }

    /**
     * Cell 9; event must be a ChatEvent, and the result says whether a listener cancelled it.
     */
    private static boolean isCancelled(Object event) {
        CallSiteCache cached = CallSiteCache.cells.get(9);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(9, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", unboxType(), 1, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(9, null, le);
            }
        }

        try {
            return ((ChatEvent) event).isCancelled();
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Cell 10; value must be a String, and equals returns false when other is null or not an equal
     * String.
     */
    private static boolean matches(Object value, Object other) {
        CallSiteCache cached = CallSiteCache.cells.get(10);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(10, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", matchesType(), 1, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(10, null, le);
            }
        }

        try {
            return ((String) value).equals(other);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType matchesType() {
        Class<?>[] pts = new Class<?>[] {
            Object.class,
            Object.class
        };
        return MethodType.methodType(Boolean.TYPE, pts);
    }

    /**
     * Cell 11; wraps the message in a TextComponentString and sends it through the chain of
     * members on MinecraftRef.minecraft.
     */
    private static void print(Object message) {
        CallSiteCache cached = CallSiteCache.cells.get(11);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(11, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", printType(), 0, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(11, null, le);
            }
        }

        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) message));
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType printType() {
        Class<?>[] pts = new Class<?>[] { Object.class };
        return MethodType.methodType(Void.TYPE, pts);
    }

    /**
     * Cell 12; does the same as box but is linked separately.
     */
    private static Boolean boxPrevious(boolean value) {
        CallSiteCache cached = CallSiteCache.cells.get(12);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(12, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", boxType(), 0, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(12, null, le);
            }
        }

        try {
            return Boolean.valueOf(value);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    /**
     * Cell 13; passes the array to handleChat as its varargs parameter, so the first line becomes
     * args[0].
     */
    private static void dispatchChat(String[] messages) {
        CallSiteCache cached = CallSiteCache.cells.get(13);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(13, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", chatArrayType(), 0, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(13, null, le);
            }
        }

        try {
            handleChat(messages);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType chatArrayType() {
        Class<?>[] pts = new Class<?>[] { String[].class };
        return MethodType.methodType(Void.TYPE, pts);
    }

    /**
     * Cell 14; source must be a ChatReporter, and the exception goes to its reportError.
     */
    private static void reportError(Object source, Exception exception) {
        CallSiteCache cached = CallSiteCache.cells.get(14);
        if (cached == null) {
            try {
                cached = CallSiteCache.keep(14, CallSiteCache.link(bootstrapHandle(), MethodHandles.lookup(), "", reportErrorType(), 1, "", "", ""), null);
            } catch (LinkageError le) {
                cached = CallSiteCache.keep(14, null, le);
            }
        }

        try {
            ((ChatReporter) source).reportError(exception);
        } catch (Throwable t) {
            throw CallSiteCache.rethrow(t);
        }
    }

    private static MethodType reportErrorType() {
        Class<?>[] pts = new Class<?>[] {
            Object.class,
            Exception.class
        };
        return MethodType.methodType(Void.TYPE, pts);
    }




    // One lazily filled cell per linked call site, holding either the linked value or the linkage error.
    private static final class CallSiteCache {
        /**
         * Fifteen cells, indices 0 to 14, one per helper; a cell is set only from null and never
         * cleared.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(15);
        final Object value;
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteCache keep(int index, Object value, LinkageError error) {
            // compareAndSet from null makes the first stored cell win. A thread that loses the
            // race has its cell dropped and reads back the winner, so all callers see one result.
            cells.compareAndSet(index, null, new CallSiteCache(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                // A failed link stays failed: every later get throws the same error object.
                throw error;
            }

            return value;
        }

        /**
         * arguments[2] must be the expected MethodType, because callers pass lookup, name and type
         * in that order.
         */
        static Object link(MethodHandle bootstrap, Object... arguments) {
            try {
                Object site = bootstrap.invokeWithArguments(arguments);

                if (!(site instanceof CallSite)) {
                    throw new ClassCastException();
                }

                // MethodType.equals compares the return and parameter types exactly, so a site
                // whose target has any other type is rejected.
                if (!((CallSite) site).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }

                return site;
            } catch (Error err) {
                // Errors, LinkageErrors included, pass through as they are; any other Throwable,
                // such as the ClassCastException above, is wrapped in BootstrapMethodError.
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is a Lookup. It invokes
         * the bootstrap and returns the result checked against the class in arguments[2].
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }

                // Invoking identity for that class casts the bootstrap's result, so a value of the
                // wrong type fails as a ClassCastException and is then wrapped.
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error err) {
                throw err;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Maps a reflective failure to the LinkageError of the same kind. A LinkageError cause is
         * returned as is. IllegalAccessException, NoSuchMethodException and NoSuchFieldException
         * map to their Error counterparts. Anything else becomes IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException roe) {
            if (roe.getCause() instanceof LinkageError) {
                return (LinkageError) roe.getCause();
            }

            LinkageError le = new IncompatibleClassChangeError(roe.getMessage());

            if (roe instanceof IllegalAccessException) {
                le = new IllegalAccessError(roe.getMessage());
            }

            if (roe instanceof NoSuchMethodException) {
                le = new NoSuchMethodError(roe.getMessage());
            }

            if (roe instanceof NoSuchFieldException) {
                le = new NoSuchFieldError(roe.getMessage());
            }

            // The cause is roe's own cause when it has one, otherwise roe itself.
            le.initCause(roe.getCause() == null ? roe : roe.getCause());
            return le;
        }

        /**
         * Throws t unchecked. At each call site T is inferred as RuntimeException, so checked
         * exceptions pass without being declared. The return type lets callers write throw
         * rethrow(t), so the compiler sees that path end.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
            throw (T) t;
        }

    }
}
