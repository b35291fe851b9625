/*
 * A Stoppable handler that answers two separate questions about each KeyEvent.
 */
package unnamed;

import android.view.KeyEvent;
import androidx.compose.ui.node.DelegatableNode;

public interface KeyHandler extends DelegatableNode {
    boolean consumesKey(KeyEvent keyEvent);

    boolean handlesKey(KeyEvent keyEvent);
}
