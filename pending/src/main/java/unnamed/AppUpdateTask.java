/*
 * Runs one of four background jobs, picked by the kind byte: checking for an app update and
 * publishing the outcome to UpdateManager.stateHolder, closing or reopening camera sessions,
 * notifying boolean listeners, or re-registering a telematics sink. payload carries the object the
 * job works on, and force is the job's single boolean input. Any Throwable, including checked
 * exceptions from URL encoding, is rethrown unchecked through sneakyThrow.
 */
package unnamed;

import android.content.Context;

import java.net.URLEncoder;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;
import kotlin.jvm.functions.Function1;

public final class AppUpdateTask implements Runnable {
    public final byte kind;
    public final Object payload;
    public final boolean force;

    public AppUpdateTask(byte kind, Object payload, boolean force) {
        this.kind = kind;
        this.payload = payload;
        this.force = force;
    }

    /**
     * This constructor is used for camera jobs, so kind is fixed at 1.
     */
    public AppUpdateTask(boolean force, CameraSessionManager manager) {
        this.kind = 1;
        this.force = force;
        this.payload = manager;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0: {
                    // Moved to UpdateCheckTask (H42).
                    new UpdateCheckTask((Context) this.payload, this.force).run();
                    break;
                }
                case 1: {
                    boolean force = this.force;
                    CameraSessionManager manager = (CameraSessionManager) this.payload;

                    // With force set, every camera is closed and marked with a fixed text before
                    // the state is published once. Otherwise the marks are cleared and the manager
                    // reconciles.
                    if (force) {
                        Collection<CameraState> states = manager.sessions.values();
                        for (CameraState state : states) {
                            manager.closeCamera(state);
                            state.cameraIdOpened = "原车影像优先，已让路";
                        }
                        manager.publishState();
                    } else {
                        Collection<CameraState> states = manager.sessions.values();
                        for (CameraState state : states) {
                            state.cameraIdOpened = null;
                        }
                        manager.reconcile();
                    }
                    break;
                }
                case 2: {
                    // Each listener receives force as a Boolean. Throwables are swallowed so that
                    // one failing listener does not stop the rest.
                    List<Function1> listeners = (List<Function1>) this.payload;
                    boolean v = this.force;
                    for (Function1 listener : listeners) {
                        try {
                            listener.invoke(Boolean.valueOf(v));
                        } catch (Throwable ignored) {
                        }
                    }
                    break;
                }
                default: {
                    TelematicsSink receiver = (TelematicsSink) this.payload;
                    boolean v = this.force;
                    AppLogger appLogger = AppLogger.instance;
                    AtomicLong seqCounter = TelematicsStore.seqCounter;
                    AppLogger.log("I", "Telematics", "切换后端环境：" + TelematicsStore.getBaseUrl(receiver.context), null);
                    // The sink is stopped, released and marked not ready before any registration
                    // attempt.
                    receiver.stop();
                    receiver.release();
                    receiver.ready = false;
                    // A session key is reused only when force is true and one is stored. Otherwise
                    // registration runs: success connects at once, and failure schedules a retry
                    // after the retry policy's next delay.
                    receiver.sessionKey = v ? TelematicsStore.getSessionKey(receiver.context) : null;
                    if (!v || receiver.sessionKey == null) {
                        AppLogger.log("I", "Telematics", "目标环境未注册，走一次注册", null);
                        if (receiver.register()) {
                            receiver.connect();
                        } else {
                            long delay = receiver.retryPolicy.nextDelay();
                            receiver.scheduleRegister(delay);
                        }
                    } else {
                        AppLogger.log("I", "Telematics", "目标环境已有注册，直接复用 deviceId=" + TelematicsStore.getDeviceId(receiver.context), null);
                        receiver.connect();
                    }
                    break;
                }
            }
        } catch (Throwable thrown) {
            // Every Throwable from the jobs leaves run unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so any Throwable passes through. The RuntimeException return
        // type lets callers write throw at the call site.
        throw (T) thrown;
    }
}
