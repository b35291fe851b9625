/*
 * Function0 that, on every read, stores the same attempt count in the int state (first-commit
 * CameraController.applyAttempt = MutableIntState.setIntValue) and returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RetryTask implements Function0 {
    public final int attempts;
    public final MutableIntState target;

    public RetryTask(int i, MutableIntState cameraController) {
        this.attempts = i;
        this.target = cameraController;
    }

    @Override
    public final Object invoke() {
        this.target.setIntValue(this.attempts);
        return Unit.INSTANCE;
    }
}
