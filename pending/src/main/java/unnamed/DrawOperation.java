/*
 * Draws content, then paints a gradient layer over it. The layer is full-size, clipped by an
 * inset, or sized from the threshold, depending on the flag and the origin width.
 */
package unnamed;

public final class DrawOperation implements Transformer {
    public final boolean clipEnabled;
    public final Gradient paint;
    public final long origin;
    public final float threshold;
    public final float offset;
    public final long mainOffset;
    public final long crossOffset;
    public final Padding drawParams;

    public DrawOperation(boolean z, Gradient brush, long initialOffset, float threshold, float offset, long mainOffset, long crossOffset, Padding params) {
        this.clipEnabled = z;
        this.paint = brush;
        this.origin = initialOffset;
        this.threshold = threshold;
        this.offset = offset;
        this.mainOffset = mainOffset;
        this.crossOffset = crossOffset;
        this.drawParams = params;
    }

    @Override
    public final Object transform(Object obj) {
        DrawScope drawState = (DrawScope) obj;
        // The content is drawn first so the gradient layer lands on top of it.
        drawState.drawContent();
        CanvasState canvasState = drawState.canvasState;
        // When the flag is set, the layer covers the origin size with no clip or offsets.
        boolean isRotated = this.clipEnabled;
        
        long j = origin;
        long j2 = 0;
        
        if (isRotated) {
            DrawContext.drawLayer(drawState, paint, j2, j2, j, null, 246);
        } else {
            // The origin packs two floats; the high 32 bits hold the width compared against the
            // threshold.
            float extractedWidth0 = Float.intBitsToFloat((int) (j >> 32));
            float extractedOffset0 = this.threshold;
            // When the width is below the threshold, the clip is the canvas inset by offset on
            // every side: a 100×50 canvas with offset 4 clips to (4,4)–(96,46).
            if (extractedWidth0 < extractedOffset0) {
                long bounds1 = canvasState.d();
                float extractedWidth1 = Float.intBitsToFloat((int) (bounds1 >> 32));
                float boundaryOffset0 = this.offset;
                float leftClip = extractedWidth1 - boundaryOffset0;
                long bounds2 = canvasState.d();
                float extractedWidth2 = Float.intBitsToFloat((int) (bounds2 & 0xffffffffL));
                float topClip = extractedWidth2 - boundaryOffset0;
                
                CipherParams canvas = canvasState.layer;
                // The canvas is saved before clipping and restored in finally, so the clip cannot
                // leak past this draw even if drawing throws.
                long savedState = canvas.save();
                
                canvas.getCanvas().prepare();
                try {
                    CipherParams canvasImpl = (CipherParams) ((Wrapper) canvas.target).payload;
                    
                    canvasImpl.getCanvas().clipRect(boundaryOffset0, boundaryOffset0, leftClip, topClip, 0);
                    DrawContext.drawLayer(drawState, paint, j2, j2, j, null, 246);
                } finally {
                    TextFormat.restore(canvas, savedState);
                }
            } else {
                // Otherwise the size comes from SharedHelpers.clampedSize of the threshold and the
                // origin, drawn at the stored offsets with drawParams.
                long clampedStart = SharedHelpers.clampedSize(extractedOffset0, j);
                DrawContext.drawLayer(drawState, paint, this.mainOffset, this.crossOffset, clampedStart, this.drawParams, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
