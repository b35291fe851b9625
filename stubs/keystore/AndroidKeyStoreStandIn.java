/*
 * Stand-in for the head unit's Android key store (the "AndroidKeyStore" JCA provider that Android
 * installs in every app process and Robolectric does not provide). Tests and the start install it
 * with install(); the app never does. It keeps the keys in memory for the life of the process, as
 * the device keeps them across app runs, and supports exactly what the app calls:
 *  - KeyStore "AndroidKeyStore": load(null), containsAlias, getKey(alias, null) (the private key of
 *    a key pair, or a secret key), getCertificate(alias) (whose getPublicKey is the pair's public
 *    key), aliases, size, deleteEntry (CarPlayRepository, LicenseCrypto);
 *  - KeyPairGenerator "EC" initialised with a KeyGenParameterSpec: generates the P-256 (or the
 *    spec's named curve) pair and stores it under the spec's alias (CarPlayRepository's device key);
 *  - KeyGenerator "AES" initialised with a KeyGenParameterSpec: generates the key (spec key size,
 *    128 bits when unset, as on Android) and stores it under the alias (LicenseCrypto);
 *  - KeyAgreement "ECDH" with a stored private key (CarPlayRepository.unwrap).
 * Signing and AES/GCM run in the JDK's own providers on these keys, as Android's providers do on
 * key store keys. Unlike the device, the stand-in keeps plain JDK key objects, and it imports no keys
 * (setKeyEntry/setCertificateEntry are refused: the app never calls them).
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyPairGeneratorSpi;
import java.security.KeyStoreException;
import java.security.KeyStoreSpi;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.Provider;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.cert.CertificateEncodingException;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.ECGenParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.crypto.KeyAgreement;
import javax.crypto.KeyAgreementSpi;
import javax.crypto.KeyGenerator;
import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.ShortBufferException;

public final class AndroidKeyStoreStandIn extends Provider {
    public static final String NAME = "AndroidKeyStore";

    /** One stored entry: a key pair (private + public) or a secret key. */
    static final class Entry {
        final PrivateKey privateKey;
        final PublicKey publicKey;
        final SecretKey secretKey;
        final Date created = new Date();

        Entry(PrivateKey privateKey, PublicKey publicKey, SecretKey secretKey) {
            this.privateKey = privateKey;
            this.publicKey = publicKey;
            this.secretKey = secretKey;
        }
    }

    /** The device's keys by alias, for the whole process; guarded by its own monitor. */
    static final Map<String, Entry> KEYS = new LinkedHashMap<>();

    private AndroidKeyStoreStandIn() {
        super(NAME, "1.0", "Stand-in for the device's Android key store (in-memory keys)");
        putService(new StandInService(this, "KeyStore", NAME, StoreSpi.class.getName()));
        putService(new StandInService(this, "KeyPairGenerator", "EC", EcPairGeneratorSpi.class.getName()));
        putService(new StandInService(this, "KeyGenerator", "AES", AesGeneratorSpi.class.getName()));
        putService(new StandInService(this, "KeyAgreement", "ECDH", EcdhAgreementSpi.class.getName()));
    }

    /**
     * Registers the provider under "AndroidKeyStore" (last in the provider list) unless this class
     * is registered already. The provider list is JVM-wide while each Robolectric sandbox loads its
     * own copy of this class (and of KeyGenParameterSpec), so a copy from another sandbox is
     * replaced.
     */
    public static synchronized void install() {
        Provider existing = Security.getProvider(NAME);
        if (existing != null && existing.getClass() == AndroidKeyStoreStandIn.class) {
            return;
        }
        if (existing != null) {
            Security.removeProvider(NAME);
        }
        Security.addProvider(new AndroidKeyStoreStandIn());
    }

    /** Creates the engines directly, so the JCA needs no class lookup through a class loader. */
    static final class StandInService extends Service {
        StandInService(Provider provider, String type, String algorithm, String className) {
            super(provider, type, algorithm, className, null, null);
        }

        @Override
        public Object newInstance(Object constructorParameter) throws NoSuchAlgorithmException {
            switch (getType()) {
                case "KeyStore":
                    return new StoreSpi();
                case "KeyPairGenerator":
                    return new EcPairGeneratorSpi();
                case "KeyGenerator":
                    return new AesGeneratorSpi();
                case "KeyAgreement":
                    return new EcdhAgreementSpi();
                default:
                    throw new NoSuchAlgorithmException(getType() + "." + getAlgorithm());
            }
        }
    }

    static void storeKey(String alias, Entry entry) {
        synchronized (KEYS) {
            KEYS.put(alias, entry);
        }
    }

    static Entry findKey(String alias) {
        synchronized (KEYS) {
            return KEYS.get(alias);
        }
    }

    /** The certificate the key store hands out for a key pair: it carries the public key only. */
    static final class PublicKeyCertificate extends Certificate {
        private final PublicKey publicKey;

        PublicKeyCertificate(PublicKey publicKey) {
            super("X.509");
            this.publicKey = publicKey;
        }

        @Override
        public byte[] getEncoded() throws CertificateEncodingException {
            throw new CertificateEncodingException("the key store stand-in keeps no certificate encoding");
        }

        @Override
        public void verify(PublicKey key) {
            throw new UnsupportedOperationException("the key store stand-in does not sign certificates");
        }

        @Override
        public void verify(PublicKey key, String sigProvider) {
            throw new UnsupportedOperationException("the key store stand-in does not sign certificates");
        }

        @Override
        public String toString() {
            return "AndroidKeyStore stand-in certificate (" + publicKey.getAlgorithm() + " public key)";
        }

        @Override
        public PublicKey getPublicKey() {
            return publicKey;
        }
    }

    public static final class StoreSpi extends KeyStoreSpi {
        @Override
        public Key engineGetKey(String alias, char[] password) {
            Entry entry = findKey(alias);
            if (entry == null) {
                return null;
            }
            return entry.secretKey != null ? entry.secretKey : entry.privateKey;
        }

        @Override
        public Certificate[] engineGetCertificateChain(String alias) {
            Certificate certificate = engineGetCertificate(alias);
            return certificate != null ? new Certificate[] {certificate} : null;
        }

        @Override
        public Certificate engineGetCertificate(String alias) {
            Entry entry = findKey(alias);
            return entry != null && entry.publicKey != null ? new PublicKeyCertificate(entry.publicKey) : null;
        }

        @Override
        public Date engineGetCreationDate(String alias) {
            Entry entry = findKey(alias);
            return entry != null ? new Date(entry.created.getTime()) : null;
        }

        @Override
        public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("the key store stand-in does not import keys");
        }

        @Override
        public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) throws KeyStoreException {
            throw new KeyStoreException("the key store stand-in does not import keys");
        }

        @Override
        public void engineSetCertificateEntry(String alias, Certificate cert) throws KeyStoreException {
            throw new KeyStoreException("the key store stand-in does not import certificates");
        }

        @Override
        public void engineDeleteEntry(String alias) {
            synchronized (KEYS) {
                KEYS.remove(alias);
            }
        }

        @Override
        public Enumeration<String> engineAliases() {
            synchronized (KEYS) {
                return Collections.enumeration(new java.util.ArrayList<>(KEYS.keySet()));
            }
        }

        @Override
        public boolean engineContainsAlias(String alias) {
            return findKey(alias) != null;
        }

        @Override
        public int engineSize() {
            synchronized (KEYS) {
                return KEYS.size();
            }
        }

        @Override
        public boolean engineIsKeyEntry(String alias) {
            return findKey(alias) != null;
        }

        @Override
        public boolean engineIsCertificateEntry(String alias) {
            return false;
        }

        @Override
        public String engineGetCertificateAlias(Certificate cert) {
            if (cert == null) {
                return null;
            }
            synchronized (KEYS) {
                for (Map.Entry<String, Entry> e : KEYS.entrySet()) {
                    if (cert.getPublicKey().equals(e.getValue().publicKey)) {
                        return e.getKey();
                    }
                }
            }
            return null;
        }

        @Override
        public void engineStore(OutputStream stream, char[] password) {
            throw new UnsupportedOperationException("the Android key store cannot be written to a stream");
        }

        @Override
        public void engineLoad(InputStream stream, char[] password) {
            // The keys live in the process-wide map; load(null) only opens the store.
            if (stream != null) {
                throw new IllegalArgumentException("the Android key store loads from no stream");
            }
        }
    }

    /** Reads the alias off a KeyGenParameterSpec, as Android's generators require one. */
    static KeyGenParameterSpec keySpec(AlgorithmParameterSpec params) throws InvalidAlgorithmParameterException {
        if (!(params instanceof KeyGenParameterSpec)) {
            throw new InvalidAlgorithmParameterException("a KeyGenParameterSpec is required, got " + params);
        }
        return (KeyGenParameterSpec) params;
    }

    public static final class EcPairGeneratorSpi extends KeyPairGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        public void initialize(int keysize, SecureRandom random) {
            throw new InvalidParameterException("the Android key store needs a KeyGenParameterSpec (alias)");
        }

        @Override
        public void initialize(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = keySpec(params);
            this.random = random;
        }

        @Override
        public KeyPair generateKeyPair() {
            if (spec == null) {
                throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
            }
            try {
                AlgorithmParameterSpec curve = spec.getAlgorithmParameterSpec();
                if (curve == null) {
                    curve = new ECGenParameterSpec(spec.getKeySize() == 384 ? "secp384r1"
                            : spec.getKeySize() == 521 ? "secp521r1" : "secp256r1");
                }
                KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
                if (random != null) {
                    generator.initialize(curve, random);
                } else {
                    generator.initialize(curve);
                }
                KeyPair pair = generator.generateKeyPair();
                storeKey(spec.getKeystoreAlias(), new Entry(pair.getPrivate(), pair.getPublic(), null));
                return pair;
            } catch (Exception e) {
                throw new IllegalStateException("EC key generation failed", e);
            }
        }
    }

    public static final class AesGeneratorSpi extends KeyGeneratorSpi {
        private KeyGenParameterSpec spec;
        private SecureRandom random;

        @Override
        protected void engineInit(SecureRandom random) {
            throw new UnsupportedOperationException("the Android key store needs a KeyGenParameterSpec (alias)");
        }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            this.spec = keySpec(params);
            this.random = random;
        }

        @Override
        protected void engineInit(int keysize, SecureRandom random) {
            throw new UnsupportedOperationException("the Android key store needs a KeyGenParameterSpec (alias)");
        }

        @Override
        protected SecretKey engineGenerateKey() {
            if (spec == null) {
                throw new IllegalStateException("not initialised with a KeyGenParameterSpec");
            }
            try {
                KeyGenerator generator = KeyGenerator.getInstance("AES");
                int bits = spec.getKeySize() > 0 ? spec.getKeySize() : 128;
                if (random != null) {
                    generator.init(bits, random);
                } else {
                    generator.init(bits);
                }
                SecretKey key = generator.generateKey();
                storeKey(spec.getKeystoreAlias(), new Entry(null, null, key));
                return key;
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException("AES key generation failed", e);
            }
        }
    }

    /** ECDH with a stored private key, computed by the first other provider (the JDK's ECDH) on that key. */
    public static final class EcdhAgreementSpi extends KeyAgreementSpi {
        private KeyAgreement delegate;

        @Override
        protected void engineInit(Key key, SecureRandom random) throws InvalidKeyException {
            try {
                delegate = KeyAgreement.getInstance("ECDH");
            } catch (Exception e) {
                throw new InvalidKeyException("no JDK ECDH", e);
            }
            delegate.init(key, random);
        }

        @Override
        protected void engineInit(Key key, AlgorithmParameterSpec params, SecureRandom random) throws InvalidKeyException, InvalidAlgorithmParameterException {
            if (params != null) {
                throw new InvalidAlgorithmParameterException("ECDH takes no parameters");
            }
            engineInit(key, random);
        }

        @Override
        protected Key engineDoPhase(Key key, boolean lastPhase) throws InvalidKeyException {
            return delegate.doPhase(key, lastPhase);
        }

        @Override
        protected byte[] engineGenerateSecret() {
            return delegate.generateSecret();
        }

        @Override
        protected int engineGenerateSecret(byte[] sharedSecret, int offset) throws ShortBufferException {
            return delegate.generateSecret(sharedSecret, offset);
        }

        @Override
        protected SecretKey engineGenerateSecret(String algorithm) throws NoSuchAlgorithmException, InvalidKeyException {
            return delegate.generateSecret(algorithm);
        }
    }
}
