/*
 * What the app list does when a row's action is chosen (SwitchableLambda kind 5, moved out
 * verbatim): uninstall and freeze wait for a confirmation (the entry and action are put into
 * pendingAction); the other actions start right away on a background thread, unless an action is
 * already running (runningLabel holds the running app's label until the action ends).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AppActionHandler implements Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public AppActionHandler(MutableState pendingAction, MutableState runningLabel, AdbManager launcher, Context context, SystemStatsReader statsReader, MutableState resultState) {
        this.first = pendingAction;
        this.second = runningLabel;
        this.third = launcher;
        this.fourth = context;
        this.fifth = statsReader;
        this.sixth = resultState;
    }

    @Override
    public final Object invoke(Object input, Object secondInput) {
        MutableState pendingAction = (MutableState) this.first;
        MutableState runningLabel = (MutableState) this.second;
        AdbManager launcher = (AdbManager) this.third;
        Context context = (Context) this.fourth;
        SystemStatsReader statsReader = (SystemStatsReader) this.fifth;
        MutableState resultState = (MutableState) this.sixth;
        AppEntry appEntry = (AppEntry) input;
        ProcessAction processAction = (ProcessAction) secondInput;
        // Dangerous actions need confirmation; others run right away unless one is already running
        if (processAction.getDangerous()) {
            pendingAction.setValue(new Pair(appEntry, processAction));
        } else if ((String) runningLabel.getValue() == null) {
            runningLabel.setValue(appEntry.label);
            BackgroundTasks.submit(new AppProcessActionTask(processAction, launcher, appEntry, context, statsReader, resultState, runningLabel)::invoke);
        }
        return Unit.INSTANCE;
    }
}
