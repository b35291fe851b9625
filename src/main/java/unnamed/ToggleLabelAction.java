/*
 * The AndroidView update of the screensaver video (DisplaySettingsLambda kind 0): gives the
 * ScreensaverVideoView the scale mode, a callback that stores the video's size in the state the
 * geometry reads, and the video path and sound switch; a new path or sound setting drops the old
 * size and reloads the player.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ToggleLabelAction implements Function1 {
    public final String path;
    public final String mode;
    public final boolean sound;
    public final MutableState sizeState;

    public ToggleLabelAction(String path, String mode, boolean sound, MutableState sizeState) {
        this.path = path;
        this.mode = mode;
        this.sound = sound;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        ScreensaverVideoView view = (ScreensaverVideoView) obj;
        view.fallbackPath = mode;
        MutableState state = sizeState;
        view.config = size -> {
            state.setValue(size);
            return Unit.INSTANCE;
        };
        if (!Intrinsics.areEqual(view.videoPath, path) || view.audioEnabled != sound) {
            view.videoPath = path;
            view.audioEnabled = sound;
            view.videoSource = null;
            view.loadVideo();
        }
        return Unit.INSTANCE;
    }
}
