/*
 * Single-argument callback whose behaviour is chosen by id, combining the value and index captured
 * at construction with the call's argument. The two constructors differ only in parameter order
 * and fill the same fields. Case 2 adds samples, case 1 stores a focus check, case 0 toggles index
 * in a set held by a state, and any other id inserts a collection into a list.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class TypedCallback implements Transformer {

    public final byte id;
    public final int index;
    public final Object value;

    public TypedCallback(final Object value, final int index, final byte id) {
        this.id = id;
        this.value = value;
        this.index = index;
    }

    public TypedCallback(final int index, final Object value, final byte id) {
        this.id = id;
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object transform(final Object o) {
        final byte id = this.id;
        final Unit instance = Unit.INSTANCE;
        switch (id) {
            case 2: {
                final IntRange2 intRange2 = (IntRange2)this.value;
                final SampleCollector sampleCollector = (SampleCollector)o;
                final Object elements = intRange2.elements;
                final Snapshot currentSnapshot = AppBootstrap.currentSnapshot();
                Transformer takeNested;
                if (currentSnapshot != null) {
                    takeNested = currentSnapshot.takeNested();
                } else {
                    takeNested = null;
                }
                AppBootstrap.reuseSnapshot(currentSnapshot, AppBootstrap.makeWritable(currentSnapshot), takeNested);
                // getClass() throws if elements is null, which happens only after the snapshot
                // step has already run.
                elements.getClass();
                int limit = sampleCollector.limit;
                // -1 means no explicit limit was set
                if (limit == -1) {
                    limit = 2;
                }
                // Consecutive indexes starting at index are added: index 5 with no limit set adds
                // 5 and 6.
                for (int i = 0; i < limit; ++i) {
                    sampleCollector.addSample(this.index + i);
                }
                return instance;
            }
            case 1: {
                final ValueBox valueBox = (ValueBox)this.value;
                final FocusTargetNode focusTargetNode = (FocusTargetNode)o;
                final int index = this.index;
                // The focus check's result is stored in the box and also returned.
                return valueBox.value = focusTargetNode.checkFocus(index);
            }
            case 0: {
                final MutableState mutableState = (MutableState)this.value;
                final boolean b = ((Boolean)o).booleanValue();
                // A new set replaces the state's value: with {1, 3} and index 2, true gives {1, 2,
                // 3}, while false on {1, 2, 3} gives {1, 3}.
                mutableState.setValue(b
                        ? SetOperationsKt.plusElement((Set) mutableState.getValue(), Integer.valueOf(this.index))
                        : SetOperationsKt.minusElement((Set) mutableState.getValue(), Integer.valueOf(this.index)));
                return instance;
            }
            default: {
                final Collection collection = (Collection)this.value;
                final List list = (List)o;
                final int index2 = this.index;
                // Returns the Boolean from addAll instead of Unit, and List.addAll throws if index
                // is outside 0 to the list's size.
                return list.addAll(index2, collection);
            }
        }
    }
}
