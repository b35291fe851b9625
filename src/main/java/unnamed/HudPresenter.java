/*
 * Sizes, places and transforms a camera preview overlay on a secondary display, and drives the
 * camera session that feeds it. Callers set display, overlay, textureView and surface, and
 * startRendering then records the camera side and attaches a lazily created CameraSession to the
 * surface. layoutOverlay derives the overlay's size, position and alpha from the percentage
 * settings and from the crop given by resolveSize. It then calls applyTransform to map that crop
 * onto the TextureView. Both layout methods read the same side, orientation and override fields,
 * so a change to any of them needs a fresh layoutOverlay. release resets this state and blanks the
 * overlay before handing the presentation to a task on the main thread.
 */
package unnamed;

import android.app.Presentation;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import java.util.Map;
import java.util.Objects;

import kotlin.collections.MapsKt;
import kotlin.ranges.RangesKt;

public final class HudPresenter {

    public static volatile HudPresenter instance;
    public static final Object sentinelKey = new Object();

    public final Context appContext;
    /**
     * Posts work to the main looper; release uses it to defer the presentation task by 300 ms.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public Presentation presentation;
    public FrameLayout overlay;
    public TextureView textureView;
    public Surface surface;

    public CameraSession renderer;

    public Display display;
    public CameraId side;
    public boolean hidden;

    /**
     * A value of 0 or less means no override, and resolveSize and applyTransform then use the
     * camera profile's frame size instead.
     */
    public int overrideWidth;
    public int overrideHeight;

    /**
     * The percentage settings are clamped when they are used: opacity to 20..100, width to
     * 40..100, and x and y to 0..100, where x and y give the overlay centre.
     */
    public int opacityPercent = 80;
    public int widthPercent = 100;
    public int xPercent = 50;
    public int yPercent = 50;
    public Orientation2 orientation = Orientation2.HORIZONTAL;
    public boolean fixedSize = true;
    public boolean rotateEnabled = true;

    public HudPresenter(Context context) {
        this.appContext = context.getApplicationContext();
    }

    /**
     * Returns early until both overlay and display are set. Example on a 1920x720 display with
     * widthPercent 100 and ratio 16/9: a width of 1920 gives a height of 1080, which is over 720,
     * so the box becomes 1280x720. Centred at 50% it gets leftMargin 320 and topMargin 0.
     */
    public final void layoutOverlay() {
        FrameLayout frameLayout = this.overlay;
        if (frameLayout == null) {
            return;
        }
        Display display = this.display;
        if (display == null) {
            return;
        }

        // Despite the names, frameHeight holds the display width and frameLayoutHeight holds the
        // display height.
        int frameHeight = display.getWidth();
        int frameLayoutHeight = display.getHeight();

        Rect crop = resolveSize();
        CameraId cameraPosition = this.side;
        int rotationDegrees = 0;
        if (cameraPosition != null) {
            Orientation2 orientation2 = this.orientation;
            boolean rotate = this.rotateEnabled;
            Map defaults = MapsKt.emptyMap();
            // Only a vertical layout with rotation enabled turns the feed: -90 degrees for the
            // left camera and 90 for any other side.
            if (orientation2 == Orientation2.VERTICAL && rotate) {
                rotationDegrees = cameraPosition == CameraId.LEFT ? -90 : 90;
            }
        }
        int rotationDegrees2 = rotationDegrees;
        float components = CropTransform.computeAspectRatio(crop.width(), crop.height(), rotationDegrees2);
        int overlayHeight = frameLayoutHeight;
        // A ratio below 1 means a picture taller than it is wide; its height is then limited to
        // 65% of the display height, and never less than 1 px.
        if (components < 1.0f) {
            float fraction = 1.0f * 0.65f;
            int roundedFraction = Math.round((float) overlayHeight * fraction);
            if (roundedFraction < 1) {
                roundedFraction = 1;
            }
            overlayHeight = roundedFraction;
        }
        int maxWidth = RangesKt.coerceIn(this.widthPercent, 40, 100) * frameHeight / 100;
        if (maxWidth < 1) {
            maxWidth = 1;
        }
        // Height follows from width divided by the ratio. Every derived size is kept at 1 or more,
        // so the layout params never get a zero size.
        int maxHeight = Math.round((float) maxWidth / components);
        if (maxHeight < 1) {
            maxHeight = 1;
        }
        int desiredHeight = maxHeight;
        // If the box is too tall, its height is capped at the allowed height and its width is
        // recomputed from the ratio, so the shape is kept.
        if (desiredHeight > overlayHeight) {
            int roundedHeight = Math.round((float) overlayHeight * components);
            if (roundedHeight < 1) {
                roundedHeight = 1;
            }
            maxWidth = roundedHeight;
            desiredHeight = overlayHeight;
        }
        // A width larger than the display is cut back to the display width and the height is
        // recomputed, so the box always fits horizontally.
        if (maxWidth > frameHeight) {
            int fitHeight = Math.round((float) frameHeight / components);
            maxWidth = frameHeight;
            desiredHeight = fitHeight >= 1 ? fitHeight : 1;
        }
        int minDimension = maxWidth;
        int minDimensionHeight = desiredHeight;
        int alphaValue = RangesKt.coerceIn(opacityPercent, 20, 100);
        float alpha = alphaValue / 100.0f;
        // When hidden, the overlay stays laid out but is fully transparent.
        if (hidden) {
            alpha = 0f;
        }
        frameLayout.setAlpha(alpha);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(minDimension, minDimensionHeight);
        params.gravity = Gravity.START | Gravity.TOP;

        // The margins put the box centre at the percentage point and are then clamped so the box
        // stays on screen. When the box is larger than the display, the upper bound becomes 0.
        int centerX = RangesKt.coerceIn(this.xPercent, 0, 100) * frameHeight / 100 - minDimension / 2;
        int coercedX1 = frameHeight - minDimension;
        params.leftMargin = RangesKt.coerceIn(centerX, 0, coercedX1 < 0 ? 0 : coercedX1);

        int centerY = RangesKt.coerceIn(this.yPercent, 0, 100) * frameLayoutHeight / 100 - minDimensionHeight / 2;
        int coercedY1 = frameLayoutHeight - minDimensionHeight;
        params.topMargin = RangesKt.coerceIn(centerY, 0, coercedY1 < 0 ? 0 : coercedY1);

        frameLayout.setLayoutParams(params);
        // The TextureView transform depends on the new size, so it is redone after every layout.
        applyTransform();
    }

    /**
     * Skips until the TextureView has been measured and a non-empty crop exists; with no side set,
     * the crop is always empty.
     */
    public final void applyTransform() {
        TextureView textureView = this.textureView;
        if (textureView == null) {
            return;
        }
        int width = textureView.getWidth();
        int height = textureView.getHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        Rect crop = resolveSize();
        if (crop.width() <= 0 || crop.height() <= 0) {
            return;
        }
        CameraConfig3 frameProfile = CropResolver.getInstance(this.appContext).parseCropConfig(this.side, CameraIdResolver.getInstance(this.appContext).getCameraId(this.side));
        int sourceWidth = this.overrideWidth;
        if (sourceWidth <= 0) {
            sourceWidth = frameProfile.frameWidth;
        }
        int sourceHeight = this.overrideHeight;
        if (sourceHeight <= 0) {
            sourceHeight = frameProfile.frameHeight;
        }
        CameraId cameraPosition = this.side;

        int rotationDegrees = 0;
        if (cameraPosition != null) {
            Orientation2 orientation2 = this.orientation;
            boolean rotate = this.rotateEnabled;
            Map defaults = MapsKt.emptyMap();
            if (orientation2 == Orientation2.VERTICAL && rotate) {
                rotationDegrees = cameraPosition == CameraId.LEFT ? -90 : 90;
            }
        }
        int rotationDegrees2 = rotationDegrees;
        // When the helper returns no placement, passing null resets the transform to identity.
        Placement rectF = CropTransform.computeCropRect(crop, sourceWidth, sourceHeight, width, height, rotationDegrees2);
        if (rectF == null) {
            textureView.setTransform(null);
        } else {
            textureView.setTransform(CropTransform.toMatrix(rectF));
        }
    }

    /**
     * Three cases: no side gives an empty rect, and fixedSize off gives the whole target frame.
     * Otherwise the profile's crop is used as it is when the target matches the sensor frame, or
     * center-cropped to the target size when it does not.
     */
    public final Rect resolveSize() {
        CameraId cameraPosition = this.side;
        if (cameraPosition == null) {
            return new Rect(0, 0, 0, 0);
        }
        Context nonNull = this.appContext;
        // The profile is looked up by side and by the camera id that this context resolves for
        // that side.
        CameraConfig3 profile = CropResolver.getInstance(nonNull).parseCropConfig(cameraPosition, CameraIdResolver.getInstance(nonNull).getCameraId(cameraPosition));
        Rect cropRect = profile.rect;
        int sensorHeight = profile.frameHeight;
        int sensorWidth = profile.frameWidth;
        int targetWidth = this.overrideWidth;
        if (targetWidth <= 0) {
            targetWidth = sensorWidth;
        }
        int targetHeight = this.overrideHeight;
        if (targetHeight <= 0) {
            targetHeight = sensorHeight;
        }
        if (!fixedSize) {
            return new Rect(0, 0, targetWidth, targetHeight);
        }
        if (targetWidth == sensorWidth && targetHeight == sensorHeight) {
            return cropRect;
        }
        return CarHelper.computeCenterCrop(cropRect, sensorWidth, sensorHeight, targetWidth, targetHeight);
    }

    /**
     * The fields are cleared first, so layout and transform calls made afterwards return early
     * while the old presentation is being torn down.
     */
    public final void release() {
        CameraSession renderer = this.renderer;
        if (renderer != null) {
            renderer.stop();
        }

        Presentation existingPresentation = this.presentation;
        FrameLayout frameLayout = this.overlay;
        Surface existingSurface = this.surface;
        this.presentation = null;
        this.overlay = null;
        this.textureView = null;
        this.surface = null;
        if (existingSurface != null) {
            existingSurface.release();
        }
        this.side = null;
        this.hidden = false;
        this.overrideWidth = 0;
        this.overrideHeight = 0;

        // Without a presentation there is nothing to blank or post, so only the reset above takes
        // place.
        if (existingPresentation == null) {
            return;
        }

        try {
            // The overlay is made opaque, black and empty before the deferred task runs. Any
            // failure here is logged, and the task is still posted.
            if (frameLayout != null) {
                frameLayout.setAlpha(1.0f);
            }
            if (frameLayout != null) {
                frameLayout.setBackgroundColor(Color.BLACK);
            }
            if (frameLayout != null) {
                frameLayout.removeAllViews();
            }
            if (frameLayout != null) {
                frameLayout.invalidate();
            }
        } catch (Throwable throwable) {
            AppLogger.log("W", "驾驶辅助HUD", "HUD 刷黑失败", throwable);
        }

        // The presentation goes to the task after 300 ms on the main thread instead of being
        // handled inline.
        Runnable runnable = new HudDismissTask(existingPresentation);
        mainHandler.postDelayed(runnable, 300L);
    }

    /**
     * Does nothing until a surface exists. The session is created once and then reused; each call
     * re-attaches it to the camera id for the given side, with a TaggedHandler on this presenter
     * as the callback.
     */
    public final void startRendering(CameraId cameraPosition) {
        Surface surface = this.surface;
        if (surface == null) {
            return;
        }
        this.side = cameraPosition;
        CameraSession renderer = this.renderer;
        Context context = this.appContext;
        if (renderer == null) {
            renderer = new CameraSession(Objects.requireNonNull(context), DrivingMode.SAFETY);
            this.renderer = renderer;
        }
        String cameraId = CameraIdResolver.getInstance(context).getCameraId(cameraPosition);
        renderer.attach(cameraId, surface, new HudOpenResultHandler(this));
    }
}
