/*
 * Runs a floating camera overlay window that shows one or more vehicle camera sides as tiles and
 * can mirror a single side onto a secondary display. showOverlay is the main entry: it either
 * reuses the current window, swaps the one shown side onto a spare surface, or tears the window
 * down and rebuilds tiles, window size and saved position from the requested sides, layout and
 * level. hideOverlay only makes the window invisible and pauses sessions, so a later showOverlay
 * can show it again quickly; prewarm builds or re-attaches this hidden state ahead of time and
 * gives cameras back after a minute of idling. All state lives in instance fields and is driven
 * from the main-looper handler, and each OverlaySession keeps two VideoSurfaceHolders so a second
 * camera side can be warmed while the first is shown. updateTransform fits each camera frame into
 * its TextureView, while updateHud and updatePanoramaSuppression follow the visibility state after
 * each show or hide.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.view.ViewOutlineProvider;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class AssistOverlay {

    public static final AssistOverlays keyHelper = new AssistOverlays();
    /**
     * Static two-entry array, volatile so a thread reading it sees a replaced array reference.
     */
    public static volatile AssistOverlay[] instances = new AssistOverlay[2];

    /**
     * Distinguishes this overlay's stored preferences from another instance's: keyFor appends it
     * to every position key unless it is 0.
     */
    public final int slot;

    public final Context appContext;

    /**
     * Null when the window service is not a WindowManager; showOverlay then logs and returns, and
     * getDisplayMetrics2 returns zeroed metrics.
     */
    public final WindowManager windowManager;

    /**
     * Main-looper handler, so the hide, auto-hide and refresh tasks posted here all run on the UI
     * thread that owns the views.
     */
    public final Handler handler;

    /**
     * One OverlaySession per shown side, in the order of sides; cleared and refilled whenever
     * showOverlay rebuilds the window, and empty while no window exists.
     */
    public final ArrayList cameraViews;

    /**
     * Sides currently laid out; compared against the next request to decide between reuse, swap
     * and rebuild.
     */
    public List sides;

    /**
     * Layout mode of the current window; GRID takes its own sizing path in showOverlay.
     */
    public LayoutMode layoutMode;

    public Orientation2 orientation;

    public boolean flipped;

    /**
     * When false, updateTransform and computeScale use the whole camera frame instead of the
     * configured crop rectangle.
     */
    public boolean cropEnabled;

    /**
     * Crop key built in showOverlay from the sides and crop configuration, or "off"; a change
     * forces a rebuild even if every other setting matches.
     */
    public String lastKey;

    /**
     * Extra rotation in degrees per camera side, added before the vertical-orientation correction;
     * a missing side counts as 0.
     */
    public Map rotations;

    public FrameLayout overlayLayout;

    public WindowManager.LayoutParams overlayParams;

    /**
     * Size level; showOverlay clamps it to 0..5 to pick a scale factor from
     * CameraSides.sideAngles.
     */
    public int level;

    public HudPresenter hud;

    /**
     * When false, updateHud releases the HUD presenter even if a single side is shown.
     */
    public boolean hudAllowed;
    /**
     * Enables the 180 ms sliding animation when showOverlay swaps a single side.
     */
    public boolean animateSwap;

    /**
     * Thin colored bar marking the triggering side; paired with shownEdge so showOverlay can skip
     * redrawing an unchanged bar.
     */
    public View edgeBar;

    public CameraId shownEdge;

    /**
     * Last auto-hide delay passed to showOverlay; 0 or less means the overlay stays until hidden
     * explicitly.
     */
    public long delayMs;

    /**
     * Elapsed-realtime moment of the last hideOverlay, cleared by showOverlay; prewarm uses it to
     * measure how long the window has been hidden.
     */
    public Long hiddenSince;

    public TextView closeButton;

    /**
     * Set by prewarm once every camera was given back after idling, so prewarm neither re-attaches
     * cameras nor warms the spare surface; showOverlay and stopCameras clear it.
     */
    public boolean suppressed;

    /**
     * Keeps prewarm from logging the shared-consumer case more than once per hidden period;
     * cleared when cameras are released or shown again.
     */
    public boolean idleHidden;

    /**
     * Requested side for the edge bar, or null for no bar.
     */
    public CameraId edgeSide;

    /**
     * When true and the overlay is visible, updatePanoramaSuppression starts suppression through
     * CameraGuard; otherwise it undoes it.
     */
    public boolean suppressPanorama;

    /**
     * Split count used in non-grid sizing: a positive value divides the window width into at least
     * that many tile widths.
     */
    public int splitCount;


    /**
     * Pending delayed hide, or null; scheduleHide and the rebuild path always cancel it before
     * replacing or dropping it.
     */
    public Runnable hideRunnable;

    /**
     * Posted 3000 ms after every showOverlay and removed whenever cameras are released or the
     * window is rebuilt.
     */
    public final FrameWatchTask autoHideTask;

    /**
     * Posted 400 ms after scheduleRefresh resets each session's frame counters; hideOverlay and
     * the rebuild path remove it.
     */
    public final FrameWatchTask refreshTask;

    public long timestamp;

    public float lastTouchX;
    public float lastTouchY;

    /**
     * True once any session has been given a surface through startPreview or bindSurface;
     * stopCameras and exitReverse only release cameras while it is set.
     */
    public boolean cameraActive;
    /**
     * Single touch listener set on every rebuilt root view, so dragging state survives window
     * rebuilds.
     */
    public final AssistOverlayDragListener touchListener;

    /**
     * Starts with no window, no sessions, ROW layout, horizontal orientation, flipped on and crop
     * off; nothing touches the WindowManager until showOverlay runs.
     */
    public AssistOverlay(Context context, int slot) {
        this.slot = slot;
        Context ctx = context;
        Context appCtx = ctx.getApplicationContext();
        appContext = appCtx;
        Object svc = appCtx.getSystemService("window");
        // Keeps a null instead of failing when the service has an unexpected type.
        windowManager = svc instanceof WindowManager ? (WindowManager) svc : null;
        // Bound to the main looper so posts from any thread still run on the UI thread.
        handler = new Handler(Looper.getMainLooper());
        cameraViews = new ArrayList<>();
        sides = CollectionsKt.emptyList();
        hudAllowed = true;
        animateSwap = true;
        this.layoutMode = LayoutMode.ROW;
        orientation = Orientation2.HORIZONTAL;
        flipped = true;
        lastKey = "";
        rotations = MapsKt.emptyMap();
        autoHideTask = new FrameWatchTask(this, (byte) 1);
        refreshTask = new FrameWatchTask(this, (byte) 0);
        touchListener = new AssistOverlayDragListener(this);
    }

    /**
     * Logs the measured frame rate of one session's counting window and starts a new window.
     * Nothing is logged until the window has started and counted frames; after that, logging
     * happens every 5 s or whenever hideOverlay passes its collapse reason. For example, 150
     * frames over 5000 ms gives 150 * 1000 / 5000 = 30.0 fps.
     */
    public static void logFps(OverlaySession session, long elapsedMs, String reason) {
        long windowStart = session.windowStartMs;
        if (windowStart > 0L && session.frameCount > 0) {
            long elapsed = elapsedMs - windowStart;
            if (elapsed > 0L) {
                // Matches the exact reason string hideOverlay passes, so collapsing logs even a
                // window shorter than 5 s.
                boolean collapsing = reason.equals("收起");
                if (collapsing || elapsed >= 5000L) {
                    float frames1000 = session.frameCount * 1000.0F;
                    float elapsedF = elapsed;
                    // Formatted with Locale.US so the decimal separator stays a dot regardless of
                    // device locale.
                    String rte = String.format(Locale.US, "%.1f", Arrays.copyOf(new Object[] { frames1000 / elapsedF }, 1));
                    String shortLabel = session.position.getShortLabel();
                    int frames = session.frameCount;
                    AppLogger.log("I", "驾驶辅助悬浮窗", new StringBuilder("实测帧率 ").append(rte).append(" fps（").append(shortLabel).append("侧，").append(elapsedF / 1000.0F).append(" 秒 ").append(frames).append(" 帧，").append(reason).append("）").toString(), null);
                    // On collapse the window start goes to 0, which stops measurement until
                    // something sets a new start; otherwise counting continues from now.
                    session.frameCount = 0;
                    session.windowStartMs = collapsing ? 0L : elapsedMs;
                }
            }
        }
    }

    /**
     * Bit 2 of flags selects the session's current active surface and ignores holder; calls with 6
     * and a null holder rely on this, while calls with 4 use the holder as given. The last
     * argument null lets startPreview find or create the surface itself.
     */
    public static void startPreviewFor(AssistOverlay overlay, OverlaySession session, VideoSurfaceHolder holder, int flags) {
        overlay.startPreview(session, (flags & 2) != 0 ? session.activeSurface() : holder, null);
    }

    /**
     * Hides the black shade of a session so the camera texture underneath becomes visible; 8 is
     * View.GONE, and the check avoids a redundant visibility change.
     */
    public static void hideView(OverlaySession session) {
        View shade = session.shade;
        if (shade.getVisibility() != 8) {
            shade.setVisibility(8);
        }
    }

    /**
     * Called by OverlaySurfaceListener for every frame of a tile's shown surface: the first frame
     * after the shade went up, or after a swap kept the old picture standing, lifts the shade.
     */
    public static void onWindowFrame(OverlaySession session) {
        if (session.stale || session.shade.getVisibility() != View.GONE) {
            session.stale = false;
            hideView(session);
        }
    }

    /**
     * Prepares the hidden overlay so the first real show needs no camera start-up. After a minute
     * hidden it first gives back cameras that no other consumer uses; then it builds and hides the
     * window, or re-attaches released sessions, and with a single left or right tile binds the
     * spare surface to the opposite side.
     */
    public static void prewarm(AssistOverlay overlay, List sides, int level, LayoutMode layout,
            Orientation2 orientation, boolean cropEnabled) {
        Map noRotations = MapsKt.emptyMap();
        ArrayList sessions = overlay.cameraViews;
        // No sides means nothing to warm; returns before any camera is touched.
        if (sides.isEmpty()) {
            return;
        }
        if (CameraCapability.checkCameraCapability(overlay.appContext) != null) {
            return;
        }
        View current = overlay.overlayLayout;
        // Idle release only applies while the window is missing or not visible (0 is
        // View.VISIBLE).
        if (current == null || current.getVisibility() != 0) {
            Long hiddenSince = overlay.hiddenSince;
            if (hiddenSince != null) {
                // Example: hidden at 100000 ms and checked at 175000 ms gives 75000 ms, past the
                // 60000 ms limit.
                long hiddenMs = SystemClock.elapsedRealtime() - hiddenSince;
                // Give idle cameras back after the overlay has been hidden for a minute
                if (hiddenMs >= 60000L) {
                    ArrayList holders = new ArrayList<>();
                    for (Object session : sessions) {
                        CollectionsKt.addAll(holders, ((OverlaySession) session).surfaces);
                    }
                    ArrayList attached = new ArrayList<>();
                    for (Object holder : holders) {
                        // Only holders whose camera channel currently has a surface are candidates
                        // to release.
                        if (((VideoSurfaceHolder) holder).getSession().channel.surface != null) {
                            attached.add(holder);
                        }
                    }
                    if (!attached.isEmpty()) {
                        int released = 0;
                        int shared = 0;
                        for (Object item : attached) {
                            VideoSurfaceHolder holder = (VideoSurfaceHolder) item;
                            // A channel with other consumers is left running; it is counted so the
                            // log can report it and so the flags below stay untouched.
                            if (holder.getSession().channel.isSurfaceShared()) {
                                shared++;
                                continue;
                            }
                            // Resets the whole camera session of this holder, which is what gives
                            // the camera back.
                            holder.getSession().stop();
                            released++;
                        }
                        long hiddenSec = hiddenMs / 1000L;
                        if (released > 0) {
                            overlay.idleHidden = false;
                            AppLogger.log("I", "驾驶辅助悬浮窗",
                                    "闲置归还相机：藏了 " + hiddenSec + "s，松开 " + released + " 路（另有 " + shared
                                    + " 路还有别的消费者）", null);
                        } else if (shared > 0 && !overlay.idleHidden) {
                            overlay.idleHidden = true;
                            AppLogger.log("I", "驾驶辅助悬浮窗",
                                    "闲置归还相机：藏了 " + hiddenSec
                                    + "s，但这一路还有别的消费者（录像 / 哨兵 / 远程影像），保持停发不松手",
                                    null);
                        }
                        // Only when no shared channel remained does the overlay count as fully
                        // released; suppressed then blocks re-attaching below until the next show
                        // or stopCameras.
                        if (shared <= 0) {
                            overlay.cameraActive = false;
                            overlay.suppressed = true;
                            overlay.handler.removeCallbacks(overlay.autoHideTask);
                            overlay.handler.removeCallbacks(overlay.refreshTask);
                        }
                    }
                }
            }
        }
        boolean warmed;
        // With no window yet, a full build through showOverlay followed by an immediate hide
        // leaves the window and sessions ready but invisible; delay 0 means no auto-hide is
        // scheduled.
        if (overlay.overlayLayout == null) {
            overlay.showOverlay(sides, level, layout, 0L, orientation, true, cropEnabled, noRotations, null, 0, false, true, true);
            overlay.hideOverlay();
            warmed = true;
        } else if (!overlay.cameraActive && !overlay.suppressed) {
            for (Object item : sessions) {
                OverlaySession session = (OverlaySession) item;
                startPreviewFor(overlay, session, session.activeSurface(), 4);
            }
            overlay.pauseViews();
            AppLogger.log("I", "驾驶辅助悬浮窗", "悬浮窗补预热：驻车松掉的相机会话已接回", null);
            warmed = true;
        } else {
            warmed = false;
        }
        if (!overlay.suppressed) {
            // Spare-surface warming only applies when exactly one tile exists.
            OverlaySession single = (OverlaySession) (sessions.size() == 1 ? sessions.get(0) : null);
            if (single != null) {
                CameraId bound = single.activeSurface().controller;
                // The side bound to the active holder wins over the session's own position, since
                // a swap may have moved the holder to another side.
                CameraId shownSide = bound == null ? single.position : bound;
                CameraId opposite;
                // Only LEFT and RIGHT have a warmed opposite; any other side leaves opposite null
                // and skips warming.
                switch (shownSide) {
                    case LEFT:
                        opposite = CameraId.RIGHT;
                        break;
                    case RIGHT:
                        opposite = CameraId.LEFT;
                        break;
                    default:
                        opposite = null;
                        break;
                }
                if (opposite != null) {
                    // Warm the spare surface with the opposite side
                    VideoSurfaceHolder spare = null;
                    for (Object item : single.surfaces) {
                        // A holder with no controller side is unused, which makes it the spare.
                        if (((VideoSurfaceHolder) item).controller == null) {
                            spare = (VideoSurfaceHolder) item;
                            break;
                        }
                    }
                    if (spare != null) {
                        // The controller is set even when no surface exists yet, so a later swap
                        // finds this holder for that side.
                        spare.controller = opposite;
                        Surface surface = spare.surface;
                        if (surface != null) {
                            // Attaches the camera only when the spare already has a Surface;
                            // otherwise only the side assignment is recorded.
                            overlay.bindSurface(spare, opposite, surface);
                        }
                        warmed = true;
                    }
                }
            }
        }
        if (warmed) {
            AppLogger.log("I", "驾驶辅助悬浮窗",
                    "悬浮窗已预热（窗口与两侧相机会话就绪，首次触发即显）", null);
        }
    }

    /**
     * Fits the session's camera frame into its TextureView with crop and rotation, through two
     * cache keys so identical inputs return early. The first key covers the raw inputs; the second
     * adds the resolved crop rectangle, so a changed input that resolves to the same rectangle
     * still skips the matrix update. Calls before the view has a size are ignored, and the texture
     * listeners set in showOverlay call again after layout.
     */
    public final void updateTransform(OverlaySession session) {
        TextureView view = session.textureView();
        int viewW = view.getWidth();
        int viewH = view.getHeight();
        if (viewW <= 0 || viewH <= 0) {
            return;
        }
        Context appCtx = this.appContext;
        String cameraId = CameraIdResolver.getInstance(appCtx).getCameraId(session.position);
        CameraId a1 = session.position;
        Integer stored = (Integer) this.rotations.get(a1);
        // Stored rotations are per side; sides without an entry use 0 degrees.
        int rotation = stored != null ? stored : 0;
        Orientation2 orientation = this.orientation;
        boolean flipped = this.flipped;
        if (orientation == Orientation2.VERTICAL && flipped) {
            // In vertical orientation with flipped on, left turns a further 90° counter-clockwise
            // and every other side 90° clockwise: a LEFT side with stored 0 ends at -90, a RIGHT
            // side with stored 90 at 180.
            rotation += a1 == CameraId.LEFT ? -90 : 90;
        }
        // Stored boolean flag; when on and the camera state cache knows a sensor area for this
        // camera, the full frame is used instead of the crop rectangle.
        boolean calibrationDetected = ConfigStore2.getInstance(appCtx).getBoolean("camera_session_crop", "enabled", false);
        // Identity hash ties the key to this exact TextureView instance, so a rebuilt view never
        // reuses the previous view's key.
        int viewId = System.identityHashCode(view);
        CameraId a2 = session.position;
        boolean cropEnabled = this.cropEnabled;
        // Raw override size, 0 when unknown, goes into the first key; the fallback to the profile
        // size happens further down.
        int frameW = session.overrideWidth;
        int frameH = session.overrideHeight;
        StringBuilder builder = new StringBuilder();
        builder.append(viewId);
        builder.append("|");
        builder.append(a2);
        builder.append("|");
        builder.append(cameraId);
        builder.append("|");
        builder.append(cropEnabled);
        builder.append("|");
        builder.append(calibrationDetected);
        builder.append("|").append(frameW).append("x").append(frameH);
        builder.append("|").append(viewW).append("x").append(viewH);
        builder.append("|");
        builder.append(rotation);
        String cropKey = builder.toString();
        // Same inputs as the last call: transform already applied, nothing to do.
        boolean equals = cropKey.equals(session.cropKey);
        if (equals) {
            return;
        }
        session.cropKey = cropKey;
        // Crop profile for this side and camera: crop rectangle, reference frame size and whether
        // it was calibrated.
        CameraConfig3 xs1 = CropResolver.getInstance(appCtx).parseCropConfig(session.position, cameraId);
        Rect c4 = xs1.rect;
        int d = xs1.frameWidth;
        int e = xs1.frameHeight;
        int cw = session.overrideWidth;
        // A non-positive override falls back to the profile's reference frame size, for width and
        // height alike.
        if (cw <= 0) {
            cw = d;
        }
        int frameW1 = cw;
        int frameH1 = session.overrideHeight;
        int h = frameH1 > 0 ? frameH1 : e;
        boolean balanced = false;
        if (calibrationDetected) {
            CameraSessionManager cache = CameraSessionManager.helper.getInstance(appCtx);
            CameraState inst = (CameraState) cache.sessions.get(cameraId);
            balanced = (inst != null ? inst.sensorArea : null) != null;
        }
        // Full-frame rectangle in both of these cases: when a sensor area is known under the flag,
        // or when crop is disabled.
        if (balanced) {
            c4 = new Rect(0, 0, frameW1, h);
        } else if (!this.cropEnabled) {
            c4 = new Rect(0, 0, frameW1, h);
        } else if (frameW1 != d || h != e) {
            c4 = CarHelper.computeCenterCrop(c4, d, e, frameW1, h);
        }
        int viewId2 = System.identityHashCode(view);
        CameraId a3 = session.position;
        boolean cropEnabled2 = this.cropEnabled;
        int left = c4.left;
        int top = c4.top;
        int right = c4.right;
        int bottom = c4.bottom;
        StringBuilder builder2 = new StringBuilder();
        builder2.append(viewId2);
        builder2.append("|");
        builder2.append(a3);
        builder2.append("|");
        builder2.append(cameraId);
        builder2.append("|");
        builder2.append(cropEnabled2);
        builder2.append("|");
        builder2.append(balanced);
        builder2.append("|").append(frameW1).append("x").append(h);
        builder2.append("|").append(left).append(",").append(top);
        builder2.append(",").append(right).append(",").append(bottom);
        builder2.append("|").append(viewW).append("x").append(viewH);
        builder2.append("|");
        builder2.append(rotation);
        String transformKey = builder2.toString();
        boolean equals2 = transformKey.equals(session.transformKey);
        // The resolved crop, sizes and rotation match the last applied transform, so the matrix
        // stays as it is.
        if (equals2) {
            return;
        }
        session.transformKey = transformKey;
        Placement rect = CropTransform.computeCropRect(c4, frameW1, h, viewW, viewH, rotation);
        // A null placement means no transform is needed and resets the view to identity (whole
        // frame).
        if (rect == null) {
            view.setTransform(null);
        } else {
            view.setTransform(CropTransform.toMatrix(rect));
        }
        String str = session.position.getShortLabel();
        boolean z2 = this.cropEnabled;
        String displayString = c4.toShortString();
        // The log notes whether the crop profile was calibrated or is the factory default.
        String source = xs1.calibrated ? "已标定" : "出厂默认";
        String str2 = "×";
        String b0 = rect != null ? "显示=" + rect.drawWidth + str2 + rect.drawHeight : "无需变换（整幅）";
        StringBuilder builder3 = new StringBuilder("画面变换 ");
        builder3.append(str);
        builder3.append("侧：裁剪=");
        builder3.append(z2);
        builder3.append(" 红框=");
        builder3.append(displayString);
        builder3.append(" 参考帧=");
        builder3.append(d);
        builder3.append(str2);
        builder3.append(e);
        builder3.append("（");
        builder3.append(source);
        builder3.append("） 实际帧=");
        builder3.append(frameW1).append(str2).append(h).append(" 控件=");
        builder3.append(viewW).append(str2).append(viewH).append(" 旋转=");
        builder3.append(rotation);
        builder3.append("° ");
        builder3.append(b0);
        AppLogger.log("I", "驾驶辅助悬浮窗", builder3.toString(), null);
    }

    /**
     * Aspect ratio of what one side will show: crop rectangle (or full reference frame with crop
     * off) after its rotation, using the same rotation rule as updateTransform. computeHeight and
     * the non-grid window sizing in showOverlay rely on it.
     */
    public final float computeScale(CameraId position) {
        Context appCtx = this.appContext;
        String cameraId = CameraIdResolver.getInstance(appCtx).getCameraId(position);
        CameraConfig3 xs1 = CropResolver.getInstance(appCtx).parseCropConfig(position, cameraId);
        Rect c = this.cropEnabled ? xs1.rect : new Rect(0, 0, xs1.frameWidth, xs1.frameHeight);
        Integer val = (Integer) this.rotations.get(position);
        int baseRotation = val == null ? 0 : val.intValue();
        Orientation2 orientation = this.orientation;
        boolean z = this.flipped;
        if (orientation == Orientation2.VERTICAL && z) {
            baseRotation += position == CameraId.LEFT ? -90 : 90;
        }
        // The rotation is passed on so computeAspectRatio can account for a turned frame when
        // forming the ratio.
        return CropTransform.computeAspectRatio(c.width(), c.height(), baseRotation);
    }

    /**
     * Tile heights for the grid layout as (front, left/right, rear). Front and rear fit the full
     * width, left and right each half of it, and each takes the tallest matching side. A missing
     * group falls back to 16:9, and every value is at least 1. Example with maxWidth 1000 and no
     * sides: (562, 281, 562).
     */
    public final Triple computeSize(int maxWidth) {
        // Left and right tiles sit side by side, so they are sized for half the width, never below
        // 1 pixel.
        int halfWidth = maxWidth / 2;
        if (halfWidth < 1) {
            halfWidth = 1;
        }
        int fallbackByWidth = halfWidth;
        ArrayList arrayList = new ArrayList<>();
        for (Object item : this.sides) {
            if ((CameraId) item == CameraId.FRONT) {
                arrayList.add(item);
            }
        }
        Iterator frontIterator = arrayList.iterator();
        Integer frontHeight = null;
        if (frontIterator.hasNext()) {
            frontHeight = computeHeight((CameraId) frontIterator.next(), maxWidth);
            while (frontIterator.hasNext()) {
                Integer maxHeight = computeHeight((CameraId) frontIterator.next(), maxWidth);
                if (frontHeight.compareTo(maxHeight) < 0) {
                    frontHeight = maxHeight;
                }
            }
        }
        // Integer 16:9 fallback, e.g. 1000 * 9 / 16 = 562.
        int frontHeightValue = frontHeight != null ? frontHeight : maxWidth * 9 / 16;
        ArrayList arrayList2 = new ArrayList<>();
        for (Object item : this.sides) {
            if ((CameraId) item == CameraId.REAR) {
                arrayList2.add(item);
            }
        }
        Iterator rearIterator = arrayList2.iterator();
        Integer rearHeight = null;
        if (rearIterator.hasNext()) {
            rearHeight = computeHeight((CameraId) rearIterator.next(), maxWidth);
            while (rearIterator.hasNext()) {
                Integer maxHeightRear = computeHeight((CameraId) rearIterator.next(), maxWidth);
                if (rearHeight.compareTo(maxHeightRear) < 0) {
                    rearHeight = maxHeightRear;
                }
            }
        }
        int rearHeightValue = rearHeight != null ? rearHeight : maxWidth * 9 / 16;
        // Fixed LEFT, RIGHT order, filtered to the sides actually requested.
        Iterable leftRightSides = CollectionsKt.listOf(new CameraId[] { CameraId.LEFT, CameraId.RIGHT });
        ArrayList filteredSides = new ArrayList<>();
        for (Object item : leftRightSides) {
            CameraId side = (CameraId) item;
            if (this.sides.contains(side)) {
                filteredSides.add(item);
            }
        }
        Iterator sideHeightIt = filteredSides.iterator();
        Integer maxSideHeight = null;
        if (sideHeightIt.hasNext()) {
            maxSideHeight = computeHeight((CameraId) sideHeightIt.next(), fallbackByWidth);
            while (sideHeightIt.hasNext()) {
                Integer currentSideHeight = computeHeight((CameraId) sideHeightIt.next(), fallbackByWidth);
                if (maxSideHeight.compareTo(currentSideHeight) < 0) {
                    maxSideHeight = currentSideHeight;
                }
            }
        }
        // The side fallback uses the half width, so 500 gives 281.
        int sideHeightValue = maxSideHeight != null ? maxSideHeight : fallbackByWidth * 9 / 16;
        return new Triple(frontHeightValue < 1 ? 1 : frontHeightValue, sideHeightValue < 1 ? 1 : sideHeightValue,
                rearHeightValue >= 1 ? rearHeightValue : 1);
    }

    /**
     * Hides without destroying: the window stays attached and sessions stay bound, only paused, so
     * showOverlay can show it again at once. It also logs each session's frame rate, stamps
     * hiddenSince for prewarm's idle release, saves the window position and lets the HUD and
     * panorama suppression follow the hidden state.
     */
    public final void hideOverlay() {
        Runnable z = this.hideRunnable;
        Handler handler = this.handler;
        if (z != null) {
            handler.removeCallbacks(z);
        }
        this.hideRunnable = null;
        handler.removeCallbacks(refreshTask);
        long currentTime = SystemClock.elapsedRealtime();
        for (Object session : this.cameraViews) {
            OverlaySession ds = (OverlaySession) session;
            // Passing the collapse reason forces a final frame-rate log and stops the counting
            // window.
            logFps(ds, currentTime, "收起");
            ds.startedAt = 0L;
            ds.lastRefreshAt = 0L;
            // Removes the shade so the retained frame, not a black cover, shows when the window
            // reappears.
            hideView(ds);
        }
        View overlay = this.overlayLayout;
        if (overlay != null) {
            try {
                // INVISIBLE (4) rather than removing the view keeps the window and its surfaces
                // alive.
                overlay.setVisibility(4);
            } catch (Throwable err) {
                AppLogger.log("W", "驾驶辅助悬浮窗", "悬浮窗隐藏失败", err);
            }
        }
        // Must run after the visibility change, because pauseViews does nothing while the window
        // is visible.
        pauseViews();
        this.hiddenSince = SystemClock.elapsedRealtime();
        reportOverlayBounds();
        // With the window invisible, updateHud takes its release path.
        updateHud();
        updatePanoramaSuppression();
        AppLogger.log("I", "驾驶辅助悬浮窗", "悬浮窗隐藏（窗口与相机会话保留，触发即显）", null);
    }

    /**
     * Height of a tile of the given width from the side's aspect ratio. For example, ratio 2.0 at
     * width 1000 gives 500; a ratio of 0 or below falls back to 16:9 (1000 gives 562).
     */
    public final int computeHeight(CameraId position, int maxWidth) {
        float scale = computeScale(position);
        if (scale <= 0.0F) {
            return maxWidth * 9 / 16;
        }
        return Math.round(maxWidth / scale);
    }

    /**
     * Returns false only when the active holder's channel has a surface, its texture already has a
     * frame timestamp and the camera is still in the open-camera set; every other case returns
     * true. showOverlay shows the black shade when this is true and leaves the retained frame
     * visible when it is false.
     */
    public final boolean isFrameReady(OverlaySession session) {
        Context ctx = this.appContext;
        VideoSurfaceHolder surface = session.activeSurface();
        if (surface.getSession().channel.surface != null) {
            SurfaceTexture tex = surface.getTextureView().getSurfaceTexture();
            long timestamp = tex == null ? 0L : tex.getTimestamp();
            // No frame has been produced yet, so there is nothing worth showing.
            if (timestamp <= 0L) {
                return true;
            }
            String cameraId = CameraIdResolver.getInstance(ctx).getCameraId(session.position);
            CameraSessionManager cache = CameraSessionManager.helper.getInstance(ctx);
            return !cache.openCameraIds.contains(cameraId);
        }
        return true;
    }

    /**
     * Attaches a camera side to a holder's channel without going through startPreview, as prewarm
     * does for the spare holder. cameraActive is set first, so it is set even when a released
     * channel makes the method return early.
     */
    public final void bindSurface(VideoSurfaceHolder holder, CameraId position, Surface surface) {
        cameraActive = true;
        CameraSession renderer = holder.getSession();
        Context ctx = this.appContext;
        String cameraId = CameraIdResolver.getInstance(ctx).getCameraId(position);
        Transformer callback = new PrewarmResultLogger(position);
        renderer.callback = callback;
        SurfaceSlot channel = renderer.channel;
        // A released channel is not touched again.
        if (channel.closed) {
            return;
        }
        channel.surfaceId = cameraId;
        channel.surface = surface;
        // The channel is marked detached; the swap path in showOverlay treats a detached channel
        // as not live.
        channel.detached = true;
        channel.host.start();
    }

    /**
     * Starts a session's preview on a holder, using the given surface, the holder's cached one, or
     * a new Surface from its texture. Returns without changes while no surface can be had (texture
     * not yet available); the surface listeners set in showOverlay are the later trigger. On
     * success the holder is bound to the session's side and the transform is refreshed.
     */
    public final void startPreview(OverlaySession session, VideoSurfaceHolder holder, Surface surface) {
        Surface localSurface = surface;
        VideoSurfaceHolder previewHolder = holder;
        if (localSurface == null) {
            localSurface = previewHolder.surface;
            if (localSurface == null) {
                SurfaceTexture tex = previewHolder.getTextureView().getSurfaceTexture();
                Surface newSurf = null;
                if (tex != null && previewHolder.getTextureView().isAvailable()) {
                    // The new Surface is cached on the holder so later calls reuse it instead of
                    // creating another.
                    newSurf = new Surface(tex);
                    previewHolder.surface = newSurf;
                }
                localSurface = newSurf;
            }
            if (localSurface == null) {
                return;
            }
        }
        cameraActive = true;
        Context ctx = this.appContext;
        String cameraId = CameraIdResolver.getInstance(ctx).getCameraId(session.position);
        // Recording the side as controller is what lets the swap and prewarm searches find the
        // holder.
        previewHolder.controller = session.position;
        previewHolder.getSession().attach(cameraId, localSurface, event -> {
            // Open results arrive on the camera thread; the tile is updated on the main thread.
            this.handler.post(new OverlayOpenResult(session, previewHolder, (SizeSource) event, this));
            return Unit.INSTANCE;
        });
        updateTransform(session);
    }

    /**
     * Pauses every holder's camera session, but only while the window is missing or not visible; a
     * visible overlay is never paused.
     */
    public final void pauseViews() {
        View overlay = this.overlayLayout;
        if (overlay != null && overlay.getVisibility() == 0) {
            return;
        }
        for (Object session : this.cameraViews) {
            for (Object hs : ((OverlaySession) session).surfaces) {
                ((VideoSurfaceHolder) hs).getSession().pause();
            }
        }
    }

    /**
     * Hands the window's position and the current screen size to a background saver. The screen
     * size is stored next to the position because showOverlay only reuses a saved position on an
     * identical screen size.
     */
    public final void reportOverlayBounds() {
        WindowManager.LayoutParams params = this.overlayParams;
        if (params == null) {
            return;
        }
        int x = params.x;
        int y = params.y;
        DisplayMetrics metrics = getDisplayMetrics2();
        int screenW = metrics.widthPixels;
        int screenH = metrics.heightPixels;
        BackgroundTasks.submit(new OverlayPositionSaver(this, x, y, screenW, screenH)::invoke);
    }

    /**
     * Preference key for this slot: slot 0 uses the base key, other slots append an underscore and
     * the slot, e.g. "overlay_x" becomes "overlay_x_1" in slot 1.
     */
    public final String keyFor(String base) {
        String result = slot == 0 ? base : new StringBuilder(base).append("_").append(slot).toString();
        return result;
    }

    /**
     * Real metrics of the default display, including system bars. With no window manager or
     * display the fields stay at their zero defaults; if the lookup throws, the application
     * resources' metrics are copied instead.
     */
    public final DisplayMetrics getDisplayMetrics2() {
        DisplayMetrics metrics = new DisplayMetrics();
        try {
            WindowManager wm = this.windowManager;
            if (wm != null) {
                Display display = wm.getDefaultDisplay();
                if (display != null) {
                    display.getRealMetrics(metrics);
                }
            }
            return metrics;
        } catch (Throwable err) {
            DisplayMetrics base = appContext.getResources().getDisplayMetrics();
            metrics.setTo(base);
            return metrics;
        }
    }

    /**
     * Gives cameras back for good: all holder sessions are reset and the HUD released. The
     * suppressed and idleHidden flags are cleared on every call; the release itself happens only
     * when sessions exist and a camera was attached.
     */
    public final void stopCameras() {
        this.suppressed = false;
        this.idleHidden = false;
        if (!cameraViews.isEmpty() && cameraActive) {
            cameraActive = false;
            Handler handler2 = this.handler;
            // Cancels the watch tasks first so neither runs against sessions that are being reset.
            handler2.removeCallbacks(autoHideTask);
            handler2.removeCallbacks(refreshTask);
            for (Object session : this.cameraViews) {
                for (Object hs : ((OverlaySession) session).surfaces) {
                    ((VideoSurfaceHolder) hs).getSession().stop();
                }
            }
            HudPresenter hudPresenter = this.hud;
            if (hudPresenter != null) {
                hudPresenter.release();
            }
            AppLogger.log("I", "驾驶辅助悬浮窗", "悬浮窗已松开相机（预热结束）", null);
        }
    }

    /**
     * Replaces any pending delayed hide; a delay of 0 or less just cancels it, so the overlay
     * stays up until hidden explicitly.
     */
    public final void scheduleHide(long delay) {
        Runnable runnable = this.hideRunnable;
        Handler handler = this.handler;
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }
        this.hideRunnable = null;
        if (delay <= 0L) {
            return;
        }
        this.hideRunnable = this::hideOverlay;
        handler.postDelayed(hideRunnable, delay);
    }

    /**
     * Shows the overlay for the given sides and settings and decides how much must change. With
     * the window present and every setting equal, it only makes it visible and restarts previews.
     * With one side replaced by another single side, it moves the tile to a holder for the new
     * side, with a slide if allowed. Otherwise it removes the old window, closes every channel and
     * builds new tiles, window size and position. After any path it redraws the edge bar if needed
     * and reschedules the hide, auto-hide and refresh tasks.
     */
    public final void showOverlay(List sides, int level, LayoutMode layout, long delayMillis,
            Orientation2 orientation, boolean flipped, boolean cropEnabled, Map rotations,
            CameraId edgeSide, int splitCount, boolean suppressPanorama, boolean hudAllowed,
            boolean animateSwap) {
        this.hudAllowed = hudAllowed;
        this.animateSwap = animateSwap;
        // An empty side list means hide, not show.
        if (sides.isEmpty()) {
            hideOverlay();
            return;
        }
        // When this check is true, nothing is shown and exitReverse hides the overlay and gives
        // cameras back.
        if (VehicleAssistService.isLegacyApi()) {
            AppLogger.log("I", "驾驶辅助悬浮窗", "倒车挡：不显示辅助画面", null);
            exitReverse();
            return;
        }
        // A new show ends any idle release state from prewarm.
        this.suppressed = false;
        this.idleHidden = false;
        this.hiddenSince = null;
        ViewManager wm = this.windowManager;
        if (wm == null) {
            AppLogger.log("W", "驾驶辅助悬浮窗", "没有 WindowManager，无法显示悬浮窗", null);
            return;
        }
        View overlay = this.overlayLayout;
        boolean overlayVisible = overlay != null && overlay.getVisibility() == 0;
        Context appCtx = this.appContext;
        String cropKey;
        // The key joins the requested sides through ListSorter, so a changed crop configuration
        // for any shown side counts as a change; with crop off the key is "off".
        if (cropEnabled && !sides.isEmpty()) {
            CameraIdResolver qt1 = CameraIdResolver.getInstance(appCtx);
            CropResolver zs1 = CropResolver.getInstance(appCtx);
            cropKey = CollectionsKt.joinToString(sides, "|", "", "", -1, "...", side -> {
                CameraId cropSide = (CameraId) side;
                String cropCameraId = qt1.getCameraId(cropSide);
                CameraConfig3 profile = zs1.parseCropConfig(cropSide, cropCameraId);
                return cropSide.name() + ":" + cropCameraId + ":" + profile.rect.toShortString() + "@" + profile.frameWidth + "x" + profile.frameHeight;
            });
        } else {
            cropKey = "off";
        }
        boolean sameSingleView;
        // Reuse requires a window and that every setting, including the crop key, equals the
        // current one.
        if (this.overlayLayout != null && sides.equals(this.sides) && level == this.level && layout == this.layoutMode
                && orientation == this.orientation && cropEnabled == this.cropEnabled && rotations.equals(this.rotations)
                && edgeSide == this.edgeSide && flipped == this.flipped && splitCount == this.splitCount
                && cropKey.equals(lastKey)) {
            sameSingleView = true;
        } else {
            sameSingleView = false;
        }
        boolean swap = false;
        // Swap requires one side before and after, one session, a different side, and equal level,
        // layout, orientation, crop and flip; rotations, edge side and split count may differ.
        if (this.overlayLayout != null && !sameSingleView && sides.size() == 1 && this.sides.size() == 1
                && cameraViews.size() == 1 && CollectionsKt.last(sides) != CollectionsKt.last(this.sides)
                && level == this.level && layout == this.layoutMode && orientation == this.orientation
                && cropEnabled == this.cropEnabled && flipped == this.flipped) {
            swap = true;
        }
        this.sides = sides;
        this.level = level;
        this.layoutMode = layout;
        this.orientation = orientation;
        this.flipped = flipped;
        this.cropEnabled = cropEnabled;
        this.lastKey = cropKey;
        this.rotations = rotations;
        this.edgeSide = edgeSide;
        this.splitCount = splitCount;
        this.suppressPanorama = suppressPanorama;
        // Only when the window was not visible: sessions whose camera has no fresh retained frame
        // get the black shade until a frame arrives, the rest show their retained frame at once.
        if (!overlayVisible) {
            for (Object session : this.cameraViews) {
                OverlaySession tqInstance = (OverlaySession) session;
                if (isFrameReady(tqInstance)) {
                    tqInstance.shade.setVisibility(0);
                    continue;
                }
                AppLogger.log("I", "驾驶辅助悬浮窗", "快速重显：相机还热着（" + tqInstance.position.getShortLabel() + "侧），直接露出保留帧、不等首帧", null);
            }
        }
        render: {
            if (sameSingleView) {
                View shown = this.overlayLayout;
                if (shown != null) {
                    shown.setVisibility(0);
                }
                for (Object session : this.cameraViews) {
                    // Flags 6 with a null holder restart each session on its current active
                    // surface.
                    startPreviewFor(this, (OverlaySession) session, null, 6);
                }
                ArrayList elements = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sides, 10));
                for (Object side : sides) {
                    elements.add(((CameraId) side).getShortLabel());
                }
                AppLogger.log("I", "驾驶辅助悬浮窗", "悬浮窗复用显示 views=" + elements, null);
            } else {
                if (swap) {
                    ArrayList swapSessions = this.cameraViews;
                    OverlaySession tqInstance = (OverlaySession) (swapSessions.size() == 1 ? swapSessions.get(0) : null);
                    if (tqInstance != null) {
                        List currentSides = this.sides;
                        CameraId targetSide = (CameraId) (currentSides.size() == 1 ? currentSides.get(0) : null);
                        if (targetSide != null) {
                            VideoSurfaceHolder oldHolder = null;
                            // A holder already bound to the target side is reused first, for
                            // instance the spare warmed by prewarm.
                            for (Object item : tqInstance.surfaces) {
                                if (((VideoSurfaceHolder) item).controller == targetSide) {
                                    oldHolder = (VideoSurfaceHolder) item;
                                    break;
                                }
                            }
                            VideoSurfaceHolder newHolder;
                            if (oldHolder == null) {
                                newHolder = null;
                                for (Object item : tqInstance.surfaces) {
                                    // Otherwise the first free holder is taken; with neither the
                                    // swap is abandoned and the full rebuild below runs.
                                    if (((VideoSurfaceHolder) item).controller == null) {
                                        newHolder = (VideoSurfaceHolder) item;
                                        break;
                                    }
                                }
                            } else {
                                newHolder = oldHolder;
                            }
                            if (newHolder != null) {
                                boolean swapOldReady;
                                if (newHolder.surface != null) {
                                    // Age of the last frame in milliseconds; unknown counts as stale
                                    long ageMs = Long.MAX_VALUE;
                                    age: {
                                        long frameTs;
                                        try {
                                            SurfaceTexture surfaceTexture = newHolder.getTextureView().getSurfaceTexture();
                                            if (surfaceTexture == null) {
                                                break age;
                                            }
                                            // SurfaceTexture timestamps are in nanoseconds; the
                                            // age below compares them with System.nanoTime.
                                            frameTs = surfaceTexture.getTimestamp();
                                            if (frameTs <= 0L) {
                                                break age;
                                            }
                                        } catch (Throwable err) {
                                            break age;
                                        }
                                        long delta = System.nanoTime() - frameTs;
                                        if (delta >= 0L) {
                                            // Example: a frame 120 ms old gives 120, within the
                                            // 300 ms limit; a negative delta leaves the age
                                            // unknown and therefore stale.
                                            ageMs = delta / 1000000L;
                                        }
                                    }
                                    swapOldReady = ageMs <= 300L;
                                } else {
                                    swapOldReady = false;
                                }
                                boolean canFadeFromOld;
                                if (oldHolder != null && newHolder.surface != null) {
                                    CameraSession newSession = newHolder.getSession();
                                    // Fading from a retained image needs a holder already bound to
                                    // the target side with a surface, and either a live attached
                                    // channel that is not detached or a frame at most 300 ms old.
                                    canFadeFromOld = newSession.channel.surface != null && !newSession.channel.detached || swapOldReady;
                                } else {
                                    canFadeFromOld = false;
                                }
                                View shownOverlay;
                                // Animates only when allowed, the window is visible and the tile
                                // has a measured width.
                                boolean animate = this.animateSwap && (shownOverlay = this.overlayLayout) != null
                                        && shownOverlay.getVisibility() == 0 && tqInstance.textureView().getWidth() > 0;
                                VideoSurfaceHolder oldSurface = tqInstance.activeSurface();
                                tqInstance.position = targetSide;
                                // Makes the chosen holder the session's active surface before
                                // previews restart.
                                tqInstance.index = tqInstance.surfaces.indexOf(newHolder);
                                if (animate && oldSurface != newHolder) {
                                    int oldTexWidth = oldSurface.getTextureView().getWidth();
                                    Integer oldWidth = oldTexWidth;
                                    if (oldTexWidth <= 0) {
                                        oldWidth = null;
                                    }
                                    // Slide distance is the outgoing view's width, or the incoming
                                    // one's when the outgoing view has no width yet.
                                    float direction = oldWidth != null ? oldWidth.intValue() : newHolder.getTextureView().getWidth();
                                    // With no usable width the swap happens instantly: new view
                                    // shown, old one hidden and its session paused.
                                    if (direction <= 0.0F) {
                                        newHolder.getTextureView().setVisibility(0);
                                        newHolder.getTextureView().setTranslationX(0.0F);
                                        oldSurface.getTextureView().setVisibility(4);
                                        oldSurface.getTextureView().setTranslationX(0.0F);
                                        oldSurface.getSession().pause();
                                    } else {
                                        // For RIGHT the new view starts one width to the right and
                                        // the old one leaves to the left; for any other side both
                                        // move the opposite way. Example width 400, target LEFT:
                                        // new starts at -400, old ends at +400.
                                        if (targetSide != CameraId.RIGHT) {
                                            direction = -direction;
                                        }
                                        // Cancelling running animations first keeps an earlier
                                        // swap from overriding these translations.
                                        oldSurface.getTextureView().animate().cancel();
                                        newHolder.getTextureView().animate().cancel();
                                        oldSurface.getTextureView().setTranslationX(0.0F);
                                        newHolder.getTextureView().setTranslationX(direction);
                                        newHolder.getTextureView().setVisibility(0);
                                        DecelerateInterpolator decelerateInterpolator2 = new DecelerateInterpolator();
                                        newHolder.getTextureView().animate().translationX(0.0F).setDuration(180L).setInterpolator(decelerateInterpolator2).start();
                                        // Only the outgoing view gets an end action, run after its
                                        // 180 ms slide.
                                        oldSurface.getTextureView().animate().translationX(-direction).setDuration(180L).setInterpolator(decelerateInterpolator2).withEndAction(new OverlayViewReset(oldSurface)).start();
                                    }
                                } else {
                                    newHolder.getTextureView().setVisibility(0);
                                    newHolder.getTextureView().setTranslationX(0.0F);
                                    if (oldSurface != newHolder) {
                                        oldSurface.getTextureView().setVisibility(4);
                                        oldSurface.getTextureView().setTranslationX(0.0F);
                                        oldSurface.getSession().pause();
                                    }
                                }

                                boolean oldFrameReady = isFrameReady(tqInstance);

                                // The black shade covers the tile only when no retained image can
                                // be faded in, no animation runs and the frame check says no fresh
                                // frame is held.
                                if (!canFadeFromOld && oldFrameReady && !animate) {
                                    tqInstance.shade.setVisibility(0);
                                    tqInstance.blankSince = 0L;
                                } else {
                                    hideView(tqInstance);
                                }

                                // Marks the session as waiting for a new frame when an old image
                                // stays on screen or the camera still holds a fresh frame.
                                tqInstance.stale = canFadeFromOld || !oldFrameReady;

                                SurfaceTexture newSurfaceTexture = newHolder.getTextureView().getSurfaceTexture();
                                // Records the new surface's current frame timestamp on the
                                // session, 0 when it has no texture yet.
                                tqInstance.lastFrameTs = newSurfaceTexture != null ? newSurfaceTexture.getTimestamp() : 0L;

                                View existingOverlay = this.overlayLayout;
                                if (existingOverlay != null) {
                                    existingOverlay.setVisibility(0);
                                }

                                // Flags 4 keep the explicitly chosen holder rather than the
                                // session's previous active surface.
                                startPreviewFor(this, tqInstance, newHolder, 4);

                                updateTransform(tqInstance);
                                scheduleRefresh();
                                AppLogger.log("I", "驾驶辅助悬浮窗", "悬浮窗复用（换侧别 " + ((CameraId) CollectionsKt.last(sides)).getShortLabel() + "，不重建窗口）", null);
                                // Leaves the render block, skipping the rebuild; the edge bar and
                                // scheduling below still run.
                                break render;
                            }
                        }
                    }
                }
                // Full rebuild: the requested settings are saved locally because the teardown
                // below resets fields.
                Context ctx2 = this.appContext;
                List sides3 = this.sides;
                int level2 = this.level;
                LayoutMode layout2 = this.layoutMode;
                Orientation2 orientation3 = this.orientation;
                boolean z3 = this.flipped;
                boolean z4 = this.cropEnabled;
                ArrayList sessions2 = this.cameraViews;
                Runnable ph = this.hideRunnable;
                if (ph != null) {
                    this.handler.removeCallbacks(ph);
                }
                this.hideRunnable = null;
                this.handler.removeCallbacks(this.autoHideTask);
                this.handler.removeCallbacks(this.refreshTask);
                // Saves the old window's position before it is removed, so the new window can open
                // at the same place.
                reportOverlayBounds();
                for (Object session : sessions2) {
                    for (Object hs : ((OverlaySession) session).surfaces) {
                        CameraSession du1 = ((VideoSurfaceHolder) hs).getSession();
                        // Clearing each callback before closing keeps a closing channel from
                        // calling back into a session that is about to be dropped.
                        du1.callback = null;
                        du1.channel.close();
                    }
                }
                HudPresenter hudPresenter = this.hud;
                if (hudPresenter != null) {
                    CameraSession hudRenderer = hudPresenter.renderer;
                    if (hudRenderer != null) {
                        hudRenderer.callback = null;
                        hudRenderer.channel.close();
                    }
                    hudPresenter.renderer = null;
                    hudPresenter.release();
                }
                this.hud = null;
                // Drops all sessions; new ones are created below, one per side.
                sessions2.clear();
                try {
                    FrameLayout previousOverlay = this.overlayLayout;
                    if (previousOverlay != null) {
                        ViewManager overlayWindow = this.windowManager;
                        if (overlayWindow != null) {
                            overlayWindow.removeView(previousOverlay);
                        }
                    }
                } catch (Throwable err2) {
                    AppLogger.log("W", "驾驶辅助悬浮窗", "悬浮窗移除失败", err2);
                }
                this.overlayLayout = null;
                this.overlayParams = null;
                this.sides = CollectionsKt.emptyList();
                this.lastKey = "";
                this.edgeBar = null;
                this.shownEdge = null;
                this.closeButton = null;
                // With the window gone, this call takes the restore path and undoes any panorama
                // suppression before the new window exists.
                updatePanoramaSuppression();
                this.sides = sides3;
                this.level = level2;
                this.layoutMode = layout2;
                this.orientation = orientation3;
                this.flipped = z3;
                this.cropEnabled = z4;
                this.lastKey = cropKey;
                DisplayMetrics displayMetrics2 = getDisplayMetrics2();
                int screenW = displayMetrics2.widthPixels;
                int screenH = displayMetrics2.heightPixels;
                int viewCount = this.sides.size();
                int currentLevel = this.level;
                // Size multiplier from a table, indexed by the level clamped to 0..5.
                float arrayScale = OverlaySettingsLoader.SIZE_SCALES[RangesKt.coerceIn(currentLevel, 0, 5)];
                LayoutMode mode = this.layoutMode;
                LayoutMode compareMode = LayoutMode.GRID;
                float heightShare = 0.6F;
                Pair windowSize;
                // Grid sizing: the window height is a share of the screen and its width follows
                // from the stacked tile heights per unit of width.
                if (mode == compareMode) {
                    Triple stTriple2 = computeSize(1000);
                    // Sum of front, side and rear heights at width 1000, divided by 1000: height
                    // per pixel of width. With all three at fallback values this is (562 + 281 +
                    // 562) / 1000 = 1.405.
                    float ratio = (((Number) stTriple2.getFirst()).intValue() + ((Number) stTriple2.getSecond()).intValue()
                            + ((Number) stTriple2.getThird()).intValue()) / 1000.0F;
                    int screenPartH = (int) (screenH * 0.6F);
                    // 60% of the screen height (at least 3) times the multiplier; e.g. screen
                    // height 1000 and multiplier 1 give 600, and width 600 / 1.405 ≈ 427.
                    int desiredH2 = Math.round((screenPartH < 3 ? 3 : screenPartH) * arrayScale);
                    if (desiredH2 < 1) {
                        desiredH2 = 1;
                    }
                    int desiredW2 = Math.round(desiredH2 / ratio);
                    if (desiredW2 < 1) {
                        desiredW2 = 1;
                    }
                    int maxWidth = Math.round(screenW * arrayScale);
                    if (maxWidth < 1) {
                        maxWidth = 1;
                    }
                    // When the width would exceed the screen width times the multiplier, the width
                    // is capped and the height is recomputed from the same ratio.
                    if (desiredW2 > maxWidth) {
                        int ratioH = Math.round(maxWidth * ratio);
                        desiredH2 = ratioH < 1 ? 1 : ratioH;
                        desiredW2 = maxWidth;
                    }
                    windowSize = new Pair(desiredW2, desiredH2);
                } else {
                    // Row or column sizing: vertical orientation lets tiles use 92% of the screen
                    // height instead of 60%.
                    boolean isVerticalMode = this.orientation == Orientation2.VERTICAL;
                    if (isVerticalMode) {
                        heightShare = 0.92F;
                    }
                    // A vertical single-split window only gets 75% of the scaled screen width.
                    int desiredW3 = Math.round(screenW * (arrayScale * (isVerticalMode && this.splitCount <= 1 ? 0.75F : 1.0F)));
                    if (desiredW3 < 1) {
                        desiredW3 = 1;
                    }
                    LayoutMode rowMode = this.layoutMode;
                    int viewsPerRowOrColumn;
                    // Row places all tiles across one row; other modes use one tile per row.
                    if (rowMode == LayoutMode.ROW) {
                        viewsPerRowOrColumn = viewCount < 1 ? 1 : viewCount;
                    } else {
                        viewsPerRowOrColumn = 1;
                    }
                    // viewCount turns into the number of stacked rows: 1 for row mode, the side
                    // count otherwise.
                    if (rowMode == LayoutMode.ROW || viewCount < 1) {
                        viewCount = 1;
                    }
                    // Height available to each stacked row, at least 1.
                    int maxTileH = (int) (screenH * heightShare) / viewCount;
                    if (maxTileH < 1) {
                        maxTileH = 1;
                    }
                    // Common aspect ratio of all shown sides, or null when they differ
                    Float scaleCheckScale;
                    shared: {
                        mixed: {
                            if (!this.sides.isEmpty()) {
                                ArrayList sameScaleList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(this.sides, 10));
                                for (Object side : this.sides) {
                                    sameScaleList.add(Float.valueOf(computeScale((CameraId) side)));
                                }
                                // Reference ratio taken from the last list entry; every entry must
                                // be within 0.02 of it, otherwise the ratio is treated as mixed
                                // and left null.
                                float firstScale = ((Number) CollectionsKt.last(sameScaleList)).floatValue();
                                if (!sameScaleList.isEmpty()) {
                                    for (Object s : sameScaleList) {
                                        if (!(Math.abs(((Number) s).floatValue() - firstScale) < 0.02F)) {
                                            break mixed;
                                        }
                                    }
                                }
                                scaleCheckScale = firstScale;
                                break shared;
                            }
                        }
                        scaleCheckScale = null;
                    }
                    int split = this.splitCount;
                    // A positive split count divides the width by at least that many tiles.
                    // Example: width 960, row mode with 2 sides, split 0 gives tiles 480 wide.
                    int tileW = desiredW3 / (split > 0 ? Math.max(split, viewsPerRowOrColumn) : viewsPerRowOrColumn);
                    if (tileW < 1) {
                        tileW = 1;
                    }
                    Pair fitted;
                    if (scaleCheckScale == null) {
                        // Mixed ratios fall back to 16:9, e.g. 480 wide gives 270 high, so two row
                        // tiles make a 960x270 window.
                        fitted = new Pair(tileW, Math.round(tileW * 9.0F / 16.0F));
                    } else {
                        // A common ratio lets fitDimensions fit the tile into the available width
                        // and height.
                        fitted = CropTransform.fitDimensions(scaleCheckScale, tileW, maxTileH);
                    }
                    int tileWidth = ((Number) fitted.getFirst()).intValue();
                    int tileHeight = ((Number) fitted.getSecond()).intValue();
                    int totalW = tileWidth * viewsPerRowOrColumn;
                    int totalH = tileHeight * viewCount;
                    windowSize = new Pair(totalW < 1 ? 1 : totalW, totalH < 1 ? 1 : totalH);
                }
                int windowW = ((Number) windowSize.getFirst()).intValue();
                int windowH = ((Number) windowSize.getSecond()).intValue();

                FrameLayout overlayRoot = new FrameLayout(ctx2);
                GradientDrawable rootBackground = new GradientDrawable();
                rootBackground.setShape(0);
                rootBackground.setCornerRadius(16.0F);
                rootBackground.setColor(-16777216);
                // Black background with 16 px rounded corners; clipping to the outline rounds the
                // camera textures as well.
                overlayRoot.setBackground(rootBackground);
                overlayRoot.setClipToOutline(true);
                overlayRoot.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 16.0F);
                    }
                });

                for (Object sideItem : this.sides) {
                    CameraId side = (CameraId) sideItem;
                    // Tile placement by layout ordinal: 0 splits the width evenly in side order, 1
                    // splits the height, 2 builds the grid from computeSize.
                    int ordinal = this.layoutMode.ordinal();
                    FrameLayout.LayoutParams tileParams;
                    switch (ordinal) {
                        case 0: {
                            int count = this.sides.size();
                            if (count < 1) {
                                count = 1;
                            }
                            int tileW2 = windowW / count;
                            tileParams = new FrameLayout.LayoutParams(tileW2, windowH);
                            // Each tile is offset by its index in sides, so the order of sides
                            // decides left-to-right order.
                            tileParams.leftMargin = this.sides.indexOf(side) * tileW2;
                            break;
                        }
                        case 1: {
                            int count = this.sides.size();
                            if (count < 1) {
                                count = 1;
                            }
                            int tileH2 = windowH / count;
                            tileParams = new FrameLayout.LayoutParams(windowW, tileH2);
                            tileParams.topMargin = this.sides.indexOf(side) * tileH2;
                            break;
                        }
                        case 2: {
                            Triple heights = computeSize(windowW);
                            int frontH = ((Number) heights.getFirst()).intValue();
                            int sideH = ((Number) heights.getSecond()).intValue();
                            int rearH = ((Number) heights.getThird()).intValue();
                            int halfWinW = windowW / 2;
                            // In the grid, ordinals 2 and 3 share the middle band as left and
                            // right halves below the first band, ordinal 0 fills the top band and
                            // ordinal 1 sits below the middle band.
                            switch (side.ordinal()) {
                                case 2:
                                    tileParams = new FrameLayout.LayoutParams(halfWinW, sideH);
                                    tileParams.topMargin = frontH;
                                    break;
                                case 3:
                                    tileParams = new FrameLayout.LayoutParams(halfWinW, sideH);
                                    tileParams.leftMargin = halfWinW;
                                    tileParams.topMargin = frontH;
                                    break;
                                case 0:
                                    tileParams = new FrameLayout.LayoutParams(windowW, frontH);
                                    break;
                                case 1:
                                    tileParams = new FrameLayout.LayoutParams(windowW, rearH);
                                    tileParams.topMargin = frontH + sideH;
                                    break;
                                default:
                                    throw new NoWhenBranchMatchedException();
                            }
                            break;
                        }
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    int tileWidth = tileParams.width;
                    int tileHeight = tileParams.height;
                    FrameLayout posLayout = new FrameLayout(ctx2);
                    posLayout.setClipToOutline(true);
                    posLayout.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRect(0, 0, view.getWidth(), view.getHeight());
                        }
                    });
                    // Two holders per tile: the first is visible, the second is the hidden spare
                    // used by swaps and prewarm.
                    List surfaces = CollectionsKt.listOf(new VideoSurfaceHolder[] { new VideoSurfaceHolder(), new VideoSurfaceHolder() });
                    Iterator surfaceIndexIt = surfaces.iterator();
                    int surfaceIndex = 0;
                    while (surfaceIndexIt.hasNext()) {
                        Object next = surfaceIndexIt.next();
                        int nextIndex = surfaceIndex + 1;
                        // Guard against index overflow while counting; the index cannot
                        // realistically reach it with two holders.
                        if (surfaceIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        VideoSurfaceHolder hs5 = (VideoSurfaceHolder) next;
                        TextureView textureView = new TextureView(ctx2);
                        hs5.textureView = textureView;
                        // Each holder gets its own camera session, so both sides can be bound at
                        // the same time.
                        hs5.session = new CameraSession(Objects.requireNonNull(ctx2), DrivingMode.SAFETY);
                        textureView.setVisibility(surfaceIndex == 0 ? View.VISIBLE : View.INVISIBLE);
                        posLayout.addView(textureView, new FrameLayout.LayoutParams(-1, -1));
                        surfaceIndex = nextIndex;
                    }
                    TextView tv = new TextView(ctx2);
                    tv.setText("");
                    tv.setTextColor(-855638017);
                    tv.setTextSize(12.0F);
                    tv.setGravity(17);
                    tv.setMaxLines(2);
                    tv.setEllipsize(TextUtils.TruncateAt.END);
                    FrameLayout.LayoutParams tvLp = new FrameLayout.LayoutParams(-1, -2);
                    tvLp.gravity = 17;
                    posLayout.addView(tv, tvLp);
                    // Black shade above both textures, hidden by default; showOverlay shows it to
                    // cover a tile until a fresh frame arrives.
                    View shade = new View(ctx2);
                    shade.setBackgroundColor(-16777216);
                    shade.setVisibility(View.GONE);
                    posLayout.addView(shade, new FrameLayout.LayoutParams(-1, -1));
                    // The label must stay above the shade added after it.
                    tv.bringToFront();

                    OverlaySession session = new OverlaySession(side, posLayout, tv, shade, surfaces);

                    for (Object item : surfaces) {
                        VideoSurfaceHolder hs2 = (VideoSurfaceHolder) item;
                        TextureView textureView2 = hs2.getTextureView();
                        textureView2.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> {
                            if (session.activeSurface() == hs2) {
                                updateTransform(session);
                            }
                        });
                        // Each texture gets a layout listener and a surface listener that receive
                        // the planned tile size.
                        textureView2.setSurfaceTextureListener(new OverlaySurfaceListener(tileWidth, tileHeight, hs2, session, this));
                    }

                    overlayRoot.addView(session.container, tileParams);
                    sessions2.add(session);
                }
                TextView closeView = new TextView(ctx2);
                closeView.setText("✕");
                closeView.setTextColor(-1);
                closeView.setTextSize(13.0F);
                closeView.setGravity(17);
                GradientDrawable closeBackground = new GradientDrawable();
                closeBackground.setShape(1);
                closeBackground.setColor(-1291845632);
                closeBackground.setStroke(2, 1728053247);
                closeView.setBackground(closeBackground);
                closeView.setContentDescription("关闭悬浮窗");
                closeView.setClickable(true);
                closeView.setFocusable(false);
                closeView.setOnClickListener(v -> AssistOverlayController.closeByHand(this));
                // 48x48 close button anchored bottom-start (8388691 is Gravity.BOTTOM | START)
                // with 14 px margins.
                FrameLayout.LayoutParams closeParams = new FrameLayout.LayoutParams(48, 48);
                closeParams.gravity = 8388691;
                closeParams.bottomMargin = 14;
                closeParams.leftMargin = 14;
                overlayRoot.addView(closeView, closeParams);
                this.closeButton = closeView;
                // Overlay window that takes no focus and may extend over the whole screen, with a
                // translucent format.
                WindowManager.LayoutParams windowParams = new WindowManager.LayoutParams(windowW, windowH,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);

                // Gravity top-start (8388659), so x and y are offsets from the top-left corner.
                windowParams.gravity = 8388659;
                this.overlayParams = windowParams;
                ConfigStore2 prefs = ConfigStore2.getInstance(ctx2);

                // Saved values are stored as strings; one that is missing or does not parse as an
                // integer cancels the saved position.
                String savedXS = prefs.getString("camera", this.keyFor("overlay_x"), null);
                Integer savedX = savedXS != null ? StringsKt.toIntOrNull(savedXS, 10) : null;

                String savedYS = prefs.getString("camera", this.keyFor("overlay_y"), null);
                Integer savedY = savedYS != null ? StringsKt.toIntOrNull(savedYS, 10) : null;

                String savedScreenWS = prefs.getString("camera", this.keyFor("overlay_screen_w"), null);
                Integer savedScreenW = savedScreenWS != null ? StringsKt.toIntOrNull(savedScreenWS, 10) : null;

                String savedScreenHS = prefs.getString("camera", this.keyFor("overlay_screen_h"), null);
                Integer savedScreenH = savedScreenHS != null ? StringsKt.toIntOrNull(savedScreenHS, 10) : null;

                // A saved position only applies to the same screen size
                if (savedX != null && savedY != null && savedScreenW != null && savedScreenW.intValue() == screenW
                        && savedScreenH != null && savedScreenH.intValue() == screenH) {
                    windowParams.x = savedX;
                    windowParams.y = savedY;
                } else {
                    windowParams.x = (screenW - windowW) / 2;
                    int initialY = screenH - windowH - 60;
                    windowParams.y = initialY < 0 ? 0 : initialY;
                }

                overlayRoot.setOnTouchListener(touchListener);
                try {
                    // Adding the window may throw; the catch below undoes the sessions created for
                    // it.
                    wm.addView(overlayRoot, windowParams);
                    this.overlayLayout = overlayRoot;
                    for (Object session : sessions2) {
                        // Previews start only after the window is attached; surfaces not yet
                        // available start later from the texture listeners.
                        startPreviewFor(this, (OverlaySession) session, null, 6);
                    }
                    scheduleRefresh();

                    List shownSides = this.sides;
                    ArrayList finalSides = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(shownSides, 10));
                    for (Object labelSide : shownSides) {
                        finalSides.add(((CameraId) labelSide).getShortLabel());
                    }

                    int finalLevel = this.level;
                    LayoutMode finalLayout = this.layoutMode;
                    AppLogger.log("I", "驾驶辅助悬浮窗", "悬浮窗显示 views=" + finalSides + " window=" + windowW + "x" + windowH + " level=" + finalLevel + " layout=" + finalLayout, null);
                } catch (Throwable err3) {
                    AppLogger.log("W", "驾驶辅助悬浮窗", "悬浮窗显示失败（多半是没授予「显示在其他应用上层」权限）", err3);
                    for (Object session : sessions2) {
                        for (Object hs : ((OverlaySession) session).surfaces) {
                            CameraSession du1 = ((VideoSurfaceHolder) hs).getSession();
                            du1.callback = null;
                            du1.channel.close();
                        }
                    }
                    sessions2.clear();
                    this.overlayLayout = null;

                    this.edgeBar = null;
                    this.shownEdge = null;
                    this.closeButton = null;
                }
            }
        }
        ViewGroup overlay2 = this.overlayLayout;
        // Redraws the edge bar only when the wanted side changed, or when a wanted bar is missing
        // or detached from its parent.
        edge: {
            if (overlay2 != null) {
                CameraId wantedEdge = this.edgeSide;
                if (this.shownEdge == wantedEdge) {
                    View currentBar = this.edgeBar;
                    if (wantedEdge == null ? currentBar == null : currentBar != null && currentBar.getParent() != null) {
                        break edge;
                    }
                }
                View existingEdgeBar = this.edgeBar;
                if (existingEdgeBar != null) {
                    try {
                        // Removal failures are logged and ignored, so a stale bar reference never
                        // blocks drawing the new one.
                        overlay2.removeView(existingEdgeBar);
                    } catch (Throwable err4) {
                        AppLogger.log("W", "驾驶辅助悬浮窗", "移除旧侧边条失败", err4);
                    }
                }

                this.edgeBar = null;
                this.shownEdge = wantedEdge;
                if (wantedEdge != null) {
                    Context edgeCtx = this.appContext;
                    View view = new View(edgeCtx);
                    GradientDrawable background = new GradientDrawable();
                    background.setShape(0);

                    int defaultEdgeColor = 0xFF2563EB;

                    try {
                        // Uses the theme's primary color when set; any error while reading it
                        // keeps the default.
                        defaultEdgeColor = ConfigStore2.getInstance(edgeCtx).getInt("theme", 0xFF2563EB, "primary");
                    } catch (Throwable colorErr) {
                        // keep the default color
                    }
                    background.setColor(defaultEdgeColor);
                    background.setCornerRadius(4.0F);
                    view.setBackground(background);
                    FrameLayout.LayoutParams edgeParams;
                    // 8 px thick bar: vertical at start or end for LEFT or RIGHT, horizontal at
                    // top or bottom for FRONT or REAR.
                    switch (wantedEdge) {
                        case LEFT:
                            edgeParams = new FrameLayout.LayoutParams(8, -1);
                            edgeParams.gravity = 8388611;
                            break;
                        case RIGHT:
                            edgeParams = new FrameLayout.LayoutParams(8, -1);
                            edgeParams.gravity = 8388613;
                            break;
                        case FRONT:
                            edgeParams = new FrameLayout.LayoutParams(-1, 8);
                            edgeParams.gravity = 48;
                            break;
                        case REAR:
                            edgeParams = new FrameLayout.LayoutParams(-1, 8);
                            edgeParams.gravity = 80;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    overlay2.addView(view, edgeParams);
                    this.edgeBar = view;
                    AppLogger.log("I", "驾驶辅助悬浮窗", "触发侧边条已画：" + wantedEdge.getShortLabel() + "侧 thickness=8px", null);
                }

                View closeButtonOverlay = this.closeButton;
                if (closeButtonOverlay != null) {
                    // Keeps the close button above the freshly added bar.
                    closeButtonOverlay.bringToFront();
                }
            }
        }
        updateHud();
        this.delayMs = delayMillis;
        // Reschedules the auto-hide on every show, so each trigger restarts the countdown.
        scheduleHide(delayMillis);
        Handler handler4 = this.handler;
        FrameWatchTask as4 = this.autoHideTask;
        handler4.removeCallbacks(as4);
        // The auto-hide watch task is restarted 3 s after every show.
        handler4.postDelayed(as4, 3000L);
        if (!overlayVisible) {
            // The refresh watcher only starts when the window was not visible before; a visible
            // overlay keeps its running watcher.
            scheduleRefresh();
        }
        updatePanoramaSuppression();
    }

    /**
     * Resets every session's start and refresh times, frame counters, last frame timestamp and
     * last check time to now, then restarts refreshTask 400 ms later.
     */
    public final void scheduleRefresh() {
        long now2 = SystemClock.elapsedRealtime();
        for (Object session : this.cameraViews) {
            OverlaySession view = (OverlaySession) session;
            view.startedAt = now2;
            view.lastRefreshAt = now2;
            view.idleFrames = 0;
            view.staleFrames = 0;
            SurfaceTexture surfaceTexture = view.textureView().getSurfaceTexture();
            view.lastFrameTs = surfaceTexture != null ? surfaceTexture.getTimestamp() : 0L;
            view.lastCheckAt = now2;
        }
        Handler handler2 = this.handler;
        handler2.removeCallbacks(this.refreshTask);
        handler2.postDelayed(this.refreshTask, 400L);
    }

    /**
     * Hides the overlay and gives all cameras back, unless neither a window nor an attached camera
     * exists.
     */
    public final void exitReverse() {
        if (this.overlayLayout == null && !cameraActive) {
            return;
        }
        AppLogger.log("I", "驾驶辅助悬浮窗", "倒车挡：收起辅助画面并交还相机", null);
        hideOverlay();
        stopCameras();
    }

    /**
     * Mirrors the single shown side onto a presentation display through the shared HudPresenter.
     * The HUD only runs while the window is visible with exactly one side, the HUD is allowed, the
     * assist.hud feature passes both gates, the config enables it and a presentation display
     * exists; any other case releases an existing presenter.
     */
    public final void updateHud() {
        View overlayView = this.overlayLayout;
        CameraId hudSide;
        if (overlayView != null && overlayView.getVisibility() == 0 && this.sides.size() == 1) {
            hudSide = (CameraId) CollectionsKt.last(this.sides);
        } else {
            hudSide = null;
        }
        HudPresenter presenter = this.hud;
        if (hudSide == null || !hudAllowed) {
            if (presenter != null) {
                presenter.release();
            }
            return;
        }
        // Both the license check and the gate check must pass for the feature key.
        if (LicenseManager2.isAllowed("assist.hud") && !AppGate.isBlocked("assist.hud")) {
            DrivingAssistConfig config2 = DrivingAssistConfigLoader.load(this.appContext);
            if (config2.hudEnabled) {
                if (HudDisplay.getPresentationDisplay(this.appContext) != null) {
                    if (presenter == null) {
                        Object s3 = HudPresenter.sentinelKey;
                        Context ctx2 = this.appContext;
                        presenter = HudPresenter.instance;
                        // Double-checked creation under the companion lock, so every overlay
                        // instance shares one presenter.
                        if (presenter == null) {
                            synchronized (s3) {
                                presenter = HudPresenter.instance;
                                if (presenter == null) {
                                    presenter = new HudPresenter(Objects.requireNonNull(ctx2.getApplicationContext()));
                                    HudPresenter.instance = presenter;
                                }
                            }
                        }
                        this.hud = presenter;
                    }
                    int opacityNum = config2.hudAlphaPercent;
                    int widthNum = config2.hudSizePercent;
                    int xNum = config2.hudXPercent;
                    int yNum = config2.hudYPercent;
                    Orientation2 o = this.orientation;
                    boolean cropNum = this.cropEnabled;
                    boolean flippedFlag = this.flipped;
                    HudPresenter presenter3 = presenter;
                    Context hudCtx = presenter3.appContext;
                    Display dst = HudDisplay.getPresentationDisplay(hudCtx);
                    if (dst == null) {
                        return;
                    }
                    // Position, size and opacity are percentages taken from the config on every
                    // call, so config changes apply on the next update.
                    presenter3.opacityPercent = opacityNum;
                    presenter3.widthPercent = widthNum;
                    presenter3.xPercent = xNum;
                    presenter3.yPercent = yNum;
                    presenter3.orientation = o;
                    presenter3.fixedSize = cropNum;
                    presenter3.rotateEnabled = flippedFlag;
                    presenter3.display = dst;
                    // The presentation is built once per presenter; later calls only lay out its
                    // card again.
                    if (presenter3.presentation == null) {
                        Presentation p;
                        try {
                            FrameLayout root3x = new FrameLayout(hudCtx);
                            root3x.setBackgroundColor(0);
                            FrameLayout cardA = new FrameLayout(hudCtx);
                            cardA.setBackgroundColor(-16777216);
                            TextureView hudTexLocal = new TextureView(hudCtx);
                            cardA.addView(hudTexLocal, new FrameLayout.LayoutParams(-1, -1));
                            root3x.addView(cardA);
                            presenter3.overlay = cardA;
                            presenter3.textureView = hudTexLocal;
                            presenter3.layoutOverlay();
                            hudTexLocal.addOnLayoutChangeListener(new HudLayoutListener(presenter3));
                            hudTexLocal.setSurfaceTextureListener(new PlayerSurfaceListener(presenter3, hudTexLocal));
                            Display hudDisplay = presenter3.display;
                            if (hudDisplay == null) {
                                return;
                            }
                            p = new Presentation(hudCtx, hudDisplay);
                            p.setContentView(root3x);
                            Window window2 = p.getWindow();
                            if (window2 != null) {
                                window2.setBackgroundDrawable(new ColorDrawable(0));
                            }
                            Window window3 = p.getWindow();
                            if (window3 != null) {
                                // 24 is FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCHABLE, so the HUD window
                                // takes neither focus nor touches.
                                window3.addFlags(24);
                            }
                            presenter3.presentation = p;
                        } catch (Throwable err) {
                            AppLogger.log("W", "驾驶辅助HUD", "HUD 窗口创建失败", err);
                            return;
                        }
                        try {
                            p.show();
                            AppLogger.log("I", "驾驶辅助HUD", "HUD 已投画面：" + hudSide.getShortLabel() + "侧 上限" + widthNum + "% 透明度" + opacityNum + "%", null);
                        } catch (Throwable err) {
                            AppLogger.log("W", "驾驶辅助HUD", "HUD 显示失败（HUD 屏可能被别的应用占着）", err);
                            // A presentation that cannot be shown is released so the next call
                            // tries a fresh one.
                            presenter3.release();
                            return;
                        }
                    } else {
                        presenter3.layoutOverlay();
                    }
                    // On a side change both views become transparent and the presenter is marked
                    // hidden, so the previous side's image is not shown while the new one starts.
                    if (presenter3.side != hudSide) {
                        presenter3.side = hudSide;
                        presenter3.hidden = true;
                        View hudTex2 = presenter3.textureView;
                        if (hudTex2 != null) {
                            hudTex2.setAlpha(0.0F);
                        }
                        View hudOverlay2 = presenter3.overlay;
                        if (hudOverlay2 != null) {
                            hudOverlay2.setAlpha(0.0F);
                        }
                    }
                    presenter3.startRendering(hudSide);
                    return;
                }
            }
            if (presenter != null) {
                presenter.release();
            }
            return;
        }
        if (presenter != null) {
            presenter.release();
        }
    }

    /**
     * Keeps panorama suppression in line with overlay visibility through the shared static
     * CameraGuard.restoring flag. While suppression is requested and the window is visible, the
     * flag is set, the state persisted and a daemon thread runs the owner's task 1 once; in every
     * other case an active flag is cleared, persisted as false and task 2 runs on another daemon
     * thread. Nothing happens without a camera owner, and the flag stops either task from starting
     * twice.
     */
    public final void updatePanoramaSuppression() {
        if (suppressPanorama) {
            View overlayView = this.overlayLayout;
            if (overlayView != null && overlayView.getVisibility() == 0) {
                Context ctx1 = this.appContext;
                CarPlayCast owner = CameraGuard.cameraOwner;
                // Already active or no owner: nothing to start.
                if (owner == null || CameraGuard.restoring) {
                    return;
                }
                CameraGuard.restoring = true;
                ConfigStore2 prefs1 = ConfigStore2.getInstance(ctx1);
                prefs1.putString("camera_guard", "suppressed_oem_panorama", String.valueOf(true));
                // Runs off the UI thread on a daemon thread, so it never holds up process exit.
                Thread thread1 = new Thread(new CameraPressureTask(owner, (byte) 1), "overlay-panorama-suppress");
                thread1.setDaemon(true);
                thread1.start();
                return;
            }
        }
        Context ctx2 = this.appContext;
        CarPlayCast owner2 = CameraGuard.cameraOwner;
        // Only undoes suppression that this flag shows as active, so repeated hides start no extra
        // threads.
        if (owner2 != null && CameraGuard.restoring) {
            CameraGuard.restoring = false;
            ConfigStore2 prefs2 = ConfigStore2.getInstance(ctx2);
            prefs2.putString("camera_guard", "suppressed_oem_panorama", String.valueOf(false));
            Thread thread2 = new Thread(new CameraPressureTask(owner2, (byte) 2), "overlay-panorama-restore");
            thread2.setDaemon(true);
            thread2.start();
        }
    }
}
