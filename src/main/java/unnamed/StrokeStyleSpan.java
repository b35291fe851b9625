/*
 * Applies a fill or stroke style to text drawn through an Android span, copying the stroke width,
 * miter, join and cap from a StrokeStyle onto the TextPaint each time the text is drawn.
 */
package unnamed;

import kotlin.NoWhenBranchMatchedException;
import android.graphics.Paint;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;
import kotlin.jvm.internal.Intrinsics;

public final class StrokeStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final DrawStyle style;

    public StrokeStyleSpan(DrawStyle style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        // A null paint leaves nothing to change.
        if (tp != null) {
            DrawStyle s = this.style;
            Fill fillInstance = Fill.INSTANCE;

            // FillStyle.INSTANCE selects plain fill; any SpanStyle that is neither it nor a
            // StrokeStyle goes to AssertUtils.unreachable.
            if (Intrinsics.areEqual(s, fillInstance)) {
                tp.setStyle(Paint.Style.FILL);
            } else if (s instanceof Stroke) {
                tp.setStyle(Paint.Style.STROKE);
                Stroke st = (Stroke) s;
                tp.setStrokeWidth(st.getWidth());
                tp.setStrokeMiter(st.getMiter());

                int joinInt = ComposeInterop.strokeJoinCode(st);
                Paint.Join join;
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL; any other value falls back
                // to MITER.
                if (joinInt == 0) {
                    join = Paint.Join.MITER;
                } else if (joinInt == 1) {
                    join = Paint.Join.ROUND;
                } else if (joinInt == 2) {
                    join = Paint.Join.BEVEL;
                } else {
                    join = Paint.Join.MITER;
                }
                tp.setStrokeJoin(join);

                int capInt = ComposeInterop.strokeCapCode(st);
                Paint.Cap cap;
                // Cap codes 0, 1 and 2 map to BUTT, ROUND and SQUARE, with BUTT for any other
                // value.
                if (capInt == 0) {
                    cap = Paint.Cap.BUTT;
                } else if (capInt == 1) {
                    cap = Paint.Cap.ROUND;
                } else if (capInt == 2) {
                    cap = Paint.Cap.SQUARE;
                } else {
                    cap = Paint.Cap.BUTT;
                }
                tp.setStrokeCap(cap);
                // Removes any path effect already set on the paint.
                tp.setPathEffect(null);
            } else {
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
