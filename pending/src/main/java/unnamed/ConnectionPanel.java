/*
 * Renders one of three panels into a composer, chosen by a mode byte that is fixed when the object
 * is built. Each constructor stores its arguments in the same shared fields under its own mapping,
 * and invoke casts them back in the branch for that mode. Mode 0 builds a connection card from
 * session, screen state and camera mapping, ending in a context-dependent action row. Mode 1 lays
 * out six recording-setting slots in two groups of three. The default branch builds an activation
 * form around a code input. Every branch pairs its node and group openings with closings, and it
 * emits nothing when the composer says the call can be skipped.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable holder that implements ComposableFunction3, so it can be passed wherever a
 * three-argument function of that type is expected. Only invoke reads the fields, and each
 * constructor fills them under its own mapping.
 */
public final class ConnectionPanel implements ComposableFunction3 {
    /**
     * Picks the invoke branch. Values 0 and 1 have their own cases, and any other value goes to
     * the default branch, including the 2 set by the AppTheme constructor. Because it is final and
     * set together with the payload, each branch's casts match the types its constructor stored.
     */
    public final byte mode;
    /**
     * state, data, palette, content and slot3 are typed Object so one class can carry a different
     * payload per mode. Reading them under the wrong mode would fail at the casts in invoke with a
     * ClassCastException.
     */
    public final Object state;
    /**
     * Read differently per branch. In mode 0 it picks the icon, the tint and whether the extra
     * action appears. In mode 1 it chooses side-by-side columns over stacking. In the default
     * branch a true value disables the form's actions.
     */
    public final boolean isConnected;
    /**
     * In mode 0 it switches the action row to the position selector and tints the icon. In mode 1
     * it is passed into every slot lambda. In the default branch it chooses success or warning
     * color for the message.
     */
    public final boolean isSelected;
    /**
     * Handed to the position selector in mode 0 and to the first slot lambda in mode 1. In the
     * default branch it is the change handler of the code input field.
     */
    public final Function callback;
    public final Object data;
    public final Object palette;
    public final Object content;
    /**
     * slot1, slot2 and slot4 are typed Callback, so the Function and Action arguments stored in
     * them must be Callback subtypes for these constructors to compile. slot3 stays Object because
     * mode 1 stores a List there.
     */
    public final Callback slot1;
    public final Callback slot2;
    public final Object slot3;
    public final Callback slot4;

    // mode=1: state=DashcamState, data=Context, palette/content/slot1/slot2/slot4=Function, slot3=List
    public ConnectionPanel(
            DashcamState dashcamState,
            boolean isConnected,
            boolean isSelected,
            Function callback,
            Context context,
            Function block1,
            Function block2,
            Function block3,
            Function block4,
            List list,
            Function block5
    ) {
        // invoke's case 1 turns these into six slot lambdas. callback goes to the first slot,
        // block1 to the second and block2 to the third. block3 and block4 go to the fourth and
        // fifth, and the list together with block5 to the sixth. The context is shared by all of
        // them.
        this.mode = (byte) 1;
        this.state = dashcamState;
        this.isConnected = isConnected;
        this.isSelected = isSelected;
        this.callback = callback;
        this.data = context;
        this.palette = block1;
        this.content = block2;
        this.slot1 = block3;
        this.slot2 = block4;
        this.slot3 = list;
        this.slot4 = block5;
    }

    // mode=2: palette=AppTheme, state=String, data=String, slot1/slot2/slot3/slot4/content=Action
    public ConnectionPanel(
            AppTheme appTheme,
            boolean isConnected,
            Action action1,
            String titleOrPrefix,
            Function callback,
            Action action2,
            Action action3,
            String subtitleOrSuffix,
            Action action4,
            Action action5,
            boolean isSelected
    ) {
        // The default branch reads state as the code shown in the input field and data as the
        // optional message under the form, whatever the parameter names suggest. Among the
        // actions, action1 becomes the wide action, action2 submit, action3 footer, action4
        // leading and action5 trailing. isSelected only colors the message.
        this.mode = (byte) 2;
        this.palette = appTheme;
        this.isConnected = isConnected;
        this.slot1 = action1;
        this.state = titleOrPrefix;
        this.callback = callback;
        this.slot2 = action2;
        this.slot3 = action3;
        this.data = subtitleOrSuffix;
        this.slot4 = action4;
        this.content = action5;
        this.isSelected = isSelected;
    }

    // mode=0: state=SessionState2, data=ScreensaverState, palette=AppTheme, content=CameraMapping, slot1..slot4=Action
    public ConnectionPanel(
            SessionState2 sessionState,
            ScreensaverState screensaverState,
            AppTheme appTheme,
            boolean isConnected,
            boolean isSelected,
            CameraMapping cameraMapping,
            Function callback,
            Action action1,
            Action action2,
            Action action3,
            Action action4
    ) {
        // In case 0 the four Actions become, in order, the primary, secondary, extra and start
        // actions of the bottom row. The CameraMapping supplies the title and description at the
        // head of the card. The screensaver state drives the hints, the warning line and the start
        // condition.
        this.mode = (byte) 0;
        this.state = sessionState;
        this.data = screensaverState;
        this.palette = appTheme;
        this.isConnected = isConnected;
        this.isSelected = isSelected;
        this.content = cameraMapping;
        this.callback = callback;
        this.slot1 = action1;
        this.slot2 = action2;
        this.slot3 = action3;
        this.slot4 = action4;
    }

    /**
     * Runs once per composition pass. obj2 must be the ComposerImpl and obj3 a boxed Integer of
     * change flags; a null obj3 fails on unboxing. The first argument is not read. The return
     * value is always Unit.INSTANCE, so all effects are the nodes and groups emitted into the
     * composer.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fields and shared singletons are copied into locals up front so every branch works from
        // the same values. Which of them mean anything depends on mode, and each branch casts only
        // the ones it uses.
        byte mode = this.mode;
        WeightModifier weightScope = WeightModifier.INSTANCE;
        Function callback = this.callback;
        boolean isSelected = this.isSelected;
        Unit unit = Unit.INSTANCE;
        NodeConstructor nodeConstructor = ThemeTokens.NODE_CONSTRUCTOR;
        ModifierCompanion modifier = ModifierCompanion.INSTANCE;
        Object content = this.content;
        Callback slot4 = this.slot4;
        Object data = this.data;
        Object slot3 = this.slot3;
        Callback slot2 = this.slot2;
        Object state = this.state;
        Callback slot1 = this.slot1;
        boolean isConnected = this.isConnected;
        Object palette = this.palette;
        // Case 0 and case 1 match the first two constructors. Any other mode value runs default,
        // and in practice that is the 2 written by the AppTheme constructor.
        switch (mode) {
            case 0:
                {
                    SessionState2 session = (SessionState2) state;
                    ScreensaverState screen = (ScreensaverState) data;
                    AppTheme theme = (AppTheme) palette;
                    CameraMapping mapping = (CameraMapping) content;
                    Action primaryAction = (Action) slot1;
                    Action secondaryAction = (Action) slot2;
                    Action extraAction = (Action) slot3;
                    Action startAction = (Action) slot4;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    // changed is false only when bit 4 of the flags is set and bit 0 is clear. For
                    // example, 16 gives 16 & 0x11 = 16, so changed is false, while 17 gives 17 and
                    // 0 gives 0, both true. Together with bit 0 it decides whether the body runs
                    // or the branch jumps to skipToGroupEnd.
                    boolean changed = (intValue & 0x11) != 16;
                    if (composer.shouldExecute(intValue & 1, changed)) {
                        // Outer row at full width with weight 1.0 and children centered
                        // vertically. It holds the header row and then the status badge.
                        Modifier2 fillModifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                        HorizontalArrangement rowArrangement = Arrangements.ROW_ARRANGEMENT;
                        VerticalAlignment centerAlignment = CoroutineKeys.ALIGN_CENTER_VERTICALLY;
                        RowPolicy rowPolicy = RowPolicies.of(rowArrangement, centerAlignment, composer, 54);
                        // The key hash, the current locals and the resolved modifier are captured
                        // before startNode because the setters applied after the node is created
                        // or reused need them.
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentDensity();
                        Modifier2 resolved = SharedHelpers.resolveModifierWithGroup(composer, fillModifier);
                        Defaults3.DEFAULT_SPEC.getClass();
                        // Every node follows the same sequence: startNode, createNode when the
                        // composer is inserting or useNode otherwise, then the measure policy,
                        // locals, key hash and modifier setters. Each must later be matched by an
                        // endNode(true) in nesting order.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
                        FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, rowPolicy);
                        NodeSetter setLocals = CoroutineKeys.SET_LOCALS;
                        FocusSearchHelper.setValueAndNotify(composer, setLocals, locals);
                        Integer integer = hashCode;
                        NodeSetter setKeyHash = CoroutineKeys.SET_COMPOSITE_KEY_HASH;
                        FocusSearchHelper.setValueAndNotify(composer, setKeyHash, integer);
                        FocusSearchHelper.requestFocusRefresh(composer);
                        NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
                        FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved);
                        // Header row inside the outer row with weight 1.0 and a Padding of 12.0
                        // between its children. It holds the status icon and the title column.
                        Modifier2 weighted = weightScope.addWeight(modifier, 1.0F, true);
                        RowPolicy headerPolicy = RowPolicies.of(new Padding(12.0F, true, new AssertUtils((byte) 4)), centerAlignment, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals1 = composer.currentDensity();
                        Modifier2 resolved1 = SharedHelpers.resolveModifierWithGroup(composer, weighted);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, headerPolicy);
                        FocusSearchHelper.setValueAndNotify(composer, setLocals, locals1);
                        Strings.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
                        FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved1);
                        // The vector is chosen by isConnected. Each variant is built once, stored
                        // in a static field, and reused on later passes while that field is
                        // non-null.
                        ImageVector icon;
                        if (isConnected) {
                            icon = AutoStartUtils.castConnectedIcon;
                            if (icon == null) {
                                // Connected variant on a 24 by 24 viewport, filled with solid
                                // black. It has the same frame and three corner shapes as the
                                // plain variant plus one extra shape starting at (19, 7) that ends
                                // with an arc back to (19, 7).
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.CastConnected", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int zero = Constants.ZERO;
                                SolidColor fill = new SolidColor(ColorValue.Black);
                                PathRecorder nodes = new PathRecorder((byte) 25);
                                nodes.moveTo(1.0F, 18.0F);
                                nodes.horizontalLineToRelative(3.0F);
                                nodes.verticalLineToRelative(3.0F);
                                nodes.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                nodes.close();
                                nodes.moveTo(1.0F, 14.0F);
                                nodes.horizontalLineToRelative(2.0F);
                                nodes.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                                nodes.verticalLineToRelative(2.0F);
                                nodes.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                                nodes.close();
                                nodes.moveTo(19.0F, 7.0F);
                                nodes.lineTo(5.0F, 7.0F);
                                nodes.horizontalLineToRelative(1.63F);
                                nodes.curveToRelative(3.96F, 1.28F, 7.09F, 4.41F, 8.37F, 8.37F);
                                Strings.addArc(nodes, 19.0F, 17.0F, 19.0F, 7.0F);
                                nodes.moveTo(1.0F, 10.0F);
                                nodes.horizontalLineToRelative(2.0F);
                                nodes.curveToRelative(4.97F, 0.0F, 9.0F, 4.03F, 9.0F, 9.0F);
                                nodes.verticalLineToRelative(2.0F);
                                nodes.curveToRelative(0.0F, -6.08F, -4.93F, -11.0F, -11.0F, -11.0F);
                                nodes.close();
                                nodes.moveTo(21.0F, 3.0F);
                                nodes.lineTo(3.0F, 3.0F);
                                nodes.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                nodes.horizontalLineToRelative(3.0F);
                                nodes.verticalLineToRelative(2.0F);
                                nodes.lineTo(3.0F, 5.0F);
                                nodes.verticalLineToRelative(18.0F);
                                nodes.horizontalLineToRelative(14.0F);
                                nodes.verticalLineToRelative(-7.0F);
                                nodes.horizontalLineToRelative(2.0F);
                                nodes.verticalLineToRelative(7.0F);
                                nodes.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                nodes.lineTo(23.0F, 5.0F);
                                nodes.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                nodes.close();
                                ImageVectorBuilder.addPath(builder, (ArrayList) nodes.payload, fill, 14336);
                                icon = builder.build();
                                AutoStartUtils.castConnectedIcon = icon;
                            }
                        } else {
                            // Plain variant without the extra inner shape. Its frame path and
                            // three corner shapes use the same coordinates as the connected
                            // variant but are recorded in a different order.
                            icon = ImageVectors.castIcon;
                            if (icon == null) {
                                ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Cast", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int zero = Constants.ZERO;
                                SolidColor fill = new SolidColor(ColorValue.Black);
                                PathRecorder nodes = new PathRecorder((byte) 25);
                                nodes.moveTo(21.0F, 3.0F);
                                nodes.lineTo(3.0F, 3.0F);
                                nodes.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                nodes.horizontalLineToRelative(3.0F);
                                nodes.verticalLineToRelative(2.0F);
                                nodes.lineTo(3.0F, 5.0F);
                                nodes.verticalLineToRelative(18.0F);
                                nodes.horizontalLineToRelative(14.0F);
                                nodes.verticalLineToRelative(-7.0F);
                                nodes.horizontalLineToRelative(2.0F);
                                nodes.verticalLineToRelative(7.0F);
                                nodes.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                nodes.lineTo(23.0F, 5.0F);
                                nodes.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                nodes.close();
                                nodes.moveTo(1.0F, 18.0F);
                                nodes.horizontalLineToRelative(3.0F);
                                nodes.verticalLineToRelative(3.0F);
                                nodes.curveToRelative(0.0F, -1.66F, -1.34F, -3.0F, -3.0F, -3.0F);
                                nodes.close();
                                nodes.moveTo(1.0F, 14.0F);
                                nodes.horizontalLineToRelative(2.0F);
                                nodes.curveToRelative(2.76F, 0.0F, 5.0F, 2.24F, 5.0F, 5.0F);
                                nodes.verticalLineToRelative(2.0F);
                                nodes.curveToRelative(0.0F, -3.87F, -3.13F, -7.0F, -7.0F, -7.0F);
                                nodes.close();
                                nodes.moveTo(1.0F, 10.0F);
                                nodes.horizontalLineToRelative(2.0F);
                                nodes.curveToRelative(4.97F, 0.0F, 9.0F, 4.03F, 9.0F, 9.0F);
                                nodes.verticalLineToRelative(2.0F);
                                nodes.curveToRelative(0.0F, -6.08F, -4.93F, -11.0F, -11.0F, -11.0F);
                                nodes.close();
                                ImageVectorBuilder.addPath(builder, (ArrayList) nodes.payload, fill, 14336);
                                icon = builder.build();
                                ImageVectors.castIcon = icon;
                            }
                        }
                        // Tint precedence is successColor when connected, then warningColor if
                        // selected, else primaryColor. For example, isConnected false with
                        // isSelected true yields theme.warningColor.
                        ShowSection.statusIcon(icon, null, isConnected ? theme.successColor : isSelected ? theme.warningColor : theme.primaryColor, 48.0F, null, composer, 3072, 50);
                        // Start-aligned column with a Padding of 2.0 between children. It stacks
                        // the mapping title in bold textPrimary over one subtitle line.
                        Padding columnSpacing = new Padding(2.0F, true, new AssertUtils((byte) 4));
                        HorizontalAlignment startAlignment = CoroutineKeys.ALIGN_START;
                        ColumnPolicy titlePolicy = ColumnPolicies.of(columnSpacing, startAlignment, composer, 6);
                        int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals2 = composer.currentDensity();
                        Modifier2 resolved2 = SharedHelpers.resolveModifierWithGroup(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, titlePolicy);
                        FocusSearchHelper.setValueAndNotify(composer, setLocals, locals2);
                        Strings.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
                        FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved2);
                        // title here and description below are read from the CameraMapping and
                        // cast to String. A non-String value there fails at the cast.
                        String title = (String) mapping.title;
                        LocalKey typographyKey = ThemeLocals.TYPOGRAPHY_KEY;
                        TextStyling headline = ((AppTypography) composer.consume(typographyKey)).headline;
                        FontWeight bold = FontWeight.BOLD;
                        long textPrimary = theme.textPrimary;
                        // warningColor is captured once and reused for the NOT_CONNECTED badge and
                        // the vehicle card's tinted background.
                        long warningColor = theme.warningColor;
                        ProgressText.text(title, null, textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131002);
                        // sessionActive is read once for the hint. Later decisions call
                        // screen.isSessionActive() again rather than reusing it.
                        boolean sessionActive = screen.isSessionActive();
                        HotspotStatus hotspot = screen.hotspot;
                        BluetoothStatus bluetooth = screen.bluetooth;
                        boolean positionSelected = screen.positionSelected;
                        // warning starts as the same literal used for the hotspot hint below. It
                        // is only read in the warning line further down, where it keeps this value
                        // when bluetooth is present and on but the hotspot is off.
                        String warning = "\u8f66\u673a\u70ed\u70b9\u672a\u5f00\u542f";
                        // Hint shown instead of the description while the session cannot start
                        String hint;
                        // Checks run in a fixed order: display position, bluetooth present,
                        // bluetooth on, hotspot on, and the first failure picks the literal. For
                        // example, an inactive session with a position chosen and bluetooth
                        // present but off gets the bluetooth-off literal. An active session, or
                        // all four checks passing, leaves hint null.
                        if (!sessionActive) {
                            if (!positionSelected) {
                                hint = "\u8bf7\u5148\u9009\u62e9\u663e\u793a\u4f4d\u7f6e";
                            } else if (!bluetooth.available) {
                                hint = "\u8f66\u673a\u6ca1\u6709\u84dd\u7259";
                            } else if (!bluetooth.enabled) {
                                hint = "\u8f66\u673a\u84dd\u7259\u672a\u5f00\u542f";
                            } else if (!hotspot.enabled) {
                                hint = "\u8f66\u673a\u70ed\u70b9\u672a\u5f00\u542f";
                            } else {
                                hint = null;
                            }
                        } else {
                            hint = null;
                        }
                        // With a hint, the subtitle replaces the mapping description and is drawn
                        // in alertColor. Without one, the description shows in textSecondary.
                        String subtitle = hint == null ? (String) mapping.description : hint;
                        TextStyling caption = ((AppTypography) composer.consume(typographyKey)).caption;
                        long subtitleColor;
                        if (hint != null) {
                            subtitleColor = theme.alertColor;
                        } else {
                            subtitleColor = theme.textSecondary;
                        }
                        ProgressText.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, caption, composer, 0, 24960, 110586);
                        // These two closings end the title column and then the header row, so the
                        // status badge that follows is a sibling of the header inside the outer
                        // row.
                        composer.endNode(true);
                        composer.endNode(true);
                        ConnectionStatus status = session.status;
                        String statusText;
                        // The four listed statuses map to fixed literals, and any other status
                        // falls back to its own getLabel().
                        switch (status) {
                            case CONNECTED:
                                statusText = "\u5df2\u8fde\u63a5";
                                break;
                            case NOT_STARTED:
                                statusText = "\u672a\u5f00\u59cb";
                                break;
                            case NOT_CONNECTED:
                                statusText = "\u672a\u8fde\u63a5";
                                break;
                            case DISCONNECTED:
                                statusText = "\u5df2\u65ad\u5f00";
                                break;
                            default:
                                statusText = status.getLabel();
                                break;
                        }
                        long statusColor;
                        // Color mapping: CONNECTED gets successColor, NOT_STARTED and DISCONNECTED
                        // share mutedColor, NOT_CONNECTED uses the captured warning color, and any
                        // other status gets primaryColor.
                        switch (status) {
                            case CONNECTED:
                                statusColor = theme.successColor;
                                break;
                            case NOT_STARTED:
                            case DISCONNECTED:
                                statusColor = theme.mutedColor;
                                break;
                            case NOT_CONNECTED:
                                statusColor = warningColor;
                                break;
                            default:
                                statusColor = theme.primaryColor;
                                break;
                        }
                        ShowSection.statusBadge(statusText, statusColor, false, false, composer, 0, 12);
                        // Closes the outer row. The session details and everything after sit in
                        // the caller's layout, not inside that row.
                        composer.endNode(true);
                        ConnectionContent.sessionDetails(session, composer, 8);
                        // screen.vehicle is dereferenced without a check, so it must be non-null.
                        // A card appears only when its name is non-null and formatLabel returns
                        // non-null. Each outcome opens a replace group under its own constant key
                        // and closes it.
                        String vehicleName = screen.vehicle.name;
                        String vehicleLabel;
                        if (vehicleName != null) {
                            vehicleLabel = AutoStartUtils.formatLabel(vehicleName);
                        } else {
                            vehicleLabel = null;
                        }
                        if (vehicleLabel == null) {
                            composer.startReplaceGroup(1853054035);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceGroup(1853054036);
                            // Card modifier chain: full-width weight, clipped to a shape built
                            // from 10.0, drawn with warningColor at 0.1 alpha and the default
                            // border, then 12.0 padding inside.
                            Modifier2 cardModifier = ScreenBridgeUi.paddingAll(AppScreens.withShadowElevation(Clipping.clip(LayoutModifiers.weightHorizontal(modifier, 1.0F), DpFactory.of(10.0F)), ColorValue.withAlpha(0.1F, warningColor), ScreenBridgeUi.BORDER_DEFAULT), 12.0F);
                            RowPolicy cardPolicy = RowPolicies.of(new Padding(8.0F, true, new AssertUtils((byte) 4)), centerAlignment, composer, 48);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals3 = composer.currentDensity();
                            Modifier2 resolved3 = SharedHelpers.resolveModifierWithGroup(composer, cardModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, cardPolicy);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals3);
                            Strings.updateCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved3);
                            // Car icon tinted warningColor with 20.0 padding. It is followed by a
                            // weight 1.0 column holding the vehicle label and an optional error
                            // line.
                            ImageVector carIcon = CarIcons.getCarIcon();
                            long iconTint = theme.warningColor;
                            IconView.show(carIcon, null, LayoutModifiers.paddingAll(modifier, 20.0F), iconTint, composer, 432, 0);
                            Modifier2 weighted2 = weightScope.addWeight(modifier, 1.0F, true);
                            ColumnPolicy textPolicy = ColumnPolicies.of(Arrangements.COLUMN_ARRANGEMENT, startAlignment, composer, 0);
                            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals4 = composer.currentDensity();
                            Modifier2 resolved4 = SharedHelpers.resolveModifierWithGroup(composer, weighted2);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, textPolicy);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals4);
                            Strings.updateCompositeKeyHash(hashCode4, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved4);
                            TextStyling body = ((AppTypography) composer.consume(typographyKey)).body;
                            ProgressText.text(vehicleLabel, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
                            // The error line is shown only when session.errorCode is non-null. It
                            // is a fixed literal prefix concatenated with the code, drawn in
                            // textTertiary small type.
                            String errorCode = session.errorCode;
                            if (errorCode == null) {
                                composer.startReplaceGroup(-1185102724);
                                composer.endNode(false);
                            } else {
                                composer.startReplaceGroup(-1185102723);
                                String errorText = "\u9519\u8bef\u7801 ".concat(errorCode);
                                TextStyling small = ((AppTypography) composer.consume(typographyKey)).small;
                                ProgressText.text(errorText, null, theme.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, small, composer, 0, 0, 131066);
                                composer.endNode(false);
                            }
                            // Closes what this branch opened: the text column, the card row and
                            // the vehicle replace group, in one call whose flags match those
                            // positions.
                            Strings.endGroups(composer, true, true, false);
                        }
                        // The warning line appears only while the session is active and bluetooth
                        // is missing, bluetooth is off, or the hotspot is off. The reason is
                        // picked bluetooth-first, as in the hint. A null warning would fall back
                        // to the generic literal, and the chosen text is joined between a prefix
                        // and a fixed suffix in semi-bold warningColor.
                        if (screen.isSessionActive() && (!bluetooth.available || !bluetooth.enabled || !hotspot.enabled)) {
                            composer.startReplaceGroup(1854688263);
                            if (!bluetooth.available) {
                                warning = "\u8f66\u673a\u6ca1\u6709\u84dd\u7259";
                            } else if (!bluetooth.enabled) {
                                warning = "\u8f66\u673a\u84dd\u7259\u672a\u5f00\u542f";
                            } else if (hotspot.enabled) {
                                warning = null;
                            }
                            String warningText = Strings.join("\u26a0 ", warning == null ? "\u8fde\u63a5\u6761\u4ef6\u5df2\u53d8\u5316" : warning,
                                    "\uff0c\u5f53\u524d\u8fde\u63a5\u53ef\u80fd\u5df2\u4e2d\u65ad");
                            TextStyling emphasis = ((AppTypography) composer.consume(typographyKey)).emphasis;
                            FontWeight semiBold = FontWeight.SEMI_BOLD;
                            ProgressText.text(warningText, null, theme.warningColor, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, emphasis, composer, 1572864, 0, 131002);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceGroup(1854935550);
                            composer.endNode(false);
                        }
                        // Bottom action row at full width with a Padding of 8.0 between children.
                        // Its contents depend on selection and session state, and each alternative
                        // sits in its own replace group.
                        Modifier2 actionsModifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                        RowPolicy actionsPolicy = RowPolicies.of(new Padding(8.0F, true, new AssertUtils((byte) 4)), centerAlignment, composer, 48);
                        int hashCode5 = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals5 = composer.currentDensity();
                        Modifier2 resolved5 = SharedHelpers.resolveModifierWithGroup(composer, actionsModifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, actionsPolicy);
                        FocusSearchHelper.setValueAndNotify(composer, setLocals, locals5);
                        Strings.updateCompositeKeyHash(hashCode5, composer, setKeyHash, composer);
                        FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved5);
                        // Selected: the position selector is enabled, the primary action takes
                        // weight 1.0, and the secondary action follows without a weight modifier.
                        if (isSelected) {
                            composer.startReplaceGroup(2032275146);
                            ConnectionContent.positionSelector(screen, true, callback, composer, 56);
                            Modifier2 buttonModifier = weightScope.addWeight(modifier, 1.0F, true);
                            Insets buttonInsets = ConnectionContent.BUTTON_INSETS;
                            ActionsRow.actionRow(primaryAction, buttonModifier, false, buttonInsets, null, null, null, null, ComposableSingletons.LAMBDA_Q, composer, 805309440, 500);
                            ActionsRow.actionRowAlt(secondaryAction, null, false, buttonInsets, null, null, null, ComposableSingletons.LAMBDA_R, composer, 805309440, 502);
                            composer.endNode(false);
                        } else if (screen.isSessionActive()) {
                            composer.startReplaceGroup(2033059012);
                            Modifier2 buttonModifier = weightScope.addWeight(modifier, 1.0F, true);
                            Insets buttonInsets = ConnectionContent.BUTTON_INSETS;
                            ActionsRow.actionRowAlt(secondaryAction, buttonModifier, false, buttonInsets, null, null, null, ComposableSingletons.LAMBDA_S, composer, 805309440, 500);
                            if (!isConnected && !screen.connectionSettings.persistent) {
                                composer.startReplaceGroup(2033830137);
                                composer.endNode(false);
                            } else {
                                composer.startReplaceGroup(2033545960);
                                ActionsRow.actionRow(extraAction, null, false, buttonInsets, null, null, null, null, ComposableSingletons.LAMBDA_T, composer, 805309440, 502);
                                composer.endNode(false);
                            }
                            composer.endNode(false);
                        } else {
                            composer.startReplaceGroup(2033905436);
                            // Idle and not selected: the selector receives !isSessionActive(),
                            // which is true here because this branch runs only when the session is
                            // inactive.
                            ConnectionContent.positionSelector(screen, !screen.isSessionActive(), callback, composer, 8);
                            Modifier2 buttonModifier = weightScope.addWeight(modifier, 1.0F, true);
                            Insets buttonInsets = ConnectionContent.BUTTON_INSETS;
                            // Starting needs a display position, bluetooth available and on, and the hotspot on
                            boolean canStart;
                            // canStart is true exactly when the hint computed above would be null
                            // for an inactive session. So the start action is enabled only when no
                            // hint replaces the description. Its label is a remembered
                            // SessionLambda over the session.
                            if (positionSelected && (bluetooth.available && bluetooth.enabled && hotspot.enabled)) {
                                canStart = true;
                            } else {
                                canStart = false;
                            }
                            ActionsRow.actionRow(startAction, buttonModifier, canStart, buttonInsets, null, null, null, null, AutoStartUtils.rememberTaskState(1886362136, new SessionLambda(session, (byte) 3), composer), composer,
                                    805309440, 496);
                            composer.endNode(false);
                        }
                        // Closes the action row opened above, the last node of this card.
                        composer.endNode(true);
                    } else {
                        // When the composer reports the call can be skipped, skipToGroupEnd moves
                        // past this card's group without emitting any of it.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    // Node setters are loaded once here because this branch opens up to eight
                    // nodes, a row and three columns for each of the two groups.
                    NodeSetter setModifier = CoroutineKeys.SET_MODIFIER;
                    NodeSetter setKeyHash = CoroutineKeys.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setLocals = CoroutineKeys.SET_LOCALS;
                    NodeSetter setMeasurePolicy = CoroutineKeys.SET_MEASURE_POLICY;
                    DashcamState dashcam = (DashcamState) state;
                    Context context = (Context) data;
                    Function block1 = (Function) palette;
                    Function block2 = (Function) content;
                    Function block3 = (Function) slot1;
                    Function block4 = (Function) slot2;
                    List list = (List) slot3;
                    Function block5 = (Function) slot4;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    HorizontalAlignment startAlignment = CoroutineKeys.ALIGN_START;
                    VerticalArrangement columnArrangement = Arrangements.COLUMN_ARRANGEMENT;
                    VerticalAlignment topAlignment = CoroutineKeys.ALIGN_TOP;
                    // Every slot is rendered with the same boxed flag value 6.
                    Integer integer = 6;
                    boolean changed = (intValue & 0x11) != 16;
                    if (composer.shouldExecute(intValue & 1, changed)) {
                        // Section header with a fixed title literal and the tune icon, followed by
                        // the first group of three setting slots.
                        ShowSection.sectionHeader("\u5f55\u5236\u8bbe\u7f6e", AirconControl.getTuneIcon(), ComposableSingletons.LAMBDA_D, null, composer, 390, 8);
                        // recordingMode is 0 when recording is disabled, 2 when dashcam.mode
                        // equals 1, and 1 for any other mode. For example, enabled with mode 3
                        // gives 1. It is only passed to the first slot.
                        int recordingMode = !dashcam.enabled ? 0 : dashcam.mode == 1 ? 2 : 1;
                        // Each slot lambda is wrapped by rememberTaskState under its own constant
                        // key. The second uses the SlotLambda constructor without a byte, while
                        // the third, fourth and fifth pass bytes 1, 2 and 3 to tell the variants
                        // apart.
                        SlotContent first = AutoStartUtils.rememberTaskState(53281336, new CompositeLambda(recordingMode, isSelected, callback, context), composer);
                        SlotContent second = AutoStartUtils.rememberTaskState(1338956589, new SlotLambda(dashcam, isSelected, block1, context), composer);
                        SlotContent third = AutoStartUtils.rememberTaskState(-19116903, new SlotLambda(dashcam, isSelected, context, block2, (byte) 1), composer);
                        // Wide layout puts the settings side by side in weighted columns
                        if (isConnected) {
                            // Row with a Padding of 16.0 between children and top alignment. It
                            // holds three columns, each given weight 1.0 and holding exactly one
                            // slot.
                            composer.startReplaceGroup(-493745634);
                            Modifier2 rowModifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                            RowPolicy rowPolicy = RowPolicies.of(new Padding(16.0F, true, new AssertUtils((byte) 4)), topAlignment, composer, 0);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals = composer.currentDensity();
                            Modifier2 resolved = SharedHelpers.resolveModifierWithGroup(composer, rowModifier);
                            Defaults3.DEFAULT_SPEC.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, rowPolicy);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals);
                            Strings.updateCompositeKeyHash(hashCode, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved);
                            Modifier2 weighted1 = weightScope.addWeight(modifier, 1.0F, true);
                            ColumnPolicy column1 = ColumnPolicies.of(columnArrangement, startAlignment, composer, 0);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals1 = composer.currentDensity();
                            Modifier2 resolved1 = SharedHelpers.resolveModifierWithGroup(composer, weighted1);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, column1);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals1);
                            Strings.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved1);
                            first.render(composer, integer);
                            composer.endNode(true);
                            Modifier2 weighted2 = weightScope.addWeight(modifier, 1.0F, true);
                            ColumnPolicy column2 = ColumnPolicies.of(columnArrangement, startAlignment, composer, 0);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals2 = composer.currentDensity();
                            Modifier2 resolved2 = SharedHelpers.resolveModifierWithGroup(composer, weighted2);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, column2);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals2);
                            Strings.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved2);
                            second.render(composer, integer);
                            composer.endNode(true);
                            Modifier2 weighted3 = weightScope.addWeight(modifier, 1.0F, true);
                            ColumnPolicy column3 = ColumnPolicies.of(columnArrangement, startAlignment, composer, 0);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals3 = composer.currentDensity();
                            Modifier2 resolved3 = SharedHelpers.resolveModifierWithGroup(composer, weighted3);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, column3);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals3);
                            Strings.updateCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved3);
                            third.render(composer, integer);
                            composer.endNode(true);
                            // Closes the row, then this branch's replace group. The columns were
                            // already closed after each slot.
                            composer.endNode(true);
                            composer.endNode(false);
                        } else {
                            // Stacked layout: the same three slots render one after another
                            // directly in the caller's layout, with no wrapping nodes.
                            composer.startReplaceGroup(-493346602);
                            first.render(composer, integer);
                            second.render(composer, integer);
                            third.render(composer, integer);
                            composer.endNode(false);
                        }
                        // The second group is created only after the first has been emitted. The
                        // fourth and fifth slots pair the dashcam state with block3 and block4,
                        // and the sixth combines the list with block5.
                        SlotContent fourth = AutoStartUtils.rememberTaskState(2090019111, new SlotLambda(dashcam, isSelected, context, block3, (byte) 2), composer);
                        SlotContent fifth = AutoStartUtils.rememberTaskState(-84080008, new SlotLambda(dashcam, isSelected, context, block4, (byte) 3), composer);
                        SlotContent sixth = AutoStartUtils.rememberTaskState(-545931214, new ListSlotLambda(list, dashcam, isSelected, context, block5), composer);
                        // Same isConnected switch and column layout as the first group, using its
                        // own replace-group keys.
                        if (isConnected) {
                            composer.startReplaceGroup(-491986632);
                            Modifier2 rowModifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                            RowPolicy rowPolicy = RowPolicies.of(new Padding(16.0F, true, new AssertUtils((byte) 4)), topAlignment, composer, 0);
                            int hashCode = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals = composer.currentDensity();
                            Modifier2 resolved = SharedHelpers.resolveModifierWithGroup(composer, rowModifier);
                            Defaults3.DEFAULT_SPEC.getClass();
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, rowPolicy);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals);
                            Strings.updateCompositeKeyHash(hashCode, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved);
                            Modifier2 weighted1 = weightScope.addWeight(modifier, 1.0F, true);
                            ColumnPolicy column1 = ColumnPolicies.of(columnArrangement, startAlignment, composer, 0);
                            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals1 = composer.currentDensity();
                            Modifier2 resolved1 = SharedHelpers.resolveModifierWithGroup(composer, weighted1);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, column1);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals1);
                            Strings.updateCompositeKeyHash(hashCode1, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved1);
                            fourth.render(composer, integer);
                            composer.endNode(true);
                            Modifier2 weighted2 = weightScope.addWeight(modifier, 1.0F, true);
                            ColumnPolicy column2 = ColumnPolicies.of(columnArrangement, startAlignment, composer, 0);
                            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals2 = composer.currentDensity();
                            Modifier2 resolved2 = SharedHelpers.resolveModifierWithGroup(composer, weighted2);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, column2);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals2);
                            Strings.updateCompositeKeyHash(hashCode2, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved2);
                            fifth.render(composer, integer);
                            composer.endNode(true);
                            Modifier2 weighted3 = weightScope.addWeight(modifier, 1.0F, true);
                            ColumnPolicy column3 = ColumnPolicies.of(columnArrangement, startAlignment, composer, 0);
                            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                            LocalValues locals3 = composer.currentDensity();
                            Modifier2 resolved3 = SharedHelpers.resolveModifierWithGroup(composer, weighted3);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeConstructor);
                            } else {
                                composer.useNode();
                            }
                            FocusSearchHelper.setValueAndNotify(composer, setMeasurePolicy, column3);
                            FocusSearchHelper.setValueAndNotify(composer, setLocals, locals3);
                            Strings.updateCompositeKeyHash(hashCode3, composer, setKeyHash, composer);
                            FocusSearchHelper.setValueAndNotify(composer, setModifier, resolved3);
                            sixth.render(composer, integer);
                            composer.endNode(true);
                            composer.endNode(true);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceGroup(-491581648);
                            fourth.render(composer, integer);
                            fifth.render(composer, integer);
                            sixth.render(composer, integer);
                            composer.endNode(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // Reads the activation payload: state is the current code and data the
                    // optional message, both cast to String.
                    AppTheme theme = (AppTheme) palette;
                    Action wideAction = (Action) slot1;
                    String code = (String) state;
                    Action submitAction = (Action) slot2;
                    Action footerAction = (Action) slot3;
                    String message = (String) data;
                    Action leadingAction = (Action) slot4;
                    Action trailingAction = (Action) content;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int intValue = (Integer) obj3;
                    boolean changed = (intValue & 0x11) != 16;
                    int skipFlag = intValue & 1;
                    // Layout from top to bottom: header, two fixed texts, a row with the leading
                    // and trailing actions, the wide action, a divider, a field label, the code
                    // input, the submit action, another divider, the footer action and the
                    // optional message.
                    if (composer.shouldExecute(skipFlag, changed)) {
                        ShowSection.sectionHeader("\u6fc0\u6d3b\u4e0e\u6821\u9a8c", ActivationIcon.get(), null, null, composer, 6, 12);
                        LocalKey typographyKey = ThemeLocals.TYPOGRAPHY_KEY;
                        TextStyling emphasis = ((AppTypography) composer.consume(typographyKey)).emphasis;
                        FontWeight medium = FontWeight.MEDIUM;
                        ProgressText.text("\u626b\u7801\u6fc0\u6d3b\uff08\u63a8\u8350\uff09", null, theme.textPrimary, 0L, medium, null, 0L, null, 0L,
                                0, false, 0, 0, emphasis, composer, 1572870, 0, 131002);
                        TextStyling body = ((AppTypography) composer.consume(typographyKey)).body;
                        ProgressText.text("\u8f66\u673a\u5c4f\u5e55\u4e0a\u51fa\u793a\u4e8c\u7ef4\u7801\u4e0e\u8bbe\u5907\u6807\u8bc6\uff0c\u624b\u673a\u626b\u7801\u540e\u7c98\u8d34\u8fd0\u8425\u7ed9\u7684\u6fc0\u6d3b\u7801\uff0c\u8f66\u673a\u672c\u5730\u6821\u9a8c\u5e76\u751f\u6548\u3002",
                                null, theme.textTertiary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 6, 0, 131066);
                        Modifier2 rowModifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                        // Row with a Padding of 12.0 between children and top alignment, holding
                        // the leading and trailing actions.
                        RowPolicy rowPolicy = RowPolicies.of(new Padding(12.0F, true, new AssertUtils((byte) 4)), CoroutineKeys.ALIGN_TOP, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        LocalValues locals = composer.currentDensity();
                        Modifier2 resolved = SharedHelpers.resolveModifierWithGroup(composer, rowModifier);
                        Defaults3.DEFAULT_SPEC.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(nodeConstructor);
                        } else {
                            composer.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composer, CoroutineKeys.SET_MEASURE_POLICY, rowPolicy);
                        FocusSearchHelper.setValueAndNotify(composer, CoroutineKeys.SET_LOCALS, locals);
                        Integer integer = hashCode;
                        FocusSearchHelper.setValueAndNotify(composer, CoroutineKeys.SET_COMPOSITE_KEY_HASH, integer);
                        FocusSearchHelper.requestFocusRefresh(composer);
                        FocusSearchHelper.setValueAndNotify(composer, CoroutineKeys.SET_MODIFIER, resolved);
                        // Every action except submit is enabled exactly when isConnected is false.
                        boolean enabled = !isConnected;
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        float maxWeight = Float.MAX_VALUE;
                        // Both actions get a WeightElement whose weight resolves to 1.0, because
                        // 1.0 is below the Float.MAX_VALUE cap.
                        ActionsRow.actionRow(leadingAction, new WeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), enabled, null, null, null,
                                null, null, ComposableSingletons.ACTIVATION_LEADING_LABEL, composer, 805306368, 504);
                        if (!(1.0F > 0.0)) {
                            Checks.fail("invalid weight; must be greater than zero");
                        }
                        ActionsRow.actionRowAlt(trailingAction, new WeightElement(maxWeight = !(1.0F > Float.MAX_VALUE) ? 1.0F : maxWeight, true), enabled, null, null, null, null,
                                ComposableSingletons.ACTIVATION_TRAILING_LABEL, composer, 805306368, 504);
                        // Closes the two-action row. The remaining controls sit directly in the
                        // caller's layout.
                        composer.endNode(true);
                        ActionsRow.actionRowAlt(wideAction, LayoutModifiers.weightHorizontal(modifier, 1.0F), enabled, null, null, null, null, ComposableSingletons.ACTIVATION_WIDE_LABEL, composer, 805306416, 504);
                        ActionsRow.divider(0.0F, 0, 3, theme.dividerColor, composer, null);
                        TextStyling emphasis2 = ((AppTypography) composer.consume(typographyKey)).emphasis;
                        ProgressText.text("\u8f93\u5165\u6fc0\u6d3b\u7801", null, theme.textPrimary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0,
                                emphasis2, composer, 1572870, 0, 131002);
                        Modifier2 fieldModifier = LayoutModifiers.weightHorizontal(modifier, 1.0F);
                        SlotContent placeholder = ComposableSingletons.CODE_PLACEHOLDER;
                        // The field displays code as captured when this object was built, with
                        // this.callback as its handler. It uses the shared placeholder.
                        InputField.show(code, this.callback, fieldModifier, false, null, placeholder, null, null, null, null, null, null, false, 6, 3, null,
                                null, composer, 1573248, 905969664, 7602104);
                        // Submit needs both isConnected false and StringChecks.isBlank(code)
                        // false. With a blank code it stays disabled even when not connected.
                        boolean canSubmit = !isConnected && !StringChecks.isBlank(code);
                        ActionsRow.actionRowAlt(submitAction, LayoutModifiers.weightHorizontal(modifier, 1.0F), canSubmit, null, null, null, null, ComposableSingletons.ACTIVATION_SUBMIT_LABEL, composer, 805306416, 504);
                        ActionsRow.divider(0.0F, 0, 3, theme.dividerColor, composer, null);
                        ActionsRow.actionRowAlt(footerAction, LayoutModifiers.weightHorizontal(modifier, 1.0F), enabled, null, null, null, null, ComposableSingletons.ACTIVATION_FOOTER_LABEL, composer, 805306416, 504);
                        // The message line appears only for a non-null message. It is drawn in
                        // successColor when isSelected is true and warningColor otherwise.
                        if (message == null) {
                            composer.startReplaceGroup(511387425);
                            composer.endNode(false);
                        } else {
                            composer.startReplaceGroup(511387426);
                            TextStyling body2 = ((AppTypography) composer.consume(typographyKey)).body;
                            ProgressText.text(message, null, isSelected ? theme.successColor : theme.warningColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body2, composer, 0, 0,
                                    131066);
                            composer.endNode(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
