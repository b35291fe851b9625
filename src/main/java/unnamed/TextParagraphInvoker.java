/*
 * Stores every argument of one ym.b call so that f can repeat that call later with a fresh
 * composer. f always returns Unit.INSTANCE, so callers get no result from the call itself. The stored
 * values never change after construction, so each invocation passes the same text, styling and
 * layout settings.
 */
package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.text.BasicTextFieldKt;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Restart lambda that calls ym.b again with the captured arguments.
 */
public final class TextParagraphInvoker implements Function2 {
    public final String text;
    public final Function1 style;
    public final Modifier fontFamily;
    public final boolean softWrap;
    public final TextStyle resolver;
    public final KeyboardOptions paragraphStyle;
    public final KeyboardActions fontResolver;
    public final boolean ellipsized;
    public final int maxLines;
    /**
     * Kept as a byte, so the constructor narrows larger ints; for example, 300 is stored as 44.
     */
    public final byte overflow;
    public final VisualTransformation textDirection;
    public final Function1 onTextChanged;
    public final MutableInteractionSource density;
    public final SolidColor shadow;
    public final Function3 fontWeight;
    public final int minLines;
    public final int maxWidth;
    /**
     * Kept as a char, so ints above 65535 wrap; for example, 65601 is stored as 65.
     */
    public final char ellipsisChar;

    public TextParagraphInvoker(String text, Function1 style, Modifier fontFamily, boolean softWrap,
                                TextStyle resolver, KeyboardOptions paragraphStyle,
                                KeyboardActions fontResolver, boolean ellipsized, int maxLines,
                                int overflow, VisualTransformation textDirection,
                                Function1 onTextChanged, MutableInteractionSource density,
                                SolidColor shadow, Function3 fontWeight,
                                int minLines, int maxWidth, int ellipsisChar) {
        this.text = text;
        this.style = style;
        this.fontFamily = fontFamily;
        this.softWrap = softWrap;
        this.resolver = resolver;
        this.paragraphStyle = paragraphStyle;
        this.fontResolver = fontResolver;
        this.ellipsized = ellipsized;
        this.maxLines = maxLines;
        this.overflow = (byte) overflow;
        this.textDirection = textDirection;
        this.onTextChanged = onTextChanged;
        this.density = density;
        this.shadow = shadow;
        this.fontWeight = fontWeight;
        this.minLines = minLines;
        this.maxWidth = maxWidth;
        this.ellipsisChar = (char) ellipsisChar;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer must be an x80; any other type makes this throw ClassCastException.
        Composer c = (Composer) composer;
        // minLines is ORed with 1 before e02.U, so its lowest bit is always set. For example, 4
        // becomes 5, while maxWidth goes through e02.U unchanged.
        int value = RecomposeScopeImplKt.updateChangedFlags(this.minLines | 1);
        int value2 = RecomposeScopeImplKt.updateChangedFlags(this.maxWidth);
        // The changed argument is ignored; only the stored fields and the new composer reach ym.b.
        BasicTextFieldKt.BasicTextField(this.text, this.style, this.fontFamily, this.softWrap, false, this.resolver, this.paragraphStyle, this.fontResolver, this.ellipsized, this.maxLines, this.overflow, this.textDirection, this.onTextChanged, this.density, this.shadow, this.fontWeight, c, value, value2, this.ellipsisChar);
        return Unit.INSTANCE;
    }
}
