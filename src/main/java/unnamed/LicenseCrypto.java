/*
 * Encrypts and decrypts byte arrays with AES/GCM under one key held in the Android keystore, and
 * creates that key on first use. encrypt outputs the IV followed by the ciphertext, and decrypt
 * reads the first 12 bytes back as that IV. Both methods return null instead of throwing.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

public abstract class LicenseCrypto {
    public static final Lazy keyStoreLazy = LazyKt.lazy(() -> {
        // load(null) initialises the Android key store with no protection parameter.
        try {
            KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
            instance.load(null);
            return instance;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    });

    public static byte[] decrypt(byte[] data) {
        byte[] result = null;
        try {
            // Input of 12 bytes or fewer cannot hold an IV plus data, so null is returned. A
            // 128-bit tag is expected at the end of the ciphertext, and a tag mismatch ends in the
            // catch, which also gives null.
            if (data.length > 12) {
                Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
                cipher.init(2, getSecretKey(), new GCMParameterSpec(128, data, 0, 12));
                result = cipher.doFinal(data, 12, data.length - 12);
            }
        } catch (Throwable unused) {
        }
        return result;
    }

    public static byte[] encrypt(byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is Cipher.ENCRYPT_MODE. The cipher chooses its own IV here, and that IV must
            // be stored with the output for decrypt to use.
            cipher.init(1, getSecretKey());
            byte[] iv = cipher.getIV();
            iv.getClass();
            byte[] cipherText = cipher.doFinal(data);
            cipherText.getClass();
            return ArraysKt.plus(iv, cipherText);
        } catch (Throwable unused) {
            return null;
        }
    }

    public static SecretKey getSecretKey() throws InvalidAlgorithmParameterException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException {
        Object value = keyStoreLazy.getValue();
        value.getClass();
        // The alias is looked up first. A missing or non-secret entry falls through to generating
        // a new AES key for encryption and decryption (purposes 3) with GCM and no padding.
        Key key = ((KeyStore) value).getKey("fenvedor_license_key", null);
        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
        if (secretKey != null) {
            return secretKey;
        }
        KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        keyGenerator.init(new KeyGenParameterSpec.Builder("fenvedor_license_key", 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
        SecretKey secretKeyGenerateKey = keyGenerator.generateKey();
        secretKeyGenerateKey.getClass();
        return secretKeyGenerateKey;
    }
}
