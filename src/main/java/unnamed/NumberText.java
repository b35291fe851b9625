/*
 * One-decimal number text for the dashcam page's sizes and rates (moved verbatim out of
 * RecordingPanelsKt).
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class NumberText {
    private NumberText() {
    }

    /**
     * Formats with one decimal using Locale.CHINA; for example, 7.96 gives "8.0".
     */
    public static final String formatOneDecimal(float value) {
        return String.format(Locale.CHINA, "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(value)}, 1));
    }
}
