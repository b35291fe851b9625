/*
 * One row of the vehicle HAL property dump (lshal debug): the dump's line number, the property id,
 * its area id, the status text (AVAILABLE, or the error code for a property that could not be read)
 * and a short summary of its values (empty for error rows). Compared by all five fields.
 */
package unnamed;

import java.util.Objects;

public final class PropertyEntry {
    public final int index;
    public final int propId;
    public final int areaId;
    public final String status;
    public final String detail;

    public PropertyEntry(int index, int propId, int areaId, String status, String detail) {
        this.index = index;
        this.propId = propId;
        this.areaId = areaId;
        this.status = status;
        this.detail = detail;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyEntry)) {
            return false;
        }
        PropertyEntry entry = (PropertyEntry) other;
        return index == entry.index && propId == entry.propId && areaId == entry.areaId
                && status.equals(entry.status) && detail.equals(entry.detail);
    }

    @Override
    public int hashCode() {
        return Objects.hash(index, propId, areaId, status, detail);
    }

    @Override
    public String toString() {
        return "PropertyEntry(index=" + index + ", propId=" + propId + ", areaId=" + areaId + ", status=" + status
                + ", detail=" + detail + ")";
    }
}
