/*
 * Value pair of two lists, slow and fast, with structural equality and a readable toString. The
 * one-list constructor fills fast with the shared empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class TrendData {
    public final List slow;

    public final List fast;

    public TrendData(ArrayList arrayList) {
        this(arrayList, EmptyList.INSTANCE);
    }

    public TrendData(List list, List list2) {
        this.slow = list;
        this.fast = list2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendData)) {
            return false;
        }
        TrendData trendData = (TrendData) obj;
        // Both lists are compared with areEqual, so two null slow lists count as equal.
        if (!Intrinsics.areEqual(this.slow, trendData.slow) || !Intrinsics.areEqual(this.fast, trendData.fast)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List list = this.slow;
        // slow may be null and then hashes as 0; fast is used directly. For example, slow hash 5
        // and fast hash 3 give 5*31+3 = 158.
        int hashCode = (list == null ? 0 : list.hashCode()) * 31;
        return this.fast.hashCode() + hashCode;
    }

    @Override
    public final String toString() {
        return "TrendData(slow=" + this.slow + ", fast=" + this.fast + ")";
    }
}
