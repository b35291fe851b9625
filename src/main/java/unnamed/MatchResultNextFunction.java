/*
 * Wraps MatchResult.next as a one-argument function reference. A Transformer caller can use the
 * shared NEXT_FUNCTION instance to step from one regex match to the following one.
 */
package unnamed;

import kotlin.text.MatchResult;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MatchResultNextFunction extends FunctionReferenceImpl implements Transformer {
    public static final MatchResultNextFunction NEXT_FUNCTION = new MatchResultNextFunction(1, MatchResult.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    @Override
    public final Object transform(Object obj) {
        MatchResult matchResult = (MatchResult) obj;
        return matchResult.next();
    }

    public MatchResultNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
