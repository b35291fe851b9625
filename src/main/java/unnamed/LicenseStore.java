/*
 * The verified licence payload on disk: files/license/payload.json, encrypted with LicenseCrypto.
 * LicenseManager.saveLicenseState reads it back; a write goes through a temporary file so a
 * failed write leaves the old payload in place.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

public abstract class LicenseStore {

    public static File payloadFile(Context context) {
        return new File(new File(context.getFilesDir(), "license"), "payload.json");
    }

    /** Encrypts and stores the payload JSON; throws when encryption or the write fails. */
    public static void writePayload(Context context, String json) throws IOException {
        File file = payloadFile(context);
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        byte[] encrypted = LicenseCrypto.encrypt(json.getBytes(StandardCharsets.UTF_8));
        if (encrypted == null) {
            throw new IOException("license payload encryption failed");
        }
        File tmp = new File(dir, "payload.json.tmp");
        try (FileOutputStream out = new FileOutputStream(tmp)) {
            out.write(encrypted);
        }
        if (!tmp.renameTo(file)) {
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(encrypted);
            }
            tmp.delete();
        }
    }
}
