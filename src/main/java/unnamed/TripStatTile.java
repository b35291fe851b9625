/*
 * Immutable display data for a single statistic tile. It holds a label, value, unit, emphasis
 * flag, icon, two colors and an optional bar. equals, hashCode and toString all cover the same
 * eight fields, comparing the colors as packed values and printing them as Color.toString.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class TripStatTile {

    public final String label;

    public final String value;

    public final String unit;

    public final boolean emphasis;

    public final ImageVector icon;

    public final long iconTint;

    public final long valueColor;

    public final TripBar bar;

    // Bits in defaultsMask mark arguments left at their defaults.
    public TripStatTile(String label, String value, String unit, ImageVector icon,
                        long iconTint, TripBar bar, int defaultsMask) {
        // Bit 8 clear makes emphasis true, valueColor is always Color.Unspecified, and bit 0x80 set drops the
        // given bar to null. For example, mask 0x88 gives emphasis false and no bar, while mask 0
        // gives emphasis true and keeps the bar.
        this(label, value, unit, (defaultsMask & 8) == 0, icon, iconTint, ComposeInterop.COLOR_UNSPECIFIED,
                (defaultsMask & 0x80) != 0 ? null : bar);
    }

    public TripStatTile(String label, String value, String unit, boolean emphasis, ImageVector icon,
                        long iconTint, long valueColor, TripBar bar) {
        this.label = label;
        this.value = value;
        this.unit = unit;
        this.emphasis = emphasis;
        this.icon = icon;
        this.iconTint = iconTint;
        this.valueColor = valueColor;
        this.bar = bar;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TripStatTile)) return false;
        TripStatTile that = (TripStatTile) other;
        // The two long color fields are compared as packed Color values, matching how hashCode and
        // toString treat them separately.
        return Intrinsics.areEqual(this.label, that.label)
                && Intrinsics.areEqual(this.value, that.value)
                && Intrinsics.areEqual(this.unit, that.unit)
                && this.emphasis == that.emphasis
                && Intrinsics.areEqual(this.icon, that.icon)
                && this.iconTint == that.iconTint
                && this.valueColor == that.valueColor
                && Intrinsics.areEqual(this.bar, that.bar);
    }

    @Override
    public int hashCode() {
        // label.hashCode() is called directly, so a null label throws here, while unit, icon and
        // bar may be null and count as 0.
        int result = this.label.hashCode() * 31;
        result = (result + value.hashCode()) * 31;
        result = ((result + (unit == null ? 0 : unit.hashCode())) * 31 + Boolean.hashCode(emphasis)) * 31;
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        // Both color longs are folded in with multiplier 31 after the icon, keeping the field
        // order the same as in equals.
        result = ((result + Long.hashCode(iconTint)) * 31 + Long.hashCode(valueColor)) * 31;
        return result + (bar == null ? 0 : bar.hashCode());
    }

    @Override
    public String toString() {
        // Colors are printed as Color.toString rather than as raw longs.
        String tintStr = ComposeInterop.colorToString(iconTint);
        String colorStr = ComposeInterop.colorToString(valueColor);
        return new StringBuilder("TripStatTile(label=").append(label).append(", value=").append(value).append(", unit=").append(unit)
                .append(", emphasis=").append(emphasis).append(", icon=").append(icon).append(", iconTint=")
                .append(tintStr).append(", valueColor=").append(colorStr).append(", bar=").append(bar)
                .append(")").toString();
    }
}
