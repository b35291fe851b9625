/*
 * One series of a trend metric (the vehicle trend card): its label (电量, 油量, 综合续航 ...), its
 * colour role and the extractor that reads the series' nullable value out of one trend point.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MetricSpec {
    public final String label;

    public final MetricTone tone;

    /** Point -> Float (null when the point has no such reading). */
    public final Function1 extractor;

    public MetricSpec(String label, MetricTone tone, Function1 extractor) {
        this.label = label;
        this.tone = tone;
        this.extractor = extractor;
    }
}
