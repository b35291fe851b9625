/*
 * The export transcoder (导出重编码), moved verbatim out of the R8-merged VideoTranscoder (its File
 * constructor role). transcode() decodes the first video track onto
 * a GL compositor surface (crop and watermark) and re-encodes it as AVC into an MPEG-4 muxer, then
 * copyAudioTrack() passes the audio through with aligned timestamps. The slot names are those of
 * the merged class: source = input file, output = output file, sequence = crop, listeners =
 * watermark renderer, progress = progress listener.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.os.SystemClock;
import android.view.Surface;

import java.io.File;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.concurrent.locks.LockSupport;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ExportTranscoder {
    public final File source;
    public final File output;
    public final VideoCropFraction sequence;
    public final WatermarkFrameRenderer listeners;
    public final ProgressListener progress;

    /**
     * Transcoding setup: source is the input file and output the file to write. Crop and watermark
     * renderer may be null, but the progress listener is called unconditionally once encoding
     * succeeds, so it must be non-null.
     */
    public ExportTranscoder(File file, File file2, VideoCropFraction videoCropFraction, WatermarkFrameRenderer watermarkFrameRenderer, ProgressListener progressListener) {
        this.source = file;
        this.output = file2;
        this.sequence = videoCropFraction;
        this.listeners = watermarkFrameRenderer;
        this.progress = progressListener;
    }

    /**
     * Builds the AVC encoder format for width, height and frame rate. The bitrate is
     * width×height×fps×0.2, computed in long and double so large frames do not overflow int, then
     * clamped to 2,000,000–20,000,000. Example: 1920×1080×30 gives 12,441,600; 640×480×15 gives
     * 921,600, which is raised to 2,000,000.
     */
    public static MediaFormat createEncoderFormat(int i, int i2, int i3) {
        MediaFormat createVideoFormat = MediaFormat.createVideoFormat("video/avc", i, i2);
        createVideoFormat.setInteger("color-format", 2130708361);
        createVideoFormat.setInteger("bitrate", RangesKt.coerceIn((int) ((((long) i) * i2) * i3 * 0.2d), 2000000, 20000000));
        createVideoFormat.setInteger("frame-rate", i3);
        // One key frame per second of video.
        createVideoFormat.setInteger("i-frame-interval", 1);
        // priority and operating-rate are optional hints: any Throwable while setting them is
        // swallowed and the format is returned without them.
        try {
            createVideoFormat.setInteger("priority", 1);
            createVideoFormat.setInteger("operating-rate", i3);
        } catch (Throwable unused) {
        }
        return createVideoFormat;
    }

    /**
     * Returns the index of the first track whose "mime" string contains str, testing indices in
     * iteration order, or null when none matches; tracks without a mime value are skipped.
     */
    public static Integer trackForMime(MediaExtractor mediaExtractor, String str) {
        Iterator it = RangesKt.until(0, mediaExtractor.getTrackCount()).iterator();
        while (true) {
            if (!it.hasNext()) {
                return null;
            }
            Object next = it.next();
            String string = mediaExtractor.getTrackFormat(((Number) next).intValue()).getString("mime");
            if (string != null && StringsKt.contains(string, str, false)) {
                return (Integer) next;
            }
        }
    }

    /**
     * Passes the source's audio track through unchanged into an already started muxer, shifting
     * every timestamp by a base so audio lines up with the video written from zero. It uses its
     * own extractor on the source file, and any failure is logged and swallowed, so the caller
     * still succeeds, only without audio.
     */
    public final void copyAudioTrack(int i, int i2, MediaMuxer mediaMuxer, long j) {
        MediaExtractor mediaExtractor = new MediaExtractor();
        try {
            try {
                mediaExtractor.setDataSource(((File) this.source).getAbsolutePath());
                mediaExtractor.selectTrack(i);
                Object sampleTime;
                // Reading the first sample time is guarded; a failure leaves l null so the video
                // base is used.
                try {
                    sampleTime = mediaExtractor.getSampleTime();
                } catch (Throwable th) {
                    sampleTime = ResultKt.createFailure(th);
                }
                Long l = (Long) (sampleTime instanceof kotlin.Result.Failure ? null : sampleTime);
                long j2;
                // A gap over 2,000,000 µs switches the base to the audio's own first sample.
                // Example: audio first sample 5,000,000 with video base 100,000 differs by
                // 4,900,000, so the base becomes 5,000,000; with audio at 150,000 the video base
                // 100,000 is kept.
                if (l != null && l >= 0L && Math.abs(l - j) > 2000000L) {
                    // the audio timeline is far off the video's: rebase on the audio's own first sample
                                        AppLogger.log("W", "导出重编码", "音频与视频基准相差过大（音频首样本=" + l + "µs，视频基准=" + j + "µs）→ 改按音轨自身首样本归零，避免整条音轨被当成前导丢掉", null);
                    j2 = l;
                } else {
                    j2 = j;
                }
                // One reusable 65,536-byte direct buffer receives each audio sample in turn.
                ByteBuffer allocateDirect = ByteBuffer.allocateDirect(65536);
                MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
                long j3 = -1;
                int i3 = 0;
                int i4 = 0;
                while (true) {
                    int readSampleData = mediaExtractor.readSampleData(allocateDirect, 0);
                    if (readSampleData < 0) {
                        break;
                    }
                    long sampleTime2 = mediaExtractor.getSampleTime();
                    // Samples before the base are dropped and counted, so no written timestamp is
                    // negative. Example: base 100,000 drops a sample at 80,000 and writes one at
                    // 120,000 as 20,000.
                    if (sampleTime2 < j2) {
                        i4++;
                        mediaExtractor.advance();
                        continue;
                    }
                    ((Buffer) allocateDirect).position(0);
                    ((Buffer) allocateDirect).limit(readSampleData);
                    // Offset 0 and flags 0 are written for every sample; j3 records the first
                    // written time for the summary log.
                    bufferInfo.set(0, readSampleData, sampleTime2 - j2, 0);
                    mediaMuxer.writeSampleData(i2, allocateDirect, bufferInfo);
                    if (j3 < 0) {
                        j3 = bufferInfo.presentationTimeUs;
                    }
                    i3++;
                    mediaExtractor.advance();
                }
                AppLogger.log("I", "导出重编码", "音频透传完成：" + i3 + " 帧（首帧=" + j3 + "µs 基准=" + j2 + " µs（视频基准=" + j + "）丢弃前导=" + i4 + "）", null);
            } catch (Throwable th2) {
                AppLogger.log("W", "导出重编码", "音频透传失败（导出的文件将没有声音）", th2);
            }
        } finally {
            // Release errors are ignored so the extractor release cannot mask the outcome.
            try {
                mediaExtractor.release();
            } catch (Throwable unused) {
            }
        }
    }

    /**
     * Logs a warning with the source file's name appended in full-width brackets; it needs the
     * transcoding constructor, since source is cast to File.
     */
    public final void logWarning(String str) {
                AppLogger.log("W", "导出重编码", str + "（" + ((File) this.source).getName() + "）", null);
    }

    /**
     * Re-encodes the source video to the output file and returns true only when the encoder
     * produced at least one frame. Frames flow extractor → decoder → GL compositor surface (crop
     * and watermark) → AVC encoder → muxer; audio is copied afterwards. Every failure path
     * releases what was created and deletes the output.
     */
    public final boolean transcode() {
        MediaExtractor mediaExtractor = new MediaExtractor();
        MediaCodec decoder = null;
        MediaCodec encoder = null;
        GlCompositor glCompositor = null;
        MediaMuxer mediaMuxer = null;
        // encoderDone is set only when the encoder emits its end-of-stream buffer, and it is what
        // keeps the output file from being deleted.
        boolean encoderDone = false;
        try {
            mediaExtractor.setDataSource(((File) this.source).getAbsolutePath());
            // Without a video track the extractor is released, the output file deleted, and false
            // returned.
            Integer trackForMime = trackForMime(mediaExtractor, "video/");
            if (trackForMime == null) {
                logWarning("源文件里没有视频轨");
                try {
                    mediaExtractor.release();
                } catch (Throwable th2) {
                    // ignored
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable th3) {
                    // ignored
                }
                return false;
            }
            int intValue = trackForMime.intValue();
            Integer trackForMime2 = trackForMime(mediaExtractor, "audio/");
            MediaFormat trackFormat = mediaExtractor.getTrackFormat(intValue);
            trackFormat.getClass();
            // The video mime is needed to create a matching decoder; a missing one aborts with the
            // same cleanup.
            String string = trackFormat.getString("mime");
            if (string == null) {
                logWarning("视频轨没有 MIME");
                try {
                    mediaExtractor.release();
                } catch (Throwable unused) {
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable unused2) {
                }
                return false;
            }
            int integer = trackFormat.getInteger("width");
            int integer2 = trackFormat.getInteger("height");
            // A duration of 0, used when it is missing or unreadable, disables progress reports
            // until the final 1.0.
            long j = 0;
            if (trackFormat.containsKey("durationUs")) {
                Object l;
                try {
                    l = trackFormat.getLong("durationUs");
                } catch (Throwable th4) {
                    l = ResultKt.createFailure(th4);
                }
                j = ((Number) (l instanceof kotlin.Result.Failure ? Long.valueOf(0L) : l)).longValue();
            }
            // The frame rate defaults to 25 when it is missing or unreadable, then is clamped to
            // 1–60. Example: 120 becomes 60 and 0 becomes 1.
            int i = 25;
            if (trackFormat.containsKey("frame-rate")) {
                Object v;
                try {
                    v = trackFormat.getInteger("frame-rate");
                } catch (Throwable th5) {
                    v = ResultKt.createFailure(th5);
                }
                i = ((Number) (v instanceof kotlin.Result.Failure ? Integer.valueOf(25) : v)).intValue();
            }
            int coerceInInt = RangesKt.coerceIn(i, 1, 60);
            // Output format 0 is MPEG-4, and creating the muxer creates the output file, so every
            // later failure deletes it.
            mediaMuxer = new MediaMuxer(((File) this.output).getAbsolutePath(), 0);
            MediaFormat trackFormat2 = trackForMime2 != null ? mediaExtractor.getTrackFormat(trackForMime2.intValue()) : null;
            // The audio track is added now because a MediaMuxer accepts no new tracks after
            // start(), which happens once the encoder reports its output format.
            int addTrack = trackFormat2 != null ? mediaMuxer.addTrack(trackFormat2) : -1;
            MediaCodec createEncoderByType = MediaCodec.createEncoderByType("video/avc");
            encoder = createEncoderByType;
            // Flag 1 configures the codec as an encoder. Its input surface must be created after
            // configure() and before start(), and the compositor renders into it.
            createEncoderByType.configure(createEncoderFormat(integer, integer2, coerceInInt), null, null, 1);
            Surface createInputSurface = createEncoderByType.createInputSurface();
            createInputSurface.getClass();
            createEncoderByType.start();
            glCompositor = new GlCompositor(createInputSurface, integer, integer2, coerceInInt, "导出重编码", true);
            // If the compositor fails to start, everything is torn down in order: compositor,
            // encoder, muxer, extractor, then the output file. stop() on the never-started muxer
            // throws and is ignored.
            if (!glCompositor.start()) {
                logWarning("GL 合成起不来（编码器输入面不可用？）");
                try {
                    GlCompositor.stop(glCompositor);
                } catch (Throwable unused3) {
                }
                try {
                    createEncoderByType.stop();
                } catch (Throwable unused4) {
                }
                try {
                    createEncoderByType.release();
                } catch (Throwable unused5) {
                }
                try {
                    mediaMuxer.stop();
                } catch (Throwable unused6) {
                }
                try {
                    mediaMuxer.release();
                } catch (Throwable unused7) {
                }
                try {
                    mediaExtractor.release();
                } catch (Throwable unused8) {
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable unused9) {
                }
                return false;
            }
            // The renderer's surface is what the decoder will draw into; a null renderer aborts
            // with the same cleanup.
            TextureRenderer findInputSync = glCompositor.findInputSync(integer, integer2);
            if (findInputSync == null) {
                logWarning("GL 输入面建不起来");
                try {
                    GlCompositor.stop(glCompositor);
                } catch (Throwable unused10) {
                }
                try {
                    createEncoderByType.stop();
                } catch (Throwable unused11) {
                }
                try {
                    createEncoderByType.release();
                } catch (Throwable unused12) {
                }
                try {
                    mediaMuxer.stop();
                } catch (Throwable unused13) {
                }
                try {
                    mediaMuxer.release();
                } catch (Throwable unused14) {
                }
                try {
                    mediaExtractor.release();
                } catch (Throwable unused15) {
                }
                try {
                    ((File) this.output).delete();
                } catch (Throwable unused16) {
                }
                return false;
            }
            VideoCropFraction videoCropFraction = (VideoCropFraction) this.sequence;
            // A null crop or a full-frame crop leaves the renderer untouched. Otherwise left, top,
            // right and bottom are copied into transX, transY, scaleX and scaleY in that order.
            if (videoCropFraction != null && !videoCropFraction.isFullFrame()) {
                VideoCropFraction videoCropFraction2 = (VideoCropFraction) this.sequence;
                float f = videoCropFraction2.left;
                float f2 = videoCropFraction2.top;
                float f3 = videoCropFraction2.right;
                float f4 = videoCropFraction2.bottom;
                findInputSync.rotation = f;
                findInputSync.alpha = f2;
                findInputSync.zoom = f3;
                findInputSync.pivot = f4;
            }
            MediaCodec createDecoderByType = MediaCodec.createDecoderByType(string);
            decoder = createDecoderByType;
            // The decoder outputs to the renderer's surface, so a frame reaches GL when its output
            // buffer is released with render set to true.
            createDecoderByType.configure(trackFormat, findInputSync.surface, null, 0);
            createDecoderByType.start();
            // Only the video track is selected here; audio is read later through a separate
            // extractor.
            mediaExtractor.selectTrack(intValue);
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            // Loop state: j6 is the encoder's first timestamp (-1 when none), j2 the last
            // watermark slot, j5 decoded frames released, j4 the longest wait in ms, j7 when
            // encoder end-of-stream was signalled, and j3 the last timestamp. z3 is decoder done,
            // z2 throttling on, z4 encoder end signalled; i4 counts frames written, i3 waits that
            // timed out, i2 is the muxer's video track.
            long j6 = -1;
            long j2 = Long.MIN_VALUE;
            long j5 = 0;
            long j4 = 0;
            long j7 = 0;
            long j3 = 0;
            boolean z3 = false;
            boolean z2 = true;
            boolean z4 = false;
            int i4 = 0;
            boolean muxerStarted = false;
            int i3 = 0;
            int i2 = -1;
            // Each pass feeds at most one input buffer, drains at most one decoded frame, signals
            // encoder end once, checks the stall watchdog, and then drains all ready encoder
            // output without blocking.
            while (true) {
                long j9 = j2;
                // Input feeding continues until the decoder emits its end-of-stream buffer; each
                // dequeue waits up to 10 ms.
                if (!z3) {
                    int dequeueInputBuffer = createDecoderByType.dequeueInputBuffer(10000L);
                    if (dequeueInputBuffer >= 0) {
                        ByteBuffer inputBuffer = createDecoderByType.getInputBuffer(dequeueInputBuffer);
                        inputBuffer.getClass();
                        int readSampleData = mediaExtractor.readSampleData(inputBuffer, 0);
                        if (readSampleData < 0) {
                            // An exhausted extractor is answered with an empty buffer carrying
                            // flag 4, which marks the end of input.
                            createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, 0, 0L, 4);
                        } else {
                            long sampleTime = mediaExtractor.getSampleTime();
                            // Negative sample times are queued as 0.
                            if (sampleTime < 0) {
                                sampleTime = 0;
                            }
                            createDecoderByType.queueInputBuffer(dequeueInputBuffer, 0, readSampleData, sampleTime, 0);
                            mediaExtractor.advance();
                            // the watermark is refreshed once per quarter second
                            j9 = sampleTime / 250000L;
                            WatermarkFrameRenderer watermarkFrameRenderer = (WatermarkFrameRenderer) this.listeners;
                            // A watermark frame is requested only when the quarter-second slot
                            // changes, with the time passed in milliseconds. Example: sample
                            // 1,300,000 µs is slot 5 and requests 1,300 ms. Without a renderer, or
                            // in the same slot, j9 is reset so j2 keeps its value.
                            if (watermarkFrameRenderer != null && j9 != j2) {
                                PreviewState renderFrameAt = watermarkFrameRenderer.renderFrameAt(sampleTime / 1000L);
                                if (renderFrameAt != null) {
                                    // A null frame keeps the previous pending watermark on screen.
                                    glCompositor.setWatermark(renderFrameAt);
                                }
                            } else {
                                j9 = j2;
                            }
                            // Progress is sample time over duration, capped at 0.99 until the
                            // export finishes. Example: 5 s into a 10 s clip reports 0.5.
                            if (j > 0) {
                                ((ProgressListener) this.progress).onProgress(RangesKt.coerceIn(((float) sampleTime) / j, 0.0f, 0.99f));
                            }
                        }
                    }
                }
                int dequeueOutputBuffer = createDecoderByType.dequeueOutputBuffer(bufferInfo, 10000L);
                if (dequeueOutputBuffer >= 0) {
                    // keep at most one frame in flight until the compositor catches up
                    if (j5 - glCompositor.frameCount >= 1) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        while (z2 && j5 - glCompositor.frameCount >= 1 && SystemClock.elapsedRealtime() - elapsedRealtime < 2000) {
                            LockSupport.parkNanos(200000L);
                        }
                        long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
                        if (elapsedRealtime2 > j4) {
                            j4 = elapsedRealtime2;
                        }
                        // Once the compositor reports skipped frames, its committed count can stay
                        // behind for good, so throttling is turned off for the rest of this run.
                        if (z2 && glCompositor.skippedFrameCount > 0) {
                                                        AppLogger.warn("导出重编码", "合成器开始跳过无时间戳的帧（" + glCompositor.skippedFrameCount + " 帧），本次不再做 1 帧在飞限流", null);
                            z2 = false;
                        }
                        // Waits that reach the 2 s limit are counted, but only the first three are
                        // logged.
                        if (elapsedRealtime2 >= 2000) {
                            i3++;
                            if (i3 <= 3) {
                                AppLogger.warn("导出重编码", "等合成器消化这一帧超时（解出帧=" + j5 + " 已提交=" + glCompositor.frameCount + "），继续", null);
                            }
                        }
                    }
                    createDecoderByType.releaseOutputBuffer(dequeueOutputBuffer, true);
                    j5++;
                    // Flag 4 on a decoded buffer means the decoder has delivered its last frame.
                    if ((bufferInfo.flags & 4) != 0) {
                        z3 = true;
                    }
                }
                // Encoder end-of-stream is signalled exactly once; a failure is only logged. Its
                // time starts the 15 s watchdog.
                if (z3 && !z4) {
                    Object ma;
                    try {
                        createEncoderByType.signalEndOfInputStream();
                        ma = Unit.INSTANCE;
                    } catch (Throwable th6) {
                        ma = ResultKt.createFailure(th6);
                    }
                    Throwable exceptionOrNull = Result.exceptionOrNull(ma);
                    if (exceptionOrNull != null) {
                        AppLogger.log("W", "导出重编码", "通知编码器收尾失败", exceptionOrNull);
                    }
                    j7 = SystemClock.elapsedRealtime();
                    z4 = true;
                }
                // If the encoder has written no frame 15 s after end-of-stream was signalled,
                // everything is released, the output deleted, and false returned.
                if (z4 && i4 == 0 && SystemClock.elapsedRealtime() - j7 > 15000) {
                    logWarning("编码器长时间没有输出（这台车机可能不支持该分辨率/格式）");
                    try {
                        createDecoderByType.stop();
                    } catch (Throwable unused17) {
                    }
                    try {
                        createDecoderByType.release();
                    } catch (Throwable unused18) {
                    }
                    try {
                        GlCompositor.stop(glCompositor);
                    } catch (Throwable unused19) {
                    }
                    try {
                        createEncoderByType.stop();
                    } catch (Throwable unused20) {
                    }
                    try {
                        createEncoderByType.release();
                    } catch (Throwable unused21) {
                    }
                    try {
                        mediaMuxer.stop();
                    } catch (Throwable unused22) {
                    }
                    try {
                        mediaMuxer.release();
                    } catch (Throwable unused23) {
                    }
                    try {
                        mediaExtractor.release();
                    } catch (Throwable unused24) {
                    }
                    if (!encoderDone) {
                        try {
                            ((File) this.output).delete();
                        } catch (Throwable unused25) {
                        }
                    }
                    return false;
                }
                // Encoder output is drained with a zero timeout. -1 means nothing is ready. -2
                // announces the output format, which adds the video track and starts the muxer
                // once. Other negative codes are skipped.
                while (true) {
                    int dequeueOutputBuffer2 = createEncoderByType.dequeueOutputBuffer(bufferInfo, 0L);
                    if (dequeueOutputBuffer2 == -1) {
                        break;
                    }
                    if (dequeueOutputBuffer2 == -2) {
                        if (!muxerStarted) {
                            MediaFormat outputFormat = createEncoderByType.getOutputFormat();
                            i2 = mediaMuxer.addTrack(outputFormat);
                            mediaMuxer.start();
                            muxerStarted = true;
                        }
                        continue;
                    }
                    if (dequeueOutputBuffer2 < 0) {
                        continue;
                    }
                    ByteBuffer outputBuffer = createEncoderByType.getOutputBuffer(dequeueOutputBuffer2);
                    outputBuffer.getClass();
                    // Buffers with flag 2 carry codec configuration rather than a frame; zeroing
                    // their size keeps them out of the muxer.
                    if ((bufferInfo.flags & 2) != 0) {
                        bufferInfo.size = 0;
                    }
                    // Frames arriving before the muxer starts are dropped. Written timestamps are
                    // rebased to the first written frame. Example: 33,366 becomes 0 and 66,733
                    // becomes 33,367.
                    if (bufferInfo.size > 0 && muxerStarted) {
                        if (j6 < 0) {
                            j6 = bufferInfo.presentationTimeUs;
                        }
                        j3 = bufferInfo.presentationTimeUs;
                        bufferInfo.presentationTimeUs = j3 - j6;
                        ((Buffer) outputBuffer).position(bufferInfo.offset);
                        ((Buffer) outputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                        mediaMuxer.writeSampleData(i2, outputBuffer, bufferInfo);
                        i4++;
                    }
                    // The end flag is read before release, because bufferInfo is reused by the
                    // next dequeue.
                    boolean z6 = (bufferInfo.flags & 4) != 0;
                    createEncoderByType.releaseOutputBuffer(dequeueOutputBuffer2, false);
                    if (z6) {
                        encoderDone = true;
                        break;
                    }
                }
                if (encoderDone) {
                    // An encoder that finished without writing a single frame still counts as
                    // failure and goes through the full cleanup.
                    if (i4 == 0) {
                        logWarning("编码器没有输出任何视频帧");
                        try {
                            createDecoderByType.stop();
                        } catch (Throwable unused26) {
                        }
                        try {
                            createDecoderByType.release();
                        } catch (Throwable unused27) {
                        }
                        try {
                            GlCompositor.stop(glCompositor);
                        } catch (Throwable unused28) {
                        }
                        try {
                            createEncoderByType.stop();
                        } catch (Throwable unused29) {
                        }
                        try {
                            createEncoderByType.release();
                        } catch (Throwable unused30) {
                        }
                        try {
                            mediaMuxer.stop();
                        } catch (Throwable unused31) {
                        }
                        try {
                            mediaMuxer.release();
                        } catch (Throwable unused32) {
                        }
                        try {
                            mediaExtractor.release();
                        } catch (Throwable unused33) {
                        }
                        if (!encoderDone) {
                            try {
                                ((File) this.output).delete();
                            } catch (Throwable unused34) {
                            }
                        }
                        return false;
                    }
                    if (addTrack >= 0 && trackForMime2 != null) {
                        // Audio is written after all video into the same started muxer, using the
                        // encoder's original first timestamp as its base (0 if none) so both
                        // tracks start together.
                        copyAudioTrack(trackForMime2, addTrack, mediaMuxer, j6 < 0 ? 0L : j6);
                    }
                    ProgressListener progressListener = (ProgressListener) this.progress;
                    progressListener.onProgress(1.0f);
                    String name = ((File) this.output).getName();
                    long length = ((File) this.output).length() / 1024;
                    boolean z5 = ((VideoCropFraction) this.sequence) != null;
                    boolean z7 = ((WatermarkFrameRenderer) this.listeners) != null;
                    AppLogger.info("导出重编码", "重编码完成：" + name + "（" + length + "KB，裁剪=" + z5 + "，水印=" + z7 + "）");
                    long j10 = glCompositor.pendingFrameCount;
                    long j11 = glCompositor.frameCount;
                    long j12 = glCompositor.skippedFrameCount;
                    // The logged span is last minus first timestamp in ms, with negatives shown as
                    // 0. Example: 1,000,000 to 11,000,000 µs gives 10,000 ms.
                    long j13 = j3 - j6;
                    long j14 = (j13 < 0 ? 0L : j13) / 1000;
                    AppLogger.info("导出重编码", "帧对账：解码出帧=" + j5 + " 送GL=" + j10 + " GL提交=" + j11 + " 封装写入=" + i4 + " 无时间戳跳过=" + j12 + " 首帧PTS=" + j6 + "µs 末帧PTS=" + j3 + "µs（跨度=" + j14 + "ms） 等合成器最长=" + j4 + "ms 超时=" + i3 + " 次");
                    // Release order matches the other paths: decoder, compositor, encoder, muxer
                    // (whose stop() finalises the file), then extractor.
                    try {
                        createDecoderByType.stop();
                    } catch (Throwable th7) {
                        // ignored
                    }
                    try {
                        createDecoderByType.release();
                    } catch (Throwable th8) {
                        // ignored
                    }
                    try {
                        GlCompositor.stop(glCompositor);
                    } catch (Throwable th9) {
                        // ignored
                    }
                    try {
                        createEncoderByType.stop();
                    } catch (Throwable th10) {
                        // ignored
                    }
                    try {
                        createEncoderByType.release();
                    } catch (Throwable th11) {
                        // ignored
                    }
                    try {
                        mediaMuxer.stop();
                    } catch (Throwable th12) {
                        // ignored
                    }
                    try {
                        mediaMuxer.release();
                    } catch (Throwable th13) {
                        // ignored
                    }
                    try {
                        mediaExtractor.release();
                    } catch (Throwable th14) {
                        // ignored
                    }
                    if (!encoderDone) {
                        try {
                            ((File) this.output).delete();
                        } catch (Throwable th15) {
                            // ignored
                        }
                    }
                    return true;
                }
                j2 = j9;
            }
        } catch (Throwable th) {
            try {
                AppLogger.warn("导出重编码", "重编码失败：" + ((File) this.source).getName(), th);
                logWarning("重编码失败：" + th.getClass().getSimpleName());
            } finally {
                if (decoder != null) {
                    try {
                        decoder.stop();
                    } catch (Throwable th16) {
                        // ignored
                    }
                }
                if (decoder != null) {
                    try {
                        decoder.release();
                    } catch (Throwable th17) {
                        // ignored
                    }
                }
                if (glCompositor != null) {
                    try {
                        GlCompositor.stop(glCompositor);
                    } catch (Throwable th18) {
                        // ignored
                    }
                }
                if (encoder != null) {
                    try {
                        encoder.stop();
                    } catch (Throwable th19) {
                        // ignored
                    }
                }
                if (encoder != null) {
                    try {
                        encoder.release();
                    } catch (Throwable th20) {
                        // ignored
                    }
                }
                if (mediaMuxer != null) {
                    try {
                        mediaMuxer.stop();
                    } catch (Throwable th21) {
                        // ignored
                    }
                }
                if (mediaMuxer != null) {
                    try {
                        mediaMuxer.release();
                    } catch (Throwable th22) {
                        // ignored
                    }
                }
                try {
                    mediaExtractor.release();
                } catch (Throwable th23) {
                    // ignored
                }
                // A failure after the encoder reported its end-of-stream buffer keeps the output
                // file; any earlier failure deletes it.
                if (!encoderDone) {
                    try {
                        ((File) this.output).delete();
                    } catch (Throwable th24) {
                        // ignored
                    }
                }
            }
            return false;
        }
    }
}
