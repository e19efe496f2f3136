package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.network.Packet;
import net.minecraft.network.play.server.SPacketPlayerPosLook;

public class PosLookModule extends PanelState
{
    public static boolean guard;

    @Override
    public void pause()
    {
        boolean skip = guard;
        if (skip | skip) return;
        pauseSite(this);
        if (skip | skip) return;
        super.pause();
        if (skip | skip) return;
    }

    public PosLookModule()
    {
        super(StringDecoder.decode("", 299000841), StringDecoder.decode("", 873773181), Category.PLAYER);
        boolean skip = guard;
    }

    /**
     * Keeps the player's current rotation when the server sends a position/look packet.
     */
    @EventHandler
    public void onPacket(PacketHolder holder)
    {
        boolean skip = guard;
        if (skip | skip) return;
        if (packetSite(holder) instanceof SPacketPlayerPosLook)
        {
            if ((skip || skip)) return;
            SPacketPlayerPosLook look = (SPacketPlayerPosLook)    lookSite(holder);
            if ((skip || skip)) return;
            if (MinecraftRef.minecraft.field_71439_g != null)
            {
                if ((skip)) return;
                if (MinecraftRef.minecraft.field_71439_g.field_70177_z != -180.0F)
                {
                    if ((skip)) return;
                    if (MinecraftRef.minecraft.field_71439_g.field_70125_A != 0.0F)
                    {
                        if ((skip || skip)) return;
                        setYawSite(look, MinecraftRef.minecraft.field_71439_g.field_70177_z);
                        if ((skip || skip)) return;
                        setPitchSite(look, MinecraftRef.minecraft.field_71439_g.field_70125_A);
                        if ((skip)) return;
                    }
                }
            }
        }

        if ((skip)) return;
    }

    @Override
    public void resume()
    {
        boolean skip = guard;
        if (skip | skip) return;
        resumeSite(this);
        if (skip | skip) return;
        super.resume();
        if (skip | skip) return;
    }



    private static final class CallSiteCell {
        final Object value;
        final LinkageError error;
        static final AtomicReferenceArray<CallSiteCell> cells = new AtomicReferenceArray<>(7);
        CallSiteCell(Object value, LinkageError err) {
            this.value = value;
            error = err;
        }
        static CallSiteCell keep(int cell, Object value, LinkageError err) {
            cells.compareAndSet(cell, null, new CallSiteCell(value, err));
            return cells.get(cell);
        }
        Object get() {
            if (error != null) throw error;
            return value;
        }
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) throw new ClassCastException();
                if (!(((CallSite) made).getTarget().type().equals(arguments[2])))
                    throw new WrongMethodTypeException();
                return made;
            }
            catch (Error e2) {
                throw e2;
            }
            catch (Throwable e3) {
                throw new BootstrapMethodError(e3);
            }
        }
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != java.lang.invoke.MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>)(arguments[2])).invoke(
                        bootstrap.invokeWithArguments(arguments));
            }
            catch (Error e2) {
                throw e2;
            }
            catch (Throwable e3) {
                throw new BootstrapMethodError(e3);
            }
        }
        static LinkageError failure(ReflectiveOperationException rex) {
            if (rex.getCause() instanceof LinkageError)
                return (LinkageError)rex.getCause();
            LinkageError res = new IncompatibleClassChangeError(rex.getMessage());
            if (rex instanceof IllegalAccessException)
                res = new IllegalAccessError(rex.getMessage());
            if (rex instanceof NoSuchMethodException)
                res = new NoSuchMethodError(rex.getMessage());
            if (rex instanceof NoSuchFieldException)
                res = new NoSuchFieldError(rex.getMessage());
            res.initCause((rex.getCause() != null ? rex.getCause() : rex));
            return res;
        }
        static <T extends Throwable> RuntimeException pass(Throwable prev) throws T{
            throw (T)prev;
        }
    }


    private static void pauseSite(Object target) {
        CallSiteCell linked = CallSiteCell.cells.get(0);
        if (linked == null) try {
            linked=CallSiteCell.keep(0, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(),
                    "", voidObjectType(), 0, "", "", ""), null);
        } catch (LinkageError e0) { linked=CallSiteCell.keep(0, null, e0); }
        try{EventBus.dispatchToAll(target);}catch(Throwable t){throw CallSiteCell.pass(t);}
    }


    private static MethodHandle bootstrapHandle() {
        CallSiteCell linked = CallSiteCell.cells.get(1);
        if (linked == null) try {
            linked = CallSiteCell.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
        } catch(ReflectiveOperationException rex) { linked=CallSiteCell.keep(1, null, CallSiteCell.failure(rex));
        } catch (LinkageError e0) { linked=CallSiteCell.keep(1, null, e0); }
        return (MethodHandle)linked.get();
    }


    private static MethodType bootstrapType() {
        return MethodType.methodType(Object.class, new Class<?>[]{
                Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class });
    }

    private static MethodType voidObjectType() {
        return MethodType.methodType(void.class, new Class<?>[]{  Object.class});
    }

    private static Packet packetSite(Object target) {
        CallSiteCell linked = CallSiteCell.cells.get(2);
        if (linked == null) try {
            linked=CallSiteCell.keep(2, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(),
                    "", packetObjectType(), 1, "", "", ""), null);
        } catch (LinkageError e0) { linked=CallSiteCell.keep(2, null, e0); }
        try{return ((PacketHolder) target).getPacket();}catch(Throwable t){throw CallSiteCell.pass(t);}
    }

    private static MethodType packetObjectType() {
        return MethodType.methodType(Packet.class,new Class<?>[]{ Object.class});
    }

    private static Packet lookSite(Object target) {
        CallSiteCell linked = CallSiteCell.cells.get(3);
        if (linked == null) try {
            linked=CallSiteCell.keep(3, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(),
                    "", packetObjectType(), 1, "", "", ""), null);
        } catch (LinkageError e0) { linked=CallSiteCell.keep(3, null, e0); }
        try{return ((PacketHolder) target).getPacket();}catch(Throwable t){throw CallSiteCell.pass(t);}
    }

    private static void setYawSite(SPacketPlayerPosLook look, float yaw) {
        CallSiteCell linked = CallSiteCell.cells.get(4);
        if (linked == null) try {
            linked=CallSiteCell.keep(4, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(),
                    "", yawPitchType(), 0, "", "", ""), null);
        } catch (LinkageError e0) { linked=CallSiteCell.keep(4, null, e0); }
        try{look.field_148936_d = yaw;}catch(Throwable t){throw CallSiteCell.pass(t);}
    }

    private static MethodType yawPitchType() {
        return MethodType.methodType(void.class,
                new Class<?>[]{SPacketPlayerPosLook.class,float.class });
    }

    private static void setPitchSite(SPacketPlayerPosLook look, float pitch) {
        CallSiteCell linked = CallSiteCell.cells.get(5);
        if (linked == null) try {
            linked=CallSiteCell.keep(5, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(),
                    "", yawPitchType(), 0, "", "", ""), null);
        } catch (LinkageError e0) { linked=CallSiteCell.keep(5, null, e0); }
        try{look.field_148937_e = pitch;}catch(Throwable t){throw CallSiteCell.pass(t);}
    }

    private static void resumeSite(Object target) {
        CallSiteCell linked = CallSiteCell.cells.get(6);
        if (linked == null) try {
            linked=CallSiteCell.keep(6, CallSiteCell.site(bootstrapHandle(), MethodHandles.lookup(),
                    "", voidObjectType(), 0, "", "", ""), null);
        } catch (LinkageError e0) { linked=CallSiteCell.keep(6, null, e0); }
        try{EventBus.unregisterAll(target);}catch(Throwable t){throw CallSiteCell.pass(t);}
    }

}
