/*
 * The player of VideoPlayerUi.drawSliderSetting (its disposable effect, keyed on the file and the
 * Surface): once the TextureView's Surface is there, a MediaPlayer plays the file on it. When
 * prepared it takes the speed, starts if playing is asked, goes into playerState and calls onReady;
 * while it lives it reports position and duration (ms) to onProgress every 250 ms; at the end of
 * the file onEnded gets true. Disposing (new file, Surface gone, player closed) releases it.
 */
package unnamed;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PlayerSetupEffect implements Function1 {
    private static final String TAG = "VideoPlayback";

    public final MutableState surfaceState;
    public final String path;
    public final Function2 onProgress;
    public final Transformer onEnded;
    public final Function0 onReady;
    public final boolean playing;
    public final float speed;
    public final MutableState playerState;

    public PlayerSetupEffect(MutableState surfaceState, String path, Function2 onProgress, Transformer onEnded,
            Function0 onReady, boolean playing, float speed, MutableState playerState) {
        this.surfaceState = surfaceState;
        this.path = path;
        this.onProgress = onProgress;
        this.onEnded = onEnded;
        this.onReady = onReady;
        this.playing = playing;
        this.speed = speed;
        this.playerState = playerState;
    }

    @Override
    public Object invoke(Object scope) {
        Surface surface = (Surface) surfaceState.getValue();
        if (surface == null || path == null) {
            return (DisposableEffectResult) () -> { };
        }
        MediaPlayer player = new MediaPlayer();
        Handler handler = new Handler(Looper.getMainLooper());
        boolean[] prepared = {false};
        Runnable progress = new Runnable() {
            @Override
            public void run() {
                if (prepared[0]) {
                    onProgress.invoke(player.getCurrentPosition(), player.getDuration());
                }
                handler.postDelayed(this, 250L);
            }
        };
        player.setOnPreparedListener(mp -> {
            prepared[0] = true;
            if (playing) {
                play(mp, speed);
            }
            playerState.setValue(mp);
            onProgress.invoke(mp.getCurrentPosition(), mp.getDuration());
            onReady.invoke();
        });
        player.setOnCompletionListener(mp -> {
            if (prepared[0]) {
                onProgress.invoke(mp.getDuration(), mp.getDuration());
            }
            onEnded.transform(Boolean.TRUE);
        });
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "playback error " + what + "/" + extra + " " + path);
            onEnded.transform(Boolean.TRUE);
            return true;
        });
        try {
            player.setSurface(surface);
            player.setDataSource(path);
            player.prepareAsync();
            onEnded.transform(Boolean.FALSE);
            handler.post(progress);
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + path, e);
            onEnded.transform(Boolean.TRUE);
        }
        return (DisposableEffectResult) () -> {
            handler.removeCallbacks(progress);
            if (playerState.getValue() == player) {
                playerState.setValue(null);
            }
            player.release();
        };
    }

    /** Starts (or resumes) the player at the given speed. */
    public static void play(MediaPlayer player, float speed) {
        if (!player.isPlaying()) {
            player.start();
        }
        applySpeed(player, speed);
    }

    /** Sets the playback speed; a player that refuses a speed keeps playing at its own. */
    public static void applySpeed(MediaPlayer player, float speed) {
        try {
            player.setPlaybackParams(new PlaybackParams().setSpeed(speed));
        } catch (RuntimeException e) {
            Log.w(TAG, "speed " + speed + " refused", e);
        }
    }
}
