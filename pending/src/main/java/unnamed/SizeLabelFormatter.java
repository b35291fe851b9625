/*
 * Builds a message for a measurement from three outcomes. A null measurement gives the unit
 * pattern filled with the unit symbol in upper case. A value outside the range gives the range
 * pattern filled with the locale-formatted minimum and maximum. Any other value gives an empty
 * string.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;

public final class SizeLabelFormatter
{

    public final FpsRange range;

    public final Placeholder placeholder;

    public final UnitLabel unit;

    public final String unitPattern;

    public final String rangePattern;

    /**
     * The unitSuffix and label arguments are accepted but not stored.
     */
    public SizeLabelFormatter(
            FpsRange range, Placeholder placeholder, UnitLabel unit, UnitSuffix unitSuffix, String unitPattern, String rangePattern, String label)
    {
        this.range = range;
        this.placeholder = placeholder;
        this.unit = unit;
        this.unitPattern = unitPattern;
        this.rangePattern = rangePattern;
    }

    public final String format(Measurement measurement, Locale locale)
    {
        if (measurement == null) {
            // Upper-casing with Locale.ROOT keeps the symbol independent of the device's default
            // locale.
            Object[] objArr = {this.unit.symbol.toUpperCase(Locale.ROOT)};
            objArr = Arrays.copyOf(objArr, 1);
            objArr = Arrays.copyOf(objArr, objArr.length);
            return String.format(this.unitPattern, objArr);
        } else if (!this.range.contains(measurement.value)) {
            // The bounds are formatted with the caller's locale, unlike the unit symbol above.
            Object[] objArr2 = {NumberFormats.formatNumber(this.range.min, locale), NumberFormats.formatNumber(this.range.max, locale)};
            objArr2 = Arrays.copyOf(objArr2, 2);
            objArr2 = Arrays.copyOf(objArr2, objArr2.length);
            return String.format(this.rangePattern, objArr2);
        } else {
            this.placeholder.getClass();
            // An in-range measurement produces no message.
            return "";
        }
    }
}
