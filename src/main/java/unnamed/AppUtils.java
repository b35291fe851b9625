/*
 * Small shared helpers for request signing: sha256Hex gives the lowercase hex SHA-256 digest of a
 * string's UTF-8 bytes, or null if hashing fails.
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
}
