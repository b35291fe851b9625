/*
 * One screensaver material in the library folder (files/screensaver): the file, whether it is a
 * video (by extension), its size in bytes and its last-modified time. path() is the absolute path
 * that playlist entries and ImportedMedia use, name() the file name shown in lists.
 */
package unnamed;

import java.io.File;

public final class MaterialFile {
    public final File file;
    public final boolean isVideo;
    public final long sizeBytes;
    public final long lastModified;

    public MaterialFile(File file, boolean isVideo, long sizeBytes, long lastModified) {
        this.file = file;
        this.isVideo = isVideo;
        this.sizeBytes = sizeBytes;
        this.lastModified = lastModified;
    }

    public final String path() {
        return file.getAbsolutePath();
    }

    public final String name() {
        return file.getName();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MaterialFile)) return false;
        MaterialFile o = (MaterialFile) other;
        return file.equals(o.file) && isVideo == o.isVideo && sizeBytes == o.sizeBytes && lastModified == o.lastModified;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(lastModified) + DataClassHelpers.hashLong(JavaUtils.combineHash(file.hashCode() * 31, 31, isVideo), 31, sizeBytes);
    }

    @Override
    public final String toString() {
        return "MaterialFile(file=" + file + ", isVideo=" + isVideo + ", sizeBytes=" + sizeBytes + ", lastModified=" + lastModified + ")";
    }
}
