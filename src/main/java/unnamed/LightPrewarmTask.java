/*
 * Warms up the lamp channel when the light assist engine starts (moved out of BackgroundTask2,
 * the default kind): up to four attempts read the low beam and the light switch and write fog off
 * once, so the first emergency flash does not hit a cold vehicle HAL channel. busy marks a
 * finished warm-up; running is cleared when all attempts fail or the thread is interrupted.
 */
package unnamed;

import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Result;
import kotlin.ResultKt;

public final class LightPrewarmTask implements Runnable {
    @Override
    public final void run() {
        AtomicBoolean busy = LampFlashController.busy;
        AtomicBoolean running = LampFlashController.running;
        // Up to four attempts, spaced 0, 1, 3 and 8 seconds apart, so the last one starts
        // about 12 s after the first.
        long[] delays = {0, 1000, 3000, 8000};
        int attempts = 0;
        for (int index = 0; index < 4; index++) {
            long delay = delays[index];
            if (delay > 0) {
                try {
                    Thread.sleep(delay);
                } catch (InterruptedException unused) {
                    // An interrupt clears running and gives up without logging.
                    running.set(false);
                    return;
                }
            }
            // If another warm-up has already set busy, this one ends without logging.
            if (busy.get()) {
                return;
            }
            attempts++;
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object obj;
            try {
                obj = LampConfig.read("lowBeam", 557843760);
            } catch (Throwable th) {
                obj = ResultKt.createFailure(th);
            }
            if (obj instanceof Result.Failure) {
                // A thrown read is turned into null, so an exception and a missing value
                // both count as an unreadable low beam and lead to a retry.
                obj = null;
            }
            Boolean lowBeam = (Boolean) obj;
            // Each step is timed with elapsedRealtime so the log shows how long the
            // low-beam read, the switch read and the fog write each took.
            long elapsedRealtime2 = SystemClock.elapsedRealtime() - elapsedRealtime;
            if (lowBeam == null) {
                AppLogger.log("W", "灯光辅助", new StringBuilder("灯光通道预热第 ").append(attempts).append(" 次失败：读近光 ").append(elapsedRealtime2).append("ms 仍读不到，稍后重试").toString(), null);
            } else {
                long elapsedRealtime3 = SystemClock.elapsedRealtime();
                Object switchResult;
                try {
                    switchResult = LampConfig.readInt("outLampSwitch", 557843765, 3);
                } catch (Throwable th) {
                    switchResult = ResultKt.createFailure(th);
                }
                if (switchResult instanceof Result.Failure) {
                    switchResult = null;
                }
                Integer lampSwitch = (Integer) switchResult;
                long elapsedRealtime4 = SystemClock.elapsedRealtime() - elapsedRealtime3;
                if (lampSwitch != null) {
                    long elapsedRealtime5 = SystemClock.elapsedRealtime();
                    Object fogResult;
                    try {
                        fogResult = LampConfig.setFogEnabled(false);
                    } catch (Throwable th) {
                        fogResult = ResultKt.createFailure(th);
                    }
                    // A thrown write yields rc -1; rc 0 is logged as success, 4 as a
                    // timeout still running in the background, 6 as a write skipped
                    // because the channel is busy, and anything else as a failed write.
                    int intValue = ((Number) (fogResult instanceof Result.Failure ? Integer.valueOf(-1) : fogResult)).intValue();
                    long elapsedRealtime6 = SystemClock.elapsedRealtime() - elapsedRealtime5;
                    // busy is set once the write has been attempted, whatever its rc, so
                    // later warm-ups stop at the check above; running is not cleared on
                    // these paths.
                    busy.set(true);
                    StringBuilder sb = new StringBuilder("灯光预热：读近光 ").append(elapsedRealtime2).append("ms，读总档 ");
                    sb.append(elapsedRealtime4);
                    sb.append("ms，写 fog=0 ").append(elapsedRealtime6).append("ms（灯光辅助引擎启动，第 ");
                    String message = sb.append(attempts).append(" 次，rc=").append(intValue).toString();
                    if (intValue == 0) {
                        AppLogger.log("I", "灯光辅助", message.concat("）"), null);
                        return;
                    }
                    String str = intValue != 4
                            ? intValue != 6 ? "，空写失败" : "，通道忙：本次空写被跳过"
                            : "，超时：请求仍在后台执行";
                    AppLogger.log("W", "灯光辅助", String.join("", message, str, "）"), null);
                    return;
                }
                // Low beam was read but the switch was not, so this attempt counts as
                // partial and the loop retries.
                AppLogger.log("W", "灯光辅助", new StringBuilder("灯光通道预热第 ").append(attempts).append(" 次部分成功：读近光 ").append(elapsedRealtime2).append("ms=").append(lowBeam).append("，总档仍读不到（").append(elapsedRealtime4).append("ms），稍后重试").toString(), null);
            }
        }
        // Reached only when all four attempts failed to read both settings.
        running.set(false);
        AppLogger.log("W", "灯光辅助", "灯光通道预热失败（" + attempts + " 次仍读不到），首次爆闪仍可能遇冷启动", null);
    }
}
