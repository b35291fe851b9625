/*
 * Applies a gradient to a paint wrapper, caching one shader per size; subclasses supply
 * createShader. applyTo rebuilds the shader only when none is cached or the size changed, then
 * sets the paint color to black and updates shader and alpha only where they differ.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public abstract class ShaderBrush2 extends Gradient {
    public ObjectHolder cachedShader;
    // Packed pair of NaN floats: no size cached yet
    public long cachedSize = 9205357640488583168L;

    @Override // unnamed.Gradient
    public final void applyTo(float alpha, long size, PaintWrapper paintWrapper) {
        ObjectHolder holder = this.cachedShader;
        if (holder == null || !SizeValue.areEqual(this.cachedSize, size)) {
            // An empty size clears the cache, so the paint's shader is set to null below.
            if (SizeValue.isEmpty(size)) {
                this.cachedShader = null;
                this.cachedSize = 9205357640488583168L;
                holder = null;
            } else {
                holder = this.cachedShader;
                if (holder == null) {
                    // The holder is created once and reused, so later resizes only replace its
                    // value.
                    holder = new ObjectHolder((byte) 11, false);
                    this.cachedShader = holder;
                }
                holder.value = createShader(size);
                this.cachedShader = holder;
                this.cachedSize = size;
            }
        }
        long color = paintWrapper.getColor();
        long black = ColorValue.Black;
        if (!LongValue.areEqual(color, black)) {
            paintWrapper.setColor(black);
        }
        if (!ObjectUtils.areEqual((Shader) paintWrapper.shader, holder != null ? (Shader) holder.value : null)) {
            paintWrapper.setShader2(holder != null ? (Shader) holder.value : null);
        }
        // Alpha is compared as paint alpha divided by 255: for a requested 0.5, a paint alpha of
        // 128 gives about 0.502, which does not match, so setAlpha2 runs.
        if (((Paint) paintWrapper.paint).getAlpha() / 255.0f == alpha) {
            return;
        }
        paintWrapper.setAlpha2(alpha);
    }

    public abstract Shader createShader(long size);
}
