/*
 * The Car Play page's connection stepper, moved verbatim out of CarPlayScreensKt (which still
 * waits for CarPlayManager): StepIndicator draws the current step's caption, a step count and a
 * progress track; StepList draws one StepNode per step caption, joined by StepConnector
 * segments, with the caption underneath. The active index comes from ConnectionProgress: indexes
 * below it are Done, the index itself is Active, higher ones (and every step for a negative
 * index) are Pending.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class CarPlaySteps {
    private CarPlaySteps() {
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
}
