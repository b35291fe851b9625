/*
 * A 4x4 float matrix value plus static helpers that work in place on raw 16-float arrays. Element
 * index is row*4+column, and points act as row vectors, so translation sits in elements 12–14 and
 * the perspective terms in 3, 7 and 15. The helpers return without changes, or return the input
 * point, when an array has fewer than 16 elements. transformPoint and transformRect use only the
 * 2D part, dividing by a perspective term that falls to zero when it is not finite.
 */
package unnamed;

import androidx.compose.ui.geometry.MutableRect;
import kotlin.text.StringsKt;
import java.util.Arrays;

/**
 * A 4x4 matrix backed by a 16-element float array.
 */
public final class Mat4 {
    /**
     * The constructor stores the caller's array, so later in-place changes through the static
     * helpers show up in this instance.
     */
    public final float[] values;

    public Mat4(float[] values) {
        this.values = values;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares with arraysEqual on the backing arrays; any object that is not a Mat4 is
        // unequal.
        if (obj instanceof Mat4) {
            float[] other2 = ((Mat4) obj).values;
            return Arrays.equals(this.values, other2);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.values);
    }

    @Override
    public String toString() {
        float t0 = this.values[0];
        float t1 = this.values[1];
        float t2 = this.values[2];
        float t3 = this.values[3];
        float t4 = this.values[4];
        float t5 = this.values[5];
        float t6 = this.values[6];
        float t7 = this.values[7];
        float t8 = this.values[8];
        float t9 = this.values[9];
        float t10 = this.values[10];
        float t11 = this.values[11];
        float t12 = this.values[12];
        float t13 = this.values[13];
        float t14 = this.values[14];
        float t15 = this.values[15];
        // Lays out the sixteen values as four rows of four, each row between pipe markers, then
        // trims the margin from the text.
        StringBuilder sb = new StringBuilder("\n            |").append(t0).append(" ").append(t1).append(" ");
        sb.append(t2).append(" ").append(t3).append("|\n            |");
        sb.append(t4).append(" ").append(t5).append(" ");
        sb.append(t6).append(" ").append(t7).append("|\n            |");
        sb.append(t8).append(" ").append(t9).append(" ");
        sb.append(t10).append(" ").append(t11).append("|\n            |");
        sb.append(t12).append(" ").append(t13).append(" ");
        sb.append(t14);
        sb.append(" ");
        sb.append(t15);
        sb.append("|\n        ");
        return StringsKt.trimMargin(sb.toString(), "|");
    }

    /**
     * Returns a new array on every call, so callers can change it without affecting other callers.
     */
    public static float[] identity() {
        return new float[]{1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f,
                1.0f};
    }

    public static final void setIdentity(float[] m) {
        if (m.length < 16) {
            return;
        }
        m[0] = 1.0f;
        m[1] = 0.0f;
        m[2] = 0.0f;
        m[3] = 0.0f;
        m[4] = 0.0f;
        m[5] = 1.0f;
        m[6] = 0.0f;
        m[7] = 0.0f;
        m[8] = 0.0f;
        m[9] = 0.0f;
        m[10] = 1.0f;
        m[11] = 0.0f;
        m[12] = 0.0f;
        m[13] = 0.0f;
        m[14] = 0.0f;
        m[15] = 1.0f;
    }

    /**
     * Replaces m with the product m × b, where each result element is a row of m dotted with a
     * column of b.
     */
    public static final void multiply(float[] m, float[] b) {
        if (m.length < 16 || b.length < 16) {
            return;
        }
        // Every element of both arrays is cached before any write, so overwriting m[0] cannot
        // corrupt later sums, and multiply(m, m) squares correctly.
        float f0 = m[0];
        float f1 = m[1];
        float f2 = m[2];
        float f3 = m[3];
        float f4 = m[4];
        float f5 = m[5];
        float f6 = m[6];
        float f7 = m[7];
        float f8 = m[8];
        float f9 = m[9];
        float f10 = m[10];
        float f11 = m[11];
        float f12 = m[12];
        float f13 = m[13];
        float f14 = m[14];
        float f15 = m[15];
        float b0 = b[0];
        float b1 = b[1];
        float b2 = b[2];
        float b3 = b[3];
        float b4 = b[4];
        float b5 = b[5];
        float b6 = b[6];
        float b7 = b[7];
        float b8 = b[8];
        float b9 = b[9];
        float b10 = b[10];
        float b11 = b[11];
        float b12 = b[12];
        float b13 = b[13];
        float b14 = b[14];
        float b15 = b[15];
        // For example, with m the identity, each row picks out the matching row of b, so m ends up
        // holding a copy of b's values.
        m[0] = (f0 * b0) + (f1 * b4) + (f2 * b8) + (f3 * b12);
        m[1] = (f0 * b1) + (f1 * b5) + (f2 * b9) + (f3 * b13);
        m[2] = (f0 * b2) + (f1 * b6) + (f2 * b10) + (f3 * b14);
        m[3] = (f0 * b3) + (f1 * b7) + (f2 * b11) + (f3 * b15);
        m[4] = (f4 * b0) + (f5 * b4) + (f6 * b8) + (f7 * b12);
        m[5] = (f4 * b1) + (f5 * b5) + (f6 * b9) + (f7 * b13);
        m[6] = (f4 * b2) + (f5 * b6) + (f6 * b10) + (f7 * b14);
        m[7] = (f4 * b3) + (f5 * b7) + (f6 * b11) + (f7 * b15);
        m[8] = (f8 * b0) + (f9 * b4) + (f10 * b8) + (f11 * b12);
        m[9] = (f8 * b1) + (f9 * b5) + (f10 * b9) + (f11 * b13);
        m[10] = (f8 * b2) + (f9 * b6) + (f10 * b10) + (f11 * b14);
        m[11] = (f8 * b3) + (f9 * b7) + (f10 * b11) + (f11 * b15);
        m[12] = (f12 * b0) + (f13 * b4) + (f14 * b8) + (f15 * b12);
        m[13] = (f12 * b1) + (f13 * b5) + (f14 * b9) + (f15 * b13);
        m[14] = (f12 * b2) + (f13 * b6) + (f14 * b10) + (f15 * b14);
        m[15] = (f12 * b3) + (f13 * b7) + (f14 * b11) + (f15 * b15);
    }

    /**
     * Computes T × m for a translation T with (x, y, 0): only the last row changes, becoming
     * x·row0 + y·row1 + row3. Identity with (3, 4) gives m[12]=3, m[13]=4, m[14]=0, m[15]=1.
     */
    public static final void translate(float[] m, float x, float y) {
        if (m.length < 16) {
            return;
        }
        float f0 = m[0];
        float f1 = m[1];
        float f2 = m[2];
        float f3 = m[3];
        float f4 = m[4];
        float f5 = m[5];
        float f6 = m[6];
        float f7 = m[7];
        float f8 = m[8];
        float f9 = m[9];
        float f10 = m[10];
        float f11 = m[11];
        float f12 = m[12];
        float f13 = m[13];
        float f14 = m[14];
        float f15 = m[15];
        // z is 0 for a 2D translation
        m[12] = (f0 * x) + (f4 * y) + (f8 * 0.0f) + f12;
        m[13] = (f1 * x) + (f5 * y) + (f9 * 0.0f) + f13;
        m[14] = (f2 * x) + (f6 * y) + (f10 * 0.0f) + f14;
        m[15] = (f3 * x) + (f7 * y) + (f11 * 0.0f) + f15;
    }

    /**
     * The point packs x in the high 32 bits and y in the low 32 bits as float bits; z is taken as
     * 0, and the result uses the same packing.
     */
    public static final long transformPoint(long point, float[] m) {
        if (m.length < 16) {
            return point;
        }
        float f0 = m[0];
        float f1 = m[1];
        float f2 = m[3];
        float f4 = m[4];
        float f5 = m[5];
        float f7 = m[7];
        float f8 = m[12];
        float f9 = m[13];
        float f10 = m[15];
        float x = Float.intBitsToFloat((int) (point >> 32));
        float y = Float.intBitsToFloat((int) (point & 4294967295L));
        // The homogeneous divisor is x·m3 + y·m7 + m15. For identity translated by (3, 4), (1, 2)
        // gives w = 1 and maps to (4, 6).
        float w = 1.0f / ((f2 * x) + (f7 * y) + f10);
        // a non-finite perspective divisor collapses the point to zero
        float fInv = Float.isFinite(w) ? w : 0.0f;
        // The mask stops y's sign bit from spreading into the high half and damaging x.
        return ((long) Float.floatToRawIntBits(((f0 * x) + (f4 * y) + f8) * fInv) << 32) | (Float.floatToRawIntBits(((x * f1) + (y * f5) + f9) * fInv) & 4294967295L);
    }

    /**
     * Sets rect in place to the axis-aligned bounds of its four transformed corners, with a, b, c
     * and d read as left, top, right and bottom. A rotation therefore makes the box larger, and
     * each corner gets its own perspective divisor.
     */
    public static final void transformRect(float[] m, MutableRect rect) {
        if (m.length < 16) {
            return;
        }
        float f0 = m[0];
        float f1 = m[1];
        float f3 = m[3];
        float f4 = m[4];
        float f5 = m[5];
        float f7 = m[7];
        float f12 = m[12];
        float f13 = m[13];
        float f15 = m[15];
        float left = rect.getLeft();
        float top = rect.getTop();
        float right = rect.getRight();
        float bottom = rect.getBottom();
        float w = 1.0f / ((f3 * left) + (f7 * top) + f15);
        float fInv = Float.isFinite(w) ? w : 0.0f;
        float x0 = ((f0 * left) + (f4 * top) + f12) * fInv;
        float y0 = ((left * f1) + (top * f5) + f13) * fInv;
        float w2 = 1.0f / ((f3 * left) + (f7 * bottom) + f15);
        float fInv2 = Float.isFinite(w2) ? w2 : 0.0f;
        float x1 = ((f0 * left) + (f4 * bottom) + f12) * fInv2;
        float y1 = ((left * f1) + (bottom * f5) + f13) * fInv2;
        float w3 = 1.0f / ((f3 * right) + (f7 * top) + f15);
        float fInv3 = Float.isFinite(w3) ? w3 : 0.0f;
        float x2 = ((f0 * right) + (f4 * top) + f12) * fInv3;
        float y2 = ((right * f1) + (top * f5) + f13) * fInv3;
        float w4 = 1.0f / ((f3 * right) + (f7 * bottom) + f15);
        float fInv4 = Float.isFinite(w4) ? w4 : 0.0f;
        float x3 = ((f0 * right) + (f4 * bottom) + f12) * fInv4;
        float y3 = ((right * f1) + (bottom * f5) + f13) * fInv4;
        // Taking the min and max over all four corners keeps the result ordered even when the
        // matrix mirrors the rect.
        rect.setLeft(Math.min(x0, Math.min(x1, Math.min(x2, x3))));
        rect.setTop(Math.min(y0, Math.min(y1, Math.min(y2, y3))));
        rect.setRight(Math.max(x0, Math.max(x1, Math.max(x2, x3))));
        rect.setBottom(Math.max(y0, Math.max(y1, Math.max(y2, y3))));
    }
}
