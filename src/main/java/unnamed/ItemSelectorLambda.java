/*
 * Serves two callbacks over one item list. Mode 0 maps a float position to an item and passes that
 * item to the callback. Any other mode does nothing.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class ItemSelectorLambda implements Transformer {
    public final byte mode;
    public final List items;
    public final Transformer callback;

    @Override
    public final Object transform(final Object o) {
        switch (this.mode) {
            default: {
                // The first commit had a LazyListScope.items(list) content here whose item
                // composable is in no file; nothing builds this mode.
                return Unit.INSTANCE;
            }

            case 0: {
                final List items = this.items;
                // The float is rounded and clamped into the list's index range; e.g. 2.6 on a
                // three-item list rounds to 3 and is clamped to index 2.
                this.callback.transform(items.get(RangesKt.coerceIn(MathKt.roundToInt((Float) o), 0, items.size() - 1)));
                return Unit.INSTANCE;
            }
        }
    }

    public ItemSelectorLambda(final List items, final Transformer callback, final byte mode) {
        this.mode = mode;
        this.items = items;
        this.callback = callback;
    }
}
