/*
 * Three storage write-speed grades in rising order, each with a short Chinese label and advice
 * text. Below 8 MB/s recording cannot start; at 8 MB/s four 1080P streams can be recorded.
 */
package unnamed;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WriteSpeedRating
{
    FAIL("不及格", "介质持续写入能力低于 8 MB/s：余量不足，不能开始录制"),
    PASS("及格", "介质持续写入能力达到 8 MB/s（约为四路码流的 2.7 倍），可以录制四路 1080P"),
    SMOOTH("流畅", "写入余量充足，四路 1080P 无压力");

    /**
     * Built once from values(), so entry order always matches declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String label;
    private final String advice;

    private WriteSpeedRating(final String label, final String advice) {
        this.label = label;
        this.advice = advice;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getAdvice() {
        return this.advice;
    }

    public static EnumEntries getEntries() {
        return WriteSpeedRating.$ENTRIES;
    }
}
