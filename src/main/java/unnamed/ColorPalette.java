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
        if (primaryColor != palette2.primaryColor) return false;
        if (onPrimaryColor != palette2.onPrimaryColor) return false;
        if (secondaryColor != palette2.secondaryColor) return false;
        if (onSecondaryColor != palette2.onSecondaryColor) return false;
        if (tertiaryColor != palette2.tertiaryColor) return false;
        if (onTertiaryColor != palette2.onTertiaryColor) return false;
        if (background != palette2.background) return false;
        if (onBackground != palette2.onBackground) return false;
        if (surface != palette2.surface) return false;
        if (onSurface != palette2.onSurface) return false;
        if (surfaceVariant != palette2.surfaceVariant) return false;
        if (onSurfaceVariant != palette2.onSurfaceVariant) return false;
        if (error != palette2.error) return false;
        if (onError != palette2.onError) return false;
        if (outline != palette2.outline) return false;
        if (scrim != palette2.scrim) return false;

        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // The hash starts from primaryColor, folds each middle field through combineLong with 31,
        // and ends by adding scrimColor's hash without a multiplier. Every field compared in
        // equals feeds the hash, so a new field must be added to both methods.
        result = Long.hashCode(primaryColor);
        result = (result * 31 + Long.hashCode(onPrimaryColor)) * 31;
        result = (result + Long.hashCode(secondaryColor)) * 31;
        result = (result + Long.hashCode(onSecondaryColor)) * 31;
        result = (result + Long.hashCode(tertiaryColor)) * 31;
        result = (result + Long.hashCode(onTertiaryColor)) * 31;
        result = (result + Long.hashCode(background)) * 31;
        result = (result + Long.hashCode(onBackground)) * 31;
        result = (result + Long.hashCode(surface)) * 31;
        result = (result + Long.hashCode(onSurface)) * 31;
        result = (result + Long.hashCode(surfaceVariant)) * 31;
        result = (result + Long.hashCode(onSurfaceVariant)) * 31;
        result = (result + Long.hashCode(error)) * 31;
        result = (result + Long.hashCode(onError)) * 31;
        result = (result + Long.hashCode(outline)) * 31;
        result = Long.hashCode(scrim) + result;
        return result;
    }
}
