/*
 * A colour as hue, saturation and lightness (ColorMath's contrast search: AppBootstrap.colorToHsl
 * gives it, withLightness sets the lightness in percent and returns the packed Compose colour,
 * keeping hue, saturation and alpha).
 */
package unnamed;

import androidx.compose.ui.graphics.ColorKt;
import androidx.core.graphics.ColorUtils;

public final class HslColor {
    /** Hue in degrees (0..360), saturation and lightness as fractions (0..1), alpha 0..255. */
    public final float hue;
    public final float saturation;
    public final float lightness;
    public final int alpha;

    public HslColor(float hue, float saturation, float lightness, int alpha) {
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
        this.alpha = alpha;
    }

    /** The same hue and saturation at the given lightness (percent, 0..100), packed. */
    public long withLightness(int percent) {
        int rgb = ColorUtils.HSLToColor(new float[]{hue, saturation, percent / 100.0f});
        return ColorKt.Color(ColorUtils.setAlphaComponent(rgb, alpha));
    }
}
