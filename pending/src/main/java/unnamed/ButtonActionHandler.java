/*
 * Picks one of sixteen fixed UI contents, or a crash-forwarding path, from the kind byte set at
 * construction, and runs it each time invoke is called with three untyped arguments. Kinds 0 to 15
 * treat the arguments as a receiver scope, a composer and an int of flags, and return the shared
 * UnitValue.INSTANCE. Every kind except 13 and 14 draws one fixed text label. Kind 14 draws an
 * arrow icon, built once and cached in a static field on CarHelper, and kind 13 draws a title and
 * a hint text. Any other kind treats the arguments as a context, thread and throwable and returns
 * whatever FenvedorApplication.handleUncaughtCrash returns.
 */
package unnamed;

import android.content.Context;

import cn.fenvedor.app.FenvedorApplication;

import java.util.ArrayList;

/**
 * Composable slot lambdas for button contents, selected by {@code kind};
 * any other kind forwards to the application's uncaught-crash handler.
 */
public final class ButtonActionHandler implements TriFunction {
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
     * The result is UnitValue.INSTANCE for kinds 0 to 15, and the crash handler's return value for
     * any other kind. A wrong argument type throws ClassCastException from the casts. A null p3 in
     * cases 0 to 15 throws NullPointerException when it is unboxed to int.
     */
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        // The field is copied into a local once, and only that local is switched on.
        final byte kind = this.kind;
        // Every rendering case breaks out of the labelled block and returns this same shared
        // object.
        final UnitValue a = UnitValue.INSTANCE;
        // The labelled block lets each case leave through one break to the shared return below,
        // instead of returning from inside the switch.
        Label_0382: {
            // Used only by case 15. The other rendering cases declare their own flag of this kind.
            boolean tmpBarLabel = false;
            switch (kind) {
                // Any kind outside 0 to 15, including negative byte values, ends up here. This is
                // the only branch that returns something other than UnitValue.
                default: {
                    final Context context = (Context)p1;
                    final Thread thread = (Thread)p2;
                    final Throwable ex = (Throwable)p3;
                    // The handler's result is passed back unchanged. Nothing is drawn in this
                    // branch.
                    return FenvedorApplication.handleUncaughtCrash(context, thread, ex);
                }
                // Draws the single label "重试" (retry).
                case 15: {
                    final ActionContext actionContext = (ActionContext)p1;
                    final UiComposer composer = (UiComposer)p2;
                    // p3 is cast to Integer and then unboxed, so it must be a non-null boxed int.
                    final int n2 = (int)p3;
                    // The call's only effect is a NullPointerException when the scope argument is
                    // null. Its result is unused.
                    actionContext.getClass();
                    // Render unless the change flags say the content can be skipped
                    if ((n2 & 0x11) != 0x10) {
                        tmpBarLabel = true;
                    }
                    // shouldRender, text and skipRender are called on the concrete UiComposerImpl,
                    // so any other UiComposer implementation fails this cast.
                    final UiComposerImpl slotReader = (UiComposerImpl)composer;
                    if (slotReader.shouldRender(n2 & 0x1, tmpBarLabel)) {
                        // The trailing integers 6, 0 and 262142 are passed exactly as they stand.
                        // Every label case in this method uses the same argument list and changes
                        // only the string.
                        TextComposables.text("重试", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, slotReader, 6, 0, 262142);
                        break Label_0382;
                    }
                    // Runs when shouldRender returns false, so the text call is skipped.
                    slotReader.skipRender();
                    break Label_0382;
                }
                // Draws a back-arrow icon followed by the label "返回" (back).
                case 14: {
                    final ActionContext actionContext2 = (ActionContext)p1;
                    final UiComposer composer2 = (UiComposer)p2;
                    final int n6 = (int)p3;
                    actionContext2.getClass();
                    // Same bit test as the other cases. A flags value of 0x10 gives false, while
                    // 0x00, 0x01 and 0x11 give true.
                    boolean tmpBarLabel2 = false;
                    if ((n6 & 0x11) != 0x10) {
                        tmpBarLabel2 = true;
                    }
                    final UiComposerImpl composerImpl = (UiComposerImpl)composer2;
                    // Bit 0 of the flags and the boolean from the test above are both handed to
                    // shouldRender, which decides whether to draw or skip.
                    if (composerImpl.shouldRender(n6 & 0x1, tmpBarLabel2)) {
                        StyleSpec b;
                        // Build the back-arrow vector once and cache it
                        if ((b = CarHelper.cachedIconB) == null) {
                            // Runs only while the static cache is null. After the first build,
                            // every later call reuses the same StyleSpec.
                            final VectorBuilder builder = new VectorBuilder("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                            final int zero = Constants.ZERO;
                            final SolidFill companion = new SolidFill(ColorValue.Black);
                            // The move, line, horizontal, vertical and close commands below are
                            // collected into wrapper.payload, and their order is the drawing order
                            // of the path.
                            final Wrapper wrapper = new Wrapper((byte)25);
                            wrapper.addQuadTo(20.0f, 11.0f);
                            wrapper.addRelativeHorizontalTo(7.83f);
                            wrapper.addLineTo(5.59f, -5.59f);
                            wrapper.addMoveTo(12.0f, 4.0f);
                            wrapper.addLineTo(-8.0f, 8.0f);
                            wrapper.addLineTo(8.0f, 8.0f);
                            wrapper.addLineTo(1.41f, -1.41f);
                            wrapper.addMoveTo(7.83f, 13.0f);
                            wrapper.addRelativeHorizontalTo(20.0f);
                            wrapper.addVerticalTo(-2.0f);
                            wrapper.addCloseCommand();
                            // The accumulated payload list is cast to ArrayList and added to the
                            // builder with a solid black fill.
                            VectorBuilder.addPath(builder, (ArrayList)wrapper.payload, companion, 14336);
                            final StyleSpec outline2p0 = builder.build();
                            // Stored before use, so the vector is built only once per process
                            // while the field keeps it.
                            CarHelper.cachedIconB = outline2p0;
                            b = outline2p0;
                        }
                        // Draws the cached icon with 18 units of padding on every side, ahead of
                        // the text.
                        IconComposables.icon(b, null, LayoutModifiers.paddingAll(ModifierCompanion.INSTANCE, 18.0f), 0L, composerImpl, 432, 8);
                        // Drawn after the icon in the same composer, so it follows the icon in
                        // composition order.
                        TextComposables.text("返回", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl.skipRender();
                    break Label_0382;
                }
                // Unlike its neighbours, this case casts p1 to FactoryHolder rather than
                // ActionContext. It draws an empty-state title and a hint.
                case 13: {
                    final FactoryHolder factoryHolder = (FactoryHolder)p1;
                    final UiComposer composer3 = (UiComposer)p2;
                    final int n7 = (int)p3;
                    factoryHolder.getClass();
                    // Same bit test as the other cases, written inline: 0x10 gives false, and any
                    // other pattern of those two bits gives true.
                    final boolean b2 = (n7 & 0x11) != 0x10;
                    final UiComposerImpl composerImpl2 = (UiComposerImpl)composer3;
                    if (composerImpl2.shouldRender(n7 & 0x1, b2)) {
                        // The title is drawn in the theme accent colour from
                        // ThemeColors.accentColor().
                        ComposeRenderKt.sectionTitle("还没有可回顾的行程", ThemeColors.accentColor(), null, null, composerImpl2, 6, 12);
                        // The speed, ten-minute, thirty-day and upload-switch figures are only
                        // part of this display string. Nothing in this method computes or enforces
                        // them.
                        ComposeRenderKt.hintText("跑一段就会自动出现：起步（车速 > 0.5 km/h）开始记，静止满 10 分钟结算一条。行程与采样在车机上最多保留 30 天；只有开启「数据上报开关」时才同步到平台。", composerImpl2, 0);
                        break Label_0382;
                    }
                    composerImpl2.skipRender();
                    break Label_0382;
                }
                // Draws the label "关闭" (close).
                case 12: {
                    final ActionContext actionContext3 = (ActionContext)p1;
                    final UiComposer composer4 = (UiComposer)p2;
                    final int n8 = (int)p3;
                    actionContext3.getClass();
                    boolean tmpBarLabel3 = false;
                    if ((n8 & 0x11) != 0x10) {
                        tmpBarLabel3 = true;
                    }
                    final UiComposerImpl composerImpl3 = (UiComposerImpl)composer4;
                    if (composerImpl3.shouldRender(n8 & 0x1, tmpBarLabel3)) {
                        TextComposables.text("关闭", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl3.skipRender();
                    break Label_0382;
                }
                // Draws "取消" (cancel), the same label as kinds 1 and 10. The three cases differ
                // only in their kind value.
                case 11: {
                    final ActionContext actionContext4 = (ActionContext)p1;
                    final UiComposer composer5 = (UiComposer)p2;
                    final int n9 = (int)p3;
                    actionContext4.getClass();
                    boolean tmpBarLabel4 = false;
                    if ((n9 & 0x11) != 0x10) {
                        tmpBarLabel4 = true;
                    }
                    final UiComposerImpl composerImpl4 = (UiComposerImpl)composer5;
                    if (composerImpl4.shouldRender(n9 & 0x1, tmpBarLabel4)) {
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl4.skipRender();
                    break Label_0382;
                }
                // Draws "取消" (cancel), the same as kinds 1 and 11.
                case 10: {
                    final ActionContext actionContext5 = (ActionContext)p1;
                    final UiComposer composer6 = (UiComposer)p2;
                    final int n10 = (int)p3;
                    actionContext5.getClass();
                    boolean tmpBarLabel5 = false;
                    if ((n10 & 0x11) != 0x10) {
                        tmpBarLabel5 = true;
                    }
                    final UiComposerImpl composerImpl5 = (UiComposerImpl)composer6;
                    if (composerImpl5.shouldRender(n10 & 0x1, tmpBarLabel5)) {
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl5.skipRender();
                    break Label_0382;
                }
                // Draws "知道了" (got it), the same label as kind 3.
                case 9: {
                    final ActionContext actionContext6 = (ActionContext)p1;
                    final UiComposer composer7 = (UiComposer)p2;
                    final int n11 = (int)p3;
                    actionContext6.getClass();
                    boolean tmpBarLabel6 = false;
                    if ((n11 & 0x11) != 0x10) {
                        tmpBarLabel6 = true;
                    }
                    final UiComposerImpl composerImpl6 = (UiComposerImpl)composer7;
                    if (composerImpl6.shouldRender(n11 & 0x1, tmpBarLabel6)) {
                        TextComposables.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl6.skipRender();
                    break Label_0382;
                }
                // Draws a navigation icon followed by the label "返回设置" (back to settings).
                case 8: {
                    final ActionContext actionContext7 = (ActionContext)p1;
                    final UiComposer composer8 = (UiComposer)p2;
                    final int n12 = (int)p3;
                    actionContext7.getClass();
                    boolean tmpBarLabel7 = false;
                    if ((n12 & 0x11) != 0x10) {
                        tmpBarLabel7 = true;
                    }
                    final UiComposerImpl composerImpl7 = (UiComposerImpl)composer8;
                    if (composerImpl7.shouldRender(n12 & 0x1, tmpBarLabel7)) {
                        // The icon comes from ImageVectors.navigationIcon() and is not cached
                        // here. The padding helper receives 6.0f as its third size and 11 as its
                        // last argument.
                        IconComposables.icon(ImageVectors.navigationIcon(), null, ScreenBridgeUi.paddingWithDefaults(ModifierCompanion.INSTANCE, 0.0f, 0.0f, 6.0f, 0.0f, 11), 0L, composerImpl7, 432, 8);
                        TextComposables.text("返回设置", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl7.skipRender();
                    break Label_0382;
                }
                // Draws the label "继续留在这页" (stay on this page).
                case 7: {
                    final ActionContext actionContext8 = (ActionContext)p1;
                    final UiComposer composer9 = (UiComposer)p2;
                    final int n13 = (int)p3;
                    actionContext8.getClass();
                    boolean tmpBarLabel8 = false;
                    if ((n13 & 0x11) != 0x10) {
                        tmpBarLabel8 = true;
                    }
                    final UiComposerImpl composerImpl8 = (UiComposerImpl)composer9;
                    if (composerImpl8.shouldRender(n13 & 0x1, tmpBarLabel8)) {
                        TextComposables.text("继续留在这页", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl8.skipRender();
                    break Label_0382;
                }
                // Draws the label "直接返回（稍后再生效）" (go back now, takes effect later).
                case 6: {
                    final ActionContext actionContext9 = (ActionContext)p1;
                    final UiComposer composer10 = (UiComposer)p2;
                    final int n14 = (int)p3;
                    actionContext9.getClass();
                    boolean tmpBarLabel9 = false;
                    if ((n14 & 0x11) != 0x10) {
                        tmpBarLabel9 = true;
                    }
                    final UiComposerImpl composerImpl9 = (UiComposerImpl)composer10;
                    if (composerImpl9.shouldRender(n14 & 0x1, tmpBarLabel9)) {
                        TextComposables.text("直接返回（稍后再生效）", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl9.skipRender();
                    break Label_0382;
                }
                // Draws the label "调整顺序" (reorder).
                case 5: {
                    final ActionContext actionContext10 = (ActionContext)p1;
                    final UiComposer composer11 = (UiComposer)p2;
                    final int n15 = (int)p3;
                    actionContext10.getClass();
                    boolean tmpBarLabel10 = false;
                    if ((n15 & 0x11) != 0x10) {
                        tmpBarLabel10 = true;
                    }
                    final UiComposerImpl composerImpl10 = (UiComposerImpl)composer11;
                    if (composerImpl10.shouldRender(n15 & 0x1, tmpBarLabel10)) {
                        TextComposables.text("调整顺序", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl10.skipRender();
                    break Label_0382;
                }
                // Draws "完成" (done), the same label as kind 0.
                case 4: {
                    final ActionContext actionContext11 = (ActionContext)p1;
                    final UiComposer composer12 = (UiComposer)p2;
                    final int n16 = (int)p3;
                    actionContext11.getClass();
                    boolean tmpBarLabel11 = false;
                    if ((n16 & 0x11) != 0x10) {
                        tmpBarLabel11 = true;
                    }
                    final UiComposerImpl composerImpl11 = (UiComposerImpl)composer12;
                    if (composerImpl11.shouldRender(n16 & 0x1, tmpBarLabel11)) {
                        TextComposables.text("完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl11.skipRender();
                    break Label_0382;
                }
                // Draws "知道了" (got it), the same as kind 9.
                case 3: {
                    final ActionContext actionContext12 = (ActionContext)p1;
                    final UiComposer composer13 = (UiComposer)p2;
                    final int n17 = (int)p3;
                    actionContext12.getClass();
                    boolean tmpBarLabel12 = false;
                    if ((n17 & 0x11) != 0x10) {
                        tmpBarLabel12 = true;
                    }
                    final UiComposerImpl composerImpl12 = (UiComposerImpl)composer13;
                    if (composerImpl12.shouldRender(n17 & 0x1, tmpBarLabel12)) {
                        TextComposables.text("知道了", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl12.skipRender();
                    break Label_0382;
                }
                // Draws the label "去修复" (go fix).
                case 2: {
                    final ActionContext actionContext13 = (ActionContext)p1;
                    final UiComposer composer14 = (UiComposer)p2;
                    final int n18 = (int)p3;
                    actionContext13.getClass();
                    boolean tmpBarLabel13 = false;
                    if ((n18 & 0x11) != 0x10) {
                        tmpBarLabel13 = true;
                    }
                    final UiComposerImpl composerImpl13 = (UiComposerImpl)composer14;
                    if (composerImpl13.shouldRender(n18 & 0x1, tmpBarLabel13)) {
                        TextComposables.text("去修复", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl13.skipRender();
                    break Label_0382;
                }
                // Draws "取消" (cancel), the same as kinds 10 and 11.
                case 1: {
                    final ActionContext actionContext14 = (ActionContext)p1;
                    final UiComposer composer15 = (UiComposer)p2;
                    final int n19 = (int)p3;
                    actionContext14.getClass();
                    boolean tmpBarLabel14 = false;
                    if ((n19 & 0x11) != 0x10) {
                        tmpBarLabel14 = true;
                    }
                    final UiComposerImpl composerImpl14 = (UiComposerImpl)composer15;
                    if (composerImpl14.shouldRender(n19 & 0x1, tmpBarLabel14)) {
                        TextComposables.text("取消", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl14.skipRender();
                    break Label_0382;
                }
                // Draws "完成" (done), the same as kind 4. This is the last case of the switch.
                case 0: {
                    final ActionContext actionContext15 = (ActionContext)p1;
                    final UiComposer composer16 = (UiComposer)p2;
                    final int n20 = (int)p3;
                    actionContext15.getClass();
                    boolean tmpBarLabel15 = false;
                    if ((n20 & 0x11) != 0x10) {
                        tmpBarLabel15 = true;
                    }
                    final UiComposerImpl composerImpl15 = (UiComposerImpl)composer16;
                    if (composerImpl15.shouldRender(n20 & 0x1, tmpBarLabel15)) {
                        TextComposables.text("完成", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                        break Label_0382;
                    }
                    composerImpl15.skipRender();
                    break Label_0382;
                }
            }
        }
        // Reached by every rendering case, whether it drew its content or skipped it. Only the
        // default branch returns earlier.
        return a;
    }
}
