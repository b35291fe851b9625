/*
 * The two camera-sharing switches of the 相机标定 panel: kind 2 原车影像优先（让路） stores
 * camera_guard/yield_to_oem and, when turned off, ends an active yield at once; kind 3 相机抢占
 * stores camera_guard/preempt_occupant and, when turned off, restores the packages it suppressed.
 * Both then push the new value into the panel's state. Moved out of SettingsChangeHandler (kinds 2
 * and 3).
 */
package unnamed;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class CameraShareSwitch implements Transformer {
    public final byte kind;
    public final Context context;
    public final MutableState state;

    public CameraShareSwitch(Context context, MutableState state, byte kind) {
        this.kind = kind;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
            switch (this.kind) {
                case 2:
                    Context yieldContext = this.context;
                    MutableState yieldState = this.state;
                    Boolean yieldValue = (Boolean) value;
                    boolean yieldEnabled = yieldValue.booleanValue();
                    CopyOnWriteArrayList yieldListeners = CameraYieldController.listeners;
                    yieldContext.getClass();
                    ConfigStore2.getInstance(yieldContext).putString("camera_guard", "yield_to_oem", String.valueOf(yieldEnabled));
                    AppLogger.log("I", "相机让路", "原车影像优先（让路）已" + (yieldEnabled ? "开启" : "关闭"), null);
                    // Disabling yield also clears any active route yield; enabling it only stores
                    // the flag.
                    if (!yieldEnabled) {
                        CameraYieldController.setRouteYield(null, false);
                    }
                    yieldState.setValue(yieldValue);
                    return Unit.INSTANCE;
                default:
                    Context preemptContext = this.context;
                    MutableState preemptState = this.state;
                    Boolean preemptValue = (Boolean) value;
                    boolean preemptEnabled = preemptValue.booleanValue();
                    List suppressed = CameraGuard.suppressedPackages;
                    preemptContext.getClass();
                    ConfigStore2.getInstance(preemptContext).putString("camera_guard", "preempt_occupant", String.valueOf(preemptEnabled));
                    AppLogger.log("I", "相机抢占", "相机抢占已" + (preemptEnabled ? "开启" : "关闭"), null);
                    // Turning preemption off restores the packages that were suppressed; turning
                    // it on only stores the flag.
                    if (!preemptEnabled) {
                        CameraGuard.restoreSuppressedPackages(preemptContext);
                    }
                    preemptState.setValue(preemptValue);
                    return Unit.INSTANCE;
            }
    }
}
