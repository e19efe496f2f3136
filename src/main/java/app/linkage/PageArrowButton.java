package app.linkage;

import java.awt.Color;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.client.gui.GuiScreen;

public class PageArrowButton extends Widget {
    public static boolean unusedFlag;
    public ResourceTrail owner;

    public PageArrowButton(LayoutEditorScreen parent, ResourceTrail owner, int yOffset) {
        super(parent, owner.x, owner.y + owner.height + yOffset, owner.width, 16);
        this.owner = owner;
        this.marginLeft = yOffset;
    }

    @Override
    public void layout() {
    }

    @Override
    public void initGui() {
    }

    @Override
    public void draw(int mouseX, int mouseY, float partialTicks) {
        this.x = this.owner.x;
        OverlayScreen2 overlay = (OverlayScreen2) this.lookupPanel(Registry.instance, OverlayScreen2.class);
        // The owner's top margin is only added for one value of the overlay setting
        int extraOffset;
        if (this.linkedEquals((String) this.linkedValue(overlay.linkedSite), StringDecoder.decode("", -288164162))) {
            extraOffset = this.owner.marginTop;
        } else {
            extraOffset = 0;
        }
        this.y = this.owner.y + this.owner.height + extraOffset + this.marginLeft;
        if (!this.owner.focused) return;

        // Background and left button
        this.drawRect3(this.x, this.y, this.x + this.width, this.y + this.height, this.intOf4(new Color(15, 15, 15, 215)));
        float arrowX1 = this.x + 2;
        float arrowY1 = this.y + 3;
        float arrowX2 = this.x + 28;
        float arrowY2 = this.y + this.height - 3;
        int arrowColor;
        if (this.isHoveredAt5(this, mouseX, mouseY) && this.parent.hoveredWidget == null) {
            arrowColor = this.intOf6(new Color(this.intOf7(this.colorOf8(((OverlayScreen2) this.lookupPanel9(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf10(this.colorOf11(((OverlayScreen2) this.lookupPanel12(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf13(this.colorOf14(((OverlayScreen2) this.lookupPanel15(Registry.instance, OverlayScreen2.class)).rangeSetting)), 215));
        } else {
            arrowColor = this.intOf16(new Color(this.intOf17(this.colorOf18(((OverlayScreen2) this.lookupPanel19(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf20(this.colorOf21(((OverlayScreen2) this.lookupPanel22(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf23(this.colorOf24(((OverlayScreen2) this.lookupPanel25(Registry.instance, OverlayScreen2.class)).rangeSetting)), 175));
        }
        this.drawRect26(arrowX1, arrowY1, arrowX2, arrowY2, arrowColor);

        this.drawText27(StringDecoder.decode("", 1902929150), this.x + 3, this.y + 4, -1);

        // Middle button
        float btnX1 = this.x + this.width - 27;
        float btnY1 = this.y + 3;
        float btnX2 = this.x + this.width - 17;
        float btnY2 = this.y + this.height - 3;
        int middleColor;
        if (this.isHoveredAt28(this, mouseX, mouseY) && this.parent.hoveredWidget == null) {
            middleColor = this.intOf29(new Color(this.intOf30(this.colorOf31(((OverlayScreen2) this.lookupPanel32(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf33(this.colorOf34(((OverlayScreen2) this.lookupPanel35(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf36(this.colorOf37(((OverlayScreen2) this.lookupPanel38(Registry.instance, OverlayScreen2.class)).rangeSetting)), 215));
        } else {
            middleColor = this.intOf39(new Color(this.intOf40(this.colorOf41(((OverlayScreen2) this.lookupPanel42(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf43(this.colorOf44(((OverlayScreen2) this.lookupPanel45(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf46(this.colorOf47(((OverlayScreen2) this.lookupPanel48(Registry.instance, OverlayScreen2.class)).rangeSetting)), 175));
        }
        this.drawRect49(btnX1, btnY1, btnX2, btnY2, middleColor);

        this.drawText50(StringDecoder.decode("", -801720628), this.x + this.width - 24.3f, this.y + 4.5f, -1);
        
        // Right button
        float btn2X1 = this.x + this.width - 12;
        float btn2Y1 = this.y + 3;
        float btn2X2 = this.x + this.width - 2;
        float btn2Y2 = this.y + this.height - 3;
        int rightColor;
        if (this.isHoveredAt51(this, mouseX, mouseY) && this.parent.hoveredWidget == null) {
            rightColor = this.intOf52(new Color(this.intOf53(this.colorOf54(((OverlayScreen2) this.lookupPanel55(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf56(this.colorOf57(((OverlayScreen2) this.lookupPanel58(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf59(this.colorOf60(((OverlayScreen2) this.lookupPanel61(Registry.instance, OverlayScreen2.class)).rangeSetting)), 215));
        } else {
            rightColor = this.intOf62(new Color(this.intOf63(this.colorOf64(((OverlayScreen2) this.lookupPanel65(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf66(this.colorOf67(((OverlayScreen2) this.lookupPanel68(Registry.instance, OverlayScreen2.class)).rangeSetting)),
                    this.intOf69(this.colorOf70(((OverlayScreen2) this.lookupPanel71(Registry.instance, OverlayScreen2.class)).rangeSetting)), 175));
        }
        this.drawRect72(btn2X1, btn2Y1, btn2X2, btn2Y2, rightColor);

        this.drawText73(StringDecoder.decode("", -63497567), this.x + this.width - 9.3f, this.y + 4.5f, -1);
    }

    @Override
    public void onKeyTyped(char typedChar, int keyCode) {
    }

    @Override
    public boolean onMouseClicked(int mouseX, int mouseY, int button) {
        if (this.isHoveredAt74(this, mouseX, mouseY) && button == 0 && this.owner.owner != null) {
            try {
                this.configureBuilder75(this.newBuilder76(), this.owner.owner.label);
                this.builderCall77(this.newBuilder78());
            } catch (Exception e) {
                this.logError79(StringDecoder.decode("", -1484238716));
                this.logException80(e);
            }
            return true;
        } else if (this.isOverRightButton81(this, mouseX, mouseY) && button == 0) {
            this.openScreen82(MinecraftRef.minecraft, new TextInputScreen());
            return true;
        } else if (this.isHoveredAt83(this, mouseX, mouseY) && button == 0 && this.owner.owner != null) {
            for (int i = 0; i < this.sizeOf84(Registry.names); i++) {
                String name = (String) this.elementAt85(Registry.names, i);
                if (name == this.owner.owner.label) {
                    this.setOwnerName86(this.owner, name);
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onMouseReleased(int mouseX, int mouseY) {
    }

    @Override
    public void tick() {
    }

    public boolean isOverLeftArrow(int mouseX, int mouseY) {
        return mouseX >= this.x + 2 && mouseX < this.x + 28 && mouseY >= this.y + 3 && mouseY < (this.y + this.height) - 3;
    }

    public boolean isOverRightArrow(int mouseX, int mouseY) {
        return mouseX >= (this.x + this.width) - 12 && mouseX < (this.x + this.width) - 2 && mouseY >= this.y + 3 && mouseY < (this.y + this.height) - 3;
    }

    public boolean isOverRightHalf(int mouseX, int mouseY) {
        return mouseX >= (this.x + this.width) - 27 && mouseX < (this.x + this.width) - 17 && mouseY >= this.y + 3 && mouseY < (this.y + this.height) - 3;
    }

    @Override
    public void render(int mouseX, int mouseY, int partialTicks) {
    }

    private static boolean linkedEquals(Object receiver, String argument) {
        CallSiteLinker site = CallSiteLinker.cells.get(0);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(0, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature1(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(0, (CallSite) null, error);
            }
        }
        try {
            return ((String) receiver).equals(argument);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodHandle bootstrapHandle() {
        CallSiteLinker site = CallSiteLinker.cells.get(1);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", signature0()), (LinkageError) null);
            } catch (ReflectiveOperationException error) {
                site = CallSiteLinker.keep(1, (CallSite) null, CallSiteLinker.failure(error));
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(1, (CallSite) null, error);
            }
        }
        return (MethodHandle) site.get();
    }

    private static MethodType signature0() {
        Class<?>[] params = new Class<?>[]{Object.class, Object.class, Object.class, Object.class, Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static MethodType signature1() {
        Class<?>[] params = new Class<?>[]{Object.class, String.class};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static Object linkedValue(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(2);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(2, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature2(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(2, (CallSite) null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature2() {
        Class<?>[] params = new Class<?>[]{Object.class};
        return MethodType.methodType(Object.class, params);
    }

    private static PanelState lookupPanel(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(3);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(3, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(3, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature3() {
        Class<?>[] params = new Class<?>[]{Object.class, Class.class};
        return MethodType.methodType(PanelState.class, params);
    }

    private static void drawRect3(float arg0, float arg1, float arg2, float arg3, int arg4) {
        CallSiteLinker site = CallSiteLinker.cells.get(4);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(4, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(4, (CallSite) null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature4() {
        Class<?>[] params = new Class<?>[]{Float.TYPE, Float.TYPE, Float.TYPE, Float.TYPE, Integer.TYPE};
        return MethodType.methodType(Void.TYPE, params);
    }

    private static int intOf4(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(5);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(5, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(5, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature5() {
        Class<?>[] params = new Class<?>[]{Object.class};
        return MethodType.methodType(Integer.TYPE, params);
    }

    private static boolean isHoveredAt5(Object receiver, int argument1, int argument2) {
        CallSiteLinker site = CallSiteLinker.cells.get(6);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(6, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(6, (CallSite) null, error);
            }
        }
        try {
            return ((PageArrowButton) receiver).isOverLeftArrow(argument1, argument2);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature6() {
        Class<?>[] params = new Class<?>[]{Object.class, Integer.TYPE, Integer.TYPE};
        return MethodType.methodType(Boolean.TYPE, params);
    }

    private static int intOf6(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(7);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(7, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(7, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf7(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(8);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(8, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(8, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf8(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(9);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(9, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(9, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature7() {
        Class<?>[] params = new Class<?>[]{Object.class};
        return MethodType.methodType(Color.class, params);
    }

    private static PanelState lookupPanel9(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(10);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(10, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(10, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf10(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(11);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(11, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(11, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf11(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(12);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(12, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(12, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel12(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(13);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(13, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(13, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf13(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(14);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(14, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(14, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf14(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(15);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(15, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(15, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel15(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(16);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(16, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(16, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf16(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(17);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(17, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(17, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf17(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(18);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(18, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(18, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf18(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(19);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(19, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(19, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel19(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(20);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(20, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(20, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf20(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(21);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(21, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(21, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf21(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(22);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(22, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(22, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel22(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(23);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(23, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(23, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf23(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(24);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(24, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(24, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf24(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(25);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(25, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(25, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel25(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(26);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(26, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(26, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static void drawRect26(float arg0, float arg1, float arg2, float arg3, int arg4) {
        CallSiteLinker site = CallSiteLinker.cells.get(27);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(27, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(27, (CallSite) null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int drawText27(String argument0, float argument1, float argument2, int argument3) {
        CallSiteLinker site = CallSiteLinker.cells.get(28);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(28, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(28, (CallSite) null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(argument0, argument1, argument2, argument3);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature8() {
        Class<?>[] params = new Class<?>[]{String.class, Float.TYPE, Float.TYPE, Integer.TYPE};
        return MethodType.methodType(Integer.TYPE, params);
    }

    private static boolean isHoveredAt28(Object receiver, int argument1, int argument2) {
        CallSiteLinker site = CallSiteLinker.cells.get(29);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(29, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(29, (CallSite) null, error);
            }
        }
        try {
            return ((PageArrowButton) receiver).isOverRightHalf(argument1, argument2);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf29(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(30);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(30, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(30, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf30(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(31);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(31, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(31, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf31(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(32);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(32, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(32, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel32(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(33);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(33, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(33, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf33(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(34);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(34, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(34, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf34(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(35);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(35, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(35, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel35(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(36);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(36, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(36, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf36(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(37);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(37, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(37, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf37(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(38);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(38, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(38, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel38(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(39);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(39, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(39, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf39(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(40);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(40, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(40, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf40(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(41);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(41, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(41, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf41(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(42);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(42, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(42, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel42(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(43);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(43, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(43, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf43(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(44);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(44, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(44, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf44(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(45);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(45, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(45, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel45(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(46);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(46, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(46, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf46(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(47);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(47, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(47, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf47(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(48);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(48, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(48, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel48(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(49);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(49, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(49, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static void drawRect49(float arg0, float arg1, float arg2, float arg3, int arg4) {
        CallSiteLinker site = CallSiteLinker.cells.get(50);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(50, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(50, (CallSite) null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int drawText50(String argument0, float argument1, float argument2, int argument3) {
        CallSiteLinker site = CallSiteLinker.cells.get(51);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(51, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(51, (CallSite) null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(argument0, argument1, argument2, argument3);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static boolean isHoveredAt51(Object receiver, int argument1, int argument2) {
        CallSiteLinker site = CallSiteLinker.cells.get(52);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(52, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(52, (CallSite) null, error);
            }
        }
        try {
            return ((PageArrowButton) receiver).isOverRightArrow(argument1, argument2);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf52(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(53);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(53, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(53, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf53(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(54);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(54, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(54, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf54(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(55);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(55, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(55, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel55(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(56);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(56, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(56, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf56(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(57);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(57, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(57, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf57(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(58);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(58, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(58, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel58(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(59);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(59, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(59, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf59(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(60);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(60, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(60, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf60(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(61);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(61, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(61, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel61(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(62);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(62, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(62, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf62(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(63);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(63, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(63, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRGB();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf63(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(64);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(64, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(64, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getRed();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf64(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(65);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(65, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(65, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel65(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(66);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(66, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(66, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf66(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(67);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(67, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(67, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getGreen();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf67(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(68);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(68, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(68, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel68(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(69);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(69, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(69, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int intOf69(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(70);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(70, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(70, (CallSite) null, error);
            }
        }
        try {
            return ((Color) receiver).getBlue();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Color colorOf70(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(71);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(71, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature7(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(71, (CallSite) null, error);
            }
        }
        try {
            return ((ColorLabel) receiver).toColor();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static PanelState lookupPanel71(Object receiver, Class type) {
        CallSiteLinker site = CallSiteLinker.cells.get(72);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(72, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature3(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(72, (CallSite) null, error);
            }
        }
        try {
            return ((HandlerRegistry) receiver).getModule(type);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static void drawRect72(float arg0, float arg1, float arg2, float arg3, int arg4) {
        CallSiteLinker site = CallSiteLinker.cells.get(73);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(73, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature4(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(73, (CallSite) null, error);
            }
        }
        try {
            ShapeRenderer.drawRect(arg0, arg1, arg2, arg3, arg4);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int drawText73(String argument0, float argument1, float argument2, int argument3) {
        CallSiteLinker site = CallSiteLinker.cells.get(74);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(74, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature8(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(74, (CallSite) null, error);
            }
        }
        try {
            return MinecraftRef.fontRenderer.func_175063_a(argument0, argument1, argument2, argument3);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static boolean isHoveredAt74(Object receiver, int argument1, int argument2) {
        CallSiteLinker site = CallSiteLinker.cells.get(75);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(75, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(75, (CallSite) null, error);
            }
        }
        try {
            return ((PageArrowButton) receiver).isOverLeftArrow(argument1, argument2);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static void configureBuilder75(Object receiver, String argument) {
        CallSiteLinker site = CallSiteLinker.cells.get(76);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(76, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(76, (CallSite) null, error);
            }
        }
        try {
            ((ClientContext) receiver).loadConfig(argument);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature9() {
        Class<?>[] params = new Class<?>[]{Object.class, String.class};
        return MethodType.methodType(Void.TYPE, params);
    }

    private static ClientContext newBuilder76() {
        CallSiteLinker site = CallSiteLinker.cells.get(77);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(77, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(77, (CallSite) null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature10() {
        Class<?>[] params = new Class<?>[0];
        return MethodType.methodType(ClientContext.class, params);
    }

    private static void builderCall77(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(78);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(78, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(78, (CallSite) null, error);
            }
        }
        try {
            ((ClientContext) receiver).saveSettings();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature11() {
        Class<?>[] params = new Class<?>[]{Object.class};
        return MethodType.methodType(Void.TYPE, params);
    }

    private static ClientContext newBuilder78() {
        CallSiteLinker site = CallSiteLinker.cells.get(79);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(79, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature10(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(79, (CallSite) null, error);
            }
        }
        try {
            return MinecraftRef.getInstance();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static void logError79(Object argument) {
        CallSiteLinker site = CallSiteLinker.cells.get(80);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(80, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), 0, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(80, (CallSite) null, error);
            }
        }
        try {
            MinecraftRef.minecraft.field_71456_v.func_146158_b().func_146227_a(new net.minecraft.util.text.TextComponentString((String) argument));
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static void logException80(Object argument) {
        CallSiteLinker site = CallSiteLinker.cells.get(81);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(81, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature11(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(81, (CallSite) null, error);
            }
        }
        try {
            ((Throwable) argument).printStackTrace();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static boolean isOverRightButton81(Object receiver, int argument1, int argument2) {
        CallSiteLinker site = CallSiteLinker.cells.get(82);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(82, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(82, (CallSite) null, error);
            }
        }
        try {
            return ((PageArrowButton) receiver).isOverRightArrow(argument1, argument2);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static void openScreen82(Object receiver, GuiScreen argument) {
        CallSiteLinker site = CallSiteLinker.cells.get(83);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(83, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature12(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(83, (CallSite) null, error);
            }
        }
        try {
            ((net.minecraft.client.Minecraft) receiver).func_147108_a(argument);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature12() {
        Class<?>[] params = new Class<?>[]{Object.class, GuiScreen.class};
        return MethodType.methodType(Void.TYPE, params);
    }

    private static boolean isHoveredAt83(Object receiver, int argument1, int argument2) {
        CallSiteLinker site = CallSiteLinker.cells.get(84);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(84, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature6(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(84, (CallSite) null, error);
            }
        }
        try {
            return ((PageArrowButton) receiver).isOverRightHalf(argument1, argument2);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static int sizeOf84(Object receiver) {
        CallSiteLinker site = CallSiteLinker.cells.get(85);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(85, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature5(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(85, (CallSite) null, error);
            }
        }
        try {
            return ((java.util.ArrayList) receiver).size();
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static Object elementAt85(Object receiver, int argument) {
        CallSiteLinker site = CallSiteLinker.cells.get(86);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(86, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature13(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(86, (CallSite) null, error);
            }
        }
        try {
            return ((java.util.ArrayList) receiver).get(argument);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    private static MethodType signature13() {
        Class<?>[] params = new Class<?>[]{Object.class, Integer.TYPE};
        return MethodType.methodType(Object.class, params);
    }

    private static void setOwnerName86(Object receiver, String argument) {
        CallSiteLinker site = CallSiteLinker.cells.get(87);
        if (site == null) {
            try {
                site = CallSiteLinker.keep(87, CallSiteLinker.site(bootstrapHandle(), MethodHandles.lookup(), "", signature9(), 1, "", "", ""), (LinkageError) null);
            } catch (LinkageError error) {
                site = CallSiteLinker.keep(87, (CallSite) null, error);
            }
        }
        try {
            ((ResourceTrail) receiver).saveEntry(argument);
        } catch (Throwable thrown) {
            throw CallSiteLinker.pass(thrown);
        }
    }

    // Lazily linked call sites and handles, one cell per site; a linkage failure is kept and rethrown on each use
    private static final class CallSiteLinker {
        final static AtomicReferenceArray<CallSiteLinker> cells = new AtomicReferenceArray<>(88);
        final LinkageError error;

        CallSiteLinker(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        static CallSiteLinker keep(int index, Object value, LinkageError error) {
            cells.compareAndSet(index, (CallSiteLinker) null, new CallSiteLinker(value, error));
            return cells.get(index);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object site = bootstrap.invokeWithArguments(args);
                if (!(site instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) site).getTarget().type().equals(args[2])) throw new WrongMethodTypeException();
                return site;
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error error) {
                throw error;
            } catch (Throwable throwable) {
                throw new BootstrapMethodError(throwable);
            }
        }

        static LinkageError failure(ReflectiveOperationException exception) {
            if (exception.getCause() instanceof LinkageError) return (LinkageError) exception.getCause();
            LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
            if (exception instanceof IllegalAccessException) error = new IllegalAccessError(exception.getMessage());
            if (exception instanceof NoSuchMethodException) error = new NoSuchMethodError(exception.getMessage());
            if (exception instanceof NoSuchFieldException) error = new NoSuchFieldError(exception.getMessage());
            error.initCause(exception.getCause() == null ? exception : exception.getCause());
            return error;
        }

        final Object value;

        static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T { throw (T) throwable; }
    }
}
