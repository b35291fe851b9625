/*
 * Adapts a Transformer into a Renderable: each render call passes its context to the delegate and
 * discards the result.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class DelegatingAction extends Modifier.Node implements DrawModifierNode {
    public final Transformer delegate;

    public DelegatingAction(Transformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void draw(ContentDrawScope context) {
        this.delegate.transform(context);
    }
}
