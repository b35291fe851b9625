/*
 * Transformer whose behaviour and field types depend on kind, fixed at construction. Kinds 0 and 1
 * map a VisibilityPhase to a float: alpha for kind 0 and scale for kind 1, read from the enter or
 * exit animation data. Any other kind reinterprets the same three fields to build a
 * ListEntryLambda.
 */
package unnamed;

/**
 * Lambda keyed by {@code kind}: for {@code kind == 0} it returns the fade alpha
 * for a visibility phase, for {@code kind == 1} the scale, otherwise it builds a
 * {@link ListEntryLambda}.
 */
public final class TransitionAlphaFunction extends AbstractByteEnum implements Transformer {
    public final byte kind;
    /**
     * The three Object fields are cast to different types per kind, so a caller must pass objects
     * matching the chosen kind or a ClassCastException follows.
     */
    public final Object enterData;
    public final Object exitData;
    public final Object defaultData;

    public TransitionAlphaFunction(Object enterData, Object exitData, Object defaultData, byte kind) {
        super(1);
        this.kind = kind;
        this.enterData = enterData;
        this.exitData = exitData;
        this.defaultData = defaultData;
    }

    @Override
    public Object transform(Object targetState) {
        switch (kind) {
            case 0: {
                VisibilityPhase m = (VisibilityPhase) targetState;
                switch (m) {
                    case Visible: {
                        return 1.0f;
                    }
                    // Before entering, the enter fade alpha is used, and it falls back to fully
                    // opaque 1.0f when no fade spec is set.
                    case PreEnter: {
                        FadeSpec sp = ((EnterAnimation) enterData).data.spec;
                        if (sp != null) {
                            return sp.alpha;
                        }
                        return 1.0f;
                    }
                    // After exiting with no exit fade spec, the value falls back to the scaleX of
                    // defaultData read as an InteractionState.
                    case PostExit: {
                        FadeSpec sp = ((ExitAnimation) exitData).data.spec;
                        if (sp != null) {
                            return sp.alpha;
                        }
                        return ((InteractionState) defaultData).scaleX;
                    }
                    default: {
                        // Phases other than the three handled ones call AssertUtils.n and then
                        // return null.
                        AssertUtils.n();
                        return null;
                    }
                }
            }
            case 1: {
                VisibilityPhase m = (VisibilityPhase) targetState;
                switch (m) {
                    case Visible: {
                        return 1.0f;
                    }
                    case PreEnter: {
                        // With no enter scale spec the scale stays at 1.0f, so the element enters
                        // at full size.
                        ScaleSpec saved = ((EnterAnimation) enterData).data.scale;
                        return saved != null ? saved.value : 1.0f;
                    }
                    case PostExit: {
                        ScaleSpec saved = ((ExitAnimation) exitData).data.scale;
                        if (saved != null) {
                            return saved.value;
                        }
                        // An exit with no scale spec falls back to the scaleY of defaultData.
                        return ((InteractionState) defaultData).scaleY;
                    }
                    default: {
                        AssertUtils.n();
                        return null;
                    }
                }
            }
        }
        // Reached only for kinds other than 0 and 1, since both of those branches return from
        // every case.
        return new ListEntryLambda((t23) enterData, exitData, (EntryHandler) defaultData, (byte) 0);
    }
}
