/*
 * ValueSource that, on every read, passes the same stored attempt count to the CameraController's
 * applyAttempt and returns Unit.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

public final class RetryTask implements ValueSource {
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
