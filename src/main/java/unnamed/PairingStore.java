/*
 * The receiver's long-term pairing key: an Ed25519 key pair made on first use and kept in the
 * settings store (section "airplay", PKCS#8/X.509 in Base64). pair-verify signs with it, and its
 * 32-byte public key is the "pk" the receiver advertises and reports in /info. One instance per
 * process (forContext).
 */
package unnamed;

import android.content.Context;
import android.util.Base64;

import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;

public final class PairingStore {
    private static volatile PairingStore instance;

    /** The Ed25519 pair (private + public). */
    public final KeyPair signingKeys;

    public PairingStore(KeyPair signingKeys) {
        this.signingKeys = signingKeys;
    }

    public static PairingStore forContext(Context context) {
        PairingStore store = instance;
        if (store != null) {
            return store;
        }
        synchronized (PairingStore.class) {
            if (instance == null) {
                instance = new PairingStore(loadOrCreate(ConfigStore2.getInstance(context)));
            }
            return instance;
        }
    }

    private static KeyPair loadOrCreate(ConfigStore2 config) {
        String privateText = config.getString("airplay", "pairing_private", "");
        String publicText = config.getString("airplay", "pairing_public", "");
        try {
            if (!privateText.isEmpty() && !publicText.isEmpty()) {
                KeyFactory factory = KeyFactory.getInstance("Ed25519");
                PrivateKey privateKey = factory.generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(privateText, Base64.NO_WRAP)));
                PublicKey publicKey = factory.generatePublic(new X509EncodedKeySpec(Base64.decode(publicText, Base64.NO_WRAP)));
                return new KeyPair(publicKey, privateKey);
            }
        } catch (Throwable e) {
            AppLogger.log("W", "投屏", "配对密钥读不出，重新生成", e);
        }
        try {
            KeyPair pair = KeyPairGenerator.getInstance("Ed25519").generateKeyPair();
            config.putString("airplay", "pairing_private", Base64.encodeToString(pair.getPrivate().getEncoded(), Base64.NO_WRAP));
            config.putString("airplay", "pairing_public", Base64.encodeToString(pair.getPublic().getEncoded(), Base64.NO_WRAP));
            return pair;
        } catch (Exception e) {
            throw new IllegalStateException("本机不支持 Ed25519", e);
        }
    }

    /** The raw 32-byte public key (the X.509 encoding ends with it). */
    public byte[] publicKey() {
        byte[] encoded = signingKeys.getPublic().getEncoded();
        return Arrays.copyOfRange(encoded, encoded.length - 32, encoded.length);
    }

    /** The identifier pair-verify sends: the hex of the first six public-key bytes. */
    public String identifier() {
        byte[] key = publicKey();
        StringBuilder id = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            if (i > 0) {
                id.append(':');
            }
            id.append(String.format("%02X", key[i] & 255));
        }
        return id.toString();
    }

    public byte[] sign(byte[] message) {
        try {
            Signature signature = Signature.getInstance("Ed25519");
            signature.initSign(signingKeys.getPrivate());
            signature.update(message);
            return signature.sign();
        } catch (Exception e) {
            throw new IllegalStateException("签名失败", e);
        }
    }

    /** Checks an Ed25519 signature by a raw 32-byte public key. */
    public static boolean verify(byte[] rawPublicKey, byte[] message, byte[] signatureBytes) {
        try {
            byte[] prefix = {0x30, 0x2a, 0x30, 0x05, 0x06, 0x03, 0x2b, 0x65, 0x70, 0x03, 0x21, 0x00};
            byte[] encoded = Arrays.copyOf(prefix, prefix.length + 32);
            System.arraycopy(rawPublicKey, 0, encoded, prefix.length, 32);
            PublicKey key = KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(encoded));
            Signature signature = Signature.getInstance("Ed25519");
            signature.initVerify(key);
            signature.update(message);
            return signature.verify(signatureBytes);
        } catch (Exception e) {
            return false;
        }
    }
}
