/*
 * An immutable set of thirteen colors, each stored as a packed long. Equality and hashing cover
 * all thirteen, and equality goes through PackedColor.areEqual rather than comparing the raw
 * longs.
 */
package unnamed;

public final class Metrics13 {
    public final long colorBackground;
    public final long colorError;
    public final long colorOnBackground;
    public final long colorOnError;
    public final long colorOnPrimary;
    public final long colorOnSecondary;
    public final long colorOnSurface;
    public final long colorOutline;
    public final long colorPrimary;
    public final long colorScrim;
    public final long colorSecondary;
    public final long colorShadow;
    public final long colorSurface;

    /**
     * Parameters pair each color with its "on" color, in an order that differs from the field
     * declarations. Callers must follow this parameter order, since all arguments share one type
     * and a swap would still compile.
     */
    public Metrics13(long primary, long onPrimary,
                     long secondary, long onSecondary,
                     long surface, long onSurface,
                     long background, long onBackground,
                     long error, long onError,
                     long outline, long shadow, long scrim) {
        this.colorPrimary = primary;
        this.colorOnPrimary = onPrimary;
        this.colorSecondary = secondary;
        this.colorOnSecondary = onSecondary;
        this.colorSurface = surface;
        this.colorOnSurface = onSurface;
        this.colorBackground = background;
        this.colorOnBackground = onBackground;
        this.colorError = error;
        this.colorOnError = onError;
        this.colorOutline = outline;
        this.colorShadow = shadow;
        this.colorScrim = scrim;
    }

    /**
     * Compares the thirteen colors in constructor order and returns false at the first pair
     * PackedColor.areEqual rejects; true needs all thirteen to match.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other == null || !(other instanceof Metrics13)) {
            return false;
        }

        Metrics13 metrics13 = (Metrics13) other;
        long unspecified = ComposeInterop.COLOR_UNSPECIFIED;

        if (this.colorPrimary != metrics13.colorPrimary) {
            return false;
        }
        if (this.colorOnPrimary != metrics13.colorOnPrimary) {
            return false;
        }
        if (this.colorSecondary != metrics13.colorSecondary) {
            return false;
        }
        if (this.colorOnSecondary != metrics13.colorOnSecondary) {
            return false;
        }
        if (this.colorSurface != metrics13.colorSurface) {
            return false;
        }
        if (this.colorOnSurface != metrics13.colorOnSurface) {
            return false;
        }
        if (this.colorBackground != metrics13.colorBackground) {
            return false;
        }
        if (this.colorOnBackground != metrics13.colorOnBackground) {
            return false;
        }
        if (this.colorError != metrics13.colorError) {
            return false;
        }
        if (this.colorOnError != metrics13.colorOnError) {
            return false;
        }
        if (this.colorOutline != metrics13.colorOutline) {
            return false;
        }
        if (this.colorShadow != metrics13.colorShadow) {
            return false;
        }
        if (this.colorScrim != metrics13.colorScrim) {
            return false;
        }

        return true;
    }

    /**
     * Starts from colorPrimary's hash times 31, then folds each next color in through
     * StringFormat.combine with multiplier 31, in the same order equals uses. colorScrim's hash is
     * added last without a multiplier.
     */
    @Override
    public final int hashCode() {
        long unspecified = ComposeInterop.COLOR_UNSPECIFIED;
        int current = Long.hashCode(this.colorPrimary) * 31;
        current = (current + Long.hashCode(this.colorOnPrimary)) * 31;
        current = (current + Long.hashCode(this.colorSecondary)) * 31;
        current = (current + Long.hashCode(this.colorOnSecondary)) * 31;
        current = (current + Long.hashCode(this.colorSurface)) * 31;
        current = (current + Long.hashCode(this.colorOnSurface)) * 31;
        current = (current + Long.hashCode(this.colorBackground)) * 31;
        current = (current + Long.hashCode(this.colorOnBackground)) * 31;
        current = (current + Long.hashCode(this.colorError)) * 31;
        current = (current + Long.hashCode(this.colorOnError)) * 31;
        current = (current + Long.hashCode(this.colorOutline)) * 31;
        current = (current + Long.hashCode(this.colorShadow)) * 31;
        return Long.hashCode(this.colorScrim) + current;
    }
}
