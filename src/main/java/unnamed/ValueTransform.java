/*
 * Declares a Stoppable that maps a value with the help of a MeasureNode.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.node.DelegatableNode;

public interface ValueTransform extends DelegatableNode {

    Object transform(Density measurable, Object obj);
}
