/*
 * Tracks a current and an initial selection, both created from the same starting value, along with
 * an expanded flag that starts as FALSE.
 */
package unnamed;

public final class SelectionState {
    public final ParcelableMutableState current;
    public final ParcelableMutableState initial;
    public final ParcelableMutableState expanded = Key3.createState(Boolean.FALSE);

    public SelectionState(Object initial) {
        this.current = Key3.createState(initial);
        this.initial = Key3.createState(initial);
    }
}
