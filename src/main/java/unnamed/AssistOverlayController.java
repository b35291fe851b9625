/*
 * Turns the driving-assist triggers into overlay windows. Lane change and blind spot show the one
 * side camera of the triggering side (1 left, 2 right) with an edge bar on that side; narrow road
 * shows the sides that sidesFor picks from the configured view mode and the near flags. Size level,
 * picture direction and linger time come from the driving-assist settings; the narrow-road view
 * has its own level, linger and OEM-panorama switch. Blind spot uses window 1 for the right side
 * when independent windows are on; everything else uses window 0. showLaneAssistSides warms
 * window 0 with the left camera (and the right one on its spare surface) so the first trigger
 * shows at once. Must run on the main thread, as the windows do.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * 驾驶辅助画面控制：把变道 / 盲区 / 窄路触发变成悬浮窗显示。
 */
public final class AssistOverlayController {
    /** Which assist last showed each window (slot 0 and 1), so a close by hand can be remembered. */
    public static final CameraCallback[] shownBy = new CameraCallback[2];

    private AssistOverlayController() {
    }

    /**
     * The close button: hides the window and remembers that the user closed this assist, so its
     * automatic trigger leaves it closed until the signal that raised it has gone.
     */
    public static void closeByHand(AssistOverlay overlay) {
        CameraCallback kind = shownBy[overlay.slot];
        if (kind != null) {
            synchronized (ListenerRegistry2.INSTANCE) {
                ListenerRegistry2.listeners.add(kind);
            }
        }
        AppLogger.log("I", "驾驶辅助悬浮窗", "手动关闭悬浮窗" + (kind != null ? "（" + kind + "）" : ""), null);
        overlay.hideOverlay();
    }

    /** Side code of the assist states (1 left, 2 right) to the camera; any other code gives null. */
    public static CameraId cameraForSide(int side) {
        if (side == 1) {
            return CameraId.LEFT;
        }
        if (side == 2) {
            return CameraId.RIGHT;
        }
        return null;
    }

    /**
     * Sides for the narrow-road view. DUAL always shows left and right. SINGLE shows the triggering
     * side (else the near side, else left). AUTO shows every near side, else the triggering side,
     * else both.
     */
    public static List sidesFor(ViewMode viewMode, int side, boolean leftNear, boolean rightNear) {
        CameraId triggered = cameraForSide(side);
        if (viewMode == ViewMode.DUAL) {
            return CollectionsKt.listOf(new CameraId[] { CameraId.LEFT, CameraId.RIGHT });
        }
        if (viewMode == ViewMode.SINGLE) {
            if (triggered != null) {
                return CollectionsKt.listOf(triggered);
            }
            return CollectionsKt.listOf(rightNear && !leftNear ? CameraId.RIGHT : CameraId.LEFT);
        }
        if (leftNear && rightNear) {
            return CollectionsKt.listOf(new CameraId[] { CameraId.LEFT, CameraId.RIGHT });
        }
        if (leftNear) {
            return CollectionsKt.listOf(CameraId.LEFT);
        }
        if (rightNear) {
            return CollectionsKt.listOf(CameraId.RIGHT);
        }
        if (triggered != null) {
            return CollectionsKt.listOf(triggered);
        }
        return CollectionsKt.listOf(new CameraId[] { CameraId.LEFT, CameraId.RIGHT });
    }

    /**
     * Lane change: shows the side camera in window 0. A repeat on the side already shown only
     * pushes the auto-hide back while the window is visible.
     */
    public static void showLaneChangeAssist(Context context, int side, boolean sameSide) {
        CameraId camera = cameraForSide(side);
        if (camera == null) {
            return;
        }
        DrivingAssistConfig cfg = DrivingAssistConfigLoader.load(context);
        AssistOverlay overlay = AssistOverlay.keyHelper.getOverlay(context, 0);
        View window = overlay.overlayLayout;
        if (sameSide && window != null && window.getVisibility() == View.VISIBLE && overlay.sides.equals(CollectionsKt.listOf(camera))) {
            overlay.scheduleHide(cfg.closeDelayMs);
            return;
        }
        OverlayPrefs prefs = OverlaySettingsLoader.load(context);
        shownBy[0] = CameraCallback.LANE_CHANGE;
        AppLogger.log("I", "驾驶辅助悬浮窗", "变道辅助：显示" + camera.getShortLabel() + "侧画面", null);
        overlay.showOverlay(CollectionsKt.listOf(camera), cfg.overlaySizeLevel, LayoutMode.ROW, cfg.closeDelayMs,
                cfg.overlayOrientation, true, true, MapsKt.emptyMap(), camera, 0, false, prefs.hudLaneChange, true);
    }

    /** Blind spot: shows the side with the crossing traffic. */
    public static void showBlindSpotAssist(Context context, int side) {
        CameraId camera = cameraForSide(side);
        if (camera == null) {
            return;
        }
        DrivingAssistConfig cfg = DrivingAssistConfigLoader.load(context);
        OverlayPrefs prefs = OverlaySettingsLoader.load(context);
        int slot = side == 2 && prefs.independentWindows ? 1 : 0;
        AssistOverlay overlay = AssistOverlay.keyHelper.getOverlay(context, slot);
        shownBy[slot] = CameraCallback.BLIND_SPOT;
        AppLogger.log("I", "驾驶辅助悬浮窗", "盲区辅助：显示" + camera.getShortLabel() + "侧画面（窗口 " + slot + "）", null);
        overlay.showOverlay(CollectionsKt.listOf(camera), cfg.overlaySizeLevel, LayoutMode.ROW, cfg.closeDelayMs,
                cfg.overlayOrientation, true, true, MapsKt.emptyMap(), camera, 0, false, prefs.hudBlindSpot, true);
    }

    /**
     * Narrow road: shows the sides for the configured view mode in window 0. label names the
     * trigger in the log (automatic or manual).
     */
    public static void showNarrowRoadAssist(Context context, int side, String label, boolean leftNear, boolean rightNear, boolean automatic) {
        AlertSettings cfg = NarrowAssistConfigLoader.load(context);
        DrivingAssistConfig assist = DrivingAssistConfigLoader.load(context);
        List sides = sidesFor(cfg.viewMode, side, leftNear, rightNear);
        CameraId edge = sides.size() == 1 ? (CameraId) sides.get(0) : null;
        AssistOverlay overlay = AssistOverlay.keyHelper.getOverlay(context, 0);
        shownBy[0] = CameraCallback.NARROW_ROAD;
        AppLogger.log("I", "驾驶辅助悬浮窗", label + "：" + cfg.viewMode.getLabel() + " " + sides.size() + " 路画面"
                + (automatic ? "" : "（手动）"), null);
        overlay.showOverlay(sides, cfg.level, LayoutMode.ROW, cfg.lingerSeconds * 1000L, assist.overlayOrientation,
                true, true, MapsKt.emptyMap(), edge, 0, cfg.suppressOemPanorama, false, true);
    }

    /** Warms window 0 with the side cameras while it stays hidden. */
    public static void showLaneAssistSides(Context context) {
        DrivingAssistConfig cfg = DrivingAssistConfigLoader.load(context);
        AssistOverlay.prewarm(AssistOverlay.keyHelper.getOverlay(context, 0), CollectionsKt.listOf(CameraId.LEFT),
                cfg.overlaySizeLevel, LayoutMode.ROW, cfg.overlayOrientation, true);
    }
}
