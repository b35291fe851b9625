/*
 * The offset mapping that TextClipper pairs with every filter result (kind 9 of the merged
 * Wrapper, moved here): maps offsets between the typed text and the text with the two separators
 * added.
 */
package unnamed;

import androidx.compose.ui.text.input.OffsetMapping;

public final class DateOffsetMapping implements OffsetMapping {
    public final Object payload;

    public DateOffsetMapping(Object payload) {
        this.payload = payload;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int transformedToOriginal(int textIndex) {
        TextClipper clipper = (TextClipper) payload;
        if (textIndex <= clipper.firstSeparatorIndex - 1) {
            return textIndex;
        }
        if (textIndex <= clipper.lastSeparatorIndex - 1) {
            return textIndex - 1;
        }
        int maxLength = clipper.maxLength;
        if (textIndex <= maxLength + 1) {
            return textIndex - 2;
        }
        return maxLength;
    }

    @Override // androidx.compose.ui.text.input.OffsetMapping
    public int originalToTransformed(int textIndex) {
        TextClipper clipper = (TextClipper) payload;
        if (textIndex < clipper.firstSeparatorIndex) {
            return textIndex;
        }
        if (textIndex < clipper.lastSeparatorIndex) {
            return textIndex + 1;
        }
        int maxLength = clipper.maxLength;
        if (textIndex <= maxLength) {
            return textIndex + 2;
        }
        return maxLength + 2;
    }
}
