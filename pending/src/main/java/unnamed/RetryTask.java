/*
 * Function0 that, on every read, passes the same stored attempt count to the CameraController's
 * applyAttempt and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryTask implements Function0 {
    public final int attempts;
    public final CameraController target;

    public RetryTask(int i, CameraController cameraController) {
        this.attempts = i;
        this.target = cameraController;
    }

    @Override
    public final Object get() {
        List list = VideoPlayerUi.speedOptions;
        this.target.applyAttempt(this.attempts);
        return Unit.INSTANCE;
    }
}
