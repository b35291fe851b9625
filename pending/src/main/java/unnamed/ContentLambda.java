/*
 * Calls Filters.filterContent when kind is 0, or Filters.filterPanel otherwise, with the stored
 * state and modifier. The changed argument is unboxed but its value is unused. Instead,
 * changedFlags with its lowest bit set is passed through e02.U, so the call uses the flags
 * captured at construction.
 */
package unnamed;

public final class ContentLambda implements g51 {
    public final byte kind;
    public final FilterState state;
    public final ComposeWrapper modifier;
    public final int changedFlags;

    public ContentLambda(FilterState state, ComposeWrapper modifier, int changedFlags, byte kind) {
        this.kind = kind;
        this.state = state;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composer, Object changed) {
        mm3 unit = mm3.a;
        ((Integer) changed).intValue();
        switch (this.kind) {
            case 0:
                Filters.filterContent(this.state, this.modifier, (x80) composer, e02.U(this.changedFlags | 1));
                return unit;
            default:
                Filters.filterPanel(this.state, this.modifier, (x80) composer, e02.U(this.changedFlags | 1));
                return unit;
        }
    }
}
