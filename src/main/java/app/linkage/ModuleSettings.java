/*
 * Holds the settings of a HUD panel and measures the local player's horizontal speed on each
 * update. init builds every setting object (toggles, sliders, string lists and color labels) and
 * groups several of them into batches made by LinkedBatch.create, passing each batch the children
 * built just before it. The label checks and onUpdate read setting values through
 * Binding.getValue; onUpdate stores the measured speed in a static field that getLastSpeed
 * returns. Most calls to other classes pass through private static helpers, each of which first
 * links a call site into its own slot of a shared atomic array and then makes the call directly.
 * The static killSwitch makes every method return early, with a fixed result where one is needed.
 */
package app.linkage;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import net.minecraft.entity.Entity;

/**
 * A panel whose lifecycle hooks (resume, pause, init, onUpdate) are overrides of PanelState; the
 * superclass versions run after this class's own bus calls in resume and pause.
 */
public class ModuleSettings extends PanelState {

    /**
     * Static, so every instance of this panel writes the same value, and getLastSpeed reads it
     * without needing an instance. It holds blocks per second after the optional multiplier.
     */
    private static double lastSpeed;
    private long lastTime;
    /**
     * The player position seen on the previous update; onUpdate subtracts the current position
     * from these and then overwrites them. They start at zero, so the first sample measures the
     * distance from the origin.
     */
    private double prevPosX, prevPosZ, prevPosY;

    public ColorLabel sliderSteps;
    public StringListEntry stringUnit;
    public ColorLabel worldColor;
    public ColorLabel movementColor;
    public ColorLabel sliderLength;
    public ColorLabel sliderThickness;
    public ColorLabel sliderAccent;
    public SliderSetting rangeWidth;
    public BooleanLinkageCall toggleCompact;
    public ColorLabel sliderHighlight;
    public ColorLabel sliderHue;
    public ColorLabel sliderSpacing;
    public BooleanLinkageCall toggleAnimate;
    public int maxCount;
    public ColorLabel sliderRed;
    public ColorLabel renderColor;
    public BooleanLinkageCall toggleFade;
    public BooleanLinkageCall toggleKeepAlive;
    public ColorLabel sliderFade;
    public ColorLabel sliderAlpha;
    public ColorLabel combatColor;
    public BooleanLinkageCall toggleRainbow;
    public ColorLabel sliderDecay;
    public BooleanLinkageCall toggleLabels;
    public SliderSetting rangeHeight;
    public StringListEntry stringPrefix;
    public BooleanLinkageCall toggleMirror;
    public ColorLabel sliderTint;
    public LinkedBatch modeTrail;
    public ColorLabel sliderContrast;
    public ColorLabel sliderDelay;
    public BooleanLinkageCall toggleWrap;
    public ColorLabel sliderBlur;
    public IntBinding levelSlider;
    public BooleanLinkageCall toggleTrails;
    public ColorLabel sliderBias;
    public ColorLabel sliderLife;
    public int stepCount;
    public BooleanLinkageCall toggleBorder;
    public ColorLabel sliderRound;
    public StringListEntry stringTitle;
    public BooleanLinkageCall toggleInvert;
    public ColorLabel miscColor;
    public ColorLabel sliderPadding;
    public BooleanLinkageCall toggleParticles;
    public ColorLabel sliderSaturation;
    public ColorLabel sliderMargin;
    public ColorLabel sliderGamma;
    public boolean visible;
    public BooleanLinkageCall toggleHud;
    public LinkedBatch modeScript;
    public BooleanLinkageCall toggleVisibleOnly;
    public ColorLabel sliderSpread;
    public ColorLabel playerColor;
    public SliderSetting rangeScale;
    public BooleanLinkageCall toggleSound;
    public ColorLabel sliderOpacity;
    public StringListEntry stringHeader;
    public BooleanLinkageCall toggleSmooth;
    public StringListEntry modeSpeedUnit;
    public ColorLabel sliderGlow;
    public StringListEntry stringFormat;
    public ColorLabel sliderFovMin;
    public BooleanLinkageCall toggleDebug;
    public StringListEntry stringLabel;
    public BooleanLinkageCall toggleChat;
    public ColorLabel sliderSizeX;
    public SliderSetting rangeAngle;
    public LinkedBatch modeRender;
    public BooleanLinkageCall toggleDynamic;
    public BooleanLinkageCall toggleMultiplier;
    public LinkedBatch modeSpeed;
    public BooleanLinkageCall toggleShadow;
    public BooleanLinkageCall toggleStrict;
    public LinkedBatch modeMain;
    public ColorLabel sliderDrop;
    public LinkedBatch modeSmooth;
    public BooleanLinkageCall toggleTexture;
    public LinkedBatch modeGroup;
    public BooleanLinkageCall toggleLegacy;
    public BooleanLinkageCall setting;
    public BooleanLinkageCall enabled;
    public BooleanLinkageCall moveBackground;
    public BooleanLinkageCall hidePotionEffects;
    public BooleanLinkageCall inventory;
    public BooleanLinkageCall items;
    public BooleanLinkageCall durabilityText;
    public SliderSetting alpha;
    /** Whether the items setting also makes items translucent. */
    public boolean applyAlpha = true;

    // When set, the methods of this class skip their work.
    public static boolean killSwitch;

    /**
     * Unregisters this panel from the event bus before the superclass resume runs.
     */
    @Override
    public void resume() {
        if (killSwitch) {
            return;
        }
        // Goes through the helper that owns slot 0 of Linkage.cells; the call itself is
        // EventBus.unregisterAll(this).
        linkVoid0(this);
        super.resume();
    }

    /**
     * Builds every setting in a fixed order. Each batch is created after its children, because the
     * children array passed to the batch factory reads fields that must already be assigned.
     */
    @Override
    public void init() {
        if (killSwitch) {
            return;
        }
        // Each display string comes from StringDecoder.decode with an empty first argument and an
        // integer key. The key alone selects the text, so two settings never share a key here.
        String titleName = StringDecoder.decode("", 1738511459);
        String titleDescription = StringDecoder.decode("", -1274665709);
        String titleValue = StringDecoder.decode("", -991942857);
        String[] titleModes = {StringDecoder.decode("", -640237083), StringDecoder.decode("", -728633991),
                StringDecoder.decode("", -887952506), StringDecoder.decode("", -1851649465)};
        // A string-list entry takes a name, a parent, a description, a current value and the array
        // of allowed values; this one is attached directly to the panel.
        this.stringTitle = new StringListEntry(titleName, this, titleDescription, titleValue, titleModes);

        String labelName = StringDecoder.decode("", 285902402);
        // The parent is read from modeTrail before the batch below reassigns that field, so this
        // entry gets whatever modeTrail held when init began.
        LinkedBatch labelParent = this.modeTrail;
        String labelDescription = StringDecoder.decode("", 843447431);
        String labelValue = StringDecoder.decode("", 478087027);
        String[] labelModes = {StringDecoder.decode("", -2036940908), StringDecoder.decode("", -1840778117),
                StringDecoder.decode("", 319214156), StringDecoder.decode("", -1110994007)};
        this.stringLabel = new StringListEntry(labelName, labelParent, labelDescription, labelValue, labelModes);

        this.toggleKeepAlive = new BooleanLinkageCall(StringDecoder.decode("", 1508872145), this.modeTrail,
                StringDecoder.decode("", -172035491), false);
        // The batch is created after stringLabel and toggleKeepAlive, and lists both as children,
        // each wrapped in a ToggleState2 with true. The boolean before the array is passed
        // straight through to LinkedBatch.create.
        this.modeTrail = linkBatch15(StringDecoder.decode("", -1177062481), this, StringDecoder.decode("", -811114368), true,
                new ToggleState2[]{new ToggleState2(true, this.stringLabel), new ToggleState2(true, this.toggleKeepAlive)});

        this.toggleSound = new BooleanLinkageCall(StringDecoder.decode("", -878491638), this.modeMain,
                StringDecoder.decode("", -301511541), true);
        // In every SliderSetting built here, the first of the three numbers lies between the other
        // two; here 5.0 lies in 1.0 to 20.0.
        this.rangeHeight = new SliderSetting(StringDecoder.decode("", -1807923901), this.modeMain,
                StringDecoder.decode("", -1466526292), 5.0, 1.0, 20.0);
        this.toggleLegacy = new BooleanLinkageCall(StringDecoder.decode("", -1488357840), this.modeMain,
                StringDecoder.decode("", -1728567274), true);
        this.rangeWidth = new SliderSetting(StringDecoder.decode("", -1364244703), this.modeMain,
                StringDecoder.decode("", -115772006), 5.0, 1.0, 20.0);
        // Groups the four settings created just above (two toggles and two sliders) in the order
        // they appear in the array.
        this.modeMain = linkBatch16(StringDecoder.decode("", -1406468598), this, StringDecoder.decode("", -1937462754), true,
                new ToggleState2[]{new ToggleState2(true, this.toggleSound), new ToggleState2(true, this.rangeHeight),
                        new ToggleState2(true, this.toggleLegacy), new ToggleState2(true, this.rangeWidth)});

        this.toggleInvert = new BooleanLinkageCall(StringDecoder.decode("", -651005038), this,
                StringDecoder.decode("", -791474876), true);
        this.toggleShadow = new BooleanLinkageCall(StringDecoder.decode("", 748053862), this,
                StringDecoder.decode("", -1309122112), true);
        this.toggleBorder = new BooleanLinkageCall(StringDecoder.decode("", -117237408), this,
                StringDecoder.decode("", 1712219096), true);
        this.toggleParticles = new BooleanLinkageCall(StringDecoder.decode("", 231265229), this,
                StringDecoder.decode("", 1798397957), true);
        this.toggleChat = new BooleanLinkageCall(StringDecoder.decode("", 494796355), this,
                StringDecoder.decode("", 30341059), true);
        this.toggleSmooth = new BooleanLinkageCall(StringDecoder.decode("", 1647018762), this,
                StringDecoder.decode("", -1564514283), true);
        this.toggleMirror = new BooleanLinkageCall(StringDecoder.decode("", 979023784), this,
                StringDecoder.decode("", -1380282406), true);
        this.toggleLabels = new BooleanLinkageCall(StringDecoder.decode("", -1786624187), this,
                StringDecoder.decode("", 263806448), true);

        // The slider's numbers are 1.0 within 0.5 to 2.0. Like the other batch children, it reads
        // its parent field before the next statement assigns it.
        this.rangeAngle = new SliderSetting(StringDecoder.decode("", -1974195713), this.modeGroup,
                StringDecoder.decode("", -1493467331), 1.0, 0.5, 2.0);
        // This batch has a single child, and it is created with false where the trail and main
        // batches pass true.
        this.modeGroup = linkBatch17(StringDecoder.decode("", -1673235994), this, StringDecoder.decode("", 997525926), false,
                new ToggleState2[]{new ToggleState2(true, this.rangeAngle)});

        this.toggleDynamic = new BooleanLinkageCall(StringDecoder.decode("", -920621945), this,
                StringDecoder.decode("", -1747129508), false);

        this.toggleMultiplier = new BooleanLinkageCall(StringDecoder.decode("", -1231163958), this.modeSpeed,
                StringDecoder.decode("", 337613656), true);
        // onUpdate reads the value of modeSpeed to decide whether to measure speed, and reads
        // toggleMultiplier to decide whether to scale the result.
        this.modeSpeed = linkBatch18(StringDecoder.decode("", -227340454), this, StringDecoder.decode("", -940994661), true,
                new ToggleState2[]{new ToggleState2(true, this.toggleMultiplier)});

        // The next four string entries (format, unit, speed unit and prefix) all take modeRender
        // as their parent and become children of the render batch built afterwards.
        String formatName = StringDecoder.decode("", 1800715701);
        LinkedBatch formatParent = this.modeRender;
        String formatDescription = StringDecoder.decode("", 1343557023);
        String formatValue = StringDecoder.decode("", 1183816307);
        String[] formatModes = {StringDecoder.decode("", 1013536657), StringDecoder.decode("", 245694997)};
        this.stringFormat = new StringListEntry(formatName, formatParent, formatDescription, formatValue, formatModes);

        this.toggleTexture = new BooleanLinkageCall(StringDecoder.decode("", -1824611255), this.modeRender,
                StringDecoder.decode("", -541970521), true);
        this.toggleAnimate = new BooleanLinkageCall(StringDecoder.decode("", -1853704420), this.modeRender,
                StringDecoder.decode("", 689497742), true);

        String unitName = StringDecoder.decode("", 1621991393);
        LinkedBatch unitParent = this.modeRender;
        String unitDescription = StringDecoder.decode("", -234710815);
        String unitValue = StringDecoder.decode("", -610329356);
        String[] unitModes = {StringDecoder.decode("", 1012389256), StringDecoder.decode("", 666490703),
                StringDecoder.decode("", -1464620843)};
        this.stringUnit = new StringListEntry(unitName, unitParent, unitDescription, unitValue, unitModes);

        String speedUnitName = StringDecoder.decode("", -1210259094);
        LinkedBatch speedUnitParent = this.modeRender;
        String speedUnitDescription = StringDecoder.decode("", 1254183495);
        String speedUnitValue = StringDecoder.decode("", -1134046070);
        String[] speedUnitModes = {StringDecoder.decode("", 1130078992), StringDecoder.decode("", 1496060481),
                StringDecoder.decode("", -1476696890)};
        this.modeSpeedUnit = new StringListEntry(speedUnitName, speedUnitParent, speedUnitDescription, speedUnitValue,
                speedUnitModes);

        String prefixName = StringDecoder.decode("", 1785483528);
        LinkedBatch prefixParent = this.modeRender;
        String prefixDescription = StringDecoder.decode("", -717280712);
        String prefixValue = StringDecoder.decode("", 1844627106);
        String[] prefixModes = {StringDecoder.decode("", -713367826), StringDecoder.decode("", 141100944)};
        this.stringPrefix = new StringListEntry(prefixName, prefixParent, prefixDescription, prefixValue, prefixModes);

        // An integer setting whose numbers are 2 within 1 to 3.
        this.levelSlider = new IntBinding(StringDecoder.decode("", 766914051), this.modeRender,
                StringDecoder.decode("", -1209969443), 2, 1, 3);
        // This is the largest batch, with seven children listed in the order they were created
        // above; the last is the integer setting.
        this.modeRender = linkBatch19(StringDecoder.decode("", 1300483965), this, StringDecoder.decode("", 566295187), false,
                new ToggleState2[]{new ToggleState2(true, this.stringFormat), new ToggleState2(true, this.toggleTexture),
                        new ToggleState2(true, this.toggleAnimate), new ToggleState2(true, this.stringUnit),
                        new ToggleState2(true, this.modeSpeedUnit), new ToggleState2(true, this.stringPrefix),
                        new ToggleState2(true, this.levelSlider)});

        // These toggles hang directly off the panel and belong to no batch. Each passes its
        // default as the last argument.
        this.toggleFade = new BooleanLinkageCall(StringDecoder.decode("", -1221792940), this,
                StringDecoder.decode("", -42498883), true);
        this.toggleHud = new BooleanLinkageCall(StringDecoder.decode("", 2027277976), this,
                StringDecoder.decode("", 454690238), true);
        this.toggleRainbow = new BooleanLinkageCall(StringDecoder.decode("", 807037432), this,
                StringDecoder.decode("", -281066732), false);
        this.toggleWrap = new BooleanLinkageCall(StringDecoder.decode("", 526779230), this,
                StringDecoder.decode("", 1459324605), false);
        this.toggleStrict = new BooleanLinkageCall(StringDecoder.decode("", -1880374656), this,
                StringDecoder.decode("", 1562059605), false);
        this.toggleDebug = new BooleanLinkageCall(StringDecoder.decode("", 1852922834), this,
                StringDecoder.decode("", -943630191), false);
        this.toggleVisibleOnly = new BooleanLinkageCall(StringDecoder.decode("", -649006211), this,
                StringDecoder.decode("", -862357168), true);
        this.toggleCompact = new BooleanLinkageCall(StringDecoder.decode("", -1258345685), this,
                StringDecoder.decode("", 332370329), false);

        String headerName = StringDecoder.decode("", 1818565110);
        LinkedBatch headerParent = this.modeSmooth;
        String headerDescription = StringDecoder.decode("", -383592323);
        String headerValue = StringDecoder.decode("", -1734001760);
        String[] headerModes = {StringDecoder.decode("", 654634098), StringDecoder.decode("", 1131022048),
                StringDecoder.decode("", -1789392984), StringDecoder.decode("", 1859298533)};
        this.stringHeader = new StringListEntry(headerName, headerParent, headerDescription, headerValue, headerModes);
        // Wraps only stringHeader. As with the other batches, the field is assigned after its
        // child has already captured the old value.
        this.modeSmooth = linkBatch20(StringDecoder.decode("", -1955891266), this, StringDecoder.decode("", 1515612862), false,
                new ToggleState2[]{new ToggleState2(true, this.stringHeader)});

        // A slider whose numbers are 0.5 within 0.0 to 1.0, grouped below with the trails toggle.
        this.rangeScale = new SliderSetting(StringDecoder.decode("", -1122667972), this.modeScript,
                StringDecoder.decode("", 1173504440), 0.5, 0.0, 1.0);
        this.toggleTrails = new BooleanLinkageCall(StringDecoder.decode("", 158555733), this.modeScript,
                StringDecoder.decode("", -323401927), true);
        this.modeScript = linkBatch21(StringDecoder.decode("", 305191904), this, StringDecoder.decode("", 1837933036), false,
                new ToggleState2[]{new ToggleState2(true, this.rangeScale), new ToggleState2(true, this.toggleTrails)});

        // A color label takes a name, a description, three integers each in 0 to 255, and one or
        // two trailing strings. No parent is passed, so these labels are not tied to a batch.
        this.sliderBlur = new ColorLabel(StringDecoder.decode("", -1858401),
                StringDecoder.decode("", 376375462), 0, 255, 9,
                StringDecoder.decode("", -1003489429));
        this.sliderContrast = new ColorLabel(StringDecoder.decode("", -970165130),
                StringDecoder.decode("", 767162157), 255, 255, 255,
                StringDecoder.decode("", 68786317));
        this.sliderRed = new ColorLabel(StringDecoder.decode("", -766711500),
                StringDecoder.decode("", 23625962), 205, 7, 7,
                StringDecoder.decode("", 1870172830));
        this.sliderRound = new ColorLabel(StringDecoder.decode("", -985828106),
                StringDecoder.decode("", -1673569577), 255, 255, 255,
                StringDecoder.decode("", 1766857789));
        this.sliderOpacity = new ColorLabel(StringDecoder.decode("", 1682967477),
                StringDecoder.decode("", -29415746), 255, 255, 255,
                StringDecoder.decode("", -409946443));
        this.sliderFovMin = new ColorLabel(StringDecoder.decode("", -526231140),
                StringDecoder.decode("", 1358142477), 255, 255, 255,
                StringDecoder.decode("", -1074302117));
        this.sliderSaturation = new ColorLabel(StringDecoder.decode("", 1802557371),
                StringDecoder.decode("", -1944436973), 255, 255, 255,
                StringDecoder.decode("", 808078827));
        this.sliderHue = new ColorLabel(StringDecoder.decode("", 697670746),
                StringDecoder.decode("", 2012499994), 255, 255, 255,
                StringDecoder.decode("", 1929109776));
        this.sliderDecay = new ColorLabel(StringDecoder.decode("", 167113832),
                StringDecoder.decode("", -1185443455), 247, 124, 30,
                StringDecoder.decode("", -1796003594));
        this.sliderTint = new ColorLabel(StringDecoder.decode("", -418651118),
                StringDecoder.decode("", -905105315), 255, 255, 255,
                StringDecoder.decode("", 1914131470));
        // From here on several labels take a second trailing string after the three integers; the
        // ones without it use the shorter constructor.
        this.sliderLength = new ColorLabel(StringDecoder.decode("", -2075804680),
                StringDecoder.decode("", -884200326), 85, 255, 85,
                StringDecoder.decode("", 184898665),
                StringDecoder.decode("", -177433896));
        this.sliderGlow = new ColorLabel(StringDecoder.decode("", 1138296193),
                StringDecoder.decode("", -568138422), 255, 255, 85,
                StringDecoder.decode("", 2085881635),
                StringDecoder.decode("", -70827515));
        this.sliderFade = new ColorLabel(StringDecoder.decode("", -174024775),
                StringDecoder.decode("", -550822749), 255, 85, 85,
                StringDecoder.decode("", -103264604),
                StringDecoder.decode("", 202479850));
        this.sliderBias = new ColorLabel(StringDecoder.decode("", 363355443),
                StringDecoder.decode("", 455773613), 170, 0, 0,
                StringDecoder.decode("", 775615378),
                StringDecoder.decode("", -1285280571));
        this.combatColor = new ColorLabel(StringDecoder.decode("", -519066703),
                StringDecoder.decode("", 460856432), 189, 0, 0,
                StringDecoder.decode("", 1237204523),
                StringDecoder.decode("", -1613108535));
        this.movementColor = new ColorLabel(StringDecoder.decode("", 1849659973),
                StringDecoder.decode("", -1189059268), 26, 124, 166,
                StringDecoder.decode("", -81693780),
                StringDecoder.decode("", -671850573));
        this.renderColor = new ColorLabel(StringDecoder.decode("", -1001855443),
                StringDecoder.decode("", 744961181), 5, 178, 28,
                StringDecoder.decode("", -1694758483),
                StringDecoder.decode("", 1893791220));
        this.playerColor = new ColorLabel(StringDecoder.decode("", -1460828074),
                StringDecoder.decode("", -432083009), 226, 121, 15,
                StringDecoder.decode("", -2119272391),
                StringDecoder.decode("", -1932104063));
        this.worldColor = new ColorLabel(StringDecoder.decode("", 839394833),
                StringDecoder.decode("", -1618001004), 131, 129, 129,
                StringDecoder.decode("", 386637595),
                StringDecoder.decode("", 135067980));
        this.miscColor = new ColorLabel(StringDecoder.decode("", 321351904),
                StringDecoder.decode("", -79220185), 102, 0, 205,
                StringDecoder.decode("", 1762034071),
                StringDecoder.decode("", 1131103956));
        this.sliderPadding = new ColorLabel(StringDecoder.decode("", 699213791),
                StringDecoder.decode("", -566773375), 189, 0, 0,
                StringDecoder.decode("", 22098890));
        this.sliderSteps = new ColorLabel(StringDecoder.decode("", -1184124888),
                StringDecoder.decode("", 1793189976), 132, 0, 0,
                StringDecoder.decode("", -1371154996));
        this.sliderDrop = new ColorLabel(StringDecoder.decode("", 1081488790),
                StringDecoder.decode("", -1958672696), 189, 0, 0,
                StringDecoder.decode("", 431686012));
        this.sliderMargin = new ColorLabel(StringDecoder.decode("", -1738271712),
                StringDecoder.decode("", -2028643302), 189, 0, 0,
                StringDecoder.decode("", -455454280));
        this.sliderSizeX = new ColorLabel(StringDecoder.decode("", 2048169027),
                StringDecoder.decode("", 73686653), 132, 0, 0,
                StringDecoder.decode("", -972506834));
        this.sliderSpread = new ColorLabel(StringDecoder.decode("", -186277099),
                StringDecoder.decode("", -539981848), 189, 0, 0,
                StringDecoder.decode("", 2128791422),
                StringDecoder.decode("", 2023380463));
        this.sliderGamma = new ColorLabel(StringDecoder.decode("", -987368264),
                StringDecoder.decode("", 132932308), 255, 0, 0,
                StringDecoder.decode("", 606169594),
                StringDecoder.decode("", -1175404899));
        // The only label with a boolean, true, placed before its three integers.
        this.sliderLife = new ColorLabel(StringDecoder.decode("", 1974176085),
                StringDecoder.decode("", 1747286818), true, 0, 255, 0,
                StringDecoder.decode("", 643432779),
                StringDecoder.decode("", 1865884598));
        this.sliderAccent = new ColorLabel(StringDecoder.decode("", -1287781746),
                StringDecoder.decode("", 1124309344), 0, 230, 255,
                StringDecoder.decode("", 1080369815),
                StringDecoder.decode("", 1760976090));
        this.sliderAlpha = new ColorLabel(StringDecoder.decode("", -295343757),
                StringDecoder.decode("", -1975413644), 0, 0, 0,
                StringDecoder.decode("", -1600456844),
                StringDecoder.decode("", 345915323));
        this.sliderHighlight = new ColorLabel(StringDecoder.decode("", -695446426),
                StringDecoder.decode("", -802159276), 255, 0, 196,
                StringDecoder.decode("", -1266737082),
                StringDecoder.decode("", -1573646785));
        this.sliderSpacing = new ColorLabel(StringDecoder.decode("", -1559393889),
                StringDecoder.decode("", 1529846680), 255, 178, 0,
                StringDecoder.decode("", -1092082755),
                StringDecoder.decode("", -1290296361));
        this.sliderDelay = new ColorLabel(StringDecoder.decode("", 1240997623),
                StringDecoder.decode("", 177423854), 145, 0, 255,
                StringDecoder.decode("", -631808724),
                StringDecoder.decode("", -320435169));
        this.sliderThickness = new ColorLabel(StringDecoder.decode("", -1762061039),
                StringDecoder.decode("", 833773769), 255, 0, 0,
                StringDecoder.decode("", 297476901),
                StringDecoder.decode("", 1495667326));
        // These last settings use plain literal names and empty descriptions. Every toggle starts
        // false, and the slider below uses 0.5 within 0.0 to 1.0.
        this.setting = new BooleanLinkageCall("Key actions", this, "", false);
        this.enabled = new BooleanLinkageCall("Chat", this, "", false);
        this.moveBackground = new BooleanLinkageCall("Chat background", this, "", false);
        this.hidePotionEffects = new BooleanLinkageCall("Hide effects", this, "", false);
        this.inventory = new BooleanLinkageCall("Inventory alpha", this, "", false);
        this.items = new BooleanLinkageCall("Item alpha", this, "", false);
        this.durabilityText = new BooleanLinkageCall("Durability", this, "", false);
        this.alpha = new SliderSetting("Alpha", this, "", 0.5, 0.0, 1.0);
    }

    /**
     * Returns true when the current value of stringLabel equals either of two decoded strings,
     * ignoring case. If killSwitch is set it returns true without reading the setting.
     */
    public boolean isLabelKnown() {
        if (killSwitch) {
            return true;
        }
        // The value is fetched twice, once for each comparison, through separate helpers with
        // slots 24 and 26. The second fetch and comparison run only when the first comparison
        // fails. A null value makes equalsIgnoreCase throw a NullPointerException, which reaches
        // the caller unchanged.
        if (!linkBoolText22((String) linkObject23(this.stringLabel), StringDecoder.decode("", -836863963))
                && !linkBoolText24((String) linkObject25(this.stringLabel), StringDecoder.decode("", 725376376))) {
            return false;
        }
        if (killSwitch) {
            throw null;
        }
        return true;
    }

    /**
     * Passes a decoded name, a decoded description and Category.HUD to PanelState; the settings
     * themselves are built later, in init.
     */
    public ModuleSettings() {
        super(StringDecoder.decode("", -2032857604), StringDecoder.decode("", 1282749593), Category.HUD);
    }

    /**
     * Runs on each update, and only while the panel is active and the speed batch's value is true.
     * In that case it derives the player's horizontal speed from the position change since the
     * previous update.
     */
    @Override
    public void onUpdate() {
        if (killSwitch) {
            return;
        }
        // Calls PanelState.isActive through the helper with slot 27.
        if (!linkBool26(this)) {
            return;
        }

        // The value of modeSpeed must be a Boolean: the helper casts it and unboxes it, so a null
        // value throws a NullPointerException and any other type throws a ClassCastException.
        if (linkBool27((Boolean) linkObject28(modeSpeed))) {
            // With no player present the method returns before touching the stored positions, so
            // the next valid update measures against the last position recorded.
            if (MinecraftRef.minecraft.field_71439_g == null) {
                return;
            }
            Entity localEntity = MinecraftRef.minecraft.field_71439_g;
            // Each difference is previous minus current, so the sign is reversed. Only the X and Z
            // differences enter the speed formula, and squaring them makes the sign irrelevant.
            double deltaX = this.prevPosX - localEntity.field_70142_S;
            double deltaY = this.prevPosY - localEntity.field_70137_T;
            double deltaZ = this.prevPosZ - localEntity.field_70136_U;
            // horizontal distance per tick, scaled to 20 ticks per second
            double speed = linkDouble29(deltaX * deltaX + deltaZ * deltaZ) * 20.0;

            // Scale factor for the speed. It is the global Registry.speedMultiplier when
            // toggleMultiplier is on, and 1.0 otherwise.
            float f;
            // Reads toggleMultiplier's value through slot 32 and casts it to Boolean through slot
            // 31; the same null and type rules apply as for modeSpeed.
            if (linkBool29((Boolean) linkObject30(toggleMultiplier))) {
                f = Registry.speedMultiplier;
                if (killSwitch) {
                    throw null;
                }
            } else {
                f = 1.0F;
            }
            // Worked example: with deltaX 0.3 and deltaZ 0.4, the square root of 0.25 is 0.5 per
            // update, times 20 gives 10.0, and a multiplier of 1.5 stores 15.0.
            lastSpeed = speed * f;

            // The current position becomes the baseline for the next update. This runs only after
            // the speed is computed, so the subtraction above still sees the old values.
            this.prevPosX = localEntity.field_70142_S;
            this.prevPosY = localEntity.field_70137_T;
            this.prevPosZ = localEntity.field_70136_U;
        }
    }

    /**
     * The stopwatch marked on every handled packet event.
     */
    public Stopwatch eventBus = new Stopwatch();

    /**
     * Returns the speed stored by the most recent measuring update, or 0.0 while killSwitch is
     * set. Before any measurement it returns the field's initial 0.0.
     */
    public static double getLastSpeed() {
        if (killSwitch) {
            return 0.0;
        }
        return lastSpeed;
    }

    /**
     * Runs for each PacketHolder event delivered to this panel and only marks the stopwatch's end;
     * the event itself is not read.
     */
    @EventHandler
    public void handleEvent(PacketHolder event) {
        if (killSwitch) {
            return;
        }
        // Calls markEnd on eventBus through the helper with slot 2.
        linkVoid1(eventBus);
    }

    /**
     * The same two-way, case-insensitive check on stringLabel as isLabelKnown, with its own two
     * decoded strings. It uses slots 7 to 10.
     */
    public boolean isLabelValid() {
        if (killSwitch) {
            return true;
        }
        if (!linkBoolText6((String) linkObject7(this.stringLabel), StringDecoder.decode("", 1331515570))
                && !linkBoolText8((String) linkObject9(this.stringLabel), StringDecoder.decode("", -457055750))) {
            return false;
        }
        if (killSwitch) {
            throw null;
        }
        return true;
    }

    /**
     * The same two-way, case-insensitive check on stringLabel, against a third pair of decoded
     * strings. It uses slots 11 to 14.
     */
    public boolean isLabelSafe() {
        if (killSwitch) {
            return true;
        }
        if (!linkBoolText10((String) linkObject11(this.stringLabel), StringDecoder.decode("", -1337222752))
                && !linkBoolText12((String) linkObject13(this.stringLabel), StringDecoder.decode("", 1844093092))) {
            return false;
        }
        if (killSwitch) {
            throw null;
        }
        return true;
    }

    /**
     * The same two-way, case-insensitive check on stringLabel, against a fourth pair of decoded
     * strings. It uses slots 3 to 6.
     */
    public boolean isLabelMatch() {
        if (killSwitch) {
            return true;
        }
        if (!linkBoolText2((String) linkObject3(this.stringLabel), StringDecoder.decode("", -421096630))
                && !linkBoolText4((String) linkObject5(this.stringLabel), StringDecoder.decode("", -198403134))) {
            return false;
        }
        if (killSwitch) {
            throw null;
        }
        return true;
    }

    /**
     * Dispatches to every listener through the event bus before the superclass pause runs.
     */
    @Override
    public void pause() {
        if (killSwitch) {
            return;
        }
        // Goes through the helper with slot 15; the call itself is EventBus.dispatchToAll(this).
        linkVoid14(this);
        super.pause();
    }

    /**
     * Pattern shared by every link helper below. The helper looks up its slot, and if the slot is
     * empty it asks Linkage.site for a call site with the given method type and stores the result,
     * or the LinkageError it raised. Whatever happens during linking, the helper then makes its
     * direct call and rethrows any throwable from it unchanged through Linkage.pass.
     */
    private static void linkVoid0(Object receiver) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                // bootstrapHandle is evaluated inside this try. If it throws the LinkageError
                // stored in slot 1, this catch records that error in slot 0 as well.
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                // Linkage.keep stores only into an empty slot, so if another thread linked first,
                // the value it stored wins and this error is dropped.
                linked = Linkage.keep(0, null, error);
            }
        }
        try {
            EventBus.unregisterAll(receiver);
        } catch (Throwable thrown) {
            // Linkage.pass rethrows the original throwable, so callers of resume see the bus's
            // exception type rather than a wrapper.
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Finds the bootstrap method once and caches it in slot 1: a static method on CallSiteFactory
     * whose type comes from bootstrapType. Any failure stored in the slot is thrown on every later
     * call by Linkage.get.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                // findStatic throws ReflectiveOperationException subtypes when the method is
                // missing or not accessible; Linkage.failure converts them to the matching
                // LinkageError.
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(CallSiteFactory.class, "", bootstrapType()), null);
            } catch (ReflectiveOperationException error) {
                linked = Linkage.keep(1, null, Linkage.failure(error));
            } catch (LinkageError error) {
                linked = Linkage.keep(1, null, error);
            }
        }
        // get returns the handle, or throws the stored error, so a failed lookup fails the same
        // way on every call.
        return (MethodHandle) linked.get();
    }

    /**
     * Seven Object parameters and an Object result, matching the seven arguments every helper
     * passes to Linkage.site: a lookup, a name, a method type, an int and three strings.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameters = {Object.class, Object.class, Object.class, Object.class, Object.class, Object.class,
                Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Requested by the helpers for unregisterAll, dispatchToAll and markEnd: one Object argument
     * and no result. Linkage.site rejects a call site whose target type differs from this.
     */
    private static MethodType objectToVoidType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    /**
     * Requested by the case-insensitive comparison helpers: an Object receiver and a String
     * argument, with a boolean result.
     */
    private static MethodType objectStringToBooleanType() {
        Class<?>[] parameters = {Object.class, String.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Requested by the getValue helpers, which return the setting's value as a plain Object for
     * the caller to cast.
     */
    private static MethodType objectToObjectType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    /**
     * Matches the parameters of LinkedBatch.create exactly: name, owner panel, description, flag
     * and children array, returning a LinkedBatch.
     */
    private static MethodType batchFactoryType() {
        Class<?>[] parameters = {String.class, PanelState.class, String.class, boolean.class, ToggleState2[].class};
        return MethodType.methodType(LinkedBatch.class, parameters);
    }

    /**
     * Requested by the isActive helper and the two Boolean-unboxing helpers.
     */
    private static MethodType objectToBooleanType() {
        Class<?>[] parameters = {Object.class};
        return MethodType.methodType(boolean.class, parameters);
    }

    /**
     * Requested only by the square-root helper used for speed.
     */
    private static MethodType doubleToDoubleType() {
        Class<?>[] parameters = {double.class};
        return MethodType.methodType(double.class, parameters);
    }

    /**
     * Slot 2; ends the stopwatch timing for handleEvent. The receiver must be a Stopwatch, or the
     * cast throws a ClassCastException.
     */
    private static void linkVoid1(Object receiver) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(2, null, error);
            }
        }
        try {
            ((Stopwatch) receiver).markEnd();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 3; compares two strings ignoring case, for isLabelMatch. A null receiver throws a
     * NullPointerException, while a null argument simply yields false.
     */
    private static boolean linkBoolText2(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(3, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 4; returns the Binding's current value uncast. The receiver passed in is stringLabel.
     */
    private static Object linkObject3(Object receiver) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(4, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 5; the second comparison in isLabelMatch, reached only when the first one fails.
     */
    private static boolean linkBoolText4(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(5, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 6; a second, separate read of stringLabel's value for isLabelMatch's second comparison.
     */
    private static Object linkObject5(Object receiver) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(6, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 7; the first comparison in isLabelValid.
     */
    private static boolean linkBoolText6(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(7, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 8; reads stringLabel's value for isLabelValid's first comparison.
     */
    private static Object linkObject7(Object receiver) {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(8, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 9; the second comparison in isLabelValid.
     */
    private static boolean linkBoolText8(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(9, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 10; reads stringLabel's value again for isLabelValid's second comparison.
     */
    private static Object linkObject9(Object receiver) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(10, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 11; the first comparison in isLabelSafe.
     */
    private static boolean linkBoolText10(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(11, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 12; reads stringLabel's value for isLabelSafe's first comparison.
     */
    private static Object linkObject11(Object receiver) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(12, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 13; the second comparison in isLabelSafe.
     */
    private static boolean linkBoolText12(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(13, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 14; reads stringLabel's value for isLabelSafe's second comparison.
     */
    private static Object linkObject13(Object receiver) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(14, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 15; used only by pause, and passes this panel to EventBus.dispatchToAll.
     */
    private static void linkVoid14(Object receiver) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToVoidType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(15, null, error);
            }
        }
        try {
            EventBus.dispatchToAll(receiver);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 16; builds the trail batch. Slots 16 to 22 each serve exactly one batch, in the order
     * init creates them, and all seven helpers forward their arguments unchanged to
     * LinkedBatch.create.
     */
    private static LinkedBatch linkBatch15(String name, PanelState owner, String description, boolean flag,
                                           ToggleState2[] children) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(16, null, error);
            }
        }
        try {
            return LinkedBatch.create(name, owner, description, flag, children);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 17; builds the main batch with its four children.
     */
    private static LinkedBatch linkBatch16(String name, PanelState owner, String description, boolean flag,
                                           ToggleState2[] children) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(17, null, error);
            }
        }
        try {
            return LinkedBatch.create(name, owner, description, flag, children);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 18; builds the single-child group batch.
     */
    private static LinkedBatch linkBatch17(String name, PanelState owner, String description, boolean flag,
                                           ToggleState2[] children) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(18, null, error);
            }
        }
        try {
            return LinkedBatch.create(name, owner, description, flag, children);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 19; builds the speed batch, whose value onUpdate checks before measuring.
     */
    private static LinkedBatch linkBatch18(String name, PanelState owner, String description, boolean flag,
                                           ToggleState2[] children) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(19, null, error);
            }
        }
        try {
            return LinkedBatch.create(name, owner, description, flag, children);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 20; builds the seven-child render batch.
     */
    private static LinkedBatch linkBatch19(String name, PanelState owner, String description, boolean flag,
                                           ToggleState2[] children) {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(20, null, error);
            }
        }
        try {
            return LinkedBatch.create(name, owner, description, flag, children);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 21; builds the batch that holds stringHeader.
     */
    private static LinkedBatch linkBatch20(String name, PanelState owner, String description, boolean flag,
                                           ToggleState2[] children) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(21, null, error);
            }
        }
        try {
            return LinkedBatch.create(name, owner, description, flag, children);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 22; builds the batch holding the scale slider and the trails toggle.
     */
    private static LinkedBatch linkBatch21(String name, PanelState owner, String description, boolean flag,
                                           ToggleState2[] children) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", batchFactoryType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(22, null, error);
            }
        }
        try {
            return LinkedBatch.create(name, owner, description, flag, children);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 23; the first comparison in isLabelKnown.
     */
    private static boolean linkBoolText22(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(23, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 24; reads stringLabel's value for isLabelKnown's first comparison.
     */
    private static Object linkObject23(Object receiver) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(24, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 25; the second comparison in isLabelKnown.
     */
    private static boolean linkBoolText24(Object receiver, String argument) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectStringToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(25, null, error);
            }
        }
        try {
            return ((String) receiver).equalsIgnoreCase(argument);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 26; reads stringLabel's value again for isLabelKnown's second comparison.
     */
    private static Object linkObject25(Object receiver) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(26, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 27; onUpdate's first gate, asking the panel whether it is active.
     */
    private static boolean linkBool26(Object receiver) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(27, null, error);
            }
        }
        try {
            return ((PanelState) receiver).isActive();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 28; unboxes modeSpeed's value. A null receiver throws a NullPointerException, and a
     * non-Boolean throws a ClassCastException.
     */
    private static boolean linkBool27(Object receiver) {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(28, null, error);
            }
        }
        try {
            return (Boolean) receiver;
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 29; reads the value of the modeSpeed batch for onUpdate.
     */
    private static Object linkObject28(Object receiver) {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(29, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 30; Math.sqrt of the squared horizontal distance. The input is a sum of squares, so it
     * is never negative, and 0.0 gives 0.0.
     */
    private static double linkDouble29(double value) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", doubleToDoubleType(), 0, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(30, null, error);
            }
        }
        try {
            return Math.sqrt(value);
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 31; unboxes toggleMultiplier's value, with the same null and type rules as slot 28.
     */
    private static boolean linkBool29(Object receiver) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToBooleanType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(31, null, error);
            }
        }
        try {
            return (Boolean) receiver;
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    /**
     * Slot 32; reads toggleMultiplier's value for onUpdate.
     */
    private static Object linkObject30(Object receiver) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "", objectToObjectType(), 1, "", "", ""),
                        null);
            } catch (LinkageError error) {
                linked = Linkage.keep(32, null, error);
            }
        }
        try {
            return ((Binding) receiver).getValue();
        } catch (Throwable thrown) {
            throw Linkage.pass(thrown);
        }
    }

    // Links each call site once and remembers either the result or the linkage error.
    private static final class Linkage {
        /**
         * One slot per helper: index 1 holds the bootstrap handle, and indices 0 and 2 to 32 hold
         * one call site each. A slot is written only once, by keep, so every later reader sees the
         * same entry.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(33);
        final Object value;
        final LinkageError error;

        /**
         * Exactly one of value and error is meant to be set; get throws the error whenever it is
         * not null, whatever value holds.
         */
        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * A compare-and-set from null means the first thread to finish linking decides the slot's
         * contents. Returning the re-read slot, instead of the new object, gives each racing
         * caller that same winning entry.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Returns the linked object, or throws the stored error each time it is called, so a
         * failure is never retried.
         */
        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * Invokes the bootstrap with the lookup, name, method type and extra arguments, and
         * returns the call site only if its target's type is exactly the requested type.
         */
        static Object site(MethodHandle bootstrap, Object... arguments) {
            try {
                // invokeWithArguments spreads the array into the bootstrap's seven parameters,
                // boxing or casting as the handle's type needs.
                Object made = bootstrap.invokeWithArguments(arguments);
                if (!(made instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // arguments[2] is the MethodType, because index 0 is the lookup and index 1 the
                // name. For example, a site built with objectToVoidType must have a target of type
                // (Object)void.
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

        /**
         * Resolves a constant instead of a call site. The bootstrap must take at least two
         * parameters with a Lookup first; its result is then passed through an identity handle for
         * the class in arguments[2], which casts it to that type or throws.
         */
        static Object constant(MethodHandle bootstrap, Object... arguments) {
            try {
                // Checks the bootstrap's shape before invoking it, so a handle of the wrong type
                // fails with a BootstrapMethodError instead of an invocation error.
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

        /**
         * Converts a reflective exception into the LinkageError that direct linking would raise,
         * so slot 1 stores an error that Linkage.get can throw without a checked-exception
         * declaration.
         */
        static LinkageError failure(ReflectiveOperationException thrown) {
            // A cause that is already a LinkageError is returned as it is, with no wrapping.
            if (thrown.getCause() instanceof LinkageError) {
                return (LinkageError) thrown.getCause();
            }
            // The default is IncompatibleClassChangeError; the three checks below replace it by
            // exception type. For example, a NoSuchMethodException becomes a NoSuchMethodError
            // carrying the same message.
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
            // The cause is the exception's own cause if it has one; otherwise the exception itself
            // becomes the cause, so the original stack trace is kept.
            error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
            return error;
        }

        // Rethrows any throwable without declaring it.
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so the throwable is rethrown unchanged whatever
            // its type. The RuntimeException return type lets callers write throw before the call,
            // so the compiler treats the path as ending.
            throw (T) thrown;
        }
    }
}
