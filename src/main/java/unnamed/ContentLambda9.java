/*
 * Draws one surface through PolicyTag.SNAPSHOT_POLICY from the five values captured at
 * construction, as a recomposable content block; when the composer reports nothing to do, it skips
 * the group instead.
 */
package unnamed;

import androidx.compose.ui.graphics.Shape;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda9 implements Function2 {
    public final boolean isEnabled;
    public final boolean isChecked;
    public final MutableInteractionSource shape;
    public final TextFieldColors colors;
    public final Shape border;

    public ContentLambda9(boolean enabled, boolean visible, MutableInteractionSource shape, TextFieldColors colors, Shape fontWeight) {
        this.isEnabled = enabled;
        this.isChecked = visible;
        this.shape = shape;
        this.colors = colors;
        this.border = fontWeight;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        Composer composer = (Composer) $composer;
        int it = ((Number) $changed).intValue();
        // Low two bits equal to 2 clear shouldRun; with the lowest bit, this lets shouldExecute
        // choose between drawing and skipping to the group end.
        boolean shouldRun = (it & 3) != 2;
        if (composer.shouldExecute(shouldRun, it & 1)) {
            MaterialComposables.outlinedTextFieldContainer(this.isEnabled, this.isChecked, this.shape, null, this.colors, this.border, 0.0F, 0.0F, composer, 0x6000000, 200);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }

}
