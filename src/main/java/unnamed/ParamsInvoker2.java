/*
 * Captures every argument of one VehicleDashboardComponents.showVehicleTrendPanel call so the call
 * can be replayed later through f. The constructor only stores the values. Each call to f passes
 * them unchanged, together with the composer it receives and flags recomputed from changed and
 * changed1.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Re-invokes the vehicle trend panel with the captured arguments.
public final class ParamsInvoker2 implements Function2 {
    public final VehicleInfo panelState;
    public final State selectionState;
    public final List primaryItems;
    public final List secondaryItems;
    public final TrendSelection trendSelection;
    public final Function1 onSelect;
    public final boolean firstFlag;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final Function0 eighthAction;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    /**
     * Change bits passed in from the original call; f runs them through ComposeFlags.refreshFlags
     * before passing them on.
     */
    public final int changed;
    public final int changed1;

    public ParamsInvoker2(VehicleInfo panelState, State selectionState, List primaryItems,
            List secondaryItems, TrendSelection trendSelection, Function1 onSelect, boolean firstFlag,
            Function0 firstAction, Function0 secondAction, Function0 thirdAction, Function0 fourthAction,
            Function0 fifthAction, Function0 sixthAction, Function0 seventhAction, Function0 eighthAction,
            boolean secondFlag, boolean thirdFlag, int changed, int changed1) {
        this.panelState = panelState;
        this.selectionState = selectionState;
        this.primaryItems = primaryItems;
        this.secondaryItems = secondaryItems;
        this.trendSelection = trendSelection;
        this.onSelect = onSelect;
        this.firstFlag = firstFlag;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.eighthAction = eighthAction;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the first argument is used; obj2 is ignored.
        Composer composer = (Composer) obj;
        // Bit 0 is forced on in the first flag word before refreshing; the second word is
        // refreshed as given.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
        VehicleDashboardComponents.VehicleScreenContent(this.panelState, this.selectionState, this.primaryItems,
                this.secondaryItems, this.trendSelection, this.onSelect, this.firstFlag, this.firstAction,
                this.secondAction, this.thirdAction, this.fourthAction, this.fifthAction, this.sixthAction,
                this.seventhAction, this.eighthAction, this.secondFlag, this.thirdFlag, composer, flags, flags1);
        // Always returns Unit.INSTANCE after the panel call.
        return Unit.INSTANCE;
    }
}
