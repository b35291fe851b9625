/*
 * Frame callback of a prewarmed spare surface (moved out of TaggedHandler, kind 6): only failures
 * are reported, as a warning naming the camera side's short label and the error message.
 */
package unnamed;

import kotlin.Unit;

public final class PrewarmResultLogger implements Transformer {
    public final CameraId position;

    public PrewarmResultLogger(CameraId position) {
        this.position = position;
    }

    @Override
    public final Object transform(Object value) {
        CameraId position = this.position;
        SizeSource result = (SizeSource) value;
        result.getClass();

        if (result instanceof OpenError) {
            OpenError error = (OpenError) result;
            AppLogger.log("W", "驾驶辅助悬浮窗", String.join("", "预热 ", position.getShortLabel(), "侧相机失败：", error.message), (Throwable) null);
        }

        return Unit.INSTANCE;
    }
}
