/*
 * A frame-rate chip of the 相机标定 panel (影像帧率): saves the chosen rate under camera_fps/fps
 * when it is one of the supported rates (otherwise 15) and shows the chosen rate in the panel's
 * state. Moved out of TaskAction (kind 1, BackgroundTask kind 1 in the panel).
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CameraFpsChoice implements Function0 {
    public final CameraFpsConfig target;
    public final int number;
    public final MutableIntState extra;

    public CameraFpsChoice(CameraFpsConfig target, int number, MutableIntState extra) {
        this.target = target;
        this.number = number;
        this.extra = extra;
    }

    @Override
    public final Object invoke() {
                    CameraFpsConfig fpsSettings = (CameraFpsConfig) this.target;
                    int newFps = this.number;
                    MutableIntState controller = (MutableIntState) this.extra;
                    // Saves the requested rate only when FpsOptions.supported lists it, otherwise
                    // saves 15: for example, 24 is saved as 15 if it is not listed.
                    fpsSettings.settings.putInt("camera_fps", LimitUtils.allowedSpacings.contains(Integer.valueOf(newFps)) ? newFps : 15, "fps");
                    controller.setIntValue(newFps);
                    return Unit.INSTANCE;
    }
}
