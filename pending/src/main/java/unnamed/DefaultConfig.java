/*
 * Builds DEFAULT_STYLE once at class load by copying TextStyle3.DEFAULT with a standard-alignment
 * LineHeightSpec and the SharedInstances shared value.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class DefaultConfig {
    public static final TextStyle DEFAULT_STYLE;

    static {
        LineHeightSpec lineHeight = new LineHeightSpec(AlignmentMode.standard, 0, 0);
        DEFAULT_STYLE = TextStyle.copyWithDefaults(TextStyle.DEFAULT, 0L, 0L, null, null, null, 0L, 0L, 0L, SharedInstances.shared, lineHeight, 15204351);
    }
}
