/*
 * Renders the body of a trip summary card as a composable lambda. It draws a titled section
 * wrapping the segment list, then a subtitle with the time range, duration and timeline status. It
 * then draws tile rows for distance, score, battery and optional fuel use, an optional score row
 * and suggestion list, an energy chart, and a final row for speed and consumption. All inputs are
 * captured once in the constructor and only read in invoke. The battery band, fuel band and tank
 * capacity are cached in the composer's remembered slots, while the star and battery icons are
 * cached in static fields shared by every instance.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function2;

import kotlin.ranges.RangesKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.graphics.ColorKt;

import androidx.compose.ui.graphics.SolidColor;

import androidx.compose.ui.graphics.vector.VectorKt;

import androidx.compose.ui.graphics.vector.PathBuilder;

import androidx.compose.ui.graphics.vector.ImageVector;

import androidx.compose.material.icons.filled.SpeedKt;

import androidx.compose.material.icons.filled.ElectricCarKt;

import androidx.compose.material.icons.filled.LocalGasStationKt;

import androidx.compose.material.icons.filled.RouteKt;

import androidx.compose.material.icons.Icons;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;

public final class TripSummaryContent implements Function3 {
    /** The star and battery icons of the score and battery tiles, built on first use and shared by every instance. */
    public static ImageVector starIcon;
    public static ImageVector batteryFullIcon;

    /**
     * Supplies every color used below: accentColor for live text, high scores and consumption,
     * staleColor for a subtitle that is not live, normalColor for most tiles and neutralColor for
     * the speed tiles.
     */
    public final Callback4 $card;
    public final Trip $summary;
    /**
     * segmentCount and isLive drive the subtitle suffixes and its color; the same object is also
     * handed to TripSegmentsContent for the title section.
     */
    public final TripGroup $timeline;
    public final EnergyInfo $trace;
    public final TripScore $score;
    /**
     * Rendered through trendList only when non-empty; an empty list renders nothing.
     */
    public final List $suggestions;
    public final List $segments;
    /**
     * Never called here; it is only forwarded with $segments and $timeline to TripSegmentsContent.
     */
    public final Transformer $onSelectSegment;

    public TripSummaryContent(TripGroup tripTimelineState, Callback4 state,
                              Trip trip, EnergyInfo energyRouteInfo,
                              TripScore tripScore, List list,
                              List list2,
                              Transformer onSelectSegment) {
        this.$timeline = tripTimelineState;
        this.$card = state;
        this.$summary = trip;
        this.$trace = energyRouteInfo;
        this.$score = tripScore;
        this.$suggestions = list;
        this.$segments = list2;
        this.$onSelectSegment = onSelectSegment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The casts throw ClassCastException if invoke receives other argument types, and the
        // result is always Unit.INSTANCE.
        ColumnScope scope = (ColumnScope) obj;
        Composer composerArg = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        // The body is skipped only when bit 16 is set and bit 1 is clear. For example, flags 16
        // give notSkippable false and forceFlag 0, flags 17 give true and 1, and flags 0 give true
        // and 0. When shouldExecute returns false, skipToGroupEnd runs instead of the body.
        boolean notSkippable = (intValue & 17) != 16;
        int forceFlag = intValue & 1;
        Composer composer = (Composer) composerArg;
        if (composer.shouldExecute(notSkippable, forceFlag)) {
            ComposeRenderKt.sectionHeader("本趟行程", RouteKt.getRoute(Icons.Filled.INSTANCE),
                    (Function2) CarHelper.rememberTaskState(-618278323, new TripHelp((byte) 6), composer), (Function2) CarHelper.rememberTaskState(-618278322,
                    (Function2) (c, f) -> {
                        TripChartsKt.tripSelector(this.$segments, this.$timeline, this.$onSelectSegment, (Composer) c, 0);
                        return Unit.INSTANCE;
                    }, composer), composer, 3462, 0);
            Locale locale = Locale.getDefault();
            // Both ends of the range use the same default-locale MM-dd HH:mm pattern, so the pair
            // reads as a short month-day and time span.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm", locale);
            Trip trip = this.$summary;
            long startedAt = trip.startedAtMs;
            float maxSpeed = trip.maxSpeedKmh;
            Float socEnd = trip.socEnd;
            Float socStart = trip.socStart;
            String startText = simpleDateFormat.format(new Date(startedAt));
            String endText;
            long endedAt = trip.endedAtMs;
            // An endedAtMs of zero or less marks a trip that has not ended, so 进行中 replaces the
            // end time.
            if (endedAt > 0) {
                SimpleDateFormat endFormat = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
                endText = endFormat.format(new Date(endedAt));
            } else {
                endText = "进行中";
            }
            // Integer division truncates to whole minutes. For example, 5,400,000 ms gives 90
            // minutes, shown as "1 小时 30 分", and 2,700,000 ms gives 45, which goes through
            // withUnit with " 分钟". Anything under a minute shows 0.
            long minutes = trip.elapsedMs / 60000;
            String withUnit;
            if (minutes < 60) {
                withUnit = minutes + " 分钟";
            } else {
                withUnit = (minutes / 60) + " 小时 " + (minutes % 60) + " 分";
            }
            String timeRange = startText + " → " + endText + " · " + withUnit;
            StringBuilder sb = new StringBuilder(timeRange);
            int segmentCount = this.$timeline.count;
            // Only a count above one adds a suffix, for example 3 gives " · 由 3 段合并". A count of 0
            // or 1 adds nothing.
            if (segmentCount > 1) {
                sb.append(" · 由 " + segmentCount + " 段合并");
            }
            if (this.$timeline.isRecording()) {
                sb.append(" · 数据实时刷新");
            }
            String subtitle = sb.toString();
            TextStyle textStyle = ((Typography) composer.consume(TypographyKt.getLocalTypography())).getBodySmall();
            long textColor;
            // The subtitle color follows the same isLive check as the suffix: accent while live,
            // stale otherwise.
            if (this.$timeline.isRecording()) {
                textColor = this.$card.accent;
            } else {
                textColor = this.$card.textMuted;
            }
            TextComposables.text(subtitle, null, textColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131066);
            TripChartsKt.sampleStatusText(this.$summary, this.$trace, composer, 0);
            TripStatCards.PipeSizeRow(6, 2, composer, "这一趟的量", null);
            // Filled only while the slot still holds the DEFAULT_KIND sentinel, and no changed
            // check refreshes it later, so the capacity is detected once for this slot. A null
            // capacity later drops the fuel tile entirely.
            Object tankCapacity = composer.rememberedValue();
            if (tankCapacity == Composer.Companion.getEmpty()) {
                CarModel.Companion.getClass();
                tankCapacity = CarModelDetector.detect().getFuelTankCapacityL();
                composer.updateRememberedValue(tankCapacity);
            }
            Float fuelTankCapacity = (Float) tankCapacity;
            // The band is rebuilt when startedAt, socStart or socEnd changed, or when the slot is
            // still empty. The non-short-circuit | makes all three changed calls run on every
            // pass.
            boolean changed = composer.changed(startedAt) | composer.changed(socStart) | composer.changed(socEnd);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                if (socStart != null) {
                    float start = socStart;
                    if (socEnd != null) {
                        float end = socEnd;
                        // Both ends are clamped to 0..100, so socStart 105 and socEnd 62 give
                        // LevelBand(100, 62). If either end is null the band is null and the
                        // battery tile gets no bar.
                        rememberedValue = new LevelBand(RangesKt.coerceIn(start, 0.0f, 100.0f),
                                RangesKt.coerceIn(end, 0.0f, 100.0f));
                    } else {
                        rememberedValue = null;
                    }
                } else {
                    rememberedValue = null;
                }
                composer.updateRememberedValue(rememberedValue);
            }
            LevelBand batteryBand = (LevelBand) rememberedValue;
            Float statsStart = this.$summary.getStats().socStartPercent;
            Float statsEnd = this.$summary.getStats().socEndPercent;
            // Same caching pattern for the fuel bar, but the values come from
            // getStats().socStartPercent and socEndPercent, which are read again inside the block.
            boolean changed2 = composer.changed(startedAt) | composer.changed(statsStart) | composer.changed(statsEnd);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                Float startPercent = this.$summary.getStats().socStartPercent;
                if (startPercent != null) {
                    float start = startPercent;
                    Float endPercent = this.$summary.getStats().socEndPercent;
                    if (endPercent != null) {
                        float end = endPercent;
                        rememberedValue2 = new LevelBand(RangesKt.coerceIn(start, 0.0f, 100.0f),
                                RangesKt.coerceIn(end, 0.0f, 100.0f));
                    } else {
                        rememberedValue2 = null;
                    }
                } else {
                    rememberedValue2 = null;
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            LevelBand fuelBand = (LevelBand) rememberedValue2;
            List tiles = CollectionsKt.createListBuilder();
            // Distance keeps one decimal in the default locale, so 12.345 becomes "12.3".
            String distanceText = String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(this.$summary.distanceKm)}, 1));
            ImageVector defaultStyle = RouteKt.getRoute(Icons.Filled.INSTANCE);
            long normalColor = this.$card.secondary;
            long accentColor = this.$card.accent;
            tiles.add(new TripStatTile("行驶里程", distanceText, "km", defaultStyle, normalColor, null, 192));
            TripScore tripScore = this.$score;
            // Without a score the tile shows the bare label 驾驶评分, the value "—", no unit and no
            // bar.
            String scoreLabel = tripScore != null ? "驾驶评分 · ".concat(tripScore.grade) : "驾驶评分";
            String scoreText = tripScore != null ? String.valueOf(tripScore.total) : null;
            if (scoreText == null) {
                scoreText = "—";
            }
            String scoreUnit = tripScore == null ? null : "分";
            // Vector icon built on first use and cached
            ImageVector starIcon = TripSummaryContent.starIcon;
            if (starIcon == null) {
                ImageVector.Builder iconBuilder = ComposeInterop.newImageVectorBuilder("Filled.Star", 24.0f, 24.0f, 24.0f, 24.0f, false);
                int fillType = VectorKt.getDefaultFillType();
                long fillColor = ComposeInterop.COLOR_BLACK;
                SolidColor brush = ComposeInterop.solidColor(fillColor);
                PathBuilder path = new PathBuilder();
                path.moveTo(12.0f, 17.27f);
                path.lineTo(18.18f, 21.0f);
                path.lineToRelative(-1.64f, -7.03f);
                path.lineTo(22.0f, 9.24f);
                path.lineToRelative(-7.19f, -0.61f);
                path.lineTo(12.0f, 2.0f);
                path.lineTo(9.19f, 8.63f);
                path.lineTo(2.0f, 9.24f);
                path.lineToRelative(5.46f, 4.73f);
                path.lineTo(5.82f, 21.0f);
                path.close();
                ComposeInterop.addFilledPath(iconBuilder, path.getNodes(), brush);
                starIcon = iconBuilder.build();
                TripSummaryContent.starIcon = starIcon;
            }
            long scoreColor;
            // The threshold of 90 is shared with the bar color below. A total of 92 gives accent
            // color and a bar fill of 0.92, while 85 gives normal color and 0.85.
            if (tripScore != null && tripScore.total >= 90) {
                scoreColor = accentColor;
            } else {
                scoreColor = normalColor;
            }
            TripBar tripBar = null;
            if (tripScore != null) {
                int total = tripScore.total;
                long barColor = total < 90 ? normalColor : accentColor;
                tripBar = new TripBar(total / 100.0f, barColor, null);
            }
            tiles.add(new TripStatTile(scoreLabel, scoreText, scoreUnit, starIcon, scoreColor, tripBar, 64));
            Number socDrop = this.$summary.socDrop();
            // socDrop is called once for the text and once for the unit, so both calls must agree
            // on null for the "—" text to appear without a "%" unit.
            String socDropText = socDrop != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(socDrop.floatValue())}, 1)) : "—";
            String socDropUnit = this.$summary.socDrop() == null ? null : "%";
            ImageVector batteryIcon = TripSummaryContent.batteryFullIcon;
            // Same lazy static cache as the star icon, kept in TripSummaryContent.batteryFullIcon and shared
            // across all instances.
            if (batteryIcon == null) {
                ImageVector.Builder iconBuilder = ComposeInterop.newImageVectorBuilder("Filled.BatteryFull", 24.0f, 24.0f, 24.0f, 24.0f, false);
                int fillType = VectorKt.getDefaultFillType();
                long fillColor = ComposeInterop.COLOR_BLACK;
                SolidColor brush = ComposeInterop.solidColor(fillColor);
                PathBuilder path = new PathBuilder();
                path.moveTo(15.67f, 4.0f);
                path.horizontalLineTo(14.0f);
                path.verticalLineTo(2.0f);
                path.horizontalLineToRelative(-4.0f);
                path.verticalLineToRelative(2.0f);
                path.horizontalLineTo(8.33f);
                path.curveTo(7.6f, 4.0f, 7.0f, 4.6f, 7.0f, 5.33f);
                path.verticalLineToRelative(15.33f);
                path.curveTo(7.0f, 21.4f, 7.6f, 22.0f, 8.33f, 22.0f);
                path.horizontalLineToRelative(7.33f);
                path.curveToRelative(0.74f, 0.0f, 1.34f, -0.6f, 1.34f, -1.33f);
                path.verticalLineTo(5.33f);
                path.curveTo(17.0f, 4.6f, 16.4f, 4.0f, 15.67f, 4.0f);
                path.close();
                ComposeInterop.addFilledPath(iconBuilder, path.getNodes(), brush);
                batteryIcon = iconBuilder.build();
                TripSummaryContent.batteryFullIcon = batteryIcon;
            }
            long batteryColor = this.$card.secondary;
            TripBar tripBar2 = null;
            // The bar fills to the end level and carries the start level as its third argument. A
            // band of (80, 65) gives TripBar(0.65, normalColor, 0.8).
            if (batteryBand != null) {
                float endFraction = batteryBand.endPercent / 100.0f;
                Float startFraction = batteryBand.startPercent / 100.0f;
                tripBar2 = new TripBar(endFraction, batteryColor, startFraction);
            }
            tiles.add(new TripStatTile("消耗电量", socDropText, socDropUnit, batteryIcon, batteryColor, tripBar2, 64));
            TripStatTile fuelTile = null;
            // The fuel tile exists only when a tank capacity was detected. Liters are percent /
            // 100 × capacity, so 40 and 50 give 20.0, shown as "20.0" L. A null percent shows "—"
            // with no unit.
            if (fuelTankCapacity != null) {
                Number fuelPercent = this.$summary.getStats().fuelPercent;
                Number fuelLiters;
                if (fuelPercent != null) {
                    fuelLiters = fuelPercent.floatValue() / 100.0f * fuelTankCapacity;
                } else {
                    fuelLiters = null;
                }
                String fuelText = fuelLiters != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(fuelLiters.floatValue())}, 1)) : "—";
                String fuelUnit = fuelLiters == null ? null : "L";
                ImageVector gasIcon = LocalGasStationKt.getLocalGasStation(Icons.Filled.INSTANCE);
                long fuelColor = ColorKt.Color(4293880832L);
                long fuelColor2 = ColorKt.Color(4293880832L);
                TripBar tripBar3 = null;
                // The fuel bar is built from fuelBand the same way the battery bar uses
                // batteryBand, with the same fixed color as the tile.
                if (fuelBand != null) {
                    float endFraction = fuelBand.endPercent / 100.0f;
                    long barColor = ColorKt.Color(4293880832L);
                    Float startFraction = fuelBand.startPercent / 100.0f;
                    tripBar3 = new TripBar(endFraction, barColor, startFraction);
                }
                fuelTile = new TripStatTile("消耗油量", fuelText, fuelUnit, true, gasIcon, fuelColor, fuelColor2, tripBar3);
            }
            if (fuelTile != null) {
                tiles.add(fuelTile);
            }
            // This row gets three tiles, or four when the fuel tile was built.
            TripStatGrid.ChartSection(CollectionsKt.build(tiles), null, 4, composer, 384);
            TripScore tripScore2 = this.$score;
            // When the score is absent an empty group with a different key is emitted, so both
            // branches open and close exactly one group. The suggestion list below follows the
            // same pattern.
            if (tripScore2 != null) {
                composer.startReplaceGroup(1290057106);
                TripChartsKt.drivingScoreRow(tripScore2, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1290057105);
                composer.endReplaceGroup();
            }
            List list = this.$suggestions;
            if (!list.isEmpty()) {
                composer.startReplaceGroup(1290127910);
                TripChartsKt.metricComparisons(list, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1290174999);
                composer.endReplaceGroup();
            }
            // This header carries an explanatory note for the power and energy chart drawn next.
            TripStatCards.PipeSizeRow(54, 0, composer, "电用在哪", "净耗电 = 行驶耗电 − 动能回收；动能回收 = 这一趟松油门 / 刹车回收回来的电。");
            TripChartsKt.powerEnergyChart(this.$summary, composer, 0);
            TripStatCards.PipeSizeRow(6, 2, composer, "这一趟开得怎么样", null);
            // Average speed and consumption fall back to "—" with no unit when their methods
            // return null, and each method is called twice.
            Number averageSpeedKmh = this.$summary.averageSpeedKmh();
            String averageSpeedText = averageSpeedKmh != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(averageSpeedKmh.floatValue())}, 1)) : "—";
            String averageSpeedUnit = this.$summary.averageSpeedKmh() == null ? null : "km/h";
            TripStatTile averageSpeedTile = new TripStatTile("平均车速", averageSpeedText, averageSpeedUnit, SpeedKt.getSpeed(Icons.Filled.INSTANCE), this.$card.tertiary, null, 200);
            // A maxSpeed of zero or below shows "—" and no unit, so a recorded 0 km/h is
            // indistinguishable from missing data.
            String maxSpeedText = maxSpeed > 0 ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(maxSpeed)}, 1)) : "—";
            String maxSpeedUnit = maxSpeed > 0 ? "km/h" : null;
            String maxSpeedLabel = "最高车速";
            TripStatTile maxSpeedTile = new TripStatTile(maxSpeedLabel, maxSpeedText, maxSpeedUnit, SpeedKt.getSpeed(Icons.Filled.INSTANCE), this.$card.tertiary, null, 200);
            Number consumptionKwhPer100Km = this.$summary.consumptionKwhPer100Km();
            String consumptionText = consumptionKwhPer100Km != null ? String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(consumptionKwhPer100Km.floatValue())}, 1)) : "—";
            String consumptionUnit = this.$summary.consumptionKwhPer100Km() == null ? null : "kWh/100km";
            TripStatTile consumptionTile = new TripStatTile("百公里电耗", consumptionText, consumptionUnit, ElectricCarKt.getElectricCar(Icons.Filled.INSTANCE), this.$card.accent, null, 200);
            // The last row always has exactly three tiles: average speed, max speed and
            // consumption.
            TripStatGrid.ChartSection(CollectionsKt.listOf(new TripStatTile[]{averageSpeedTile, maxSpeedTile, consumptionTile}), null, 3, composer, 384);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
