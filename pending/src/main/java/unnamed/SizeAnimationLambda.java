/*
 * Captures the arguments of one rt0.q call, covering scale, duration, easing, delay, threshold and
 * start time, and replays them through the g51 interface when f is called with a composer.
 */
package unnamed;

/** Lambda wrapper for {@code rt0.q}. */
public final class SizeAnimationLambda implements g51 {
    public final long durationMs;
    public final long startTimeNanos;
    public final long delayMs;
    public final ChainStep easing;
    public final float threshold;
    public final float scale;

    public SizeAnimationLambda(float scale, long durationMs, ChainStep easing,
                               long delayMs, float threshold, long startTimeNanos, int perFlags) {
        this.scale = scale;
        this.durationMs = durationMs;
        this.easing = easing;
        this.delayMs = delayMs;
        this.threshold = threshold;
        this.startTimeNanos = startTimeNanos;
    }

    @Override
    public Object f(Object c, Object changed) {
        x80 comp = (x80) c;
        // A fixed constant goes through AppUtils.interleaveBits, and the changed argument is never
        // read.
        int newFlags = AppUtils.interleaveBits(24577);
        rt0.q(scale, durationMs, easing, delayMs, threshold, startTimeNanos, comp, newFlags);
        // The result of rt0.q is not used, and f always returns mm3.a.
        return mm3.a;
    }
}
