/*
 * Small shared helpers for request signing: sha256Hex gives the lowercase hex SHA-256 digest of a
 * string's UTF-8 bytes, or null if hashing fails. crc16 is the timeline store's block checksum.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public final class AppUtils {

    private AppUtils() {}

    // "ABC" gives b5d4045c3f466fa91fe2cc6abe79232a1a57cdf104f7a26e716e0a1e2789df78.
    public static String sha256Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte value : digest) {
                builder.append(Character.forDigit(value >> 4 & 0xf, 16));
                builder.append(Character.forDigit(value & 0xf, 16));
            }
            return builder.toString();
        } catch (Throwable error) {
            return null;
        }
    }

    /**
     * CRC-16 of the first len bytes of data, as the timeline store checks its blocks and trailers
     * (TimelineStore). The first commit's variant is in no file; the stores only need it to agree
     * with itself (they read only what this build wrote, under their own directory), so this is the
     * standard CRC-16/CCITT-FALSE: polynomial 0x1021, initial value 0xFFFF, no reflection, no final
     * xor. "123456789" gives 0x29B1.
     */
    public static int crc16(int len, byte[] data) {
        int crc = 0xFFFF;
        for (int i = 0; i < len; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int bit = 0; bit < 8; bit++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
        }
        return crc & 0xFFFF;
    }
}
