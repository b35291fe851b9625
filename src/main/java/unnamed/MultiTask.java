/*
 * Runs one of several UI actions, picked by type, each time invoke is called. Each case casts the
 * five untyped slots to the types it needs and returns Unit.INSTANCE. The general constructor
 * takes the type last, and the two typed
 * constructors fix types 2 and 3 and put their arguments into the slots those cases read. A task
 * built with the wrong objects for its type fails with ClassCastException in invoke.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import cn.fenvedor.recorder.RecordingService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiTask implements Function0 {
    /**
     * Values 0 to 5 pick the matching case, and any other value runs the default branch.
     */
    public final byte type;
    /**
     * What each slot holds depends on type; the switch in invoke is the only place that defines it.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;

    public MultiTask(Object primary, Object secondary, Object tertiary, Object quaternary, Object quinary, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
        this.quinary = quinary;
    }

    /**
     * The string goes into quaternary because case 2 reads the camera id from that slot.
     */
    public MultiTask(String str, MutableState mutableState, MutableState mutableState2, MutableIntState cameraController, MutableIntState cameraController2) {
        this.type = 2;
        this.quaternary = str;
        this.primary = mutableState;
        this.secondary = mutableState2;
        this.tertiary = cameraController;
        this.quinary = cameraController2;
    }

    /**
     * Argument order differs from the slot order, so that case 3 finds the context in primary and
     * the storage id in quaternary.
     */
    public MultiTask(Context context, String str, MutableIntState cameraController, MutableState mutableState, MutableIntState cameraController2) {
        this.type = 3;
        this.primary = context;
        this.quaternary = str;
        this.secondary = cameraController;
        this.tertiary = mutableState;
        this.quinary = cameraController2;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        String emptyText = "";
        Unit unit = Unit.INSTANCE;
        Object quinary = this.quinary;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (type) {
            case 0:
                ((PopupLayout) primary).updateParameters((Function0) secondary, (PopupProperties) tertiary, (String) quaternary, (LayoutDirection) quinary);
                return unit;
            case 1:
                MutableState lastClickTime = (MutableState) primary;
                MutableState clickCount = (MutableState) secondary;
                MutableState enteredText = (MutableState) tertiary;
                MutableState errorShown = (MutableState) quaternary;
                MutableState dialogShown = (MutableState) quinary;
                Integer zero = 0;
                // Tap counting only runs while DebugState.enabledState is false.
                if (!((Boolean) DebugState.enabledState.getValue()).booleanValue()) {
                    long jCurrentTimeMillis = System.currentTimeMillis();
                    // Taps more than two seconds apart restart the count.
                    if (jCurrentTimeMillis - ((Number) lastClickTime.getValue()).longValue() > 2000) {
                        clickCount.setValue(zero);
                    }
                    lastClickTime.setValue(Long.valueOf(jCurrentTimeMillis));
                    clickCount.setValue(Integer.valueOf(((Number) clickCount.getValue()).intValue() + 1));
                    // The seventh tap that arrives without a gap over two seconds resets the
                    // count, clears the entered text and error flag, and opens the dialog; a later
                    // 2.5 second gap would restart the count at 1.
                    if (((Number) clickCount.getValue()).intValue() >= 7) {
                        clickCount.setValue(zero);
                        enteredText.setValue("");
                        errorShown.setValue(Boolean.FALSE);
                        dialogShown.setValue(Boolean.TRUE);
                    }
                }
                return unit;
            case 2:
                String cameraId = (String) quaternary;
                MutableState position = (MutableState) primary;
                MutableState config = (MutableState) secondary;
                MutableIntState widthController = (MutableIntState) tertiary;
                MutableIntState heightController = (MutableIntState) quinary;
                // The camera config is rebuilt from the current position and the camera id, and
                // the two controllers are then set to 1280 and 960.
                config.setValue(CameraConfig3.createCameraConfig((CameraId) position.getValue(), cameraId).rect);
                widthController.setIntValue(1280);
                heightController.setIntValue(960);
                return unit;
            case 3:
                Context context = (Context) primary;
                String storageId = (String) quaternary;
                MutableIntState confirmCounter = (MutableIntState) secondary;
                MutableState showDialog = (MutableState) tertiary;
                MutableIntState startCounter = (MutableIntState) quinary;
                // The current time is stored under the storage_speed section with the key
                // "override:" plus the storage id, before anything is logged or started.
                StorageConfig.getInstance(context).settings.putString("storage_speed", "override:".concat(storageId), String.valueOf(System.currentTimeMillis()));
                String storageLabel = storageId;
                // "internal" and ids with the "usb:" prefix get readable labels, a blank volume
                // name gets a placeholder, and any other id is logged as it is.
                if (storageId.equals("internal")) {
                    storageLabel = "内置存储";
                } else if (StringsKt.startsWith(storageId, "usb:", false)) {
                    String volumeName = StringsKt.removePrefix(storageId, "usb:");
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
                return unit;
            // The first commit had material3 DateInputTextField's error-text lambda here (internal
            // DateInputValidator); nothing builds type 4.
            case 5:
                Context context2 = (Context) primary;
                Uri uri = (Uri) secondary;
                MutableState unlocked = (MutableState) tertiary;
                MutableState status = (MutableState) quaternary;
                MutableState busy = (MutableState) quinary;
                Object readResult;
                try {
                    InputStream stream = context2.getContentResolver().openInputStream(uri);
                    // A null stream gives a null result with no error logged, and it is treated
                    // below the same way as an unreadable file.
                    if (stream == null) {
                        readResult = null;
                    } else {
                        try {
                            readResult = ByteStreamsKt.readBytes(stream);
                        } catch (Throwable th) {
                            CloseableKt.closeFinally(stream, th);
                            throw th;
                        }
                        stream.close();
                    }
                } catch (Throwable th) {
                    readResult = new Failure(th);
                }
                Throwable readError = Result.exceptionOrNull(readResult);
                if (readError != null) {
                    AppLogger.log("W", "许可", "读取许可文件失败", readError);
                }
                // A Failure becomes null bytes, and the license step is skipped.
                byte[] bytes = (byte[]) (readResult instanceof Failure ? null : readResult);
                LicenseResult licenseDataModel = null;
                if (bytes != null) {
                    Object importResult;
                    try {
                        String licenseText;
                        try {
                            // A decode or trim error becomes null text, and that is reported as a
                            // read failure rather than thrown.
                            licenseText = StringsKt.trim(new String(bytes, Charsets.UTF_8)).toString();
                        } catch (Throwable th) {
                            licenseText = null;
                        }
                        if (licenseText == null) {
                            importResult = LicenseManager.INSTANCE.fail("许可文件读取失败");
                        } else if (licenseText.length() == 0) {
                            importResult = LicenseManager.INSTANCE.fail("许可文件是空的");
                        } else {
                            importResult = LicenseManager.INSTANCE.applyLicenseEnvelope(licenseText, "file");
                        }
                    } catch (Throwable th) {
                        importResult = new Failure(th);
                    }
                    Throwable importError = Result.exceptionOrNull(importResult);
                    if (importError != null) {
                        AppLogger.log("W", "许可", "许可文件导入异常", importError);
                    } else {
                        licenseDataModel = (LicenseResult) importResult;
                    }
                }
                // Without a license result, unlocked is set false with a fixed message; otherwise
                // the result's success flag and message are copied as they are.
                if (licenseDataModel == null) {
                    OfflineCodeSubmit.setBooleanAndString(unlocked, status, false, "许可文件读取失败（文件不可读或不是许可文件）");
                } else {
                    OfflineCodeSubmit.setBooleanAndString(unlocked, status, licenseDataModel.success, licenseDataModel.message);
                }
                // busy is cleared on every path, whether the import succeeded or failed.
                OfflineCodeSubmit.setBooleanState(busy, false);
                return unit;
            default:
                ScreensaverLibrary mediaIndex = (ScreensaverLibrary) primary;
                MutableState selection = (MutableState) secondary;
                MutableState settingsState = (MutableState) tertiary;
                ScreensaverSettingsLoader settingsStore = (ScreensaverSettingsLoader) quaternary;
                MutableState notice = (MutableState) quinary;
                // Refreshes the selection from the media index, then keeps only the playlist items
                // that resolve to an existing file.
                selection.setValue(mediaIndex.listMaterials());
                Iterable playlist = ((ScreensaverSettings) settingsState.getValue()).playlist;
                ArrayList available = new ArrayList<>();
                for (Object item : playlist) {
                    Key2 entry = ScreensaverUi.parseSource((String) item);
                    if (entry != null && ScreensaverUi.isAvailable(entry)) {
                        available.add(item);
                    }
                }
                // Settings are written only when at least one item was dropped; for example, 5
                // items with 2 missing leave 3, and the sizes differ.
                if (available.size() != ((ScreensaverSettings) settingsState.getValue()).playlist.size()) {
                    ScreensaverSettingsLoader.update(settingsStore, settingsState,
                            ScreensaverSettings.copyWith((ScreensaverSettings) settingsState.getValue(), false, 0L, false, false, false, false, false, false, false,
                            null, false, null, false, available, null, 0, null, null, 1040383));
                    notice.setValue("有 " + (((ScreensaverSettings) settingsState.getValue()).playlist.size() - available.size())
                            + " 个素材已不存在，已从播放列表移除");
                }
                return unit;
        }
    }
}
