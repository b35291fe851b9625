/*
 * Builds DEFAULT_STYLE once at class load by copying TextStyle3.DEFAULT with a standard-alignment
 * LineHeightSpec and the SharedInstances shared value.
 */
package unnamed;

import androidx.compose.material3.internal.DefaultPlatformTextStyle_androidKt;
import androidx.compose.material3.tokens.TypographyTokensKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.style.LineHeightStyle;

public abstract class DefaultConfig {
    public static final TextStyle DEFAULT_STYLE;

    static {
        LineHeightStyle lineHeight = TypographyTokensKt.getDefaultLineHeightStyle();
        DEFAULT_STYLE = ComposeInterop.copyTextStyle(TextStyle.Companion.getDefault(), DefaultPlatformTextStyle_androidKt.defaultPlatformTextStyle(), lineHeight);
    }
}
