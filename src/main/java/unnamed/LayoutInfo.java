/*
 * The layout of one timeline slice file as its header gives it (TimelineStore.readSliceHeader):
 * the format version the codec decodes blocks with, and the bytes each point takes in a block.
 */
package unnamed;

public final class LayoutInfo {
    public final int version;
    public final int pointBytes;

    public LayoutInfo(int version, int pointBytes) {
        this.version = version;
        this.pointBytes = pointBytes;
    }
}
