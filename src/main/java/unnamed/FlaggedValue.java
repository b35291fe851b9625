/*
 * An immutable holder that pairs an Anchor value with enabled and visible flags.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

public final class FlaggedValue {

    public final LayoutNode value;
    public final boolean enabled;
    public final boolean visible;

    public FlaggedValue(LayoutNode value, boolean enabled, boolean visible) {
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
    }
}
