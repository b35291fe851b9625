/*
 * Describes one screenshot file as an immutable value: its name, file, creation time, size, sync
 * flag and pixel dimensions. equals, hashCode and toString all cover exactly these seven fields,
 * so two items are equal only when every field matches. formatCreatedAt is the only method that
 * derives a new value, turning the timestamp into a short display string.
 */
package unnamed;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ScreenshotItem {
    public final String name;
    public final File file;
    /**
     * Epoch milliseconds; zero or negative values mean no usable time and are shown as "--".
     */
    public final long createdAtMs;
    public final long sizeBytes;
    public final boolean synced;
    public final int width;
    public final int height;

    public ScreenshotItem(String name, File file, long createdAtMs, long sizeBytes, boolean synced, int width, int height) {
        this.name = name;
        this.file = file;
        this.createdAtMs = createdAtMs;
        this.sizeBytes = sizeBytes;
        this.synced = synced;
        this.width = width;
        this.height = height;
    }

    public final String formatCreatedAt() {
        // Timestamp 0 or -5, for example, both return "--" without any formatting.
        if (createdAtMs <= 0L) {
            return "--";
        }
        // A new formatter is built on each call rather than shared; the output has month, day and
        // 24-hour time with no year, in the default time zone.
        return new SimpleDateFormat("MM-dd HH:mm:ss", Locale.CHINA)
                .format(new Date(createdAtMs));
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ScreenshotItem) {
                ScreenshotItem other = (ScreenshotItem) o;
                // Compares name and file with equals and the five primitive fields with ==,
                // matching the fields that hashCode combines.
                if (name.equals(other.name) && file.equals(other.file) && createdAtMs == other.createdAtMs
                        && sizeBytes == other.sizeBytes && synced == other.synced && width == other.width
                        && height == other.height) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int nameHash = this.name.hashCode() * 31;
        // Seeds with name, then folds in file, createdAtMs, sizeBytes and synced, multiplying by
        // 31 at each step; width and height are added last.
        int combined = JavaUtils.combineHash(DataClassHelpers.hashLong(DataClassHelpers.hashLong((this.file.hashCode() + nameHash) * 31, 31, createdAtMs), 31, sizeBytes), 31, synced);
        int withWidth = (combined + Integer.hashCode(width)) * 31;
        return Integer.hashCode(height) + withWidth;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ScreenshotItem(name=");
        builder.append(name);
        builder.append(", file=");
        builder.append(file);
        builder.append(", createdAtMs=");
        builder.append(createdAtMs);
        builder.append(", sizeBytes=").append(sizeBytes).append(", synced=");
        // Produces text such as ScreenshotItem(name=a, file=f, createdAtMs=1, sizeBytes=2,
        // synced=true, width=3, height=4).
        return builder.append(synced).append(", width=").append(width).append(", height=").append(height).append(")").toString();
    }
}
