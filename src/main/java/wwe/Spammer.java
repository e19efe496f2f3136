package wwe;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReferenceArray;

import app.linkage.Binding;
import app.linkage.CallSiteFactory;
import app.linkage.ClientContext;
import app.linkage.ConnectionState;
import app.linkage.MinecraftRef;
import app.linkage.Stopwatch;
import app.linkage.StringDecoder;

import net.minecraft.client.entity.EntityPlayerSP;

public class Spammer
{
    public ArrayList<String> messages = new ArrayList<>();
    public Stopwatch timer = new Stopwatch();
    public int index;
    public ConnectionState settings;
    public static boolean disabled;

    public Spammer(ConnectionState settings)
    {
        this.settings = settings;
    }

    public void sendRandomMessage()
    {
        if(disabled)
            return;

        if(!checkEnabled((Boolean)readEnabled(settings.rootModel)))
            return;

        startStopwatch(timer);

        if(isEmpty(messages))
            return;

        if (!hasElapsed(timer, toDouble((Double)readDelay(settings.cropSlider)) * 1000.0))
            return;

        Random random = new Random();

        EntityPlayerSP player = MinecraftRef.minecraft.field_71439_g;

        StringBuilder builder = new StringBuilder();

        String message;
        if(modeEquals((String)readMode(settings.outlineMaterial), StringDecoder.decode("", -1966249529)))
        {
            message = (String)pickItem(messages, nextBounded(random, listSize(messages)));
        }
        else
        {
            message = (String)listGet(messages, index);
        }

        StringBuilder withMessage = append(builder, message);

        String suffix;
        if(isEnabled((Boolean)readRandom(settings.rootToggle)))
        {
            suffix = buildText(appendInt(appendPrefix(new StringBuilder(), StringDecoder.decode("", -1784039281)), nextRandom(new Random())));
        }
        else
        {
            suffix = StringDecoder.decode("", 594353384);
        }

        sendChat(
                player,
                buildString(appendTail(
                        withMessage,
                        suffix
                ))
        );

        if (modeMatches((String)readModeCopy(settings.outlineMaterial), StringDecoder.decode("", 1189642384)))
        {
            index += 1;
            if(index >= sizeOfList(messages))
                index = 0;
        }

        resetStopwatch(timer);
    }

    public void loadMessages() {

        boolean stop = disabled;

        if(stop)
            return;

        try {

            // the linked calls below may throw IOException without declaring it
            if (false)
                throw (IOException) null;

            this.messages = toList(newBridge());
        }
        catch (IOException e)
        {
            reportError(e);
        }

        index = 0;
    }

    // Each call site below is linked once through the bootstrap method and cached in its cell.
    private static ArrayList toList(Object source) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(0, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", newBridgeListType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(0, null, error);
            }
        }

        try {
            return ((ClientContext) source).loadSpamMessages();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            }
            catch (ReflectiveOperationException error) {
                linked = CallSiteLinkage.store(1, null, CallSiteLinkage.failure(error));
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(1, null, error);
            }
        }

        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType newBridgeListType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(ArrayList.class, parameters);
    }

    private static ClientContext newBridge() {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(2, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", newBridgeType(), 0, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(2, null, error);
            }
        }

        try {
            return MinecraftRef.getInstance();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType newBridgeType() {
        Class<?>[] parameters = {};
        return MethodType.methodType(ClientContext.class, parameters);
    }

    private static void reportError(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(3, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(3, null, error);
            }
        }

        try {
            ((Throwable) target).printStackTrace();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectToVoidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean checkEnabled(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(4, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(4, null, error);
            }
        }

        try {
            return ((Boolean) target).booleanValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectToBooleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Object readEnabled(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(5, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(5, null, error);
            }
        }

        try {
            return ((Binding) target).getValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectToObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static void startStopwatch(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(6, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(6, null, error);
            }
        }

        try {
            ((Stopwatch) target).resetStart();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean isEmpty(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(7, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(7, null, error);
            }
        }

        try {
            return ((ArrayList) target).isEmpty();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean hasElapsed(Object target, double argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(8, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectDoubleToBooleanType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(8, null, error);
            }
        }

        try {
            return ((Stopwatch) target).hasElapsed(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectDoubleToBooleanType() {
        Class<?>[] parameters = {Object.class, double.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static double toDouble(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(9, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToDoubleType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(9, null, error);
            }
        }

        try {
            return ((Double) target).doubleValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectToDoubleType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static Object readDelay(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(10, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(10, null, error);
            }
        }

        try {
            return ((Binding) target).getValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean modeEquals(Object target, String argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(11, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(11, null, error);
            }
        }

        try {
            return ((String) target).equalsIgnoreCase(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectStringToBooleanType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Object readMode(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(12, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(12, null, error);
            }
        }

        try {
            return ((Binding) target).getValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object pickItem(Object target, int argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(13, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(13, null, error);
            }
        }

        try {
            return ((ArrayList) target).get(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectIntToObjectType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static int nextBounded(Object target, int argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(14, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToIntType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(14, null, error);
            }
        }

        try {
            return ((Random) target).nextInt(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectIntToIntType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static int listSize(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(15, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(15, null, error);
            }
        }

        try {
            return ((ArrayList) target).size();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectToIntType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(int.class, parameters);
    }

    private static Object listGet(Object target, int argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(16, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(16, null, error);
            }
        }

        try {
            return ((ArrayList) target).get(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static StringBuilder append(Object target, String argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(17, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(17, null, error);
            }
        }

        try {
            return ((StringBuilder) target).append(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectStringToBuilderType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static boolean isEnabled(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(18, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(18, null, error);
            }
        }

        try {
            return ((Boolean) target).booleanValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readRandom(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(19, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(19, null, error);
            }
        }

        try {
            return ((Binding) target).getValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static String buildText(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(20, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(20, null, error);
            }
        }

        try {
            return ((StringBuilder) target).toString();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectToStringType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(String.class, parameters);
    }

    private static StringBuilder appendInt(Object target, int argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(21, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectIntToBuilderType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(21, null, error);
            }
        }

        try {
            return ((StringBuilder) target).append(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectIntToBuilderType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(StringBuilder.class, parameters);
    }

    private static StringBuilder appendPrefix(Object target, String argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(22);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(22, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(22, null, error);
            }
        }

        try {
            return ((StringBuilder) target).append(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int nextRandom(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(23);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(23, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(23, null, error);
            }
        }

        try {
            return ((Random) target).nextInt();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static void sendChat(Object target, String argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(24);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(24, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToVoidType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(24, null, error);
            }
        }

        try {
            ((EntityPlayerSP) target).func_71165_d(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static MethodType objectStringToVoidType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static String buildString(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(25);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(25, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToStringType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(25, null, error);
            }
        }

        try {
            return ((StringBuilder) target).toString();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static StringBuilder appendTail(Object target, String argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(26);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(26, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBuilderType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(26, null, error);
            }
        }

        try {
            return ((StringBuilder) target).append(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static boolean modeMatches(Object target, String argument) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(27);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(27, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(27, null, error);
            }
        }

        try {
            return ((String) target).equalsIgnoreCase(argument);
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static Object readModeCopy(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(28);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(28, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(28, null, error);
            }
        }

        try {
            return ((Binding) target).getValue();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static int sizeOfList(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(29);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(29, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToIntType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(29, null, error);
            }
        }

        try {
            return ((ArrayList) target).size();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static void resetStopwatch(Object target) {
        CallSiteLinkage linked = CallSiteLinkage.cells.get(30);
        if (linked == null) {
            try {
                linked = CallSiteLinkage.store(30, CallSiteLinkage.createCallSite(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""), null);
            }
            catch (LinkageError error) {
                linked = CallSiteLinkage.store(30, null, error);
            }
        }

        try {
            ((Stopwatch) target).markEnd();
        }
        catch (Throwable thrown) {
            throw CallSiteLinkage.pass(thrown);
        }
    }

    private static final class CallSiteLinkage {
        static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(31);
        final Object value;
        final LinkageError error;

        CallSiteLinkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinkage store(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
            return cells.get(cell);
        }

        Object get() {
            if (this.error != null) {
                throw this.error;
            } else {
                return this.value;
            }
        }

        static Object createCallSite(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the expected call site type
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

        static Object createConstant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                } else {
                    return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
                }
            } catch (Error error) {
                throw error;
            } catch (Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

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

                error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
                return error;
            }
        }

        // rethrows any throwable without it being checked by the compiler
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
