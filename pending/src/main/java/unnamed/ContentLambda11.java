/*
 * Packs the arguments of one of two render calls into a two-argument callback that can be invoked
 * later with a Composer. Each constructor records its call in kind: 0 selects ScreenLayouts.render
 * with two Transformer extras, and 1 selects ObjectUtils.render with a SlotContent and a
 * SlotPlacement. invoke casts arg1 and arg2 back to the types that constructor stored, then
 * forwards every field together with the supplied Composer.
 */
package unnamed;

public final class ContentLambda11 extends AbstractByteEnum implements Function2 {
    public final byte kind;
    public final ScreenState owner;
    public final ChainStep modifier;
    public final Transformer content;
    public final Object arg1;
    public final Object arg2;
    public final ComposeWrapper extra;
    public final int flags;

    public ContentLambda11(ScreenState screenState, ChainStep chainStep, Transformer transformer, Transformer first, Transformer second, ComposeWrapper composeWrapper, int i) {
        super(2);
        this.kind = (byte) 0;
        this.owner = screenState;
        this.modifier = chainStep;
        this.content = transformer;
        this.arg1 = first;
        this.arg2 = second;
        this.extra = composeWrapper;
        this.flags = i;
    }

    /**
     * Parameter order differs from the other constructor: content comes before modifier here, and
     * the kind 1 render call keeps that same order.
     */
    public ContentLambda11(ScreenState screenState, Transformer transformer, ChainStep chainStep, SlotContent slotContent, SlotPlacement slotPlacement, ComposeWrapper composeWrapper, int i) {
        super(2);
        this.kind = (byte) 1;
        this.owner = screenState;
        this.content = transformer;
        this.modifier = chainStep;
        this.arg1 = slotContent;
        this.arg2 = slotPlacement;
        this.extra = composeWrapper;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int i = this.flags;
        Object obj3 = this.arg2;
        Object obj4 = this.arg1;
        switch (kind) {
            case 0:
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                Transformer first = (Transformer) obj4;
                Transformer second = (Transformer) obj3;
                // flags | 1 forces the lowest bit on before AppUtils.interleaveBits is applied, so
                // flags 6 is passed in as 7.
                ScreenLayouts.render(this.owner, this.modifier, this.content, first, second, this.extra, composer, AppUtils.interleaveBits(i | 1));
                return unit;
            // Any kind other than 0 takes this branch, although the constructors only ever set 1.
            default:
                Composer composer2 = (Composer) obj;
                ((Number) obj2).intValue();
                SlotContent slotContent = (SlotContent) obj4;
                SlotPlacement slotPlacement = (SlotPlacement) obj3;
                ObjectUtils.render(this.owner, this.content, this.modifier, slotContent, slotPlacement, this.extra, composer2, AppUtils.interleaveBits(i | 1));
                return unit;
        }
    }
}
