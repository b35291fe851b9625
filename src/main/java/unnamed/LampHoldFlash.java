/*
 * The steering-wheel key press action of LightAssistPoller (its SteeringWheelKeyHandler's key
 * event sink): starts one press-and-hold lamp-flash session (LightHoldTask plus a LampWatchdog on
 * daemon threads), or, when a hold session is already running, asks it to stop at once.
 * Moved out of TaskDispatcher2 (kind 25).
 */
package unnamed;

import android.os.SystemClock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

public final class LampHoldFlash implements Function0 {
    public final LightAssistPoller poller;

    public LampHoldFlash(LightAssistPoller poller) {
        this.poller = poller;
    }

    @Override
    public final Object invoke() {
        return flashLight(this.poller);
    }

    /**
     * Starts one lamp-flash session per press, or stops the one already running.
     * LampFlashController's static fields, read and written under its lock, hold the shared state,
     * and LightHoldTask and LampWatchdog are given the session id.
     */
    private static Unit flashLight(LightAssistPoller poller) {
        LightAssistConfig2 loaded = LightAssistConfig.loadConfig(poller.context);
        final String LOG_TAG = "灯光辅助";

        final int flashCount = loaded.flashCount;
        final long flashIntervalMs = loaded.flashIntervalMs;
        // Clamps the loaded settings to at least one flash and at least 20 ms between flashes. For
        // example, a stored count of 0 becomes 1 and an interval of 5 ms becomes 20 ms.
        final int flashCountFinal = flashCount < 1 ? 1 : flashCount;
        final long flashIntervalMsFinal = flashIntervalMs < 20L ? 20L : flashIntervalMs;

        final Ref.LongRef session = new Ref.LongRef();
        final Object lock = LampFlashController.lock;
        synchronized (lock) {
            // There are three outcomes under the lock. While stopRequested is set, a press clears
            // pressed and sets forceStopRequested. With no flash active, a new session starts.
            // Otherwise the press is skipped. Threads are started only for a new session, after
            // the lock is released.
            if (LampFlashController.stopRequested) {
                LampFlashController.pressed = false;
                LampFlashController.forceStopRequested = true;
                AppLogger.instance.log("I", LOG_TAG, "长按爆闪中再次按下 → 立即停止（会话 #" + LampFlashController.sessionId + "）", null);
                return Unit.INSTANCE;
            } else if (!LampFlashController.flashActive) {
                LampFlashController.stopRequested = true;
                LampFlashController.pressed = true;
                LampFlashController.forceStopRequested = false;
                LampFlashController.cancelReason = null;
                LampFlashController.flashActive = true;
                LampFlashController.watchdogArmed = false;
                // The id comes from an atomic counter, so each session gets a distinct value. It
                // is written both to the local session object and to the shared sessionId field.
                long newSessionId = LampFlashController.sessionCounter.incrementAndGet();
                session.element = newSessionId;
                LampFlashController.sessionId = newSessionId;
            } else {
                AppLogger.instance.log("I", LOG_TAG, "长按爆闪：已有一次在闪，本次跳过", null);
                return Unit.INSTANCE;
            }
        }
        // Both threads are daemons, so neither keeps the process alive.
        Runnable hold = new LightHoldTask(session, flashCountFinal, flashIntervalMsFinal);
        Thread holdThread = new Thread(hold, "acme-light-hold");
        holdThread.setDaemon(true);
        holdThread.start();
        // 独立的看门狗线程，以当前 SystemClock.elapsedRealtime 为起点
        try {
            long sessionId = session.element;
            long startedAt = SystemClock.elapsedRealtime();
            // The watchdog gets a start time from elapsedRealtime, a 10000 ms limit and this
            // session's id. If starting it throws, the failure is only logged and the hold thread
            // keeps running.
            Runnable watchdog = new LampWatchdog(startedAt, 10000L, sessionId);
            Thread watchdogThread = new Thread(watchdog, "acme-light-watchdog");
            watchdogThread.setDaemon(true);
            watchdogThread.start();
        } catch (Throwable e) {
            AppLogger.instance.log("W", LOG_TAG, "爆闪会话 #" + session.element + " 看门狗启动失败（主循环兜底仍有效）", e);
        }
        return Unit.INSTANCE;
    }
}
