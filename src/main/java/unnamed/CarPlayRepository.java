/*
 * The device identity that the licence module and the telematics client share: the device id the
 * platform assigned at registration (TelematicsStore), the SHA-256 of the uppercased VIN, and the
 * device key, an EC P-256 key pair kept in the Android key store under "fenvedor_device_key" and
 * created on first use. The device key signs request bodies (raw r||s, Base64) and unwraps the
 * per-licence AES key of a licence envelope. A wrapped key is Base64 of: the sender's ephemeral
 * P-256 public key (65 bytes, uncompressed), a 12-byte IV, then AES-GCM ciphertext and 128-bit tag
 * of the key under SHA-256 of the ECDH secret. Every method returns null instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;
import java.util.Locale;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class CarPlayRepository {
    static final String KEY_ALIAS = "fenvedor_device_key";

    public final Context context;

    /** The char argument is unused; callers pass '\0'. */
    public CarPlayRepository(Context context, char unused) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The registered device id, 0 while the head unit is not registered. */
    public long deviceId() {
        return TelematicsStore.getDeviceId(context);
    }

    /** Lowercase hex SHA-256 of the uppercased VIN, or null when the VIN cannot be read. */
    public static String vinHash() {
        String vin = SystemProps.readTrimmedProperty("ro.hozon.car.vin");
        if (vin == null) {
            return null;
        }
        return AppUtils.sha256Hex(vin.toUpperCase(Locale.ROOT));
    }

    /** Lowercase hex SHA-256 of the device public key's X.509 encoding. */
    public static String publicKeyFingerprint() {
        PublicKey key = publicKey();
        return key != null ? LicenseKeys.fingerprintOf(key.getEncoded()) : null;
    }

    /** The device public key, X.509, Base64 (what registration sends to the platform). */
    public static String publicKeyBase64() {
        PublicKey key = publicKey();
        return key != null ? Base64.getEncoder().encodeToString(key.getEncoded()) : null;
    }

    /** SHA256withECDSA over the UTF-8 bytes of data, as raw r||s in Base64. */
    public static String signWithDeviceKey(String data) {
        try {
            PrivateKey key = privateKey();
            if (key == null) {
                return null;
            }
            Signature signature = Signature.getInstance("SHA256withECDSA");
            signature.initSign(key);
            signature.update(data.getBytes(StandardCharsets.UTF_8));
            byte[] raw = DerSignatures.INSTANCE.derToRawSignature(signature.sign());
            return raw != null ? Base64.getEncoder().encodeToString(raw) : null;
        } catch (Throwable t) {
            AppLogger.log("W", "设备密钥", "签名失败：" + t.getMessage(), null);
            return null;
        }
    }

    /** The AES key inside a wrapped key (format in the class comment), or null. */
    public static byte[] unwrap(String wrapped) {
        try {
            byte[] bytes = Base64.getDecoder().decode(wrapped);
            if (bytes.length <= 65 + 12 + 16 || bytes[0] != 4) {
                return null;
            }
            PrivateKey key = privateKey();
            if (key == null) {
                return null;
            }
            ECPublicKey own = (ECPublicKey) publicKey();
            ECPoint point = new ECPoint(new BigInteger(1, Arrays.copyOfRange(bytes, 1, 33)),
                    new BigInteger(1, Arrays.copyOfRange(bytes, 33, 65)));
            PublicKey ephemeral = KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(point, own.getParams()));
            KeyAgreement agreement = KeyAgreement.getInstance("ECDH", "AndroidKeyStore");
            agreement.init(key);
            agreement.doPhase(ephemeral, true);
            byte[] kek = MessageDigest.getInstance("SHA-256").digest(agreement.generateSecret());
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(kek, "AES"), new GCMParameterSpec(128, bytes, 65, 12));
            return cipher.doFinal(bytes, 77, bytes.length - 77);
        } catch (Throwable t) {
            AppLogger.log("W", "设备密钥", "解开密钥信封失败：" + t.getMessage(), null);
            return null;
        }
    }

    static PublicKey publicKey() {
        try {
            KeyStore store = keyStore();
            Certificate certificate = store.getCertificate(KEY_ALIAS);
            return certificate != null ? certificate.getPublicKey() : null;
        } catch (Throwable t) {
            return null;
        }
    }

    static PrivateKey privateKey() throws Exception {
        KeyStore store = keyStore();
        return (PrivateKey) store.getKey(KEY_ALIAS, null);
    }

    /** The Android key store, with the device key created if it is missing. */
    static synchronized KeyStore keyStore() throws Exception {
        KeyStore store = KeyStore.getInstance("AndroidKeyStore");
        store.load(null);
        if (!store.containsAlias(KEY_ALIAS)) {
            int purposes = KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY;
            if (Build.VERSION.SDK_INT >= 31) {
                purposes |= KeyProperties.PURPOSE_AGREE_KEY;
            }
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
            generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS, purposes)
                    .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                    .setDigests(KeyProperties.DIGEST_SHA256)
                    .build());
            generator.generateKeyPair();
        }
        return store;
    }
}
