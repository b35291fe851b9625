/*
 * One app action from the app list (AppActionTask mode 4, moved out verbatim): stop, uninstall,
 * freeze or unfreeze the app through the ADB channel, report the result in the
 * SystemStatusUiState held in state, collect a fresh status, and clear the running label in
 * loading at the end, also when a step throws.
 */
package unnamed;

import android.content.Context;


import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AppProcessActionTask implements Function0 {
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object context;
    public final Object option;
    public final MutableState state;
    public final MutableState loading;

    public AppProcessActionTask(ProcessAction processAction, AdbManager adbManager, AppEntry appEntry, Context context, SystemStatsReader systemStatsReader, MutableState mutableState, MutableState mutableState2) {
        this.source = processAction;
        this.target = adbManager;
        this.extra = appEntry;
        this.context = context;
        this.option = systemStatsReader;
        this.state = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke() {
        ProcessAction processAction = (ProcessAction) this.source;
        AdbManager adbManager2 = (AdbManager) this.target;
        AppEntry appEntry = (AppEntry) this.extra;
        Context context4 = (Context) this.context;
        SystemStatsReader systemStatsReader2 = (SystemStatsReader) this.option;
        MutableState mutableState9 = this.state;
        MutableState mutableState10 = this.loading;
        try {
            String error;
            // STOP and FREEZE use the same helpers as the bulk path. UNINSTALL and
            // UNFREEZE build their shell commands here. In every case, a null error means
            // success.
            switch (processAction) {
                case STOP:
                    error = AppActions.forceStop(adbManager2, appEntry.packageName);
                    break;
                case UNINSTALL: {
                    String packageName = appEntry.packageName;
                    // Uninstalling needs a connected ADB channel
                    AdbManager adb = adbManager2 != null && adbManager2.connected ? adbManager2 : null;
                    if (adb == null) {
                        error = "需要先连接无线 ADB 通道（调试工具 → ADB）";
                    } else {
                        AppLogger.log("I", "AppActions", "执行 卸载 ".concat(packageName), null);
                        // A null output is treated as ADB not replying. Otherwise
                        // Filters.checkOutput turns the output into an error string or
                        // null.
                        String output = adb.exec("pm uninstall --user 0 ".concat(packageName), 10000L, null);
                        error = output == null ? "执行失败：ADB 未响应" : AppActions.checkOutput(output, "卸载");
                    }
                    break;
                }
                case FREEZE:
                    error = AppActions.freeze(adbManager2, appEntry.packageName);
                    break;
                case UNFREEZE: {
                    String packageName = appEntry.packageName;
                    // Unfreezing needs a connected ADB channel
                    AdbManager adb = adbManager2 != null && adbManager2.connected ? adbManager2 : null;
                    if (adb == null) {
                        error = "需要先连接无线 ADB 通道（调试工具 → ADB）";
                    } else {
                        AppLogger.log("I", "AppActions", "执行 解冻 ".concat(packageName), null);
                        // Follows the same pattern as uninstall, running pm enable on the
                        // package.
                        String output = adb.exec("pm enable ".concat(packageName), 8000L, null);
                        error = output == null ? "执行失败：ADB 未响应" : AppActions.checkOutput(output, "解冻");
                    }
                    break;
                }
                default:
                    // Any other ProcessAction throws l60, and the catch below still clears
                    // the loading state before it rethrows.
                    throw new NoWhenBranchMatchedException();
            }
            SystemStatusUiState value2 = (SystemStatusUiState) mutableState9.getValue();
            // On success, the message is built from the action label and the app's display
            // name. On failure, the error text is shown as it is.
            String message = error == null ? processAction.getLabel() + "「" + appEntry.label + "」成功" : error;
            mutableState9.setValue(SystemStatusUiState.copy(value2, System.currentTimeMillis(), null, false, null, null, null, false, message, 507));
            if (error != null) {
                AppLogger.log("W", "应用操作", "应用操作失败：" + processAction.getLabel() + ' ' + appEntry.packageName + "：" + error, null);
            } else {
                AppLogger.log("I", "应用操作", "应用操作成功：" + processAction.getLabel() + ' ' + appEntry.packageName, null);
            }
            // Refreshes the status snapshot and carries the message over, the same way
            // mode 3 does.
            mutableState9.setValue(SystemStatusUiState.copy(SystemStatus.collectStatus(context4, systemStatsReader2, adbManager2), 0L, null, false, null, null, null, false, ((SystemStatusUiState) mutableState9.getValue()).message, 511));
            // The loading state is cleared here on the normal path and in the catch on the
            // exception path, so both exits reset it.
            mutableState10.setValue(null);
            return Unit.INSTANCE;
        } catch (Throwable th) {
            mutableState10.setValue(null);
            throw th;
        }
    }
}
