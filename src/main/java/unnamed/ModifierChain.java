/*
 * A chain of modifier elements that can be looked up by key, folded over, and joined to another
 * chain with then.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public interface ModifierChain {
    ModifierChain any(CoroutineContext.Key key);

    CoroutineContext.Element layout(CoroutineContext.Key key);

    Object foldIn(Function2 operation, Object initial);

    ModifierChain then(ModifierChain other);
}
