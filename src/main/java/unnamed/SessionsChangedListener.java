/*
 * Forwards every change in the active media session list to
 * NowPlayingTracker.refreshActiveSession, ignoring the list it receives.
 */
package unnamed;

import android.media.session.MediaSessionManager;

import java.util.List;

public final class SessionsChangedListener implements MediaSessionManager.OnActiveSessionsChangedListener {
    public SessionsChangedListener(NowPlayingTracker nowPlayingTracker) {
        this.owner = nowPlayingTracker;
    }

    public final NowPlayingTracker owner;

    @Override
    public final void onActiveSessionsChanged(List list) {
        this.owner.refreshActiveSession();
    }
}
