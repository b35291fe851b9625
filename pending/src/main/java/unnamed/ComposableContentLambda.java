/*
 * A composable lambda that, when it runs, wraps body and content in a ContentWrapper and passes
 * that to n6.a together with the stored header, footer, shape and dimensions. Otherwise it tells
 * the composer to skip.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.DialogTokens;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ComposableContentLambda implements Function2 {
    public final Function2 header;
    public final Function2 footer;
    public final Shape shape;
    public final long width;
    public final long height;
    public final long padding;
    public final long elevation;
    public final Function2 body;
    public final ComposableLambda content;

    public ComposableContentLambda(Function2 header, Function2 footer, Shape shape, long width, long height, long padding, long elevation, Function2 body, ComposableLambda content) {
        this.header = header;
        this.footer = footer;
        this.shape = shape;
        this.width = width;
        this.height = height;
        this.padding = padding;
        this.elevation = elevation;
        this.body = body;
        this.content = content;
    }

    @Override
    public final Object invoke(Object child, Object anInt) {
        Composer composerArg = (Composer) child;
        int changedFlags = ((Number) anInt).intValue();
        // shouldRun is false only when the low two bits are exactly 2; for example, flags 6 give
        // false and flags 3 give true.
        boolean shouldRun = (changedFlags & 3) != 2;
        int changed = changedFlags & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(shouldRun, changed)) {
            ComposableLambda contentColor = ComposableLambdaKt.rememberComposableLambda(1367541877, true, new ContentWrapper(this.body, this.content, (byte) 1), composer, 54);
            // Reads a color through the composer from nn0.a; it is passed between width and height
            // in the call below.
            long jCurrentColorOf = ColorSchemeKt.getValue(DialogTokens.INSTANCE.getActionLabelTextColor(), composer, 6);
            long elevation = this.elevation;
            n6.a(contentColor, null, this.header, this.footer, this.shape, this.width, jCurrentColorOf, this.height, this.padding, elevation, composer, 6);
        } else {
            // Taken when composer.N returns false, so nothing is emitted for this call.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
