/*
 * What VehicleStateSampler last sampled: the fast values (every 250 ms) and the full vehicle
 * state (every 2000 ms), each with the SystemClock.elapsedRealtime time it was read at (0 and
 * null until the first read). A loop publishes a new instance that keeps the other half.
 */
package unnamed;

public final class SamplerSnapshot {
    public final CachedValue fastState;
    public final long fastAtMs;
    public final VehicleSnapshot fullState;
    public final long fullAtMs;

    public SamplerSnapshot(CachedValue fastState, long fastAtMs, VehicleSnapshot fullState, long fullAtMs) {
        this.fastState = fastState;
        this.fastAtMs = fastAtMs;
        this.fullState = fullState;
        this.fullAtMs = fullAtMs;
    }
}
