/*
 * Holds a fixed map of nine zoom factors keyed by DefaultAnimationSpec keys, built once at class
 * load.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import java.util.Map;

public abstract class CameraDefaults {

    /**
     * Most keys map to 1.0; KEY_3 maps to 0.01 and KEY_7 and KEY_8 to 0.4. Values are Float
     * objects under a raw Map type.
     */
    public static final Map defaultZoomFactors = MapsKt.mapOf(new Pair[] {
            new Pair(DefaultAnimationSpec.KEY_0, Float.valueOf(1.0f)),
            new Pair(DefaultAnimationSpec.KEY_1, Float.valueOf(1.0f)),
            new Pair(DefaultAnimationSpec.KEY_2, Float.valueOf(1.0f)),
            new Pair(DefaultAnimationSpec.KEY_3, Float.valueOf(0.01f)),
            new Pair(DefaultAnimationSpec.KEY_4, Float.valueOf(1.0f)),
            new Pair(DefaultAnimationSpec.KEY_5, Float.valueOf(1.0f)),
            new Pair(DefaultAnimationSpec.KEY_6, Float.valueOf(1.0f)),
            new Pair(DefaultAnimationSpec.KEY_7, Float.valueOf(0.4f)),
            new Pair(DefaultAnimationSpec.KEY_8, Float.valueOf(0.4f))});
}
