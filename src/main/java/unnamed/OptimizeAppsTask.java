/*
 * The bulk "performance optimisation" action (AppActionTask mode 3, moved out verbatim): saves the
 * chosen package set, closes (force-stops) or freezes each package through the ADB channel,
 * reports how many succeeded in the SystemStatusUiState held in state, collects a fresh status and
 * always clears the busy flag in loading.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import androidx.compose.runtime.MutableState;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class OptimizeAppsTask implements Function0 {
    public final Object context;
    public final Object source;
    public final Object target;
    public final Object extra;
    public final Object option;
    public final MutableState state;
    public final MutableState loading;

    public OptimizeAppsTask(Context context, Set set, OptimizeAction optimizeAction, SystemStatsReader systemStatsReader, AdbManager adbManager, MutableState mutableState, MutableState mutableState2) {
        this.context = context;
        this.source = set;
        this.target = optimizeAction;
        this.extra = systemStatsReader;
        this.option = adbManager;
        this.state = mutableState;
        this.loading = mutableState2;
    }

    @Override
    public final Object invoke() {
        String str;
        Context context3 = (Context) this.context;
        Set set = (Set) this.source;
        OptimizeAction optimizeAction = (OptimizeAction) this.target;
        SystemStatsReader systemStatsReader = (SystemStatsReader) this.extra;
        AdbManager adbManager = (AdbManager) this.option;
        MutableState mutableState7 = this.state;
        MutableState mutableState8 = this.loading;
        try {
            // The package set is passed to Checks.savePackages before any package is acted
            // on, so this step has already run if a later call throws.
            BoostSettings.savePackages(context3, set);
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
                        str = AppActions.forceStop(adbManager, str2);
                        break;
                    case FREEZE:
                        str = AppActions.freeze(adbManager, str2);
                        break;
                    default:
                        // Only CLOSE and FREEZE are handled. Any other action throws l60
                        // after the save and the start log, and the finally block still
                        // clears the flag.
                        throw new NoWhenBranchMatchedException();
                }
                if (str != null) {
                    arrayList.add(new Pair(str2, str));
                }
            }
            // The number of successes is found by subtraction. For example, 5 packages and
            // 2 error pairs give a size of 3.
            int size = set.size() - arrayList.size();
            if (arrayList.isEmpty()) {
                AppLogger.log("I", "应用操作", "性能优化完成：" + optimizeAction.getLabel() + ' ' + size + " 个应用", null);
            } else {
                String str3 = "性能优化未全部成功：" + optimizeAction.getLabel() + " 成功 " + size + " / 失败 " + arrayList.size() + "；" + CollectionsKt.joinToString(arrayList, "；", "", "", -1, "...", new KeyValueText()::transform);
                AppLogger.log("W", "应用操作", str3, null);
            }
            SystemStatusUiState value = (SystemStatusUiState) mutableState7.getValue();
            // The message has three forms. With no failures, it reports the full count. If
            // everything failed (size 0), it shows only the error of the pair that u40.r0
            // picks. In a mixed case, such as 4 packages with 1 failure, it gives 3
            // successes, 1 failure and that same error.
            mutableState7.setValue(SystemStatusUiState.copy(value, System.currentTimeMillis(), null, false, null, null, null, false, arrayList.isEmpty() ? "性能优化：已" + optimizeAction.getLabel() + ' ' + size + " 个应用" : size == 0 ? "性能优化" + optimizeAction.getLabel() + "失败：" + ((Pair) CollectionsKt.first(arrayList)).getSecond() : "性能优化：" + optimizeAction.getLabel() + ' ' + size + " 个，失败 " + arrayList.size() + " 个（" + ((Pair) CollectionsKt.first(arrayList)).getSecond() + "）", 507));
            // A fresh status is collected after the action. The message just written is
            // copied onto it, so the refresh keeps the result text.
            mutableState7.setValue(SystemStatusUiState.copy(SystemStatus.collectStatus(context3, systemStatsReader, adbManager), 0L, null, false, null, null, null, false, ((SystemStatusUiState) mutableState7.getValue()).message, 511));
            return Unit.INSTANCE;
        } finally {
            // Runs both on success and on any exception, so the busy flag cannot stay set
            // if a package call throws.
            mutableState8.setValue(Boolean.FALSE);
        }
    }
}
