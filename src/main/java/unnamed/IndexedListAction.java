/*
 * Applies a list-based action chosen by kind. Kind 0 applies every element of items to the given
 * FallbackItem in index order. Other kinds only fetch the element at the given index and return
 * null.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import java.util.ArrayList;
import kotlin.Unit;

public final class IndexedListAction implements Transformer {
    public final byte kind;
    public final ArrayList items;

    public IndexedListAction(ArrayList arrayList, byte b) {
        this.kind = b;
        this.items = arrayList;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        switch (this.kind) {
            case 0:
                Placeable.PlacementScope fallbackItem = (Placeable.PlacementScope) obj;
                // An empty list gives -1 and skips the loop. A list of size 3 applies indexes 0, 1
                // and 2, and the loop breaks once index equals last.
                int last = this.items.size() - 1;
                if (last >= 0) {
                    int index = 0;
                    while (true) {
                        fallbackItem.placeRelative((Placeable) this.items.get(index), 0, 0, 0.0f);
                        if (index == last) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            case 1:
                // The result is discarded. ArrayList.get still checks bounds, so an out-of-range
                // index throws IndexOutOfBoundsException.
                this.items.get(((Number) obj).intValue());
                return null;
            default:
                this.items.get(((Number) obj).intValue());
                return null;
        }
    }
}
