/*
 * Lists three distance choices, each with a text label and its length in kilometres as a float.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DistanceLimit {

    KM_10("10 公里", 10.0f),
    KM_50("50 公里", 50.0f),
    KM_100("100 公里", 100.0f);

    /**
     * Built once from values(), so getEntries returns the same object on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String label;

    private final float km;

    DistanceLimit(String label, float km) {
        this.label = label;
        this.km = km;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final float getKm() {
        return this.km;
    }

    public final String getLabel() {
        return this.label;
    }
}
