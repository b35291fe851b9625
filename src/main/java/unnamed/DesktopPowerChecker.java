/*
 * A Runnable that reposts itself on service.handler as long as service.streamSession exists and is
 * running; otherwise it stops without rescheduling. Mode 0 polls every 5000 ms and acquires a
 * 600000 ms wake lock only when PowerManager reports the screen as non-interactive. Any other mode
 * renews the same 600000 ms lock every 300000 ms, so each renewal lands halfway through the
 * previous lock.
 */
package unnamed;

import android.content.Context;
import android.os.PowerManager;

import cn.fenvedor.desktop.DesktopService;

/**
 * 远程桌面会话期间的屏幕 / 唤醒保持任务：
 * <ul>
 *   <li>mode 0 — 每 5 秒检查屏幕是否被系统息屏，是则重新点亮</li>
 *   <li>其他 — 每 5 分钟续期唤醒</li>
 * </ul>
 */
public final class DesktopPowerChecker implements Runnable {

    public final DesktopService service;
    public final byte mode;

    public DesktopPowerChecker(DesktopService service, byte mode) {
        this.service = service;
        this.mode = mode;
    }

    @Override public void run() {
        switch (mode) {
            case 0: {
                // 若不在会话中则不续期
                ScreenCapture sessionWindow = service.streamSession;
                if (sessionWindow == null || !sessionWindow.running) break;
                Object powerSvc = service.getSystemService(Context.POWER_SERVICE);
                // A null or non-PowerManager service makes pm null, which skips the screen check
                // but still reschedules the poll.
                PowerManager pm = powerSvc instanceof PowerManager ? (PowerManager) powerSvc : null;
                // 检查屏幕是否息屏
                if (pm != null && !pm.isInteractive()) {
                    AppLogger.log("I", "远程桌面", "屏幕被系统息屏，重新点亮（远程桌面会话中）", null);
                    service.acquireWakeLock(600000L);
                }
                service.handler.postDelayed(this, 5000L);
                break;
            }
            default: {
                // 若不在会话中则不续期
                ScreenCapture sessionWindow = service.streamSession;
                if (sessionWindow == null || !sessionWindow.running) break;
                // 每 5min 维持唤醒续期 600s
                service.acquireWakeLock(600000L);
                service.handler.postDelayed(this, 300000L);
            }
        }
    }
}
