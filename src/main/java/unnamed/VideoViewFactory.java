/*
 * Creates the screensaver video view for an AndroidView (MultiTypeConverter kind 6, moved out):
 * a ScreensaverVideoView in the "crop" scale mode that listens for its own surface texture.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function1;

public final class VideoViewFactory implements Function1 {
    @Override
    public final Object invoke(Object obj) {
                    Context context = (Context) obj;
                    ScreensaverVideoView view = new ScreensaverVideoView(context);
                    view.fallbackPath = "crop";
                    // The view listens for its own surface texture events, so no separate listener
                    // object is needed.
                    view.setSurfaceTextureListener(view);
                    return view;
    }
}
