/*
 * One display as the screensaver's display list prints it (MultiTypeConverter kind 5, moved here
 * verbatim): id, the physical size of the current mode and the power state.
 */
package unnamed;

import android.view.Display;
import kotlin.jvm.functions.Function1;

public final class DisplayLabel implements Function1<Object, CharSequence> {

    @Override
    public final CharSequence invoke(Object obj) {
                    Display display = (Display) obj;
                    // Uses the physical size of the current mode, not the app-visible size,
                    // together with the display id and power state.
                    Display.Mode mode = display.getMode();
                    int displayId = display.getDisplayId();
                    int physicalWidth = mode.getPhysicalWidth();
                    int physicalHeight = mode.getPhysicalHeight();
                    int state = display.getState();
                    return new StringBuilder("id=").append(displayId).append(" ").append(physicalWidth).append("x").append(physicalHeight)
                            .append(" state=").append(state).toString();
    }
}
