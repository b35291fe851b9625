/*
 * Renders one of several small composable pieces of UI from a single state holder, with the piece
 * chosen by a byte fixed at construction. Most branches draw a text label, some with an icon,
 * whose wording switches between an idle and a busy form as the Boolean in the state changes. One
 * branch lays out live driving panels from a DriveLiveReading, one runs an effect, and one builds
 * and returns a modifier. Each call receives a scope, a Composer and a change bitmask through
 * invoke, and every branch except the modifier one either emits content or tells the composer to
 * skip its group.
 */
package unnamed;

import java.util.ArrayList;

/**
 * One instance serves one branch for its whole life, so callers vary only the byte and the state
 * they pass in.
 */
public final class ScreenLabelContent implements TriFunction {
    /**
     * Selects the switch branch in invoke: values 0 through 11 have their own cases, and any other
     * value falls to the default reload label.
     */
    public final byte $screen_label;
    /**
     * Read on every invoke and never replaced. Its value must match what the chosen branch casts
     * it to: a Boolean for the label branches and a DriveLiveReading for branch 7, while branches
     * 5 and 8 hand the holder itself to other objects.
     */
    public final MutableState $stateHolder;

    /**
     * Takes the state first and the selector second, the reverse of the field order.
     */
    public ScreenLabelContent(MutableState mutableState, byte b) {
        this.$screen_label = b;
        this.$stateHolder = mutableState;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.$screen_label;
        // Sentinel that rememberedValue returns when the current slot has not been filled yet;
        // branches 5 and 8 compare against it by identity.
        ArrangementServices arrangementServices = SharedKinds.DEFAULT_KIND;
        Unit unit = Unit.INSTANCE;
        final MutableState mutableState = this.$stateHolder;
        switch (b) {
            case 0:
                final ActionContext ActionContext = (ActionContext) obj;
                final Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // Calling getClass on the scope throws NullPointerException when the scope is
                // null, so a missing scope fails here before any content is emitted.
                ActionContext.getClass();
                // Only bits 0 and 4 of the mask decide this flag, and the body counts as needed
                // unless bit 4 alone is set among them. A mask of 16 gives false, while 17 or 0
                // give true.
                boolean z2 = (intValue & 17) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // Passes the low force bit and the flag above. When the composer declines, the
                // else branch skips the whole group, so the previous output stays in place.
                if (composerImpl.shouldExecute(intValue & 1, z2)) {
                    // Shows the hide label while the state is true and the show-password label
                    // while it is false.
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "隐藏" : "显示密码", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            case 1:
                final ActionContext ActionContext2 = (ActionContext) obj;
                final Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                ActionContext2.getClass();
                boolean z3 = (intValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(intValue2 & 1, z3)) {
                    // Switches between the collapse-more-info and more-info labels from the same
                    // Boolean.
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "收起更多信息" : "更多信息", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 0, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                final ActionContext ActionContext3 = (ActionContext) obj;
                final Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                ActionContext3.getClass();
                boolean z4 = (intValue3 & 17) != 16;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (composerImpl3.shouldExecute(intValue3 & 1, z4)) {
                    // The icon vector is built once and kept in the static AppUtils.cachedIcon, so
                    // later calls and other instances reuse it; a null field means it has not been
                    // built yet.
                    StyleSpec styleSpec = AppUtils.cachedIcon;
                    if (styleSpec == null) {
                        // Declares a 24 by 24 vector with a 24 by 24 viewport under the given
                        // name; the path itself is added below.
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Sync", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i2 = Constants.ZERO;
                        SolidColor solidColor = new SolidColor(ColorValue.Black);
                        // Collects the path commands into its payload list in call order, and that
                        // order is the drawing order, so reordering the calls changes the shape.
                        Wrapper Wrapper2 = new Wrapper((byte) 25);
                        Wrapper2.addQuadTo(12.0f, 4.0f);
                        Wrapper2.addMoveTo(12.0f, 1.0f);
                        Wrapper2.addMoveTo(8.0f, 5.0f);
                        Wrapper2.addLineTo(4.0f, 4.0f);
                        Wrapper2.addMoveTo(12.0f, 6.0f);
                        Wrapper2.addConicCommand(3.31f, 0.0f, 6.0f, 2.69f, 6.0f, 6.0f);
                        Wrapper2.addConicCommand(0.0f, 1.01f, -0.25f, 1.97f, -0.7f, 2.8f);
                        Wrapper2.addLineTo(1.46f, 1.46f);
                        Wrapper2.addCubicCommand(19.54f, 15.03f, 20.0f, 13.57f, 20.0f, 12.0f);
                        Wrapper2.addConicCommand(0.0f, -4.42f, -3.58f, -8.0f, -8.0f, -8.0f);
                        Wrapper2.addCloseCommand();
                        Wrapper2.addQuadTo(12.0f, 18.0f);
                        Wrapper2.addConicCommand(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
                        Wrapper2.addConicCommand(0.0f, -1.01f, 0.25f, -1.97f, 0.7f, -2.8f);
                        Wrapper2.addMoveTo(5.24f, 7.74f);
                        Wrapper2.addCubicCommand(4.46f, 8.97f, 4.0f, 10.43f, 4.0f, 12.0f);
                        Wrapper2.addConicCommand(0.0f, 4.42f, 3.58f, 8.0f, 8.0f, 8.0f);
                        Wrapper2.addVerticalTo(3.0f);
                        Wrapper2.addLineTo(4.0f, -4.0f);
                        Wrapper2.addLineTo(-4.0f, -4.0f);
                        Wrapper2.addVerticalTo(3.0f);
                        Wrapper2.addCloseCommand();
                        // Adds the collected commands as one path, filled with the solid black
                        // brush, before the vector is built.
                        ImageVectorBuilder.addPath(imageVectorBuilder, (ArrayList) Wrapper2.payload, solidColor, 14336);
                        styleSpec = imageVectorBuilder.build();
                        // Stored after building, so the next invocation of any branch-2 instance
                        // finds a non-null value and skips construction.
                        AppUtils.cachedIcon = styleSpec;
                    }
                    // Draws the icon with no content description and with padding from the two
                    // modifier helpers. It comes before the label, so it appears ahead of the
                    // text.
                    IconKt.Icon(styleSpec, null, LayoutModifiers.paddingAll(ScreenBridgeUi.paddingEach(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 6, 0.0f, 11), 18), 0L, composerImpl3, 432, 8);
                    // Switches between the checking and connectivity-check labels from the Boolean
                    // state.
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "检查中…" : "连通性检查", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 0, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                final ActionContext ActionContext4 = (ActionContext) obj;
                final Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                ActionContext4.getClass();
                boolean z5 = (intValue4 & 17) != 16;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (composerImpl4.shouldExecute(intValue4 & 1, z5)) {
                    // Shows the locating label while true and the locate-now label while false.
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "定位中…" : "立即定位", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 0, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                final ActionContext ActionContext5 = (ActionContext) obj;
                final Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                ActionContext5.getClass();
                boolean z6 = (intValue5 & 17) != 16;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (composerImpl5.shouldExecute(intValue5 & 1, z6)) {
                    // Shows the probing label while true and the re-probe label while false.
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "探测中…" : "重新探测", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 0, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                // This branch receives a ComposeScope rather than an ActionContext, so the caller
                // must supply that type for selector 5.
                final ComposeScope ComposeScope = (ComposeScope) obj;
                final Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                ComposeScope.getClass();
                boolean z7 = (intValue6 & 17) != 16;
                ComposerImpl composerImpl6 = (ComposerImpl) composer6;
                if (composerImpl6.shouldExecute(intValue6 & 1, z7)) {
                    // The first composition finds the sentinel, creates a StateValueSource over
                    // the shared state and stores it. Later recompositions get the same object
                    // back, so the effect sees a stable source instead of a new one each time.
                    Object rememberedValue = composerImpl6.rememberedValue();
                    if (rememberedValue == arrangementServices) {
                        rememberedValue = new StateValueSource(mutableState, (byte) 29);
                        composerImpl6.updateRememberedValue(rememberedValue);
                    }
                    CanvasUtil.runEffect((ValueSource) rememberedValue, composerImpl6, 6);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                final ActionContext ActionContext6 = (ActionContext) obj;
                final Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                ActionContext6.getClass();
                boolean z8 = (intValue7 & 17) != 16;
                ComposerImpl composerImpl7 = (ComposerImpl) composer7;
                if (composerImpl7.shouldExecute(intValue7 & 1, z8)) {
                    // The condition is inverted here: false shows the submit-feedback label and
                    // true shows the processing label.
                    TextKt.Text(!((Boolean) mutableState.getValue()).booleanValue() ? "提交反馈" : "处理中…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 0, 0, 262142);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                final LazyItemScope LazyItemScope = (LazyItemScope) obj;
                final Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                // These four handlers are passed to the node setters below, and each setter call
                // pairs one handler with one node property. Swapping them would write values into
                // the wrong slot.
                ActionHandler actionHandler4 = VehicleAssistService.SIGNAL_MODE_14;
                final ActionHandler actionHandler5 = VehicleAssistService.SIGNAL_MODE_17;
                ActionHandler actionHandler6 = VehicleAssistService.SIGNAL_MODE_15;
                final ActionHandler actionHandler7 = VehicleAssistService.SIGNAL_MODE_16;
                HorizontalBias horizontalBias = VehicleAssistService.EDGE_START;
                LazyItemScope.getClass();
                // When the caller left the scope's change bits at zero, they are computed here: 4
                // if the scope instance changed since the last composition, otherwise 2.
                if ((intValue8 & 6) == 0) {
                    intValue8 |= ((ComposerImpl) composer8).changedInstance(LazyItemScope) ? 4 : 2;
                }
                // Bits 0, 1 and 4 decide skipping, and only the combination 18 lets the composer
                // skip: an unchanged scope plus bit 4, with no force bit. For example, an incoming
                // 16 with an unchanged scope becomes 18 and may skip, while a changed scope turns
                // it into 20, which runs the body.
                boolean z9 = (intValue8 & 19) != 18;
                ComposerImpl composerImpl8 = (ComposerImpl) composer8;
                if (composerImpl8.shouldExecute(intValue8 & 1, z9)) {
                    // Tall layouts show two columns side by side, short ones a single column
                    if (Dp.compareFloats(LazyItemScope.getHeight(), 560.0f) >= 0) {
                        // Each layout branch opens a replace group with its own key, so switching
                        // between the tall and short layouts replaces the old content rather than
                        // reusing it.
                        composerImpl8.startReplaceGroup(-1123083097);
                        ChainStep weightHorizontal = LayoutModifiers.weightHorizontal(ModifierCompanion.INSTANCE, 1.0f);
                        // The outer node is a horizontally weighted container with 12-unit spacing
                        // and top alignment, holding the two child nodes emitted below.
                        final Alignment rememberAlignment = AlignmentSupport.rememberAlignment(new Padding(12.0f, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_TOP, composerImpl8, 0);
                        // The compound key, composition locals and resolved modifier are captured
                        // before the node starts, because they describe this position in the
                        // composition and are written into the node right after it is created or
                        // reused.
                        final int hashCode = Long.hashCode(composerImpl8.compoundKey);
                        final NodeOwner currentCompositionLocalMap = composerImpl8.currentCompositionLocalMap();
                        final ChainStep resolveModifierWithGroup = SharedHelpers.resolveModifierWithGroup(composerImpl8, weightHorizontal);
                        RowColumnImplKt.DEFAULT_ROW_MEASURE_POLICY.getClass();
                        // Creates a fresh node on first composition and reuses the existing one on
                        // recomposition; either way, the same four properties are written next.
                        composerImpl8.startReusableNode();
                        if (composerImpl8.inserting) {
                            composerImpl8.createNode(UiNodeFactory.CONSTRUCTOR);
                        } else {
                            composerImpl8.useNode();
                        }
                        // Writes the node's alignment, composition locals, compound key and
                        // modifier, each paired with its handler. The same sequence is repeated
                        // for every node in this branch.
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler7, rememberAlignment);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler6, currentCompositionLocalMap);
                        TextFormat.updateCompoundKey(hashCode, composerImpl8, actionHandler5, composerImpl8);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler4, resolveModifierWithGroup);
                        if (!(1.0f > 0.0d)) {
                            Preconditions2.check("invalid weight; must be greater than zero");
                        }
                        // A weight of 1.0 passes the positive check and stays below the float
                        // maximum, so each inner node gets the same weight of 1.0.
                        final ChainStep chainStep = new DefaultProvider(((double) 1.0f) > 3.4028234663852886E38d ? Float.MAX_VALUE : 1.0f, true);
                        final Arrangement rememberArrangement = ArrangementSupport.rememberArrangement(new Padding(12.0f, true, new AssertUtils((byte) 4)), horizontalBias, composerImpl8, 0);
                        int hashCode2 = Long.hashCode(composerImpl8.compoundKey);
                        NodeOwner currentCompositionLocalMap2 = composerImpl8.currentCompositionLocalMap();
                        ChainStep resolveModifierWithGroup2 = SharedHelpers.resolveModifierWithGroup(composerImpl8, chainStep);
                        composerImpl8.startReusableNode();
                        if (composerImpl8.inserting) {
                            composerImpl8.createNode(UiNodeFactory.CONSTRUCTOR);
                        } else {
                            composerImpl8.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler7, rememberArrangement);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler6, currentCompositionLocalMap2);
                        TextFormat.updateCompoundKey(hashCode2, composerImpl8, actionHandler5, composerImpl8);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler4, resolveModifierWithGroup2);
                        // The first inner node holds the speed panel and the battery panel, and
                        // the battery panel takes current and voltage from the same reading.
                        ComposeHelpers2.RenderSpeedPanel(((DriveLiveReading) mutableState.getValue()).speedKmh, null, composerImpl8, 0);
                        ComposeHelpers2.RenderBatteryPanel(((DriveLiveReading) mutableState.getValue()).batteryCurrent, ((DriveLiveReading) mutableState.getValue()).batteryVoltage, null, composerImpl8, 0);
                        // Closes the first inner node, so the second one is emitted as its sibling
                        // inside the outer node.
                        composerImpl8.endGroup(true);
                        if (!(1.0f > 0.0d)) {
                            Preconditions2.check("invalid weight; must be greater than zero");
                        }
                        // The second inner node mirrors the first, with the same weight and
                        // spacing.
                        final ChainStep chainStep2 = new DefaultProvider(((double) 1.0f) > 3.4028234663852886E38d ? Float.MAX_VALUE : 1.0f, true);
                        final Arrangement rememberArrangement2 = ArrangementSupport.rememberArrangement(new Padding(12.0f, true, new AssertUtils((byte) 4)), horizontalBias, composerImpl8, 0);
                        int hashCode3 = Long.hashCode(composerImpl8.compoundKey);
                        NodeOwner currentCompositionLocalMap3 = composerImpl8.currentCompositionLocalMap();
                        ChainStep resolveModifierWithGroup3 = SharedHelpers.resolveModifierWithGroup(composerImpl8, chainStep2);
                        composerImpl8.startReusableNode();
                        if (composerImpl8.inserting) {
                            composerImpl8.createNode(UiNodeFactory.CONSTRUCTOR);
                        } else {
                            composerImpl8.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler7, rememberArrangement2);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler6, currentCompositionLocalMap3);
                        TextFormat.updateCompoundKey(hashCode3, composerImpl8, actionHandler5, composerImpl8);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler4, resolveModifierWithGroup3);
                        // The second inner node holds the throttle, power and motor-speed panels.
                        ComposeHelpers2.RenderThrottlePanel(((DriveLiveReading) mutableState.getValue()).acceleratorPercent, null, composerImpl8, 0);
                        DriveLiveReading driveLiveReading = (DriveLiveReading) mutableState.getValue();
                        // Power is the product of current and voltage, divided by 1000 and
                        // negated, or null when either reading is missing. For a current of -20
                        // and a voltage of 350, the panel receives 7.0.
                        ComposeHelpers2.RenderPowerPanel((driveLiveReading.batteryVoltage == null || driveLiveReading.batteryCurrent == null) ? null : Float.valueOf(-((driveLiveReading.batteryCurrent.floatValue() * driveLiveReading.batteryVoltage.floatValue()) / 1000.0f)), null, composerImpl8, 0);
                        ComposeHelpers2.RenderMotorSpeed(((DriveLiveReading) mutableState.getValue()).motorRpm, null, composerImpl8, 0);
                        // Closes the nodes and group this branch still has open after the second
                        // inner node's content.
                        TextFormat.endLayout(composerImpl8, true, true, false);
                    } else {
                        // The short layout uses a single node that holds all five panels, in the
                        // same order as the tall layout.
                        composerImpl8.startReplaceGroup(-1122083564);
                        final Arrangement rememberArrangement3 = ArrangementSupport.rememberArrangement(new Padding(12.0f, true, new AssertUtils((byte) 4)), horizontalBias, composerImpl8, 0);
                        int hashCode4 = Long.hashCode(composerImpl8.compoundKey);
                        NodeOwner currentCompositionLocalMap4 = composerImpl8.currentCompositionLocalMap();
                        ChainStep resolveModifierWithGroup4 = SharedHelpers.resolveModifierWithGroup(composerImpl8, ModifierCompanion.INSTANCE);
                        RowColumnImplKt.DEFAULT_ROW_MEASURE_POLICY.getClass();
                        composerImpl8.startReusableNode();
                        if (composerImpl8.inserting) {
                            composerImpl8.createNode(UiNodeFactory.CONSTRUCTOR);
                        } else {
                            composerImpl8.useNode();
                        }
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler7, rememberArrangement3);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler6, currentCompositionLocalMap4);
                        TextFormat.updateCompoundKey(hashCode4, composerImpl8, actionHandler5, composerImpl8);
                        FocusSearchHelper.setValueAndNotify(composerImpl8, actionHandler4, resolveModifierWithGroup4);
                        ComposeHelpers2.RenderSpeedPanel(((DriveLiveReading) mutableState.getValue()).speedKmh, null, composerImpl8, 0);
                        ComposeHelpers2.RenderBatteryPanel(((DriveLiveReading) mutableState.getValue()).batteryCurrent, ((DriveLiveReading) mutableState.getValue()).batteryVoltage, null, composerImpl8, 0);
                        ComposeHelpers2.RenderThrottlePanel(((DriveLiveReading) mutableState.getValue()).acceleratorPercent, null, composerImpl8, 0);
                        DriveLiveReading driveLiveReading2 = (DriveLiveReading) mutableState.getValue();
                        // Uses the same power formula as the tall layout, so a change to one must
                        // be made to both.
                        ComposeHelpers2.RenderPowerPanel((driveLiveReading2.batteryVoltage == null || driveLiveReading2.batteryCurrent == null) ? null : Float.valueOf(-((driveLiveReading2.batteryCurrent.floatValue() * driveLiveReading2.batteryVoltage.floatValue()) / 1000.0f)), null, composerImpl8, 0);
                        ComposeHelpers2.RenderMotorSpeed(((DriveLiveReading) mutableState.getValue()).motorRpm, null, composerImpl8, 0);
                        // The first call closes the node and the second closes the replace group
                        // opened for this branch.
                        composerImpl8.endGroup(true);
                        composerImpl8.endGroup(false);
                    }
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                // Branch 8 is a modifier factory. It takes the modifier to extend, ignores the
                // integer, never skips and always returns a chain built on the input.
                final ChainStep ChainStep = (ChainStep) obj;
                Composer composer9 = (Composer) obj2;
                ((Integer) obj3).getClass();
                ChainStep.getClass();
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                // Wraps the two remembered slots in a replace group with a fixed key, so their
                // positions stay stable across recompositions.
                composerImpl9.startReplaceGroup(1611092719);
                // The first slot holds a semantics transformer that is created once and reused.
                // The two rememberedValue reads must stay in this order, because each call reads
                // the next slot.
                Object rememberedValue2 = composerImpl9.rememberedValue();
                if (rememberedValue2 == arrangementServices) {
                    rememberedValue2 = new ActionHandler4((byte) 29);
                    composerImpl9.updateRememberedValue(rememberedValue2);
                }
                // Applies semantics to the incoming modifier, with the flag set to false and the
                // remembered transformer.
                ChainStep semanticsModifier = SemanticsModifiers.applySemantics(ChainStep, false, (Transformer) rememberedValue2);
                Object rememberedValue3 = composerImpl9.rememberedValue();
                if (rememberedValue3 == arrangementServices) {
                    // The second slot holds a setter bound to the shared state, created once so
                    // the bound modifier receives the same instance on every recomposition.
                    rememberedValue3 = new StateValueSetter(mutableState, (byte) 17);
                    composerImpl9.updateRememberedValue(rememberedValue3);
                }
                // Binds the setter on top of the semantics modifier, and the result is what the
                // caller attaches.
                ChainStep modifier = SortedArrays.bindValue(semanticsModifier, (Transformer) rememberedValue3);
                composerImpl9.endGroup(false);
                return modifier;
            case 9:
                final ActionContext ActionContext7 = (ActionContext) obj;
                final Composer composer10 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                ActionContext7.getClass();
                boolean z10 = (intValue9 & 17) != 16;
                ComposerImpl composerImpl10 = (ComposerImpl) composer10;
                if (composerImpl10.shouldExecute(intValue9 & 1, z10)) {
                    // Shows the sending label while true and the send label while false.
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "发送中…" : "发送", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 0, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                final ActionContext ActionContext8 = (ActionContext) obj;
                final Composer composer11 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                ActionContext8.getClass();
                boolean z11 = (intValue10 & 17) != 16;
                ComposerImpl composerImpl11 = (ComposerImpl) composer11;
                if (composerImpl11.shouldExecute(intValue10 & 1, z11)) {
                    // Uses the shared refresh icon from DashcamUtils instead of building one, with
                    // the same padding as branch 2.
                    IconKt.Icon(DashcamUtils.getRefreshIcon(), null, LayoutModifiers.paddingAll(ScreenBridgeUi.paddingEach(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 6, 0.0f, 11), 18), 0L, composerImpl11, 432, 8);
                    // Shows the detecting label while true and the re-detect label while false.
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "检测中…" : "重新检测", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 0, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                final ActionContext ActionContext9 = (ActionContext) obj;
                final Composer composer12 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                ActionContext9.getClass();
                boolean z12 = (intValue11 & 17) != 16;
                ComposerImpl composerImpl12 = (ComposerImpl) composer12;
                if (composerImpl12.shouldExecute(intValue11 & 1, z12)) {
                    // Inverted like branch 6: false shows refresh and true shows processing.
                    TextKt.Text(!((Boolean) mutableState.getValue()).booleanValue() ? "刷新" : "处理中…", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 0, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            default:
                // Handles selector 12 and any other value outside 0 to 11, showing the reading
                // label while true and the re-read label while false.
                final ActionContext ActionContext10 = (ActionContext) obj;
                final Composer composer13 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                ActionContext10.getClass();
                boolean z13 = (intValue12 & 17) != 16;
                ComposerImpl composerImpl13 = (ComposerImpl) composer13;
                if (composerImpl13.shouldExecute(intValue12 & 1, z13)) {
                    TextKt.Text(((Boolean) mutableState.getValue()).booleanValue() ? "读取中…" : "重新读取", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 0, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
        }
    }
}
