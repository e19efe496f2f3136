package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import wwe.Spammer;

public class ConnectionState extends PanelState {

	public BooleanLinkageCall gridToggle;
	public BooleanLinkageCall rootToggle;
	public StringListEntry bodyMaterial;
	public SliderSetting lightSlider;
	public Spammer helper;
	public LinkedBatch rootModel;
	public SliderSetting exposureSlider;
	public SliderSetting cropSlider;
	public LinkedBatch cameraModel;
	public PlayerMessenger controller;
	public LinkedBatch cameraRoot;
	public PlayerListWatcher painter;
	public SliderSetting zoomSlider;

	public BlockCallSites5 tracker;
	public LinkedBatch lightModel;
	public PageIndex handler3;
	public StringListEntry outlineMaterial;

	public ConnectionState() {
		super(StringDecoder.decode("",-1069673317),StringDecoder.decode("",1758629062),Category.GENERAL);
	}
	@Override
	public void refresh() {
		enterTracker(tracker);
		enterHandler(handler3);
	}

	@Override
	public void pause() {
		pauseTracker(tracker);
		pauseHandler(handler3);
		pausePainter(painter);
		pauseController(controller);
		pauseHelper(helper);
	}

	@Override
	public void onUpdate() {
		if (!isActive(this)) return;

		resumeTracker(tracker);
		resumeHandler(handler3);
		resumePainter(painter);
		resumeController(controller);
		resumeHelper(helper);
	}

	@Override
	public void init() {
		// Settings are created with the group's current value before the group itself is rebuilt.
		zoomSlider = new SliderSetting(StringDecoder.decode("",1782723815),
				cameraModel,
				StringDecoder.decode("",1162018615),
				30.0,
				0.0,
				120.0);

		cameraModel = makeCameraBatch(StringDecoder.decode("",1461465659),
				this,
				StringDecoder.decode("",-1038262115),
				true,
				new ToggleState2[] {
					new ToggleState2(true, zoomSlider)
				});

		bodyMaterial = new StringListEntry(StringDecoder.decode("",-2003880100),
				cameraRoot,
				StringDecoder.decode("",-1856617612),
				StringDecoder.decode("",-738000507),
				new String[] {
					StringDecoder.decode("",-1443210378),
					StringDecoder.decode("",1256950940)
				});

		exposureSlider = new SliderSetting(StringDecoder.decode("",553074213),
				cameraRoot,
				StringDecoder.decode("",1284750594),
				1.5,
				0.0,
				5.0);

		cameraRoot = makeBatch(StringDecoder.decode("",-371654371),
				this,
				StringDecoder.decode("",-1494868911),
				false,
				new ToggleState2[] {
					new ToggleState2(true, bodyMaterial),
					new ToggleState2(true, exposureSlider)
				});

		lightSlider = new SliderSetting(StringDecoder.decode("",-1140028942),
				lightModel,
				StringDecoder.decode("",-1556901915),
				10.0,
				0.0,
				30.0);

		lightModel = makeLightBatch(StringDecoder.decode("",1294783090),
				this,
				StringDecoder.decode("",-587310009),
				false,
				new ToggleState2[] {
					new ToggleState2(true, lightSlider)
				});

		gridToggle = new BooleanLinkageCall(StringDecoder.decode("",-1496211558),
				this, 
				StringDecoder.decode("",-340839621),
				true);

		gridToggle.changeListener = new ChangeListener() {
			@Override public void onChange(Object oldV, Object newV) {
				forwardToggle(this, (Boolean) oldV, (Boolean) newV);
			}

			public void onToggled(Boolean prev, Boolean val) {
				if (isOn(val)) {
					repaint(painter);
				}
			}

			private void forwardToggle(Object listener, Boolean previous, Boolean current) {
				CallSiteLinkage linked = CallSiteLinkage.cells.get(0);
				if (linked == null) {
					try {
						linked = CallSiteLinkage.keep(0,
								CallSiteLinkage.site(resolveListenerBootstrap(), MethodHandles.lookup(),
								"",
								forwardType(), 1,
								"",
								"",
								""),
								null);
					} catch (LinkageError error) {
						linked = CallSiteLinkage.keep(0, null, error);
					}
				}
				try {
					onToggled(previous, current);
				} catch (Throwable thrown) {
					throw CallSiteLinkage.pass(thrown);
				}
			}

			private MethodHandle resolveListenerBootstrap() {
				CallSiteLinkage linked = CallSiteLinkage.cells.get(1);
				if (linked == null) {
					try {
						linked = CallSiteLinkage.keep(1,
								MethodHandles.lookup()
								.findStatic(CallSiteFactory.class, "", listenerBootstrapType()),
								null);
					} catch (ReflectiveOperationException error) {
						linked = CallSiteLinkage.keep(1, null, CallSiteLinkage.failure(error));
					} catch (LinkageError error) {
						linked = CallSiteLinkage.keep(1, null, error);
					}
				}
				return (MethodHandle) linked.get();
			}

			private MethodType listenerBootstrapType() {
				return MethodType.methodType(Object.class, new Class[] {
					Object.class,
					Object.class,
					Object.class,
					Object.class,
					Object.class,
					Object.class,
					Object.class
				});
			}

			private MethodType forwardType() {
				return MethodType.methodType(void.class, new Class[] {
					Object.class,
					Boolean.class,
					Boolean.class
				});
			}

			private boolean isOn(Object value) {
				CallSiteLinkage linked = CallSiteLinkage.cells.get(2);
				if (linked == null) {
					try {
						linked = CallSiteLinkage.keep(2,
								CallSiteLinkage.site(resolveListenerBootstrap(), MethodHandles.lookup(),
								"",
								flagType(), 1,
								"",
								"",
								""), null);
					} catch (LinkageError error) {
						linked = CallSiteLinkage.keep(2, null, error);
					}
				}
				try {
					return ((Boolean) value).booleanValue();
				} catch (Throwable thrown) {
					throw CallSiteLinkage.pass(thrown);
				}
			}

			private MethodType flagType() {
				return MethodType.methodType(boolean.class, new Class[] {
					Object.class
				});
			}

			private void repaint(Object target) {
				CallSiteLinkage linked = CallSiteLinkage.cells.get(3);
				if (linked == null) {
					try {
						linked = CallSiteLinkage.keep(3,
								CallSiteLinkage.site(resolveListenerBootstrap(), MethodHandles.lookup(),
								"",
								repaintType(), 1,
								"",
								"", ""),
								null);
					} catch (LinkageError error) {
						linked = CallSiteLinkage.keep(3, null, error);
					}
				}
				try {
					((PlayerListWatcher) target).loadMessages();
				} catch (Throwable thrown) {
					throw CallSiteLinkage.pass(thrown);
				}
			}

			private MethodType repaintType() {
				return MethodType.methodType(void.class, new Class[] {
					Object.class
				});
			}
		};

		outlineMaterial = new StringListEntry(StringDecoder.decode("",-1896967924),
				rootModel,
				StringDecoder.decode("",-461484981),
				StringDecoder.decode("",-188262626),
				new String[] {
					StringDecoder.decode("",2007843373),
					StringDecoder.decode("",-1227738192)
				});

		cropSlider = new SliderSetting(StringDecoder.decode("",-906037505),
				rootModel,
				StringDecoder.decode("",-666321478),
				7.0,
				0.0,
				30.0);

		rootToggle = new BooleanLinkageCall(StringDecoder.decode("",1241120332),
				rootModel,
				StringDecoder.decode("",-1464192038),
				false);

		rootModel = makeRootBatch(StringDecoder.decode("",-1622480143),
				this,
				StringDecoder.decode("",1311815228),
				true,
				new ToggleState2[] {
					new ToggleState2(true, outlineMaterial),
					new ToggleState2(true, cropSlider),
					new ToggleState2(true, rootToggle)
				});

		tracker = new BlockCallSites5(this);
		handler3 = new PageIndex(this);
		painter = new PlayerListWatcher(this);
		controller = new PlayerMessenger(this);
		helper = new Spammer(this);
	}

	private static void enterTracker(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(4);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(4,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(4, null, error);
			}
		}
		try {
			((BlockCallSites5) object).enter();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static MethodHandle resolveBootstrap() {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(5);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(5, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = CallSiteLinkage.keep(5, null, CallSiteLinkage.failure(error));
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(5, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		return MethodType.methodType(Object.class, new Class[] {
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class,
			Object.class
		});
	}

	private static MethodType voidObjectType() {
		return MethodType.methodType(void.class, new Class[] {
			Object.class
		});
	}

	private static void enterHandler(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(6);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(6,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(6, null, error);
			}
		}
		try {
			((PageIndex) object).enter();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void pauseTracker(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(7);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(7,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(7, null, error);
			}
		}
		try {
			((BlockCallSites5) object).start();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void pauseHandler(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(8);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(8,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(8, null, error);
			}
		}
		try {
			((PageIndex) object).start();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void pausePainter(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(9);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(9,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(9, null, error);
			}
		}
		try {
			((PlayerListWatcher) object).loadMessages();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void pauseController(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(10);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(10,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(10, null, error);
			}
		}
		try {
			((PlayerMessenger) object).loadMessages();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void pauseHelper(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(11);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(11,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(11, null, error);
			}
		}
		try {
			((Spammer) object).loadMessages();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static boolean isActive(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(12);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(12,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", booleanObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(12, null, error);
			}
		}
		try {
			return ((PanelState) object).isActive();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static MethodType booleanObjectType() {
		return MethodType.methodType(boolean.class, new Class[] {
			Object.class
		});
	}

	private static void resumeTracker(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(13);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(13,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(13, null, error);
			}
		}
		try {
			((BlockCallSites5) object).tick();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void resumeHandler(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(14);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(14,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(14, null, error);
			}
		}
		try {
			((PageIndex) object).tick();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void resumePainter(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(15);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(15,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(15, null, error);
			}
		}
		try {
			((PlayerListWatcher) object).tick();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void resumeController(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(16);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(16,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(16, null, error);
			}
		}
		try {
			((PlayerMessenger) object).onTick();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static void resumeHelper(Object object) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(17);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(17,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", voidObjectType(), 1,
						"", "",
						""), null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(17, null, error);
			}
		}
		try {
			((Spammer) object).sendRandomMessage();
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static LinkedBatch makeBatch(String name,
			PanelState state,
			String description,
			boolean defaultSelected,
			ToggleState2[] features) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(19);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(19,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", batchType(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(19, null, error);
			}
		}
		try {
			return LinkedBatch.create(name, state, description, defaultSelected, features);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static MethodType batchType() {
		return MethodType.methodType(LinkedBatch.class, new Class[] {
			String.class,
			PanelState.class,
			String.class,
			boolean.class,
			ToggleState2[].class
		});
	}

	private static LinkedBatch makeCameraBatch(String name,
			PanelState state,
			String description,
			boolean defaultSelected,
			ToggleState2[] features) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(18);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(18,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", batchType(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(18, null, error);
			}
		}
		try {
			return LinkedBatch.create(name, state, description, defaultSelected, features);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static LinkedBatch makeLightBatch(String name,
			PanelState state,
			String description,
			boolean defaultSelected,
			ToggleState2[] features) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(20);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(20,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", batchType(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(20, null, error);
			}
		}
		try {
			return LinkedBatch.create(name, state, description, defaultSelected, features);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	private static LinkedBatch makeRootBatch(String name,
			PanelState state,
			String description,
			boolean defaultSelected,
			ToggleState2[] features) {
		CallSiteLinkage linked = CallSiteLinkage.cells.get(21);
		if (linked == null) {
			try {
				linked = CallSiteLinkage.keep(21,
						CallSiteLinkage.site(resolveBootstrap(), MethodHandles.lookup(),
						"", batchType(), 0,
						"", "",
						""),
						null);
			} catch (LinkageError error) {
				linked = CallSiteLinkage.keep(21, null, error);
			}
		}
		try {
			return LinkedBatch.create(name, state, description, defaultSelected, features);
		} catch (Throwable thrown) {
			throw CallSiteLinkage.pass(thrown);
		}
	}

	/**
	 * Caches each call site once linked; a failed link is stored and rethrown on every later use.
	 */
	private static final class CallSiteLinkage {

		static final AtomicReferenceArray<CallSiteLinkage> cells = new AtomicReferenceArray<>(22);

		final Object value;

		final LinkageError error;

		CallSiteLinkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static CallSiteLinkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallSiteLinkage(value, error));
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
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		static LinkageError failure(ReflectiveOperationException thrown) {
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

		// Rethrows any throwable unchanged, checked or not.
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
