/*
 * Smooths a device timestamp against the system clock. It keeps the last eight device-minus-system
 * offsets, tracks a baseline offset in minimum, and returns systemTimeNs plus that baseline. State
 * carries across calls, so pairs must be fed in time order.
 */
package unnamed;

public final class SampleWindowFilter {
    public volatile boolean hasLastTime;
    public long lastTime;
    public final long[] samples = new long[8];
    public int sampleCount;
    public int sampleIndex;
    public long minimum = Long.MIN_VALUE;

    public final long filter(long systemTimeNs, long deviceTimeNs) {
        // A non-positive system time skips filtering and returns the device time, leaving the
        // window and baseline untouched.
        if (systemTimeNs <= 0) {
            this.hasLastTime = false;
            return deviceTimeNs;
        }
        if (this.lastTime != 0) {
            long delta = systemTimeNs - this.lastTime;
            // A gap that is zero, negative or over 2 s empties the window and clears the baseline.
            // Old array entries stay, but they are ignored because sampleIndex restarts at 0 and
            // only the first sampleCount entries are read.
            if (delta <= 0 || delta > 2000000000L) {
                this.sampleCount = 0;
                this.sampleIndex = 0;
                this.minimum = Long.MIN_VALUE;
            }
        }
        this.hasLastTime = true;
        this.lastTime = systemTimeNs;
        long offset = deviceTimeNs - systemTimeNs;
        this.samples[this.sampleIndex] = offset;
        this.sampleIndex = (this.sampleIndex + 1) % this.samples.length;
        if (this.sampleCount < this.samples.length) {
            this.sampleCount++;
        }
        long min = Long.MAX_VALUE;
        for (int i = 0; i < this.sampleCount; i++) {
            if (this.samples[i] < min) {
                min = this.samples[i];
            }
        }
        // The new offset is already in the window, so the else branch runs only when offset >=
        // minimum. It raises the baseline by an eighth of the gap, for example 1000 toward 1800
        // gives 1100, while drops are taken at once.
        if (this.minimum == Long.MIN_VALUE || min < this.minimum) {
            this.minimum = min;
        } else {
            this.minimum += (offset - this.minimum) / 8;
        }
        long result = systemTimeNs + this.minimum;
        // If the estimate strays more than 2 s from the device time, the baseline resets to the
        // current offset and the raw device time is returned.
        if (result < deviceTimeNs - 2000000000L || result > deviceTimeNs + 2000000000L) {
            this.minimum = offset;
            this.lastTime = systemTimeNs;
            return deviceTimeNs;
        }
        return result;
    }
}
