/*
 * Two long values in volatile fields, so each read and write is atomic and visible across threads.
 */
package unnamed;

public final class TimestampPair {
    public volatile long first;
    public volatile long second;
}
