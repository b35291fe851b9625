/*
 * Bundles twenty-nine small callbacks behind one three-argument invoke and picks one by the
 * variant byte fixed at construction. Most cases cast their arguments to a scope, a ComposerImpl
 * and an Integer flag word, fold those flags into a boolean, and then either emit content through
 * composerImpl or call composerImpl.Q(); both paths return Unit.INSTANCE. Cases 0 and 1 build nested
 * containers by repeating one fixed sequence: capture values, call Z(), call k or i0, then call
 * setValueAndNotify. Cases 2 and 3 are measure callbacks that report a child's measured size minus
 * twice a pad rounded from 10, and they return the result of context.layout. The remaining cases
 * emit a fixed label, sometimes with an icon.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import kotlin.collections.MapsKt;
import java.util.Map;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * Holds no state except variant. Each call dispatches on it again, so one instance can be invoked
 * many times and no fields change between calls.
 */
public final class ContentRenderer3 implements Function3 {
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
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        // Only the measure cases 2 and 3 pass this to context.layout.
        Map emptyLines = MapsKt.emptyMap();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Every case except 2 and 3 returns this; those two return whatever context.layout
        // produces instead.
        Unit unit = Unit.INSTANCE;
        // Each variant is the body of a separate composable or layout lambda.
        switch (variant) {
            case 0: {
                BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // Called only for its side effect: getClass() throws NullPointerException when p0
                // is null, so a null scope fails before any composer work begins.
                scope.getClass();
                // The flag fold runs only when bits 2 and 4 are both clear. It then adds 4 if
                // f(scope) is true and 2 otherwise. Example: p2 = 0 with f false gives 2; p2 = 16
                // with f false gives 18.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((Composer) composer).changed(scope) ? 4 : 2;
                }
                // 0x13 keeps bits 1, 2 and 16, so z2 is false only for the pattern 2 + 16 with bit
                // 1 clear. Example: 18 & 19 = 18 gives false, while 4 & 19 = 4 and 19 & 19 = 19
                // both give true.
                boolean z2 = (iIntValue & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                // The container tree below is built only when N returns true; otherwise the else
                // branch runs Q() and nothing below is emitted on this call.
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // fB is read once, and the narrow flag and every size below derive from it, so
                    // all sizes switch together when scope.b() crosses the threshold.
                    float fB = ComposeInterop.maxWidth(scope);
                    ScreenConfig config = MainScreens.config;
                    // Narrow screens (below 884dp) use the compact sizes.
                    boolean narrow = Float.compare(fB, 884.0F) < 0;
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
                    Modifier outerModifier = LayoutModifiers.paddingAll(BundleFactory.wrap(SizeKt.fillMaxSize(Modifier.Companion, 1.0F)), 16.0F);
                    Arrangement.HorizontalOrVertical padding = LayoutModifiers.spacedBy(12.0F);
                    Alignment.Horizontal edgeStart = Alignment.Companion.getStart();
                    MeasurePolicy measurePolicyA3 = ColumnKt.columnMeasurePolicy(padding, edgeStart, composerImpl, 0);
                    // The hash of T, the runtime from l() and the resolved modifier are all
                    // captured before Z(), and the same ordering is repeated for the row and the
                    // inner column below.
                    int i7 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap composeChainRuntimeL4 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier chainStepResolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
                    ComposeUiNode.Companion.getClass();
                    composerImpl.startReusableNode();
                    // S selects between two calls: k(nodeFactory) when it is true, i0() otherwise.
                    // Either way, the updates that follow apply policy, runtime, hash and modifier
                    // in that order.
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    // The four updater constants are held in locals so the row and inner column
                    // reuse exactly the same ones.
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposeInterop.setNodeValue(composerImpl, measurePolicyA3, setPolicy);
                    Function2 setRuntime = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposeInterop.setNodeValue(composerImpl, composeChainRuntimeL4, setRuntime);
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    Integer keyHash = Integer.valueOf(i7);
                    // Only this outermost container runs requestFocusRefresh, between the hash and
                    // modifier updates. The row and inner column replace that pair with
                    // TextFormat.applyKeyHash.
                    if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                        composerImpl.updateRememberedValue(keyHash);
                        composerImpl.apply(keyHash, setHash);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposeInterop.setNodeValue(composerImpl, chainStepResolveModifierWithGroup, setModifier);
                    // The row gets weight 1 horizontally and receives the clamped dp.value through
                    // paddingVertical. That value is 449 when narrow and 374 when wide.
                    Modifier rowModifier = TripUi.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), dp.value);
                    // The row uses AlignmentSupport with OFFSET_START, while both columns use
                    // ArrangementSupport with EDGE_START.
                    MeasurePolicy alignmentA2 = RowKt.rowMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getTop(), composerImpl, 0);
                    int i8 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap composeChainRuntimeL42 = composerImpl.getCurrentCompositionLocalMap();
                    Modifier chainStepResolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, rowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, alignmentA2, setPolicy);
                    ComposeInterop.setNodeValue(composerImpl, composeChainRuntimeL42, setRuntime);
                    // applyKeyHash receives the captured i8 and setHash, with composerImpl passed
                    // twice, in place of the separate hash update used at the outer level.
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(i8), setHash);
                    ComposeInterop.setNodeValue(composerImpl, chainStepResolveModifierWithGroup2, setModifier);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The first child of the row is a spacer built from a DefaultProvider of
                    // weight 1 and then weightVertical 1.
                    SpacerKt.Spacer(SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F), composerImpl, 0);
                    if (!(1.0F > 0.0)) {
                        throw new IllegalArgumentException("invalid weight; must be greater than zero");
                    }
                    // The inner column's modifier is built the same way as the preceding spacer's,
                    // so both take weight 1.
                    Modifier chainStepWeightVertical = SizeKt.fillMaxHeight(new LayoutWeightElement(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 1.0F);
                    MeasurePolicy measurePolicyA32 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), edgeStart, composerImpl, 0);
                    int i9 = Long.hashCode(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap composeChainRuntimeL43 = composerImpl.getCurrentCompositionLocalMap();
                    // Same capture-then-Z() order as the outer column and the row.
                    Modifier chainStepResolveModifierWithGroup3 = ComposedModifierKt.materializeModifier(composerImpl, chainStepWeightVertical);
                    composerImpl.startReusableNode();
                    if (composerImpl.getInserting()) {
                        composerImpl.createNode(nodeFactory);
                    } else {
                        composerImpl.useNode();
                    }
                    ComposeInterop.setNodeValue(composerImpl, measurePolicyA32, setPolicy);
                    ComposeInterop.setNodeValue(composerImpl, composeChainRuntimeL43, setRuntime);
                    ComposeInterop.setNodeValue(composerImpl, Integer.valueOf(i9), setHash);
                    ComposeInterop.setNodeValue(composerImpl, chainStepResolveModifierWithGroup3, setModifier);
                    // The first child of the inner column takes f as its paddingVertical size: 236
                    // when narrow, 176 when wide.
                    SpacerKt.Spacer(TripUi.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), f), composerImpl, 0);
                    // The second child combines horizontal weight 1 with a DefaultProvider(1,
                    // true), letting it take the column's remaining space in its weighted share.
                    SpacerKt.Spacer(SizeKt.fillMaxWidth(modifierCompanion, 1.0F).then(new LayoutWeightElement(1.0F, true)), composerImpl, 0);
                    // The branch calls Z() three times and p(true) three times. These first two
                    // p(true) calls come right after the inner column's children.
                    composerImpl.endNode();
                    composerImpl.endNode();
                    // This spacer comes after the two p(true) calls above and before the last one,
                    // which follows the outer column's content. Its size is 500 when narrow and
                    // 438 otherwise.
                    SpacerKt.Spacer(TripUi.height(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), narrow ? 500.0F : 438.0F), composerImpl, 0);
                    composerImpl.endNode();
                } else {
                    // Unit.INSTANCE is returned whether N led to the layout or to Q().
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1:
                // The 画面辅助 tab content, moved to CameraAssistContent (H65)
                return new CameraAssistContent().invoke(p0, p1, p2);
            case 2: {
                MeasureScope context = (MeasureScope) p0;
                Measurable child = (Measurable) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                // The pad is rounded once. With a context that rounds 10 to 20, doublePad is 40;
                // there is no guard for large values in the multiplication.
                int padPx = context.roundToPx(10.0F);
                long packed = constraints.value;
                int doublePad = padPx * 2;
                // The child is measured against constraints offset horizontally by doublePad and
                // vertically by 0.
                Placeable placed = child.measure(ConstraintsMath.offset(doublePad, 0, packed));
                int height = placed.getHeight();
                // The reported width drops doublePad and the height is passed through unchanged.
                // Example: a child 300 wide with doublePad 40 gives 260. OffsetPlacer gets padPx
                // with mode byte 1.
                return context.layout(placed.getWidth() - doublePad, height, emptyLines, new OffsetPlacer(placed, padPx, (byte) 1));
            }
            case 3: {
                MeasureScope context = (MeasureScope) p0;
                Measurable child = (Measurable) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                int padPx = context.roundToPx(10.0F);
                long packed = constraints.value;
                int doublePad = padPx * 2;
                // This case mirrors case 2 on the other axis: the offset is (0, doublePad), so
                // only the vertical constraint changes.
                Placeable placed = child.measure(ConstraintsMath.offset(0, doublePad, packed));
                int height = placed.getHeight() - doublePad;
                // Here the height drops doublePad and the width passes through unchanged, and
                // OffsetPlacer gets mode byte 0 instead of case 2's 1.
                return context.layout(placed.getWidth(), height, emptyLines, new OffsetPlacer(placed, padPx, (byte) 0));
            }
            case 4: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                // Button-row cases never fold in scope bits. They check only 0x11, so z2 is false
                // only when bit 16 is set and bit 1 is clear. Example: 16 gives false, while 17 or
                // 0 gives true.
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Emits a single fixed label. The trailing 6, 0 and 262142 are the same in
                    // every label call of this class.
                    TextComposables.text("\u590d\u5236\u8bbe\u5907\u4fe1\u606f", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // The icon comes first, using paddingEdges with 6 as its third side value and
                    // 11 as the last argument, and the label follows. Cases 13 and 25 have an
                    // identical body.
                    IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutModifiers.paddingEachDefaults(Modifier.Companion, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, composerImpl, 432, 8);
                    TextComposables.text("\u8fd4\u56de\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Same shape as case 4, with a different fixed label.
                    TextComposables.text("\u5ffd\u7565", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Cases 7, 9 and 19 emit the same label string.
                    TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    TextComposables.text("7\u5929\u4e0d\u663e\u793a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Cases 10, 12 and 24 emit the same label string.
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Same button-row shape, with its own fixed label.
                    TextComposables.text("\u786e\u5b9a", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Identical to case 5: the icon with 6 padding on the third side, then the
                    // same label.
                    IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutModifiers.paddingEachDefaults(Modifier.Companion, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, composerImpl, 432, 8);
                    TextComposables.text("\u8fd4\u56de\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                // The update banner's 忽略此版本 label moved to KeepVersionLabel (H143).
                return new KeepVersionLabel().invoke(p0, p1, p2);
            }
            case 15: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Same shape as case 4, with a distinct label.
                    TextComposables.text("\u53bb\u68c0\u67e5\u66f4\u65b0", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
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
                    iIntValue |= ((Composer) composer).changed(content) ? 4 : 2;
                }
                boolean z2 = (iIntValue & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Only bits 2, 4 and 8 are forwarded to render. Example: iIntValue 21 (16 + 4
                    // + 1) passes 21 & 14 = 4.
                    content.render(composerImpl, iIntValue & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ContentBlock content = (ContentBlock) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                if ((iIntValue & 6) == 0) {
                    iIntValue |= ((Composer) composer).changed(content) ? 4 : 2;
                }
                boolean z2 = (iIntValue & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Case 17 is identical to case 16, including the 0xe mask.
                    content.render(composerImpl, iIntValue & 0xe);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                // The calibration panel's 自检 label moved to CameraSelfCheckLabel.
                return new CameraSelfCheckLabel().invoke(p0, p1, p2);
            }
            case 19: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    TextComposables.text("\u5173\u95ed", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Same button-row shape, with a distinct label.
                    TextComposables.text("\u77e5\u9053\u4e86", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                // The calibration row's 改 ID label moved to CameraChangeIdLabel.
                return new CameraChangeIdLabel().invoke(p0, p1, p2);
            }
            case 22: {
                // The calibration row's 裁剪标定 label moved to CameraCropLabel.
                return new CameraCropLabel().invoke(p0, p1, p2);
            }
            case 23: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Same button-row shape, with a distinct label.
                    TextComposables.text("\u9884\u89c8", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    TextComposables.text("\u53d6\u6d88", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                RowScope rowScope = (RowScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                rowScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // Identical to cases 5 and 13.
                    IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutModifiers.paddingEachDefaults(Modifier.Companion, 0.0F, 0.0F, 6.0F, 0.0F, 11), 0L, composerImpl, 432, 8);
                    TextComposables.text("\u8fd4\u56de\u8bbe\u7f6e", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;
                int iIntValue = (Integer) p2;
                // Uses a ColumnItemScope, but applies the same 0x11 check as the button rows
                // without folding in any scope bits.
                columnScope.getClass();
                boolean z2 = (iIntValue & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
                    // The title row takes a fixed string and infoIcon, with two null arguments and
                    // 6 and 12 as its final ints. The body text follows directly beneath in
                    // emission order.
                    ComposeRenderKt.sectionHeader("\u4e3a\u4ec0\u4e48\u770b\u4e0d\u5230\u753b\u9762", LicenseManager.INSTANCE.getInfoIcon(), null, null, composerImpl, 6, 12);
                    ComposeRenderKt.hintText("\u672c\u8f66\u7684\u8f66\u673a\u5728\u8f66\u901f\u4e0a\u6765\u540e\u65e0\u6cd5\u7a33\u5b9a\u63d0\u4f9b\u76f8\u673a\u753b\u9762\uff0c\u5f3a\u884c\u53d6\u6d41\u53ea\u4f1a\u9ed1\u5c4f\uff0c\n\u56e0\u6b64\u300c\u753b\u9762\u8f85\u52a9\u300d\u300c\u884c\u8f66\u8bb0\u5f55\u300d\u300c\u5b9e\u65f6\u5f71\u50cf\u300d\u7b49\u76f8\u5173\u529f\u80fd\u5728\u672c\u8f66\u5df2\u6574\u4f53\u505c\u7528\uff1a\n\u4e0d\u542f\u52a8\u5f55\u5236\u3001\u4e0d\u63a8\u6d41\u3001\u4e0d\u9884\u5148\u5360\u7528\u76f8\u673a\u3002\n\n\u8be5\u5224\u5b9a\u4e0e\u8f66\u8f86\u786c\u4ef6\u6709\u5173\uff0c\u5347\u7ea7 App \u6216\u8f66\u673a\u8f6f\u4ef6\u90fd\u4e0d\u4f1a\u6539\u53d8\uff1b\n\u5982\u5bf9\u529f\u80fd\u8303\u56f4\u6709\u7591\u95ee\uff0c\u8bf7\u8054\u7cfb\u552e\u540e\u786e\u8ba4\u8f66\u578b\u914d\u7f6e\u3002",
                            composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 27:
            case 28:
            default: {
                // The Car Play card's 重试 / 放弃 / 断开连接 labels moved to ConnectionActionLabel (H151).
                return new ConnectionActionLabel(variant).invoke(p0, p1, p2);
            }
        }
    }
}
