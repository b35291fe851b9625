/*
 * The automatic update check (moved verbatim out of BackgroundTask2, case 3): the first check 25 s
 * after it starts, then one every 6 hours, for as long as the app runs. It needs a thread of its
 * own (it never returns).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** 自动检查更新的轮询。 */
public final class UpdatePollTask implements Runnable {
    @Override
    public final void run() {
                AtomicBoolean parkWatchStarted = UpdateManager.parkWatchStarted;
                AppLogger.log("I", "版本更新", "自动检查已启动：首次 25s 后，之后每 6 小时一次", null);
                // First check runs 25,000 ms after start, then every 21,600,000 ms (6 hours); the
                // loop has no exit, so this job occupies its thread for good.
                UpdateManager.sleepUntil(System.currentTimeMillis() + 25000, "首次检查");
                while (true) {
                    UpdateManager.startCheck("自动轮询", false);
                    UpdateManager.sleepUntil(System.currentTimeMillis() + 21600000, "下一次检查");
                }
    }
}
