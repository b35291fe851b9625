/*
 * A delayed task with two variants chosen by classId. Variant 0 checks whether the cast video
 * decoder has produced output after millis, and if not it resets the screens and asks for a
 * keyframe. Any other value fires a HeartbeatTimer tick. The meaning of target and millis depends
 * on the variant, so the byte passed in must match the object.
 */
package unnamed;

import android.app.Activity;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.util.concurrent.atomic.AtomicBoolean;

public final class CastRunnable implements Runnable {
    public final Object target;
    public final long millis;
    public final byte classId;

    public CastRunnable(Object obj, long j, byte b) {
        this.classId = b;
        this.target = obj;
        this.millis = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                // 画面在给定时长内无输出：重建解码器并请求关键帧
                Activity activity = (CarPlayVideoActivity) this.target;
                long j = this.millis;
                // Nothing happens once the activity is finishing.
                if (!activity.isFinishing()) {
                    MediaCodecVideoDecoder video = ScreenManager.mainScreen;
                    // If outputReady is already true, frames have arrived and the check does
                    // nothing.
                    if (!video.outputReady) {
                        AppLogger.log("W", "投屏", MessageFormatter.format("画面 ", j, "ms 无输出：重建解码器并请求关键帧"), null);
                        ScreenManager.resetScreens();
                        Object lock = video.lock;
                        // Setting the flag, zeroing lastKeyframeRequestNanos and sending the
                        // request all happen under video.lock, so other holders of the lock never
                        // see a partial update.
                        synchronized (lock) {
                            video.waitingForKeyframe = true;
                            video.lastKeyframeRequestNanos = 0L;
                            video.requestKeyframe();
                        }
                    }
                }
                return;
            default:
                HeartbeatTimer timer = (HeartbeatTimer) this.target;
                long j2 = this.millis;
                ((AtomicBoolean) timer.gate.flag).set(false);
                if (timer.active) {
                    TimingSlot timingSlot = timer.timing;
                    // The tick runs only while the timer is active and its slot still starts at
                    // millis. A rescheduled slot has a different startMs, so a stale runnable does
                    // nothing.
                    if (timingSlot.startMs == j2) {
                        timer.executor.execute(new TelematicsTask(timer, (byte) 1));
                    }
                }
                return;
        }
    }
}
