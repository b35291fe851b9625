/*
 * Draw hook that runs sizeSource on the scope before calling the scope's a().
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

public final class hr0 extends Modifier.Node implements DrawModifierNode {
    public Transformer sizeSource;

    @Override
    public final void draw(ContentDrawScope scope) {
        this.sizeSource.transform(scope);
        scope.drawContent();
    }
}
