/*
 * A layout measure policy whose four intrinsic queries all reuse measure. Each query wraps every
 * child in an IntrinsicChild tagged Min or Max and Width or Height. It then wraps the scope in an
 * IntrinsicScopeAdapter carrying the scope's layout direction and measures under constraints built
 * from the given size. Finally it reads back the height or width of the result, so implementers
 * only need to supply measure.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public interface IntrinsicMeasurePolicy2 {

    MeasureResult measure(TransitionFactory scope, List list, long constraints);

    /**
     * An empty child list still calls measure, with an empty list.
     */
    default int maxIntrinsicHeight(MeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicChild((DensityScope) list.get(i2), IntrinsicBound.Max, IntrinsicDimension.Height, (byte) 0));
        }
        // The given size i goes into the second argument of ConstraintsUtil.create for height
        // queries and the fourth for width queries; the remaining arguments are fixed.
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsUtil.create(0, i, 0, 0, 13)).getHeight();
    }

    default int maxIntrinsicWidth(MeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicChild((DensityScope) list.get(i2), IntrinsicBound.Max, IntrinsicDimension.Width, (byte) 0));
        }
        // Each query allocates a fresh list sized to the children, so measure may keep or change
        // it without affecting the caller's list.
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsUtil.create(0, 0, 0, i, 7)).getWidth();
    }

    default int minIntrinsicHeight(MeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicChild((DensityScope) list.get(i2), IntrinsicBound.Min, IntrinsicDimension.Height, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsUtil.create(0, i, 0, 0, 13)).getHeight();
    }

    default int minIntrinsicWidth(MeasureScope intrinsicMeasureScope, List list, int i) {
        ArrayList arrayList = new ArrayList(list.size());
        int size = list.size();
        for (int i2 = 0; i2 < size; i2++) {
            arrayList.add(new IntrinsicChild((DensityScope) list.get(i2), IntrinsicBound.Min, IntrinsicDimension.Width, (byte) 0));
        }
        return measure(new IntrinsicScopeAdapter(intrinsicMeasureScope, intrinsicMeasureScope.getLayoutDirection()), arrayList, ConstraintsUtil.create(0, 0, 0, i, 7)).getWidth();
    }
}
