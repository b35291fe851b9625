/*
 * Selectable entry that counts as selected while it is in the shared items list; its size and
 * point fields all start as null.
 */
package unnamed;

import androidx.compose.ui.node.OwnerScope;
import androidx.compose.ui.semantics.ScrollAxisRange;
import java.util.ArrayList;
import java.util.List;

public final class SelectionItem implements OwnerScope {
    public final int index;
    public final List items;
    public Float startWidth;
    public Float startHeight;
    public ScrollAxisRange startPoint;
    public ScrollAxisRange endPoint;

    public SelectionItem(int index, ArrayList items) {
        this.index = index;
        this.items = items;
        this.startWidth = null;
        this.startHeight = null;
        this.startPoint = null;
        this.endPoint = null;
    }

    @Override
    public final boolean isValidOwnerScope() {
        // contains uses equals, which this class does not override, so this checks for this very
        // object in the list.
        return this.items.contains(this);
    }
}
