/*
 * Reshapes typed text to a SplitConfig pattern. The constructor finds the separator positions
 * once, and filter cuts overlong input and rebuilds the string with separators added. Every call
 * pairs its result with the same offset mapping object.
 */
package unnamed;

import androidx.compose.material3.internal.DateInputFormat;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class TextClipper implements VisualTransformation {

    public final DateInputFormat config;

    public final int firstSeparatorIndex;
    public final int lastSeparatorIndex;
    /**
     * Taken from the suffix length, not the text length; filter cuts only input longer than this.
     */
    public final int maxLength;
    public final DateOffsetMapping offsetMapping;

    public TextClipper(DateInputFormat splitConfig) {
        this.config = splitConfig;
        String str = splitConfig.getPatternWithDelimiters();
        char c = splitConfig.getDelimiter();
        this.firstSeparatorIndex = StringsKt.indexOf(str, c, 0, false);
        this.lastSeparatorIndex = StringsKt.lastIndexOf(str, c, StringsKt.getLastIndex(str), false);
        this.maxLength = splitConfig.getPatternWithoutDelimiters().length();
        this.offsetMapping = new DateOffsetMapping(this);
    }

    @Override
    public final TransformedText filter(AnnotatedString scanRequest) {
        int length = scanRequest.getText().length();
        String str = scanRequest.getText();
        if (length > this.maxLength) {
            IntRange valueRange = RangesKt.until(0, this.maxLength);
            str = str.substring(valueRange.getFirst(), valueRange.getLast() + 1);
        }
        int i = 0;
        String str2 = "";
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            i++;
            str2 = new StringBuilder(str2).append(charAt).toString();
            // Insert the separator where the pattern has its first and last separator.
            if (i == this.firstSeparatorIndex || i + 1 == this.lastSeparatorIndex) {
                str2 = new StringBuilder(str2).append(this.config.getDelimiter()).toString();
            }
        }
        return new TransformedText(new AnnotatedString(str2, CollectionsKt.emptyList(), CollectionsKt.emptyList()), this.offsetMapping);
    }
}
