/*
 * Decodes a stream of H.264 or H.265 access units onto a Surface with Android MediaCodec, and
 * rebuilds the codec whenever the surface, codec type or config data change. configure and
 * setSurface supply what startCodec needs. decodeFrame then drops input until a keyframe arrives
 * and passes frames to queueFrame, which fills one input buffer and calls drainOutput to render
 * every ready output buffer. The public entry points synchronize on lock, while startCodec,
 * release, queueFrame, drainOutput, handleResync and requestKeyframe take no lock themselves and
 * are called here only from inside it. Startup and every resync ask the sender for a keyframe
 * through a callback limited to once per second, and rolling counters are logged every two
 * seconds.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class VideoDecoder {

    /**
     * Starts with input gated until a keyframe. No codec exists until configure and setSurface
     * have both supplied their inputs and one of them, or decodeFrame, calls startCodec.
     */
    public VideoDecoder(String str, Function0 switchValueProvider, Function0 valueSource, SizeListener sizeListener) {
        this.tag = str;
        this.firstFrameListener = switchValueProvider;
        this.keyframeRequester = valueSource;
        this.sizeListener = sizeListener;
        this.lock = new Object();
        this.timestampTracker = new SampleWindowFilter();
        this.waitingForKeyframe = true;
    }

    /**
     * Guards every mutable field, so codec creation, feeding and release never overlap between
     * setSurface, configure, decodeFrame and reset.
     */
    public final Object lock;
    /**
     * Null when no decoder is running. release sets it to null before stopping the old instance,
     * and decodeFrame tries startCodec again whenever it is null.
     */
    public MediaCodec codec;
    public VideoCodec codecType;
    /**
     * Codec config record in the avcC or hvcC layout that startCodec parses. configure compares it
     * with Arrays.equals, so identical bytes do not restart the decoder.
     */
    public byte[] configData;
    public Surface surface;
    /**
     * Called once, on the first rendered output buffer after each codec start. Any exception it
     * throws is swallowed.
     */
    public final Function0 firstFrameListener;
    /**
     * Invoked by requestKeyframe, at most once a second, to ask the sender for a new keyframe.
     */
    public final Function0 keyframeRequester;
    /**
     * Given the decoded width and height whenever the codec reports a new output format. Any
     * exception it throws is swallowed.
     */
    public final SizeListener sizeListener;
    public final String tag;

    /**
     * Turns incoming timestamps into presentation times through filter. Its minimum, when set, is
     * logged as the offset in milliseconds, and both release and reset clear its state.
     */
    public final SampleWindowFilter timestampTracker;

    /**
     * Output buffers rendered since the last successful codec start. Together with skippedFrames,
     * it decides whether the first keyframe is discarded.
     */
    public long renderedFrames;
    public boolean firstFrameShown;

    /**
     * Start of the current two-second statistics window, in System.nanoTime units; 0 means no
     * window has started yet.
     */
    public long statsStartNanos;
    /**
     * framesInWindow, lateFrames and pendingResync are per-window counts that are cleared each
     * time statistics are logged. resyncCount is cumulative, and only reset clears it.
     */
    public int framesInWindow;
    public int pendingResync;
    public int lateFrames;
    public long resyncCount;
    /**
     * System.nanoTime of the last keyframe request. A value of 0 lets the next request through at
     * once, regardless of the one-second limit.
     */
    public long lastKeyframeRequestNanos;

    /**
     * Volatile, so other threads can read it without the lock. It stays false until the first
     * frame reaches the screen after a start or a surface change.
     */
    public volatile boolean outputReady;

    // Input is dropped until a keyframe arrives, to avoid corrupted output
    public boolean waitingForKeyframe;
    /**
     * Frames dropped while waiting for a keyframe. When both this and renderedFrames are 0, the
     * first keyframe seen is itself dropped.
     */
    public long skippedFrames;

    /**
     * Replaces the output surface. If a codec is running, it is pointed at the new surface in
     * place with setOutputSurface. If there is no codec, the new surface is null, or the switch
     * throws, the decoder is released and startCodec tries to build a new one. startCodec does
     * nothing while the surface is null, so passing null leaves no decoder running.
     */
    public final void setSurface(Surface surface) {
        Object obj;
        synchronized (this.lock) {
            if (this.surface == surface) {
                return;
            }
            this.surface = surface;
            // Output is not ready again until a frame has been rendered on the new surface.
            this.outputReady = false;

            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null && surface != null) {
                try {
                    mediaCodec.setOutputSurface(surface);
                    obj = Unit.INSTANCE;
                } catch (Throwable th) {
                    obj = ResultKt.createFailure(th);
                }
                // On success the decoder keeps running, but input is gated until the next
                // keyframe. Clearing lastKeyframeRequestNanos makes requestKeyframe ask at once
                // instead of waiting out the one-second limit.
                if (!(obj instanceof kotlin.Result.Failure)) {
                    this.waitingForKeyframe = true;
                    this.lastKeyframeRequestNanos = 0L;
                    requestKeyframe();
                    AppLogger.log("I", "投屏", "[" + this.tag + "] 解码器已切到新 Surface，已请求关键帧", null);
                    return;
                }
                AppLogger.log("W", "投屏", "[" + this.tag + "] 切换 Surface 失败，重建解码器", null);
            }
            // Reached after a failed switch, or when there was no codec or no surface. startCodec
            // builds nothing unless surface, codec type and config data are all present and the
            // surface is valid.
            release();
            startCodec();
        }
    }

    /**
     * Sets the codec type and config data. It restarts the decoder only if either value differs
     * from the current one or no codec is running, so repeated identical calls do no work. A null
     * videoCodec throws from getClass before the lock is taken.
     */
    public final void configure(VideoCodec videoCodec, byte[] bArr) {
        videoCodec.getClass();
        synchronized (this.lock) {
            if (this.codecType != videoCodec || this.configData == null || !Arrays.equals(this.configData, bArr) || this.codec == null) {
                this.codecType = videoCodec;
                this.configData = bArr;
                release();
                startCodec();
            }
        }
    }

    /**
     * Feeds one encoded access unit, passing j and j2 unchanged to timestampTracker.filter to get
     * the presentation time. If no codec exists it first tries to start one, and drops the frame
     * without notice if that fails. While waitingForKeyframe is set, frames are dropped until one
     * containing a keyframe NAL unit arrives.
     */
    public final void decodeFrame(byte[] bArr, long j, long j2) {
        synchronized (this.lock) {
            if (this.codec == null) {
                startCodec();
            }
            MediaCodec mediaCodec = this.codec;
            if (mediaCodec != null) {
                VideoCodec videoCodec = this.codecType;
                if (this.waitingForKeyframe) {
                    // With no codec type nothing can be recognized, so the frame falls through and
                    // is counted as skipped.
                    if (videoCodec != null) {
                        // Scan Annex-B start codes for an H.264 IDR or H.265 IRAP NAL unit
                        int i = 0;
                        // The loop stops 3 bytes before the end, so the four-byte start-code check
                        // never reads past the array.
                        while (i + 3 < bArr.length) {
                            // i2 is the start-code length: 3 for 00 00 01, 4 for 00 00 00 01, and
                            // 0 if no start code begins at i.
                            int i2 = (bArr[i] == 0 && bArr[i + 1] == 0) ? (bArr[i + 2] == 1 ? 3 : (bArr[i + 2] == 0 && bArr[i + 3] == 1) ? 4 : 0) : 0;
                            if (i2 > 0 && (i2 + i) < bArr.length) {
                                // This is the first NAL header byte. For H.264 the type is in the
                                // low 5 bits: 0x65 & 31 = 5, an IDR slice. For H.265 it is in bits
                                // 1 to 6: 0x26 >> 1 & 63 = 19, inside the keyframe range 16 to 21.
                                // H.265 also needs the second header byte to be present.
                                int i3 = bArr[i + i2] & 255;
                                boolean z = videoCodec == VideoCodec.H264 && (i3 & 31) == 5;
                                boolean z2 = videoCodec == VideoCodec.H265 && (i2 + i) + 1 < bArr.length && 16 <= (i3 >> 1 & 63) && (i3 >> 1 & 63) < 22;
                                if (z || z2) {
                                    // The very first keyframe after a start is dropped and a new
                                    // one requested. skippedFrames is then non-zero, so the next
                                    // keyframe is accepted.
                                    if (this.skippedFrames == 0 && this.renderedFrames == 0) {
                                        this.skippedFrames++;

                                        AppLogger.log("I", "投屏", "[" + this.tag + "] 首个关键帧直接丢弃（首帧喂 IDR 解不出），等下一帧关键帧", null);
                                        requestKeyframe();
                                        return;
                                    }
                                    // Clearing the gate lets every later frame skip this scan and
                                    // go straight to queueFrame.
                                    this.waitingForKeyframe = false;

                                    AppLogger.log("I", "投屏", "[" + this.tag + "] 收到关键帧，开始解码（此前丢弃 " + this.skippedFrames + " 帧）", null);
                                    queueFrame(mediaCodec, bArr, this.timestampTracker.filter(j, j2));
                                    return;
                                }
                                // After a start code whose NAL unit is not a keyframe, jump past
                                // the start code; where no start code was found, advance by one
                                // byte.
                                i += i2;
                                continue;
                            }
                            i++;
                        }
                    }
                    this.skippedFrames++;
                    // Logs on the first drop and then on every 60th, for example at 1, 60 and 120.
                    if (this.skippedFrames == 1 || this.skippedFrames % 60 == 0) {
                        AppLogger.log("I", "投屏", "[" + this.tag + "] 等待关键帧：已丢弃 " + this.skippedFrames + " 帧（避免花屏）", null);
                    }

                    return;
                }
                queueFrame(mediaCodec, bArr, this.timestampTracker.filter(j, j2));
            }
        }
    }

    /**
     * Returns to the constructed state. It stops the codec and forgets the codec type and config
     * data, so decodeFrame cannot restart it until configure is called again. Unlike release, it
     * also zeroes the cumulative resync count and the keyframe-request time.
     */
    public final void reset() {
        synchronized (this.lock) {
            release();
            this.codecType = null;
            this.configData = null;
            // The tracker is cleared here as well, because release skips that step when no codec
            // exists.
            SampleWindowFilter sampleWindowFilter = this.timestampTracker;
            sampleWindowFilter.sampleCount = 0;
            sampleWindowFilter.sampleIndex = 0;
            sampleWindowFilter.minimum = Long.MIN_VALUE;
            sampleWindowFilter.lastTime = 0L;
            sampleWindowFilter.hasLastTime = false;
            this.renderedFrames = 0L;
            this.firstFrameShown = false;
            this.statsStartNanos = 0L;
            this.framesInWindow = 0;
            this.pendingResync = 0;
            this.lateFrames = 0;
            this.resyncCount = 0L;
            this.lastKeyframeRequestNanos = 0L;
            this.outputReady = false;
            this.waitingForKeyframe = true;
            this.skippedFrames = 0L;
        }
    }

    /**
     * Builds, configures and starts a decoder for the current surface, codec type and config data,
     * turning the config record into Annex-B csd buffers. The caller must hold lock. It leaves
     * codec null when an input is missing, the surface is invalid, the parameter sets cannot be
     * parsed, or MediaCodec throws.
     */
    public final void startCodec() {
        MediaFormat mediaFormatCreateVideoFormat;
        String str;
        Object objCreateDecoderByType;
        byte[] bArrH0;
        Surface surface = this.surface;
        if (surface != null) {
            VideoCodec videoCodec = this.codecType;
            if (videoCodec != null) {
                byte[] bArr = this.configData;
                if (bArr != null) {
                    // Only an invalid surface is logged; a missing surface, type or config data
                    // returns without a message.
                    if (surface.isValid()) {
                        if (videoCodec == VideoCodec.H265) {
                            str = "video/hevc";
                        } else {
                            str = "video/avc";
                        }
                        // Width and height come from DecoderDefaults. The decoded size is reported
                        // later in drainOutput, when the output format changes.
                        short s = DecoderDefaults.marker;
                        int width = DecoderDefaults.width;
                        int height = DecoderDefaults.height;
                        mediaFormatCreateVideoFormat = MediaFormat.createVideoFormat(str, width, height);
                        // 4194304 bytes (4 MiB) is requested as the input buffer size. queueFrame
                        // still checks each frame against the capacity it actually gets.
                        mediaFormatCreateVideoFormat.setInteger("max-input-size", 4194304);
                        int i = 0;

                        List listOf;
                        switch (videoCodec) {
                            case H264: {
                                ValuePair pairH264SpsPpsAvcC;
                                // Fewer than 7 bytes cannot reach past the SPS count at byte 5, so
                                // the pair is left empty and the start is refused below.
                                if (bArr.length < 7) {
                                    pairH264SpsPpsAvcC = new ValuePair(new byte[0], new byte[0]);
                                } else {
                                    // avcC: SPS count in byte 5, then length-prefixed SPS units, then PPS count and PPS units
                                    ArrayList spsList = NalUnits.readParameterSets(bArr, 6, bArr[5] & 31);
                                    // Each SPS takes a 2-byte length plus its payload. For one
                                    // 20-byte SPS, spsBytes is 22, the PPS count sits at byte 28
                                    // and the PPS units start at byte 29.
                                    int spsListSize = spsList.size();
                                    int spsBytes = 0;
                                    for (int k = 0; k < spsListSize; k++) {
                                        spsBytes = ((byte[]) spsList.get(k)).length + 2 + spsBytes;
                                    }
                                    int ppsCountIndex = 6 + spsBytes;
                                    if (ppsCountIndex >= bArr.length) {
                                        pairH264SpsPpsAvcC = new ValuePair(new byte[0], new byte[0]);
                                    } else {
                                        ArrayList ppsList = NalUnits.readParameterSets(bArr, spsBytes + 7, bArr[ppsCountIndex] & 255);
                                        // Only the first SPS and the first PPS are used. An empty
                                        // list yields an empty array, which refuses the start.
                                        byte[] sps = (byte[]) CollectionsKt.firstOrNull(spsList);
                                        byte[] spsOrEmpty = sps == null ? new byte[0] : sps;
                                        byte[] pps = (byte[]) CollectionsKt.firstOrNull(ppsList);
                                        byte[] ppsOrEmpty = pps == null ? new byte[0] : pps;
                                        pairH264SpsPpsAvcC = new ValuePair(spsOrEmpty, ppsOrEmpty);
                                    }
                                }
                                byte[] bArr2 = (byte[]) pairH264SpsPpsAvcC.first;
                                byte[] bArr3 = (byte[]) pairH264SpsPpsAvcC.second;
                                if (bArr2.length != 0 && bArr3.length != 0) {
                                    // Each parameter set gets its own 00 00 00 01 prefix, giving
                                    // csd-0 for the SPS and csd-1 for the PPS.
                                    byte[][] bArr4 = {ArraysKt.plus(START_CODE, bArr2), ArraysKt.plus(START_CODE, bArr3)};
                                    listOf = CollectionsKt.listOf(bArr4);
                                } else {
                                    AppLogger.log("W", "投屏", "[" + this.tag + "] avcC 里没有取到 SPS/PPS（" + bArr.length + "B），解码器不启动", null);
                                    return;
                                }
                                break;
                            }
                            case H265:
                                // hvcC: array count in byte 22, each array holds length-prefixed NAL units
                                parse:
                                {
                                    // hvcC must begin with configuration version 1 and be long
                                    // enough to hold the array count at byte 22; otherwise the
                                    // result is empty.
                                    if (bArr.length >= 23 && bArr[0] == 1) {
                                        int i2 = 23;
                                        int i3 = bArr[22] & 255;
                                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                                        while (i < i3) {
                                            if (i2 >= bArr.length) {
                                                bArrH0 = new byte[0];
                                                break parse;
                                            }
                                            // Each array starts with a type byte followed by a
                                            // big-endian 2-byte NAL count; for example, bytes 00
                                            // 03 after the type byte give a count of 3.
                                            int i4 = i2 + 3;
                                            if (i4 > bArr.length) {
                                                bArrH0 = new byte[0];
                                                break parse;
                                            }
                                            int i5 = (bArr[i2 + 2] & 255) | ((bArr[i2 + 1] & 255) << 8);
                                            i2 = i4;
                                            int i7 = 0;
                                            // Each NAL unit has a big-endian 2-byte length. Length
                                            // bytes 00 18 mean the unit takes 26 bytes, and its 24
                                            // payload bytes are written after a start code. Any
                                            // length that runs past the end of the array discards
                                            // everything parsed so far.
                                            while (i7 < i5) {
                                                int i8 = i2 + 2;
                                                if (i8 > bArr.length) {
                                                    bArrH0 = new byte[0];
                                                    break parse;
                                                }
                                                int i9 = i2 + 1;
                                                int i10 = (bArr[i9] & 255) | ((bArr[i2] & 255) << 8);
                                                i2 = i8 + i10;
                                                if (i2 > bArr.length) {
                                                    bArrH0 = new byte[0];
                                                    break parse;
                                                }
                                                byteArrayOutputStream.write(START_CODE, 0, START_CODE.length);
                                                byteArrayOutputStream.write(bArr, i8, i10);
                                                i7++;
                                            }
                                            i++;
                                        }

                                        bArrH0 = byteArrayOutputStream.toByteArray();
                                        bArrH0.getClass();
                                    } else {
                                        bArrH0 = new byte[0];
                                    }
                                }
                                if (bArrH0.length == 0) {
                                    AppLogger.log("W", "投屏", "[" + this.tag + "] hvcC 里没有取到 VPS/SPS/PPS（" + bArr.length + "B），解码器不启动", null);
                                    return;
                                }
                                // All parameter-set units go into one concatenated buffer, which
                                // becomes csd-0.
                                listOf = CollectionsKt.listOf(bArrH0);
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        int i11 = 0;
                        // Buffers are numbered in order as csd-0, csd-1 and so on; the
                        // negative-index check guards the counter against overflow.
                        for (Object obj2 : listOf) {
                            int i12 = i11 + 1;
                            if (i11 < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            mediaFormatCreateVideoFormat.setByteBuffer("csd-" + i11, ByteBuffer.wrap((byte[]) obj2));
                            i11 = i12;
                        }

                        MediaCodec mediaCodecCreateDecoderByType = null;
                        try {
                            // Creation, configure and start share one try block, so a failure at
                            // any step leaves codec null and is logged below.
                            mediaCodecCreateDecoderByType = MediaCodec.createDecoderByType(str);
                            objCreateDecoderByType = mediaCodecCreateDecoderByType;
                            mediaCodecCreateDecoderByType.configure(mediaFormatCreateVideoFormat, surface, (MediaCrypto) null, 0);
                            mediaCodecCreateDecoderByType.start();
                        } catch (Throwable th) {
                            objCreateDecoderByType = ResultKt.createFailure(th);
                            if (mediaCodecCreateDecoderByType != null) {
                                try {
                                    mediaCodecCreateDecoderByType.release();
                                } catch (Throwable unused) {
                                }
                            }
                        }
                        Throwable thExceptionOrNull = Result.exceptionOrNull(objCreateDecoderByType);
                        if (thExceptionOrNull == null) {
                            // Per-codec counters restart so that the first-frame and
                            // keyframe-gating logic applies afresh to the new decoder.
                            this.codec = (MediaCodec) objCreateDecoderByType;
                            this.renderedFrames = 0L;
                            this.firstFrameShown = false;
                            this.statsStartNanos = 0L;
                            this.framesInWindow = 0;
                            this.pendingResync = 0;
                            this.lateFrames = 0;
                            this.waitingForKeyframe = true;
                            this.skippedFrames = 0L;
                            String str2 = this.tag;
                            int size = listOf.size();
                            AppLogger.log("I", "投屏", "[" + str2 + "] 视频解码器已启动：mime=" + str + " " + width + "x" + height + " csd=" + size + " 段 codec=" + videoCodec, null);
                            // Ask for a keyframe at once, because the gate drops every frame until
                            // one arrives.
                            requestKeyframe();
                            return;
                        }
                        AppLogger.log("W", "投屏", "[" + this.tag + "] 视频解码器启动失败 mime=" + str + " " + width + "x" + height, thExceptionOrNull);
                        return;
                    }
                    AppLogger.log("W", "投屏", "[" + this.tag + "] Surface 无效，暂不启动解码器", null);
                    return;
                }
            }
        }
    }

    /**
     * Copies one frame into a codec input buffer and then drains output. The presentation time j
     * is in nanoseconds and is divided by 1000 into microseconds for MediaCodec. A non-positive j
     * is replaced by System.nanoTime, so such frames are timed by arrival. A lack of input buffers
     * triggers handleResync, and any exception rebuilds the codec.
     */
    public final void queueFrame(MediaCodec mediaCodec, byte[] bArr, long j) {
        if (j <= 0) {
            j = System.nanoTime();
        }
        long j2 = j / 1000;
        try {
            // Waits up to 150000 µs (150 ms) for a free input buffer; a negative index means none
            // came free in time.
            int iDequeueInputBuffer = mediaCodec.dequeueInputBuffer(150000L);
            if (iDequeueInputBuffer < 0) {
                handleResync("输入缓冲不足（解码来不及）");
                return;
            }
            ByteBuffer inputBuffer2 = mediaCodec.getInputBuffer(iDequeueInputBuffer);
            if (inputBuffer2 == null) {
                // An empty buffer is queued so the dequeued index goes back to the codec rather
                // than being held.
                mediaCodec.queueInputBuffer(iDequeueInputBuffer, 0, 0, j2, 0);
                handleResync("取不到输入缓冲");
                return;
            }
            ((Buffer) inputBuffer2).clear();
            // A frame larger than the buffer cannot be split; for example, 5000000 bytes against a
            // 4194304-byte capacity is dropped, and the resync asks for a fresh keyframe.
            if (bArr.length > inputBuffer2.capacity()) {
                mediaCodec.queueInputBuffer(iDequeueInputBuffer, 0, 0, j2, 0);
                handleResync("单帧 " + bArr.length + "B 超过解码器输入缓冲 " + inputBuffer2.capacity() + "B");
                return;
            }
            inputBuffer2.put(bArr);
            mediaCodec.queueInputBuffer(iDequeueInputBuffer, 0, bArr.length, j2, 0);
            drainOutput(mediaCodec);
        } catch (Exception e) {
            AppLogger.log("W", "投屏", "[" + this.tag + "] 视频帧送入解码器失败，重建解码器", e);
            // Counted as a resync. release and startCodec rebuild the decoder, and a successful
            // start requests a keyframe.
            this.resyncCount++;
            this.pendingResync++;
            release();
            startCodec();
        }
    }

    /**
     * Takes every ready output buffer without waiting. It renders real frames to the surface,
     * handles output format changes, and keeps the first-frame and two-second statistics. It
     * returns when the codec reports no buffer ready (-1), or any negative status other than a
     * format change (-2).
     */
    public final void drainOutput(MediaCodec mediaCodec) {
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (true) {
            int iDequeueOutputBuffer = mediaCodec.dequeueOutputBuffer(bufferInfo, 0L);
            if (iDequeueOutputBuffer == -1) {
                return;
            }
            if (iDequeueOutputBuffer != -2) {
                if (iDequeueOutputBuffer >= 0) {
                    int i = bufferInfo.size;
                    // Flag 2 marks codec config data. Such buffers, and empty ones, are released
                    // without rendering.
                    if (i > 0 && (bufferInfo.flags & 2) == 0) {
                        // Converts the presentation time back to nanoseconds, so 33366 µs becomes
                        // 33366000 ns. j2 is how far that time lies ahead of now.
                        long j = bufferInfo.presentationTimeUs * 1000;
                        long jNanoTime = System.nanoTime();
                        long j2 = j - jNanoTime;
                        // Render at the presentation time when it lies within the next 100 ms, otherwise immediately
                        if (1 <= j2 && j2 < 100000001) {
                            mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, j);
                        } else {
                            // A frame rendered at once because its time has passed counts as late
                            // only once the tracker has a previous time.
                            if (j < jNanoTime && this.timestampTracker.hasLastTime) {
                                this.lateFrames++;
                            }
                            mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, true);
                        }
                        this.renderedFrames++;
                        this.framesInWindow++;
                        this.outputReady = true;
                        // The first rendered frame after a start marks output ready and fires
                        // firstFrameListener. A failure in the listener does not stop decoding.
                        if (!this.firstFrameShown) {
                            this.firstFrameShown = true;
                            this.outputReady = true;
                            try {
                                Function0 valueSource = this.firstFrameListener;
                                if (valueSource != null) {
                                    valueSource.invoke();
                                }
                            } catch (Throwable th) {
                            }
                            String str = this.tag;
                            long j3 = this.renderedFrames;
                            int i2 = bufferInfo.size;
                            int i3 = bufferInfo.flags;
                            String s = Integer.toString(i3, 16);
                            SampleWindowFilter sampleWindowFilter = this.timestampTracker;
                            long minimum;
                            // The offset is the tracker minimum in milliseconds, or 0 when it is
                            // unset; for example, 45000000 ns is logged as 45ms.
                            if (sampleWindowFilter.minimum == Long.MIN_VALUE || !sampleWindowFilter.hasLastTime) {
                                minimum = 0;
                            } else {
                                minimum = sampleWindowFilter.minimum / 1000000;
                            }
                            AppLogger.log("I", "投屏", "[" + str + "] 视频首帧已上屏：frame=" + j3 + " size=" + i2 + "B flags=0x" + s + " 偏移=" + minimum + "ms", null);
                        }
                        long j4 = this.statsStartNanos;
                        // The first frame opens the window. framesInWindow was already incremented
                        // for it, so it is reset to 0 and that frame is not counted.
                        if (j4 == 0) {
                            this.statsStartNanos = jNanoTime;
                            this.framesInWindow = 0;
                        } else {
                            long j5 = jNanoTime - j4;
                            // Log decode statistics every two seconds
                            if (j5 >= 2000000000L) {
                                // Frames per second over the window: 120 frames in 2000000000 ns
                                // gives 60.0.
                                double d = (1.0e9d * this.framesInWindow) / j5;
                                String strJ;
                                if (this.timestampTracker.hasLastTime) {
                                    SampleWindowFilter sampleWindowFilter2 = this.timestampTracker;
                                    long offsetMs;
                                    if (sampleWindowFilter2.minimum != Long.MIN_VALUE && sampleWindowFilter2.hasLastTime) {
                                        offsetMs = sampleWindowFilter2.minimum / 1000000;
                                    } else {
                                        offsetMs = 0;
                                    }
                                    strJ = "偏移=" + offsetMs + "ms";
                                } else {
                                    strJ = "帧时间不可用（按到达时间）";
                                }
                                String str2 = this.tag;
                                String str3 = String.format("%.1f", Arrays.copyOf(new Object[]{Double.valueOf(d)}, 1));
                                AppLogger.log("I", "投屏", "[" + str2 + "] 解码帧率≈" + str3 + "fps（" + this.framesInWindow + " 帧/" + (j5 / 1000000) + "ms） " + strJ + " 迟到=" + this.lateFrames + " 重同步=+" + this.pendingResync + "（累计 " + this.resyncCount + "）", null);
                                // Starts a new window and clears the per-window counters, while
                                // resyncCount keeps accumulating.
                                this.statsStartNanos = jNanoTime;
                                this.framesInWindow = 0;
                                this.lateFrames = 0;
                                this.pendingResync = 0;
                            }
                        }
                    } else {
                        // Released with render set to false, which hands the buffer back to the
                        // codec without drawing it.
                        mediaCodec.releaseOutputBuffer(iDequeueOutputBuffer, false);
                    }
                } else {
                    return;
                }
            } else {
                // Status -2 means a new output format. Its width and height are logged and passed
                // to sizeListener, whose exceptions are ignored so that draining continues.
                MediaFormat outputFormat2 = mediaCodec.getOutputFormat();
                outputFormat2.getClass();
                int integer = outputFormat2.getInteger("width");
                int integer2 = outputFormat2.getInteger("height");
                AppLogger.log("I", "投屏", "[" + this.tag + "] 视频解码输出格式：" + outputFormat2.getString("mime") + " " + integer + "x" + integer2, null);
                try {
                    this.sizeListener.onSizeChanged(integer, integer2);
                } catch (Throwable unused) {
                }
            }
        }
    }

    /**
     * Records a dropped input, gates input until the next keyframe and asks for one, while the
     * codec keeps running. The warning is logged on the first resync and on every fifth, for
     * example at 1, 5 and 10.
     */
    public final void handleResync(String str) {
        long j = this.resyncCount + 1;
        this.resyncCount = j;
        this.pendingResync++;
        this.waitingForKeyframe = true;
        // The count of dropped frames starts again. The first keyframe is dropped again only if
        // renderedFrames is also 0.
        this.skippedFrames = 0L;
        if (j == 1 || j % 5 == 0) {
            AppLogger.log("W", "投屏", "[" + this.tag + "] 视频重同步：" + str + "（累计 " + this.resyncCount + " 次，已解 " + this.renderedFrames + " 帧）", null);
        }
        requestKeyframe();
    }

    // Requests a keyframe at most once per second
    public final void requestKeyframe() {
        Object obj;
        long jNanoTime = System.nanoTime();
        long j = this.lastKeyframeRequestNanos;
        // For example, a call 400 ms after the last request is ignored. The callback runs when
        // 1000000000 ns or more have passed, or when there was no earlier request. The time is
        // stored before the call, so after a failure the next retry also waits a second.
        if (j == 0 || jNanoTime - j >= 1000000000L) {
            this.lastKeyframeRequestNanos = jNanoTime;
            try {
                this.keyframeRequester.invoke();
                obj = Unit.INSTANCE;
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            Throwable thExceptionOrNull = Result.exceptionOrNull(obj);
            if (thExceptionOrNull != null) {
                AppLogger.log("W", "投屏", "[" + this.tag + "] 请求关键帧失败", thExceptionOrNull);
            }
        }
    }

    /**
     * Stops and releases the current codec, if there is one, and clears the timestamp tracker.
     * codec is set to null first, so the decoder counts as gone even if stop or release throws;
     * both errors are swallowed. renderedFrames and the other counters keep their values until the
     * next start.
     */
    public final void release() {
        MediaCodec mediaCodec = this.codec;
        if (mediaCodec == null) {
            return;
        }
        this.codec = null;
        this.waitingForKeyframe = true;
        SampleWindowFilter sampleWindowFilter = this.timestampTracker;
        sampleWindowFilter.sampleCount = 0;
        sampleWindowFilter.sampleIndex = 0;
        sampleWindowFilter.minimum = Long.MIN_VALUE;
        sampleWindowFilter.lastTime = 0L;
        sampleWindowFilter.hasLastTime = false;
        try {
            mediaCodec.stop();
        } catch (Throwable unused) {
        }
        try {
            mediaCodec.release();
        } catch (Throwable unused2) {
        }

        AppLogger.log("I", "投屏", "[" + this.tag + "] 视频解码器已释放（累计 " + this.renderedFrames + " 帧）", null);
    }

    /**
     * Four-byte Annex-B start code that startCodec puts in front of each H.264 parameter set.
     */
    public static final byte[] START_CODE = {0, 0, 0, 1};
}
