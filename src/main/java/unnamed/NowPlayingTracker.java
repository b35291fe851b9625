/*
 * Tracks the media session that is currently playing and publishes its title, artist and album as
 * a TrackInfo, or null, through trackState. refreshActiveSession scans the active sessions and
 * moves the single ControllerCallback registration onto the chosen controller. It then rewrites
 * trackState from that controller's metadata. Callbacks are registered with mainHandler, so their
 * updates arrive on the main looper.
 */
package unnamed;

import android.content.Context;
import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.media.session.PlaybackState;
import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 读取系统当前正在播放的音乐（MediaSession），供屏保使用。读不到时为 null。
 * 选中的会话注册 {@link MediaController.Callback} 以接收更新。
 */
public final class NowPlayingTracker {

    public static volatile NowPlayingTracker instance;

    public static volatile int instanceCount;

    public static final Object instanceLock = new Object();

    public final MediaSessionManager sessionManager;

    public final Handler mainHandler;

    /**
     * Holds the current TrackInfo or null; trackFlow is a state holder created over it.
     */
    public final MutableStateFlow trackState;

    public final StateFlow trackFlow;

    /**
     * This is the controller that controllerCallback is registered on, or null. Keeping a single
     * registration depends on unregistering from the old controller before reassigning this field.
     */
    public MediaController controller;

    public boolean isActive;

    public final SessionsChangedListener sessionCallback;

    public final ControllerCallback controllerCallback;

    public boolean isRegistered;

    public NowPlayingTracker(Context context) {
        this.trackState = StateFlowKt.MutableStateFlow(null);
        this.trackFlow = FlowKt.asStateFlow(this.trackState);
        Object systemService = context.getSystemService("media_session");
        // The field is null when the service is missing or of another type, and
        // refreshActiveSession then returns at once.
        this.sessionManager = systemService instanceof MediaSessionManager ? (MediaSessionManager) systemService : null;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.sessionCallback = new SessionsChangedListener(this);
        this.controllerCallback = new ControllerCallback(this);
    }

    // 选取第一个处于播放状态（STATE_PLAYING = 3）的会话，并据此更新当前曲目
    public final void refreshActiveSession() {
        MediaSessionManager mediaSessionManager = this.sessionManager;
        if (mediaSessionManager == null) {
            return;
        }
        MediaController activePlayback = null;
        try {
            // A failure while listing sessions, such as a permission error, is logged and treated
            // as no playing session, which clears the tracked controller below.
            Iterator it = mediaSessionManager.getActiveSessions(null).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                MediaController activeController = (MediaController) it.next();
                PlaybackState playbackState = activeController.getPlaybackState();
                if (playbackState != null && playbackState.getState() == 3) {
                    activePlayback = activeController;
                    break;
                }
            }
        } catch (Throwable th) {
            String message = th.getMessage();
            if (message == null) {
                // When the exception has no message, the log falls back to its class name.
                message = th.getClass().getSimpleName();
            }
            AppLogger.log("I", "屏保音乐", "读取活跃会话列表失败：" + message, null);
        }
        MediaController mediaController = this.controller;
        if (activePlayback != null) {
            // The callback is re-registered only when the playing controller changed, so repeated
            // refreshes don't stack registrations.
            if (activePlayback != mediaController) {
                if (mediaController != null) {
                    mediaController.unregisterCallback(this.controllerCallback);
                }
                this.controller = activePlayback;
                try {
                    activePlayback.registerCallback(this.controllerCallback, this.mainHandler);
                } catch (Throwable unused) {
                }
            }
            // Metadata is re-read on every refresh, even when the controller is unchanged.
            MediaController mediaController2 = this.controller;
            MediaMetadata metadata = mediaController2 != null ? mediaController2.getMetadata() : null;
            String title = metadata != null ? metadata.getString("android.media.metadata.TITLE") : null;
            // A missing or blank title publishes null instead of a TrackInfo; artist and album may
            // themselves be null.
            this.trackState.setValue((title == null || StringsKt.isBlank(title)) ? null : new TrackInfo(title, metadata.getString("android.media.metadata.ARTIST"), metadata.getString("android.media.metadata.ALBUM")));
            return;
        }
        // With no playing session, the callback and controller are dropped, and the track is
        // cleared only if it is not already null.
        if (mediaController != null) {
            mediaController.unregisterCallback(this.controllerCallback);
            this.controller = null;
        }
        if (this.trackState.getValue() != null) {
            this.trackState.setValue(null);
        }
    }
}
