/*
 * Runs when the MediaPlayer is prepared: it sets scaling mode 1 (scale to fit), starts playback
 * and then posts a VideoSizePost to the owning view if a positive size is known.
 */
package unnamed;

import android.media.MediaPlayer;

import androidx.compose.ui.unit.IntSize;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final ScreensaverVideoView owner;
    public final String sourceUrl;

    public VideoPreparedListener(ScreensaverVideoView screensaverVideoView, String str) {
        this.owner = screensaverVideoView;
        this.sourceUrl = str;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        long packFloatPairBits;
        mediaPlayer.setVideoScalingMode(1);
        mediaPlayer.start();
        IntSize timeoutEvent = this.owner.videoSource;
        // A size already held by owner.videoSource wins; otherwise the player's own width and
        // height are packed.
        if (timeoutEvent != null) {
            packFloatPairBits = ScreensaverVideo.packedSize(timeoutEvent);
        } else {
            // width in the high 32 bits, height in the low 32 bits
            packFloatPairBits = ((long) mediaPlayer.getVideoWidth() << 32) | (mediaPlayer.getVideoHeight() & 0xffffffffL);
        }
        int i = (int) (packFloatPairBits >> 32);
        int i2 = (int) (4294967295L & packFloatPairBits);
        // Both halves must be positive. For example, 1920 by 1080 packs to (1920L << 32) | 1080
        // and posts a task, while a width of 0 posts nothing.
        if (i > 0 && i2 > 0) {
            this.owner.post(new VideoSizePost(this.owner, this.sourceUrl, packFloatPairBits));
        }
    }
}
