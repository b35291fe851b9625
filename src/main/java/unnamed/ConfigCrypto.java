/*
 * Encrypts and decrypts configuration bytes with an AES-GCM key kept in the Android keystore under
 * one fixed alias. encrypt gets or creates that key, lets the cipher choose the IV, and prepends
 * the IV to the ciphertext. decrypt splits the first 12 bytes back off as the IV and never creates
 * a key. The keystore comes from a lazy holder whose supplier the constructor picks. Every failure
 * is logged and returned as null rather than thrown.
 */
package unnamed;

import android.security.keystore.KeyGenParameterSpec;

import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;

public final class ConfigCrypto {

    private static final String KEY_ALIAS = "fenvedor_config_key";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String AES_GCM = "AES/GCM/NoPadding";

    private enum MissingKeyPolicy { CREATE, FAIL }

    public final Lazy keyStoreHolder;

    /**
     * Variant 1 fills the lazy holder with a single-thread scheduler (SupplierGroup 25; what
     * AnimationController.scheduleDebounce reads from it) and any other value with the loaded
     * Android key store (InitializerGroup 2). getKeyStore casts the holder's value to KeyStore, so
     * only the key-store variant encrypts.
     */
    public ConfigCrypto(byte variant) {
        switch (variant) {
            case 1:
                keyStoreHolder = LazyKt.lazy(() -> Executors.newSingleThreadScheduledExecutor(r -> { Thread t = new Thread(r, "ConfigCrypto"); t.setDaemon(true); return t; }));
                return;
            default:
                keyStoreHolder = LazyKt.lazy(() -> { try { KeyStore ks = KeyStore.getInstance(ANDROID_KEY_STORE); ks.load(null); return ks; } catch (Exception e) { throw new IllegalStateException(e); } });
                return;
        }
    }

    // Payload layout: 12-byte IV followed by the GCM ciphertext.
    public byte[] decrypt(byte[] bArr) {
        try {
            // An input of 12 bytes or fewer has nothing after the IV, so it returns null without
            // touching the keystore.
            if (bArr.length > 12) {
                // decrypt only loads the key and never creates one, because a newly made key could
                // not open data that already exists.
                SecretKey keyStore = loadKey();
                if (keyStore != null) {
                    byte[] iv = Arrays.copyOfRange(bArr, 0, 12);
                    Cipher cipher = Cipher.getInstance(AES_GCM);
                    // Mode 2 is Cipher.DECRYPT_MODE with a 128-bit tag. If the tag check fails,
                    // doFinal throws, and the catch below turns that into null.
                    cipher.init(2, keyStore, new GCMParameterSpec(128, iv));
                    return cipher.doFinal(Arrays.copyOfRange(bArr, 12, bArr.length));
                }
            }
            return null;
        } catch (Throwable th) {
            AppLogger.log("W", "ConfigCrypto", "配置解密失败（多半是主密钥变化或数据损坏）", th);
            return null;
        }
    }

    public byte[] encrypt(byte[] bArr) {
        try {
            SecretKey secretKey = getOrCreateKey();
            if (secretKey == null) {
                return null;
            }
            Cipher cipher = Cipher.getInstance(AES_GCM);
            // Mode 1 is ENCRYPT_MODE. No IV is passed, so the provider generates one, and getIV
            // can only read it after init.
            cipher.init(1, secretKey);
            byte[] iv = cipher.getIV();
            byte[] doFinal = cipher.doFinal(bArr);
            // The output is laid out as IV then ciphertext, which is the layout decrypt expects,
            // with the IV in the first 12 bytes.
            return ArraysKt.plus(iv, doFinal);
        } catch (Throwable th) {
            AppLogger.log("E", "ConfigCrypto", "配置加密失败", th);
            return null;
        }
    }

    public SecretKey loadKey() {
        try {
            // An absent alias or a non-secret entry both end in null, so callers cannot tell
            // "missing" apart from "unreadable".
            Key key = getKeyStore().getKey(KEY_ALIAS, null);
            if (key instanceof SecretKey) {
                return (SecretKey) key;
            }
            return null;
        } catch (Throwable th) {
            AppLogger.log("W", "ConfigCrypto", "读取配置主密钥失败（按取不到处理）", th);
            return null;
        }
    }

    public java.security.KeyStore getKeyStore() {
        Object value = keyStoreHolder.getValue();
        return (java.security.KeyStore) value;
    }

    public SecretKey getOrCreateKey() {
        SecretKey loadKey = loadKey();
        if (loadKey != null) {
            return loadKey;
        }
        // A new key is only created when the alias is known to be absent.
        boolean aliasExists = true;
        try {
            // If containsAlias throws, aliasExists stays true, so an unreadable keystore leads to
            // giving up rather than generating a key.
            aliasExists = getKeyStore().containsAlias(KEY_ALIAS);
        } catch (Throwable th) {
        }
        // Reaching here means the key could not be loaded. A new key is made only when the alias
        // is confirmed absent; otherwise encryption returns null so older ciphertext stays
        // decryptable.
        switch (aliasExists ? MissingKeyPolicy.FAIL : MissingKeyPolicy.CREATE) {
            case CREATE:
                break;
            default:
                AppLogger.log("E", "ConfigCrypto", "配置主密钥别名存在但取不到（Keystore 异常）：本次加密放弃，绝不新建密钥覆盖旧数据", null);
                return null;
        }
        try {
            KeyGenerator keyGenerator = KeyGenerator.getInstance("AES", ANDROID_KEY_STORE);
            // Purpose 3 is encrypt plus decrypt. The GCM and NoPadding settings match AES_GCM, and
            // the generated key is stored under KEY_ALIAS, so later loadKey calls find it.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_ALIAS, 3).setBlockModes("GCM").setEncryptionPaddings("NoPadding").build());
            return keyGenerator.generateKey();
        } catch (Throwable th2) {
            AppLogger.log("E", "ConfigCrypto", "创建配置主密钥失败", th2);
            return null;
        }
    }
}
