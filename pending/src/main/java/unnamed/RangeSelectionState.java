/*
 * Groups the observable state of one range selection with two named InsetsSpec handles, whose
 * names share the constructor's prefix.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.RectRulers;
import androidx.compose.ui.layout.RectRulersKt;

public final class RangeSelectionState {
    public final MutableState enabledFlag = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState disabledFlag = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableFloatState volume = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);
    public final MutableLongState position = SnapshotLongStateKt.mutableLongStateOf(0L);
    public final MutableFloatState maxVolume = PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f);
    public final RectRulers sourceHandle;
    public final RectRulers targetHandle;
    /**
     * All four offsets start at -1, and nothing in the constructor sets them any higher.
     */
    public long sourceOffset;
    public long targetOffset;
    public long lastSourceOffset;
    public long lastTargetOffset;

    public RangeSelectionState(String prefix) {
        // With prefix "range", the handles are named "range source" and "range target"; a null
        // prefix throws NullPointerException.
        this.sourceHandle = RectRulersKt.RectRulers(prefix.concat(" source"));
        this.targetHandle = RectRulersKt.RectRulers(prefix.concat(" target"));
        this.sourceOffset = -1L;
        this.targetOffset = -1L;
        this.lastSourceOffset = -1L;
        this.lastTargetOffset = -1L;
    }
}
