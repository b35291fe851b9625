/*
 * Provides one shared function object, createSegmentRef, that takes an id and a previous vz and
 * builds the next vz from them.
 */
package unnamed;

import java.util.Objects;

public final class CreateSegmentFunction extends r51 implements g51 {
    public static final CreateSegmentFunction createSegmentRef = new CreateSegmentFunction(2, sq.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

    @Override
    public final Object f(Object id, Object previous) {
        long longValue = ((Number) id).longValue();
        vz prev = (vz) previous;
        vz sentinel = sq.a;
        // Throws NullPointerException when prev or prev.g is null. Otherwise the new vz gets the
        // id as a long, prev, prev.g and 0.
        return new vz(longValue, prev, Objects.requireNonNull(prev.g), 0);
    }

    public CreateSegmentFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
