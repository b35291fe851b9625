/*
 * The kind of timeline a codec writes. RecordCodec's vehicle-state timeline is the FAST one (the
 * frequent samples of the car's state). TimelineStore writes id into byte 10 of each slice header
 * and puts fileNameSuffix into every file name of the store (20260101-120000.fast.bin, index.fast.tsv),
 * so stores of different codecs can share a directory. The id and suffix of the first commit are in
 * no file; these are this build's own.
 */
package unnamed;

public enum SyncMode {
    FAST(1, "fast");

    private final int id;
    private final String fileNameSuffix;

    SyncMode(int id, String fileNameSuffix) {
        this.id = id;
        this.fileNameSuffix = fileNameSuffix;
    }

    public int getId() {
        return this.id;
    }

    public String getFileNameSuffix() {
        return this.fileNameSuffix;
    }
}
