/*
 * The 自动更新 switch of the app update page (moved verbatim out of ActionDispatcher, case 27):
 * stores appUpdate/autoUpdate, clears the ignored version when switched on, mirrors both into the
 * update state, logs the change and, when switched on, lets UpdateManager.autoUpdate act at once.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/** 自动更新开关。 */
public final class AutoUpdateSwitch implements Function1 {
    @Override
    public final Object invoke(Object obj) {
                boolean enabled = ((Boolean) obj).booleanValue();
                Context appContext = UpdateManager.appContext;
                // Without an application context nothing is stored, logged or updated, but the
                // unit result is still returned.
                if (appContext != null) {
                    ConfigStore2.getInstance(appContext).putString("appUpdate", "autoUpdate", String.valueOf(enabled));
                    if (enabled) {
                        // Enabling clears any ignored version code to 0, so no version stays
                        // skipped.
                        ConfigStore2.getInstance(appContext).putString("appUpdate", "ignoredVersionCode", String.valueOf(0));
                    }
                    MutableStateFlow stateHolder = UpdateManager.mutableState;
                    // The in-memory state mirrors the store: ignoredVersionCode becomes 0 when
                    // enabled and is kept when disabled, and the enabled flag is written.
                    stateHolder.setValue(UpdateState.copyWith((UpdateState) stateHolder.getValue(), null, null, null, !enabled ? ((UpdateState) stateHolder.getValue()).ignoredVersionCode : 0, 0, 0L, 0L, 0L, null, 0L, null, 0, 0, enabled, false, 24567));
                    String message = "已关闭自动更新";
                    if (enabled) {
                        message = "已开启自动更新";
                    }
                    AppLogger.log("I", "版本更新", message, null);
                    if (enabled) {
                        // The update run starts only after the setting is stored and the state
                        // updated.
                        UpdateManager.autoUpdate("开启自动更新");
                    }
                }
                return Unit.INSTANCE;
    }
}
