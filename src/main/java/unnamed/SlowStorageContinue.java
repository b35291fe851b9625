/*
 * The 行车记录 page's 「仍要开始录制」 on the storage speed warning (MultiTask type 3, moved
 * verbatim): remembers the user's choice for this storage (storage_speed "override:" + id = now),
 * logs it with a readable storage name, bumps the confirm counter, hides the dialog, starts
 * recording and then bumps the start counter.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import cn.fenvedor.recorder.RecordingService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SlowStorageContinue implements Function0 {
    public final Context context;
    public final String storageId;
    public final MutableIntState confirmCounter;
    public final MutableState showDialog;
    public final MutableIntState startCounter;

    public SlowStorageContinue(Context context, String storageId, MutableIntState confirmCounter, MutableState showDialog, MutableIntState startCounter) {
        this.context = context;
        this.storageId = storageId;
        this.confirmCounter = confirmCounter;
        this.showDialog = showDialog;
        this.startCounter = startCounter;
    }

    @Override
    public final Object invoke() {
        Context context = this.context;
        String storageId = this.storageId;
        MutableIntState confirmCounter = this.confirmCounter;
        MutableState showDialog = this.showDialog;
        MutableIntState startCounter = this.startCounter;
                // The current time is stored under the storage_speed section with the key
                // "override:" plus the storage id, before anything is logged or started.
                StorageConfig.getInstance(context).settings.putString("storage_speed", "override:".concat(storageId), String.valueOf(System.currentTimeMillis()));
                AppLogger appLogger = AppLogger.instance;
                String storageLabel = storageId;
                // "internal" and ids with the "usb:" prefix get readable labels, a blank volume
                // name gets a placeholder, and any other id is logged as it is.
                if (storageId.equals("internal")) {
                    storageLabel = "内置存储";
                } else if (StringsKt.startsWith(storageId, "usb:", false)) {
                    String volumeName = StringsKt.removePrefix(storageId, (CharSequence) "usb:");
                    storageLabel = "U 盘（" + String.valueOf(StringsKt.isBlank(volumeName) ? "未知卷" : volumeName) + "）";
                }
                AppLogger.log("W", "存储测速", String.join("", "用户确认在未达及格线的 ", storageLabel, " 上继续录制"), null);
                // The confirm counter is raised and the dialog hidden before recording starts, and
                // the start counter is raised only after startRecording returns.
                confirmCounter.setIntValue(confirmCounter.getIntValue() + 1);
                showDialog.setValue(Boolean.FALSE);
                MutableStateFlow recordState = RecordingService.recordState;
                DriveRecordKt.startRecording(context);
                startCounter.setIntValue(startCounter.getIntValue() + 1);
                return Unit.INSTANCE;
    }
}
