/*
 * CryptoUtils.hkdfSha512, as the receiver's code names it: HKDF with HMAC-SHA512 (RFC 5869),
 * 32 bytes of output, the key derivation of the receiver's control, event and data-stream
 * channels and of pair-verify.
 */
package unnamed;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class CryptoUtils {
    private CryptoUtils() {
    }

    public static byte[] hkdfSha512(byte[] inputKey, byte[] salt, byte[] info) {
        try {
            Mac mac = Mac.getInstance("HmacSHA512");
            mac.init(new SecretKeySpec(salt.length == 0 ? new byte[64] : salt, "HmacSHA512"));
            byte[] prk = mac.doFinal(inputKey);
            mac.init(new SecretKeySpec(prk, "HmacSHA512"));
            mac.update(info);
            mac.update((byte) 1);
            byte[] block = mac.doFinal();
            byte[] out = new byte[32];
            System.arraycopy(block, 0, out, 0, 32);
            return out;
        } catch (Exception e) {
            throw new IllegalStateException("HKDF-SHA512", e);
        }
    }
}
