/*
 * Immutable key for one state sample: its time window, sequence number, packed latitude and
 * longitude, sample array and meta. Equality is defined field by field. Latitude and longitude are
 * compared through PackedIntPair.equalPacked, and meta is compared by identity. hashCode mixes the
 * same fields with factor 31.
 */
package unnamed;

import java.util.Arrays;

public final class StateKey {
    public final long startTime;
    public final long endTime;
    public final long latitude;
    public final long longitude;
    public final long sequence;
    /**
     * The array is stored exactly as passed in, so later writes to it by the caller show through
     * this key.
     */
    public final float[] samples;
    public final StateMeta meta;

    public StateKey(long startTime, long endTime, long latitude, long longitude, long sequence, float[] samples, StateMeta meta) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.latitude = latitude;
        this.longitude = longitude;
        this.sequence = sequence;
        this.samples = samples;
        this.meta = meta;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class cls = obj.getClass();
            if (StateKey.class == cls) {
                StateKey stateKey = (StateKey) obj;
                // Every scalar field must match before the arrays and meta are looked at; any
                // mismatch returns false.
                if (this.startTime == stateKey.startTime && this.endTime == stateKey.endTime && this.sequence == stateKey.sequence && PackedIntPair.equalPacked(this.latitude, stateKey.latitude) && PackedIntPair.equalPacked(this.longitude, stateKey.longitude)) {
                    float[] otherSamples = stateKey.samples;
                    float[] ownSamples = this.samples;
                    // The sample arrays are compared by reference.
                    boolean equals = ownSamples == null ? otherSamples == null : otherSamples != null && ownSamples.equals(otherSamples);
                    if (equals) {
                        return this.meta == stateKey.meta;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each mixHash step folds the next long into the running hash with factor 31, in the order
        // startTime, endTime, sequence, latitude, longitude.
        int hash = MessageFormatter.mixHash(MessageFormatter.mixHash(MessageFormatter.mixHash(MessageFormatter.mixHash(Long.hashCode(this.startTime) * 31, 31, this.endTime), 31, this.sequence), 31, this.latitude), 31, this.longitude);
        float[] sampleArray = this.samples;
        // A null sample array adds 0 to the hash. meta.hashCode() is called directly, so meta must
        // be non-null when a key is hashed.
        return this.meta.hashCode() + ((hash + (sampleArray != null ? Arrays.hashCode(sampleArray) : 0)) * 31);
    }
}
