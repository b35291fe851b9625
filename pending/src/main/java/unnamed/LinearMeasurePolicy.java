/*
 * Measures children in order and wraps them into lines. A child joins the current line unless that
 * child plus main-axis spacing would pass the maximum main-axis constraint, in which case
 * finishLine closes the line first. finishLine records each line's cross size and cross offset and
 * updates the shared counters. measure then hands the lines and offsets to a FlowRowArranger.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LinearMeasurePolicy implements IntrinsicMeasurePolicy2 {
    public final float crossAxisSpacing;
    public final float mainAxisSpacing;

    public LinearMeasurePolicy(float f, float f2) {
        this.mainAxisSpacing = f;
        this.crossAxisSpacing = f2;
    }

    /**
     * Closes the current line. It adds cross spacing only between lines and appends an immutable
     * copy to the line list, so lines are stored in order. It also records the
     * line's cross size and offset, then resets the current-line counters.
     */
    public static final void finishLine(ArrayList list, IntBox2 intBox2, TransitionFactory transitionFactory, float f, ArrayList list2, ArrayList list3, IntBox2 intBox22, ArrayList list4, IntBox2 intBox23, IntBox2 intBox24) {
        if (!list.isEmpty()) {
            intBox2.count += transitionFactory.toPx(f);
        }
        list.add(CollectionUtils.immutableCopy((List) list2));
        list3.add(Integer.valueOf(intBox22.count));
        list4.add(Integer.valueOf(intBox2.count));
        intBox2.count += intBox22.count;
        intBox23.count = Math.max(intBox23.count, intBox24.count);
        list2.clear();
        intBox24.count = 0;
        intBox22.count = 0;
    }

    @Override
    public final MeasureResult measure(TransitionFactory transitionFactory, List list, long j) {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        IntBox2 intBox2 = new IntBox2();
        IntBox2 intBox22 = new IntBox2();
        ArrayList arrayList4 = new ArrayList();
        IntBox2 intBox23 = new IntBox2();
        IntBox2 intBox24 = new IntBox2();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            IntSizeValue measure = ((DensityScope) list.get(i)).measure(j);
            // A child is never wrapped while the current line is empty, so a child wider than the
            // maximum still gets a line of its own. Example: with max 100, spacing 8 and widths
            // 40, 40, 40, the line grows to 40, then 88, and 136 > 100 wraps the third child.
            if (!arrayList4.isEmpty() && intBox23.count + transitionFactory.toPx(this.mainAxisSpacing) + measure.mainAxis > Constraints.maxMainAxis(j)) {
                finishLine(arrayList, intBox22, transitionFactory, this.crossAxisSpacing, arrayList4, arrayList2, intBox24, arrayList3, intBox2, intBox23);
            }
            if (!arrayList4.isEmpty()) {
                intBox23.count += transitionFactory.toPx(this.mainAxisSpacing);
            }
            arrayList4.add(measure);
            intBox23.count += measure.mainAxis;
            intBox24.count = Math.max(intBox24.count, measure.crossAxis);
        }
        if (!arrayList4.isEmpty()) {
            finishLine(arrayList, intBox22, transitionFactory, this.crossAxisSpacing, arrayList4, arrayList2, intBox24, arrayList3, intBox2, intBox23);
        }
        // The reported size never falls below the minimum constraint on either axis.
        int max = Math.max(intBox2.count, Constraints.minMainAxis(j));
        return transitionFactory.buildTransitionWithEnd(max, Math.max(intBox22.count, Constraints.minCrossAxis(j)), EmptyHeaders.EMPTY, new FlowRowArranger(arrayList, transitionFactory, this.mainAxisSpacing, max, arrayList3));
    }
}
