/*
 * Per-thread time format of the export watermark (WatermarkFrameRenderer): the same pattern as the
 * live watermark (GearStatusHelper.dateFormat), one instance per thread because export runs render
 * on several threads at once.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class WatermarkFormats {
    public static final ThreadLocal<SimpleDateFormat> timeFormat =
            ThreadLocal.withInitial(() -> new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA));

    private WatermarkFormats() {}
}
