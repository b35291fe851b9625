/*
 * Serves two callbacks over one item list. Mode 0 maps a float position to an item and passes that
 * item to the callback. Any other mode registers the whole list with a row item scope.
 */
package unnamed;

import java.util.List;

public final class ItemSelectorLambda implements Transformer {
    public final byte mode;
    public final List items;
    public final Transformer callback;

    @Override
    public final Object transform(final Object o) {
        switch (this.mode) {
            default: {
                final RowItemScope scope = (RowItemScope) o;
                final DispatchFunction2 dispatchFunction2 = new DispatchFunction2((byte) 2);
                final List items2 = this.items;
                final int size = items2.size();
                final ItemKeyLambda keyLambda = new ItemKeyLambda(dispatchFunction2, items2, (byte) 6);
                final ListGetFunction listGetFunction = new ListGetFunction(items2, (byte) 0);
                final ItemContentLambda contentLambda = new ItemContentLambda(items2, this.callback, (byte) 1);
                // One addItem call covers the whole list: its size, a key lambda, an index getter,
                // and the content lambda wrapped in a ComposeWrapper.
                scope.addItem(size, keyLambda, listGetFunction, new ComposeWrapper(802480018, true, contentLambda));
                return UnitValue.INSTANCE;
            }

            case 0: {
                final List items = this.items;
                // The float is rounded and clamped into the list's index range; e.g. 2.6 on a
                // three-item list rounds to 3 and is clamped to index 2.
                this.callback.transform(items.get(DashcamUtils.coerceInInt(MathUtil.roundToInt((Float) o), 0, items.size() - 1)));
                return UnitValue.INSTANCE;
            }
        }
    }

    public ItemSelectorLambda(final List items, final Transformer callback, final byte mode) {
        this.mode = mode;
        this.items = items;
        this.callback = callback;
    }
}
