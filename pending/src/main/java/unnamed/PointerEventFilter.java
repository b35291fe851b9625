/*
 * Decides, from pointer types and the input source, whether a pointer event counts as coming from
 * pointer devices.
 */
package unnamed;

import android.view.InputDevice;
import android.view.InputEvent;

import java.util.List;

public abstract class PointerEventFilter {
    public static final EventFilter sharedFilter = PolicyTag.ONE_SPACING;

    // True when every pointer has type 2, or when the current event comes from a mouse or a touchpad.
    public static final boolean hasOnlyPointerSources(PointerEventType pointerEvent) {
        List pointers = pointerEvent.pointers;
        int size = pointers.size();

        // An empty pointer list falls through to true. The first pointer whose type is not 2
        // settles the result. A mouse or touchpad source returns true without checking later
        // pointers. Anything else, including a null current event, returns false.
        int i = 0;
        while (true) {
            ImageFrame p;
            InputEvent event;
            if (i < size) {
                p = (ImageFrame) pointers.get(i);
                if (p.type == 2) {
                    ++i;
                    continue;
                }

                event = pointerEvent.currentEvent();
                if (event == null || !event.isFromSource(InputDevice.SOURCE_MOUSE)) {
                    event = pointerEvent.currentEvent();
                    if (event == null || !event.isFromSource(InputDevice.SOURCE_TOUCHPAD)) {
                        break;
                    }
                }
            }
            return true;
        }

        return false;
    }
}
