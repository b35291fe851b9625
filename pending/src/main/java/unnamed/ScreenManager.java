/*
 * Global state for two video screens, main and passenger. It holds session handles and ids, view
 * states, an active flag, listener lists and one VideoDecoder per screen, all created at class
 * load.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ScreenManager {
    public static volatile ScreenHandle passengerScreenHandle;
    public static volatile TaskDispatcher2 mainScreenHandle;
    public static volatile int mainSessionId;
    public static volatile int passengerSessionId;
    public static volatile int mainViewState = 0;
    public static volatile int passengerViewState = 0;
    public static volatile boolean active = false;
    public static final CopyOnWriteArrayList listeners;
    public static final VideoDecoder mainScreen;
    public static final VideoDecoder passengerScreen;
    public static final CopyOnWriteArrayList secondaryListeners;

    static {
        listeners = new CopyOnWriteArrayList();
        mainScreen = new VideoDecoder("主屏", new SwitchValueProvider((byte) 28), new SwitchValueProvider((byte) 29), new ColorPalette((byte) 14));
        passengerScreen = new VideoDecoder("副驾", null, new LocalDefaultsSupplier((byte) 0), new ColorPalette((byte) 15));
        secondaryListeners = new CopyOnWriteArrayList();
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
