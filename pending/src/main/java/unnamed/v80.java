/*
 * Stores the h51 block passed to the constructor in the final field i.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.InspectorValueInfo;

public final class v80 extends InspectorValueInfo implements Modifier.Element {
    public final Function3 i;

    public v80(Function3 block) {
        this.i = block;
    }
}
