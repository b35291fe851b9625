/*
 * The trip page's report (ScreenContent2 variant 0, moved out): a scrollable column for one trip
 * group. It works out whether the group's trip is the live one, builds the trip to display, and
 * caches three things: the sampling classification, a driving score, and a list of differences
 * from the neighbouring trip. It then draws the header and, for the live trip only, the charts.
 * With a null group it draws the empty state instead.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.ScrollKt;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TripReportContent implements Function2 {
    public final TripGroup first;
    public final List second;
    public final MutableState third;
    public final MutableState fourth;
    public final MutableState fifth;

    public TripReportContent(TripGroup info, List items, MutableState tripIdState, MutableState samplesState, MutableState selectionState) {
        this.first = info;
        this.second = items;
        this.third = tripIdState;
        this.fourth = samplesState;
        this.fifth = selectionState;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        Object empty = Composer.Companion.getEmpty();
        Unit done = Unit.INSTANCE;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        TripGroup info = (TripGroup) first;
        List items = (List) second;
        MutableState currentTripId = (MutableState) third;
        MutableState currentSamples = (MutableState) fourth;
        MutableState selection = (MutableState) fifth;
        Composer handle = (Composer) receiver;
        int changed = (Integer) value;
        boolean mustRender = (changed & 3) != 2;
        Composer composer = (Composer) handle;
        if (composer.shouldExecute(mustRender, changed & 1)) {
            // The column fills the available size, scrolls vertically with a
            // remembered scroll state, and is padded by 16 units. The padding is
            // applied after the scroll, so it sits inside the scrolling area.
            Modifier modifier = LayoutModifiers.paddingAll(ScrollKt.verticalScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 16.0F);
            MeasurePolicy policy = ColumnKt.columnMeasurePolicy(LayoutModifiers.spacedBy(12.0F), Alignment.Companion.getStart(), composer, 0);
            int hashCode = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposeInterop.setNodeValue(composer, policy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeInterop.setNodeValue(composer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHash = hashCode;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                composer.updateRememberedValue(keyHash);
                composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            }
            ComposeInterop.setNodeValue(composer, materialized, ComposeUiNode.Companion.getSetModifier());
            // This group wraps both the populated and the empty content, and the
            // endGroup(false) near the end of the branch closes it.
            composer.startReplaceGroup(-698207638);
            if (info != null) {
                Trip chartTrip = info.trip;
                composer.startReplaceGroup(-698214428);
                composer.endReplaceGroup();
                // A recording indicator is shown only while recording. The else branch
                // emits an empty group with a different key so that the two states
                // keep separate slot structures.
                if (info.isRecording()) {
                    composer.startReplaceGroup(-698004651);
                    TripUi.recordingIndicator(null, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-697959484);
                    composer.endReplaceGroup();
                }
                boolean isCurrent;
                // The trip counts as current when recording is in progress or when the
                // tracked trip id equals this trip's start time. For example, a stored
                // id of 1000 and a trip started at 1000 make it current even when not
                // recording.
                if (!info.isRecording() && ((Number) currentTripId.getValue()).longValue() != chartTrip.startedAtMs) {
                    isCurrent = false;
                } else {
                    isCurrent = true;
                }
                Trip shownTrip;
                // While recording, the trip is shown as stored. Otherwise a current
                // trip is replaced by a copy that carries the samples list read from
                // currentSamples, so the charts use the live samples rather than the
                // stored ones.
                if (info.isRecording()) {
                    shownTrip = chartTrip;
                } else {
                    shownTrip = info.trip;
                    if (isCurrent) {
                        shownTrip = Trip.copy(shownTrip, 0L, 0L, null, 0.0F, 0.0F, 0.0F, 0L, 0L, 0.0F, null,
                                (List) currentSamples.getValue(), 4095);
                    }
                }
                EnergyInfo energyInfo;
                // The energy summary is computed only for the current trip and is
                // recomputed when the start time or the sample count changes. For a
                // trip that is not current it stays null.
                if (isCurrent) {
                    composer.startReplaceGroup(-697324387);
                    long startedAt = shownTrip.startedAtMs;
                    int sampleCount = shownTrip.samples.size();
                    boolean startedChanged = composer.changed(startedAt);
                    boolean invalid = composer.changed(sampleCount) | startedChanged;
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        remembered = EnergyInfo.classify(shownTrip);
                        composer.updateRememberedValue(remembered);
                    }
                    energyInfo = (EnergyInfo) remembered;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-697218336);
                    composer.endReplaceGroup();
                    energyInfo = null;
                }
                TripScore tripScore;
                // The score is cached against the start time, the update time, the
                // sample count and the distance, so any new sample or added distance
                // recomputes it. A null result, returned when too few samples or too
                // little distance are available, is stored as well.
                if (isCurrent) {
                    composer.startReplaceGroup(-697078340);
                    long startedAt = shownTrip.startedAtMs;
                    float distance = shownTrip.distanceKm;
                    List samples = shownTrip.samples;
                    long updatedAt = shownTrip.updatedAtMs;
                    int sampleCount = samples.size();
                    boolean startedChanged = composer.changed(startedAt);
                    boolean invalid = composer.changed(updatedAt) | startedChanged | composer.changed(sampleCount) | composer.changed(distance);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == empty) {
                        TripScore computed;
                        // A score needs at least 10 samples and 1 km of driving.
                        if (samples.size() >= 10 && !(distance < 1.0F)) {
                            TripStats stats = TripStats.of(shownTrip);
                            Integer brakes = stats.brakeEvents;
                            // Both event counts must be present. When either the brake
                            // count or the acceleration count is null, no score is
                            // produced.
                            if (brakes != null) {
                                int brakeCount = brakes;
                                Integer accels = stats.accelEvents;
                                if (accels != null) {
                                    // The penalty is the number of events per km
                                    // multiplied by 60. For example, 3 accelerations and
                                    // 2 brakes over 10 km give 5 / 10 × 60 = 30, so the
                                    // event score is 100 − 30 = 70. The penalty is
                                    // capped at 60, so this part never drops below 40.
                                    float eventPenalty = (accels.intValue() + brakeCount) / distance * 10.0F * 6.0F;
                                    int eventScore = RangesKt.coerceIn(MathKt.roundToInt(100.0F - (eventPenalty > 60.0F ? 60.0F : eventPenalty)), 0, 100);
                                    Number variance = shownTrip.sampleStats().speedVariance;
                                    Integer varianceScore;
                                    if (variance != null) {
                                        // The variance penalty is 1.2 × the speed variance,
                                        // capped at 40. A variance of 20 gives a penalty of
                                        // 24 and a score of 76, and any variance of 33.4 or
                                        // more gives the floor of 60.
                                        float variancePenalty = variance.floatValue() * 1.2F;
                                        varianceScore = RangesKt.coerceIn(MathKt.roundToInt(100.0F - (variancePenalty > 40.0F ? 40.0F : variancePenalty)), 0, 100);
                                    } else {
                                        varianceScore = null;
                                    }
                                    Number steadiness = stats.steadiness;
                                    Integer steadinessScore;
                                    if (steadiness != null) {
                                        // Steadiness is scaled so that 50 maps to 100, and
                                        // the result is clamped to 0..100. For example, 40
                                        // gives 80 and 75 is clamped to 100.
                                        steadinessScore = MathKt.roundToInt(RangesKt.coerceIn(steadiness.floatValue() / 50.0F * 100.0F, 0.0F,
                                                100.0F));
                                    } else {
                                        steadinessScore = null;
                                    }
                                    // Weighted mean over the parts that are available.
                                    float weightSum = 0.5F;
                                    // The event part always carries weight 0.5. Adding
                                    // variance sets the weight sum to 0.8 and adding
                                    // steadiness adds 0.2. With scores 70, 76 and 80 the
                                    // sum is 35 + 22.8 + 16 = 73.8, divided by 1.0,
                                    // which gives 74. Without variance the weight sum is
                                    // 0.7, so the remaining parts are rescaled to a full
                                    // 0..100 range.
                                    float weighted = eventScore * 0.5F;
                                    if (varianceScore != null) {
                                        weighted += varianceScore.intValue() * 0.3F;
                                        weightSum = 0.8F;
                                    }
                                    if (steadinessScore != null) {
                                        weighted += steadinessScore.intValue() * 0.2F;
                                        weightSum += 0.2F;
                                    }
                                    int total = RangesKt.coerceIn(MathKt.roundToInt(weighted / weightSum), 0, 100);
                                    // The grade string is chosen by threshold: 90 or
                                    // more, 80 or more, 70 or more, or anything below
                                    // 70. A total of 74 gets the third string.
                                    computed = new TripScore(total,
                                            total >= 90 ? "\u4f18\u79c0"
                                            : total >= 80 ? "\u826f\u597d"
                                            : total >= 70 ? "\u4e00\u822c" : "\u504f\u6025", eventScore, varianceScore,
                                            steadinessScore);
                                } else {
                                    computed = null;
                                }
                            } else {
                                computed = null;
                            }
                        } else {
                            computed = null;
                        }
                        composer.updateRememberedValue(computed);
                        remembered = computed;
                    }
                    tripScore = (TripScore) remembered;
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-696909824);
                    composer.endReplaceGroup();
                    tripScore = null;
                }
                // Finds the position in items of the entry whose trip start time
                // equals the displayed trip's start time, leaving −1 when there is no
                // match. Matching is by start time, not by object identity.
                Iterator iterator = items.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((TripGroup) iterator.next()).trip.startedAtMs == chartTrip.startedAtMs) {
                        break;
                    }
                    index++;
                }
                Trip previousTrip;
                // The comparison trip is the element directly after the match in
                // items; getOrNull gives null when the match is the last entry, so no
                // delta list is built in that case.
                if (index >= 0) {
                    index++;
                    TripGroup previous = (TripGroup) CollectionsKt.getOrNull(items, index);
                    if (previous != null) {
                        previousTrip = previous.trip;
                    } else {
                        previousTrip = null;
                    }
                } else {
                    previousTrip = null;
                }
                long chartStart = chartTrip.startedAtMs;
                boolean recording = info.isRecording();
                Long previousStart = previousTrip != null ? Long.valueOf(previousTrip.startedAtMs) : null;
                float distance = shownTrip.distanceKm;
                long updatedAt = shownTrip.updatedAtMs;
                boolean startChanged = composer.changed(chartStart);
                // The delta list is cached against the start time, the recording flag,
                // the neighbour's start time, the distance, the update time and the
                // current flag; a change in any of them rebuilds it.
                boolean invalid = composer.changed(recording) | startChanged | composer.changed(previousStart) | composer.changed(distance) | composer.changed(updatedAt) | composer.changed(isCurrent);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == empty) {
                    boolean recordingNow = info.isRecording();
                    remembered = CollectionsKt.emptyList();
                    // Deltas are produced only for a current trip that is no longer
                    // recording and that has a neighbour with a positive start time;
                    // in every other case the cached value is the shared empty list.
                    if (!recordingNow && isCurrent) {
                        if (previousTrip != null && previousTrip.startedAtMs > 0L) {
                            ArrayList added = new ArrayList<>(3);
                            remembered = added;
                            // The distance delta is always included. For example, 12.5
                            // km against a previous 10 km gives +2.5. The
                            // energy-per-100-km and average-speed deltas are added
                            // only when both trips return a non-null value, so the
                            // list holds one to three entries.
                            added.add(new TripDelta("\u91cc\u7a0b", 24, "km", shownTrip.distanceKm - previousTrip.distanceKm));
                            Float energy = shownTrip.consumptionKwhPer100Km();
                            Float previousEnergy = previousTrip.consumptionKwhPer100Km();
                            if (energy != null && previousEnergy != null) {
                                added.add(new TripDelta("\u767e\u516c\u91cc\u7535\u8017", 8, "kWh",
                                        energy.floatValue() - previousEnergy.floatValue()));
                            }
                            Float speed = shownTrip.averageSpeedKmh();
                            Float previousSpeed = previousTrip.averageSpeedKmh();
                            if (speed != null && previousSpeed != null) {
                                added.add(new TripDelta("\u5e73\u5747\u8f66\u901f", 24, "km/h",
                                        speed.floatValue() - previousSpeed.floatValue()));
                            }
                        }
                    }
                    composer.updateRememberedValue(remembered);
                }
                List deltas = (List) remembered;
                String label = info.label;
                int position = info.count;
                // The header receives a fresh info object built around the displayed
                // trip, with the original label and index, so it shows the live
                // samples while keeping its position in the list.
                TripGroup shownInfo = new TripGroup(shownTrip, label, position);
                // The selection setter is created once and reused. It is stored
                // without keys, so it keeps the selection holder it captured on first
                // composition.
                Object onSelect = composer.rememberedValue();
                if (onSelect == empty) {
                    onSelect = (Transformer) selected -> {
                        selection.setValue(selected);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onSelect);
                }
                TripChartsKt.tripDetailContent(shownInfo, items, energyInfo, tripScore, deltas, (Transformer) onSelect, composer, 196608);
                // The charts are composed only for the current trip. The energy chart
                // is also skipped when the cached summary is the MISSING marker, while
                // the energy section, the speed section and the speed chart still run.
                if (isCurrent) {
                    composer.startReplaceGroup(-695902975);
                    if (energyInfo != EnergyInfo.MISSING) {
                        composer.startReplaceGroup(-695500099);
                        TripChartsKt.tripChartContainer(shownTrip, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-695431868);
                        composer.endReplaceGroup();
                    }
                    TripChartsKt.tripChartSection(shownTrip, energyInfo, composer, 0);
                    TripChartsKt.speedDistributionChart(shownTrip, composer, 0);
                    SpeedChart.ChartContent(shownTrip, composer, 48);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-695223548);
                    composer.endReplaceGroup();
                }
            } else {
                // With no info the empty-state view is the only content inside the
                // wrapping group.
                composer.startReplaceGroup(-698284581);
                TripChartsKt.infoCard(composer, 0);
                composer.endReplaceGroup();
            }
            // Closes the wrapping group first and then the scrolling column node, in
            // reverse order of opening.
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return done;
    }
}
