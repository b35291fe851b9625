/*
 * Installs the main screen's page opener for notices (RootProbeTask case 0, moved here verbatim):
 * NoticeStore.pendingDialog becomes a SettingsActionHandler of kind 1 (free text to a page) over
 * the settings sub-page state and the selected page label, so a notice's "open_page" button can
 * switch pages.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageLinkInstaller implements Function0 {
    public final MutableState firstState;
    public final MutableState secondState;

    public PageLinkInstaller(MutableState mutableState, MutableState mutableState2) {
        this.firstState = mutableState;
        this.secondState = mutableState2;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.firstState;
        MutableState mutableState2 = this.secondState;
        // Touches neither holder now; it stores a SettingsActionHandler of kind 1 over
        // both, replacing any dialog already pending in NoticeStore.
        NoticeStore.pendingDialog = new SettingsActionHandler(mutableState, mutableState2, (byte) 1);
        return Unit.INSTANCE;
    }
}
