/*
 * Wraps a platform Magnifier built from the view while reporting the feature as unsupported.
 * create ignores every styling argument.
 */
package unnamed;

import android.view.View;
import android.widget.Magnifier;

public final class MagnifierFactory implements MagnifierCreator {
    public static final MagnifierFactory INSTANCE = new MagnifierFactory();

    @Override
    public boolean isSupported() {
        return false;
    }

    @Override
    public MagnifierHandle create(View view, boolean useTextDefault, long size, float cornerRadiusDp, float elevationDp, boolean rotateBitmapClockwise, Measurable nightTasksEnabled, float gestureThresholdDp) {
        return new MagnifierWrapper(new Magnifier(view));
    }
}
