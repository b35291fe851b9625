/*
 * Bundles twenty-nine small callbacks behind one three-argument invoke and picks one by the
 * variant byte fixed at construction. Most cases cast their arguments to a scope, a ComposerImpl
 * and an Integer flag word, fold those flags into a boolean, and then either emit content through
 * composerImpl or call composerImpl.Q(); both paths return Unit.a. Cases 0 and 1 build nested
 * containers by repeating one fixed sequence: capture values, call Z(), call k or i0, then call
 * setValueAndNotify. Cases 2 and 3 are measure callbacks that report a child's measured size minus
 * twice a pad rounded from 10, and they return the result of context.layout. The remaining cases
 * emit a fixed label, sometimes with an icon.
 */
package unnamed;

import java.util.List;

/**
 * Holds no state except variant. Each call dispatches on it again, so one instance can be invoked
 * many times and no fields change between calls.
 */
public final class ContentRenderer3 implements TriFunction {
    /**
     * Chooses the switch case in invoke. Values 0 to 28 have their own cases; every other byte
     * value, negative ones included, goes to default.
     */
    public final byte variant;

    /**
     * The constructor does no range check, so it accepts any byte, and values outside 0 to 28
     * reach the default case.
     */
    public ContentRenderer3(byte variant) {
        this.variant = variant;
    }

    /**
     * The argument types depend on variant. Cases 2 and 3 expect (MeasureContext, MeasureChild,
     * LayoutConstraints); every other case expects a scope, a Composer that must be a
     * ComposerImpl, and an Integer. A mismatched argument fails with ClassCastException at the
     * cast, and a null p2 fails with NullPointerException when it is unboxed.
     */
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        byte variant = this.variant;
        // Read once here and reused by every container sequence in cases 0 and 1, where k receives
        // it whenever composerImpl.S is true.
        NodeFactory nodeFactory = Anchor.DEFAULT_ANCHOR;
        // Only the measure cases 2 and 3 pass this to context.layout.
        EmptyLinesMap emptyLines = EmptyLinesMap.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        // Every case except 2 and 3 returns this; those two return whatever context.layout
        // produces instead.
        Unit unit = Unit.a;
        // Each variant is the body of a separate composable or layout lambda.
        switch (variant) {
            case 0: {
                MaxWidthScope scope = (MaxWidthScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // Called only for its side effect: getClass() throws NullPointerException when p0
                // is null, so a null scope fails before any composer work begins.
                scope.getClass();
                // The flag fold runs only when bits 2 and 4 are both clear. It then adds 4 if
                // f(scope) is true and 2 otherwise. Example: p2 = 0 with f false gives 2; p2 = 16
                // with f false gives 18.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
                }
                // 0x13 keeps bits 1, 2 and 16, so z2 is false only for the pattern 2 + 16 with bit
                // 1 clear. Example: 18 & 19 = 18 gives false, while 4 & 19 = 4 and 19 & 19 = 19
                // both give true.
                boolean z2 = (iIntValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The container tree below is built only when N returns true; otherwise the else
                // branch runs Q() and nothing below is emitted on this call.
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // fB is read once, and the narrow flag and every size below derive from it, so
                    // all sizes switch together when scope.b() crosses the threshold.
                    float fB = scope.b();
                    ScreenConfig config = MainScreens.config;
                    // Narrow screens (below 884dp) use the compact sizes.
                    boolean narrow = Dp.a(fB, 884.0F) < 0;
                    // f feeds minHeight and is also the size given to the first spacer of the
                    // inner column, so changing it moves both.
                    float f = narrow ? 236.0F : 176.0F;
                    Dp dp = new Dp(narrow ? 449.0F : 350.0F);
                    Dp minHeight = new Dp(f + 12.0F + 186.0F);
                    // dp is raised to at least f + 198. Narrow: f = 236, so minHeight = 434 and
                    // 449 stays 449. Wide: f = 176, so minHeight = 374, and 350 is raised to 374.
                    if (dp.compareTo(minHeight) < 0) {
                        dp = minHeight;
                    }
                    // The outer modifier applies fillBoth, wraps it with BundleFactory.wrap, then
                    // adds paddingAll 16. Each container below gets its own fresh Padding(12,
                    // true, AssertUtils 4) rather than sharing this one.
                    ChainStep outerModifier = ScreenBridgeUi.paddingAll(BundleFactory.wrap(LayoutModifiers.fillBoth), 16.0F);
                    Padding padding = new Padding(12.0F, true, new AssertUtils((byte) 4));
                    EdgeAlignment edgeStart = VehicleAssistService.EDGE_START;
                    ColumnLayoutPolicy measurePolicyA3 = ArrangementSupport.measurePolicy(padding, edgeStart, composerImpl, 0);
                    // The hash of T, the runtime from l() and the resolved modifier are all
                    // captured before Z(), and the same ordering is repeated for the row and the
                    // inner column below.
                    int i7 = Long.hashCode(composerImpl.T);
                    ComposeChainRuntime composeChainRuntimeL4 = composerImpl.l();
                    ChainStep chainStepResolveModifierWithGroup = SharedHelpers.resolveModifierWithGroup(composerImpl, outerModifier);
                    ActionDispatchFlow.DEFAULT_SPEC.getClass();
                    composerImpl.Z();
                    // S selects between two calls: k(nodeFactory) when it is true, i0() otherwise.
                    // Either way, the updates that follow apply policy, runtime, hash and modifier
                    // in that order.
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    // The four updater constants are held in locals so the row and inner column
                    // reuse exactly the same ones.
                    NodeUpdater setPolicy = VehicleAssistService.SIGNAL_MODE_16;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setPolicy, measurePolicyA3);
                    NodeUpdater setRuntime = VehicleAssistService.SIGNAL_MODE_15;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setRuntime, composeChainRuntimeL4);
                    NodeUpdater setHash = VehicleAssistService.SIGNAL_MODE_17;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setHash, Integer.valueOf(i7));
                    // Only this outermost container runs requestFocusRefresh, between the hash and
                    // modifier updates. The row and inner column replace that pair with
                    // TextFormat.applyKeyHash.
                    FocusSearchHelper.requestFocusRefresh(composerImpl);
                    NodeUpdater setModifier = VehicleAssistService.SIGNAL_MODE_14;
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, chainStepResolveModifierWithGroup);
                    // The row gets weight 1 horizontally and receives the clamped dp.value through
                    // paddingVertical. That value is 449 when narrow and 374 when wide.
                    ChainStep rowModifier = LayoutModifiers.paddingVertical(LayoutModifiers.weightHorizontal(modifierCompanion, 1.0F), dp.value);
                    // The row uses AlignmentSupport with OFFSET_START, while both columns use
                    // ArrangementSupport with EDGE_START.
                    RowLayoutPolicy alignmentA2 = AlignmentSupport.measurePolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.OFFSET_START, composerImpl, 0);
                    int i8 = Long.hashCode(composerImpl.T);
                    ComposeChainRuntime composeChainRuntimeL42 = composerImpl.l();
                    ChainStep chainStepResolveModifierWithGroup2 = SharedHelpers.resolveModifierWithGroup(composerImpl, rowModifier);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    FocusSearchHelper.setValueAndNotify(composerImpl, setPolicy, alignmentA2);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setRuntime, composeChainRuntimeL42);
                    // applyKeyHash receives the captured i8 and setHash, with composerImpl passed
                    // twice, in place of the separate hash update used at the outer level.
                    TextFormat.applyKeyHash(i8, composerImpl, setHash, composerImpl);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, chainStepResolveModifierWithGroup2);
                    if (!(1.0F > 0.0)) {
                        Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The first child of the row is a spacer built from a DefaultProvider of
                    // weight 1 and then weightVertical 1.
                    MainScreens.spacer(LayoutModifiers.weightVertical(new DefaultProvider(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), composerImpl, 0);
                    if (!(1.0F > 0.0)) {
                        Preconditions2.illegalArgument("invalid weight; must be greater than zero");
                    }
                    // The inner column's modifier is built the same way as the preceding spacer's,
                    // so both take weight 1.
                    ChainStep chainStepWeightVertical = LayoutModifiers.weightVertical(new DefaultProvider(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                    ColumnLayoutPolicy measurePolicyA32 = ArrangementSupport.measurePolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), edgeStart, composerImpl, 0);
                    int i9 = Long.hashCode(composerImpl.T);
                    ComposeChainRuntime composeChainRuntimeL43 = composerImpl.l();
                    // Same capture-then-Z() order as the outer column and the row.
                    ChainStep chainStepResolveModifierWithGroup3 = SharedHelpers.resolveModifierWithGroup(composerImpl, chainStepWeightVertical);
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    FocusSearchHelper.setValueAndNotify(composerImpl, setPolicy, measurePolicyA32);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setRuntime, composeChainRuntimeL43);
                    TextFormat.applyKeyHash(i9, composerImpl, setHash, composerImpl);
                    FocusSearchHelper.setValueAndNotify(composerImpl, setModifier, chainStepResolveModifierWithGroup3);
                    // The first child of the inner column takes f as its paddingVertical size: 236
                    // when narrow, 176 when wide.
                    MainScreens.spacer(LayoutModifiers.paddingVertical(LayoutModifiers.weightHorizontal(modifierCompanion, 1.0F), f), composerImpl, 0);
                    // The second child combines horizontal weight 1 with a DefaultProvider(1,
                    // true), letting it take the column's remaining space in its weighted share.
                    MainScreens.spacer(LayoutModifiers.weightHorizontal(modifierCompanion, 1.0F).then(new DefaultProvider(1.0F, true)), composerImpl, 0);
                    // The branch calls Z() three times and p(true) three times. These first two
                    // p(true) calls come right after the inner column's children.
                    composerImpl.p(true);
                    composerImpl.p(true);
                    // This spacer comes after the two p(true) calls above and before the last one,
                    // which follows the outer column's content. Its size is 500 when narrow and
                    // 438 otherwise.
                    MainScreens.spacer(LayoutModifiers.paddingVertical(LayoutModifiers.weightHorizontal(modifierCompanion, 1.0F), narrow ? 500.0F : 438.0F), composerImpl, 0);
                    composerImpl.p(true);
                } else {
                    // Unit.a is returned whether N led to the layout or to Q().
                    composerImpl.Q();
                }
                return unit;
            }
            case 1: {
                MaxWidthScope scope = (MaxWidthScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                scope.getClass();
                // Same flag fold as case 0, with the result checked through f(scope).
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).f(scope) ? 4 : 2;
                }
                boolean z2 = (iIntValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    float fB = scope.b();
                    List list = AssistSettingsScreens.placeholderList;
                    // z3 and z4 use the same comparison against 1056, but z4 calls scope.b() a
                    // second time. Each is true when Dp.a returns zero or more, so the boundary
                    // value counts as wide.
                    boolean z3 = Dp.a(fB, 1056.0F) >= 0;
                    boolean z4 = Dp.a(scope.b(), 1056.0F) >= 0;
                    // rememberScroll runs on every pass through this branch, and its result goes
                    // to scrollModifier with true. The 16 padding is then added on top of the
                    // scroll modifier.
                    ChainStep outerModifier = ScreenBridgeUi.paddingAll(SortedArrays.scrollModifier(LayoutModifiers.fillBoth, SortedArrays.rememberScroll(composerImpl), true), 16.0F);
                    ColumnLayoutPolicy measurePolicyA33 = ArrangementSupport.measurePolicy(new Padding(12.0F, true, new AssertUtils((byte) 4)), VehicleAssistService.EDGE_START, composerImpl, 0);
                    int i11 = Long.hashCode(composerImpl.T);
                    ComposeChainRuntime composeChainRuntimeL44 = composerImpl.l();
                    ChainStep chainStepResolveModifierWithGroup4 = SharedHelpers.resolveModifierWithGroup(composerImpl, outerModifier);
                    ActionDispatchFlow.DEFAULT_SPEC.getClass();
                    composerImpl.Z();
                    if (composerImpl.S) {
                        composerImpl.k(nodeFactory);
                    } else {
                        composerImpl.i0();
                    }
                    // The outer container follows case 0's sequence exactly, including
                    // requestFocusRefresh between the hash and modifier updates.
                    FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_16, measurePolicyA33);
                    FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_15, composeChainRuntimeL44);
                    FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_17, Integer.valueOf(i11));
                    FocusSearchHelper.requestFocusRefresh(composerImpl);
                    FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SIGNAL_MODE_14, chainStepResolveModifierWithGroup4);
                    // The five sections are emitted in a fixed order. Only the first two receive a
                    // width flag, and every section gets 0 as its last argument.
                    AssistSettingsScreens.headerSection(z3, composerImpl, 0);
                    AssistSettingsScreens.optionsSection(z4, composerImpl, 0);
                    AssistSettingsScreens.detailSection(composerImpl, 0);
                    AssistSettingsScreens.extraSection(composerImpl, 0);
                    AssistSettingsScreens.footerSection(composerImpl, 0);
                    // This single p(true) matches the single Z() of this branch.
                    composerImpl.p(true);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 2: {
                MeasureContext context = (MeasureContext) p0;
                MeasureChild child = (MeasureChild) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                // The pad is rounded once. With a context that rounds 10 to 20, doublePad is 40;
                // there is no guard for large values in the multiplication.
                int padPx = context.roundToPx(10.0F);
                long packed = constraints.value;
                int doublePad = padPx * 2;
                // The child is measured against constraints offset horizontally by doublePad and
                // vertically by 0.
                PlacedChild placed = child.measure(ConstraintsMath.offset(doublePad, 0, packed));
                int height = placed.height;
                // The reported width drops doublePad and the height is passed through unchanged.
                // Example: a child 300 wide with doublePad 40 gives 260. OffsetPlacer gets padPx
                // with mode byte 1.
                return context.layout(placed.width - doublePad, height, emptyLines, new OffsetPlacer(placed, padPx, (byte) 1));
            }
            case 3: {
                MeasureContext context = (MeasureContext) p0;
                MeasureChild child = (MeasureChild) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                int padPx = context.roundToPx(10.0F);
                long packed = constraints.value;
                int doublePad = padPx * 2;
                // This case mirrors case 2 on the other axis: the offset is (0, doublePad), so
                // only the vertical constraint changes.
                PlacedChild placed = child.measure(ConstraintsMath.offset(0, doublePad, packed));
                int height = placed.height - doublePad;
                // Here the height drops doublePad and the width passes through unchanged, and
                // OffsetPlacer gets mode byte 0 instead of case 2's 1.
                return context.layout(placed.width, height, emptyLines, new OffsetPlacer(placed, padPx, (byte) 0));
            }
            case 4: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                // Button-row cases never fold in scope bits. They check only 0x11, so z2 is false
                // only when bit 16 is set and bit 1 is clear. Example: 16 gives false, while 17 or
                // 0 gives true.
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Emits a single fixed label. The trailing 6, 0 and 262142 are the same in
                    // every label call of this class.
                    TextKt.b("\u590d\u5236\u8bbe\u5907\u4fe1\u606f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 5: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // The icon comes first, using paddingEdges with 6 as its third side value and
                    // 11 as the last argument, and the label follows. Cases 13 and 25 have an
                    // identical body.
                    IconKt.a(ImageVectors.arrowBack(), null, ScreenBridgeUi.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, composerImpl, 432, 8);
                    TextKt.b("\u8fd4\u56de\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 6: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same shape as case 4, with a different fixed label.
                    TextKt.b("\u5ffd\u7565", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 7: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Cases 7, 9 and 19 emit the same label string.
                    TextKt.b("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 8: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    TextKt.b("7\u5929\u4e0d\u663e\u793a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 9: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    TextKt.b("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 10: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Cases 10, 12 and 24 emit the same label string.
                    TextKt.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 11: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same button-row shape, with its own fixed label.
                    TextKt.b("\u786e\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 12: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    TextKt.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 13: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Identical to case 5: the icon with 6 padding on the third side, then the
                    // same label.
                    IconKt.a(ImageVectors.arrowBack(), null, ScreenBridgeUi.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, composerImpl, 432, 8);
                    TextKt.b("\u8fd4\u56de\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 14: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same shape as case 4, with a distinct label.
                    TextKt.b("\u5ffd\u7565\u6b64\u7248\u672c", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 15: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same shape as case 4, with a distinct label.
                    TextKt.b("\u53bb\u68c0\u67e5\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 16: {
                ContentBlock content = (ContentBlock) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // Unlike the scope cases, content gets no getClass() null check, and the fold uses
                // h(content) in place of f.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).h(content) ? 4 : 2;
                }
                boolean z2 = (iIntValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Only bits 2, 4 and 8 are forwarded to render. Example: iIntValue 21 (16 + 4
                    // + 1) passes 21 & 14 = 4.
                    content.render(composerImpl, iIntValue & 0xe);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 17: {
                ContentBlock content = (ContentBlock) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((ComposerImpl) composer).h(content) ? 4 : 2;
                }
                boolean z2 = (iIntValue & 0x13) != 18;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Case 17 is identical to case 16, including the 0xe mask.
                    content.render(composerImpl, iIntValue & 0xe);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 18: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same button-row shape, with a distinct label.
                    TextKt.b("\u81ea\u68c0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 19: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    TextKt.b("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 20: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same button-row shape, with a distinct label.
                    TextKt.b("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 21: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same button-row shape; this label mixes escaped characters with plain text.
                    TextKt.b("\u6539 ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 22: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same button-row shape, with a distinct label.
                    TextKt.b("\u88c1\u526a\u6807\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 23: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same button-row shape, with a distinct label.
                    TextKt.b("\u9884\u89c8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 24: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    TextKt.b("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 25: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Identical to cases 5 and 13.
                    IconKt.a(ImageVectors.arrowBack(), null, ScreenBridgeUi.paddingEdges(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, composerImpl, 432, 8);
                    TextKt.b("\u8fd4\u56de\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 26: {
                ColumnItemScope columnScope = (ColumnItemScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // Uses a ColumnItemScope, but applies the same 0x11 check as the button rows
                // without folding in any scope bits.
                columnScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // The title row takes a fixed string and infoIcon, with two null arguments and
                    // 6 and 12 as its final ints. The body text follows directly beneath in
                    // emission order.
                    ComposeRenderKt.titleRow("\u4e3a\u4ec0\u4e48\u770b\u4e0d\u5230\u753b\u9762", LicenseManager.infoIcon(), null, null, composerImpl, 6, 12);
                    ComposeRenderKt.bodyText("\u672c\u8f66\u7684\u8f66\u673a\u5728\u8f66\u901f\u4e0a\u6765\u540e\u65e0\u6cd5\u7a33\u5b9a\u63d0\u4f9b\u76f8\u673a\u753b\u9762\uff0c\u5f3a\u884c\u53d6\u6d41\u53ea\u4f1a\u9ed1\u5c4f\uff0c\n\u56e0\u6b64\u300c\u753b\u9762\u8f85\u52a9\u300d\u300c\u884c\u8f66\u8bb0\u5f55\u300d\u300c\u5b9e\u65f6\u5f71\u50cf\u300d\u7b49\u76f8\u5173\u529f\u80fd\u5728\u672c\u8f66\u5df2\u6574\u4f53\u505c\u7528\uff1a\n\u4e0d\u542f\u52a8\u5f55\u5236\u3001\u4e0d\u63a8\u6d41\u3001\u4e0d\u9884\u5148\u5360\u7528\u76f8\u673a\u3002\n\n\u8be5\u5224\u5b9a\u4e0e\u8f66\u8f86\u786c\u4ef6\u6709\u5173\uff0c\u5347\u7ea7 App \u6216\u8f66\u673a\u8f6f\u4ef6\u90fd\u4e0d\u4f1a\u6539\u53d8\uff1b\n\u5982\u5bf9\u529f\u80fd\u8303\u56f4\u6709\u7591\u95ee\uff0c\u8bf7\u8054\u7cfb\u552e\u540e\u786e\u8ba4\u8f66\u578b\u914d\u7f6e\u3002",
                            composerImpl, 0);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 27: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Emits the icon with paddingAll 18, then calls emitLocalKey with a 6-unit
                    // horizontal modifier, then the label. The default case uses the same
                    // three-step order.
                    IconKt.a(DashcamUtils.refreshIcon(), null, LayoutModifiers.paddingAll(modifierCompanion, 18.0F), 0L, composerImpl, 432, 8);
                    AppUtils.emitLocalKey(composerImpl, LayoutModifiers.paddingHorizontalOnly(modifierCompanion, 6.0F));
                    TextKt.b("\u91cd\u8bd5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            case 28: {
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // Same button-row shape, with a distinct label.
                    TextKt.b("\u653e\u5f03", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
            default: {
                // Every variant outside 0 to 28 ends here, so an unexpected byte still renders
                // this disconnect row rather than failing.
                ButtonRowScope rowScope = (ButtonRowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.N(iIntValue & 1, z2)) {
                    // The same icon, spacer and label order as case 27, but with disconnectIcon in
                    // place of refreshIcon.
                    IconKt.a(Key3.disconnectIcon(), null, LayoutModifiers.paddingAll(modifierCompanion, 18.0F), 0L, composerImpl, 432, 8);
                    AppUtils.emitLocalKey(composerImpl, LayoutModifiers.paddingHorizontalOnly(modifierCompanion, 6.0F));
                    TextKt.b("\u65ad\u5f00\u8fde\u63a5", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            }
        }
    }
}
