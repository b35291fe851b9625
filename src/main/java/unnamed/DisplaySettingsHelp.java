/*
 * The help of the 显示设置 header: the display parameters are shared by lane change, blind spot and
 * narrow road (direction, hold time, separate windows, crop). Moved out of SettingsContent
 * (variant 10), which delegates here.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DisplaySettingsHelp implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
                Composer composerImpl11 = (Composer) obj;
                int flags11 = ((Integer) obj2).intValue();
                if (composerImpl11.shouldExecute((flags11 & 3) != 2, flags11 & 1)) {
                    // The text says the hold time comes in 20 steps of 0.5 seconds, which is at
                    // most 10 seconds. These figures are only displayed here; this class does not
                    // enforce them.
                    ComposeRenderKt.renderHelp(null, null, null, "这一组是**变道辅助、盲区辅助、窄路辅助共用**的一份显示参数：三处不用各调一遍。\n\n- **画面方向**：变道辅助 / 盲区辅助共用；窄路辅助固定**垂直**画面，不参与这一项；\n- **显示时长**：条件消失后再停留多久（20 档，每档 0.5 秒）；\n- **独立悬浮窗**：打开后左右各一个窗口，共用同一个尺寸档；\n- **画面裁剪**：悬浮窗按「相机标定」里的红框取景、去掉四周黑边；关闭时显示整幅（变道辅助与盲区辅助共用这一项）。", 0.0f, null, composerImpl11, 0, 55);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
    }
}
