/*
 * Drains encoded output from a MediaCodec on its own thread and publishes it over RTSP while the
 * shared ScreenCapture's running flag stays true. Codec config buffers are stored. The first media
 * frame, together with that config, builds the stream description used to start the publisher, and
 * every later frame is written with its presentation time. Any publish failure clears running,
 * which ends the loop. Leaving the loop by any path calls screenCapture.stop().
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class StreamPushTask implements Runnable {
    public final ScreenCapture session;
    public final MediaCodec codec;
    public final int width;
    public final int height;
    public final RtspPublisher publisher;
    public final String url;

    public StreamPushTask(ScreenCapture screenCapture, MediaCodec mediaCodec, int width, int height, RtspPublisher rtspPublisher, String url) {
        this.session = screenCapture;
        this.codec = mediaCodec;
        this.width = width;
        this.height = height;
        this.publisher = rtspPublisher;
        this.url = url;
    }

    @Override
    public final void run() {
        ScreenCapture screenCapture = this.session;
        MediaCodec mediaCodec = this.codec;
        int width = this.width;
        int height = this.height;
        RtspPublisher rtspPublisher = this.publisher;
        String url = this.url;
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        // Empty until a config buffer arrives, so the first frames may be paired with no config.
        byte[] configData = new byte[]{};
        boolean connected = false;
        try {
            while (screenCapture.running) {
                // Waits up to 20000 microseconds; negative results carry no buffer, so they are
                // skipped without a release.
                int bufferIndex = mediaCodec.dequeueOutputBuffer(bufferInfo, 20000L);
                if (bufferIndex == -1 || bufferIndex == -2 || bufferIndex < 0) continue;
                ByteBuffer byteBuffer = mediaCodec.getOutputBuffer(bufferIndex);
                int size = bufferInfo.size;
                // codec config data (flag 2) is kept to build the stream setup
                boolean isConfig = (bufferInfo.flags & 2) != 0;
                if (byteBuffer != null && size > 0) {
                    ((Buffer) byteBuffer).position(bufferInfo.offset);
                    ((Buffer) byteBuffer).limit(bufferInfo.offset + size);
                    byte[] frame = new byte[size];
                    byteBuffer.get(frame);
                    if (isConfig) {
                        configData = frame;
                    } else {
                        // The connect attempt repeats on each frame until buildStreamConfig
                        // returns non-null.
                        if (!connected) {
                            String streamConfig = H264Sdp.buildSdpFromNals(frame, configData);
                            if (streamConfig != null) {
                                try {
                                    rtspPublisher.startRecording(url, streamConfig);
                                    screenCapture.listener.report("RTSP \u5df2\u8fde\u63a5\uff0c\u5f00\u59cb\u63a8\u6d41 " + width + "\u00d7" + height);
                                } catch (Throwable throwable) {
                                    screenCapture.listener.report("RTSP \u8fde\u63a5\u5931\u8d25\uff1a" + throwable.getMessage());
                                    screenCapture.running = false;
                                }
                                // Set even after a failed connect; running is then false, so no
                                // frame gets written and the loop ends.
                                connected = true;
                            }
                        }
                        if (connected && screenCapture.running) {
                            try {
                                rtspPublisher.writeFrame(frame, bufferInfo.presentationTimeUs);
                            } catch (Throwable throwable) {
                                screenCapture.listener.report("\u63a8\u6d41\u4e2d\u65ad\uff1a" + throwable.getMessage());
                                screenCapture.running = false;
                            }
                        }
                    }
                }
                // Every dequeued buffer is returned, including config and empty ones, or the codec
                // would run out of output buffers.
                mediaCodec.releaseOutputBuffer(bufferIndex, false);
            }
        } catch (Throwable throwable) {
            try {
                // Errors raised after running was cleared are treated as part of shutdown and not
                // reported.
                if (screenCapture.running) {
                    AppLogger.log("E", "\u8fdc\u7a0b\u684c\u9762", "\u5c4f\u5e55\u7f16\u7801\u8f93\u51fa\u5f02\u5e38", throwable);
                    screenCapture.listener.report("\u7f16\u7801\u5f02\u5e38\uff1a" + throwable.getMessage());
                }
            } catch (Throwable reportFailure) {
                // If reporting itself throws, the capture is still stopped before the error
                // propagates.
                screenCapture.stop();
                throw reportFailure;
            }
        }
        screenCapture.stop();
    }
}
