/*
 * Hands each new camera frame to the consumers registered for that camera on its
 * CameraFrameCapture host, throttling each consumer by its own interval. The stream is looked up
 * by camera id on every callback. Frames are dropped when no stream exists or too many are already
 * in flight. A delivered frame is counted in the stream's inFlight and shared with each due
 * consumer through FrameDelivery. releaseFrame is called at the end with the shared pending
 * counter.
 */
package unnamed;

import android.media.Image;
import android.media.ImageReader;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ranges.RangesKt;

public final class FrameListener implements ImageReader.OnImageAvailableListener {

    public final CameraFrameCapture host;
    public final String cameraId;

    public FrameListener(CameraFrameCapture host, String cameraId) {
        this.host = host;
        this.cameraId = cameraId;
    }

    @Override
    public final void onImageAvailable(ImageReader reader) {
        CameraFrameCapture host = this.host;
        String cameraId = this.cameraId;
        FrameReader stream = (FrameReader) host.sessions.get(cameraId);
        // Skip the frame while more than one earlier frame is still being handled.
        if (stream != null && stream.pendingCount.get() <= 1) {
            Image image;
            try {
                // acquireLatestImage skips older queued images. A failure is logged and treated as
                // if no frame had arrived.
                image = stream.reader.acquireLatestImage();
            } catch (Throwable e) {
                AppLogger.log("W", "\u76f8\u673a\u5e27", "\u53d6\u5e27\u5931\u8d25 ".concat(cameraId), e);
                image = null;
            }
            if (image != null) {
                stream.pendingCount.incrementAndGet();
                // pending starts at 1 for this method's own hold, and the same counter is given to
                // every delivery and fallback.
                AtomicInteger pending = new AtomicInteger(1);
                try {
                    if (!stream.listeners.isEmpty()) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        Iterator iterator = stream.listeners.iterator();
                        while (iterator.hasNext()) {
                            DownloadTask consumer = (DownloadTask) iterator.next();
                            // Paused consumers, and consumers that are not yet due, are skipped
                            // for this frame.
                            if (!consumer.paused && elapsedRealtime >= consumer.downloadedBytes) {
                                long interval = consumer.totalLength;
                                long lastCost = consumer.lastUpdateTime;
                                long delay = 1L;
                                // A slow consumer gets a longer interval, capped at one second.
                                if (lastCost > 12000L) {
                                    // Example: interval 100 with lastCost 30000 gives a factor of
                                    // (30000+11999)/12000 = 3, so the interval becomes 300. The
                                    // factor stays within 2..8, and the result stays between the
                                    // original interval and 1000.
                                    interval = RangesKt.coerceIn(interval * RangesKt.coerceIn((lastCost + 11999L) / 12000L, 2L, 8L), interval < 1L ? 1L : interval, 1000L);
                                }
                                if (interval >= 1L) {
                                    delay = interval;
                                }
                                // The next due time is set before posting, so the throttle still
                                // holds if the post fails.
                                consumer.downloadedBytes = elapsedRealtime + delay;
                                FrameEvent delivery = new FrameEvent(host, consumer, cameraId, image, pending, stream);
                                SerialTaskRunner mailbox = consumer.listener;
                                // The fallback is passed along with the delivery for the mailbox
                                // to use in its place.
                                mailbox.submit(delivery, new FrameAttach(consumer, cameraId, image, pending));
                            }
                        }
                    }
                } catch (Throwable e) {
                    // A delivery error is logged and the frame is still released below. Only if
                    // the logging itself throws is the frame released here, before rethrowing.
                    try {
                        AppLogger.log("W", "\u76f8\u673a\u5e27", "\u5e27\u6295\u9012\u5931\u8d25 " + stream.cameraId, e);
                    } catch (Throwable e1) {
                        CameraFrameCapture.releaseFrame(image, pending, stream);
                        throw e1;
                    }
                }
                CameraFrameCapture.releaseFrame(image, pending, stream);
            }
        }
    }
}
