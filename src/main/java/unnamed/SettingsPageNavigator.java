/*
 * Opens a settings sub-page (SettingsActionHandler mode 2, moved here verbatim): stores the given
 * SettingsPage in stateFlow and selects the 应用设置 page label in valueFlow. The main screen
 * hands it to the pages as ScreenState.settingsHandler.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SettingsPageNavigator implements Transformer {
    public final MutableState stateFlow;
    public final MutableState valueFlow;

    public SettingsPageNavigator(MutableState mutableState, MutableState mutableState2) {
        this.stateFlow = mutableState;
        this.valueFlow = mutableState2;
    }

    @Override
    public final Object transform(Object obj) {
        MutableState mutableState = this.stateFlow;
        MutableState mutableState2 = this.valueFlow;
        // Jumps to the given page and always uses the fixed "应用设置" label.
        mutableState.setValue((SettingsPage) obj);
        mutableState2.setValue("应用设置");
        return Unit.INSTANCE;
    }
}
