/*
 * A stoppable callback that receives CallbackEvent objects through handle.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;
import androidx.compose.ui.node.DelegatableNode;

public interface Callback5 extends DelegatableNode {
    void handle(FocusState event);
}
