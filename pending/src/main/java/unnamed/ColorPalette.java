/*
 * Immutable set of sixteen theme colour values stored as longs, with field-by-field equality and a
 * hash built from every field.
 */
package unnamed;

public final class ColorPalette {

    public final long primaryColor;
    public final long onPrimaryColor;
    public final long secondaryColor;
    public final long onSecondaryColor;
    public final long tertiaryColor;
    public final long onTertiaryColor;
    public final long background;
    public final long onBackground;
    public final long surface;
    public final long onSurface;
    public final long surfaceVariant;
    public final long onSurfaceVariant;
    public final long error;
    public final long onError;
    public final long outline;
    public final long scrim;

    /**
     * All sixteen parameters are long and stored positionally in declaration order, so swapping
     * two arguments at a call site compiles without error and silently mixes up colour roles.
     */
    public ColorPalette(
            long primaryColor1,
            long onPrimaryColor1,
            long secondaryColor1,
            long onSecondaryColor1,
            long tertiaryColor1,
            long onTertiaryColor1,
            long background1,
            long onBackground1,
            long surface1,
            long onSurface1,
            long surfaceVariant1,
            long onSurfaceVariant1,
            long error1,
            long onError1,
            long outline1,
            long scrim1) {
        this.primaryColor = primaryColor1;
        this.onPrimaryColor = onPrimaryColor1;
        this.secondaryColor = secondaryColor1;
        this.onSecondaryColor = onSecondaryColor1;
        this.tertiaryColor = tertiaryColor1;
        this.onTertiaryColor = onTertiaryColor1;
        this.background = background1;
        this.onBackground = onBackground1;
        this.surface = surface1;
        this.onSurface = onSurface1;
        this.surfaceVariant = surfaceVariant1;
        this.onSurfaceVariant = onSurfaceVariant1;
        this.error = error1;
        this.onError = onError1;
        this.outline = outline1;
        this.scrim = scrim1;
    }

    @Override
    public boolean equals(Object object) {
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch; null or a different type is never equal.
        if (this == object) return true;
        if (object == null) return false;
        if (!(object instanceof ColorPalette)) return false;

        ColorPalette palette2 = (ColorPalette) object;
        if (!LongValue.areEqual(primaryColor, palette2.primaryColor)) return false;
        if (!LongValue.areEqual(onPrimaryColor, palette2.onPrimaryColor)) return false;
        if (!LongValue.areEqual(secondaryColor, palette2.secondaryColor)) return false;
        if (!LongValue.areEqual(onSecondaryColor, palette2.onSecondaryColor)) return false;
        if (!LongValue.areEqual(tertiaryColor, palette2.tertiaryColor)) return false;
        if (!LongValue.areEqual(onTertiaryColor, palette2.onTertiaryColor)) return false;
        if (!LongValue.areEqual(background, palette2.background)) return false;
        if (!LongValue.areEqual(onBackground, palette2.onBackground)) return false;
        if (!LongValue.areEqual(surface, palette2.surface)) return false;
        if (!LongValue.areEqual(onSurface, palette2.onSurface)) return false;
        if (!LongValue.areEqual(surfaceVariant, palette2.surfaceVariant)) return false;
        if (!LongValue.areEqual(onSurfaceVariant, palette2.onSurfaceVariant)) return false;
        if (!LongValue.areEqual(error, palette2.error)) return false;
        if (!LongValue.areEqual(onError, palette2.onError)) return false;
        if (!LongValue.areEqual(outline, palette2.outline)) return false;
        if (!LongValue.areEqual(scrim, palette2.scrim)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result = ColorValue.Unspecified;
        // The hash starts from primaryColor, folds each middle field through combineLong with 31,
        // and ends by adding scrimColor's hash without a multiplier. Every field compared in
        // equals feeds the hash, so a new field must be added to both methods.
        result = Long.hashCode(primaryColor);
        result = MessageFormatter.combineLong(result * 31, 31, onPrimaryColor);
        result = MessageFormatter.combineLong(result, 31, secondaryColor);
        result = MessageFormatter.combineLong(result, 31, onSecondaryColor);
        result = MessageFormatter.combineLong(result, 31, tertiaryColor);
        result = MessageFormatter.combineLong(result, 31, onTertiaryColor);
        result = MessageFormatter.combineLong(result, 31, background);
        result = MessageFormatter.combineLong(result, 31, onBackground);
        result = MessageFormatter.combineLong(result, 31, surface);
        result = MessageFormatter.combineLong(result, 31, onSurface);
        result = MessageFormatter.combineLong(result, 31, surfaceVariant);
        result = MessageFormatter.combineLong(result, 31, onSurfaceVariant);
        result = MessageFormatter.combineLong(result, 31, error);
        result = MessageFormatter.combineLong(result, 31, onError);
        result = MessageFormatter.combineLong(result, 31, outline);
        result = Long.hashCode(scrim) + result;
        return result;
    }
}
