/*
 * The paints of the live picture's empty-tile placeholders, made once per session: a dark
 * translucent tile background, the centred camera label and the smaller hint line below it.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

public final class OverlayPaints {
    public final Paint backgroundPaint = new Paint();
    public final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint hintPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public OverlayPaints() {
        backgroundPaint.setColor(Color.argb(200, 0, 0, 0));
        backgroundPaint.setStyle(Paint.Style.FILL);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(36.0f);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTypeface(Typeface.DEFAULT_BOLD);
        hintPaint.setColor(Color.argb(255, 190, 190, 190));
        hintPaint.setTextSize(26.0f);
        hintPaint.setTextAlign(Paint.Align.CENTER);
    }
}
