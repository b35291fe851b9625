/*
 * LiveSource for one camera side, whose label, equality, hash and text all come from that
 * CameraPosition.
 */
package unnamed;

public final class SingleSideSelection implements LiveSource {
    public final CameraId side;

    @Override // unnamed.LiveSource
    public final String label() {
        return this.side.getLabel();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SingleSideSelection)) {
            return false;
        }
        if (this.side != ((SingleSideSelection) obj).side) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.side.hashCode();
    }

    @Override
    public final String toString() {
        return "Single(side=" + this.side + ")";
    }

    public SingleSideSelection(CameraId cameraPosition) {
        // Rejects a null side at construction, so getLabel and hashCode can dereference it without
        // further checks.
        cameraPosition.getClass();
        this.side = cameraPosition;
    }
}
