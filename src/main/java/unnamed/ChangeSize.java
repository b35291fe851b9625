/*
 * Immutable value combining an alignment, a size transform, an animation spec and a clip flag,
 * compared field by field.
 */
package unnamed;

import androidx.compose.ui.Alignment;

import kotlin.jvm.internal.Intrinsics;

public final class ChangeSize {

    public final Alignment alignment;
    public final Transformer size;
    public final ItemScope2 animationSpec;
    public final boolean clip;

    public ChangeSize(Alignment alignment, Transformer size, ItemScope2 animationSpec, boolean clip) {
        this.alignment = alignment;
        this.size = size;
        this.animationSpec = animationSpec;
        this.clip = clip;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChangeSize)) {
            return false;
        }
        ChangeSize changeSize = (ChangeSize) obj;
        return Intrinsics.areEqual(this.alignment, changeSize.alignment) && Intrinsics.areEqual(this.size, changeSize.size) && Intrinsics.areEqual(this.animationSpec, changeSize.animationSpec) && this.clip == changeSize.clip;
    }

    public final int hashCode() {
        // Multiplier-31 fold in the order alignment, size, animationSpec, clip, matching the
        // fields equals checks. hashCode is called on each object field directly, so those fields
        // must be non-null here.
        return Boolean.hashCode(this.clip) + ((this.animationSpec.hashCode() + ((this.size.hashCode() + (this.alignment.hashCode() * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "ChangeSize(alignment=" + this.alignment + ", size=" + this.size + ", animationSpec=" + this.animationSpec + ", clip=" + this.clip + ")";
    }
}
