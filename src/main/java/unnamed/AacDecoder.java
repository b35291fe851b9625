/*
 * write splits each payload into frames with MathUtil.splitFrames and queues each frame into a
 * MediaCodec decoder that is started on first use. Each write then drains the decoded PCM into an
 * AudioTrack, which is built on the first output and rebuilt after a rate or channel change.
 * sampleRate and channelCount are shared by all three stages: write sets them from a parsed
 * config, createCodec reads them for its format, and drainOutput overwrites them from the
 * decoder's output format. A codec or track that fails to start is logged and leaves audio silent
 * instead of throwing. close stops and releases both and logs the counters.
 */
package unnamed;

import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import java.io.Closeable;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

/* Decodes buffered AAC frames with MediaCodec and plays the PCM output through an AudioTrack. */
public final class AacDecoder implements Closeable {
    /**
     * decodedFrames counts frames queued to the decoder, droppedFrames counts frames skipped for
     * lack of an input buffer, and pcmBytes counts bytes handed to the track. All three feed the
     * logs in write and close.
     */
    public long decodedFrames;
    public long droppedFrames;
    public long pcmBytes;
    public MediaCodec codec;
    public int sampleRate;
    public int channelCount;
    public AudioTrack audioTrack;
    /**
     * Makes play() run once per track. It is reset when a format change discards the track.
     */
    public boolean trackStarted;
    /**
     * Reused for every dequeueOutputBuffer call; its offset and size describe the buffer just
     * dequeued.
     */
    public final MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
    /**
     * volatile, so a value set from another thread is seen here. It is read only when a new track
     * is created, where it picks volume 0 or 1.
     */
    public volatile boolean muted;

    /**
     * These values apply until a parsed config or a decoder output-format change replaces them.
     */
    public AacDecoder(AudioFormat2 format) {
        this.sampleRate = format.sampleRate;
        this.channelCount = format.channels;
    }

    /**
     * Returns the cached codec if there is one. Otherwise it builds, stores and returns a new
     * codec, or logs and returns null on any failure; codec then stays null, so the next call
     * tries again.
     */
    public final MediaCodec createCodec(AudioConfig config) {
        int[] sampleRates = AdtsParser.SAMPLE_RATE_TABLE;
        Object m = null;
        MediaCodec codec = this.codec;
        if (codec != null) {
            return codec;
        }
        try {
            // A non-null config takes priority over the stored fields for the rate, the channels
            // and the csd.
            int rate = config != null ? config.sampleRate : this.sampleRate;
            int channels = config != null ? config.channelCount : this.channelCount;
            // AAC-LC AudioSpecificConfig: sampling frequency index and channel configuration
            int rateIndex = 4;
            byte[] csd;
            if (config != null) {
                // A negative lookup result keeps the default index 4.
                int found = ArraysKt.indexOf(sampleRates, config.sampleRate);
                if (found >= 0) {
                    rateIndex = found;
                }
                // Byte 0 holds the object type bits 0x10 plus the top three bits of the index.
                // Byte 1 holds the low index bit at bit 7 and the channel count shifted left by 3.
                // Example: index 4 with 2 channels gives {0x12, 0x10}.
                csd = new byte[]{(byte) (rateIndex >> 1 & 7 | 0x10), (byte) (config.channelCount << 3 & 0x78 | (rateIndex & 1) << 7)};
            } else {
                int found = ArraysKt.indexOf(sampleRates, rate);
                if (found >= 0) {
                    rateIndex = found;
                }
                // Without a config, channels are clamped to 1..2 for the csd only; the MediaFormat
                // below still gets the unclamped count.
                csd = new byte[]{(byte) (rateIndex >> 1 & 7 | 0x10), (byte) (RangesKt.coerceIn(channels, 1, 2) << 3 & 0x78 | (rateIndex & 1) << 7)};
            }
            MediaCodec mediaCodec = MediaCodec.createDecoderByType("audio/mp4a-latm");
            // m ends up holding either the codec or a Failure, and Result.exceptionOrNull below
            // tells which.
            m = mediaCodec;
            mediaCodec.getClass();
            MediaFormat format = MediaFormat.createAudioFormat("audio/mp4a-latm", rate, channels);
            format.getClass();
            // The decoder takes the AudioSpecificConfig from the csd-0 key.
            format.setByteBuffer("csd-0", ByteBuffer.wrap(csd));
            mediaCodec.configure(format, null, null, 0);
            mediaCodec.start();
            this.codec = mediaCodec;
            AppLogger.log("I", "投屏", "缓冲音频解码器已启动 " + rate + "Hz " + channels + "ch csd=" + csd.length + "B", null);
        } catch (Throwable th) {
            if (m instanceof MediaCodec) {
                try {
                    ((MediaCodec) m).release();
                } catch (Throwable ignored) {
                }
            }
            m = ResultKt.createFailure(th);
        }
        Throwable error = Result.exceptionOrNull(m);
        if (error == null) {
            return (MediaCodec) m;
        }
        AppLogger.log("W", "投屏", "缓冲音频解码器启动失败，静音", error);
        return null;
    }

    /**
     * Polls with a zero timeout, so it never waits. It copies, plays and releases every output
     * buffer that is already ready before it returns.
     */
    public final void drainOutput() {
        MediaCodec codec = this.codec;
        if (codec == null) {
            return;
        }
        while (true) {
            int dequeueOutputBuffer = codec.dequeueOutputBuffer(this.bufferInfo, 0L);
            if (dequeueOutputBuffer >= 0 && dequeueOutputBuffer <= Integer.MAX_VALUE) {
                ByteBuffer outputBuffer = codec.getOutputBuffer(dequeueOutputBuffer);
                if (outputBuffer != null && this.bufferInfo.size > 0) {
                    byte[] pcm = new byte[this.bufferInfo.size];
                    ((Buffer) outputBuffer).position(this.bufferInfo.offset);
                    // The buffer's position is set to info.offset just before this, so get copies
                    // exactly size bytes of valid PCM.
                    outputBuffer.get(pcm, 0, this.bufferInfo.size);
                    AudioTrack track = this.audioTrack;
                    // The track is created lazily on the first PCM, so it uses the rate and
                    // channels as they stand after any format change.
                    if (track == null) {
                        Object m;
                        try {
                            int channels = RangesKt.coerceIn(this.channelCount, 1, 2);
                            int rate = this.sampleRate;
                            // The channel count is clamped to 1..2 first, so any count above 2 is
                            // played with the two-channel mask 12, and 1 gets mask 4.
                            int channelMask = channels == 1 ? 4 : 12;
                            // Example: 48000 Hz with 2 channels gives 48000 * 2 * 600 / 1000 =
                            // 57600 bytes, used unless getMinBufferSize returns more.
                            int max = Math.max(AudioTrack.getMinBufferSize(rate, channelMask, 2), rate * channels * 600 / 1000);
                            AudioTrack created = new AudioTrack(3, rate, channelMask, 2, max, 1);
                            m = created;
                            this.audioTrack = created;
                            created.setVolume(this.muted ? 0.0f : 1.0f);
                            AppLogger.log("I", "投屏", "缓冲音频 AudioTrack 就绪：" + rate + "Hz " + channels + "ch " + max + "B", null);
                        } catch (Throwable th) {
                            m = ResultKt.createFailure(th);
                        }
                        Throwable error = Result.exceptionOrNull(m);
                        if (error == null) {
                            track = (AudioTrack) m;
                        } else {
                            AppLogger.log("W", "投屏", "缓冲音频 AudioTrack 启动失败", error);
                            track = null;
                        }
                    }
                    if (track != null) {
                        int written = 0;
                        // Loops until the whole chunk is written. A zero or negative return stops
                        // the loop and leaves the rest of that chunk unwritten, yet pcmBytes still
                        // adds the full length.
                        while (written < pcm.length) {
                            int n = track.write(pcm, written, pcm.length - written);
                            if (n <= 0) {
                                break;
                            }
                            written += n;
                        }
                        this.pcmBytes += (long) pcm.length;
                        // play starts only after the first chunk is written, so the track begins
                        // with data queued.
                        if (!this.trackStarted) {
                            track.play();
                            this.trackStarted = true;
                        }
                    }
                }
                // Every dequeued index is released, including empty ones, so the codec can reuse
                // the buffer.
                codec.releaseOutputBuffer(dequeueOutputBuffer, false);
            } else if (dequeueOutputBuffer != -2) {
                // anything but an output format change ends draining
                return;
            } else {
                MediaFormat outputFormat = codec.getOutputFormat();
                outputFormat.getClass();
                int integer = outputFormat.getInteger("sample-rate");
                int integer2 = outputFormat.getInteger("channel-count");
                AppLogger.log("I", "投屏", "缓冲音频解码输出 " + integer + "Hz " + integer2 + "ch", null);
                // The track is rebuilt only on a real change. stop and release each sit in their
                // own try, so a failing stop still lets release run. The next PCM buffer then
                // creates a track at the new rate.
                if (integer != this.sampleRate || integer2 != this.channelCount) {
                    this.sampleRate = integer;
                    this.channelCount = integer2;
                    try {
                        AudioTrack audioTrack = this.audioTrack;
                        if (audioTrack != null) {
                            audioTrack.stop();
                        }
                    } catch (Throwable ignored) {
                    }
                    try {
                        AudioTrack audioTrack2 = this.audioTrack;
                        if (audioTrack2 != null) {
                            audioTrack2.release();
                        }
                    } catch (Throwable ignored) {
                    }
                    this.audioTrack = null;
                    this.trackStarted = false;
                }
            }
        }
    }

    /**
     * synchronized, so concurrent writes queue their frames one payload at a time and never share
     * the codec mid-call.
     */
    public final synchronized void write(byte[] payload) {
        List frames;
        // An empty payload returns before the codec is touched or drained.
        if (payload.length == 0) {
            return;
        }
        FrameSet split = AdtsParser.splitFrames(payload);
        frames = split.frames;
        // When splitting finds no frames, the whole payload is treated as one frame.
        List listOf = frames.isEmpty() ? CollectionsKt.listOf(payload) : frames;
        AudioConfig config = split.config;
        // A parsed config updates the stored rate and channels before any codec or track is built,
        // so both are created to match it.
        if (config != null) {
            this.sampleRate = config.sampleRate;
            this.channelCount = config.channelCount;
        }
        for (Object item : listOf) {
            byte[] frame = (byte[]) item;
            // Zero-length frames are skipped.
            if (frame.length != 0) {
                MediaCodec m = createCodec(split.config);
                if (m != null) {
                    // Waits up to 20000 µs (20 ms) for a free input buffer.
                    int idx = m.dequeueInputBuffer(20000L);
                    if (idx < 0) {
                        long dropped = this.droppedFrames + 1L;
                        this.droppedFrames = dropped;
                        // Logs the first drop and every 200th drop after it, for example at drops
                        // 1, 200 and 400.
                        if (dropped == 1L || dropped % 200L == 0L) {
                            AppLogger.log("W", "投屏", "缓冲音频输入缓冲不足：已丢 " + dropped + " 帧（累计 " + this.decodedFrames + " 帧）", null);
                        }
                    } else {
                        ByteBuffer inputBuffer = m.getInputBuffer(idx);
                        if (inputBuffer != null) {
                            ((Buffer) inputBuffer).clear();
                            // clear resets the position so that remaining equals capacity. A frame
                            // that does not fit is neither copied nor counted.
                            if (frame.length <= inputBuffer.remaining()) {
                                inputBuffer.put(frame);
                                // The presentation time is System.nanoTime converted to
                                // microseconds.
                                m.queueInputBuffer(idx, 0, frame.length, System.nanoTime() / 1000L, 0);
                                this.decodedFrames++;
                            } else {
                                m.queueInputBuffer(idx, 0, 0, System.nanoTime() / 1000L, 0);
                            }
                        } else {
                            m.queueInputBuffer(idx, 0, 0, System.nanoTime() / 1000L, 0);
                        }
                    }
                }
            }
        }
        // Draining after every payload pushes decoded PCM to the track promptly.
        drainOutput();
    }

    @Override
    public final void close() {
        // Each stop and release has its own try, so one failure does not skip the rest. Nulling
        // codec lets a later write start a new decoder.
        MediaCodec codec = this.codec;
        if (codec != null) {
            try {
                codec.stop();
            } catch (Throwable ignored) {
            }
        }
        MediaCodec codec2 = this.codec;
        if (codec2 != null) {
            try {
                codec2.release();
            } catch (Throwable ignored) {
            }
        }
        this.codec = null;
        AudioTrack audioTrack = this.audioTrack;
        if (audioTrack != null) {
            try {
                audioTrack.stop();
            } catch (Throwable ignored) {
            }
        }
        AudioTrack audioTrack2 = this.audioTrack;
        if (audioTrack2 != null) {
            try {
                audioTrack2.release();
            } catch (Throwable ignored) {
            }
        }
        this.audioTrack = null;
        this.trackStarted = false;
        // The summary is logged only if at least one frame was queued.
        long j = this.decodedFrames;
        if (j > 0L) {
            long pcm = this.pcmBytes;
            long dropped = this.droppedFrames;
            AppLogger.log("I", "投屏", "缓冲音频已停止：解码 " + j + " 帧 → PCM " + pcm + " B，丢 " + dropped + " 帧", null);
        }
    }
}
