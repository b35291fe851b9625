/*
 * Builds a modifier inside composition. It takes the event channel from the composer slot, or
 * creates one, and makes a base modifier from that channel and the theme. It then appends an oj3
 * node that carries the layout state, the channel, the enabled flag, the interaction source and
 * the click callback.
 */
package unnamed;

public final class ModifierFactory implements TriFunction {
    public final NodeFactory2 theme;
    public final TriState2 layoutState;
    public final boolean enabled;
    public final fn2 interactionSource;
    public final ValueSource onClick;

    public ModifierFactory(NodeFactory2 nodeFactory2, TriState2 triState2, boolean z, fn2 interactionSource, ValueSource valueSource) {
        this.theme = nodeFactory2;
        this.layoutState = triState2;
        this.enabled = z;
        this.interactionSource = interactionSource;
        this.onClick = valueSource;
    }

    @Override // unnamed.TriFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ChainStep chainStep = (ChainStep) obj;
        x80 composer = (x80) obj2;
        ((Number) obj3).intValue();
        b61 composerImpl = (b61) composer;
        composerImpl.W(-1525724089);
        Object rememberedValue = composerImpl.K();
        // TextFormat.createEventChannel is called only while the slot still holds DEFAULT_KIND;
        // otherwise the value already in the slot is used as the channel.
        EventChannel eventChannel = (EventChannel) (rememberedValue == SharedKinds.DEFAULT_KIND ? TextFormat.createEventChannel(composerImpl) : rememberedValue);
        ChainStep createModifier = UDPListenerElement.create(ScopeUpdates.Companion, eventChannel, this.theme);
        fn2 interactionSource = this.interactionSource;
        ValueSource valueSource = this.onClick;
        TriState2 triState2 = this.layoutState;
        boolean z = this.enabled;
        ChainStep then = createModifier.then(new oj3(triState2, eventChannel, null, z, interactionSource, valueSource));
        // Closes the group opened by W before returning, keeping the composer's groups balanced.
        composerImpl.p(false);
        return then;
    }
}
