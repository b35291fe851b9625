/*
 * Decides when and where to show the full-screen ScreensaverActivity on each display, and holds
 * the static state that tracks what is showing. showScreensaver runs a chain of gates, records the
 * display in activeDisplaysState and windowedByDisplay, then starts the activity at once or, on
 * display 0, first switches the host window's splitState to 1 by reflection and posts a
 * LaunchRunnable 150 ms later. dismissDisplay, dismissAll, setCarPlayActive and launch failures
 * undo that record, and all of them end in restoreWindowState. restoreWindowState cancels any
 * pending delayed launch and writes back the saved splitState. Every field is static, so one
 * shared state serves the whole process.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Window;
import android.view.WindowManager;

import cn.fenvedor.app.ui.screensaver.ScreensaverActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * 屏保调度:按显示屏拉起/收起全屏屏保,记录活跃屏集合,主屏拉起前把宿主窗口设为整块面板(splitState),
 * CarPlay 画面在前台时让位,并统计唤醒次数。
 */
public final class ScreensaverManager {

    public static final MutableStateFlow activeCountState = StateFlowKt.MutableStateFlow(0);
    public static final StateFlow activeCountFlow = FlowKt.asStateFlow(activeCountState);

    public static final AtomicInteger requestCounter = new AtomicInteger(0);

    // 当前存活的屏保 Activity
    public static final CopyOnWriteArrayList activities = new CopyOnWriteArrayList<>();

    public static final ConcurrentHashMap perDisplayState = new ConcurrentHashMap<>();

    // ===== 拉起 =====
    // 每块屏登记时的窗口模式(displayId → windowed),用于已显示时判断是否需要先收起再重拉。
    public static final ConcurrentHashMap windowedByDisplay = new ConcurrentHashMap<>();

    /**
     * Returns early, in this order, when the feature is not allowed or is disabled, the app is
     * paused, carPlayActive is set, the display already shows a fullscreen-registered screensaver,
     * a forced update is active, or a secondary display is missing or cannot be targeted. Because
     * the already-showing check runs before the forced-update check, a windowed entry is dismissed
     * even when the relaunch is then refused.
     */
    public static void showScreensaver(Context context, int displayId, boolean windowed) {
        // 功能未开通或被停用时不拉起
        if (!(LicenseManager2.isAllowed("screensaver") && !AppGate.isBlocked("screensaver"))) {
            AppLogger.log("I", "屏保", "「息屏屏保」未开通或被停用（screensaver），不拉起 display=" + displayId, null);
            return;
        }
        if (AppGate.getState().suspended) {
            AppLogger.log("I", "屏保", "App 处于整体停用，不拉起屏保 display=" + displayId, null);
            return;
        }
        if (carPlayActive) {
            AppLogger.log("I", "屏保", "CarPlay 画面在前台，跳过屏保 display=" + displayId, null);
            return;
        }

        Set active = (Set) activeDisplaysState.getValue();
        if (active.contains(displayId)) {
            // 已在显示:以全屏登记的直接忽略;以窗口化登记的先收起再按全屏重拉。
            Boolean prevWindowed = (Boolean) windowedByDisplay.get(displayId);
            // A missing map entry counts as fullscreen. For example, display 1 in the active set
            // with no entry returns here, while display 1 registered as true is dismissed and then
            // launched again in fullscreen.
            boolean wasWindowed = prevWindowed != null ? prevWindowed : false;
            if (!wasWindowed) return;
            AppLogger.log("I", "屏保", "display=" + displayId +
                    " 屏保窗口模式变化（windowed=" + wasWindowed + "→false），先收起再重拉", null);
            dismissDisplay(displayId);
        }

        if (((UpdateState) UpdateManager.state.getValue()).isForcedUpdateActive()) {
            AppLogger.log("I", "屏保", "有强制更新接管，不拉起全屏屏保 display=" + displayId, null);
            return;
        }

        // 副屏不存在就跳过这块屏
        if (displayId != 0 && !hasDisplay(context, displayId)) {
            AppLogger.log("I", "屏保", "没有 display=" + displayId + "，跳过这块屏的屏保", null);
            logDisplays(context);
            return;
        }

        // The caller's windowed argument goes only into the preview extra. The windowed extra is
        // always false, matching the false stored in windowedByDisplay below.
        Intent intent = new Intent(context, ScreensaverActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION)
                .putExtra("display_id", displayId)
                .putExtra("preview", windowed)
                .putExtra("windowed", false);

        if (displayId != 0) {
            AppLogger.log("I", "屏保", "拉起 display=" + displayId + " 屏保：全屏模式", null);
        }
        // 副屏通过反射调用隐藏的 setLaunchDisplayId 定向到目标屏
        Bundle launchOptions = null;
        if (displayId != 0) {
            try {
                ActivityOptions opts = ActivityOptions.makeBasic();
                // The Integer.TYPE lookup matches an int parameter. Any Throwable, including a
                // missing method, leaves launchOptions null. Display 0 never gets options, so it
                // launches on the context's own display.
                ActivityOptions.class.getMethod("setLaunchDisplayId", Integer.TYPE).invoke(opts, Integer.valueOf(displayId));
                launchOptions = opts.toBundle();
            } catch (Throwable e) {
                String em = e.getMessage();
                AppLogger.log("I", "屏保", "setLaunchDisplayId 反射失败 display=" + displayId +
                        "：" + (em != null ? em : e.getClass().getSimpleName()), null);
            }
        }

        // 副屏定向失败就放弃这块屏,不登记
        if (displayId != 0 && launchOptions == null) {
            AppLogger.log("W", "屏保", "定向 display=" + displayId +
                    " 失败，放弃这块屏的屏保", null);
            return;
        }

        // The display is recorded before the start attempt. launchActivity removes it again if
        // startActivity throws, so the active set can briefly list a display whose activity never
        // appeared.
        activeDisplaysState.setValue(SetsKt.plus((Set) activeDisplaysState.getValue(), displayId));
        windowedByDisplay.put(displayId, false);

        // 主屏按配置决定是否前置全屏;读不到配置时按开启处理
        boolean wantPrefullscreen;
        // Display 0 defaults to pre-fullscreen. If reading ScreensaverConfigStore throws, the
        // default true stays, so only a stored prefullscreenEnabled of false turns the step off.
        if (displayId == 0) {
            wantPrefullscreen = true;
            try {
                wantPrefullscreen = ((ScreensaverSettings) ScreensaverSettingsLoader.fallbackSpec.getInstance(context).state.getValue()).autoFullscreenTap;
            } catch (Throwable e) {
            }
        } else {
            wantPrefullscreen = false;
        }

        LaunchResult res;
        if (displayId == 0 && wantPrefullscreen) {
            // Once any splitState read or write has failed, every later launch skips this step for
            // the rest of the process.
            if (splitStateUnavailable) {
                res = LaunchResult.None;
            } else {
                Activity act = findActivity(context);
                if (act == null) {
                    AppLogger.log("I", "屏保", "拉起屏保的上下文不是 Activity，跳过前置全屏（退回补触摸）", null);
                    res = LaunchResult.None;
                } else {
                    Window w = act.getWindow();
                    Integer spNullable;
                    if (!splitStateUnavailable) {
                        try {
                            // The field is read from the live window attributes. A failure
                            // disables the feature permanently and yields LaunchResult.None, so
                            // the launch proceeds at once without changing the window.
                            Field f = WindowManager.LayoutParams.class.getDeclaredField("splitState");
                            f.setAccessible(true);
                            spNullable = f.getInt(w.getAttributes());
                        } catch (Throwable e) {
                            splitStateUnavailable = true;
                            String m = e.getMessage();
                            AppLogger.log("I", "屏保", "宿主窗口没有 splitState 字段，前置全屏不可用（退回补触摸）：" +
                                    (m != null ? m : e.getClass().getSimpleName()), null);
                            spNullable = null;
                        }
                    } else {
                        spNullable = null;
                    }
                    if (spNullable != null) {
                        int sp = spNullable;
                        // splitPending is raised before branching. It is lowered here only when
                        // the write fails, and otherwise only in restoreWindowState.
                        splitPending = true;
                        // The window is already at 1, but the record is still kept with
                        // savedSplitState 1. A later restoreWindowState then sees 1 and skips the
                        // write, and no delay is needed because nothing changed.
                        if (sp == 1) {
                            AppLogger.log("I", "屏保", "宿主窗口已是整块面板（splitState=1），直接拉起屏保，不需要补触摸", null);
                            hostWindowRef = new WeakReference<>(w);
                            savedSplitState = sp;
                            restorePending = true;
                            res = LaunchResult.Already;
                        } else if (!setSplitState(w, 1)) {
                            splitPending = false;
                            res = LaunchResult.None;
                        } else {
                            // 记下原档位,收起主屏屏保时还原
                            hostWindowRef = new WeakReference<>(w);
                            // For example, a window at splitState 2 is set to 1 here with 2 saved,
                            // and restoreWindowState later writes 2 back.
                            savedSplitState = sp;
                            restorePending = true;
                            AppLogger.log("I", "屏保", "已把宿主窗口设为整块面板（splitState=" + sp + "→1），等 150ms 再拉起屏保", null);
                            res = LaunchResult.Changed;
                        }
                    } else {
                        res = LaunchResult.None;
                    }
                }
            }
        } else {
            res = LaunchResult.None;
        }

        if (res == LaunchResult.Changed) {
            // 宿主窗口刚改档位,延迟 150ms 再拉起
            Context lc = findActivity(context);
            Context launchCtx = lc != null ? lc : context.getApplicationContext();
            // Only one delayed launch is pending at a time: a newer request cancels the older
            // runnable before posting its own. The Activity context is preferred, and the
            // application context is used when none is found.
            if (pendingLaunch != null) mainHandler.removeCallbacks(pendingLaunch);
            LaunchRunnable job = new LaunchRunnable(launchCtx, intent, launchOptions, displayId);
            pendingLaunch = job;
            mainHandler.postDelayed(job, 150);
        } else {
            launchActivity(context, intent, launchOptions, displayId);
        }
    }

    // ===== 主屏前置全屏(宿主窗口 splitState) =====

    // 读写 splitState 失败后置位,之后不再尝试前置全屏
    public static boolean splitStateUnavailable = false;
    /**
     * Volatile so that reads on other threads see the latest value. It is true from the splitState
     * read until restoreWindowState or a failed write.
     */
    public static volatile boolean splitPending = false;
    /**
     * Weak so that a recorded host window can still be collected; restoreWindowState treats a
     * cleared reference as a window that is gone.
     */
    public static WeakReference hostWindowRef = null;
    /**
     * Meaningful only while restorePending is true; it holds the splitState to write back.
     */
    public static int savedSplitState = 0;
    public static boolean restorePending = false;
    public static LaunchRunnable pendingLaunch = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // CarPlay 画面在前台时收掉全部屏保,并跳过新的拉起
    public static volatile boolean carPlayActive = false;

    /** 切换 CarPlay 画面前台状态;打开时收起全部屏保。 */
    public static void setCarPlayActive(boolean active) {
        // Acts only on a real change. Turning the flag on dismisses every screensaver, while
        // turning it off only re-enables future launches and starts nothing itself.
        if (carPlayActive != active) {
            carPlayActive = active;
            AppLogger.log("I", "屏保", active ? "CarPlay 画面已打开：跳过/收掉屏保" : "CarPlay 画面已关闭：恢复屏保", null);
            if (active) dismissAll();
        }
    }

    /**
     * Copies the current attributes into a fresh LayoutParams, sets the splitState field, and
     * applies it with setAttributes so the window picks up the change. It returns false
     * immediately once the feature is disabled, and any failure disables it for the rest of the
     * process.
     */
    public static boolean setSplitState(Window w, int value) {
        if (splitStateUnavailable) return false;
        try {
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(w.getAttributes());
            Field f = WindowManager.LayoutParams.class.getDeclaredField("splitState");
            f.setAccessible(true);
            f.setInt(lp, value);
            w.setAttributes(lp);
            return true;
        } catch (Throwable e) {
            splitStateUnavailable = true;
            String m = e.getMessage();
            AppLogger.log("I", "屏保", "写宿主窗口 splitState 失败，前置全屏不可用（退回补触摸）：" +
                    (m != null ? m : e.getClass().getSimpleName()), null);
            return false;
        }
    }

    /** 沿 ContextWrapper 链查找 Activity,找不到返回 null。 */
    public static Activity findActivity(Context context) {
        Context context1 = context;
        // Unwraps ContextWrapper layers until an Activity is found. A wrapper whose base is itself
        // stops the loop instead of spinning, and a plain non-wrapper Context returns null.
        while (context1 instanceof ContextWrapper) {
            Activity result = context1 instanceof Activity ? (Activity) context1 : null;
            if (result != null) return result;
            Context baseContext = ((ContextWrapper) context1).getBaseContext();
            if (baseContext == context1) return null;
            context1 = baseContext;
        }
        return null;
    }

    /** 读指定显示屏物理分辨率的宽高比,读不到返回 null。 */
    public static Float getPhysicalAspectRatio(Context context, int id) {
        // Uses the mode's physical size rather than the current window size. For example, 1920 by
        // 720 gives 2.6666667; a zero or negative side returns null rather than dividing.
        try {
            Object fls = context.getSystemService(Context.DISPLAY_SERVICE);
            DisplayManager ds = fls instanceof DisplayManager ? (DisplayManager) fls : null;
            Display[] displays = ds != null ? ds.getDisplays() : null;
            if (displays == null) return null;
            Display target = null;
            for (Display display : displays) {
                if (display.getDisplayId() == id) {
                    target = display;
                    break;
                }
            }
            if (target == null) return null;
            Display.Mode mode = target.getMode();
            if (mode != null && mode.getPhysicalWidth() > 0 && mode.getPhysicalHeight() > 0) {
                return (float) mode.getPhysicalWidth() / mode.getPhysicalHeight();
            }
            return null;
        } catch (Throwable e) {
            AppLogger.log("W", "屏保", "读显示屏比例失败 display=" + id, e);
            return null;
        }
    }

    public static boolean hasDisplay(Context context, int id) {
        // Any failure reading the display list reports the display as absent, so showScreensaver
        // skips that display.
        try {
            Object fls = context.getSystemService(Context.DISPLAY_SERVICE);
            DisplayManager ds = fls instanceof DisplayManager ? (DisplayManager) fls : null;
            Display[] displays = ds != null ? ds.getDisplays() : null;
            if (displays != null) {
                for (Display display : displays) { if (display.getDisplayId() == id) return true; }
            }
            return false;
        } catch (Throwable e) {
            AppLogger.log("W", "屏保", "读显示屏列表失败", e);
            return false;
        }
    }

    /** 打印当前可用显示屏列表。 */
    public static void logDisplays(Context context) {
        try {
            Object fls = context.getSystemService(Context.DISPLAY_SERVICE);
            DisplayManager ds = fls instanceof DisplayManager ? (DisplayManager) fls : null;
            Display[] displays = ds != null ? ds.getDisplays() : null;
            String list = displays != null
                    ? ArraysKt.joinToString(displays, "; ", "", "", -1, "...", new DisplayLabel())
                    : "无";
            AppLogger.log("I", "屏保", "可用显示屏：" + list, null);
        } catch (Throwable e) {
            AppLogger.log("W", "屏保", "打印显示屏列表失败", e);
        }
    }

    // 唤醒计数,每次唤醒递增
    public static final MutableStateFlow wakeCountState = StateFlowKt.MutableStateFlow(0);
    public static final StateFlow wakeCountFlow = FlowKt.asStateFlow(wakeCountState);
    public static volatile int wakeDisplayId;

    /** 屏保被唤醒:记下唤醒的 displayId 并递增唤醒计数。 */
    public static void onWake(int displayId) {
        AppLogger.log("I", "屏保", "屏保被唤醒 display=" + displayId, null);
        // The id is stored before the counter is bumped, so code reacting to a new count reads the
        // display that caused it.
        wakeDisplayId = displayId;
        wakeCountState.setValue(((Number) wakeCountState.getValue()).intValue() + 1);
    }

    /** 取消待执行的延迟拉起,并把宿主窗口还原到前置全屏前的档位。 */
    public static void restoreWindowState() {
        // The pending launch is always cancelled and splitPending is always cleared, even when
        // there is nothing to restore. restorePending is cleared before any early return, so a
        // second call does nothing.
        if (pendingLaunch != null) mainHandler.removeCallbacks(pendingLaunch);
        pendingLaunch = null;
        splitPending = false;
        if (!restorePending) return;
        restorePending = false;
        Window host = hostWindowRef != null ? (Window) hostWindowRef.get() : null;
        hostWindowRef = null;
        // The window is skipped when the weak reference is cleared or its decor view is detached,
        // because writing attributes to a detached window would act on a stale window.
        if (host == null || !host.getDecorView().isAttachedToWindow()) {
            AppLogger.log("I", "屏保", "宿主窗口已不存在（可能已被重建），跳过恢复档位", null);
            return;
        }
        if (savedSplitState == 1) {
            AppLogger.log("I", "屏保", "宿主窗口本来就处于整块面板，无需恢复", null);
            return;
        }
        if (setSplitState(host, savedSplitState)) {
            AppLogger.log("I", "屏保", "宿主窗口已恢复原档位（splitState=" + savedSplitState + "）", null);
        }
    }

    /** 启动屏保 Activity,1200ms 后补一次重试;失败时撤掉登记并还原宿主窗口。 */
    public static void launchActivity(Context context, Intent intent, Bundle options, int displayId) {
        try {
            if (options != null) context.startActivity(intent, options);
            else context.startActivity(intent);
            AppLogger.log("I", "屏保", "全屏屏保已拉起 display=" + displayId, null);
            // The retry task is posted only after a successful start. On failure the display is
            // removed from the active set and the host window is restored, even when the failed
            // launch was for a secondary display.
            new Handler(Looper.getMainLooper()).postDelayed(new ScreensaverRetryTask(displayId), 1200);
        } catch (Throwable e) {
            activeDisplaysState.setValue(SetsKt.minus((Set) activeDisplaysState.getValue(), displayId));
            AppLogger.log("W", "屏保", "全屏屏保拉起失败 display=" + displayId, e);
            restoreWindowState();
        }
    }

    // 正在显示屏保的 displayId 集合
    public static final MutableStateFlow activeDisplaysState = StateFlowKt.MutableStateFlow(SetsKt.emptySet());

    /** 收起指定屏的屏保:撤掉登记并 finish 该屏的屏保 Activity;主屏收起时还原宿主窗口。 */
    public static void dismissDisplay(int displayId) {
        // Matching activities are gathered before the state changes. The log line appears only
        // when there is a live window or a recorded entry, and only display 0 triggers
        // restoreWindowState.
        ArrayList<ScreensaverActivity> toFinish = new ArrayList<>();
        for (Object item : activities) {
            ScreensaverActivity a = (ScreensaverActivity) item;
            if (a.displayId == displayId) toFinish.add(a);
        }
        if (!toFinish.isEmpty() || ((Set) activeDisplaysState.getValue()).contains(displayId)) {
            AppLogger.log("I", "屏保", "收起屏保 display=" + displayId + "（活着的窗口 " + toFinish.size() + " 个）", null);
        }
        Set cur = (Set) activeDisplaysState.getValue();
        activeDisplaysState.setValue(SetsKt.minus(cur, displayId));
        windowedByDisplay.remove(Integer.valueOf(displayId));
        for (ScreensaverActivity a : toFinish) a.finish();
        if (displayId == 0) restoreWindowState();
    }

    /** 收起全部屏保。 */
    public static void dismissAll() {
        // The active set is reset to tv0.e rather than having displays removed one by one. The
        // activities are finished from a list copy, and the host window is restored no matter
        // which displays were showing.
        activeDisplaysState.setValue(SetsKt.emptySet());
        windowedByDisplay.clear();
        Iterator iterator = CollectionsKt.toList(activities).iterator();
        while (iterator.hasNext()) {
            ((ScreensaverActivity) iterator.next()).finish();
        }
        restoreWindowState();
    }
}
