/*
 * Steps of a multi-stage setup flow, each with a display label. getStepIndex places the progress
 * steps on a 0-based scale, and getFinished marks the states that are not progress steps.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 项目多步初始化流程。每个 step 对应一个用户可见阶段。
 */
public enum SetupStep {
    Idle("未开始"),
    Init("初始化"),
    Bluetooth("蓝牙"),
    Hotspot("热点"),
    ModeGuide("模式确认"),
    Negotiate("会话协商"),
    Channels("通道就绪"),
    Ready("可以使用"),
    Failed("出错了"),
    Cancelled("已取消");

    private final String label;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    SetupStep(String label) { this.label = label; }

    public static EnumEntries getEntries() { return entries; }

    public String getLabel() {
        return label;
    }

    public boolean getFinished() {
        // Ready is not counted as finished, while Idle counts as finished alongside the two
        // terminal error states.
        return this == Idle || this == Failed || this == Cancelled;
    }

    public int getStepIndex() {
        // Init through Ready map to 0 to 6, so Channels is 5 of 7 steps; Idle, Failed and
        // Cancelled all return -1.
        switch (this) {
            case Idle:        return -1;
            case Init:        return 0;
            case Bluetooth:   return 1;
            case Hotspot:     return 2;
            case ModeGuide:   return 3;
            case Negotiate:   return 4;
            case Channels:    return 5;
            case Ready:       return 6;
            case Failed:      return -1;
            case Cancelled:   return -1;
            default:
                // Unreachable for the ten declared constants.
                throw new NoWhenBranchMatchedException();
        }
    }
}
