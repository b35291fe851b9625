/*
 * Why one keep-power attempt (write, wait, read back) did not take: the write window was closed,
 * the vehicle channel was not there or refused the write, the wait before the readback was
 * interrupted, the readback gave nothing, the car kept another value, or anything else that may
 * pass on a later attempt. Each kind carries the short text the power-save card shows.
 */
package unnamed;

public enum ReadbackStatus {
    WINDOW_CLOSED("不在可写窗口"),
    CHANNEL_UNAVAILABLE("车控通道不可用"),
    ACCESS_DENIED("写入被拒绝"),
    INTERRUPTED("等待被中断"),
    READBACK_FAILED("回读失败"),
    NOT_ADOPTED("车辆未采纳"),
    TRANSIENT("临时失败");

    public final String label;

    ReadbackStatus(String label) {
        this.label = label;
    }

    /** Kinds after which another attempt may still succeed. */
    public final boolean isRetryable() {
        return this == TRANSIENT || this == READBACK_FAILED || this == NOT_ADOPTED;
    }
}
