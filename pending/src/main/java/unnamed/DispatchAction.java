/*
 * Holds the captured arguments of a deferred UI render call and replays them when invoked with a
 * composer. kind 0 renders a panel and any other kind renders text with defaults. flags is forced
 * to have bit 0 set before interleaveBits transforms it, and both branches return the unit value.
 */
package unnamed;

import org.intellij.markdown.ast.ASTNode;
import androidx.compose.ui.window.PopupProperties;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;

public final class DispatchAction implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int flags;
    public final byte mode;

    /**
     * mode is narrowed to a byte, so values above 127 wrap.
     */
    public DispatchAction(Object first, Object second, Object third, Object fourth, int flags, int mode, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.flags = flags;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                AndroidPopup_androidKt.Popup(
                        (PopupPositionProvider) this.first,
                        (Function0) this.second,
                        (PopupProperties) this.third,
                        (Function2) this.fourth,
                        c,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.mode
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer c = (Composer) composer;
                ((Integer) changed).getClass();
                ComposeHelpers2.RenderTextWithDefaults(
                        (String) this.first,
                        (ASTNode) this.second,
                        (Modifier) this.third,
                        (TextStyle) this.fourth,
                        c,
                        RecomposeScopeImplKt.updateChangedFlags(this.flags | 1),
                        this.mode
                );
                return Unit.INSTANCE;
            }
        }
    }
}
