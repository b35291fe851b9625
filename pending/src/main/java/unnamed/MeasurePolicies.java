/*
 * Implements the measure step for several layouts, with the kind byte choosing how children are
 * measured and what size the layout reports. Each public static field is a single shared instance
 * with a fixed kind, created once at class load. In every branch, each child is measured with the
 * parent's constraints unchanged. The chosen size goes to buildTransitionWithEnd along with an
 * empty header set and a branch-specific placement object, which later places the measured
 * children. Some kinds size themselves to the largest child. Others ignore the children entirely
 * and take their size straight from the constraints.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MeasurePolicies implements IntrinsicMeasurePolicy2 {
    public static final MappingFunction emptyMeasure;
    public static final MeasurePolicies boxMeasure;
    public static final MeasurePolicies columnMeasure;
    public static final MeasurePolicies flowMeasure;
    public static final MeasurePolicies intrinsicMaxHeight;
    public static final MeasurePolicies intrinsicMaxWidth;
    public static final MeasurePolicies intrinsicMinHeight;
    public static final MeasurePolicies intrinsicMinWidth;
    public static final MeasurePolicies rowMeasure;
    public final byte kind;

    static {
        // Go by each instance's branch in measure, not its field name. For example, rowMeasure
        // (kind 0) reports the largest child width and height rather than a sum of widths.
        MeasurePolicies measurePolicies = new MeasurePolicies((byte) 0);
        rowMeasure = measurePolicies;
        MeasurePolicies measurePolicies2 = new MeasurePolicies((byte) 1);
        columnMeasure = measurePolicies2;
        MeasurePolicies measurePolicies3 = new MeasurePolicies((byte) 2);
        boxMeasure = measurePolicies3;
        MeasurePolicies measurePolicies4 = new MeasurePolicies((byte) 3);
        intrinsicMinWidth = measurePolicies4;
        MeasurePolicies measurePolicies5 = new MeasurePolicies((byte) 4);
        intrinsicMaxWidth = measurePolicies5;
        // emptyMeasure is only used as the placement object for kind 4. Creating it between the
        // other instances has no effect on them, because measure reads it at call time.
        emptyMeasure = new MappingFunction((byte) 17);
        MeasurePolicies measurePolicies6 = new MeasurePolicies((byte) 5);
        intrinsicMinHeight = measurePolicies6;
        MeasurePolicies measurePolicies7 = new MeasurePolicies((byte) 6);
        intrinsicMaxHeight = measurePolicies7;
        MeasurePolicies measurePolicies8 = new MeasurePolicies((byte) 7);
        flowMeasure = measurePolicies8;
    }

    public MeasurePolicies(byte b) {
        this.kind = b;
    }

    @Override // unnamed.IntrinsicMeasurePolicy2
    public final MeasureResult measure(TransitionFactory $this$Layout, List measurables, long constraints) {
        EmptyHeaders emptyHeaders = EmptyHeaders.INSTANCE;
        switch (this.kind) {
            case 0: {
                // The size is the per-axis maximum over children. For example, children of 100x40
                // and 60x80 give a 100x80 layout.
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                int width = 0;
                int height = 0;
                for (int i = 0; i < size; i++) {
                    IntSizeValue placeable = ((DensityScope) measurables.get(i)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                // Without children the layout takes the size from the constraints.
                if (measurables.isEmpty()) {
                    // Compare kind 1, which reports 0x0 when there are no children.
                    width = AppUtils.maxWidth(constraints);
                    height = AppUtils.maxHeight(constraints);
                }
                return $this$Layout.buildTransitionWithEnd(width, height, emptyHeaders, new MeasureBlock(placeables, (byte) 0));
            }
            case 1: {
                int index = measurables.size();
                // With no children this reports 0x0 and uses a shared empty placement block,
                // unlike kind 0, which fills the maximum constraints.
                if (index == 0) {
                    return $this$Layout.buildTransitionWithEnd(0, 0, emptyHeaders, Dispatchers2.EMPTY_BLOCK);
                }
                // Two or more children take the same per-axis maximum as kind 0, but with an
                // IndexedListAction placing them.
                if (index != 1) {
                    ArrayList placeables = new ArrayList(measurables.size());
                    int size = measurables.size();
                    int height = 0;
                    int width = 0;
                    for (int i = 0; i < size; i++) {
                        IntSizeValue placeable = ((DensityScope) measurables.get(i)).measure(constraints);
                        width = Math.max(width, placeable.width);
                        height = Math.max(height, placeable.height);
                        placeables.add(placeable);
                    }
                    return $this$Layout.buildTransitionWithEnd(width, height, emptyHeaders, new IndexedListAction(placeables, (byte) 0));
                }
                // With exactly one child, its own size is used directly and only that placeable is
                // placed, with no list allocated.
                IntSizeValue placeable = ((DensityScope) measurables.get(0)).measure(constraints);
                return $this$Layout.buildTransitionWithEnd(placeable.width, placeable.height, emptyHeaders, new SingleMeasureBlock(placeable, (byte) 0));
            }
            case 2: {
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    placeables.add(((DensityScope) measurables.get(i)).measure(constraints));
                }
                // Children are measured, but the reported size is always the minimum constraints,
                // whatever the children measured. For example, min 0x0 gives a zero-size layout
                // even with large children.
                return $this$Layout.buildTransitionWithEnd(AppUtils.minWidth(constraints), AppUtils.minHeight(constraints), emptyHeaders, new MeasureBlock(placeables, (byte) 1));
            }
            // Kinds 3 to 5 never measure their children. They report either the maximum (3 and 5)
            // or the minimum (4) constraint size, and differ only in the placement object.
            case 3:
                return $this$Layout.buildTransitionWithEnd(AppUtils.maxWidth(constraints), AppUtils.maxHeight(constraints), emptyHeaders, new SwitchFunction((byte) 4));
            case 4:
                return $this$Layout.buildTransitionWithEnd(AppUtils.minWidth(constraints), AppUtils.minHeight(constraints), emptyHeaders, emptyMeasure);
            case 5:
                return $this$Layout.buildTransitionWithEnd(AppUtils.maxWidth(constraints), AppUtils.maxHeight(constraints), emptyHeaders, new DispatchFunction2((byte) 7));
            case 6: {
                ArrayList placeables = new ArrayList(measurables.size());
                int size = measurables.size();
                int height = 0;
                int width = 0;
                for (int i = 0; i < size; i++) {
                    IntSizeValue placeable = ((DensityScope) measurables.get(i)).measure(constraints);
                    width = Math.max(width, placeable.width);
                    height = Math.max(height, placeable.height);
                    placeables.add(placeable);
                }
                return $this$Layout.buildTransitionWithEnd(width, height, emptyHeaders, new MeasureBlock(placeables, (byte) 6));
            }
            default:
                // Each axis uses the minimum only when that axis is fixed, otherwise 0. For
                // example, width fixed at 200 with height 0..500 gives 200x0. Children are not
                // measured here.
                return $this$Layout.buildTransitionWithEnd(AppUtils.hasFixedWidth(constraints) ? AppUtils.minWidth(constraints) : 0, AppUtils.hasFixedHeight(constraints) ? AppUtils.minHeight(constraints) : 0, emptyHeaders, new MultiTypeConverter((byte) 20));
        }
    }
}
