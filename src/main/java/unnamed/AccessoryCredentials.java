/*
 * The receiver's accessory identity, read from an airplay-identity folder (the Application copies
 * assets/airplay-identity to files/airplay-identity; /sdcard/Download/airplay-identity is the
 * fallback): the certificate chain certificate.p7b and the PKCS#8 private key identity.pk8. The
 * device id the receiver advertises is derived from the certificate. load returns null when either
 * file is missing or unreadable; the receiver then runs without an identity.
 */
package unnamed;

import java.io.File;
import java.nio.file.Files;
import java.security.MessageDigest;

public final class AccessoryCredentials {
    public final byte[] certificate;
    public final byte[] privateKey;
    /** Six bytes of the certificate's SHA-256 as AA:BB:CC:DD:EE:FF. */
    public final String deviceId;

    public AccessoryCredentials(byte[] certificate, byte[] privateKey, String deviceId) {
        this.certificate = certificate;
        this.privateKey = privateKey;
        this.deviceId = deviceId;
    }

    public static AccessoryCredentials load(File directory) {
        File certificateFile = new File(directory, "certificate.p7b");
        File keyFile = new File(directory, "identity.pk8");
        if (!certificateFile.isFile() || !keyFile.isFile()) {
            return null;
        }
        try {
            byte[] certificate = Files.readAllBytes(certificateFile.toPath());
            byte[] key = Files.readAllBytes(keyFile.toPath());
            if (certificate.length == 0 || key.length == 0) {
                return null;
            }
            byte[] hash = MessageDigest.getInstance("SHA-256").digest(certificate);
            StringBuilder id = new StringBuilder();
            for (int i = 0; i < 6; i++) {
                if (i > 0) {
                    id.append(':');
                }
                id.append(String.format("%02X", hash[i] & 255));
            }
            return new AccessoryCredentials(certificate, key, id.toString());
        } catch (Throwable e) {
            AppLogger.log("W", "投屏", "读取 airplay-identity 失败：" + directory, e);
            return null;
        }
    }
}
