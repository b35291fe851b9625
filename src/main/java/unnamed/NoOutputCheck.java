/*
 * Checks, a set time after the cast video surface appeared, whether the main decoder has put a
 * picture on it; if not, rebuilds the decoder and asks the phone for a keyframe (moved out of
 * CastRunnable case 0; CarPlaySurfaceCallback posts it at 2.5 s and 4.5 s).
 */
package unnamed;

import android.app.Activity;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

public final class NoOutputCheck implements Runnable {
    public final CarPlayVideoActivity activity;
    public final long millis;

    public NoOutputCheck(CarPlayVideoActivity activity, long millis) {
        this.activity = activity;
        this.millis = millis;
    }

    @Override
    public final void run() {
                // 画面在给定时长内无输出：重建解码器并请求关键帧
                Activity activity = this.activity;
                long j = this.millis;
                // Nothing happens once the activity is finishing.
                if (!activity.isFinishing()) {
                    VideoDecoder video = ScreenManager.mainScreen;
                    // If outputReady is already true, frames have arrived and the check does
                    // nothing.
                    if (!video.outputReady) {
                        AppLogger.log("W", "投屏", "画面 " + j + "ms 无输出：重建解码器并请求关键帧", null);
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
    }
}
