package app.linkage;

import com.mojang.authlib.GameProfile;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.network.NetHandlerPlayClient;
import net.minecraft.client.network.NetworkPlayerInfo;

public class PlayerMessenger {

    public static boolean disabled;
    public ConnectionState settings;
    public Stopwatch stopwatch;
    public ArrayList<String> messages;

    public PlayerMessenger(final ConnectionState settings) {
        stopwatch = new Stopwatch();
        messages = new ArrayList<String>();
        this.settings = settings;
    }

    public void loadMessages() {
        if (disabled) {
            return;
        }
        try {
            if (disabled) {
                return;
            }
            messages = readMessages((Object) createBridge());
            if (disabled) {
                return;
            }
        }
        catch (Exception e) {
            if (disabled) {
                return;
            }
            logError((Object) e);
            if (disabled) {
                return;
            }
        }
    }

    public void onTick() {
        if (disabled) {
            return;
        }
        if (!asBoolean(readEnabled((Object) this.settings.cameraModel))) {
            if (disabled) {
                return;
            }
            return;
        }
        if (disabled) {
            return;
        }
        final NetworkPlayerInfo networkPlayerInfo = (NetworkPlayerInfo) toInfoArray1(getPlayerInfos1((Object) MinecraftRef.minecraft.field_71439_g.field_71174_a))[pickIndex1((Object) new Random(), toInfoArray2(getPlayerInfos2((Object) MinecraftRef.minecraft.field_71439_g.field_71174_a)).length)];
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        final NetworkPlayerInfo networkPlayerInfo2 = (NetworkPlayerInfo) toInfoArray3(getPlayerInfos3((Object) MinecraftRef.minecraft.field_71439_g.field_71174_a))[pickIndex2((Object) new Random(), toInfoArray4(getPlayerInfos4((Object) MinecraftRef.minecraft.field_71439_g.field_71174_a)).length)];
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        restartStopwatch1((Object) this.stopwatch);
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        if (!hasElapsed((Object) this.stopwatch, unboxDouble(readDelay((Object) this.settings.zoomSlider)) * 1000.0)) {
            if (disabled) {
                return;
            }
            if (disabled) {
                return;
            }
            return;
        }
        if (disabled) {
            return;
        }
        if (this.messages.isEmpty()) {
            return;
        }
        final Random random = new Random();
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        final int pickIndex3 = pickIndex3((Object) random, sizeOf((Object) this.messages));
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        String s = (String) listGet((Object) this.messages, pickIndex3);
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        s = replaceText1((Object) s, StringDecoder.decode("", -1055779571), (CharSequence) profileName1(getProfile1((Object) networkPlayerInfo)));
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        s = replaceText2((Object) s, StringDecoder.decode("", -1702419168), (CharSequence) profileName2(getProfile2((Object) networkPlayerInfo2)));
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        if (containsText((Object) s, (CharSequence) playerName((Object) MinecraftRef.minecraft.field_71439_g))) {
            if (disabled) {
                return;
            }
            if (disabled) {
                return;
            }
            return;
        }
        if (disabled) {
            return;
        }
        sendChat((Object) MinecraftRef.minecraft.field_71439_g, (String) s);
        if (disabled) {
            return;
        }
        if (disabled) {
            return;
        }
        restartStopwatch2((Object) this.stopwatch);
        if (disabled) {
            return;
        }
    }

    private static ArrayList readMessages(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(0);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(0, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(0, null, linkageError);
            }
        }
        try {
            return ((ClientContext) o).loadPlayerMessages();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    // Bootstrap method shared by every call site of this class, resolved once.
    private static MethodHandle bootstrapHandle() {
        CallLinkage callLinkage = CallLinkage.cells.get(1);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", signature0()), null);
            }
            catch (ReflectiveOperationException ex) {
                callLinkage = CallLinkage.keep(1, null, CallLinkage.failure(ex));
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(1, null, linkageError);
            }
        }
        return (MethodHandle)callLinkage.get();
    }

    private static MethodType signature0() {
        return MethodType.methodType(Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class);
    }

    private static MethodType signature1() {
        return MethodType.methodType(ArrayList.class, Object.class);
    }

    private static ClientContext createBridge() {
        CallLinkage callLinkage = CallLinkage.cells.get(2);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(2, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), 0, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(2, null, linkageError);
            }
        }
        try {
            return MinecraftRef.getInstance();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature2() {
        return MethodType.methodType(ClientContext.class, new Class[0]);
    }

    private static void logError(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(3);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(3, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(3, null, linkageError);
            }
        }
        try {
            ((Throwable) o).printStackTrace();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature3() {
        return MethodType.methodType(Void.TYPE, Object.class);
    }

    private static boolean asBoolean(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(4);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(4, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(4, null, linkageError);
            }
        }
        try {
            return ((Boolean) o).booleanValue();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature4() {
        return MethodType.methodType(Boolean.TYPE, Object.class);
    }

    private static Object readEnabled(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(5);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(5, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(5, null, linkageError);
            }
        }
        try {
            return ((Binding) o).getValue();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature5() {
        return MethodType.methodType(Object.class, Object.class);
    }

    private static Object[] toInfoArray1(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(6);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(6, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(6, null, linkageError);
            }
        }
        try {
            return ((Collection) o).toArray();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature6() {
        return MethodType.methodType(Object[].class, Object.class);
    }

    private static Collection getPlayerInfos1(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(7);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(7, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(7, null, linkageError);
            }
        }
        try {
            return ((NetHandlerPlayClient) o).func_175106_d();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature7() {
        return MethodType.methodType(Collection.class, Object.class);
    }

    private static int pickIndex1(final Object o, final int n) {
        CallLinkage callLinkage = CallLinkage.cells.get(8);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(8, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(8, null, linkageError);
            }
        }
        try {
            return ((Random) o).nextInt(n);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature8() {
        return MethodType.methodType(Integer.TYPE, Object.class, Integer.TYPE);
    }

    private static Object[] toInfoArray2(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(9);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(9, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(9, null, linkageError);
            }
        }
        try {
            return ((Collection) o).toArray();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static Collection getPlayerInfos2(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(10);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(10, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(10, null, linkageError);
            }
        }
        try {
            return ((NetHandlerPlayClient) o).func_175106_d();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static Object[] toInfoArray3(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(11);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(11, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(11, null, linkageError);
            }
        }
        try {
            return ((Collection) o).toArray();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static Collection getPlayerInfos3(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(12);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(12, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(12, null, linkageError);
            }
        }
        try {
            return ((NetHandlerPlayClient) o).func_175106_d();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static int pickIndex2(final Object o, final int n) {
        CallLinkage callLinkage = CallLinkage.cells.get(13);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(13, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(13, null, linkageError);
            }
        }
        try {
            return ((Random) o).nextInt(n);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static Object[] toInfoArray4(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(14);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(14, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(14, null, linkageError);
            }
        }
        try {
            return ((Collection) o).toArray();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static Collection getPlayerInfos4(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(15);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(15, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(15, null, linkageError);
            }
        }
        try {
            return ((NetHandlerPlayClient) o).func_175106_d();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static void restartStopwatch1(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(16);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(16, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(16, null, linkageError);
            }
        }
        try {
            ((Stopwatch) o).resetStart();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static boolean hasElapsed(final Object o, final double n) {
        CallLinkage callLinkage = CallLinkage.cells.get(17);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(17, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(17, null, linkageError);
            }
        }
        try {
            return ((Stopwatch) o).hasElapsed(n);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature9() {
        return MethodType.methodType(Boolean.TYPE, Object.class, Double.TYPE);
    }

    private static double unboxDouble(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(18);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(18, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(18, null, linkageError);
            }
        }
        try {
            return ((Double) o).doubleValue();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature10() {
        return MethodType.methodType(Double.TYPE, Object.class);
    }

    private static Object readDelay(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(19);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(19, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(19, null, linkageError);
            }
        }
        try {
            return ((Binding) o).getValue();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static int pickIndex3(final Object o, final int n) {
        CallLinkage callLinkage = CallLinkage.cells.get(20);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(20, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(20, null, linkageError);
            }
        }
        try {
            return ((Random) o).nextInt(n);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static int sizeOf(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(21);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(21, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(21, null, linkageError);
            }
        }
        try {
            return ((ArrayList) o).size();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature11() {
        return MethodType.methodType(Integer.TYPE, Object.class);
    }

    private static Object listGet(final Object o, final int n) {
        CallLinkage callLinkage = CallLinkage.cells.get(22);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(22, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature12(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(22, null, linkageError);
            }
        }
        try {
            return ((ArrayList) o).get(n);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature12() {
        return MethodType.methodType(Object.class, Object.class, Integer.TYPE);
    }

    private static String replaceText1(final Object o, final CharSequence charSequence, final CharSequence charSequence2) {
        CallLinkage callLinkage = CallLinkage.cells.get(23);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(23, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature13(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(23, null, linkageError);
            }
        }
        try {
            return ((String) o).replace(charSequence, charSequence2);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature13() {
        return MethodType.methodType(String.class, Object.class, CharSequence.class, CharSequence.class);
    }

    private static String profileName1(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(24);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(24, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(24, null, linkageError);
            }
        }
        try {
            return ((GameProfile) o).getName();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature14() {
        return MethodType.methodType(String.class, Object.class);
    }

    private static GameProfile getProfile1(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(25);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(25, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature15(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(25, null, linkageError);
            }
        }
        try {
            return ((NetworkPlayerInfo) o).func_178845_a();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature15() {
        return MethodType.methodType(GameProfile.class, Object.class);
    }

    private static String replaceText2(final Object o, final CharSequence charSequence, final CharSequence charSequence2) {
        CallLinkage callLinkage = CallLinkage.cells.get(26);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(26, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature13(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(26, null, linkageError);
            }
        }
        try {
            return ((String) o).replace(charSequence, charSequence2);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static String profileName2(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(27);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(27, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(27, null, linkageError);
            }
        }
        try {
            return ((GameProfile) o).getName();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static GameProfile getProfile2(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(28);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(28, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature15(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(28, null, linkageError);
            }
        }
        try {
            return ((NetworkPlayerInfo) o).func_178845_a();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static boolean containsText(final Object o, final CharSequence charSequence) {
        CallLinkage callLinkage = CallLinkage.cells.get(29);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(29, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature16(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(29, null, linkageError);
            }
        }
        try {
            return ((String) o).contains(charSequence);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature16() {
        return MethodType.methodType(Boolean.TYPE, Object.class, CharSequence.class);
    }

    private static String playerName(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(30);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(30, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature14(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(30, null, linkageError);
            }
        }
        try {
            return ((EntityPlayerSP) o).func_70005_c_();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static void sendChat(final Object o, final String s) {
        CallLinkage callLinkage = CallLinkage.cells.get(31);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(31, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature17(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(31, null, linkageError);
            }
        }
        try {
            ((EntityPlayerSP) o).func_71165_d(s);
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    private static MethodType signature17() {
        return MethodType.methodType(Void.TYPE, Object.class, String.class);
    }

    private static void restartStopwatch2(final Object o) {
        CallLinkage callLinkage = CallLinkage.cells.get(32);
        if (callLinkage == null) {
            try {
                callLinkage = CallLinkage.keep(32, CallLinkage.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), null);
            }
            catch (LinkageError linkageError) {
                callLinkage = CallLinkage.keep(32, null, linkageError);
            }
        }
        try {
            ((Stopwatch) o).markEnd();
        }
        catch (Throwable t) {
            throw CallLinkage.pass(t);
        }
    }

    // One cell per linked call site; a linkage failure is cached and rethrown on every use.
    private static final class CallLinkage
    {
        static final AtomicReferenceArray<CallLinkage> cells;
        final Object value;
        final LinkageError error;
        
        CallLinkage(final Object value, final LinkageError error) {
            this.value = value;
            this.error = error;
        }
        
        static CallLinkage keep(final int n, final Object o, final LinkageError linkageError) {
            CallLinkage.cells.compareAndSet(n, null, new CallLinkage(o, linkageError));
            return CallLinkage.cells.get(n);
        }
        
        Object get() {
            if (this.error != null) {
                throw this.error;
            }
            return this.value;
        }
        
        // Runs the bootstrap method and checks that the call site has the requested type.
        static Object site(final MethodHandle methodHandle, final Object... array) {
            try {
                final Object invokeWithArguments = methodHandle.invokeWithArguments(array);
                if (!(invokeWithArguments instanceof CallSite)) {
                    throw new ClassCastException();
                }
                if (!((CallSite)invokeWithArguments).getTarget().type().equals(array[2])) {
                    throw new WrongMethodTypeException();
                }
                return invokeWithArguments;
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static Object constant(final MethodHandle methodHandle, final Object... array) {
            try {
                if (methodHandle.type().parameterCount() < 2 || methodHandle.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class)array[2]).invoke(methodHandle.invokeWithArguments(array));
            }
            catch (Error error) {
                throw error;
            }
            catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }
        
        static LinkageError failure(final ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) {
                return (LinkageError)ex.getCause();
            }
            IncompatibleClassChangeError initCause = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) {
                initCause = new IllegalAccessError(ex.getMessage());
            }
            if (ex instanceof NoSuchMethodException) {
                initCause = new NoSuchMethodError(ex.getMessage());
            }
            if (ex instanceof NoSuchFieldException) {
                initCause = new NoSuchFieldError(ex.getMessage());
            }
            initCause.initCause((Throwable)((ex.getCause() == null) ? ex : ex.getCause()));
            return initCause;
        }
        
        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(final Throwable t) throws T {
            throw (T) t;
        }
        
        static {
            cells = new AtomicReferenceArray<CallLinkage>(33);
        }
    }
}
