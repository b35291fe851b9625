/*
 * An immutable value object for a text style: the font, colour gradients, sizes, spacing, line
 * limits, shadow and decoration settings, all fixed at construction. Every field takes part in
 * both equals and hashCode, so two instances built from the same arguments compare equal and hash
 * alike. That makes instances usable as map keys and for change detection. Both methods cover the
 * same fourteen fields, though in a different order.
 */
package unnamed;

import java.util.List;

public final class TextStyle2 extends BaseContent {
    public final String fontName;
    public final List fontFeatures;
    public final int weight;
    public final Gradient foreground;
    public final float fontSize;
    public final Gradient background;
    public final float letterSpacing;
    public final float lineHeight;
    public final int maxLines;
    public final int overflowMode;
    public final float shadowX;
    public final float shadowY;
    public final float shadowRadius;
    public final float decorationThickness;

    public TextStyle2(String fontName, List fontFeatures, int weight, Gradient foreground,
                      float fontSize, Gradient background, float letterSpacing, float lineHeight,
                      int maxLines, int overflowMode, float shadowX, float shadowY,
                      float shadowRadius, float decorationThickness) {
        this.fontName = fontName;
        this.fontFeatures = fontFeatures;
        this.weight = weight;
        this.foreground = foreground;
        this.fontSize = fontSize;
        this.background = background;
        this.letterSpacing = letterSpacing;
        this.lineHeight = lineHeight;
        this.maxLines = maxLines;
        this.overflowMode = overflowMode;
        this.shadowX = shadowX;
        this.shadowY = shadowY;
        this.shadowRadius = shadowRadius;
        this.decorationThickness = decorationThickness;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Equality requires exactly the same runtime class, so only another TextStyle2 can compare
        // equal.
        if (o == null || TextStyle2.class != o.getClass()) {
            return false;
        }
        TextStyle2 other = (TextStyle2) o;
        // Object fields go through Equality.equal, while primitives use plain ==/!= below. With
        // float !=, NaN never equals itself and 0.0f equals -0.0f.
        if (!Equality.equal(fontName, other.fontName)) return false;
        if (!Equality.equal(foreground, other.foreground)) return false;
        if (fontSize != other.fontSize) return false;
        if (!Equality.equal(background, other.background)) return false;
        if (letterSpacing != other.letterSpacing) return false;
        if (lineHeight != other.lineHeight) return false;
        if (maxLines != other.maxLines) return false;
        if (overflowMode != other.overflowMode) return false;
        if (shadowX != other.shadowX) return false;
        if (shadowY != other.shadowY) return false;
        if (shadowRadius != other.shadowRadius) return false;
        if (decorationThickness != other.decorationThickness) return false;
        if (weight != other.weight) return false;
        if (!Equality.equal(fontFeatures, other.fontFeatures)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The fontName hash times 31 seeds the chain; for example, a fontName hash of 2 gives a
        // seed of 62. Each later step folds one more field into result with multiplier 31.
        int result = fontName.hashCode() * 31;
        result = JavaUtils.combineListHash(fontFeatures, result, 31);
        // A null gradient contributes 0, so an absent foreground or background hashes the same as
        // a gradient whose own hashCode is 0.
        result = (result + (foreground != null ? foreground.hashCode() : 0)) * 31;
        result = ValueUtils.hashFloat(fontSize, result, 31);
        result = (result + (background != null ? background.hashCode() : 0)) * 31;
        result = ValueUtils.hashFloat(letterSpacing, result, 31);
        result = ValueUtils.hashFloat(lineHeight, result, 31);
        result = ValueUtils.hashInt(maxLines, result, 31);
        result = ValueUtils.hashInt(overflowMode, result, 31);
        result = ValueUtils.hashFloat(shadowX, result, 31);
        result = ValueUtils.hashFloat(shadowY, result, 31);
        result = ValueUtils.hashFloat(shadowRadius, result, 31);
        result = ValueUtils.hashFloat(decorationThickness, result, 31);
        // Weight is folded in last by plain addition, with no further multiplication by 31.
        return Integer.hashCode(weight) + result;
    }
}
