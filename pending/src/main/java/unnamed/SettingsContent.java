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

import java.util.ArrayList;
import kotlin.Unit;

/** Several content lambdas in one class; {@link #variant} picks the one that {@link #f} runs. */
public final class SettingsContent implements g51 {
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
    public final Object f(Object obj, Object obj2) {
        // Only case 23 reads this flag. That case clears it when the low two flag bits equal 2,
        // which matches the inline (flags & 3) != 2 test used by every other case.
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        // Each case renders its content only when the composer asks for it, else skips the group
        switch (this.variant) {
            case 0:
                b61 composerImpl = (b61) ((x80) obj);
                // The flag int is split into two arguments for N: bit 0 on its own, and whether
                // bits 0 and 1 differ from the pattern 2. For example, flags = 2 gives N(0,
                // false), flags = 3 gives N(1, true) and flags = 0 gives N(0, true). Every case
                // below repeats exactly this decoding.
                int flags = ((Integer) obj2).intValue();
                if (composerImpl.N(flags & 1, (flags & 3) != 2)) {
                    // Passes plain text, followed by 6, 0 and 262142 after the composer. Every
                    // other ve3.b call in this file uses the same trailing arguments and changes
                    // only the string.
                    ve3.b("存储写入跟不上", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.Q();
                }
                return unit;
            // Odd cases 1, 3, 5, 7 and 9 never emit anything. When N returns true they do nothing,
            // and otherwise they only call Q.
            case 1:
                b61 composerImpl2 = (b61) ((x80) obj);
                int flags2 = ((Integer) obj2).intValue();
                if (!composerImpl2.N(flags2 & 1, (flags2 & 3) != 2)) {
                    composerImpl2.Q();
                }
                return unit;
            case 2:
                b61 composerImpl3 = (b61) ((x80) obj);
                int flags3 = ((Integer) obj2).intValue();
                if (composerImpl3.N(flags3 & 1, (flags3 & 3) != 2)) {
                    // The ** markers and leading "- " items are left in the string as given. Here
                    // the text goes in the fourth parameter with a trailing 55, the same layout as
                    // cases 6 and 10.
                    ComposeRenderKt.renderDescription(null, null, null, "**侧方画面同时投到抬头显示上**，方向与悬浮窗一致。\n\n- 开启前会先弹一次**安全提示**，确认后才真正打开；\n- 窄路辅助**固定不投**；\n- 透明度 / 宽度上限 / 位置都在下面调。", 0.0f, null, composerImpl3, 0, 55);
                } else {
                    composerImpl3.Q();
                }
                return unit;
            case 3:
                b61 composerImpl4 = (b61) ((x80) obj);
                int flags4 = ((Integer) obj2).intValue();
                if (!composerImpl4.N(flags4 & 1, (flags4 & 3) != 2)) {
                    composerImpl4.Q();
                }
                return unit;
            case 4:
                b61 composerImpl5 = (b61) ((x80) obj);
                int flags5 = ((Integer) obj2).intValue();
                if (composerImpl5.N(flags5 & 1, (flags5 & 3) != 2)) {
                    // Unlike cases 2, 6 and 10, this call puts the text in the first parameter and
                    // ends with 62 instead of 55. When copying one of these calls, take both the
                    // text slot and the trailing int from a matching call.
                    ComposeRenderKt.renderDescription("这里放「设一次就不动」的阈值，默认收起，点标题行展开。\n\n变道辅助：转向灯触发、方向盘触发、角度阈值、回正迟滞、触发车速；\n盲区辅助：后方来车自动显示、触发车速下限；\n窄路辅助：低速自动显示、车速上限、雷达感应、雷达距离、压制原车全景。", null, null, null, 0.0f, null, composerImpl5, 0, 62);
                } else {
                    composerImpl5.Q();
                }
                return unit;
            case 5:
                b61 composerImpl6 = (b61) ((x80) obj);
                int flags6 = ((Integer) obj2).intValue();
                if (!composerImpl6.N(flags6 & 1, (flags6 & 3) != 2)) {
                    composerImpl6.Q();
                }
                return unit;
            case 6:
                b61 composerImpl7 = (b61) ((x80) obj);
                int flags7 = ((Integer) obj2).intValue();
                if (composerImpl7.N(flags7 & 1, (flags7 & 3) != 2)) {
                    ComposeRenderKt.renderDescription(null, null, null, "三个功能各有一个**总开关**（关掉该功能的所有触发都停用），改完立即生效。\n\n- **变道辅助**：打左 / 右转向灯，或方向盘转角超过阈值时显示对应侧画面；\n- **盲区辅助**：侧后方有车接近时自动显示相应侧画面；\n- **窄路辅助**：低速或侧面雷达测到障碍物时显示画面（固定垂直、双视角）。", 0.0f, null, composerImpl7, 0, 55);
                } else {
                    composerImpl7.Q();
                }
                return unit;
            case 7:
                b61 composerImpl8 = (b61) ((x80) obj);
                int flags8 = ((Integer) obj2).intValue();
                if (!composerImpl8.N(flags8 & 1, (flags8 & 3) != 2)) {
                    composerImpl8.Q();
                }
                return unit;
            case 8:
                b61 composerImpl9 = (b61) ((x80) obj);
                int flags9 = ((Integer) obj2).intValue();
                if (composerImpl9.N(flags9 & 1, (flags9 & 3) != 2)) {
                    // Uses titleText with a heading and a body rather than renderDescription. It
                    // passes 6 after the composer, the same value the ve3.b text calls pass in
                    // that position.
                    AssistSettingsScreens.titleText("手动触发", "不依赖转向灯与雷达，按一下立刻显示对应画面。\n\n停留时长用下面「显示设置」里的「显示时长」控制。", composerImpl9, 6);
                } else {
                    composerImpl9.Q();
                }
                return unit;
            case 9:
                b61 composerImpl10 = (b61) ((x80) obj);
                int flags10 = ((Integer) obj2).intValue();
                if (!composerImpl10.N(flags10 & 1, (flags10 & 3) != 2)) {
                    composerImpl10.Q();
                }
                return unit;
            case 10:
                b61 composerImpl11 = (b61) ((x80) obj);
                int flags11 = ((Integer) obj2).intValue();
                if (composerImpl11.N(flags11 & 1, (flags11 & 3) != 2)) {
                    // The text says the hold time comes in 20 steps of 0.5 seconds, which is at
                    // most 10 seconds. These figures are only displayed here; this class does not
                    // enforce them.
                    ComposeRenderKt.renderDescription(null, null, null, "这一组是**变道辅助、盲区辅助、窄路辅助共用**的一份显示参数：三处不用各调一遍。\n\n- **画面方向**：变道辅助 / 盲区辅助共用；窄路辅助固定**垂直**画面，不参与这一项；\n- **显示时长**：条件消失后再停留多久（20 档，每档 0.5 秒）；\n- **独立悬浮窗**：打开后左右各一个窗口，共用同一个尺寸档；\n- **画面裁剪**：悬浮窗按「相机标定」里的红框取景、去掉四周黑边；关闭时显示整幅（变道辅助与盲区辅助共用这一项）。", 0.0f, null, composerImpl11, 0, 55);
                } else {
                    composerImpl11.Q();
                }
                return unit;
            case 11:
                b61 composerImpl12 = (b61) ((x80) obj);
                int flags12 = ((Integer) obj2).intValue();
                if (composerImpl12.N(flags12 & 1, (flags12 & 3) != 2)) {
                    // Cases 11 to 14 and case 24 supply the labels and hint texts of a feedback
                    // form. Only the string differs between them.
                    ve3.b("问题描述", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.Q();
                }
                return unit;
            case 12:
                b61 composerImpl13 = (b61) ((x80) obj);
                int flags13 = ((Integer) obj2).intValue();
                if (composerImpl13.N(flags13 & 1, (flags13 & 3) != 2)) {
                    ve3.b("例如：某个功能点了没反应，或车机一直显示连接失败", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.Q();
                }
                return unit;
            case 13:
                b61 composerImpl14 = (b61) ((x80) obj);
                int flags14 = ((Integer) obj2).intValue();
                if (composerImpl14.N(flags14 & 1, (flags14 & 3) != 2)) {
                    ve3.b("联系方式（选填）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.Q();
                }
                return unit;
            case 14:
                b61 composerImpl15 = (b61) ((x80) obj);
                int flags15 = ((Integer) obj2).intValue();
                if (composerImpl15.N(flags15 & 1, (flags15 & 3) != 2)) {
                    // Same call shape as case 13; this string is the hint that goes with the
                    // optional contact label there.
                    ve3.b("手机号 / 微信 / 邮箱", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.Q();
                }
                return unit;
            case 15:
                b61 composerImpl16 = (b61) ((x80) obj);
                int flags16 = ((Integer) obj2).intValue();
                if (composerImpl16.N(flags16 & 1, (flags16 & 3) != 2)) {
                    // Cases 15 to 18 hold the search pieces: a hint text, the search icon, the
                    // clear icon labelled for clearing the search, and a label for all entries.
                    ve3.b("搜索功能说明与常见问题", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                } else {
                    composerImpl16.Q();
                }
                return unit;
            case 16:
                b61 composerImpl17 = (b61) ((x80) obj);
                int flags17 = ((Integer) obj2).intValue();
                if (composerImpl17.N(flags17 & 1, (flags17 & 3) != 2)) {
                    // Shows the icon from DashcamUtils.getSearchIcon with null as the second
                    // argument. Case 17 passes a text in that slot for its clear icon instead.
                    ab1.a(DashcamUtils.getSearchIcon(), null, null, 0L, composerImpl17, 48, 12);
                } else {
                    composerImpl17.Q();
                }
                return unit;
            case 17:
                b61 composerImpl18 = (b61) ((x80) obj);
                int flags18 = ((Integer) obj2).intValue();
                if (composerImpl18.N(flags18 & 1, (flags18 & 3) != 2)) {
                    // Reads the static cache first, so the vector is built only on the first
                    // render. Every later render, from any instance, reuses the stored object.
                    gb1 imageVector = ImageVectors.clearIcon;
                    // Builds the clear icon once and caches it
                    if (imageVector == null) {
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Filled.Clear", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = Constants.DEFAULT_FILL_TYPE;
                        d33 solidColor = new d33(ColorValue.Black);
                        Wrapper wrapper = new Wrapper((byte) 25);
                        // The path points are added to the wrapper in this order, and appendCurve
                        // then finishes the path with the last points. Reordering these calls
                        // changes the drawn shape.
                        wrapper.addQuadTo(19.0f, 6.41f);
                        wrapper.addMoveTo(17.59f, 5.0f);
                        wrapper.addMoveTo(12.0f, 10.59f);
                        wrapper.addMoveTo(6.41f, 5.0f);
                        wrapper.addMoveTo(5.0f, 6.41f);
                        wrapper.addMoveTo(10.59f, 12.0f);
                        wrapper.addMoveTo(5.0f, 17.59f);
                        wrapper.addMoveTo(6.41f, 19.0f);
                        wrapper.addMoveTo(12.0f, 13.41f);
                        wrapper.addMoveTo(17.59f, 19.0f);
                        TextFormat.appendCurve(wrapper, 19.0f, 17.59f, 13.41f, 12.0f);
                        // Casts the wrapper's payload list to ArrayList and hands it over as the
                        // path data. The fill is a solid colour built from ColorValue.Black.
                        ImageVectorBuilder.addPathData$default(imageVectorBuilder, (ArrayList) wrapper.payload, solidColor, 14336);
                        imageVector = imageVectorBuilder.build();
                        // The vector is stored only after build returns. If building throws, the
                        // cache stays null and the next render tries again.
                        ImageVectors.clearIcon = imageVector;
                    }
                    // Runs on both the cached path and the freshly built one, so the first render
                    // and later renders draw the same vector.
                    ab1.a(imageVector, "清空搜索", null, 0L, composerImpl18, 48, 12);
                } else {
                    composerImpl18.Q();
                }
                return unit;
            case 18:
                b61 composerImpl19 = (b61) ((x80) obj);
                int flags19 = ((Integer) obj2).intValue();
                if (composerImpl19.N(flags19 & 1, (flags19 & 3) != 2)) {
                    ve3.b("全部", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 6, 0, 262142);
                } else {
                    composerImpl19.Q();
                }
                return unit;
            case 19:
                // Cases 19 to 22 hold the texts of the licence-credential section: a privacy
                // notice, a title, a paste hint for the activation code and the export action
                // label.
                b61 composerImpl20 = (b61) ((x80) obj);
                int flags20 = ((Integer) obj2).intValue();
                if (composerImpl20.N(flags20 & 1, (flags20 & 3) != 2)) {
                    ve3.b("凭证包含**完整车架号**与功能清单，属于车主的个人信息，请勿外传；仅用于售后核对。", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 262142);
                } else {
                    composerImpl20.Q();
                }
                return unit;
            case 20:
                b61 composerImpl21 = (b61) ((x80) obj);
                int flags21 = ((Integer) obj2).intValue();
                if (composerImpl21.N(flags21 & 1, (flags21 & 3) != 2)) {
                    ve3.b("授权凭证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 262142);
                } else {
                    composerImpl21.Q();
                }
                return unit;
            case 21:
                b61 composerImpl22 = (b61) ((x80) obj);
                int flags22 = ((Integer) obj2).intValue();
                if (composerImpl22.N(flags22 & 1, (flags22 & 3) != 2)) {
                    ve3.b("粘贴 NSL1- 开头的激活码（忽略空格与换行）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262142);
                } else {
                    composerImpl22.Q();
                }
                return unit;
            case 22:
                b61 composerImpl23 = (b61) ((x80) obj);
                int flags23 = ((Integer) obj2).intValue();
                if (composerImpl23.N(flags23 & 1, (flags23 & 3) != 2)) {
                    ve3.b("导出授权凭证", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 262142);
                } else {
                    composerImpl23.Q();
                }
                return unit;
            case 23:
                b61 composerImpl24 = (b61) ((x80) obj);
                int flags24 = ((Integer) obj2).intValue();
                // Same decoding as the other cases, written as a separate step through z. The
                // value passed to N is identical.
                if ((flags24 & 3) == 2) {
                    z = false;
                }
                if (composerImpl24.N(flags24 & 1, z)) {
                    // Hands the whole body to showUpdateEntry with 0 as its second argument, so
                    // this class holds no update text of its own.
                    UpdateScreensKt.showUpdateEntry(composerImpl24, 0);
                } else {
                    composerImpl24.Q();
                }
                return unit;
            case 24:
                b61 composerImpl25 = (b61) ((x80) obj);
                int flags25 = ((Integer) obj2).intValue();
                // Another feedback-form hint; its stated 2000-character limit is only displayed
                // here and is not checked in this class.
                if (composerImpl25.N(flags25 & 1, (flags25 & 3) != 2)) {
                    ve3.b("或在车机上直接写（最多 2000 字）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                } else {
                    composerImpl25.Q();
                }
                return unit;
            case 25:
                b61 composerImpl26 = (b61) ((x80) obj);
                int flags26 = ((Integer) obj2).intValue();
                if (composerImpl26.N(flags26 & 1, (flags26 & 3) != 2)) {
                    // Cases 25 to 28 and default pass a title in the second parameter and a list
                    // from SharedHelpers.listOf in the third, with 57 as the last argument. The
                    // int before 57 is 432 in cases 25 and 27 and in default, and 48 in cases 26
                    // and 28.
                    ComposeRenderKt.renderDescription(null, "预览说明", SharedHelpers.listOf(new String[]{"点按画面进入整屏预览，效果与实际系统屏保一致。", "播放列表多于一项时，可用画面底部的箭头逐项查看。", "整屏预览中点左下角关闭按钮或按返回键退出。"}), null, 0.0f, null, composerImpl26, 432, 57);
                } else {
                    composerImpl26.Q();
                }
                return unit;
            case 26:
                b61 composerImpl27 = (b61) ((x80) obj);
                int flags27 = ((Integer) obj2).intValue();
                if (composerImpl27.N(flags27 & 1, (flags27 & 3) != 2)) {
                    // The 3 km/h threshold for folding the screensaver away while driving appears
                    // only in this text. Nothing in this class checks the speed.
                    ComposeRenderKt.renderDescription(null, "息屏行为说明", SharedHelpers.listOf(new String[]{"「自动息屏」开启后，无操作达到设定时长即进入系统屏保；任何触摸都会重新计时。", "「主驾屏显示」「副驾屏显示」分别控制主驾屏与副驾屏是否进入屏保；副驾屏始终整屏显示。", "「行车中也显示」默认开启；关闭后车速高于 3 km/h 自动收起。行车中屏保会遮挡导航与影像画面，请谨慎使用。", "点左下角关闭按钮或按返回键退出屏保；开启「压低屏幕亮度」时，退出后自动恢复。", "屏幕背光由车机系统控制；系统自带的熄屏计时仍会照常生效。"}), null, 0.0f, null, composerImpl27, 48, 57);
                } else {
                    composerImpl27.Q();
                }
                return unit;
            case 27:
                b61 composerImpl28 = (b61) ((x80) obj);
                int flags28 = ((Integer) obj2).intValue();
                if (composerImpl28.N(flags28 & 1, (flags28 & 3) != 2)) {
                    ComposeRenderKt.renderDescription(null, "全屏与覆盖说明", SharedHelpers.listOf(new String[]{"「应用窗口」仅覆盖本应用窗口，车机底部 Dock 与顶部状态栏保持可见。", "「全屏」隐藏系统栏并铺满整块屏幕。", "「进系统屏保自动全屏」开启后，进入屏保时自动切换为整屏显示；关闭后需手动点按屏幕完成全屏。", "同一时刻通常只有一块屏可全屏显示；主驾屏保显示期间，副驾屏可能无法同时显示。"}), null, 0.0f, null, composerImpl28, 432, 57);
                } else {
                    composerImpl28.Q();
                }
                return unit;
            case 28:
                b61 composerImpl29 = (b61) ((x80) obj);
                int flags29 = ((Integer) obj2).intValue();
                if (composerImpl29.N(flags29 & 1, (flags29 & 3) != 2)) {
                    ComposeRenderKt.renderDescription(null, "画面元素说明", SharedHelpers.listOf(new String[]{"「显示信息卡」为总开关：关闭后时钟、车辆信息、音乐、操作提示与左右切换按钮一并隐藏，仅保留画面本身。", "信息卡关闭时，左下角关闭按钮与左右滑动切换仍可使用。", "「叠加大时钟」「显示车辆信息」仅作用于信息卡内部，信息卡关闭时不可调整。", "「压低屏幕亮度」只调整屏保画面的亮度，不修改系统设置，退出屏保后自动恢复。", "「视频声音」默认静音，避免夜间自动进入屏保时影响车内休息。"}), null, 0.0f, null, composerImpl29, 48, 57);
                } else {
                    composerImpl29.Q();
                }
                return unit;
            // Catches every variant outside 0 to 28, so an unexpected byte still renders the
            // placement notes instead of failing.
            default:
                b61 composerImpl30 = (b61) ((x80) obj);
                int flags30 = ((Integer) obj2).intValue();
                if (composerImpl30.N(flags30 & 1, (flags30 & 3) != 2)) {
                    ComposeRenderKt.renderDescription(null, "画面铺放说明", SharedHelpers.listOf(new String[]{"「铺满屏幕」按比例放大至填满屏幕，超出部分裁切。", "「原始比例」完整显示画面，比例不符时上下或左右留黑边。", "仅对导入的图片与视频生效；时钟画面本身铺满整屏。"}), null, 0.0f, null, composerImpl30, 432, 57);
                } else {
                    composerImpl30.Q();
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
