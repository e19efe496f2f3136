/*
 * A miscellaneous-category panel module that, on init, builds a SliderSetting and then a
 * LinkedBatch from the module and one ToggleState2 wrapping that slider. The batch comes from
 * linkCall, which first resolves a bootstrap handle on CallSiteFactory and a call site built from
 * it before calling LinkedBatch.create. Each result or LinkageError is cached in a fixed slot of
 * the nested CallSiteCache: slot 0 for the call site, slot 1 for the bootstrap handle, both reused
 * after the first init. speedLimiter and callResult stay null until init has run.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class ConfigModule extends PanelState
{

    public static boolean frozenFlag;
    /**
     * init does its work only while this is false.
     */
    public static boolean lockFlag;
    
    /**
     * Null until init runs; each init replaces it with a new slider built from the previous one.
     */
    public SliderSetting speedLimiter;
    public LinkedBatch callResult;
    
    public ConfigModule()
    {
        // Name and description come from StringDecoder with fixed integer keys, and the module is
        // filed under Category.MISC.
        super(
                StringDecoder.decode("", -1636687769),
                StringDecoder.decode("", -2128238358),
                Category.MISC);
    }
    
    @Override
    public void init()
    {
        if(!lockFlag && !lockFlag)
        {
            // The current speedLimiter, null on the first init, is handed to the new slider along
            // with the numbers 10.0, 0.0 and 50.0.
            speedLimiter = new SliderSetting(
                    StringDecoder.decode("", 353885828),
                    speedLimiter,
                    StringDecoder.decode("", 918452111),
                    10.0, 0.0, 50.0);
            
            // Must come after the slider is built, since the single ToggleState2 wraps
            // speedLimiter; the toggle gets true and the batch gets flag false.
            callResult = linkCall(
                    StringDecoder.decode("", 1140829860),
                    this,
                    StringDecoder.decode("", -471238850),
                    false,
                    new ToggleState2[] { new ToggleState2(true, speedLimiter) }
                );
        }
    }
    

    // ---------------- invokedynamic
    
    private static LinkedBatch linkCall(String label, PanelState owner, String text, boolean flag, ToggleState2[] toggles)
    {
        // A null slot means no call site entry is stored yet; once one is, later calls go straight
        // to LinkedBatch.create.
        CallSiteCache cs = CallSiteCache.cells.get(0);

        if(cs == null)
        {
            try
            {
                // Seven arguments for the bootstrap's seven Object parameters: the lookup, an
                // empty name, callType for site to check the target against, the int 0 and three
                // empty strings.
                cs = CallSiteCache.keep(0, CallSiteCache.site(bootstrapHandle(),
                        MethodHandles.lookup(),
                          "",
                          callType(),
                          0,
                          "",
                          "",
                          ""
                          ), null);
            }
            catch(LinkageError e)
            {
                // Link failures, including a cached error rethrown by bootstrapHandle, are stored
                // so linking is not retried.
                cs= CallSiteCache.keep(0, null, e);
            }
        }

        try
        {
            // Passes the five arguments through unchanged; any throwable from create is rethrown
            // unwrapped via pass.
            return LinkedBatch.create(label, owner, text, flag, toggles);
        }
        catch(Throwable e)
        {
            throw CallSiteCache.pass(e);
        }
    }
    
    /**
     * Looks up the CallSiteFactory bootstrap once and caches the handle, or the error, in slot 1.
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
                cs = CallSiteCache.keep(1, null, CallSiteCache.failure(e));
            }
            catch(LinkageError e)
            {
                cs = CallSiteCache.keep(1, null, e);
            }
        }
        
        // Throws the cached error when the lookup failed, so every later call fails the same way.
        return (MethodHandle) cs.get();
    }
    
    private static MethodType bootstrapType()
    {
        MethodType type;
        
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
    
    private static MethodType callType()
    {
        MethodType type;
        
        // Mirrors linkCall's parameter list and LinkedBatch return type; site rejects a call site
        // whose target differs in any parameter.
        Class<?>[] parameters = new Class[5];
        
        parameters[0] = String.class;
        parameters[1] = PanelState.class;
        parameters[2] = String.class;
        parameters[3] = boolean.class;
        parameters[4] = ToggleState2[].class;
        
        type = MethodType.methodType(LinkedBatch.class, parameters);
        
        return type;
    }
    
    
    // Holds each linked value or linkage error by slot, set once.
    private static final class CallSiteCache
    {
        /**
         * Two slots: 0 for the LinkedBatch call site, 1 for the bootstrap handle; entries are
         * never cleared.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray(2);
        final Object value;
        final LinkageError error;
        
        CallSiteCache(Object value, LinkageError error)
        {
            this.value = value;
            this.error = error;
        }
        
        static CallSiteCache keep(int slot, Object value, LinkageError error)
        {
            // Only the first entry stored in a slot stays; racing callers all get that winner
            // back.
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
                Object result = boot.invokeWithArguments(args);
                if(!(result instanceof CallSite))
                    throw new ClassCastException();
                
                // args[2] is the MethodType given by linkCall, here callType.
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
                // Non-Error throwables are wrapped in BootstrapMethodError so the caller's
                // LinkageError catch sees them.
                throw new BootstrapMethodError(e);
            }
        }
        
        static Object constant(MethodHandle boot, Object... args)
        {
            try
            {
                // The bootstrap must take a Lookup first and at least two parameters; the identity
                // handle then converts its result to the class in args[2].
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
            // A LinkageError cause is reused; otherwise e.g. IllegalAccessException maps to
            // IllegalAccessError with the same message.
            if(e.getCause() instanceof LinkageError)
                return (LinkageError) e.getCause();
            LinkageError fail = new IncompatibleClassChangeError(e.getMessage());
            if(e instanceof IllegalAccessException)
                fail = new IllegalAccessError(e.getMessage());
            if(e instanceof NoSuchMethodException)
                fail = new NoSuchMethodError(e.getMessage());
            if(e instanceof NoSuchFieldException)
                fail = new NoSuchFieldError(e.getMessage());
            fail.initCause(e.getCause() == null ? e : e.getCause());
            return fail;
        }
        
        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T
        {
            // The erased cast lets a checked exception escape undeclared; the method never
            // returns.
            throw (T) t;
        }
    }
    
}
