/*
 * Runnable for the screensaver activity whose behaviour depends on mode. Mode 0 passes a chain of
 * gates, each logging its reason except the display check: not finishing, display 0, window shown
 * and visible, window focused, the auto-fullscreen-tap setting on, and not already full screen
 * through a pending split. It then starts a daemon thread with ScreensaverTapTask2, passing the
 * application context and the window centre. Any other mode applies the split state with the tag
 * "post" and logs the window size alongside the physical panel size.
 */
package unnamed;

import android.content.Context;
import android.view.Display;
import android.view.View;

import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;

/** 屏保的延迟任务：mode 0 在窗口中心自动补一次触摸；其他 mode 应用分屏状态并记录窗口尺寸。 */
public final class ScreensaverTapTask implements Runnable{

    /**
     * 0：计算窗口中心坐标，起新线程补一次触摸。
     * 其他：应用分屏状态后读并 log 窗口尺寸。
     */
    public final byte mode;

    public final ScreensaverActivity activity;

    public ScreensaverTapTask(ScreensaverActivity activity, byte mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        byte mode = this.mode;

        ScreensaverActivity _this = this.activity;

        switch (mode) {
            case 0:{
                if (_this.finishing) {
                    AppLogger.log("I", "屏保", "屏保已收起，跳过自动补触摸", null);
                    return;
                }
                // 只在 displayId 为 0 时补触摸
                if (_this.displayId != 0) return;

                // DecorView 不在屏上或窗口不可见时跳过本轮
                boolean visible;
                // Any exception while reading the window or DecorView is treated as not visible,
                // so the tap is skipped.
                try {
                    boolean shown = _this.getWindow().getDecorView().isShown();
                    visible = shown && _this.getWindow().getDecorView().getWindowVisibility() == View.VISIBLE;
                } catch (Throwable ignored) {
                    visible = false;
                }
                if (!visible) {
                    AppLogger.log("I", "屏保", "窗口不可见，跳过自动补触摸", null);
                    return;
                }
                if (!_this.hasWindowFocus()) {
                    AppLogger.log("I", "屏保", "窗口没有焦点，跳过自动补触摸", null);
                    return;
                }

                // 读当前屏保设置
                ScreensaverSettings settings;
                try {
                    // Any failure while getting or casting the settings skips this round instead
                    // of propagating.
                    settings = (ScreensaverSettings) ScreensaverSettingsLoader.fallbackSpec.getInstance(_this).state.getValue();
                } catch (Throwable e) {
                    AppLogger.log("W", "屏保", "读屏保设置失败，跳过自动补触摸", e);
                    return;
                }
                // 用户关掉"进屏保自动全屏" → 跳过
                if (!settings.autoFullscreenTap) {
                    AppLogger.log("I", "屏保", "已关闭「进屏保自动全屏」，跳过自动补触摸", null);
                    return;
                }

                // 启动前宿主已是整块面板且窗口已铺满 → 无需补触摸
                if (ScreensaverManager.splitPending && _this.isFullScreen()) {
                    AppLogger.log("I", "屏保", "启动前宿主已是整块面板且窗口已铺满，跳过自动补触摸（前置全屏生效）", null);
                    return;
                }

                // 窗口中心 = DecorView 中心；尺寸还是 0 时跳过本轮
                View decorView = _this.getWindow().getDecorView();
                // Integer halves: for example 1920x720 gives 960,360. A width of 1 gives cx 0 and
                // is treated as not yet measured.
                int cx = decorView.getWidth() / 2;
                int cy = decorView.getHeight() / 2;
                if (cx <= 0 || cy <= 0) {
                    AppLogger.log("I", "屏保", "窗口尺寸还没算出来（" + decorView.getWidth() + "x" + decorView.getHeight() + "），跳过自动补触摸", null);
                    return;
                }

                Context ctx = _this.getApplicationContext();

                // The tap is performed off the calling thread. The worker is a daemon, so it does
                // not keep the process alive.
                Thread worker = new Thread(new ScreensaverTapTask2(_this, ctx, cx, cy), "screensaver-tap");
                worker.setDaemon(true);
                worker.start();
                break;

            }
            default:{
                // The split state is applied before the sizes are read, and a failure while
                // reading sizes is only logged and does not affect this call.
                _this.applySplitState("post");
                try {
                    View decorView = _this.getWindow().getDecorView();
                    Display display = decorView.getDisplay();
                    // A detached view returns a null Display, in which case the panel size is
                    // logged as null.
                    Display.Mode m = display != null ? display.getMode() : null;
                    Integer panelWidth = m != null ? Integer.valueOf(m.getPhysicalWidth()) : null;
                    Integer panelHeight = m != null ? Integer.valueOf(m.getPhysicalHeight()) : null;
                    AppLogger.log("I", "屏保",
                            "屏保窗口尺寸：window=" + decorView.getWidth() + "x" + decorView.getHeight()
                            + " 面板=" + panelWidth + "x" + panelHeight
                            + " display=" + _this.displayId + " 铺满=" + _this.isFullScreen(), null);
                } catch (Throwable e) {
                    AppLogger.log("W", "屏保", "读窗口尺寸失败", e);
                }

            }
        }

    }
}
