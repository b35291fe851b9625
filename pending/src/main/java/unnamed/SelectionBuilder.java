/*
 * Captures a node's focus state and builds an IdSet of the ids that pass the given predicate,
 * taken from the nodes childrenAtDepth returns for depth 4.
 */
package unnamed;

import java.util.List;

/** 记录节点的焦点状态，并收集候选节点中满足谓词的 id。 */
public final class SelectionBuilder {

    public final FocusState owner;
    public final IdSet selected;

    public SelectionBuilder(NodeInfo node, NodePredicate base) {
        owner = node.focus;
        List<NodeInfo> candidates = NodeInfo.childrenAtDepth(4, node);
        selected = new IdSet(candidates.size());
        for (NodeInfo x : candidates) {
            if (base.test(x.id)) {
                selected.add(x.id);
            }
        }
    }
}
