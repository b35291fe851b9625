/*
 * Fills a semantics configuration from the interop view attached to this node.
 */
package unnamed;

import android.view.View;

/**
 * Reports whether the hosting view can take focus while this node is attached, and the path to
 * the view's currently focused child.
 */
public final class FocusDirectionNode extends ModifierNode implements SemanticsModifierNode {

    @Override
    public final void applySemantics(Focusable semanticsConfiguration) {
        View view = TokenGenerator.getInteropView(this);
        // The node counts as focusable only while it is attached and the view reports that it can
        // take focus.
        semanticsConfiguration.setFocusable(node.attached && TokenGenerator.getInteropView(this).hasFocusable());

        // findFocus returns the view itself or a descendant that holds focus; with nothing focused
        // it returns null and the bounds stay unset.
        View findFocus = view.findFocus();
        if (findFocus != null) {
            semanticsConfiguration.setFocusBounds(FocusPath.of(findFocus, view));
        }
    }
}
