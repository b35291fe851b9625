/*
 * Splits a buffered-audio payload made of ADTS-framed AAC into raw AAC frames for a decoder that
 * gets its AudioSpecificConfig through csd-0. Scanning stops at the first byte that does not start
 * a complete ADTS frame; the frames found up to there are returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class AdtsParser {
    /** ADTS / AudioSpecificConfig sampling frequency table, indexed by sampling_frequency_index. */
    public static final int[] SAMPLE_RATE_TABLE = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    private AdtsParser() {
    }

    public static FrameSet splitFrames(byte[] payload) {
        List<byte[]> frames = new ArrayList<>();
        AudioConfig config = null;
        int pos = 0;
        while (pos + 7 <= payload.length) {
            // syncword 0xFFF
            if ((payload[pos] & 0xFF) != 0xFF || (payload[pos + 1] & 0xF0) != 0xF0) {
                break;
            }
            boolean protectionAbsent = (payload[pos + 1] & 1) != 0;
            int headerLength = protectionAbsent ? 7 : 9;
            int frameLength = ((payload[pos + 3] & 0x03) << 11) | ((payload[pos + 4] & 0xFF) << 3) | ((payload[pos + 5] & 0xE0) >>> 5);
            if (frameLength < headerLength || pos + frameLength > payload.length) {
                break;
            }
            if (config == null) {
                int rateIndex = (payload[pos + 2] & 0x3C) >>> 2;
                int channels = ((payload[pos + 2] & 0x01) << 2) | ((payload[pos + 3] & 0xC0) >>> 6);
                if (rateIndex < SAMPLE_RATE_TABLE.length) {
                    config = new AudioConfig(SAMPLE_RATE_TABLE[rateIndex], channels);
                }
            }
            frames.add(Arrays.copyOfRange(payload, pos + headerLength, pos + frameLength));
            pos += frameLength;
        }
        return new FrameSet(frames, config);
    }
}
