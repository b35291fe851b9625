/*
 * Runnable with two jobs, chosen by the constructor used. Kind 0 delivers the result of a
 * screensaver video resolution lookup to its view, unless the view has since started a newer
 * request. Kind 1 drains encoder output from a MediaCodec: it tracks frame timing and stall
 * statistics on the CameraSession and forwards encoded buffers. On exit it either tears the
 * session down or, if the pipeline was rebuilt meanwhile, stops only the writer it started with.
 * generation ties each run to the request or pipeline it belongs to.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.SystemClock;

import java.nio.ByteBuffer;

public final class RecordingThread implements Runnable {
   public final byte kind;
   public final Object owner;
   public final Object codec;
   public final Object bufferInfo;
   public final int generation;

   public RecordingThread(CameraSession owner, MediaCodec codec, MediaCodec.BufferInfo bufferInfo, int generation) {
      this.kind = 1;
      this.owner = owner;
      this.codec = codec;
      this.bufferInfo = bufferInfo;
      this.generation = generation;
   }

   public RecordingThread(int generation, ScreensaverVideoView owner, TimeoutEvent resolution, String key) {
      this.kind = 0;
      this.generation = generation;
      this.owner = owner;
      this.codec = resolution;
      this.bufferInfo = key;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0: {
         int generation = this.generation;
         ScreensaverVideoView view = (ScreensaverVideoView)this.owner;
         TimeoutEvent resolution = (TimeoutEvent)this.codec;
         String key = (String)this.bufferInfo;
         // Results of an outdated request are ignored.
         if (generation == view.requestId) {
            view.loading = false;
            // A null resolution is only logged with the key; the players cache and videoSource
            // keep their previous values.
            if (resolution == null) {
               CommonUtils.logConcat("读不到视频母版分辨率，Surface 跟随显示矩形：", key, "I", "ScreensaverVideo", null);
            } else {
               ScreensaverVideoView.players.put(key, resolution);
               view.videoSource = resolution;
            }

            if (view.mediaPlayer == null && view.surfaceReady) {
               view.loadVideo();
            }
         }
         return;
      }
      default: {
         CameraSession session = (CameraSession)this.owner;
         MediaCodec codec = (MediaCodec)this.codec;
         MediaCodec.BufferInfo info = (MediaCodec.BufferInfo)this.bufferInfo;
         int generation = this.generation;
         long lastActivity = SystemClock.elapsedRealtime();
         // The writer is captured up front so that, if the session is rebuilt during the loop,
         // this loop stops the old writer it fed rather than the new one.
         Thread writer = session.writerThread;
         long drainStart = 0L;

         try {
            while(true) {
               // encoderStalled is true only while the thread is blocked in dequeueOutputBuffer,
               // which waits up to 10000 microseconds per call.
               session.encoderStalled = true;
               int index = codec.dequeueOutputBuffer(info, 10000L);
               session.encoderStalled = false;
               // -1 is MediaCodec.INFO_TRY_AGAIN_LATER, meaning no output arrived within the
               // timeout.
               if (index == -1) {
                  if (session.endOfStream) {
                     // After end of stream the encoder gets two seconds to drain.
                     if (drainStart == 0L) {
                        drainStart = SystemClock.elapsedRealtime();
                     }

                     if (SystemClock.elapsedRealtime() - drainStart > 2000L) {
                        break;
                     }
                  } else if (SystemClock.elapsedRealtime() - lastActivity > 8000L) {
                     lastActivity = SystemClock.elapsedRealtime();
                     session.recoverEncoderStall("收帧循环空转");
                  }
               } else if (index == -2) {
                  session.lastFrameTime = SystemClock.elapsedRealtime();
                  session.stallRetryCount = 0;
                  session.nextStallCheckTime = 0L;
                  MediaFormat format = codec.getOutputFormat();
                  session.outputFormat = format;
                  session.startSegment(format);
               } else if (index >= 0) {
                  lastActivity = SystemClock.elapsedRealtime();
                  session.lastFrameTime = lastActivity;
                  session.stallRetryCount = 0;
                  session.nextStallCheckTime = 0L;
                  session.logRealtimeStats();
                  ByteBuffer buffer = codec.getOutputBuffer(index);
                  if (buffer != null && info.size > 0) {
                     // Flag 2 is BUFFER_FLAG_CODEC_CONFIG. Config data is counted but left out of
                     // the gap statistics, and it is still passed to onEncodedBuffer.
                     if ((info.flags & 2) != 0) {
                        ++session.configPacketCount;
                     } else {
                        ++session.encodeOutputCount;
                        // writeWaitTotal holds the previous frame's presentation time in
                        // microseconds. For example, 1000000 followed by 1150000 gives a 150 ms
                        // gap, which counts as a slow frame and raises maxEncodeGapMs if it is
                        // larger.
                        long previous = session.writeWaitTotal;
                        if (previous > 0L) {
                           long presentationTimeUs = info.presentationTimeUs;
                           if (presentationTimeUs > previous) {
                              long gapMs = (presentationTimeUs - previous) / 1000L;
                              if (gapMs > session.maxEncodeGapMs) {
                                 session.maxEncodeGapMs = gapMs;
                              }

                              if (gapMs >= 100L) {
                                 ++session.slowFrameCount;
                              }
                           }
                        }

                        session.writeWaitTotal = info.presentationTimeUs;
                     }

                     session.onEncodedBuffer(buffer, info, codec);
                  }

                  codec.releaseOutputBuffer(index, false);
                  int flags = info.flags;
                  // Stop at the end-of-stream buffer.
                  if ((flags & 4) != 0) {
                     break;
                  }
               }
            }
         } catch (Throwable e) {
            try {
               // Only a loop of the current generation reports the error to errorListener; a stale
               // loop just logs at debug level.
               if (session.resetGeneration == generation) {
                  AppLogger.log("E", "行车记录", session.recordSlot.getLabel() + " 录制线程异常", e);
                  session.errorListener.h(session.recordSlot.getLabel() + "录制中断：" + e.getMessage());
               } else {
                  AppLogger.log("D", "行车记录", session.recordSlot.getLabel() + " 旧收帧线程退出（管线已重建）", null);
               }
            } finally {
               if (session.resetGeneration == generation) {
                  session.encoderStalled = false;
               }

               // Full teardown happens only for the current generation. A stale loop stops just
               // its captured writer, leaving the rebuilt pipeline untouched; the normal exit
               // below follows the same rule.
               if (session.resetGeneration == generation) {
                  session.finishSegment();
                  session.stopWriter(session.writerThread);
                  session.releaseAll();
               } else {
                  session.stopWriter(writer);
               }
            }

            return;
         }

         if (session.resetGeneration == generation) {
            session.encoderStalled = false;
         }

         if (session.resetGeneration != generation) {
            session.stopWriter(writer);
            return;
         }

         session.finishSegment();
         session.stopWriter(session.writerThread);
         session.releaseAll();
      }
      }
   }
}
