/*
 * Renders one status chip for a screensaver settings row, chosen by kind: 0 shows the playlist
 * size, 1 the display mode label, 2 the idle timeout in minutes, and any other kind the screen
 * mode label. Each branch follows the same Compose pattern, skipping its group when the changed
 * bits allow it and otherwise drawing the chip in an accent or secondary colour from resources.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

import java.util.List;

/**
 * 屏保设置项信息文本的渲染 lambda。
 */
public final class InfoTextContent implements Function2 {
    public final byte kind;
    public final ScreensaverSettings state;
    public final Callback4 resources;

    public InfoTextContent(ScreensaverSettings state, Callback4 resources, byte kind) {
        this.kind = kind;
        this.state = state;
        this.resources = resources;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                // When the two low changed bits equal 2 the call counts as unchanged and may be
                // skipped; for example changed 2 gives false, while 0 or 1 gives true.
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    List playlist = state.playlist;
                    // A non-empty playlist shows its size, for example three items give the text
                    // 3, in the accent colour; otherwise the secondary colour is used.
                    String text = !playlist.isEmpty() ? "" + playlist.size() : "";
                    ComposeRenderKt.statusChip(text, playlist.isEmpty() ? resources.secondary : resources.accent, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    List options = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                    ComposeRenderKt.statusChip(ScreensaverSettings.displayModeLabel(state.displayMode), resources.accent, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    String text;
                    if (state.enabled) {
                        List options = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                        // Integer division truncates milliseconds to whole minutes; for example
                        // 90000 ms shows 1 and 300000 ms shows 5.
                        text = state.idleTimeoutMs / 60000L + "";
                    } else {
                        text = "";
                    }

                    // The chip uses the accent colour only while the screensaver is enabled.
                    ComposeRenderKt.statusChip(text, state.enabled ? resources.accent : resources.secondary, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean shouldRender = (changed & 3) != 2;
                if (composer.shouldExecute(shouldRender, changed & 1)) {
                    List options = ScreensaverSettings.IDLE_TIMEOUT_OPTIONS_MS;
                    ComposeRenderKt.statusChip(ScreensaverSettings.screenModeLabel(state.screenMode), resources.accent, false, false, composer, 0, 12);
                } else {
                    composer.skipCurrentGroup();
                }

                return Unit.INSTANCE;
            }

        }
    }
}
