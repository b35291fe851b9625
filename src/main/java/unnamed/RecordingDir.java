/*
 * Where recordings of one kind go: the directory, the storage that was asked for and the storage
 * that the directory is actually on. The two differ when the USB drive is missing and the
 * recordings fall back to internal storage.
 */
package unnamed;

import java.io.File;

public final class RecordingDir {
    public final File dir;
    public final StorageKind requested;
    public final StorageKind volume;

    public RecordingDir(File dir, StorageKind requested, StorageKind volume) {
        this.dir = dir;
        this.requested = requested;
        this.volume = volume;
    }

    @Override
    public String toString() {
        return "RecordingDir(dir=" + dir + ", requested=" + requested + ", volume=" + volume + ")";
    }
}
