/*
 * The help of the 手动触发 section header (camera views): a heading and the note that the buttons
 * show a side view at once and that the hold time is the 显示时长 of 显示设置. Moved out of
 * SettingsContent (variant 8), which delegates here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ManualTriggerHelp implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        Composer composerImpl9 = (Composer) obj;
        int flags9 = ((Integer) obj2).intValue();
        if (composerImpl9.shouldExecute((flags9 & 3) != 2, flags9 & 1)) {
            // Uses titleText with a heading and a body rather than renderDescription. It
            // passes 6 after the composer, the same value the ve3.b text calls pass in
            // that position.
            AssistSettingsWidgets.titleText("手动触发", "不依赖转向灯与雷达，按一下立刻显示对应画面。\n\n停留时长用下面「显示设置」里的「显示时长」控制。", composerImpl9, 6);
        } else {
            composerImpl9.skipToGroupEnd();
        }
        return unit;
    }
}
