/*
 * Wraps content in one of two ways around colour f, chosen by e. Kind 0 builds an mn lambda from
 * payload and block and passes it to w22.g with typography style m. Any other kind passes payload
 * as a qf3 style and block as g51 content directly to v22.c. Callers must pass the payload and
 * block types that the chosen kind casts to.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Function;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class gr implements Function2 {

    public final byte e;
    public final long f;
    public final Object g;
    public final Function h;

    public gr(long color, Object payload, Function block, byte kind) {
        e = kind;
        f = color;
        g = payload;
        h = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte kind = this.e;
        Unit unit = Unit.INSTANCE;
        Function block = this.h;
        Object payload = this.g;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, forceBit)) {
                    TextStyle labelStyle = ((Typography) composer2.consume(TypographyKt.getLocalTypography())).getLabelLarge();
                    // payload must be a ba2 and block an h51 here, or the cast throws a
                    // ClassCastException.
                    ComposableLambda rowContent = ComposableLambdaKt.rememberComposableLambda(417635459, true, new mn((PaddingValues) payload, (Function3) block, (byte) 1), composer2);
                    w22.g(f, labelStyle, rowContent, composer2, 384);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int intValue = ((Number) p2).intValue();
                boolean changed = (intValue & 3) != 2;
                int forceBit = intValue & 1;
                Composer composer2 = (Composer) composer;
                if (composer2.shouldExecute(changed, forceBit)) {
                    // Here payload must be a qf3 and block a g51.
                    TextStyle style = (TextStyle) payload;
                    Function2 content = (Function2) block;
                    v22.c(f, style, content, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
