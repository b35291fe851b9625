/*
 * Appends text to a file and rotates it to numbered backups once an append would push it past the
 * size limit. Both methods synchronize on the instance, so the size check, rotation and append in
 * one call cannot interleave with another call on the same object.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public final class RotatingFile {
    public final File file;
    public final long maxSize;
    public final byte maxBackups;

    public RotatingFile(File file, long maxSize, int maxBackups) {
        this.file = file;
        this.maxSize = maxSize;
        this.maxBackups = (byte) maxBackups;
    }

    public final synchronized void append(String line) throws IOException {
        File parent = this.file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // Compares character count, not encoded bytes. With a 1000 limit, a 990-long file and a
        // 20-char line rotate first, and the line then starts the new file.
        if (this.file.length() + line.length() > this.maxSize) {
            rotate();
        }
        FilesKt.appendText(this.file, line, Charsets.UTF_8);
    }

    // shifts name.N to name.N+1 (dropping the oldest) and moves the live file to name.1
    public final synchronized void rotate() {
        if (!this.file.isFile()) {
            return;
        }
        File file = this.file;
        // With maxBackups 3: .3 is deleted, .2 becomes .3, .1 becomes .2, and the live file
        // becomes .1. With 1, the loop is skipped.
        File oldest = new File(file.getParentFile(), this.file.getName() + "." + ((int) this.maxBackups));
        if (oldest.isFile()) {
            oldest.delete();
        }
        int count = this.maxBackups;
        for (int index = count - 1; index > 0; index--) {
            File src = new File(this.file.getParentFile(), this.file.getName() + "." + index);
            if (src.isFile()) {
                src.renameTo(new File(this.file.getParentFile(), this.file.getName() + "." + (index + 1)));
            }
        }
        this.file.renameTo(new File(this.file.getParentFile(), this.file.getName() + ".1"));
    }
}
