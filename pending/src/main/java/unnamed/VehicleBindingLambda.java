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

import java.util.Date;

public final class VehicleBindingLambda implements Lambda2 {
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
    public VehicleBindingLambda(OptionSection section, ChainStep modifier, OptionHandler handler, OptionListener listener, Lambda2 content, Lambda2 trailing, boolean z, DiagnosticsHelper diagnosticsHelper, int i) {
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
    public VehicleBindingLambda(String str, String str2, String str3, boolean z, LocalNetworkAddress localNetworkAddress, ValueSource valueSource, Lambda2 function2, ChainStep modifier, int i) {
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
    public VehicleBindingLambda(boolean z, Callback4 callback4, DeviceState deviceState, LaunchScope scope, StateHolder statusMessage, StateHolder loading, StateHolder codeState, String str) {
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
        UnitValue unit = UnitValue.INSTANCE;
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
                ValueSource valueSource = (ValueSource) obj4;
                Lambda2 function2 = (Lambda2) obj3;
                ChainStep modifier = (ChainStep) obj2;
                UiComposer composer = (UiComposer) p0;
                // Each variant passes its own fixed constant through interleaveBits, and the
                // result becomes the callee's changed-flags argument; the captured int from the
                // constructor plays no part.
                int changed = AppUtils.interleaveBits(100666369);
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
                UiComposer composer2 = (UiComposer) p0;
                int changed2 = AppUtils.interleaveBits(1);
                RecordingPanelsKt.recordingPanel(dashcamState, this.$showDivider, c, c2, c3, c4, c5, c6, composer2, changed2);
                return unit;
            }
            case 2: {
                OptionSection section = (OptionSection) obj;
                ChainStep modifier2 = (ChainStep) obj2;
                OptionHandler handler = (OptionHandler) obj7;
                OptionListener listener = (OptionListener) obj6;
                Lambda2 function22 = (Lambda2) obj3;
                Lambda2 function23 = (Lambda2) obj5;
                DiagnosticsHelper helper = (DiagnosticsHelper) obj4;
                UiComposer composer3 = (UiComposer) p0;
                int changed3 = AppUtils.interleaveBits(24577);
                OptionsSectionKt.optionsSection(section, modifier2, handler, listener, function22, function23, this.$showDivider, helper, composer3, changed3);
                return unit;
            }
            // Variant 3, the binding panel. Any variant value other than 0, 1 or 2 lands here, so
            // a new variant needs its own case placed before this default.
            default: {
                Callback4 state = (Callback4) obj7;
                DeviceState device = (DeviceState) obj6;
                LaunchScope scope = (LaunchScope) obj5;
                StateHolder statusMessage = (StateHolder) obj4;
                StateHolder loading = (StateHolder) obj3;
                StateHolder codeState = (StateHolder) obj2;
                String bindCode = (String) obj;
                UiComposer composerRef = (UiComposer) p0;
                int intValue = (Integer) p1;
                ColumnAlignment columnAlignment = LayoutKeys.columnAlignment;
                // Decodes the flags: when the low two bits equal 2, shouldRun may skip this pass,
                // and bit 0 is handed on as the force flag. Example: flags 2 gives notSkippable
                // false and forceFlag 0; flags 3 gives true and 1.
                boolean notSkippable = (intValue & 3) != 2;
                int forceFlag = intValue & 1;
                UiComposerImpl composer4 = (UiComposerImpl) composerRef;
                // When shouldRun returns false, skipToGroupEnd skips the whole body and no nodes
                // are emitted on this pass.
                if (composer4.shouldRun(forceFlag, notSkippable)) {
                    // EmptyChain serves as the base modifier that each layout node below extends.
                    EmptyChain modifier = EmptyChain.INSTANCE;
                    // Header row: status dot, owner label and hint text
                    ChainStep headerModifier = ObjectUtils.paddingEachDefaults(LayoutModifiers.weightHorizontal(modifier, 1.0F), 0.0F, 12.0F, 0.0F, 4.0F, 5);
                    // Header row children are spaced 12 apart.
                    RowAlignment rowAlignment = LayoutKeys.rowAlignment;
                    RowPolicy rowPolicy = AlignmentSupport.rowPolicy(Spacings.spaced(12.0F), rowAlignment, composer4, 48);
                    // Every layout node here follows the same order: take the compound-key hash
                    // and local map, materialize the modifier, start a node, create it when
                    // inserting or reuse it otherwise, then set measure policy, local map, hash
                    // and modifier. Each startNode is later matched by an endGroup(true), in
                    // reverse order.
                    int hashCode = Long.hashCode(composer4.compoundKey);
                    NodeOwner localMap = composer4.localMap();
                    ChainStep materialized = FocusSearchHelper.materialize(composer4, headerModifier);
                    composer4.startNode();
                    boolean inserting = composer4.inserting;
                    NodeFactory factory = Anchor.factory;
                    if (inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeSetter setPolicy = LayoutKeys.setMeasurePolicy;
                    NodeUpdater.setValueAndNotify(composer4, setPolicy, rowPolicy);
                    NodeSetter setLocalMap = LayoutKeys.setLocalMap;
                    NodeUpdater.setValueAndNotify(composer4, setLocalMap, localMap);
                    Integer hash = hashCode;
                    NodeSetter setHash = LayoutKeys.setCompoundHash;
                    NodeUpdater.setValueAndNotify(composer4, setHash, hash);
                    NodeUpdater.commit(composer4);
                    NodeSetter setModifier = LayoutKeys.setModifier;
                    NodeUpdater.setValueAndNotify(composer4, setModifier, materialized);
                    // The status dot is a box clipped to a circle with padding 10. It is filled
                    // with boundColor when bound and unboundColor otherwise, and bound is reused
                    // for every later branch.
                    ChainStep dotModifier = ProgressText.clip(LayoutModifiers.paddingAll(modifier, 10.0F), DpFactory.circle);
                    boolean bound = this.$showDivider;
                    long dotColor;
                    if (bound) {
                        dotColor = state.boundColor;
                    } else {
                        dotColor = state.unboundColor;
                    }
                    ColumnKt.box(AppScreens.withShadowElevation(dotModifier, dotColor, ObjectUtils.defaultShape), composer4, 0);
                    // The weight must be greater than zero, and a value above Float.MAX_VALUE
                    // would be clamped to it. Here it stays 1.0, and it is the modifier of the
                    // middle column.
                    if (!(1.0F > 0.0)) {
                        ArgumentErrors.raise("invalid weight; must be greater than zero");
                    }
                    SpacerSize weight = new SpacerSize(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
                    // The middle column stacks its children with a gap of 2.
                    ColumnPolicy columnPolicy = ArrangementSupport.columnPolicy(Spacings.spaced(2.0F), LayoutKeys.defaultColumnAlignment, composer4, 6);
                    int hashCode2 = Long.hashCode(composer4.compoundKey);
                    NodeOwner localMap2 = composer4.localMap();
                    ChainStep materialized2 = FocusSearchHelper.materialize(composer4, weight);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.setValueAndNotify(composer4, setPolicy, columnPolicy);
                    NodeUpdater.setValueAndNotify(composer4, setLocalMap, localMap2);
                    TextFormat.hashCombine(hashCode2, composer4, setHash, composer4);
                    NodeUpdater.setValueAndNotify(composer4, setModifier, materialized2);
                    // The inner row puts the fixed label and the optional status badge side by
                    // side, spaced 8 apart.
                    RowPolicy rowPolicy2 = AlignmentSupport.rowPolicy(Spacings.spaced(8.0F), rowAlignment, composer4, 48);
                    int hashCode3 = Long.hashCode(composer4.compoundKey);
                    NodeOwner localMap3 = composer4.localMap();
                    ChainStep materialized3 = FocusSearchHelper.materialize(composer4, modifier);
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(factory);
                    } else {
                        composer4.useNode();
                    }
                    NodeUpdater.setValueAndNotify(composer4, setPolicy, rowPolicy2);
                    NodeUpdater.setValueAndNotify(composer4, setLocalMap, localMap3);
                    TextFormat.hashCombine(hashCode3, composer4, setHash, composer4);
                    NodeUpdater.setValueAndNotify(composer4, setModifier, materialized3);
                    LocalKey typographyKey = Typography2.TYPOGRAPHY_KEY;
                    // Typography is read from the composer local each time it is used, so a theme
                    // change reaches every text.
                    TextLook bodyLarge = ((TypeScale) composer4.consume(typographyKey)).bodyLarge;
                    Weight medium = Weight.Medium;
                    TextRenderer.text("\u8f66\u4e3b", null, state.headerColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, bodyLarge, composer4, 1572870, 0, 131002);
                    if (bound) {
                        // The bound and unbound branches open groups with different keys, and the
                        // unbound branch opens and closes an empty group. This keeps start and end
                        // calls balanced whichever branch runs.
                        composer4.startGroup(-1214222604);
                        ComposeRenderKt.bindingStatus("\u5df2\u7ed1\u5b9a", state.boundColor, false, true, composer4, 3078, 4);
                    } else {
                        composer4.startGroup(1013867407);
                    }
                    composer4.endGroup(false);
                    // Closes the inner row; the next endGroup(true) after the hint text closes the
                    // middle column.
                    composer4.endGroup(true);
                    // The hint text switches on the bound flag; both choices are fixed literals
                    // shown in mutedColor.
                    String str4 = bound ? "\u8981\u7ed9\u5bb6\u4eba\u7ed1\u5b9a\uff0c\u8bf7\u8f66\u4e3b\u5728\u5e73\u53f0\u751f\u6210\u7ed1\u5b9a\u7801" : "\u7ed1\u5b9a\u540e\u5e73\u53f0\u624d\u80fd\u770b\u5230\u672c\u8f66\u6570\u636e\u3001\u4f7f\u7528\u8fdc\u7a0b\u529f\u80fd";
                    TextLook bodySmall = ((TypeScale) composer4.consume(typographyKey)).bodySmall;
                    TextRenderer.text(str4, null, state.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall, composer4, 0, 0, 131066);
                    composer4.endGroup(true);
                    // Bound: a trailing column with two stacked texts, the first in boundColor and
                    // medium weight, the second muted. Unbound: an empty group under its own key.
                    if (bound) {
                        composer4.startGroup(-140415486);
                        ColumnPolicy columnPolicy2 = ArrangementSupport.columnPolicy(Spacings.spaced(2.0F), columnAlignment, composer4, 54);
                        int hashCode4 = Long.hashCode(composer4.compoundKey);
                        NodeOwner localMap4 = composer4.localMap();
                        ChainStep materialized4 = FocusSearchHelper.materialize(composer4, modifier);
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.setValueAndNotify(composer4, setPolicy, columnPolicy2);
                        NodeUpdater.setValueAndNotify(composer4, setLocalMap, localMap4);
                        TextFormat.hashCombine(hashCode4, composer4, setHash, composer4);
                        NodeUpdater.setValueAndNotify(composer4, setModifier, materialized4);
                        TextLook bodyMedium = ((TypeScale) composer4.consume(typographyKey)).bodyMedium;
                        TextRenderer.text("\u5df2\u7ed1\u5b9a", null, state.boundColor, 0L, medium, null, 0L, null, 0L, 0, false, 0, 0, bodyMedium, composer4, 1572870, 0, 131002);
                        TextLook bodySmall2 = ((TypeScale) composer4.consume(typographyKey)).bodySmall;
                        TextRenderer.text("\u8f66\u673a\u7aef\u4e0d\u518d\u751f\u6210", null, state.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall2, composer4, 6, 0, 131066);
                        composer4.endGroup(true);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(-139795083);
                        composer4.endGroup(false);
                    }
                    // Closes the header row opened at its startNode above.
                    composer4.endGroup(true);
                    // The action row is emitted only when not bound. Otherwise an empty group
                    // under a separate key takes its place.
                    if (!bound) {
                        composer4.startGroup(1251168098);
                        // Action row: generate / refresh buttons and the current bind code
                        ChainStep actionModifier = ObjectUtils.paddingEachDefaults(LayoutModifiers.weightHorizontal(modifier, 1.0F), 0.0F, 4.0F, 0.0F, 12.0F, 5);
                        // The action row places its children 12 apart.
                        RowPolicy rowPolicy3 = AlignmentSupport.rowPolicy(Spacings.spaced(12.0F), rowAlignment, composer4, 48);
                        int hashCode5 = Long.hashCode(composer4.compoundKey);
                        NodeOwner localMap5 = composer4.localMap();
                        ChainStep materialized5 = FocusSearchHelper.materialize(composer4, actionModifier);
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.setValueAndNotify(composer4, setPolicy, rowPolicy3);
                        NodeUpdater.setValueAndNotify(composer4, setLocalMap, localMap5);
                        TextFormat.hashCombine(hashCode5, composer4, setHash, composer4);
                        NodeUpdater.setValueAndNotify(composer4, setModifier, materialized5);
                        // Each click handler is rebuilt when device or scope changed, or on first
                        // composition when the slot holds Composables.EMPTY; otherwise the stored
                        // ScopeHandler is reused. The two handlers differ only in their byte: 0
                        // for the first button, 1 for the second.
                        boolean changed = composer4.changed(device) | composer4.changed(scope);
                        Object rememberedValue = composer4.rememberedValue();
                        AppTheme2 empty = Composables.EMPTY;
                        if (changed || rememberedValue == empty) {
                            rememberedValue = new ScopeHandler(device, scope, statusMessage, loading, codeState, (byte) 0);
                            composer4.updateRememberedValue(rememberedValue);
                        }
                        // Both buttons are enabled only while loading holds false, so loading must
                        // hold a Boolean or the cast throws. The first button's content captures
                        // bindCode and the second's captures the loading holder.
                        Checks.surfaceCard((ValueSource) rememberedValue, null, !((Boolean) loading.getValue()).booleanValue(), null, null, null, null, CarHelper.rememberTaskState(-2128640000, new ActionMenu(bindCode, (byte) 6), composer4), composer4, 805306368, 506);
                        boolean changed2 = composer4.changed(device) | composer4.changed(scope);
                        Object rememberedValue2 = composer4.rememberedValue();
                        if (changed2 || rememberedValue2 == empty) {
                            rememberedValue2 = new ScopeHandler(device, scope, statusMessage, loading, codeState, (byte) 1);
                            composer4.updateRememberedValue(rememberedValue2);
                        }
                        Checks.surfaceCard((ValueSource) rememberedValue2, null, !((Boolean) loading.getValue()).booleanValue(), null, null, null, null, CarHelper.rememberTaskState(204724137, new ScreenLabelContent(loading, (byte) 11), composer4), composer4, 805306368, 506);
                        float weightValue = 1.0F;
                        if (!(1.0F > 0.0)) {
                            ArgumentErrors.raise("invalid weight; must be greater than zero");
                        }
                        // Same weight rule as the middle column. Here the weight goes to the
                        // bind-code column that follows the buttons.
                        SpacerSize weight2 = new SpacerSize(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weightValue, true);
                        ColumnPolicy columnPolicy3 = ArrangementSupport.columnPolicy(Spacings.spaced(2.0F), columnAlignment, composer4, 54);
                        int hashCode6 = Long.hashCode(composer4.compoundKey);
                        NodeOwner localMap6 = composer4.localMap();
                        ChainStep materialized6 = FocusSearchHelper.materialize(composer4, weight2);
                        composer4.startNode();
                        if (composer4.inserting) {
                            composer4.createNode(factory);
                        } else {
                            composer4.useNode();
                        }
                        NodeUpdater.setValueAndNotify(composer4, setPolicy, columnPolicy3);
                        NodeUpdater.setValueAndNotify(composer4, setLocalMap, localMap6);
                        TextFormat.hashCombine(hashCode6, composer4, setHash, composer4);
                        NodeUpdater.setValueAndNotify(composer4, setModifier, materialized6);
                        // The code column shows text only when a bind code exists. A null code
                        // emits an empty group, so the column is present but blank.
                        if (bindCode != null) {
                            composer4.startGroup(303477673);
                            TextLook headlineSmall = ((TypeScale) composer4.consume(typographyKey)).headlineSmall;
                            Weight bold = Weight.Bold;
                            // The bind code itself is drawn in bold headlineSmall with
                            // accentColor.
                            TextRenderer.text(bindCode, null, state.accentColor, 0L, bold, null, 0L, null, 0L, 0, false, 0, 0, headlineSmall, composer4, 1572864, 0, 131002);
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
                            TextLook bodySmall3 = ((TypeScale) composer4.consume(typographyKey)).bodySmall;
                            TextRenderer.text(str5, null, state.mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall3, composer4, 0, 0, 131066);
                            composer4.endGroup(false);
                        } else {
                            composer4.startGroup(304089830);
                            composer4.endGroup(false);
                        }
                        TextFormat.endNested(composer4, true, true, false);
                    } else {
                        composer4.startGroup(1252672497);
                        composer4.endGroup(false);
                    }
                    // The status message is read from statusMessage on every run. When it is
                    // non-null it is drawn in mutedColor with 12 padding, below both rows; when it
                    // is null an empty group is emitted.
                    String message = (String) statusMessage.getValue();
                    if (message == null) {
                        composer4.startGroup(1252702504);
                        composer4.endGroup(false);
                    } else {
                        composer4.startGroup(1252702505);
                        TextLook bodySmall4 = ((TypeScale) composer4.consume(typographyKey)).bodySmall;
                        long mutedColor = state.mutedColor;
                        TextRenderer.text(message, ObjectUtils.paddingEachDefaults(modifier, 0.0F, 0.0F, 0.0F, 12.0F, 7), mutedColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, bodySmall4, composer4, 48, 0, 131064);
                        composer4.endGroup(false);
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
