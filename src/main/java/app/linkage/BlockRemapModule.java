/*
 * A render-category panel module whose pause and resume hooks each call func_72712_a on the
 * RenderGlobal held in MinecraftRef.minecraft.field_71438_f. It also exposes a static
 * Block-to-Block map, blockRemap, for other code. Before that renderer call, each hook resolves a
 * bootstrap method handle on CallSiteFactory and a call site built from it. Each result, or the
 * LinkageError raised while making it, goes into a fixed slot of the nested CallSiteCache, so
 * resolution is tried once per slot. Slot 0 belongs to pause, slot 1 to the shared bootstrap
 * handle and slot 2 to resume.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.block.Block;

public class BlockRemapModule extends PanelState
{

    /**
     * The static initializer and both hook bodies run only while this is false; it has no
     * initializer, so it starts false.
     */
    public static boolean guardFlag;
    /**
     * Created by the static initializer; this class never reads or writes its entries.
     */
    public static HashMap<Block, Block> blockRemap;
    
    static
    {
        // During class initialization guardFlag still holds its default false, so the map is
        // always created here.
        if(!guardFlag && !guardFlag)
        {
            blockRemap = new HashMap<>();
        }
    }

    @Override
    public void pause()
    {
        if(!guardFlag && !guardFlag)
        {
            // Goes through linkPause so the slot-0 call site is resolved before the renderer call;
            // with guardFlag true, pause does nothing.
            linkPause(MinecraftRef.minecraft.field_71438_f);
        }
    }
    
    @Override
    public void resume()
    {
        if(!guardFlag && !guardFlag)
        {
            // Makes the same func_72712_a call as pause, but through linkResume, which caches its
            // call site in slot 2 instead.
            linkResume(MinecraftRef.minecraft.field_71438_f);
        }
    }
    
    public BlockRemapModule()
    {
        // Name and description come from StringDecoder with fixed integer keys, and the module is
        // filed under Category.RENDER.
        super(
                StringDecoder.decode("", 1957449444),
                StringDecoder.decode("", 1705832380),
                Category.RENDER);
    }
    
    // --------------------- invokedynamic
    
    
    private static void linkPause(Object target)
    {
        // A null slot means no earlier call has stored an entry; once any thread stores one, later
        // calls go straight to the renderer call.
        CallSiteCache cs = CallSiteCache.cells.get(0);

        if(cs == null)
        {
            try
            {
                // The seven arguments line up with bootstrapType's seven Object parameters: the
                // lookup, an empty name, the (Object)void type that site checks the target
                // against, the int 1 and three empty strings.
                cs = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(),
                        MethodHandles.lookup(),
                          "",
                          voidType(),
                          1,
                          "",
                          "",
                          ""
                          ), null);
            }
            catch(LinkageError e)
            {
                // A link failure is stored too, including a cached error rethrown by
                // bootstrapHandle, so linking is not retried; keep returns whichever entry won the
                // slot.
                cs= CallSiteCache.keep(0, null, e);
            }
        }

        try
        {
            ((net.minecraft.client.renderer.RenderGlobal) target).func_72712_a();
        }
        catch(Throwable e)
        {
            // Any throwable from the cast or call, such as a ClassCastException when target is not
            // a RenderGlobal, is rethrown unchanged and unwrapped.
            throw CallSiteCache.pass(e);
        }
    }
    
    /**
     * Finds a static method on CallSiteFactory with an empty name and bootstrapType's signature,
     * caching it in slot 1, which linkPause and linkResume share.
     */
    private static MethodHandle bootstrapHandle()
    {
        Object result;
        
        CallSiteCache cs = CallSiteCache.cells.get(1);

        if(cs == null)
        {
            try
            {
                result = MethodHandles.lookup().findStatic(CallSiteFactory.class,
                        "",
                        bootstrapType());
                
                cs = CallSiteCache.keep(1, result, null);
            }
            catch(ReflectiveOperationException e)
            {
                // Reflective failures become the matching LinkageError so that, like linkage
                // errors caught below, they are cached and rethrown on every later call.
                cs = CallSiteCache.keep(1, null, CallSiteCache.failure(e));
            }
            catch(LinkageError e)
            {
                cs = CallSiteCache.keep(1, null, e);
            }
        }
        
        // Throws the cached error when the lookup failed, so a failed lookup fails the same way
        // every time.
        return (MethodHandle) cs.get();
    }

    private static MethodType bootstrapType()
    {
        MethodType type;
        
        // findStatic needs an exact match, so the target method must take seven Object parameters
        // and return Object or the lookup fails with NoSuchMethodException.
        Class<?>[] parameters = new Class[7];
        
        parameters[0] = Object.class;
        parameters[1] = Object.class;
        parameters[2] = Object.class;
        parameters[3] = Object.class;
        parameters[4] = Object.class;
        parameters[5] = Object.class;
        parameters[6] = Object.class;
        
        type = MethodType.methodType(Object.class, parameters);
        
        return type;
    }
    
    private static MethodType voidType()
    {
        MethodType type;
        
        Class<?>[] parameters = new Class[1];
        
        parameters[0] = Object.class;
        
        // (Object)void, matching the single target argument; site rejects any call site whose
        // target has a different type.
        type = MethodType.methodType(void.class, parameters);
        
        return type;
    }
    
    private static void linkResume(Object target)
    {
        // Same steps as linkPause but cached in slot 2, so the pause and resume call sites are
        // linked separately while sharing the bootstrap handle.
        CallSiteCache cs = CallSiteCache.cells.get(2);

        if(cs == null)
        {
            try
            {
                cs = CallSiteCache.keep(2, CallSiteCache.site(bootstrapHandle(),
                        MethodHandles.lookup(),
                          "",
                          voidType(),
                          1,
                          "",
                          "",
                          ""
                          ), null);
            }
            catch(LinkageError e)
            {
                cs= CallSiteCache.keep(2, null, e);
            }
        }

        try
        {
            ((net.minecraft.client.renderer.RenderGlobal) target).func_72712_a();
        }
        catch(Throwable e)
        {
            throw CallSiteCache.pass(e);
        }
    }
    
 
    
    // Holds each linked value or linkage error by slot, set once.
    private static final class CallSiteCache
    {
        /**
         * Slots: 0 pause call site, 1 bootstrap handle, 2 resume call site; entries are never
         * cleared.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray(3);
        final Object value;
        final LinkageError error;
        
        CallSiteCache(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }
        
        static CallSiteCache keep(int slot, Object value, LinkageError error)
        {
            // compareAndSet installs the entry only if the slot is still empty, so when threads
            // race, all get the first winner's entry back and the others are dropped.
            cells.compareAndSet(slot, null, new CallSiteCache(value, error));
            return cells.get(slot);
        }
        
        Object get()
        {
            if(error != null)
                throw error;
            return value;
        }
        
        static Object site(MethodHandle boot, Object... args)
        {
            try
            {
                // invokeWithArguments adapts the arguments to the bootstrap's Object parameters,
                // boxing the int.
                Object result = boot.invokeWithArguments(args);
                if(!(result instanceof CallSite))
                    throw new ClassCastException();
                
                // args[2] is the MethodType the caller passed; a call site whose target has any
                // other type is rejected.
                if(!((CallSite) result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                
                return result;
            }
            catch(Error e)
            {
                throw e;
            }
            catch(Throwable e)
            {
                // Errors pass through as they are, while other throwables, including the
                // ClassCastException and WrongMethodTypeException above, are wrapped in
                // BootstrapMethodError so callers need only catch LinkageError.
                throw new BootstrapMethodError(e);
            }
        }
        
        static Object constant(MethodHandle boot, Object... args)
        {
            try
            {
                // Requires a bootstrap of at least two parameters with a Lookup first; its result
                // then goes through an identity handle for the class in args[2], which converts it
                // to that class or throws.
                if(boot.type().parameterCount() < 2 || boot.type().parameterType(0) != MethodHandles.Lookup.class)
                {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(boot.invokeWithArguments(args));
            }
            catch(Error e)
            {
                throw e;
            }
            catch(Throwable e)
            {
                throw new BootstrapMethodError(e);
            }
        }
        
        static LinkageError failure(ReflectiveOperationException e)
        {
            // A LinkageError already held as the cause is returned as is; otherwise the type picks
            // the error, e.g. NoSuchMethodException becomes NoSuchMethodError with the same
            // message, and unmatched types give IncompatibleClassChangeError.
            if(e.getCause() instanceof LinkageError)
                return (LinkageError) e.getCause();
            LinkageError fail = new IncompatibleClassChangeError(e.getMessage());
            if(e instanceof IllegalAccessException)
                fail = new IllegalAccessError(e.getMessage());
            if(e instanceof NoSuchMethodException)
                fail = new NoSuchMethodError(e.getMessage());
            if(e instanceof NoSuchFieldException)
                fail = new NoSuchFieldError(e.getMessage());
            // The new error's cause is the original cause when one exists, else the exception
            // itself.
            fail.initCause(e.getCause() == null ? e : e.getCause());
            return fail;
        }
        
        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T
        {
            // The unchecked, erased cast throws t unchanged; callers write throw pass(e) to
            // satisfy the compiler, though it never returns.
            throw (T) t;
        }
    }
    
}
