/*
 * The screenshot capture's frame timeout (the first commit's BackgroundTask3 default tag):
 * ScreenshotStartTask posts it 3 s after the mirror starts; if no frame finished the capture by
 * then, it finishes the capture with the shared holder, the service, no bitmap and a fixed message.
 */
package unnamed;

import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import kotlin.jvm.internal.Ref;

public final class ScreenshotFrameTimeout implements Runnable {
    // The capture's shared done flag (Ref.BooleanRef).
    public final Object owner;
    // The ScreenshotCaptureService.
    public final Object argument;

    public ScreenshotFrameTimeout(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Any other tag finishes the screenshot capture with the holder, the service, a
        // null third argument and a fixed message.
        ScreenshotCaptureService.finish((Ref.BooleanRef) this.owner, (ScreenshotCaptureService) this.argument, null, "\u53d6\u5e27\u8d85\u65f6\uff08\u5c4f\u5e55\u53ef\u80fd\u521a\u7184\u706d\uff09\uff0c\u8bf7\u91cd\u8bd5");
    }
}
