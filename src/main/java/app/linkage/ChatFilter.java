/*
 * Checks incoming chat for a panel in the CHAT category. onChat takes each SPacketChat from its
 * PacketHolder, extracts the plain text and searches it for each entry of blockedWords. On the
 * first match it may post a local chat line, then calls setEnabled(true) on the holder. Every
 * engine and library call goes through a private static helper: on its first use, the helper tries
 * to link a call site with the bootstrap found in CallSiteFactory, records the result in
 * CallSiteLink.cells, and then makes the plain call directly. Cell 1 holds the shared bootstrap
 * handle; cells 0 and 2 to 14 belong to one helper each.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketChat;
import net.minecraft.util.StringUtils;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;

/**
 * resume and pause hand this instance to EventBus.unregisterAll and EventBus.dispatchToAll
 * respectively, through callResume and callPause.
 */
public class ChatFilter extends PanelState {

    /**
     * Substrings searched for, in list order, in every chat message. Matching uses
     * String.contains, so it is case-sensitive: "foo" is found in "a food fight" but not in "FOO".
     * An empty list lets every message through untouched.
     */
    public ArrayList<String> blockedWords = new ArrayList<>();

    /**
     * Stays null until init runs, so onChat depends on init having been called. Its value is read
     * as a String in onChat and compared, ignoring case, with one decoded constant to decide
     * whether a local notice is shown.
     */
    public StringListEntry rule;


    public ChatFilter() {
        // Passes two strings produced by StringDecoder.decode at construction time, plus
        // Category.CHAT, to PanelState.
        super(StringDecoder.decode("", 1445560628), StringDecoder.decode("", 1201375469), Category.CHAT);
    }

    @Override
    public void init() {
        // Builds the list setting from a decoded label, this panel, two further decoded strings
        // and an array of two decoded choices. onChat later compares the setting's value with one
        // decoded constant.
        rule = new StringListEntry(StringDecoder.decode("", -41914358), this,
                StringDecoder.decode("", -2077839140),
                StringDecoder.decode("", -1730700677),
                new String[]{StringDecoder.decode("", 1054490947), StringDecoder.decode("", 2101865040)});
    }

    @EventHandler
    public void onChat(PacketHolder e) {
        // Only SPacketChat packets are inspected; any other packet returns without touching the
        // holder.
        if (unpackPacket(e) instanceof SPacketChat) {
            // The packet is fetched again through unwrapPacket. It then goes to an ITextComponent
            // via callText, to a String via callString, and through callStringFromString; that
            // last string is what the words are searched in.
            String message = callStringFromString(callString(callText((SPacketChat) unwrapPacket(e))));
            // The list size is read through callInt on every pass. The loop stops at the first
            // word found, so overlapping or repeated words never cause a second notice or a second
            // setEnabled call.
            for (int i = 0; i < callInt(blockedWords); i++) {
                if (callContains(message, (CharSequence) callListGet(blockedWords, i))) {
                    // A null or non-String setting value makes the cast or equalsIgnoreCase throw,
                    // and that throwable leaves onChat through pass.
                    if (callEquals((String) callRuleGet(rule), StringDecoder.decode("", 1097837765))) {
                        callWithMessage(StringDecoder.decode("", 929005962));
                    }
                    // Runs only for a matching message and after the optional notice; the break
                    // that follows limits it to one call per message.
                    callSetFlag(e, true);
                    break;
                }
            }
        }
    }

    @Override
    public void resume() {
        // Delegates to callResume, which passes this panel to EventBus.unregisterAll.
        callResume(this);
    }

    @Override
    public void pause() {
        // Delegates to callPause, which passes this panel to EventBus.dispatchToAll.
        callPause(this);
    }

    /**
     * Pattern shared by every call helper. It reads its own cell, and while the cell is empty it
     * runs the bootstrap through site with the lookup, an empty name, the expected MethodType and
     * a flag. keep then stores either the call site or the LinkageError. Once a record is stored,
     * later calls skip linking; if two threads race, keep lets the first record win. The direct
     * call below runs whatever the linking outcome was.
     */
    private static void callResume(Object module) {
        CallSiteLink linked = CallSiteLink.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(0,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToVoidType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                // Any LinkageError lands here instead of escaping, so the direct call still runs.
                // This includes the BootstrapMethodError from site and the error rethrown from the
                // bootstrap handle in cell 1.
                linked = CallSiteLink.keep(0, null, error);
            }
        }
        // Every throwable is caught and rethrown unchanged by pass, so even checked exceptions
        // leave this void method without being declared.
        try {
            EventBus.unregisterAll(module);
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    /**
     * Type (Object)void, used by callResume, callWithMessage and callPause.
     */
    private static MethodType objectToVoidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 2. Returns the packet carried by the holder; an argument that is not a PacketHolder
     * throws ClassCastException through pass.
     */
    private static Packet unpackPacket(Object holder) {
        CallSiteLink linked = CallSiteLink.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(2,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToPacketType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(2, null, error);
            }
        }
        try {
            return ((PacketHolder) holder).getPacket();
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    /**
     * Type (Object)Packet, shared by unpackPacket and unwrapPacket.
     */
    private static MethodType objectToPacketType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Packet.class, parameters);
    }

    /**
     * Cell 3. The last step of the text chain in onChat: the String from callString is fed through
     * StringUtils.func_76338_a.
     */
    private static String callStringFromString(String text) {
        CallSiteLink linked = CallSiteLink.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(3,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", stringToStringType(), 0,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(3, null, error);
            }
        }
        try {
            return StringUtils.func_76338_a(text);
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType stringToStringType() {
        Class<?>[] parameters = {String.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 4. Turns the chat component into a String with func_150260_c.
     */
    private static String callString(Object text) {
        CallSiteLink linked = CallSiteLink.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(4,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToStringType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(4, null, error);
            }
        }
        try {
            return ((ITextComponent) text).func_150260_c();
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectToStringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    /**
     * Cell 5. Reads the ITextComponent from an SPacketChat with func_148915_c; onChat calls it
     * only after its instanceof check, so the cast holds there.
     */
    private static ITextComponent callText(Object packet) {
        CallSiteLink linked = CallSiteLink.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(5,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToTextType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(5, null, error);
            }
        }
        try {
            return ((SPacketChat) packet).func_148915_c();
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectToTextType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ITextComponent.class, parameters);
    }

    /**
     * Cell 6. Same body as unpackPacket but with its own cell, so each of the two getPacket uses
     * in onChat is linked separately.
     */
    private static Packet unwrapPacket(Object holder) {
        CallSiteLink linked = CallSiteLink.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(6,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToPacketType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(6, null, error);
            }
        }
        try {
            return ((PacketHolder) holder).getPacket();
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    /**
     * Cell 7. The raw ArrayList cast accepts a list of any element type.
     */
    private static int callInt(Object list) {
        CallSiteLink linked = CallSiteLink.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(7,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToIntType(), 1,
                        "",
                        "", ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(7, null, error);
            }
        }
        try {
            return ((ArrayList) list).size();
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectToIntType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    /**
     * Cell 8. True when word occurs anywhere in the cast text, e.g. "bad" inside "badge".
     */
    private static boolean callContains(Object text, CharSequence word) {
        CallSiteLink linked = CallSiteLink.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(8,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectCharSeqToBooleanType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(8, null, error);
            }
        }
        try {
            return ((String) text).contains(word);
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectCharSeqToBooleanType() {
        Class<?>[] parameters = {Object.class, CharSequence.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 9. ArrayList.get throws IndexOutOfBoundsException through pass outside 0 to size-1;
     * onChat keeps the index below callInt's result.
     */
    private static Object callListGet(Object list, int index) {
        CallSiteLink linked = CallSiteLink.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(9,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectIntToObjectType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(9, null, error);
            }
        }
        try {
            return ((ArrayList) list).get(index);
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectIntToObjectType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 10. Compares with equalsIgnoreCase, so "ABC" matches "abc".
     */
    private static boolean callEquals(Object value, String other) {
        CallSiteLink linked = CallSiteLink.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(10,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectStringToBooleanType(), 1,
                        "",
                        "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(10, null, error);
            }
        }
        try {
            return ((String) value).equalsIgnoreCase(other);
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectStringToBooleanType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Cell 11. Reads the setting through Binding.getValue, so the passed object must be a Binding
     * at runtime or the cast throws.
     */
    private static Object callRuleGet(Object setting) {
        CallSiteLink linked = CallSiteLink.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(11,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToObjectType(), 1,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(11, null, error);
            }
        }
        try {
            return ((Binding) setting).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectToObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Cell 12. Wraps the String in a TextComponentString and passes it to func_146227_a on
     * MinecraftRef.minecraft.field_71456_v.func_146158_b(); a null anywhere in that chain throws
     * NullPointerException through pass.
     */
    private static void callWithMessage(Object message) {
        CallSiteLink linked = CallSiteLink.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(12,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToVoidType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(12, null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new TextComponentString((String) message));
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    /**
     * Cell 13. Calls setEnabled on the holder with the given flag; onChat always passes true.
     */
    private static void callSetFlag(Object holder, boolean flag) {
        CallSiteLink linked = CallSiteLink.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(13,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectBooleanToVoidType(), 1,
                        "", "",
                        ""), null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(13, null, error);
            }
        }
        try {
            ((PacketHolder) holder).setEnabled(flag);
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    private static MethodType objectBooleanToVoidType() {
        Class<?>[] parameters = {Object.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Cell 14. Same shape as callResume, but the module goes to EventBus.dispatchToAll.
     */
    private static void callPause(Object module) {
        CallSiteLink linked = CallSiteLink.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLink.keep(14,
                        CallSiteLink.site(CallSiteLink.bootstrapHandle(), MethodHandles.lookup(),
                        "", objectToVoidType(), 0,
                        "", "",
                        ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteLink.keep(14, null, error);
            }
        }
        try {
            EventBus.dispatchToAll(module);
        } catch (Throwable thrown) {
            throw CallSiteLink.pass(thrown);
        }
    }

    // Lazily linked call sites: each cell holds either the linked value or the error raised while linking it.
    private static final class CallSiteLink {
        /**
         * Fifteen slots. Slot 1 holds the bootstrap handle and each other slot belongs to one call
         * helper; slots start null and are filled only through keep.
         */
        static final AtomicReferenceArray<CallSiteLink> cells = new AtomicReferenceArray<>(15);
        /**
         * Linked result, or null when linking failed; error holds that failure, or null on
         * success.
         */
        final Object value;
        final LinkageError error;

        CallSiteLink(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * compareAndSet installs a record only while the slot is still null. When two threads link
         * the same slot, both get back the first record, and no later call overwrites it.
         */
        static CallSiteLink keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLink(value, error));
            return cells.get(cell);
        }

        /**
         * Rethrows the stored error on every call, so a failed link keeps failing the same way.
         */
        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        /**
         * Finds CallSiteFactory's static method taking seven Objects and returning Object, and
         * caches it in cell 1; reflective failures go through failure. Because get rethrows, a
         * failed lookup raises the same LinkageError in each later caller, which records it in its
         * own cell.
         */
        private static MethodHandle bootstrapHandle() {
            CallSiteLink linked = cells.get(1);
            if (linked == null) {
                try {
                    linked = keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
                } catch (ReflectiveOperationException error) {
                    linked = keep(1, null, failure(error));
                } catch (LinkageError error) {
                    linked = keep(1, null, error);
                }
            }
            return (MethodHandle) linked.get();
        }

        private static MethodType bootstrapType() {
            Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                    Object.class};
            return MethodType.methodType(Object.class, parameters);
        }

        /**
         * Converts a reflective exception into a LinkageError, returning a LinkageError cause as
         * it is. Otherwise the error type follows the exception: IllegalAccessException gives
         * IllegalAccessError, NoSuchMethodException gives NoSuchMethodError, NoSuchFieldException
         * gives NoSuchFieldError, and anything else gives IncompatibleClassChangeError, each with
         * the same message. For example, a NoSuchMethodException with no cause yields a
         * NoSuchMethodError caused by that exception.
         */
        private static LinkageError failure(ReflectiveOperationException thrown) {
            if(thrown.getCause() instanceof LinkageError) {
                return (LinkageError)thrown.getCause();
            } else {
                LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
                if(thrown instanceof IllegalAccessException) {
                    error = new IllegalAccessError(thrown.getMessage());
                }

                if(thrown instanceof NoSuchMethodException) {
                    error = new NoSuchMethodError(thrown.getMessage());
                }

                if(thrown instanceof NoSuchFieldException) {
                    error = new NoSuchFieldError(thrown.getMessage());
                }

                // The attached cause is the original's cause when present, otherwise the exception
                // itself, so the reflective failure's stack is kept.
                Throwable cause = thrown.getCause();
                if(thrown.getCause() == null) {
                    cause = thrown;
                }

                error.initCause(cause);
                return error;
            }
        }

        // Runs the bootstrap and checks that the produced call site has the requested type.
        private static Object site(MethodHandle bootstrap, Object... arguments) {
            // arguments[2] is the MethodType each helper passes after the lookup and the name. A
            // non-CallSite result or a target of another type raises a RuntimeException, which
            // becomes a BootstrapMethodError; Errors pass through unchanged.
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if(!(made instanceof CallSite)) {
                    throw new ClassCastException();
                } else if(!((CallSite)made).getTarget().type().equals(arguments[2])) {
                    throw new WrongMethodTypeException();
                } else {
                    return made;
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires a bootstrap with at least two parameters whose first is a Lookup. Its result
         * goes through an identity handle for the Class in arguments[2], which casts it to that
         * class; non-Error failures become BootstrapMethodError.
         */
        private static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if(bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                } else {
                    throw new BootstrapMethodError();
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The cast to T is erased, so the throwable leaves unchanged. The RuntimeException
            // return type only lets callers write throw pass(thrown); no value is ever returned.
            throw (T) thrown;
        }
    }

}
