/*
 * The Car Play connection card (ConnectionPanel mode 0, moved verbatim so the Car Play page can
 * land while ConnectionPanel's other modes wait for their missing slot lambdas): the header row
 * with the cast icon, the step title and hint (or what blocks a start), the status badge, the
 * step progress, the unknown-model notice with the error code, the warning line while a session
 * runs without Bluetooth or hotspot, and the action row (display selector, connect, retry,
 * cancel, disconnect, open video).
 */
package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CastConnectedKt;
import androidx.compose.material.icons.filled.CastKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class CarPlayConnectionCard implements Function3 {
    public final Object state;
    public final Object data;
    public final Object palette;
    public final boolean isConnected;
    public final boolean isSelected;
    public final Object content;
    public final kotlin.Function callback;
    public final Object slot1;
    public final Object slot2;
    public final Object slot3;
    public final Object slot4;

    public CarPlayConnectionCard(CarPlayFlow sessionState, CarPlayUiState screensaverState, Callback4 appTheme, boolean isConnected,
                                 boolean isSelected, kotlin.Pair cameraMapping, kotlin.Function callback, Object action1, Object action2,
                                 Object action3, Object action4) {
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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        kotlin.Function callback = this.callback;
        boolean isSelected = this.isSelected;
        Unit unit = Unit.INSTANCE;
        Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifier = Modifier.Companion;
        Object content = this.content;
        Object slot4 = this.slot4;
        Object data = this.data;
        Object slot3 = this.slot3;
        Object slot2 = this.slot2;
        Object state = this.state;
        Object slot1 = this.slot1;
        boolean isConnected = this.isConnected;
        Object palette = this.palette;
            CarPlayFlow session = (CarPlayFlow) state;
            CarPlayUiState screen = (CarPlayUiState) data;
            Callback4 theme = (Callback4) palette;
            kotlin.Pair mapping = (kotlin.Pair) content;
            Function0 primaryAction = (Function0) slot1;
            Function0 secondaryAction = (Function0) slot2;
            Function0 extraAction = (Function0) slot3;
            Function0 startAction = (Function0) slot4;
            Composer composer = (Composer) obj2;
            int intValue = (Integer) obj3;
            // changed is false only when bit 4 of the flags is set and bit 0 is clear. For
            // example, 16 gives 16 & 0x11 = 16, so changed is false, while 17 gives 17 and
            // 0 gives 0, both true. Together with bit 0 it decides whether the body runs
            // or the branch jumps to skipToGroupEnd.
            boolean changed = (intValue & 0x11) != 16;
            if (composer.shouldExecute(changed, intValue & 1)) {
                // Outer row at full width with weight 1.0 and children centered
                // vertically. It holds the header row and then the status badge.
                Modifier fillModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                Arrangement.Horizontal rowArrangement = Arrangement.INSTANCE.getStart();
                Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowArrangement, centerAlignment, composer, 54);
                // The key hash, the current locals and the resolved modifier are captured
                // before startNode because the setters applied after the node is created
                // or reused need them.
                int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                Modifier resolved = ComposedModifierKt.materializeModifier(composer, fillModifier);
                ComposeUiNode.Companion.getClass();
                // Every node follows the same sequence: startNode, createNode when the
                // composer is inserting or useNode otherwise, then the measure policy,
                // locals, key hash and modifier setters. Each must later be matched by an
                // endNode(true) in nesting order.
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                ComposeInterop.setNodeValue(composer, rowPolicy, setMeasurePolicy);
                Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                ComposeInterop.setNodeValue(composer, locals, setLocals);
                Integer integer = hashCode;
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                CarPlayScreensKt.setCompositeKeyHash(integer, composer);
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                ComposeInterop.setNodeValue(composer, resolved, setModifier);
                // Header row inside the outer row with weight 1.0 and a Padding of 12.0
                // between its children. It holds the status icon and the title column.
                Modifier weighted = modifier.then(new LayoutWeightElement(1.0F, true));
                MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), centerAlignment, composer, 48);
                int hashCode1 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals1 = composer.getCurrentCompositionLocalMap();
                Modifier resolved1 = ComposedModifierKt.materializeModifier(composer, weighted);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, headerPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, locals1, setLocals);
                CarPlayScreensKt.setCompositeKeyHash(hashCode1, composer);
                ComposeInterop.setNodeValue(composer, resolved1, setModifier);
                // The vector is chosen by isConnected. Each variant is built once, stored
                // in a static field, and reused on later passes while that field is
                // non-null.
                ImageVector icon;
                if (isConnected) {
                    // The real Icons.Filled.CastConnected (the first commit built a copy of it once and cached it).
                    icon = CastConnectedKt.getCastConnected(Icons.Filled.INSTANCE);
                } else {
                    // Plain variant without the extra inner shape. Its frame path and
                    // three corner shapes use the same coordinates as the connected
                    // variant but are recorded in a different order.
                    icon = CastKt.getCast(Icons.Filled.INSTANCE);
                }
                // Tint precedence is successColor when connected, then warningColor if
                // selected, else primaryColor. For example, isConnected false with
                // isSelected true yields theme.warning.
                ComposeRenderKt.iconTile(icon, null, isConnected ? theme.success : isSelected ? theme.warning : theme.accent, 48.0F, null, composer, 3072, 50);
                // Start-aligned column with a Padding of 2.0 between children. It stacks
                // the mapping title in bold textPrimary over one subtitle line.
                Arrangement.HorizontalOrVertical columnSpacing = LayoutModifiers.spacedBy(2.0F);
                Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                MeasurePolicy titlePolicy = ColumnKt.columnMeasurePolicy(columnSpacing, startAlignment, composer, 6);
                int hashCode2 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
                Modifier resolved2 = ComposedModifierKt.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, titlePolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, locals2, setLocals);
                CarPlayScreensKt.setCompositeKeyHash(hashCode2, composer);
                ComposeInterop.setNodeValue(composer, resolved2, setModifier);
                // title here and description below are read from the CameraMapping and
                // cast to String. A non-String value there fails at the cast.
                String title = (String) mapping.getFirst();
                CompositionLocal typographyKey = TypographyKt.getLocalTypography();
                TextStyle headline = ((Typography) composer.consume(typographyKey)).getTitleMedium();
                FontWeight bold = FontWeight.Companion.getBold();
                long textPrimary = theme.textPrimary;
                // warningColor is captured once and reused for the NOT_CONNECTED badge and
                // the vehicle card's tinted background.
                long warningColor = theme.warning;
                TextComposables.text(title, null, textPrimary, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, headline, composer, 1572864, 0, 131002);
                // sessionActive is read once for the hint. Later decisions call
                // screen.isFlowUnfinished() again rather than reusing it.
                boolean sessionActive = screen.isFlowUnfinished();
                HotspotInfo hotspot = screen.hotspot;
                BluetoothInfo bluetooth = screen.bluetooth;
                boolean positionSelected = screen.displayChosen;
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
                    } else if (!bluetooth.hasAdapter) {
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
                String subtitle = hint == null ? (String) mapping.getSecond() : hint;
                TextStyle caption = ((Typography) composer.consume(typographyKey)).getBodySmall();
                long subtitleColor;
                if (hint != null) {
                    subtitleColor = theme.error;
                } else {
                    subtitleColor = theme.textSecondary;
                }
                TextComposables.text(subtitle, null, subtitleColor, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, caption, composer, 0, 24960, 110586);
                // These two closings end the title column and then the header row, so the
                // status badge that follows is a sibling of the header inside the outer
                // row.
                composer.endNode();
                composer.endNode();
                SetupStep status = session.state;
                String statusText;
                // The four listed statuses map to fixed literals, and any other status
                // falls back to its own getLabel().
                switch (status) {
                    case Ready:
                        statusText = "\u5df2\u8fde\u63a5";
                        break;
                    case Idle:
                        statusText = "\u672a\u5f00\u59cb";
                        break;
                    case Failed:
                        statusText = "\u672a\u8fde\u63a5";
                        break;
                    case Cancelled:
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
                    case Ready:
                        statusColor = theme.success;
                        break;
                    case Idle:
                    case Cancelled:
                        statusColor = theme.textMuted;
                        break;
                    case Failed:
                        statusColor = warningColor;
                        break;
                    default:
                        statusColor = theme.accent;
                        break;
                }
                ComposeRenderKt.statusChip(statusText, statusColor, false, false, composer, 0, 12);
                // Closes the outer row. The session details and everything after sit in
                // the caller's layout, not inside that row.
                composer.endNode();
                CarPlayScreensKt.ConnectionProgress(session, composer, 8);
                // screen.vehicle is dereferenced without a check, so it must be non-null.
                // A card appears only when its name is non-null and formatLabel returns
                // non-null. Each outcome opens a replace group under its own constant key
                // and closes it.
                String vehicleName = screen.modelKnown ? null : screen.modelLabel;
                String vehicleLabel;
                if (vehicleName != null) {
                    vehicleLabel = CarHelper.getCarPlayErrorMessage("CP-1001");
                } else {
                    vehicleLabel = null;
                }
                if (vehicleLabel == null) {
                    composer.startReplaceGroup(1853054035);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1853054036);
                    // Card modifier chain: full-width weight, clipped to a shape built
                    // from 10.0, drawn with warningColor at 0.1 alpha and the default
                    // border, then 12.0 padding inside.
                    Modifier cardModifier = LayoutModifiers.paddingAll(ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxWidth(modifier, 1.0F), ComposeInterop.roundedCornerShape(10.0F)), ComposeInterop.withAlpha(0.1F, warningColor), RectangleShapeKt.getRectangleShape()), 12.0F);
                    MeasurePolicy cardPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerAlignment, composer, 48);
                    int hashCode3 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
                    Modifier resolved3 = ComposedModifierKt.materializeModifier(composer, cardModifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, cardPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composer, locals3, setLocals);
                    CarPlayScreensKt.setCompositeKeyHash(hashCode3, composer);
                    ComposeInterop.setNodeValue(composer, resolved3, setModifier);
                    // Car icon tinted warningColor with 20.0 padding. It is followed by a
                    // weight 1.0 column holding the vehicle label and an optional error
                    // line.
                    ImageVector carIcon = CarHelper.getCarIcon();
                    long iconTint = theme.warning;
                    IconComposables.icon(carIcon, null, LayoutModifiers.size(modifier, 20.0F), iconTint, composer, 432, 0);
                    Modifier weighted2 = modifier.then(new LayoutWeightElement(1.0F, true));
                    MeasurePolicy textPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), startAlignment, composer, 0);
                    int hashCode4 = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
                    Modifier resolved4 = ComposedModifierKt.materializeModifier(composer, weighted2);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeConstructor);
                    } else {
                        composer.useNode();
                    }
                    ComposeInterop.setNodeValue(composer, textPolicy, setMeasurePolicy);
                    ComposeInterop.setNodeValue(composer, locals4, setLocals);
                    CarPlayScreensKt.setCompositeKeyHash(hashCode4, composer);
                    ComposeInterop.setNodeValue(composer, resolved4, setModifier);
                    TextStyle body = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    TextComposables.text(vehicleLabel, null, theme.textPrimary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, body, composer, 0, 0, 131066);
                    // The error line is shown only when session.errorCode is non-null. It
                    // is a fixed literal prefix concatenated with the code, drawn in
                    // textTertiary small type.
                    String errorCode = session.errorCode;
                    if (errorCode == null) {
                        composer.startReplaceGroup(-1185102724);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1185102723);
                        String errorText = "\u9519\u8bef\u7801 ".concat(errorCode);
                        TextStyle small = ((Typography) composer.consume(typographyKey)).getLabelSmall();
                        TextComposables.text(errorText, null, theme.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, small, composer, 0, 0, 131066);
                        composer.endReplaceGroup();
                    }
                    // Closes what this branch opened: the text column, the card row and
                    // the vehicle replace group, in one call whose flags match those
                    // positions.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                }
                // The warning line appears only while the session is active and bluetooth
                // is missing, bluetooth is off, or the hotspot is off. The reason is
                // picked bluetooth-first, as in the hint. A null warning would fall back
                // to the generic literal, and the chosen text is joined between a prefix
                // and a fixed suffix in semi-bold warningColor.
                if (screen.isFlowUnfinished() && (!bluetooth.hasAdapter || !bluetooth.enabled || !hotspot.enabled)) {
                    composer.startReplaceGroup(1854688263);
                    if (!bluetooth.hasAdapter) {
                        warning = "\u8f66\u673a\u6ca1\u6709\u84dd\u7259";
                    } else if (!bluetooth.enabled) {
                        warning = "\u8f66\u673a\u84dd\u7259\u672a\u5f00\u542f";
                    } else if (hotspot.enabled) {
                        warning = null;
                    }
                    String warningText = String.join("", "\u26a0 ", warning == null ? "\u8fde\u63a5\u6761\u4ef6\u5df2\u53d8\u5316" : warning,
                            "\uff0c\u5f53\u524d\u8fde\u63a5\u53ef\u80fd\u5df2\u4e2d\u65ad");
                    TextStyle emphasis = ((Typography) composer.consume(typographyKey)).getBodyMedium();
                    FontWeight semiBold = FontWeight.Companion.getSemiBold();
                    TextComposables.text(warningText, null, theme.warning, 0L, semiBold, null, 0L, null, 0L, 0, false, 0, 0, emphasis, composer, 1572864, 0, 131002);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(1854935550);
                    composer.endReplaceGroup();
                }
                // Bottom action row at full width with a Padding of 8.0 between children.
                // Its contents depend on selection and session state, and each alternative
                // sits in its own replace group.
                Modifier actionsModifier = SizeKt.fillMaxWidth(modifier, 1.0F);
                MeasurePolicy actionsPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), centerAlignment, composer, 48);
                int hashCode5 = Long.hashCode(composer.getCompoundKeyHash());
                CompositionLocalMap locals5 = composer.getCurrentCompositionLocalMap();
                Modifier resolved5 = ComposedModifierKt.materializeModifier(composer, actionsModifier);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                ComposeInterop.setNodeValue(composer, actionsPolicy, setMeasurePolicy);
                ComposeInterop.setNodeValue(composer, locals5, setLocals);
                CarPlayScreensKt.setCompositeKeyHash(hashCode5, composer);
                ComposeInterop.setNodeValue(composer, resolved5, setModifier);
                // Selected: the position selector is enabled, the primary action takes
                // weight 1.0, and the secondary action follows without a weight modifier.
                if (isSelected) {
                    composer.startReplaceGroup(2032275146);
                    CarPlayScreensKt.ConnectionContent(screen, true, (Function1) callback, composer, 56);
                    Modifier buttonModifier = modifier.then(new LayoutWeightElement(1.0F, true));
                                                CarPlayPage.actionButtonContent(primaryAction, buttonModifier, true, new ConnectionActionLabel((byte) 27), false, composer, 0);
                    CarPlayPage.actionButtonContent(secondaryAction, null, true, new ConnectionActionLabel((byte) 28), true, composer, 0);
                    composer.endReplaceGroup();
                } else if (screen.isFlowUnfinished()) {
                    composer.startReplaceGroup(2033059012);
                    Modifier buttonModifier = modifier.then(new LayoutWeightElement(1.0F, true));
                                                CarPlayPage.actionButtonContent(secondaryAction, buttonModifier, true, new ConnectionActionLabel((byte) 29), true, composer, 0);
                    if (!isConnected && !screen.snapshot.channelsOpen) {
                        composer.startReplaceGroup(2033830137);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(2033545960);
                        CarPlayPage.actionButtonContent(extraAction, null, true, new OpenVideoLabel(), false, composer, 0);
                        composer.endReplaceGroup();
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2033905436);
                    // Idle and not selected: the selector receives !isSessionActive(),
                    // which is true here because this branch runs only when the session is
                    // inactive.
                    CarPlayScreensKt.ConnectionContent(screen, !screen.isFlowUnfinished(), (Function1) callback, composer, 8);
                    Modifier buttonModifier = modifier.then(new LayoutWeightElement(1.0F, true));
                                                // Starting needs a display position, bluetooth available and on, and the hotspot on
                    boolean canStart;
                    // canStart is true exactly when the hint computed above would be null
                    // for an inactive session. So the start action is enabled only when no
                    // hint replaces the description. Its label is a remembered
                    // SessionLambda over the session.
                    if (positionSelected && (bluetooth.hasAdapter && bluetooth.enabled && hotspot.enabled)) {
                        canStart = true;
                    } else {
                        canStart = false;
                    }
                    CarPlayPage.actionButton(startAction, buttonModifier, canStart, session.state == SetupStep.Idle ? "开始连接" : "重新连接", false, composer, 0);
                    composer.endReplaceGroup();
                }
                // Closes the action row opened above, the last node of this card.
                composer.endNode();
            } else {
                // When the composer reports the call can be skipped, skipToGroupEnd moves
                // past this card's group without emitting any of it.
                composer.skipToGroupEnd();
            }
            return unit;
    }
}
