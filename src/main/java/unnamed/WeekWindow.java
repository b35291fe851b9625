/*
 * The seven-day window of the recordings page and the weekly clean-up (moved verbatim out of
 * RecordingPanelsKt).
 */
package unnamed;

import java.time.LocalDate;
import java.time.ZoneId;

public final class WeekWindow {
    private WeekWindow() {
    }

    /**
     * Start of the day six days ago, so the range covers the last seven days including today.
     */
    public static final long weekStartMillis() {
        ZoneId zone = ZoneId.systemDefault();
        // Example: on a Wednesday this returns midnight of the previous Thursday in the default
        // zone. The zone is read on each call, so changing the zone moves the boundary.
        return LocalDate.now(zone).minusDays(6L).atStartOfDay(zone).toInstant().toEpochMilli();
    }
}
