/*
 * The callback NowPlayingTracker registers on the playing media controller: a change of the
 * playback state or of the metadata makes the tracker pick the playing session again and re-read
 * its track.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;

public final class ControllerCallback extends MediaController.Callback {
    public final NowPlayingTracker owner;

    public ControllerCallback(NowPlayingTracker owner) {
        this.owner = owner;
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState state) {
        this.owner.refreshActiveSession();
    }

    @Override
    public void onMetadataChanged(MediaMetadata metadata) {
        this.owner.refreshActiveSession();
    }

    @Override
    public void onSessionDestroyed() {
        this.owner.refreshActiveSession();
    }
}
