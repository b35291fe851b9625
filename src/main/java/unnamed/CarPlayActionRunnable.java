/*
 * Runs one of three actions on the cast video screen, chosen by a byte code. Code 0 requests
 * fullscreen and code 1 hides the status text. Any other code runs a recovery check: if the
 * activity is still alive and the main decoder has no output, it either rebuilds the screens and
 * asks for a keyframe, or restarts the whole session negotiation.
 */
package unnamed;

import android.view.View;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

public final class CarPlayActionRunnable implements Runnable {

    public final byte action;

    public final CarPlayVideoActivity activity;

    public CarPlayActionRunnable(CarPlayVideoActivity activity, byte b) {
        this.action = b;
        this.activity = activity;
    }

    @Override
    public final void run() {
        final CarPlayVideoActivity activity = this.activity;
        switch (action) {
            case 0: {
                activity.requestFullscreen("post");
                return;
            }
            case 1: {
                View statusView = activity.statusTextView;
                if (statusView != null) {
                    // 8 is View.GONE, so the status text also stops taking up layout space.
                    statusView.setVisibility(8);
                }
                return;
            }
            default: {
                if (!activity.isFinishing()) {
                    final VideoDecoder videoDecoder = ScreenManager.mainScreen;
                    if (!videoDecoder.outputReady) {
                        final boolean noInfo = CarPlayStatusHolder.getStatus().receiverRequests == 0;
                        final boolean noVideoSize = ScreenManager.mainViewState == 0;
                        // A rebuild is enough only when the server has answered at least one
                        // request and a video size is known; if either is missing, the negotiation
                        // starts over.
                        if (!noInfo && !noVideoSize) {
                            AppLogger.log("W", "投屏", "画面 6 秒无输出（已有视频尺寸）：再次重建解码器并请求关键帧", null);
                            ScreenManager.resetScreens();
                            // The flag, the timestamp reset and the keyframe request happen
                            // together under the decoder lock, so other code that holds the lock
                            // never sees them half updated.
                            synchronized (videoDecoder.lock) {
                                videoDecoder.waitingForKeyframe = true;
                                videoDecoder.lastKeyframeRequestNanos = 0L;
                                videoDecoder.requestKeyframe();
                            }
                        }
                        else {
                            AppLogger.log("W", "投屏", "画面 6 秒无输出（/info=" + (noInfo ? "无" : "有") + "，视频尺寸=" + (noVideoSize ? "无" : "有") + "）：重新发起 iAP2 协商", null);
                            CarPlayStatusHolder.Receiver receiver = CarPlayStatusHolder.getReceiver();
                            if (receiver != null) {
                                receiver.reconcile(activity);
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
