/*
 * Transformer with two behaviours chosen by `mode`. Mode 0 marks the owner active and notifies its
 * listener. Any other mode draws the owner's group with the draw transform scaled around offsetX
 * and offsetY, saving and restoring the draw state around the call. Both return Unit.
 */
package unnamed;

public final class ActionHandler3 implements Transformer {
    public final byte mode;
    public final StateHolder owner;

    public ActionHandler3(StateHolder node, byte mode) {
        this.mode = mode;
        this.owner = node;
    }

    @Override // unnamed.Transformer
    public final Object transform(Object obj) {
        byte b = this.mode;
        Unit moduleRef = Unit.INSTANCE;
        StateHolder node = this.owner;
        switch (b) {
            case 0:
                // The argument is only cast; its contents are not used.
                SignalNode signal = (SignalNode) obj;
                node.active = true;
                node.listener.notifyChanged();
                return moduleRef;
            default:
                DrawContext drawContext = (DrawContext) obj;
                StackedNode2 randomState = node.group;
                float randomState2 = node.offsetX;
                float rand1 = node.offsetY;
                CipherParams window = drawContext.getDrawParams();
                long id = window.save();
                window.getCanvas().reset();
                try {
                    ((Wrapper) window.transform).scaleAround(randomState2, rand1, 0L);
                    randomState.draw(drawContext);
                } finally {
                    // Restores the saved state in finally, so a throwing draw does not leave the
                    // canvas reset and the transform changed.
                    TextFormat.restore(window, id);
                }
                return moduleRef;
        }
    }
}
