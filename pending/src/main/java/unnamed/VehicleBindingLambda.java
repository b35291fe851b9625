/*
 * One two-argument callback class serves four separate UI rendering jobs, and the byte variant
 * fixed by each constructor chooses which one runs. The four constructors store their arguments
 * into the same eight shared slots in different orders, and invoke casts each slot back to the
 * type that variant put there. Variants 0 to 2 pass their captured arguments on to detailRow,
 * recordingPanel or optionsSection with a fixed flag value. Variant 3 builds a binding panel
 * inline: a header row with a status dot and texts, then an action row with two buttons and the
 * bind code when not bound, then an optional status message.
 */
package unnamed;

import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.Date;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class VehicleBindingLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 is the detail row, 1 the recording panel, 2 the options
     * section, and any other value (3 from its constructor) the inline binding panel.
     */
    public final byte variant;
    /**
     * From $title through $paddingValues, these are untyped slots whose meaning depends on
     * variant. Each constructor and the matching case in invoke must agree on which object sits in
     * which slot, or the casts in invoke throw ClassCastException.
     */
    public final Object $title;
    public final Object $action;
    public final Object $callback;
    public final Object $onClickAction;
    public final Object $onTryClickAction;
    public final Object $toggleAction;
    /**
     * The only boolean slot: variants 0 to 2 pass it through unchanged, and variant 3 reads it as
     * the bound flag that picks colors, texts and whether the action row appears.
     */
    public final boolean $showDivider;
    public final Object $paddingValues;

    /**
     * Variant 2 constructor. The trailing int is accepted but not stored; invoke uses a fixed
     * constant for that case instead.
     */
    public VehicleBindingLambda(OptionSection section, Modifier modifier, OptionHandler handler, OptionListener listener, Function2 content, Function2 trailing, boolean z, DiagnosticsHelper diagnosticsHelper, int i) {
        this.variant = (byte) 2;
        this.$title = section;
        this.$action = modifier;
        this.$callback = handler;
        this.$onClickAction = listener;
        this.$onTryClickAction = content;
        this.$toggleAction = trailing;
        this.$showDivider = z;
        this.$paddingValues = diagnosticsHelper;
    }

    /**
     * Variant 0 constructor. Note that str2 goes to $callback and str3 to $onClickAction, the same
     * slots case 0 reads them back from.
     */
    public VehicleBindingLambda(String str, String str2, String str3, boolean z, LocalNetworkAddress localNetworkAddress, Function0 valueSource, Function2 function2, Modifier modifier, int i) {
        this.variant = (byte) 0;
        this.$title = str;
        this.$callback = str2;
        this.$onClickAction = str3;
        this.$showDivider = z;
        this.$toggleAction = localNetworkAddress;
        this.$paddingValues = valueSource;
        this.$onTryClickAction = function2;
        this.$action = modifier;
    }

    /**
     * Variant 3 constructor. z is the bound flag and str is the bind code, which may be null. The
     * three StateHolders (status message, loading, code state) are read again on every invoke, so
     * the panel shows their current values rather than values captured here.
     */
    public VehicleBindingLambda(boolean z, Callback4 callback4, DeviceState deviceState, CoroutineScope scope, MutableState statusMessage, MutableState loading, MutableState codeState, String str) {
        this.variant = (byte) 3;
        this.$showDivider = z;
        this.$callback = callback4;
        this.$onClickAction = deviceState;
        this.$toggleAction = scope;
        this.$paddingValues = statusMessage;
        this.$onTryClickAction = loading;
        this.$action = codeState;
        this.$title = str;
    }

    /**
     * Variant 1 constructor. The six Transformers fill six slots in a fixed order that case 1
     * reverses when casting; the trailing int is not stored.
     */
    public VehicleBindingLambda(DashcamState dashcamState, boolean z, Transformer c, Transformer c2, Transformer c3, Transformer c4, Transformer c5, Transformer c6, int i) {
        this.variant = (byte) 1;
        this.$title = dashcamState;
        this.$showDivider = z;
        this.$callback = c;
        this.$onClickAction = c2;
        this.$toggleAction = c3;
        this.$paddingValues = c4;
        this.$onTryClickAction = c5;
        this.$action = c6;
    }

    /**
     * Reads every slot into a local first, then casts per variant. The first argument must be a
     * UiComposer in all cases; the second is read only by the default branch, as Integer flags.
     * Always returns UnitValue.INSTANCE.
     */
    @Override
    public final Object invoke(Object p0, Object p1) {
        byte id = this.variant;
        Unit unit = Unit.INSTANCE;
        Object obj = this.$title;
        Object obj2 = this.$action;
        Object obj3 = this.$onTryClickAction;
        Object obj4 = this.$paddingValues;
        Object obj5 = this.$toggleAction;
        Object obj6 = this.$onClickAction;
        Object obj7 = this.$callback;
        switch (id) {
            case 0: {
                String str = (String) obj;
                String str2 = (String) obj7;
                String str3 = (String) obj6;
                LocalNetworkAddress localNetworkAddress = (LocalNetworkAddress) obj5;
                Function0 valueSource = (Function0) obj4;
                Function2 function2 = (Function2) obj3;
                Modifier modifier = (Modifier) obj2;
                Composer composer = (Composer) p0;
                // Each variant passes its own fixed constant through interleaveBits, and the
                // result becomes the callee's changed-flags argument; the captured int from the
                // constructor plays no part.
                int changed = RecomposeScopeImplKt.updateChangedFlags(100666369);
                DetailRowKt.detailRow(str, str2, str3, this.$showDivider, localNetworkAddress, valueSource, function2, modifier, composer, changed);
                return unit;
            }
            case 1: {
                DashcamState dashcamState = (DashcamState) obj;
                Transformer c = (Transformer) obj7;
                Transformer c2 = (Transformer) obj6;
                Transformer c3 = (Transformer) obj5;
                Transformer c4 = (Transformer) obj4;
                Transformer c5 = (Transformer) obj3;
                Transformer c6 = (Transformer) obj2;
                Composer composer2 = (Composer) p0;
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(1);
                RecordingPanelsKt.recordingPanel(dashcamState, this.$showDivider, c, c2, c3, c4, c5, c6, composer2, changed2);
                return unit;
            }
            case 2: {
                OptionSection section = (OptionSection) obj;
                Modifier modifier2 = (Modifier) obj2;
                OptionHandler handler = (OptionHandler) obj7;
                OptionListener listener = (OptionListener) obj6;
                Function2 function22 = (Function2) obj3;
                Function2 function23 = (Function2) obj5;
                DiagnosticsHelper helper = (DiagnosticsHelper) obj4;
                Composer composer3 = (Composer) p0;
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(24577);
                OptionsSectionKt.optionsSection(section, modifier2, handler, listener, function22, function23, this.$showDivider, helper, composer3, changed3);
                return unit;
            }
            // Variant 3, the binding panel. Any variant value other than 0, 1 or 2 lands here, so
            // a new variant needs its own case placed before this default.
            default: {
                Callback4 state = (Callback4) obj7;
                DeviceState device = (DeviceState) obj6;
                CoroutineScope scope = (CoroutineScope) obj5;
                MutableState statusMessage = (MutableState) obj4;
                MutableState loading = (MutableState) obj3;
                MutableState codeState = (MutableState) obj2;
                String bindCode = (String) obj;
                Composer composerRef = (Composer) p0;
                int intValue = (Integer) p1;
                Alignment.Horizontal columnAlignment = Alignment.Companion.getEnd();
                // Decodes the flags: when the low two bits equal 2, shouldRun may skip this pass,
                // and bit 0 is handed on as the force flag. Example: flags 2 gives notSkippable
                // false and forceFlag 0; flags 3 gives true and 1.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                Composer composer4 = (Composer) composerRef;
                // When shouldRun returns false, skipToGroupEnd skips the whole body and no nodes
                // are emitted on this pass.
                if (composer4.shouldExecute(notSkippable, forceFlag)) {
                    // EmptyChain serves as the base modifier that each layout node below extends.
                    Modifier modifier = Modifier.Companion;
                    // Header row: status dot, owner label and hint text
                    Modifier headerModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 4.0F, 5);
                    // Header row children are spaced 12 apart.
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), rowAlignment, composer4, 48);
                    // Every layout node here follows the same order: take the compound-key hash
                    // and local map, materialize the modifier, start a node, create it when
                    // inserting or reuse it otherwise, then set measure policy, local map, hash
                    // and modifier. Each startNode is later matched by an endGroup(true), in
                    // reverse order.
                    int hashCode = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer4, headerModifier);
                    composer4.startReusableNode();
                    boolean inserting = composer4.getInserting();
                    Function0 factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composer4, rowPolicy, setPolicy);
                    Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composer4, localMap, setLocalMap);
                    Integer hash = hashCode;
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    ComposeInterop.setNodeValue(composer4, hash, setHash);
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composer4, materialized, setModifier);
                    // The status dot is a box clipped to a circle with padding 10. It is filled
                    // with boundColor when bound and unboundColor otherwise, and bound is reused
                    // for every later branch.
                    Modifier dotModifier = ClipKt.clip(LayoutModifiers.paddingAll(modifier, 10.0F), RoundedCornerShapeKt.getCircleShape());
                    boolean bound = this.$showDivider;
                    long dotColor;
                    if (bound) {
                        dotColor = state.boundColor;
                    } else {
                        dotColor = state.unboundColor;
                    }
                    BoxKt.Box(ComposeInterop.background(dotModifier, dotColor, RectangleShapeKt.getRectangleShape()), composer4, 0);
                    // The weight must be greater than zero, and a value above Float.MAX_VALUE
                    // would be clamped to it. Here it stays 1.0, and it is the modifier of the
                    // middle column.
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    LayoutWeightElement weight = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The middle column stacks its children with a gap of 2.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), Alignment.Companion.getStart(), composer4, 6);
                    int hashCode2 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized2 = ComposedModifierKt.materializeModifier(composer4, weight);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeInterop.setNodeValue(composer4, columnPolicy, setPolicy);
                    ComposeInterop.setNodeValue(composer4, localMap2, setLocalMap);
                    ComposeInterop.setNodeValue(composer4, Integer.valueOf(hashCode2), setHash);
                    ComposeInterop.setNodeValue(composer4, materialized2, setModifier);
                    // The inner row puts the fixed label and the optional status badge side by
                    // side, spaced 8 apart.
                    MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(8.0F), rowAlignment, composer4, 48);
                    int hashCode3 = Long.hashCode(composer4.getCompositeKeyHashCode());
                    CompositionLocalMap localMap3 = composer4.getCurrentCompositionLocalMap();
                    Modifier materialized3 = ComposedModifierKt.materializeModifier(composer4, modifier);
                    composer4.startReusableNode();
                    if (composer4.getInserting()) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    ComposeInterop.setNodeValue(composer4, rowPolicy2, setPolicy);
                    ComposeInterop.setNodeValue(composer4, localMap3, setLocalMap);
                    ComposeInterop.setNodeValue(composer4, Integer.valueOf(hashCode3), setHash);
                    ComposeInterop.setNodeValue(composer4, materialized3, setModifier);
                    ProvidableCompositionLocal typographyKey = TypographyKt.getLocalTypography();
                    // Typography is read from the composer local each time it is used, so a theme
                    // change reaches every text.
                    TextStyle bodyLarge = ((Typography) composer4.consume(typographyKey)).getBodyLarge();
                    FontWeight medium = FontWeight.Companion.getMedium();
                    TextComposables.text("\u8f66\u4e3b", null, state.textPrimary, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer4, 1572870, 0, 131002);
                    if (bound) {
                        // The bound and unbound branches open groups with different keys, and the
                        // unbound branch opens and closes an empty group. This keeps start and end
                        // calls balanced whichever branch runs.
                        composer4.startReplaceGroup(-1214222604);
                        ComposeRenderKt.statusChip("\u5df2\u7ed1\u5b9a", state.boundColor, false, true, composer4, 3078, 4);
                    } else {
                        composer4.startReplaceGroup(1013867407);
                    }
                    composer4.endReplaceGroup();
                    // Closes the inner row; the next endGroup(true) after the hint text closes the
                    // middle column.
                    composer4.endNode();
                    // The hint text switches on the bound flag; both choices are fixed literals
                    // shown in mutedColor.
                    String str4 = bound ? "\u8981\u7ed9\u5bb6\u4eba\u7ed1\u5b9a\uff0c\u8bf7\u8f66\u4e3b\u5728\u5e73\u53f0\u751f\u6210\u7ed1\u5b9a\u7801" : "\u7ed1\u5b9a\u540e\u5e73\u53f0\u624d\u80fd\u770b\u5230\u672c\u8f66\u6570\u636e\u3001\u4f7f\u7528\u8fdc\u7a0b\u529f\u80fd";
                    TextStyle bodySmall = ((Typography) composer4.consume(typographyKey)).getBodySmall();
                    TextComposables.text(str4, null, state.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer4, 0, 0, 131066);
                    composer4.endNode();
                    // Bound: a trailing column with two stacked texts, the first in boundColor and
                    // medium weight, the second muted. Unbound: an empty group under its own key.
                    if (bound) {
                        composer4.startReplaceGroup(-140415486);
                        MeasurePolicy columnPolicy2 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), columnAlignment, composer4, 54);
                        int hashCode4 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap localMap4 = composer4.getCurrentCompositionLocalMap();
                        Modifier materialized4 = ComposedModifierKt.materializeModifier(composer4, modifier);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeInterop.setNodeValue(composer4, columnPolicy2, setPolicy);
                        ComposeInterop.setNodeValue(composer4, localMap4, setLocalMap);
                        ComposeInterop.setNodeValue(composer4, Integer.valueOf(hashCode4), setHash);
                        ComposeInterop.setNodeValue(composer4, materialized4, setModifier);
                        TextStyle bodyMedium = ((Typography) composer4.consume(typographyKey)).getBodyMedium();
                        TextComposables.text("\u5df2\u7ed1\u5b9a", null, state.boundColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer4, 1572870, 0, 131002);
                        TextStyle bodySmall2 = ((Typography) composer4.consume(typographyKey)).getBodySmall();
                        TextComposables.text("\u8f66\u673a\u7aef\u4e0d\u518d\u751f\u6210", null, state.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall2, composer4, 6, 0, 131066);
                        composer4.endNode();
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(-139795083);
                        composer4.endReplaceGroup();
                    }
                    // Closes the header row opened at its startNode above.
                    composer4.endNode();
                    // The action row is emitted only when not bound. Otherwise an empty group
                    // under a separate key takes its place.
                    if (!bound) {
                        composer4.startReplaceGroup(1251168098);
                        // Action row: generate / refresh buttons and the current bind code
                        Modifier actionModifier = LayoutModifiers.paddingEachDefaults(SizeKt.fillMaxWidth(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 12.0F, 5);
                        // The action row places its children 12 apart.
                        MeasurePolicy rowPolicy3 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), rowAlignment, composer4, 48);
                        int hashCode5 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap localMap5 = composer4.getCurrentCompositionLocalMap();
                        Modifier materialized5 = ComposedModifierKt.materializeModifier(composer4, actionModifier);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeInterop.setNodeValue(composer4, rowPolicy3, setPolicy);
                        ComposeInterop.setNodeValue(composer4, localMap5, setLocalMap);
                        ComposeInterop.setNodeValue(composer4, Integer.valueOf(hashCode5), setHash);
                        ComposeInterop.setNodeValue(composer4, materialized5, setModifier);
                        // Each click handler is rebuilt when device or scope changed, or on first
                        // composition when the slot holds Composables.EMPTY; otherwise the stored
                        // ScopeHandler is reused. The two handlers differ only in their byte: 0
                        // for the first button, 1 for the second.
                        boolean changed = composer4.changed(device) | composer4.changed(scope);
                        Object rememberedValue = composer4.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ScopeHandler(device, scope, statusMessage, loading, codeState, (byte) 0);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        // Both buttons are enabled only while loading holds false, so loading must
                        // hold a Boolean or the cast throws. The first button's content captures
                        // bindCode and the second's captures the loading holder.
                        ButtonKt.Button((Function0) rememberedValue, null, !((Boolean) loading.getValue()).booleanValue(), null, null, null, null, null, null, CarHelper.rememberTaskState(-2128640000, new ActionMenu(bindCode, (byte) 6), composer4), composer4, 805306368, 506);
                        boolean changed2 = composer4.changed(device) | composer4.changed(scope);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ScopeHandler(device, scope, statusMessage, loading, codeState, (byte) 1);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        ButtonKt.Button((Function0) rememberedValue2, null, !((Boolean) loading.getValue()).booleanValue(), null, null, null, null, null, null, CarHelper.rememberTaskState(204724137, new ScreenLabelContent(loading, (byte) 11), composer4), composer4, 805306368, 506);
                        float weightValue = 1.0F;
                        if (!(1.0F > 0.0)) {
                            throw new IllegalArgumentException("invalid weight; must be greater than zero");
                        }
                        // Same weight rule as the middle column. Here the weight goes to the
                        // bind-code column that follows the buttons.
                        LayoutWeightElement weight2 = new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                        MeasurePolicy columnPolicy3 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(2.0F), columnAlignment, composer4, 54);
                        int hashCode6 = Long.hashCode(composer4.getCompositeKeyHashCode());
                        CompositionLocalMap localMap6 = composer4.getCurrentCompositionLocalMap();
                        Modifier materialized6 = ComposedModifierKt.materializeModifier(composer4, weight2);
                        composer4.startReusableNode();
                        if (composer4.getInserting()) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        ComposeInterop.setNodeValue(composer4, columnPolicy3, setPolicy);
                        ComposeInterop.setNodeValue(composer4, localMap6, setLocalMap);
                        ComposeInterop.setNodeValue(composer4, Integer.valueOf(hashCode6), setHash);
                        ComposeInterop.setNodeValue(composer4, materialized6, setModifier);
                        // The code column shows text only when a bind code exists. A null code
                        // emits an empty group, so the column is present but blank.
                        if (bindCode != null) {
                            composer4.startReplaceGroup(303477673);
                            TextStyle headlineSmall = ((Typography) composer4.consume(typographyKey)).getHeadlineSmall();
                            FontWeight bold = FontWeight.Companion.getBold();
                            // The bind code itself is drawn in bold headlineSmall with
                            // accentColor.
                            TextComposables.text(bindCode, null, state.accent, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, headlineSmall, composer4, 1572864, 0, 131002);
                            BoundCodeState boundCodeState = (BoundCodeState) codeState.getValue();
                            Number expiresAt;
                            String str5;
                            // If codeState holds a BoundCodeState whose expiresAt is set, that
                            // value is read as epoch milliseconds, formatted with
                            // DateFormats.display and given a fixed suffix. If the state or its
                            // expiresAt is null, a fixed fallback literal is shown instead.
                            if (boundCodeState != null && (expiresAt = boundCodeState.expiresAt) != null) {
                                long longValue = expiresAt.longValue();
                                String formatted = DateFormats.display.format(new Date(longValue));
                                str5 = formatted.concat(" \u524d\u6709\u6548");
                            } else {
                                str5 = "10 \u5206\u949f\u5185\u6709\u6548";
                            }
                            TextStyle bodySmall3 = ((Typography) composer4.consume(typographyKey)).getBodySmall();
                            TextComposables.text(str5, null, state.textMuted, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall3, composer4, 0, 0, 131066);
                            composer4.endReplaceGroup();
                        } else {
                            composer4.startReplaceGroup(304089830);
                            composer4.endReplaceGroup();
                        }
                        composer4.endNode(); composer4.endNode(); composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1252672497);
                        composer4.endReplaceGroup();
                    }
                    // The status message is read from statusMessage on every run. When it is
                    // non-null it is drawn in mutedColor with 12 padding, below both rows; when it
                    // is null an empty group is emitted.
                    String message = (String) statusMessage.getValue();
                    if (message == null) {
                        composer4.startReplaceGroup(1252702504);
                        composer4.endReplaceGroup();
                    } else {
                        composer4.startReplaceGroup(1252702505);
                        TextStyle bodySmall4 = ((Typography) composer4.consume(typographyKey)).getBodySmall();
                        long mutedColor = state.textMuted;
                        TextComposables.text(message, LayoutModifiers.paddingEachDefaults(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall4, composer4, 48, 0, 131064);
                        composer4.endReplaceGroup();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
