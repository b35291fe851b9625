/*
 * Logs a screensaver video playback error (what/extra codes) and reports it handled, so the player
 * does not also call its completion listener.
 */
package unnamed;

import android.media.MediaPlayer;

public final class VideoErrorListener implements MediaPlayer.OnErrorListener {
    public final String path;

    public VideoErrorListener(String path) {
        this.path = path;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        AppLogger.log("W", "ScreensaverVideo", "屏保视频播放失败：" + path + "（" + what + "/" + extra + "）", null);
        return true;
    }
}
