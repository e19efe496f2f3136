package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReferenceArray;

public class PageFilterWidget extends PanelWidget {

	public Category pageType;

	public PageFilterWidget(LayoutEditorScreen parent, Category pageType) {
		super(parent, titleOf(pageType));

		this.pageType = pageType;

		class EntryComparator implements Comparator<PanelState> {

			@Override
			public int compare(PanelState p1, PanelState p2) {
				return compareStrings(nameOf(p1), nameOf2(p2));
			}

			private int compareStrings(Object name, String other) {
				CallLinkage linked = CallLinkage.cells.get(0);
				if (linked == null) {
					try {
						linked = CallLinkage.keep(0,
								CallLinkage.site(bootstrap(), MethodHandles.lookup(),
										"", intOfObjectString(), 1,
										"",
										"",
										""),
								null);
					} catch (LinkageError error) {
						linked = CallLinkage.keep(0, null, error);
					}
				}
				try {
					return ((String) name).compareTo(other);
				} catch (Throwable thrown) {
					throw CallLinkage.pass(thrown);
				}
			}

			private MethodHandle bootstrap() {
				CallLinkage linked = CallLinkage.cells.get(1);
				if (linked == null) {
					try {
						linked = CallLinkage.keep(1,
								MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
					} catch (ReflectiveOperationException error) {
						linked = CallLinkage.keep(1, null, CallLinkage.failure(error));
					} catch (LinkageError error) {
						linked = CallLinkage.keep(1, null, error);
					}
				}
				return (MethodHandle) linked.get();
			}

			private MethodType bootstrapType() {
				Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class,
						Object.class, Object.class};
				return MethodType.methodType(Object.class, parameters);
			}

			private MethodType intOfObjectString() {
				Class<?>[] parameters = {Object.class, String.class};
				return MethodType.methodType(int.class, parameters);
			}

			private String nameOf(Object panel) {
				CallLinkage linked = CallLinkage.cells.get(2);
				if (linked == null) {
					try {
						linked = CallLinkage.keep(2,
								CallLinkage.site(bootstrap(), MethodHandles.lookup(),
										"", stringOfObject(), 1,
										"", "",
										""),
								null);
					} catch (LinkageError error) {
						linked = CallLinkage.keep(2, null, error);
					}
				}
				try {
					return ((PanelState) panel).getName();
				} catch (Throwable thrown) {
					throw CallLinkage.pass(thrown);
				}
			}

			private MethodType stringOfObject() {
				Class<?>[] parameters = {Object.class};
				return MethodType.methodType(String.class, parameters);
			}

			private String nameOf2(Object panel) {
				CallLinkage linked = CallLinkage.cells.get(3);
				if (linked == null) {
					try {
						linked = CallLinkage.keep(3,
								CallLinkage.site(bootstrap(), MethodHandles.lookup(),
										"", stringOfObject(), 1,
										"", "",
										""),
								null);
					} catch (LinkageError error) {
						linked = CallLinkage.keep(3, null, error);
					}
				}
				try {
					return ((PanelState) panel).getName();
				} catch (Throwable thrown) {
					throw CallLinkage.pass(thrown);
				}
			}

		}

		sortEntries(entryList(Registry.instance), new EntryComparator());

		int yPos = 0;

		Iterator iterator = iteratorOf(entryList2(Registry.instance));
		while (iteratorHasNext(iterator)) {
			PanelState panel = (PanelState) iteratorNext(iterator);
			if (categoryOf(panel) == pageType) {
				WidgetGroup e = new WidgetGroup(this, panel, yPos);
				addChild(children, e);
				classOf3(parent);
				yPos += 12;
			}
		}
		classOf4(this.parent);
		classOf5(this.parent);
		if (yPos > 20 * 12) {
			scrollBar.active = true;
		} else {
			scrollBar.active = false;
		}

	}

	@Override
	public boolean mouseClicked(int mouseX, int mouseY, int mouseButton) {
		if (super.mouseClicked(mouseX, mouseY, mouseButton))
			return true;

		if (scrollBarClicked(this.scrollBar, mouseX, mouseY, mouseButton))
			return true;

		if (focused) {

			if (!containsPoint(this, mouseX, mouseY))
				return false;

			for (int i = 0; i < childCount2(children); i++) {
				childMouseClicked((Widget) childAt2(children, i), mouseX, mouseY, mouseButton);
			}
			return true;
		}

		return false;
	}

	@Override
	public void keyTyped(char keyChar, int keyCode) {

		super.keyTyped(keyChar, keyCode);

		if (focused) {

			for (int i = 0; i < childCount(children); i++) {
				keyTypedChild((Widget) childAt(children, i), keyChar, keyCode);
			}
		}
	}

	@Override
	public void render(int mouseX, int mouseY, int mouseScroll) {

		super.render(mouseX, mouseY, mouseScroll);

		if (focused) {

			for (int i = 0; i < childCount3(children); i++) {
				childRender((Widget) childAt3(children, i), mouseX, mouseY, mouseScroll);
			}
		}
		this.scrollBarReleased(this.scrollBar, mouseX, mouseY, mouseScroll);
	}

	@Override
	public void initGui() {
		super.initGui();

		if (focused) {
			for (int i = 0; i < childCount6(children); i++) {
				childInitGui2((Widget) childAt6(children, i));
			}
		}
	}

	@Override
	public void tick() {

		super.tick();

		if (focused) {
			for (int i = 0; i < childCount8(children); i++) {
				childTick((Widget) childAt8(children, i));
			}
		}

	}

	@Override
	public void drawScreen(int mouseX, int mouseY, float valueScreen) {
		super.drawScreen(mouseX, mouseY, valueScreen);

		refreshState();

		if (valueEquals((String) ((OverlayScreen2) findPanel(Registry.instance, OverlayScreen2.class)).linkedSite.getValue(),
				StringDecoder.decode("", -486689155))) {
			classOf(parent);
			classOf2(parent);
			drawQuad(0, y + height, parent.field_146294_l, y + height + 20 * 12);
			pushState(0x0C11);
		}

		for (int i = 0; i < childCount4(children); i++) {
			childDrawScreen((Widget) childAt4(children, i), mouseX, mouseY, valueScreen);
		}
		if (valueEquals2((String) ((OverlayScreen2) findPanel2(Registry.instance, OverlayScreen2.class)).linkedSite.getValue(),
				StringDecoder.decode("", -691888786))) {
			popState(0x0C11);
		}
		beginDraw();
		if (isEnabled((Boolean) readEnabled(((ModuleSettings) findPanel3(Registry.instance, ModuleSettings.class)).toggleShadow)))
			drawBox(x + width - 5 + 0.75, y + 3.75, 3, focused ? 180 : 90, 0xFF3F3F3F);
		drawBox2(x + width - 5, y + 3, 3, focused ? 180 : 90, 0xFFFFFFFF);

		scrollBarDraw(scrollBar, mouseX, mouseY, valueScreen);

		for (int i = 0; i < childCount5(children); i++) {
			if (parent.selectedPanel == this)
				childDrawOverlay((Widget) childAt5(children, i), mouseX, mouseY);
		}
	}

	@Override
	public void onGuiClosed() {
		super.onGuiClosed();

		if (focused) {
			for (int i = 0; i < childCount9(children); i++) {
				childGuiClosed((Widget) childAt9(children, i));
			}
		}
	}

	@Override
	public int getMaxHeight() {
		int maxYIndex = 88;
		if (focused) {
			for (int i = 0; i < childCount7(children); i++) {
				int childYIndex = childZIndex((Widget) childAt7(children, i));
				if (childYIndex > maxYIndex) {
					maxYIndex = childYIndex;
				}
			}
		}
		return maxYIndex;
	}

	// Each helper below links its call site once through the bootstrap and keeps it in its cell.
	private static int childCount(Object list) {
		CallLinkage linked = CallLinkage.cells.get(5);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(5,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(5, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrap() {
		CallLinkage linked = CallLinkage.cells.get(6);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(6, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linked = CallLinkage.keep(6, null, CallLinkage.failure(error));
			} catch (LinkageError error) {
				linked = CallLinkage.keep(6, null, error);
			}
		}
		return (MethodHandle) linked.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
				Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static MethodType intOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(int.class, parameters);
	}

	private static void keyTypedChild(Object child, char keyChar, int keyCode) {
		CallLinkage linked = CallLinkage.cells.get(7);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(7,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObjectCharInt(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(7, null, error);
			}
		}
		try {
			((Widget) child).onKeyTyped(keyChar, keyCode);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfObjectCharInt() {
		Class<?>[] parameters = {Object.class, char.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object childAt(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(8);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(8,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(8, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectOfObjectInt() {
		Class<?>[] parameters = {Object.class, int.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static boolean scrollBarClicked(Object bar, int mouseX, int mouseY, int mouseButton) {
		CallLinkage linked = CallLinkage.cells.get(9);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(9,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObjectIntIntInt(), 1,
								"", "\u0be6\u0be6\u0be6\u0be6",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(9, null, error);
			}
		}
		try {
			return ((Widget) bar).onMouseClicked(mouseX, mouseY, mouseButton);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType booleanOfObjectIntIntInt() {
		Class<?>[] parameters = {Object.class, int.class, int.class, int.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static boolean containsPoint(Object widget, int mouseX, int mouseY) {
		CallLinkage linked = CallLinkage.cells.get(10);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(10,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObjectIntInt(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(10, null, error);
			}
		}
		try {
			return ((PanelWidget) widget).isMouseOver(mouseX, mouseY);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType booleanOfObjectIntInt() {
		Class<?>[] parameters = {Object.class, int.class, int.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static int childCount2(Object list) {
		CallLinkage linked = CallLinkage.cells.get(11);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(11,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(11, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static boolean childMouseClicked(Object child, int mouseX, int mouseY, int mouseButton) {
		CallLinkage linked = CallLinkage.cells.get(12);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(12,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObjectIntIntInt(), 1,
								"", "\u0be6\u0be6\u0be6\u0be6",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(12, null, error);
			}
		}
		try {
			return ((Widget) child).onMouseClicked(mouseX, mouseY, mouseButton);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Object childAt2(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(13);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(13,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(13, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int childCount6(Object list) {
		CallLinkage linked = CallLinkage.cells.get(14);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(14,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(14, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void childInitGui2(Object child) {
		CallLinkage linked = CallLinkage.cells.get(15);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(15,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObject(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(15, null, error);
			}
		}
		try {
			((Widget) child).initGui();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object childAt6(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(16);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(16,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(16, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void refreshState() {
		CallLinkage linked = CallLinkage.cells.get(17);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(17,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfNothing(), 0,
								"",
								"",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(17, null, error);
			}
		}
		try {
			net.minecraft.client.renderer.GlStateManager.func_179094_E();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfNothing() {
		Class<?>[] parameters = {};
		return MethodType.methodType(void.class, parameters);
	}

	private static boolean valueEquals(Object value, String expected) {
		CallLinkage linked = CallLinkage.cells.get(18);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(18,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObjectString(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(18, null, error);
			}
		}
		try {
			return ((String) value).equals(expected);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType booleanOfObjectString() {
		Class<?>[] parameters = {Object.class, String.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static PanelState findPanel(Object registry, Class type) {
		CallLinkage linked = CallLinkage.cells.get(19);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(19,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", panelOfObjectClass(), 1,
								"", "",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(19, null, error);
			}
		}
		try {
			return ((HandlerRegistry) registry).getModule(type);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType panelOfObjectClass() {
		Class<?>[] parameters = {Object.class, Class.class};
		return MethodType.methodType(PanelState.class, parameters);
	}

	private static Class classOf(Object target) {
		CallLinkage linked = CallLinkage.cells.get(20);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(20,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", classOfObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(20, null, error);
			}
		}
		try {
			return target.getClass();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType classOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(Class.class, parameters);
	}

	private static Class classOf2(Object target) {
		CallLinkage linked = CallLinkage.cells.get(21);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(21,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", classOfObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(21, null, error);
			}
		}
		try {
			return target.getClass();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void drawQuad(double left, double top, double right, double bottom) {
		CallLinkage linked = CallLinkage.cells.get(22);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(22,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfFourDoubles(), 0,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(22, null, error);
			}
		}
		try {
			ShapeRenderer.drawScaledRect(left, top, right, bottom);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfFourDoubles() {
		Class<?>[] parameters = {double.class, double.class, double.class, double.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void pushState(int capability) {
		CallLinkage linked = CallLinkage.cells.get(23);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(23,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfInt(), 0,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(23, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glEnable(capability);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfInt() {
		Class<?>[] parameters = {int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static int childCount4(Object list) {
		CallLinkage linked = CallLinkage.cells.get(24);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(24,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(24, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void childDrawScreen(Object child, int mouseX, int mouseY, float partialTicks) {
		CallLinkage linked = CallLinkage.cells.get(25);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(25,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObjectIntIntFloat(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(25, null, error);
			}
		}
		try {
			((Widget) child).drawScreen(mouseX, mouseY, partialTicks);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfObjectIntIntFloat() {
		Class<?>[] parameters = {Object.class, int.class, int.class, float.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object childAt4(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(26);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(26,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(26, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static boolean valueEquals2(Object value, String expected) {
		CallLinkage linked = CallLinkage.cells.get(27);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(27,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObjectString(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(27, null, error);
			}
		}
		try {
			return ((String) value).equals(expected);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static PanelState findPanel2(Object registry, Class type) {
		CallLinkage linked = CallLinkage.cells.get(28);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(28,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", panelOfObjectClass(), 1,
								"", "",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(28, null, error);
			}
		}
		try {
			return ((HandlerRegistry) registry).getModule(type);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void popState(int capability) {
		CallLinkage linked = CallLinkage.cells.get(29);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(29,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfInt(), 0,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(29, null, error);
			}
		}
		try {
			org.lwjgl.opengl.GL11.glDisable(capability);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void beginDraw() {
		CallLinkage linked = CallLinkage.cells.get(30);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(30,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfNothing(), 0,
								"",
								"", ""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(30, null, error);
			}
		}
		try {
			net.minecraft.client.renderer.GlStateManager.func_179121_F();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static boolean isEnabled(Object value) {
		CallLinkage linked = CallLinkage.cells.get(31);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(31,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObject(), 1,
								"",
								"",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(31, null, error);
			}
		}
		try {
			return ((Boolean) value).booleanValue();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType booleanOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Object readEnabled(Object setting) {
		CallLinkage linked = CallLinkage.cells.get(32);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(32,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObject(), 1,
								"", "",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(32, null, error);
			}
		}
		try {
			return ((Binding) setting).getValue();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(Object.class, parameters);
	}

	private static PanelState findPanel3(Object registry, Class type) {
		CallLinkage linked = CallLinkage.cells.get(33);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(33,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", panelOfObjectClass(), 1,
								"", "",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(33, null, error);
			}
		}
		try {
			return ((HandlerRegistry) registry).getModule(type);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void drawBox(double x, double y, double size, int angle, int color) {
		CallLinkage linked = CallLinkage.cells.get(34);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(34,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfBoxArguments(), 0,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(34, null, error);
			}
		}
		try {
			ArrowShape.draw(x, y, size, angle, color);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfBoxArguments() {
		Class<?>[] parameters = {double.class, double.class, double.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static void drawBox2(double x, double y, double size, int angle, int color) {
		CallLinkage linked = CallLinkage.cells.get(35);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(35,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfBoxArguments(), 0,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(35, null, error);
			}
		}
		try {
			ArrowShape.draw(x, y, size, angle, color);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void scrollBarDraw(Object bar, int mouseX, int mouseY, float partialTicks) {
		CallLinkage linked = CallLinkage.cells.get(36);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(36,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObjectIntIntFloat(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(36, null, error);
			}
		}
		try {
			((Widget) bar).drawScreen(mouseX, mouseY, partialTicks);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int childCount5(Object list) {
		CallLinkage linked = CallLinkage.cells.get(37);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(37,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(37, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void childDrawOverlay(Object child, int mouseX, int mouseY) {
		CallLinkage linked = CallLinkage.cells.get(38);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(38,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObjectIntInt(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(38, null, error);
			}
		}
		try {
			((Widget) child).onMouseReleased(mouseX, mouseY);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfObjectIntInt() {
		Class<?>[] parameters = {Object.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object childAt5(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(39);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(39,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(39, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String titleOf(Object category) {
		CallLinkage linked = CallLinkage.cells.get(40);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(40,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", stringOfObject(), 1,
								"", "",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(40, null, error);
			}
		}
		try {
			return ((Category) category).name();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType stringOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(String.class, parameters);
	}

	private static void sortEntries(Object list, Comparator comparator) {
		CallLinkage linked = CallLinkage.cells.get(41);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(41,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObjectComparator(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(41, null, error);
			}
		}
		try {
			((ArrayList) list).sort(comparator);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfObjectComparator() {
		Class<?>[] parameters = {Object.class, Comparator.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static ArrayList entryList(Object registry) {
		CallLinkage linked = CallLinkage.cells.get(42);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(42,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", listOfObject(), 1,
								"", "",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(42, null, error);
			}
		}
		try {
			return ((HandlerRegistry) registry).getAll();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType listOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(ArrayList.class, parameters);
	}

	private static Iterator iteratorOf(Object list) {
		CallLinkage linked = CallLinkage.cells.get(43);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(43,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", iteratorOfObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(43, null, error);
			}
		}
		try {
			return ((ArrayList) list).iterator();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType iteratorOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(Iterator.class, parameters);
	}

	private static ArrayList entryList2(Object registry) {
		CallLinkage linked = CallLinkage.cells.get(44);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(44,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", listOfObject(), 1,
								"", "",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(44, null, error);
			}
		}
		try {
			return ((HandlerRegistry) registry).getAll();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static boolean iteratorHasNext(Object iterator) {
		CallLinkage linked = CallLinkage.cells.get(45);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(45,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(45, null, error);
			}
		}
		try {
			return ((Iterator) iterator).hasNext();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Object iteratorNext(Object iterator) {
		CallLinkage linked = CallLinkage.cells.get(46);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(46,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(46, null, error);
			}
		}
		try {
			return ((Iterator) iterator).next();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Category categoryOf(Object panel) {
		CallLinkage linked = CallLinkage.cells.get(47);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(47,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", categoryOfObject(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(47, null, error);
			}
		}
		try {
			return ((PanelState) panel).getKind();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType categoryOfObject() {
		Class<?>[] parameters = {Object.class};
		return MethodType.methodType(Category.class, parameters);
	}

	private static boolean addChild(Object list, Object child) {
		CallLinkage linked = CallLinkage.cells.get(48);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(48,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", booleanOfObjectObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(48, null, error);
			}
		}
		try {
			return ((ArrayList) list).add(child);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType booleanOfObjectObject() {
		Class<?>[] parameters = {Object.class, Object.class};
		return MethodType.methodType(boolean.class, parameters);
	}

	private static Class classOf3(Object target) {
		CallLinkage linked = CallLinkage.cells.get(49);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(49,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", classOfObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(49, null, error);
			}
		}
		try {
			return target.getClass();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Class classOf4(Object target) {
		CallLinkage linked = CallLinkage.cells.get(50);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(50,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", classOfObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(50, null, error);
			}
		}
		try {
			return target.getClass();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Class classOf5(Object target) {
		CallLinkage linked = CallLinkage.cells.get(51);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(51,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", classOfObject(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(51, null, error);
			}
		}
		try {
			return target.getClass();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int childCount9(Object list) {
		CallLinkage linked = CallLinkage.cells.get(52);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(52,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(52, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void childGuiClosed(Object child) {
		CallLinkage linked = CallLinkage.cells.get(53);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(53,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObject(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(53, null, error);
			}
		}
		try {
			((Widget) child).layout();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Object childAt9(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(54);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(54,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(54, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int childCount7(Object list) {
		CallLinkage linked = CallLinkage.cells.get(55);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(55,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(55, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int childZIndex(Object child) {
		CallLinkage linked = CallLinkage.cells.get(56);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(56,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(56, null, error);
			}
		}
		try {
			return ((Widget) child).getZIndex();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Object childAt7(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(57);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(57,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(57, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int childCount8(Object list) {
		CallLinkage linked = CallLinkage.cells.get(58);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(58,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(58, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void childTick(Object child) {
		CallLinkage linked = CallLinkage.cells.get(59);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(59,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObject(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(59, null, error);
			}
		}
		try {
			((Widget) child).tick();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Object childAt8(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(60);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(60,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(60, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int childCount3(Object list) {
		CallLinkage linked = CallLinkage.cells.get(61);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(61,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", intOfObject(), 1,
								"",
								"", ""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(61, null, error);
			}
		}
		try {
			return ((ArrayList) list).size();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void childRender(Object child, int mouseX, int mouseY, int mouseScroll) {
		CallLinkage linked = CallLinkage.cells.get(62);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(62,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObjectIntIntInt(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(62, null, error);
			}
		}
		try {
			((Widget) child).render(mouseX, mouseY, mouseScroll);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidOfObjectIntIntInt() {
		Class<?>[] parameters = {Object.class, int.class, int.class, int.class};
		return MethodType.methodType(void.class, parameters);
	}

	private static Object childAt3(Object list, int index) {
		CallLinkage linked = CallLinkage.cells.get(63);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(63,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", objectOfObjectInt(), 1,
								"",
								"",
								""),
						null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(63, null, error);
			}
		}
		try {
			return ((ArrayList) list).get(index);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void scrollBarReleased(Object bar, int mouseX, int mouseY, int mouseScroll) {
		CallLinkage linked = CallLinkage.cells.get(64);
		if (linked == null) {
			try {
				linked = CallLinkage.keep(64,
						CallLinkage.site(bootstrap(), MethodHandles.lookup(),
								"", voidOfObjectIntIntInt(), 1,
								"", "",
								""), null);
			} catch (LinkageError error) {
				linked = CallLinkage.keep(64, null, error);
			}
		}
		try {
			((Widget) bar).render(mouseX, mouseY, mouseScroll);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	// Lazily linked call sites, one cell per site; the first linked value or error wins.
	private static final class CallLinkage {

		private static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<>(65);

		private final Object value;

		private final LinkageError error;

		private CallLinkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		private static CallLinkage keep(int index, Object value, LinkageError error) {
			cells.compareAndSet(index, null, new CallLinkage(value, error));
			return cells.get(index);
		}

		private Object get() {
			if (error != null)
				throw error;
			return value;
		}

		private static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object made = bootstrap.invokeWithArguments(arguments);
				if (!(made instanceof CallSite))
					throw new ClassCastException();
				if (!((CallSite) made).getTarget().type().equals(arguments[2]))
					throw new WrongMethodTypeException();
				return made;
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		private static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2
						|| bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error error) {
				throw error;
			} catch (Throwable thrown) {
				throw new BootstrapMethodError(thrown);
			}
		}

		private static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError)
				return (LinkageError) thrown.getCause();
			LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
			if (thrown instanceof IllegalAccessException)
				error = new IllegalAccessError(thrown.getMessage());
			if (thrown instanceof NoSuchMethodException)
				error = new NoSuchMethodError(thrown.getMessage());
			if (thrown instanceof NoSuchFieldException)
				error = new NoSuchFieldError(thrown.getMessage());
			error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
			return error;
		}

		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

}
