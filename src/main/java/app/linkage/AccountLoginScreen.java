package app.linkage;

import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiTextField;
import net.minecraft.util.Session;
import org.lwjgl.input.Keyboard;

public class AccountLoginScreen extends GuiScreen {

	public GuiScreen parentScreen;
	public GuiTextField usernameField;
	public String displayText = StringDecoder.decode("", 1451081076);
	// When set, the screen's methods return early.
	public static boolean tamperFlag;

	@Override
	public void func_73864_a(int mouseX, int mouseY, int mouseButton)
			throws IOException {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();
		if (tampered || tampered) {
			return;
		}
		GuiTextField field = usernameField;
		clickField(field, mouseX, mouseY, mouseButton);
		if (tampered || tampered) {
			return;
		}
		super.func_73864_a(mouseX, mouseY, mouseButton);
		if (tampered || tampered) {
			return;
		}
	}

	@Override
	public void func_73876_c() {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();
		if (tampered || tampered) {
			return;
		}
		GuiTextField field = usernameField;
		tickField(field);
		if (tampered || tampered) {
			return;
		}
	}

	@Override
	public void func_73869_a(char typedChar, int keyCode) {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();
		if (tampered || tampered) {
			return;
		}
		GuiTextField field = usernameField;
		keyTypedField(field, typedChar, keyCode);
		if (tampered || tampered) {
			return;
		}
		if (keyCode == 1) {
			if (tampered || tampered) {
				return;
			}
			showScreen(field_146297_k, parentScreen);
		}
	}

	public AccountLoginScreen(GuiScreen parentScreen) {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();

		this.parentScreen = parentScreen;
	}

	@Override
	public void func_146281_b() {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();
		if (tampered || tampered) {
			return;
		}
		disableKeyRepeat(false);
		if (tampered || tampered) {
			return;
		}
	}

	@Override
	public void func_73866_w_() {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();
		if (tampered || tampered) {
			return;
		}
		displayText = StringDecoder.decode("", -54966432);
		if (tampered || tampered) {
			return;
		}
		char[] characters = toCharArray(sessionUsername(getSession(MinecraftRef.minecraft)));
		int length = characters.length;
		for (int index = 0; index < length; index++) {
			char character = characters[index];
			if (tampered || tampered) {
				return;
			}
			if (needsTransform(character)) {
				if (tampered || tampered) {
					return;
				}
				StringBuilder builder = new StringBuilder();
				builder = appendText(builder, displayText);
				char changed;
				if (nextBoolean(new Random())) {
					changed = toUpperChar(character);
					if (tamperFlag) {
						throw null;
					}
				} else {
					changed = toLowerChar(character);
				}
				builder = appendCharacter(builder, changed);
				displayText = builderToString(builder);
				if (tamperFlag) {
					throw null;
				}
			} else {
				StringBuilder builder = new StringBuilder();
				builder = appendPrefix(builder, displayText);
				builder = appendCharacterExtra(builder, character);
				displayText = finishBuilder(builder);
			}
			if (tamperFlag) {
				throw null;
			}
		}
		enableKeyRepeat(true);
		usernameField = new GuiTextField(0, MinecraftRef.fontRenderer, (field_146294_l / 2)
				- 100, 91, 200, 20);
		GuiButton loginButton = new GuiButton(1, (field_146294_l / 2) - 100, (field_146295_m / 4) + 96 + 12,
				StringDecoder.decode("", -604667362));
		addFirstButton(field_146292_n, loginButton);
		GuiButton backButton = new GuiButton(2, (field_146294_l / 2) - 100, (field_146295_m / 4) + 96 + 36,
				StringDecoder.decode("", 410848032));
		addSecondButton(field_146292_n, backButton);
		setMaxLength(usernameField, 16);
		markInitialized(this);
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();
		if (tampered || tampered) {
			return;
		}
		drawBackgroundLayer(this, 1);
		if (tampered || tampered) {
			return;
		}
		drawText(MinecraftRef.fontRenderer,
				finishFirstText(appendSeparator(appendLabel(new StringBuilder(),
						StringDecoder.decode("", -1471007608)),
						sessionUsernameText(getSessionCopy(MinecraftRef.minecraft)))),
				field_146294_l / 2 - measureWidth(MinecraftRef.fontRenderer,
						finishBuilderText(appendLabelPart(appendLabelStart(new StringBuilder(),
								StringDecoder.decode("", -1204902524)),
								sessionUsernameOf(getSessionValue(MinecraftRef.minecraft))))) / 2,
				41, -1);
		if (tampered || tampered) {
			return;
		}
		drawTextCentered(MinecraftRef.fontRenderer, StringDecoder.decode("", 1174465869),
				field_146294_l / 2 - 100, 79, 10526880);
		if (tampered || tampered) {
			return;
		}
		if (!isTextEmpty(sessionNameOf(getSessionSource(MinecraftRef.minecraft)))) {
			if (tampered || tampered) {
				return;
			}
			drawTextWrapped(MinecraftRef.fontRenderer,
					builderLabel(appendSpacer(appendValue(appendDivider(appendTail(new StringBuilder(),
							StringDecoder.decode("", 1770296811)),
							sessionUsernameTail(getSessionTail(MinecraftRef.minecraft))),
							StringDecoder.decode("", -2016126072)), displayText)),
					field_146294_l / 2 - measureWidthAgain(MinecraftRef.fontRenderer,
							finishBuilderTail(appendAnchor(appendHead(new StringBuilder(),
									StringDecoder.decode("", -1510845578)), displayText))) / 2,
					field_146295_m / 4 + 53, -1);
			if (tampered) {
				return;
			}
		}
		GuiTextField field = usernameField;
		drawField(field);
		if (tampered || tampered) {
			return;
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
		if (tampered || tampered) {
			return;
		}
	}

	@Override
	public void func_146284_a(GuiButton button) {
		boolean tampered = Boolean.valueOf(tamperFlag).booleanValue();
		if (tampered || tampered) {
			return;
		}
		if (button.field_146127_k == 1) {
			Session session = getMinecraftSession(field_146297_k);
			if (tampered || tampered) {
				return;
			}
			// An empty field only logs in when the second getter yields a non-empty value.
			if (!isEmptyText(getFieldText(usernameField))
					|| !isEmptyText(getSelectedText(usernameField))) {
				if (tampered) {
					return;
				}
				applySession(new Session(getFieldName(usernameField), sessionId(session),
						sessionToken(session), StringDecoder.decode("", 516783605)));
				if (tampered) {
					return;
				}
			}
			if (tampered) {
				return;
			}
			if (tamperFlag) {
				throw null;
			}
		} else {
			if (tampered) {
				return;
			}
			if (button.field_146127_k == 2) {
				if (tampered || tampered) {
					return;
				}
				showScreenFromButton(MinecraftRef.minecraft, parentScreen);
			}
		}
	}

	private static boolean clickField(Object target, int mouseX,
			int mouseY, int mouseButton) {
		CallLinkage linkage = CallLinkage.cells.get(0);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = clickFieldType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(0, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(0, null, error);
			}
		}
		try {
			return ((GuiTextField) target).func_146192_a(mouseX, mouseY, mouseButton);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodHandle bootstrapHandle() {
		CallLinkage linkage = CallLinkage.cells.get(1);
		if (linkage == null) {
			try {
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				linkage = CallLinkage.keep(1, lookup.findStatic(CallSiteFactory.class, "",
						bootstrapType()), null);
			} catch (ReflectiveOperationException error) {
				linkage = CallLinkage.keep(1, null, CallLinkage.failure(error));
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(1, null, error);
			}
		}
		return (MethodHandle) linkage.get();
	}

	private static MethodType bootstrapType() {
		Class<?>[] classes = {Object.class, Object.class, Object.class, Object.class,
				Object.class, Object.class, Object.class};

		return MethodType.methodType(Object.class, classes);
	}

	private static MethodType clickFieldType() {
		Class<?>[] classes = {Object.class, int.class, int.class,
				int.class};

		return MethodType.methodType(Boolean.TYPE, classes);
	}

	private static void tickField(Object target) {
		CallLinkage linkage = CallLinkage.cells.get(2);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = voidObjectType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(2, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(2, null, error);
			}
		}
		try {
			((GuiTextField) target).func_146178_a();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType voidObjectType() {
		Class<?>[] classes = {Object.class};

		return MethodType.methodType(Void.TYPE, classes);
	}

	private static boolean keyTypedField(Object target, char typedChar,
			int keyCode) {
		CallLinkage linkage = CallLinkage.cells.get(3);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = keyTypedType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(3, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(3, null, error);
			}
		}
		try {
			return ((GuiTextField) target).func_146201_a(typedChar, keyCode);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType keyTypedType() {
		Class<?>[] classes = {Object.class, char.class, int.class};

		return MethodType.methodType(Boolean.TYPE, classes);
	}

	private static void showScreen(Object target, GuiScreen screen) {
		CallLinkage linkage = CallLinkage.cells.get(4);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = showScreenType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(4, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(4, null, error);
			}
		}
		try {
			((net.minecraft.client.Minecraft) target).func_147108_a(screen);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType showScreenType() {
		Class<?>[] classes = {Object.class, GuiScreen.class};

		return MethodType.methodType(Void.TYPE, classes);
	}

	private static void disableKeyRepeat(boolean enabled) {
		CallLinkage linkage = CallLinkage.cells.get(5);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = booleanVoidType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(0), "", "", "");
				linkage = CallLinkage.keep(5, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(5, null, error);
			}
		}
		try {
			org.lwjgl.input.Keyboard.enableRepeatEvents(enabled);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType booleanVoidType() {
		Class<?>[] classes = {Boolean.TYPE};

		return MethodType.methodType(Void.TYPE, classes);
	}

	private static char[] toCharArray(Object value) {
		CallLinkage linkage = CallLinkage.cells.get(6);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToCharsType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(6, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(6, null, error);
			}
		}
		try {
			return ((String) value).toCharArray();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectToCharsType() {
		Class<?>[] classes = {Object.class};

		return MethodType.methodType(char[].class, classes);
	}

	private static String sessionUsername(Object session) {
		CallLinkage linkage = CallLinkage.cells.get(7);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(7, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(7, null, error);
			}
		}
		try {
			return ((Session) session).func_111285_a();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectToStringType() {
		Class<?>[] classes = {Object.class};

		return MethodType.methodType(String.class, classes);
	}

	private static Session getSession(Object minecraft) {
		CallLinkage linkage = CallLinkage.cells.get(8);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToSessionType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(8, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(8, null, error);
			}
		}
		try {
			return ((Minecraft) minecraft).func_110432_I();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectToSessionType() {
		Class<?>[] classes = {Object.class};

		return MethodType.methodType(Session.class, classes);
	}

	private static boolean needsTransform(int character) {
		CallLinkage linkage = CallLinkage.cells.get(9);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = intToBooleanType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(0), "", "", "");
				linkage = CallLinkage.keep(9, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(9, null, error);
			}
		}
		try {
			return Character.isLetter(character);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType intToBooleanType() {
		Class<?>[] classes = {int.class};

		return MethodType.methodType(Boolean.TYPE, classes);
	}

	private static StringBuilder appendText(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(10);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(10, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(10, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType appendStringType() {
		Class<?>[] classes = {Object.class, String.class};

		return MethodType.methodType(StringBuilder.class, classes);
	}

	private static boolean nextBoolean(Object random) {
		CallLinkage linkage = CallLinkage.cells.get(11);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToBooleanType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(11, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(11, null, error);
			}
		}
		try {
			return ((Random) random).nextBoolean();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectToBooleanType() {
		Class<?>[] classes = {Object.class};

		return MethodType.methodType(Boolean.TYPE, classes);
	}

	private static char toUpperChar(char character) {
		CallLinkage linkage = CallLinkage.cells.get(12);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = charToCharType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(0), "", "", "");
				linkage = CallLinkage.keep(12, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(12, null, error);
			}
		}
		try {
			return Character.toUpperCase(character);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType charToCharType() {
		Class<?>[] classes = {char.class};

		return MethodType.methodType(Character.TYPE, classes);
	}

	private static char toLowerChar(char character) {
		CallLinkage linkage = CallLinkage.cells.get(13);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = charToCharType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(0), "", "", "");
				linkage = CallLinkage.keep(13, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(13, null, error);
			}
		}
		try {
			return Character.toLowerCase(character);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String builderToString(Object builder) {
		CallLinkage linkage = CallLinkage.cells.get(14);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(14, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(14, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendCharacter(Object builder,
			char character) {
		CallLinkage linkage = CallLinkage.cells.get(15);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendCharType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(15, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(15, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(character);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType appendCharType() {
		Class<?>[] classes = {Object.class, char.class};

		return MethodType.methodType(StringBuilder.class, classes);
	}

	private static String finishBuilder(Object builder) {
		CallLinkage linkage = CallLinkage.cells.get(16);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(16, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(16, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendCharacterExtra(Object builder,
			char character) {
		CallLinkage linkage = CallLinkage.cells.get(17);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendCharType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(17, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(17, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(character);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendPrefix(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(18);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(18, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(18, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void enableKeyRepeat(boolean enabled) {
		CallLinkage linkage = CallLinkage.cells.get(19);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = booleanVoidType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(0), "", "", "");
				linkage = CallLinkage.keep(19, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(19, null, error);
			}
		}
		try {
			Keyboard.enableRepeatEvents(enabled);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static boolean addFirstButton(Object list, Object button) {
		CallLinkage linkage = CallLinkage.cells.get(20);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = twoObjectsToBooleanType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(20, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(20, null, error);
			}
		}
		try {
			return ((List<GuiButton>) list).add((GuiButton) button);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType twoObjectsToBooleanType() {
		Class<?>[] classes = {Object.class, Object.class};

		return MethodType.methodType(Boolean.TYPE, classes);
	}

	private static boolean addSecondButton(Object list, Object button) {
		CallLinkage linkage = CallLinkage.cells.get(21);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = twoObjectsToBooleanType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(21, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(21, null, error);
			}
		}
		try {
			return ((List<GuiButton>) list).add((GuiButton) button);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void setMaxLength(Object field, int length) {
		CallLinkage linkage = CallLinkage.cells.get(22);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectIntToVoidType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(22, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(22, null, error);
			}
		}
		try {
			((GuiTextField) field).func_146203_f(length);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectIntToVoidType() {
		Class<?>[] classes = {Object.class, int.class};

		return MethodType.methodType(Void.TYPE, classes);
	}

	private static void markInitialized(Object screen) {
		CallLinkage linkage = CallLinkage.cells.get(23);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = voidObjectType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(23, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(23, null, error);
			}
		}
		try {
			((GuiScreen) screen).func_73876_c();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void drawBackgroundLayer(Object screen, int layer) {
		CallLinkage linkage = CallLinkage.cells.get(24);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectIntToVoidType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(24, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(24, null, error);
			}
		}
		try {
			((GuiScreen) screen).func_146270_b(layer);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int drawText(Object renderer, String text, int x, int y,
			int color) {
		CallLinkage linkage = CallLinkage.cells.get(25);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = drawTextType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(25, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(25, null, error);
			}
		}
		try {
			return ((FontRenderer) renderer).func_78276_b(text, x, y, color);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType drawTextType() {
		Class<?>[] classes = {Object.class, String.class, int.class,
				int.class, int.class};

		return MethodType.methodType(Integer.TYPE, classes);
	}

	private static String finishFirstText(Object builder) {
		CallLinkage linkage = CallLinkage.cells.get(26);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(26, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(26, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendSeparator(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(27);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(27, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(27, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendLabel(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(28);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(28, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(28, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String sessionUsernameText(Object session) {
		CallLinkage linkage = CallLinkage.cells.get(29);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(29, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(29, null, error);
			}
		}
		try {
			return ((Session) session).func_111285_a();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Session getSessionCopy(Object minecraft) {
		CallLinkage linkage = CallLinkage.cells.get(30);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToSessionType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(30, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(30, null, error);
			}
		}
		try {
			return ((Minecraft) minecraft).func_110432_I();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int measureWidth(Object renderer, String text) {
		CallLinkage linkage = CallLinkage.cells.get(31);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectStringToIntType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(31, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(31, null, error);
			}
		}
		try {
			return ((FontRenderer) renderer).func_78256_a(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType objectStringToIntType() {
		Class<?>[] classes = {Object.class, String.class};

		return MethodType.methodType(Integer.TYPE, classes);
	}

	private static String finishBuilderText(Object builder) {
		CallLinkage linkage = CallLinkage.cells.get(32);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(32, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(32, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendLabelPart(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(33);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(33, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(33, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendLabelStart(Object builder,
			String text) {
		CallLinkage linkage = CallLinkage.cells.get(34);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(34, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(34, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String sessionUsernameOf(Object session) {
		CallLinkage linkage = CallLinkage.cells.get(35);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(35, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(35, null, error);
			}
		}
		try {
			return ((Session) session).func_111285_a();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Session getSessionValue(Object minecraft) {
		CallLinkage linkage = CallLinkage.cells.get(36);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToSessionType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(36, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(36, null, error);
			}
		}
		try {
			return ((Minecraft) minecraft).func_110432_I();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int drawTextCentered(Object renderer, String text,
			int x, int y, int color) {
		CallLinkage linkage = CallLinkage.cells.get(37);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = drawTextType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(37, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(37, null, error);
			}
		}
		try {
			return ((FontRenderer) renderer).func_78276_b(text, x, y, color);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static boolean isTextEmpty(Object text) {
		CallLinkage linkage = CallLinkage.cells.get(38);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToBooleanType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(38, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(38, null, error);
			}
		}
		try {
			return ((String) text).isEmpty();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String sessionNameOf(Object session) {
		CallLinkage linkage = CallLinkage.cells.get(39);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(39, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(39, null, error);
			}
		}
		try {
			return ((Session) session).func_111285_a();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Session getSessionSource(Object minecraft) {
		CallLinkage linkage = CallLinkage.cells.get(40);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToSessionType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(40, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(40, null, error);
			}
		}
		try {
			return ((Minecraft) minecraft).func_110432_I();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int drawTextWrapped(Object renderer, String text, int x, int y,
			int color) {
		CallLinkage linkage = CallLinkage.cells.get(41);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = drawTextType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(41, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(41, null, error);
			}
		}
		try {
			return ((FontRenderer) renderer).func_78276_b(text, x, y, color);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String builderLabel(Object builder) {
		CallLinkage linkage = CallLinkage.cells.get(42);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(42, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(42, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendSpacer(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(43);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(43, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(43, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendValue(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(44);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(44, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(44, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendDivider(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(45);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(45, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(45, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendTail(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(46);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(46, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(46, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String sessionUsernameTail(Object session) {
		CallLinkage linkage = CallLinkage.cells.get(47);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(47, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(47, null, error);
			}
		}
		try {
			return ((Session) session).func_111285_a();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Session getSessionTail(Object minecraft) {
		CallLinkage linkage = CallLinkage.cells.get(48);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToSessionType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(48, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(48, null, error);
			}
		}
		try {
			return ((Minecraft) minecraft).func_110432_I();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static int measureWidthAgain(Object renderer,
			String text) {
		CallLinkage linkage = CallLinkage.cells.get(49);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectStringToIntType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(49, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(49, null, error);
			}
		}
		try {
			return ((FontRenderer) renderer).func_78256_a(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String finishBuilderTail(Object builder) {
		CallLinkage linkage = CallLinkage.cells.get(50);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(50, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(50, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).toString();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendAnchor(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(51);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(51, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(51, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static StringBuilder appendHead(Object builder, String text) {
		CallLinkage linkage = CallLinkage.cells.get(52);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = appendStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(52, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(52, null, error);
			}
		}
		try {
			return ((StringBuilder) builder).append(text);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void drawField(Object field) {
		CallLinkage linkage = CallLinkage.cells.get(53);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = voidObjectType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(53, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(53, null, error);
			}
		}
		try {
			((GuiTextField) field).func_146194_f();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static Session getMinecraftSession(Object minecraft) {
		CallLinkage linkage = CallLinkage.cells.get(54);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToSessionType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(54, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(54, null, error);
			}
		}
		try {
			return ((net.minecraft.client.Minecraft) minecraft).func_110432_I();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static boolean isEmptyText(Object text) {
		CallLinkage linkage = CallLinkage.cells.get(55);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToBooleanType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(55, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(55, null, error);
			}
		}
		try {
			return ((String) text).isEmpty();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String getFieldText(Object field) {
		CallLinkage linkage = CallLinkage.cells.get(56);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(56, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(56, null, error);
			}
		}
		try {
			return ((GuiTextField) field).func_146179_b();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String getSelectedText(Object field) {
		CallLinkage linkage = CallLinkage.cells.get(57);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(57, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(57, null, error);
			}
		}
		try {
			return ((GuiTextField) field).func_146207_c();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void applySession(Session session) {
		CallLinkage linkage = CallLinkage.cells.get(58);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = sessionToVoidType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(0), "", "",
						"");
				linkage = CallLinkage.keep(58, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(58, null, error);
			}
		}
		try {
			((client.mixin.MinecraftSessionAccessor) MinecraftRef.minecraft).setSession(session);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static MethodType sessionToVoidType() {
		Class<?>[] classes = {Session.class};

		return MethodType.methodType(Void.TYPE, classes);
	}

	private static String getFieldName(Object field) {
		CallLinkage linkage = CallLinkage.cells.get(59);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(59, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(59, null, error);
			}
		}
		try {
			return ((GuiTextField) field).func_146179_b();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String sessionId(Object session) {
		CallLinkage linkage = CallLinkage.cells.get(60);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(60, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(60, null, error);
			}
		}
		try {
			return ((Session) session).func_148255_b();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static String sessionToken(Object session) {
		CallLinkage linkage = CallLinkage.cells.get(61);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = objectToStringType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(61, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(61, null, error);
			}
		}
		try {
			return ((Session) session).func_148254_d();
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	private static void showScreenFromButton(Object minecraft, GuiScreen screen) {
		CallLinkage linkage = CallLinkage.cells.get(62);
		if (linkage == null) {
			try {
				MethodHandle bootstrap = bootstrapHandle();
				MethodHandles.Lookup lookup = MethodHandles.lookup();
				MethodType type = showScreenType();
				Object site = CallLinkage.site(bootstrap, lookup, "", type,
						Integer.valueOf(1), "", "", "");
				linkage = CallLinkage.keep(62, site, null);
			} catch (LinkageError error) {
				linkage = CallLinkage.keep(62, null, error);
			}
		}
		try {
			((net.minecraft.client.Minecraft) minecraft).func_147108_a(screen);
		} catch (Throwable thrown) {
			throw CallLinkage.pass(thrown);
		}
	}

	// One cell per call site: the linked value or the error met while linking it.
	private static final class CallLinkage {
		static final AtomicReferenceArray<CallLinkage> cells = new AtomicReferenceArray<CallLinkage>(63);
		final Object value;
		final LinkageError error;

		CallLinkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static CallLinkage keep(int cell, Object value, LinkageError error) {
			cells.compareAndSet(cell, null, new CallLinkage(value, error));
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

		// Rethrows any throwable without wrapping it.
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
