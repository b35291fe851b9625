/*
 * Marker interface that adds no members beyond those of Stoppable.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface BindingSection extends DelegatableNode {
}
