/*
 * Fills the MillisSource role with a constant, so anything timed by it sees the same reading on
 * every call.
 */
package unnamed;

/** 固定返回构造时给定的毫秒值。 */
public final class FixedClock implements MillisSource {
    public final long millis;

    public FixedClock(long j) {
        millis = j;
    }

    @Override
    public final long getMillis() {
        return this.millis;
    }
}
