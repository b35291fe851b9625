/*
 * Connects a SurfaceView's surface lifecycle to the main-screen decoder of ScreenManager. When the
 * surface appears, it is handed to the decoder and delayed follow-up runnables are posted on the
 * view. When the surface goes away, the decoder drops and releases it unless the decoder now holds
 * a different surface. Size and format changes are ignored.
 */
package unnamed;

import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import cn.fenvedor.app.ui.cast.CarPlayVideoActivity;

import kotlin.collections.CollectionsKt;

public final class CarPlaySurfaceCallback implements SurfaceHolder.Callback {
    public final SurfaceView surfaceView;
    public final CarPlayVideoActivity activity;

    public CarPlaySurfaceCallback(SurfaceView surfaceView, CarPlayVideoActivity carPlayVideoActivity) {
        this.surfaceView = surfaceView;
        this.activity = carPlayVideoActivity;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        ScreenManager.mainScreen.setSurface(surface);
        Iterable iterable = CollectionsKt.listOf(new Long[]{2500L, 4500L});
        View view = this.surfaceView;
        CarPlayVideoActivity activity = this.activity;
        // Schedule follow-up actions at each delay, then a final one after 6 s
        for (Number number : (Iterable<Number>) iterable) {
            long jLongValue = number.longValue();
            // Each NoOutputCheck gets the same delay it is posted with, so the runnable knows
            // whether it runs at 2500 or 4500 ms.
            view.postDelayed(new NoOutputCheck(activity, jLongValue), jLongValue);
        }
        view.postDelayed(new CarPlayActionRunnable(activity, (byte) 2), 6000L);
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        Surface surface = holder.getSurface();
        VideoDecoder videoDecoderMainScreen = ScreenManager.mainScreen;
        synchronized (videoDecoderMainScreen.lock) {
            // The check runs under the decoder's lock. A null surface, or the one the decoder
            // currently holds, clears and releases it; if the decoder holds a different surface,
            // that one is left untouched.
            if (surface == null || videoDecoderMainScreen.surface == surface) {
                videoDecoderMainScreen.surface = null;
                videoDecoderMainScreen.release();
                return;
            }
        }
    }
}
