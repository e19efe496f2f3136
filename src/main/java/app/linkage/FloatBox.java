/*
 * Holds one float amount behind a shared static switch. The constructor passes its starting value
 * through callSetAmount. On first use, that helper links a call site via a bootstrap method looked
 * up on CallSiteFactory and records the outcome in slot 0 of a per-class cache, then calls
 * setAmount directly. Slot 1 caches the bootstrap handle, and either slot may hold a LinkageError
 * in place of a value. When skipChecksFlag is true, writes are dropped and reads return 0.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class FloatBox implements ValueHolder {
    private float amount;
    /**
     * Static, so one value governs every instance; when true, setAmount keeps the old amount and
     * getAmount returns 0 without reading the field.
     */
    public static boolean skipChecksFlag;

    public FloatBox(float def) {
        // The first FloatBox constructed fills cache slot 0 here, and through it slot 1.
        callSetAmount(this, def);
    }

    public void setAmount(float f) {
        if(skipChecksFlag || skipChecksFlag) {
            return;
        }
        this.amount = f;
    }

    public float getAmount() {
        if(skipChecksFlag || skipChecksFlag) {
            return 0;
        }
        return amount;
    }

    // Links its call site on first use through the bootstrap method and caches it.
    private static void callSetAmount(Object arg0, float arg1) {
    	CallSiteLinker cell = CallSiteLinker.cells.get(0);
    	// A null slot means no link attempt yet; a failed attempt is stored as a cell carrying the
    	// error, so later calls skip linking instead of retrying, and setAmount still runs either
    	// way.
    	if (cell == null) {
    		try {
    			// The seven arguments fit bootstrapType's seven Object parameters: a lookup, a
    			// name, the expected type, the int 1 (boxed by invokeWithArguments) and three
    			// strings.
    			cell = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", setAmountType(), 1, "", "", ""), null);
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(0, null, lle);
    		}
    	}
    	try {
    		((FloatBox) arg0).setAmount(arg1);
    		return;
    	} catch (Throwable throwable) {
    		throw CallSiteLinker.pass(throwable);
    	}
    }

    private static MethodHandle bootstrapHandle() {
    	// Unlike slot 0, this slot is read through get(), so a stored lookup error is thrown again
    	// on every call, and callSetAmount catches it as a LinkageError.
    	CallSiteLinker cell = CallSiteLinker.cells.get(1);
    	if (cell == null) {
    		try {
    			cell = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
    		} catch (ReflectiveOperationException roe) {
    			// failure converts the checked reflective exception into a LinkageError so it fits
    			// the cell.
    			cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(roe));
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(1, null, lle);
    		}
    	}
    	return (MethodHandle)cell.get();
    }

    private static MethodType bootstrapType() {
    	Class<?>[] types = new Class<?>[7];
    	types[0] = Object.class;
    	types[1] = Object.class;
    	types[2] = Object.class;
    	types[3] = Object.class;
    	types[4] = Object.class;
    	types[5] = Object.class;
    	types[6] = Object.class;
    	return MethodType.methodType(Object.class, types);
    }

    private static MethodType setAmountType() {
    	// (Object, float)void mirrors callSetAmount's own parameters; site requires the linked
    	// target to have exactly this type.
    	Class<?>[] arg0 = new Class<?>[2];
    	arg0[0] = Object.class;
    	arg0[1] = float.class;
    	return MethodType.methodType(void.class, arg0);
    }

    // Holds one linked value per slot, or the linkage error to rethrow on every later use.
    private static final class CallSiteLinker {
    	static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(2);
    	final Object value;
    	final LinkageError error;

    	CallSiteLinker(Object value, LinkageError error) {
    		this.value = value;
    		this.error = error;
    	}

    	static CallSiteLinker keep(int cell, Object value, LinkageError error) {
    		// compareAndSet lets only the first cell stored win; a thread that loses the race
    		// reads back the winner's cell, so every caller sees one outcome per slot.
    		cells.compareAndSet(cell, null, new CallSiteLinker(value, error));
    		return cells.get(cell);
    	}

    	Object get() {
    		if (error != null) {
    			throw error;
    		}
    		return value;
    	}

    	static Object site(MethodHandle bootstrap, Object... arguments) {
    		try {
    			Object made = bootstrap.invokeWithArguments(arguments);
    			if (!(made instanceof CallSite)) {
    				throw new ClassCastException();
    			}
    			// arguments[2] is the expected MethodType. Errors pass through unchanged and any
    			// other throwable is wrapped in a BootstrapMethodError.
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

    	static Object constant(MethodHandle bootstrap, Object... arguments) {
    		try {
    			if (bootstrap.type().parameterCount() < 2
    					|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
    				throw new BootstrapMethodError();
    			}
    			// The bootstrap's result is run through an identity handle of the class in
    			// arguments[2], which casts it to that type or throws.
    			return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
    		} catch (Error error) {
    			throw error;
    		} catch (Throwable thrown) {
    			throw new BootstrapMethodError(thrown);
    		}
    	}

    	static LinkageError failure(ReflectiveOperationException thrown) {
    		// A LinkageError cause is returned as is; otherwise the exception type picks the error
    		// and the message is kept, with IncompatibleClassChangeError for any type not listed.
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
    	static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
    		// Erasure makes the cast to T unchecked, so a checked exception escapes undeclared;
    		// the RuntimeException return type only lets callers write throw pass(...).
    		throw (T) thrown;
    	}
    }

}
