/*
 * Vertical cross-axis alignment that always uses the shared start offset. It has no fields, so
 * every instance is equal to every other and all share the same hash.
 */
package unnamed;

public final class VerticalCrossAxisAlignment extends ImageVectors {
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof VerticalCrossAxisAlignment) {
            VerticalAlign alignment = VehicleAssistService.OFFSET_START;
            VerticalAlign alignment2 = alignment;
            // Both sides are the same shared constant, so any two instances compare equal.
            if (alignment.equals(alignment2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A fixed hash that does not depend on the instance, which matches equals treating all
        // instances as equal.
        return Float.hashCode(-1.0f);
    }

    @Override
    public final String toString() {
        return "VerticalCrossAxisAlignment(vertical=" + VehicleAssistService.OFFSET_START + ")";
    }
}
