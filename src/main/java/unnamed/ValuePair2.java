/*
 * Immutable two-value holder. Its equality accepts any PairEquality implementation and compares
 * both components.
 */
package unnamed;

import androidx.compose.animation.core.Transition;

import kotlin.jvm.internal.Intrinsics;

public final class ValuePair2 implements Transition.Segment {
    public final Object first;
    public final Object second;

    public ValuePair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override // androidx.compose.animation.core.Transition.Segment
    public final Object getInitialState() {
        return this.first;
    }

    @Override // androidx.compose.animation.core.Transition.Segment
    public final Object getTargetState() {
        return this.second;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Transition.Segment)) {
            return false;
        }
        Transition.Segment pair = (Transition.Segment) obj;
        // ObjectUtils.areEqual compares the two components, so two pairs are equal when both
        // components match.
        return Intrinsics.areEqual(this.first, pair.getInitialState()) && Intrinsics.areEqual(this.second, pair.getTargetState());
    }

    public final int hashCode() {
        Object obj = this.first;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        // Null components count as 0, for example first=null and second=null give 0, and otherwise
        // the result is 31 times the first hash plus the second hash.
        return (hashCode * 31) + (obj2 != null ? obj2.hashCode() : 0);
    }
}
