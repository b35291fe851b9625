/*
 * The server side of SRP-6a pair-setup (3072-bit group, generator 5, SHA-512, user "Pair-Setup",
 * password "3939"): a fresh salt, verifier and private value per session, the padded public value
 * B, the client proof M1 the phone must send and the session key K that pairing shares.
 * Moved verbatim out of PairingSession (its variant 1).
 */
package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;
import kotlin.collections.ArraysKt;

public final class SrpSession {
    /** N */
    public final Object modulus;
    /** v = g^x mod N */
    public final Object verifier;
    /** b */
    public final Object privateKey;
    /** the 16 salt bytes */
    public final Object salt;
    /** B padded to 384 bytes */
    public final Object publicKeyBytes;
    /** g */
    public Object generator;

    public SrpSession() {
        SecureRandom random = new SecureRandom();
        BigInteger N = new BigInteger(
                "FFFFFFFFFFFFFFFFC90FDAA22168C234C4C6628B80DC1CD129024E088A67CC74020BBEA63B139B22514A08798E3404DDEF9519B3CD3A431B302B0A6DF25F14374FE1356D6D51C245E485B576625E7EC6F44C42E9A637ED6B0BFF5CB6F406B7EDEE386BFB5A899FA5AE9F24117C4B1FE649286651ECE45B3DC2007CB8A163BF0598DA48361C55D39A69163FA8FD24CF5F83655D23DCA3AD961C62F356208552BB9ED529077096966D670C354E4ABC9804F1746C08CA18217C32905E462E36CE3BE39E772C180E86039B2783A2EC07A28FB5C55DF06F4C52C9DE2BCBF6955817183995497CEA956AE515D2261898FA051015728E5A8AAAC42DAD33170D04507A33A85521ABDF1CBA64ECFB850458DBEF0A8AEA71575D060C7DB3970F85A6E1E4C7ABF5AE8CDB0933D71E8C94E04A25619DCEE3D2261AD2EE6BF12FFA06D98A0864D87602733EC86A64521F2B18177B200CBBE117577A615D6C770988C0BAD946E208E24FA074E5AB3143DB5BFCE0FD108E4B82D120A93AD2CAFFFFFFFFFFFFFFFF",
                16
        );
        this.modulus = N;
        BigInteger g = BigInteger.valueOf(5L);
        this.generator = g;
        // k = H(pad(N) | pad(g))
        BigInteger k = new BigInteger(1, sha512(ArraysKt.plus(toPaddedBytes(N), toPaddedBytes(g))));
        byte[] saltBytes = new byte[16];
        // A fresh salt per object, so two sessions never share x or v unless the
        // random bytes repeat.
        random.nextBytes(saltBytes);
        this.salt = saltBytes;
        byte[] userHash = sha512("Pair-Setup:3939".getBytes(StandardCharsets.UTF_8));
        // x = H(salt | H(identity)), read unsigned so it is never negative.
        byte[] xBytes = sha512(ArraysKt.plus(saltBytes, userHash));
        // v = g^x mod N.
        BigInteger v = g.modPow(new BigInteger(1, xBytes), N);
        this.verifier = v;
        // b is 256 bits from 32 random bytes; the signum-1 constructor keeps it
        // non-negative.
        byte[] bBytes = new byte[32];
        random.nextBytes(bBytes);
        BigInteger privateB = new BigInteger(1, bBytes);
        this.privateKey = privateB;
        // B = (k * v + g^b) mod N
        BigInteger publicB = k.multiply(v)
                .add(g.modPow(privateB, N))
                .mod(N);
        // B is sent padded to 384 bytes so its length does not depend on leading zero
        // bytes.
        this.publicKeyBytes = toPaddedBytes(publicB);
    }

    // Unsigned bytes left-padded to 384 bytes (3072 bits)
    public static byte[] toPaddedBytes(BigInteger value) {
        byte[] bytes = toUnsignedBytes(value);
        final int rfc5054_pad_length = 384;
        // A value already 384 bytes or longer is returned as is, neither padded nor truncated.
        if (bytes.length >= rfc5054_pad_length) return bytes;
        byte[] result = new byte[rfc5054_pad_length];
        // Right-aligns the bytes; for value 5 the single byte 0x05 lands at index 383 and indices
        // 0..382 stay zero.
        System.arraycopy(bytes, 0, result, rfc5054_pad_length - bytes.length, bytes.length);
        return result;
    }

    public static byte[] sha512(byte[] data) {
        try {
            // A new MessageDigest per call, so no digest state is shared between callers.
            MessageDigest md = MessageDigest.getInstance("SHA-512");
            return md.digest(data);
        } catch (Throwable e) {
            // The checked exception from getInstance is rethrown unchecked; the RuntimeException
            // return type only lets the throw statement compile.
            throw sneakyThrow(e);
        }
    }

    public static byte[] toUnsignedBytes(BigInteger value) {
        // Zero yields one zero byte rather than an empty array.
        if (value.signum() == 0) {
            return new byte[]{0};
        }
        byte[] bytes = value.toByteArray();
        // Remove extra sign byte if present
        if (bytes.length > 1 && bytes[0] == 0) {
            return Arrays.copyOfRange(bytes, 1, bytes.length);
        }
        return bytes;
    }

    /**
     * The session key K = H(S) for the phone's public value A, with u = H(pad(A) | pad(B)) and
     * S = (A * v^u)^b mod N; null when A mod N is 0 (RFC 5054 abort).
     */
    public byte[] sessionKey(byte[] clientPublicKey) {
        BigInteger N = (BigInteger) modulus;
        BigInteger A = new BigInteger(1, clientPublicKey);
        if (A.mod(N).signum() == 0) {
            return null;
        }
        BigInteger u = new BigInteger(1, sha512(ArraysKt.plus(toPaddedBytes(A), (byte[]) publicKeyBytes)));
        BigInteger S = A.multiply(((BigInteger) verifier).modPow(u, N)).modPow((BigInteger) privateKey, N);
        return sha512(toUnsignedBytes(S));
    }

    /** The server proof M2 = H(A | M1 | K). */
    public static byte[] computeM2(byte[] clientPublicKey, byte[] m1, byte[] sessionKey) {
        return sha512(ArraysKt.plus(ArraysKt.plus(clientPublicKey, m1), sessionKey));
    }

    // M1 = H(H(N) xor H(g) | H(I) | salt | A | B | K)
    public byte[] computeM1(byte[] sessionKey, byte[] clientPublicKey, byte[] serverPublicKey) {
        // N and g are hashed unpadded here, unlike the padded inputs used for k in the
        // constructor.
        byte[] nHash = sha512(toUnsignedBytes((BigInteger) modulus));
        BigInteger g = (BigInteger) this.generator;
        byte[] gHash = sha512(toUnsignedBytes(g));
        // Both digests are 64 bytes, so the XOR runs over 64 positions.
        int length = nHash.length;
        byte[] xor = new byte[length];
        for (int i = 0; i < length; i++) {
            xor[i] = (byte) (nHash[i] ^ gHash[i]);
        }
        // Only this user-name string is hashed here, not the longer joined string used for x.
        byte[] userName = "Pair-Setup".getBytes(StandardCharsets.UTF_8);
        // Concatenates in the order XOR, H(user), salt, A, B, K and hashes once; casting salt to
        // byte[] needs a variant-1 object.
        return sha512(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(xor, sha512(userName)), (byte[]) salt), clientPublicKey), serverPublicKey), sessionKey));
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // the method never returns.
        throw (T) thrown;
    }
}
