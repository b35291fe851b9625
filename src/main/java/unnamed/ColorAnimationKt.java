/*
 * Animates a color by passing the color, a type converter and the animation spec to vd.b. The
 * converter is tied to the color's space and is cached in the composer slot.
 */
package unnamed;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;

public abstract class ColorAnimationKt {
    public static final State animateColor(long color, AnimationSpec animationSpec, String label, Composer composer, int changed, int defaultMask) {
        String commonName;
        // Bit 4 of defaultMask marks a defaulted label, which is then replaced by
        // "ColorAnimation".
        if ((defaultMask & 4) != 0) {
            commonName = "ColorAnimation";
        } else {
            commonName = label;
        }
        ColorSpace colorSpace = ComposeInterop.colorSpace(color);
        final Composer composerImpl = (Composer)composer;
        boolean invalid = composerImpl.changed(colorSpace);
        Object obj = composerImpl.rememberedValue();
        // The converter is rebuilt and stored with f0 only when the color space changed or the
        // slot holds Composer.Companion.getEmpty(). Otherwise the cached one is reused.
        if (invalid || obj == Composer.Companion.getEmpty()) {
            ColorSpace colorSpace2 = ComposeInterop.colorSpace(color);
            final TwoWayConverter typeConverter = (TwoWayConverter) ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(colorSpace2);
            composerImpl.updateRememberedValue(typeConverter);
            obj = typeConverter;
        }
        TwoWayConverter converter = (TwoWayConverter)obj;
        // The changed bits are regrouped by shifts of 0, 3 and 6 before they are passed on, and 8
        // is passed as vd.b's mask.
        return AnimateAsStateKt.animateValueAsState(ComposeInterop.boxColor(color), converter, animationSpec, null, commonName, null, composerImpl, changed << 6 & 458752 | (changed << 3 & 896 | (changed & 14) | changed << 6 & 57344), 40);
    }
}
