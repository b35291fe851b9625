package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Maps one object to another, optionally with a continuation.
 */
public interface ObjectTransform {
    Object applyWith(Continuation p0, Object p1);

    Object apply(Object p0);
}
