/*
 * Keeps the first AnnotatedString fixed in initial, while current can be reassigned.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

public final class ValueHolder4 {
    public final AnnotatedString initial;
    public AnnotatedString current;

    public ValueHolder4(AnnotatedString scanRequest) {
        this.initial = scanRequest;
        this.current = scanRequest;
    }
}
