/*
 * Holds an alarm list together with three severity lists, and compares, hashes and prints all four
 * lists in the same fixed order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class TireAlarmReport {
    public final List alarms;
    public final ArrayList wheelSeverities;
    public final ArrayList pressureSeverities;
    public final ArrayList temperatureSeverities;

    /**
     * Stores the list references as given, so later changes to those lists show up in equals,
     * hashCode and toString.
     */
    public TireAlarmReport(List list, ArrayList arrayList, ArrayList arrayList2, ArrayList arrayList3) {
        this.alarms = list;
        this.wheelSeverities = arrayList;
        this.pressureSeverities = arrayList2;
        this.temperatureSeverities = arrayList3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TireAlarmReport)) {
            return false;
        }
        TireAlarmReport tireAlarmReport = (TireAlarmReport) obj;
        // Relies on each list's equals, so two reports match only when all four pairs of lists
        // hold equal elements in the same order; a null field throws here.
        return this.alarms.equals(tireAlarmReport.alarms) && this.wheelSeverities.equals(tireAlarmReport.wheelSeverities) && this.pressureSeverities.equals(tireAlarmReport.pressureSeverities) && this.temperatureSeverities.equals(tireAlarmReport.temperatureSeverities);
    }

    @Override
    public final int hashCode() {
        // Folds the four list hashes with multiplier 31: for hashes a, b, c and d the result is
        // ((a*31 + b)*31 + c)*31 + d, and overflow wraps silently in int.
        int result = this.alarms.hashCode() * 31;
        result = (this.wheelSeverities.hashCode() + result) * 31;
        result = (this.pressureSeverities.hashCode() + result) * 31;
        return this.temperatureSeverities.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "TireAlarmReport(alarms=" + this.alarms + ", wheelSeverities=" + this.wheelSeverities + ", pressureSeverities=" + this.pressureSeverities + ", temperatureSeverities=" + this.temperatureSeverities + ")";
    }
}
