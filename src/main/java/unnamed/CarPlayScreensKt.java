/*
 * Builds the CarPlay connection screen as composable functions that share one pattern: fold each
 * argument's changed or unchanged bits into a mask, skip the body when nothing changed, emit
 * layout nodes, and register a restart lambda that holds the same arguments. CarPlayConnectScreen
 * owns a single remembered CarPlayManager, reads its CarPlayUiState, and feeds it to
 * ConnectionStatus, which turns the SetupStep into a title and hint and passes the manager's
 * start, cancel, retry, openVideo and selectDisplay actions onward. ConnectionProgress maps the
 * step to an index into stepLabels, and StepIndicator and StepList draw such an index as a
 * progress bar and as a row of StepNode markers joined by StepConnector segments. BluetoothStatus
 * and ConnectionHint show adapter and hotspot details, and WifiQrCode turns a network name and
 * password into an escaped WIFI: payload for a QR image.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.unit.Density;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.SolidColor;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.material.icons.filled.BluetoothKt;
import kotlin.Pair;

/**
 * Holds only static members, so these composables share nothing except the two constants below and
 * the icon stored in IconCache.
 */
public abstract class CarPlayScreensKt {
    /**
     * Six step captions in display order; ConnectionProgress maps Init to 0, Bluetooth to 1,
     * Hotspot to 2, ModeGuide and Negotiate to 3, Channels to 4 and Ready to 5. Adding or
     * reordering an entry here means updating that switch as well.
     */
    public static final List stepLabels = CollectionsKt.listOf(new String[]{"初始化", "蓝牙", "热点", "协商", "就绪", "完成"});
    /**
     * Built once when the class loads instead of on every pass; ConnectionContent passes it as the
     * fourth argument of ClickableCard.
     */
    public static final float stepSpacing = 10.0f;

    /**
     * Shows an icon and a short text for the adapter state. The text and tint are chosen in
     * priority order: no adapter gives the error tint, adapter off and adapter on but unpaired
     * give the warning tint. Once paired it emits nothing.
     */
    public static final void BluetoothStatus(BluetoothInfo connection, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(109098986);
        // Bits 4 and 2 record whether connection differs from the previous call. With i = 0 and an
        // unchanged connection the mask is 2, so (2 & 3) != 2 is false and the body can be
        // skipped; any caller bit 1 forces it to run.
        int i2 = (composerImpl.changed(connection) ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Pair pair;
            // hasAdapter is tested before enabled, so a unit without an adapter always shows the
            // error text whatever enabled holds.
            if (!connection.hasAdapter) {
                long error = colors.error;
                Object color = ComposeInterop.boxColor(error);
                pair = new Pair("车机没有蓝牙", color);
            } else if (!connection.enabled) {
                long warning = colors.warning;
                Object color = ComposeInterop.boxColor(warning);
                pair = new Pair("蓝牙未开", color);
            } else {
                if (connection.paired) {
                    // Nothing is shown once an iPhone is paired
                    ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
                    // This early exit still closes the restart group opened at the top, as every
                    // path out of this function must, and registers a BluetoothStatusLambda with
                    // the same connection and flags so the function can run again later, for
                    // instance after paired turns false.
                    if (scopeUpdateScope != null) {
                        scopeUpdateScope.updateScope((c, x) -> {
                            BluetoothStatus(connection, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                            return Unit.INSTANCE;
                        });
                        return;
                    }
                    return;
                }
                long warning = colors.warning;
                Object color = ComposeInterop.boxColor(warning);
                pair = new Pair("蓝牙已开，未配对 iPhone", color);
            }
            // The same tint colours both the icon and the label below.
            String str = (String) pair.getFirst();
            long tint = ComposeInterop.packedColor(pair.getSecond());
            // The 8 is the gap given to the row's layout policy; children are centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0f), Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            // Emits the row's layout node: a new node while inserting, otherwise the existing one
            // is reused and only the policy, density, key hash and modifier below are set on it.
            // The endGroup(true) at the end of this branch closes it.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = iHashCode;
            setCompositeKeyHash(numValueOf, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            // The Bluetooth glyph is the library's Filled.Bluetooth icon.
            ImageVector bluetoothIcon = BluetoothKt.getBluetooth(Icons.Filled.INSTANCE);
            // Icon at size 16 in the state's tint, with no content description.
            IconComposables.icon(bluetoothIcon, null, LayoutModifiers.size(modifierCompanion, 16.0f), tint, composerImpl, 432, 0);
            // Label in the theme's labelSmall style and in the same tint as the icon.
            TextComposables.text(str, null, tint, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelSmall(), composerImpl, 0, 0, 131066);
            // Closes the row node opened by startNode.
            composerImpl.endNode();
        } else {
            // No argument changed and no forced run, so what the previous pass emitted is kept as
            // it is.
            composerImpl.skipToGroupEnd();
        }
        // The normal exit registers a lambda with the same arguments, which lets the function be
        // invoked again with them later.
        ScopeUpdateScope scopeUpdateScope2 = composerImpl.endRestartGroup();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.updateScope((c, x) -> {
                BluetoothStatus(connection, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Top-level screen: keeps one CarPlayManager for the life of this slot, reads its state and
     * lays out ConnectionStatus, ConnectionHint and EmptyPlaceholder in a scrollable column.
     */
    public static final void CarPlayConnectScreen(Modifier modifier, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(791216123);
        // ORing in 6 sets both bits of the modifier slot, so i2 & 3 is 2 plus the caller's low bit
        // and the skip test depends on i & 1 alone. For example, i = 0 gives 6 & 3 = 2 (may skip),
        // while i = 1 gives 7 & 3 = 3 (runs).
        int i2 = i | 6;
        Modifier cy;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object optional = composerImpl.rememberedValue();
            Object arrangementServices = Composer.Companion.getEmpty();
            // The manager is created from the Context only while the slot still holds the
            // DEFAULT_KIND sentinel, which is on the first pass; later passes get the same
            // instance back.
            if (optional == arrangementServices) {
                optional = new CarPlayManager(context);
                composerImpl.updateRememberedValue(optional);
            }
            CarPlayManager carPlayManager = (CarPlayManager) optional;
            // Reads below go through this wrapper rather than through carPlayManager.state
            // directly.
            State iRememberDerivedState = SnapshotStateKt.collectAsState(carPlayManager.getState(), null, composerImpl, 0, 1);
            boolean zChanged = composerImpl.changedInstance(carPlayManager);
            Object objRememberedValue = composerImpl.rememberedValue();
            // The event callback is rebuilt only on the first pass or when the manager instance
            // changes, and is then handed to bindEvents with the manager.
            if (zChanged || objRememberedValue == arrangementServices) {
                objRememberedValue = (Function1) effectScope -> (DisposableEffectResult) () -> {
                    // Leaving the page cancels the hotspot poll and every job of the manager.
                    Job fetchJob = carPlayManager.getFetchJob();
                    if (fetchJob != null) {
                        fetchJob.cancel(null);
                    }
                    carPlayManager.setFetchJob(null);
                    CoroutineScopeKt.cancel(carPlayManager.getScope(), null);
                };
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            EffectsKt.DisposableEffect(carPlayManager, (Function1) objRememberedValue, composerImpl, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Column modifier: weight 1 horizontally, vertical scrolling from a remembered scroll
            // state, then 16 of padding on every side.
            Modifier chainStepPaddingAll = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 16.0f);
            // Children are spaced 12 apart and aligned to the start.
            MeasurePolicy arrangementRememberArrangement = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0f), Alignment.Companion.getStart(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, chainStepPaddingAll);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, arrangementRememberArrangement, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = iHashCode;
            setCompositeKeyHash(numValueOf, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            // Snapshot for ConnectionStatus; the ConnectionHint call below reads getValue() again
            // for its own two fields.
            CarPlayUiState carPlayUiState = (CarPlayUiState) iRememberDerivedState.getValue();
            // Each manager method is wrapped in a MethodReference that is stored in its own slot
            // and rebuilt only if the manager instance changes. Because the manager itself is
            // remembered once, these references keep their identity from pass to pass, so
            // ConnectionStatus's changedInstance checks see them as unchanged.
            boolean zChanged2 = composerImpl.changedInstance(carPlayManager);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == arrangementServices) {
                Function0 reference = () -> {
                    carPlayManager.start();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(reference);
                objRememberedValue2 = reference;
            }
            Function0 function0 = (Function0) objRememberedValue2;
            boolean zChanged3 = composerImpl.changedInstance(carPlayManager);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (zChanged3 || objRememberedValue3 == arrangementServices) {
                Function0 reference = () -> {
                    carPlayManager.cancel();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(reference);
                objRememberedValue3 = reference;
            }
            Function0 function02 = (Function0) objRememberedValue3;
            boolean zChanged4 = composerImpl.changedInstance(carPlayManager);
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (zChanged4 || objRememberedValue4 == arrangementServices) {
                Function0 reference = () -> {
                    carPlayManager.retry();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(reference);
                objRememberedValue4 = reference;
            }
            Function0 function03 = (Function0) objRememberedValue4;
            boolean zChanged5 = composerImpl.changedInstance(carPlayManager);
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (zChanged5 || objRememberedValue5 == arrangementServices) {
                objRememberedValue5 = (Function0) () -> {
                    carPlayManager.openVideo();
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            Function0 function04 = (Function0) objRememberedValue5;
            boolean zChanged6 = composerImpl.changedInstance(carPlayManager);
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (zChanged6 || objRememberedValue6 == arrangementServices) {
                // The leading 1, where the no-argument methods above pass 0, matches selectDisplay
                // taking one parameter; that is also why the result is cast to Function1.
                Function1 reference = mode -> {
                    carPlayManager.selectDisplay((DisplayMode) mode);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(reference);
                objRememberedValue6 = reference;
            }
            Function1 function1 = (Function1) objRememberedValue6;
            cy = modifierCompanion;
            // The argument order is start, cancel, retry, openVideo, selectDisplay.
            // ConnectionStatus picks each action by its position, so swapping two Function0 values
            // still compiles but wires the wrong action.
            ConnectionStatus(carPlayUiState, function0, function02, function03, function04, function1, composerImpl, 8);
            // The hint card gets the hotspot and connection parts of the same state.
            ConnectionHint(((CarPlayUiState) iRememberDerivedState.getValue()).hotspot, ((CarPlayUiState) iRememberDerivedState.getValue()).bluetooth, composerImpl, 0);
            EmptyPlaceholder(composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip the restart lambda keeps the caller's modifier; after a full run it keeps
            // ModifierCompanion, the value the body actually used.
            cy = modifier;
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            Modifier restartModifier = cy;
            scopeUpdateScope.updateScope((c, x) -> {
                CarPlayConnectScreen(restartModifier, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Clickable card that summarises the state. A click goes through a remembered boolean, and
     * while that boolean is true a popup Card shows ScreenContent2, which also gets function1 and
     * the flag itself.
     */
    public static final void ConnectionContent(CarPlayUiState carPlayUiState, boolean z, Function1 function1, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-893713626);
        int i1 = i | (composerImpl.changedInstance(carPlayUiState) ? 4 : 2);
        // Bits 4/2 track carPlayUiState, 32/16 track z (computed only when the caller left those
        // bits clear, (i & 48) == 0), and 256/128 track function1. The skip mask 147 is 128 + 16 +
        // 2 + 1; when all three are unchanged and nothing is forced, i2 & 147 equals 146.
        int i2 = ((i & 48) == 0 ? i1 | (composerImpl.changed(z) ? 32 : 16) : i1) | (composerImpl.changedInstance(function1) ? 256 : 128);
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Object optional = composerImpl.rememberedValue();
            Object arrangementServices = Composer.Companion.getEmpty();
            if (optional == arrangementServices) {
                // The popup flag starts false and lives in the slot table, so it keeps its value
                // across passes.
                optional = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(optional);
            }
            MutableState mutableState = (MutableState) optional;
            // Density used below to turn 46 into pixels for the popup offset.
            Density screenDensity = (Density) composerImpl.consume(CompositionLocalsKt.getLocalDensity());
            // Corner size for the popup content; it is passed into ScreenContent2.
            float cardShape = 14.0f;
            MeasurePolicy intrinsicMeasurePolicyColumnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, Modifier.Companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, intrinsicMeasurePolicyColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = iHashCode;
            setCompositeKeyHash(numValueOf, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            Object objRememberedValue = composerImpl.rememberedValue();
            if (objRememberedValue == arrangementServices) {
                // The click handler is built once around the flag. It captures only mutableState,
                // which never changes identity, so it never needs rebuilding.
                objRememberedValue = (Function0) () -> {
                    mutableState.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            Function0 onClick = (Function0) objRememberedValue;
            // The card body is a remembered composable lambda that draws from carPlayUiState.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(221785390, true, (Function3) (scope, c, x) -> {
                CarPlayPage.displaySummary(carPlayUiState.display, (Composer) c, 0);
                return Unit.INSTANCE;
            }, composerImpl, 54);
            // i2 << 3 & 0x380 moves z's three bits (16, 32, 64) up to 128, 256 and 512,
            // ClickableCard's third parameter slot, so its own skip test knows whether z changed.
            // For example, 32 becomes 256.
            CarPlayPage.clickableCard(onClick, null, z, stepSpacing, (Function3) content, composerImpl, i2 << 3 & 0x380);
            // The shown and hidden branches use replaceable groups with different keys, so their
            // slots stay apart when the flag flips. The empty else group still opens and closes so
            // both paths leave the same group depth.
            if ((Boolean) mutableState.getValue()) {
                composerImpl.startReplaceableGroup(-1397901646);
                // Puts the rounded pixel value of 46 into the low 32 bits and leaves the high half
                // zero; the mask keeps a negative int from sign-extending into the high bits. With
                // a density of 2.0 the stored value is 92.
                long offset = 0xffffffffL & Math.round(46.0f * screenDensity.getDensity());
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (objRememberedValue2 == arrangementServices) {
                    // The dismiss handler is also built once, over the same flag.
                    objRememberedValue2 = (Function0) () -> {
                        mutableState.setValue(Boolean.FALSE);
                        return Unit.INSTANCE;
                    };
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                // The popup content receives the corner size, colours, state, function1 and the
                // flag itself, all captured when the lambda is created.
                CarPlayPage.popup(offset, (Function0) objRememberedValue2, (Function2) ComposableLambdaKt.rememberComposableLambda(995964296, true, new CarPlayDisplayList(ComposeInterop.roundedCornerShape(cardShape), colors, carPlayUiState, function1, mutableState), composerImpl, 54), composerImpl, 384);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-1394011518);
                composerImpl.endReplaceGroup();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda keeps all three arguments and the caller's original flags i, not
            // the computed mask.
            scopeUpdateScope.updateScope((c, x) -> {
                ConnectionContent(carPlayUiState, z, function1, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Turns the session step into a title and hint pair plus ready and failed flags, then hands
     * all of them, with the five actions, to ConnectionPanel inside a ProjectionLabel.
     */
    public static final void ConnectionStatus(CarPlayUiState carPlayUiState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function1 function1, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(109032420);
        // There are six parameters with three bits each: 4/2, 32/16, 256/128, 2048/1024,
        // 16384/8192 and 131072/65536. 74899 is 65536 + 8192 + 1024 + 128 + 16 + 2 + 1, so i2 &
        // 74899 == 74898 means every argument matched the last call and no run was forced.
        int i2 = i | (composerImpl.changedInstance(carPlayUiState) ? 4 : 2) | (composerImpl.changedInstance(function0) ? 32 : 16)
                | (composerImpl.changedInstance(function02) ? 256 : 128) | (composerImpl.changedInstance(function03) ? 2048 : 1024)
                | (composerImpl.changedInstance(function04) ? 16384 : 8192) | (composerImpl.changedInstance(function1) ? 131072 : 65536);
        // ready starts false and failed starts true, and both are then set from the step: ready is
        // true only for Ready, failed only for Failed, and both are false for the steps in
        // between.
        boolean ready = false;
        boolean failed = true;
        if (composerImpl.shouldExecute((74899 & i2) != 74898, i2 & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            CarPlayFlow sessionState2 = carPlayUiState.flow;
            // detail is free text from the session. Only the Bluetooth and Hotspot cases use it,
            // and only when it is not blank.
            String str2 = sessionState2.detail;
            SetupStep step = sessionState2.state;
            if (step == SetupStep.Ready) {
                ready = true;
            }
            if (step != SetupStep.Failed) {
                failed = false;
            }
            kotlin.Pair texts;
            // Every SetupStep maps to a (title, hint) pair; a value not listed goes to
            // noWhenBranchMatched and returns before ProjectionLabel.
            switch (step) {
                case Init:
                    texts = new kotlin.Pair("正在准备", "读取车机屏幕与网络信息");
                    break;
                case Bluetooth:
                    {
                        // A detail of only spaces counts as blank and gives the default Bluetooth
                        // hint; any non-blank detail replaces the hint word for word.
                        String hint = StringsKt.isBlank(str2) ? "请确保车机蓝牙已开启" : str2;
                        texts = new kotlin.Pair("正在检查蓝牙", hint);
                        break;
                    }
                case Hotspot:
                    {
                        String hint = StringsKt.isBlank(str2) ? "热点未开启时会提示你去车机设置打开" : str2;
                        texts = new kotlin.Pair("正在连接车机热点", hint);
                        break;
                    }
                // ModeGuide and Negotiate share the same title and differ only in the hint.
                case ModeGuide:
                    texts = new kotlin.Pair("等待 iPhone 接入", "在 iPhone 上选择本车后会自动继续");
                    break;
                case Negotiate:
                    texts = new kotlin.Pair("等待 iPhone 接入", "手机确认后会立即出现画面");
                    break;
                case Channels:
                    texts = new kotlin.Pair("正在建立画面与声音", "马上就好");
                    break;
                case Ready:
                    texts = new kotlin.Pair("CarPlay 已连接", "可直接在车机屏幕上操作 iPhone");
                    break;
                case Idle:
                    texts = new kotlin.Pair("连接 iPhone", "确认手机已连上车机蓝牙，再开始连接");
                    break;
                case Failed:
                    {
                        // A present errorMessage is mapped through getCarPlayErrorMessage. When
                        // there is no message, or that lookup returns null, the hint falls back to
                        // the generic retry prompt.
                        String errorMessage = carPlayUiState.flow.errorMessage;
                        String message;
                        if (errorMessage != null) {
                            message = CarHelper.getCarPlayErrorMessage(errorMessage);
                        } else {
                            message = null;
                        }
                        String hint = message == null ? "请重试一次" : message;
                        texts = new kotlin.Pair("连接未成功", hint);
                        break;
                    }
                case Cancelled:
                    texts = new kotlin.Pair("已断开连接", "需要时可重新连接");
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // ConnectionPanel takes the actions in a different order from this function's
            // parameters: function1, function03, function02, function04, function0. With the
            // wiring in CarPlayConnectScreen that is selectDisplay, retry, cancel, openVideo,
            // start, so both lists must change together when an action is added. ready is also
            // passed to ProjectionLabel.
            ProjectionLabelKt.ProjectionLabel(null, ready, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1056395428, true, new CarPlayConnectionCard(sessionState2, carPlayUiState, colors, ready, failed, texts, function1, function03, function02, function04, function0), composerImpl, 54), composerImpl, 24576,
                    13);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                ConnectionStatus(carPlayUiState, function0, function02, function03, function04, function1, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Card with hotspot and Bluetooth connection details. A remembered flag that starts false is
     * passed to the content together with both inputs and the theme colours.
     */
    public static final void ConnectionHint(HotspotInfo hotspotInfo, BluetoothInfo connectionSettings, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(585812631);
        // With two parameters the skip mask is 19 = 16 + 2 + 1, and 18 means both are unchanged
        // and nothing is forced.
        int i2 = (composerImpl.changed(hotspotInfo) ? 4 : 2) | i | (composerImpl.changed(connectionSettings) ? 32 : 16);
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            Object optional = composerImpl.rememberedValue();
            if (optional == Composer.Companion.getEmpty()) {
                optional = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(optional);
            }
            MutableState mutableState = (MutableState) optional;
            // The content lambda gets the same flag instance on every pass because the flag is
            // remembered.
            ProjectionLabelKt.ProjectionLabel(null, false, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1538144425, true, new CarPlayHotspotCard(hotspotInfo, colors, connectionSettings, mutableState), composerImpl, 54), composerImpl, 24576, 15);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                ConnectionHint(hotspotInfo, connectionSettings, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Sets a layout node's composite key hash the way Compose's Layout does: only while inserting
     * or when the remembered hash differs.
     */
    public static void setCompositeKeyHash(int hash, Composer composer) {
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
            composer.updateRememberedValue(hash);
            composer.apply(hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
        }
    }

    /**
     * One segment of the line between step nodes. Its colour is Transparent when z is false, so
     * the segment keeps its space but is invisible; the success colour when z2 is true; otherwise
     * muted at alpha 0.18. Changes between these colours are animated.
     */
    public static final void StepConnector(Modifier modifier, boolean z, boolean z2, Callback4 colors, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(883929657);
        int i3;
        // Each parameter's bits are computed here only when the caller left them zero. StepList
        // already supplies the colors bits in the flags it shifts in, so only modifier, z and z2
        // are checked here on those calls.
        if ((i & 6) == 0) {
            i3 = (composerImpl.changed(modifier) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(z) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changed(z2) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changed(colors) ? 2048 : 1024;
        }
        // 1171 is 1024 + 128 + 16 + 2 + 1 and covers four parameters; 1170 means all four are
        // unchanged.
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            State animatedColor = CarPlayUi.animateColorTween(!z ? ComposeInterop.COLOR_TRANSPARENT : z2 ? colors.success : ComposeInterop.withAlpha(0.18f, colors.textMuted), 260, "stepConnector", composerImpl, 432);
            // A filled shape in the current animated colour, clipped to the circle shape, with 3
            // of vertical padding applied to the given modifier.
            BoxKt.Box(ComposeInterop.background(TripUi.height(modifier, 3.0f), ComposeInterop.packedColor(animatedColor.getValue()), RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                StepConnector(modifier, z, z2, colors, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Draws the marker for one step: Done is a 16-size filled circle with a white check, Active is
     * four layered circles, and Pending is an outlined 12-size circle. The base colour for each
     * status is animated, so a status change fades instead of jumping.
     */
    public static final void StepNode(StepStatus stepStatus, Callback4 colors, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1216400268);
        int i2;
        if ((i & 6) == 0) {
            // The status is compared by its ordinal, an int, rather than by the enum object.
            i2 = (composerImpl.changed(stepStatus.ordinal()) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(colors) ? 32 : 16;
        }
        if (composerImpl.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            long baseColor;
            // Base colour: success for Done, accent for Active, muted at alpha 0.45 for Pending.
            switch (stepStatus) {
                case Done:
                    baseColor = colors.success;
                    break;
                case Active:
                    baseColor = colors.accent;
                    break;
                case Pending:
                    baseColor = ComposeInterop.withAlpha(0.45f, colors.textMuted);
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            State animatedColor = CarPlayUi.animateColorTween(baseColor, 260, "stepNode", composerImpl, 432);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // A fixed 24 by 24 outer box with centred content, so all three variants take the same
            // space and the connectors on either side stay aligned.
            Modifier nodeModifier = LayoutModifiers.size(modifierCompanion, 24.0f);
            MeasurePolicy intrinsicMeasurePolicyColumnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, nodeModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, intrinsicMeasurePolicyColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = iHashCode;
            setCompositeKeyHash(numValueOf, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            // Each status has its own replaceable group key, so a status change replaces the
            // children instead of reusing slots laid out for another status.
            switch (stepStatus) {
                case Done:
                    {
                        composerImpl.startReplaceableGroup(920374966);
                        BoxKt.Box(ComposeInterop.background(LayoutModifiers.size(modifierCompanion, 16.0f), ComposeInterop.packedColor(animatedColor.getValue()), RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
                        // The check glyph is 10 in size and white, drawn after the 16-size disc.
                        ImageVector checkIcon = CheckKt.getCheck(Icons.Filled.INSTANCE);
                        long white = ComposeInterop.COLOR_WHITE;
                        IconComposables.icon(checkIcon, null, LayoutModifiers.size(modifierCompanion, 10.0f), white, composerImpl, 3504, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case Active:
                    {
                        composerImpl.startReplaceableGroup(920843190);
                        Modifier chainStepSize = LayoutModifiers.size(modifierCompanion, 24.0f);
                        // Active uses circles of size 24, 18, 11 and 4: alpha 0.12 and 0.22 of the
                        // animated colour, then the full colour, then a white dot. All of them
                        // read the same animated value, so they fade together.
                        long haloColor = ComposeInterop.withAlpha(0.12f, ComposeInterop.packedColor(animatedColor.getValue()));
                        RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
                        BoxKt.Box(ComposeInterop.background(chainStepSize, haloColor, circle), composerImpl, 0);
                        BoxKt.Box(ComposeInterop.background(LayoutModifiers.size(modifierCompanion, 18.0f), ComposeInterop.withAlpha(0.22f, ComposeInterop.packedColor(animatedColor.getValue())), circle), composerImpl, 0);
                        BoxKt.Box(ComposeInterop.background(LayoutModifiers.size(modifierCompanion, 11.0f), ComposeInterop.packedColor(animatedColor.getValue()), circle), composerImpl, 0);
                        BoxKt.Box(ComposeInterop.background(LayoutModifiers.size(modifierCompanion, 4.0f), ComposeInterop.COLOR_WHITE, circle), composerImpl, 0);
                        composerImpl.endReplaceGroup();
                        break;
                    }
                case Pending:
                    composerImpl.startReplaceableGroup(921662334);
                    // Pending is a ring 2 wide around a 12-size circle, not a filled shape.
                    BoxKt.Box(BorderKt.border(LayoutModifiers.size(modifierCompanion, 12.0f), ComposeInterop.borderStroke(2.0f, ComposeInterop.packedColor(animatedColor.getValue())), RoundedCornerShapeKt.getCircleShape()), composerImpl, 0);
                    composerImpl.endReplaceGroup();
                    break;
                default:
                    composerImpl.startReplaceableGroup(1138067736);
                    composerImpl.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
            }
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                StepNode(stepStatus, colors, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Turns the session step into the index of the highlighted caption and passes it, with the
     * colours and the step itself, to the StatusHeaderLambda content inside a padded panel.
     */
    public static final void ConnectionProgress(CarPlayFlow flow, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2042625817);
        boolean changed = composerImpl.changedInstance(flow);
        // Starts at 4, so Channels, whose case is empty, keeps index 4.
        int activeStep = 4;
        int i2 = (changed ? 4 : 2) | i;
        if (composerImpl.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            SetupStep step = flow.state;
            // Index of the highlighted step in stepLabels, -1 when none is active
            switch (step) {
                case Init:
                    activeStep = 0;
                    break;
                case Bluetooth:
                    activeStep = 1;
                    break;
                case Hotspot:
                    activeStep = 2;
                    break;
                // ModeGuide and Negotiate both light index 3, so the two states appear as one
                // step.
                case ModeGuide:
                case Negotiate:
                    activeStep = 3;
                    break;
                case Channels:
                    break;
                case Ready:
                    activeStep = 5;
                    break;
                // Idle, Failed and Cancelled give -1. StepList and StepIndicator both treat a
                // negative index as no active step.
                case Idle:
                case Failed:
                case Cancelled:
                    activeStep = -1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // Panel: full width by weight, corners clipped at 10, panel colour at alpha 0.6 with
            // the default border, then symmetric padding of 12 and 8.
            Modifier panelModifier = LayoutModifiers.paddingHorizontalVertical(ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), ComposeInterop.roundedCornerShape(10.0f)), ComposeInterop.withAlpha(0.6f, colors.cardBackground), RectangleShapeKt.getRectangleShape()), 12.0f, 8.0f);
            MeasurePolicy intrinsicMeasurePolicyColumnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, panelModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, intrinsicMeasurePolicyColumnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, density, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer numValueOf = iHashCode;
            setCompositeKeyHash(numValueOf, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            // The contents are a remembered lambda that receives activeStep, the colours and the
            // raw step.
            final int shownStep = activeStep;
            CarPlayPage.contentBox(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), null, (Function3) ComposableLambdaKt.rememberComposableLambda(-848173941, true, (Function3) (scope, c, x) -> {
                // Narrow panels show the caption, count and track; wider ones the row of step nodes.
                if (ComposeInterop.maxWidth((BoxWithConstraintsScope) scope) < 480.0f) {
                    StepIndicator(stepLabels, step, shownStep, colors, (Composer) c, 0);
                } else {
                    StepList(stepLabels, shownStep, colors, (Composer) c, 0);
                }
                return Unit.INSTANCE;
            }, composerImpl, 54), composerImpl, 390);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                ConnectionProgress(flow, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Header with the step caption and a step count, above a track whose filled part is set by the
     * active index i.
     */
    public static final void StepIndicator(List list, SetupStep setupStep, int i, Callback4 colors, Composer composer, int i2) {
        // barColor starts as the error colour and becomes accent unless the step is Failed, so
        // only a failed session shows an error-coloured bar.
        long barColor = colors.error;
        long accent = colors.accent;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-466915655);
        int i3 = i2 | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(setupStep.ordinal()) ? 32 : 16) | (composerImpl.changed(i) ? 256 : 128)
                | (composerImpl.changed(colors) ? 2048 : 1024);
        if (composerImpl.shouldExecute((i3 & 1171) != 1170, i3 & 1)) {
            int size = list.size();
            String label;
            // Caption: ModeGuide borrows Negotiate's label so both states read the same, Idle and
            // Cancelled show a fixed not-started text, and every other step uses its own label.
            // The Failed branch gives the same result as the default.
            switch (setupStep) {
                case ModeGuide:
                    label = SetupStep.Negotiate.getLabel();
                    break;
                case Idle:
                case Cancelled:
                    label = "未开始";
                    break;
                case Failed:
                    label = SetupStep.Failed.getLabel();
                    break;
                default:
                    label = setupStep.getLabel();
                    break;
            }
            long labelColor;
            // Caption colour is muted for Idle and Cancelled, the error colour for Failed, and
            // accent otherwise.
            switch (setupStep) {
                case Idle:
                case Cancelled:
                    labelColor = colors.textMuted;
                    break;
                case Failed:
                    labelColor = barColor;
                    break;
                default:
                    labelColor = accent;
                    break;
            }
            // Fill fraction: i = -1 gives 0 and an empty bar; i = 3 with six labels gives 4 / 6 ≈
            // 0.667; i = 5 gives 6 / 6 = 1. The cast applies to i + 1 before dividing, so this is
            // float division, not integer division.
            float f = i < 0 ? 0.0f : (float) (i + 1) / size;
            if (setupStep != SetupStep.Failed) {
                barColor = accent;
            }
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier chainStepWeightHorizontal = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            // Outer column with 4 between the header row and the track.
            MeasurePolicy arrangementRememberArrangement = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(4.0f), Alignment.Companion.getStart(), composerImpl, 0);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, chainStepWeightHorizontal);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 root = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(root);
            } else {
                composerImpl.useNode();
            }
            Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposeInterop.setNodeValue(composerImpl, arrangementRememberArrangement, policySetter);
            Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposeInterop.setNodeValue(composerImpl, density, localsSetter);
            Integer numValueOf = iHashCode;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            setCompositeKeyHash(numValueOf, composerImpl);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, modifierSetter);
            Modifier chainStepWeightHorizontal2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy alignmentRememberAlignment = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, chainStepWeightHorizontal2);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(root);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, alignmentRememberAlignment, policySetter);
            ComposeInterop.setNodeValue(composerImpl, density2, localsSetter);
            setCompositeKeyHash(iHashCode2, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup2, modifierSetter);
            CompositionLocal typographyKey = TypographyKt.getLocalTypography();
            TextStyle labelStyle = ((Typography) composerImpl.consume(typographyKey)).getLabelMedium();
            TextComposables.text(label, null, labelColor, 0L, FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, labelStyle, composerImpl, 1572864, 0, 131002);
            // Places an element with weight 1 between the caption and the count, taking up the
            // rest of the row's width.
            SpacerKt.Spacer(new LayoutWeightElement(1.0f, true), composerImpl, 0);
            // With no active step the count shows the total, six for six labels. Otherwise it
            // shows the one-based position i + 1 out of size, so i = 2 with six labels reads as
            // step 3 of 6.
            String strFormat = i < 0 ? "共 " + size + " 步" : "第 " + (i + 1) + "/" + size + " 步";
            TextStyle textStyle3 = ((Typography) composerImpl.consume(typographyKey)).getLabelSmall();
            TextComposables.text(strFormat, null, colors.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle3, composerImpl, 0, 0, 131066);
            composerImpl.endNode();
            // Track: full width, 6 of vertical padding, clipped to the circle shape, in the panel
            // colour with the default border.
            Modifier trackHeight = TripUi.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0f), 6.0f);
            RoundedCornerShape circle = RoundedCornerShapeKt.getCircleShape();
            Modifier trackClip = ClipKt.clip(trackHeight, circle);
            long trackColor = colors.cardBackground;
            Shape borderStrokeBorderDefault = RectangleShapeKt.getRectangleShape();
            Modifier trackModifier = ComposeInterop.background(trackClip, trackColor, borderStrokeBorderDefault);
            MeasurePolicy intrinsicMeasurePolicyColumnPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density3 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, trackModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(root);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, intrinsicMeasurePolicyColumnPolicy, policySetter);
            ComposeInterop.setNodeValue(composerImpl, density3, localsSetter);
            setCompositeKeyHash(iHashCode3, composerImpl);
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup3, modifierSetter);
            // The bar takes fraction f of the track through its horizontal weight, fills the
            // track's height, uses the same circle clip and is coloured barColor.
            BoxKt.Box(ComposeInterop.background(ClipKt.clip(SizeKt.fillMaxHeight(SizeKt.fillMaxWidth(modifierCompanion, f), 1.0f), circle), barColor, borderStrokeBorderDefault), composerImpl, 0);
            // Closes the track node and then the outer column; the header row was closed earlier.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                StepIndicator(list, setupStep, i, colors, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Horizontal stepper. For each label it draws a weighted column holding a row of connector,
     * node and connector, with the caption underneath. Status comes from i: indexes below i are
     * Done, i itself is Active, higher ones are Pending, and any negative i makes every step
     * Pending.
     */
    public static final void StepList(List list, int i, Callback4 colors, Composer composer, int i2) {
        Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
        Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
        Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
        Arrangement.Horizontal rowStart = Arrangement.INSTANCE.getStart();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(284377137);
        int i4 = i2 | (composerImpl.changed(list) ? 4 : 2) | (composerImpl.changed(i) ? 32 : 16) | (composerImpl.changed(colors) ? 256 : 128);
        if (composerImpl.shouldExecute((i4 & 147) != 146, i4 & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierWeightHorizontal = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
            MeasurePolicy alignmentRememberAlignment = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getTop(), composerImpl, 48);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap density = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, modifierWeightHorizontal);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            Function0 root = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(root);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, alignmentRememberAlignment, policySetter);
            ComposeInterop.setNodeValue(composerImpl, density, localsSetter);
            setCompositeKeyHash(iHashCode, composerImpl);
            // Sets the row's modifier and returns the iterator over list that the loop walks.
            ComposeInterop.setNodeValue(composerImpl, modifierWithGroup, modifierSetter);
            composerImpl.startReplaceGroup(-1451968832);
            Iterator it = list.iterator();
            int i5 = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int i6 = i5 + 1;
                // i5 can be negative only after an int wrap-around on a list with more than
                // Integer.MAX_VALUE items; throwIndexOverflow then ends the loop.
                if (i5 < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String str = (String) next;
                // With i = 2 and six labels, steps 0 and 1 are Done, step 2 is Active and steps 3
                // to 5 are Pending.
                StepStatus stepStatus = i < 0 ? StepStatus.Pending : i5 < i ? StepStatus.Done : i5 == i ? StepStatus.Active : StepStatus.Pending;
                // Each step's column has weight 1, so all steps share the row's width equally.
                LayoutWeightElement columnWeight = new LayoutWeightElement(1.0f, true);
                Alignment.Horizontal x = Alignment.Companion.getCenterHorizontally();
                MeasurePolicy arrangementRememberArrangement = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), x, composerImpl, 48);
                int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap density2 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, columnWeight);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(root);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, arrangementRememberArrangement, policySetter);
                ComposeInterop.setNodeValue(composerImpl, density2, localsSetter);
                setCompositeKeyHash(iHashCode2, composerImpl);
                ComposeInterop.setNodeValue(composerImpl, modifierWithGroup2, modifierSetter);
                Modifier chainStepWeightHorizontal2 = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                MeasurePolicy alignmentRememberAlignment2 = RowKt.rowMeasurePolicy(rowStart, Alignment.Companion.getCenterVertically(), composerImpl, 48);
                int iHashCode3 = Long.hashCode(composerImpl.getCompoundKeyHash());
                CompositionLocalMap density3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, chainStepWeightHorizontal2);
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(root);
                } else {
                    composerImpl.useNode();
                }
                ComposeInterop.setNodeValue(composerImpl, alignmentRememberAlignment2, policySetter);
                ComposeInterop.setNodeValue(composerImpl, density3, localsSetter);
                setCompositeKeyHash(iHashCode3, composerImpl);
                ComposeInterop.setNodeValue(composerImpl, modifierWithGroup3, modifierSetter);
                // This check is on the constant 1.0 and always passes; the Float.MAX_VALUE clamp
                // below also leaves 1.0 unchanged.
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                LayoutWeightElement leadingWeight = new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
                // The leading connector is hidden on the first step and counts as reached when the
                // step index is at most i. With i = 2, steps 1 and 2 get reached segments and step
                // 3 gets a muted one.
                boolean hasLeading = i5 != 0;
                boolean leadingReached;
                if (i >= 0 && i5 <= i) {
                    leadingReached = true;
                } else {
                    leadingReached = false;
                }
                // i4 << 3 & 7168 moves the colors bits from StepList's third slot (128, 256, 512)
                // to StepConnector's fourth slot (1024, 2048, 4096); for example 256 becomes 2048.
                // The other slots stay zero and are checked inside StepConnector.
                int connectorFlags = i4 << 3 & 7168;
                StepConnector(leadingWeight, hasLeading, leadingReached, colors, composerImpl, connectorFlags);
                // i4 >> 3 & 112 moves the same colors bits down to StepNode's second slot (16, 32,
                // 64); for example 256 becomes 32.
                StepNode(stepStatus, colors, composerImpl, i4 >> 3 & 112);
                if (!(1.0f > 0.0)) {
                    throw new IllegalArgumentException("invalid weight; must be greater than zero");
                }
                // The trailing connector is hidden on the last step and is reached when i6, the
                // next index, is at most i. With i = 2 it is reached on steps 0 and 1 only, so the
                // coloured line ends at the active node.
                StepConnector(new LayoutWeightElement(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), i5 != list.size() - 1,
                        i >= 0 && i6 <= i, colors, composerImpl, connectorFlags);
                composerImpl.endNode();
                // 6 of vertical space between the node row and the caption.
                SpacerKt.Spacer(TripUi.height(modifierCompanion, 6.0f), composerImpl, 0);
                TextStyle textStyle3 = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
                // The active caption is bold. Done uses the primary text colour, Active the accent
                // and Pending the muted colour.
                FontWeight weight = stepStatus == StepStatus.Active ? FontWeight.Companion.getBold() : FontWeight.Companion.getNormal();
                long textColor;
                switch (stepStatus) {
                    case Done:
                        textColor = colors.textPrimary;
                        break;
                    case Active:
                        textColor = colors.accent;
                        break;
                    case Pending:
                        textColor = colors.textMuted;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                CarPlayUi.alignedText(str, textColor, weight, 3, 2, 1, textStyle3, composerImpl, 0);
                composerImpl.endNode();
                i5 = i6;
            }
            // endGroup(false) closes the group around the loop, then endGroup(true) closes the
            // outer row node.
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                StepList(list, i, colors, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i2 | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * A fixed card whose content depends only on the theme colours; apart from the flags it takes
     * no arguments.
     */
    public static final void EmptyPlaceholder(Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1817360972);
        if (composerImpl.shouldExecute(i != 0, i & 1)) {
            Callback4 colors = ThemeColors.getColors(composerImpl);
            ProjectionLabelKt.ProjectionLabel(null, false, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(929751668, true, new ScreenContent(colors, (byte) 5), composerImpl, 54), composerImpl, 24576, 15);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                EmptyPlaceholder((Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Builds a WIFI: join string from the network name and optional password, remembers it, and
     * shows a QR image once qrState holds a value.
     */
    public static final void WifiQrCode(String str, String str2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1792154258);
        int i2 = (composerImpl.changed(str) ? 4 : 2) | i | (composerImpl.changed(str2) ? 32 : 16);
        int one = 1;
        if (composerImpl.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            // (i2 & 14) == 4 holds when str's bits say changed, and (i2 & 112) == 32 holds the
            // same for str2. Either one rebuilds the payload; for example, i2 = 4 | 16 rebuilds
            // for a new name even though the password is unchanged.
            int inputsChanged = ((i2 & 14) == 4 ? 1 : 0) | ((i2 & 112) != 32 ? 0 : one);
            Object payloadValue = composerImpl.rememberedValue();
            Object arrangementServices = Composer.Companion.getEmpty();
            if (inputsChanged != 0 || payloadValue == arrangementServices) {
                // A non-blank password gives WIFI:T:WPA;S:name;P:password;; and a null or blank
                // one gives the open-network form WIFI:T:nopass;S:name;;. Both fields go through
                // escapeWifiField first.
                payloadValue = str2 != null && !StringsKt.isBlank(str2) ? String.join("", "WIFI:T:WPA;S:", escapeWifiField(str), ";P:", escapeWifiField(str2), ";;")
                        : String.join("", "WIFI:T:nopass;S:", escapeWifiField(str), ";;");
                composerImpl.updateRememberedValue(payloadValue);
            }
            String str4 = (String) payloadValue;
            boolean zChanged = composerImpl.changed(str4);
            Object objRememberedValue = composerImpl.rememberedValue();
            // A new payload resets qrState to null, so the image built for the previous payload is
            // not shown for the new one.
            if (zChanged || objRememberedValue == arrangementServices) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState qrState = (MutableState) objRememberedValue;
            boolean zChanged2 = composerImpl.changed(qrState) | composerImpl.changed(str4);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChanged2 || objRememberedValue2 == arrangementServices) {
                // The effect body is rebuilt when qrState or the payload changes, and it is passed
                // to rememberEffect with the payload as its key.
                // Encodes the payload off the main thread and publishes the image; a payload ZXing
                // cannot encode leaves the state null (nothing drawn).
                objRememberedValue2 = (Function2) (coroutineScope, continuation) -> {
                    ImageBitmap image;
                    try {
                        image = CarPlayPage.wifiQrBitmap(str4);
                    } catch (Throwable th) {
                        AppLogger.log("W", "CarPlay", "生成 Wi-Fi 二维码失败", th);
                        image = null;
                    }
                    qrState.setValue(image);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            EffectsKt.LaunchedEffect(str4, (Function2) objRememberedValue2, composerImpl, 0);
            ImageBitmap bitString = (ImageBitmap) qrState.getValue();
            // While qrState is null nothing is drawn, but an empty group with its own key still
            // opens and closes, keeping the two branches apart in the slot table.
            if (bitString == null) {
                composerImpl.startReplaceableGroup(-670141507);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-670141506);
                // The QR image is drawn at 132 square on white, with corners clipped at 6 and 4 of
                // padding inside the white area; the second argument is its text description.
                CarPlayPage.qrImage(bitString, "连接车机 Wi-Fi 的二维码",
                        LayoutModifiers.paddingAll(ComposeInterop.background(ClipKt.clip(LayoutModifiers.size(Modifier.Companion, 132.0f), ComposeInterop.roundedCornerShape(6.0f)), ComposeInterop.COLOR_WHITE, RectangleShapeKt.getRectangleShape()), 4.0f), composerImpl, 48);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((c, x) -> {
                WifiQrCode(str, str2, (Composer) c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    // Escapes the characters reserved by the WIFI: QR payload format
    public static final String escapeWifiField(String str) {
        // The backslash is replaced first, so the backslashes added for the other characters are
        // not doubled. For example, a;b:c becomes a\;b\:c and a\b becomes a\\b; a comma or double
        // quote gets a single backslash in front of it.
        return StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(str, "\\", "\\\\", false), ";", "\\;", false), ",", "\\,", false), ":", "\\:", false), "\"", "\\\"", false);
    }
}
