/*
 * Function reference bound to one TextInputNode. When it is called with a Mat4, it overwrites that
 * matrix's float array with the node's current coordinate transform, using its layout coordinates.
 */
package unnamed;

public final class LocalToScreenReference extends FunctionReference implements Transformer {
    public final TextInputNode node;

    public LocalToScreenReference(TextInputNode textInputNode) {
        super(1, GlobalDefinitions.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);

        this.node = textInputNode;
    }

    @Override
    public final Object transform(Object object) {
        // The array is written in place. The caller sees the result through the Mat4 it passed in,
        // because the return value is always Unit.
        float[] array = ((Mat4) object).identity;

        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.node.coordinatesState.getValue();
        if (layoutCoordinates != null) {
            // Detached coordinates are treated like missing ones. In both cases the array is left
            // untouched.
            if (!layoutCoordinates.isAttached()) {
                layoutCoordinates = null;
            }
            if (layoutCoordinates != null) {
                layoutCoordinates.transformToMatrix(array);
            }
        }

        return Unit.INSTANCE;
    }
}
