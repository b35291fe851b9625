/*
 * Draws one vector path with an optional fill and stroke, and can trim it to a fraction of its
 * length. draw rebuilds the source path from pathData when dirty and only recomputes the trim when
 * invalidated. The stroke style is rebuilt only when stroke settings change. renderPath is the
 * source path itself when no trim applies, and otherwise a separate path holding the trimmed
 * segments.
 */
package unnamed;

import android.graphics.Path;

import java.util.List;

public final class TrimPathNode extends SignalNode {
    public Gradient fill;
    public Gradient stroke;
    public Path2 renderPath;
    public boolean invalidated;
    public boolean dirty;
    public boolean dirtyStroke;
    public StrokeSpec strokeStyle;
    public float trimOffset;
    public Path2 trimmedPath;
    public List pathData;
    public float strokeAlpha;
    public float strokeWidth;
    public float fillAlpha;
    public int cap;
    public int join;
    public float miterLimit;
    public float trimEnd;
    public float trimStart;
    public final Path2 sourcePath;
    /**
     * Created lazily, so a PathMeasure exists only once a trim is actually needed.
     */
    public final LazyValue measure;

    public TrimPathNode() {
        int defaultType = VectorDefaults.DEFAULT_TYPE;
        this.fillAlpha = 1.0f;
        this.pathData = NoItems.INSTANCE;
        this.strokeAlpha = 1.0f;
        this.cap = 0;
        this.join = 0;
        this.miterLimit = 4.0f;
        this.trimEnd = 1.0f;
        this.dirty = true;
        this.dirtyStroke = true;
        Path2 path = PathFactory.create();
        this.sourcePath = path;
        this.renderPath = path;
        this.measure = AppUtils2.createLazy(LazyMode.NONE, new LazyProvider((byte) 21));
    }

    @Override
    public final void draw(CanvasScope drawContext) {
        // dirty implies the trim must be redone too, since the source path changed.
        if (this.dirty) {
            UiHelpers.buildPath(this.pathData, this.sourcePath);
            this.updateTrimPath();
        } else if (this.invalidated) {
            this.updateTrimPath();
        }
        this.dirty = false;
        this.invalidated = false;
        Gradient fill = this.fill;
        if (fill != null) {
            CanvasScope.drawPath(drawContext, this.renderPath, fill, this.fillAlpha, null, 56);
        }
        Gradient stroke = this.stroke;
        if (stroke != null) {
            StrokeSpec stroke2 = this.strokeStyle;
            // The cached stroke style is reused unless a stroke setting changed or none has been
            // built yet.
            if (this.dirtyStroke || stroke2 == null) {
                stroke2 = new StrokeSpec(this.strokeWidth, this.miterLimit, this.cap, this.join, 16);
                this.strokeStyle = stroke2;
                this.dirtyStroke = false;
            }
            CanvasScope.drawPath(drawContext, this.renderPath, stroke, this.strokeAlpha, stroke2, 48);
        }
    }

    public final void updateTrimPath() {
        // The full range 0 to 1 draws the source path directly, with no copy.
        if (this.trimStart == 0.0f && this.trimEnd == 1.0f) {
            this.renderPath = this.sourcePath;
            return;
        }
        if (this.renderPath != this.sourcePath) {
            // When reusing the trimmed path, its fill type is carried across the clear.
            int fillType = this.renderPath.path.getFillType() == Path.FillType.EVEN_ODD ? 1 : 0;
            this.renderPath.clear();
            this.renderPath.setFillType(fillType);
        } else {
            // Allocates a separate path, so trimming never alters sourcePath.
            this.renderPath = PathFactory.create();
        }
        ((PathMeasureHolder) this.measure.getValue()).pathMeasure.setPath(this.sourcePath.path, false);
        float length = ((PathMeasureHolder) this.measure.getValue()).pathMeasure.getLength();
        float f = this.trimStart;
        float f2 = this.trimOffset;
        // The offset shifts both ends and the modulo wraps them into [0,1). For example, start
        // 0.25, end 1.0 and offset 0 give 0.25 and 0.0.
        float f3 = ((f + f2)) % 1.0f;
        float f4 = ((this.trimEnd + f2)) % 1.0f;
        float startDistance = (f3 * length);
        float endDistance = (f4 * length);

        // A start past the end means the trim wraps past the path's end. In that case it copies
        // start to full length and then 0 to end; in the example above that is 0.25L to L plus an
        // empty piece.
        if (startDistance > endDistance) {
            Path2 trimmedPath = this.trimmedPath;
            if (trimmedPath == null) {
                trimmedPath = PathFactory.create();
                this.trimmedPath = trimmedPath;
            }
            // The scratch path is reset before each copy so segments are not repeated.
            trimmedPath.reset();
            ((PathMeasureHolder) this.measure.getValue()).copySegment(startDistance, length, trimmedPath);
            Path2.addPath(this.renderPath, trimmedPath);
            trimmedPath.reset();
            ((PathMeasureHolder) this.measure.getValue()).copySegment(0.0f, endDistance, trimmedPath);
            Path2.addPath(this.renderPath, trimmedPath);
        } else {
            ((PathMeasureHolder) this.measure.getValue()).copySegment(startDistance, endDistance, this.renderPath);
        }
    }

    @Override
    public final String toString() {
        return this.sourcePath.toString();
    }
}
