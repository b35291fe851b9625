/*
 * The handler of the platform's "app_update" message (moved verbatim out of MultiTypeConverter,
 * its kind 27): a pushed release (AppUpdateInfo.parse) that is newer than the installed version
 * becomes the update state's release, unless an update is busy, and the automatic update runs on
 * it; one that is not newer only refreshes the installed version's release note. A message that
 * does not parse is logged and dropped. The telematics start registers it in
 * BundleFactory.handlers.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

import org.json.JSONObject;

/** 平台下发的新版本：交给版本更新。 */
public final class UpdatePushHandler implements Transformer {
    @Override
    public final Object transform(Object obj) {
                    String message = (String) obj;
                    AtomicBoolean started = UpdateManager.parkWatchStarted;
                    Object parsed;
                    // Any Throwable from JSON construction or parsing is wrapped in a
                    // Failure, so a bad message cannot escape transform.
                    try {
                        parsed = AppUpdateInfo.parse(new JSONObject(message));
                    } catch (Throwable e) {
                        parsed = ResultKt.createFailure(e);
                    }
                    AppUpdateInfo info = (AppUpdateInfo) (parsed instanceof kotlin.Result.Failure ? null : parsed);
                    if (info == null) {
                        AppLogger.log("W", "\u7248\u672c\u66f4\u65b0",
                                "\u4e0b\u63a8\u7684\u66f4\u65b0\u62a5\u6587\u89e3\u6790\u5931\u8d25\uff0c\u5df2\u5ffd\u7565",
                                null);
                    } else {
                        Context context = UpdateManager.appContext;
                        // Nothing happens when UpdateManager has no app context yet, and the
                        // message is dropped.
                        if (context != null) {
                            ValuePair installed = AppVersion.of(context);
                            // The installed version code is the second value of the pair and its
                            // version name is the first. When the pushed code is equal or lower,
                            // only the release notes are refreshed.
                            if (info.versionCode <= ((Number) installed.second).intValue()) {
                                AppLogger.log("I", "\u7248\u672c\u66f4\u65b0",
                                        "\u6536\u5230 v" + info.versionName + " \u4e0b\u63a8\uff0c\u672c\u673a\u5df2\u662f v"
                                        + installed.first + "\uff1b\u5237\u65b0\u66f4\u65b0\u8bf4\u660e", null);
                                Thread thread = new Thread(new UpdateNoteTask(context), "autohub-update-note");
                                // A daemon thread cannot keep the process alive just to finish
                                // fetching notes.
                                thread.setDaemon(true);
                                thread.start();
                            } else {
                                MutableStateFlow state = UpdateManager.mutableState;
                                // A push that arrives while an update is already busy is ignored.
                                // For example, pushed code 120 against installed 118 reaches the
                                // state update only when the state is not busy.
                                if (!((UpdateState) state.getValue()).isBusy()) {
                                    AppLogger.log("I", "\u7248\u672c\u66f4\u65b0",
                                            "\u5e73\u53f0\u4e0b\u53d1\u65b0\u7248\u672c v" + info.versionName
                                            + "\uff08\u5f3a\u5236=" + info.force + "\uff09", null);
                                    // The state is reset to IDLE with the new info and the
                                    // installed name and code, and a check is then requested. The
                                    // copy's other arguments are passed as they stand.
                                    state.setValue(
                                            UpdateState.copyWith((UpdateState) state.getValue(), UpdatePhase.IDLE, info, null,
                                            0, 0, 0L, 0L, 0L, "", 0L, (String) installed.first,
                                            ((Number) installed.second).intValue(), 0, false, false, 29436));
                                    UpdateManager.autoUpdate("\u5e73\u53f0\u4e0b\u53d1");
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
    }
}
