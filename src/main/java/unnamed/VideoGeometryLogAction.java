/*
 * Writes one info line under the tag ScreensaverVideo describing a single video geometry pass.
 * invoke clones the action through create, binds the copy to the given Continuation and runs its
 * invokeSuspend right away, so the original only carries values and the copy does the work.
 * Nothing suspends. When enabled is false the block returns unit without logging, and all values
 * are only read, never changed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.util.Arrays;
import java.util.List;

/**
 * 把一次视频几何计算的输入与结果（容器尺寸、母版尺寸、裁剪区、缩放与平移、模式名）写成一条 "ScreensaverVideo" 信息日志；
 * 仅在 enabled 为真时输出。
 */
public final class VideoGeometryLogAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final boolean enabled;
    public final float containerWidth;
    public final float containerHeight;
    /**
     * Packed source size: width in the high 32 bits and height in the low 32 bits.
     */
    public final long offsetPacked;
    /**
     * Crop rectangle whose left, top, right and bottom go into the message as floats.
     */
    public final ScreensaverCrop geometry;
    public final float scaleX;
    public final float scaleY;
    public final float scaleZ;
    public final float panX;
    public final float panY;
    /**
     * Raw mode key; DashcamUtils.scaleModeLabel turns it into the label shown at the end of the
     * line.
     */
    public final String fitMode;

    public VideoGeometryLogAction(
        boolean enabled, float containerWidth, float containerHeight, long offsetPacked, ScreensaverCrop geometry, float scaleX, float scaleY,
        float scaleZ, float panX, float panY, String fitMode, Continuation stateSink
    ) {
        // Arity 2 matches the two-argument invoke.
        super(2, stateSink);
        this.enabled = enabled;
        this.containerWidth = containerWidth;
        this.containerHeight = containerHeight;
        this.offsetPacked = offsetPacked;
        this.geometry = geometry;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.scaleZ = scaleZ;
        this.panX = panX;
        this.panY = panY;
        this.fitMode = fitMode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The argument order is swapped: obj is the scope and obj2 is the Continuation, while create
        // takes the sink first.
        VideoGeometryLogAction action = (VideoGeometryLogAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation stateSink) {
        return new VideoGeometryLogAction(this.enabled, this.containerWidth, this.containerHeight, this.offsetPacked, this.geometry, this.scaleX, this.scaleY, this.scaleZ, this.panX, this.panY, this.fitMode, stateSink);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspendState = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        if (this.enabled) {
            // Container and pan values are cast to int, which truncates toward zero, so 719.8
            // becomes 719.
            int containerW = (int) this.containerWidth;
            int containerH = (int) this.containerHeight;
            long j = this.offsetPacked;
            // 高 32 位为宽，低 32 位为高
            int sourceWidth = (int) (j >> 32);
            // Example: the packed value (1920L << 32) | 1080 gives sourceWidth 1920 from the shift
            // and sourceHeight 1080 from the mask.
            int sourceHeight = (int) (j & 4294967295L);
            ScreensaverCrop geometry = this.geometry;
            float left = geometry.left;
            float top = geometry.top;
            float right = geometry.right;
            float bottom = geometry.bottom;
            // Each scale is formatted with three decimals in the default locale, so 1.5 becomes
            // "1.500".
            String scaleText = String.format("%.3f", Arrays.copyOf(new Object[]{new Float(this.scaleX)}, 1));
            String zoomText = String.format("%.3f", Arrays.copyOf(new Object[]{new Float(this.scaleY)}, 1));
            String zoomText2 = String.format("%.3f", Arrays.copyOf(new Object[]{new Float(this.scaleZ)}, 1));
            int panXPx = (int) this.panX;
            int panYPx = (int) this.panY;
            List modes = ScreensaverSettings.DISPLAY_MODES;
            String modeLabel = ScreensaverSettings.displayModeLabel(this.fitMode);
            // The helper calls append in call order, starting with the container and source sizes
            // and the crop values. The tail, built directly below, adds the third scale, the pan
            // x,y and the mode label in full-width parentheses.
            StringBuilder builder = new StringBuilder("视频几何：容器 ").append(containerW).append("x").append(containerH).append(" 母版 ");
            builder.append(sourceWidth).append("x").append(sourceHeight).append(" 裁剪 ");
            builder.append(left).append(",").append(top).append(",");
            builder.append(right).append(",").append(bottom).append(" scale=");
            builder.append(scaleText).append(" 缩放=").append(zoomText).append("x");
            AppLogger.log("I", "ScreensaverVideo",
                    builder.append(zoomText2).append(" 平移=").append(panXPx).append(",").append(panYPx).append("（")
                    .append(modeLabel).append("）").toString(), null);
        }
        return Unit.INSTANCE;
    }
}
