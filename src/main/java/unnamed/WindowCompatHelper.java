/*
 * Static one-line wrappers around single platform calls on WindowInsets.Builder, MotionEvent,
 * AppOpsManager, RenderNode and a foreground service. Callers reach those APIs through one class.
 * Each wrapper forwards its arguments unchanged, except where it fixes an index or constant.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.Notification;
import android.graphics.Insets;
import android.graphics.RenderNode;
import android.view.MotionEvent;
import android.view.WindowInsets;

import cn.fenvedor.feature.utility.ScreenshotCaptureService;

public abstract class WindowCompatHelper {
    public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    /**
     * Pointer index 1 must exist in the event; MotionEvent throws for an out-of-range pointer
     * index.
     */
    public static float getSecondPointerRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(1);
    }

    public static void setTappableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static float getFirstPointerRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static int checkUsageStatsOp(AppOpsManager appOpsManager, int i, String str) {
        // Checks the usage-stats op for uid i and package str without throwing, and returns an
        // AppOpsManager mode value.
        return appOpsManager.unsafeCheckOpNoThrow("android:get_usage_stats", i, str);
    }

    public static RenderNode createEdgeEffectNode() {
        // The string is only the node's debug name.
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }

    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setNodeSize(RenderNode renderNode, int i, int i2) {
        // Places the node at the origin with width i and height i2.
        renderNode.setPosition(0, 0, i, i2);
    }

    public static void setSystemInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void startCaptureForeground(ScreenshotCaptureService screenshotCaptureService, Notification notification) {
        // Always uses notification id 23553 and passes 32 as the foreground service type argument.
        screenshotCaptureService.startForeground(23553, notification, 32);
    }

    public static float getSecondPointerRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(1);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static float getFirstPointerRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }
}
