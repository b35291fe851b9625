/*
 * Pairs an alpha value with an animation spec as an immutable value. equals compares alpha with
 * Float.compare, so NaN equals NaN while 0.0 and -0.0 differ, and compares the spec through
 * ObjectUtils.areEqual. hashCode and toString use the same two fields.
 */
package unnamed;

import androidx.compose.animation.core.FiniteAnimationSpec;

import kotlin.jvm.internal.Intrinsics;

public final class Fade {
    public final float alpha;
    public final FiniteAnimationSpec animationSpec;

    public Fade(float alpha, FiniteAnimationSpec animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Fade)) {
            return false;
        }
        Fade other = (Fade) o;
        if (Float.compare(this.alpha, other.alpha) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.animationSpec, other.animationSpec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int alphaHash = Float.hashCode(this.alpha) * 31;
        FiniteAnimationSpec spec = this.animationSpec;
        // Alpha's hash is multiplied by 31 and the spec's hash is added. For alpha 0.0 the float
        // bits are 0, so the result is just the spec's hash.
        int result = alphaHash + spec.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        float alpha = this.alpha;
        FiniteAnimationSpec spec = this.animationSpec;
        StringBuilder builder = new StringBuilder("Fade(alpha=");
        builder.append(alpha);
        builder.append(", animationSpec=");
        builder.append(spec);
        builder.append(")");
        String result = builder.toString();
        return result;
    }
}
