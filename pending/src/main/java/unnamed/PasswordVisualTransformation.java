/*
 * Masks text for display by replacing it with bullets of the same length, and treats every
 * instance as equal.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class PasswordVisualTransformation implements ElementFactory {
    @Override
    public final TransformedValue create(AnnotatedString scanRequest) {
        // Every character is shown as a bullet.
        return new TransformedValue(new AnnotatedString(StringUtils.repeat(String.valueOf('\u2022'), scanRequest.getText().length())), LoggerHolder.logger);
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
