/*
 * Runs a chat command that looks up a registry entry by name, calls reset on it and prints its
 * name with an on or off state line, and it offers tab completion for that name. Both entry points
 * do their work through private static helpers. Each helper first links a call site into its own
 * slot of the shared Linkage.cells array, then does one plain cast and method call. The bootstrap
 * handle sits in slot 1 and is looked up by whichever helper runs first. When the static debugMode
 * flag is set, both entry points return at once.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.util.text.TextComponentString;

public class CommandScript extends ChatReporter {

    /**
     * Read at the top of both entry points; when true, buildEntries returns null and printLines
     * prints nothing.
     */
    public static boolean debugMode;
    public static boolean strictMode;

    /**
     * Passes three strings, each produced by StringDecoder from a fixed key, to the ChatReporter
     * constructor.
     */
    public CommandScript() {
        super(
            StringDecoder.decode("", 806590602),
            StringDecoder.decode("", 1079544256),
            StringDecoder.decode("", 215924697)
        );
    }

    /**
     * Completions are offered only for argument position 1 (the XOR of the two constants is 1);
     * any other position, or debugMode, yields null.
     */
    @Override
    public ArrayList<Suggestion> buildEntries(String alias, String[] args, int position) {
        boolean debug = debugMode;

        if (debug) {
            return null;
        } else {
            if (position == (0x13c1a420 ^ 0x13c1a421)) {
                String prefix;
                // With no typed arguments the prefix falls back to a decoded default string.
                if (args.length == 0) {
                    prefix = StringDecoder.decode("", -1317701278);

                    if (debugMode) {
                        throw null;
                    }
                } else {
                    // The subtraction evaluates to 1, so this is the last typed argument; for args
                    // {"ab", "sp"} the prefix is "sp".
                    prefix = args[args.length - (0x13b21506 ^ 0x13b21507)];
                }

                // The filtering against the prefix is done by suggestModules on this ChatReporter.
                return invokedynamic_buildEntries(this, prefix);
            } else {
                return null;
            }
        }
    }

    /**
     * Resolves args[0] to an entry, resets it and prints a status line; any Exception along the
     * way goes to reportError instead of escaping.
     */
    @Override
    public void printLines(String alias, String[] args) {
        boolean debug = debugMode;

        if (debug) {
            return;
        }

        try {
            // The constants XOR to 1, so only an empty argument list prints the inherited usage
            // text and stops.
            if (args.length < (0x512037db ^ 0x512037da)) {
                invokedynamic_sendMessage(usage);
                return;
            }

            PanelState foundPanel = null;

            // Walks the ArrayList returned by getAll on Registry.instance, in list order.
            Iterator iter = invokedynamic_iteratorOf(invokedynamic_toList(Registry.instance));

            while (invokedynamic_hasNext(iter)) {
                PanelState current = (PanelState) invokedynamic_next(iter);

                // Each entry's name has one decoded substring replaced by another, then it is
                // compared to args[0] (index 0 from the XOR) ignoring case, so a typed "foo"
                // matches "Foo".
                if (invokedynamic_nameMatches(invokedynamic_replace(invokedynamic_nameOf(current),
                        StringDecoder.decode("", -137501758),
                        StringDecoder.decode("", -352421709)), args[0x19b8673b ^ 0x19b8673b])) {
                    foundPanel = current;

                    if (debugMode) {
                        throw null;
                    }
                    // The first match wins; later entries with the same normalized name are never
                    // reached.
                    break;
                }

                if (debugMode) {
                    throw null;
                }
            }

            // A null foundPanel means no entry matched, and only the not-found message is printed.
            if (foundPanel != null) {
                // reset is called on the matched entry before the status line is built.
                invokedynamic_showPanel(foundPanel);
                // The line is assembled as decoded header, then the raw getName result (without
                // the replacement applied above), then a decoded footer.
                StringBuilder sb = invokedynamic_appendFooter(invokedynamic_appendDescription(
                    invokedynamic_appendHeader(new StringBuilder(), StringDecoder.decode("", -2085163362)),
                    invokedynamic_describe(foundPanel)
                ), StringDecoder.decode("", -793645412));

                String state;
                // isActive chooses between two decoded state strings, which are appended after the
                // footer.
                if (invokedynamic_isOn(foundPanel)) {
                    state = StringDecoder.decode("", -1921948781);

                    if (debugMode) {
                        throw null;
                    }
                } else {
                    state = StringDecoder.decode("", 831011342);
                }

                // State and a decoded suffix are appended to the same builder, which is then
                // turned into one chat line.
                invokedynamic_printBuilt(invokedynamic_toString(invokedynamic_appendSuffix(
                    invokedynamic_appendState(sb, state),
                    StringDecoder.decode("", 498363685))));

                if (debugMode) {
                    throw null;
                }
            } else {
                // Printed when the loop finished without a match, including when the registry list
                // is empty.
                invokedynamic_printMessage(StringDecoder.decode("", -376286247));
            }
        } catch (Exception failure) {
            // Rethrown checked exceptions from the helpers are Exceptions too and land here;
            // Errors are not caught and propagate.
            invokedynamic_reportFailure(this, failure);
            return;
        }

        if (debugMode) {
            throw null;
        }
    }

    /**
     * Cell 0 helper; every helper below follows the same shape: link once, store the result or the
     * LinkageError, then perform its operation.
     */
    private static ArrayList invokedynamic_buildEntries(Object first, String second) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", entriesType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                // Storing the error fills the cell, so later calls do not retry the link.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            // The operation runs after the cell is filled either way; anything it throws is
            // rethrown unchanged through Linkage.pass.
            return ((ChatReporter) first).suggestModules(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 1 holds the bootstrap handle, found with findStatic on CallSiteFactory using the
     * seven-Object signature below.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                // Reflective lookup failures are turned into LinkageErrors so that the cell always
                // stores an error of that type.
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // A stored error is rethrown on every call; the calling helper catches it as a
        // LinkageError and records it in its own cell.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven parameters match the seven values each helper passes through site: lookup, name, call
     * type, an int, and three strings.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Call type for cell 0; site requires the linked target's type to equal it exactly, so it must
     * match the helper's signature.
     */
    private static MethodType entriesType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * Cell 2: shows the given text as a chat line.
     */
    private static void invokedynamic_sendMessage(Object first) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidUnaryType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            // The argument is cast to String, so any other type fails with ClassCastException,
            // which is rethrown through pass.
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) first));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by cells 2, 10, 16 and 20, the one-argument helpers that return nothing.
     */
    private static MethodType voidUnaryType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 3: expects an ArrayList and returns its iterator.
     */
    private static Iterator invokedynamic_iteratorOf(Object first) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", iteratorType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return ((ArrayList) first).iterator();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType iteratorType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * Cell 4: casts to HandlerRegistry and returns its getAll list.
     */
    private static ArrayList invokedynamic_toList(Object first) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", listType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return ((HandlerRegistry) first).getAll();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType listType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * Cell 5: hasNext on the iterator made in cell 3.
     */
    private static boolean invokedynamic_hasNext(Object first) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return ((Iterator) first).hasNext();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the boolean helpers in cells 5 and 15.
     */
    private static MethodType booleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 6: returns the next element as Object; printLines casts it to PanelState.
     */
    private static Object invokedynamic_next(Object first) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", objectType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return ((Iterator) first).next();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType objectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 7: equalsIgnoreCase returns false for a null second argument rather than throwing.
     */
    private static boolean invokedynamic_nameMatches(Object first, String second) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", matchType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return ((String) first).equalsIgnoreCase(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType matchType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 8: String.replace swaps every literal occurrence, with no regular-expression handling.
     */
    private static String invokedynamic_replace(Object first, CharSequence second, CharSequence third) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", replaceType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return ((String) first).replace(second, third);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType replaceType() {
        Class<?>[] parameters = {Object.class, CharSequence.class, CharSequence.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 9: returns getName of the PanelState, used for matching.
     */
    private static String invokedynamic_nameOf(Object first) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return ((PanelState) first).getName();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType stringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 10: calls reset on the PanelState.
     */
    private static void invokedynamic_showPanel(Object first) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidUnaryType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            ((PanelState) first).reset();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 11; this and the other append helpers return the same builder, which is what lets
     * printLines nest them into one chain.
     */
    private static StringBuilder invokedynamic_appendFooter(Object first, String second) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return ((StringBuilder) first).append(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Shared by the append helpers in cells 11, 12, 13, 18 and 19.
     */
    private static MethodType appendType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Cell 12: appends the entry's name after the header.
     */
    private static StringBuilder invokedynamic_appendDescription(Object first, String second) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return ((StringBuilder) first).append(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 13: appends the header to a fresh builder, the innermost step of the chain.
     */
    private static StringBuilder invokedynamic_appendHeader(Object first, String second) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return ((StringBuilder) first).append(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 14: same getName call as cell 9, kept in its own slot.
     */
    private static String invokedynamic_describe(Object first) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return ((PanelState) first).getName();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 15: isActive decides which state string is shown.
     */
    private static boolean invokedynamic_isOn(Object first) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", booleanType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return ((PanelState) first).isActive();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 16: prints the finished status line as a chat message.
     */
    private static void invokedynamic_printBuilt(Object first) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidUnaryType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            // Wraps the text in a TextComponentString and hands it through the chat GUI reached
            // from MinecraftRef.minecraft.
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) first));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 17: turns the assembled builder into the final String.
     */
    private static String invokedynamic_toString(Object first) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", stringType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return ((StringBuilder) first).toString();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 18: appends the closing suffix after the state text.
     */
    private static StringBuilder invokedynamic_appendSuffix(Object first, String second) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return ((StringBuilder) first).append(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 19: appends the chosen state string after the footer.
     */
    private static StringBuilder invokedynamic_appendState(Object first, String second) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return ((StringBuilder) first).append(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 20: prints the not-found message.
     */
    private static void invokedynamic_printMessage(Object first) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", voidUnaryType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) first));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Cell 21: hands the caught exception to reportError on the command instance.
     */
    private static void invokedynamic_reportFailure(Object first, Exception second) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
                        "", failureType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            ((ChatReporter) first).reportError(second);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    private static MethodType failureType() {
        Class<?>[] parameters = {Object.class, Exception.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Holds the result of one link attempt: either a value or the LinkageError that stopped it,
     * never replaced once stored.
     */
    private static final class Linkage {
        /**
         * 22 slots, indices 0 to 21, each owned by exactly one helper above; an empty slot means
         * that helper has not linked yet.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(22);
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet lets only the first writer fill a slot; a thread that loses the race drops
         * its own result and gets the stored one.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so a failed link fails the same way each time.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * arguments[0] is the lookup, [1] the name and [2] the requested MethodType that the
         * target is checked against.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array and boxes the int, matching the all-Object
                // bootstrap signature.
                Object made = bootstrap.invokeWithArguments(arguments);

                if (!(made instanceof CallSite)) {
                    // Thrown inside the try, so callers see it wrapped in a BootstrapMethodError.
                    throw new ClassCastException();
                }

                // the linked target must have the requested call type
                if (((CallSite) made).getTarget().type().equals(arguments[2])) {
                    return made;
                } else {
                    throw new WrongMethodTypeException();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Accepts only a bootstrap with at least two parameters whose first is a Lookup; its
         * result goes through identity for the class in arguments[2], which casts it to that
         * class.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
         * A LinkageError cause is returned as it is; otherwise the exception type picks the error,
         * with IncompatibleClassChangeError as the default.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            } else {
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

                // The cause is the exception's own cause when it has one, else the exception
                // itself, so the original trace stays reachable.
                error.initCause(thrown.getCause() != null ? thrown.getCause() : thrown);
                return error;
            }
        }

        /**
         * The unchecked cast lets a checked Throwable be thrown without being declared; the
         * RuntimeException return type only allows writing "throw pass(x)", and the method never
         * returns.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
