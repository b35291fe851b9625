/*
 * When read, resets the shared UI state holders and starts a UsbStorageRefreshCoroutine in the
 * given scope. The coroutine receives the same loadingState, step, connectedFlow and cleanupAction
 * holders that get2 has just reset, so it can update them as it runs. get2 returns the unit value
 * mm3.a right away and does not wait for the coroutine to finish.
 */
package unnamed;

import android.content.Context;

public final class ResourceLoadTask implements ValueSource {
    public final int limitGb;
    public final rc0 scope;
    public final k12 loadingState;
    public final CameraController controller;
    public final TimestampState lastUpdateTracker;
    public final k12 cleanupAction;
    public final k12 step;
    public final k12 connectedFlow;
    public final Context context;
    public final DashcamState dashcamState;
    public final ValueSource storageSource;
    public final k12 driveStateFlow;
    public final String devicePath;
    public final k12 labelFlow;

    public ResourceLoadTask(final int limitGb, final rc0 scope,
                            final k12 loadingState, final CameraController controller,
                            final TimestampState lastUpdateTracker, final k12 cleanupAction,
                            final k12 step, final k12 connectedFlow,
                            final Context context, final DashcamState dashcamState,
                            final ValueSource storageSource,
                            final k12 driveStateFlow, final String devicePath,
                            final k12 labelFlow) {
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
    public final Object get2() {
        // Multiplies limitGb by 1048576 in int arithmetic, so 4 becomes 4194304; a limitGb of 2048
        // or more overflows the int. The same scaled value goes to both the controller and the
        // coroutine.
        final int scaledLimit = this.limitGb * 1048576;
        final Boolean trueValue = Boolean.TRUE;
        final k12 loadingState = this.loadingState;
        loadingState.setValue(trueValue);
        this.controller.update(scaledLimit);
        final long currentTimeMillis = System.currentTimeMillis();
        this.lastUpdateTracker.update(currentTimeMillis);
        // Clearing these before the launch means the coroutine starts from a null step and cleanup
        // action and a false connected flag, not from whatever the previous run left behind.
        this.cleanupAction.setValue(null);
        this.step.setValue(null);
        this.connectedFlow.setValue(Boolean.FALSE);
        ImageVectors.launchTask(this.scope, null, null, new UsbStorageRefreshCoroutine(this.context, this.dashcamState, scaledLimit, this.storageSource, this.step, this.connectedFlow, this.driveStateFlow, this.devicePath, this.labelFlow, this.cleanupAction, loadingState, null), 3);
        return mm3.a;
    }
}
