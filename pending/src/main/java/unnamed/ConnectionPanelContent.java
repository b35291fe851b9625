/*
 * Draws a connection status panel in two stages selected by mode. Mode 0 draws a rounded, bordered
 * surface coloured from deviceState, whose content is a fresh mode-1 instance carrying the same
 * captured values. Mode 1 lays out the scrolling column inside it: a status header, a privacy
 * section, a connection-state section, an optional more-info section and link, a row of register
 * and action buttons, an optional re-register row with a hint, and a website section. The
 * StateCell fields are read during composition and passed into remembered action objects, so
 * callers own that state.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.LinkKt;
import androidx.compose.material.icons.filled.LinkOffKt;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class ConnectionPanelContent implements Function2 {
    /**
     * Set only by the constructors: 0 for the first, 1 for the second; the overloads differ only
     * in where deviceState sits in the parameter list, and that order alone decides which stage is
     * built.
     */
    public final byte mode;
    public final Callback4 deviceState;
    public final boolean showDetails;
    public final long timeoutMillis;
    public final String title;
    public final Function0 onSelect;
    public final boolean isOnline;
    public final Function0 onAction;
    public final MutableState connectionState;
    public final MutableState moreInfoState;
    public final MutableState isBusy;
    public final CoroutineScope keyHolder;
    public final MutableState isRegistered;
    public final MutableState retryState;

    public ConnectionPanelContent(Callback4 deviceState, boolean showDetails, long timeoutMillis, String title, Function0 onSelect, boolean isOnline, Function0 onAction, MutableState connectionState, MutableState moreInfoState, MutableState isBusy, CoroutineScope keyHolder, MutableState isRegistered, MutableState retryState) {
        this.mode = 0;
        this.deviceState = deviceState;
        this.showDetails = showDetails;
        this.timeoutMillis = timeoutMillis;
        this.title = title;
        this.onSelect = onSelect;
        this.isOnline = isOnline;
        this.onAction = onAction;
        this.connectionState = connectionState;
        this.moreInfoState = moreInfoState;
        this.isBusy = isBusy;
        this.keyHolder = keyHolder;
        this.isRegistered = isRegistered;
        this.retryState = retryState;
    }

    public ConnectionPanelContent(boolean showDetails, long timeoutMillis, String title, Function0 onSelect, boolean isOnline, Callback4 deviceState, Function0 onAction, MutableState connectionState, MutableState moreInfoState, MutableState isBusy, CoroutineScope keyHolder, MutableState isRegistered, MutableState retryState) {
        this.mode = 1;
        this.showDetails = showDetails;
        this.timeoutMillis = timeoutMillis;
        this.title = title;
        this.onSelect = onSelect;
        this.isOnline = isOnline;
        this.deviceState = deviceState;
        this.onAction = onAction;
        this.connectionState = connectionState;
        this.moreInfoState = moreInfoState;
        this.isBusy = isBusy;
        this.keyHolder = keyHolder;
        this.isRegistered = isRegistered;
        this.retryState = retryState;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        Modifier.Companion modifier = Modifier.Companion;
        switch (mode) {
            case 0: {
                Composer composer = (Composer) $composer;
                int it = (Integer) $changed;
                // Low two bits equal to 2 clear shouldRun, and shouldExecute then chooses between
                // drawing and skipToGroupEnd; mode 1 uses the same test.
                boolean shouldRun = (it & 3) != 2;
                if (composer.shouldExecute(shouldRun, it & 1)) {
                    RoundedCornerShape shape = ComposeInterop.roundedCornerShape(22.0F);
                    Callback4 deviceState = this.deviceState;
                    long surfaceColor = deviceState.surface;
                    BorderStroke border = ComposeInterop.borderStroke(1.0F, deviceState.outline);
                    // The content is a mode-1 copy built with the second constructor, so the
                    // surface and its contents share every captured state cell.
                    MaterialComposables.surface(LayoutModifiers.width(modifier, 600.0F), shape, surfaceColor, 0L, 0.0F, 0.0F, border,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(-433999583, true,
                            new ConnectionPanelContent(this.showDetails, timeoutMillis, this.title, this.onSelect, this.isOnline, deviceState, this.onAction, this.connectionState, this.moreInfoState, this.isBusy, this.keyHolder, this.isRegistered, this.retryState), composer, 54),
                            composer, 0xc00006, 56);
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
            default: {
                Composer composer = (Composer) $composer;
                int it = (Integer) $changed;
                boolean shouldRun = (it & 3) != 2;
                if (composer.shouldExecute(shouldRun, it & 1)) {
                    // The column scrolls vertically with a remembered scroll state and is padded
                    // by 20 on every side; its children are spaced 16 apart.
                    Modifier columnModifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(LayoutModifiers.heightInDefaults(modifier, 0.0F, 660.0F, 1), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20.0F);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(16.0F), Alignment.Companion.getStart(), composer, 0);
                    int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier resolvedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    // Node sequence used three times in this method: start a reusable node, create
                    // it when inserting or else reuse it, set measure policy, local map, key hash
                    // and modifier, emit children, then endGroup(true).
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposeInterop.setNodeValue(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Integer keyHashValue = keyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHashValue)) {
                        composer.updateRememberedValue(keyHashValue);
                        composer.apply(keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    }
                    ComposeInterop.setNodeValue(composer, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
                    boolean showDetails = this.showDetails;
                    // showDetails picks between the linked and unlinked icon in the header.
                    ComposeRenderKt.statusHeader(showDetails ? LinkKt.getLink(Icons.Filled.INSTANCE) : LinkOffKt.getLinkOff(Icons.Filled.INSTANCE), timeoutMillis, "车联网连接", this.title, this.onSelect, composer, 384);
                    MaterialComposables.horizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                    // The Context is read from the composition and handed to the privacy section's
                    // content.
                    Context ctx = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                    Callback4 deviceState = this.deviceState;
                    ComposeRenderKt.section("驾驶隐私", ComposableLambdaKt.rememberComposableLambda(-931063070, true, new ComposeScreenLambda(deviceState, this.onAction, ctx, (byte) 7), composer, 54), composer, 54);
                    boolean isOnline = this.isOnline;
                    MutableState connectionState = this.connectionState;
                    ComposeRenderKt.section("连接状态", ComposableLambdaKt.rememberComposableLambda(2113324761, true, new ConnectionStateContent(showDetails, deviceState, isOnline, connectionState), composer, 54), composer, 54);

                    // 有离线队列、错误信息或详细信息时才显示“更多信息”
                    TelematicsStatus status = (TelematicsStatus) connectionState.getValue();
                    // A null status counts as queue size 0 with no errors; hasMoreInfo checks
                    // queue size, lastError, lastRegisterError and then the moreInfoState value in
                    // that order and stops at the first hit.
                    int queueSize = status != null ? status.offlineQueueSize : 0;
                    MutableState moreInfoState = this.moreInfoState;
                    boolean hasMoreInfo;
                    if (queueSize <= 0) {
                        TelematicsStatus status1 = (TelematicsStatus) connectionState.getValue();
                        String lastError = status1 != null ? status1.lastError : null;
                        if (lastError == null || StringsKt.isBlank(lastError)) {
                            TelematicsStatus status2 = (TelematicsStatus) connectionState.getValue();
                            String lastRegisterError = status2 != null ? status2.lastRegisterError : null;
                            hasMoreInfo = !((lastRegisterError == null || StringsKt.isBlank(lastRegisterError)) && (ConnectionDetails) moreInfoState.getValue() == null);
                        } else {
                            hasMoreInfo = true;
                        }
                    } else {
                        hasMoreInfo = true;
                    }

                    MutableState isBusy = this.isBusy;
                    // The more-info section shows when isBusy is true or hasMoreInfo; each branch
                    // opens and closes its own replace group with a distinct key, so the group
                    // structure stays balanced whichever branch runs.
                    if (!(Boolean) isBusy.getValue() && !hasMoreInfo) {
                        composer.startReplaceGroup(-1638321301);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1640632506);
                        ComposeRenderKt.section("更多信息", ComposableLambdaKt.rememberComposableLambda(256809469, true, new StatusPanelContent(deviceState, connectionState, moreInfoState, (byte) 0), composer, 54), composer, 54);
                        composer.endReplaceGroup();
                    }

                    Object emptyMarker = Composer.Companion.getEmpty();
                    // The link button appears only when there is no other more-info content; its
                    // action is created once and kept across recompositions.
                    if (!hasMoreInfo) {
                        composer.startReplaceGroup(-1638247428);
                        // rememberedValue takes no key, so stored values are matched by call
                        // order; adding, removing or reordering these calls between recompositions
                        // would give one button another button's action.
                        Object toggleAction = composer.rememberedValue();
                        if (toggleAction == emptyMarker) {
                            toggleAction = new ActionLambda(isBusy, (byte) 12);
                            composer.updateRememberedValue(toggleAction);
                        }
                        Checks.linkButton((Function0) toggleAction, null, false, null, null, null, ComposableLambdaKt.rememberComposableLambda(-1012953178, true, new ScreenLabelContent(isBusy, (byte) 1), composer, 54), composer, 805306374, 510);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1638110005);
                        composer.endReplaceGroup();
                    }

                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
                    int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, modifier);
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composer.useNode();
                    }

                    ComposeInterop.setNodeValue(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    ComposeInterop.setNodeValue(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    ComposeInterop.setNodeValue(composer, Integer.valueOf(rowKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    ComposeInterop.setNodeValue(composer, rowModifier, ComposeUiNode.Companion.getSetModifier());
                    MutableState isRegistered = this.isRegistered;
                    // The register button is enabled only while isRegistered holds false.
                    boolean registerEnabled = !(Boolean) isRegistered.getValue();
                    CoroutineScope keyHolder = this.keyHolder;
                    // The register action is rebuilt when keyHolder changes as well as on first
                    // composition, so it never runs with an outdated scope; the other actions are
                    // built once.
                    boolean scopeChanged = composer.changed(keyHolder);
                    Object registerAction = composer.rememberedValue();
                    MutableState retryState = this.retryState;
                    if (scopeChanged || registerAction == emptyMarker) {
                        registerAction = new ScopedAction(keyHolder, isRegistered, retryState, moreInfoState, (byte) 3);
                        composer.updateRememberedValue(registerAction);
                    }
                    Checks.actionButton((Function0) registerAction, null, registerEnabled, null, null, null, null, ComposableLambdaKt.rememberComposableLambda(-999818771, true, new ScreenLabelContent(isRegistered, (byte) 2), composer, 54), composer, 805306368, 506);
                    Object firstAction = composer.rememberedValue();
                    if (firstAction == emptyMarker) {
                        firstAction = new ActionLambda(retryState, (byte) 9);
                        composer.updateRememberedValue(firstAction);
                    }
                    // Both fixed buttons act on retryState through ActionLambda kinds 9 and 10 and
                    // take their labels from constants in SortedArrays.
                    Checks.actionButton((Function0) firstAction, null, false, null, null, null, null, SortedArrays.ACTION_ROW_FIRST_CONTENT, composer, 805306374, 510);
                    Object secondAction = composer.rememberedValue();
                    if (secondAction == emptyMarker) {
                        secondAction = new ActionLambda(retryState, (byte) 10);
                        composer.updateRememberedValue(secondAction);
                    }
                    Checks.actionButton((Function0) secondAction, null, false, null, null, null, null, SortedArrays.ACTION_ROW_SECOND_CONTENT, composer, 805306374, 510);
                    // Closes the button row node opened above.
                    composer.endNode();

                    // The re-register row and hint show unless the panel is both detailed and
                    // online; weight 1 gives the row the remaining width.
                    if (showDetails && isOnline) {
                        composer.startReplaceGroup(-1635445493);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1636080714);
                        Modifier fullWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                        MeasurePolicy retryRowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composer, 0);
                        int retryKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap retryLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier retryModifier = ComposedModifierKt.materializeModifier(composer, fullWidth);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composer.useNode();
                        }

                        ComposeInterop.setNodeValue(composer, retryRowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composer, retryLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        ComposeInterop.setNodeValue(composer, Integer.valueOf(retryKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composer, retryModifier, ComposeUiNode.Companion.getSetModifier());
                        Object reRegisterAction = composer.rememberedValue();
                        if (reRegisterAction == emptyMarker) {
                            reRegisterAction = new ActionLambda(retryState, (byte) 11);
                            composer.updateRememberedValue(reRegisterAction);
                        }
                        Checks.actionButton((Function0) reRegisterAction, null, false, null, null, null, null, SortedArrays.RE_REGISTER_CONTENT, composer, 805306374, 510);
                        composer.endNode();
                        // The hint sits below the re-register row, outside it, because the row's
                        // node closed on the line before.
                        ComposeRenderKt.hintText("\u5e73\u53f0\u63d0\u793a\u300c\u8bbe\u5907\u516c\u94a5\u7f3a\u5931 / \u7b7e\u540d\u4e0d\u5339\u914d\u300d\u65f6\uff0c\u70b9\u300c\u91cd\u65b0\u6ce8\u518c\u300d\u4f1a\u7528\u672c\u673a\u5bc6\u94a5\u91cd\u65b0\u767b\u8bb0\uff1b\u4ecd\u5931\u8d25\u8bf7\u91cd\u542f\u8f66\u673a\u540e\u518d\u8bd5\u3002",
                                composer, 6);
                        // Closes this branch's replace group; the column node is closed separately
                        // at the end.
                        composer.endReplaceGroup();
                    }

                    ComposeRenderKt.section("官网", SortedArrays.WEBSITE_SECTION_CONTENT, composer, 54);
                    // Closes the column node opened before the header.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }
        }
    }
}
