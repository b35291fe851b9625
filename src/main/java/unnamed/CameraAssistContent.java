/*
 * The 画面辅助 tab of the driving-assist page: inside the page's constrained box, a scrolling column
 * of the 功能开关 cards, the 手动触发 buttons (both laid out in a row when the box is at least 1056
 * wide), the threshold card, the 显示设置 card and the HUD card. Moved out of ContentRenderer3
 * (variant 1); content is the composable singleton the page's
 * progressIndicator shows (DefaultAnimationSpec.progressContent in the decompiled page).
 */
package unnamed;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** 「画面辅助」页签内容。 */
public final class CameraAssistContent implements Function3 {
    /** The 画面辅助 content as a composable singleton (BoxWithConstraints content). */
    public static final ComposableLambda content = ComposableLambdaKt.composableLambdaInstance(-1412316404, false, new CameraAssistContent());

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) p0;
        Composer composer = (Composer) p1;
        int iIntValue = (Integer) p2;
        scope.getClass();
        // Same flag fold as case 0, with the result checked through f(scope).
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((Composer) composer).changed(scope) ? 4 : 2;
        }
        boolean z2 = (iIntValue & 0x13) != 18;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(z2, iIntValue & 1)) {
            float fB = ComposeInterop.maxWidth(scope);
            List list = AssistSettingsWidgets.placeholderList;
            // z3 and z4 use the same comparison against 1056, but z4 calls scope.b() a
            // second time. Each is true when Dp.a returns zero or more, so the boundary
            // value counts as wide.
            boolean z3 = Float.compare(fB, 1056.0F) >= 0;
            boolean z4 = Float.compare(ComposeInterop.maxWidth(scope), 1056.0F) >= 0;
            // rememberScroll runs on every pass through this branch, and its result goes
            // to scrollModifier with true. The 16 padding is then added on top of the
            // scroll modifier.
            Modifier outerModifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 16.0F);
            MeasurePolicy measurePolicyA33 = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getStart(), composerImpl, 0);
            int i11 = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap composeChainRuntimeL44 = composerImpl.getCurrentCompositionLocalMap();
            Modifier chainStepResolveModifierWithGroup4 = ComposedModifierKt.materializeModifier(composerImpl, outerModifier);
            ComposeUiNode.Companion.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The outer container follows case 0's sequence exactly, including
            // requestFocusRefresh between the hash and modifier updates.
            ComposeInterop.setNodeValue(composerImpl, measurePolicyA33, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composerImpl, composeChainRuntimeL44, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            if (composerImpl.getInserting() || !Intrinsics.areEqual(composerImpl.rememberedValue(), Integer.valueOf(i11))) {
                composerImpl.updateRememberedValue(Integer.valueOf(i11));
                composerImpl.apply(Integer.valueOf(i11), ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composerImpl, chainStepResolveModifierWithGroup4, ComposeUiNode.Companion.getSetModifier());
            // The five sections are emitted in a fixed order. Only the first two receive a
            // width flag, and every section gets 0 as its last argument.
            AssistSettingsScreens.blindSpotEnabledSection(z3, composerImpl, 0);
            AssistSettingsScreens.lightAssistSection(z4, composerImpl, 0);
            AssistSettingsScreens.blindSpotSection(composerImpl, 0);
            AssistSettingsScreens.laneChangeSection(composerImpl, 0);
            AssistSettingsScreens.checkSupportedSection(composerImpl, 0);
            // This single p(true) matches the single Z() of this branch.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
