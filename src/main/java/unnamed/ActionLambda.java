/*
 * A composable lambda that renders one label row from captured values, forwarding the modifier,
 * alignment, weight, optional width, overflow, soft-wrap flag, text and click handler to
 * ScreenBridgeUi.renderLabelRow.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ImageBitmap;

public final class ActionLambda implements Function2 {
    public final Modifier modifier;
    public final ImageBitmap alignment;
    public final float weight;
    public final Float width;
    public final ScreensaverCrop overflow;
    public final boolean softWrap;
    public final String text;
    public final Transformer onClick;

    public ActionLambda(Modifier modifier, ImageBitmap alignment, float weight, Float width,
                 ScreensaverCrop overflow, boolean softWrap, String text,
                 Transformer onClick, int mask) {
        this.modifier = modifier;
        this.alignment = alignment;
        this.weight = weight;
        this.width = width;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composer, Object n) {
        // The flags value passed on is always RecomposeScopeImplKt.updateChangedFlags(1), whatever flags this
        // lambda itself receives.
        int hashCode = RecomposeScopeImplKt.updateChangedFlags(1);
        ScreensaverCropPage.cropPreview(this.modifier, this.alignment, this.weight, this.width,
                this.overflow, this.softWrap, this.text, this.onClick, (Composer) composer, hashCode);
        // The lambda returns the shared unit value, since the row is emitted through the composer
        // rather than returned.
        return Unit.INSTANCE;
    }
}
