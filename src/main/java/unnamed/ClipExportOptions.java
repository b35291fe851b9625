/*
 * Immutable value holding three clip export settings. Equality, hashing and the readable form are
 * all built from the same three fields.
 */
package unnamed;

public final class ClipExportOptions
{
    public final boolean cropEnabled;
    public final boolean watermark;
    public final int parallelism;

    /**
     * Parameters come in the order parallelism, cropEnabled, watermark, which differs from the
     * field order, so positional callers must pass parallelism first.
     */
    public ClipExportOptions(final int parallelism, final boolean cropEnabled, final boolean watermark) {
        this.cropEnabled = cropEnabled;
        this.watermark = watermark;
        this.parallelism = parallelism;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ClipExportOptions)) {
            return false;
        }
        final ClipExportOptions clipExportOptions = (ClipExportOptions)other;
        return this.cropEnabled == clipExportOptions.cropEnabled && this.watermark == clipExportOptions.watermark && this.parallelism == clipExportOptions.parallelism;
    }

    @Override
    public int hashCode() {
        // Hashes over exactly the fields that equals compares, so equal options always land in the
        // same hash bucket.
        return Integer.hashCode(this.parallelism) + JavaUtils.combineHash(Boolean.hashCode(this.cropEnabled) * 31, 31, this.watermark);
    }

    @Override
    public String toString() {
        return new StringBuilder("ClipExportOptions(cropEnabled=").append(this.cropEnabled).append(", watermark=").append(this.watermark).append(", parallelism=").append(this.parallelism).append(")").toString();
    }
}
