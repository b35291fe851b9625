/*
 * Adds each CaptureCandidate it receives to the NodeList held as the receiver.
 */
package unnamed;

import kotlin.Unit;
import androidx.compose.runtime.collection.MutableVector;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.AdaptedFunctionReference;

/**
 * The receiver passed to the constructor must be a NodeList, or invoke fails on the cast.
 */
public final class ReferenceResponseHandler extends AdaptedFunctionReference implements Function1 {
    public ReferenceResponseHandler(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1) {
        CaptureCandidate m = (CaptureCandidate) p1;
        ((MutableVector) receiver).add(m);
        return Unit.INSTANCE;
    }
}
