/*
 * Contract for a drawing node's properties: alpha, elevation, ambient shadow color, clip and clip
 * path, outline, color filter, compositing strategy, layer id, bounds, pivot, and rotation, scale
 * and translation per axis. Implementations also expose a matrix, a draw entry point and reset.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Outline;

public interface RenderNodeApi {
    /**
     * Shared constant, u4.f0, available to every implementation.
     */
    u4 DEFAULT_MODE = u4.f0;

    co getColorFilter();

    /**
     * Implementations that do not override this report overlapping rendering as true.
     */
    default boolean hasOverlappingRendering() {
        return true;
    }

    void setAlpha(float f);

    void setAmbientShadowColor(long j);

    void setClip(boolean z);

    void setClipPath(jv clipPath);

    void setColorFilter(co colorFilter);

    void setCompositingStrategy(int i);

    void setElevation(float f);

    void setLayerId(int i);

    void setLeftTopRightBottom(int i, int i2, int i3, int i4);

    void setOutline(Outline outline, long j);

    void setPivotOffset(long j);

    void setPivotX(float f);

    void setPosition(int i, int i2, long j);

    void setRotationX(float f);

    void setRotationY(float f);

    void setRotationZ(float f);

    void setScaleX(float f);

    void setScaleY(float f);

    void setTopLeft(long j);

    void setTranslationX(float f);

    void setTranslationY(float f);

    void draw(nm0 measurable, uh1 textDirection, l71 drawContext, ae dispatchLambda);

    float getAlpha();

    long getAmbientShadowColor();

    int getCompositingStrategy();

    float getElevation();

    int getLayerId();

    Matrix getMatrix();

    float getPivotX();

    float getRotationX();

    float getRotationY();

    float getRotationZ();

    float getScaleX();

    float getScaleY();

    long getTopLeft();

    float getTranslationX();

    float getTranslationY();

    void reset();
}
