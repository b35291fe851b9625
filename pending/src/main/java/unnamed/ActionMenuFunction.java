/*
 * Renders the content of one small UI element per variant. invoke reads the variant fixed at
 * construction, takes the composer from its second argument and an int from its third, and
 * dispatches through a switch. Each branch first calls N on the composer with bits taken from that
 * int. When N returns false it calls Q and emits nothing; otherwise it emits a text label, an
 * icon, or an icon followed by a label. Every branch returns Unit.INSTANCE, and case 28 shares a
 * lazily built icon with other code through the static ComposeHelpers2.iconCacheB field.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;

/** Button content lambdas, one per variant. */
public final class ActionMenuFunction implements TriFunction {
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
     * The second argument must be a ComposerImpl and the third a non-null Integer. The cast throws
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
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Several variants carry the same label: 4, 19 and 21 all show 关闭, and 2 and 20 both show
        // 刷新. They are still separate cases, so changing one label leaves the others untouched.
        switch (b) {
            case 0:
                // The first argument to N is bit 0 of the int, and the second is true unless bits
                // 0 and 4 read exactly 0 and 1. Worked: 16 gives 16 & 17 == 16, so N(0, false); 17
                // gives 17 & 17 = 17, so N(1, true); 0 gives N(0, true). Every other case repeats
                // this same test.
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    // The trailing 6, 0 and 262142 are the same in every text-only branch and only
                    // the string differs, so a new label variant can copy this call with a
                    // different string.
                    TextKt.b("返回列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 1:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("手机扫码补充说明（打字更方便）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 2:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 3:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("重新检查", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 4:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 5:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    // The icon and then the label go into the same composer in this order. The
                    // padding call puts 6.0 in its third position and zeros elsewhere, with 11 as
                    // its final argument, exactly as in case 6.
                    IconKt.a(ImageVectors.backIcon(), null, ScreenBridgeUi.padding(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, (ComposerImpl) composer, 432, 8);
                    TextKt.b("返回设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 6:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    // Same layout as case 5, except that the icon comes from
                    // DashcamUtils.getRefreshIcon instead of the back icon.
                    IconKt.a(DashcamUtils.getRefreshIcon(), null, ScreenBridgeUi.padding(modifierCompanion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, (ComposerImpl) composer, 432, 8);
                    TextKt.b("从服务端刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 7:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("一键全部关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 8:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("上一张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 9:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("下一张", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 10:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("本素材整幅显示（不裁剪）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 11:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("重置本素材", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 12:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("清空本槽位", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 13:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 14:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("保存", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 15:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("清空播放列表", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 16:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("手机扫码导入", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 17:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("在线素材", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 18:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("重新检测", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 19:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 20:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("刷新", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 21:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 22:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("下载", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 23:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("删除", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 24:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    // The icon gets 18.0 of padding on every side through paddingAll, unlike cases
                    // 5 and 6, which set only one padding position.
                    IconKt.a(ImageVectors.backIcon(), null, LayoutModifiers.paddingAll(modifierCompanion, 18.0f), 0L, (ComposerImpl) composer, 432, 8);
                    // Called between the icon and the label with a modifier carrying 6.0 of
                    // horizontal padding only; moving this call changes where it falls relative to
                    // the two emitted elements.
                    AppUtils.emitLocalKey((ComposerImpl) composer, LayoutModifiers.paddingHorizontalOnly(modifierCompanion, 6.0f));
                    TextKt.b("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 25:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    // Same three-step sequence as case 24, but the icon comes from f02.r() and the
                    // label differs.
                    IconKt.a(f02.r(), null, LayoutModifiers.paddingAll(modifierCompanion, 18.0f), 0L, (ComposerImpl) composer, 432, 8);
                    AppUtils.emitLocalKey((ComposerImpl) composer, LayoutModifiers.paddingHorizontalOnly(modifierCompanion, 6.0f));
                    TextKt.b("手机扫码导出", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 26:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    TextKt.b("去开启", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                }
                return unit;
            case 27:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    // Icon-only branch. The string goes in the second position, where the other
                    // icon calls pass null, ColorValue.White goes in the fourth, and the trailing
                    // 3120 and 4 differ from the other icon calls.
                    IconKt.a(SharedHelpers.getCloseIcon(), "关闭", null, ColorValue.White, (ComposerImpl) composer, 3120, 4);
                }
                return unit;
            case 28:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    // Reads the shared static cache. Only a call that finds it null builds the
                    // vector; later calls from any instance reuse that same object.
                    ImageVector imageVector = ComposeHelpers2.iconCacheB;
                    if (imageVector == null) {
                        // Build the left arrow icon once and cache it
                        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("AutoMirrored.Filled.KeyboardArrowLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int iZero = Constants.ZERO;
                        SolidColor solidColor = new SolidColor(ColorValue.Black);
                        // Capacity 32 is only an initial size, and the eight nodes added below fit
                        // without growth.
                        ArrayList arrayList = new ArrayList(32);
                        // Traced in absolute coordinates on the 24 by 24 viewport: start at
                        // (15.41, 16.59), line to (10.83, 12), relative +4.58/-4.59 gives (15.41,
                        // 7.41), line to (14, 6), -6/+6 gives (8, 12), +6/+6 gives (14, 18), and
                        // +1.41/-1.41 returns to (15.41, 16.59) before the close.
                        arrayList.add(new PathMove(15.41f, 16.59f));
                        arrayList.add(new PathLineTo(10.83f, 12.0f));
                        arrayList.add(new PathRelativeLineTo(4.58f, -4.59f));
                        arrayList.add(new PathLineTo(14.0f, 6.0f));
                        arrayList.add(new PathRelativeLineTo(-6.0f, 6.0f));
                        arrayList.add(new PathRelativeLineTo(6.0f, 6.0f));
                        arrayList.add(new PathRelativeLineTo(1.41f, -1.41f));
                        arrayList.add(PathClose.INSTANCE);
                        // The node list, the black brush and 14336 are handed to addPath together;
                        // the path is added before build is called.
                        ImageVectorBuilder.addPath(imageVectorBuilder, arrayList, solidColor, 14336);
                        imageVector = imageVectorBuilder.build();
                        // Stored only after build returns, so the cache never holds a vector that
                        // is still being assembled.
                        ComposeHelpers2.iconCacheB = imageVector;
                    }
                    // Padding of 32.0 on all sides and ColorValue.White, with 3504 and 0 matching
                    // the default branch, which draws the next icon.
                    IconKt.a(imageVector, "上一张", LayoutModifiers.paddingAll(modifierCompanion, 32.0f), ColorValue.White, (ComposerImpl) composer, 3504, 0);
                }
                return unit;
            // Reached by variant 29 and by any other byte not listed, negatives included, so all
            // of them render the 下一张 icon.
            default:
                if (!((ComposerImpl) composer).N(iIntValue & 1, (iIntValue & 17) != 16)) {
                    ((ComposerImpl) composer).Q();
                } else {
                    IconKt.a(DefaultImageVector.nextIcon(), "下一张", LayoutModifiers.paddingAll(modifierCompanion, 32.0f), ColorValue.White, (ComposerImpl) composer, 3504, 0);
                }
                return unit;
        }
    }
}
