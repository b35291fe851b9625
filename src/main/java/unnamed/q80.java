/*
 * Exposes u4.H as constant c, which kind 14 reads before emitting.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

public interface q80 {
    ComposeUiNode.Companion c = ComposeUiNode.Companion;
}
