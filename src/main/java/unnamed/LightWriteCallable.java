package unnamed;

import android.os.SystemClock;

import java.util.concurrent.Callable;

/** 写入一项灯光属性并记录耗时；写入期间在 LampConfig 中置忙标志 */
public final class LightWriteCallable implements Callable {
    public final int register;
    public final int value;
    public final String tag;
    public final String label;

    public LightWriteCallable(int register, int value, String tag, String label) {
        this.register = register;
        this.value = value;
        this.tag = tag;
        this.label = label;
    }

    @Override public Object call() {
        int register = this.register;
        int value = this.value;
        String tag = this.tag;
        String label = this.label;
        Object object = LampConfig.lock;
        synchronized (object) {
            LampConfig.writing = true;
            LampConfig.writeStartMillis = SystemClock.elapsedRealtime();
        }
        // 5 is also the code returned when setIntProperty throws, so a caller gets the same
        // failure value in both cases.
        int rc = 5;
        try {
            long startMillis = SystemClock.elapsedRealtime();
            rc = VhalClient.setIntProperty(LampConfig.client, register, value);
            // The timing covers only the setIntProperty call, not the wait for LampConfig.lock
            // above.
            long elapsed = SystemClock.elapsedRealtime() - startMillis;
            if (elapsed >= 150L) {
                AppLogger.log("I", "灯光车控", "\u706f\u5149\u5199\u5165\u8017\u65f6\uff1a" + label + " " + elapsed + "ms rc=" + rc + "\uff08\u504f\u6162\uff0c\u7591\u4f3c\u51b7\u542f\u52a8\u6216\u901a\u9053\u6392\u961f\uff09", null);
            } else {
                AppLogger.log("D", "灯光车控", "\u706f\u5149\u5199\u5165\u8017\u65f6\uff1a" + label + " " + elapsed + "ms rc=" + rc, null);
            }
            if (rc != 0) {
                AppLogger.log("W", "灯光车控", "\u5199" + tag + "\u5931\u8d25 value=" + value + " rc=" + rc, null);
            }
        } catch (Throwable ex) {
            AppLogger.log("W", "灯光车控", "\u5199" + tag + "\u5f02\u5e38 value=" + value, ex);
            // 异常时按失败返回
            rc = 5;
        } finally {
            // 无论成功与否都清除写入中状态
            synchronized (object) {
                LampConfig.writing = false;
                LampConfig.writeStartMillis = 0L;
                // offPending is cleared for register 557843759 with value 0 whatever rc is.
                // lastTimedOut is cleared only on rc 0, so a failed or throwing write leaves it
                // unchanged.
                if (register == 557843759 && value == 0) {
                    LampConfig.offPending = false;
                }
                if (rc == 0) {
                    LampConfig.lastTimedOut = false;
                }
            }
        }
        // rc is autoboxed to Integer, because call returns Object.
        return rc;
    }
}
