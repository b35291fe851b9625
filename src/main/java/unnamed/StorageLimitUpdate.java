/*
 * Saving a new storage limit from the dashcam page (moved verbatim out of RecordingPanelsKt; the
 * storage settings store is StorageConfig, the DRIVE settings its drive VolumeConfig).
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class StorageLimitUpdate {
    private StorageLimitUpdate() {
    }

    /**
     * Stores a new limit in the storage location of the DRIVE profile through the settings store,
     * and puts the returned settings into the holder. It then increments the counter, so effects
     * and produced state keyed on it run again. The holder is set before the counter, so those
     * reruns can read the new settings.
     */
    public static final void updateSpeedState(Context context, MutableState settings, MutableIntState counter, long limit) {
        settings.setValue(StorageConfig.getInstance(context).updateVolumeConfig(RecordKind.DRIVE,
                VolumeConfig.copy(((ScreensaverRecord) settings.getValue()).driveConfig, null, limit, 5)));
        counter.setIntValue(counter.getIntValue() + 1);
    }
}
