/*
 * Layout and draw node that runs a block against a layer scope to decide a shape and clipping.
 * measure passes the child's size through unchanged and places the child through a dispatcher that
 * refers back to this node. draw takes shape and clip from the node's cached parameters, or runs
 * the block when there are none, and applies the shape only when clip is on.
 */
package unnamed;

public final class BlockGraphicsLayerModifier extends LayoutModifierNode implements IntrinsicMeasurePolicy, DrawNode {
    /**
     * Mutable so the node can take a new block. draw reads it only when the node has no cached
     * parameters.
     */
    public Transformer block;

    public BlockGraphicsLayerModifier(Transformer block) {
        this.block = block;
    }

    @Override
    public final String toString() {
        return "BlockGraphicsLayerModifier(block=" + this.block + ')';
    }

    @Override
    public final boolean clipsContent() {
        return false;
    }

    @Override
    public final boolean isInteractive() {
        return false;
    }

    @Override
    public final MeasureResult measure(TransitionFactory $this$measure, DensityScope measurable, long constraints) {
        IntSizeValue placeable = measurable.measure(constraints);
        int width = placeable.width;
        int height = placeable.height;
        ContinuationDispatcher placement = new ContinuationDispatcher(placeable, this, (byte) 9);
        return $this$measure.layout(width, height, EmptyHeaders.INSTANCE, placement);
    }

    @Override
    public final void draw(DrawTarget $this$draw) {
        BorderSpec modifiedLayerParams;
        boolean clip;
        Host layerNode = ComposeRenderKt.requireNode(this, 2);
        // Cached parameters are used as they are, so the block does not run on this path.
        if (layerNode.paramsCached) {
            modifiedLayerParams = layerNode.layerShape;
            clip = layerNode.layerClip;
        } else {
            // Reuses one shared scope to evaluate the layer block.
            LayerScope record = CanvasUtil.sharedScope;
            // Created on first use and reset on later uses, so values set by an earlier block do
            // not carry into this one.
            if (record == null) {
                record = new LayerScope();
                CanvasUtil.sharedScope = record;
            } else {
                record.reset();
            }
            record.density = layerNode.layoutNode.density;
            record.size = ComposeHelpers2.flipFloatPairBits(layerNode.measuredSize);
            Snapshot snapshot = AppBootstrap.currentSnapshot();
            Transformer observer = snapshot != null ? snapshot.readObserver() : null;
            // The block runs with the current snapshot made current. restore is called on both the
            // normal path and the exception path, so the previous snapshot and read observer come
            // back even when the block throws.
            Snapshot previousSnapshot = AppBootstrap.makeCurrent(snapshot);
            try {
                this.block.transform(record);
                AppBootstrap.restore(snapshot, previousSnapshot, observer);
                modifiedLayerParams = record.shape;
                clip = record.clip;
            } catch (Throwable th) {
                AppBootstrap.restore(snapshot, previousSnapshot, observer);
                throw th;
            }
        }
        // Without clip nothing is drawn here and the shape is ignored.
        if (!clip) {
            return;
        }
        DrawHelpers.applyShape($this$draw, modifiedLayerParams);
    }
}
