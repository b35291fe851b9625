/*
 * One frame of buffered audio (SETUP type 103) after opening: RTP timestamp, sequence number and
 * the AAC payload. open reads a wire frame: a 12-byte RTP header (sequence in bytes 2..3,
 * timestamp in 4..7), the payload sealed with ChaCha20-Poly1305 under the stream's 32-byte key,
 * its 16-byte tag and an 8-byte nonce (the last 8 bytes; the cipher nonce is 4 zero bytes and
 * these 8); the associated data is header bytes 4..11. null when the frame does not open.
 */
package unnamed;

import java.util.Arrays;

public final class AudioPacket {
    public final long timestamp;
    public final int sequence;
    public final byte[] data;

    public AudioPacket(long timestamp, int sequence, byte[] data) {
        this.timestamp = timestamp;
        this.sequence = sequence;
        this.data = data;
    }

    public static AudioPacket open(byte[] key, byte[] frame) {
        if (frame.length < 12 + 16 + 8) {
            return null;
        }
        try {
            byte[] nonce = new byte[12];
            System.arraycopy(frame, frame.length - 8, nonce, 4, 8);
            byte[] plain = Decryptor.open(key, nonce, Arrays.copyOfRange(frame, 4, 12),
                    Arrays.copyOfRange(frame, 12, frame.length - 8));
            int sequence = (frame[2] & 255) << 8 | (frame[3] & 255);
            long timestamp = (frame[4] & 255L) << 24 | (frame[5] & 255L) << 16 | (frame[6] & 255L) << 8 | (frame[7] & 255L);
            return new AudioPacket(timestamp, sequence, plain);
        } catch (Throwable e) {
            return null;
        }
    }
}
