/*
 * Draws a watermark strip into a reusable bitmap. A top status bar of icons and text is laid out
 * in a design space 1676 units wide and scaled to the real width. A bottom band with cabin
 * temperature and VIN pills follows directly below it. Icon path strings are parsed once into
 * pathCache. The same Canvas, Paints and cache are changed on every renderFrame call. The previous
 * frame's bitmap is drawn over again when its size still matches.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import androidx.core.graphics.PathParser;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SpeedOverlayRenderer {
    public final int width;
    public final int height;
    public final float scale;
    public final int topInset;
    public final int bottomInset;
    public final int totalHeight;
    public final float unit;
    public final float textSize;
    public final float padding;
    public final int colorActive;
    public final int colorInactive;
    public final int colorRed;
    public final int colorWarning;
    public final int colorNeutral;
    public final Paint fillPaint;
    public final Paint strokePaint;
    public final Paint backgroundPaint;
    public final Paint labelPaint;
    public final Paint valuePaint;

    public final HashMap pathCache;
    public final Canvas bitmapCanvas;
    public final Lazy lazyItems;

    public SpeedOverlayRenderer(int width, int height) {
        this.width = width;
        this.height = height;
        // Converts design units to pixels: a width of 838 gives 0.5.
        this.scale = width / 1676.0f;
        // 88 design units of bar height, rounded up, plus 2 pixels: width 1676 gives 90 and width
        // 838 gives 46.
        this.topInset = ((int) Math.ceil((width * 88.0f) / 1676.0f)) + 2;
        // 4.6 percent of the width, rounded up: width 1676 gives ceil(77.096) = 78.
        this.bottomInset = (int) Math.ceil(width / 100.0f * 4.6f);
        // Height of the bitmap, which holds only the top bar and the bottom band stacked together;
        // for width 1676 this is 90 + 78 = 168.
        this.totalHeight = this.topInset + this.bottomInset;
        // One percent of the width in pixels; textSize (1.9 units) and padding (2 units) are both
        // derived from it.
        this.unit = width / 100.0f;

        this.textSize = unit * 1.9f;
        this.padding = unit * 2.0f;

        this.colorActive = -16080596;
        this.colorInactive = -10264213;
        this.colorRed = -449750;
        this.colorWarning = -1235926;
        this.colorNeutral = -855310;

        Paint newFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        newFillPaint.setStyle(Paint.Style.FILL);
        this.fillPaint = newFillPaint;

        Paint newStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        newStrokePaint.setStyle(Paint.Style.STROKE);
        newStrokePaint.setStrokeCap(Paint.Cap.ROUND);
        newStrokePaint.setStrokeJoin(Paint.Join.ROUND);
        this.strokePaint = newStrokePaint;

        Paint newBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        newBgPaint.setColor(-16777216);
        newBgPaint.setStyle(Paint.Style.FILL);
        this.backgroundPaint = newBgPaint;

        Paint newLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        newLabelPaint.setColor(-2039584);
        // A fixed size of 26 works because labelPaint is only used under canvas.scale in design
        // units, whereas valuePaint uses the pixel-based textSize for the pills, which are drawn
        // unscaled.
        newLabelPaint.setTextSize(26.0f);
        newLabelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.labelPaint = newLabelPaint;

        Paint newValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        newValuePaint.setColor(-1);
        newValuePaint.setTextSize(textSize);
        newValuePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));
        this.valuePaint = newValuePaint;

        // Maps each path data string to its parsed Path; entries are never removed, so it grows
        // with the number of distinct strings drawn.
        this.pathCache = new HashMap();
        this.bitmapCanvas = new Canvas();
        // The top bar goes to the top of the frame and the band below it to the bottom of the frame.
        Function0<List> itemsFactory = () -> Arrays.asList(new WatermarkRect(0, this.topInset, 0), new WatermarkRect(this.topInset, this.bottomInset, this.height - this.bottomInset));
        // The list is built by itemsFactory on first access and handed out again with every
        // rendered frame.
        this.lazyItems = LazyKt.lazy(itemsFactory);
    }

    /**
     * Draws text on a fully rounded black pill. The pill's left edge is x, or its right edge is x
     * when alignRight is set. Its half height is 0.72 × textSize plus padV around centerY, and the
     * corner radius is half the height so the ends are semicircles. The baseline is centerY minus
     * the midpoint of ascent and descent, which centres the glyphs vertically.
     */
    public final void drawLabelPill(Canvas canvas, String text, float x, float centerY, boolean alignRight) {
        Paint paint = this.valuePaint;
        float textW = paint.measureText(text);
        float padH = unit * 0.72f;
        float padV = unit * 0.38f;
        float left = alignRight ? (x - textW) - (padH * 2.0f) : x;
        float top = (centerY - (textSize * 0.72f)) - padV;
        float bottom = (textSize * 0.72f) + centerY + padV;
        RectF rect = new RectF(left, top, left + textW + (padH * 2.0f), bottom);
        float cornerRadius = (bottom - top) / 2.0f;
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, this.backgroundPaint);
        float baseline = centerY - ((paint.ascent() + paint.descent()) / 2.0f);
        canvas.drawText(text, left + padH, baseline, paint);
    }

    /**
     * Each entry pairs path data (label) with a stroke width (value). A positive width strokes the
     * path at that width and zero or below fills it. The colour is set on the shared paint for
     * every entry before drawing.
     */
    public final void drawPaths(Canvas canvas, List paths, int color) {
        for (Iterator<LabeledValue> it = paths.iterator(); it.hasNext(); ) {
            LabeledValue value = it.next();
            Paint paint = (value.value > 0.0f) ? this.strokePaint : this.fillPaint;
            if (value.value > 0.0f) {
                paint.setColor(color);
                paint.setStrokeWidth(value.value);
            } else {
                paint.setColor(color);
            }
            String pathData = value.label;
            HashMap cache = this.pathCache;
            Object cachedPath = cache.get(pathData);
            // On first use the string is parsed and given EVEN_ODD fill so that nested subpaths
            // become holes; later draws reuse the cached Path.
            if (cachedPath == null) {
                Path parsedPath = PathParser.createPathFromPathData(pathData);
                parsedPath.setFillType(Path.FillType.EVEN_ODD);
                cache.put(pathData, parsedPath);
                cachedPath = parsedPath;
            }
            canvas.drawPath((Path) cachedPath, paint);
        }
    }

    /**
     * Renders one frame from state and returns it with the lazy item list. Passing the previous
     * result lets its bitmap be drawn over again in place, so that earlier frame's pixels are
     * overwritten.
     */
    public final PreviewState renderFrame(WatermarkState state, PreviewState previous) {
        Bitmap existingBitmap = previous != null ? previous.bitmap : null;
        int totalHeight = this.totalHeight;
        int width = this.width;

        Bitmap targetBitmap;
        // Reuse needs a bitmap that is not recycled and has exactly width × totalHeight; anything
        // else, including a null previous, allocates a new ARGB_8888 bitmap.
        if (existingBitmap != null && !existingBitmap.isRecycled() &&
                existingBitmap.getWidth() == width && existingBitmap.getHeight() == totalHeight) {
            targetBitmap = existingBitmap;
        } else {
            targetBitmap = Bitmap.createBitmap(width, totalHeight, Bitmap.Config.ARGB_8888);
            targetBitmap.getClass();
        }

        Canvas canvas = this.bitmapCanvas;
        canvas.setBitmap(targetBitmap);
        // Clears to transparent first, because a reused bitmap still holds the last frame; only
        // the top bar is then filled black, so the bottom band stays transparent apart from its
        // pills.
        canvas.drawColor(0, PorterDuff.Mode.CLEAR);

        float widthF = width;
        canvas.drawRect(0.0f, 0.0f, widthF, this.topInset, this.backgroundPaint);

        canvas.save();
        float scaleVal = this.scale;
        // Everything up to the matching restore is drawn in 1676-wide design coordinates.
        canvas.scale(scaleVal, scaleVal);

        canvas.save();
        // The recording dot and its REC text are shifted 12 design units right; the inner restore
        // undoes only this shift and keeps the scale.
        canvas.translate(12.0f, 0.0f);

        drawPaths(canvas, IconPaths.recordRing, this.colorNeutral);
        drawPaths(canvas, IconPaths.recordDot, this.colorRed);
        canvas.drawText("REC", 54.75f, 58.0f, this.labelPaint);
        canvas.restore();

        int lightbulbColor = state.audioActive ? this.colorActive : this.colorInactive;
        drawPaths(canvas, IconPaths.microphone, lightbulbColor);

        String timeText = state.timeText;
        if (timeText != null) {
            canvas.drawText(timeText, 297.0f, 58.0f, this.labelPaint);
        }

        canvas.drawText(state.gearText, 582.0f, 58.0f, this.labelPaint);

        Integer speed = state.speedKmh;
        // An unknown speed shows "--". The number is right-aligned to end at x 701 so that "km/h"
        // at 710 keeps a fixed gap whatever the digit count.
        String speedStr = speed != null ? String.valueOf(speed.intValue()) : "--";
        float speedW = this.labelPaint.measureText(speedStr);
        canvas.drawText(speedStr, 701.0f - speedW, 58.0f, this.labelPaint);
        canvas.drawText("km/h", 710.0f, 58.0f, this.labelPaint);

        Integer accelPercent = state.acceleratorPercent;
        int percent = accelPercent != null ? accelPercent.intValue() : 0;

        // Joins the bounds of the accelerator icon's paths, parsed and cached the same way
        // drawPaths does, so the percentage text can end 4 design units left of the icon.
        Iterable scribblePaths = IconPaths.pedalPlus;
        RectF unionBounds = new RectF();
        RectF iconBounds = new RectF();
        for (Iterator<LabeledValue> it = scribblePaths.iterator(); it.hasNext(); ) {
            LabeledValue value = it.next();
            String pathData = value.label;
            HashMap cache = this.pathCache;
            Object cachedPath = cache.get(pathData);
            if (cachedPath == null) {
                Path parsedPath = PathParser.createPathFromPathData(pathData);
                parsedPath.setFillType(Path.FillType.EVEN_ODD);
                cache.put(pathData, parsedPath);
                cachedPath = parsedPath;
            }
            ((Path) cachedPath).computeBounds(iconBounds, true);
            unionBounds.union(iconBounds);
        }

        String percentStr = percent + "%";
        float percentW = this.labelPaint.measureText(percentStr);
        canvas.drawText(percentStr, unionBounds.left - 4.0f - percentW, 58.0f, this.labelPaint);

        int accelColor = percent > 0 ? this.colorActive : this.colorInactive;
        drawPaths(canvas, IconPaths.pedalPlus, accelColor);
        int brakeColor = state.brakePressed ? this.colorRed : this.colorInactive;
        drawPaths(canvas, IconPaths.pedal, brakeColor);

        int epbColor = state.epbOn ? this.colorWarning : this.colorInactive;
        drawPaths(canvas, IconPaths.parkingBrake, epbColor);

        boolean blinkOn = state.blinkOn;
        // A turn signal is lit only while blinkOn is also true, so it flashes as blinkOn
        // alternates between frames.
        int turnLeftColor = (state.turnLeft && blinkOn) ? this.colorActive : this.colorInactive;
        drawPaths(canvas, IconPaths.turnLeft, turnLeftColor);

        int turnRightColor = (state.turnRight && blinkOn) ? this.colorActive : this.colorInactive;
        drawPaths(canvas, IconPaths.turnRight, turnRightColor);

        int lowBeamColor = state.lowBeam ? this.colorActive : this.colorInactive;
        drawPaths(canvas, IconPaths.lowBeam, lowBeamColor);

        int highBeamColor = state.highBeam ? this.colorActive : this.colorInactive;
        drawPaths(canvas, IconPaths.highBeam, highBeamColor);

        // Only an explicit TRUE lights the fog icon; null or FALSE leaves it inactive.
        int fogColor = Intrinsics.areEqual(state.fogOn, Boolean.TRUE) ? this.colorActive : this.colorInactive;
        drawPaths(canvas, IconPaths.fogLight, fogColor);

        // A belt icon turns red only for an explicit FALSE; null (unknown) and TRUE both draw it
        // inactive, and the passenger line states the same rule in negated form.
        int driverBeltColor = Intrinsics.areEqual(state.driverBelt, Boolean.FALSE) ? this.colorRed : this.colorInactive;
        drawPaths(canvas, IconPaths.seatbeltGray, driverBeltColor);

        int passengerBeltColor = !Intrinsics.areEqual(state.passengerBelt, Boolean.FALSE) ? this.colorInactive : this.colorRed;
        drawPaths(canvas, IconPaths.seatbeltPassenger, passengerBeltColor);

        canvas.restore();

        canvas.save();
        // Moves the bottom band of a full-height frame to sit just under the top bar. With width
        // 1676, height 1000, topInset 90 and bottomInset 78, the offset is 90 − 922 = −832.
        // bottomY is 1000 − 40.224 = 959.776, which maps to 127.776, inside the 90 to 168 band.
        canvas.translate(0.0f, this.topInset - (this.height - this.bottomInset));

        float bottomY = this.height - (this.unit * 2.4f);

        Number cabinTemp = state.cabinTempC;
        if (cabinTemp != null) {
            float tempVal = cabinTemp.floatValue();
            // Locale.CHINA gives a dot decimal separator with one decimal place, e.g. 23.46
            // becomes "23.5°C".
            String tempStr = String.format(Locale.CHINA, "%.1f°C", Arrays.copyOf(new Object[]{Float.valueOf(tempVal)}, 1));
            drawLabelPill(canvas, tempStr, this.padding, bottomY, false);
        }

        String vinStr = state.vin;
        if (vinStr != null) {
            // The VIN pill ends padding pixels from the right edge, mirroring the temperature pill
            // on the left.
            drawLabelPill(canvas, vinStr, widthF - this.padding, bottomY, true);
        }

        canvas.restore();

        // A new PreviewState is returned each call, wrapping the bitmap just drawn and the list
        // built on first access.
        return new PreviewState(targetBitmap, (List) this.lazyItems.getValue());
    }
}
