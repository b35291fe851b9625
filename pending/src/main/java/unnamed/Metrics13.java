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
        int unspecified = ColorBlack.Unspecified;

        if (!PackedColor.areEqual(this.colorPrimary, metrics13.colorPrimary)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorOnPrimary, metrics13.colorOnPrimary)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorSecondary, metrics13.colorSecondary)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorOnSecondary, metrics13.colorOnSecondary)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorSurface, metrics13.colorSurface)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorOnSurface, metrics13.colorOnSurface)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorBackground, metrics13.colorBackground)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorOnBackground, metrics13.colorOnBackground)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorError, metrics13.colorError)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorOnError, metrics13.colorOnError)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorOutline, metrics13.colorOutline)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorShadow, metrics13.colorShadow)) {
            return false;
        }
        if (!PackedColor.areEqual(this.colorScrim, metrics13.colorScrim)) {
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
        int unspecified = ColorBlack.Unspecified;
        int current = Long.hashCode(this.colorPrimary) * 31;
        current = StringFormat.combine(
            current,
            31,
            this.colorOnPrimary
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorSecondary
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorOnSecondary
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorSurface
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorOnSurface
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorBackground
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorOnBackground
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorError
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorOnError
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorOutline
        );
        current = StringFormat.combine(
            current,
            31,
            this.colorShadow
        );
        return Long.hashCode(this.colorScrim) + current;
    }
}
