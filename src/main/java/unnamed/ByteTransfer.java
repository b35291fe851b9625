/*
 * Single-method contract producing a long from a LayoutScope, a LayoutDirection and two longs.
 */
package unnamed;

import androidx.compose.ui.unit.IntRect;
import androidx.compose.ui.unit.LayoutDirection;

public interface ByteTransfer {

    public long transferBytes(
            IntRect kind, long l, LayoutDirection layoutDirection, long l2
    );
}
