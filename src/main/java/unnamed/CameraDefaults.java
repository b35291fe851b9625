/*
 * Holds a fixed map of nine zoom factors keyed by DefaultAnimationSpec keys, built once at class
 * load.
 */
package unnamed;

import androidx.compose.animation.core.VectorConvertersKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpOffset;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntSize;
import kotlin.Pair;
import kotlin.jvm.internal.FloatCompanionObject;
import kotlin.jvm.internal.IntCompanionObject;
import kotlin.collections.MapsKt;
import java.util.Map;

public abstract class CameraDefaults {

    /**
     * Most keys map to 1.0; KEY_3 maps to 0.01 and KEY_7 and KEY_8 to 0.4. Values are Float
     * objects under a raw Map type.
     */
    public static final Map defaultZoomFactors = MapsKt.mapOf(new Pair[] {
            new Pair(VectorConvertersKt.getVectorConverter(IntCompanionObject.INSTANCE), Float.valueOf(1.0f)),
            new Pair(VectorConvertersKt.getVectorConverter(IntSize.Companion), Float.valueOf(1.0f)),
            new Pair(VectorConvertersKt.getVectorConverter(IntOffset.Companion), Float.valueOf(1.0f)),
            new Pair(VectorConvertersKt.getVectorConverter(FloatCompanionObject.INSTANCE), Float.valueOf(0.01f)),
            new Pair(VectorConvertersKt.getVectorConverter(Rect.Companion), Float.valueOf(1.0f)),
            new Pair(VectorConvertersKt.getVectorConverter(Size.Companion), Float.valueOf(1.0f)),
            new Pair(VectorConvertersKt.getVectorConverter(Offset.Companion), Float.valueOf(1.0f)),
            new Pair(VectorConvertersKt.getVectorConverter(Dp.Companion), Float.valueOf(0.4f)),
            new Pair(VectorConvertersKt.getVectorConverter(DpOffset.Companion), Float.valueOf(0.4f))});
}
