/*
 * Text span that paints glyphs with a shader brush at a fixed alpha. The shader comes from a
 * lazily evaluated derived state built by ShaderFactory, and sizeState starts from a fixed packed
 * size.
 */
package unnamed;

import android.graphics.Shader;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShaderSpan extends CharacterStyle implements UpdateAppearance {
    public final ShaderBrush2 brush;
    public final float alpha;
    public final ParcelableMutableState sizeState;
    public final DerivedStateImpl shaderLazy;

    public ShaderSpan(ShaderBrush2 shaderBrush, float alpha) {
        this.brush = shaderBrush;
        this.alpha = alpha;
        this.sizeState = Key3.stateOf(new PackedSize(9205357640488583168L));
        this.shaderLazy = StateUtils.lazy(new ShaderFactory(this, (byte) 10));
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        // Alpha is applied to the paint before the shader is set, on every redraw.
        ImageVectors.applyAlpha(textPaint, this.alpha);
        textPaint.setShader((Shader) this.shaderLazy.getValue());
    }
}
