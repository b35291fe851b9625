/*
 * Node holding a mutable value; modifyParentData (L) ignores its arguments and returns the node.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ParentDataModifierNode;
import androidx.compose.ui.unit.Density;

public final class ValueNode extends Modifier.Node implements ParentDataModifierNode {
    public Object value;

    @Override
    public final Object modifyParentData(Density scope, Object data) {
        return this;
    }
}
