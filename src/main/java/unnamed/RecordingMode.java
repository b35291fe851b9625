/*
 * Which audio the receiver offers: buffered (SETUP type 103) as well as realtime, or realtime only.
 */
package unnamed;

import java.util.Locale;

public enum RecordingMode {
    BUFFERED,
    REALTIME_ONLY;

    /** "buffered" / "realtime_only" (any case, '-' or '_'), else null. */
    public static RecordingMode parse(String value) {
        String key = value.trim().toUpperCase(Locale.ROOT).replace('-', '_');
        for (RecordingMode mode : values()) {
            if (mode.name().equals(key)) {
                return mode;
            }
        }
        return null;
    }
}
