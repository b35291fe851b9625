/*
 * Renders a family of small UI bodies for the app's screens, with Compose-style composer calls,
 * and one step that applies a font span to a `Spannable`. One instance carries two untyped
 * payloads, `state` and `data`, plus a `selector` byte. `d()` switches on `selector`, casts the
 * payloads to the types that case needs, and either emits that body, returns a built modifier, or
 * sets the span. Most bodies follow the same order. They check the incoming change flags, call
 * `N`, and emit content only when it returns true; otherwise they call `Q`. Objects that must
 * survive between passes are kept in slots read with `K` and written with `f0`. Two vector icons
 * are built lazily into static fields and reused by every instance.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.RouteKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Typeface;
import android.text.Spannable;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

/**
 * One class serves many call sites. Each instance is a closure whose meaning is fixed by
 * `selector`, so `state` and `data` must be given objects of exactly the types the chosen case
 * casts to. A mismatch fails with a `ClassCastException` only when `d()` first runs, not at
 * construction.
 */
public final class CameraPreview implements Function3 {
    // Chooses which composable body d() runs.
    public final byte selector;
    /**
     * First payload. Depending on `selector` it is a badge, a row, a camera id, a label, a flow, a
     * `Spannable`, a click action, a list of speed bins, device info or tire status data.
     */
    public final Object state;
    /**
     * Second payload, cast per case. For the device-info, speed, update, log-sharing and license
     * bodies it is the `Callback4` that supplies text styles, colors and the section modifier.
     */
    public final Object data;

    /**
     * General constructor. Arguments are stored as given, with `state` first and `data` second.
     */
    public CameraPreview(Object state, Object data, byte selector) {
        this.selector = selector;
        this.state = state;
        this.data = data;
    }

    /**
     * Style-first constructor. The parameter order is swapped relative to the other constructor:
     * the first argument lands in `data` and the second in `state`. Callers passing a `Callback4`
     * plus a state object therefore reach the same field layout that the style-using cases expect.
     */
    public CameraPreview(Callback4 styles, Object state, byte selector) {
        this.selector = selector;
        this.data = styles;
        this.state = state;
    }

    /**
     * Dispatches on `selector`. Most cases return the unit value `Unit.INSTANCE`. Cases 11 and 14 instead
     * return the modifier they build. In case 12 the three arguments are a span node and two
     * integer offsets rather than a scope, a composer and flags.
     */
    @Override
    public final Object invoke(Object wrapper, Object composer, Object flags) {
        byte b = this.selector;
        // Null fallback for the outside-temperature tile in case 1 when no previous entry exists.
        Float noTemperature = null;
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Sentinel that marks a slot which has never been written. Every cached object below is
        // created only when `K` returns exactly this value, or when a change check says so.
        Object emptySentinel = Composer.Companion.getEmpty();
        boolean runByDefault = true;
        Unit unit = Unit.INSTANCE;
        Object dataValue = this.data;
        Object stateValue = this.state;
        // Shared zero used as the default font style in case 12 and as the "don't run" value in
        // case 13.
        int zero = 0;
        switch (b) {
            // Update card. A row holds an icon and a weighted title column, an optional badge
            // button and a trailing icon. The `ia2` in `state` may be null, in which case the
            // button is omitted.
            case 0:
                // Update card content, moved to UpdateBannerContent (H38)
                return new UpdateBannerContent(stateValue, dataValue).invoke(wrapper, composer, flags);
            // Pair of temperature tiles in a row scope. The inside value comes from the
            // `RecordRow` in `state` and the outside value from the `RecordEntry` in `data`.
            // Either may be null, which passes a null temperature to its tile.
            case 1:
                {
                    RecordRow row = (RecordRow) stateValue;
                    RecordEntry previous = (RecordEntry) dataValue;
                    RowScope rowScope = (RowScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    // When neither bit 1 nor bit 2 is set, the scope is checked with `f` and 4 or
                    // 2 is merged in. For example, `changed` = 16 with `f` false becomes 18. That
                    // masks with 0x13 to 18, so the body does not run.
                    if ((changed & 6) == 0) {
                        changed |= ((Composer) composerArg).changed(rowScope) ? 4 : 2;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        CarInfoComposables.TemperatureTile("车内温度", row != null ? row.value : null,
                                SizeKt.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F, true), 1.0F), composerImpl, 6);
                        CarInfoComposables.TemperatureTile("车外温度", previous != null ? previous.value : noTemperature,
                                SizeKt.fillMaxHeight(rowScope.weight(modifierCompanion, 1.0F, true), 1.0F), composerImpl, 6);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Menu-content host. One `ColumnContent` is created for the slot the first time and
            // reused on every later pass.
            case 2:
                {
                    Function1 edit = (Function1) stateValue;
                    ColumnContentHost content = (ColumnContentHost) dataValue;
                    ColumnScope scope = (ColumnScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Object cached = composerImpl.rememberedValue();
                        if (cached == emptySentinel) {
                            cached = new ColumnContent();
                            composerImpl.updateRememberedValue(cached);
                        }
                        ColumnContent menu = (ColumnContent) cached;
                        // Entries are cleared before `edit` refills them. Without this, each pass
                        // would append a second copy of every entry to the cached menu.
                        menu.entries.clear();
                        edit.invoke(menu);
                        menu.render(content, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Camera chooser. One selectable row is emitted per `CameraId` entry, in declaration
            // order, and the row equal to the active camera is marked selected. A null active
            // camera leaves every row unselected.
            case 3:
                {
                    CameraId activeCamera = (CameraId) stateValue;
                    Function1 edit = (Function1) dataValue;
                    t11 scope = (t11) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        for (CameraId cam : (Iterable<CameraId>) CameraId.getEntries()) {
                            String label = cam.getShortLabel();
                            // Compared by reference, which is sufficient for enum constants.
                            boolean selected = cam == activeCamera;
                            // Bitwise `|` makes both `f(edit)` and `d(ordinal)` run every time.
                            // Short-circuit `||` would skip the second call whenever the first
                            // returned true.
                            boolean invalid = composerImpl.changed(edit) | composerImpl.changed(cam.ordinal());
                            Object bridge = composerImpl.rememberedValue();
                            if (invalid || bridge == emptySentinel) {
                                // The click handler pairs the shared `edit` with this loop's
                                // camera, so each row reports its own camera. It is rebuilt when
                                // either input changes.
                                bridge = new ReceiverTask(edit, cam, (byte) 21);
                                composerImpl.updateRememberedValue(bridge);
                            }
                            BundleFactory.SelectableRow(label, selected, (Function0) bridge, null, false, composerImpl, 0);
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Labeled slot. An icon-style header with the label from `state` is followed by the
            // `p70` content in `data`, which is rendered in the same scope.
            case 4:
                {
                    String label = (String) stateValue;
                    ComposableLambda content = (ComposableLambda) dataValue;
                    ColumnScope scope = (ColumnScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // Same dirty-bit merge as case 1, written as an expression. `shouldRun` ends
                    // up false only when the masked value is exactly 18.
                    int dirty = (changed & 6) == 0 ? changed | (((Composer) composerArg).changed(scope) ? 4 : 2) : changed;
                    boolean shouldRun = (dirty & 0x13) == 18 ? false : runByDefault;
                    int forceFlag = dirty & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        ComposeRenderKt.sectionHeader(label, null, null, null, composerImpl, 0, 14);
                        // Only bits 1 to 3 (mask 0xe) of the merged flags are forwarded, so the
                        // child sees whether the scope changed but not this call's force bit.
                        content.invoke(scope, composerImpl, dirty & 0xe);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Status row. It registers an effect keyed on the label text and then a trailing
            // action wired to the `CameraController` in `data`.
            case 5:
                {
                    String statusLabel = (String) stateValue;
                    MutableIntState controller = (MutableIntState) dataValue;
                    RowScope rowScope = (RowScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        boolean labelChanged = composerImpl.changed(statusLabel);
                        Object effect = composerImpl.rememberedValue();
                        // The effect object is rebuilt whenever the label changes, so the effect
                        // always holds the current text.
                        if (labelChanged || effect == emptySentinel) {
                            effect = new TaskDispatcher2(statusLabel, (byte) 13);
                            composerImpl.updateRememberedValue(effect);
                        }
                        EffectsKt.SideEffect((Function0) effect, composerImpl, 0);
                        Object listener = composerImpl.rememberedValue();
                        // The listener is built only on the first pass and never rebuilt here. It
                        // keeps the controller from that first pass even if `data` later refers to
                        // another one.
                        if (listener == emptySentinel) {
                            listener = new CameraCallback(controller, (byte) 5);
                            composerImpl.updateRememberedValue(listener);
                        }
                        ButtonKt.TextButton((Function0) listener, null, false, null, null, null, null, null, null, AppScreens.DEFAULT_ACTION, composerImpl,
                                805306374, 510);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Guarded action button. The `k12` in `state` is read as a Boolean flag, and the
            // button is enabled only while that flag is false.
            case 6:
                {
                    MutableState clicked = (MutableState) stateValue;
                    MutableState dispatcherView = (MutableState) dataValue;
                    RowScope rowScope = (RowScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    rowScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Unboxing throws a `NullPointerException` if the cell holds null, so the
                        // cell must always contain a Boolean.
                        boolean buttonEnabled = !(Boolean) clicked.getValue();
                        Object listener = composerImpl.rememberedValue();
                        if (listener == emptySentinel) {
                            // The listener receives both cells and is created once per slot. The
                            // content lambda built with key -1087975914 reads the same `clicked`
                            // cell for its label.
                            listener = new RootProbeTask(clicked, dispatcherView, (byte) 9);
                            composerImpl.updateRememberedValue(listener);
                        }
                        ButtonKt.Button((Function0) listener, null, buttonEnabled, null, null, null, null, null, null,
                                ComposableLambdaKt.rememberComposableLambda(-1087975914, true, new ScreenLabelContent(clicked, (byte) 4), composerImpl, 54),
                                composerImpl, 805306374, 506);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Head-up display settings. An icon header is followed by the settings page for the
            // `OverlayPrefs` in `state`, with a change callback bound to the controller in `data`.
            case 7:
                // Head-up display settings, moved to HudSettingsContent (H65)
                return new HudSettingsContent((OverlayPrefs) stateValue, (MutableIntState) dataValue).invoke(wrapper, composer, flags);
            // Log-sharing consent. A row with a switch and a label is followed by an explanatory
            // hint below the row. The consent value lives in the `k12` cell in `state`.
            case 8:
                // The feedback form's 共享日志 section, moved to ShareLogSection (H122).
                return new ShareLogSection(stateValue, dataValue).invoke(wrapper, composer, flags);
            // Delegated to keep this switch shorter. Same flag and composer handling as the inline
            // cases.
            case 9:
                // Device identity section of the licence page, moved to DeviceInfoCard (H94)
                return new DeviceInfoCard((Callback4) dataValue, stateValue).invoke(wrapper, composer, flags);
            // License feature card for a feature that is not active. Icon, title and status go in
            // a row with a disabled-style button, followed by the description and, when present,
            // the activation hint.
            case 10:
                {
                    Callback4 styles = (Callback4) dataValue;
                    LicenseFeatureMeta feature = (LicenseFeatureMeta) stateValue;
                    // Read before the composer check. Its blank test is performed only later, when
                    // the body runs.
                    String activationHint = feature.guideMd;
                    ColumnScope scope = (ColumnScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                        // Wider 16.0F spacing than the update card, to fit the larger 52.0F icon.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(16.0F), vertical, composerImpl, 48);
                        int keyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                        q80.c.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                        ComposeInterop.setNodeValue(composerImpl, rowPolicy, setPolicy);
                        Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                        ComposeInterop.setNodeValue(composerImpl, locals, setLocals);
                        Integer keyHashBox = keyHash;
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        ComposeInterop.setNodeValue(composerImpl, keyHashBox, setKeyHash);
                        Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                        ComposeInterop.setNodeValue(composerImpl, materialized, setModifier);
                        ComposeRenderKt.iconTile(LicenseWidgets.featureGroupIcon(feature.group), null, 0L, 52.0F, null,
                                composerImpl, 3072, 54);
                        Modifier weight = new LayoutWeightElement(1.0F, true);
                        // The inner column gets its own 12.0F vertical spacing, unlike the update
                        // card's column, which uses the preset `ye1.d`.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getStart(), composerImpl, 0);
                        int columnKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier columnModifier = ComposedModifierKt.materializeModifier(composerImpl, weight);
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, columnPolicy, setPolicy);
                        ComposeInterop.setNodeValue(composerImpl, columnLocals, setLocals);
                        ComposeInterop.setNodeValue(composerImpl, columnKeyHash, setKeyHash);
                        ComposeInterop.setNodeValue(composerImpl, columnModifier, setModifier);
                        String title = feature.name;
                        ProvidableCompositionLocal typographyLocal = TypographyKt.getLocalTypography();
                        TextStyle titleStyle = ((Typography) composerImpl.consume(typographyLocal)).getTitleLarge();
                        FontWeight titleWeight = FontWeight.Companion.getSemiBold();
                        TextComposables.text(title, null, styles.textPrimary, 0L, titleWeight, null, 0L, null, 0L, 0, false, 0, 0,
                                titleStyle, composerImpl, 1572864, 0, 131002);
                        TextStyle statusStyle = ((Typography) composerImpl.consume(typographyLocal)).getBodySmall();
                        TextComposables.text("当前状态：未开通", null, styles.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                                statusStyle, composerImpl, 6, 0, 131066);
                        // Closes the title column. The inactive button that follows sits at the
                        // row's end.
                        composerImpl.endNode();
                        ComposeRenderKt.statusChip("未开通", styles.textMuted, false, false, composerImpl, 6, 12);
                        // Closes the row. The divider, description and hint that follow span the
                        // card's full width.
                        composerImpl.endNode();
                        MaterialComposables.horizontalDivider(null, 0.0F, styles.outlineVariant, composerImpl, 0, 3);
                        ComposeRenderKt.markdownText(feature.descMd, null, null, composerImpl, 0, 6);
                        // A hint that `t53.E0` rejects adds nothing beyond a balanced
                        // `W`/`p(false)` pair. The two keys differ so the branches stay distinct.
                        if (!StringsKt.isBlank(activationHint)) {
                            composerImpl.startReplaceGroup(1719065894);
                            MaterialComposables.horizontalDivider(null, 0.0F, styles.outlineVariant, composerImpl, 0, 3);
                            ComposeRenderKt.sectionHeader("开通途径", RouteKt.getRoute(Icons.Filled.INSTANCE), null, null, composerImpl, 6, 12);
                            ComposeRenderKt.markdownText(activationHint, null, null, composerImpl, 0, 6);
                            composerImpl.endReplaceGroup();
                        } else {
                            composerImpl.startReplaceGroup(1719266743);
                            composerImpl.endReplaceGroup();
                        }
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Modifier factory. No composer check is done here; it always runs and returns the
            // result of `collected`. The flow in `state` is bridged into a state object once,
            // animated through a `td` holder, and exposed to `collected` through a
            // `StateObserver`.
            case 11:
                {
                    Function0 flow = (Function0) stateValue;
                    Function1 collected = (Function1) dataValue;
                    Modifier modifierArg = (Modifier) wrapper;
                    Composer composerArg = (Composer) composer;
                    ((Integer) flags).getClass();
                    Composer composerImpl = (Composer) composerArg;
                    composerImpl.startReplaceGroup(759876635);
                    Object bridge = composerImpl.rememberedValue();
                    // Bridge created from `flow` only on the first pass. A different `flow` passed
                    // later is not re-bridged in this slot.
                    if (bridge == emptySentinel) {
                        bridge = SnapshotStateKt.derivedStateOf(flow);
                        composerImpl.updateRememberedValue(bridge);
                    }
                    State bridgeState = (State) bridge;
                    Object holder = composerImpl.rememberedValue();
                    // Holder seeded from the bridge's value at first use, with converter `hw2.b`
                    // and a threshold wrapped in `n52`. Later values reach it only through the
                    // launched task.
                    if (holder == emptySentinel) {
                        n52 seed = (n52) bridgeState.getValue();
                        long rawValue = seed.a;
                        ml3 converter = hw2.b;
                        long threshold = hw2.c;
                        n52 visibilityThreshold = new n52(threshold);
                        holder = new td(seed, converter, visibilityThreshold, 8);
                        composerImpl.updateRememberedValue(holder);
                    }
                    td stateHolder = (td) holder;
                    // The task is rebuilt when the holder changes. It is launched with the unit
                    // value as its key, so it is not restarted for any other reason.
                    boolean sourceChange = composerImpl.changedInstance(stateHolder);
                    Object launched = composerImpl.rememberedValue();
                    if (sourceChange || launched == emptySentinel) {
                        launched = new LaunchedFlow(bridgeState, stateHolder, null, (byte) 15);
                        composerImpl.updateRememberedValue(launched);
                    }
                    EffectsKt.LaunchedEffect(unit, (Function2) launched, composerImpl, 0);
                    ff animationState = stateHolder.c;
                    boolean stateChange = composerImpl.changed(animationState);
                    Object wrapState = composerImpl.rememberedValue();
                    if (stateChange || wrapState == emptySentinel) {
                        wrapState = new StateObserver(animationState, (byte) 0);
                        composerImpl.updateRememberedValue(wrapState);
                    }
                    // Passes the observer as a function to `collected` and returns what it
                    // produces, cast to a modifier. The surrounding `W`/`p(false)` pair must stay
                    // balanced around this return.
                    Modifier result = (Modifier) collected.invoke((Function0) wrapState);
                    composerImpl.endReplaceGroup();
                    return result;
                }
            // Font span applier. It resolves a typeface for the node's family, weight, style and
            // synthesis and sets it over [start, end) of the `Spannable`. The composer and flags
            // parameters carry the two integer offsets here.
            case 12:
                {
                    Spannable spannable = (Spannable) stateValue;
                    ua holder = (ua) dataValue;
                    i33 node = (i33) wrapper;
                    // Offsets are unboxed from the argument slots, so both must be non-null
                    // `Integer`s.
                    int spanStart = (Integer) composer;
                    int spanEnd = (Integer) flags;
                    d93 requestFamily = node.f;
                    FontWeight requestWeight = node.c;
                    // Missing font attributes take fixed defaults: weight `b41.h`, style 0 and
                    // synthesis 65535.
                    FontWeight resolvedWeight = requestWeight == null ? FontWeight.Companion.getNormal() : requestWeight;
                    z31 fontStyle = node.d;
                    int style = fontStyle != null ? fontStyle.a : zero;
                    a41 synthesis = node.e;
                    int synth = synthesis != null ? synthesis.a : 65535;
                    va cache = (va) holder.f;
                    // Lookup goes through the `m31` resolver held in the `va` cache of `holder`.
                    yl3 result = ((m31) cache.e).b(requestFamily, resolvedWeight, style, synth);
                    Typeface typefaceObj;
                    if (!(result instanceof yl3)) {
                        pg cachedPlaceholder = cache.j;
                        // The non-`yl3` branch stores a new `pg` wrapping the result and the
                        // previous value in `cache.j`, then uses its `d` field as the typeface.
                        Object pendingVal = (cache.j = new pg(result, cachedPlaceholder)).d;
                        pendingVal.getClass();
                        typefaceObj = (Typeface) pendingVal;
                    } else {
                        Object holderVal = result.e;
                        holderVal.getClass();
                        typefaceObj = (Typeface) holderVal;
                    }
                    // Flag 33 is Android's `Spanned.SPAN_EXCLUSIVE_EXCLUSIVE`, so text inserted at
                    // either edge of the range does not take this font.
                    spannable.setSpan(new FontSpan(typefaceObj, (byte) 1), spanStart, spanEnd, 33);
                    return unit;
                }
            // Title bar. A full-width row holds the title text from `state` and a trailing action
            // whose handler toggles through the `k12` cell in `data`.
            case 13:
                {
                    String title = (String) stateValue;
                    MutableState textView = (MutableState) dataValue;
                    ColumnScope scope = (ColumnScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    // The run decision is kept as an int (1 or 0) and turned back into a boolean
                    // for `N`. The result matches the other cases: skip only when the masked flags
                    // equal 16.
                    int shouldRun = (changed & 0x11) != 16 ? 1 : zero;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun != 0, forceFlag)) {
                        Modifier fillModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
                        int hash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                        CompositionLocalMap owner = composerImpl.getCurrentCompositionLocalMap();
                        Modifier groupModifier = ComposedModifierKt.materializeModifier(composerImpl, fillModifier);
                        q80.c.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.getInserting()) {
                            composerImpl.createNode(nodeFactory);
                        } else {
                            composerImpl.useNode();
                        }
                        ComposeInterop.setNodeValue(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                        ComposeInterop.setNodeValue(composerImpl, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                        Integer hashBox = hash;
                        ComposeInterop.setNodeValue(composerImpl, hashBox, ComposeUiNode.Companion.getSetCompositeKeyHash());
                        ComposeInterop.setNodeValue(composerImpl, groupModifier, ComposeUiNode.Companion.getSetModifier());
                        TextStyle labelStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getBodyMedium();
                        // Colors come from the current theme rather than from a `Callback4`,
                        // because this case receives no style holder.
                        TextComposables.text(title, null, ThemeColors.getColors(composerImpl).textPrimary, 0L, null, null, 0L, null,
                                0L, 0, false, 0, 0, labelStyle, composerImpl, 0, 0, 131066);
                        Object listener = composerImpl.rememberedValue();
                        if (listener == emptySentinel) {
                            listener = new ToggleCallback(textView, (byte) 17);
                            composerImpl.updateRememberedValue(listener);
                        }
                        ButtonKt.TextButton((Function0) listener, null, false, null, null, null, null, null, null, MathUtil.DEFAULT_ACTION, composerImpl,
                                805306374, 510);
                        // Closes the row opened above. Its emission sequence has no nested node.
                        composerImpl.endNode();
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
            // Press-tracking modifier. It keeps a coroutine scope and a pressed cell per slot,
            // watches the `EventChannel` in `data`, and returns a pointer-input modifier keyed on
            // that channel. The `BindingAction` in `state` is read through `w22.F` on every pass.
            case 14:
                {
                    BindingAction click = (BindingAction) stateValue;
                    EventChannel callback2 = (EventChannel) dataValue;
                    Modifier modifierArg = (Modifier) wrapper;
                    Composer composerArg = (Composer) composer;
                    ((Integer) flags).getClass();
                    Composer composerImpl = (Composer) composerArg;
                    composerImpl.startReplaceGroup(-102778667);
                    Object cached = composerImpl.rememberedValue();
                    // The scope from `ak0.R` is stored once, so it outlives individual passes of
                    // this slot.
                    if (cached == emptySentinel) {
                        cached = EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(cached);
                    }
                    CoroutineScope scope = (CoroutineScope) cached;
                    Object pressedCell = composerImpl.rememberedValue();
                    // Pressed state starts as null and is shared by the effect and the pointer
                    // handler, so both observe the same press.
                    if (pressedCell == emptySentinel) {
                        pressedCell = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(pressedCell);
                    }
                    MutableState pressed = (MutableState) pressedCell;
                    // Re-read each pass so the handler can observe the current `click` value
                    // through this cell.
                    State cancelState = SnapshotStateKt.rememberUpdatedState(click, composerImpl, 0);
                    boolean active = composerImpl.changed(callback2);
                    Object listener = composerImpl.rememberedValue();
                    // The effect is rebuilt when the channel changes, and `ak0.t` is keyed on that
                    // channel.
                    if (active || listener == emptySentinel) {
                        listener = new PressReleaseEffect(pressed, callback2);
                        composerImpl.updateRememberedValue(listener);
                    }
                    EffectsKt.DisposableEffect(callback2, (Function1) listener, composerImpl, 0);
                    // Bitwise ORs make all three change checks run on every pass. A short-circuit
                    // would skip the later ones once an earlier check returned true.
                    boolean chainChanged = composerImpl.changed(scope) | composerImpl.changed(callback2) | composerImpl.changed(cancelState);
                    Object chainStep = composerImpl.rememberedValue();
                    if (chainChanged || chainStep == emptySentinel) {
                        chainStep = new PointerEventHandler(scope, pressed, callback2, cancelState);
                        composerImpl.updateRememberedValue(chainStep);
                    }
                    // The pointer modifier is built on the base modifier `by1.a`, with the channel
                    // as its key and the cached handler.
                    Modifier step = SuspendingPointerInputFilterKt.pointerInput(modifierCompanion, callback2, (PointerInputEventHandler) chainStep);
                    composerImpl.endReplaceGroup();
                    return step;
                }
            // Delegated speed-distribution body, with the same flag handling as the inline cases.
            case 15:
                return new SpeedDistributionContent((List) this.state, (Callback4) this.data).invoke(wrapper, composer, flags);
            // Tire pressure and temperature panel. A lazily built tire icon is followed by the
            // chart for the `TireStatusData` in `state` and the `TireAlarmReport` in `data`.
            default:
                {
                    TireStatusData tireStatus = (TireStatusData) stateValue;
                    TireAlarmReport alarmReport = (TireAlarmReport) dataValue;
                    ColumnScope scope = (ColumnScope) wrapper;
                    Composer composerArg = (Composer) composer;
                    int changed = (Integer) flags;
                    scope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int forceFlag = changed & 1;
                    Composer composerImpl = (Composer) composerArg;
                    if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
                        // Static cache `w22.i`, filled on the first render that finds it null and
                        // reused afterwards.
                        ImageVector tireIcon = w22.i;
                        if (tireIcon == null) {
                            ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.TireRepair", 24.0F, 24.0F, 24.0F, 24.0F, false);
                            int fillType = VectorKt.getDefaultFillType();
                            long ink = ComposeInterop.COLOR_BLACK;
                            SolidColor iconPaint = ComposeInterop.solidColor(ink);
                            // The first layer is assembled as an explicit node list, with initial
                            // capacity 32 and seven nodes actually added, and is drawn with its
                            // own paint.
                            ArrayList backgroundNodes = new ArrayList<>(32);
                            backgroundNodes.add(new PathNode.MoveTo(18.0F, 7.0F));
                            backgroundNodes.add(new PathNode.RelativeCurveTo(0.0F, 0.55F, 0.45F, 1.0F, 1.0F, 1.0F));
                            backgroundNodes.add(new PathNode.RelativeCurveTo(0.28F, 0.0F, 0.53F, -0.11F, 0.71F, -0.29F));
                            backgroundNodes.add(new PathNode.RelativeCurveTo(0.4F, -0.4F, 1.04F, -2.46F, 1.04F, -2.46F));
                            backgroundNodes.add(new PathNode.RelativeReflectiveCurveTo(-2.06F, 0.64F, -2.46F, 1.04F));
                            backgroundNodes.add(new PathNode.CurveTo(18.11F, 6.47F, 18.0F, 6.72F, 18.0F, 7.0F));
                            backgroundNodes.add(PathNode.Close.INSTANCE);
                            ComposeInterop.addFilledPath(builder, backgroundNodes, iconPaint);
                            // The second layer uses a separate paint of the same color and is
                            // built through the `f4` helper. Both layers are added to the one
                            // builder before it is built.
                            SolidColor foregroundPaint = ComposeInterop.solidColor(ink);
                            PathBuilder tirePath = new PathBuilder().moveTo(19.0F, 2.0F);
                            tirePath.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                            tirePath.curveToRelative(0.0F, 2.05F, 1.23F, 3.81F, 3.0F, 4.58F);
                            tirePath.verticalLineTo(13.0F);
                            tirePath.horizontalLineToRelative(1.0F);
                            tirePath.verticalLineToRelative(5.0F);
                            tirePath.curveToRelative(0.0F, 0.55F, -0.45F, 1.0F, -1.0F, 1.0F);
                            tirePath.reflectiveCurveToRelative(-1.0F, -0.45F, -1.0F, -1.0F);
                            tirePath.verticalLineToRelative(-2.0F);
                            tirePath.curveToRelative(0.0F, -1.65F, -1.35F, -3.0F, -3.0F, -3.0F);
                            tirePath.curveToRelative(-0.35F, 0.0F, -0.69F, 0.06F, -1.0F, 0.17F);
                            tirePath.verticalLineTo(5.0F);
                            tirePath.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                            tirePath.horizontalLineTo(4.0F);
                            tirePath.curveTo(2.9F, 3.0F, 2.0F, 3.9F, 2.0F, 5.0F);
                            tirePath.verticalLineToRelative(14.0F);
                            tirePath.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                            tirePath.horizontalLineToRelative(6.0F);
                            tirePath.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                            tirePath.verticalLineToRelative(-3.0F);
                            tirePath.curveToRelative(0.0F, -0.55F, 0.45F, -1.0F, 1.0F, -1.0F);
                            tirePath.reflectiveCurveToRelative(1.0F, 0.45F, 1.0F, 1.0F);
                            tirePath.verticalLineToRelative(2.0F);
                            tirePath.curveToRelative(0.0F, 1.65F, 1.35F, 3.0F, 3.0F, 3.0F);
                            tirePath.reflectiveCurveToRelative(3.0F, -1.35F, 3.0F, -3.0F);
                            tirePath.verticalLineToRelative(-5.0F);
                            tirePath.horizontalLineToRelative(1.0F);
                            tirePath.verticalLineToRelative(-1.42F);
                            tirePath.curveToRelative(1.77F, -0.77F, 3.0F, -2.53F, 3.0F, -4.58F);
                            tirePath.curveTo(24.0F, 4.24F, 21.76F, 2.0F, 19.0F, 2.0F);
                            tirePath.close();
                            tirePath.moveTo(6.0F, 19.5F);
                            tirePath.lineToRelative(-2.0F, -2.0F);
                            tirePath.verticalLineToRelative(-2.83F);
                            tirePath.lineToRelative(2.0F, 2.0F);
                            tirePath.verticalLineTo(19.5F);
                            tirePath.close();
                            tirePath.moveTo(6.0F, 14.5F);
                            tirePath.lineToRelative(-2.0F, -2.0F);
                            tirePath.verticalLineTo(9.67F);
                            tirePath.lineToRelative(2.0F, 2.0F);
                            tirePath.verticalLineTo(14.5F);
                            tirePath.close();
                            tirePath.moveTo(6.0F, 9.5F);
                            tirePath.lineToRelative(-2.0F, -2.0F);
                            tirePath.verticalLineTo(4.67F);
                            tirePath.lineToRelative(2.0F, 2.0F);
                            tirePath.verticalLineTo(9.5F);
                            tirePath.close();
                            tirePath.moveTo(10.0F, 17.5F);
                            tirePath.lineToRelative(-2.0F, 2.0F);
                            tirePath.verticalLineToRelative(-2.83F);
                            tirePath.lineToRelative(2.0F, -2.0F);
                            tirePath.verticalLineTo(17.5F);
                            tirePath.close();
                            tirePath.moveTo(10.0F, 12.5F);
                            tirePath.lineToRelative(-2.0F, 2.0F);
                            tirePath.verticalLineToRelative(-2.83F);
                            tirePath.lineToRelative(2.0F, -2.0F);
                            tirePath.verticalLineTo(12.5F);
                            tirePath.close();
                            tirePath.moveTo(10.0F, 7.5F);
                            tirePath.lineToRelative(-2.0F, 2.0F);
                            tirePath.verticalLineTo(6.67F);
                            tirePath.lineToRelative(2.0F, -2.0F);
                            tirePath.verticalLineTo(7.5F);
                            tirePath.close();
                            tirePath.moveTo(19.0F, 10.0F);
                            tirePath.curveToRelative(-1.66F, 0.0F, -3.0F, -1.34F, -3.0F, -3.0F);
                            tirePath.reflectiveCurveToRelative(1.34F, -3.0F, 3.0F, -3.0F);
                            tirePath.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                            tirePath.reflectiveCurveTo(20.66F, 10.0F, 19.0F, 10.0F);
                            tirePath.close();
                            // The second path is added after the first, then the builder is built
                            // once and stored in the static cache.
                            ComposeInterop.addFilledPath(builder, (ArrayList) tirePath.getNodes(), foregroundPaint);
                            tireIcon = builder.build();
                            w22.i = tireIcon;
                        }
                        // The icon header is drawn with `CanvasUtil.DEFAULT_MODIFIER`.
                        ComposeRenderKt.Icon("胎压 / 胎温", tireIcon, CanvasUtil.DEFAULT_MODIFIER, null, composerImpl, 390, 8);
                        // Only `chartData` is taken from the tire status; the alarm report is
                        // passed through whole.
                        DashboardComponents.ChartContent(tireStatus.chartData, alarmReport, composerImpl, 0);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
