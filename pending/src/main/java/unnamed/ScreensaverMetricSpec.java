/*
 * Immutable triple of icon style, value text and label that describes one screensaver metric, with
 * equality, hashing and string form over all three fields.
 */
package unnamed;

public final class ScreensaverMetricSpec {
    public final StyleSpec icon;
    public final String value;
    public final String label;

    public ScreensaverMetricSpec(StyleSpec styleSpec, String str, String str2) {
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
        return TextFormat.appendAndBuild(sb, this.label, ")");
    }
}
