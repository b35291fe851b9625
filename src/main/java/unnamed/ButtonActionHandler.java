/*
 * Picks one of sixteen fixed UI contents, or a crash-forwarding path, from the kind byte set at
 * construction, and runs it each time invoke is called with three untyped arguments. Kinds 0 to 15
 * treat the arguments as a receiver scope, a composer and an int of flags, and return the shared
 * Unit.INSTANCE. Every kind except 13 and 14 draws one fixed text label. Kind 14 draws an
 * arrow icon, built once and cached in a static field on CarHelper, and kind 13 draws a title and
 * a hint text. Any other kind treats the arguments as a context, thread and throwable and returns
 * whatever FenvedorApplication.handleUncaughtCrash returns.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

import cn.fenvedor.app.FenvedorApplication;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Composable slot lambdas for button contents, selected by {@code kind};
 * any other kind forwards to the application's uncaught-crash handler.
 */
public final class ButtonActionHandler implements Function3 {
    /**
     * Set once and never changed, so one instance always takes the same branch. Values 0 to 15
     * pick a rendering case, and every other value picks the crash path.
     */
    public final byte kind;
    /**
     * The caller must pass a kind that matches the argument types it will later pass to invoke,
     * because each case casts p1, p2 and p3 without checking them first.
     */
    public ButtonActionHandler(final byte kind) {
        this.kind = kind;
    }

    /**
     * The result is Unit.INSTANCE for kinds 0 to 15, and the crash handler's return value for
     * any other kind. A wrong argument type throws ClassCastException from the casts. A null p3 in
     * cases 0 to 15 throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The field is copied into a local once, and only that local is switched on.
        final byte kind = this.kind;
        // Every rendering case breaks out of the labelled block and returns this same shared
        // object.
        final Unit a = Unit.INSTANCE;
        // The labelled block lets each case leave through one break to the shared return below,
        // instead of returning from inside the switch.
        Label_0382: {
            // Used only by case 15. The other rendering cases declare their own flag of this kind.
            boolean tmpBarLabel = false;
            switch (kind) {
                // Any kind outside 0 to 15, including negative byte values, ends up here. This is
                // the only branch that returns something other than Unit.
                default: {
                    final Context context = (Context)p1;
                    final Thread thread = (Thread)p2;
                    final Throwable ex = (Throwable)p3;
                    // The handler returns nothing, so Unit is returned. Nothing is drawn in this
                    // branch.
                    FenvedorApplication.handleUncaughtCrash(context, thread, ex);
                    return Unit.INSTANCE;
                }
                // Draws the single label "重试" (retry).
                case 15: {
                    final RowScope actionContext = (RowScope)p1;
                    final Composer composer = (Composer)p2;
                    // p3 is cast to Integer and then unboxed, so it must be a non-null boxed int.
                    final int n2 = (int)p3;
                    // The call's only effect is a NullPointerException when the scope argument is
                    // null. Its result is unused.
                    actionContext.getClass();
                    // Render unless the change flags say the content can be skipped
                    if ((n2 & 0x11) != 0x10) {
                        tmpBarLabel = true;
                    }
                    // shouldExecute, text and skipToGroupEnd are called on the composer passed in
                    // p2; any other object fails this cast.
                    final Composer slotReader = (Composer)composer;
                    if (slotReader.shouldExecute(tmpBarLabel, n2 & 0x1)) {
                        // The trailing integers 6, 0 and 262142 are passed exactly as they stand.
                        // Every label case in this method uses the same argument list and changes
                        // only the string.
                        TextComposables.text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, slotReader, 6, 0, 262142);
                        break Label_0382;
                    }
                    // Runs when shouldRender returns false, so the text call is skipped.
                    slotReader.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws a back-arrow icon followed by the label "返回" (back).
                case 14: {
                    final RowScope actionContext2 = (RowScope)p1;
                    final Composer composer2 = (Composer)p2;
                    final int n6 = (int)p3;
                    actionContext2.getClass();
                    // Same bit test as the other cases. A flags value of 0x10 gives false, while
                    // 0x00, 0x01 and 0x11 give true.
                    boolean tmpBarLabel2 = false;
                    if ((n6 & 0x11) != 0x10) {
                        tmpBarLabel2 = true;
                    }
                    final Composer composerImpl = (Composer)composer2;
                    // Bit 0 of the flags and the boolean from the test above are both handed to
                    // shouldRender, which decides whether to draw or skip.
                    if (composerImpl.shouldExecute(tmpBarLabel2, n6 & 0x1)) {
                        ImageVector b;
                        // Build the back-arrow vector once and cache it
                        if ((b = CarHelper.cachedIconB) == null) {
                            // Runs only while the static cache is null. After the first build,
                            // every later call reuses the same StyleSpec.
                            final ImageVector.Builder builder = ComposeInterop.newImageVectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, false);
                            final int zero = VectorKt.getDefaultFillType();
                            final SolidColor companion = ComposeInterop.solidColor(ColorKt.Color(0xFF000000L));
                            // The move, line, horizontal, vertical and close commands below are
                            // collected by wrapper, and their order is the drawing order
                            // of the path.
                            final PathBuilder wrapper = new PathBuilder();
                            wrapper.moveTo(20.0f, 11.0f);
                            wrapper.horizontalLineTo(7.83f);
                            wrapper.lineToRelative(5.59f, -5.59f);
                            wrapper.lineTo(12.0f, 4.0f);
                            wrapper.lineToRelative(-8.0f, 8.0f);
                            wrapper.lineToRelative(8.0f, 8.0f);
                            wrapper.lineToRelative(1.41f, -1.41f);
                            wrapper.lineTo(7.83f, 13.0f);
                            wrapper.horizontalLineTo(20.0f);
                            wrapper.verticalLineToRelative(-2.0f);
                            wrapper.close();
                            // The accumulated path nodes are added to the builder with a solid
                            // black fill.
                            ComposeInterop.addFilledPath(builder, wrapper.getNodes(), companion);
                            final ImageVector outline2p0 = builder.build();
                            // Stored before use, so the vector is built only once per process
                            // while the field keeps it.
                            CarHelper.cachedIconB = outline2p0;
                            b = outline2p0;
                        }
                        // Draws the cached icon at size 18 (width and height), ahead of
                        // the text.
                        IconComposables.icon(b, null, LayoutModifiers.size(Modifier.Companion, 18.0f), 0L, composerImpl, 432, 8);
                        // Drawn after the icon in the same composer, so it follows the icon in
                        // composition order.
                        TextComposables.text("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl.skipToGroupEnd();
                    break Label_0382;
                }
                // Unlike its neighbours, this case casts p1 to ColumnScope rather than
                // RowScope. It draws an empty-state title and a hint.
                case 13: {
                    final ColumnScope factoryHolder = (ColumnScope)p1;
                    final Composer composer3 = (Composer)p2;
                    final int n7 = (int)p3;
                    factoryHolder.getClass();
                    // Same bit test as the other cases, written inline: 0x10 gives false, and any
                    // other pattern of those two bits gives true.
                    final boolean b2 = (n7 & 0x11) != 0x10;
                    final Composer composerImpl2 = (Composer)composer3;
                    if (composerImpl2.shouldExecute(b2, n7 & 0x1)) {
                        // The title carries the car icon, as the trip sections' headers do.
                        ComposeRenderKt.sectionHeader("还没有可回顾的行程", CarHelper.getCarIcon(), null, null, composerImpl2, 6, 12);
                        // The speed, ten-minute, thirty-day and upload-switch figures are only
                        // part of this display string. Nothing in this method computes or enforces
                        // them.
                        ComposeRenderKt.hintText("跑一段就会自动出现：起步（车速 > 0.5 km/h）开始记，静止满 10 分钟结算一条。行程与采样在车机上最多保留 30 天；只有开启「数据上报开关」时才同步到平台。", composerImpl2, 0);
                        break Label_0382;
                    }
                    composerImpl2.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws the label "关闭" (close).
                case 12: {
                    final RowScope actionContext3 = (RowScope)p1;
                    final Composer composer4 = (Composer)p2;
                    final int n8 = (int)p3;
                    actionContext3.getClass();
                    boolean tmpBarLabel3 = false;
                    if ((n8 & 0x11) != 0x10) {
                        tmpBarLabel3 = true;
                    }
                    final Composer composerImpl3 = (Composer)composer4;
                    if (composerImpl3.shouldExecute(tmpBarLabel3, n8 & 0x1)) {
                        TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl3.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws "取消" (cancel), the same label as kinds 1 and 10. The three cases differ
                // only in their kind value.
                case 11: {
                    final RowScope actionContext4 = (RowScope)p1;
                    final Composer composer5 = (Composer)p2;
                    final int n9 = (int)p3;
                    actionContext4.getClass();
                    boolean tmpBarLabel4 = false;
                    if ((n9 & 0x11) != 0x10) {
                        tmpBarLabel4 = true;
                    }
                    final Composer composerImpl4 = (Composer)composer5;
                    if (composerImpl4.shouldExecute(tmpBarLabel4, n9 & 0x1)) {
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl4.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws "取消" (cancel), the same as kinds 1 and 11.
                case 10: {
                    final RowScope actionContext5 = (RowScope)p1;
                    final Composer composer6 = (Composer)p2;
                    final int n10 = (int)p3;
                    actionContext5.getClass();
                    boolean tmpBarLabel5 = false;
                    if ((n10 & 0x11) != 0x10) {
                        tmpBarLabel5 = true;
                    }
                    final Composer composerImpl5 = (Composer)composer6;
                    if (composerImpl5.shouldExecute(tmpBarLabel5, n10 & 0x1)) {
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl5.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws "知道了" (got it), the same label as kind 3.
                case 9: {
                    final RowScope actionContext6 = (RowScope)p1;
                    final Composer composer7 = (Composer)p2;
                    final int n11 = (int)p3;
                    actionContext6.getClass();
                    boolean tmpBarLabel6 = false;
                    if ((n11 & 0x11) != 0x10) {
                        tmpBarLabel6 = true;
                    }
                    final Composer composerImpl6 = (Composer)composer7;
                    if (composerImpl6.shouldExecute(tmpBarLabel6, n11 & 0x1)) {
                        TextComposables.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl6.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws a navigation icon followed by the label "返回设置" (back to settings).
                case 8: {
                    final RowScope actionContext7 = (RowScope)p1;
                    final Composer composer8 = (Composer)p2;
                    final int n12 = (int)p3;
                    actionContext7.getClass();
                    boolean tmpBarLabel7 = false;
                    if ((n12 & 0x11) != 0x10) {
                        tmpBarLabel7 = true;
                    }
                    final Composer composerImpl7 = (Composer)composer8;
                    if (composerImpl7.shouldExecute(tmpBarLabel7, n12 & 0x1)) {
                        // The icon is material Icons.AutoMirrored.Filled.ArrowBack and is not cached
                        // here. The padding helper receives 6.0f as its third size and 11 as its
                        // last argument.
                        IconComposables.icon(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), null, LayoutModifiers.paddingEachDefaults(Modifier.Companion, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composerImpl7, 432, 8);
                        TextComposables.text("返回设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl7.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws the label "继续留在这页" (stay on this page).
                case 7: {
                    final RowScope actionContext8 = (RowScope)p1;
                    final Composer composer9 = (Composer)p2;
                    final int n13 = (int)p3;
                    actionContext8.getClass();
                    boolean tmpBarLabel8 = false;
                    if ((n13 & 0x11) != 0x10) {
                        tmpBarLabel8 = true;
                    }
                    final Composer composerImpl8 = (Composer)composer9;
                    if (composerImpl8.shouldExecute(tmpBarLabel8, n13 & 0x1)) {
                        TextComposables.text("继续留在这页", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl8.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws the label "直接返回（稍后再生效）" (go back now, takes effect later).
                case 6: {
                    final RowScope actionContext9 = (RowScope)p1;
                    final Composer composer10 = (Composer)p2;
                    final int n14 = (int)p3;
                    actionContext9.getClass();
                    boolean tmpBarLabel9 = false;
                    if ((n14 & 0x11) != 0x10) {
                        tmpBarLabel9 = true;
                    }
                    final Composer composerImpl9 = (Composer)composer10;
                    if (composerImpl9.shouldExecute(tmpBarLabel9, n14 & 0x1)) {
                        TextComposables.text("直接返回（稍后再生效）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl9.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws the label "调整顺序" (reorder).
                case 5: {
                    final RowScope actionContext10 = (RowScope)p1;
                    final Composer composer11 = (Composer)p2;
                    final int n15 = (int)p3;
                    actionContext10.getClass();
                    boolean tmpBarLabel10 = false;
                    if ((n15 & 0x11) != 0x10) {
                        tmpBarLabel10 = true;
                    }
                    final Composer composerImpl10 = (Composer)composer11;
                    if (composerImpl10.shouldExecute(tmpBarLabel10, n15 & 0x1)) {
                        TextComposables.text("调整顺序", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl10.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws "完成" (done), the same label as kind 0.
                case 4: {
                    final RowScope actionContext11 = (RowScope)p1;
                    final Composer composer12 = (Composer)p2;
                    final int n16 = (int)p3;
                    actionContext11.getClass();
                    boolean tmpBarLabel11 = false;
                    if ((n16 & 0x11) != 0x10) {
                        tmpBarLabel11 = true;
                    }
                    final Composer composerImpl11 = (Composer)composer12;
                    if (composerImpl11.shouldExecute(tmpBarLabel11, n16 & 0x1)) {
                        TextComposables.text("完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl11.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws "知道了" (got it), the same as kind 9.
                case 3: {
                    final RowScope actionContext12 = (RowScope)p1;
                    final Composer composer13 = (Composer)p2;
                    final int n17 = (int)p3;
                    actionContext12.getClass();
                    boolean tmpBarLabel12 = false;
                    if ((n17 & 0x11) != 0x10) {
                        tmpBarLabel12 = true;
                    }
                    final Composer composerImpl12 = (Composer)composer13;
                    if (composerImpl12.shouldExecute(tmpBarLabel12, n17 & 0x1)) {
                        TextComposables.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl12.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws the label "去修复" (go fix).
                case 2: {
                    final RowScope actionContext13 = (RowScope)p1;
                    final Composer composer14 = (Composer)p2;
                    final int n18 = (int)p3;
                    actionContext13.getClass();
                    boolean tmpBarLabel13 = false;
                    if ((n18 & 0x11) != 0x10) {
                        tmpBarLabel13 = true;
                    }
                    final Composer composerImpl13 = (Composer)composer14;
                    if (composerImpl13.shouldExecute(tmpBarLabel13, n18 & 0x1)) {
                        TextComposables.text("去修复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl13.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws "取消" (cancel), the same as kinds 10 and 11.
                case 1: {
                    final RowScope actionContext14 = (RowScope)p1;
                    final Composer composer15 = (Composer)p2;
                    final int n19 = (int)p3;
                    actionContext14.getClass();
                    boolean tmpBarLabel14 = false;
                    if ((n19 & 0x11) != 0x10) {
                        tmpBarLabel14 = true;
                    }
                    final Composer composerImpl14 = (Composer)composer15;
                    if (composerImpl14.shouldExecute(tmpBarLabel14, n19 & 0x1)) {
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl14.skipToGroupEnd();
                    break Label_0382;
                }
                // Draws "完成" (done), the same as kind 4. This is the last case of the switch.
                case 0: {
                    final RowScope actionContext15 = (RowScope)p1;
                    final Composer composer16 = (Composer)p2;
                    final int n20 = (int)p3;
                    actionContext15.getClass();
                    boolean tmpBarLabel15 = false;
                    if ((n20 & 0x11) != 0x10) {
                        tmpBarLabel15 = true;
                    }
                    final Composer composerImpl15 = (Composer)composer16;
                    if (composerImpl15.shouldExecute(tmpBarLabel15, n20 & 0x1)) {
                        TextComposables.text("完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl15.skipToGroupEnd();
                    break Label_0382;
                }
            }
        }
        // Reached by every rendering case, whether it drew its content or skipped it. Only the
        // default branch returns earlier.
        return a;
    }
}
