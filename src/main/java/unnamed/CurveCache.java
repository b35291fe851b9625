/*
 * Scratch storage CurveLabelRenderer reuses on every draw: the line and fill paths, the coordinate
 * and tangent arrays of the current run (grown, never shrunk), and the fill gradients keyed by
 * their two colours for the layer height in cachedWidth.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.Path;
import java.util.HashMap;

public final class CurveCache {
    /** The smoothed curve of the current run. */
    public final Path linePath = AndroidPath_androidKt.Path();

    /** The curve closed down to the layer bottom, filled with the gradient. */
    public final Path fillPath = AndroidPath_androidKt.Path();

    public float[] xs = new float[0];

    public float[] ys = new float[0];

    public float[] tangents = new float[0];

    /** Gradient brushes by packed colour pair, valid for the height in cachedWidth. */
    public final HashMap brushCache = new HashMap();

    /** Layer height the cached brushes were built for. */
    public float cachedWidth = -1.0F;
}
