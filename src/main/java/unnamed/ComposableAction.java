/*
 * A composable callback that forwards its captured label, binding, size and style to a content
 * invoker, wrapping the size in a Dimension and passing 0 as the last argument.
 */
package unnamed;

import kotlin.jvm.functions.Function6;
import org.intellij.markdown.ast.ASTNode;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final Function6 content;
    public final String label;
    public final ASTNode binding;
    public final float size;
    public final TextStyle style;

    public ComposableAction(Function6 content, String label, ASTNode binding, float size, TextStyle style) {
        this.content = content;
        this.label = label;
        this.binding = binding;
        this.size = size;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Function6 content = this.content;
        String str = this.label;
        ASTNode binding = this.binding;
        float f = this.size;
        TextStyle style = this.style;
        Composer composerImpl = (Composer) (Composer) p0;
        // The second argument is false only when p1's low two bits equal 2 (p1 = 2 or 6), and bit
        // 0 of p1 is the first; when shouldExecute declines, the group is skipped.
        if (!composerImpl.shouldExecute((((Integer) p1).intValue() & 3) != 2, ((Integer) p1).intValue() & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            content.invoke(str, binding, ComposeInterop.boxDp(f), style, composerImpl, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
