package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.network.Packet;
import net.minecraft.network.play.client.CPacketInput;
import net.minecraft.network.play.client.CPacketPlayer;
import net.minecraft.network.play.server.SPacketPlayerPosLook;
import net.minecraft.util.MovementInput;

public class AntiPushModule extends PanelState {
    public BooleanLinkageCall stopOnLanding;
    public BooleanLinkageCall cancelPackets;
    public SliderSetting verticalSpeed;
    private double savedX;
    private double savedY;
    private double savedZ;
    private float savedYaw;
    private float savedPitch;
    private Entity ridingEntity;
    private boolean hadRidingEntity;
    private double serverX;
    private double serverY;
    private double serverZ;
    private float serverYaw;
    private float serverPitch;
    private PlayerMarker savedState;
    public static boolean killSwitch4;

    public AntiPushModule() {
        super(StringDecoder.decode("", -595318907), StringDecoder.decode("", 1467716073), 22,
                Category.PLAYER);
    }

    @Override
    public void init() {
        if (killSwitch4) {
            return;
        }
        verticalSpeed = new SliderSetting(StringDecoder.decode("", 27253438), this,
                StringDecoder.decode("", -2146069718), 2.0, 0.0, 5.0);
        stopOnLanding = new BooleanLinkageCall(StringDecoder.decode("", 1345798160), this,
                StringDecoder.decode("", 986738012), false);
        cancelPackets = new BooleanLinkageCall(StringDecoder.decode("", 230228478), this,
                StringDecoder.decode("", 1723959708), true);
    }

    @Override
    @EventHandler
    public void onEnable() {
        if (killSwitch4) {
            return;
        }
        prePause(this);
        if (MinecraftRef.minecraft.field_71441_e != null && MinecraftRef.minecraft.field_71439_g != null) {
            hadRidingEntity = findRiding(MinecraftRef.minecraft.field_71439_g) != null;
            if (checkRiding(MinecraftRef.minecraft.field_71439_g) == null) {
                savedX = MinecraftRef.minecraft.field_71439_g.field_70165_t;
                savedY = MinecraftRef.minecraft.field_71439_g.field_70163_u;
                savedZ = MinecraftRef.minecraft.field_71439_g.field_70161_v;
            } else {
                ridingEntity = readRiding(MinecraftRef.minecraft.field_71439_g);
                clearRiding(MinecraftRef.minecraft.field_71439_g);
            }
            savedPitch = MinecraftRef.minecraft.field_71439_g.field_70125_A;
            savedYaw = MinecraftRef.minecraft.field_71439_g.field_70177_z;
            savedState = new PlayerMarker();
            addMarker(savedState);
            MinecraftRef.minecraft.field_71439_g.field_70145_X = true;
        }
        super.onEnable();
    }

    @EventHandler
    public void onPacketSend(PacketStateHolder sent) {
        if (killSwitch4) {
            return;
        }
        if (isTrue((Boolean) readSetting(cancelPackets))) {
            if (asPacket(sent) instanceof CPacketPlayer || asInputPacket(sent) instanceof CPacketInput) {
                setCancelled(sent, true);
            }
        }
    }

    @EventHandler
    public void onTick(PlayerMoveEvent event) {
        if (killSwitch4) {
            return;
        }
        // Switched on with no world, nothing was set up to move or to put back.
        if (savedState == null) {
            return;
        }
        if (!MinecraftRef.minecraft.field_71439_g.field_70122_E) {
            MinecraftRef.minecraft.field_71439_g.field_70181_x = -0.2;
        }
        if (isKeyPressed(MinecraftRef.minecraft.field_71474_y.field_74314_A)) {
            setPosition(MinecraftRef.minecraft.field_71439_g,
                    MinecraftRef.minecraft.field_71439_g.field_70165_t,
                    MinecraftRef.minecraft.field_71439_g.field_70163_u + doubleOf((Double) readValue(verticalSpeed)),
                    MinecraftRef.minecraft.field_71439_g.field_70161_v);
        }
        if (isDescending(MinecraftRef.minecraft.field_71439_g)) {
            setPositionDown(MinecraftRef.minecraft.field_71439_g,
                    MinecraftRef.minecraft.field_71439_g.field_70165_t,
                    MinecraftRef.minecraft.field_71439_g.field_70163_u
                            - doubleOfDown((Double) readValueDown(verticalSpeed)),
                    MinecraftRef.minecraft.field_71439_g.field_70161_v);
        }
        if (MinecraftRef.minecraft.field_71439_g.field_191988_bg == 0.0F
                && MinecraftRef.minecraft.field_71439_g.field_70702_br == 0.0F) {
            MinecraftRef.minecraft.field_71439_g.field_70159_w = 0.0;
            MinecraftRef.minecraft.field_71439_g.field_70179_y = 0.0;
        } else {
            setSpeed(doubleOfSpeed((Double) readSpeed(verticalSpeed)));
        }
        MinecraftRef.minecraft.field_71439_g.field_70122_E = true;
        MinecraftRef.minecraft.field_71439_g.field_70181_x = 0.0;
        if (hasRiding(MinecraftRef.minecraft.field_71439_g)) {
            getRiding(MinecraftRef.minecraft.field_71439_g).field_70181_x = 0.0;
        }
        MinecraftRef.minecraft.field_71439_g.field_70145_X = true;
        MinecraftRef.minecraft.field_71439_g.field_70122_E = false;
        MinecraftRef.minecraft.field_71439_g.field_70143_R = 0.0F;
        releaseState(savedState);
    }

    private void setSpeed(double speed) {
        if (killSwitch4) {
            return;
        }
        if (MinecraftRef.minecraft.field_71439_g == null) {
            return;
        }
        MovementInput input = MinecraftRef.minecraft.field_71439_g.field_71158_b;
        double forward = input.field_192832_b;
        double strafe = input.field_78902_a;
        float yaw = MinecraftRef.minecraft.field_71439_g.field_70177_z;
        if (forward == 0.0 && strafe == 0.0) {
            MinecraftRef.minecraft.field_71439_g.field_70159_w = 0.0;
            MinecraftRef.minecraft.field_71439_g.field_70179_y = 0.0;
            return;
        }
        // Diagonal input: turn the yaw by 45 degrees and move straight along it
        if (forward != 0.0) {
            if (strafe > 0.0) {
                yaw += (forward > 0.0) ? -45 : 45;
            } else if (strafe < 0.0) {
                yaw += (forward > 0.0) ? 45 : -45;
            }
            strafe = 0.0;
            if (forward > 0.0) {
                forward = 1.0;
            } else if (forward < 0.0) {
                forward = -1.0;
            }
        }
        MinecraftRef.minecraft.field_71439_g.field_70159_w = forward * speed * cosine(degreesToRadians(yaw + 90.0F))
                + strafe * speed * sine(degreesToRadians2(yaw + 90.0F));
        MinecraftRef.minecraft.field_71439_g.field_70179_y = forward * speed * sineOther(degreesToRadians3(yaw + 90.0F))
                - strafe * speed * cosineOther(degreesToRadians4(yaw + 90.0F));
    }

    @EventHandler
    public void onPreMotion(PlayerPosition position) {
        if (killSwitch4) {
            return;
        }
        if (savedState == null) {
            return;
        }
        MinecraftRef.minecraft.field_71439_g.field_70145_X = true;
    }

    @EventHandler
    public void onPacketReceive(PacketHolder received) {
        if (killSwitch4) {
            return;
        }
        if (eventPacket(received) instanceof SPacketPlayerPosLook) {
            final SPacketPlayerPosLook look = (SPacketPlayerPosLook) eventPacketCast(received);
            serverX = readPacketX(look);
            serverY = readPacketY(look);
            serverZ = readPacketZ(look);
            serverYaw = readPacketYaw(look);
            serverPitch = readPacketPitch(look);
        }
    }

    @Override
    @EventHandler
    public void onDisable() {
        if (killSwitch4) {
            return;
        }
        registerState(this);
        if (MinecraftRef.minecraft.field_71439_g != null && savedState != null) {
            restorePosition(MinecraftRef.minecraft.field_71439_g, savedX, savedY, savedZ, savedYaw, savedPitch);
            // Removes the entity with id -100 from the world
            getEntityById(MinecraftRef.minecraft.field_71441_e, -100);
            savedState = null;
            savedZ = 0.0;
            savedY = 0.0;
            savedX = 0.0;
            savedYaw = 0.0F;
            savedPitch = 0.0F;
            MinecraftRef.minecraft.field_71439_g.field_70145_X = false;
            MinecraftRef.minecraft.field_71439_g.field_70179_y = MinecraftRef.minecraft.field_71439_g.field_70181_x =
                    MinecraftRef.minecraft.field_71439_g.field_70159_w = 0.0;
            if (hadRidingEntity) {
                startRiding(MinecraftRef.minecraft.field_71439_g, ridingEntity, true);
            }
        }
        refreshRenderer(MinecraftRef.minecraft.field_71438_f);
        super.onDisable();
    }

    // Every call below goes through a lazily bootstrapped call site cached in CallSiteCache.

    private static void prePause(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(0);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(0,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(0, null, error);
            }
        }
        try {
            EventBus.dispatchToAll(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteCache linked = CallSiteCache.cache.get(1);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(1,
                        MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = CallSiteCache.store(1, null, CallSiteCache.toLinkageError(error));
            } catch (LinkageError error) {
                linked = CallSiteCache.store(1, null, error);
            }
        }
        return (MethodHandle) linked.get();
    }

    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType voidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Entity findRiding(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(2);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(2,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", entityType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(2, null, error);
            }
        }
        try {
            return ((Entity) p0).func_184187_bx();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType entityType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Entity.class, parameters);
    }

    private static Entity checkRiding(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(3);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(3,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", entityType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(3, null, error);
            }
        }
        try {
            return ((Entity) p0).func_184187_bx();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static Entity readRiding(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(4);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(4,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", entityType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(4, null, error);
            }
        }
        try {
            return ((Entity) p0).func_184187_bx();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static void clearRiding(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(5);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(5,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(5, null, error);
            }
        }
        try {
            ((Entity) p0).func_184210_p();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static void addMarker(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(6);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(6,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(6, null, error);
            }
        }
        try {
            ((PlayerMarker) p0).spawn();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static boolean isTrue(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(7);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(7,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", booleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(7, null, error);
            }
        }
        try {
            return ((Boolean) p0).booleanValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType booleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static Object readSetting(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(8);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(8,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(8, null, error);
            }
        }
        try {
            return ((Binding) p0).getValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType objectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static Packet asPacket(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(9);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(9,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", packetType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(9, null, error);
            }
        }
        try {
            return ((PacketStateHolder) p0).getPacket();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType packetType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Packet.class, parameters);
    }

    private static Packet asInputPacket(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(10);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(10,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", packetType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(10, null, error);
            }
        }
        try {
            return ((PacketStateHolder) p0).getPacket();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static void setCancelled(Object p0, boolean p1) {
        CallSiteCache linked = CallSiteCache.cache.get(11);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(11,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(11, null, error);
            }
        }
        try {
            ((PacketStateHolder) p0).setEnabled(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType voidBooleanType() {
        Class<?>[] parameters = {Object.class, boolean.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static boolean isKeyPressed(KeyBinding p0) {
        CallSiteCache linked = CallSiteCache.cache.get(12);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(12,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", keyBindingType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(12, null, error);
            }
        }
        try {
            return net.minecraft.client.settings.GameSettings.func_100015_a(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType keyBindingType() {
        Class<?>[] parameters = {KeyBinding.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void setPosition(Object p0, double p1, double p2, double p3) {
        CallSiteCache linked = CallSiteCache.cache.get(13);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(13,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidPositionType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(13, null, error);
            }
        }
        try {
            ((Entity) p0).func_70107_b(p1, p2, p3);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType voidPositionType() {
        Class<?>[] parameters = {Object.class, double.class, double.class, double.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static double doubleOf(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(14);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(14,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doubleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(14, null, error);
            }
        }
        try {
            return ((Double) p0).doubleValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType doubleType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static Object readValue(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(15);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(15,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(15, null, error);
            }
        }
        try {
            return ((Binding) p0).getValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static boolean isDescending(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(16);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(16,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", booleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(16, null, error);
            }
        }
        try {
            return ((Entity) p0).func_70093_af();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static void setPositionDown(Object p0, double p1, double p2, double p3) {
        CallSiteCache linked = CallSiteCache.cache.get(17);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(17,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidPositionType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(17, null, error);
            }
        }
        try {
            ((Entity) p0).func_70107_b(p1, p2, p3);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double doubleOfDown(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(18);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(18,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doubleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(18, null, error);
            }
        }
        try {
            return ((Double) p0).doubleValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static Object readValueDown(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(19);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(19,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(19, null, error);
            }
        }
        try {
            return ((Binding) p0).getValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double doubleOfSpeed(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(20);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(20,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doubleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(20, null, error);
            }
        }
        try {
            return ((Double) p0).doubleValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static Object readSpeed(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(21);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(21,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", objectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(21, null, error);
            }
        }
        try {
            return ((Binding) p0).getValue();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static boolean hasRiding(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(22);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(22,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", booleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(22, null, error);
            }
        }
        try {
            return ((Entity) p0).func_184218_aH();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static Entity getRiding(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(23);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(23,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", entityType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(23, null, error);
            }
        }
        try {
            return ((Entity) p0).func_184187_bx();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static void releaseState(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(24);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(24,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(24, null, error);
            }
        }
        try {
            ((PlayerMarker) p0).func_70071_h_();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double cosine(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(25);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(25,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(25, null, error);
            }
        }
        try {
            return Math.cos(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType doublePrimitiveType() {
        Class<?>[] parameters = {double.class};
        return MethodType.methodType(double.class, parameters);
    }

    private static double degreesToRadians(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(26);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(26,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(26, null, error);
            }
        }
        try {
            return Math.toRadians(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double sine(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(27);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(27,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(27, null, error);
            }
        }
        try {
            return Math.sin(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double degreesToRadians2(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(28);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(28,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(28, null, error);
            }
        }
        try {
            return Math.toRadians(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double sineOther(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(29);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(29,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(29, null, error);
            }
        }
        try {
            return Math.sin(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double degreesToRadians3(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(30);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(30,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(30, null, error);
            }
        }
        try {
            return Math.toRadians(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double cosineOther(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(31);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(31,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(31, null, error);
            }
        }
        try {
            return Math.cos(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double degreesToRadians4(double p0) {
        CallSiteCache linked = CallSiteCache.cache.get(32);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(32,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doublePrimitiveType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(32, null, error);
            }
        }
        try {
            return Math.toRadians(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static Packet eventPacket(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(33);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(33,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", packetType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(33, null, error);
            }
        }
        try {
            return ((PacketHolder) p0).getPacket();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static Packet eventPacketCast(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(34);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(34,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", packetType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(34, null, error);
            }
        }
        try {
            return ((PacketHolder) p0).getPacket();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double readPacketX(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(35);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(35,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doubleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(35, null, error);
            }
        }
        try {
            return ((SPacketPlayerPosLook) p0).func_148932_c();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double readPacketY(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(36);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(36,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doubleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(36, null, error);
            }
        }
        try {
            return ((SPacketPlayerPosLook) p0).func_148928_d();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static double readPacketZ(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(37);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(37,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", doubleType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(37, null, error);
            }
        }
        try {
            return ((SPacketPlayerPosLook) p0).func_148933_e();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static float readPacketYaw(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(38);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(38,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", floatType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(38, null, error);
            }
        }
        try {
            return ((SPacketPlayerPosLook) p0).func_148931_f();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType floatType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(float.class, parameters);
    }

    private static float readPacketPitch(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(39);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(39,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", floatType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(39, null, error);
            }
        }
        try {
            return ((SPacketPlayerPosLook) p0).func_148930_g();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static void registerState(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(40);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(40,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(40, null, error);
            }
        }
        try {
            EventBus.unregisterAll(p0);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static void restorePosition(Object p0, double p1, double p2, double p3, float p4, float p5) {
        CallSiteCache linked = CallSiteCache.cache.get(41);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(41,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", restoreType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(41, null, error);
            }
        }
        try {
            ((Entity) p0).func_70080_a(p1, p2, p3, p4, p5);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType restoreType() {
        Class<?>[] parameters = {Object.class, double.class, double.class, double.class, float.class, float.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Entity getEntityById(Object p0, int p1) {
        CallSiteCache linked = CallSiteCache.cache.get(42);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(42,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", entityIntType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(42, null, error);
            }
        }
        try {
            return ((net.minecraft.client.multiplayer.WorldClient) p0).func_73028_b(p1);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType entityIntType() {
        Class<?>[] parameters = {Object.class, int.class};
        return MethodType.methodType(Entity.class, parameters);
    }

    private static boolean startRiding(Object p0, Entity p1, boolean p2) {
        CallSiteCache linked = CallSiteCache.cache.get(43);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(43,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", riderType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(43, null, error);
            }
        }
        try {
            return ((Entity) p0).func_184205_a(p1, p2);
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static MethodType riderType() {
        Class<?>[] parameters = {Object.class, Entity.class, boolean.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    private static void refreshRenderer(Object p0) {
        CallSiteCache linked = CallSiteCache.cache.get(44);
        if (linked == null) {
            try {
                linked = CallSiteCache.store(44,
                        CallSiteCache.createSite(bootstrapHandle(), MethodHandles.lookup(),
                                "", voidType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = CallSiteCache.store(44, null, error);
            }
        }
        try {
            ((net.minecraft.client.renderer.RenderGlobal) p0).func_72712_a();
        } catch (Throwable thrown) {
            throw CallSiteCache.rethrow(thrown);
        }
    }

    private static final class CallSiteCache {
        static final AtomicReferenceArray<CallSiteCache> cache = new AtomicReferenceArray<>(45);
        final Object value;
        final LinkageError error;

        CallSiteCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        // The first stored entry for a cell wins; later ones are discarded.
        static CallSiteCache store(int cell, Object value, LinkageError error) {
            cache.compareAndSet(cell, null, new CallSiteCache(value, error));
            return cache.get(cell);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object createSite(MethodHandle bootstrap, Object... arguments) {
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

        static Object constantValue(MethodHandle bootstrap, Object... arguments) {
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

        static LinkageError toLinkageError(ReflectiveOperationException thrown) {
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
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without wrapping it.
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
