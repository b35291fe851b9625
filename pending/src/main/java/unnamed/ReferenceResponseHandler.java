/*
 * Adds each CaptureCandidate it receives to the NodeList held as the receiver.
 */
package unnamed;

/**
 * The receiver passed to the constructor must be a NodeList, or invoke fails on the cast.
 */
public final class ReferenceResponseHandler extends AdaptedFunction implements UnaryFunction {
    public ReferenceResponseHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        CaptureCandidate m = (CaptureCandidate) p1;
        ((NodeList) receiver).add(m);
        return NoResult.INSTANCE;
    }
}
