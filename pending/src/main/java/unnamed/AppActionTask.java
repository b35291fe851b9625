/*
 * Wraps one of five UI actions in a single object whose a() returns mm3.a. The actions are saving
 * and uploading entered text, a device action, downloading an online material, closing or freezing
 * a set of packages in bulk, and stopping, uninstalling, freezing or unfreezing one app. Each
 * constructor stores its arguments in the shared Object fields, in its own slot order, and fixes
 * the mode. a() switches on the mode and casts the fields back, so each constructor and its case
 * must agree on which field holds which value. The two package modes report through a
 * SystemStatusUiState kept in state, and always reset the loading state when they end, even if a
 * step throws.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

public final class AppActionTask implements r41 {
    /**
     * Chooses the branch of a(). Only the constructors set it, to a value from 0 to 4, and 4 is
     * handled by the default branch.
     */
    public final byte mode;
    public final Object context;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object option;
    public final k12 state;
    public final k12 loading;

    /**
     * Mode 0 keeps the scope in source, the item in option and three more states in loading,
     * target and extra. The state argument must hold a String, because a() reads it as one.
     */
    public AppActionTask(rc0 coroutineScope, k12 mutableState, ItemDetail itemDetail, Context context, k12 mutableState2, k12 mutableState3, k12 mutableState4) {
        this.mode = (byte) 0;
        this.source = coroutineScope;
        this.state = mutableState;
        this.option = itemDetail;
        this.context = context;
        this.loading = mutableState2;
        this.target = mutableState3;
        this.extra = mutableState4;
    }

    /**
     * Mode 1 fields are only passed on to ObjectUtils.handleDeviceAction, in the same order as
     * these parameters.
     */
    public AppActionTask(DeviceState deviceState, rc0 coroutineScope, k12 mutableState, k12 mutableState2, k12 mutableState3, k12 mutableState4, CameraController cameraController) {
        this.mode = (byte) 1;
        this.option = deviceState;
        this.source = coroutineScope;
        this.state = mutableState;
        this.loading = mutableState2;
        this.target = mutableState3;
        this.extra = mutableState4;
        this.context = cameraController;
    }

    /**
     * In mode 2, state later receives the material id and loading receives the progress text, so
     * both must accept those values.
     */
    public AppActionTask(OnlineMaterial onlineMaterial, rc0 coroutineScope, k12 mutableState, k12 mutableState2, Transformer transformer, Context context, CameraController cameraController) {
        this.mode = (byte) 2;
        this.target = onlineMaterial;
        this.source = coroutineScope;
        this.state = mutableState;
        this.loading = mutableState2;
        this.extra = transformer;
        this.context = context;
        this.option = cameraController;
    }

    /**
     * In mode 3, source must hold a Set of package-name Strings. state holds a
     * SystemStatusUiState, and loading holds the flag that is reset to Boolean.FALSE.
     */
    public AppActionTask(Context context, Set set, OptimizeAction optimizeAction, SystemStatsReader systemStatsReader, AdbManager adbManager, k12 mutableState, k12 mutableState2) {
        this.mode = (byte) 3;
        this.context = context;
        this.source = set;
        this.target = optimizeAction;
        this.extra = systemStatsReader;
        this.option = adbManager;
        this.state = mutableState;
        this.loading = mutableState2;
    }

    /**
     * In mode 4, target holds the AdbManager, which may be null. loading is set to null when the
     * action ends.
     */
    public AppActionTask(ProcessAction processAction, AdbManager adbManager, AppEntry appEntry, Context context, SystemStatsReader systemStatsReader, k12 mutableState, k12 mutableState2) {
        this.mode = (byte) 4;
        this.source = processAction;
        this.target = adbManager;
        this.extra = appEntry;
        this.context = context;
        this.option = systemStatsReader;
        this.state = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object a() {
        String str;
        switch (this.mode) {
            case 0:
                rc0 coroutineScope = (rc0) this.source;
                k12 mutableState = this.state;
                ItemDetail itemDetail = (ItemDetail) this.option;
                Context context = (Context) this.context;
                k12 mutableState2 = this.loading;
                k12 mutableState3 = (k12) this.target;
                k12 mutableState4 = (k12) this.extra;
                mm3 unit = mm3.a;
                // The text goes through t53.b1 and then toString. If the result is empty, nothing
                // is launched, and the call still returns mm3.a.
                String obj = t53.b1((String) mutableState.getValue()).toString();
                if (obj.length() != 0) {
                    n4.G(coroutineScope, null, null, new SaveAndUploadCoroutine(itemDetail, context, mutableState2, obj, mutableState3, mutableState, coroutineScope, mutableState4, null), 3);
                }
                return unit;
            case 1:
                ObjectUtils.handleDeviceAction((DeviceState) this.option, (rc0) this.source, this.state, this.loading, (k12) this.target, (k12) this.extra, (CameraController) this.context);
                return mm3.a;
            case 2:
                OnlineMaterial onlineMaterial = (OnlineMaterial) this.target;
                rc0 coroutineScope2 = (rc0) this.source;
                k12 mutableState5 = this.state;
                k12 mutableState6 = this.loading;
                Transformer transformer = (Transformer) this.extra;
                Context context2 = (Context) this.context;
                CameraController cameraController = (CameraController) this.option;
                // The selected id and the progress text are set before the launch, so the pending
                // download shows right away, not only once the coroutine runs.
                mutableState5.setValue(onlineMaterial.materialId);
                mutableState6.setValue("正在下载 " + onlineMaterial.materialName + "…");
                n4.G(coroutineScope2, null, null, new ConfigSyncCoroutine(transformer, context2, onlineMaterial, mutableState5, mutableState6, cameraController, null), 3);
                return mm3.a;
            case 3:
                Context context3 = (Context) this.context;
                Set set = (Set) this.source;
                OptimizeAction optimizeAction = (OptimizeAction) this.target;
                SystemStatsReader systemStatsReader = (SystemStatsReader) this.extra;
                AdbManager adbManager = (AdbManager) this.option;
                k12 mutableState7 = this.state;
                k12 mutableState8 = this.loading;
                try {
                    // The package set is passed to Checks.savePackages before any package is acted
                    // on, so this step has already run if a later call throws.
                    Checks.savePackages(context3, set);
                    AppLogger.log("I", "应用操作", "性能优化开始：" + optimizeAction.getLabel() + ' ' + set.size() + " 个应用", null);
                    ArrayList arrayList = new ArrayList();
                    Iterator it = set.iterator();
                    while (it.hasNext()) {
                        String str2 = (String) it.next();
                        // Each package gets one helper call. A non-null result counts as that
                        // package's error and is stored with its name in an ia2 pair. A null
                        // result counts as success.
                        switch (optimizeAction) {
                            case CLOSE:
                                str = Filters.forceStop(adbManager, str2);
                                break;
                            case FREEZE:
                                str = Filters.freeze(adbManager, str2);
                                break;
                            default:
                                // Only CLOSE and FREEZE are handled. Any other action throws l60
                                // after the save and the start log, and the finally block still
                                // clears the flag.
                                throw new l60();
                        }
                        if (str != null) {
                            arrayList.add(new ia2(str2, str));
                        }
                    }
                    // The number of successes is found by subtraction. For example, 5 packages and
                    // 2 error pairs give a size of 3.
                    int size = set.size() - arrayList.size();
                    if (arrayList.isEmpty()) {
                        AppLogger.log("I", "应用操作", "性能优化完成：" + optimizeAction.getLabel() + ' ' + size + " 个应用", null);
                    } else {
                        String str3 = "性能优化未全部成功：" + optimizeAction.getLabel() + " 成功 " + size + " / 失败 " + arrayList.size() + "；" + u40.x0(arrayList, "；", null, null, new MultiTypeConverter((byte) 23), 30);
                        AppLogger.log("W", "应用操作", str3, null);
                    }
                    SystemStatusUiState value = (SystemStatusUiState) mutableState7.getValue();
                    // The message has three forms. With no failures, it reports the full count. If
                    // everything failed (size 0), it shows only the error of the pair that u40.r0
                    // picks. In a mixed case, such as 4 packages with 1 failure, it gives 3
                    // successes, 1 failure and that same error.
                    mutableState7.setValue(SystemStatusUiState.copy(value, System.currentTimeMillis(), null, false, null, null, null, false, arrayList.isEmpty() ? "性能优化：已" + optimizeAction.getLabel() + ' ' + size + " 个应用" : size == 0 ? "性能优化" + optimizeAction.getLabel() + "失败：" + ((ia2) u40.r0(arrayList)).f : "性能优化：" + optimizeAction.getLabel() + ' ' + size + " 个，失败 " + arrayList.size() + " 个（" + ((ia2) u40.r0(arrayList)).f + "）", 507));
                    // A fresh status is collected after the action. The message just written is
                    // copied onto it, so the refresh keeps the result text.
                    mutableState7.setValue(SystemStatusUiState.copy(SystemStatus.collectStatus(context3, systemStatsReader, adbManager), 0L, null, false, null, null, null, false, ((SystemStatusUiState) mutableState7.getValue()).message, 511));
                    return mm3.a;
                } finally {
                    // Runs both on success and on any exception, so the busy flag cannot stay set
                    // if a package call throws.
                    mutableState8.setValue(Boolean.FALSE);
                }
            default:
                ProcessAction processAction = (ProcessAction) this.source;
                AdbManager adbManager2 = (AdbManager) this.target;
                AppEntry appEntry = (AppEntry) this.extra;
                Context context4 = (Context) this.context;
                SystemStatsReader systemStatsReader2 = (SystemStatsReader) this.option;
                k12 mutableState9 = this.state;
                k12 mutableState10 = this.loading;
                try {
                    String error;
                    // STOP and FREEZE use the same helpers as the bulk path. UNINSTALL and
                    // UNFREEZE build their shell commands here. In every case, a null error means
                    // success.
                    switch (processAction) {
                        case STOP:
                            error = Filters.forceStop(adbManager2, appEntry.packageName);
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
                                error = output == null ? "执行失败：ADB 未响应" : Filters.checkOutput(output, "卸载");
                            }
                            break;
                        }
                        case FREEZE:
                            error = Filters.freeze(adbManager2, appEntry.packageName);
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
                                error = output == null ? "执行失败：ADB 未响应" : Filters.checkOutput(output, "解冻");
                            }
                            break;
                        }
                        default:
                            // Any other ProcessAction throws l60, and the catch below still clears
                            // the loading state before it rethrows.
                            throw new l60();
                    }
                    SystemStatusUiState value2 = (SystemStatusUiState) mutableState9.getValue();
                    // On success, the message is built from the action label and the app's display
                    // name. On failure, the error text is shown as it is.
                    String message = error == null ? processAction.getLabel() + "「" + appEntry.appName + "」成功" : error;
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
                    return mm3.a;
                } catch (Throwable th) {
                    mutableState10.setValue(null);
                    throw th;
                }
        }
    }
}
