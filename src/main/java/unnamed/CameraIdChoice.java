/*
 * The camera-ID choice of the 相机标定 panel (改 ID): saves the chosen ID for a direction under
 * camera_ids/<direction> (a blank choice saves the direction's default ID), logs it, bumps the
 * panel's version so its rows reload, and closes the choice by clearing the dialog state. Moved
 * out of StateFunction (mode 0).
 */
package unnamed;

import java.util.Locale;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;

public final class CameraIdChoice implements Transformer {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public CameraIdChoice(CameraIdResolver first, CameraId second, MutableIntState third, MutableState fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object transform(Object obj) {
                CameraIdResolver cameraIdResolver = (CameraIdResolver) this.first;
                CameraId cameraPosition = (CameraId) this.second;
                MutableIntState version = (MutableIntState) this.third;
                MutableState mutableState = (MutableState) this.fourth;
                String it = (String) obj;
                // A text that is empty after trimming restores the default id, so a field of only
                // spaces counts as a reset.
                String string = StringsKt.trim((CharSequence) it).toString();
                if (string.length() == 0) {
                    ConfigStore2 settingsStore = cameraIdResolver.preferences;
                    String lowerCase = cameraPosition.name().toLowerCase(Locale.ROOT);
                    // Saves the default id under the same key a custom id would use, so later
                    // reads need no special case.
                    settingsStore.putString("camera_ids", lowerCase, CameraIdResolver.resolveCameraId(cameraPosition));
                    AppLogger.log("I", "\u76f8\u673a\u6807\u5b9a", cameraPosition.getLabel() + " \u76f8\u673a ID \u6062\u590d\u9ed8\u8ba4 " + CameraIdResolver.resolveCameraId(cameraPosition), null);
                } else {
                    ConfigStore2 settingsStore2 = cameraIdResolver.preferences;
                    String lowerCase2 = cameraPosition.name().toLowerCase(Locale.ROOT);
                    // Saves the trimmed text, so an input of " 2 " is stored as "2".
                    settingsStore2.putString("camera_ids", lowerCase2, string);
                    AppLogger.log("I", "\u76f8\u673a\u6807\u5b9a", cameraPosition.getLabel() + " \u76f8\u673a ID \u6539\u4e3a " + string, null);
                }
                // The version bump runs on both branches before the state in fourth is cleared, so
                // observers see the new value whether the id was reset or changed.
                version.setIntValue(version.getIntValue() + 1);
                mutableState.setValue(null);
                return Unit.INSTANCE;
    }
}
