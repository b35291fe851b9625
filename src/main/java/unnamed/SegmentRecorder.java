/*
 * Loop recorder of one camera side for the dashcam. start subscribes the side's YUV frames through
 * CameraFrameCapture (DASHCAM mode) and starts an H.264 encoder with NV12 byte input; the record
 * thread hands the latest frame to the encoder at the frame rate (the last picture again while
 * the camera sends nothing, black before the first one; frames of another size are scaled) and
 * muxes the output into MP4 segments named yyyyMMdd_HHmmss_<side>.mp4 in dir. A segment ends once
 * segmentMs of presentation time is written; the next one starts with a requested sync frame and
 * is reported to onSegment. Frames, bytes and dropped frames are counted for the page's write
 * statistics. A failure goes to errorSink and ends the recorder. stop finishes the open segment.
 */
package unnamed;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.Bundle;
import android.os.SystemClock;

import java.io.File;
import java.nio.ByteBuffer;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

/**
 * 行车记录的单路循环录像：相机帧 → H.264 编码 → MP4 分段文件。
 */
public final class SegmentRecorder {
    public final Context context;
    /** The camera side this recorder writes; its label prefixes every status line. */
    public final CameraId recordSlot;
    public final File dir;
    public final int width;
    public final int height;
    public final int frameRate;
    public final int bitRate;
    public final long segmentMs;
    public final StatusReporter errorSink;
    /** Told the file of every segment that is opened (the first one included). */
    public final Function1<File, ?> onSegment;

    public volatile boolean running;
    public volatile File currentFile;
    /** Frames handed to the encoder and samples written to the segments, for the self-check log. */
    public volatile long framesQueued;
    public volatile long samplesWritten;
    public volatile long bytesWritten;
    /** Frame intervals in which the encoder had no free input buffer. */
    public volatile long droppedFrames;
    public int segmentCount;

    private final Object frameLock = new Object();
    private final byte[] frame;
    private byte[] cameraFrame;
    private int cameraWidth;
    private int cameraHeight;
    private boolean cameraFrameReady;
    private MediaCodec encoder;
    private MediaMuxer muxer;
    private MediaFormat outputFormat;
    private int track = -1;
    private long segmentStartUs = -1;
    private DelayedDispatch capture;
    private Thread thread;

    public SegmentRecorder(Context context, CameraId recordSlot, File dir, int width, int height, int frameRate, int bitRate, long segmentMs, StatusReporter errorSink, Function1<File, ?> onSegment) {
        this.context = context.getApplicationContext();
        this.recordSlot = recordSlot;
        this.dir = dir;
        this.width = Math.max(2, width & ~1);
        this.height = Math.max(2, height & ~1);
        this.frameRate = Math.max(1, frameRate);
        this.bitRate = bitRate;
        this.segmentMs = segmentMs;
        this.errorSink = errorSink;
        this.onSegment = onSegment;
        // Black in NV12: luma 16, both chroma planes 128.
        this.frame = new byte[this.width * this.height * 3 / 2];
        Arrays.fill(this.frame, 0, this.width * this.height, (byte) 16);
        Arrays.fill(this.frame, this.width * this.height, this.frame.length, (byte) 128);
    }

    /** Starts the encoder, the first segment, the frame subscription and the record thread. */
    public final synchronized boolean start() {
        if (this.running) return true;
        MediaCodec codec = createEncoder();
        if (codec == null) {
            this.errorSink.report(this.recordSlot.getLabel() + "没有可用的 H.264 编码器");
            return false;
        }
        this.encoder = codec;
        try {
            this.dir.mkdirs();
            openSegment();
        } catch (Throwable t) {
            AppLogger.log("W", "行车记录", this.recordSlot.getLabel() + " 创建分段失败：" + this.dir.getPath(), t);
            release();
            this.errorSink.report(this.recordSlot.getLabel() + "无法写入录像目录");
            return false;
        }
        try {
            this.capture = CameraFrameCapture.getInstance(this.context).startCapture(this.recordSlot, this.width, this.height, this.frameRate, SourceMode.DASHCAM, (converter, crop) -> {
                synchronized (this.frameLock) {
                    int needed = crop.width() * crop.height() * 3 / 2;
                    if (this.cameraFrame == null || this.cameraFrame.length < needed) {
                        this.cameraFrame = new byte[needed];
                    }
                    if (converter.copyYuvToNv21(this.cameraFrame, crop) > 0) {
                        this.cameraWidth = crop.width();
                        this.cameraHeight = crop.height();
                        this.cameraFrameReady = true;
                    }
                }
            });
        } catch (Throwable t) {
            // The segments still run (black) so the loop does not break; the page shows the problem.
            AppLogger.log("W", "行车记录", this.recordSlot.getLabel() + " 订阅相机画面失败", t);
        }
        this.running = true;
        Thread loop = new Thread(this::recordLoop, "fenvedor-record-" + this.recordSlot.name().toLowerCase(Locale.US));
        loop.setDaemon(true);
        this.thread = loop;
        loop.start();
        AppLogger.log("I", "行车记录", this.recordSlot.getLabel() + " 开始录制 " + this.width + "×" + this.height + "@" + this.frameRate + "：" + this.currentFile.getPath(), null);
        return true;
    }

    /** An encoder with NV12 input from the codec list, else the platform's default for video/avc. */
    private MediaCodec createEncoder() {
        MediaFormat format = MediaFormat.createVideoFormat("video/avc", this.width, this.height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar);
        format.setInteger(MediaFormat.KEY_BIT_RATE, this.bitRate);
        format.setInteger(MediaFormat.KEY_FRAME_RATE, this.frameRate);
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
        String name = null;
        try {
            name = new MediaCodecList(MediaCodecList.REGULAR_CODECS).findEncoderForFormat(format);
        } catch (Throwable ignored) {
        }
        MediaCodec codec = null;
        try {
            codec = name != null ? MediaCodec.createByCodecName(name) : MediaCodec.createEncoderByType("video/avc");
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            codec.start();
            return codec;
        } catch (Throwable t) {
            AppLogger.log("W", "行车记录", this.recordSlot.getLabel() + " 编码器启动失败（" + name + "）", t);
            if (codec != null) {
                try {
                    codec.release();
                } catch (Throwable ignored) {
                }
            }
            return null;
        }
    }

    /** Opens the next segment file; the track is added once the encoder's output format is known. */
    private void openSegment() throws java.io.IOException {
        String stamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
        File file = new File(this.dir, stamp + "_" + this.recordSlot.name().toLowerCase(Locale.US) + ".mp4");
        // Two segments in the same second (a very short segment length) must not share a file.
        for (int n = 1; file.exists(); n++) {
            file = new File(this.dir, stamp + "-" + n + "_" + this.recordSlot.name().toLowerCase(Locale.US) + ".mp4");
        }
        this.muxer = new MediaMuxer(file.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
        this.track = -1;
        this.segmentStartUs = -1;
        this.currentFile = file;
        this.segmentCount++;
        if (this.outputFormat != null) {
            this.track = this.muxer.addTrack(this.outputFormat);
            this.muxer.start();
        }
        this.onSegment.invoke(file);
    }

    private void closeSegment() {
        MediaMuxer m = this.muxer;
        this.muxer = null;
        if (m == null) return;
        try {
            if (this.track >= 0) m.stop();
        } catch (Throwable t) {
            AppLogger.log("W", "行车记录", this.recordSlot.getLabel() + " 分段收尾异常", t);
        }
        try {
            m.release();
        } catch (Throwable ignored) {
        }
        this.track = -1;
    }

    /** Record thread: one frame per interval into the encoder, then whatever output is ready. */
    public final void recordLoop() {
        long intervalMs = Math.max(1L, 1000L / this.frameRate);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        try {
            while (this.running) {
                long began = SystemClock.uptimeMillis();
                synchronized (this.frameLock) {
                    if (this.cameraFrameReady) {
                        copyFrame(this.cameraFrame, this.cameraWidth, this.cameraHeight);
                        this.cameraFrameReady = false;
                    }
                }
                MediaCodec codec = this.encoder;
                int index = codec.dequeueInputBuffer(10000L);
                if (index >= 0) {
                    ByteBuffer input = codec.getInputBuffer(index);
                    input.clear();
                    int length = Math.min(this.frame.length, input.remaining());
                    input.put(this.frame, 0, length);
                    codec.queueInputBuffer(index, 0, length, SystemClock.elapsedRealtimeNanos() / 1000L, 0);
                    this.framesQueued++;
                } else {
                    this.droppedFrames++;
                }
                drain(codec, info);
                long sleep = intervalMs - (SystemClock.uptimeMillis() - began);
                if (sleep > 0) Thread.sleep(sleep);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (Throwable t) {
            if (this.running) {
                AppLogger.log("E", "行车记录", this.recordSlot.getLabel() + " 录像编码异常", t);
                this.running = false;
                this.errorSink.report(this.recordSlot.getLabel() + "录像编码异常：" + t.getMessage());
            }
        }
    }

    /**
     * Copies a camera frame (NV21: V before U) into the encoder frame (NV12), scaled by
     * nearest-neighbour sampling when the camera delivers another size than the encoder's.
     */
    private void copyFrame(byte[] src, int srcWidth, int srcHeight) {
        int w = this.width;
        int h = this.height;
        byte[] dst = this.frame;
        int srcLuma = srcWidth * srcHeight;
        for (int y = 0; y < h; y++) {
            int srcRow = (int) ((long) y * srcHeight / h) * srcWidth;
            for (int x = 0; x < w; x++) {
                dst[y * w + x] = src[srcRow + (int) ((long) x * srcWidth / w)];
            }
        }
        for (int y = 0; y < h / 2; y++) {
            int srcRow = srcLuma + (int) ((long) y * (srcHeight / 2) / (h / 2)) * srcWidth;
            int dstRow = w * h + y * w;
            for (int x = 0; x + 1 < w; x += 2) {
                int srcCol = Math.min((int) ((long) x * srcWidth / w), srcWidth - 2) & ~1;
                dst[dstRow + x] = src[srcRow + srcCol + 1];
                dst[dstRow + x + 1] = src[srcRow + srcCol];
            }
        }
    }

    private void drain(MediaCodec codec, MediaCodec.BufferInfo info) throws java.io.IOException {
        while (true) {
            int index = codec.dequeueOutputBuffer(info, 0L);
            if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                this.outputFormat = codec.getOutputFormat();
                if (this.muxer != null && this.track < 0) {
                    this.track = this.muxer.addTrack(this.outputFormat);
                    this.muxer.start();
                }
                continue;
            }
            if (index < 0) return;
            ByteBuffer buffer = codec.getOutputBuffer(index);
            boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
            if (buffer != null && info.size > 0 && !config) {
                if (this.muxer != null && this.track < 0) {
                    // Some encoders never report a format change before the first sample.
                    this.outputFormat = codec.getOutputFormat();
                    this.track = this.muxer.addTrack(this.outputFormat);
                    this.muxer.start();
                }
                if (this.segmentStartUs < 0) this.segmentStartUs = info.presentationTimeUs;
                if (info.presentationTimeUs - this.segmentStartUs >= this.segmentMs * 1000L) {
                    closeSegment();
                    openSegment();
                    this.segmentStartUs = info.presentationTimeUs;
                    Bundle sync = new Bundle();
                    sync.putInt(MediaCodec.PARAMETER_KEY_REQUEST_SYNC_FRAME, 0);
                    try {
                        codec.setParameters(sync);
                    } catch (Throwable ignored) {
                    }
                }
                buffer.position(info.offset);
                buffer.limit(info.offset + info.size);
                this.muxer.writeSampleData(this.track, buffer, info);
                this.samplesWritten++;
                this.bytesWritten += info.size;
            }
            codec.releaseOutputBuffer(index, false);
        }
    }

    /** Stops the record thread and the frames, finishes the open segment and frees the encoder. */
    public final void stop() {
        this.running = false;
        Thread loop = this.thread;
        if (loop != null && loop != Thread.currentThread()) {
            try {
                loop.join(1000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        this.thread = null;
        synchronized (this) {
            release();
        }
    }

    private void release() {
        DelayedDispatch c = this.capture;
        this.capture = null;
        if (c != null) {
            try {
                c.dispatch();
            } catch (Throwable ignored) {
            }
        }
        closeSegment();
        MediaCodec codec = this.encoder;
        this.encoder = null;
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
    }
}
