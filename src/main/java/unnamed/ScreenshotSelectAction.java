/*
 * Opens a screenshot in the gallery's full-screen pager: stores the tapped ScreenshotItem in the
 * page's selection state (StateValueSetter tag 24 delegates here).
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScreenshotSelectAction implements Function1 {
    public final MutableState state;

    public ScreenshotSelectAction(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
                ScreenshotItem category2 = (ScreenshotItem) o;
                category2.getClass();
                state.setValue(category2);
                return Unit.INSTANCE;
    }
}
