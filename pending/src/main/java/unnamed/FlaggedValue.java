/*
 * An immutable holder that pairs an Anchor value with enabled and visible flags.
 */
package unnamed;

public final class FlaggedValue {

    public final Anchor value;
    public final boolean enabled;
    public final boolean visible;

    public FlaggedValue(Anchor value, boolean enabled, boolean visible) {
        this.value = value;
        this.enabled = enabled;
        this.visible = visible;
    }
}
