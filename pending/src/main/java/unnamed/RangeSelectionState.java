/*
 * Groups the observable state of one range selection with two named InsetsSpec handles, whose
 * names share the constructor's prefix.
 */
package unnamed;

public final class RangeSelectionState {
    public final ParcelableMutableState enabledFlag = Key3.mutableStateOf(Boolean.TRUE);
    public final ParcelableMutableState disabledFlag = Key3.mutableStateOf(Boolean.FALSE);
    public final MutableFloatState volume = new MutableFloatState(0.0f);
    public final MutableLongState position = new MutableLongState(0L);
    public final MutableFloatState maxVolume = new MutableFloatState(1.0f);
    public final InsetsSpec sourceHandle;
    public final InsetsSpec targetHandle;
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
        this.sourceHandle = new InsetsSpec(prefix.concat(" source"));
        this.targetHandle = new InsetsSpec(prefix.concat(" target"));
        this.sourceOffset = -1L;
        this.targetOffset = -1L;
        this.lastSourceOffset = -1L;
        this.lastTargetOffset = -1L;
    }
}
