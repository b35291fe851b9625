/*
 * Adapts setting edits into updates of a shared screensaver settings state, with kind choosing how
 * the argument is read. Kinds 0 to 9 each take a complete ScreensaverSettings value and hand it
 * unchanged to MathUtil.update together with the stored flow and state. Any other kind, including
 * the 10 set by the second constructor, treats the argument as a Key2 and toggles that key's
 * playlist membership in the current settings before updating. Every branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;

public final class SelectionHandler2 implements Transformer {

    public final byte kind;
    public final ScreensaverSettingsLoader flow;
    public final MutableState state;

    /**
     * Any kind value is accepted; only 0 to 9 select the pass-through branches, and anything else
     * takes the playlist toggle.
     */
    public SelectionHandler2(final ScreensaverSettingsLoader flow, final MutableState state, final byte kind) {
        this.kind = kind;
        this.flow = flow;
        this.state = state;
    }

    /**
     * Fixes kind at 10, which always lands in the default toggle branch.
     */
    public SelectionHandler2(final MutableState state, final ScreensaverSettingsLoader flow) {
        this.kind = 10;
        this.state = state;
        this.flow = flow;
    }

    @Override
    public final Object transform(final Object o) {
        final int kind = this.kind;
        final ScreensaverSettingsLoader flow = this.flow;
        final MutableState state = this.state;
        switch (kind) {
            case 0: {
                final ScreensaverSettings playlist = (ScreensaverSettings)o;
                // getClass() makes a null argument fail with NullPointerException before
                // MathUtil.update is reached; branches 1 to 9 follow the same pattern.
                playlist.getClass();
                ScreensaverSettingsLoader.update(flow, state, playlist);
                return Unit.INSTANCE;
            }
            case 1: {
                final ScreensaverSettings download = (ScreensaverSettings)o;
                download.getClass();
                ScreensaverSettingsLoader.update(flow, state, download);
                return Unit.INSTANCE;
            }
            case 2: {
                final ScreensaverSettings playlist2 = (ScreensaverSettings)o;
                playlist2.getClass();
                ScreensaverSettingsLoader.update(flow, state, playlist2);
                return Unit.INSTANCE;
            }
            case 3: {
                final ScreensaverSettings playlistEnabled = (ScreensaverSettings)o;
                playlistEnabled.getClass();
                ScreensaverSettingsLoader.update(flow, state, playlistEnabled);
                return Unit.INSTANCE;
            }
            case 4: {
                final ScreensaverSettings onlineMixEnabled = (ScreensaverSettings)o;
                onlineMixEnabled.getClass();
                ScreensaverSettingsLoader.update(flow, state, onlineMixEnabled);
                return Unit.INSTANCE;
            }
            case 5: {
                final ScreensaverSettings webEnabled = (ScreensaverSettings)o;
                webEnabled.getClass();
                ScreensaverSettingsLoader.update(flow, state, webEnabled);
                return Unit.INSTANCE;
            }
            case 6: {
                final ScreensaverSettings info = (ScreensaverSettings)o;
                info.getClass();
                ScreensaverSettingsLoader.update(flow, state, info);
                return Unit.INSTANCE;
            }
            case 7: {
                final ScreensaverSettings enabled = (ScreensaverSettings)o;
                enabled.getClass();
                ScreensaverSettingsLoader.update(flow, state, enabled);
                return Unit.INSTANCE;
            }
            case 8: {
                final ScreensaverSettings timeout = (ScreensaverSettings)o;
                timeout.getClass();
                ScreensaverSettingsLoader.update(flow, state, timeout);
                return Unit.INSTANCE;
            }
            case 9: {
                final ScreensaverSettings theme = (ScreensaverSettings)o;
                theme.getClass();
                ScreensaverSettingsLoader.update(flow, state, theme);
                return Unit.INSTANCE;
            }
            default: {
                final Key2 cq = (Key2)o;
                cq.getClass();
                // The toggle reads the state's current value at the time of the call, not a value
                // captured at construction.
                final ScreensaverSettings screensaverSettings = (ScreensaverSettings)state.getValue();
                // The key is turned into its playlist form with ScreensaverUi.formatSource before
                // the lookup; if playlistKeys already contains it, withoutPlaylistItem is used,
                // otherwise withPlaylistItem.
                ScreensaverSettingsLoader.update(flow, state, screensaverSettings.playlist.contains(ScreensaverUi.formatSource(cq)) ? screensaverSettings.withoutPlaylistItem(cq) : screensaverSettings.withPlaylistItem(cq));
                return Unit.INSTANCE;
            }
        }
    }
}
