/*
 * One point of the vehicle-state timeline: the sample time (epoch ms) and the car's state then.
 * RecordCodec packs it into a 20-byte record: speed (km/h, magnitude), battery percent, temperature
 * (°C), gear code, six on/off flags, the small level/stage/phase/group codes, trim, energy and
 * slope. Every field but the time may be null when the car did not report it.
 */
package unnamed;

public final class RecordEntry {
    public final long timestamp;
    public final Float speed;
    public final Integer batteryPercent;
    public final Float temperature;
    public final Integer gear;
    public final Boolean flag2;
    public final Boolean flag3;
    public final Boolean flag4;
    public final Boolean flag5;
    public final Boolean flag6;
    public final Boolean flag7;
    public final Integer level;
    public final Integer stage;
    public final Integer phase;
    public final Integer group;
    public final Float trim;
    public final Float energy;
    public final Float slope;

    /** Arguments in the order RecordCodec.decode reads them. */
    public RecordEntry(long timestamp, Float speed, Integer batteryPercent, Float temperature, Integer gear,
                       Boolean flag2, Boolean flag3, Boolean flag4, Boolean flag5, Boolean flag6, Boolean flag7,
                       Integer level, Integer stage, Integer phase, Integer group,
                       Float trim, Float energy, Float slope) {
        this.timestamp = timestamp;
        this.speed = speed;
        this.batteryPercent = batteryPercent;
        this.temperature = temperature;
        this.gear = gear;
        this.flag2 = flag2;
        this.flag3 = flag3;
        this.flag4 = flag4;
        this.flag5 = flag5;
        this.flag6 = flag6;
        this.flag7 = flag7;
        this.level = level;
        this.stage = stage;
        this.phase = phase;
        this.group = group;
        this.trim = trim;
        this.energy = energy;
        this.slope = slope;
    }
}
