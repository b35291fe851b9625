/*
 * Marker interface that extends Stoppable (DelegatableNode) without adding any members.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface Stateful extends DelegatableNode
{
}
