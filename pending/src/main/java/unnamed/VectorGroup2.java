/*
 * A group node in a tree of SignalNode drawables. It holds ordered children, a transform built
 * from pivot, translation, rotation and scale, an optional clip path, and a shared color that is
 * kept only while every merged descendant agrees on one solid color. draw rebuilds the matrix only
 * while dirty and the clip path only while clipPathDirty, then applies both and draws the
 * children. insertChild merges each new child's color through updateColorFrom, registers
 * childListener on it and calls notifyListener.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VectorGroup2 extends SignalNode {
    /**
     * Created on the first dirty draw and reset to identity on later rebuilds. The rotation and
     * scale steps change it only when it has at least 16 entries.
     */
    public float[] matrix;
    public c51 invalidateCallback;
    /**
     * Given in degrees; draw converts it with π/180.
     */
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float translateX;
    public float translateY;
    public final ArrayList children = new ArrayList();
    /**
     * Once false, nothing in this class sets it back to true, and color is then ColorBlack.Zero.
     */
    public boolean useColor = true;
    public long color = ColorBlack.Zero;
    public List clipPathData = ov0.e;
    /**
     * Both dirty flags start true, so the first draw builds the clip path and the matrix.
     */
    public boolean clipPathDirty = true;
    public final LabelFormatter childListener = new LabelFormatter(this, (byte) 14);
    public String name = "";
    public float scaleX = 1.0f;
    public float scaleY = 1.0f;
    public boolean dirty = true;
    public Path2 clipPath;

    public VectorGroup2() {
        int i = VectorDefaults.ZERO;
    }

    @Override
    public final void draw(or0 drawContext) {
        if (this.dirty) {
            float[] matrix = this.matrix;
            if (matrix == null) {
                matrix = Mat4.identity();
                this.matrix = matrix;
            } else {
                Mat4.setIdentity(matrix);
            }
            // Builds translate(t+pivot)·rotate·scale·translate(-pivot), so rotation and scale act
            // about the pivot. With pivot (10,10), scale 2 and no rotation or translation, (10,10)
            // stays put and (11,10) moves to (12,10).
            Mat4.translate(matrix, this.translateX + this.pivotX, this.translateY + this.pivotY);
            float f = this.rotation;
            if (matrix.length >= 16) {
                double radians = f * 0.017453292519943295;
                float sin = (float) Math.sin(radians);
                float cos = (float) Math.cos(radians);
                float f2 = matrix[0];
                float f3 = matrix[4];
                float f4 = -sin;
                float f5 = matrix[1];
                float f6 = matrix[5];
                float f7 = matrix[2];
                float f8 = matrix[6];
                float f9 = matrix[3];
                float f10 = matrix[7];
                // Post-multiplies by a rotation about the z axis: entries 0–3 and 4–7 become
                // cos/sin mixes of each other. At 90°, entries 0–3 take the old 4–7.
                matrix[0] = (cos * f2) + (sin * f3);
                matrix[1] = (cos * f5) + (sin * f6);
                matrix[2] = (cos * f7) + (sin * f8);
                matrix[3] = (cos * f9) + (sin * f10);
                matrix[4] = (f2 * f4) + (f3 * cos);
                matrix[5] = (f4 * f5) + (cos * f6);
                matrix[6] = (f4 * f7) + (cos * f8);
                matrix[7] = (f4 * f9) + (cos * f10);
            }
            float f11 = this.scaleX;
            float f12 = this.scaleY;
            if (matrix.length >= 16) {
                // Entries 0–3 scale by scaleX and 4–7 by scaleY; entries 8–11 are multiplied by 1
                // and stay unchanged.
                matrix[0] = matrix[0] * f11;
                matrix[1] = matrix[1] * f11;
                matrix[2] = matrix[2] * f11;
                matrix[3] = matrix[3] * f11;
                matrix[4] = matrix[4] * f12;
                matrix[5] = matrix[5] * f12;
                matrix[6] = matrix[6] * f12;
                matrix[7] = matrix[7] * f12;
                matrix[8] = matrix[8] * 1.0f;
                matrix[9] = matrix[9] * 1.0f;
                matrix[10] = matrix[10] * 1.0f;
                matrix[11] = matrix[11] * 1.0f;
            }
            Mat4.translate(matrix, -this.pivotX, -this.pivotY);
            this.dirty = false;
        }
        if (this.clipPathDirty) {
            // An empty clip list leaves any old Path2 untouched, but the check before clipping
            // below then skips it.
            if (!this.clipPathData.isEmpty()) {
                Path2 path = this.clipPath;
                if (path == null) {
                    path = PathFactory.create();
                    this.clipPath = path;
                }
                f02.a0(this.clipPathData, path);
            }
            this.clipPathDirty = false;
        }
        pg pg2 = drawContext.J();
        // Read before drawing and handed to l4.w in the finally block, which runs even when a
        // child's draw throws.
        long previousSize = pg2.n();
        pg2.g().l();
        try {
            pg pg3 = (pg) ((f4) pg2.b).f;
            float[] matrix2 = this.matrix;
            if (matrix2 != null) {
                pg3.g().q(matrix2);
            }
            Path2 path2 = this.clipPath;
            if (!this.clipPathData.isEmpty() && path2 != null) {
                pg3.g().s(path2);
            }
            ArrayList arrayList = this.children;
            int size = arrayList.size();
            // Children draw in list order, so each is drawn after the ones before it.
            for (int i = 0; i < size; i++) {
                ((SignalNode) arrayList.get(i)).draw(drawContext);
            }
        } finally {
            l4.w(pg2, previousSize);
        }
    }

    @Override
    public final c51 getListener() {
        return this.invalidateCallback;
    }

    @Override
    public final void setListener(LabelFormatter labelFormatter) {
        this.invalidateCallback = labelFormatter;
    }

    /**
     * An index within range replaces the child there rather than shifting it, and any larger index
     * appends. With two children, index 5 lands at position 2; a negative index reaches set and
     * throws IndexOutOfBoundsException.
     */
    public final void insertChild(int i, SignalNode signalNode) {
        ArrayList arrayList = this.children;
        if (i < arrayList.size()) {
            arrayList.set(i, signalNode);
        } else {
            arrayList.add(signalNode);
        }
        updateColorFrom(signalNode);
        signalNode.setListener(this.childListener);
        notifyListener();
    }

    public final void updateColor(long color) {
        // A color of 16 is ignored, and a stored 16 is replaced by the first other color. Later
        // colors must match in red, green and blue, with alpha not compared; any mismatch clears
        // useColor and resets color.
        if (this.useColor && color != 16) {
            long j = this.color;
            if (j == 16) {
                this.color = color;
                return;
            }
            int i = VectorDefaults.ZERO;
            if (ColorBlack.getRed(j) == ColorBlack.getRed(color) && ColorBlack.getGreen(j) == ColorBlack.getGreen(color) && ColorBlack.getBlue(j) == ColorBlack.getBlue(color)) {
                return;
            }
            this.useColor = false;
            this.color = ColorBlack.Zero;
        }
    }

    public final void updateColorFrom(SignalNode signalNode) {
        // Only d33 brushes feed their color into updateColor. Any other non-null fill or stroke
        // turns the shared color off, and null brushes change nothing.
        if (signalNode instanceof TrimPathNode) {
            TrimPathNode trimPathNode = (TrimPathNode) signalNode;
            hq brush = trimPathNode.fill;
            if (this.useColor && brush != null) {
                if (brush instanceof d33) {
                    updateColor(((d33) brush).a);
                } else {
                    this.useColor = false;
                    this.color = ColorBlack.Zero;
                }
            }
            hq brush2 = trimPathNode.stroke;
            if (this.useColor && brush2 != null) {
                if (brush2 instanceof d33) {
                    updateColor(((d33) brush2).a);
                    return;
                } else {
                    this.useColor = false;
                    this.color = ColorBlack.Zero;
                    return;
                }
            }
            return;
        }
        if (signalNode instanceof VectorGroup2) {
            VectorGroup2 vectorGroup = (VectorGroup2) signalNode;
            // A child group merges only if both it and this group still have a single color.
            if (!vectorGroup.useColor || !this.useColor) {
                this.useColor = false;
                this.color = ColorBlack.Zero;
            } else {
                updateColor(vectorGroup.color);
            }
        }
    }

    @Override
    public final String toString() {
        // Each child appears tab-prefixed and newline-terminated after the name.
        StringBuilder sb = new StringBuilder("VGroup: ");
        sb.append(this.name);
        ArrayList arrayList = this.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            SignalNode vectorComponent = (SignalNode) arrayList.get(i);
            sb.append("\t");
            sb.append(vectorComponent.toString());
            sb.append("\n");
        }
        return sb.toString();
    }
}
