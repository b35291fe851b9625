/*
 * Immutable value describing one stored file: its span from fromMs to toMs, a point count, a byte
 * size and a sealed flag. Equality and hashing cover all six fields, so two entries built from the
 * same file and figures are interchangeable as map keys or set members.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;

public final class FileEntry {

    
    public final File file;

    
    public final long fromMs;

    
    public final long toMs;

    
    public final long points;

    
    public final long bytes;

    
    public final boolean sealed;

    public FileEntry(File file, long fromMs, long toMs, long points, long bytes, boolean sealed) {
        // Rejects a null file up front with a NullPointerException, so file.hashCode() in hashCode
        // cannot fail later.
        file.getClass();
        this.file = file;
        this.fromMs = fromMs;
        this.toMs = toMs;
        this.points = points;
        this.bytes = bytes;
        this.sealed = sealed;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FileEntry)) {
            return false;
        }
        FileEntry segmentInfo = (FileEntry) other;
        // Fields are compared in declaration order and the first mismatch returns false; file goes
        // through Arrangements.areEqual, the longs and the flag through ==.
        if (!Intrinsics.areEqual(this.file, segmentInfo.file)) {
            return false;
        }
        if (this.fromMs != segmentInfo.fromMs) {
            return false;
        }
        if (this.toMs != segmentInfo.toMs) {
            return false;
        }
        if (this.points != segmentInfo.points) {
            return false;
        }
        if (this.bytes != segmentInfo.bytes) {
            return false;
        }
        return this.sealed == segmentInfo.sealed;
    }

    @Override
    public final int hashCode() {
        // Starts from the file's hash times 31, folds in fromMs, toMs, points and bytes through
        // bx0.c with multiplier 31, then adds the sealed flag's hash.
        return Boolean.hashCode(this.sealed) + ((((this.file.hashCode() * 31 + Long.hashCode(this.fromMs)) * 31 + Long.hashCode(this.toMs)) * 31 + Long.hashCode(this.points)) * 31 + Long.hashCode(this.bytes)) * 31;
    }

    @Override
    public final String toString() {
        // The text is labelled SegmentInfo, not FileEntry.
        StringBuilder sb = new StringBuilder("SegmentInfo(file=");
        sb.append(this.file);
        sb.append(", fromMs=");
        sb.append(this.fromMs);
        sb.append(", toMs=").append(this.toMs).append(", points=");
        sb.append(this.points);
        sb.append(", bytes=").append(this.bytes).append(", sealed=");
        return sb.append(this.sealed).append(")").toString();
    }
}
