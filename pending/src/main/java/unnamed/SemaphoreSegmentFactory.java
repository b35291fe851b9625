/*
 * Adapts a segment-creating function to the two-argument g51 interface. The r51 base receives the
 * arity, the owner class, the name and the JVM signature, and f performs the construction
 * directly.
 */
package unnamed;

/**
 * Function reference to {@code createSegment}: builds a new segment with the
 * given id, linked to the previous one.
 */
public final class SemaphoreSegmentFactory extends r51 implements g51 {
    /** Shared segment-factory reference. */
    public static final SemaphoreSegmentFactory CREATE_SEGMENT =
            new SemaphoreSegmentFactory(2, SemaphoreSupport.class,
                    "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);

    public SemaphoreSegmentFactory(int arity, Class<?> ownerCls, String name, String sig, int flags) {
        super(arity, ownerCls, name, sig, flags);
    }

    @Override
    public Object f(Object seg, Object prev) {
        // The first argument must be a Number, narrowed to a long id, and the second must be the
        // preceding SyncSegment.
        long idx = ((Number) seg).longValue();
        SyncSegment p = (SyncSegment) prev;
        // Each call builds a fresh segment; the third constructor argument is always 0.
        return new SyncSegment(idx, p, 0);
    }
}
