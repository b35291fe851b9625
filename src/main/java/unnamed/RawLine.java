/*
 * One parsed line of getevent -t output from the steering-wheel input node (see
 * InputEventFinder.parseLine): event type (1 = key, -1 = not an event line), key code, value
 * (0 = release, 1 = press, 2 = repeat) and the event time in milliseconds of the monotonic clock.
 */
package unnamed;

public final class RawLine {
    public final int type;
    public final int code;
    public final int value;
    public final long timestampMillis;

    public RawLine(int type, int code, int value, long timestampMillis) {
        this.type = type;
        this.code = code;
        this.value = value;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final String toString() {
        return "RawLine(type=" + type + ", code=" + code + ", value=" + value + ", timestampMillis=" + timestampMillis + ")";
    }
}
