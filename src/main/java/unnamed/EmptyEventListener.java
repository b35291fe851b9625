/*
 * Layout modifier node that implements the semantics hook with an empty body.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.SemanticsModifierNode;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public final class EmptyEventListener extends Modifier.Node implements SemanticsModifierNode {
   // Contributes no semantics.
   @Override
   public final void applySemantics(SemanticsPropertyReceiver receiver) {
   }
}
