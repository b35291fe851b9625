/*
 * Immutable holder of two float lists, pressureBar and tempC, compared and hashed by the lists
 * themselves.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TireReadings {
    public final List<Float> pressureBar;
    public final List<Float> tempC;

    public TireReadings(List<Float> pressureBar, List<Float> tempC) {
        this.pressureBar = pressureBar;
        this.tempC = tempC;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TireReadings)) {
            return false;
        }
        TireReadings tireReadings = (TireReadings) obj;
        // Both lists go through Intrinsics.areEqual, and a mismatch in either one makes the
        // readings unequal.
        if (!Intrinsics.areEqual(this.pressureBar, tireReadings.pressureBar) || !Intrinsics.areEqual(this.tempC, tireReadings.tempC)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // A null list hashes as 0, so the result is 31 times the pressure hash plus the
        // temperature hash. Two null lists give 0.
        int hashCode = (this.pressureBar == null ? 0 : this.pressureBar.hashCode()) * 31;
        return hashCode + (this.tempC != null ? this.tempC.hashCode() : 0);
    }

    public final String toString() {
        return "TireReadings(pressureBar=" + this.pressureBar + ", tempC=" + this.tempC + ")";
    }
}
