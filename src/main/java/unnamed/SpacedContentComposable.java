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
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

public final class SpacedContentComposable implements Function3 {
    public final Callback4 $style;
    public final float $minPercent;
    public final float $maxPercent;

    public SpacedContentComposable(float minPercent, float maxPercent, Callback4 style) {
        this.$style = style;
        this.$minPercent = minPercent;
        this.$maxPercent = maxPercent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope Row = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // If the caller passed no change state for the scope (both bits of mask 6 are clear), it
        // is worked out here: 4 means changed and 2 means unchanged.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((Composer) composer).changed(Row) ? 4 : 2;
        }
        // Skipping is possible only when the masked flags equal 18; shouldExecute also uses bit 0
        // to decide whether the body runs.
        boolean shouldRun = (iIntValue & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldRun, iIntValue & 1)) {
            Shape trackShape = ComposeInterop.roundedCornerShape(8.0F);
            Shape dotShape = ComposeInterop.roundedCornerShape(6.0F);
            Modifier fullWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
            float barHeight = DashPathEffects.iconPadding;
            // The background track fills the width at barHeight and sits at the middle left of the
            // scope.
            Modifier track = Row.align(TripUi.height(fullWidth, barHeight), Alignment.Companion.getCenterStart());
            Callback4 style = this.$style;
            BoxKt.Box(BorderKt.border(ComposeInterop.background(track, style.surface, trackShape), ComposeInterop.borderStroke(1.0F, style.outline), trackShape), composerImpl, 0);
            float maxWidth = ComposeInterop.maxWidth(Row);
            float f2 = this.$minPercent;
            // The highlight starts at maxWidth × minPercent; with a maximum width of 400 and
            // minPercent 0.25, that is an offset of 100.
            Modifier startOffset = TrendChartUi.offsetStart(maxWidth * f2);
            float maxWidth2 = ComposeInterop.maxWidth(Row);
            float span = this.$maxPercent - f2;
            // The span has a floor of 0.05, so min 0.2 with max 0.22, or a reversed range, still
            // shows a bar 5% of the width wide.
            Modifier chainStepPaddingVertical = ComposeInterop.background(
                    Row.align(TripUi.height(LayoutModifiers.width(startOffset, maxWidth2 * (span < 0.05F ? 0.05F : span)), barHeight), Alignment.Companion.getCenterStart()),
                    ComposeInterop.withAlpha(0.3F, style.accent), trackShape);
            MeasurePolicy layoutPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int iHashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap aggregatingPropertyL = composerImpl.getCurrentCompositionLocalMap();
            Modifier chainStepResolveModifierWithGroup = ComposedModifierKt.materializeModifier(composerImpl, chainStepPaddingVertical);
            // Every node follows the same sequence: start, create it when inserting or reuse it
            // otherwise, then set the measure policy, local map, key hash and modifier, then emit
            // the children. Each startNode is closed by one end(true) below.
            composerImpl.startReusableNode();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, layoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, aggregatingPropertyL, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer hashCodeValue = iHashCode;
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), hashCodeValue)) {
                composerImpl.updateRememberedValue(hashCodeValue);
                composerImpl.apply(hashCodeValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, chainStepResolveModifierWithGroup, ComposeUiNode.Companion.getSetModifier());
            Modifier fillBoth = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            // The inner row fills the highlight box and centers its children vertically.
            MeasurePolicy rowLayoutPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composerImpl, 54);
            int iHashCode2 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap aggregatingPropertyL2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier chainStepResolveModifierWithGroup2 = ComposedModifierKt.materializeModifier(composerImpl, fillBoth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeInterop.setNodeValue(composerImpl, rowLayoutPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, aggregatingPropertyL2, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), iHashCode2)) {
                composerImpl.updateRememberedValue(iHashCode2);
                composerImpl.apply(iHashCode2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, chainStepResolveModifierWithGroup2, ComposeUiNode.Companion.getSetModifier());
            // The two dots are the only children of the inner row.
            DashPathEffects.renderLegend(dotShape, composerImpl, 0);
            DashPathEffects.renderLegend(dotShape, composerImpl, 0);
            // The first end closes the inner row and the second closes the highlight box, matching
            // the two startNode calls in reverse order.
            composerImpl.endNode();
            composerImpl.endNode();
        } else {
            // When nothing relevant changed, the group's previous output is kept and the body is
            // not run again.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
