/*
 * Captures the slider's two values, its callback and its spec, so the composer can call
 * renderRangeSlider again with them.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import androidx.compose.ui.Modifier;

/**
 * 重组回调：以固定的更新标志重新调用 renderRangeSlider。
 */
public final class ContentLambda8 implements Function2 {
    public final float startValue;
    public final float endValue;
    public final Function2 delegate;
    public final Modifier spec;

    public ContentLambda8(float startValue, float endValue, Function2 delegate, Modifier chainStep, int i) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.delegate = delegate;
        this.spec = chainStep;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer)obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(385);
        DashPathEffects.renderRangeSlider(this.startValue, this.endValue, this.delegate, this.spec, composer, flags);
        return Unit.INSTANCE;
    }
}
