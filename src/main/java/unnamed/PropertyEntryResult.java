/*
 * A parsed vehicle HAL property dump: the rows, the property count the dump's header declares, and
 * the number of numbered lines that were neither a value nor an error row.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class PropertyEntryResult {
    public final List entries;
    public final int propertyCount;
    public final int unparsedLines;

    public PropertyEntryResult(List entries, int propertyCount, int unparsedLines) {
        this.entries = entries;
        this.propertyCount = propertyCount;
        this.unparsedLines = unparsedLines;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PropertyEntryResult)) {
            return false;
        }
        PropertyEntryResult result = (PropertyEntryResult) other;
        return entries.equals(result.entries) && propertyCount == result.propertyCount
                && unparsedLines == result.unparsedLines;
    }

    @Override
    public int hashCode() {
        return Objects.hash(entries, propertyCount, unparsedLines);
    }

    @Override
    public String toString() {
        return "PropertyEntryResult(entries=" + entries + ", propertyCount=" + propertyCount + ", unparsedLines="
                + unparsedLines + ")";
    }
}
