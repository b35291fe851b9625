/*
 * Holds the state of a floating overlay owned by the screenshot capture service: a window manager
 * taken from the service, the overlay frame, its layout parameters and an attached flag.
 * attachDragListener puts a drag touch listener on a stop button and hands it fresh boxes for the
 * touch start point, the window position and a dragging flag. removeFloatWindow takes the frame
 * out of the window manager and clears all three fields, so the overlay can be built again. Both
 * methods return at once when no window manager could be obtained.
 */
package unnamed;

import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.FrameLayout;

import cn.fenvedor.feature.utility.ScreenshotCaptureService;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Ref;
import kotlin.math.MathKt;

public final class ScreenshotFloatWindow {
    public final ScreenshotCaptureService service;
    public final ConfigStore2 settings;
    public final ScreenshotStopAction listener;
    public final WindowManager windowManager;
    public FrameLayout floatView;
    public WindowManager.LayoutParams layoutParams;
    public boolean attached;

    /**
     * The window manager stays null when the service returns something other than a WindowManager
     * for the window name. That makes both methods below no-ops.
     */
    public ScreenshotFloatWindow(ScreenshotCaptureService screenshotCaptureService, ScreenshotStopAction screenshotStopAction, ScreenshotStopAction screenshotStopAction2) {
        this.service = screenshotCaptureService;
        this.listener = screenshotStopAction2;
        Object systemService = screenshotCaptureService.getSystemService("window");
        this.windowManager = systemService instanceof WindowManager ? (WindowManager) systemService : null;
        this.settings = ConfigStore2.Companion.getInstance(screenshotCaptureService);
    }

    /**
     * Multiplies the pixel count by the scale and rounds to an int; for example, scale 2.5 with 10
     * pixels gives 25.
     */
    public static final int scaleToPixels(float scale, int pixels) {
        return MathKt.roundToInt(pixels * scale);
    }

    public final void attachDragListener(FrameLayout frame, View stopButton, ScreenshotStopAction actionRow) {
        WindowManager wm = windowManager;
        if (wm == null) {
            return;
        }
        // The touch slop comes from the service's own display configuration. New boxes are made on
        // every call, so each attached listener keeps its own gesture state and shares it only
        // with this window and the given views.
        int touchSlop = ViewConfiguration.get(service).getScaledTouchSlop();
        Ref.FloatRef touchStartX = new Ref.FloatRef();
        Ref.FloatRef touchStartY = new Ref.FloatRef();
        IntBox2 params = new IntBox2();
        IntBox2 paramsX = new IntBox2();
        Ref.BooleanRef isDragging = new Ref.BooleanRef();

        stopButton.setOnTouchListener(new OverlayDragListener(this, touchStartX, touchStartY, params, paramsX, isDragging,
                stopButton, touchSlop, frame, actionRow, wm));
    }

    public final void removeFloatWindow() {
        ViewManager viewManager = this.windowManager;
        if (viewManager == null || this.floatView == null) {
            return;
        }
        // A failed removal is caught and logged as a warning instead of being thrown. The fields
        // below are cleared either way, so a second call returns early on the null frame.
        Object result;
        try {
            viewManager.removeView(this.floatView);
            result = Unit.INSTANCE;
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        Throwable exceptionOrNull = Result.exceptionOrNull(result);
        if (exceptionOrNull != null) {
            AppLogger.log("W", "\u622a\u5c4f\u60ac\u6d6e\u7a97", "\u79fb\u9664\u622a\u5c4f\u60ac\u6d6e\u7a97\u5931\u8d25", exceptionOrNull);
        }
        this.floatView = null;
        this.layoutParams = null;
        this.attached = false;
    }
}
