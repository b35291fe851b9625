/*
 * Masks text for display by replacing it with bullets of the same length, and treats every
 * instance as equal.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class PasswordVisualTransformation implements VisualTransformation {
    @Override
    public final TransformedText filter(AnnotatedString scanRequest) {
        // Every character is shown as a bullet.
        return new TransformedText(new AnnotatedString(StringsKt.repeat(String.valueOf('\u2022'), scanRequest.getText().length()), CollectionsKt.emptyList(), CollectionsKt.emptyList()), OffsetMapping.Companion.getIdentity());
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PasswordVisualTransformation);
    }

    @Override
    public final int hashCode() {
        // All instances are equal, so a single fixed hash keeps hashCode consistent with equals.
        return Character.hashCode('\u2022');
    }
}
