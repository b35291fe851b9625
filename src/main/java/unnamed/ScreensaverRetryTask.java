/*
 * Checks whether a screensaver window for display 0 or 1 is listed in
 * ScreensaverManager.activities. If it is not, the task logs a warning, updates
 * activeDisplaysState, restores window state for display 0, and asks for another attempt through
 * the shared request counter. Retry counts are kept per display id in
 * ScreensaverManager.displayCache.
 */
package unnamed;

import android.os.Handler;

import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;

import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScreensaverRetryTask implements Runnable {
    public final boolean display;

    /**
     * Any nonzero argument selects display 1, and 0 selects display 0.
     */
    public ScreensaverRetryTask(int i) {
        this.display = i != 0;
    }

    @Override
    public final void run() {
        ConcurrentHashMap concurrentHashMap = ScreensaverManager.perDisplayState;
        CopyOnWriteArrayList copyOnWriteArrayList = ScreensaverManager.activities;
        int displayId = this.display ? 1 : 0;
        int attempts = 0;
        if (copyOnWriteArrayList == null || !copyOnWriteArrayList.isEmpty()) {
            for (ScreensaverActivity activity : (CopyOnWriteArrayList<ScreensaverActivity>) copyOnWriteArrayList) {
                if (activity.displayId == displayId) {
                    // The window is up: reset its retry count.
                    concurrentHashMap.put(displayId, 0);
                    return;
                }
            }
        }
        AppLogger.log("W", "屏保", "屏保窗口没有起来（可能被后台启动限制拦下）display=" + displayId + "，1.2 秒后重试一次", null);
        MutableStateFlow activeDisplays = ScreensaverManager.activeDisplaysState;
        // Writes oy2.M of the current set and displayId back into activeDisplaysState through j.
        activeDisplays.setValue(SetsKt.minus((Set) activeDisplays.getValue(), displayId));
        if (displayId == 0) {
            Handler handler = ScreensaverManager.mainHandler;
            ScreensaverManager.restoreWindowState();
        }
        Integer num = (Integer) concurrentHashMap.get(displayId);
        if (num != null) {
            // A display with no entry in displayCache counts as zero attempts.
            attempts = num;
        }
        // At most two retries per display.
        if (attempts < 2) {
            // For example, the count goes from 0 to 1 on the first failure and from 1 to 2 on the
            // second. At 2, neither the counter nor activeCountState changes. Each accepted retry
            // publishes the new requestCounter value to activeCountState.
            concurrentHashMap.put(displayId, attempts + 1);
            AtomicInteger atomicInteger = ScreensaverManager.requestCounter;
            atomicInteger.incrementAndGet();
            MutableStateFlow activeCount = ScreensaverManager.activeCountState;
            Integer valueOf = atomicInteger.get();
            activeCount.setValue(valueOf);
        }
    }
}
