/*
 * Listener fed values through onValue; onDone does nothing by default.
 */
package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNode;

public interface ValueListener extends DelegatableNode {
    void onValue(ContentDrawScope scope);

    default void onDone() {
    }
}
