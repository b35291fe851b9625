/*
 * Tracks the open video and passenger activities through weak references and closes them on
 * request. closeWindows reads both references and logs which ones are still alive, together with
 * the caller's reason. It then hands a LocalDefaultsSupplier task to runOnMainThread. That task
 * runs inline when the caller is already on the main looper; otherwise it is posted through the
 * shared main-thread handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import cn.fenvedor.app.ui.cast.CarPlayPassengerActivity;
import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public abstract class CarPlayWindowManager {
    /**
     * A null or cleared reference means the window is not open. The volatile fields make a write
     * from one thread visible to closeWindows on another.
     */
    public static volatile WeakReference<CarPlayVideoActivity> videoActivityRef = null;
    public static volatile WeakReference<CarPlayPassengerActivity> passengerActivityRef = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void closeWindows(String reason) {
        boolean hasVideo = false;
        WeakReference<CarPlayVideoActivity> weakReference = videoActivityRef;
        CarPlayVideoActivity videoActivity = weakReference != null ? (CarPlayVideoActivity)weakReference.get() : null;
        if (videoActivity != null) {
            hasVideo = true;
        }
        WeakReference<CarPlayPassengerActivity> weakReference2 = passengerActivityRef;
        boolean hasPassenger = ((weakReference2 != null ? (CarPlayPassengerActivity)weakReference2.get() : null) == null) ? false : true;
        // When neither activity is still alive, nothing is logged or scheduled.
        if (hasVideo || hasPassenger) {
            boolean videoOpen = hasVideo;
            boolean passengerOpen = hasPassenger;
            AppLogger.log("I", "CarPlay", "\u5173\u95ed\u753b\u9762\u7a97\u53e3\uff08" + reason + "\uff09\uff1a\u4e3b\u9a7e=" + videoOpen + " \u526f\u9a7e=" + passengerOpen, null);
            runOnMainThread(new CloseCastWindows());
        }
    }

    public static void runOnMainThread(Function0 r) {
        // Run directly when already on the main thread, otherwise post to it.
        if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
            r.invoke();
        } else {
            // Off the main thread, r is wrapped in RecordingTask2 and posted, so it runs later,
            // after closeWindows has returned.
            mainHandler.post(new RecordingTask2(r, (byte)5));
        }
    }
}
