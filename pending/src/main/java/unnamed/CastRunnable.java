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
                new NoOutputCheck((CarPlayVideoActivity) this.target, this.millis).run();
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
