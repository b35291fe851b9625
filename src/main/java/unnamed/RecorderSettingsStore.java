/*
 * The recorder's settings in the app's settings store (section "recorder"): which camera sides
 * record, resolution, segment length, frame rate, sound, watermark, stop on parked lock and auto
 * record. provider hands out the store for a context; loadRecorderSettings and
 * saveRecorderSettings came over from MultiServiceHolder's recorder-settings role unchanged except
 * for the library names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class RecorderSettingsStore {
    /** The one provider the recorder code reads its settings through. */
    public static final Provider provider = new Provider();

    public final Context context;
    public final ConfigStore2 configStore;

    public RecorderSettingsStore(Context context) {
        this.context = context.getApplicationContext();
        this.configStore = ConfigStore2.getInstance(context);
    }

    /** Hands out the settings store for a context. */
    public static final class Provider {
        public final RecorderSettingsStore forContext(Context context) {
            return new RecorderSettingsStore(context);
        }

        /** The recorder settings as stored now. */
        public final RecorderSettings loadSettings(Context context) {
            return forContext(context).loadRecorderSettings();
        }
    }

    public final RecorderSettings loadRecorderSettings() {
        ConfigStore2 configStore = this.configStore;
        List list = null;
        // Stored sides are a comma-separated list of CameraId names; each piece is trimmed
        // and matched by exact name, and pieces matching no entry are dropped.
        String e = configStore.getString("recorder", "enabled_sides", null);
        if (e != null) {
            Iterable iterable = StringsKt.split(e, new String[]{","}, false, 0);
            ArrayList arrayList = new ArrayList();
            for (String s : (Iterable<String>) iterable) {
                Iterator iterator = CameraId.getEntries().iterator();
                CameraId cameraPosition = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    Object next = iterator.next();
                    if (Intrinsics.areEqual(((CameraId) next).name(), StringsKt.trim((CharSequence) s).toString())) {
                        cameraPosition = (CameraId) next;
                        break;
                    }
                }
                CameraId cameraPosition2 = cameraPosition;
                if (cameraPosition2 != null) {
                    arrayList.add(cameraPosition2);
                }
            }
            // An empty match result counts as no setting, so stored text such as " , x" where x
            // names no entry falls back to all sides, just as a missing value does.
            list = arrayList.isEmpty() ? null : arrayList;
        }
        // Fall back to all sides when nothing valid is stored
        if (list == null) {
            list = CollectionsKt.toList(CameraId.getEntries());
        }
        int d = 0;
        // getInt takes the default as its second argument and the key as its third.
        int d2 = configStore.getInt("recorder", 0, "resolution_level");
        int d3 = configStore.getInt("recorder", 3, "segment_minutes");
        int d4 = configStore.getInt("recorder", 25, "frame_rate");
        int i = RecorderSettings.segmentMinutesOptions.contains(Integer.valueOf(d4)) ? d4 : 25;
        boolean c = configStore.getBoolean("recorder", "record_audio", false);
        boolean c2 = configStore.getBoolean("recorder", "stop_on_parked_lock", true);
        boolean c3 = configStore.getBoolean("recorder", "auto_record", false);
        int d5 = configStore.getInt("recorder", 0, "auto_record_trigger");
        // Only 1 is kept as the trigger value; 0 and any other stored value, such as 2, turn into
        // 0.
        if (d5 == 1) {
            d = d5;
        }
        // Watermark is passed as false with an empty side list here, whatever saveRecorderSettings
        // wrote for those keys.
        return new RecorderSettings(list, d2, d3, i, c, false, CollectionsKt.emptyList(), c2, c3, d);
    }

    public final void saveRecorderSettings(RecorderSettings recorderSettings) {
        // getClass() makes a null settings argument throw before anything is written.
        recorderSettings.getClass();
        ConfigStore2 configStore = this.configStore;
        // Sides are joined with ",", matching the split in loadRecorderSettings; each side is
        // written as its name, and each watermark side as its text.
        configStore.putString("recorder", "enabled_sides", CollectionsKt.joinToString((Iterable) recorderSettings.enabledSides, ",", "", "", -1, "...", (Function1) (Object side) -> ((CameraId) side).name()));
        configStore.putInt("recorder", recorderSettings.resolutionLevel, "resolution_level");
        configStore.putInt("recorder", recorderSettings.segmentMinutes, "segment_minutes");
        configStore.putInt("recorder", recorderSettings.frameRate, "frame_rate");
        // Booleans are stored as the text "true" or "false" from String.valueOf, while the numbers
        // use putInt with the value before the key.
        configStore.putString("recorder", "record_audio", String.valueOf(recorderSettings.recordAudio));
        configStore.putString("recorder", "watermark", String.valueOf(recorderSettings.watermark));
        configStore.putString("recorder", "watermark_sides", CollectionsKt.joinToString((Iterable) recorderSettings.watermarkSides, ",", "", "", -1, "...", (Function1) (Object side) -> String.valueOf(side)));
        configStore.putString("recorder", "stop_on_parked_lock", String.valueOf(recorderSettings.stopOnParkedLock));
        configStore.putString("recorder", "auto_record", String.valueOf(recorderSettings.autoRecord));
        configStore.putInt("recorder", recorderSettings.autoRecordTrigger, "auto_record_trigger");
    }
}
