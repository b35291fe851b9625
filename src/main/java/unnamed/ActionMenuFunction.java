/*
 * Renders the content of one small UI element per variant. invoke reads the variant fixed at
 * construction, takes the composer from its second argument and an int from its third, and
 * dispatches through a switch. Each branch first calls shouldExecute on the composer with bits taken from that
 * int. When it returns false it calls skipToGroupEnd and emits nothing; otherwise it emits a text label, an
 * icon, or an icon followed by a label. Every branch returns Unit.INSTANCE, and case 28 shares a
 * lazily built icon through the real KeyboardArrowLeft getter.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeftKt;
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.icons.filled.QrCodeKt;
import androidx.compose.material.icons.filled.RefreshKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

/** Button content lambdas, one per variant. */
public final class ActionMenuFunction implements Function3 {
    /**
     * Selects the branch in invoke and never changes after construction, so one instance always
     * emits the same content. Values 0 to 28 have their own cases, and every other byte value,
     * negative ones included, falls to the default branch.
     */
    public final byte variant;

    /**
     * Stores the byte as given with no range check, so an out-of-range value is not rejected here
     * but is simply routed to the default case.
     */
    public ActionMenuFunction(byte b) {
        this.variant = b;
    }

    /**
     * The second argument must be a Composer and the third a non-null Integer. The cast throws
     * ClassCastException otherwise, and unboxing a null throws NullPointerException before any
     * branch runs. The result is Unit.INSTANCE on every path, whether or not anything was emitted.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        // Looked up once before the switch so that the branches building modifiers (5, 6, 24, 25,
        // 28 and default) share the same companion reference.
        Modifier modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        // Several variants carry the same label: 4, 19 and 21 all show 关闭, and 2 and 20 both show
        // 刷新. They are still separate cases, so changing one label leaves the others untouched.
        switch (b) {
            case 0:
                // shouldExecute gets bit 0 of the int, and a flag that is true unless bits
                // 0 and 4 read exactly 0 and 1. Worked: 16 gives 16 & 17 == 16, so (false, 0); 17
                // gives 17 & 17 = 17, so (true, 1); 0 gives (true, 0). Every other case repeats
                // this same test.
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The trailing 6, 0 and 262142 are the same in every text-only branch and only
                    // the string differs, so a new label variant can copy this call with a
                    // different string.
                    TextComposables.text("返回列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 1:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("手机扫码补充说明（打字更方便）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 2:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 3:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("重新检查", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 4:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 5:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The icon and then the label go into the same composer in this order. The
                    // padding call puts 6.0 in its third position and zeros elsewhere, with 11 as
                    // its final argument, exactly as in case 6.
                    IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, (Composer) composer, 432, 8);
                    TextComposables.text("返回设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 6:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Same layout as case 5, except that the icon comes from
                    // DashcamUtils.getRefreshIcon instead of the back icon.
                    IconComposables.icon(RefreshKt.getRefresh(Icons.Filled.INSTANCE), null, LayoutModifiers.paddingEachDefaults(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, (Composer) composer, 432, 8);
                    TextComposables.text("从服务端刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 7:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("一键全部关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 8:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("上一张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 9:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("下一张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 10:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("本素材整幅显示（不裁剪）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 11:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("重置本素材", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 12:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("清空本槽位", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 13:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 14:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 15:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("清空播放列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 16:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("手机扫码导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 17:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("在线素材", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 18:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("重新检测", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 19:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 20:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 21:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 22:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("下载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 23:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 24:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The icon gets size 18.0 (width and height) through size, unlike cases
                    // 5 and 6, which set only one padding position.
                    IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutModifiers.size(modifierCompanion, 18.0f), 0L, (Composer) composer, 432, 8);
                    // Called between the icon and the label with a modifier carrying 6.0 of
                    // horizontal padding only; moving this call changes where it falls relative to
                    // the two emitted elements.
                    SpacerKt.Spacer(LayoutModifiers.width(modifierCompanion, 6.0f), (Composer) composer, 0);
                    TextComposables.text("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 25:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Same three-step sequence as case 24, but the icon is the QR code and the
                    // label differs.
                    IconComposables.icon(QrCodeKt.getQrCode(Icons.Filled.INSTANCE), null, LayoutModifiers.size(modifierCompanion, 18.0f), 0L, (Composer) composer, 432, 8);
                    SpacerKt.Spacer(LayoutModifiers.width(modifierCompanion, 6.0f), (Composer) composer, 0);
                    TextComposables.text("手机扫码导出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 26:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    TextComposables.text("去开启", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) composer, 6, 0, 262142);
                }
                return unit;
            case 27:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // Icon-only branch. The string goes in the second position, where the other
                    // icon calls pass null, ComposeInterop.COLOR_WHITE goes in the fourth, and the trailing
                    // 3120 and 4 differ from the other icon calls.
                    IconComposables.icon(CloseKt.getClose(Icons.Filled.INSTANCE), "关闭", null, ComposeInterop.COLOR_WHITE, (Composer) composer, 3120, 4);
                }
                return unit;
            case 28:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    // The left arrow is the real Icons.AutoMirrored.Filled.KeyboardArrowLeft, whose
                    // getter builds the vector once and caches it.
                    ImageVector imageVector = KeyboardArrowLeftKt.getKeyboardArrowLeft(Icons.AutoMirrored.Filled.INSTANCE);
                    // Size 32.0 and ComposeInterop.COLOR_WHITE, with 3504 and 0 matching
                    // the default branch, which draws the next icon.
                    IconComposables.icon(imageVector, "上一张", LayoutModifiers.size(modifierCompanion, 32.0f), ComposeInterop.COLOR_WHITE, (Composer) composer, 3504, 0);
                }
                return unit;
            // Reached by variant 29 and by any other byte not listed, negatives included, so all
            // of them render the 下一张 icon.
            default:
                if (!((Composer) composer).shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
                    ((Composer) composer).skipToGroupEnd();
                } else {
                    IconComposables.icon(KeyboardArrowRightKt.getKeyboardArrowRight(Icons.AutoMirrored.Filled.INSTANCE), "下一张", LayoutModifiers.size(modifierCompanion, 32.0f), ComposeInterop.COLOR_WHITE, (Composer) composer, 3504, 0);
                }
                return unit;
        }
    }
}
