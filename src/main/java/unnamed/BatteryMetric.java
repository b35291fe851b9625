/*
 * One card of the trip page's battery readings: icon and its colour, title, value line and range
 * line.
 */
package unnamed;

import java.util.Objects;

import androidx.compose.ui.graphics.vector.ImageVector;

/**
 * Holds only display text and styling, so a card is fully described by these five fields; equals,
 * hashCode and toString below are built from them.
 */
public final class BatteryMetric {
    public final ImageVector icon;
    /**
     * Colour of the icon, kept as a raw long and compared by plain value in equals.
     */
    public final long color;
    public final String title;
    public final String value;
    public final String range;

    public BatteryMetric(ImageVector icon, long color, String title, String value, String range) {
        this.icon = icon;
        this.color = color;
        this.title = title;
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BatteryMetric)) {
            return false;
        }
        BatteryMetric metric = (BatteryMetric) other;
        // All five fields take part, and icon, title, value and range are dereferenced here, so
        // this object's own fields must be non-null.
        return color == metric.color && icon.equals(metric.icon) && title.equals(metric.title) && value.equals(metric.value) && range.equals(metric.range);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal metrics give equal hashes.
        return Objects.hash(icon, color, title, value, range);
    }

    @Override
    public String toString() {
        // Leaves out icon and color, so two metrics that differ only there print alike.
        return "BatteryMetric(title=" + title + ", value=" + value + ", range=" + range + ")";
    }
}
