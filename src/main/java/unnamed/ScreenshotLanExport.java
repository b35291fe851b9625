/*
 * Starts the LAN export of the screenshot folder (截屏导出) and returns the share page address,
 * or null when the car has no LAN (no Wi-Fi, no hotspot) or the service cannot start
 * (the first commit's DeviceQueryTask task 13). Any previous export is stopped first. Blocking: call
 * it off the main thread.
 */
package unnamed;

import android.content.Context;
import java.io.File;
import kotlin.jvm.functions.Function0;

public final class ScreenshotLanExport implements Function0 {
    public final Context context;

    public ScreenshotLanExport(Context context) {
        this.context = context;
    }

    @Override
    public final Object invoke() {
                Object result = null;
                Context context = this.context;
                context.getClass();
                // Any server already held in DriveRecordKt.cache is stopped, and the cache
                // cleared, before the network is checked. Every call therefore ends the previous
                // export, even when the new one is refused.
                LanExportServer previous = DriveRecordKt.cache;
                if (previous != null) {
                    previous.stop();
                }
                DriveRecordKt.cache = null;
                // If the LAN is not ready, which the log describes as no Wi-Fi connection and no
                // hotspot, nothing is started and null is returned.
                if (!NetworkAddress.isWirelessChannelAvailable()) {
                    AppLogger.log("W", "截屏导出", "导出被拒：车机未连 WiFi、也未开热点", null);
                } else {
                    File directory = CaptureCache.SORTER.getInstance(context).getScreenshotDir();
                    LanExportServer service = new LanExportServer(directory);
                    // The server shares the screenshot directory. Only after start succeeds is it
                    // cached and its URL logged and returned. A failed start returns null and
                    // leaves the cache empty.
                    if (!service.start()) {
                        AppLogger.log("W", "截屏导出", "局域网文件服务起不来", null);
                    } else {
                        DriveRecordKt.cache = service;
                        String url = service.baseUrl();
                        AppLogger.log("I", "截屏导出", "截屏导出已启动：" + url, null);
                        result = url;
                    }
                }
                return result;
    }
}
