/*
 * Plays videoPath in a loop on this TextureView's own surface through a MediaPlayer. The view is
 * its own SurfaceTextureListener: availability sets surfaceReady and calls loadVideo, destruction
 * releases the player. loadVideo always drops the previous player and surface first; if no probe
 * result is held it looks one up in the static players map, or starts a VideoResolutionProbe and returns
 * while loading. Otherwise it builds a new Surface and MediaPlayer and prepares asynchronously,
 * logging and releasing again on any failure.
 */
package unnamed;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;

import java.util.HashMap;

import androidx.compose.ui.unit.IntSize;
import kotlin.jvm.internal.Intrinsics;

/**
 * 屏保视频：TextureView + MediaPlayer 循环播放。
 */
public final class ScreensaverVideoView extends TextureView implements TextureView.SurfaceTextureListener {

   /**
    * Shared by every instance and keyed by path; this class only reads it.
    */
   public static final HashMap players = new HashMap<>();

   public MediaPlayer mediaPlayer;
   public Surface surface;
   public String videoPath;
   public String fallbackPath;
   public boolean audioEnabled;
   public boolean surfaceReady;
   public IntSize videoSource;
   public String pendingPath;
   public boolean loading;
   public int requestId;
   public Transformer config;

   public ScreensaverVideoView(final Context ctx) {
      super(ctx);
   }

   @Override
   public final void onSurfaceTextureAvailable(final SurfaceTexture st, final int w, final int h) {
      surfaceReady = true;
      loadVideo();
   }

   @Override
   public final boolean onSurfaceTextureDestroyed(final SurfaceTexture st) {
      releasePlayer();
      surfaceReady = false;
      return true;
   }

   @Override
   public final void onSurfaceTextureSizeChanged(final SurfaceTexture st, final int w, final int h) {
   }

   @Override
   public final void onSurfaceTextureUpdated(final SurfaceTexture st) {
   }

   public final void loadVideo() {
      releasePlayer();
      String path = videoPath;
      if (path == null || !surfaceReady) {
         return;
      }
      // 尚无该路径的探测结果时先异步探测；探测进行中不播放
      if (videoSource == null) {
         IntSize cached = (IntSize) players.get(path);
         if (cached != null) {
            videoSource = cached;
         } else if (!Intrinsics.areEqual(pendingPath, path)) {
            pendingPath = path;
            loading = true;
            int rid = ++requestId;
            BackgroundTasks.submit(new VideoResolutionProbe(path, this, rid));
         }
         // With no source and a probe loading, playback waits; if loading is false, the path is
         // played without a probe result.
         if (videoSource == null && loading) {
            return;
         }
      }
      SurfaceTexture st = getSurfaceTexture();
      if (st == null) {
         return;
      }
      try {
         Surface window = new Surface(st);
         if (surface != null) {
            surface.release();
         }
         surface = window;
         MediaPlayer player = new MediaPlayer();
         mediaPlayer = player;
         player.setLooping(true);
         // Both channels get volume 1 when audioEnabled is true and 0 otherwise.
         player.setVolume(audioEnabled ? 1f : 0f, audioEnabled ? 1f : 0f);
         player.setDataSource(path);
         player.setSurface(window);
         player.setOnPreparedListener(new VideoPreparedListener(this, path));
         player.setOnErrorListener(new VideoErrorListener(path));
         player.prepareAsync();
         mediaPlayer = player;
      } catch (Throwable e) {
         AppLogger.log("W", "ScreensaverVideo", "屏保视频加载失败：".concat(path), e);
         releasePlayer();
      }
   }

   /**
    * Errors from release are swallowed so the surface is still released; both fields end null, so
    * repeated calls do nothing further.
    */
   public final void releasePlayer() {
      if (mediaPlayer != null) {
         try {
            mediaPlayer.release();
         } catch (Throwable ignored) {
         }
      }
      mediaPlayer = null;
      if (surface != null) {
         surface.release();
      }
      surface = null;
   }
}
