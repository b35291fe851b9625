/*
 * Supplies two card or list-item bodies through one TriFunction, with the kind byte picking the
 * branch and six Object slots holding that branch's captured values. Kind 0 is a lazy-list item
 * that draws a toggle switch. The switch's input follows a loaded status held in state, and its
 * content is a StatusToggleContent lambda that captures the item scope and the remaining states.
 * Kind 1 is the driving-behaviour card for a trip. It shows a header and, when the data is not
 * FULL, a caption about which figures cannot be computed. It then builds six stat tiles and hands
 * them to TripStatGrid. In every tile, a missing value shows a dash with no unit and no bar,
 * rather than zero.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import java.util.Arrays;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.foundation.lazy.LazyItemScope;
import kotlin.Unit;

public final class DrivingBehaviorPanel implements Function3 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Parameters are not stored in order: cameraController goes to sixth, while scanState and
     * scanError take fourth and fifth. Kind 0 reads them back from the same slots, so a change
     * here must be matched there.
     */
    public DrivingBehaviorPanel(MutableState libraryExpanded, MutableState expandedEntryId, MutableState entries, MutableIntState cameraController, MutableState scanState, MutableState scanError) {
        this.kind = (byte) 0;
        this.first = libraryExpanded;
        this.second = expandedEntryId;
        this.third = entries;
        this.sixth = cameraController;
        this.fourth = scanState;
        this.fifth = scanError;
    }

    public DrivingBehaviorPanel(EnergyInfo drivingTripInfo, TripDrivingAnalysis drivingAnalysis, Callback4 colors, Trip trip, Integer accelerationCount, Integer decelerationCount) {
        this.kind = (byte) 1;
        this.first = drivingTripInfo;
        this.second = drivingAnalysis;
        this.third = colors;
        this.fourth = trip;
        this.fifth = accelerationCount;
        this.sixth = decelerationCount;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                MutableState libraryExpanded = (MutableState) this.first;
                MutableState expandedEntryId = (MutableState) this.second;
                MutableState entries = (MutableState) this.third;
                MutableIntState cameraController = (MutableIntState) this.sixth;
                MutableState scanState = (MutableState) this.fourth;
                MutableState scanError = (MutableState) this.fifth;
                LazyItemScope $this$item = (LazyItemScope) scopeArg;
                Composer $this$Card = (Composer) composerArg;
                int $dirty = (Integer) changedArg;
                $this$item.getClass();
                // If the caller's flags carry nothing for the item scope (both bits of 6 clear),
                // the composer is asked directly. A result of 4 marks the scope changed and 2
                // marks it unchanged.
                if (($dirty & 6) == 0) {
                    $dirty |= ((Composer) $this$Card).changed($this$item) ? 4 : 2;
                }
                Composer composerImpl = (Composer) $this$Card;
                // With mask 19, the second argument is true whenever the scope was marked changed
                // (bit 4) or bit 16 is clear.
                if (composerImpl.shouldExecute(($dirty & 19) != 18, $dirty & 1)) {
                    // The first argument is the negation of loaded, read from the
                    // SystemStatusUiState held in libraryExpanded. The content lambda captures the
                    // item scope and all six values so it can read them when it runs.
                    ToggleSwitches.drawToggleSwitch(!((SystemStatusUiState) libraryExpanded.getValue()).loaded, CarHelper.rememberTaskState(-962263637, new StatusToggleContent($this$item, libraryExpanded, expandedEntryId, entries, cameraController, scanState, scanError), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                return new DrivingBehaviorCard((EnergyInfo) this.first, (TripDrivingAnalysis) this.second, (Callback4) this.third, (Trip) this.fourth, (Integer) this.fifth, (Integer) this.sixth).invoke(scopeArg, composerArg, changedArg);
            }
        }
    }
}
