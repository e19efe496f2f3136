/*
 * Wraps a set of single operations, such as boolean checks, iterator steps, map and list updates,
 * and calls on screen, panel, renderer and block objects, as static helpers that each own one
 * numbered cell in a shared cache. On its first use a helper fills its cell by running a bootstrap
 * method handle (itself cached in cell 88 by decodeHandle) with a lookup, a name, a MethodType and
 * three operand strings. It then does its work by a direct call on the cast argument. The nested
 * CallSiteCache holds the cell array, checks what the bootstrap returns, turns reflective failures
 * into linkage errors, and rethrows any throwable unchanged.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;
import net.minecraft.util.ResourceLocation;

/**
 * All members are static, so the only shared state is the CallSiteCache cell array, which is
 * filled once per id and read by every thread.
 */
public class CallSiteBridge16 extends ScreenBase {

/**
 * Takes an argument that must be a PanelState and returns its isActive result, after making sure
 * cell 87 has been filled.
 */
static private boolean checkFlag(Object target) {
    // The id is both the site's identity and its index into the 113-slot cell array, so it must
    // stay below 113 and must not be reused by another helper.
    final int siteId = 87;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    // A null cell means no link attempt has finished yet. Two threads can both see null and both
    // run the bootstrap, and keep then stores only the first result.
    if (site == null) {
        try {
            // The bootstrap handle is fetched inside this try, so a LinkageError cached in cell 88
            // is rethrown here and then stored in this site's own cell too.
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2008\u2005\u2002\u2009\u200e\u2007\u2002\u200b\u2009\u200b";
            final MethodType methodType = decodeBooleanType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b3a\u0b3a\u0b28\u0b63\u0b2c\u0b05\u0b3d\u0b2c";
            final String secondOperand = "\u0bf2\u0bc8\u0be0\u0be3";
            final String thirdOperand = "\u209c\u209d\u20ee";
            // Passes seven bootstrap arguments in this order: lookup, name, type, key and the
            // three operands. That count must match the seven Object parameters that
            // decodeHandleType gives the bootstrap method.
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            // Caching the failure stops the bootstrap from running again on every call. Errors
            // that are not LinkageErrors, such as an OutOfMemoryError, leave the cell empty and
            // propagate.
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        // A target that is not a PanelState raises ClassCastException here, and a null target
        // raises NullPointerException. Both reach the catch below.
        boolean result = ((PanelState) args[0]).isActive();
        return result;
    } catch (Throwable throwable) {
        // pass rethrows the original throwable, even a checked one, without wrapping it. Writing
        // throw in front only tells the compiler the method ends here.
        throw CallSiteCache.pass(throwable);
    }
}

// Bootstrap method shared by every call site of this class, resolved once and cached.
static private MethodHandle decodeHandle() {
    // Cell 88 holds the bootstrap handle rather than a call site, so every other helper depends on
    // this cell.
    final int siteId = 88;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandles.Lookup bootstrapLookup = MethodHandles.lookup();
            final Class<?> bootstrapOwner = CallSiteFactory.class;
            final Object bootstrapName = "QGJm";
            final MethodType methodType = decodeHandleType();
            // findStatic needs an exact match of the name and of the seven-Object,
            // Object-returning type, and it must be visible to this class's lookup. Otherwise it
            // throws a ReflectiveOperationException that is handled below.
            MethodHandle handle = bootstrapLookup.findStatic(bootstrapOwner, (String) bootstrapName, methodType);
            site = CallSiteCache.keep(siteId, handle, null);
        } catch (ReflectiveOperationException error) {
            // Reflective failures are checked exceptions, so failure converts them to a
            // LinkageError that fits the cache cell. For example, a NoSuchMethodException becomes
            // a NoSuchMethodError.
            site = CallSiteCache.keep(siteId, null, CallSiteCache.failure(error));
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    // get rethrows the cached error on each call, so after one failed lookup every later call
    // throws that same error instance instead of retrying.
    return (MethodHandle) site.get();
}

/**
 * Gives the bootstrap method seven Object parameters and an Object return, one parameter for each
 * value that the helpers pass to CallSiteCache.site.
 */
static private MethodType decodeHandleType() {
    final Class<?>[] args = new Class<?>[7];
    args[0] = Object.class;
    args[1] = Object.class;
    args[2] = Object.class;
    args[3] = Object.class;
    args[4] = Object.class;
    args[5] = Object.class;
    args[6] = Object.class;
    return MethodType.methodType(Object.class, args);
}

/**
 * Builds the (Object)boolean type used by the boolean helpers. CallSiteCache.site requires the
 * returned site's target to have exactly this type.
 */
static private MethodType decodeBooleanType() {
    final Object[] args = new Object[1];
    args[0] = Object.class;
    Object parameterType = args[0];
    return MethodType.methodType(boolean.class, (Class<?>)parameterType);
}

/**
 * Looks up a module on a HandlerRegistry by its class and returns it typed as a PanelState, using
 * cell 89.
 */
static private PanelState toPanelState(Object target, Class<?> targetClass) {
    final int siteId = 89;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2006\u2008\u2000\u200f\u2008\u200a\u200f\u2001\u2009\u200f";
            // The expected target type here takes two parameters, (Object, Class), and returns
            // PanelState, matching the two values passed in the call below.
            final MethodType methodType = panelStateType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b3a\u0b3a\u0b28\u0b63\u0b2f\u0b27\u0b1c\u0b1a";
            final String secondOperand = "\u0bf8\u0bfa\u0bda\u0bc2";
            final String thirdOperand = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20f7\u20d8\u20d5\u20c7\u20c7\u208f\u209d\u20f8\u20c3\u20c3\u20d1\u209b\u20d5\u20fc\u20d9\u20e3\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target, targetClass };
        // The Class argument is cast to Class<PanelState> without a check, so a module of another
        // type is only caught later, when the caller uses the result as a PanelState.
        PanelState result = ((HandlerRegistry) args[0]).getModule((Class<PanelState>) args[1]);
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object, Class)PanelState: the target, then the class key, in the same order as the
 * arguments of toPanelState.
 */
static private MethodType panelStateType() {
    final Object[] args = new Object[2];
    args[0] = Object.class;
    args[1] = Class.class;
    Object targetType = args[0];
    Object classType = args[1];
    return MethodType.methodType(PanelState.class, (Class<?>)targetType, (Class<?>)classType);
}

/**
 * Calls func_72712_a on an argument that must be a RenderGlobal and returns nothing, after filling
 * cell 90.
 */
static private void acceptValue(Object target) {
    final int siteId = 90;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u200f\u2001\u2000\u200c\u200b\u200c\u2003\u2000\u200e\u200d";
            final MethodType methodType = voidType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b2e\u0b21\u0b24\u0b28\u0b23\u0b39\u0b63\u0b3f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b28\u0b3f\u0b63\u0b1f\u0b28\u0b23\u0b29\u0b28\u0b3f\u0b0a\u0b21\u0b22\u0b2f\u0b2c\u0b21";
            final String secondOperand = "\u0bd7\u0bc4\u0bdf\u0bd2\u0bee\u0b86\u0b83\u0b86\u0b80\u0b83\u0bee\u0bd0";
            final String thirdOperand = "\u209c\u209d\u20e2";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        // Any throwable from the renderer call is passed up unchanged. Nothing is cached for it,
        // because the cell only records linking.
        final Object[] args = new Object[] { target };
        ((net.minecraft.client.renderer.RenderGlobal) args[0]).func_72712_a();
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object)void. acceptValue and consumeValue both use it, since both take one argument and
 * return nothing.
 */
static private MethodType voidType() {
    final Object[] args = new Object[1];
    args[0] = Object.class;
    Object parameterType = args[0];
    return MethodType.methodType(void.class, (Class<?>)parameterType);
}

/**
 * Returns the list built by buildEntries on an argument that must be a ScreenBase, using cell 91.
 */
static private ArrayList toArrayList(Object target) {
    final int siteId = 91;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u200f\u2008\u2000\u2002\u2005\u2006\u200e\u2004\u2008\u200c";
            final MethodType methodType = arrayListType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b3a\u0b3a\u0b28\u0b63\u0b3a\u0b0c\u0b18\u0b21";
            final String secondOperand = "\u0bf0\u0bdc\u0bc5\u0bde";
            final String thirdOperand = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20f5\u20c6\u20c6\u20d5\u20cd\u20f8\u20dd\u20c7\u20c0\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        // The cast is to ScreenBase, the superclass, so any subclass instance is accepted here,
        // including this class.
        ArrayList result = ((ScreenBase) args[0]).buildEntries();
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object)ArrayList to match the one-argument, list-returning shape of toArrayList.
 */
static private MethodType arrayListType() {
    final Object[] args = new Object[1];
    args[0] = Object.class;
    Object parameterType = args[0];
    return MethodType.methodType(ArrayList.class, (Class<?>)parameterType);
}

/**
 * Runs layout on an argument that must be a ScreenBase, using cell 92. It shares its first operand
 * string with toArrayList but has its own cell and name.
 */
static private void consumeValue(Object target) {
    final int siteId = 92;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2009\u200a\u200c\u2007\u2007\u200e\u200f\u200d\u200a\u2002";
            final MethodType methodType = voidType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b3a\u0b3a\u0b28\u0b63\u0b3a\u0b0c\u0b18\u0b21";
            final String secondOperand = "\u0bd2\u0be1\u0bf7\u0bc8";
            final String thirdOperand = "\u209c\u209d\u20e2";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        // A null target fails the layout call with NullPointerException, which is rethrown as is.
        final Object[] args = new Object[] { target };
        ((ScreenBase) args[0]).layout();
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Returns an iterator from any Iterable argument, after filling cell 93.
 */
static private Iterator iterate(Object target) {
    final int siteId = 93;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2008\u2008\u2006\u200f\u200c\u2001\u2002\u2006\u2009\u2009";
            final MethodType methodType = iteratorType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b3f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b63\u0b1f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b03\u0b2c\u0b20\u0b28\u0b3e\u0b3d\u0b2c\u0b2e\u0b28\u0b29";
            final String secondOperand = "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3";
            final String thirdOperand = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        // The iterator comes from the argument's own iterator method, so whether it reflects later
        // changes to the source depends on that source type.
        Iterator result = ((Iterable) args[0]).iterator();
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object)Iterator. iterate, iterateEntries and both invokeIterator helpers all use it.
 */
static private MethodType iteratorType() {
    final Object[] args = new Object[1];
    args[0] = Object.class;
    Object parameterType = args[0];
    return MethodType.methodType(Iterator.class, (Class<?>)parameterType);
}

/**
 * Reports whether an Iterator argument has another element, using cell 94. readObject then fetches
 * that element.
 */
static private boolean testFlag(Object target) {
    final int siteId = 94;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2009\u2008\u2007\u200d\u200e\u2003\u200d\u200a\u200e\u200e";
            final MethodType methodType = decodeBooleanType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f";
            final String secondOperand = "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5";
            final String thirdOperand = "\u209c\u209d\u20ee";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        // hasNext does not advance the iterator, so calling it several times before readObject is
        // harmless.
        boolean result = ((Iterator) args[0]).hasNext();
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Advances an Iterator argument and returns the next element, using cell 95. It should follow a
 * true result from testFlag or an equivalent check.
 */
static private Object readObject(Object target) {
    final int siteId = 95;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2002\u2004\u2008\u2002\u2001\u2006\u200e\u200f\u200d\u2004";
            final MethodType methodType = objectType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f";
            final String secondOperand = "\u0bdf\u0bd4\u0bc9\u0bc5";
            final String thirdOperand = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        // On an exhausted iterator, next throws NoSuchElementException, which is passed through
        // without wrapping.
        Object result = ((Iterator) args[0]).next();
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object)Object for the helpers that return a plain element from an iterator.
 */
static private MethodType objectType() {
    final Object[] args = new Object[1];
    args[0] = Object.class;
    Object parameterType = args[0];
    return MethodType.methodType(Object.class, (Class<?>)parameterType);
}

/**
 * Puts a key and value into an argument that must be a Map and returns the value the key had
 * before, using cell 96.
 */
static private Object combine(Object target, Object targetClass, Object targetMethod) {
    final int siteId = 96;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2001\u2008\u2004\u2009\u2002\u2002\u200c\u200b\u2001\u200a";
            final MethodType methodType = combineType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d";
            final String secondOperand = "\u0bc1\u0bc4\u0bc5";
            final String thirdOperand = "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target, targetClass, targetMethod };
        // Map.put returns the previous mapping. Putting key K with value 2 into a map that holds K
        // with value 1 returns 1, and a missing key returns null. Maps that reject null keys may
        // throw, and that exception is passed through.
        Object result = ((java.util.Map) args[0]).put(args[1], args[2]);
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object, Object, Object)Object, one parameter each for the map, the key and the value, in
 * the order combine passes them.
 */
static private MethodType combineType() {
    final Object[] args = new Object[3];
    args[0] = Object.class;
    args[1] = Object.class;
    args[2] = Object.class;
    Object firstType = args[0];
    Object secondType = args[1];
    Object thirdType = args[2];
    return MethodType.methodType(Object.class, (Class<?>)firstType, (Class<?>)secondType, (Class<?>)thirdType);
}

/**
 * Returns the argument's toString result, using cell 97. A null argument raises
 * NullPointerException instead of producing any text.
 */
static private String readString(Object target) {
    final int siteId = 97;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u200f\u200b\u2005\u2006\u2002\u2007\u2004\u2006\u2009\u2000";
            final MethodType methodType = stringType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b1f\u0b28\u0b3e\u0b22\u0b38\u0b3f\u0b2e\u0b28\u0b01\u0b22\u0b2e\u0b2c\u0b39\u0b24\u0b22\u0b23";
            final String secondOperand = "\u0bc5\u0bde\u0be2\u0bc5\u0bc3\u0bd8\u0bdf\u0bd6";
            final String thirdOperand = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20e7\u20c0\u20c6\u20dd\u20da\u20d3\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        String result = args[0].toString();
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object)String to match the single-argument, text-returning readString.
 */
static private MethodType stringType() {
    final Object[] args = new Object[1];
    args[0] = Object.class;
    Object parameterType = args[0];
    return MethodType.methodType(String.class, (Class<?>)parameterType);
}

/**
 * Returns the registry name of an argument that must be a Block, using cell 98. The result is
 * whatever getRegistryName returns, possibly null.
 */
static private ResourceLocation toResourceLocation(Object target) {
    final int siteId = 98;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2007\u2007\u200a\u200a\u2009\u2009\u200c\u2009\u200f\u2006";
            final MethodType methodType = resourceLocationType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b24\u0b39\u0b28\u0b20\u0b63\u0b04\u0b39\u0b28\u0b20";
            final String secondOperand = "\u0bd6\u0bd4\u0bc5\u0be3\u0bd4\u0bd6\u0bd8\u0bc2\u0bc5\u0bc3\u0bc8\u0bff\u0bd0\u0bdc\u0bd4";
            final String thirdOperand = "\u209c\u209d\u20f8\u20da\u20d1\u20c0\u209b\u20d9\u20dd\u20da\u20d1\u20d7\u20c6\u20d5\u20d2\u20c0\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20e6\u20d1\u20c7\u20db\u20c1\u20c6\u20d7\u20d1\u20f8\u20db\u20d7\u20d5\u20c0\u20dd\u20db\u20da\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        ResourceLocation result = ((net.minecraft.block.Block) args[0]).getRegistryName();
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

/**
 * Builds (Object)ResourceLocation to match toResourceLocation.
 */
static private MethodType resourceLocationType() {
    final Object[] args = new Object[1];
    args[0] = Object.class;
    Object parameterType = args[0];
    return MethodType.methodType(ResourceLocation.class, (Class<?>)parameterType);
}

/**
 * Does the same iterator call as iterate but links its own cell, 99, with different operands, so
 * the two helpers must keep separate ids.
 */
static private Iterator iterateEntries(Object target) {
    final int siteId = 99;
    CallSiteCache site = CallSiteCache.cells.get(Integer.valueOf(siteId));
    if (site == null) {
        try {
            final MethodHandle bootstrapHandle = decodeHandle();
            final MethodHandles.Lookup lookup = MethodHandles.lookup();
            final String bootstrapName = "\u2002\u2008\u2003\u200f\u200a\u2004\u2005\u2002\u2003\u200d";
            final MethodType methodType = iteratorType();
            final int bootstrapKey = 1;
            final String firstOperand = "\u0b23\u0b28\u0b39\u0b63\u0b20\u0b24\u0b23\u0b28\u0b2e\u0b3f\u0b2c\u0b2b\u0b39\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b3f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b63\u0b1f\u0b28\u0b2a\u0b24\u0b3e\u0b39\u0b3f\u0b34\u0b03\u0b2c\u0b20\u0b28\u0b3e\u0b3d\u0b2c\u0b2e\u0b28\u0b29\u0b09\u0b28\u0b2b\u0b2c\u0b38\u0b21\u0b39\u0b28\u0b29\u0b0f\u0b34\u0b06\u0b28\u0b34";
            final String secondOperand = "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3";
            final String thirdOperand = "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f";
            CallSite callSite = CallSiteCache.site(bootstrapHandle, lookup, bootstrapName, methodType, bootstrapKey, firstOperand, secondOperand, thirdOperand);
            site = CallSiteCache.keep(siteId, callSite, null);
        } catch (LinkageError error) {
            site = CallSiteCache.keep(siteId, null, error);
        }
    }
    try {
        final Object[] args = new Object[] { target };
        // The argument must implement Iterable, or a ClassCastException is rethrown to the caller.
        Iterator result = ((Iterable) args[0]).iterator();
        return result;
    } catch (Throwable throwable) {
        throw CallSiteCache.pass(throwable);
    }
}

    /**
     * A compact form of testFlag using cell 100: it fills the cell with the same kind of bootstrap
     * call, then returns hasNext on the Iterator argument.
     */
    private static boolean invokeBoolean(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(100);
        if (site==null) {
            // Everything is inline in one expression. If site or keep throws a LinkageError, the
            // catch stores it, so a failed link is recorded exactly as in the long-form helpers.
            try { site = CallSiteCache.keep(100, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u200f\u200c\u2006\u2003\u200c\u2005\u200c\u2007\u2000\u2004", decodeBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(100, null, e); }
        }
        try { return ((Iterator) a0).hasNext(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * A compact form of readObject using cell 101. It returns the next element of the Iterator
     * argument, and an exhausted iterator throws NoSuchElementException.
     */
    private static Object invokeObject(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(101);
        if (site==null) {
            try { site = CallSiteCache.keep(101, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u200d\u2001\u2009\u200c\u2006\u2002\u2001\u2000\u200c\u2009", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(101, null, e); }
        }
        try { return ((Iterator) a0).next(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Reports whether an argument that must be a Map contains the given key, using cell 102. Key
     * matching follows that map's own equality rules.
     */
    private static boolean invokeBooleanPair(Object a0, Object a1) {
        CallSiteCache site = CallSiteCache.cells.get(102);
        if (site==null) {
            try { site = CallSiteCache.keep(102, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2002\u2006\u200a\u2005\u2006\u2001\u200c\u200c\u2000\u2008", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b05\u0b2c\u0b3e\u0b25\u0b00\u0b2c\u0b3d", "\u0bd2\u0bde\u0bdf\u0bc5\u0bd0\u0bd8\u0bdf\u0bc2\u0bfa\u0bd4\u0bc8", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(102, null, e); }
        }
        try { return ((java.util.Map) a0).containsKey(a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Builds (Object, Object)boolean. The map-membership helper and the list-append helpers use
     * it, each taking a receiver and one value.
     */
    private static MethodType twoObjectsToBooleanType() {
        Class<?>[] p = {Object.class, Object.class};
        return MethodType.methodType(boolean.class, p);
    }

    /**
     * Appends a value to an argument that must be an ArrayList and returns add's result, which is
     * true for an ArrayList. It uses cell 103.
     */
    private static boolean invokeBooleanPair2(Object a0, Object a1) {
        CallSiteCache site = CallSiteCache.cells.get(103);
        if (site==null) {
            try { site = CallSiteCache.keep(103, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2005\u2002\u2001\u200a\u200d\u2006\u200b\u2000\u2007\u200d", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(103, null, e); }
        }
        try { return ((ArrayList) a0).add(a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * The same append as invokeBooleanPair2, but on cell 104. Each such helper links separately,
     * so changing one does not affect the others.
     */
    private static boolean invokeBooleanPair3(Object a0, Object a1) {
        CallSiteCache site = CallSiteCache.cells.get(104);
        if (site==null) {
            try { site = CallSiteCache.keep(104, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2000\u200f\u2005\u2006\u2002\u2005\u2007\u2004\u2001\u200c", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(104, null, e); }
        }
        try { return ((ArrayList) a0).add(a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Returns an iterator over an argument that must be an ArrayList, using cell 105. Changing
     * that list structurally while iterating makes that iterator throw on its next step.
     */
    private static Iterator invokeIterator(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(105);
        if (site==null) {
            try { site = CallSiteCache.keep(105, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2008\u200f\u2005\u200c\u200f\u200c\u2003\u200d\u2007\u200a", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(105, null, e); }
        }
        try { return ((ArrayList) a0).iterator(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * The same hasNext check as invokeBoolean, on its own cell 106, for a separate iteration loop.
     */
    private static boolean invokeBoolean2(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(106);
        if (site==null) {
            try { site = CallSiteCache.keep(106, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2007\u2007\u2006\u200d\u200e\u2003\u2000\u2003\u2001\u2001", decodeBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(106, null, e); }
        }
        try { return ((Iterator) a0).hasNext(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * The same element fetch as invokeObject, on cell 107. It pairs with invokeBoolean2 in the
     * same kind of loop.
     */
    private static Object invokeObject2(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(107);
        if (site==null) {
            try { site = CallSiteCache.keep(107, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2001\u2003\u200d\u2003\u2000\u2004\u2002\u2003\u200e\u2008", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(107, null, e); }
        }
        try { return ((Iterator) a0).next(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Appends a value to an ArrayList argument through cell 108, and a non-list argument raises
     * ClassCastException.
     */
    private static boolean invokeBooleanPair4(Object a0, Object a1) {
        CallSiteCache site = CallSiteCache.cells.get(108);
        if (site==null) {
            try { site = CallSiteCache.keep(108, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2006\u2007\u2008\u200c\u2008\u2006\u2005\u2001\u2009\u2006", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(108, null, e); }
        }
        try { return ((ArrayList) a0).add(a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Returns an iterator over an ArrayList argument through cell 109, in the same way as
     * invokeIterator.
     */
    private static Iterator invokeIterator2(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(109);
        if (site==null) {
            try { site = CallSiteCache.keep(109, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2009\u2007\u2009\u2009\u2003\u200d\u2003\u2006\u2004\u2009", iteratorType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd8\u0bc5\u0bd4\u0bc3\u0bd0\u0bc5\u0bde\u0bc3", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20c1\u20c0\u20dd\u20d8\u209b\u20fd\u20c0\u20d1\u20c6\u20d5\u20c0\u20db\u20c6\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(109, null, e); }
        }
        try { return ((ArrayList) a0).iterator(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Checks whether an Iterator argument has more elements through cell 110.
     */
    private static boolean invokeBoolean3(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(110);
        if (site==null) {
            try { site = CallSiteCache.keep(110, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u200f\u200f\u200f\u200e\u2009\u2008\u2003\u200b\u2005\u200d", decodeBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bd9\u0bd0\u0bc2\u0bff\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(110, null, e); }
        }
        try { return ((Iterator) a0).hasNext(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Returns the next element of an Iterator argument through cell 111, and it should follow a
     * true result from invokeBoolean3.
     */
    private static Object invokeObject3(Object a0) {
        CallSiteCache site = CallSiteCache.cells.get(111);
        if (site==null) {
            try { site = CallSiteCache.keep(111, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2006\u200d\u200e\u200a\u2003\u2003\u2000\u200c\u2006\u2006", objectType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b04\u0b39\u0b28\u0b3f\u0b2c\u0b39\u0b22\u0b3f", "\u0bdf\u0bd4\u0bc9\u0bc5", "\u209c\u209d\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(111, null, e); }
        }
        try { return ((Iterator) a0).next(); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    /**
     * Appends to an ArrayList argument through cell 112, the highest index used here, which still
     * fits the 113-slot array.
     */
    private static boolean invokeBooleanPair5(Object a0, Object a1) {
        CallSiteCache site = CallSiteCache.cells.get(112);
        if (site==null) {
            try { site = CallSiteCache.keep(112, CallSiteCache.site(decodeHandle(), MethodHandles.lookup(), "\u2003\u2005\u2006\u2004\u2003\u200d\u200d\u200b\u200d\u2001", twoObjectsToBooleanType(), 1, "\u0b27\u0b2c\u0b3b\u0b2c\u0b63\u0b38\u0b39\u0b24\u0b21\u0b63\u0b0c\u0b3f\u0b3f\u0b2c\u0b34\u0b01\u0b24\u0b3e\u0b39", "\u0bd0\u0bd5\u0bd5", "\u209c\u20f8\u20de\u20d5\u20c2\u20d5\u209b\u20d8\u20d5\u20da\u20d3\u209b\u20fb\u20d6\u20de\u20d1\u20d7\u20c0\u208f\u209d\u20ee"), null); }
            catch (LinkageError e) { site = CallSiteCache.keep(112, null, e); }
        }
        try { return ((ArrayList) a0).add(a1); } catch (Throwable e) { throw CallSiteCache.pass(e); }
    }

    // Lazily linked call sites, one cell per site; a failed link is kept and rethrown on each use.
    private static final class CallSiteCache {
        /**
         * Slots 0 to 112 exist. An id of 113 or more makes cells.get throw
         * IndexOutOfBoundsException before any linking.
         */
        static final AtomicReferenceArray<CallSiteCache> cells = new AtomicReferenceArray<>(113);
        /**
         * Each cell holds either a linked value or the error from linking it. Cells are never
         * replaced once set.
         */
        final Object value; final LinkageError error;
        CallSiteCache(Object value, LinkageError error) { this.value = value; this.error = error; }
        /**
         * compareAndSet writes only into an empty slot, and reading back returns the stored cell.
         * So a thread that loses a race gets the winner's value or error, not its own.
         */
        static CallSiteCache keep(int i, Object value, LinkageError error) { cells.compareAndSet(i, null, new CallSiteCache(value, error)); return cells.get(i); }
        /**
         * A stored error is thrown again on every get, so one failure keeps failing with the same
         * instance and there is no retry.
         */
        Object get() { if (error != null) throw error; return value; }
        /**
         * Runs the bootstrap handle with the given arguments and requires the result to be a
         * CallSite whose target type equals args[2], the MethodType the caller passed.
         */
        static CallSite site(MethodHandle bsm, Object... args) {
            try { Object cs = bsm.invokeWithArguments(args); if (!(cs instanceof CallSite)) throw new ClassCastException();
                // Comparing with equals means the parameter and return types must match exactly.
                // For example, a target typed (Object)Object is rejected when (Object)boolean was
                // expected.
                if (!((CallSite)cs).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                // Errors pass through as they are, while exceptions, including the
                // ClassCastException and WrongMethodTypeException thrown above, become
                // BootstrapMethodError. That is a LinkageError, so callers cache it.
                return (CallSite) cs; } catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }
        /**
         * Runs a bootstrap handle whose first parameter must be a Lookup and which takes at least
         * two parameters. The result is then passed through an identity handle for the class in
         * args[2].
         */
        static Object constant(MethodHandle bsm, Object... args) {
            try { if (bsm.type().parameterCount() < 2 || bsm.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                // Invoking the identity handle with invoke converts the bootstrap result to
                // args[2]'s class. A mismatch throws an exception that is wrapped as
                // BootstrapMethodError.
                return MethodHandles.identity((Class<?>)args[2]).invoke(bsm.invokeWithArguments(args)); } catch (Error e) { throw e; } catch (Throwable e) { throw new BootstrapMethodError(e); }
        }

        /**
         * Turns a reflective failure into a LinkageError. An existing LinkageError cause is
         * returned as it is, and otherwise the error type follows the exception type.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) return (LinkageError)e.getCause();
            // IncompatibleClassChangeError is the default for any other
            // ReflectiveOperationException, such as ClassNotFoundException. The three checks below
            // each replace it for a matching type.
            LinkageError le = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) le = new IllegalAccessError(e.getMessage());
            if (e instanceof NoSuchMethodException) le = new NoSuchMethodError(e.getMessage());
            if (e instanceof NoSuchFieldException) le = new NoSuchFieldError(e.getMessage());
            // The new error's cause is the original cause if there is one, or else the exception
            // itself, so the stack trace still shows the reflective failure.
            le.initCause(e.getCause()==null?e:e.getCause()); return le;
        }
        /**
         * T is inferred as RuntimeException at each call, so checked throwables escape without a
         * throws clause. The method never returns, and its return type exists only so callers can
         * write throw pass(e).
         */
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable e) throws T { throw (T)e; }
    }
}
