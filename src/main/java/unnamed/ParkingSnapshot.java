/*
 * The three vehicle values the parking and auto-record monitors decide on: gear (1 is P), speed in
 * km/h and the central lock (1 locked, 0 unlocked). Each is null when the vehicle did not report it.
 */
package unnamed;

public final class ParkingSnapshot {
    public final Integer gear;
    public final Float speedKmh;
    public final Integer centerLock;

    public ParkingSnapshot(Integer gear, Float speedKmh, Integer centerLock) {
        this.gear = gear;
        this.speedKmh = speedKmh;
        this.centerLock = centerLock;
    }

    @Override
    public String toString() {
        return "ParkingSnapshot(gear=" + gear + ", speedKmh=" + speedKmh + ", centerLock=" + centerLock + ")";
    }
}
