/*
 * The speed distribution card of the trip page (CameraPreview selector 15): the share of the trip
 * spent in each 20 km/h speed band, the most frequent band named in the subtitle, all bands drawn
 * as a bar chart.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.material.icons.filled.SpeedKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SpeedDistributionContent implements Function3 {
    public final List bins;
    public final Callback4 styles;

    public SpeedDistributionContent(List bins, Callback4 styles) {
        this.bins = bins;
        this.styles = styles;
    }

    /**
     * Selector 15 body. It shows the share of the trip spent in each speed band from the
     * `SpeedBin` list in `state`. The most frequent band is named in the subtitle, and all bins
     * are drawn as a bar chart.
     */
    @Override
    public final Object invoke(Object wrapper, Object composer, Object flags) {
        List bins = this.bins;
        Callback4 styles = this.styles;
        ColumnScope scope = (ColumnScope) wrapper;
        Composer composerArg = (Composer) composer;
        int changed = (Integer) flags;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = (Composer) composerArg;
        // `unit` is captured once so the early empty-list return and the normal return hand back
        // the same value.
        boolean execute = composerImpl.shouldExecute(shouldRun, forceFlag);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            ComposeRenderKt.sectionHeader("速度分布", SpeedKt.getSpeed(Icons.Filled.INSTANCE), (Function2) CarHelper.rememberTaskState(-272200000, new TripHelp((byte) 8), composerImpl), null, composerImpl, 390, 8);
            // An empty list shows only a note and returns before the chart. The `W`/`p(false)`
            // pair around the note uses a different key from the non-empty path, and each path
            // balances its own pair.
            if (bins.isEmpty()) {
                composerImpl.startReplaceGroup(-272139149);
                ComposeRenderKt.hintText("这一趟没有车速采样，画不出速度分布。", composerImpl, 6);
                composerImpl.endReplaceGroup();
                return unit;
            }
            composerImpl.startReplaceGroup(-272063230);
            composerImpl.endReplaceGroup();
            // Manual maximum search over `percent`. The comparison is strictly "less than", so
            // ties keep the earlier bin. For example, percents 20, 35 and 35 select the second
            // bin. A single-bin list selects that bin without any comparison.
            Iterator iter = bins.iterator();
            Object place;
            if (!iter.hasNext()) {
                place = null;
            } else {
                place = iter.next();
                if (iter.hasNext()) {
                    float bestV = ((SpeedBin) place).percent;
                    do {
                        Object next = iter.next();
                        float nextV = ((SpeedBin) next).percent;
                        if (Float.compare(bestV, nextV) < 0) {
                            place = next;
                            bestV = nextV;
                        }
                    } while (iter.hasNext());
                }
            }
            SpeedBin peak = (SpeedBin) place;
            String top = peak != null ? peak.label : null;
            // The percentage is rendered with no decimals, so 34.6 becomes "35" and 12.4 becomes
            // "12". The result stays null whenever no peak was found.
            String topPct = peak != null
                    ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(peak.percent)}, 1))
                    : null;
            // The subtitle names the peak band only when its label is non-null; otherwise only the
            // generic caption is shown.
            String subtitle = top != null
                    ? "各速度段占全程的比例 · 最常出现在 " + top + " km/h 段（占 " + topPct + "%）"
                    : "各速度段占全程的比例";
            TextStyle hintStyle = ((Typography) composerImpl.consume(TypographyKt.getLocalTypography())).getLabelSmall();
            TextComposables.text(subtitle, null, styles.textSecondary, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, hintStyle,
                    composerImpl, 0, 0, 131066);
            // Values and labels are two lists filled in the same iteration order as `bins`, so
            // index i of each refers to the same bin. The chart relies on that pairing.
            ArrayList values = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bins, 10));
            Iterator vi = bins.iterator();
            while (vi.hasNext()) {
                values.add(Float.valueOf(((SpeedBin) vi.next()).percent));
            }
            ArrayList labels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(bins, 10));
            Iterator li = bins.iterator();
            while (li.hasNext()) {
                labels.add(((SpeedBin) li.next()).label);
            }
            // The bars use the accent color from the styles, with the literal 96.0F passed as a
            // size argument.
            TripUi.barChart(values, null, labels, styles.accent, 0, 96.0F, composerImpl, 196608);
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }

}
