/*
 * Evaluates arithmetic text with a recursive-descent parser, and keeps a static list of named
 * records with a flag and a colour string that is filled once when the class loads. evaluate
 * builds a local Evaluator over the input. parseExpression loads the first character, then
 * parseSum, parseTerm and parseUnary call down in order of precedence, each reading characters
 * through next and matches. Number literals, powers and named functions go through helpers that
 * first record an entry in CallSiteLinker's shared slot table, then compute with java.lang.Math or
 * Double.parseDouble. CallSiteLinker caches, per slot, either a bootstrapped site or the
 * LinkageError met while making it, and the first writer wins.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Static setup is done by initialize during class initialization, which the language runs before
 * any constructor or static method such as evaluate can execute.
 */
public class EntryRegistry extends PanelState {
    public static boolean initialized;

    /**
     * Filled by initialize with one record per add call, in source order; stays null if initialize
     * returns at its first check.
     */
    public static ArrayList<EntryRecord> functions;

    /**
     * Holds a name, the graph flag and the happyColor string in public mutable fields; the
     * constructor stores its arguments unchanged.
     */
    public static class EntryRecord {
        public static boolean initialized;

        public String name;
        public boolean graph;
        public String happyColor;

        public EntryRecord(String name, boolean graph, String happyColor) {
            boolean init = initialized;
            this.name = name;
            this.graph = graph;
            this.happyColor = happyColor;
        }
    }

    /**
     * Read by initialize and evaluate: when true, initialize skips its setup and evaluate returns
     * 0.0 without parsing.
     */
    public static boolean initialized2;

    /**
     * Holds 21 decoded strings whose positions are fixed by the order of the array initializer
     * below.
     */
    public static String[] strings;

    static {
        // Runs once per class load, so functions and strings are assigned before the first
        // constructor call or static method use.
        initialize();
    }

    private static void initialize() {
        boolean init = initialized2;
        // init is read once into a local, so every later guard sees the same value: either all
        // steps run, or the method stops here and leaves both functions and strings unassigned.
        if (init || init) return;
        functions = new ArrayList<>();
        if (init || init) return;
        // Entries are decoded in array order; an exception thrown while decoding would surface as
        // a failure to initialize the class.
        strings = new String[]{
                StringDecoder.decode("", 313037125), StringDecoder.decode("", 2016626568), StringDecoder.decode("", -581284684), StringDecoder.decode("", 1671969443), StringDecoder.decode("", 935048851), StringDecoder.decode("", -1174958341), StringDecoder.decode("", -1216653586), StringDecoder.decode("", 1918209045), StringDecoder.decode("", -1072085425), StringDecoder.decode("", -753597505), StringDecoder.decode("", -1710451643), StringDecoder.decode("", -147393954), StringDecoder.decode("", -751335384), StringDecoder.decode("", -266558852), StringDecoder.decode("", -246424614), StringDecoder.decode("", -1604779381), StringDecoder.decode("", 1462332157), StringDecoder.decode("", -402208865), StringDecoder.decode("", 966760718), StringDecoder.decode("", 1368917781), StringDecoder.decode("", 94879765)
        };
        if (init || init) return;
        // 27 records are appended in this fixed order, each with graph set to true, so a record's
        // list position is its order in this method.
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -114517864), true, StringDecoder.decode("", -1572367917)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 1657935885), true, StringDecoder.decode("", -1026798206)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -1804746059), true, StringDecoder.decode("", 436582336)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -1774965387), true, StringDecoder.decode("", 223384192)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 1636562815), true, StringDecoder.decode("", 1038799512)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -2021700247), true, StringDecoder.decode("", 1466565188)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -1914016243), true, StringDecoder.decode("", -750429929)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 263369269), true, StringDecoder.decode("", -1673900727)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 348997055), true, StringDecoder.decode("", 1992310752)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 1508023159), true, StringDecoder.decode("", -1404291422)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 600902875), true, StringDecoder.decode("", -2054139698)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 256250341), true, StringDecoder.decode("", -1684576336)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -436274751), true, StringDecoder.decode("", 1756049793)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 185614709), true, StringDecoder.decode("", 1790528254)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 1475077200), true, StringDecoder.decode("", 1859663404)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 507360713), true, StringDecoder.decode("", -1727049152)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 2004606115), true, StringDecoder.decode("", 1149206042)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -1823319163), true, StringDecoder.decode("", -2005640726)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -1767011820), true, StringDecoder.decode("", -309678413)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 1413245166), true, StringDecoder.decode("", 1527139612)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -477787589), true, StringDecoder.decode("", 17979314)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -1483466054), true, StringDecoder.decode("", -663013117)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -692626191), true, StringDecoder.decode("", -602416013)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -860884243), true, StringDecoder.decode("", 1874905310)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 123148558), true, StringDecoder.decode("", 732318239)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", 1274925448), true, StringDecoder.decode("", -1522001743)));
        if (init || init) return;
        EntryRegistry.functions.add(new EntryRegistry.EntryRecord(StringDecoder.decode("", -660430377), true, StringDecoder.decode("", -173058713)));
    }

    public EntryRegistry() {
        // Passes two decoded strings and Category.GENERAL up to PanelState.
        super(StringDecoder.decode("", 1183117689), StringDecoder.decode("", 1691574658), Category.GENERAL);
    }

    /**
     * Returns the value of the whole text, e.g. "1+2*3" gives 7.0 because parseTerm finishes 2*3
     * before parseSum adds 1. Malformed text throws RuntimeException, a bad number literal throws
     * the NumberFormatException from Double.parseDouble unchanged, and a null source fails with
     * NullPointerException on the first length check in next.
     */
    public static double evaluate(final String source) {
        final boolean init = initialized2;
        if (init || init) return 0.0;
        // Recursive-descent evaluator over the characters of source
        final class Evaluator {
            /**
             * Index of the character held in transformAmount; once past the end it stays at
             * source.length(), since no code calls next while the end marker is current.
             */
            int index;
            /**
             * Current character as an int, or the end marker once index reaches source.length();
             * every parsing decision compares against it.
             */
            int transformAmount;
            public boolean hasPregnantSkin;

            Evaluator() {
                boolean init = hasPregnantSkin;
                // Starting before the first character lets parseExpression's single next call land
                // on index 0.
                index = -1;
            }

            // Skips spaces, then consumes the expected character if it comes next
            boolean matches(int expected) {
                final boolean init = hasPregnantSkin;
                if (init) return true;
                // Advances past each space, then compares the current character: a match is
                // consumed and returns true, while anything else, including the end marker,
                // returns false without moving. Callers rely on this, so a failed matches('+') can
                // be followed by matches('-') at the same position.
                while (!init) {
                    // Only the plain space is skipped; a tab or newline reaches the parsers and
                    // ends in a RuntimeException.
                    if (transformAmount == ' ') {
                        if (!init && !init) {
                            next();
                            if (!init) {
                                if (hasPregnantSkin) {
                                    throw null;
                                }
                                continue;
                            }
                        }
                        return true;
                    }
                    if (!init) {
                        if (transformAmount == expected) {
                            if (!init && !init) {
                                next();
                                return !init;
                            }
                            return true;
                        }
                        return false;
                    }
                    return true;
                }
                return true;
            }

            /**
             * Left-associative: each pass folds the next term into result, so "8-3-2" is (8-3)-2 =
             * 3. The loop stops at the first character that is neither + nor -, leaving it for the
             * caller.
             */
            double parseSum() {
                boolean init = hasPregnantSkin;
                if (init || init) return 0.0;
                double result = parseTerm();
                while (!init) {
                    if (matches('+')) {
                        result += parseTerm();
                        if (hasPregnantSkin) {
                            throw null;
                        }
                        continue;
                    }
                    if (matches('-')) {
                        result -= parseTerm();
                        if (hasPregnantSkin) {
                            throw null;
                        }
                        continue;
                    }
                    return result;
                }
                return 0.0d;
            }

            // Moves to the next character; -1 marks the end of the input
            void next() {
                final boolean init = hasPregnantSkin;
                if (init || init) return;
                // Past the last character the end marker is set instead of reading, so charAt only
                // sees indexes inside the string.
                ++index;
                if (index < source.length()) {
                    transformAmount = source.charAt(index);

                    if (hasPregnantSkin) {
                        throw null;
                    }
                } else {
                    // The end value fails the digit, dot, letter and space tests, so every
                    // scanning loop stops here.
                    transformAmount = 0x3CE5F6BC ^ 0xC31A0943;
                }
            }

            double parseExpression() {
                boolean init = hasPregnantSkin;
                if (init || init) return 0.0;
                // Loads the first character, since every parser inspects transformAmount before
                // advancing.
                next();
                if (init || init) return 0.0;
                double result = parseSum();
                if (!init && !init) {
                    // Anything parseSum did not consume is an error: "2)" stops at ')' and throws
                    // with that character appended to the message.
                    if (index < source.length()) {
                        if (!init && !init) {
                            throw new RuntimeException(StringDecoder.decode("", -394366574) + (char) transformAmount);
                        }
                    } else if (!init) return result;
                }
                return 0.0;
            }

            /**
             * Handles prefix signs by recursion, so "--3" is -(-3) = 3, then one factor: a
             * bracketed sum, a number literal, or a lower-case name applied to the next factor,
             * followed by an optional ^ power.
             */
            double parseUnary() {
                final boolean init = hasPregnantSkin;
                if (init || init) return 0.0;
                if (matches('+')) {
                    if (!init && !init) return parseUnary();
                    return 0.0;
                }
                if (matches('-')) {
                    if (!init && !init) return -parseUnary();
                    return 0.0;
                }

                // The sign checks above already skipped spaces, so start points at the first
                // character of the number or name.
                final int start = index;
                double value;
                if (matches('(')) {
                    value = parseSum();
                    // The result of this match is not checked: "(1+2" still evaluates to 3, while
                    // "1)" is reported by parseExpression because ')' is left unread.
                    matches(')');
                    if (hasPregnantSkin) {
                        throw null;
                    }
                } else if ((transformAmount >= '0' && transformAmount <= '9') || transformAmount == '.') {
                    // Digits and dots form a number literal
                    while ((transformAmount >= '0' && transformAmount <= '9') || transformAmount == '.') {
                        next();
                        if (hasPregnantSkin) {
                            throw null;
                        }
                    }
                    // A whole run of digits and dots is taken at once, so "1.2.3" or a lone "."
                    // reaches parseNumber and fails there with NumberFormatException.
                    value = parseNumber(source.substring(start, index));
                } else if (transformAmount >= 'a' && transformAmount <= 'z') {
                    // Lower-case letters name a function applied to the following factor
                    while (transformAmount >= 'a' && transformAmount <= 'z') {
                        next();
                        if (hasPregnantSkin) {
                            throw null;
                        }
                    }
                    // A digit or any non-letter ends the name and begins its argument, so no
                    // brackets are needed around it.
                    final String function = source.substring(start, index);
                    // The argument is a full parseUnary call, so it takes its own signs and ^
                    // power before the function applies: a name followed by 2^2 receives 4.
                    double parsedNumber = parseUnary();
                    if (function.equals(StringDecoder.decode("", -1826172109))) {
                        // The first recognised name takes the square root; a negative argument
                        // yields NaN rather than an exception.
                        value = firstFunction(parsedNumber);
                    } else if (function.equals(StringDecoder.decode("", -1247166260))) {
                        // The second, third and fourth names read their argument as degrees and
                        // convert it to radians before sine, cosine and tangent, e.g. the sine
                        // path turns 90 into 1.0.
                        value = secondFunction(secondArgument(parsedNumber));
                    } else if (function.equals(StringDecoder.decode("", 1520043216))) {
                        value = thirdFunction(thirdArgument(parsedNumber));
                    } else if (function.equals(StringDecoder.decode("", -788473017))) {
                        value = fourthFunction(fourthArgument(parsedNumber));
                    } else {
                        // Any other lower-case name is rejected with the name appended to the
                        // message.
                        throw new RuntimeException(StringDecoder.decode("", -1611780702) + function);
                    }
                    if (hasPregnantSkin) {
                        throw null;
                    }
                } else {
                    // Reached for any character that cannot start a factor, including the end
                    // marker when input stops after an operator, as in "1+" or empty text.
                    throw new RuntimeException(StringDecoder.decode("", -612711431) + (char) transformAmount);
                }

                // The exponent comes from parseUnary, which can itself end in ^, so powers are
                // right-associative: "2^3^2" is 2^9 = 512. A leading sign wraps the power, so
                // "-2^2" gives -4, and "2^-1" gives 0.5.
                if (matches('^')) {
                    value = power(value, parseUnary());
                }
                return value;
            }

            /**
             * Left-associative like parseSum but for * and /, so "8/4/2" is 1. Arithmetic is on
             * doubles, so dividing by zero yields an infinity or NaN instead of throwing.
             */
            double parseTerm() {
                boolean init = hasPregnantSkin;

                if (init || init) return 0.0;

                double result = parseUnary();
                if (init) return 0.0;

                while (!init) {
                    // The argument evaluates to the code point of '*', so this is the
                    // multiplication test; when it fails, matches has not moved, so the '/' test
                    // sees the same character.
                    if (matches(new String("*").codePointAt(1 ^ 1))) {
                        if (!init && !init) {
                            result *= parseUnary();
                            if (!init) {
                                if (hasPregnantSkin) {
                                    throw null;
                                }
                                continue;
                            }
                        }
                        return 0.0;
                    } else if (init) return 0.0;
                    else if (matches('/')) {
                        if (!init && !init) {
                            result /= parseUnary();
                            if (!init) {
                                if (hasPregnantSkin) {
                                    throw null;
                                }
                                continue;
                            }
                        }
                        return 0.0;

                    } else if (!init) return result;
                    else return 0.0;
                }
                return 0.0;
            }

            /**
             * On first use, binds slot 1 to a static handle looked up on CallSiteFactory with the
             * type from bootstrapType, or to the LinkageError that lookup raised. Later calls
             * reuse the cached holder.
             */
            private MethodHandle bootstrap() {
                CallSiteLinker holder = CallSiteLinker.slots.get(1);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(1,
                                MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
                    } catch (ReflectiveOperationException exception) {
                        // Reflective failures are converted to the matching LinkageError, so every
                        // failure is cached and later rethrown as one kind.
                        holder = CallSiteLinker.bind(1, null, CallSiteLinker.translate(exception));
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(1, null, ex);
                    }
                }
                // get rethrows a cached error on every call, so one failed lookup fails each
                // caller the same way; otherwise the cached object is cast back to the handle.
                return (MethodHandle) holder.get();
            }

            private MethodType bootstrapType() {
                Class<?>[] types = {
                        Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class
                };

                // Seven Object parameters line up with the seven values each helper passes through
                // indy: the lookup, a name, a type, an int and three strings.
                return MethodType.methodType(Object.class, types);
            }

            private MethodType unaryType() {
                Class<?>[] types = {
                        double.class
                };

                // Type for the one-double helpers; indy compares each new site's target type
                // against it.
                return MethodType.methodType(double.class, types);
            }

            private MethodType parseType() {
                Class<?>[] types = {
                        String.class
                };

                // Type for parseNumber: one String in, double out.
                return MethodType.methodType(double.class, types);
            }

            private MethodType binaryType() {
                Class<?>[] types = {
                        double.class, double.class
                };

                // Type for power: two doubles in, double out.
                return MethodType.methodType(double.class, types);
            }

            /**
             * On first use fills slot 12 with the site built through bootstrap and indy, or with
             * the LinkageError raised on the way, including one rethrown by bootstrap itself. The
             * returned value is computed by Math.sqrt, and any throwable from it passes through
             * erase unchanged.
             */
            private double firstFunction(double number) {
                CallSiteLinker holder = CallSiteLinker.slots.get(12);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(12,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", unaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(12, null, ex);
                    }
                }
                try {
                    return Math.sqrt(number);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Same pattern on slot 14; returns the sine of an angle already in radians.
             */
            private double secondFunction(double number) {
                CallSiteLinker holder = CallSiteLinker.slots.get(14);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(14,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", unaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(14, null, ex);
                    }
                }
                try {
                    return Math.sin(number);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Slot 15; converts degrees to radians before secondFunction receives them.
             */
            private double secondArgument(double number) {
                CallSiteLinker holder = CallSiteLinker.slots.get(15);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(15,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", unaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(15, null, ex);
                    }
                }
                try {
                    return Math.toRadians(number);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Slot 17; cosine of an angle in radians.
             */
            private double thirdFunction(double number) {
                CallSiteLinker holder = CallSiteLinker.slots.get(17);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(17,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", unaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(17, null, ex);
                    }
                }
                try {
                    return Math.cos(number);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Slot 18; degree conversion feeding thirdFunction.
             */
            private double thirdArgument(double number) {
                CallSiteLinker holder = CallSiteLinker.slots.get(18);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(18,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", unaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(18, null, ex);
                    }
                }
                try {
                    return Math.toRadians(number);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Slot 23; tangent of an angle in radians, so an input of 90 degrees gives a very
             * large finite value rather than an error.
             */
            private double fourthFunction(double number) {
                CallSiteLinker holder = CallSiteLinker.slots.get(23);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(23,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", unaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(23, null, ex);
                    }
                }
                try {
                    return Math.tan(number);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Slot 24; degree conversion feeding fourthFunction.
             */
            private double fourthArgument(double number) {
                CallSiteLinker holder = CallSiteLinker.slots.get(24);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(24,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", unaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(24, null, ex);
                    }
                }
                try {
                    return Math.toRadians(number);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Slot 28 with parseType; a malformed literal's NumberFormatException is rethrown by
             * erase as the same object, so callers of evaluate see it directly.
             */
            private double parseNumber(String text) {
                CallSiteLinker holder = CallSiteLinker.slots.get(28);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(28,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", parseType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(28, null, ex);
                    }
                }
                try {
                    return Double.parseDouble(text);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }

            /**
             * Slot 34 with binaryType; results follow Math.pow, e.g. a negative base with a
             * fractional exponent gives NaN.
             */
            private double power(double number, double exponent) {
                CallSiteLinker holder = CallSiteLinker.slots.get(34);
                if (holder == null) {
                    try {
                        holder = CallSiteLinker.bind(34,
                                CallSiteLinker.indy(bootstrap(), MethodHandles.lookup(),
                                        "", binaryType(), 0,
                                        "", "", ""), null);
                    } catch (LinkageError ex) {
                        holder = CallSiteLinker.bind(34, null, ex);
                    }
                }
                try {
                    return Math.pow(number, exponent);
                } catch (Throwable throwable) {
                    throw CallSiteLinker.erase(throwable);
                }
            }
        }
        // Each evaluate call builds a fresh Evaluator, so parse position is never shared between
        // calls; only the CallSiteLinker slots are shared.
        return new Evaluator().parseExpression();
    }

    private static final class CallSiteLinker {
        /**
         * Shared by all Evaluators and threads. The indexes used here are 1, 12, 14, 15, 17, 18,
         * 23, 24, 28 and 34; any index must stay below 83, or get and compareAndSet throw
         * IndexOutOfBoundsException.
         */
        static final AtomicReferenceArray<CallSiteLinker> slots = new AtomicReferenceArray<>(83);
        final Object site;
        /**
         * get checks error first, so a holder created with an error never hands out its site.
         */
        final LinkageError error;

        CallSiteLinker(Object site, LinkageError error) {
            this.site = site;
            this.error = error;
        }

        // Bootstraps a call site; arguments[2] is the expected method type
        static Object indy(MethodHandle bootstrap, Object... arguments) {
            try {
                Object tmpx = bootstrap.invokeWithArguments(arguments);
                // The result must be a CallSite whose target type equals arguments[2]; when either
                // check fails, its exception is wrapped below as BootstrapMethodError, which
                // callers catch as a LinkageError.
                if (!(tmpx instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite) tmpx).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                }
                return tmpx;
            } catch (Error exception) {
                // Errors pass through unwrapped, so a LinkageError from the bootstrap reaches the
                // caller's catch as it is, while other Errors escape that catch.
                throw exception;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters, the first a Lookup. It invokes the
         * bootstrap with arguments, then passes the result through an identity handle for the
         * class in arguments[2], which fails on a value that does not convert to that type.
         * Failures are wrapped as in indy.
         */
        static Object condy(MethodHandle bootstrap, Object... arguments) {
            try {
                if ((bootstrap.type().parameterCount() < 2) || (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } catch (Error exception) {
                throw exception;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        static CallSiteLinker bind(int slot, Object site, LinkageError error) {
            // compareAndSet installs only into an empty slot, and the read that follows returns
            // whatever is there, so when threads race the loser gets the winner's holder and every
            // caller sees one outcome per slot.
            slots.compareAndSet(slot, null, new CallSiteLinker(site, error));
            return slots.get(slot);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return site;
        }

        static LinkageError translate(ReflectiveOperationException exception) {
            // A LinkageError cause is returned as it is. Otherwise the exception's type picks the
            // error, with IncompatibleClassChangeError as the default for other reflective
            // failures.
            if (exception.getCause() instanceof java.lang.LinkageError) {
                return (java.lang.LinkageError) exception.getCause();
            }
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) {
                error = new IllegalAccessError(exception.getMessage());
            }
            if (exception instanceof NoSuchMethodException) {
                error = new NoSuchMethodError(exception.getMessage());
            }
            if (exception instanceof NoSuchFieldException) {
                error = new NoSuchFieldError(exception.getMessage());
            }
            // The new error carries the exception's message, and its cause is the exception's
            // cause, or the exception itself when there is none: a bare NoSuchMethodException
            // becomes a NoSuchMethodError caused by that exception.
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        /**
         * Never returns: the unchecked cast to T lets any throwable, checked or not, be thrown
         * unchanged without a throws clause, and the RuntimeException return type only lets
         * callers write throw erase(t).
         */
        static <T extends java.lang.Throwable> RuntimeException erase(java.lang.Throwable throwable) throws T {
            throw (T) throwable;
        }
    }
}
