/*
 * Two fixed lookup tables share the same key ids: one maps each id to a Base64-encoded public key,
 * the other to the name of the signature algorithm used with that key.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Both maps list the same ids, so an id found in one also resolves in the other, and an unknown id
 * gives null from either map's get.
 */
public abstract class LicenseKeys {
    // 密钥 id → Base64 编码的公钥
    public static final Map publicKeys = MapsKt.mapOf(
        new Pair("lic-ec-1", "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAES3a9PPd1ULVWHaNQemckTWEoBMcNuNvrVQA6exFh/1Qv81z/jMoER0aEN5nLn8dAJzU4CT5/y2+YuEq27y2pAg=="),
        new Pair("lic-rsa-1", "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAny2wtfmnCK165sgUbg9fQD4r7KYf10pDSHp7TOk//mloJPJwFwgvIRGBD8Nze2C+yUWX8ORwGhuB6E54kwG27iEoSfi9e30JjoJ0UMFel3VPRL81m5msekbxFUZQlyxwGA9G70D3BFEwvHRV+nZk/46POjiUKLEzYSiHVgPNbiIXTaFegN8SH906W93+bkTW06qlhJ7ou74+ocOpRsNya/pG+zKXLFwNEQEIs3J8az7MBkDwUw830PeulnOjksUjQrfOYJOvBflvXn/dbXEz9e4VJQ1hUZRPoDW14Eeedle+P7mnEJ4Rgn3HjToxa3+xSnAmObsRbtC/xSktRpaBUQIDAQAB")
    );

    // 密钥 id → 签名算法
    public static final Map signatureAlgorithms = MapsKt.mapOf(
        new Pair("lic-ec-1", "SHA256withECDSA"),
        new Pair("lic-rsa-1", "SHA256withRSA")
    );

    /** The X.509 public key in Base64 for a signature algorithm (EC for ...withECDSA, else RSA), or null. */
    public static PublicKey decodePublicKey(String base64, String algorithm) {
        try {
            String keyType = algorithm.endsWith("withECDSA") ? "EC" : "RSA";
            return KeyFactory.getInstance(keyType).generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(base64)));
        } catch (Throwable t) {
            return null;
        }
    }

    /** Lowercase hex SHA-256 of an encoded key, or null. */
    public static String fingerprintOf(byte[] encoded) {
        if (encoded == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(encoded);
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(Character.forDigit((b >> 4) & 0xf, 16));
                builder.append(Character.forDigit(b & 0xf, 16));
            }
            return builder.toString();
        } catch (Throwable t) {
            return null;
        }
    }
}
