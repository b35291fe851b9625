/*
 * One point of the slow vehicle-state timeline, taken from the full vehicle state every 2 s:
 * the sample time (epoch ms), the traction battery level in percent (value) and the outside
 * temperature in °C. Both readings are null when the car did not report them.
 */
package unnamed;

public final class ValueData {
    public final long timestamp;
    /** Battery level in percent. */
    public final Float value;
    public final Float temperature;

    public ValueData(long timestamp, Float value, Float temperature) {
        this.timestamp = timestamp;
        this.value = value;
        this.temperature = temperature;
    }
}
