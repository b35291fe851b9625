/*
 * An immutable range of items from one KeyedProvider. The constructor stores the fields first and
 * validates them afterwards.
 */
package unnamed;

import androidx.compose.foundation.internal.InlineClassHelperKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent;

public final class ItemRange {
    public final int startIndex;
    public final int size;
    public final LazyLayoutIntervalContent.Interval source;

    public ItemRange(final int startIndex, final int size, final LazyLayoutIntervalContent.Interval source) {
        this.startIndex = startIndex;
        this.size = size;
        this.source = source;
        if (startIndex < 0) {
            InlineClassHelperKt.throwIllegalArgumentException("startIndex should be >= 0");
        }
        // A startIndex of 0 is accepted, but size must be at least 1. Each violation is reported
        // through ArgumentChecks.fail.
        if (size > 0) {
            return;
        }
        InlineClassHelperKt.throwIllegalArgumentException("size should be > 0");
    }
}
