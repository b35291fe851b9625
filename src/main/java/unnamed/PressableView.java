/*
 * The capture button of the floating screenshot window: a rounded label that shows pressed
 * feedback (slightly shrunk and dimmed) while OverlayDragListener tracks a touch on it, and drops
 * it when the touch turns into a drag or ends.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public final class PressableView extends TextView {
    public PressableView(Context context) {
        super(context);
    }

    public final void setPressedState(boolean pressed) {
        setPressed(pressed);
        float scale = pressed ? 0.94f : 1.0f;
        setScaleX(scale);
        setScaleY(scale);
        setAlpha(pressed ? 0.8f : 1.0f);
    }
}
