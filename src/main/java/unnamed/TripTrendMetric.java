/*
 * The signals the trip trend chart can show, in dropdown order, each with its label and unit, and
 * the series a trip's samples give for one of them (buildChartSeries). Series times are absolute
 * (trip start plus the sample offset); a sample without the signal leaves a null value, so the
 * curve breaks there instead of dropping to zero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TripTrendMetric {
    SPEED("车速", "km/h"),
    POWER("功率", "kW"),
    CURRENT("电流", "A"),
    SOC("SOC", "%"),
    PEDAL("踏板", "%"),
    VOLTAGE("电压", "V");

    private static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String label;
    private final String unit;

    TripTrendMetric(String label, String unit) {
        this.label = label;
        this.unit = unit;
    }

    public static EnumEntries getEntries() {
        return ENTRIES;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getUnit() {
        return this.unit;
    }

    /** The series of trip's samples for metric; PEDAL gives the accelerator and the brake (0 or 100). */
    public static List buildChartSeries(Trip trip, TripTrendMetric metric) {
        List samples = trip.samples;
        ArrayList times = new ArrayList(samples.size());
        ArrayList first = new ArrayList(samples.size());
        ArrayList second = new ArrayList(samples.size());
        for (Object element : samples) {
            SampleRow row = (SampleRow) element;
            times.add(Long.valueOf(trip.startedAtMs + row.offsetSeconds * 1000L));
            switch (metric) {
                case SPEED:
                    first.add(row.speedKmh);
                    break;
                case POWER:
                    first.add(row.powerKw);
                    break;
                case CURRENT:
                    first.add(row.currentA);
                    break;
                case SOC:
                    first.add(row.socPercent);
                    break;
                case PEDAL:
                    first.add(row.acceleratorPercent);
                    second.add(row.brakePressed == null ? null : Float.valueOf(row.brakePressed ? 100.0F : 0.0F));
                    break;
                default:
                    first.add(row.voltageV);
                    break;
            }
        }
        ArrayList series = new ArrayList(2);
        if (metric == PEDAL) {
            series.add(new TripTrendSeries("加速踏板", first, times));
            series.add(new TripTrendSeries("制动", second, times));
        } else {
            series.add(new TripTrendSeries(metric.label, first, times));
        }
        return series;
    }
}
