/*
 * Keeps a player's horizontal move from reaching a spot where the shifted bounding box has no
 * collision boxes one unit below it. This only happens while the player's field_70122_E flag is
 * set. onPlayerPosition shrinks X, then Z, then both components in 0.05 steps for as long as
 * collidesAtOffset reports an empty collision list for the candidate offset. Each static helper
 * first fills its own slot of the shared ten-cell LinkageCache through a bootstrap call, recording
 * either the result or the LinkageError, and then performs its operation directly. pause and
 * resume hand this object to EventBus.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;

public class MotionClamp extends PanelState {


    public MotionClamp() {
        // Hands the two decoded strings and Category.MOVEMENT to the PanelState constructor.
        super(StringDecoder.decode("", -81405416), StringDecoder.decode("", 611217758), Category.MOVEMENT);
    }

    /**
     * Last offset given to collidesAtOffset. Each call overwrites all three, so they describe only
     * the most recent check and are shared by every caller.
     */
    public double offsetX, offsetY, offsetZ;

    // While on ground, shrinks each horizontal component in 0.05 steps as long as the offset check holds.
    @EventHandler
    public void onPlayerPosition(PlayerPosition pp){
        // Works on local copies and writes them back at the end, so the event keeps its original
        // values until all three loops have finished.
        double ovo = pp.posX;
        double owo = pp.posY;
        double uwu = pp.posZ;
        // Step size for shrinking. A component in [-0.05, 0.05) is snapped to zero rather than
        // stepped past it, e.g. 0.12 goes to 0.07, then 0.02, then 0.
        double stuff = 0.05;
        if(!MinecraftRef.minecraft.field_71439_g.field_70122_E)return;

        // Tests the X move alone, with Z at 0 and Y one unit down. Every pass either shrinks X by
        // 0.05 or zeroes it, and zero ends the loop, so it always terminates.
        while (ovo != 0.0D && collidesX(this, ovo, -1, 0)) {
            if (ovo < stuff && ovo >= -stuff) {
                ovo = 0.0D;
            } else if (ovo > 0.0D) {
                ovo -= stuff;
            } else {
                ovo += stuff;
            }
        }
        // Same clamp for Z alone, with X at 0 in the probe, so the X result from the previous loop
        // does not affect this test.
        while (uwu != 0.0D && collidesZ(this, 0, -1, uwu)) {
            if (uwu < stuff && uwu >= -stuff) {
                uwu = 0.0D;
            } else if (uwu > 0.0D) {
                uwu -= stuff;
            } else {
                uwu += stuff;
            }
        }
        // Runs only if neither single-axis loop zeroed its component. It checks the diagonal
        // offset and shrinks X and Z together each round, e.g. (0.3, 0.2) becomes (0.25, 0.15).
        while (ovo != 0.0D && uwu != 0.0D && collidesXZ(this, ovo, -1, uwu)) {
            if (ovo < stuff && ovo >= -stuff) {
                ovo = 0.0D;
            } else if (ovo > 0.0D) {
                ovo -= stuff;
            } else {
                ovo += stuff;
            }
            if (uwu < stuff && uwu >= -stuff) {
                uwu = 0.0D;
            } else if (uwu > 0.0D) {
                uwu -= stuff;
            } else {
                uwu += stuff;
            }
        }

        pp.posX = ovo;
        // Y is written back unchanged; only X and Z are ever adjusted.
        pp.posY = owo;
        pp.posZ = uwu;
    }

    @Override
    public void pause() {
        // Forwards this instance to EventBus.dispatchToAll through the cell-8 helper.
        invokePause(this);
    }

    @Override
    public void resume() {
        // Forwards this instance to EventBus.unregisterAll through the cell-9 helper.
        invokeResume(this);
    }







    /**
     * Returns true when the world's collision list for the player's box, shifted by (x, y, z), is
     * empty. Callers pass y = -1 to probe one unit below. The offset is stored in the shared
     * fields before the lookup.
     */
    public boolean collidesAtOffset(double x, double y, double z) {
        offsetX = x;
        offsetY = y;
        offsetZ = z;
        return isEmptyList(getCollisionBoxes(MinecraftRef.minecraft.field_71441_e, MinecraftRef.minecraft.field_71439_g,
                        offsetBox(getBoundingBox(MinecraftRef.minecraft.field_71439_g), offsetX, offsetY, offsetZ)));
    }
    public static boolean disabled;




    /**
     * One resolution result per helper slot: cells 0 through 9 each belong to a single static
     * helper below. An entry holds either a value or the LinkageError raised while producing it.
     */
    private static final class LinkageCache {
        static final AtomicReferenceArray<LinkageCache> cache = new AtomicReferenceArray<LinkageCache>(10);

        final Object value;

        final LinkageError error;
        LinkageCache(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }
        /**
         * compareAndSet fills only an empty cell. When two threads race, the first stored entry
         * wins and both get that same entry back from cache.get.
         */
        static LinkageCache store(int cell, Object value, LinkageError error) {
            cache.compareAndSet(cell, null, new LinkageCache(value, error));
            return cache.get(cell);
        }

        Object get() {
            // A failed resolution is remembered; every later get throws the same error object
            // instead of retrying.
            if(this.error != null)throw this.error;

            return this.value;
        }
        /**
         * Calls the handle with (lookup, name, type, int, three strings), where arguments[2] is
         * the expected MethodType. The result must be a CallSite whose target has exactly that
         * type. Errors pass through unchanged, and any other throwable is wrapped in
         * BootstrapMethodError, so callers only need to catch LinkageError.
         */
        static Object bootstrap(MethodHandle bootstrap, Object... arguments) {
            try {
                Object made = bootstrap.invokeWithArguments(arguments);
                if(!(made instanceof CallSite))throw new ClassCastException();

                else if(!((CallSite)made).getTarget().type().equals(arguments[2]))
                    throw new WrongMethodTypeException();

                return made;

            } catch(Error error) {
                throw error;

            } catch(Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }

        /**
         * Requires at least two parameters with a Lookup first. It then runs the bootstrap and
         * passes the result through an identity handle for the class in arguments[2], which casts
         * it to that class; failures are reported as in bootstrap.
         */
        static Object constantValue(MethodHandle bootstrap, Object... arguments) {
            try {
                if(bootstrap.type().parameterCount() < 2
                        || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();

                return MethodHandles.identity((Class<?>)arguments[2])
                        .invoke(bootstrap.invokeWithArguments(arguments));

            } catch(Error error) {
                throw error;

            } catch(Throwable thrown) {
                throw new BootstrapMethodError(thrown);
            }
        }
        /**
         * Maps a reflective failure to the matching LinkageError. A LinkageError cause is returned
         * as is; IllegalAccess, NoSuchMethod and NoSuchField exceptions become their Error
         * counterparts, and anything else becomes IncompatibleClassChangeError. For example, a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception.
         */
        static LinkageError toLinkageError(ReflectiveOperationException thrown) {
            if(thrown.getCause() instanceof LinkageError)return (LinkageError)thrown.getCause();

            LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException)error = new IllegalAccessError(thrown.getMessage());
            if(thrown instanceof NoSuchMethodException)error = new NoSuchMethodError(thrown.getMessage());
            if(thrown instanceof NoSuchFieldException)error = new NoSuchFieldError(thrown.getMessage());
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T)thrown;
        }
    }


    /**
     * Resolves cell 0 once with a boolean(Object) type, then calls isEmpty on the argument cast to
     * List. A non-List argument raises ClassCastException, which rethrow passes on.
     */
    private static boolean isEmptyList(Object list) {
        LinkageCache linked = LinkageCache.cache.get(0);

        if(linked == null) try {
            linked = LinkageCache.store(0, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            booleanType(), 1, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(0, null, error);
        }
        try {
            return ((List) list).isEmpty();

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    /**
     * Cell 1 holds the static handle on CallSiteFactory, which takes seven Objects and returns
     * Object. Lookup failures are converted with toLinkageError and stored, and get throws them on
     * this call and every later one. The other helpers call this inside their own LinkageError
     * handler, so such a failure is also recorded in their cells.
     */
    private static MethodHandle bootstrapHandle() {
        LinkageCache linked = LinkageCache.cache.get(1);

        if(linked == null) try {
            linked = LinkageCache.store(1, MethodHandles.lookup().findStatic(CallSiteFactory.class,
                    "", linkageType()), null);

        } catch(ReflectiveOperationException error) {
            linked = LinkageCache.store(1, null, LinkageCache.toLinkageError(error));

        } catch(LinkageError error) {
            linked = LinkageCache.store(1, null, error);
        }
        return (MethodHandle)linked.get();
    }
    /**
     * Seven Object parameters, matching the seven arguments each helper passes to bootstrap.
     */
    private static MethodType linkageType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class,
                Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }
    private static MethodType booleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }
    /**
     * Cell 2: asks the World for the collision boxes that meet the given box for the entity. The
     * first argument must be a World, or the cast fails.
     */
    private static List getCollisionBoxes(Object world, Entity entity, AxisAlignedBB box) {
        LinkageCache linked = LinkageCache.cache.get(2);

        if(linked == null) try {
            linked = LinkageCache.store(2, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            collisionBoxesType(), 1, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(2, null, error);
        }
        try {
            return ((net.minecraft.world.World) world).func_184144_a(entity, box);

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    private static MethodType collisionBoxesType() {
        Class<?>[] parameters = {Object.class, Entity.class, AxisAlignedBB.class};
        return MethodType.methodType(List.class, parameters);
    }
    /**
     * Cell 3: returns the box shifted by (x, y, z) through func_72317_d.
     */
    private static AxisAlignedBB offsetBox(Object box, double x, double y, double z) {
        LinkageCache linked = LinkageCache.cache.get(3);

        if(linked == null) try {
            linked = LinkageCache.store(3, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            offsetBoxType(), 1, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(3, null, error);
        }
        try {
            return ((AxisAlignedBB) box).func_72317_d(x, y, z);

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    private static MethodType offsetBoxType() {
        Class<?>[] parameters = {Object.class, double.class, double.class, double.class};
        return MethodType.methodType(AxisAlignedBB.class, parameters);
    }
    /**
     * Cell 4: the entity's bounding box from func_174813_aQ.
     */
    private static AxisAlignedBB getBoundingBox(Object entity) {
        LinkageCache linked = LinkageCache.cache.get(4);

        if(linked == null) try {
            linked = LinkageCache.store(4, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            boundingBoxType(), 1, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(4, null, error);
        }
        try {
            return ((Entity) entity).func_174813_aQ();

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    private static MethodType boundingBoxType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(AxisAlignedBB.class, parameters);
    }
    /**
     * Cells 5, 6 and 7 hold one entry each for the X, Z and diagonal checks. All three end in
     * collidesAtOffset with the arguments they are given.
     */
    private static boolean collidesX(Object self, double x, double y, double z) {
        LinkageCache linked = LinkageCache.cache.get(5);

        if(linked == null) try {
            linked = LinkageCache.store(5, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            collidesType(), 1, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(5, null, error);
        }
        try {
            return ((MotionClamp) self).collidesAtOffset(x, y, z);

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    private static MethodType collidesType() {
        Class<?>[] parameters = {Object.class, double.class, double.class, double.class};
        return MethodType.methodType(boolean.class, parameters);
    }
    private static boolean collidesZ(Object self, double x, double y, double z) {
        LinkageCache linked = LinkageCache.cache.get(6);

        if(linked == null) try {
            linked = LinkageCache.store(6, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            collidesType(), 1, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(6, null, error);
        }
        try {
            return ((MotionClamp) self).collidesAtOffset(x, y, z);

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    private static boolean collidesXZ(Object self, double x, double y, double z) {
        LinkageCache linked = LinkageCache.cache.get(7);

        if(linked == null) try {
            linked = LinkageCache.store(7, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            collidesType(), 1, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(7, null, error);
        }
        try {
            return ((MotionClamp) self).collidesAtOffset(x, y, z);

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    /**
     * Cell 8 uses a void(Object) type and passes 0 where the collision and list helpers pass 1.
     */
    private static void invokePause(Object self) {
        LinkageCache linked = LinkageCache.cache.get(8);

        if(linked == null) try {
            linked = LinkageCache.store(8, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            voidType(), 0, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(8, null, error);
        }
        try {
            EventBus.dispatchToAll(self);

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
    private static MethodType voidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }
    /**
     * Cell 9 has the same shape as invokePause but calls EventBus.unregisterAll.
     */
    private static void invokeResume(Object self) {
        LinkageCache linked = LinkageCache.cache.get(9);

        if(linked == null) try {
            linked = LinkageCache.store(9, LinkageCache.bootstrap(
                            bootstrapHandle(),
                            MethodHandles.lookup(),
                            "",
                            voidType(), 0, "", "", ""),
                    null);

        } catch(LinkageError error) {
            linked = LinkageCache.store(9, null, error);
        }
        try {
            EventBus.unregisterAll(self);

        } catch(Throwable thrown) {
            throw LinkageCache.rethrow(thrown);
        }
    }
}
