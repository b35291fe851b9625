/*
 * Groups thirty small screen-content bodies behind one two-argument entry point. They cover the
 * settings, feedback, search, licence, update and screensaver screens. A caller builds an instance
 * with a byte, and every later call to f takes the same branch. Each call casts the first argument
 * to b61 and reads an Integer bit field from the second. It passes two bits of that field to N,
 * then either emits text, a description, an icon or an update entry, or calls Q. The only state
 * shared across instances is the static clear-icon cache in ImageVectors, which branch 17 fills on
 * first use.
 */
package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ClearKt;
import androidx.compose.material.icons.filled.SearchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;

/** Several content lambdas in one class; {@link #variant} picks the one that {@link #f} runs. */
public final class SettingsContent implements Function2 {
    /**
     * Set once in the constructor and never changed, so an instance always renders the same
     * branch. Values 0 to 28 select their own case. Any other byte, including negative ones, falls
     * into the default branch, which shows the image-placement notes.
     */
    public final byte variant;

    /**
     * Always returns Unit.INSTANCE, whichever branch runs and whether or not anything is drawn, so the
     * result tells the caller nothing about what happened. obj must be castable to x80 and b61,
     * and obj2 must be a non-null Integer. Otherwise a cast throws ClassCastException, or unboxing
     * throws NullPointerException, before any branch work starts.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only case 23 reads this flag. That case clears it when the low two flag bits equal 2,
        // which matches the inline (flags & 3) != 2 test used by every other case.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        // Each case renders its content only when the composer asks for it, else skips the group
        switch (this.variant) {
            case 0:
                Composer composerImpl = (Composer) obj;
                // The flag int is split into two arguments for N: bit 0 on its own, and whether
                // bits 0 and 1 differ from the pattern 2. For example, flags = 2 gives N(0,
                // false), flags = 3 gives N(1, true) and flags = 0 gives N(0, true). Every case
                // below repeats exactly this decoding.
                int flags = ((Integer) obj2).intValue();
                if (composerImpl.shouldExecute((flags & 3) != 2, flags & 1)) {
                    // Passes plain text, followed by 6, 0 and 262142 after the composer. Every
                    // other ve3.b call in this file uses the same trailing arguments and changes
                    // only the string.
                    TextComposables.text("存储写入跟不上", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            // Odd cases 1, 3, 5, 7 and 9 never emit anything. When N returns true they do nothing,
            // and otherwise they only call Q.
            case 1:
                Composer composerImpl2 = (Composer) obj;
                int flags2 = ((Integer) obj2).intValue();
                if (!composerImpl2.shouldExecute((flags2 & 3) != 2, flags2 & 1)) {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composerImpl3 = (Composer) obj;
                int flags3 = ((Integer) obj2).intValue();
                if (composerImpl3.shouldExecute((flags3 & 3) != 2, flags3 & 1)) {
                    // The ** markers and leading "- " items are left in the string as given. Here
                    // the text goes in the fourth parameter with a trailing 55, the same layout as
                    // cases 6 and 10.
                    ComposeRenderKt.renderHelp(null, null, null, "**侧方画面同时投到抬头显示上**，方向与悬浮窗一致。\n\n- 开启前会先弹一次**安全提示**，确认后才真正打开；\n- 窄路辅助**固定不投**；\n- 透明度 / 宽度上限 / 位置都在下面调。", 0.0f, null, composerImpl3, 0, 55);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composerImpl4 = (Composer) obj;
                int flags4 = ((Integer) obj2).intValue();
                if (!composerImpl4.shouldExecute((flags4 & 3) != 2, flags4 & 1)) {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composerImpl5 = (Composer) obj;
                int flags5 = ((Integer) obj2).intValue();
                if (composerImpl5.shouldExecute((flags5 & 3) != 2, flags5 & 1)) {
                    // Unlike cases 2, 6 and 10, this call puts the text in the first parameter and
                    // ends with 62 instead of 55. When copying one of these calls, take both the
                    // text slot and the trailing int from a matching call.
                    ComposeRenderKt.renderHelp("这里放「设一次就不动」的阈值，默认收起，点标题行展开。\n\n变道辅助：转向灯触发、方向盘触发、角度阈值、回正迟滞、触发车速；\n盲区辅助：后方来车自动显示、触发车速下限；\n窄路辅助：低速自动显示、车速上限、雷达感应、雷达距离、压制原车全景。", null, null, null, 0.0f, null, composerImpl5, 0, 62);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composerImpl6 = (Composer) obj;
                int flags6 = ((Integer) obj2).intValue();
                if (!composerImpl6.shouldExecute((flags6 & 3) != 2, flags6 & 1)) {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composerImpl7 = (Composer) obj;
                int flags7 = ((Integer) obj2).intValue();
                if (composerImpl7.shouldExecute((flags7 & 3) != 2, flags7 & 1)) {
                    ComposeRenderKt.renderHelp(null, null, null, "三个功能各有一个**总开关**（关掉该功能的所有触发都停用），改完立即生效。\n\n- **变道辅助**：打左 / 右转向灯，或方向盘转角超过阈值时显示对应侧画面；\n- **盲区辅助**：侧后方有车接近时自动显示相应侧画面；\n- **窄路辅助**：低速或侧面雷达测到障碍物时显示画面（固定垂直、双视角）。", 0.0f, null, composerImpl7, 0, 55);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composerImpl8 = (Composer) obj;
                int flags8 = ((Integer) obj2).intValue();
                if (!composerImpl8.shouldExecute((flags8 & 3) != 2, flags8 & 1)) {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                // Help of the 手动触发 header, moved to ManualTriggerHelp
                return new ManualTriggerHelp().invoke(obj, obj2);
            case 9:
                Composer composerImpl10 = (Composer) obj;
                int flags10 = ((Integer) obj2).intValue();
                if (!composerImpl10.shouldExecute((flags10 & 3) != 2, flags10 & 1)) {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                // Help of the 显示设置 header, moved to DisplaySettingsHelp
                return new DisplaySettingsHelp().invoke(obj, obj2);
            case 11:
                Composer composerImpl12 = (Composer) obj;
                int flags12 = ((Integer) obj2).intValue();
                if (composerImpl12.shouldExecute((flags12 & 3) != 2, flags12 & 1)) {
                    // Cases 11 to 14 and case 24 supply the labels and hint texts of a feedback
                    // form. Only the string differs between them.
                    TextComposables.text("问题描述", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composerImpl13 = (Composer) obj;
                int flags13 = ((Integer) obj2).intValue();
                if (composerImpl13.shouldExecute((flags13 & 3) != 2, flags13 & 1)) {
                    TextComposables.text("例如：某个功能点了没反应，或车机一直显示连接失败", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composerImpl14 = (Composer) obj;
                int flags14 = ((Integer) obj2).intValue();
                if (composerImpl14.shouldExecute((flags14 & 3) != 2, flags14 & 1)) {
                    TextComposables.text("联系方式（选填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composerImpl15 = (Composer) obj;
                int flags15 = ((Integer) obj2).intValue();
                if (composerImpl15.shouldExecute((flags15 & 3) != 2, flags15 & 1)) {
                    // Same call shape as case 13; this string is the hint that goes with the
                    // optional contact label there.
                    TextComposables.text("手机号 / 微信 / 邮箱", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composerImpl16 = (Composer) obj;
                int flags16 = ((Integer) obj2).intValue();
                if (composerImpl16.shouldExecute((flags16 & 3) != 2, flags16 & 1)) {
                    // Cases 15 to 18 hold the search pieces: a hint text, the search icon, the
                    // clear icon labelled for clearing the search, and a label for all entries.
                    TextComposables.text("搜索功能说明与常见问题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composerImpl17 = (Composer) obj;
                int flags17 = ((Integer) obj2).intValue();
                if (composerImpl17.shouldExecute((flags17 & 3) != 2, flags17 & 1)) {
                    // Shows the icon from DashcamUtils.getSearchIcon with null as the second
                    // argument. Case 17 passes a text in that slot for its clear icon instead.
                    IconComposables.icon(SearchKt.getSearch(Icons.Filled.INSTANCE), null, null, 0L, composerImpl17, 48, 12);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composerImpl18 = (Composer) obj;
                int flags18 = ((Integer) obj2).intValue();
                if (composerImpl18.shouldExecute((flags18 & 3) != 2, flags18 & 1)) {
                    // Reads the static cache first, so the vector is built only on the first
                    // render. Every later render, from any instance, reuses the stored object.
                    // The real Icons.Filled.Clear getter builds the vector once and caches it.
                    ImageVector imageVector = ClearKt.getClear(Icons.Filled.INSTANCE);
                    // Runs on both the cached path and the freshly built one, so the first render
                    // and later renders draw the same vector.
                    IconComposables.icon(imageVector, "清空搜索", null, 0L, composerImpl18, 48, 12);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composerImpl19 = (Composer) obj;
                int flags19 = ((Integer) obj2).intValue();
                if (composerImpl19.shouldExecute((flags19 & 3) != 2, flags19 & 1)) {
                    TextComposables.text("全部", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 6, 0, 262142);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                // Cases 19 to 22 hold the texts of the licence-credential section: a privacy
                // notice, a title, a paste hint for the activation code and the export action
                // label.
                Composer composerImpl20 = (Composer) obj;
                int flags20 = ((Integer) obj2).intValue();
                if (composerImpl20.shouldExecute((flags20 & 3) != 2, flags20 & 1)) {
                    TextComposables.text("凭证包含**完整车架号**与功能清单，属于车主的个人信息，请勿外传；仅用于售后核对。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 262142);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composerImpl21 = (Composer) obj;
                int flags21 = ((Integer) obj2).intValue();
                if (composerImpl21.shouldExecute((flags21 & 3) != 2, flags21 & 1)) {
                    TextComposables.text("授权凭证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 262142);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composerImpl22 = (Composer) obj;
                int flags22 = ((Integer) obj2).intValue();
                if (composerImpl22.shouldExecute((flags22 & 3) != 2, flags22 & 1)) {
                    TextComposables.text("粘贴 NSL1- 开头的激活码（忽略空格与换行）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262142);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composerImpl23 = (Composer) obj;
                int flags23 = ((Integer) obj2).intValue();
                if (composerImpl23.shouldExecute((flags23 & 3) != 2, flags23 & 1)) {
                    TextComposables.text("导出授权凭证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 262142);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composerImpl24 = (Composer) obj;
                int flags24 = ((Integer) obj2).intValue();
                // Same decoding as the other cases, written as a separate step through z. The
                // value passed to N is identical.
                if ((flags24 & 3) == 2) {
                    z = false;
                }
                if (composerImpl24.shouldExecute(z, flags24 & 1)) {
                    // Hands the whole body to showUpdateEntry with 0 as its second argument, so
                    // this class holds no update text of its own.
                    UpdateScreensKt.showUpdateEntry(composerImpl24, 0);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composerImpl25 = (Composer) obj;
                int flags25 = ((Integer) obj2).intValue();
                // Another feedback-form hint; its stated 2000-character limit is only displayed
                // here and is not checked in this class.
                if (composerImpl25.shouldExecute((flags25 & 3) != 2, flags25 & 1)) {
                    TextComposables.text("或在车机上直接写（最多 2000 字）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composerImpl26 = (Composer) obj;
                int flags26 = ((Integer) obj2).intValue();
                if (composerImpl26.shouldExecute((flags26 & 3) != 2, flags26 & 1)) {
                    // Cases 25 to 28 and default pass a title in the second parameter and a list
                    // from SharedHelpers.listOf in the third, with 57 as the last argument. The
                    // int before 57 is 432 in cases 25 and 27 and in default, and 48 in cases 26
                    // and 28.
                    ComposeRenderKt.renderHelp(null, "预览说明", CollectionsKt.listOf(new String[]{"点按画面进入整屏预览，效果与实际系统屏保一致。", "播放列表多于一项时，可用画面底部的箭头逐项查看。", "整屏预览中点左下角关闭按钮或按返回键退出。"}), null, 0.0f, null, composerImpl26, 432, 57);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composerImpl27 = (Composer) obj;
                int flags27 = ((Integer) obj2).intValue();
                if (composerImpl27.shouldExecute((flags27 & 3) != 2, flags27 & 1)) {
                    // The 3 km/h threshold for folding the screensaver away while driving appears
                    // only in this text. Nothing in this class checks the speed.
                    ComposeRenderKt.renderHelp(null, "息屏行为说明", CollectionsKt.listOf(new String[]{"「自动息屏」开启后，无操作达到设定时长即进入系统屏保；任何触摸都会重新计时。", "「主驾屏显示」「副驾屏显示」分别控制主驾屏与副驾屏是否进入屏保；副驾屏始终整屏显示。", "「行车中也显示」默认开启；关闭后车速高于 3 km/h 自动收起。行车中屏保会遮挡导航与影像画面，请谨慎使用。", "点左下角关闭按钮或按返回键退出屏保；开启「压低屏幕亮度」时，退出后自动恢复。", "屏幕背光由车机系统控制；系统自带的熄屏计时仍会照常生效。"}), null, 0.0f, null, composerImpl27, 48, 57);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composerImpl28 = (Composer) obj;
                int flags28 = ((Integer) obj2).intValue();
                if (composerImpl28.shouldExecute((flags28 & 3) != 2, flags28 & 1)) {
                    ComposeRenderKt.renderHelp(null, "全屏与覆盖说明", CollectionsKt.listOf(new String[]{"「应用窗口」仅覆盖本应用窗口，车机底部 Dock 与顶部状态栏保持可见。", "「全屏」隐藏系统栏并铺满整块屏幕。", "「进系统屏保自动全屏」开启后，进入屏保时自动切换为整屏显示；关闭后需手动点按屏幕完成全屏。", "同一时刻通常只有一块屏可全屏显示；主驾屏保显示期间，副驾屏可能无法同时显示。"}), null, 0.0f, null, composerImpl28, 432, 57);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composerImpl29 = (Composer) obj;
                int flags29 = ((Integer) obj2).intValue();
                if (composerImpl29.shouldExecute((flags29 & 3) != 2, flags29 & 1)) {
                    ComposeRenderKt.renderHelp(null, "画面元素说明", CollectionsKt.listOf(new String[]{"「显示信息卡」为总开关：关闭后时钟、车辆信息、音乐、操作提示与左右切换按钮一并隐藏，仅保留画面本身。", "信息卡关闭时，左下角关闭按钮与左右滑动切换仍可使用。", "「叠加大时钟」「显示车辆信息」仅作用于信息卡内部，信息卡关闭时不可调整。", "「压低屏幕亮度」只调整屏保画面的亮度，不修改系统设置，退出屏保后自动恢复。", "「视频声音」默认静音，避免夜间自动进入屏保时影响车内休息。"}), null, 0.0f, null, composerImpl29, 48, 57);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            // Catches every variant outside 0 to 28, so an unexpected byte still renders the
            // placement notes instead of failing.
            default:
                Composer composerImpl30 = (Composer) obj;
                int flags30 = ((Integer) obj2).intValue();
                if (composerImpl30.shouldExecute((flags30 & 3) != 2, flags30 & 1)) {
                    ComposeRenderKt.renderHelp(null, "画面铺放说明", CollectionsKt.listOf(new String[]{"「铺满屏幕」按比例放大至填满屏幕，超出部分裁切。", "「原始比例」完整显示画面，比例不符时上下或左右留黑边。", "仅对导入的图片与视频生效；时钟画面本身铺满整屏。"}), null, 0.0f, null, composerImpl30, 432, 57);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                return unit;
        }
    }

    /**
     * Stores the selector without any check. Every byte has a branch, since anything above 28 or
     * below 0 reaches default.
     */
    public SettingsContent(byte b) {
        this.variant = b;
    }
}
