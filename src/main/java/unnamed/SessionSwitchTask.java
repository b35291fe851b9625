/*
 * Starts the device's platform session anew (moved verbatim out of AppUpdateTask, its default
 * kind): stops and releases the current connection, then reuses the stored session key when force
 * is set and one is stored (connect at once), else registers and connects, or schedules the next
 * registration after the retry delay. The telematics start (CoreEngine) runs it with force set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

/** 车联网会话（重新）建立：复用注册或先注册，再连接。 */
public final class SessionSwitchTask implements Runnable {
    public final DeviceState deviceState;
    public final boolean force;

    public SessionSwitchTask(DeviceState deviceState, boolean force) {
        this.deviceState = deviceState;
        this.force = force;
    }

    @Override
    public final void run() {
                    DeviceState receiver = this.deviceState;
                    boolean v = this.force;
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
    }
}
