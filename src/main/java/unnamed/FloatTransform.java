/*
 * A Function1 that formats a Float through TrendValueFormat.formatValue using the metric of the
 * held TrendSelection; both mode values give the same result. It is the vehicle trend chart's value
 * formatter, so it is also the chart's Transformer.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatTransform implements Function1, Transformer {
    public final byte mode;
    public final TrendSelection source;

    public FloatTransform(TrendSelection trendSelection, byte b) {
        this.mode = b;
        this.source = trendSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Float; any other type throws ClassCastException.
        switch (this.mode) {
            case 0:
                float floatValue = ((Float) obj).floatValue();
                return TrendValueFormat.formatValue(this.source.metric, floatValue);
            default:
                float floatValue2 = ((Float) obj).floatValue();
                return TrendValueFormat.formatValue(this.source.metric, floatValue2);
        }
    }

    @Override
    public final Object transform(Object item) {
        return invoke(item);
    }
}
