/*
 * Immutable display data for a single statistic tile. It holds a label, value, unit, emphasis
 * flag, icon, two colors and an optional bar. equals, hashCode and toString all cover the same
 * eight fields, comparing and printing the colors through gm3.a and b50.h.
 */
package unnamed;

public final class TripStatTile {

    public final String label;

    public final String value;

    public final String unit;

    public final boolean emphasis;

    public final gb1 icon;

    public final long iconTint;

    public final long valueColor;

    public final TripBar bar;

    // Bits in defaultsMask mark arguments left at their defaults.
    public TripStatTile(String label, String value, String unit, gb1 icon,
                        long iconTint, TripBar bar, int defaultsMask) {
        // Bit 8 clear makes emphasis true, valueColor is always b50.g, and bit 0x80 set drops the
        // given bar to null. For example, mask 0x88 gives emphasis false and no bar, while mask 0
        // gives emphasis true and keeps the bar.
        this(label, value, unit, (defaultsMask & 8) == 0, icon, iconTint, b50.g,
                (defaultsMask & 0x80) != 0 ? null : bar);
    }

    public TripStatTile(String label, String value, String unit, boolean emphasis, gb1 icon,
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
        int ignored = b50.h;
        // The two long color fields go through gm3.a rather than ==, matching how hashCode and
        // toString treat them separately.
        return ye1.C(this.label, that.label)
                && ye1.C(this.value, that.value)
                && ye1.C(this.unit, that.unit)
                && this.emphasis == that.emphasis
                && ye1.C(this.icon, that.icon)
                && gm3.a(this.iconTint, that.iconTint)
                && gm3.a(this.valueColor, that.valueColor)
                && ye1.C(this.bar, that.bar);
    }

    @Override
    public int hashCode() {
        // label.hashCode() is called directly, so a null label throws here, while unit, icon and
        // bar may be null and count as 0.
        int result = this.label.hashCode() * 31;
        result = HashSteps.mixString(value, result, 31);
        result = HashSteps.mixBoolean((result + (unit == null ? 0 : unit.hashCode())) * 31, 31, emphasis);
        result = (result + (icon == null ? 0 : icon.hashCode())) * 31;
        int ignored = b50.h;
        // Both color longs are folded in with multiplier 31 after the icon, keeping the field
        // order the same as in equals.
        result = StringFormat.combineLong(StringFormat.combineLong(result, 31, iconTint), 31, valueColor);
        return result + (bar == null ? 0 : bar.hashCode());
    }

    @Override
    public String toString() {
        // Colors are printed in b50.h's format rather than as raw longs.
        String tintStr = b50.h(iconTint);
        String colorStr = b50.h(valueColor);
        return StringFormat.builderOf("TripStatTile(label=", label, ", value=", value, ", unit=").append(unit)
                .append(", emphasis=").append(emphasis).append(", icon=").append(icon).append(", iconTint=")
                .append(tintStr).append(", valueColor=").append(colorStr).append(", bar=").append(bar)
                .append(")").toString();
    }
}
