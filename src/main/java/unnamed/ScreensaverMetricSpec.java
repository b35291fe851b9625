/*
 * Immutable triple of icon style, value text and label that describes one screensaver metric, with
 * equality, hashing and string form over all three fields.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ScreensaverMetricSpec {
    public final ImageVector icon;
    public final String value;
    public final String label;

    public ScreensaverMetricSpec(ImageVector styleSpec, String str, String str2) {
        this.icon = styleSpec;
        this.value = str;
        this.label = str2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScreensaverMetricSpec)) {
            return false;
        }
        ScreensaverMetricSpec screensaverMetricSpec = (ScreensaverMetricSpec) obj;
        return this.icon.equals(screensaverMetricSpec.icon) && this.value.equals(screensaverMetricSpec.value) && this.label.equals(screensaverMetricSpec.label);
    }

    /**
     * The hash is chained icon, value, label with a multiplier of 31, matching the fields equals
     * compares; every field must be non-null because its methods are called directly.
     */
    public final int hashCode() {
        int hashCode = this.icon.hashCode();
        return this.label.hashCode() + JavaUtils.combineStringHash(this.value, hashCode * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreensaverMetricSpec(icon=");
        sb.append(this.icon);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(", label=");
        // The helper appends the label and the closing parenthesis and returns the finished
        // string.
        return String.join("", sb, this.label, ")");
    }
}
