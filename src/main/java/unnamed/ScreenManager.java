/*
 * Global state for two video screens, main and passenger. It holds session handles and ids, view
 * states, an active flag, listener lists and one VideoDecoder per screen, all created at class
 * load. A decoder's new size is kept as the screen's view state (width << 16 | height; 0 while
 * unknown) and passed to that screen's listeners; keyframe requests go to the running receiver.
 */
package unnamed;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.lang.ref.WeakReference;
import java.util.concurrent.CopyOnWriteArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public abstract class ScreenManager {
    public static volatile Function0 passengerScreenHandle;
    /**
     * The running receiver's keyframe request (it asks the phone for a new keyframe over the
     * event channel); null while no receiver runs.
     */
    public static volatile Function0 mainScreenHandle;
    public static volatile int mainSessionId;
    public static volatile int passengerSessionId;
    public static volatile int mainViewState = 0;
    public static volatile int passengerViewState = 0;
    public static volatile boolean active = false;
    /** Function2 (width, height) listeners told the main screen's decoded size. */
    public static final CopyOnWriteArrayList listeners;
    public static final VideoDecoder mainScreen;
    public static final VideoDecoder passengerScreen;
    /** Function2 (width, height) listeners told the passenger screen's decoded size. */
    public static final CopyOnWriteArrayList secondaryListeners;

    static {
        listeners = new CopyOnWriteArrayList();
        mainScreen = new VideoDecoder("主屏", ScreenManager::onMainFirstFrame, new KeyframeRequest(), (width, height) -> {
            mainViewState = width << 16 | height;
            for (Object listener : ScreenManager.listeners) {
                ((Function2) listener).invoke(width, height);
            }
        });
        passengerScreen = new VideoDecoder("副驾", null, new KeyframeRequest(), (width, height) -> {
            passengerViewState = width << 16 | height;
            for (Object listener : ScreenManager.secondaryListeners) {
                ((Function2) listener).invoke(width, height);
            }
        });
        secondaryListeners = new CopyOnWriteArrayList();
    }

    /** The first picture is on the main screen: the video page hides its waiting text. */
    public static Unit onMainFirstFrame() {
        WeakReference<CarPlayVideoActivity> ref = CarPlayWindowManager.videoActivityRef;
        CarPlayVideoActivity activity = ref != null ? ref.get() : null;
        if (activity != null) {
            activity.runOnUiThread(new CarPlayActionRunnable(activity, (byte) 1));
        }
        return Unit.INSTANCE;
    }

    public static final void resetScreens() {
        VideoDecoder mainScreen = ScreenManager.mainScreen;
        // Only the main decoder is reset. Holding its lock across release, the state reset and
        // startCodec keeps other code that takes the lock from seeing a half-reset decoder.
        synchronized (mainScreen.lock) {
            mainScreen.release();
            // After the restart the decoder again waits for a keyframe. Its skipped-frame count,
            // last keyframe request time and output readiness are cleared.
            mainScreen.waitingForKeyframe = true;
            mainScreen.skippedFrames = 0L;
            mainScreen.lastKeyframeRequestNanos = 0L;
            mainScreen.outputReady = false;
            mainScreen.startCodec();
        }
    }
}
