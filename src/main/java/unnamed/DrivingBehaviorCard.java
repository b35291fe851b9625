/*
 * The driving-behaviour card of a trip (DrivingBehaviorPanel kind 1, moved out): a header and,
 * when the data is not FULL, a caption about which figures cannot be computed, then six stat
 * tiles in TripStatGrid.ChartSection. In every tile, a missing value shows a dash with no unit and
 * no bar, rather than zero.
 */
package unnamed;

import java.util.Arrays;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.BatteryChargingFullKt;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.material.icons.filled.SpeedKt;
import androidx.compose.material.icons.filled.StopCircleKt;
import androidx.compose.material.icons.filled.WarningKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DrivingBehaviorCard implements Function3 {
    public final EnergyInfo info;
    public final TripDrivingAnalysis analysis;
    public final Callback4 colors;
    public final Trip trip;
    public final Integer accelerationCount;
    public final Integer decelerationCount;

    public DrivingBehaviorCard(EnergyInfo info, TripDrivingAnalysis analysis, Callback4 colors, Trip trip, Integer accelerationCount, Integer decelerationCount) {
        this.info = info;
        this.analysis = analysis;
        this.colors = colors;
        this.trip = trip;
        this.accelerationCount = accelerationCount;
        this.decelerationCount = decelerationCount;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        EnergyInfo info = this.info;
        TripDrivingAnalysis analysis = this.analysis;
        Callback4 colors = this.colors;
        Trip trip = this.trip;
        Integer accelerationCount = this.accelerationCount;
        Integer decelerationCount = this.decelerationCount;
        ColumnScope factoryHolder = (ColumnScope) scopeArg;
        Composer $this$Card = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // getClass only forces a NullPointerException when the scope is null; its result
        // is unused.
        factoryHolder.getClass();
        Composer composerImpl = (Composer) $this$Card;
        if (composerImpl.shouldExecute((changed & 17) != 16, changed & 1)) {
            ComposeRenderKt.sectionHeader("驾驶行为", CarHelper.getCarIcon(), null, null, composerImpl, 6, 12);
            // The caption appears only for non-FULL data. For COARSE it explains that
            // early 5-second sampling is too sparse to derive hard acceleration or
            // deceleration. Otherwise it says only the trip summary remains, so every
            // ratio except driving time shows a dash.
            if (info != EnergyInfo.FULL) {
                // The two branches use distinct replaceable group keys, and the FULL
                // branch opens an empty group. This keeps both paths balanced, so
                // switching between them replaces the caption rather than misaligning
                // later slots.
                composerImpl.startReplaceableGroup(-793281991);
                ComposeRenderKt.hintText(info == EnergyInfo.COARSE ? "这一趟是早期版本的 5 秒采样：急加速 / 急减速按相邻两点算加速度，间隔太大算不出值（显示「—」）。" : "这一趟只剩行程汇总：下面这些占比都要逐点采样，除行驶时间占比外都算不出值（显示「—」）。", composerImpl, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-793004262);
                composerImpl.endReplaceGroup();
            }
            Number drivingRatio = analysis.drivingRatioPercent;
            Number regenRatio = analysis.regenRatioPercent;
            Number cruisingRatio = analysis.cruisingRatioPercent;
            // Ratios are percents formatted with no decimals. For example, 42.6 shows as
            // 43 with unit %, while a null ratio shows a dash with no unit.
            String drivingText = drivingRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(drivingRatio.floatValue())}, 1)) : "—";
            String drivingUnit = drivingRatio == null ? null : "%";
            ImageVector drivingIcon = ScheduleKt.getSchedule(Icons.Filled.INSTANCE);
            long drivingColor = colors.accent;
            // Bars take a fraction, so the percent is divided by 100; for example, 42.6
            // becomes 0.426. A null ratio gives no bar.
            TripBar drivingBar = drivingRatio != null ? new TripBar(drivingRatio.floatValue() / 100.0f, colors.accent, null) : null;
            TripStatTile drivingTile = new TripStatTile("行驶时间占比", drivingText, drivingUnit, drivingIcon, drivingColor, drivingBar, 72);
            String cruisingText = cruisingRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(cruisingRatio.floatValue())}, 1)) : "—";
            String cruisingUnit = cruisingRatio == null ? null : "%";
            ImageVector cruisingIcon = SpeedKt.getSpeed(Icons.Filled.INSTANCE);
            long cruisingColor = colors.secondary;
            TripBar cruisingBar = cruisingRatio != null ? new TripBar(cruisingRatio.floatValue() / 100.0f, colors.secondary, null) : null;
            TripStatTile cruisingTile = new TripStatTile("巡航占比 ≥ 30 km/h", cruisingText, cruisingUnit, cruisingIcon, cruisingColor, cruisingBar, 72);
            String regenText = regenRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(regenRatio.floatValue())}, 1)) : "—";
            String regenUnit = regenRatio == null ? null : "%";
            ImageVector regenIcon = BatteryChargingFullKt.getBatteryChargingFull(Icons.Filled.INSTANCE);
            long regenColor = colors.tertiary;
            TripBar regenBar = regenRatio != null ? new TripBar(regenRatio.floatValue() / 100.0f, colors.tertiary, null) : null;
            TripStatTile regenTile = new TripStatTile("动能回收时长占比", regenText, regenUnit, regenIcon, regenColor, regenBar, 72);
            // The brake ratio comes from the trip stats rather than the analysis. It is
            // read through getStats three times, once each for the text, unit and bar.
            Number brakeRatio = trip.getStats().brakePedalRatioPercent;
            String brakeText = brakeRatio != null ? String.format("%.0f", Arrays.copyOf(new Object[]{Float.valueOf(brakeRatio.floatValue())}, 1)) : "—";
            String brakeUnit = trip.getStats().brakePedalRatioPercent == null ? null : "%";
            ImageVector brakeIcon = StopCircleKt.getStopCircle(Icons.Filled.INSTANCE);
            long brakeColor = colors.error;
            Number brakeBarRatio = trip.getStats().brakePedalRatioPercent;
            TripBar brakeBar = brakeBarRatio != null ? new TripBar(brakeBarRatio.floatValue() / 100.0f, colors.error, null) : null;
            TripStatTile brakeTile = new TripStatTile("制动踏板占比", brakeText, brakeUnit, brakeIcon, brakeColor, brakeBar, 72);
            // Counts show as plain integers with unit 次. A null count shows the dash with
            // no unit, and count tiles never carry a bar.
            String accelerationText = accelerationCount != null ? String.valueOf(accelerationCount.intValue()) : null;
            if (accelerationText == null) {
                accelerationText = "—";
            }
            String accelerationUnit = accelerationCount == null ? null : "次";
            ImageVector accelerationIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
            long accelerationColor = colors.error;
            TripStatTile accelerationTile = new TripStatTile("急加速", accelerationText, accelerationUnit, accelerationIcon, accelerationColor, null, 200);
            String decelerationText = decelerationCount != null ? String.valueOf(decelerationCount.intValue()) : null;
            if (decelerationText == null) {
                decelerationText = "—";
            }
            String decelerationUnit = decelerationCount == null ? null : "次";
            TripStatTile[] tiles = new TripStatTile[6];
            ImageVector decelerationIcon = WarningKt.getWarning(Icons.Filled.INSTANCE);
            long decelerationColor = colors.error;
            TripStatTile decelerationTile = new TripStatTile("急减速", decelerationText, decelerationUnit, decelerationIcon, decelerationColor, null, 200);
            // The array order fixes the display order: driving, cruising and regen ratios
            // from the analysis, then brake, then the two counts. The grid call passes 3
            // as its third argument.
            tiles[0] = drivingTile;
            tiles[1] = cruisingTile;
            tiles[2] = regenTile;
            tiles[3] = brakeTile;
            tiles[4] = accelerationTile;
            tiles[5] = decelerationTile;
            TripStatGrid.ChartSection(CollectionsKt.listOf(tiles), null, 3, composerImpl, 384);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
