/*
 * Extends DefaultImageVector with one public, mutable long timestamp in milliseconds.
 */
package unnamed;

public final class TimestampedRecord extends DefaultImageVector {
    public long timestampMillis;
}
