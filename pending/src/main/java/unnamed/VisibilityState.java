/*
 * Exposes an enabled flag held in a mutable state that starts false. isEnabled reads its current
 * value.
 */
package unnamed;

public final class VisibilityState implements EnabledState {
    public final ParcelableMutableState enabled = Key3.createState(Boolean.FALSE);

    @Override
    public final boolean isEnabled() {
        return ((Boolean) this.enabled.getValue()).booleanValue();
    }
}
