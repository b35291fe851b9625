/*
 * One cell of the vehicle page's battery grid (VehicleDashboardComponents.BatteryMetricsGrid /
 * MetricCell): icon, title, value text and unit; accentColor (a boxed Color) tints the value when set.
 */
package unnamed;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class MetricItem {
    public final ImageVector icon;
    public final String title;
    public final String value;
    public final String unit;
    public final Color accentColor;

    public MetricItem(ImageVector icon, String title, String value, String unit, Color accentColor) {
        this.icon = icon;
        this.title = title;
        this.value = value;
        this.unit = unit;
        this.accentColor = accentColor;
    }
}
