/*
 * Holds fixed Markdown alert dimensions: a bar thickness of 4.0 and an icon size of 16.0 held as
 * constants.
 */
package unnamed;

/**
 * Default dimensions for Markdown alerts.
 *
 * @property barThickness The thickness of the bar on the Markdown alert.
 * @property iconSize The size of the icon on the Markdown alert.
 */
public final class DefaultMarkdownAlertDimens {

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DefaultMarkdownAlertDimens) {
            // Both sides of each jp0.b call are the same constant, so every instance of this class
            // counts as equal to any other.
            return Dp.equalFloats(4.0f, 4.0f) && Dp.equalFloats(16.0f, 16.0f);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computes 31 × hash(4.0) + hash(16.0), a single value shared by all instances, which
        // keeps it consistent with equals.
        int result = Float.hashCode(4.0f) * 31;
        return Float.hashCode(16.0f) + result;
    }

    @Override
    public String toString() {
        return "DefaultMarkdownAlertDimens(barThickness=" + Dp.formatDp(4.0f) + ", iconSize="
                + Dp.formatDp(16.0f) + ")";
    }
}
