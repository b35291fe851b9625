/*
 * Start listener of a frame subscription's SerialTaskRunner (moved out of EntryFormatter, tag 8):
 * runs the subscriber's callback for one FrameEvent, keeps its average cost, then releases the frame.
 */
package unnamed;

import android.os.Debug;
import android.os.SystemClock;

import kotlin.Unit;

public final class FrameCallbackRunner implements Transformer {
    @Override
    public final Object transform(Object obj) {
        FrameEvent frameEvent = (FrameEvent) obj;
        frameEvent.getClass();
        // A paused task skips the callback but still clears pending and releases the
        // frame, so the frame is not held while paused.
        if (frameEvent.task.paused) {
            frameEvent.task.chunks.image = null;
            CameraFrameCapture.releaseFrame(frameEvent.image, frameEvent.counter, frameEvent.frame);
            return Unit.INSTANCE;
        }
        // Measures CPU time of this thread only; the startNanos > 0 check below skips
        // timing when the value is not positive.
        long startNanos = Debug.threadCpuTimeNanos();
        try {
            DownloadTask downloadTask = frameEvent.task;
            downloadTask.source.onResult(downloadTask.chunks, downloadTask.target);
        } catch (Throwable th) {
            AppLogger.log("W", "相机帧", "帧回调异常 ".concat(frameEvent.frame.cameraId), th);
        }
        long elapsedMicros = (Debug.threadCpuTimeNanos() - startNanos) / 1000;
        if (startNanos > 0 && elapsedMicros >= 0) {
            DownloadTask downloadTask2 = frameEvent.task;
            long j2 = downloadTask2.lastUpdateTime;
            // Moving average with weight 1/8: new = old − old/8 + sample/8. For an old
            // value of 16000 µs and a sample of 8000 µs: 16000 − 2000 + 1000 = 15000 µs.
            long j3 = j2 - (j2 / 8);
            
            long j4 = elapsedMicros / 8;
            
            long lastOffset = j3 + j4;
            downloadTask2.lastUpdateTime = lastOffset;
            DownloadTask task = frameEvent.task;
            String logType = frameEvent.name;
            long callbackUs = lastOffset;
            String fileTag = task.url;
            long avgMs = callbackUs / 1000;
            // A warning fires when the average is at least 8 ms, at most once per 5000 ms
            // of elapsedRealtime per capture. It carries the average, the task url and the
            // event name.
            if (avgMs >= 8) {
                long now = SystemClock.elapsedRealtime();
                if (now - frameEvent.capture.lastFrameTime >=  5000) {
                    frameEvent.capture.lastFrameTime = now;
                    AppLogger.log("W", "相机帧",
                            new StringBuilder("帧回调平均耗时 ").append(avgMs).append("ms（").append(fileTag)
                            .append(" ").append(logType)
                            .append("）：回调里只做拷贝，重活请挪到自己的线程")
                            .toString(), null);
                }
            }
        }
        // Clearing pending and releasing the frame here runs whether or not the callback
        // threw.
        frameEvent.task.chunks.image = null;
        CameraFrameCapture.releaseFrame(frameEvent.image, frameEvent.counter, frameEvent.frame);
        return Unit.INSTANCE;
    }
}
