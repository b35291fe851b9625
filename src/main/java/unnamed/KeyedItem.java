/*
 * One entry of the recording-clip index: the clip's record kind, camera, file path, start time,
 * duration, size and lock flag. The index keys entries by path; the clip ends at start plus
 * duration. Entries are written as one JSON line each and read back from the same lines.
 */
package unnamed;

public final class KeyedItem {
    public final RecordKind kind;
    public final CameraId camera;
    public final String path;
    // Start of the clip in epoch milliseconds.
    public final long startMillis;
    public final long durationMs;
    public final long sizeBytes;
    // Set when the clip itself is marked locked or a sibling "<path>.lock" file exists.
    public final boolean locked;
    // startMillis + durationMs, computed once at construction.
    public final long endMillis;

    // Parameter order is kind, camera, path, start, duration, size, locked, as the index callers pass them.
    public KeyedItem(RecordKind kind, CameraId camera, String path, long startMillis, long durationMs, long sizeBytes, boolean locked) {
        this.kind = kind;
        this.camera = camera;
        this.path = path;
        this.startMillis = startMillis;
        this.durationMs = durationMs;
        this.sizeBytes = sizeBytes;
        this.locked = locked;
        this.endMillis = startMillis + durationMs;
    }
}
