/*
 * Holds one shared ArrangementServices built from the byte 13.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public final class SharedKinds {

    public static final Object DEFAULT_KIND = Composer.Companion.getEmpty();
}
