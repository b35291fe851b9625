/*
 * The head-up display card of the driving-assist page (the content checkSupportedSection shows
 * when a HUD display is present): the 抬头显示 header and the HUD settings page for the overlay
 * prefs, whose saved changes bump the section's mode controller so the prefs are reloaded. Moved
 * out of CameraPreview (selector 7).
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class HudSettingsContent implements Function3 {
    public final OverlayPrefs prefs;
    public final MutableIntState controller;

    public HudSettingsContent(OverlayPrefs prefs, MutableIntState controller) {
        this.prefs = prefs;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object wrapper, Object composer, Object flags) {
        Unit unit = Unit.INSTANCE;
        Object emptySentinel = Composer.Companion.getEmpty();
        OverlayPrefs overlayPrefs = this.prefs;
        MutableIntState controller = this.controller;
        ColumnScope scope = (ColumnScope) wrapper;
        Composer composerArg = (Composer) composer;
        int changed = (Integer) flags;
        scope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int forceFlag = changed & 1;
        Composer composerImpl = composerArg;
        if (composerImpl.shouldExecute(shouldRun, forceFlag)) {
            // (The header's help and trailing singletons have no first-commit body.)
            ComposeRenderKt.sectionHeader("抬头显示", null, null, null, composerImpl, 6, 14);
            // Created once per slot with selector 7, mirroring case 5's single
            // creation. Controller changes after the first pass are not picked up
            // here.
            Object listener = composerImpl.rememberedValue();
            if (listener == emptySentinel) {
                // CameraCallback (missing) selector 7: bump the controller.
                listener = (Function0) () -> {
                    controller.setIntValue(controller.getIntValue() + 1);
                    return Unit.INSTANCE;
                };
                composerImpl.updateRememberedValue(listener);
            }
            AssistSettingsScreens.assistSettingsPage(overlayPrefs, (Function0) listener, composerImpl, 48);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return unit;
    }
}
