/*
 * A Stoppable that also exposes a current value through getValue.
 */
package unnamed;

import androidx.compose.ui.node.DelegatableNode;

public interface ValueSource2 extends DelegatableNode {
    Object getValue();
}
