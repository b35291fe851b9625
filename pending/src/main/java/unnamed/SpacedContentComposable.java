/*
 * Composable body for a row item that shows a range on a bar. A full-width bordered track of fixed
 * height is drawn first. Over it sits a translucent highlight box that starts at minPercent of the
 * row's maximum width and spans maxPercent − minPercent of that width. The box holds a centered
 * row with two dot markers, which presumably mark the ends of the range. The node-building calls
 * follow the composer's fixed protocol, so reordering them breaks recomposition.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

public final class SpacedContentComposable implements TriFunction {
    public final ColorPalette $style;
    public final float $minPercent;
    public final float $maxPercent;

    public SpacedContentComposable(float minPercent, float maxPercent, ColorPalette style) {
        this.$style = style;
        this.$minPercent = minPercent;
        this.$maxPercent = maxPercent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyItemScope Row = (LazyItemScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // If the caller passed no change state for the scope (both bits of mask 6 are clear), it
        // is worked out here: 4 means changed and 2 means unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((ComposerImpl) composer).changed(Row) ? 4 : 2;
        }
        // Skipping is possible only when the masked flags equal 18; shouldExecute also uses bit 0
        // to decide whether the body runs.
        boolean shouldRun = (iIntValue & 0x13) != 18;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        if (composerImpl.shouldExecute(iIntValue & 1, shouldRun)) {
            RoundedShape trackShape = Shapes.rounded(8.0F);
            RoundedShape dotShape = Shapes.rounded(6.0F);
            Modifier fullWidth = LayoutModifiers.fillWidth(ModifierCompanion.INSTANCE, 1.0F);
            float barHeight = DashPathEffects.iconPadding;
            // The background track fills the width at barHeight and sits at the middle left of the
            // scope.
            Modifier track = Row.align(LayoutModifiers.height(fullWidth, barHeight), VehicleAssistService.GRID_MIDDLE_LEFT);
            ColorPalette style = this.$style;
            ColumnKt.box(SharedHelpers.border(AppScreens.withShadowElevation(track, style.surface, trackShape), 1.0F, style.outline, trackShape), composerImpl, 0);
            float maxWidth = Row.maxWidth();
            float f2 = this.$minPercent;
            // The highlight starts at maxWidth × minPercent; with a maximum width of 400 and
            // minPercent 0.25, that is an offset of 100.
            Modifier startOffset = MathUtil.offsetStart(maxWidth * f2);
            float maxWidth2 = Row.maxWidth();
            float span = this.$maxPercent - f2;
            // The span has a floor of 0.05, so min 0.2 with max 0.22, or a reversed range, still
            // shows a bar 5% of the width wide.
            Modifier chainStepPaddingVertical = AppScreens.withShadowElevation(
                    Row.align(LayoutModifiers.height(LayoutModifiers.width(startOffset, maxWidth2 * (span < 0.05F ? 0.05F : span)), barHeight), VehicleAssistService.GRID_CENTER),
                    ColorValue.withAlpha(0.3F, style.primary), trackShape);
            LayoutPolicy layoutPolicy = ColumnKt.measurePolicy(VehicleAssistService.GRID_TOP_LEFT, false);
            int iHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            AggregatingProperty aggregatingPropertyL = composerImpl.getCurrentLocalMap();
            Modifier chainStepResolveModifierWithGroup = SharedHelpers.resolveModifierWithGroup(composerImpl, chainStepPaddingVertical);
            // Every node follows the same sequence: start, create it when inserting or reuse it
            // otherwise, then set the measure policy, local map, key hash and modifier, then emit
            // the children. Each startNode is closed by one end(true) below.
            composerImpl.startNode();
            NodeFactory nodeFactory = Anchor.NODE_FACTORY;
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, layoutPolicy);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, aggregatingPropertyL);
            Integer hashCodeValue = iHashCode;
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_COMPOSITE_KEY_HASH, hashCodeValue);
            FocusSearchHelper.finishKeyUpdate(composerImpl);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, chainStepResolveModifierWithGroup);
            FillModifier fillBoth = LayoutModifiers.fillBoth;
            // The inner row fills the highlight box and centers its children vertically.
            RowLayoutPolicy rowLayoutPolicy = AlignmentSupport.rowMeasurePolicy(Arrangements.HORIZONTAL_ARRANGEMENT, VehicleAssistService.OFFSET_CENTER, composerImpl, 54);
            int iHashCode2 = Long.hashCode(composerImpl.compoundKeyHash);
            AggregatingProperty aggregatingPropertyL2 = composerImpl.getCurrentLocalMap();
            Modifier chainStepResolveModifierWithGroup2 = SharedHelpers.resolveModifierWithGroup(composerImpl, fillBoth);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MEASURE_POLICY, rowLayoutPolicy);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_LOCAL_MAP, aggregatingPropertyL2);
            TextFormat.setCompositeKeyHash(iHashCode2, composerImpl, VehicleAssistService.SET_COMPOSITE_KEY_HASH, composerImpl);
            FocusSearchHelper.setValueAndNotify(composerImpl, VehicleAssistService.SET_MODIFIER, chainStepResolveModifierWithGroup2);
            // The two dots are the only children of the inner row.
            DashPathEffects.dot(dotShape, composerImpl, 0);
            DashPathEffects.dot(dotShape, composerImpl, 0);
            // The first end closes the inner row and the second closes the highlight box, matching
            // the two startNode calls in reverse order.
            composerImpl.end(true);
            composerImpl.end(true);
        } else {
            // When nothing relevant changed, the group's previous output is kept and the body is
            // not run again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
