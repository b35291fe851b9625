/*
 * When read, resets the shared UI state holders and starts a UsbStorageRefreshCoroutine in the
 * given scope. The coroutine receives the same loadingState, step, connectedFlow and cleanupAction
 * holders that get2 has just reset, so it can update them as it runs. get2 returns the unit value
 * Unit.INSTANCE right away and does not wait for the coroutine to finish.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResourceLoadTask implements Function0 {
    public final int limitGb;
    public final CoroutineScope scope;
    public final MutableState loadingState;
    public final MutableIntState controller;
    public final MutableLongState lastUpdateTracker;
    public final MutableState cleanupAction;
    public final MutableState step;
    public final MutableState connectedFlow;
    public final Context context;
    public final DashcamState dashcamState;
    public final Function0 storageSource;
    public final MutableState driveStateFlow;
    public final String devicePath;
    public final MutableState labelFlow;

    public ResourceLoadTask(final int limitGb, final CoroutineScope scope,
                            final MutableState loadingState, final MutableIntState controller,
                            final MutableLongState lastUpdateTracker, final MutableState cleanupAction,
                            final MutableState step, final MutableState connectedFlow,
                            final Context context, final DashcamState dashcamState,
                            final Function0 storageSource,
                            final MutableState driveStateFlow, final String devicePath,
                            final MutableState labelFlow) {
        this.limitGb = limitGb;
        this.scope = scope;
        this.loadingState = loadingState;
        this.controller = controller;
        this.lastUpdateTracker = lastUpdateTracker;
        this.cleanupAction = cleanupAction;
        this.step = step;
        this.connectedFlow = connectedFlow;
        this.context = context;
        this.dashcamState = dashcamState;
        this.storageSource = storageSource;
        this.driveStateFlow = driveStateFlow;
        this.devicePath = devicePath;
        this.labelFlow = labelFlow;
    }

    @Override
    public final Object invoke() {
        // Multiplies limitGb by 1048576 in int arithmetic, so 4 becomes 4194304; a limitGb of 2048
        // or more overflows the int. The same scaled value goes to both the controller and the
        // coroutine.
        final int scaledLimit = this.limitGb * 1048576;
        final Boolean trueValue = Boolean.TRUE;
        final MutableState loadingState = this.loadingState;
        loadingState.setValue(trueValue);
        this.controller.setIntValue(scaledLimit);
        final long currentTimeMillis = System.currentTimeMillis();
        this.lastUpdateTracker.setLongValue(currentTimeMillis);
        // Clearing these before the launch means the coroutine starts from a null step and cleanup
        // action and a false connected flag, not from whatever the previous run left behind.
        this.cleanupAction.setValue(null);
        this.step.setValue(null);
        this.connectedFlow.setValue(Boolean.FALSE);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UsbStorageRefreshCoroutine(this.context, this.dashcamState, scaledLimit, this.storageSource, this.step, this.connectedFlow, this.driveStateFlow, this.devicePath, this.labelFlow, this.cleanupAction, loadingState, null));
        return Unit.INSTANCE;
    }
}
