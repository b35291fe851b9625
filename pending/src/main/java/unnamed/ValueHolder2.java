/*
 * Transform that ignores both its context and its input and always returns this node itself.
 */
package unnamed;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;

/*
 * Node that hands itself back from transform.
 */
public final class ValueHolder2 extends Modifier.Node implements ParentDataModifierNode {
	public NodeState state;

	@Override
	public final Object modifyParentData(Density context, Object value) {
		return this;
	}
}
