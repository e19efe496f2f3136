/*
 * A layout-editor screen that lists one WidgetContainerScreen per name in
 * Registry.RegistryKeys.KEYS, built in the constructor at growing y offsets. When the client's
 * field_71441_e is null, setup adds a button with id 0, and pressing it shows returnScreen through
 * the client. Each collection or client call goes through a helper. On first use, the helper links
 * a call site via the bootstrap on CallSiteFactory and records the outcome in one of seven cached
 * slots, then makes the call directly. When the shared static skipChecks is true, both overrides
 * return before doing anything.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;

public class MenuScreen extends LayoutEditorScreen {


    public static boolean skipChecks;
    @Override
    protected void func_146284_a(GuiButton par1GuiButton)
    {
        // Each guard in these overrides returns only when skipChecks is true; with it false the
        // method runs straight through.
        if(skipChecks && skipChecks) {
            return;
        }
        // Only id 0, the id of the button added in setup, is acted on; presses of any other id end
        // with no effect.
        if (par1GuiButton.field_146127_k == 0)
        {
            if(skipChecks || skipChecks) {
                return;
            }
            // returnScreen, inherited from LayoutEditorScreen, is handed unchanged to the client's
            // func_147108_a.
            callDisplayGuiScreen(MinecraftRef.minecraft, this.returnScreen);
            if(skipChecks) {
                return;
            }
        }
        if(skipChecks) {
            return;
        }


    }

    @Override
    public void func_73866_w_()
    {
        if(skipChecks && skipChecks) {
            return;
        }
        if (MinecraftRef.minecraft.field_71441_e == null)
        {
            if(skipChecks || skipChecks) {
                return;
            }
            // The button's x is half of field_146294_l minus 100 and its y is field_146295_m minus
            // 35; with 400 and 300 that puts it at (100, 265). The label comes from StringDecoder.
            callAddButton(this, new GuiButton(0,  field_146294_l / 2 - 100, field_146295_m - 35, StringDecoder.decode("", -646206807)));
            if(skipChecks) {
                return;
            }
        }
        if(skipChecks) {
            return;
        }
        // The condition holds for either flag value, so the parent's setup runs whenever control
        // reaches here, after any button was added.
        if(!skipChecks || skipChecks) {

            super.func_73866_w_();
        }
    }

    public MenuScreen() {
        super();
        // The first widget sits at y 25, and each next one 28 lower: 25, 53, 81 for three names.
        int yOff = 25;
        // One widget per registered name, stacked 28 pixels apart.
        Iterator iterator = callIterator(Registry.RegistryKeys.KEYS);
        while (callHasNext(iterator)) {
            String name = (String) callNext(iterator);
            WidgetContainerScreen widget = new WidgetContainerScreen(this, name);
            widget.y = yOff;
            // callAdd casts widgets to ArrayList; its boolean result is ignored.
            callAdd(this.widgets, widget);
            yOff += 28;
        }
    }

    // The call helpers below link their call site on first use through the bootstrap method and cache it per slot.
    private static void callDisplayGuiScreen(Object arg0, GuiScreen arg1) {
    	// Slots: 0 here, 1 the shared bootstrap handle, 2 button add, 3 iterator, 4 hasNext, 5
    	// next, 6 list add; cells holds exactly seven.
    	CallSiteLinker cell = CallSiteLinker.cells.get(0);
    	if (cell == null) {
    		try {
    			// The seven arguments fit bootstrapType; displayScreenType is the type site
    			// insists the linked target has.
    			cell = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", displayScreenType(), 1, "", "", ""), null);
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(0, null, lle);
    		}
    	}
    	try {
    		((net.minecraft.client.Minecraft) arg0).func_147108_a(arg1);
    		return;
    	} catch (Throwable throwable) {
    		// pass rethrows the original throwable unchanged, checked or not.
    		throw CallSiteLinker.pass(throwable);
    	}
    }

    private static MethodHandle bootstrapHandle() {
    	// Read through get(), so a stored lookup failure is thrown again on every call; callers
    	// catch it as a LinkageError and keep it in their own slot.
    	CallSiteLinker cell = CallSiteLinker.cells.get(1);
    	if (cell == null) {
    		try {
    			cell = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
    		} catch (ReflectiveOperationException roe) {
    			cell = CallSiteLinker.keep(1, null, CallSiteLinker.failure(roe));
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(1, null, lle);
    		}
    	}
    	return (MethodHandle)cell.get();
    }

    private static MethodType bootstrapType() {
    	// Seven Object parameters and an Object result: the signature findStatic must match on
    	// CallSiteFactory.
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

    private static MethodType displayScreenType() {
    	// (Object, GuiScreen)void mirrors the helper's own parameters.
    	Class<?>[] arg0 = new Class<?>[2];
    	arg0[0] = Object.class;
    	arg0[1] = GuiScreen.class;
    	return MethodType.methodType(void.class, arg0);
    }

    private static GuiButton callAddButton(Object arg0, GuiButton arg1) {
    	CallSiteLinker cell = CallSiteLinker.cells.get(2);
    	if (cell == null) {
    		try {
    			cell = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", addButtonType(), 1, "", "", ""), null);
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(2, null, lle);
    		}
    	}
    	try {
    		// func_189646_b runs on this screen; its button is returned, though setup ignores it.
    		GuiButton result = ((MenuScreen) arg0).func_189646_b(arg1);
    		return result;
    	} catch (Throwable throwable) {
    		throw CallSiteLinker.pass(throwable);
    	}
    }

    private static MethodType addButtonType() {
    	Class<?>[] arg0 = new Class<?>[2];
    	arg0[0] = Object.class;
    	arg0[1] = GuiButton.class;
    	return MethodType.methodType(GuiButton.class, arg0);
    }

    private static Iterator callIterator(Object arg0) {
    	CallSiteLinker cell = CallSiteLinker.cells.get(3);
    	if (cell == null) {
    		try {
    			cell = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", iteratorType(), 1, "", "", ""), null);
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(3, null, lle);
    		}
    	}
    	try {
    		// The argument must be an ArrayList, otherwise the cast throws and pass rethrows it.
    		Iterator result = ((java.util.ArrayList) arg0).iterator();
    		return result;
    	} catch (Throwable throwable) {
    		throw CallSiteLinker.pass(throwable);
    	}
    }

    private static MethodType iteratorType() {
    	Class<?>[] arg0 = new Class<?>[1];
    	arg0[0] = Object.class;
    	return MethodType.methodType(Iterator.class, arg0);
    }

    private static boolean callHasNext(Object arg0) {
    	CallSiteLinker cell = CallSiteLinker.cells.get(4);
    	if (cell == null) {
    		try {
    			cell = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", hasNextType(), 1, "", "", ""), null);
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(4, null, lle);
    		}
    	}
    	try {
    		boolean result = ((Iterator) arg0).hasNext();
    		return result;
    	} catch (Throwable throwable) {
    		throw CallSiteLinker.pass(throwable);
    	}
    }

    private static MethodType hasNextType() {
    	Class<?>[] arg0 = new Class<?>[1];
    	arg0[0] = Object.class;
    	return MethodType.methodType(boolean.class, arg0);
    }

    private static Object callNext(Object arg0) {
    	CallSiteLinker cell = CallSiteLinker.cells.get(5);
    	if (cell == null) {
    		try {
    			cell = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", nextType(), 1, "", "", ""), null);
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(5, null, lle);
    		}
    	}
    	try {
    		// An exhausted iterator throws NoSuchElementException here; the loop calls callHasNext
    		// first to avoid that.
    		Object result = ((Iterator) arg0).next();
    		return (Object)result;
    	} catch (Throwable throwable) {
    		throw CallSiteLinker.pass(throwable);
    	}
    }

    private static MethodType nextType() {
    	Class<?>[] arg0 = new Class<?>[1];
    	arg0[0] = Object.class;
    	return MethodType.methodType(Object.class, arg0);
    }

    private static boolean callAdd(Object arg0, Object arg1) {
    	CallSiteLinker cell = CallSiteLinker.cells.get(6);
    	if (cell == null) {
    		try {
    			cell = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", addType(), 1, "", "", ""), null);
    		} catch (LinkageError lle) {
    			cell = CallSiteLinker.keep(6, null, lle);
    		}
    	}
    	try {
    		// ArrayList.add always returns true.
    		boolean result = ((java.util.ArrayList) arg0).add(arg1);
    		return result;
    	} catch (Throwable throwable) {
    		throw CallSiteLinker.pass(throwable);
    	}
    }

    private static MethodType addType() {
    	Class<?>[] arg0 = new Class<?>[2];
    	arg0[0] = Object.class;
    	arg0[1] = Object.class;
    	return MethodType.methodType(boolean.class, arg0);
    }

    // Holds one linked value per slot, or the linkage error to rethrow on every later use.
    private static final class CallSiteLinker {
    	static final AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(7);
    	final Object value;
    	final LinkageError error;

    	CallSiteLinker(Object value, LinkageError error) {
    		this.value = value;
    		this.error = error;
    	}

    	static CallSiteLinker keep(int cell, Object value, LinkageError error) {
    		// Only the first cell stored in a slot survives; every racing caller gets that same
    		// cell back.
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
    			// The created object must be a CallSite whose target type equals the expected type
    			// in arguments[2]; other failures surface as a BootstrapMethodError.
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
    			// Requires a bootstrap whose first parameter is a Lookup and which takes at least
    			// two parameters.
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

    	static LinkageError failure(ReflectiveOperationException thrown) {
    		// An IllegalAccessException becomes IllegalAccessError, NoSuchMethodException becomes
    		// NoSuchMethodError, NoSuchFieldException becomes NoSuchFieldError, and anything else
    		// becomes IncompatibleClassChangeError, unless the cause is already a LinkageError.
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
    		// The new error's cause is the exception's own cause when present, else the exception
    		// itself.
    		error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
    		return error;
    	}

    	// Rethrows any throwable without wrapping it.
    	static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
    		// Never returns normally; the generic cast lets any throwable leave without a throws
    		// clause.
    		throw (T) thrown;
    	}
    }

}
