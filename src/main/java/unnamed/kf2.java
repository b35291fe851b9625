package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.jvm.functions.Function1;

/**
 * Declares eight void callbacks; three take je3 values with extra arguments, and one takes a
 * single tk2 rect.
 */
public interface kf2 {
    void a();

    void updateState(TextFieldValue previous, TextFieldValue current);

    void c();

    void updateTextLayoutResult(TextFieldValue value, OffsetMapping mapping, TextLayoutResult layout, Function1 transform, Rect firstRect, Rect secondRect);

    void e();

    void f();

    void startInput(TextFieldValue value, ImeOptions options, Function1 firstCallback, Function1 secondCallback);

    void notifyFocusedRect(Rect rect);
}
