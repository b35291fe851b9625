/*
 * Polls for camera conflicts while CameraYieldController.cameraReady stays set, and yields the
 * camera route to the car's own camera user when camera_guard/yield_to_oem is on (the first
 * commit's
 * BackgroundTask3 tag 7).
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import kotlin.collections.SetsKt;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public final class CameraYieldWatch implements Runnable {

    // The application context.
    public final Object owner;

    // The CarPlayCast used to ask which package holds the open cameras.
    public final Object argument;

    public CameraYieldWatch(Object owner, Object argument) {
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public void run() {
        Context appContext = (Context) this.owner;
        CarPlayCast cast = (CarPlayCast) this.argument;
        // Polling loop that runs while cameraReady stays set. Each round it decides
        // whether the route should yield to another camera owner, then sleeps 6, 15 or 60
        // seconds. holdStreak counts consecutive conflict-free rounds while yielding, and
        // freedAt records when yielding began.
        int holdStreak = 0;
        long freedAt = 0L;
        while (CameraYieldController.cameraReady) {
            long delay;
            try {
                CameraSessionManager manager = CameraSessionManager.instance;
                // A missing session manager is treated as no open cameras.
                Set<String> openIds = manager != null ? manager.openCameraIds : null;
                if (openIds == null) {
                    openIds = SetsKt.emptySet();
                }
                CopyOnWriteArrayList<Transformer> callbacks = CameraYieldController.listeners;
                // yield_to_oem defaults to false, so unless it is turned on the loop only
                // observes and logs.
                boolean enabled = ConfigStore2.getInstance(appContext).getBoolean("camera_guard", "yield_to_oem", false);
                if (enabled) {
                    // Idle case: not yielding and no camera open, so the next check comes
                    // in 15 seconds.
                    if (!CameraYieldController.routeActive && openIds.isEmpty()) {
                        delay = 15000L;
                    } else {
                        String description = CameraYieldController.buildCameraConflictMessage(openIds, cast.queryCameraOwner(openIds));
                        // A non-null message means a conflict. The quiet streak resets,
                        // and yielding starts, with its start time stamped, if it was not
                        // already active.
                        if (description != null) {
                            holdStreak = 0;
                            if (!CameraYieldController.routeActive) {
                                CameraYieldController.setRouteYield(description, true);
                                freedAt = SystemClock.elapsedRealtime();
                            }
                        } else if (CameraYieldController.routeActive) {
                            // Give the route back after several quiet rounds and two minutes of yielding.
                            holdStreak++;
                            long now = SystemClock.elapsedRealtime();
                            // At 6-second rounds, three quiet rounds take only about 18 s,
                            // so the two-minute floor usually decides. For example,
                            // yielding from 0 ms and a third quiet round at 126000 ms
                            // gives the route back.
                            if (holdStreak >= 3 && now - freedAt >= 120000L) {
                                CameraYieldController.setRouteYield(null, false);
                                holdStreak = 0;
                            }
                        }
                        // Rounds run every 6 s while yielding or while a camera is open,
                        // and drop back to 15 s once idle.
                        delay = !CameraYieldController.routeActive && openIds.isEmpty() ? 15000L : 6000L;
                    }
                } else {
                    // With the setting off, any active yield ends at once, and conflicts
                    // are only logged as observations.
                    if (CameraYieldController.routeActive) {
                        CameraYieldController.setRouteYield(null, false);
                    }
                    if (!openIds.isEmpty()) {
                        try {
                            String watched = CameraYieldController.buildCameraConflictMessage(openIds, cast.queryCameraOwner(openIds));
                            if (watched != null) {
                                AppLogger.log("I", "相机让路", "让路观察（开关关闭，不生效）：" + watched, null);
                            }
                        } catch (Throwable error) {
                            AppLogger.log("I", "相机让路", "让路观察失败", null);
                        }
                    }
                    // The disabled mode checks once a minute.
                    delay = 60000L;
                }
            } catch (Throwable error) {
                // An error in a round is logged and retried after 15 s rather than ending
                // the loop.
                AppLogger.log("I", "相机让路", "让路探测异常（继续下一轮）", null);
                delay = 15000L;
            }
            try {
                Thread.sleep(delay);
            } catch (InterruptedException ignored) {
                // An interrupt during the sleep ends the loop. Apart from that, the loop
                // only stops when cameraReady turns false.
                return;
            }
        }
        return;
    }
}
