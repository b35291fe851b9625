/*
 * Sequence helpers: wrap an iterator, map and then filter, take a prefix, and collect to a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class SequencesKt extends ContentBase {
    public static final Flow asSequence(Iterator source) {
        return new OnceSequence(new ArrayStringList(source, (byte) 3));
    }

    public static final FilteredSequence mapSequence(Flow source, Transformer transform) {
        CombinedFlow mapped = new CombinedFlow(source, transform, (byte) 1);
        PredicateLambda predicate = new PredicateLambda((byte) 17);
        // Mapped values pass through a FilteredSequence with the flag false before they reach
        // callers.
        return new FilteredSequence(mapped, false, predicate);
    }

    public static final Flow takeSequence(FilteredSequence source, int n) {
        if (n >= 0) {
            // A count of zero returns the shared empty sequence. A LimitableSequence applies its
            // own take, and anything else is wrapped in TakeSequence. A negative count is reported
            // through AssertUtils.throwIllegalArgument.
            return n == 0 ? EmptyIndexedIterable.INSTANCE : (Object) source instanceof LimitableSequence ? ((LimitableSequence) (Object) source).take(n) : new TakeSequence(source, n);
        }
        AssertUtils.throwIllegalArgument(MessageFormatter.concat("Requested element count ", n, " is less than zero."));
        return null;
    }

    public static final List toList(Flow source) {
        Iterator iter = source.iterator();
        // Empty and single-element inputs return EmptyList and a singleton list instead of an
        // ArrayList, so callers cannot count on a fresh or mutable result.
        if (!iter.hasNext()) {
            return EmptyList.INSTANCE;
        }
        Object next = iter.next();
        if (!iter.hasNext()) {
            return SharedHelpers.singletonListOf(next);
        }
        ArrayList result = new ArrayList();
        result.add(next);
        while (iter.hasNext()) {
            result.add(iter.next());
        }
        return result;
    }
}
