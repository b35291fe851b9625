/*
 * Starts the bulk "performance optimisation" (ComposeLambda kind 2, moved out verbatim): given the
 * ticked package set and the action (close or freeze), it does nothing while a bulk run or a
 * single app action is in progress or when nothing is ticked; otherwise it hides the card, keeps
 * the selection, marks the run as in progress and runs OptimizeAppsTask on a background thread.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OptimizeStartAction implements Function2 {
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Object senary;
    public final Object septenary;
    public final MutableState octonary;

    public OptimizeStartAction(MutableState running, MutableState runningLabel, MutableState visible, MutableState selection, Context context, SystemStatsReader systemStatsReader, AdbManager adbManager, MutableState status) {
        this.primary = running;
        this.secondary = runningLabel;
        this.tertiary = visible;
        this.quaternary = selection;
        this.quinary = context;
        this.senary = systemStatsReader;
        this.septenary = adbManager;
        this.octonary = status;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.octonary;
        Object obj4 = this.septenary;
        Object obj5 = this.senary;
        Object obj6 = this.quinary;
        Object obj7 = this.quaternary;
        Object obj8 = this.tertiary;
        Object obj9 = this.secondary;
        Object obj10 = this.primary;
        MutableState mutableState = (MutableState) obj10;
        MutableState stateFlowWrapper = (MutableState) obj9;
        MutableState mutableState2 = (MutableState) obj8;
        MutableState mutableState3 = (MutableState) obj7;
        Context context = (Context) obj6;
        SystemStatsReader systemStatsReader = (SystemStatsReader) obj5;
        AdbManager adbManager = (AdbManager) obj4;
        MutableState mutableState4 = (MutableState) obj3;
        Set set = (Set) obj;
        OptimizeAction actionHandle = (OptimizeAction) obj2;
        set.getClass();
        actionHandle.getClass();
        // The batch starts only when no run is in progress, the second state holds no
        // string, and at least one app is selected; otherwise the call does nothing.
        if (!((Boolean) mutableState.getValue()).booleanValue() && ((String) stateFlowWrapper.getValue()) == null && !set.isEmpty()) {
            // The selection is stored and the in-progress flag is set before the task is
            // queued. The task also gets that flag and mutableState4.
            mutableState2.setValue(Boolean.FALSE);
            mutableState3.setValue(set);
            mutableState.setValue(Boolean.TRUE);
            BackgroundTasks.submit(new OptimizeAppsTask(context, set, actionHandle, systemStatsReader, adbManager, mutableState4, mutableState)::invoke);
        }
        return unit;
    }
}
