/*
 * Contract for choosing one of three FrameInfo values through a computed long key, with a separate
 * fallback selection and a readiness check.
 */
package unnamed;

public interface ThreeWayResolver {
    boolean isReady();

    long computeKey(FrameInfo first, FrameInfo second, FrameInfo third);

    FrameInfo selectByKey(long key, FrameInfo first, FrameInfo second, FrameInfo third);

    FrameInfo selectFallback(long key, FrameInfo first, FrameInfo second, FrameInfo third);

    default FrameInfo resolve(FrameInfo first, FrameInfo second, FrameInfo third) {
        // The default resolve always uses selectByKey and never selectFallback.
        return selectByKey(computeKey(first, second, third), first, second, third);
    }
}
