/*
 * The auto-record trigger choices of the dashcam settings, as shown in the trigger dropdown and
 * logged by the monitors; RecorderSettings.autoRecordTrigger indexes this list.
 * (Moved verbatim out of RecordingPanelsKt.)
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class AutoRecordTriggers {
    // Labels for the auto-record trigger options, indexed by the selected trigger.
    public static final List actionLabels = CollectionsKt.listOf(new String[]{"\u5173\u95ed", "\u8f66\u8f86\u89e3\u9501",
            "\u8f66\u8f86\u8d77\u6b65"});

    private AutoRecordTriggers() {
    }
}
