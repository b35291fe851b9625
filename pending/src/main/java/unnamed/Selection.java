/*
 * Immutable value pairing a gv2 start and end with a handlesCrossed flag, giving value equality, a
 * 31-based hash and a readable toString.
 */
package unnamed;

public final class Selection {
    public final boolean handlesCrossed;
    public final gv2 start;
    public final gv2 end;

    public Selection(gv2 start, gv2 end, boolean handlesCrossed) {
        this.start = start;
        this.end = end;
        this.handlesCrossed = handlesCrossed;
    }

    /**
     * Mask bits pick which fields come from selection instead of the arguments: 1 start, 2 end, 4
     * handlesCrossed. For example, mask 3 keeps both ends and takes the given flag.
     */
    public static Selection copy(Selection selection, gv2 start, gv2 end, boolean handlesCrossed, int mask) {
        if ((mask & 1) != 0) {
            start = selection.start;
        }
        if ((mask & 2) != 0) {
            end = selection.end;
        }
        if ((mask & 4) != 0) {
            handlesCrossed = selection.handlesCrossed;
        }

        // With mask 0 no field is read, so this getClass() call is what still throws
        // NullPointerException for a null selection.
        selection.getClass();
        return new Selection(start, end, handlesCrossed);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Selection)) {
            return false;
        } else {
            Selection that = (Selection) other;
            if (!ye1.C(this.start, that.start)) {
                return false;
            } else if (!ye1.C(this.end, that.end)) {
                return false;
            } else {
                return this.handlesCrossed == that.handlesCrossed;
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.start.hashCode();
        // Computes (h(start) * 31 + h(end)) * 31 + h(handlesCrossed); a null start or end throws
        // here.
        result = (result * 31 + this.end.hashCode()) * 31;
        return Boolean.hashCode(this.handlesCrossed) + result;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("Selection(start=");
        builder.append(this.start);
        builder.append(", end=");
        builder.append(this.end);
        builder.append(", handlesCrossed=");
        return MessageFormatter.n(builder, this.handlesCrossed, ")");
    }
}
