/*
 * Delivers the result of a screensaver video resolution probe to its view (RecordingThread kind 0,
 * moved out). A result for an older request than the view's current one is dropped. A known size
 * is cached per path and becomes the view's video source; either way the view starts playback if
 * its surface is ready and no player is running.
 */
package unnamed;

import androidx.compose.ui.unit.IntSize;

public final class VideoProbeResult implements Runnable {
   public final int generation;
   public final ScreensaverVideoView owner;
   public final IntSize resolution;
   public final String key;

   public VideoProbeResult(int generation, ScreensaverVideoView owner, IntSize resolution, String key) {
      this.generation = generation;
      this.owner = owner;
      this.resolution = resolution;
      this.key = key;
   }

   @Override
   public final void run() {
         int generation = this.generation;
         ScreensaverVideoView view = (ScreensaverVideoView)this.owner;
         IntSize resolution = (IntSize)this.resolution;
         String key = (String)this.key;
         if (generation == view.requestId) {
            view.loading = false;
            if (resolution == null) {
               AppLogger.log("I", "ScreensaverVideo", "读不到视频母版分辨率，Surface 跟随显示矩形：" + key, null);
            } else {
               ScreensaverVideoView.players.put(key, resolution);
               view.videoSource = resolution;
            }

            if (view.mediaPlayer == null && view.surfaceReady) {
               view.loadVideo();
            }
         }
   }
}
