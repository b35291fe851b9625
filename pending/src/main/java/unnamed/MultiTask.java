/*
 * Runs one of several UI actions, picked by type, each time get2 is called. Each case casts the
 * five untyped slots to the types it needs and returns UnitValue.INSTANCE, except type 4, which
 * returns wrapped text. The general constructor takes the type last, and the two typed
 * constructors fix types 2 and 3 and put their arguments into the slots those cases read. A task
 * built with the wrong objects for its type fails with ClassCastException in get2.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import android.content.Context;
import android.net.Uri;

import cn.fenvedor.recorder.RecordingService;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.material3.DateInputValidator;
import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.compose.ui.window.PopupLayout;
import androidx.compose.ui.window.PopupProperties;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiTask implements Function0 {
    /**
     * Values 0 to 5 pick the matching case, and any other value runs the default branch.
     */
    public final byte type;
    /**
     * What each slot holds depends on type; the switch in get2 is the only place that defines it.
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
                // 「仍要开始录制」 on the storage speed warning, moved to SlowStorageContinue (H124)
                return new SlowStorageContinue((Context) primary, (String) quaternary, (MutableIntState) secondary, (MutableState) tertiary, (MutableIntState) quinary).invoke();
            case 4:
                DateInputValidator sizeLabelFormatter = (DateInputValidator) primary;
                androidx.compose.material3.internal.CalendarModel calendarModel = (androidx.compose.material3.internal.CalendarModel) secondary;
                DateInputFormat pattern = (DateInputFormat) tertiary;
                Locale locale = (Locale) quaternary;
                MutableState dateText = (MutableState) quinary;
                // Empty text returns the empty string without parsing; otherwise the text is
                // parsed with the pattern and locale, then formatted with the same locale.
                return SnapshotStateKt.mutableStateOf(((TextFieldValue) dateText.getValue()).getText().length() > 0
                        ? sizeLabelFormatter.format(calendarModel.parse(((TextFieldValue) dateText.getValue()).getText(), pattern.getPatternWithoutDelimiters(), locale), locale)
                        : emptyText, SnapshotStateKt.structuralEqualityPolicy());
            case 5:
                // Licence file import, moved to LicenseFileImport (H94)
                return new LicenseFileImport((Context) primary, (Uri) secondary, (MutableState) tertiary, (MutableState) quaternary, (MutableState) quinary).invoke();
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
