/*
 * Keeps the last callback wrapper created and answers b and o from whatever density scope is
 * current.
 */
package unnamed;

import androidx.compose.ui.draw.BuildDrawCacheParams;
import androidx.compose.ui.unit.Density;

public final class RangeValueProvider implements Density {
    public Wrapper callback;
    public BuildDrawCacheParams densityScope = UnitDensityScope.DEFAULT;

    public final Wrapper createCallback(Transformer action) {
        // Each call builds a new wrapper around action and replaces the stored callback, so only
        // the latest one is kept.
        Wrapper wrapper = new Wrapper((byte) 14, false);
        wrapper.target = action;
        this.callback = wrapper;
        return wrapper;
    }

    @Override
    public final float getDensity() {
        // Resolved on every call, so replacing densityScope or its current value changes later
        // results.
        return this.densityScope.getDensity().getDensity();
    }

    @Override
    public final float getFontScale() {
        return this.densityScope.getDensity().getFontScale();
    }
}
