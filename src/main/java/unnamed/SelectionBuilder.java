/*
 * Captures a node's focus state and builds an IdSet of the ids that pass the given predicate,
 * taken from the nodes childrenAtDepth returns for depth 4.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.List;

/** 记录节点的焦点状态，并收集候选节点中满足谓词的 id。 */
public final class SelectionBuilder {

    public final SemanticsConfiguration owner;
    public final MutableIntSet selected;

    public SelectionBuilder(SemanticsNode node, IntObjectMap base) {
        owner = node.getUnmergedConfig$ui_release();
        List<SemanticsNode> candidates = node.getReplacedChildren$ui_release();
        selected = new MutableIntSet(candidates.size());
        for (SemanticsNode x : candidates) {
            if (base.containsKey(x.getId())) {
                selected.add(x.getId());
            }
        }
    }
}
