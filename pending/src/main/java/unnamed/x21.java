/*
 * Keeps v holding the al1 that P collects into an al2 through w22.D, but only while the a31 node
 * made in the constructor reports focus. When not focused, v keeps its earlier value.
 */
package unnamed;

public final class x21 extends am0 implements i52, i90 {
    public al1 v;
    public final a31 u;

    public x21() {
        a31 focusTarget = new a31(0, new w21(2, this, x21.class, "onFocusStateChange", "onFocusStateChange(Landroidx/compose/ui/focus/FocusState;Landroidx/compose/ui/focus/FocusState;)V", 0, (byte) 0), 9);
        T0(focusTarget);
        this.u = focusTarget;
    }

    @Override
    public final void P() {
        al2 containerRef = new al2();
        w22.D(this, new bw0(containerRef, this, (byte) 3));
        al1 pinned = (al1) containerRef.e;
        // Re-pin the current container only while focused
        if (this.u.Y0().isFocused()) {
            al1 pinned2 = this.v;
            if (pinned2 != null) {
                pinned2.b();
            }
            // The old holder gets b() before the new one gets a(), and a null on either side is
            // skipped.
            if (pinned != null) {
                pinned.a();
            }
            this.v = pinned;
        }
    }
}
