/*
 * Reshapes typed text to a SplitConfig pattern. The constructor finds the separator positions
 * once, and filter cuts overlong input and rebuilds the string with separators added. Every call
 * pairs its result with the same offset mapping object.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import kotlin.collections.CollectionsKt;

public final class TextClipper implements ElementFactory {

    public final SplitConfig config;

    public final int firstSeparatorIndex;
    public final int lastSeparatorIndex;
    /**
     * Taken from the suffix length, not the text length; filter cuts only input longer than this.
     */
    public final int maxLength;
    public final JniLoader offsetMapping;

    public TextClipper(SplitConfig splitConfig) {
        this.config = splitConfig;
        String str = splitConfig.text;
        char c = splitConfig.separator;
        this.firstSeparatorIndex = StringHelpers.indexOfChar(str, c, 0, 6);
        this.lastSeparatorIndex = StringHelpers.lastIndexOfChar(str, c);
        this.maxLength = splitConfig.suffix.length();
        this.offsetMapping = new JniLoader(this, (byte) 9);
    }

    @Override
    public final ei3 filter(AnnotatedString scanRequest) {
        int length = scanRequest.getText().length();
        String str = scanRequest.getText();
        if (length > this.maxLength) {
            FpsRangeBase valueRange = DashcamUtils.createInclusiveRange(0, this.maxLength);
            str = str.substring(valueRange.start, valueRange.end + 1);
        }
        int i = 0;
        String str2 = "";
        for (int i2 = 0; i2 < str.length(); i2++) {
            char charAt = str.charAt(i2);
            i++;
            str2 = new StringBuilder(str2).append(charAt).toString();
            // Insert the separator where the pattern has its first and last separator.
            if (i == this.firstSeparatorIndex || i + 1 == this.lastSeparatorIndex) {
                str2 = new StringBuilder(str2).append(this.config.separator).toString();
            }
        }
        return new ei3(new AnnotatedString(str2, CollectionsKt.emptyList(), CollectionsKt.emptyList()), this.offsetMapping);
    }
}
