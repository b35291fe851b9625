/*
 * Records a finished storage speed test: under the medium id (volumeId) the write speed, read
 * speed, bytes and the current time, joined with ","; clears that id's "override:" entry, adds the
 * id to the "media_ids" list, logs the result with both grades, then reads the stored record of
 * readId back into the page's state. Moved verbatim out of SuspendTaskRunner body 4.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SpeedRecordSave implements Function0 {
    public final Context context;
    public final String volumeId;
    public final IoBenchmarkResult result;
    public final String readId;
    public final MutableState state;

    public SpeedRecordSave(Context context, String volumeId, IoBenchmarkResult result, String readId, MutableState state) {
        this.context = context;
        this.volumeId = volumeId;
        this.result = result;
        this.readId = readId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
                Object obj2 = this.volumeId;
                Object obj3 = this.readId;
                // Body 4 records a benchmark for the volume id in L$2. The whole record-and-log
                // block runs only when t53.E0 returns false for that id, but the L$1 state is
                // refreshed at the end in either case.
                StorageConfig storageConfig = StorageConfig.getInstance(this.context);
                String str = (String) obj2;
                IoBenchmarkResult ioBenchmarkResult = this.result;
                ConfigStore2 configStore2 = storageConfig.settings;
                ioBenchmarkResult.getClass();
                if (!StringsKt.isBlank(str)) {
                    // Under the volume id key, stores the write speed, read speed, byte count and
                    // current epoch milliseconds, joined with ",". For example:
                    // "12.5,30.1,1048576,<millis>".
                    configStore2.putString("storage_speed", str, String.join(",", CollectionsKt.listOf(new String[]{String.valueOf(ioBenchmarkResult.writeMegabytesPerSec()), String.valueOf(ioBenchmarkResult.readMegabytesPerSec()), String.valueOf(ioBenchmarkResult.bytes), String.valueOf(System.currentTimeMillis())})));
                    // Writes an empty string to this id's "override:" entry.
                    configStore2.putString("storage_speed", "override:".concat(str), "");
                    // media_ids is a comma-separated list. For example, " internal, ,usb:A" is
                    // parsed below to [internal, usb:A].
                    String string = configStore2.getString("storage_speed", "media_ids", null);
                    List list;
                    if (string != null) {
                        // Split the stored ids, trim each one and drop the empty ones.
                        Iterable parts = StringsKt.split(string, new String[]{","}, false, 0);
                        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));
                        for (String part : (Iterable<String>) parts) {
                            trimmed.add(StringsKt.trim((CharSequence) part).toString());
                        }
                        ArrayList nonEmpty = new ArrayList<>();
                        list = nonEmpty;
                        int size = trimmed.size();
                        int index = 0;
                        while (index < size) {
                            Object item = trimmed.get(index);
                            index++;
                            if (((String) item).length() > 0) {
                                nonEmpty.add(item);
                            }
                        }
                    } else {
                        list = null;
                    }
                    // A missing media_ids key falls back to ov0.e before the membership check.
                    if (list == null) {
                        list = CollectionsKt.emptyList();
                    }
                    // The id is appended only if it is absent, so benchmarking the same volume
                    // again leaves the list unchanged.
                    if (!list.contains(str)) {
                        configStore2.putString("storage_speed", "media_ids", String.join(",", (List<String>) CollectionsKt.plus(list, str)));
                    }
                    Locale locale = Locale.CHINA;
                    // Only for the log: "internal" and ids starting with "usb:" get display names,
                    // and a usb id with nothing after the prefix gets a fallback volume label. Any
                    // other id is logged as it is.
                    if (str.equals("internal")) {
                        str = "内置存储";
                    } else if (StringsKt.startsWith(str, "usb:", false)) {
                        String removePrefix = StringsKt.removePrefix(str, (CharSequence) "usb:");
                        if (true == StringsKt.isBlank(removePrefix)) {
                            removePrefix = "未知卷";
                        }
                        str = "U 盘（" + ((Object) removePrefix) + "）";
                    }
                    Double writeMegabytesPerSec = ioBenchmarkResult.writeMegabytesPerSec();
                    double writeMegabytesPerSec2 = ioBenchmarkResult.writeMegabytesPerSec();
                    // Speeds below 8 MB/s rate FAIL, below 16 MB/s rate PASS, and anything else
                    // rates SMOOTH. For example, 12.0 gives PASS and 16.0 gives SMOOTH. The read
                    // speed uses the same thresholds.
                    WriteSpeedRating writeSpeedRating = writeMegabytesPerSec2 < 8.0d ? WriteSpeedRating.FAIL : writeMegabytesPerSec2 < 16.0d ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH;
                    Double readMegabytesPerSec = ioBenchmarkResult.readMegabytesPerSec();
                    double readMegabytesPerSec2 = ioBenchmarkResult.readMegabytesPerSec();
                    WriteSpeedRating writeSpeedRating2 = readMegabytesPerSec2 < 8.0d ? WriteSpeedRating.FAIL : readMegabytesPerSec2 < 16.0d ? WriteSpeedRating.PASS : WriteSpeedRating.SMOOTH;
                    // For the read side, a FAIL rating is logged with a fixed text instead of its
                    // getLabel value.
                    AppLogger.log("I", "存储测速", String.format(locale, "已记录 %s 测速：写入 %.1f MB/s（%s）、读取 %.1f MB/s（%s）", new Object[]{str, writeMegabytesPerSec, writeSpeedRating.getLabel(), readMegabytesPerSec, writeSpeedRating2 == WriteSpeedRating.FAIL ? "偏慢" : writeSpeedRating2.getLabel()}), null);
                }
                MutableState mutableState4 = this.state;
                // Reads back the record for the id in L$4, which is a separate slot from the L$2
                // id written above, and publishes it to L$1.
                StorageSpeedRecord storageSpeed = storageConfig.getStorageSpeed((String) obj3);
                mutableState4.setValue(storageSpeed);
                return Unit.INSTANCE;
    }
}
