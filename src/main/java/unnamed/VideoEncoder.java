/*
 * H.264 encoder of one remote live session, pushing its output to the session's RTSP URL. With
 * surface input (the direct and GL paths) start(w, h) configures a Surface-input encoder and the
 * camera or the compositor renders into inputSurface; without it (the CPU path) the first
 * encodeFrame call starts a 1280×720 NV12 byte-input encoder and each call queues one frame. A
 * drain thread takes the encoded output: codec config is kept, and the first frame builds the SDP
 * (H264Sdp) with which the RtspPublisher connects; later frames are written with their
 * presentation time. finished turns true once the push is connected and streaming; a connect or
 * push failure is reported through listener and ends the encoder (running false).
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.view.Surface;

import java.nio.ByteBuffer;

/**
 * 远程影像的 H.264 编码器：Surface 或 NV12 字节输入，取流线程经 {@link RtspPublisher} 推流。
 */
public final class VideoEncoder {
    public static final int COLOR_FORMAT_SURFACE = 2130708361;
    public static final int COLOR_FORMAT_NV12 = 21;

    /** Session id, prefixed to every status line. */
    public final String sourceName;
    public final String url;
    public final int frameRate;
    public final boolean surfaceInput;
    public final StatusReporter listener;

    public MediaCodec encoder;
    public Surface inputSurface;
    public RtspPublisher publisher;
    public Thread drainThread;
    public int width;
    public int height;
    /** True from a successful start until stop() or a push failure. */
    public volatile boolean running;
    /** True once the RTSP push is connected and frames are being written. */
    public volatile boolean finished;

    public VideoEncoder(String sourceName, String url, int frameRate, boolean surfaceInput, StatusReporter listener) {
        this.sourceName = sourceName;
        this.url = url;
        this.frameRate = frameRate;
        this.surfaceInput = surfaceInput;
        this.listener = listener;
    }

    /**
     * Configures and starts the encoder at width×height (even sizes) and starts the drain thread.
     * Returns false when no H.264 encoder accepts the input format.
     */
    public final synchronized boolean start(int width, int height) {
        if (this.encoder != null) return true;
        int encW = Math.max(2, width & ~1);
        int encH = Math.max(2, height & ~1);
        int colorFormat = this.surfaceInput ? COLOR_FORMAT_SURFACE : COLOR_FORMAT_NV12;
        MediaCodec codec = null;
        for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.REGULAR_CODECS).getCodecInfos()) {
            if (!info.isEncoder()) continue;
            boolean avc = false;
            for (String type : info.getSupportedTypes()) {
                if (type.equalsIgnoreCase("video/avc")) avc = true;
            }
            if (!avc) continue;
            try {
                boolean supported = false;
                for (int color : info.getCapabilitiesForType("video/avc").colorFormats) {
                    if (color == colorFormat) supported = true;
                }
                if (!supported) continue;
                MediaFormat format = MediaFormat.createVideoFormat("video/avc", encW, encH);
                format.setInteger(MediaFormat.KEY_COLOR_FORMAT, colorFormat);
                // About 0.13 bit per pixel per frame: 1280×720 at 15 fps gives about 1.8 Mbps.
                format.setInteger(MediaFormat.KEY_BIT_RATE, Math.max(500000, encW * encH * this.frameRate / 8));
                format.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
                format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
                if (Build.VERSION.SDK_INT >= 29) {
                    format.setInteger("prepend-sps-pps-to-idr-frames", 1);
                }
                codec = MediaCodec.createByCodecName(info.getName());
                codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                break;
            } catch (Throwable t) {
                AppLogger.log("I", "远程影像", "编码器 " + info.getName() + " 配置失败：" + t.getMessage(), null);
                if (codec != null) {
                    try {
                        codec.release();
                    } catch (Throwable ignored) {
                    }
                }
                codec = null;
            }
        }
        if (codec == null) {
            AppLogger.log("W", "远程影像", this.sourceName + " 没有可用的 H.264 编码器（" + (this.surfaceInput ? "Surface" : "NV12") + " 输入）", null);
            return false;
        }
        try {
            // The input surface must be created after configure() and before start().
            this.inputSurface = this.surfaceInput ? codec.createInputSurface() : null;
            codec.start();
        } catch (Throwable t) {
            AppLogger.log("W", "远程影像", this.sourceName + " 编码器启动失败", t);
            try {
                codec.release();
            } catch (Throwable ignored) {
            }
            this.inputSurface = null;
            return false;
        }
        this.encoder = codec;
        this.width = encW;
        this.height = encH;
        this.publisher = new RtspPublisher(new CameraCallbackWrapper(this, (byte) 4));
        this.running = true;
        Thread thread = new Thread(this::drain, "fenvedor-live-drain-" + this.sourceName);
        thread.setDaemon(true);
        this.drainThread = thread;
        thread.start();
        return true;
    }

    /**
     * Queues one 1280×720 NV12 frame (CPU path), starting the encoder on the first call. Returns
     * true when the frame was queued.
     */
    public final boolean encodeFrame(byte[] frame, long presentationTimeUs) {
        if (this.surfaceInput) return false;
        if (this.encoder == null) {
            if (!start(1280, 720)) {
                this.listener.report(this.sourceName + " 没有可用的 H.264 编码器");
                return false;
            }
        }
        MediaCodec codec = this.encoder;
        if (codec == null || !this.running) return false;
        try {
            int index = codec.dequeueInputBuffer(10000L);
            if (index < 0) return false;
            ByteBuffer input = codec.getInputBuffer(index);
            if (input == null) return false;
            input.clear();
            int length = Math.min(frame.length, input.remaining());
            input.put(frame, 0, length);
            codec.queueInputBuffer(index, 0, length, presentationTimeUs, 0);
            return true;
        } catch (Throwable t) {
            if (this.running) {
                AppLogger.log("W", "远程影像", this.sourceName + " 编码输入失败", t);
            }
            return false;
        }
    }

    /** Drain thread: encoder output to the RTSP push, until running is cleared. */
    public final void drain() {
        MediaCodec codec = this.encoder;
        RtspPublisher rtsp = this.publisher;
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        byte[] config = new byte[0];
        boolean connected = false;
        try {
            while (this.running) {
                int index = codec.dequeueOutputBuffer(info, 20000L);
                if (index < 0) continue;
                ByteBuffer buffer = codec.getOutputBuffer(index);
                if (buffer != null && info.size > 0) {
                    buffer.position(info.offset);
                    buffer.limit(info.offset + info.size);
                    byte[] data = new byte[info.size];
                    buffer.get(data);
                    if ((info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                        config = data;
                    } else {
                        if (!connected) {
                            String sdp = H264Sdp.buildSdpFromNals(data, config);
                            if (sdp != null) {
                                try {
                                    rtsp.startRecording(this.url, sdp);
                                    this.finished = true;
                                    this.listener.report(this.sourceName + " RTSP 已连接，开始推流 " + this.width + "×" + this.height + "@" + this.frameRate);
                                } catch (Throwable t) {
                                    this.listener.report(this.sourceName + " RTSP 连接失败：" + t.getMessage());
                                    this.running = false;
                                }
                                connected = true;
                            }
                        }
                        if (connected && this.running) {
                            try {
                                rtsp.writeFrame(data, info.presentationTimeUs);
                            } catch (Throwable t) {
                                this.listener.report(this.sourceName + " 推流中断：" + t.getMessage());
                                this.running = false;
                            }
                        }
                    }
                }
                codec.releaseOutputBuffer(index, false);
            }
        } catch (Throwable t) {
            if (this.running) {
                AppLogger.log("E", "远程影像", this.sourceName + " 编码输出异常", t);
                this.listener.report(this.sourceName + " 编码异常：" + t.getMessage());
                this.running = false;
            }
        }
        this.finished = false;
    }

    /** Stops the drain thread, the push and the encoder; safe to call more than once. */
    public final void stop() {
        this.running = false;
        Thread thread = this.drainThread;
        if (thread != null && thread != Thread.currentThread()) {
            try {
                thread.join(500L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        this.drainThread = null;
        RtspPublisher rtsp = this.publisher;
        if (rtsp != null) {
            rtsp.teardown();
        }
        this.publisher = null;
        this.finished = false;
        MediaCodec codec;
        synchronized (this) {
            codec = this.encoder;
            this.encoder = null;
        }
        if (codec != null) {
            try {
                codec.stop();
            } catch (Throwable ignored) {
            }
            try {
                codec.release();
            } catch (Throwable ignored) {
            }
        }
        Surface surface = this.inputSurface;
        if (surface != null) {
            try {
                surface.release();
            } catch (Throwable ignored) {
            }
        }
        this.inputSurface = null;
    }
}
