/*
 * Stores five untyped arguments and a flag word, and on f replays one of six fixed calls chosen by
 * kind, casting each slot to the type that call expects. Slot order matters: the same field can be
 * a String for one kind and a ChartBinding or a state for another. Whatever builds an instance
 * must therefore fill the slots to match the kind it passes.
 */
package unnamed;

public final class DeferredCall implements g51 {

    /**
     * Values 0 to 4 pick their own cases; any other value runs DriveRecordKt.AnimatedSlot.
     */
    public final byte kind;

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    public final int changedFlags;

    public DeferredCall(Object first, Object second, Object third, Object fourth, Object fifth, int changedFlags, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changedFlags = changedFlags;
    }

    /**
     * Fixes kind 3 and puts each argument in the slot case 3 reads: the string in third, the
     * binding in first, the emitter in second.
     */
    public DeferredCall(String str, ChartBinding chartBinding, EmptyGroupEmitter emptyGroupEmitter, nm0 measurable, Transformer transformer, int changedFlags) {
        this.kind = (byte) 3;
        this.third = str;
        this.first = chartBinding;
        this.second = emptyGroupEmitter;
        this.fourth = measurable;
        this.fifth = transformer;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composer, Object obj) {
        switch (this.kind) {
            case 0:
                x80 composer2 = (x80) composer;
                int flags = this.changedFlags;
                // For kind 0 the third slot carries the string passed as showUpdateCard's third
                // argument, while first and second hold the update state and the connection info.
                String str = (String) this.third;
                AppUpdateState appUpdateState = (AppUpdateState) this.first;
                int changed = ChangeFlags.update(flags | 1);

                ConnectionInfo connectionInfo = (ConnectionInfo) this.second;
                String str2 = (String) this.fourth;
                String str3 = (String) this.fifth;
                UpdateScreensKt.showUpdateCard(appUpdateState, connectionInfo, str, str2, str3, composer2, changed);
                return mm3.a;
            case 1:
                x80 composer3 = (x80) composer;
                // Unlike the other kinds, this ORs the lowest bit in after ChangeFlags.update
                // rather than before it.
                int changed2 = ChangeFlags.update(this.changedFlags) | 1;
                ComposeWrapper composeWrapper = (ComposeWrapper) this.first;
                // The second, third and fifth slots are forwarded as plain objects; only the
                // fourth is cast.
                composeWrapper.composeChild(this.second, this.third, (jp0) this.fourth, this.fifth, composer3, changed2);
                return mm3.a;
            case 2:
                x80 composer4 = (x80) composer;
                int changed3 = ChangeFlags.update(this.changedFlags | 1);
                AppHelpers.itemListContent((ChainStep) this.first, (NestedPreScroller) this.second, (ListState) this.third, (ItemGroup) this.fourth, (ComposeWrapper) this.fifth, composer4, changed3);
                return mm3.a;
            case 3:
                x80 composer5 = (x80) composer;
                int changed4 = ChangeFlags.update(this.changedFlags | 1);
                ClickableTextHelpers.RenderClickableText((String) this.third, (ChartBinding) this.first, (EmptyGroupEmitter) this.second, (nm0) this.fourth, (Transformer) this.fifth, composer5, changed4);
                return mm3.a;
            case 4:
                x80 composer6 = (x80) composer;
                int changed5 = ChangeFlags.update(this.changedFlags | 1);
                ThemeRenderer.render((g50) this.first, (TypeScale) this.second, (gz2) this.third, (am3) this.fourth, (ComposeWrapper) this.fifth, composer6, changed5);
                return mm3.a;
            default:
                x80 composer7 = (x80) composer;
                int changed6 = ChangeFlags.update(this.changedFlags | 1);
                DriveRecordKt.AnimatedSlot((ni3) this.first, (TransitionSpec) this.second, this.third, this.fourth, (SlotContent) this.fifth, composer7, changed6);
                return mm3.a;
        }
    }
}
