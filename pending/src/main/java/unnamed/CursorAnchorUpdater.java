/*
 * Builds a CursorAnchorInfo for the host view and sends it to the input method. The info describes
 * the caret, the composing text's character boxes, the editor clip bounds and the visible lines.
 * Other code stores the value, offset mapping, layout, visible bounds and clip bounds in fields, and
 * pushCursorAnchorInfo reads them all. It skips silently while any of them is null or while the
 * input method is not active for the view. The boolean fields choose which optional sections are
 * filled in. The builder, float array and Matrix are reused for every push, so one push must
 * finish before the next starts.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.compose.ui.text.input.OffsetMapping;

public final class CursorAnchorUpdater {
    public final Object lock = new Object();
    public boolean updatePending;
    public boolean includeVisibility;
    public boolean includeBounds;
    public boolean composingEnabled;
    public boolean insertionMarkerEnabled;
    public ValueState textFieldValue;
    public OffsetMapping offsetMapping;
    public Rect2 visibleBounds;
    public boolean insertionEnabled;
    public Rect2 clipBounds;
    public final CursorAnchorInfo.Builder infoBuilder = new CursorAnchorInfo.Builder();
    public final float[] matrixValues = Mat4.create();
    public final Matrix transformMatrix = new Matrix();
    public final MultiServiceHolder viewHost;
    public final LocalToScreenReference host;
    public TextBlock textLayout;

    public CursorAnchorUpdater(LocalToScreenReference localToScreenReference, MultiServiceHolder viewHost) {
        this.host = localToScreenReference;
        this.viewHost = viewHost;
    }

    /**
     * Sends one snapshot to the input method and clears updatePending only when it gets that far;
     * every early return leaves the flag as it was.
     */
    public final void pushCursorAnchorInfo() {
        MultiServiceHolder viewHost = this.viewHost;
        InputMethodManager inputMethodManager = viewHost.getInputMethodManager();
        View view = (View) viewHost.primary;
        if (!inputMethodManager.isActive(view)) {
            return;
        }
        ValueState textFieldValue = this.textFieldValue;
        if (textFieldValue == null) {
            return;
        }
        OffsetMapping offsetMapping = this.offsetMapping;
        if (offsetMapping == null) {
            return;
        }
        TextBlock textLayout = this.textLayout;
        if (textLayout == null) {
            return;
        }
        Rect2 visibleBounds = this.visibleBounds;
        if (visibleBounds == null) {
            return;
        }
        Rect2 clipBounds = this.clipBounds;
        if (clipBounds == null) {
            return;
        }
        float[] matrixValues = this.matrixValues;
        // The array starts as identity, so a host without attached coordinates sends a matrix that
        // holds only the clip offset.
        Mat4.setToIdentity(matrixValues);
        PlacementCoordinates coordinates = (PlacementCoordinates) host.layoutState.coordinates.getValue();
        if (coordinates != null) {
            PlacementCoordinates attachedCoordinates = coordinates.isAttached() ? coordinates : null;
            if (attachedCoordinates != null) {
                attachedCoordinates.transformToMatrix(matrixValues);
            }
        }
        // Applies a translation by the negated clip origin; for example, clip left 40 and top 100
        // give a translation of (-40, -100).
        Mat4.translate(matrixValues, -clipBounds.left, -clipBounds.top);
        Matrix matrix = this.transformMatrix;
        Filters.setMatrixValues(matrix, matrixValues);
        long selection = textFieldValue.selection;
        TextLineBounds lineBounds = textLayout.lineBounds;
        float visibleBottom = visibleBounds.bottom;
        float visibleTop = visibleBounds.top;
        boolean insertionMarker = this.insertionMarkerEnabled;
        boolean composing = this.composingEnabled;
        boolean editorBounds = this.includeBounds;
        boolean visibleLines = this.includeVisibility;
        CursorAnchorInfo.Builder builder = this.infoBuilder;
        // The same builder serves every push, so this drops the character bounds, composing text
        // and visible lines left from the previous one.
        builder.reset();
        builder.setMatrix(matrix);
        PackedRange composition = textFieldValue.composition;
        int selectionStart = PackedRange.start(selection);
        builder.setSelectionRange(selectionStart, PackedRange.end(selection));
        // Flags: 1 = visible region, 2 = invisible region, 4 = right-to-left.
        if (insertionMarker && selectionStart >= 0) {
            int caretOffset = offsetMapping.originalToTransformed(selectionStart);
            Rect2 cursorRect = textLayout.getCursorRect(caretOffset);
            // Keeps the caret x between 0 and the width held in the upper 32 bits of size; a left
            // of -3 with width 200 becomes 0.
            float x = DashcamUtils.coerceInFloat(cursorRect.left, 0.0f, (int) (textLayout.size >> 32));
            boolean topVisible = DefaultImageVector.contains(visibleBounds, x, cursorRect.top);
            boolean bottomVisible = DefaultImageVector.contains(visibleBounds, x, cursorRect.bottom);
            boolean rtl = textLayout.getDirection(caretOffset) == ResolvedDirection.Rtl;
            // If both ends are inside the visible bounds the flags are 1, if exactly one is they
            // are 1|2 = 3, and if neither is they are 2.
            int flags = topVisible || bottomVisible ? 1 : 0;
            if (!topVisible || !bottomVisible) {
                flags |= 2;
            }
            if (rtl) {
                flags |= 4;
            }
            float bottom = cursorRect.bottom;
            builder.setInsertionMarkerLocation(x, cursorRect.top, bottom, bottom, flags);
        }
        if (composing) {
            // A missing composition gives -1 for both ends, which fails the start >= 0 check, so
            // no composing text is sent.
            int compositionStart = composition != null ? PackedRange.start(composition.packed) : -1;
            int compositionEnd = composition != null ? PackedRange.end(composition.packed) : -1;
            if (compositionStart >= 0 && compositionStart < compositionEnd) {
                builder.setComposingText(compositionStart, textFieldValue.text.value.subSequence(compositionStart, compositionEnd));
                int transformedStart = offsetMapping.originalToTransformed(compositionStart);
                int transformedEnd = offsetMapping.originalToTransformed(compositionEnd);
                // Holds four floats (left, top, right, bottom) per character of the transformed
                // range, from transformedStart on.
                float[] bounds = new float[(transformedEnd - transformedStart) * 4];
                lineBounds.fillBounds(Key3.rangeOf(transformedStart, transformedEnd), bounds);
                for (int offset = compositionStart; offset < compositionEnd; offset++) {
                    int transformedOffset = offsetMapping.originalToTransformed(offset);
                    int index = (transformedOffset - transformedStart) * 4;
                    float left = bounds[index];
                    float top = bounds[index + 1];
                    float right = bounds[index + 2];
                    float bottom = bounds[index + 3];
                    // Flag 1 needs the box to strictly overlap the visible bounds on both axes.
                    // For visible 0..100 by 0..50, a box spanning 90..110 overlaps and gets 1. Its
                    // right-bottom corner lies outside, so it also gets 2, for 3.
                    int flags = (visibleBounds.left < right ? 1 : 0) & (left < visibleBounds.right ? 1 : 0) & (visibleTop < bottom ? 1 : 0) & (top < visibleBottom ? 1 : 0);
                    if (!DefaultImageVector.contains(visibleBounds, left, top) || !DefaultImageVector.contains(visibleBounds, right, bottom)) {
                        flags |= 2;
                    }
                    if (textLayout.getDirection(transformedOffset) == ResolvedDirection.Rtl) {
                        flags |= 4;
                    }
                    builder.addCharacterBounds(offset, left, top, right, bottom, flags);
                }
            }
        }
        int sdkInt = Build.VERSION.SDK_INT;
        // Clip bounds are added only on API 33 and later, and only when includeBounds is set.
        if (sdkInt >= 33 && editorBounds) {
            Api33Helper.setClipBounds(builder, clipBounds);
        }
        if (sdkInt >= 34 && visibleLines && !visibleBounds.isEmpty()) {
            // Clamping to at least 0 keeps the range valid for a layout with zero lines.
            int lastLineIndex = lineBounds.lineCount - 1;
            if (lastLineIndex < 0) {
                lastLineIndex = 0;
            }
            // Takes the lines at the top and bottom y of the visible bounds and clamps both into
            // the layout. Every line between them, both ends included, is then added.
            int line = DashcamUtils.coerceInInt(lineBounds.lineForY(visibleTop), 0, lastLineIndex);
            int lastVisibleLine = DashcamUtils.coerceInInt(lineBounds.lineForY(visibleBottom), 0, lastLineIndex);
            if (line <= lastVisibleLine) {
                while (true) {
                    Api34Helper.addVisibleLineBounds(builder, textLayout.lineLeft(line), lineBounds.lineTop(line), textLayout.lineRight(line), lineBounds.lineBottom(line));
                    if (line == lastVisibleLine) {
                        break;
                    }
                    line++;
                }
            }
        }
        CursorAnchorInfo info = builder.build();
        viewHost.getInputMethodManager().updateCursorAnchorInfo(view, info);
        this.updatePending = false;
    }
}
