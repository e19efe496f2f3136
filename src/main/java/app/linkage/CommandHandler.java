/*
 * Runs a chat command that lists the registered panels that have a key assigned, or assigns a key
 * to one panel by name and then saves the settings. It also offers tab-completion entries for the
 * command's arguments. printLines parses the arguments, walks Registry.instance and writes each
 * result line to the game chat. buildEntries picks a completion source from its mode and the first
 * word, and suggestNames builds the sorted, filtered list of LWJGL key names. Each JDK, LWJGL or
 * game call runs inside a small private static wrapper. The wrapper first fills its own slot of
 * the shared Linkage.cells array and then performs the call directly. The static disabled flag
 * stops all three entry points at their first line.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.util.text.TextComponentString;
import org.lwjgl.input.Keyboard;

/**
 * The usage field and the suggestModules, listOf and reportError methods are reached through
 * ChatReporter, which this class extends.
 */
public class CommandHandler extends ChatReporter {

    /**
     * Shared by every instance. When true, suggestNames and buildEntries return null and
     * printLines returns without printing anything. The nested comparator declares a field with
     * the same name, which hides this one inside that class.
     */
    public static boolean disabled;

    /**
     * Returns the completion entries for a key name. A header entry comes first, then every LWJGL
     * key name whose lower-cased form starts with the lower-cased prefix, itself lower-cased, in
     * the comparator's order. A name equal, ignoring case, to one decoded string is left out. An
     * empty prefix matches every name, because any string starts with "". A null prefix fails in
     * toLowerCase as soon as there is a name to test, and Linkage.pass rethrows that
     * NullPointerException unchanged.
     */
    public ArrayList<Suggestion> suggestNames(String prefix) {
        if (disabled)
            return null;
        // Receives only Suggestion objects: the header first, then the matches. The list is
        // returned even when no name matches, so it always holds at least the header.
        ArrayList list = new ArrayList<>();
        // Holds the raw key names as Strings. The comparator casts each element back to String.
        ArrayList names = new ArrayList<>();
        // Key codes run from 0 up to getKeyCount() - 1. getKeyName returns null for a code with no
        // name; such codes are skipped, so no null ever reaches the comparator or toLowerCase.
        for (int i = 0; i < entryCount(); i++) {
            String name = entryName(i);
            if (name == null) {
                if (disabled)
                    throw null;
            } else {
                collectName(names, name);
            }
            if (disabled)
                throw null;
        }
        // Orders names with String.compareTo, which compares UTF-16 code units and is
        // case-sensitive. So "F1" sorts before "F10", "F10" before "F2", and every upper-case name
        // before any lower-case one. A call goes compare, dispatchCompare, compareNames,
        // compareText. Two of these steps fill comparator cells 0 and 2 before calling on.
        class NameComparator implements Comparator {
            /**
             * Refers to this comparator's own field, not the outer static flag. A new instance has
             * it false, so the fixed return values in compare and compareNames are reached only if
             * this particular instance's field is set.
             */
            public boolean disabled;

            @Override
            public int compare(Object o, Object o1) {
                if (disabled)
                    return -1282535677;
                // Both elements are cast to String. A non-String element fails with
                // ClassCastException, which ArrayList.sort lets propagate out of sortNames.
                return dispatchCompare(this, (String) o, (String) o1);
            }

            NameComparator() {
            }

            public int compareNames(String s, String s1) {
                if (disabled)
                    return -1104128615;
                return compareText(s, s1);
            }

            /**
             * Fills cell 0 once. It stores either the call site the bootstrap builds for the
             * (Object, String, String)int type, or the LinkageError that building it raised. Then
             * it calls compareNames on p0 whichever was stored, since the stored record's get() is
             * not read here. p0 must be a NameComparator.
             */
            private int dispatchCompare(Object p0, String p1, String p2) {
                Linkage linked = Linkage.cells.get(0);
                if (linked == null) {
                    try {
                        // The seven values given to the bootstrap are the lookup, a name, the
                        // method type, a number and three strings. They match the seven Object
                        // parameters of bootstrapType. Linkage.site checks the built target's type
                        // against the third value.
                        linked = Linkage.keep(0,
                                Linkage.site(bootstrap(), MethodHandles.lookup(),
                                "", dispatchType(), 1,
                                "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        // A failure is recorded just as a success is. Later calls find the cell
                        // non-null and do not run the bootstrap again.
                        linked = Linkage.keep(0, null, error);
                    }
                }
                try {
                    return ((NameComparator) p0).compareNames(p1, p2);
                } catch (Throwable thrown) {
                    // pass rethrows the original throwable, checked or not, so callers see the
                    // real exception type rather than a wrapper.
                    throw Linkage.pass(thrown);
                }
            }

            /**
             * Looks up the static bootstrap method on CallSiteFactory and keeps it in cell 1,
             * apart from the outer class's copy in cell 4. A ReflectiveOperationException is
             * turned by Linkage.failure into the matching LinkageError and stored. From then on,
             * get() either returns the handle or throws that same stored error on every call.
             */
            private MethodHandle bootstrap() {
                Linkage linked = Linkage.cells.get(1);
                if (linked == null) {
                    try {
                        linked = Linkage.keep(1,
                                MethodHandles.lookup()
                                .findStatic(CallSiteFactory.class, "", bootstrapType()), null);
                    } catch (ReflectiveOperationException error) {
                        linked = Linkage.keep(1, null, Linkage.failure(error));
                    } catch (LinkageError error) {
                        linked = Linkage.keep(1, null, error);
                    }
                }
                return (MethodHandle) linked.get();
            }

            /**
             * Seven Object parameters and an Object result. findStatic only finds a method whose
             * type is exactly this.
             */
            private MethodType bootstrapType() {
                Class<?>[] parameters = {Object.class, Object.class, Object.class,
                        Object.class, Object.class, Object.class, Object.class};
                return MethodType.methodType(Object.class, parameters);
            }

            /**
             * The type of dispatchCompare itself: the receiver as Object, two Strings, and an int
             * result.
             */
            private MethodType dispatchType() {
                Class<?>[] parameters = {Object.class, String.class, String.class};
                return MethodType.methodType(int.class, parameters);
            }

            /**
             * Returns String.compareTo of p0 against p1. For example, "F1".compareTo("F10") is 1 -
             * 3 = -2, from the length difference, and "F2".compareTo("F10") is '2' - '1' = 1. A
             * null p0 throws NullPointerException, which pass rethrows.
             */
            private int compareText(Object p0, String p1) {
                Linkage linked = Linkage.cells.get(2);
                if (linked == null) {
                    try {
                        linked = Linkage.keep(2,
                                Linkage.site(bootstrap(), MethodHandles.lookup(),
                                "", compareTextType(), 1,
                                "", "", ""),
                                null);
                    } catch (LinkageError error) {
                        linked = Linkage.keep(2, null, error);
                    }
                }
                try {
                    return ((String) p0).compareTo(p1);
                } catch (Throwable thrown) {
                    throw Linkage.pass(thrown);
                }
            }

            /**
             * (Object, String)int, matching the compareText wrapper.
             */
            private MethodType compareTextType() {
                Class<?>[] parameters = {Object.class, String.class};
                return MethodType.methodType(int.class, parameters);
            }
        }
        // Only the key names are sorted. The header goes into the separate result list, which the
        // sort never touches, so it stays the first entry.
        sortNames(names, new NameComparator());
        addHeader(list, new Suggestion(StringDecoder.decode("", 70158358)));
        Iterator iterator = nameIterator(names);
        while (hasNextName(iterator)) {
            String name = (String) nextName(iterator);
            // Both sides are lower-cased, so the name "F1" matches the prefix "f" and also "F".
            // The prefix is lower-cased again for every name.
            if (nameMatches(normalizeName(name), normalizeInput(prefix))) {
                // Leaves out the one name equal, ignoring case, to the decoded string.
                if (!isHidden(name, StringDecoder.decode("", -743428629))) {
                    // The entry shows the lower-cased name, for example "f1" for "F1". The set
                    // branch of printLines upper-cases the typed key before looking it up.
                    addMatch(list, new Suggestion(matchLabel(name)));
                }
            }
            if (disabled)
                throw null;
        }
        return list;
    }

    /**
     * Hands three decoded strings to the ChatReporter constructor.
     */
    public CommandHandler() {
        super(StringDecoder.decode("", -1054957501), StringDecoder.decode("", -923186868), StringDecoder.decode("", 1103500230));
    }

    /**
     * Chooses a completion list by mode. Mode 1 completes option names; modes 2 and 3 complete the
     * word after a matching first word, through suggestModules and suggestNames. Any other mode,
     * or a first word that does not match, gives null. In modes 2 and 3, args must hold at least
     * one element, because args[0] is read before any length check. The command parameter is not
     * read.
     */
    @Override
    public ArrayList<Suggestion> buildEntries(String command, String[] args, int mode) {
        if (disabled)
            return null;
        if (mode != 1) {
            if (mode == 2) {
                // The first word is compared with the decoded keyword ignoring case, so any mix of
                // upper and lower case passes.
                if (matchesModeTwoCommand(args[0], StringDecoder.decode("", 2011387638))) {
                    String string;
                    // With only the first word present, a decoded default stands in for the
                    // partial word. Otherwise the last element is passed on; for example, a
                    // two-element args ending in "ab" passes "ab".
                    if (args.length == 1) {
                        string = StringDecoder.decode("", 1689726004);
                        if (disabled)
                            throw null;
                    } else {
                        string = args[args.length - 1];
                    }
                    return suggestForModeTwo(this, string);
                }
            } else if (mode == 3
                    && matchesModeThreeCommand(args[0], StringDecoder.decode("", 555962645))) {
                String string;
                // The default is used only when exactly two elements are present. With one
                // element, args[0] itself is passed on; with three or more, the last element is.
                if (args.length == 2) {
                    string = StringDecoder.decode("", -19595264);
                    if (disabled)
                        throw null;
                } else {
                    string = args[args.length - 1];
                }
                // suggestForModeThree calls suggestNames on this instance, so the result is the
                // key-name list with its header, or null when disabled is set.
                return suggestForModeThree(this, string);
            }
            return null;
        }
        // Mode 1: collects every option that starts with the partial last word. The result may be
        // empty, but it is never null here.
        ArrayList list0 = new ArrayList<>();
        // The two decoded strings go to listOf, and the list it returns is the one iterated below.
        String[] additionalWidgets = new String[2];
        additionalWidgets[0] = StringDecoder.decode("", 1514149496);
        additionalWidgets[1] = StringDecoder.decode("", 1823249136);
        Iterator iterator = optionIterator(collectOptions(this, additionalWidgets));
        while (hasNextOption(iterator)) {
            String option = (String) nextOption(iterator);
            // Lower-casing both sides makes "Alpha" match a typed "AL".
            String lowerCase = normalizeOption(option);
            String string2;
            // With no arguments at all, a decoded default replaces the partial word. Otherwise the
            // last argument is lower-cased; this is recomputed for each option.
            if (args.length == 0) {
                string2 = StringDecoder.decode("", -498802642);
                if (disabled)
                    throw null;
            } else {
                string2 = normalizeArgument(args[args.length - 1]);
            }
            if (optionMatches(lowerCase, string2)) {
                // The entry shows the lower-cased option, not its original case.
                addOption(list0, new Suggestion(optionLabel(option)));
            }
            if (disabled)
                throw null;
        }
        return list0;
    }

    /**
     * Runs the command. No arguments prints the usage text. A first word matching the list keyword
     * prints each panel with a non-zero key index, and one matching the set keyword assigns a key.
     * Any other first word prints an unknown-command line ending in args[0]. Any Exception,
     * including one rethrown by Linkage.pass, prints a failure line and goes to reportError.
     * Errors are not caught here, and the command parameter is not read.
     */
    @Override
    public void printLines(String command, String[] args) {
        if (disabled)
            return;
        try {
            // Checking the length first keeps args[0] from throwing ArrayIndexOutOfBoundsException
            // on an empty command.
            if (args.length < 1) {
                printUsage(usage);
                return;
            }
            if (isListCommand(args[0], StringDecoder.decode("", 1569962640))) {
                // Set to 1 once any panel line has been printed, so the empty message below
                // appears only when none was.
                int shown = 0;
                // Walks every panel from Registry.instance.getAll().
                Iterator iterator = panelIterator(listPanels(Registry.instance));
                while (hasNextPanel(iterator)) {
                    PanelState panel = (PanelState) nextPanel(iterator);
                    // Index 0 is skipped. LWJGL's KEY_NONE is 0, so panels with no key assigned
                    // are left off the list.
                    if (panelLevel(panel) != 0) {
                        shown = 1;
                        // The nested appends run from the innermost outward: panel name, then the
                        // decoded separator, then Keyboard.getKeyName of the panel's index. An
                        // index with no LWJGL name gives null, which StringBuilder.append writes
                        // as the text "null".
                        printPanelLine(panelLineText(appendLevel(appendLevelSeparator(appendPanelName(new StringBuilder(),
                                panelName(panel)),
                                StringDecoder.decode("", 805870584)),
                                levelText(panelLevelForLine(panel)))));
                    }
                    if (disabled)
                        throw null;
                }
                if (shown == 0) {
                    // Reached only when every panel had index 0, or there were no panels at all.
                    printNoPanels(StringDecoder.decode("", 588060310));
                }
                return;
            }
            // A first word that is neither the list keyword nor the set keyword gets the decoded
            // prefix followed by args[0] exactly as typed.
            if (!isSetCommand(args[0], StringDecoder.decode("", 1152800324))) {
                printUnknownCommand(unknownCommandText(appendCommand(appendUnknownPrefix(new StringBuilder(),
                        StringDecoder.decode("", 501430666)), args[0])));
                return;
            }
            // The set form needs three words: the keyword, a panel name and a key name. Fewer than
            // three prints the set usage instead, so args[1] and args[2] are safe to read below.
            if (args.length < 3) {
                printSetUsage(usage);
                return;
            }
            // Stays null unless some panel's name matches args[1].
            PanelState panelState0 = null;
            Iterator iterator = targetIterator(listTargetPanels(Registry.instance));
            // the first panel whose name matches the second argument is taken
            while (hasNextTarget(iterator)) {
                PanelState candidate = (PanelState) nextTarget(iterator);
                // Every occurrence of the first decoded substring in the panel's name is replaced
                // by the second one. The result is then compared with args[1] ignoring case.
                if (targetNameEquals(replaceInName(targetName(candidate),
                        StringDecoder.decode("", 605787788),
                        StringDecoder.decode("", -1655961404)),
                        args[1])) {
                    panelState0 = candidate;
                    if (disabled)
                        throw null;
                    // Only the first match is taken. A later panel with an equal name is never
                    // reached.
                    break;
                }
                if (disabled)
                    throw null;
            }
            if (panelState0 != null) {
                // args[2] is upper-cased first because Keyboard.getKeyIndex matches LWJGL's
                // upper-case key names exactly, so a typed "f1" finds "F1". An unknown name yields
                // KEY_NONE, 0, which puts the panel at the value the list branch skips.
                setPanelLevel(panelState0, parseLevel(trimLevel(args[2])));
                // The confirmation shows the panel name followed by a decoded separator and
                // args[2] as typed, not the upper-cased form.
                printLevelSet(levelSetText(appendNewLevel(appendSetSeparator(appendTargetName(new StringBuilder(),
                        updatedPanelName(panelState0)),
                        StringDecoder.decode("", 2052931925)),
                        args[2])));
                // Runs after the index is set and the confirmation is printed. If saving throws,
                // the new index stays in memory and the catch below prints the failure line.
                saveSettings(currentSettings());
                if (disabled)
                    throw null;
            } else {
                // No panel name matched args[1] after the substitution.
                printPanelNotFound(StringDecoder.decode("", -995943358));
            }
        } catch (Exception exception) {
            // This print is outside any try. If it throws, that exception leaves printLines and
            // reportError is skipped.
            printCommandFailed(StringDecoder.decode("", 1068551526));
            // The inherited reportError receives the original exception.
            reportError(this, exception);
            return;
        }
        if (disabled)
            throw null;
    }

    /**
     * Fills cell 3 with a site built for the ()int type, then returns Keyboard.getKeyCount(), the
     * upper bound of the key-name loop in suggestNames.
     */
    private static int entryCount() {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", countType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return Keyboard.getKeyCount();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Every call site of this class is linked through the same bootstrap method.
    private static MethodHandle bootstrap() {
        // Uses cell 4, shared by every wrapper of the outer class. If the lookup fails, the stored
        // error is thrown by get() on each call. Each wrapper's catch then records that error in
        // its own cell, so every wrapper tries the bootstrap at most once.
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(4, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters and an Object result, the same shape as the comparator's
     * bootstrapType.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * No parameters and an int result, matching Keyboard.getKeyCount.
     */
    private static MethodType countType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Returns the LWJGL name for key code p0, or null when that code has no name.
     */
    private static String entryName(int p0) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", stringFromIntType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return Keyboard.getKeyName(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (int)String, shared by entryName and levelText, which both call Keyboard.getKeyName.
     */
    private static MethodType stringFromIntType() {
        Class<?>[] parameters = {int.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Appends p1 to the list in p0. ArrayList.add always returns true, and callers ignore the
     * result.
     */
    private static boolean collectName(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", addType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return ((ArrayList) p0).add(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, Object)boolean, shared by collectName, addHeader, addMatch and addOption.
     */
    private static MethodType addType() {
        Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Sorts the list in place with the given comparator, through cell 7. A comparator exception
     * ends the sort and reaches suggestNames through pass.
     */
    private static void sortNames(Object p0, Comparator p1) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", sortType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            ((ArrayList) p0).sort(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, Comparator)void, matching ArrayList.sort with the receiver as Object.
     */
    private static MethodType sortType() {
        Class<?>[] parameters = {Object.class, Comparator.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Adds the header as the first element of the result list, through cell 8.
     */
    private static boolean addHeader(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", addType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return ((ArrayList) p0).add(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Iterator over the sorted names. ArrayList iterators fail fast if the list is changed during
     * the loop, and the loop in suggestNames only reads it.
     */
    private static Iterator nameIterator(Object p0) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", iteratorType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return ((ArrayList) p0).iterator();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)Iterator, shared by the name, option, panel and target iterator wrappers.
     */
    private static MethodType iteratorType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Iterator.class, parameters);
    }

    /**
     * hasNext on the name iterator, through cell 10.
     */
    private static boolean hasNextName(Object p0) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", hasNextType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return ((Iterator) p0).hasNext();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)boolean, shared by the four hasNext wrappers.
     */
    private static MethodType hasNextType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Returns the next name as Object; the caller casts it back to String.
     */
    private static Object nextName(Object p0) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", nextType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return ((Iterator) p0).next();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)Object, shared by the four next wrappers.
     */
    private static MethodType nextType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * String.startsWith is case-sensitive, which is why both arguments are lower-cased before this
     * call. An empty p1 always matches.
     */
    private static boolean nameMatches(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return ((String) p0).startsWith(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, String)boolean, shared by the startsWith and equalsIgnoreCase wrappers.
     */
    private static MethodType testType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * toLowerCase with no argument follows the JVM default locale, so results for some letters
     * such as 'I' depend on that locale.
     */
    private static String normalizeName(Object p0) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return ((String) p0).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)String, shared by every one-argument wrapper that returns a String.
     */
    private static MethodType textType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Lower-cases the user's prefix, through cell 14. It is called once per candidate name, not
     * once per completion.
     */
    private static String normalizeInput(Object p0) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return ((String) p0).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Compares ignoring case. A null p1 simply gives false.
     */
    private static boolean isHidden(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            return ((String) p0).equalsIgnoreCase(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Adds one matching key-name entry after the header, through cell 16.
     */
    private static boolean addMatch(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", addType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return ((ArrayList) p0).add(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Produces the lower-cased text shown in a key-name entry.
     */
    private static String matchLabel(Object p0) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return ((String) p0).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Case-insensitive check of the first word for mode 2.
     */
    private static boolean matchesModeTwoCommand(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return ((String) p0).equalsIgnoreCase(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Calls the inherited suggestModules on p0 and returns its list as it comes, which may be
     * null.
     */
    private static ArrayList suggestForModeTwo(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", suggestType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return ((ChatReporter) p0).suggestModules(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, String)ArrayList, shared by both suggest wrappers.
     */
    private static MethodType suggestType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * Case-insensitive check of the first word for mode 3.
     */
    private static boolean matchesModeThreeCommand(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return ((String) p0).equalsIgnoreCase(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Routes back into suggestNames on the handler passed as p0.
     */
    private static ArrayList suggestForModeThree(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", suggestType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return ((CommandHandler) p0).suggestNames(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Iterator over the option list built by collectOptions.
     */
    private static Iterator optionIterator(Object p0) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", iteratorType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return ((ArrayList) p0).iterator();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Calls the inherited listOf with the two decoded strings and returns the list to iterate.
     */
    private static ArrayList collectOptions(Object p0, String[] p1) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", optionsType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return ((ChatReporter) p0).listOf(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, String[])ArrayList, matching listOf with the receiver as Object.
     */
    private static MethodType optionsType() {
        Class<?>[] parameters = {Object.class, String[].class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * hasNext on the option iterator, through cell 24.
     */
    private static boolean hasNextOption(Object p0) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", hasNextType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return ((Iterator) p0).hasNext();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns the next option as Object; buildEntries casts it to String.
     */
    private static Object nextOption(Object p0) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", nextType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return ((Iterator) p0).next();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lower-cases an option with the default locale before the prefix test.
     */
    private static String normalizeOption(Object p0) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return ((String) p0).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lower-cases the last argument. It is called once for every option, not once per completion.
     */
    private static String normalizeArgument(Object p0) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return ((String) p0).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same startsWith test as nameMatches, kept in its own cell 28.
     */
    private static boolean optionMatches(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return ((String) p0).startsWith(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Adds one option entry to the mode-1 result.
     */
    private static boolean addOption(Object p0, Object p1) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", addType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return ((ArrayList) p0).add(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Lower-cases an option for the text shown in its entry.
     */
    private static String optionLabel(Object p0) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return ((String) p0).toLowerCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Wraps the text in a TextComponentString and passes it along the chain that starts at
     * MinecraftRef.minecraft. A null anywhere on that chain throws NullPointerException, which
     * printLines catches as an Exception.
     */
    private static void printUsage(Object p0) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)void, shared by every chat-print wrapper and by saveSettings.
     */
    private static MethodType consumeType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Case-insensitive match of the first word against the list keyword.
     */
    private static boolean isListCommand(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return ((String) p0).equalsIgnoreCase(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Iterator over the panels returned by listPanels.
     */
    private static Iterator panelIterator(Object p0) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", iteratorType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(33, null, error);
            }
        }
        try {
            return ((ArrayList) p0).iterator();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Calls getAll on the HandlerRegistry passed as p0, here always Registry.instance.
     */
    private static ArrayList listPanels(Object p0) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", panelsType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(34, null, error);
            }
        }
        try {
            return ((HandlerRegistry) p0).getAll();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)ArrayList, shared by listPanels and listTargetPanels.
     */
    private static MethodType panelsType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    /**
     * hasNext on the panel iterator, through cell 35.
     */
    private static boolean hasNextPanel(Object p0) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", hasNextType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(35, null, error);
            }
        }
        try {
            return ((Iterator) p0).hasNext();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns the next panel; printLines casts it to PanelState.
     */
    private static Object nextPanel(Object p0) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", nextType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(36, null, error);
            }
        }
        try {
            return ((Iterator) p0).next();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Reads the panel's key index. 0 marks a panel with no key assigned.
     */
    private static int panelLevel(Object p0) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", levelType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(37, null, error);
            }
        }
        try {
            return ((PanelState) p0).getIndex();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object)int, matching PanelState.getIndex with the receiver as Object.
     */
    private static MethodType levelType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Prints one panel line to chat, the same way printUsage does.
     */
    private static void printPanelLine(Object p0) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(38, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Turns the finished builder into the panel line text.
     */
    private static String panelLineText(Object p0) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(39, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).toString();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends the key name. A null p1 is written as "null".
     */
    private static StringBuilder appendLevel(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(40, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, String)StringBuilder, shared by every append wrapper. Each returns the same
     * builder, so the calls can nest.
     */
    private static MethodType appendType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    /**
     * Appends the decoded separator between the panel name and the key name.
     */
    private static StringBuilder appendLevelSeparator(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(41, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends the panel name first, to a fresh builder.
     */
    private static StringBuilder appendPanelName(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(42, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Reads the panel name shown in a list line.
     */
    private static String panelName(Object p0) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(43, null, error);
            }
        }
        try {
            return ((PanelState) p0).getName();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Maps a key index back to its LWJGL name; this is the reverse of parseLevel.
     */
    private static String levelText(int p0) {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", stringFromIntType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(44, null, error);
            }
        }
        try {
            return Keyboard.getKeyName(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Reads the index again for the text of the line, separately from the zero check in
     * panelLevel.
     */
    private static int panelLevelForLine(Object p0) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", levelType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(45, null, error);
            }
        }
        try {
            return ((PanelState) p0).getIndex();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Prints the message shown when no panel has a key.
     */
    private static void printNoPanels(Object p0) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(46, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Case-insensitive match of the first word against the set keyword.
     */
    private static boolean isSetCommand(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(47, null, error);
            }
        }
        try {
            return ((String) p0).equalsIgnoreCase(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Prints the unknown-command line.
     */
    private static void printUnknownCommand(Object p0) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(48, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Turns the unknown-command builder into text.
     */
    private static String unknownCommandText(Object p0) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(49, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).toString();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends the unrecognised first word as typed.
     */
    private static StringBuilder appendCommand(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(50, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends the decoded prefix ahead of the first word.
     */
    private static StringBuilder appendUnknownPrefix(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(51);
        if (linked == null) {
            try {
                linked = Linkage.keep(51,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(51, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Prints the usage for a set command with fewer than three words.
     */
    private static void printSetUsage(Object p0) {
        Linkage linked = Linkage.cells.get(52);
        if (linked == null) {
            try {
                linked = Linkage.keep(52,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(52, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Iterator over the panels searched by name.
     */
    private static Iterator targetIterator(Object p0) {
        Linkage linked = Linkage.cells.get(53);
        if (linked == null) {
            try {
                linked = Linkage.keep(53,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", iteratorType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(53, null, error);
            }
        }
        try {
            return ((ArrayList) p0).iterator();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Same getAll call as listPanels, kept in its own cell 54.
     */
    private static ArrayList listTargetPanels(Object p0) {
        Linkage linked = Linkage.cells.get(54);
        if (linked == null) {
            try {
                linked = Linkage.keep(54,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", panelsType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(54, null, error);
            }
        }
        try {
            return ((HandlerRegistry) p0).getAll();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * hasNext on the target iterator, through cell 55.
     */
    private static boolean hasNextTarget(Object p0) {
        Linkage linked = Linkage.cells.get(55);
        if (linked == null) {
            try {
                linked = Linkage.keep(55,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", hasNextType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(55, null, error);
            }
        }
        try {
            return ((Iterator) p0).hasNext();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns the next candidate panel as Object.
     */
    private static Object nextTarget(Object p0) {
        Linkage linked = Linkage.cells.get(56);
        if (linked == null) {
            try {
                linked = Linkage.keep(56,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", nextType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(56, null, error);
            }
        }
        try {
            return ((Iterator) p0).next();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Compares the substituted panel name with args[1] ignoring case.
     */
    private static boolean targetNameEquals(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(57);
        if (linked == null) {
            try {
                linked = Linkage.keep(57,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", testType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(57, null, error);
            }
        }
        try {
            return ((String) p0).equalsIgnoreCase(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * String.replace swaps every non-overlapping occurrence, scanning left to right. For example,
     * "a_b_c".replace("_", " ") gives "a b c".
     */
    private static String replaceInName(Object p0, CharSequence p1, CharSequence p2) {
        Linkage linked = Linkage.cells.get(58);
        if (linked == null) {
            try {
                linked = Linkage.keep(58,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", replaceType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(58, null, error);
            }
        }
        try {
            return ((String) p0).replace(p1, p2);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, CharSequence, CharSequence)String, matching String.replace with the receiver as
     * Object.
     */
    private static MethodType replaceType() {
        Class<?>[] parameters = {Object.class, CharSequence.class, CharSequence.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Reads the candidate's name before the substitution.
     */
    private static String targetName(Object p0) {
        Linkage linked = Linkage.cells.get(59);
        if (linked == null) {
            try {
                linked = Linkage.keep(59,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(59, null, error);
            }
        }
        try {
            return ((PanelState) p0).getName();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Stores the new key index on the panel. This is the only change printLines makes to a panel.
     */
    private static void setPanelLevel(Object p0, int p1) {
        Linkage linked = Linkage.cells.get(60);
        if (linked == null) {
            try {
                linked = Linkage.keep(60,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", setLevelType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(60, null, error);
            }
        }
        try {
            ((PanelState) p0).setIndex(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, int)void, matching setIndex.
     */
    private static MethodType setLevelType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Exact lookup in LWJGL's key-name map. An unknown name returns KEY_NONE, 0, rather than
     * throwing.
     */
    private static int parseLevel(String p0) {
        Linkage linked = Linkage.cells.get(61);
        if (linked == null) {
            try {
                linked = Linkage.keep(61,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", parseType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(61, null, error);
            }
        }
        try {
            return Keyboard.getKeyIndex(p0);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (String)int, matching Keyboard.getKeyIndex.
     */
    private static MethodType parseType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Upper-cases p0 with the default locale. Surrounding spaces are kept, so " f1" does not find
     * "F1".
     */
    private static String trimLevel(Object p0) {
        Linkage linked = Linkage.cells.get(62);
        if (linked == null) {
            try {
                linked = Linkage.keep(62,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(62, null, error);
            }
        }
        try {
            return ((String) p0).toUpperCase();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Prints the confirmation after a key is set.
     */
    private static void printLevelSet(Object p0) {
        Linkage linked = Linkage.cells.get(63);
        if (linked == null) {
            try {
                linked = Linkage.keep(63,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(63, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Turns the confirmation builder into text.
     */
    private static String levelSetText(Object p0) {
        Linkage linked = Linkage.cells.get(64);
        if (linked == null) {
            try {
                linked = Linkage.keep(64,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(64, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).toString();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends args[2] as the user typed it.
     */
    private static StringBuilder appendNewLevel(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(65);
        if (linked == null) {
            try {
                linked = Linkage.keep(65,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(65, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends the decoded separator after the panel name.
     */
    private static StringBuilder appendSetSeparator(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(66);
        if (linked == null) {
            try {
                linked = Linkage.keep(66,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(66, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Appends the panel name to a fresh builder.
     */
    private static StringBuilder appendTargetName(Object p0, String p1) {
        Linkage linked = Linkage.cells.get(67);
        if (linked == null) {
            try {
                linked = Linkage.keep(67,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", appendType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(67, null, error);
            }
        }
        try {
            return ((StringBuilder) p0).append(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Reads the name after setIndex; only the index was changed.
     */
    private static String updatedPanelName(Object p0) {
        Linkage linked = Linkage.cells.get(68);
        if (linked == null) {
            try {
                linked = Linkage.keep(68,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", textType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(68, null, error);
            }
        }
        try {
            return ((PanelState) p0).getName();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Calls saveSettings on the ClientContext passed as p0. This is the one consumeType site built
     * with 1 in the fourth position.
     */
    private static void saveSettings(Object p0) {
        Linkage linked = Linkage.cells.get(69);
        if (linked == null) {
            try {
                linked = Linkage.keep(69,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 1,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(69, null, error);
            }
        }
        try {
            ((ClientContext) p0).saveSettings();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Returns the ClientContext from MinecraftRef.getInstance(); printLines saves through it.
     */
    private static ClientContext currentSettings() {
        Linkage linked = Linkage.cells.get(70);
        if (linked == null) {
            try {
                linked = Linkage.keep(70,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", settingsType(), 0,
                        "", "", ""), null);
            } catch (LinkageError error) {
                linked = Linkage.keep(70, null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * No parameters and a ClientContext result.
     */
    private static MethodType settingsType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ClientContext.class, parameters);
    }

    /**
     * Prints the message shown when no panel name matches.
     */
    private static void printPanelNotFound(Object p0) {
        Linkage linked = Linkage.cells.get(71);
        if (linked == null) {
            try {
                linked = Linkage.keep(71,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(71, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Prints the failure line. It is called from printLines's catch, where nothing protects it.
     */
    private static void printCommandFailed(Object p0) {
        Linkage linked = Linkage.cells.get(72);
        if (linked == null) {
            try {
                linked = Linkage.keep(72,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", consumeType(), 0,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(72, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) p0));
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Calls the inherited reportError on p0 with the caught exception.
     */
    private static void reportError(Object p0, Exception p1) {
        Linkage linked = Linkage.cells.get(73);
        if (linked == null) {
            try {
                linked = Linkage.keep(73,
                        Linkage.site(bootstrap(), MethodHandles.lookup(),
                        "", errorType(), 1,
                        "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(73, null, error);
            }
        }
        try {
            ((ChatReporter) p0).reportError(p1);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * (Object, Exception)void, matching reportError with the receiver as Object.
     */
    private static MethodType errorType() {
        Class<?>[] parameters = {Object.class, Exception.class};
        return MethodType.methodType(void.class, parameters);
    }

    // Holds each lazily linked call site, or the linkage error that keeps failing it.
    private static final class Linkage {
        /**
         * 74 slots: 0 to 2 serve the comparator and 3 to 73 the outer wrappers. keep writes each
         * slot at most once.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(74);
        /**
         * Holds the built call site or method handle. It is null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet from null keeps only the first record if two threads race. Both threads
         * then read back and use that same record.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Throws the stored error on every call, so a failure keeps happening the same way.
         * Otherwise it returns the value.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Runs the bootstrap with the given arguments. The result must be a CallSite, or
         * ClassCastException is raised. Its target's type must equal arguments[2], or
         * WrongMethodTypeException is raised.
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
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is MethodHandles.Lookup.
         * It runs the bootstrap and casts the result through an identity handle for the class in
         * arguments[2]. A mismatch there becomes a BootstrapMethodError.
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
         * Maps a reflective exception to the LinkageError with the same meaning. A cause that is
         * already a LinkageError is returned as it is. IllegalAccessException,
         * NoSuchMethodException and NoSuchFieldException get their matching Errors, and every
         * other case an IncompatibleClassChangeError.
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
            // The new error's cause is the original cause when there is one; otherwise it is the
            // reflective exception itself.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        /**
         * The cast to T is erased, so thrown is rethrown as it is, even if it is a checked
         * exception. Callers infer T as RuntimeException and need no throws clause. The method
         * never returns, but its return type lets call sites write throw.
         */
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
