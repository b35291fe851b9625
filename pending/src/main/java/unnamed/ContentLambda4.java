/*
 * This composable content lambda draws a vehicle card. It then opens a weighted group with spaced
 * children and emits a chart and a coloured panel inside it. All inputs are captured at
 * construction. When the composer says not to execute, the whole group is skipped instead.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class ContentLambda4 implements Function2 {
    public final VehicleInfo vehicle;
    public final State stateFlow;
    public final Function0 colorA;
    public final Function0 colorB;
    public final Function0 colorC;
    public final Function0 colorD;
    public final Function0 colorE;
    public final Function0 colorF;
    public final Function0 colorG;
    public final Function0 colorH;
    public final boolean expanded;
    public final boolean enabled;

    public ContentLambda4(VehicleInfo vehicle, State stateFlow,
                   Function0 colorA, Function0 colorB, Function0 colorC,
                   Function0 colorD, Function0 colorE, Function0 colorF,
                   Function0 colorG, Function0 colorH, boolean expanded, boolean enabled) {
        this.vehicle = vehicle;
        this.stateFlow = stateFlow;
        this.colorA = colorA;
        this.colorB = colorB;
        this.colorC = colorC;
        this.colorD = colorD;
        this.colorE = colorE;
        this.colorF = colorF;
        this.colorG = colorG;
        this.colorH = colorH;
        this.expanded = expanded;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        // The flags decide execution: bit 0 is passed as is, along with whether the low two bits
        // differ from 2. For example, flags = 2 passes 0 and false, while flags = 3 passes 1 and
        // true.
        int n = (Integer) flags;
        Composer rc = (Composer) composer;
        if (rc.shouldExecute((n & 3) != 2, n & 1)) {
            VehicleInfo car = this.vehicle;
            VehicleDashboardComponents.VehicleOverviewCard(car, this.stateFlow, null, rc, 0);
            // The group takes vertical weight 1.0 within its parent.
            Modifier mod = SizeKt.fillMaxHeight(Modifier.Companion, 1.0f);
            // Children are spaced by a 12.0f Padding with the EDGE_START alignment.
            MeasurePolicy arr = ColumnKt.columnMeasurePolicy(
                    LayoutModifiers.spacedBy(12.0f),
                    Alignment.Companion.getStart(), rc, 6);
            // The key hash, current owner and resolved modifier are all read before the group
            // starts, so they reflect the composer's state at this point.
            int hash = Long.hashCode(rc.getCompoundKeyHash());
            CompositionLocalMap owner = rc.getCurrentCompositionLocalMap();
            mod = ComposedModifierKt.materializeModifier(rc, mod);
            rc.startReusableNode();
            // A new group is started only while inserting; otherwise the composer skips to the end
            // of the existing group.
            if (rc.getInserting()) {
                rc.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                rc.useNode();
            }
            // Arrangement, locals, key hash and modifier are set in this fixed order, with a focus
            // refresh between the key hash and the modifier, before any children are emitted.
            ComposeInterop.setNodeValue(rc, arr, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(rc, owner, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer n2 = hash;
            if (rc.getInserting() || !Intrinsics.areEqual(rc.rememberedValue(), n2)) {
                rc.updateRememberedValue(n2);
                rc.apply(n2, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(rc, mod, ComposeUiNode.Companion.getSetModifier());
            DashboardComponents.MultiSeriesChart(car, null, rc, 0);
            // The panel receives a DefaultProvider of 1.0f, alongside all eight captured colour
            // sources and both flags.
            LayoutWeightElement spacer = new LayoutWeightElement(1.0f, true);
            BatteryCardsKt.ColoredPanel(this.colorA, this.colorB, this.colorC, this.colorD,
                    this.colorE, this.colorF, this.colorG, this.colorH,
                    this.expanded, this.enabled, spacer, rc, 0);
            // This closes the group opened (or skipped into) above, after the panel.
            rc.endNode();
        } else {
            rc.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
