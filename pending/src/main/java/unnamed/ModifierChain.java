/*
 * A chain of modifier elements that can be looked up by key, folded over, and joined to another
 * chain with then.
 */
package unnamed;

public interface ModifierChain {
    ModifierChain any(ContextKey key);

    ContextElement layout(ContextKey key);

    Object foldIn(FoldOperation operation, Object initial);

    ModifierChain then(ModifierChain other);
}
