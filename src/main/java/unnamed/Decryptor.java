/*
 * The encrypted framing of the receiver's control and event connections once pairing gave a shared
 * secret: each frame is a 2-byte little-endian length (at most 1024), that many bytes sealed with
 * ChaCha20-Poly1305 and the 16-byte tag; the length bytes are the associated data and the nonce is
 * four zero bytes and a 64-bit little-endian frame counter, one counter per direction. decrypt
 * opens with the read key, encrypt seals with the write key.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class Decryptor {
    public final byte[] readKey;
    public final byte[] writeKey;
    public long readCounter;
    public long writeCounter;

    public Decryptor(byte[] readKey, byte[] writeKey) {
        this.readKey = readKey;
        this.writeKey = writeKey;
    }

    public static byte[] nonce(long counter) {
        byte[] nonce = new byte[12];
        for (int i = 0; i < 8; i++) {
            nonce[4 + i] = (byte) (counter >>> (8 * i));
        }
        return nonce;
    }

    /** Android's provider names the AEAD "ChaCha20/Poly1305/NoPadding", the JDK "ChaCha20-Poly1305". */
    public static Cipher aead() throws Exception {
        try {
            return Cipher.getInstance("ChaCha20/Poly1305/NoPadding");
        } catch (java.security.GeneralSecurityException e) {
            return Cipher.getInstance("ChaCha20-Poly1305");
        }
    }

    public static byte[] seal(byte[] key, byte[] nonce, byte[] aad, byte[] plain) throws Exception {
        Cipher cipher = aead();
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        return cipher.doFinal(plain);
    }

    public static byte[] open(byte[] key, byte[] nonce, byte[] aad, byte[] sealed) throws Exception {
        Cipher cipher = aead();
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "ChaCha20"), new IvParameterSpec(nonce));
        if (aad != null) {
            cipher.updateAAD(aad);
        }
        return cipher.doFinal(sealed);
    }

    public synchronized byte[] encrypt(byte[] plain) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream(plain.length + 64);
            int offset = 0;
            do {
                int length = Math.min(1024, plain.length - offset);
                byte[] aad = {(byte) length, (byte) (length >>> 8)};
                out.write(aad);
                out.write(seal(writeKey, nonce(writeCounter++), aad, Arrays.copyOfRange(plain, offset, offset + length)));
                offset += length;
            } while (offset < plain.length);
            return out.toByteArray();
        } catch (Exception e) {
            throw new IllegalStateException("加密失败", e);
        }
    }

    /** Opens every whole frame in data; a frame that fails its tag throws. */
    public synchronized DecryptResult decrypt(byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream(data.length);
        int offset = 0;
        while (offset + 2 <= data.length) {
            int length = (data[offset] & 255) | ((data[offset + 1] & 255) << 8);
            int end = offset + 2 + length + 16;
            if (end > data.length) {
                break;
            }
            try {
                out.write(open(readKey, nonce(readCounter++), Arrays.copyOfRange(data, offset, offset + 2),
                        Arrays.copyOfRange(data, offset + 2, end)));
            } catch (Exception e) {
                throw new IllegalStateException("解密失败（帧 " + (readCounter - 1) + "）", e);
            }
            offset = end;
        }
        return new DecryptResult(out.toByteArray(), Arrays.copyOfRange(data, offset, data.length));
    }
}
